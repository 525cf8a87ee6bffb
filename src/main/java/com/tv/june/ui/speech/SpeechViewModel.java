/*
 * Runs voice search for the TV app by driving the platform SpeechRecognizer and exposing
 * observable text and one-shot events for a view to bind to. initSpeechRecognizer checks whether
 * recognition exists and signals availableEvent. startVoice then creates the recognizer on first
 * use and toggles listening on or off. Partial and final results from the recognizer's callbacks
 * go through processRecognitionResults, which updates hintText and emits queryEvent once per new
 * text. loadQuery strips filler phrases and calls search, which first tries to match live channels
 * and falls back to opening the search screen; an app-wide speech-select-playing flag keeps a
 * single match from launching playback twice.
 */
package com.tv.june.ui.speech;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.seajoy.app.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tv.june.app.JuneTvApplication;
import com.tv.june.base.BaseCustomViewModel;
import com.tv.june.bean.LiveChannel;
import com.tv.june.bean.Search;
import com.tv.june.ui.live.LiveActivity;
import com.tv.june.ui.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import unnamed.ClassicCardViewModel;
import io.reactivex.functions.Consumer;
import unnamed.DataRepository;
import org.greenrobot.eventbus.EventBus;
import unnamed.AppManager;
import unnamed.LanguageUtils;
import unnamed.LiveChannelEvent;
import unnamed.Logger2;
import unnamed.NavigationConfig;
import unnamed.SpannableUtils;

public class SpeechViewModel extends BaseCustomViewModel<DataRepository> implements RecognitionListener {
    /**
     * queryWord is the latest recognized or searched text. processRecognitionResults compares
     * against it to emit each distinct text once, and searchLive compares against it to drop
     * channel lists from an older query. startVoice resets both fields to "".
     */
    public String queryWord, extraQueryWord = "";
    /**
     * Holds the result of the last live-channel lookup. search sets it to null when it falls back
     * to text search, so playFirstLive then does nothing.
     */
    public List<LiveChannel> liveChannels;
    public final ObservableField<String> debugResult = new ObservableField<>("");
    /**
     * Read from NavigationConfig once, when the view model is built; nothing here refreshes it.
     */
    public final ObservableField<Boolean> voiceDebugOpen = new ObservableField<>(NavigationConfig.isOpenVoiceDebug());
    public final ObservableField<String> hintText = new ObservableField<>();
    public final ObservableField<SpannableStringBuilder> resultHint = new ObservableField<>();
    public final ObservableField<SpannableStringBuilder> pageHint = new ObservableField<>();
    public final SingleLiveEvent<Boolean> availableEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Object> readyEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Object> endEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Float> rmsEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<String> queryEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<List<ClassicCardViewModel>> channelsEvent = new SingleLiveEvent<>();
    /**
     * recognitionAvailable gates startVoice. recognizing decides whether startVoice starts or
     * stops, and is cleared by end-of-speech, results, errors and stopSpeak.
     */
    public boolean recognitionAvailable, recognizing = false;
    public SpeechRecognizer recognizer;

    public SpeechViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }


    /**
     * Builds the recognizer only when none exists, using the current foreground activity, and
     * registers this object so every recognition callback lands in this class. onError nulls the
     * field, so the next call creates a fresh instance.
     */
    private void initRecognize() {
        appendDebugResult("Initialize speech recognition.....\n");
        if (recognizer == null) {
            Logger2.d("SpeechViewModel", "[Ciel_Debug] initRecognize: ");
            recognizer = SpeechRecognizer.createSpeechRecognizer(AppManager.getAppManager().currentActivity());
            recognizer.setRecognitionListener(this);
        }
    }

    /**
     * Empty text is ignored. queryWord is set before searchLive runs so that the staleness check
     * there passes for this same query.
     */
    private void search(String q) {
        if (TextUtils.isEmpty(q)) {
            return;
        }
        queryWord = q;
        if (!searchLive(q)) {
            liveChannels = null;
            //如果搜索页开着，就不重复开了
            if (AppManager.getAppManager().getSecondActivity() instanceof SearchActivity) {
                ((SearchActivity) AppManager.getAppManager().getSecondActivity()).setSearchKey(q);
            } else {
                SearchActivity.newInstance(AppManager.getAppManager().currentActivity(), q);
            }
            // The current foreground activity is closed after the query has been handed to the
            // search screen.
            AppManager.getAppManager().currentActivity().finish();
        }
    }

    /**
     * @return 是否匹配到直播频道
     */
    private boolean searchLive(String q) {
        currentPage = 1;
        // Looks up channels matching the word through the repository.
        liveChannels = repository.getLiveChannelsByWord(q);
        // Only on API 24 and above (streams need it), and only when hidden channels are not to be
        // shown, the list is narrowed to channels whose is_show is 0. Older devices get the list
        // unfiltered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !JuneTvApplication.getInstance().isIsShowHideLiveChannel()) {
            liveChannels = liveChannels.stream().filter(it -> it.getIs_show() == 0).collect(Collectors.toList());
        }
        if (Objects.nonNull(liveChannels) && !liveChannels.isEmpty()) {
            // With exactly one match the channel plays directly instead of showing a list.
            if (liveChannels.size() == 1) {
                // If the app-wide flag is already set, this returns true without launching
                // anything, so repeated partial results cannot open playback twice.
                if (JuneTvApplication.getInstance().isSpeechSelectPlaying()) {
                    return true;
                }
                // The flag is set before launching so that later results within the same session
                // hit the check above.
                JuneTvApplication.getInstance().setSpeechSelectPlaying(true);
                LiveChannel liveChannel = liveChannels.get(0);
                //如果直播页开着，就不重复开了
                if (AppManager.getAppManager().getSecondActivity() instanceof LiveActivity) {
                    // When LiveActivity is already the second activity, an event is posted so the
                    // open player switches channel rather than a new player starting.
                    EventBus.getDefault().post(new LiveChannelEvent(liveChannel));
                } else {
                    LiveActivity.newInstance(AppManager.getAppManager().currentActivity(), liveChannel.getUid(), liveChannel.getCategoryIndex());
                }
                finish();
                return true;
            } else if (liveChannels != null && !liveChannels.isEmpty()) {
                List<ClassicCardViewModel> sv = new ArrayList<>();
                for (int i = 0; i < liveChannels.size(); i++) {
                    LiveChannel it = liveChannels.get(i);
                    ClassicCardViewModel item = new ClassicCardViewModel();
                    // Every card uses aspect ratio 0 and six cards visible on screen. The title is
                    // the Chinese name when the UI language is Chinese and the English name
                    // otherwise, and badge, tag, subtitle, audio and end markers are hidden.
                    item.setCardAspectRatio(0);
                    item.setCardVisibleOnScreen(6);
                    item.setLiveChannel(it);
                    item.background.set(it.getLogo());
                    item.title.set(LanguageUtils.isChinese() ? it.getName() : it.getName_en());
                    item.subTitle.set(it.getName_en());
                    item.badge.set(false);
                    item.tag.set(false);
                    item.showSubtitle.set(false);
                    item.showAudio.set(false);
                    item.showEnd.set(false);
                    sv.add(item);
                }
                // The list is posted only if queryWord still equals q, so results for a query
                // already replaced are not shown. postValue lets this run off the main thread.
                if (TextUtils.equals(queryWord, q)) {
                    channelsEvent.postValue(sv);
                }
            }
            // Any non-empty list counts as a match, which stops search from opening
            // SearchActivity.
            return true;
        }
        return false;
    }

    private void showResultHint(String hint, Search.PageInfo pageInfo) {
        // " " plus the all_result string is appended only when there is hint text. An empty hint
        // yields an empty suffix.
        String noResultString = !TextUtils.isEmpty(hint) ? " " + getString(R.string.all_result) : "";
        SpannableStringBuilder spannableString = SpannableUtils.getSpannableString(new String[]{hint, noResultString, ""}, hint, "");
        resultHint.set(spannableString);

        // With pageInfo the page line reads like "page : 2 / 5". With null, pageHint is left
        // unchanged, which is why loadQuery clears it separately.
        if (pageInfo != null) {
            String pageString = getString(R.string.page) + " : ";
            String count = pageInfo.getCurrentPage() + " / " + pageInfo.getPageCount();
            SpannableStringBuilder pageSpannableString = SpannableUtils.getSpannableString(new String[]{pageString, count}, count);
            pageHint.set(pageSpannableString);
        }
    }

    public void appendDebugResult(String txt) {
        // Concatenates onto the existing log, so the text grows until startVoice resets it to "".
        debugResult.set(debugResult.get() + txt);
    }

    public String getExtraQueryWord() {
        return extraQueryWord;
    }

    public int getPage() {
        return currentPage;
    }

    public String getQueryWord() {
        return queryWord;
    }

    public SpeechRecognizer getRecognizer() {
        return recognizer;
    }

    public void initSpeechRecognizer(Activity camera) {
        // The activity passed in is used only as the context for the availability check.
        recognitionAvailable = SpeechRecognizer.isRecognitionAvailable(camera);
        Logger2.d("SpeechViewModel", "[Ciel_Debug] initSpeechRecognizer mIsRecognitionAvailable: " + recognitionAvailable);
        if (recognitionAvailable) {
            // setValue delivers the event synchronously, so this call is expected on the main
            // thread. When recognition is unavailable, only a debug line is added and startVoice
            // stays disabled.
            availableEvent.setValue(true);
        } else {
            appendDebugResult("Native speech recognition service is not available!\n");
        }
    }

    public boolean isRecognitionAvailable() {
        return recognitionAvailable;
    }

    public boolean isRecognizing() {
        return recognizing;
    }

    public void loadQuery(String query) {
        // Empty input and the literal "nil" are ignored.
        if (TextUtils.isEmpty(query) || query.equals("nil")) {
            return;
        }
        // Every comma-separated phrase in search_base_text is removed from the query wherever it
        // appears, with no trimming. If the resource held P and Q, "P news" becomes " news".
        String[] base_texts = getString(R.string.search_base_text).split(",");
        for (String text : base_texts) {
            query = query.replace(text, "");
        }
        // Paging, both hints and the channel list are reset before searching, so the view clears
        // even when the stripped query turns out empty and search returns early.
        currentPage = 1;
        pageInfo = null;
        showResultHint(query, null);
        pageHint.set(null);
        channelsEvent.setValue(new ArrayList<>());
        search(query);
    }

    public void nextPage() {
        // Returns at once while enabled is true.
        if (enabled) {
            return;
        }
        // Advances only when page info exists and more pages remain; on page 2 of 5 it moves to 3
        // and reruns search with the same queryWord.
        if (pageInfo != null && currentPage < pageInfo.getPageCount()) {
            currentPage += 1;
            search(queryWord);
        }
    }

    @Override
    public void onBeginningOfSpeech() {
        Logger2.d("SpeechViewModel", "[Ciel_Debug] onBeginningOfSpeech: ");
        appendDebugResult("User has started talking!\n");
    }

    @Override
    public void onBufferReceived(byte[] bytes) {
        // The log shows the array reference, not its contents; the debug text records only the
        // byte count.
        Logger2.d("SpeechViewModel", "[Ciel_Debug] onBufferReceived: " + bytes);
        appendDebugResult("Received sound level：" + bytes.length + "\n");
    }

    @Override
    public void onEndOfSpeech() {
        Logger2.d("SpeechViewModel", "[Ciel_Debug] onEndOfSpeech: ");
        appendDebugResult("User has stopped talking!\n");
        // Clearing the flag makes the next startVoice start a new session rather than call
        // stopListening.
        recognizing = false;
    }

    @Override
    public void onError(int error) {
        Logger2.d("SpeechViewModel", "[Ciel_Debug] onError: " + error);
        // State is reset and endEvent fires before the switch, so the view ends the session for
        // every error code, including codes with no case below.
        recognizing = false;
        endEvent.call();
        // The listener is detached and the recognizer destroyed and nulled, so initRecognize
        // builds a new instance on the next start.
        recognizer.setRecognitionListener(null);
        recognizer.destroy();
        recognizer = null;
        switch (error) {
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                Logger2.d("SpeechViewModel", "[Ciel_Debug] onError: Network timeout");
                hintText.set("Network timeout");
                appendDebugResult("Network timeout\n");
                break;
            case SpeechRecognizer.ERROR_NETWORK:
                Logger2.d("SpeechViewModel", "[Ciel_Debug] onError: Network error");
                hintText.set("Network error");
                appendDebugResult("Network error\n");
                break;
            case SpeechRecognizer.ERROR_AUDIO:
                Logger2.d("SpeechViewModel", "[Ciel_Debug] onError: Audio error");
                hintText.set("Audio error");
                appendDebugResult("Audio error\n");
                break;
            case SpeechRecognizer.ERROR_SERVER:
                Logger2.d("SpeechViewModel", "[Ciel_Debug] onError: Server error");
                hintText.set("Server error");
                appendDebugResult("Server error\n");
                break;
            case SpeechRecognizer.ERROR_CLIENT:
                Logger2.d("SpeechViewModel", "[Ciel_Debug] onError: Client error");
                hintText.set("Client error");
                appendDebugResult("Client error\n");
                break;
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                Logger2.d("SpeechViewModel", "[Ciel_Debug] onError: Speech timeout");
                hintText.set("Speech timeout");
                appendDebugResult("Speech timeout\n");
                break;
            case SpeechRecognizer.ERROR_NO_MATCH:
                Logger2.d("SpeechViewModel", "[Ciel_Debug] onError: No match");
                hintText.set("No match");
                appendDebugResult("No match\n");
                break;
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                Logger2.d("SpeechViewModel", "[Ciel_Debug] onError: RecognitionService has started, please wait");
                hintText.set("RecognitionService has started, please wait");
                appendDebugResult("RecognitionService has started, please wait\n");
                break;
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                Logger2.d("SpeechViewModel", "[Ciel_Debug] onError: Please grant APP permissions");
                appendDebugResult("Please grant APP permissions, and please (Android6.0 and above) confirm the dynamic application permissions\n");
                // Asks for RECORD_AUDIO through RxPermissions on the current activity, which must
                // be a FragmentActivity or the cast throws. The grant result is ignored, so the
                // user has to start voice input again afterwards.
                RxPermissions rxPermissions = new RxPermissions((FragmentActivity) AppManager.getAppManager().currentActivity());
                rxPermissions
                        .request(Manifest.permission.RECORD_AUDIO)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                            }
                        });
                break;
        }
    }

    @Override
    public void onEvent(int eventType, Bundle bundle) {
        Logger2.d("SpeechViewModel", "[Ciel_Debug] onEvent: " + bundle);
        appendDebugResult("接收到的事件：" + eventType + "/" + bundle.toString() + "\n");
    }

    @Override
    public void onPartialResults(Bundle bundle) {
        Logger2.d("SpeechViewModel", "[Ciel_Debug] onPartialResults: " + bundle);
        // Partial results take the same path as final ones, so hintText follows the speech as it
        // arrives and queryEvent can fire several times in one session.
        processRecognitionResults(bundle);
    }

    @Override
    public void onReadyForSpeech(Bundle bundle) {
        Logger2.d("SpeechViewModel", "[Ciel_Debug] onReadyForSpeech: " + bundle);
        // Tells the view that listening has begun.
        readyEvent.call();
        appendDebugResult("The terminal is ready , user can start talking!\n");
    }

    @Override
    public void onResults(Bundle bundle) {
        Logger2.d("SpeechViewModel", "onResults Start" + bundle);
        // A final result equal to the last partial emits no second queryEvent, because of the
        // equality check in processRecognitionResults.
        processRecognitionResults(bundle);
        recognizing = false;
        endEvent.call();
        Logger2.d("SpeechViewModel", "onResults End");
    }

    @Override
    public void onRmsChanged(float rms) {
        Logger2.d("SpeechViewModel", "[Ciel_Debug] onRmsChanged: ");
        // Fires for each level change so the view can animate input volume.
        rmsEvent.setValue(rms);
    }

    public boolean speechSelectPlaying = false;

    /**
     * Same launch logic as the single-match branch of searchLive, but it takes the first channel
     * of a list of any size and shares the same app-wide guard flag.
     */
    public void playFirstLive() {
        if (liveChannels != null && !liveChannels.isEmpty()) {
            if (JuneTvApplication.getInstance().isSpeechSelectPlaying()) {
                return;
            }
            JuneTvApplication.getInstance().setSpeechSelectPlaying(true);
            LiveChannel liveChannel = liveChannels.get(0);
            //如果直播页开着，就不重复开了
            if (AppManager.getAppManager().getSecondActivity() instanceof LiveActivity) {
                EventBus.getDefault().post(new LiveChannelEvent(liveChannel));
            } else {
                LiveActivity.newInstance(AppManager.getAppManager().currentActivity(), liveChannel.getUid(), liveChannel.getCategoryIndex());
            }
            finish();
        }
    }

    public void processRecognitionResults(Bundle results) {
        // Only the first candidate is used, which matches EXTRA_MAX_RESULTS of 1 in startVoice;
        // the debug log shows the whole list. Partials "new", "news", "news" emit queryEvent for
        // "new" and for "news" once each.
        ArrayList<String> stringArrayList = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (stringArrayList != null && stringArrayList.size() > 0) {
            String recognizedText = stringArrayList.get(0);
            Logger2.d("SpeechViewModel", "[Ciel_Debug] processRecognitionResults The recognized text is: " + recognizedText);
            appendDebugResult("The recognized text is: " + stringArrayList.toString() + "\n");
            // Empty text leaves hintText and queryWord unchanged.
            if (!TextUtils.isEmpty(recognizedText)) {
                hintText.set(recognizedText);
                if (!TextUtils.equals(queryWord, recognizedText)) {
                    queryWord = recognizedText;
                    queryEvent.setValue(recognizedText);
                }
            }
        }
    }

    public void setExtraQueryWord(String extraQueryWord) {
        this.extraQueryWord = extraQueryWord;
    }

    public void setPage(int page) {
        currentPage = page;
    }

    public void setQueryWord(String queryWord) {
        this.queryWord = queryWord;
    }

    public void setRecognitionAvailable(boolean recognitionAvailable) {
        this.recognitionAvailable = recognitionAvailable;
    }

    public void setRecognizer(SpeechRecognizer recognizer) {
        this.recognizer = recognizer;
    }

    public void setRecognizing(boolean recognizing) {
        this.recognizing = recognizing;
    }

    public void startVoice() {
        // Without recognition nothing happens and recognizing keeps its value.
        if (!recognitionAvailable) {
            Logger2.d("SpeechViewModel", "[Ciel_Debug] startVoice mIsRecognitionAvailable: " + recognitionAvailable);
            return;
        }
        initRecognize();
        Logger2.d("SpeechViewModel", "[Ciel_Debug] startVoice: mIsRecognizing: " + recognizing);
        // When not recognizing, this starts a session; otherwise the else branch stops the current
        // one.
        if (!recognizing) {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);//设置识别语音的Intent
            intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);//允许接受部分识别结果
            // The language goes to the recognizer in Locale.toString form, such as "en_US".
            Locale currentLocale = NavigationConfig.getSpeechLocal();
            Logger2.d("SpeechViewModel", "[Ciel_Debug] startVoice: " + currentLocale.toString());
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, currentLocale.toString());
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);//设置结果数量的返回
            recognizer.startListening(intent);
            hintText.set(getString(R.string.search_hint));
            // The debug log is cleared so it covers only this session.
            debugResult.set("");
            appendDebugResult("Start speech recognition.....\n");
            // Clearing queryWord means that repeating the previous phrase still produces a
            // queryEvent.
            queryWord = "";
            extraQueryWord = "";
        } else {
            recognizer.stopListening();
            appendDebugResult("Stop speech recognition!\n");
        }
        // The flag flips after either branch, so consecutive calls alternate between start and
        // stop.
        recognizing = !recognizing;
    }

    public void setSpeechSelectPlaying(boolean speechSelectPlaying) {
        this.speechSelectPlaying = speechSelectPlaying;
    }

    public boolean isSpeechSelectPlaying() {
        return speechSelectPlaying;
    }

    public void stopSpeak() {
        // The flag is always cleared, but stopListening is called only above API 29 and only when
        // a recognizer exists.
        setRecognizing(false);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && getRecognizer() != null) {
            getRecognizer().stopListening();
        }
    }
}

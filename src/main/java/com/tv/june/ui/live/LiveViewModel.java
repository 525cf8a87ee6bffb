/*
 * Builds and drives the live TV screen: it loads categories and channels from the server or the
 * local database, turns them into category and channel view models, and uses one-shot events to
 * tell the view what to list and which stream URL to play. Loading runs from onCreate through
 * initLiveDatas, which either reads the database or fetches EPG categories and then live channels
 * from the server. Both paths end in getLiveDataFromDb, whose main-thread step emits the lists and
 * starts playback. processLiveCategoryData puts a Favorite category at position 0 and, when EPG
 * data exists, a Replay category at position 1. It sets every category and channel index to its
 * list position, which playChannel and the switch methods later match on. The playing pair is
 * tracked through isPlaying flags plus playingChannelId and categoryIndex, the recent and last
 * played pair is kept in NavigationConfig, and typed input in passwordInput can unlock hidden
 * channels or open and post the player log.
 */
package com.tv.june.ui.live;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seajoy.app.R;
import com.tv.june.app.JuneTvApplication;
import com.tv.june.base.BaseCustomViewModel;
import com.tv.june.bean.EpgCategory;
import com.tv.june.bean.EpgChannel;
import com.tv.june.bean.Feedback;
import com.tv.june.bean.LiveCategory;
import com.tv.june.bean.LiveChannel;
import com.tv.june.player.core.XPort;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.ResponseBody;

import unnamed.AppConfig;
import unnamed.DataRepository;
import unnamed.DeviceConfig;
import unnamed.Logger2;
import unnamed.LiveCategoryViewModel;
import unnamed.LiveChannelViewModel;
import unnamed.NavigationConfig;
import unnamed.ToastUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public class LiveViewModel extends BaseCustomViewModel<DataRepository> {
    /**
     * Title and count shown for the current category; updateCategoryInfo writes both, and
     * updateCategorySelect rewrites the count as a position such as "(3/12)".
     */
    public final ObservableField<String> categoryTitle = new ObservableField<>();
    public final ObservableField<String> categoryCountText = new ObservableField<>();
    /**
     * Name, tid text and logo of the channel last passed to playChannel, set before its lookup, so
     * they change even when no matching view model is found.
     */
    public final ObservableField<String> channelName = new ObservableField<>();
    public final ObservableField<String> channelTidText = new ObservableField<>();
    public final ObservableField<String> channelLogo = new ObservableField<>();
    /**
     * Only playChannel writes this here, and always to true.
     */
    public final ObservableField<Boolean> playing = new ObservableField<>(false);
    /**
     * Typed text checked by openPlayLog and openHideLiveChannel, each of which clears it on a
     * match; it starts empty, so both return false until something is typed.
     */
    public final ObservableField<String> passwordInput = new ObservableField<>("");
    public final ObservableField<Boolean> showLock = new ObservableField<>(false);
    /**
     * Initial values are read once when the view model is created; realOpenHideLiveChannel later
     * sets showHiddenChannels to true.
     */
    public final ObservableField<Boolean> showLiveTime = new ObservableField<>(NavigationConfig.getLiveShowTime());
    public final ObservableField<Boolean> showEpgInfo = new ObservableField<>(false);
    public final ObservableField<Boolean> showChannelInfo = new ObservableField<>(false);
    public final ObservableField<Boolean> showHiddenChannels = new ObservableField<>(JuneTvApplication.getInstance().isIsShowHideLiveChannel());

    /**
     * Top-level category view models in display order, rebuilt by processLiveCategoryData; each
     * position equals that category's index, which playChannel compares with a channel's category
     * index. Null until the first load finishes, which is why the public methods check it.
     */
    public List<LiveCategoryViewModel> categoryModels;

    /**
     * One-shot events the view observes; each carries a list to show, a position to scroll to, or
     * the stream URL to play.
     */
    public final SingleLiveEvent<List<LiveCategoryViewModel>> categoriesEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<List<LiveChannelViewModel>> channelsEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> categoryPositionEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> scrollEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> channelPositionEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<List<LiveCategoryViewModel>> replayCategoriesEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> replayPositionEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> initialPositionEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<String> playUrlEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<LiveCategoryViewModel> categoryClickEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<EpgChannel> epgChannelEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> replayIndexEvent = new SingleLiveEvent<>();

    /**
     * Category and channel view models currently marked isPlaying; playChannel clears their flags
     * before marking the new pair.
     */
    public LiveCategoryViewModel playingCategoryModel;
    public LiveChannelViewModel playingChannelModel;
    /**
     * Uid of the playing channel and its category position, or -1 when none has been chosen;
     * processLiveCategoryData uses them to pick the start channel and playChannel uses them for
     * the last and recent records.
     */
    public int playingChannelId = -1;
    public int categoryIndex = -1;
    public int playingChannelIndex = -1;
    /**
     * EPG category mid to open inside the Replay category, or -1 for a normal start; set through
     * setReplayCategoryId.
     */
    public int replayCategoryId = -1;

    /**
     * Channel to start with after loading, chosen by processLiveCategoryData or by the fallback in
     * getLiveDataFromDb; feedback also reports this channel.
     */
    public LiveChannel selectedChannel;
    /**
     * Position of the category shown first; forced to 1 when replayCategoryId is set.
     */
    public int selectedCategoryIndex = 0;

    /**
     * EPG categories used to build the Replay category; when null or empty, no Replay category is
     * inserted.
     */
    public List<EpgCategory> epgCategories;

    /**
     * Fixed positions where processLiveCategoryData inserts Favorite and Replay.
     * updateFavoriteList reads position 0 directly, and the database save skips the first one or
     * two entries, so both rely on these values.
     */
    public int favCategoryIndex = 0;
    public int replayCategoryIndex = 1;
    /**
     * Full channel lists, hidden ones included, kept only for categories that had at least one
     * hidden channel and keyed by category name; updateHideLiveChannel swaps them in. A later
     * category with the same name replaces the earlier entry.
     */
    public Map<String, List<LiveChannelViewModel>> channelsByCategoryName = new HashMap<>();

    /**
     * Channel count of the current category, used as the denominator in updateCategorySelect's
     * "(n/count)" text.
     */
    public int categoryChannelCount = 0;

    public LiveViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Emitted before the asynchronous load begins, so the view gets a starting position while
        // data is still loading.
        initialPositionEvent.setValue(1);
        // Reuses EPG categories cached in the application; when they are present, getRemoteData
        // skips the EPG request.
        epgCategories = JuneTvApplication.getInstance().getEpgCategories();
        initLiveDatas();
        // The upgrade check runs here only when the live screen is configured as the first page.
        if (AppConfig.getInstance().getCustom().isFirstPageToLive()) {
            checkUpgrade();
        }
    }

    /**
     * Flattens every EPG category's channel list into one list for the category. The stream API
     * needs Android N, so older devices get null; with no EPG categories the category is left
     * unchanged.
     */
    private void fillEpgChannels(LiveCategory liveCategory) {
        if (epgCategories != null && !epgCategories.isEmpty()) {
            liveCategory.setEpgChannels(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? epgCategories.stream().flatMap(epgCategory -> epgCategory.getList().stream())
                    .collect(Collectors.toList()) : null);
        }
    }

    /**
     * Does its work on the io scheduler and applies the result on the main thread. A non-empty
     * list argument is processed directly; a null or empty one makes it read the categories from
     * the database and fill each with its channels by category index.
     */
    private void getLiveDataFromDb(List<LiveCategory> liveCategoryList) {
        setLoadingStatus(getString(R.string.getting_data));
        addSubscription(Observable.fromCallable(() -> {
            if (liveCategoryList != null && !liveCategoryList.isEmpty()) {
                processLiveCategoryData(liveCategoryList);
                return "0";
            } else {
                List<LiveCategory> liveCategoryList1 = repository.getAllLiveCategory();
                if (liveCategoryList1 != null && !liveCategoryList1.isEmpty()) {
                    for (int i = 0; i < liveCategoryList1.size(); i++) {
                        LiveCategory liveCategory = liveCategoryList1.get(i);
                        // Channels are linked to categories by the index processLiveCategoryData
                        // saved, which was the list position at save time.
                        List<LiveChannel> liveChannels = repository.getLiveChannelsByCategoryIndex(liveCategory.getIndex());
                        liveCategory.setList(liveChannels);
                    }
                    processLiveCategoryData(liveCategoryList1);
                    return "0";
                } else {
                    // The server fetch is asynchronous and later calls this method again with the
                    // received list, so this pass returns "-1" and shows the no-data error until
                    // that callback replaces it.
                    getLiveDataFromRemote();
                    return "-1";
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> {
                    if (status.equals("-1")) {
                        setErrorStatus(getString(R.string.no_data));
                    } else {
                        // When opened for replay, selection is forced to position 1, where
                        // processLiveCategoryData inserts the Replay category. selected is then not set
                        // on it.
                        if (replayCategoryId != -1) {
                            selectedCategoryIndex = 1;
                            replayIndexEvent.setValue(selectedCategoryIndex);
                        }
                        categoriesEvent.setValue(categoryModels);
                        categoryPositionEvent.setValue(selectedCategoryIndex);
                        if (replayCategoryId == -1) {
                            // selected marks the category shown to the view; updateHideLiveChannel
                            // re-emits the list only for the category carrying it.
                            categoryModels.get(selectedCategoryIndex).selected.set(true);
                        }
                        updateCategoryInfo(categoryModels.get(selectedCategoryIndex));
                        // refreshChannelList shows the locked, replay or channel view for the
                        // chosen category before the fallback below may pick a start channel in
                        // another category.
                        refreshChannelList(categoryModels.get(selectedCategoryIndex));
                        // The fallback is the first category with favorite, replay and locked false
                        // that has visible channels. processLiveCategoryData sets favorite only at
                        // favCategoryIndex and replay only at replayCategoryIndex, so this skips those
                        // two positions. The first channel is taken from the visible list.
                        if (selectedChannel == null) {
                            for (int i = 0; i < categoryModels.size(); i++) {
                                LiveCategoryViewModel categoryViewModel = categoryModels.get(i);
                                if (Boolean.FALSE.equals(categoryViewModel.favorite.get())) {
                                    List<LiveChannelViewModel> channelViewModels = categoryViewModel.getLiveChannelViewModels();
                                    if (Boolean.FALSE.equals(categoryViewModel.replay.get())
                                            && Boolean.FALSE.equals(categoryViewModel.locked.get())
                                            && channelViewModels != null && !channelViewModels.isEmpty()) {
                                        selectedChannel = channelViewModels.get(0).getLiveChannel();
                                        break;
                                    }
                                }
                            }
                        }
                        // When no visible, unlocked, non-favorite channel exists anywhere, loading
                        // completes without starting playback.
                        if (selectedChannel != null) {
                            playChannel(selectedChannel);
                        }
                        setCompleteStatus();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    setErrorStatus(throwable);
                }));

    }


    /**
     * EPG categories are fetched before live channels so that processLiveCategoryData can insert
     * the Replay category. A failed EPG response stops loading with an error, and no live request
     * is made.
     */
    private void getRemoteData() {
        if (epgCategories != null && !epgCategories.isEmpty())
            getLiveData();
        else {
            repository.getEpgCategorys()
                    .subscribe(new Observer<BaseResponse<List<EpgCategory>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            setLoadingStatus("Getting Replay Data...");
                            disposable = d;
                            addSubscription(d);
                        }

                        @Override
                        public void onNext(BaseResponse<List<EpgCategory>> response) {
                            if (response.isOk()) {
                                // Cached in the application so that a later screen instance can
                                // skip this request.
                                JuneTvApplication.getInstance().setEpgCategories(response.getData());
                                epgCategories = response.getData();
                                getLiveData();
                            } else {
                                setErrorStatus(response.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            setErrorStatus(t);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Requests the channel list from the server. On success the server host and ports go to
     * requestXqCdn before the list is processed; an empty list or a failed response ends in an
     * error status.
     */
    private void getLiveData() {
        repository.getLiveChannels()
                .subscribe(new Observer<BaseResponse<List<LiveCategory>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                        setLoadingStatus(getString(R.string.getting_data));
                    }

                    @Override
                    public void onNext(BaseResponse<List<LiveCategory>> response) {
                        if (response.isOk()) {
                            requestXqCdn(response.getServer_data().getHost(),
                                    response.getServer_data().getPort(),
                                    response.getServer_data().getPort_u());
                            List<LiveCategory> liveCategoryList = response.getData();
                            if (liveCategoryList != null && !liveCategoryList.isEmpty()) {
                                // A non-empty list takes the direct branch in getLiveDataFromDb,
                                // so no database read happens.
                                getLiveDataFromDb(liveCategoryList);
                            } else {
                                setErrorStatus(getString(R.string.no_data));
                            }
                        } else {
                            setErrorStatus(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        setErrorStatus(t);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }


    /**
     * Sends the same request as getLiveData and handles it the same way; getLiveDataFromDb calls
     * it when the database holds no categories.
     */
    private void getLiveDataFromRemote() {
        repository.getLiveChannels()
                .subscribe(new Observer<BaseResponse<List<LiveCategory>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                        setLoadingStatus(getString(R.string.getting_data));
                    }

                    @Override
                    public void onNext(BaseResponse<List<LiveCategory>> response) {
                        if (response.isOk()) {
                            requestXqCdn(response.getServer_data().getHost(),
                                    response.getServer_data().getPort(),
                                    response.getServer_data().getPort_u());
                            List<LiveCategory> liveCategoryList = response.getData();
                            if (liveCategoryList != null && !liveCategoryList.isEmpty()) {
                                // As in getLiveData, processing continues in getLiveDataFromDb,
                                // which also emits the lists and starts playback.
                                getLiveDataFromDb(liveCategoryList);
                            } else {
                                setErrorStatus(getString(R.string.no_data));
                            }
                        } else {
                            setErrorStatus(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        setErrorStatus(t);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    // Fills the account and play password into the '*' placeholder of the url
    private String getPlayurl(String url) {
        return url.replace("*", DeviceConfig.getAccount() + "/" + DeviceConfig.getPlayPassword());
    }


    /**
     * isLiveDataGet is set at the end of processLiveCategoryData, so once any load succeeds, later
     * screens read the database instead of the server.
     */
    private void initLiveDatas() {
        if (JuneTvApplication.getInstance().isLiveDataGet()) {
            getLiveDataFromDb(null);
        } else {
            getRemoteData();
        }
    }

    /**
     * Builds the Favorite category from the stored favorites, using the same localized label for
     * the default, Japanese and Korean names; its index is assigned later by
     * processLiveCategoryData.
     */
    private LiveCategory initFavCategory() {
        LiveCategory liveCategory = new LiveCategory();
        liveCategory.setName(getString(R.string.favorite));
        liveCategory.setName_en("Favorite");
        liveCategory.setNameJp(getString(R.string.favorite));
        liveCategory.setNameKor(getString(R.string.favorite));
        liveCategory.setList(repository.getFavoriteLiveChannels());
        return liveCategory;
    }

    /**
     * Builds the Replay category, which carries EPG categories instead of a channel list;
     * processLiveCategoryData turns them into replay children.
     */
    private LiveCategory initReplayCategory() {
        LiveCategory liveCategory = new LiveCategory();
        liveCategory.setName(getString(R.string.replay));
        liveCategory.setName_en("Replay");
        liveCategory.setNameJp(getString(R.string.replay));
        liveCategory.setNameKor(getString(R.string.replay));
        liveCategory.setReplay(true);
        liveCategory.setEpgCategories(epgCategories);
        return liveCategory;
    }

    /**
     * Becomes true after the first successful open request; from then on a match posts the log
     * file instead of opening the log again.
     */
    public boolean logOpened = false;

    /**
     * Returns true whenever the input contains the matching code, before either request completes;
     * the outcome is reported only by toast. Empty input returns false at once.
     */
    public boolean openPlayLog() {
        if (TextUtils.isEmpty(passwordInput.get())) return false;
        if (passwordInput.get().contains("9999")) {
            passwordInput.set("");
            // The open request sends the cache directory path, and the later post reads
            // liblive.log from that same directory.
            if (!logOpened)
                repository.openPlayLog("6680", JuneTvApplication.getInstance().getCacheDir().getPath())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(ResponseBody response) {
                                Logger2.d("LiveViewModel", "onNext: " + gson.toJson(response));
                                logOpened = true;
                                ToastUtils.showShort("Play log opened!");
                            }

                            @Override
                            public void onError(Throwable t) {
                                Logger2.e("LiveViewModel", "onError: " + t.getMessage());
                                ToastUtils.showShort("Open log error: " + t.getMessage());
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            else {
                String logText = readCacheLogFile(JuneTvApplication.getInstance().getCacheDir().getPath() + "/liblive.log");
                repository.postPlayLog(logText)
                        .subscribe(new Observer<BaseResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(BaseResponse response) {
                                Logger2.d("LiveViewModel", "onNext: " + gson.toJson(response));
                                ToastUtils.showShort("Play log posted!");
                            }

                            @Override
                            public void onError(Throwable t) {
                                Logger2.d("LiveViewModel", "onError: " + t.getMessage());
                                ToastUtils.showShort("Post log error: " + t.getMessage());
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
            return true;
        }
        return false;
    }

    /**
     * Returns the file's text with every line ending in '\n', whatever line endings the file used.
     * A missing file or a read error returns a message string instead of throwing, so the caller
     * posts that message in place of log text.
     */
    public String readCacheLogFile(String path) {
        File logfile = new File(path);
        StringBuilder sb = new StringBuilder();
        if (!logfile.exists()) {
            return "log file not found: " + logfile.getAbsolutePath();
        }
        // try-with-resources closes the reader on both the success and the error path.
        try (BufferedReader br = new BufferedReader(new FileReader(logfile))) {
            String line;
            while ((line = br.readLine()) != null) sb.append(line).append('\n');
        } catch (IOException e) {
            e.printStackTrace();
            return "error reading log file: " + e.getMessage();
        }
        return sb.toString();
    }

    /**
     * Turns the category list into view models, chooses the start channel and, on a server load,
     * refreshes the database. The inserts modify the caller's list in place, so it must accept
     * add. Example with EPG data and three server categories A, B and C: the list becomes
     * Favorite, Replay, A, B, C with indexes 0 to 4, and only A, B and C are saved.
     */
    private void processLiveCategoryData(List<LiveCategory> liveCategoryList) {
        if (liveCategoryList != null && !liveCategoryList.isEmpty()) {
            liveCategoryList.add(favCategoryIndex, initFavCategory());
            boolean replayCategory = false;
            if (epgCategories != null && !epgCategories.isEmpty()) {
                replayCategory = true;
            }
            if (replayCategory) {
                liveCategoryList.add(replayCategoryIndex, initReplayCategory());
                // A stored categoryIndex equal to the Replay slot is moved one past it, so the
                // start search never targets Replay.
                if (categoryIndex == replayCategoryIndex) {
                    categoryIndex++;
                }
            }
            // isLiveDataGet false means this data came from the server, so the database is cleared
            // here and refilled below.
            boolean smartTv = JuneTvApplication.getInstance().isLiveDataGet();
            if (!smartTv) {
                repository.deleteAllLiveCategorys();
                repository.deleteAllLiveChannels();
            }
            categoryModels = new ArrayList<>();
            // Reset so that the start channel is chosen again from this data.
            selectedChannel = null;
            selectedCategoryIndex = 0;
            for (int i = 0; i < liveCategoryList.size(); i++) {
                LiveCategory liveCategory = liveCategoryList.get(i);
                // The index equals the list position; playChannel finds a channel's category by
                // comparing it with the category index set on each channel below.
                liveCategory.setIndex(i);
                LiveCategoryViewModel liveCategoryViewModel = new LiveCategoryViewModel();
                liveCategoryViewModel.setLiveCategory(liveCategory);
                liveCategoryViewModel.title.set(liveCategory.getNameByLanguage());
                liveCategoryViewModel.subTitle.set(liveCategory.getName_en());
                // The list position identifies the category when the screen marks the selected one.
                liveCategoryViewModel.categoryId.set(String.valueOf(i));
                liveCategoryViewModel.favorite.set(i == favCategoryIndex);
                liveCategoryViewModel.replay.set(replayCategory && i == replayCategoryIndex);
                // Any non-empty password locks the category and each of its channels.
                liveCategoryViewModel.locked.set(!TextUtils.isEmpty(liveCategory.getPassword()));
                List<LiveChannelViewModel> filteredChannelViewModels = new ArrayList<>();
                // This uses the full list size, hidden channels included; updateCategoryInfo later
                // replaces it with the visible count.
                if (categoryIndex == i) {
                    categoryChannelCount = liveCategory.getList().size();
                }
                if (!liveCategory.isReplay()) {
                    List<LiveChannel> channelList = liveCategory.getList();
                    List<LiveChannelViewModel> currentCategoryChannelViewModels = new ArrayList<>();
                    if (channelList != null && !channelList.isEmpty()) {
                        boolean hideChannel = false;
                        for (int idx = 0; idx < channelList.size(); idx++) {
                            LiveChannel liveChannel = channelList.get(idx);
                            // Favorite's channels get category index 0 here, so playing one from
                            // the Favorite list marks the Favorite category as playing.
                            liveChannel.setIndex(idx);
                            liveChannel.setCategoryIndex(i);
                            LiveChannelViewModel liveChannelViewModel = new LiveChannelViewModel();
                            liveChannelViewModel.setLiveChannel(liveChannel);
                            liveChannelViewModel.title.set(liveChannel.getNameByLanguage());
                            liveChannelViewModel.subTitle.set(liveChannel.getName_en());
                            liveChannelViewModel.logo.set(liveChannel.getLogo());
                            liveChannelViewModel.number.set(liveChannel.getTid() + "");
                            liveChannelViewModel.isFav.set(repository.isLiveFavorited(liveChannel.getUid()));
                            // A channel copies its category's favorite flag, so only entries in
                            // the Favorite list carry it, and switchChannel(String) skips them.
                            liveChannelViewModel.favorite.set(liveCategoryViewModel.favorite.get());
                            liveChannelViewModel.showingEpg.set(false);
                            liveChannelViewModel.locked.set(!TextUtils.isEmpty(liveCategory.getPassword()));
                            // A replay URL that is blank after trimming counts as no time shift.
                            if (liveChannel.getReplay_url() == null) {
                                liveChannelViewModel.isTimeShift.set(false);
                            } else {
                                if (!liveChannel.getReplay_url().trim().isEmpty() && !liveChannel.getReplay_url().trim().equals("")) {
                                    liveChannelViewModel.isTimeShift.set(true);
                                } else {
                                    liveChannelViewModel.isTimeShift.set(false);
                                }
                            }
                            currentCategoryChannelViewModels.add(liveChannelViewModel);

                            // An is_show value of 1 hides the channel unless hidden channels are
                            // shown. If the hidden channel was the playing one, playingChannelId
                            // and categoryIndex are cleared, so the next visible channel becomes
                            // the start.
                            if (!JuneTvApplication.getInstance().isIsShowHideLiveChannel() && liveChannel.getIs_show() == 1) {
                                hideChannel = true;
                                if (playingChannelId == liveChannel.getUid()) {
                                    playingChannelId = -1;
                                    categoryIndex = -1;
                                }
                            } else {
                                filteredChannelViewModels.add(liveChannelViewModel);
                                // Example: on a first start with no favorites, playingChannelId is
                                // -1, so the first visible channel of the first server category
                                // claims it. If that category has no password, the channel becomes
                                // selectedChannel and its position becomes selectedCategoryIndex.
                                // In a locked category the id is claimed but nothing is selected,
                                // and the fallback in getLiveDataFromDb chooses instead.
                                if (playingChannelId < 0) {
                                    playingChannelId = liveChannel.getUid();
                                    categoryIndex = liveChannel.getCategoryIndex();
                                }

                                // All three conditions must hold: the same uid, the stored
                                // category position and no password. A channel that is also listed
                                // under Favorite is therefore selected only at the stored
                                // position.
                                if (playingChannelId == liveChannel.getUid() && categoryIndex == i && TextUtils.isEmpty(liveCategory.getPassword())) {
                                    selectedChannel = liveChannel;
                                    selectedCategoryIndex = i;
                                }
                            }
                        }
                        liveCategoryViewModel.setLiveChannelViewModels(filteredChannelViewModels);
                        // Categories without hidden channels keep no full copy; only those with at
                        // least one are stored for updateHideLiveChannel.
                        if (!hideChannel) {
                            currentCategoryChannelViewModels.clear();
                        } else
                            channelsByCategoryName.put(liveCategoryViewModel.getLiveCategory().getName(), currentCategoryChannelViewModels);
                    }
                    // The channel list is written with the index and category index just set,
                    // which getLiveDataFromDb reads back by category index.
                    if (!smartTv) {
                        repository.addAllLiveChannels(channelList);
                    }
                } else {
                    // For the Replay category, each EPG category becomes a child whose channels
                    // come from the EPG data. isPlaying is true only on the child whose mid equals
                    // replayCategoryId, and resumeReplayCategoryListPosition scrolls to that
                    // child.
                    List<EpgCategory> epgCategoryList = liveCategory.getEpgCategories();
                    List<LiveCategoryViewModel> replayCategoryViewModels = new ArrayList<>();
                    if (epgCategoryList != null && !epgCategoryList.isEmpty()) {
                        for (int j = 0; j < epgCategoryList.size(); j++) {
                            EpgCategory epgCategory = epgCategoryList.get(j);
                            LiveCategoryViewModel categoryViewModel = new LiveCategoryViewModel();
                            categoryViewModel.setEpgCategory(epgCategory);
                            categoryViewModel.title.set(epgCategory.getNameByLanguage());
                            categoryViewModel.subTitle.set(epgCategory.getNameEn());
                            categoryViewModel.categoryId.set(String.valueOf(epgCategory.getMid()));
                            categoryViewModel.favorite.set(false);
                            categoryViewModel.replay.set(false);
                            categoryViewModel.replayChild.set(true);
                            categoryViewModel.locked.set(false);
                            Logger2.d("LiveViewModel", "processLiveCategoryData: " + (epgCategory.getMid() == replayCategoryId));
                            categoryViewModel.isPlaying.set(epgCategory.getMid() == replayCategoryId);
                            List<EpgChannel> epgChannelList = epgCategory.getList();
                            if (epgChannelList != null && !epgChannelList.isEmpty()) {
                                List<LiveChannelViewModel> epgChannelViewModels = new ArrayList<>();
                                for (int k = 0; k < epgChannelList.size(); k++) {
                                    EpgChannel epgChannel = epgChannelList.get(k);
                                    LiveChannelViewModel epgChannelViewModel = new LiveChannelViewModel();
                                    epgChannelViewModel.setEpgChannel(epgChannel);
                                    epgChannelViewModel.title.set(epgChannel.getNameByLanguage());
                                    epgChannelViewModel.subTitle.set(epgChannel.getNameEn());
                                    // EPG channels carry no tid or favorite state, so number is
                                    // empty and isFav, favorite and locked are false, while
                                    // showingEpg is set true.
                                    epgChannelViewModel.number.set("");
                                    epgChannelViewModel.logo.set(epgChannel.getIco());
                                    epgChannelViewModel.isFav.set(false);
                                    epgChannelViewModel.favorite.set(false);
                                    epgChannelViewModel.showingEpg.set(true);
                                    epgChannelViewModel.locked.set(false);
                                    epgChannelViewModels.add(epgChannelViewModel);
                                }
                                categoryViewModel.setLiveChannelViewModels(epgChannelViewModels);
                            }

                            replayCategoryViewModels.add(categoryViewModel);
                        }
                    }
                    liveCategoryViewModel.setReplayCategoryViewModels(replayCategoryViewModels);
                }
                categoryModels.add(liveCategoryViewModel);
            }
            if (!smartTv) {
                // Skips Favorite and Replay, or only Favorite when no Replay was inserted; with
                // seven entries including both, subList(2, 7) saves the five server categories.
                repository.addAllLiveCategorys(liveCategoryList.subList(replayCategory ? 2 : 1, liveCategoryList.size()));
            }
            // From now on initLiveDatas reads the database, and later passes through here do not
            // clear it.
            JuneTvApplication.getInstance().setLiveDataGet(true);
        }
    }

    /**
     * 切换频道 asc如果为true，则切换下一个频道，否则切换上一个频道
     *
     * @param asc
     */

    private void switchChannel(boolean asc) {
        // Only the category marked isPlaying by playChannel is searched, and the current position is found
        // by the playing channel's uid. Without cross selection, movement wraps inside that
        // category. With it, movement goes to the first channel of the next category, or the last
        // channel of the previous one, that has a non-empty list and locked false. If the search
        // reaches the end, it wraps.
        Logger2.d("LiveViewModel", "switchChannel nextChannel: " + asc);
        if (categoryModels == null || playingChannelModel == null) {
            return;
        }
        int categorySize = categoryModels.size();
        if (categorySize <= 0) {
            return;
        }
        for (int i = 0; i < categoryModels.size(); i++) {
            LiveCategoryViewModel categoryViewModel = categoryModels.get(i);
            if (categoryViewModel.isPlaying.get()) {
                List<LiveChannelViewModel> channelViewModels = categoryViewModel.getLiveChannelViewModels();
                if (channelViewModels != null) {
                    int channelSize = channelViewModels.size();
                    if (channelSize <= 0) {
                        return;
                    }
                    for (int j = 0; j < channelSize; j++) {
                        // The playing channel is located by uid; if it is absent from this list,
                        // such as a hidden channel, nothing is played.
                        if (channelViewModels.get(j).getLiveChannel().getUid() == playingChannelModel.getLiveChannel().getUid()) {
                            if (!NavigationConfig.getCategoryCrossSelection()) {
                                LiveChannel liveChannel;
                                if (asc) {
                                    // 切换下一个频道
                                    if (j == (channelSize - 1)) {
                                        liveChannel = channelViewModels.get(0).getLiveChannel();
                                    } else {
                                        liveChannel = channelViewModels.get(j + 1).getLiveChannel();
                                    }
                                } else {
                                    // 切换上一个频道 如果是第一个・切换到最后一个
                                    if (j == 0) {
                                        liveChannel = channelViewModels.get(channelSize - 1).getLiveChannel();
                                    } else {
                                        liveChannel = channelViewModels.get(j - 1).getLiveChannel();
                                    }
                                }
                                playChannel(liveChannel);
                            } else {
                                LiveChannel liveChannel = null;
                                if (asc) {
                                    // 切换下一个频道
                                    if (j == (channelSize - 1)) {
                                        // From the last category the search wraps to position 0,
                                        // the Favorite category, whose first channel plays when it
                                        // is non-empty and unlocked.
                                        if (i == categorySize - 1) {
                                            for (int m = 0; m < categoryModels.size(); m++) {
                                                LiveCategoryViewModel mCategoryViewModel = categoryModels.get(m);
                                                List<LiveChannelViewModel> mChannelViewModels = mCategoryViewModel.getLiveChannelViewModels();
                                                if (mChannelViewModels != null && mChannelViewModels.size() > 0) {
                                                    if (!mCategoryViewModel.locked.get()) {
                                                        // 播放他的第一个频道
                                                        liveChannel = mChannelViewModels.get(0).getLiveChannel();
                                                        break;
                                                    }
                                                }
                                            }
                                        } else {
                                            for (int m = i + 1; m < categoryModels.size(); m++) {
                                                LiveCategoryViewModel mCategoryViewModel = categoryModels.get(m);
                                                List<LiveChannelViewModel> mChannelViewModels = mCategoryViewModel.getLiveChannelViewModels();
                                                if (mChannelViewModels != null && mChannelViewModels.size() > 0) {
                                                    if (!mCategoryViewModel.locked.get()) {
                                                        // 播放他的第一个频道
                                                        liveChannel = mChannelViewModels.get(0).getLiveChannel();
                                                        break;
                                                    }
                                                }
                                            }
                                            // Example: when the playing channel is the last one in
                                            // category 3 of positions 0 to 4 and category 4 is
                                            // empty, the forward scan finds nothing, so this
                                            // second scan starts again at position 0.
                                            if (liveChannel == null) {
                                                for (int m = 0; m < categoryModels.size(); m++) {
                                                    LiveCategoryViewModel mCategoryViewModel = categoryModels.get(m);
                                                    List<LiveChannelViewModel> mChannelViewModels = mCategoryViewModel.getLiveChannelViewModels();
                                                    if (mChannelViewModels != null && mChannelViewModels.size() > 0) {
                                                        if (!mCategoryViewModel.locked.get()) {
                                                            // 播放他的第一个频道
                                                            liveChannel = mChannelViewModels.get(0).getLiveChannel();
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        liveChannel = channelViewModels.get(j + 1).getLiveChannel();
                                    }
                                } else {
                                    // 切换上一个频道 如果是第一个・切换到前一个分类的最后一个
                                    if (j == 0) {
                                        // Going back from position 0 wraps to the last qualifying
                                        // category and takes its last channel.
                                        if (i == 0) {
                                            for (int m = categoryModels.size() - 1; m >= 0; m--) {
                                                LiveCategoryViewModel mCategoryViewModel = categoryModels.get(m);
                                                List<LiveChannelViewModel> mChannelViewModels = mCategoryViewModel.getLiveChannelViewModels();
                                                if (mChannelViewModels != null && mChannelViewModels.size() > 0) {
                                                    if (!mCategoryViewModel.locked.get()) {
                                                        // 播放他的最后一个频道
                                                        liveChannel = mChannelViewModels.get(mChannelViewModels.size() - 1).getLiveChannel();
                                                        break;
                                                    }
                                                }
                                            }
                                        } else {
                                            for (int m = i - 1; m >= 0; m--) {
                                                LiveCategoryViewModel mCategoryViewModel = categoryModels.get(m);
                                                List<LiveChannelViewModel> mChannelViewModels = mCategoryViewModel.getLiveChannelViewModels();
                                                if (mChannelViewModels != null && mChannelViewModels.size() > 0) {
                                                    if (!mCategoryViewModel.locked.get()) {
                                                        // 播放他的最后一个频道
                                                        liveChannel = mChannelViewModels.get(mChannelViewModels.size() - 1).getLiveChannel();
                                                        break;
                                                    }
                                                }
                                            }
                                            if (liveChannel == null) {
                                                for (int m = categoryModels.size() - 1; m >= 0; m--) {
                                                    LiveCategoryViewModel mCategoryViewModel = categoryModels.get(m);
                                                    List<LiveChannelViewModel> mChannelViewModels = mCategoryViewModel.getLiveChannelViewModels();
                                                    if (mChannelViewModels != null && mChannelViewModels.size() > 0) {
                                                        if (!mCategoryViewModel.locked.get()) {
                                                            // 播放他的最后一个频道
                                                            liveChannel = mChannelViewModels.get(mChannelViewModels.size() - 1).getLiveChannel();
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        liveChannel = channelViewModels.get(j - 1).getLiveChannel();
                                    }
                                }
                                playChannel(liveChannel);
                            }
                            // Returns after the first uid match, so one key press plays at most
                            // one channel.
                            return;
                        }
                    }
                }
            }
        }
    }


    /**
     * DPAD_UP moves forward when channel reversal is on and backward when it is off, and every
     * other key code does the opposite. Example: with reversal off, UP plays the previous channel
     * and DOWN plays the next one.
     */
    public void switchChannel(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            switchChannel(NavigationConfig.getChannelReversal());
        } else {
            switchChannel(!NavigationConfig.getChannelReversal());
        }
    }


    public void playCurrentChannel() {
        // Plays the same channel again and emits its URL once more; because uid and category match
        // the current pair, the last record is left alone and only the recent record is written
        // again.
        if (playingChannelModel != null) {
            LiveChannel liveChannel = playingChannelModel.getLiveChannel();
            if (liveChannel != null) {
                playChannel(liveChannel);
            }
        }
    }

    /**
     * Used after hidden channels are turned on: each category with a stored full list gets that
     * list back, and Favorite is rebuilt from the database. An empty map means no category had
     * hidden channels, so nothing changes.
     */
    private void updateHideLiveChannel() {
        if (channelsByCategoryName.isEmpty()) return;
        int categorySize = categoryModels.size();
        for (int i = 0; i < categorySize; i++) {
            LiveCategoryViewModel categoryViewModel = categoryModels.get(i);
            if (Boolean.TRUE.equals(categoryViewModel.favorite.get())) {
                // Runs for each category whose favorite flag is true, which
                // processLiveCategoryData sets only at favCategoryIndex.
                updateFavoriteList();
            } else {
                LiveCategory liveCategory = categoryViewModel.getLiveCategory();
                if (liveCategory == null) continue;
                List<LiveChannelViewModel> channelViewModels = channelsByCategoryName.get(liveCategory.getName());
                if (channelViewModels == null || channelViewModels.isEmpty()) continue;
                categoryViewModel.setLiveChannelViewModels(channelViewModels);
                // Only the category with selected true re-emits its list to the view.
                if (Boolean.TRUE.equals(categoryViewModel.selected.get())) {
                    updateCategoryInfo(categoryViewModel);
                    channelsEvent.setValue(channelViewModels);
                }
            }
        }
    }


    /**
     * Marks the given channel as playing and emits its stream URL. The owning category is found by
     * comparing each category's index with the channel's category index, and then the view model
     * is found by uid; uid 0 never matches. Returns true only when a view model matched. The name,
     * logo and playing fields are set either way, and the owning category is marked playing even
     * without a match.
     */
    public boolean playChannel(LiveChannel liveChannel) {
        channelLogo.set(liveChannel.getLogo());
        channelName.set(liveChannel.getName());
        channelTidText.set(liveChannel.getTid() + "");
        playing.set(true);

        if (playingCategoryModel != null) {
            playingCategoryModel.isPlaying.set(false);
        }
        if (playingChannelModel != null) {
            playingChannelModel.isPlaying.set(false);
        }
        boolean played = false;
        if (categoryModels != null && !categoryModels.isEmpty()) {

            for (int i = 0; i < categoryModels.size(); i++) {
                LiveCategoryViewModel categoryViewModel = categoryModels.get(i);
                LiveCategory liveCategory = categoryViewModel.getLiveCategory();
                if (liveCategory != null) {
                    if (liveCategory.getIndex() == liveChannel.getCategoryIndex()) {
                        List<LiveChannelViewModel> channelViewModels = categoryViewModel.getLiveChannelViewModels();
                        if (channelViewModels != null) {
                            for (int j = 0; j < channelViewModels.size(); j++) {
                                LiveChannelViewModel channelViewModel = channelViewModels.get(j);
                                if (channelViewModel.getLiveChannel().getUid() == liveChannel.getUid() && channelViewModel.getLiveChannel().getUid() != 0 && liveChannel.getUid() != 0) {
                                    // When a new channel or category plays, the current pair moves
                                    // into the last record and the new one becomes recent. A
                                    // switch from playLastChannel or playRecentChannel sets
                                    // fromRecentSwitch and skips this step, unless
                                    // pendingRecentRecord is set. Example: recent is A, last is B
                                    // and A is playing. playLastChannel plays B without recording
                                    // and sets pendingRecentRecord, and playing C next stores last
                                    // B and recent C and clears the flag.
                                    if (pendingRecentRecord) {
                                        if (liveChannel.getUid() != playingChannelId || liveChannel.getCategoryIndex() != categoryIndex) {
                                            NavigationConfig.setLastLiveChannelId(playingChannelId);
                                            NavigationConfig.setLastLiveCategoryIndex(categoryIndex);
                                        }
                                        NavigationConfig.setRecentLiveChannelId(liveChannel.getUid());
                                        NavigationConfig.setRecentLiveCategoryIndex(i);
                                        pendingRecentRecord = false;
                                    } else if (!fromRecentSwitch) {
                                        if (liveChannel.getUid() != playingChannelId || liveChannel.getCategoryIndex() != categoryIndex) {
                                            NavigationConfig.setLastLiveChannelId(playingChannelId);
                                            NavigationConfig.setLastLiveCategoryIndex(categoryIndex);
                                        }
                                        NavigationConfig.setRecentLiveChannelId(liveChannel.getUid());
                                        NavigationConfig.setRecentLiveCategoryIndex(i);
                                    }
                                    fromRecentSwitch = false;
                                    playingChannelId = liveChannel.getUid();
                                    // Stores the list position, which equals the category index
                                    // because processLiveCategoryData sets each index to its
                                    // position.
                                    categoryIndex = i;
                                    channelViewModel.isPlaying.set(true);
                                    playingChannelModel = channelViewModel;
                                    Logger2.d("testtmp", "channel_id:" + liveChannel.getChannel_id());
                                    String url;
                                    if (!TextUtils.isEmpty(liveChannel.getChannel_id())) {
                                        url = "http://127.0.0.1:" + XPort.getInstance().getmXQLivePort() + "/" + liveChannel.getChannel_id();
                                    } else {
                                        url = getPlayurl(liveChannel.getUrl());
                                    }
                                    playUrlEvent.setValue(url);
                                    played = true;
                                } else {
                                    channelViewModel.isPlaying.set(false);
                                }
                            }
                        }
                        categoryViewModel.isPlaying.set(true);
                        playingCategoryModel = categoryViewModel;
                    } else {
                        categoryViewModel.isPlaying.set(false);
                    }
                }
            }
        }
        return played;
    }

    /**
     * Set just before playChannel by playLastChannel and playRecentChannel so that the switch
     * leaves the records alone; playChannel clears it on a match.
     */
    public boolean fromRecentSwitch = false;
    /**
     * Set after a successful playLastChannel so that the next matched play writes the records,
     * even when it is itself a recent or last switch.
     */
    public boolean pendingRecentRecord = false;

    /**
     * Jumps to the recorded last channel. Nothing happens when no last channel or recent category
     * is recorded, when last equals recent, or when the last channel is already playing.
     */
    public void playLastChannel() {
        int recentChannelId = NavigationConfig.getRecentLiveChannelId();
        int recentCategoryIndex = NavigationConfig.getRecentLiveCategoryIndex();
        final int lastChannelId = NavigationConfig.getLastLiveChannelId();
        final int lastCategoryIndex = NavigationConfig.getLastLiveCategoryIndex();
        if (lastChannelId < 0 || recentCategoryIndex < 0) {
            return;
        }
        if ((recentChannelId == lastChannelId && recentCategoryIndex == lastCategoryIndex)
                || (playingChannelId == lastChannelId && categoryIndex == lastCategoryIndex)) {
            return;
        }
        fromRecentSwitch = true;
        boolean ok = playChannel(lastChannelId, lastCategoryIndex);
        if (ok) pendingRecentRecord = true;
    }

    /**
     * Jumps back to the recent channel unless it is already playing; the result of playChannel is
     * not checked.
     */
    public void playRecentChannel() {
        int recentChannelId = NavigationConfig.getRecentLiveChannelId();
        int recentCategoryIndex = NavigationConfig.getRecentLiveCategoryIndex();
        if (playingChannelId == recentChannelId && categoryIndex == recentCategoryIndex)
            return;
        fromRecentSwitch = true;
        playChannel(recentChannelId, recentCategoryIndex);
    }

    /**
     * Looks the channel up among the database channels of the given category index, then plays it
     * through playChannel(LiveChannel). It needs playingCategoryModel, so it returns false before
     * anything has played, and it also returns false when the uid is not in that category. The
     * parameter hides the field of the same name, so the field is not changed here.
     */
    public boolean playChannel(int channelId, int categoryIndex) {
        if (playingCategoryModel != null) {
            List<LiveChannel> liveChannelList = repository.getLiveChannelsByCategoryIndex(categoryIndex);
            for (int i = 0; i < liveChannelList.size(); i++) {
                LiveChannel liveChannel = liveChannelList.get(i);
                if (liveChannel.getUid() == channelId) {
                    return playChannel(liveChannelList.get(i));
                }
            }
        }
        return false;
    }

    public void refreshChannelList(LiveCategoryViewModel categoryViewModel) {
        Logger2.d("LiveViewModel", "refreshChannelList: " + categoryViewModel.title.get());
        // A category with locked true shows an empty list. A category with replay true shows its replay
        // children. Otherwise the list is sent with the position of the first channel marked isPlaying, or
        // 0 if none is.
        if (Boolean.FALSE.equals(categoryViewModel.locked.get())) {
            if (Boolean.FALSE.equals(categoryViewModel.replay.get())) {
                int selectedPosition = 0;
                List<LiveChannelViewModel> channelViewModels = categoryViewModel.getLiveChannelViewModels();
                if (channelViewModels != null) {
                    for (int j = 0; j < channelViewModels.size(); j++) {
                        LiveChannelViewModel viewModel = channelViewModels.get(j);
                        if (viewModel.isPlaying.get()) {
                            selectedPosition = j;
                            break;
                        }
                    }
                }
                channelsEvent.setValue(channelViewModels);
                channelPositionEvent.setValue(selectedPosition);
            } else {
                List<LiveCategoryViewModel> replayCategoryViewModels = categoryViewModel.getReplayCategoryViewModels();
                replayCategoriesEvent.setValue(replayCategoryViewModels);
            }
        } else {
            channelsEvent.setValue(new ArrayList<>());
        }
    }


    /**
     * 选中分类
     *
     * @param position 为当前选中分类角标count
     */
    public void updateCategorySelect(int position) {
        // Example: position 2 with categoryChannelCount 12 gives "(3/12)", because the position is
        // zero-based.
        categoryCountText.set("(" + (position + 1) + "/" + categoryChannelCount + ")");
    }

    public void clearCategoryInfo() {
        categoryTitle.set("");
        categoryCountText.set("");
    }

    /**
     * The title is "name/English name", and the count text is the bare number of visible channels,
     * such as "12"; that number also becomes the denominator for updateCategorySelect. A view
     * model with neither a live nor an EPG category leaves everything unchanged.
     */
    public void updateCategoryInfo(LiveCategoryViewModel categoryViewModel) {
        LiveCategory liveCategory = categoryViewModel.getLiveCategory();
        if (liveCategory != null) {
            categoryTitle.set(liveCategory.getName() + "/" + liveCategory.getName_en());
            categoryChannelCount = categoryViewModel.getLiveChannelViewModels() != null ? categoryViewModel.getLiveChannelViewModels().size() : 0;
            categoryCountText.set(categoryViewModel.getLiveChannelViewModels() != null ? "" + categoryViewModel.getLiveChannelViewModels().size() : "");
        } else if (categoryViewModel.getEpgCategory() != null) {
            EpgCategory epgCategory = categoryViewModel.getEpgCategory();
            if (epgCategory != null) {
                categoryTitle.set(epgCategory.getName() + "/" + epgCategory.getNameEn());
                categoryChannelCount = categoryViewModel.getLiveChannelViewModels() != null ? categoryViewModel.getLiveChannelViewModels().size() : 0;
                categoryCountText.set(categoryViewModel.getLiveChannelViewModels() != null ? "" + categoryViewModel.getLiveChannelViewModels().size() : "");
            }
        }
    }


    /**
     * Rebuilds Favorite's list at position 0 from the stored favorites, dropping hidden ones
     * unless hidden channels are shown. Unlike processLiveCategoryData, it sets no index or
     * category index on the channels and uses the plain name as the title. It emits no list event
     * itself.
     */
    private void updateFavoriteList() {
        if (categoryModels != null && categoryModels.size() > 0) {
            LiveCategoryViewModel favoriteCategoryModel = categoryModels.get(0);
            List<LiveChannel> favoriteList = repository.getFavoriteLiveChannels();
            List<LiveChannelViewModel> liveChannelViewModels = new ArrayList<>();
            if (favoriteList != null && favoriteList.size() > 0) {
                for (int j = 0; j < favoriteList.size(); j++) {
                    LiveChannel liveChannel = favoriteList.get(j);
                    LiveChannelViewModel liveChannelViewModel = new LiveChannelViewModel();
                    liveChannelViewModel.setLiveChannel(liveChannel);
                    liveChannelViewModel.title.set(liveChannel.getName());
                    liveChannelViewModel.logo.set(liveChannel.getLogo());
                    liveChannelViewModel.number.set(liveChannel.getTid() + "");
                    liveChannelViewModel.isFav.set(repository.isLiveFavorited(liveChannel.getUid()));
                    liveChannelViewModel.favorite.set(favoriteCategoryModel.favorite.get());
                    if (JuneTvApplication.getInstance().isIsShowHideLiveChannel() || liveChannel.getIs_show() != 1) {
                        liveChannelViewModels.add(liveChannelViewModel);
                    }
                }
            }
            favoriteCategoryModel.setLiveChannelViewModels(liveChannelViewModels);
        }
    }

    public void toggleFavorite(LiveChannelViewModel channelViewModel) {
        // A view model with locked true is never toggled.
        if (channelViewModel == null || channelViewModel.locked.get())
            return;
        LiveChannel liveChannel = channelViewModel.getLiveChannel();
        if (liveChannel == null) return;
        // The stored state is read again after the change, so isFav reflects the database, and the
        // Favorite list is rebuilt from it.
        if (repository.isLiveFavorited(liveChannel.getUid())) {
            repository.deleteLiveFavorite(liveChannel.getUid());
        } else {
            repository.addLiveFavorite(liveChannel);
        }
        channelViewModel.isFav.set(repository.isLiveFavorited(liveChannel.getUid()));
        updateFavoriteList();
    }

    /**
     * Removes the favorite from the database if present, then removes this view model from the
     * list of the category whose index equals the channel's category index. Returns true only when
     * such a category is found, and false when the view model is locked, has no channel or no
     * categories exist. List.remove leaves a list that lacks the element unchanged.
     */
    public boolean deleteFavCategoryChannel(LiveChannelViewModel channelViewModel) {
        if (channelViewModel != null && !channelViewModel.locked.get() && channelViewModel.getLiveChannel() != null) {
            LiveChannel liveChannel = channelViewModel.getLiveChannel();
            if (repository.isLiveFavorited(liveChannel.getUid())) {
                repository.deleteLiveFavorite(liveChannel.getUid());
            }
            if (categoryModels == null || categoryModels.size() <= 0) {
                return false;
            }
            for (int i = 0; i < categoryModels.size(); i++) {
                LiveCategoryViewModel categoryViewModel = categoryModels.get(i);
                if (categoryViewModel.getLiveCategory().getIndex() == liveChannel.getCategoryIndex()) {
                    List<LiveChannelViewModel> channelViewModels = categoryViewModel.getLiveChannelViewModels();
                    channelViewModels.remove(channelViewModel);
                    updateCategoryInfo(categoryViewModel);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reports feedback for selectedChannel, the channel chosen at load, with the ask id as text
     * and ask type 1; the server's message or the error is shown as a toast.
     */
    public void feedback(int askId) {
        Feedback feedback = new Feedback();
        feedback.setAskId(String.valueOf(askId));
        feedback.setChannelId(selectedChannel.getUid());
        feedback.setAskType(1);
        repository.feedBackVideo(feedback)
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        ToastUtils.showShort(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showShort(t);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void categoryClick(LiveCategoryViewModel categoryViewModel) {
        // Only categories with locked true produce a click event.
        if (categoryViewModel.locked.get()) {
            categoryClickEvent.setValue(categoryViewModel);
        }
    }

    /**
     * Overrides the denominator used by updateCategorySelect without changing the displayed text.
     */
    public void setCategoryinfosubCount(int count) {
        categoryChannelCount = count;
    }

    /**
     * 保持左侧列表位置
     */
    public void resumeListPosition() {
        // Scrolls to the category marked isPlaying. A channel position is emitted only when a channel
        // marked isPlaying was found.
        if (categoryModels != null && categoryModels.size() > 0) {
            int currentChannelPos = 0;
            boolean fundChannel = false;
            // Only the first category marked isPlaying is used; playChannel leaves at most one
            // category with that flag set.
            for (int i = 0; i < categoryModels.size(); i++) {
                LiveCategoryViewModel categoryViewModel = categoryModels.get(i);
                if (categoryViewModel.isPlaying.get()) {
                    categoryPositionEvent.setValue(i);
                    List<LiveChannelViewModel> channelViewModels = categoryViewModel.getLiveChannelViewModels();
                    if (channelViewModels != null && channelViewModels.size() > 0) {
                        for (int j = 0; j < channelViewModels.size(); j++) {
                            LiveChannelViewModel viewModel = channelViewModels.get(j);
                            if (viewModel.isPlaying.get()) {
                                currentChannelPos = j;
                                fundChannel = true;
                                break;
                            }
                        }
                    }
                    break;
                }
            }
            if (fundChannel) {
                channelPositionEvent.setValue(currentChannelPos);
            }
        }
    }

    /**
     * 保持回放类别左侧列表位置
     */
    public void resumeReplayCategoryListPosition() {
        if (categoryModels == null || categoryModels.isEmpty()) return;
        for (int i = 0; i < categoryModels.size(); i++) {
            LiveCategoryViewModel categoryViewModel = categoryModels.get(i);
            // Scrolls to the category with replay true, then to its replay child whose isPlaying is true, if
            // there is one.
            if (Boolean.TRUE.equals(categoryViewModel.replay.get())) {
                Logger2.d("LiveViewModel", "resumeReplayCategoryListPosition: " + i);
                categoryPositionEvent.setValue(i);
                List<LiveCategoryViewModel> replayCategoryViewModels = categoryViewModel.getReplayCategoryViewModels();
                if (replayCategoryViewModels != null && !replayCategoryViewModels.isEmpty()) {
                    for (int j = 0; j < replayCategoryViewModels.size(); j++) {
                        LiveCategoryViewModel viewModel = replayCategoryViewModels.get(j);
                        if (Boolean.TRUE.equals(viewModel.isPlaying.get())) {
                            Logger2.d("LiveViewModel", "resumeReplayCategoryListPosition2: " + j);
                            replayPositionEvent.setValue(j);
                            break;
                        }
                    }
                }
                break;
            }
        }
    }

    public boolean openHideLiveChannel() {
        // Empty input returns false before the password is checked.
        if (TextUtils.isEmpty(passwordInput.get())) return false;
        // Matching uses contains, and nothing happens once hidden channels are already shown.
        // Like openPlayLog, a match clears the input, so the next digits start a channel number.
        if (!JuneTvApplication.getInstance().isIsShowHideLiveChannel() && passwordInput.get().contains(AppConfig.getInstance().getCustom().getHiddenLiveChannelPassword())) {
            passwordInput.set("");
            realOpenHideLiveChannel();
            return true;
        }
        return false;
    }

    /**
     * The flag is set first because updateHideLiveChannel and updateFavoriteList read it to decide
     * which channels to keep.
     */
    public void realOpenHideLiveChannel() {
        JuneTvApplication.getInstance().setIsShowHideLiveChannel(true);
        showHiddenChannels.set(true);
        ToastUtils.showShort(getString(R.string.open_hidden_programs));
        updateHideLiveChannel();
    }

    public void setCategoryIndex(int categoryIndexp) {
        this.categoryIndex = categoryIndexp;
    }

    public int getPlayingChannelId() {
        return playingChannelId;
    }

    public void setPlayingChannelId(int playingChannelId) {
        this.playingChannelId = playingChannelId;
    }

    public int getCategoryIndex() {
        return categoryIndex;
    }

    public int getReplayCategoryId() {
        return replayCategoryId;
    }

    public void setEpgCategories(List<EpgCategory> epgCategories) {
        this.epgCategories = epgCategories;
    }

    public List<EpgCategory> getEpgCategories() {
        return epgCategories;
    }

    public int getPlayingChannelIndex() {
        return playingChannelIndex;
    }

    public void setPlayingChannelIndex(int playingChannelIndex) {
        this.playingChannelIndex = playingChannelIndex;
    }

    /**
     * Returns null before anything has played.
     */
    public LiveChannel getPlayingChannel() {
        return Objects.nonNull(playingChannelModel) ? playingChannelModel.getLiveChannel() : null;
    }

    /**
     * This value is read when the category list is built and when loading finishes, so it affects
     * the selection only if set before the load completes.
     */
    public void setReplayCategoryId(int replayCategoryId) {
        this.replayCategoryId = replayCategoryId;
    }

    /**
     * Returns the first category marked isPlaying, or null before any play or while the categories
     * are not loaded.
     */
    public LiveCategoryViewModel getPlayingCategoryViewModel() {
        if (categoryModels != null && !categoryModels.isEmpty()) {
            for (int i = 0; i < categoryModels.size(); i++) {
                LiveCategoryViewModel categoryViewModel = categoryModels.get(i);
                if (categoryViewModel.isPlaying.get()) {
                    return categoryViewModel;
                }
            }
        }
        return null;
    }

    /**
     * tv_id is compared with number, which processLiveCategoryData fills with the channel's tid as
     * text. View models with favorite or locked true are skipped. In processLiveCategoryData, favorite comes from the
     * category's favorite, which is true only at the Favorite position.
     */
    public void switchChannel(String tv_id) {
        if (categoryModels != null && categoryModels.size() > 0) {
            for (int i = 0; i < categoryModels.size(); i++) {
                LiveCategoryViewModel categoryViewModel = categoryModels.get(i);
                List<LiveChannelViewModel> channelViewModels = categoryViewModel.getLiveChannelViewModels();
                if (channelViewModels != null && channelViewModels.size() > 0) {
                    for (int j = 0; j < channelViewModels.size(); j++) {
                        LiveChannelViewModel channelViewModel = channelViewModels.get(j);
                        if (channelViewModel == null) continue;
                        if (channelViewModel.favorite.get() || channelViewModel.locked.get())
                            continue;
                        // Example: tv_id "105" plays the first unlocked, non-favorite channel
                        // whose tid is 105; the text must match exactly, so "0105" does not match.
                        if (TextUtils.equals(channelViewModel.number.get(), tv_id)) {
                            // A match that is already marked isPlaying only breaks out of this category's
                            // loop. The scan then continues in later categories.
                            if (channelViewModel.isPlaying.get()) {
                                break;
                            } else {
                                playChannel(channelViewModel.getLiveChannel());
                                return;
                            }
                        }
                    }
                }
            }
        }
    }
}

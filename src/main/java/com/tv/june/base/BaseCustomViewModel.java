/*
 * Base view model that keeps the shared screen state and helpers for the app's screens. It holds
 * observable UI state: load status, language flag, MAC, version, phone flag, position hint and
 * paging fields. Static helpers copy bean data into ClassicCardViewModel cards. Network calls go
 * through the repository for the upgrade check, scroll messages and CDN requests, and their
 * responses are handled inside their own observers. Every setErrorStatus variant also fires
 * errorEvent, and a click on the status model's error button is forwarded as clickEvent. Resource
 * lookups go through AppManager's current activity, so they need one to exist.
 */
package com.tv.june.base;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.seajoy.app.R;
import com.tv.june.app.JuneTvApplication;
import com.tv.june.bean.EpgCategory;
import com.tv.june.bean.LiveCategory;
import com.tv.june.bean.LiveChannel;
import com.tv.june.bean.Message;
import com.tv.june.bean.PaletteValue;
import com.tv.june.bean.Search;
import com.tv.june.bean.StatusModel;
import com.tv.june.bean.Upgrade;
import com.tv.june.bean.Video;
import com.tv.june.bean.VideoCategory;
import com.tv.june.bean.VideoSubCategory;
import com.tv.june.player.core.XPort;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import unnamed.Observer2;
import unnamed.UpdateHelper;
import unnamed.SpannableUtils;
import unnamed.DeviceConfig;
import unnamed.LanguageUtils;
import unnamed.BaseRepository;
import unnamed.ClassicCardViewModel;
import unnamed.RetrofitProvider;
import unnamed.AppManager;
import unnamed.ToastUtils;
import unnamed.DataRepository;

/**
 * M only types the repository field, while the superclass is always given DataRepository, so
 * repository and model are the same object seen under two types.
 */
public class BaseCustomViewModel<M extends BaseRepository> extends BaseViewModel<DataRepository> {

    /**
     * Load state shown by the screen; its error click listener is set only by the two-argument
     * constructor.
     */
    public final StatusModel statusModel = new StatusModel();
    /**
     * Read once from LanguageUtils when the view model is built, so a later language change is not
     * reflected here.
     */
    public final ObservableField<Boolean> chinese = new ObservableField<>(LanguageUtils.isChinese());
    /**
     * Receives the View clicked in the status model's error state.
     */
    public final SingleLiveEvent<View> clickEvent = new SingleLiveEvent<>();
    /**
     * Fired with no value after each error status change, including when setErrorStatus(Throwable)
     * gets null.
     */
    public final SingleLiveEvent<Object> errorEvent = new SingleLiveEvent<>();
    /**
     * Written only by updateHint, as a one-based position over the total count.
     */
    public final ObservableField<String> hint = new ObservableField<>();

    /**
     * Captured once at construction from DeviceConfig.
     */
    public final ObservableField<String> mac = new ObservableField<>(DeviceConfig.getMac());

    public final ObservableField<String> version = new ObservableField<>("v1.5.9");

    public final ObservableBoolean phone = new ObservableBoolean(DeviceConfig.isPhone());

    /**
     * Set to true after loadScrollMessages has stored its filtered list in the application.
     */
    public final SingleLiveEvent<Boolean> scrollMessageEvent = new SingleLiveEvent<>();//滚动消息


    /**
     * Created only by the two-argument constructor, so it stays null after the one-argument one.
     */
    public Gson gson;

    public Disposable disposable;

    /**
     * The screens' name for the data repository: the same object as model, typed as M.
     */
    public M repository;

    /**
     * While this is null, updateHint leaves hint unchanged.
     */
    public Search.PageInfo pageInfo;
    public boolean enabled = true;
    public boolean pending = false;
    public int currentPage = 1;
    public int pageCount = 1;


    /**
     * Leaves repository and gson null and sets no error click listener.
     */
    public BaseCustomViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The base class stores the parameter as model, and repository is then an unchecked cast of
     * that same object to M.
     */
    public BaseCustomViewModel(@NonNull Application application, DataRepository M) {
        super(application, M);
        repository = (M) model;

        gson = new GsonBuilder().create();

        // Error-view clicks go out through clickEvent so the observing screen decides what a click
        // does.
        statusModel.onErrorClickListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickEvent.setValue(v);
            }
        });
    }

    /**
     * EpgCategory
     */
    public static void bindEpgCategory(ClassicCardViewModel classicCardViewModel, EpgCategory epgCategory, int position) {
        // The bean and position are set before the flags are cleared, and the title uses the
        // localized name while the subtitle uses the English one.
        classicCardViewModel.setPosition(position);
        classicCardViewModel.setEpgCategory(epgCategory);
        resetFlags(classicCardViewModel);
        classicCardViewModel.title.set(epgCategory.getNameByLanguage());
        classicCardViewModel.subTitle.set(epgCategory.getNameEn());
    }

    /**
     * Picks a cover URL from the video, sub-category or category already set on the card, in an
     * order that depends on the card's aspect ratio. For ratio 1 with poster "" and background
     * "b", the poster is skipped as empty and "b" is returned. For ratio 0 the same video returns
     * "b" at once, because that group checks the background first.
     */
    public static String getCoverUrl(ClassicCardViewModel classicCardViewModel) {
        Video video = classicCardViewModel.getVideo();
        VideoSubCategory videoSubCategory = classicCardViewModel.getVideoSubCategory();
        VideoCategory videoCategory = classicCardViewModel.getVideoCategory();

        switch (classicCardViewModel.getCardAspectRatio()) {
            case 1:
            case 2:
            case 4:
            case 5:
                // An empty poster or background counts as missing, so the check falls through to
                // the next source.
                if (video != null) {
                    if (!TextUtils.isEmpty(video.getPoster())) {
                        return video.getPoster();
                    }
                    if (!TextUtils.isEmpty(video.getBackground())) {
                        return video.getBackground();
                    }
                }

                // A sub-category's logo is returned as it is, even when empty, so the category
                // logo is reached only when no sub-category is set.
                if (videoSubCategory != null) {
                    return videoSubCategory.getLogo();
                }

                if (videoCategory != null) {
                    return videoCategory.getLogo();
                }

                break;
            case 0:
            case 3:
            case 6:
            case 7:
            case 8:
                if (video != null) {
                    if (!TextUtils.isEmpty(video.getBackground())) {
                        return video.getBackground();
                    }
                    if (!TextUtils.isEmpty(video.getPoster())) {
                        return video.getPoster();
                    }
                }

                // This group never falls back to the category logo.
                if (videoSubCategory != null) {
                    return videoSubCategory.getLogo();
                }

                break;
        }

        // Reached for ratios outside both groups, or when no source applied.
        return null;
    }

    /**
     * Clears five display flags so a card bound before keeps none of them. The resolution flags
     * showbluray and show4k are not touched here.
     */
    public static void resetFlags(ClassicCardViewModel classicCardViewModel) {
        classicCardViewModel.badge.set(false);
        classicCardViewModel.tag.set(false);
        classicCardViewModel.showSubtitle.set(false);
        classicCardViewModel.showAudio.set(false);
        classicCardViewModel.showEnd.set(false);
    }

    /**
     * LiveCategory
     */
    public static void bindLiveCategory(ClassicCardViewModel classicCardViewModel, LiveCategory liveCategory, int position) {
        classicCardViewModel.setPosition(position);
        classicCardViewModel.setLiveCategory(liveCategory);
        resetFlags(classicCardViewModel);
        classicCardViewModel.title.set(liveCategory.getNameByLanguage());
        classicCardViewModel.subTitle.set(liveCategory.getName_en());
    }

    /**
     * LiveChannel
     */
    public static void bindLiveChannel(ClassicCardViewModel classicCardViewModel, LiveChannel liveChannel, int position) {
        // Unlike the video binders, the background is the channel logo directly rather than
        // getCoverUrl.
        classicCardViewModel.setLiveChannel(liveChannel);
        classicCardViewModel.setPosition(position);
        resetFlags(classicCardViewModel);
        classicCardViewModel.background.set(liveChannel.getLogo());
        classicCardViewModel.title.set(liveChannel.getNameByLanguage());
        classicCardViewModel.subTitle.set(liveChannel.getName_en());
    }

    /**
     * VideoSubCategory
     */
    public static void bindVideoSubCategory(ClassicCardViewModel classicCardViewModel, VideoSubCategory videoSubCategory, int position) {
        // The sub-category must be on the card before getCoverUrl runs, because that method reads
        // it back from the card.
        classicCardViewModel.setVideoSubCategory(videoSubCategory);
        classicCardViewModel.setPosition(position);
        resetFlags(classicCardViewModel);
        classicCardViewModel.title.set(videoSubCategory.getNameByLanguage());
        classicCardViewModel.subTitle.set(videoSubCategory.getNameEn());
        classicCardViewModel.background.set(getCoverUrl(classicCardViewModel));
    }

    /**
     * VideoCategory
     */
    public static void bindVideoCategory(ClassicCardViewModel classicCardViewModel, VideoCategory videoCategory) {
        // No position is set here, so the card keeps whatever position it already had.
        classicCardViewModel.setVideoCategory(videoCategory);
        resetFlags(classicCardViewModel);
        classicCardViewModel.title.set(videoCategory.getNameByLanguage());
        classicCardViewModel.subTitle.set(videoCategory.getNameEn());
        classicCardViewModel.background.set(getCoverUrl(classicCardViewModel));
    }

    /**
     * Video
     */
    public static void bindVideo(ClassicCardViewModel classicCardViewModel, Video video) {
        // A position of -1 stands for a card bound without a list position.
        bindVideo(classicCardViewModel, video, -1);
    }

    /**
     * Does not call resetFlags. tag is cleared and the subtitle, audio and end flags are set from
     * the video, but badge keeps its previous value.
     */
    public static void bindVideo(ClassicCardViewModel classicCardViewModel, Video video, int position) {
        classicCardViewModel.setVideo(video);
        classicCardViewModel.setPosition(position);
        // resolutionType 2 sets only the Blu-ray flag, 3 sets only the 4K flag, and any other
        // value clears both.
        classicCardViewModel.showbluray.set(video.getResolutionType() == 2);
        classicCardViewModel.show4k.set(video.getResolutionType() == 3);
        classicCardViewModel.statusV.set(video.getStatusV());
        classicCardViewModel.title.set(video.getNameByLanguage());
        classicCardViewModel.subTitle.set(video.getNameEn());
        // Runs after setVideo because getCoverUrl reads the video from the card.
        classicCardViewModel.background.set(getCoverUrl(classicCardViewModel));
        classicCardViewModel.description.set(video.getDescriptionByLanguage());
        classicCardViewModel.score.set(SpannableUtils.formatRating(video.getRating()));
        String state;
        // statusV 1 gives the serial text and 2 the finished text, both read from the current
        // activity's resources. Any other value gives an empty string.
        if (video.getStatusV() == 1) {
            state = AppManager.getAppManager().currentActivity().getResources().getString(R.string.video_Serial);
        } else if (video.getStatusV() == 2) {
            state = AppManager.getAppManager().currentActivity().getResources().getString(R.string.video_end);
        } else {
            state = "";
        }
        classicCardViewModel.statusVText.set(state);
        classicCardViewModel.tag.set(false);
        classicCardViewModel.showSubtitle.set(video.withSubtitle());
        classicCardViewModel.showAudio.set(video.withAudio());
        classicCardViewModel.showEnd.set(video.isVodEnd());
    }

    /**
     * On an OK response the Upgrade data is stored in the application, then read back and handed
     * to UpdateHelper with the current activity. A failure shows its message as a toast.
     */
    public void checkUpgrade() {
        model.checkUpgrade()
                .subscribe(new Observer2<BaseResponse<Upgrade>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<Upgrade> response) {
                        if (response.isOk()) {
                            JuneTvApplication.getInstance().setUpdateBean(response.getData());
                            new UpdateHelper().build(AppManager.getAppManager().currentActivity())
                                    .setActivity(AppManager.getAppManager().currentActivity())
                                    .setUpdateBean(JuneTvApplication.getInstance().getUpdateBean()).checkUpdate();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //加载滚动消息
    public void loadScrollMessages() {
        // Keeps only messages of type 2. For types [1, 2, 2], a list of two is stored and the
        // event fires. A null or empty response stores nothing and fires nothing. A non-empty
        // response with no type-2 message still stores an empty list and fires the event. Errors
        // are ignored.
        model.getScrollMessage()
                .subscribe(new Observer2<BaseResponse<List<Message>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<Message>> response) {
                        if (response.isOk()) {
                            List<Message> messages = response.getData();
                            if (messages != null && !messages.isEmpty()) {
                                List<Message> list = new ArrayList<>();
                                for (Message message : messages) {
                                    if (message.getType() == 2) {
                                        list.add(message);
                                    }
                                }
                                JuneTvApplication.getInstance().setScrollMessages(list);
                                scrollMessageEvent.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * getColor and getDrawable resolve through getResources, so they depend on the current
     * activity rather than the Application passed to the constructor.
     */
    public int getColor(@ColorRes int id) {
        return getResources().getColor(id);
    }

    public Drawable getDrawable(@DrawableRes int id) {
        return getResources().getDrawable(id);
    }

    public PaletteValue getPalette(String code) {
        return model.getPalette(code);
    }

    public Resources getResources() {
        return AppManager.getAppManager().currentActivity().getResources();
    }

    public String getString(int id) {
        return getResources().getString(id);
    }

    public String getString(int id, Object... formatArgs) {
        return getResources().getString(id, formatArgs);
    }

    /**
     * Does nothing for null serverData. The first argument is the string "9100" built from a long,
     * the response body is ignored, and only failures are shown, as a prefixed toast.
     */
    public void requestVideoCdn(BaseResponse.ServerData serverData) {
        if (serverData != null) {
            model.requestVCdn(9100L + "",
                    serverData.host, serverData.port, serverData.port_u)
                    .subscribe(new Observer2<ResponseBody>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShort("requestVCdn error: " + e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Same request shape as requestVideoCdn with the same fixed "9100" first argument, but
     * failures are silent.
     */
    public void requestXqCdn(String ip, int port, int port_u) {
        model.requesXQCdn(9100L + "", ip, port, port_u)
                .subscribe(new Observer2<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * An empty string returns without a request, and testCdn must not be null because isEmpty is
     * called on it. The live port from XPort is sent as a string.
     */
    public void setCdn(String testCdn) {
        if (testCdn.isEmpty()) {
            return;
        }
        model.requestsetCdn(XPort.getInstance().getLivePort() + "", testCdn)
                .subscribe(new Observer2<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void insertPalette(PaletteValue paletteValue) {
        model.insertPalette(paletteValue);
    }

    public boolean isCompleteStatus() {
        return statusModel.isCompleteStatus();
    }

    public boolean isErrorStatus() {
        return statusModel.isErrorStatus();
    }

    public boolean isLoadingStatus() {
        return statusModel.isLoadingStatus();
    }

    public void setCompleteStatus() {
        statusModel.setCompleteStatus();
    }

    public void setCompleteStatus(String callbackFunction) {
        statusModel.setCompleteStatus(callbackFunction);
    }

    /**
     * Each error variant updates statusModel first and then fires errorEvent, so observers see the
     * new status.
     */
    public void setErrorStatus() {
        statusModel.setErrorStatus();
        errorEvent.call();
    }

    public void setErrorStatus(String callbackFunction) {
        statusModel.setErrorStatus(callbackFunction);
        errorEvent.call();
    }

    /**
     * A null throwable leaves statusModel as it is but still fires errorEvent.
     */
    public void setErrorStatus(Throwable e) {
        if (e != null) {
            String message = e.getMessage();
            // A throwable without a message sets the plain error status.
            if (message == null) {
                statusModel.setErrorStatus();
            } else {
                // hide the real server address in the shown error text
                message = message.replaceAll(RetrofitProvider.serverHost, "app.server.com");
                statusModel.setErrorStatus(message);
            }
        }

        errorEvent.call();
    }

    public void setLoadingStatus() {
        statusModel.setLoadingStatus();
    }

    public void setLoadingStatus(String callbackFunction) {
        statusModel.setLoadingStatus(callbackFunction);
    }

    /**
     * The position is zero-based, so position 4 with a total count of 120 shows "5 / 120".
     */
    public void updateHint(int position) {
        if (pageInfo != null) {
            hint.set((position + 1) + " / " + pageInfo.getTotalCount());
        }
    }


}

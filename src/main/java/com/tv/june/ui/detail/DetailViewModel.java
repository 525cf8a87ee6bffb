/*
 * Drives a TV detail screen for one video. It loads the video's detail, then its episode series,
 * and publishes three things through contentEvent for the view to render: the detail info, an
 * episode picker and a recommendation row. startPlay prepares playback but does not run the
 * player: it records history, fetches subtitles for the current episode, builds a loopback stream
 * URL and emits it on playEvent. episodeIndex is the shared cursor into the detail's episode list.
 * History, favorites, feedback, subtitles and URL building all read it, and the stored History
 * keeps it so playback resumes at the last episode and position. A PlaybackHandler owned by the
 * model schedules error retries, a 60-second error window and the delayed hiding of the detail
 * panel.
 */
package com.tv.june.ui.detail;

import android.app.Application;
import android.media.MediaFormat;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;

import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.entity.TimedTextSource;
import com.seajoy.app.R;
import com.tv.june.app.JuneTvApplication;
import com.tv.june.base.BaseCustomViewModel;
import com.tv.june.bean.Favorite;
import com.tv.june.bean.Feedback;
import com.tv.june.bean.History;
import com.tv.june.bean.SubTitle;
import com.tv.june.bean.Video;
import com.tv.june.bean.VideoDetail;
import com.tv.june.bean.VideoDetail.VodDetailsDetailsBean;
import com.tv.june.player.core.XPort;
import com.tv.june.presenter.card.RecommendCardPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.ResponseBody;

import unnamed.Observer2;
import io.reactivex.disposables.Disposable;
import unnamed.DeviceConfig;
import unnamed.ClassicCardViewModel;
import unnamed.IndexedViewModel;
import unnamed.LanguageManager;
import unnamed.ToastUtils;
import unnamed.EpisodeViewModel;
import unnamed.NavigationConfig;
import unnamed.Logger2;
import unnamed.DataRepository;
import unnamed.DetailButtonViewModel;
import unnamed.DetailEpisodeData;
import unnamed.WeakHandler;
import unnamed.DetailViewModel2;

/**
 * View model whose repository serves the remote detail, series, subtitle, recommendation and
 * feedback calls as well as the history and favorite records.
 */
public class DetailViewModel extends BaseCustomViewModel<DataRepository> {

    /**
     * Background image value of the detail, set together with showBackground once the detail
     * arrives.
     */
    public final ObservableField<String> background = new ObservableField<>();

    public final ObservableField<Boolean> showBackground = new ObservableField<>(false);

    public final ObservableField<Boolean> showPlayer = new ObservableField<>(true);
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<Boolean> fullScreen = new ObservableField<>(false);
    /**
     * Becomes true in startPlay; click handlers call startPlay again only while this is false.
     */
    public final ObservableField<Boolean> playing = new ObservableField<>(false);
    /**
     * The play-speed label: the chosen speed item's name, shown while the speed is not 1.
     */
    public final ObservableField<String> playSpeed = new ObservableField<>();
    public final ObservableField<Boolean> showPlaySpeedView = new ObservableField<>(false);
    /**
     * Carries each section built for the screen: the DetailViewModel2 info block, the
     * DetailEpisodeData picker and the recommendation ListRow, each emitted when its data is
     * ready.
     */
    public SingleLiveEvent<Object> contentEvent = new SingleLiveEvent<>();
    /**
     * Fired after the series list has been attached to detail and the screen marked visible.
     */
    public SingleLiveEvent<Void> episodesLoadedEvent = new SingleLiveEvent<>();
    /**
     * Set to false to hide the detail panel, both when the handler's delay runs out and when a
     * play or episode button is pressed.
     */
    public SingleLiveEvent<Boolean> hideEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<EpisodeViewModel>> episodeListEvent = new SingleLiveEvent<>();
    /**
     * Carries the DataSource once realPlay has set its final stream URL.
     */
    public SingleLiveEvent<DataSource> playEvent = new SingleLiveEvent<>();
    /**
     * Fired at the start of each startPlay call that passes the visibility check, before subtitles
     * and the URL are resolved.
     */
    public SingleLiveEvent<Void> startPlayEvent = new SingleLiveEvent<>();

    /**
     * Carries the current replayCount each time an error retry is scheduled.
     */
    public SingleLiveEvent<Integer> replayEvent = new SingleLiveEvent<>();

    /**
     * Carries the index chosen in playEpisode; it is set with postValue, so the call may come from
     * any thread.
     */
    public SingleLiveEvent<Integer> episodeChangeEvent = new SingleLiveEvent<>();
    /**
     * Fired when the subtitle request for the episode being started is subscribed.
     */
    public SingleLiveEvent<Void> subtitleLoadingEvent = new SingleLiveEvent<>();
    public Video video;
    public VideoDetail detail;
    /**
     * Copied from the Video in setVideo and written into history and favorite records.
     */
    public boolean ended = false;
    public boolean hasCaptions = false;
    /**
     * True only when the series has more than one episode; set in showEpisodeInfo and checked by
     * previous/next navigation.
     */
    public boolean hasEpisodes;
    public boolean hasAudio = false;
    /**
     * Info block built in showDetailInfo. startPlay dereferences it, and detailVisible only turns
     * true after it exists.
     */
    public DetailViewModel2 detailInfoViewModel;
    /**
     * Episode picker, built only for more than one episode; playEpisode calls updateCurrentEpisode
     * on it.
     */
    public DetailEpisodeData episodeViewModel;
    /**
     * When set before loading, used as the recommendation list instead of a request, and attached
     * to each card as its series list.
     */
    public List<Video> recommendVideos;
    /**
     * Zero-based index into detail's episode list. It is restored from history and changed by the
     * picker and by previous/next.
     */
    public int episodeIndex = 0;
    /**
     * True while the handler's error window is open; see handlingPlaybackErrors.
     */
    public boolean handlingError = false;
    /**
     * Number of error retries in the current window; reset to 0 when the window's message 0 fires.
     */
    public int replayCount = 0;
    /**
     * Keeps requestAi to one request in flight.
     */
    public boolean requestingAi = false;
    /**
     * Ids for which requestToAi returned an ok response; these are not requested again.
     */
    public List<Long> aiRequestedIds;
    /**
     * Per-id count of finished requestToAi calls; once it reaches three, no further requests go
     * out for that id.
     */
    public Map<Long, Integer> aiRequestCounts;
    /**
     * Set once the series has loaded; until then startPlay and hideDetailDelay return without
     * acting.
     */
    public boolean detailVisible = false;
    public final PlaybackHandler handler;

    // 每集的音轨数量
    public Map<Integer, Integer> audioTrackCounts = new HashMap<>();

    public DetailViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        handler = new PlaybackHandler(this);
    }

    @Override
    public void onCreate() {
        // Loading begins as soon as the view model is created, so setVideo must already have run,
        // or getVideoDetail ends in an error status.
        super.onCreate();
        getVideoDetail();
    }

    /**
     * Caches the ended, subtitle and audio flags from the video so later history and favorite
     * records carry them.
     */
    public void setVideo(Video video) {
        this.video = video;
        this.ended = video.isVodEnd();
        this.hasCaptions = video.withSubtitle();
        this.hasAudio = video.withAudio();
    }

    public Video getVideo() {
        return video;
    }

    /**
     * Fetches the detail by fid when it is positive, otherwise by id, and chains to getVodSeries
     * on success. A null body or a non-ok response ends in an error status carrying the message.
     */
    public void getVideoDetail() {
        if (video == null) {
            setErrorStatus("Video == null");
            return;
        }
        // Warms up the last watched episode from history in parallel with the detail request; its
        // result is ignored.
        prePlayHistory();
        repository.getVideoDetail(video.getFid() > 0 ? video.getFid() : video.getId())
                .subscribe(new Observer2<BaseResponse<VideoDetail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                        setLoadingStatus(getString(R.string.getting_details));
                    }

                    @Override
                    public void onNext(BaseResponse<VideoDetail> responseDetailBeanBaseResponse) {
                        if (responseDetailBeanBaseResponse.isOk()) {
                            VideoDetail detail = responseDetailBeanBaseResponse.getData();
                            if (detail == null) {
                                setErrorStatus(getString(R.string.no_data));
                            } else {
                                // Tags are copied before showDetailInfo reads flags such as
                                // isVod_end from the detail.
                                initExtraTag(detail);
                                showDetailInfo(detail);
                                // Stored before getVodSeries, whose callback attaches the series
                                // to this field.
                                DetailViewModel.this.detail = detail;
                                getVodSeries(video.getFid() > 0 ? video.getFid() : video.getId());
                                // On first load this does nothing, because detailVisible stays
                                // false until the series arrives.
                                hideDetailDelay();
                            }
                        } else {
                            setErrorStatus(responseDetailBeanBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        setErrorStatus(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the episode list for the fid and attaches it to detail. It then builds the picker and
     * recommendations and marks loading complete. An ok response with no data leaves the loading
     * status as it is.
     */
    private void getVodSeries(int fid) {
        repository.getVideoSeries(fid)
                .subscribe(new Observer2<BaseResponse<List<VodDetailsDetailsBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<VodDetailsDetailsBean>> response) {
                        if (response.isOk()) {
                            List<VodDetailsDetailsBean> series = response.getData();
                            if (series != null) {
                                detail.setVod_detailsDetails(series);
                                // The picker is built before recommendations, so it reaches
                                // contentEvent first whenever recommendVideos is used
                                // synchronously.
                                showEpisodeInfo(detail);
                                getRecommend(detail);
                                // From here on, startPlay and hideDetailDelay are allowed to act.
                                detailVisible = true;
                                setCompleteStatus();
                                episodesLoadedEvent.call();
                            }
                        } else {
                            setErrorStatus(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        setErrorStatus(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Overrides the detail's id with the video's id, so history and favorites are looked up by the
     * same id prePlayHistory uses. Logos are filled from the video only when the detail has none,
     * and fid is set only when positive.
     */
    private void initExtraTag(VideoDetail data) {
        if (data != null) {
            data.setId(this.video.getId());
            data.setVod_end(this.ended);
            data.setSubtitle(this.video.getIsSubtitle() == 1);
            data.setAudio(this.video.getIsAudio() == 1);
            if (TextUtils.isEmpty(data.getLogo())) {
                data.setLogo(this.video.getLogo());
            }
            if (TextUtils.isEmpty(data.getLogo2())) {
                data.setLogo2(this.video.getLogo2());
            }
            if (video.getFid() > 0) {
                data.setFid(video.getFid());
            }
        }
    }

    /**
     * Creates a history record, or refreshes the stored one from detail and restores episodeIndex
     * from it. It then stamps the current episode, time and flags and saves the record. startPlay
     * reads the record back right after this save.
     */
    private void initHistory(VideoDetail detail) {
        History history = repository.getHistoryById(detail.getId());
        if (history == null) {
            history = new History(detail);
        } else {
            history.update(detail);
            episodeIndex = history.getEpisodeIndex();
        }
        List<VodDetailsDetailsBean> detailsBeans = detail.getVod_detailsDetails();
        String episodeName = null;
        String episodeIndexName = null;
        // An index past the list, for example a stored index 5 against a 3-episode list, leaves
        // episode name, note id and path unset instead of failing.
        if (detailsBeans != null && episodeIndex < detailsBeans.size()) {
            VodDetailsDetailsBean bean = detailsBeans.get(episodeIndex);
            if (bean != null) {
                episodeName = bean.getEpisodes();
                episodeIndexName = String.valueOf(bean.getEpisodes_int());
                history.setNoteId(bean.getNoteId());
                history.setPath(bean.getPath());
            }
        }
        history.setTime(System.currentTimeMillis());
        history.setIsEpisode(hasEpisodes);
        history.setEpisodeIndex(episodeIndex);
        history.setEpisodeIndexName(episodeIndexName);
        history.setEpisodeName(episodeName);
        history.setIsEnd(ended);
        history.setHasCaptions(hasCaptions);
        history.setHadMultitrack(hasAudio);
        repository.addHistory(history);
    }

    /**
     * Sends a pre-play request to the local port for the episode saved in history, only when both
     * its note id and path are known.
     */
    private void prePlayHistory() {
        History history = repository.getHistoryById(video.getId());
        if (history == null || TextUtils.isEmpty(history.getNoteId()) || TextUtils.isEmpty(history.getPath())) {
            return;
        }
        // The port is turned into a string by concatenation; the response and any error are
        // ignored.
        repository.prePlay(XPort.getInstance().getmXQLivePort() + "", history.getPath(), history.getNoteId())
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
     * Pre-plays the episode after currentIndex. On the last episode nothing is sent, for example
     * at index 4 of 5 episodes.
     */
    private void prePlayNext(int currentIndex, VideoDetail detail) {
        if (currentIndex < detail.getVod_detailsDetails().size() - 1) {
            prePlayVideo(detail.getVod_detailsDetails().get(currentIndex + 1));
        }
    }

    /**
     * Skipped when the episode lacks a note id or path, since both are needed to address the local
     * port.
     */
    private void prePlayVideo(VideoDetail.VodDetailsDetailsBean detailsBean) {
        if (TextUtils.isEmpty(detailsBean.getNoteId()) || TextUtils.isEmpty(detailsBean.getPath())) {
            return;
        }
        repository.prePlay(XPort.getInstance().getmXQLivePort() + "", detailsBean.getPath(), detailsBean.getNoteId())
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
     * Uses a preset recommendVideos list when it has entries; otherwise it requests
     * recommendations for the detail id. A failed request shows a toast, and a non-ok response
     * adds no row.
     */
    private void getRecommend(VideoDetail detail) {
        if (recommendVideos != null && recommendVideos.size() > 0) {
            processRecommendData(recommendVideos);
        } else {
            repository.getVideoRecommend(detail.getId())
                    .subscribe(new Observer2<BaseResponse<List<Video>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addSubscription(d);
                        }

                        @Override
                        public void onNext(BaseResponse<List<Video>> response) {
                            if (response.isOk()) {
                                processRecommendData(response.getData());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShort(e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Builds cards from at most the first ten entries, skipping repeated ids, and emits them as
     * one titled ListRow. For example, 12 entries where two of the first ten share an id give nine
     * cards.
     */
    private void processRecommendData(List<Video> recommendData) {
        if (recommendData == null || recommendData.size() <= 0) {
            return;
        }

        if (recommendData.size() > 10) {
            // subList returns a view of the input, which is only read here.
            recommendData = recommendData.subList(0, 10);
        }
        List<ClassicCardViewModel> cardViewModels = new ArrayList<>();
        List<Integer> checked = new ArrayList<>();

        for (int i = 0; i < recommendData.size(); i++) {
            Video video = recommendData.get(i);
            if (!checked.contains(video.getId())) {
                checked.add(video.getId());
                ClassicCardViewModel viewModel = new ClassicCardViewModel();
                // Cards are square, with six visible across the screen.
                viewModel.setCardAspectRatio(1);
                viewModel.setCardVisibleOnScreen(6);
                BaseCustomViewModel.bindVideo(viewModel, video);
                if (recommendVideos != null) {
                    viewModel.setSeriesVideos(recommendVideos);
                }
                cardViewModels.add(viewModel);
            }
        }
        checked.clear();
        ArrayObjectAdapter adapter = new ArrayObjectAdapter(new RecommendCardPresenter());
        adapter.addAll(0, cardViewModels);

        HeaderItem recommendHeaderItem = new HeaderItem(getString(R.string.recommend));
        ListRow recommendRow = new ListRow(recommendHeaderItem, adapter);
        contentEvent.setValue(recommendRow);
    }

    /**
     * Fills a fresh DetailViewModel2 from the detail, using the language-specific title, plot,
     * director and cast. It derives visibility flags from the button lists, wires three click
     * listeners and emits the block on contentEvent.
     */
    private void showDetailInfo(VideoDetail detail) {
        this.background.set(detail.getBackground());
        showBackground.set(true);
        detailInfoViewModel = new DetailViewModel2();
        detailInfoViewModel.titleText.set(detail.getVodNameByLanguage());
        detailInfoViewModel.subtitleText.set(detail.getName_en());
        detailInfoViewModel.dateText.set(detail.getPlotByLanguage());
        detailInfoViewModel.yearText.set(detail.getYear());
        // isFollowing, isVisible and isSelected each mirror whether the button list set just
        // before them has any entries.
        detailInfoViewModel.setDetailTypeViewModels(extractDetailButtonData(detail.getStyle(), "style"));
        detailInfoViewModel.isFollowing.set(!detailInfoViewModel.getDetailTypeViewModels().isEmpty());
        detailInfoViewModel.setDetailDirectorViewModels(extractDetailButtonData(detail.getDirectorByLanguage(), "director"));
        detailInfoViewModel.isVisible.set(!detailInfoViewModel.getDetailDirectorViewModels().isEmpty());
        detailInfoViewModel.setDetailActorViewModels(extractDetailButtonData(detail.getCastByLanguage(), "cast"));
        detailInfoViewModel.isSelected.set(!detailInfoViewModel.getDetailActorViewModels().isEmpty());
        // Only the first country's name is shown.
        if (detail.getCountry() != null && !detail.getCountry().isEmpty()) {
            detailInfoViewModel.durationText.set(detail.getCountry().get(0).getName());
        }
        detailInfoViewModel.releaseDateText.set(detail.getVod_release_date());
        detailInfoViewModel.isFavorite.set(repository.isFavorited(detail.getId()));
        // isExpanded is true only when more than one episode is already attached; isLoading
        // mirrors the ended flag.
        detailInfoViewModel.isExpanded.set(detail.getVod_detailsDetails() != null && detail.getVod_detailsDetails().size() > 1);
        detailInfoViewModel.isLoading.set(detail.isVod_end());
        // Starts playback unless it is already playing, and hides the panel; the click is ignored
        // until an episode list exists.
        detailInfoViewModel.typeClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the detail field at click time, because the listener outlives this call.
                if (DetailViewModel.this.detail.getVod_detailsDetails() != null && !detail.getVod_detailsDetails().isEmpty()) {
                    if (!playing.get()) {
                        startPlay();
                    }
                    hideEvent.setValue(false);
                }
            }
        };
        detailInfoViewModel.directorClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the favorite. Adding one stores the note id and path of the current
                // episode when the episode list holds episodeIndex.
                boolean isFavorite = detailInfoViewModel.isFavorite.get();
                detailInfoViewModel.isFavorite.set(!isFavorite);
                if (isFavorite) {
                    repository.deleteFavorite(detail.getId());
                } else {
                    Favorite favorite = new Favorite(detail);
                    favorite.setHasCaptions(hasCaptions);
                    favorite.setHadMultitrack(hasAudio);
                    favorite.setIsEnd(ended);
                    favorite.setTime(System.currentTimeMillis());
                    List<VodDetailsDetailsBean> favoriteBeans = detail.getVod_detailsDetails();
                    if (favoriteBeans != null && episodeIndex < favoriteBeans.size()) {
                        favorite.setNoteId(favoriteBeans.get(episodeIndex).getNoteId());
                        favorite.setPath(favoriteBeans.get(episodeIndex).getPath());
                    }
                    repository.addFavorite(favorite);
                }
            }
        };
        // Sends feedback for the detail, with a fixed suffix on its name and a fixed error type.
        // It adds the current episode number when episodeIndex is inside the list, and shows the
        // server message as a toast.
        detailInfoViewModel.actorClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Feedback feedBack = new Feedback();
                feedBack.setChannelId(DetailViewModel.this.detail.getId());
                feedBack.setError_content(DetailViewModel.this.detail.getName() + "(催更)");
                feedBack.setError_type("点播");

                List<VodDetailsDetailsBean> detailsBeans = DetailViewModel.this.detail.getVod_detailsDetails();
                if (detailsBeans != null && episodeIndex < detailsBeans.size()) {
                    VodDetailsDetailsBean bean = detailsBeans.get(episodeIndex);
                    if (bean != null) {
                        feedBack.setEpisodes(bean.getEpisodes_int());
                    }
                }
                // The default locale string, such as en_US, is sent along.
                feedBack.setClient_language(Locale.getDefault().toString());
                repository.feedBack(feedBack).subscribe(new Observer2<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        ToastUtils.showShort(stringBaseResponse.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        };
        contentEvent.setValue(detailInfoViewModel);
    }

    /**
     * Restores episodeIndex from history, or pre-plays the first episode when there is no history.
     * For more than one episode it then builds one item per episode plus one selector per group of
     * ten.
     */
    private void showEpisodeInfo(VideoDetail detail) {
        List<VodDetailsDetailsBean> detailsBeans = detail.getVod_detailsDetails();
        if (detailsBeans == null) {
            return;
        }
        int length = detailsBeans.size();
        if (length == 0) {
            return;
        }
        History history = repository.getHistoryById(detail.getId());
        if (history != null) {
            episodeIndex = history.getEpisodeIndex();
        } else {
            // With no history, the first episode is the one that will play, so it is warmed up
            // now.
            VodDetailsDetailsBean episode = detailsBeans.get(0);
            prePlayVideo(episode);
        }
        // A single episode marks the video as not episodic, and no picker is emitted.
        if (length > 1) {
            hasEpisodes = true;
        } else {
            hasEpisodes = false;
            return;
        }
        episodeViewModel = new DetailEpisodeData();
        episodeViewModel.episodeCount.set(getString(R.string.episode_format, length));

        List<EpisodeViewModel> episodeViewModels = new ArrayList<>();
        for (int i = 0; i < detailsBeans.size(); i++) {
            VodDetailsDetailsBean bean = detailsBeans.get(i);
            EpisodeViewModel episodeViewModel = new EpisodeViewModel();
            episodeViewModel.name.set(bean.getEpisodes_int() + "");
            episodeViewModel.description.set(bean.getEpisodes());
            episodeViewModel.setIndex(i);
            episodeViewModel.setEpisode(bean);
            // Captured copy of i for the listener.
            int position = i;
            episodeViewModel.clickEvent = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing another episode clears the error state and switches to it. Choosing
                    // the current one starts play only if stopped, and hides the panel.
                    if (position != episodeIndex) {
                        setHandlingError(false);
                        playEpisode(position);
                    } else {
                        if (!playing.get()) {
                            startPlay();
                        }
                        hideEvent.setValue(false);
                    }
                }
            };
            episodeViewModels.add(episodeViewModel);
        }

        List<IndexedViewModel> indexedViewModels = new ArrayList<>();
        // 分剧集选择组
        int count = 0;
        // count is length divided by ten, rounded up: 25 episodes give 3 groups, 20 give 2.
        int mod = length % 10;
        if (mod == 0) {
            count = length / 10;
        } else {
            count = 1 + length / 10;
        }
        for (int i = 0; i < count; i++) {
            IndexedViewModel indexedViewModel = new IndexedViewModel();
            indexedViewModel.setIndex(i);
            // from is the group's first episode number, counted from one.
            int from = 10 * i + 1;
            int to = 10;
            // Every group but the last ends at a multiple of ten.
            if (i != count - 1) {
                to = 10 * (i + 1);
            } else {
                // The last group ends at length in each case reached here. 25 gives 10*2+5=25, 20
                // gives 20 and 7 gives mod 7, so 25 episodes are labelled 1-10, 11-20, 21-25.
                if (mod == 0) {
                    to = length > 10 ? (10 * i + 10) : 10;
                } else {
                    to = length <= 10 ? mod : (10 * i + mod);
                }
            }
            // A group holding one episode, such as the last group of 11 episodes, is labelled with
            // its single number, 11.
            if (from != to) {
                indexedViewModel.text.set(from + "-" + to);
            } else {
                indexedViewModel.text.set(from + "");
            }

            indexedViewModels.add(indexedViewModel);
        }
        episodeViewModel.setEpisodeViewModels(episodeViewModels);
        episodeViewModel.setGroupViewModels(indexedViewModels);
        // The picker receives the restored index so it highlights the right episode.
        episodeViewModel.setEpisodeIndex(episodeIndex);
        episodeViewModel.updateCurrentEpisode(episodeIndex);
        contentEvent.setValue(episodeViewModel);
        // The plain episode list is also emitted on its own.
        episodeListEvent.setValue(episodeViewModels);
    }

    public boolean isHasCaptions() {
        return hasCaptions;
    }

    public void setHasCaptions(boolean hasCaptions) {
        this.hasCaptions = hasCaptions;
    }

    public boolean isEnd() {
        return ended;
    }

    public boolean isEpisode() {
        return hasEpisodes;
    }

    public void setEpisode(boolean episode) {
        hasEpisodes = episode;
    }

    public boolean isHasAudio() {
        return hasAudio;
    }

    public void setHasAudio(boolean hasAudio) {
        this.hasAudio = hasAudio;
    }

    /**
     * Acts only after the series has loaded. It saves history for episodeIndex, pre-plays the next
     * episode and builds a DataSource from the saved record, including title and start position.
     * It then requests subtitles for the episode; playback is emitted from the subtitle callbacks.
     */
    public void startPlay() {
        if (!detailVisible) return;
        playing.set(true);
        detailInfoViewModel.isChecked.set(true);
        startPlayEvent.call();
        // Cancels a pending error retry, so this play attempt is not followed by a second
        // scheduled one.
        if (handler != null) {
            handler.removeReplayByErrorMsg();
        }
        if (detail == null) return;
        // Has to run before getHistoryById below, which reads back the record saved here.
        initHistory(detail);

        prePlayNext(episodeIndex, detail);
        History history = repository.getHistoryById(detail.getId());
        DataSource dataSource = new DataSource();
        dataSource.setId(history.getId());
        // For an episodic video the title joins the localized name, the formatted episode number
        // and the episode name with " - ".
        dataSource.setTitle(!isEpisode() ? history.getNameByLanguage() : history.getNameByLanguage()
                + " - " + getString(R.string.which_episode_format, history.getEpisodeIndexName()) + " - " + history.getEpisodeName());
        dataSource.seteTitle(history.getNameEn());
        dataSource.setSid(history.getPoster());
        dataSource.setPic(history.getBackground());
        dataSource.setEpisode(history.getEpisodeIndex());
        // Resumes from the saved position, narrowed to int.
        dataSource.setStartPos((int) history.getPosition());
        // The episode is read at the history's index, which initHistory set to episodeIndex.
        String realplay = detail.getVod_detailsDetails().get(history.getEpisodeIndex()).getUrl();
        String finalRealplay = realplay;
        VodDetailsDetailsBean item = detail.getVod_detailsDetails().get(history.getEpisodeIndex());
        repository.getVideoSubtitle(item.getId()).subscribe(new Observer2<BaseResponse<List<SubTitle>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger2.d("DetailViewModel", "onSubscribe: ");
                subtitleLoadingEvent.call();
            }

            @Override
            public void onNext(BaseResponse<List<SubTitle>> listBaseResponse) {
                Logger2.d("DetailViewModel", "onNext: ");
                if (listBaseResponse == null || listBaseResponse.getData() == null) {
                    return;
                }
                List<VodDetailsDetailsBean.SubtitledataBean> subtitleBeans = new ArrayList<>();
                List<SubTitle> subtitles = listBaseResponse.getData();
                for (int i = 0; i < subtitles.size(); i++) {
                    SubTitle title = subtitles.get(i);
                    VodDetailsDetailsBean.SubtitledataBean bean = new VodDetailsDetailsBean.SubtitledataBean();
                    bean.setLanguage(LanguageManager.getSubtitleLanguage(title.getLag_type()));
                    bean.setPath(title.getUrl());
                    // Locale.getDisplayName shows the language in that language itself, so a code
                    // fr would read français.
                    Locale locale = new Locale(LanguageManager.getSubtitleLanguage(title.getLag_type()));
                    String name = locale.getDisplayName(locale);
                    bean.setTitle(name);
                    subtitleBeans.add(bean);
                    // Called on each pass with the same growing list, so the episode ends up
                    // holding every converted entry.
                    item.setSubtitledata(subtitleBeans);
                }
            }


            @Override
            public void onError(Throwable e) {
                Logger2.d("DetailViewModel", "onError: ");
                realPlay(finalRealplay, dataSource);
            }

            // Playback starts here, or in onError when the subtitle request fails, in which case
            // it plays without subtitles.
            @Override
            public void onComplete() {
                Logger2.d("DetailViewModel", "onComplete: ");
                realPlay(finalRealplay, dataSource);
            }
        });
    }

    /**
     * Ignores URLs with fewer than three slash-separated parts. It then plays through the local
     * port using the current episode's path and note id, not the given URL, and shows an error
     * toast when either is empty.
     */
    private void realPlay(String realplay, DataSource dataSource) {
        String[] split = realplay.split("/");
        if (split.length < 3) {
            return;
        }
        String src = split[split.length - 1];
        String vod = split[2];
        String path;
        String noteId;
        if (detail != null && detail.getVod_detailsDetails() != null && detail.getVod_detailsDetails().size() > episodeIndex) {
            VideoDetail.VodDetailsDetailsBean playerBean = detail.getVod_detailsDetails().get(episodeIndex);
            noteId = playerBean.getNoteId();
            path = playerBean.getPath();
        } else {
            path = "";
            noteId = "";
        }
        Log.d("DetailViewModel", "onNext noteId: " + noteId);
        Log.d("DetailViewModel", "onNext path: " + path);

        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(noteId)) {
            ToastUtils.showShort("play error");
        } else {
            String vodurl = "http://127.0.0.1:" + XPort.getInstance().getmXQLivePort() + "/vod/" + path
                    + "/index.m3u8?src=" + noteId;

            realplay = getPlayurl(vodurl);
            dataSource.setData(realplay);
            playEvent.setValue(dataSource);
            Logger2.d("playurl", "vodurl:" + vodurl);
        }
    }

    /**
     * Replaces every @ with the device account and play password joined by a slash; a URL without
     * @ comes back unchanged.
     */
    private String getPlayurl(String realplay) {
        realplay = realplay.replace("@", DeviceConfig.getAccount() + "/" + DeviceConfig.getPlayPassword());
        return realplay;
    }

    /**
     * Hiding is scheduled only once the screen is visible and playback has started.
     */
    public void hideDetailDelay() {
        if (detailVisible && playing.get()) {
            handler.hideDetailDelay();
        }
    }

    public void stopAndNexEpi() {
        Thread t = new Thread() {
            @Override
            public void run() {
                super.run();
            }
        };
        t.start();
    }

    /**
     * Makes one button per parameter, tagged with the given type (style, director or cast here);
     * null or empty input yields an empty list.
     */
    private List<DetailButtonViewModel> extractDetailButtonData(List<VideoDetail.DetailParam> detailParams, String type) {
        List<DetailButtonViewModel> models = new ArrayList<>();
        if (detailParams == null || detailParams.isEmpty()) return models;
        for (VideoDetail.DetailParam param : detailParams) {
            DetailButtonViewModel model = new DetailButtonViewModel();
            model.name.set(param.getName());
            model.setParamType(type);
            model.setDetailParam(param);
            models.add(model);
        }
        return models;
    }

    /**
     * Saves the position only when it is positive and a history record exists, so a zero from this
     * call does not overwrite a stored position.
     */
    public void updateHistoryPosition(long position) {
        if (detail != null) {
            History item = repository.getHistoryById(detail.getId());
            if (item != null && position > 0) {
                item.setPosition(position);
                repository.addHistory(item);
            }
        }
    }

    /**
     * Same rule as the position update: only positive durations are saved, and only into an
     * existing record.
     */
    public void updateHistoryDuration(long duration) {
        if (detail != null) {
            History item = repository.getHistoryById(detail.getId());
            if (item != null && duration > 0) {
                item.setDuration(duration);
                repository.addHistory(item);
            }
        }
    }

    public List<Video> getRecommentVideos() {
        return recommendVideos;
    }

    public void setRecommentVideos(List<Video> recommentVideos) {
        this.recommendVideos = recommentVideos;
    }

    public DetailEpisodeData getDetailEpisodeViewModel() {
        return episodeViewModel;
    }

    /**
     * The first error opens a 60-second window by posting message 0. While that message is
     * pending, each error emits replayCount and schedules message 1 in three seconds, which
     * increments replayCount and calls startPlay. When the window ends, message 0 resets the flag
     * and count and re-enters this method, which opens a new window.
     */
    public void handlingPlaybackErrors() {
        if (!handlingError) {
            Logger2.d("DetailViewModel", "[Kestrel_Debug] hanldePlayError: 没有正在处理错误，设置为正在处理错误，发送60秒计时器");
            setHandlingError(true);
            handler.sendEmptyMessageDelayed(0, 60 * 1000);
        }
        // When no window message is pending, the else branch only logs.
        if (handler.hasMessages(0)) {
            Logger2.d("DetailViewModel", "[Kestrel_Debug] hanldePlayError: 重试播放第: " + (replayCount + 1) + "次");
            handler.rePlayByError();
        } else {
            Logger2.d("DetailViewModel", "[Kestrel_Debug] hanldePlayError: 重试次数超过了3次");
        }
    }

    public void setHandlingError(boolean handlingError) {
        this.handlingError = handlingError;
    }

    /**
     * Closes the error window: it clears the flag and drops the pending message 0, leaving any
     * scheduled retry in place.
     */
    public void removeHandlingErrorMsg() {
        setHandlingError(false);
        if (handler != null) {
            handler.removeHandlingErrorMsg();
        }
    }


    /**
     * Sends one AI request per DataSource id, only once playback passes half the duration: with
     * duration 3600, position 1801 qualifies and 1800 does not. It is skipped while a request is
     * in flight, once the id has an ok response, or once three requests for it have finished.
     */
    public void requestAi(int currentPosition, int duration, DataSource dataSource) {
        if (requestingAi || duration <= 0 || dataSource == null || dataSource.getId() <= 0 || currentPosition <= duration / 2)
            return;
        if (aiRequestedIds == null) {
            aiRequestedIds = new ArrayList<>();
        }
        // The map is created on first use and seeded with 0 for the current id.
        if (aiRequestCounts == null) {
            aiRequestCounts = new HashMap<>();
            aiRequestCounts.put(dataSource.getId(), 0);
        }
        Integer count = aiRequestCounts.get(dataSource.getId());
        if (count != null && count >= 3) {
            return;
        }
        if (aiRequestedIds.contains(dataSource.getId())) {
            return;
        }
        requestingAi = true;
        repository.requestToAi(dataSource.getId())
                .subscribe(new Observer2<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isOk()) {
                            // Only an ok response marks the id as done.
                            aiRequestedIds.add(dataSource.getId());
                        }
                        requestingAi = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestingAi = false;
                        Integer count1 = aiRequestCounts.get(dataSource.getId());
                        aiRequestCounts.put(dataSource.getId(), count1 == null ? 1 : count1 + 1);
                    }

                    // onComplete follows a delivered onNext, so each finished request also raises
                    // the count by one.
                    @Override
                    public void onComplete() {
                        requestingAi = false;
                        Integer count1 = aiRequestCounts.get(dataSource.getId());
                        aiRequestCounts.put(dataSource.getId(), count1 == null ? 1 : count1 + 1);
                    }
                });
    }

    /**
     * Steps back one episode, wrapping from the first to the last, and plays it; does nothing
     * without episodes.
     */
    public void previosEpisode() {
        if (!hasEpisodes) return;

        if (episodeIndex > 0) {
            episodeIndex--;
        } else {
            episodeIndex = detail.getVod_detailsDetails().size() - 1;
        }
        playEpisode(episodeIndex);
    }

    /**
     * With episodes, advances one and wraps from the last to the first. Without episodes, it
     * resets the saved position to 0, so the single video restarts from the beginning.
     */
    public void nextEpisode() {
        if (!hasEpisodes) {
            History history = repository.getHistoryById(video.getId());
            if (history != null) {
                history.setPosition(0);
            }
            repository.addHistory(history);
            return;
        }
        if (episodeIndex < detail.getVod_detailsDetails().size() - 1) {
            episodeIndex++;
        } else {
            episodeIndex = 0;
        }
        playEpisode(episodeIndex);
    }

    /**
     * Clears error handling and moves the cursor and the picker highlight. It saves the index with
     * position 0, so startPlay starts the new episode from the beginning, and posts the index to
     * the view.
     */
    public void playEpisode(int index) {
        removeHandlingErrorMsg();
        episodeIndex = index;
        episodeViewModel.updateCurrentEpisode(episodeIndex);
        History item = repository.getHistoryById(detail.getId());
        if (item != null) {
            item.setEpisodeIndex(episodeIndex);
            item.setPosition(0);
            repository.addHistory(item);
        }
        episodeChangeEvent.postValue(index);
    }

    /**
     * Returns 0 when no count has been stored for the current episode.
     */
    public int getEpisodeAudioTrackCountByIndex() {
        Integer count = audioTrackCounts.get(episodeIndex);
        if (count != null) return count;
        return 0;
    }

    /**
     * Keeps the first count reported for each episode; later calls for the same index only log.
     */
    public void setEpisodeAudioTrackCount(int trackCount) {
        Integer count = audioTrackCounts.get(episodeIndex);
        if (count == null) audioTrackCounts.put(episodeIndex, trackCount);
        else Logger2.d("DetailViewModel", "setEpisodeAudioTrackCount: 无需再更新, 首次获取数量为: " + count);
    }

    /**
     * Builds player subtitle sources from the subtitle data startPlay attached to the current
     * episode. It returns an empty list when detail, the episodes, a valid index or the data is
     * missing.
     */
    public List<TimedTextSource> getTimedTextSources() {
        List<TimedTextSource> sources = new ArrayList<>();
        if (detail == null || detail.getVod_detailsDetails() == null || detail.getVod_detailsDetails().isEmpty()) {
            return sources;
        }
        List<VideoDetail.VodDetailsDetailsBean> detailsBeans = detail.getVod_detailsDetails();
        if (detailsBeans == null || episodeIndex >= detailsBeans.size()) {
            return sources;
        }
        VodDetailsDetailsBean bean = detailsBeans.get(episodeIndex);
        if (bean == null) {
            return sources;
        }

        List<VideoDetail.VodDetailsDetailsBean.SubtitledataBean> subtitledata = bean.getSubtitledata();
        if (subtitledata == null || subtitledata.isEmpty()) {
            return sources;
        }
        for (int i = 0; i < subtitledata.size(); i++) {
            VideoDetail.VodDetailsDetailsBean.SubtitledataBean data = subtitledata.get(i);
            int decoding;
            // The decoding setting comes from the live or the regular configuration, depending on
            // the application's player flag. Values 0 and 2 get the SubRip MIME type; any other
            // value gets an empty one.
            if (JuneTvApplication.getInstance().isLivePlayer()) {
                decoding = NavigationConfig.getLiveDecoding();
            } else {
                decoding = NavigationConfig.getDecoding();
            }
            String mime = "";
            if (decoding == 0 || decoding == 2) {
                mime = MediaFormat.MIMETYPE_TEXT_SUBRIP;
            }
            TimedTextSource source = new TimedTextSource(data.getPath(), mime);
            source.setLanguage(data.getLanguage());
            source.setLable(data.getTitle());
            sources.add(source);
        }
        return sources;
    }

    /**
     * Reports a problem for the current episode's id, with the given ask id and ask type 2, and
     * toasts the server message or the error. It indexes the episode list directly, so detail and
     * a valid episodeIndex are required.
     */
    public void feedback(String message, int feedbackId) {
        Feedback feedback = new Feedback();
        feedback.setAskId(String.valueOf(feedbackId));
        feedback.setChannelId(detail.getVod_detailsDetails().get(episodeIndex).getId());
        feedback.setAskType(2);
        repository.feedBackVideo(feedback).subscribe(new Observer2<BaseResponse<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<String> baseResponse) {
                ToastUtils.showShort(baseResponse.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Forwards the focus flag through the info block's closeEvent; nothing happens before the
     * block exists.
     */
    public void watchBtnRequestFocus(boolean requestFocus) {
        if (detailInfoViewModel != null) {
            detailInfoViewModel.closeEvent.setValue(requestFocus);
        }
    }

    /**
     * Handler keeping the view model as its owner. Message 0 ends the error window, 1 retries
     * playback and 2 hides the panel.
     */
    public static class PlaybackHandler extends WeakHandler<DetailViewModel> {

        public PlaybackHandler(DetailViewModel model) {
            super(model);
        }

        // 0: 错误处理计时结束, 1: 重新播放, 2: 隐藏详情
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Messages are dropped once the owner is gone.
            if (getOwner() == null) return;
            switch (msg.what) {
                case 0:
                    // Ending the window resets the state and re-enters error handling, which opens
                    // a fresh window and schedules a retry.
                    getOwner().setHandlingError(false);
                    getOwner().replayCount = 0;
                    getOwner().handlingPlaybackErrors();
                    break;
                case 1:
                    getOwner().replayCount++;
                    getOwner().startPlay();
                    break;
                case 2:
                    getOwner().hideEvent.setValue(false);
                    break;
            }
        }

        /**
         * Replaces any pending retry with one three seconds out, so a burst of errors leads to a
         * single replay.
         */
        public void rePlayByError() {
            getOwner().replayEvent.setValue(getOwner().replayCount);
            removeReplayByErrorMsg();
            sendEmptyMessageDelayed(1, 3 * 1000);
        }

        public void removeHandlingErrorMsg() {
            removeMessages(0);
        }

        public void removeReplayByErrorMsg() {
            removeMessages(1);
        }

        /**
         * Removing first keeps a single pending hide; each call pushes it back to five seconds
         * from now.
         */
        public void hideDetailDelay() {
            removeMessages(2);
            sendEmptyMessageDelayed(2, 5 * 1000);
        }

    }

    /**
     * Clears every pending message, so no retry, window end or hide reaches the model after
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

}

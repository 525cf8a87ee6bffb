/*
 * Builds the Leanback rows for one top-level content tab of a TV screen and hands them to the view
 * through SingleLiveEvent fields. Category id 9901 loads replay categories, then live channels,
 * and turns both into text-card rows. Every other category takes the preview path: placeholder
 * rows are emitted at once, then each row's content is requested with at most two requests in
 * flight behind requestGate. Each row is filled first from a cached JSON file and then from the
 * network, and its existing adapter items are overwritten in place. A separate paged path
 * (nextPage and getVodData) builds complete rows straight from the response, and the videoCategory
 * field must be set before nextPage or onResume run.
 */
package com.tv.june.ui.main;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;

import com.seajoy.app.R;
import com.tv.june.app.JuneTvApplication;
import com.tv.june.base.BaseCustomViewModel;
import com.tv.june.bean.EpgCategory;
import com.tv.june.bean.LiveCategory;
import com.tv.june.bean.LiveChannel;
import com.tv.june.bean.Video;
import com.tv.june.bean.VideoCategory;
import com.tv.june.bean.VideoSubCategory;
import com.tv.june.data.source.local.LocalDataSourceImpl;
import com.tv.june.presenter.TextCardPresenter;
import com.tv.june.presenter.card.CompactCardPresenter;
import com.tv.june.presenter.card.StandedCardPresenter;
import com.tv.june.presenter.card.StyleHiddenCardPresenter;
import com.tv.june.presenter.card.TwoRowsCompactCardPresenter;
import com.tv.june.presenter.card.TwoRowsStandedCardPresenter;
import com.tv.june.presenter.card.TwoRowsTextCardPresenter;
import com.tv.june.ui.filter.CategoryDetailAcitivity;
import com.tv.june.ui.live.LiveActivity;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

import unnamed.AppManager;
import unnamed.ClassicCardViewModel;
import unnamed.DataRepository;
import unnamed.FootData;
import com.google.gson.GsonBuilder;
import io.reactivex.disposables.Disposable;
import unnamed.Logger2;
import unnamed.Observer2;
import unnamed.RequestTask;
import unnamed.ToastUtils;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

public class ContentViewModel extends BaseCustomViewModel<DataRepository> {
    public VideoCategory videoCategory; // 一级分类
    public ObservableField<Drawable> iconDrawable = new ObservableField<>();
    // 需要显示的数据集合
    public SingleLiveEvent<List<Object>> rowsEvent = new SingleLiveEvent<>();
    // 需要更新的数据
    public SingleLiveEvent<Object> favoriteRowEvent = new SingleLiveEvent<>();
    // 没有数据的Row
    public SingleLiveEvent<Object> emptyRowEvent = new SingleLiveEvent<>();
    // footView点击事件
    public SingleLiveEvent<Object> footClickEvent = new SingleLiveEvent<>();
    // 请求门控
    public final BehaviorSubject<Boolean> requestGate = BehaviorSubject.createDefault(true);
    public ContentViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    // 填充footView
    private void addFootView() {
        List<Object> rows = new ArrayList<>();
        rows.add(getFootViewModel());
        rowsEvent.setValue(rows);
    }

    // 分配填充卡片数据
    private static void assignCardData(VideoSubCategory videoSubCategory, List<ClassicCardViewModel> cardViewModels) {
        // Turns one subcategory into a flat list of cards appended to cardViewModels. A
        // subcategory can carry videos, child subcategories, live categories, live channels or
        // replay categories. The matching bind helper fills each card, and assigningCardAttributes
        // sets its size from the subcategory type.
        List<Video> videoList = videoSubCategory.getVideos();
        List<VideoSubCategory> videoSubCategories = videoSubCategory.getSubCategories();
        List<LiveCategory> liveCategories = videoSubCategory.getLiveCategory();
        List<LiveChannel> liveChannels = videoSubCategory.getLiveChannels();
        List<EpgCategory> epgCategories = videoSubCategory.getEpgCategories();

        // When every list is null, nothing is added. When lists are present but all empty, size
        // stays 0 and the loop below adds nothing.
        if (videoList != null || videoSubCategories != null || liveCategories != null || liveChannels != null || epgCategories != null) {
            int type = videoSubCategory.getType();
            int size = 0;
            boolean isLiveCategories = false, isLiveChannels = false, isVideos = false, isVideoSubCategories = false, isEpgCategories = false;
            // Each later non-empty list overwrites size. The loop count therefore comes from the
            // last non-empty list in this order: live categories, live channels, videos, sub
            // categories, replay categories. The branch that binds a card checks them in a
            // different priority, starting with videos.
            if (liveCategories != null && !liveCategories.isEmpty()) { // 直播分类
                size = liveCategories.size();
                isLiveCategories = true;
            }
            if (liveChannels != null && !liveChannels.isEmpty()) { // 直播频道
                size = liveChannels.size();
                isLiveChannels = true;
            }
            if (videoList != null && !videoList.isEmpty()) { // 2级视频分类
                size = videoList.size();
                isVideos = true;
            }
            if (videoSubCategories != null && !videoSubCategories.isEmpty()) { // 3级视频分类
                size = videoSubCategories.size();
                isVideoSubCategories = true;
            }
            if (epgCategories != null && !epgCategories.isEmpty()) { // 直播回放分类
                size = epgCategories.size();
                isEpgCategories = true;
            }
                
            // Cards are created one per index and carry the parent subcategory, so click handling
            // can find which row they came from.
            for (int i = 0; i < size; i++) {
                ClassicCardViewModel cardViewModel = new ClassicCardViewModel();
                cardViewModel.setVideoSubCategory(videoSubCategory);
                assigningCardAttributes(type, cardViewModel);
                if (isVideos) {// 二级视频分类，根据属性绑定不同的数据
                    Video video = videoList.get(i);
                    cardViewModel.setAdjustWidth(true);
                    BaseCustomViewModel.bindVideo(cardViewModel, video, i);
                } else if (isLiveCategories) { // 直播分类
                    LiveCategory liveCategory = liveCategories.get(i);
                    cardViewModel.setAdjustWidth(true);
                    BaseCustomViewModel.bindLiveCategory(cardViewModel, liveCategory, i);
                } else if (isVideoSubCategories) { // 三级视频分类
                    VideoSubCategory subCategory = videoSubCategories.get(i);
                    cardViewModel.setAdjustWidth(true);
                    BaseCustomViewModel.bindVideoSubCategory(cardViewModel, subCategory, i);
                } else if (isLiveChannels) { // 直播频道列表
                    LiveChannel liveChannel = liveChannels.get(i);
                    cardViewModel.setAdjustWidth(true);
                    // A channel whose is_show equals 1 is skipped, and its card is never added,
                    // unless the application-wide flag allows hidden channels. The row can
                    // therefore end up shorter than liveChannels.
                    if (!JuneTvApplication.getInstance().isIsShowHideLiveChannel() && liveChannel.getIs_show() == 1)
                        continue;
                    BaseCustomViewModel.bindLiveChannel(cardViewModel, liveChannel, i);
                } else if (isEpgCategories) { // 直播回放分类
                    EpgCategory epgCategory = epgCategories.get(i);
                    cardViewModel.setAdjustWidth(true);
                    BaseCustomViewModel.bindEpgCategory(cardViewModel, epgCategory, i);
                }
                // Every branch except the skipped live channel reaches here, so a card is appended
                // even if no list flag matched.
                cardViewModels.add(cardViewModel);
            }
        }
    }
    /*
    通过videoCategory根据不同item的type来更新item
     */
    private void assignCardData2(VideoSubCategory videoSubCategory, Object tabRow) {
        // Rebuilds cards for a row that already holds placeholder items and copies them into that
        // row's existing adapter items. It only handles videos and child subcategories, which are
        // the two kinds the preview requests return.
        List<ClassicCardViewModel> cardViewModels = new ArrayList<>();
        List<Video> videoList = videoSubCategory.getVideos();
        List<VideoSubCategory> videoSubCategories = videoSubCategory.getSubCategories();

        if (videoList != null || videoSubCategories != null) {
            int type = videoSubCategory.getType();
            int size = 0;
            boolean isVideos = false, isVideoSubCategories = false;
            if (videoList != null && !videoList.isEmpty()) {
                size = videoList.size();
                isVideos = true;
            }
            if (videoSubCategories != null && !videoSubCategories.isEmpty()) {
                size = videoSubCategories.size();
                isVideoSubCategories = true;
            }

            // Unlike assignCardData, each card also gets this ViewModel's videoCategory, which the
            // more card and click handling read.
            for (int i = 0; i < size; i++) {
                ClassicCardViewModel cardViewModel = new ClassicCardViewModel();
                // 设置videoCategory和videoSubCategory
                cardViewModel.setVideoCategory(videoCategory);
                cardViewModel.setVideoSubCategory(videoSubCategory);
                assigningCardAttributes(type, cardViewModel);
                if (isVideos) {
                    Video video = videoList.get(i);
                    cardViewModel.setAdjustWidth(true);
                    BaseCustomViewModel.bindVideo(cardViewModel, video, i);
                } else if (isVideoSubCategories) {
                    VideoSubCategory subCategory = videoSubCategories.get(i);
                    cardViewModel.setAdjustWidth(true);
                    BaseCustomViewModel.bindVideoSubCategory(cardViewModel, subCategory, i);
                }  
                cardViewModels.add(cardViewModel);
            }
        }
        // 需要显示更多按钮时，用更多卡片替换最后一张卡片
        if (videoSubCategory.isShowMore()) {
            ClassicCardViewModel moreCardViewModel = getMoreCardViewModel(cardViewModels, videoSubCategory, videoSubCategory.isShowMore());
            // The swap happens only when the row is not over its capacity. For example, type 8 has
            // a capacity of 6, so with 6 cards the sixth becomes the more card, and with 7 cards
            // nothing is replaced.
            if (moreCardViewModel != null && getCountOfListRow(videoSubCategory.getType()) >= cardViewModels.size()) {
                cardViewModels.remove(cardViewModels.size() - 1);
                cardViewModels.add(moreCardViewModel);
            }
        }
        // tabRow must be a ListRow backed by an ArrayObjectAdapter, which getPreviewListRowData
        // always creates.
        ListRow listRow = (ListRow) tabRow;
        ArrayObjectAdapter _adapter = (ArrayObjectAdapter) listRow.getAdapter();
        // An adapter with no items is left untouched, so an empty placeholder row never receives
        // cards here.
        if (_adapter.size() > 0) {
            // 如果adapter中的长度大于新列表的长度，需要移除多余部分
            if (_adapter.size() > cardViewModels.size()) {
                // 从后向前移除，避免移除元素后其他元素的索引发生变化
                for (int i = _adapter.size() - 1; i >= cardViewModels.size(); i--) {
                    _adapter.remove(i);
                }
                _adapter.removeItems(cardViewModels.size(), _adapter.size());
            }
            // 更新现有元素
            for (int i = 0; i < _adapter.size(); i++) {
                Object _o = _adapter.get(i);
                if (_o instanceof ClassicCardViewModel) {
                    ClassicCardViewModel _cardViewModel = (ClassicCardViewModel) _o;
                    // After the trim above, the adapter never holds more items than
                    // cardViewModels, so get(i) stays in range. Cards beyond the adapter's current
                    // length are not added. Items are updated in place through clone, so the row
                    // keeps its adapter and focus instead of being replaced.
                    ClassicCardViewModel cardViewModel = cardViewModels.get(i);
                    if (cardViewModel != null)
                        _cardViewModel.clone(cardViewModel);
                    // Type 1 rows are cleared of selection, focus, hover, playing and watched
                    // state after the clone, so a refresh never carries over highlight state
                    // copied from the new card.
                    if (videoSubCategory.getType() == 1) {
                        _cardViewModel.isSelected.set(false);
                        _cardViewModel.isFocused.set(false);
                        _cardViewModel.isHovered.set(false);
                        _cardViewModel.isPlaying.set(false);
                        _cardViewModel.isWatched.set(false);
                    }
                }
            }

        }
    }

    // 设置相关图标各属性
    private static void assigningCardAttributes(int type, ClassicCardViewModel cardViewModel) {
        // Maps a row type to the card aspect-ratio code and the number of cards visible on screen.
        // Types 3, 6, 7, 10, 11 and 60 also clear the card's state flags, and any type not listed
        // gets ratio 4 and six visible cards. For example, type 5 gives ratio 3 with four visible
        // cards.
        switch (type) {
            case 1:
            case 2:
                cardViewModel.setCardAspectRatio(7);
                cardViewModel.setCardVisibleOnScreen(2);
                break;
            case 3:
                cardViewModel.setCardAspectRatio(7);
                cardViewModel.setCardVisibleOnScreen(2);
                resetFlags(cardViewModel);
                break;
            case 4:
                cardViewModel.setCardAspectRatio(3);
                cardViewModel.setCardVisibleOnScreen(3);
                break;
            case 5:
                cardViewModel.setCardAspectRatio(3);
                cardViewModel.setCardVisibleOnScreen(4);
                break;
            case 6:
            case 7://两行
                cardViewModel.setCardAspectRatio(3);
                cardViewModel.setCardVisibleOnScreen(4);
                resetFlags(cardViewModel);
                break;
            case 8:
            case 9://两行
                cardViewModel.setCardAspectRatio(1);
                cardViewModel.setCardVisibleOnScreen(6);
                break;
            case 10:
            case 11://紧凑型两行
                cardViewModel.setCardAspectRatio(1);
                cardViewModel.setCardVisibleOnScreen(6);
                resetFlags(cardViewModel);
                break;
            case 50:
            case 100:
                cardViewModel.setCardAspectRatio(3);
                cardViewModel.setCardVisibleOnScreen(4);
                break;
            case 55:
            case 101:
                cardViewModel.setCardAspectRatio(8);
                cardViewModel.setCardVisibleOnScreen(6);
                break;
            case 60:
                cardViewModel.setCardAspectRatio(3);
                cardViewModel.setCardVisibleOnScreen(4);
                resetFlags(cardViewModel);
                break;
            default:
                cardViewModel.setCardAspectRatio(4);
                cardViewModel.setCardVisibleOnScreen(6);
                break;
        }
        // 调整两行相关条目
        if ((type == 7 || type == 9 || type == 11)) {
            cardViewModel.setTwoRow(true);
        }
    }

    // Preview
    @NonNull
    private List<Object> buildPreviewListRowDatas(List<VideoSubCategory> subCategories) {
        // Runs the preview split first, so types 51 to 54 are already replaced by their two-row
        // pairs when rows are built.
        List<Object> listRows = new ArrayList<>();
        // 分割二级视频分类，设置对应关系
        handlePreviewSpecialSubcategories(subCategories);

        // 初始化对应的ListRow
        for (int j = 0; j < subCategories.size(); j++) {
            VideoSubCategory subCategory = subCategories.get(j);
            Object previewListRowData = getPreviewListRowData(subCategory);
            if (previewListRowData != null) {
                listRows.add(previewListRowData);
            }
        }
        // The placeholder rows are posted before any request starts, so the screen shows the empty
        // layout immediately. The same list is returned so the request tasks can write into these
        // exact ListRow objects.
        rowsEvent.setValue(listRows);
        return listRows;
    }

    /**
     * Creates one RequestTask per request, pairing each row with the subcategory it came from. It
     * also starts a synchronous-looking cache read for each row, whose result is drawn before the
     * network request resolves. Row j must belong to subCategories.get(j), which holds because
     * getPreviewListRowData returns a row for every subcategory.
     */
    private List<RequestTask> buildVideoRequestTasks(List<VideoSubCategory> subCategories, List<Object> listRows) {
        List<RequestTask> requestTasks = new ArrayList<>();
        // 初始化对应的ListRow
        for (int j = 0; j < listRows.size(); j++) {
            VideoSubCategory subCategory = subCategories.get(j);
            Object tabRow = listRows.get(j);
            RequestTask requestTask;
            // Rows flagged with ismenu 1 show child subcategories as cards rather than videos, so
            // they use the category endpoint and the vm3 cache file.
            if (subCategory.getIsmenu() == 1) {
                // 内存中的localFileName赋值存起来
                String localFileName = LocalDataSourceImpl.getVm3FileName(String.valueOf(subCategory.getId()));
                subCategory.setLocalFileName(localFileName);
                // 先显示缓存的数据
                repository.getVideoSubCategoryByParentIdFromCache(localFileName).subscribe(new Observer2<BaseResponse<List<VideoSubCategory>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<List<VideoSubCategory>> response) {
                        if (response.getData() != null && !response.getData().isEmpty()) {
                            showCacheListRowCategoris(response, subCategory, tabRow);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
                // The network observable is only stored in the task here. It runs later, inside
                // startVideoRequests, under the request gate.
                Observable<BaseResponse<List<VideoSubCategory>>> apiObservable = getCategoryObservable(subCategory);
                requestTask = new RequestTask<>(j, subCategory, tabRow, apiObservable, new Function<BaseResponse<List<VideoSubCategory>>, Void>() {
                    @Override
                    public Void apply(BaseResponse<List<VideoSubCategory>> response) throws Exception {
                        if (response.getData() != null && !response.getData().isEmpty()) {
                            showListRowCategoris(response, subCategory, tabRow);
                        } else emptyRowEvent.setValue(tabRow);
                        return null;
                    }
                });
            } else {
                // A special category is the first half of a split pair, and the next entry is
                // always its second half, as inserted by the four-argument splitSubcategories. One
                // request fetches enough videos for both rows.
                if (subCategory.isSpecialCategory()) {
                    int nextPosition = j + 1;
                    VideoSubCategory nextVideoSubCategory = subCategories.get(nextPosition);
                    // 填充两个行(ListRow)
                    Object nextTabRow = listRows.get(nextPosition);
                    int count1 = getCountOfListRow(subCategory.getType());
                    int count2 = getCountOfListRow(nextVideoSubCategory.getType());
                    // Short-video subcategories pass -2 and all others pass 1. The same value goes
                    // into the cache file name and into the network call, so both refer to the
                    // same data set.
                    int isShort = subCategory.getIsshort() == 1 ? -2 : 1;
                    // 内存中的localFileName赋值存起来
                    String localFileName = LocalDataSourceImpl.getVlFileName(String.valueOf(subCategory.getId()), isShort, count1 + count2);
                    // The file name is stored on the subcategory so showListRowVideos later saves
                    // the network response to the same file this cache read used.
                    subCategory.setLocalFileName(localFileName);
                    repository.getVideoByParamFromCache(localFileName).subscribe(new Observer2<BaseResponse<List<Video>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseResponse<List<Video>> videoListBaseResponse) {
                            if (videoListBaseResponse.getData() != null && !videoListBaseResponse.getData().isEmpty()) {
                                showCacheListRowVideos(videoListBaseResponse, subCategory, tabRow, nextVideoSubCategory, nextTabRow);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                    // The count is the sum of both rows' capacities. For example, a type 52 split
                    // into types 5 and 8 asks for 4 + 6 = 10 videos.
                    Observable<BaseResponse<List<Video>>> apiObservable = getVideosObservable(subCategory, count1 + count2);
                    requestTask = new RequestTask<>(j, subCategory, tabRow, nextVideoSubCategory, nextTabRow, apiObservable, new Function<BaseResponse<List<Video>>, Void>() {
                        @Override
                        public Void apply(BaseResponse<List<Video>> responseBody) throws Exception {
                            if (responseBody.getData() != null && !responseBody.getData().isEmpty()) {
                                showListRowVideos(responseBody, subCategory, tabRow, nextVideoSubCategory, nextTabRow);
                            } else {
                                emptyRowEvent.setValue(tabRow);
                                emptyRowEvent.setValue(nextTabRow);

                            }
                            return null;
                        }
                    });

                    // Skips the second half of the pair, since its row is filled by this task.
                    // Together with the loop's j++, the next iteration starts after the pair.
                    j = nextPosition;
                } else {
                    // A normal row asks for exactly its own capacity, for example 3 videos for
                    // type 4.
                    int count = getCountOfListRow(subCategory.getType());
                    int isShort = subCategory.getIsshort() == 1 ? -2 : 1;
                    // 内存中的localFileName赋值存起来
                    String localFileName = LocalDataSourceImpl.getVlFileName(String.valueOf(subCategory.getId()), isShort, count);
                    subCategory.setLocalFileName(localFileName);
                    repository.getVideoByParamFromCache(localFileName).subscribe(new Observer2<BaseResponse<List<Video>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseResponse<List<Video>> videoListBaseResponse) {
                            if (videoListBaseResponse.getData() != null && !videoListBaseResponse.getData().isEmpty()) {
                                showCacheListRowVideos(videoListBaseResponse, subCategory, tabRow, null, null);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                    Observable<BaseResponse<List<Video>>> apiObservable = getVideosObservable(subCategory, count);
                    requestTask = new RequestTask<>(j, subCategory, tabRow, apiObservable, new Function<BaseResponse<List<Video>>, Void>() {
                        @Override
                        public Void apply(BaseResponse<List<Video>> responseBody) throws Exception {
                            if (responseBody.getData() != null && !responseBody.getData().isEmpty()) {
                                showListRowVideos(responseBody, subCategory, tabRow, null, null);
                            } else emptyRowEvent.setValue(tabRow);
                            return null;
                        }
                    });
                }
            }
            requestTasks.add(requestTask);
        }
        return requestTasks;
    }


    /**
     * 从{@link VideoSubCategory} 创建新的VideoSubCategory实例，
     * 用于分割原始实例并创建具有特定显示类型及附加属性的新副本。
     *
     * @param original      要复制的原始VideoSubCategory对象
     * @param type          新的显示类型
     * @param isShowMore    用于控制UI中显示"更多"链接或按钮的标志
     * @param isShowTitle   用于控制UI中显示标题的标志
     * @param videoSublist  要分配给新副本的视频列表
     * @return              包含指定属性和视频子列表的新VideoSubCategory对象
     */
    private VideoSubCategory copyVideoSubCategory(VideoSubCategory original, int type, boolean isShowMore, boolean isShowTitle, List<Video> videoSublist) {
        // Returns null when original is null. Only the fields set here are carried over, with the
        // type, show-more flag, show-title flag and video list replaced by the arguments.
        VideoSubCategory newCategory = null;

        if (original != null) {
            newCategory = new VideoSubCategory();
            newCategory.setId(original.getId());
            newCategory.setName(original.getName());
            newCategory.setNameEn(original.getNameEn());
            newCategory.setLogo(original.getLogo());
            newCategory.setParam(original.getParam());
            newCategory.setType(type);
            newCategory.setTypeM(original.getTypeM());
            newCategory.setShowMore(isShowMore ? 1 : 0);
            newCategory.setShowTitle(isShowTitle ? 1 : 0);
            newCategory.setShowArea(original.getShowArea());
            newCategory.setMenuOrder(original.getMenuOrder());
            newCategory.setVideos(videoSublist);
        }

        return newCategory;
    }

    // 把所有回放分类下的频道合并到直播分类中
    private void fillEpgChannels(LiveCategory liveCategory) {
        // Flattens every replay category's channel list into one list on the live category. Below
        // Android 7.0 the streams API is unavailable, so null is stored instead. When no replay
        // categories are held by the application, the live category is left unchanged.
        List<EpgCategory> epgCategories = JuneTvApplication.getInstance().getEpgCategories();
        if (epgCategories != null && !epgCategories.isEmpty()) {
            liveCategory.setEpgChannels(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? epgCategories.stream().flatMap(epgCategory -> epgCategory.getList().stream()).collect(Collectors.toList())
                    : null);
        }
    }

    /**
     * The parent id is the subcategory's own id, so the response lists its children.
     */
    private Observable<BaseResponse<List<VideoSubCategory>>> getCategoryObservable(VideoSubCategory videoSubCategory) {
        return repository.getVideoSubCategoryByParentId(videoSubCategory.getId());
    }

    /**
     * Sends the subcategory's param and menu order as the query and asks the repository for count
     * items. It uses the same short-video flag as buildVideoRequestTasks so the two stay
     * consistent.
     */
    private Observable<BaseResponse<List<Video>>> getVideosObservable(VideoSubCategory videoSubCategory, int count) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("param", videoSubCategory.getParam());
        params.put("order_type", videoSubCategory.getMenuOrder());
        int isShort = videoSubCategory.getIsshort() == 1 ? -2 : 1;
        return repository.getVideoByParam(params, isShort, count);
    }

    // 限制数量
    private List<ClassicCardViewModel> limitCount(VideoSubCategory videoSubCategory, List<ClassicCardViewModel> cardViewModels) {
        // Truncates the cards to the row type's capacity, keeping one slot for the more card when
        // it is shown. For example, type 4 with show-more keeps 2 cards plus the more card, making
        // 3. Types not listed in the switch are not truncated.
        ClassicCardViewModel moreCardViewModel = null;
        int count = 0;
        if (videoSubCategory.isShowMore())
            moreCardViewModel = getMoreCardViewModel(cardViewModels, videoSubCategory, videoSubCategory.isShowMore());
        if (moreCardViewModel != null)
            count = 1;
        if (cardViewModels != null) {
            switch (videoSubCategory.getType()) {
                case 1:
                case 2:
                case 3:
                    // subList returns a view of the original list, and the add below goes through
                    // that view, so the original list must not be changed structurally in between.
                    if (cardViewModels.size() > 2 - count) {
                        cardViewModels = cardViewModels.subList(0, 2 - count);
                    }
                    break;
                case 4:
                    if (cardViewModels.size() > 3 - count) {
                        cardViewModels = cardViewModels.subList(0, 3 - count);
                    }
                    break;
                case 5:
                case 6:
                    if (cardViewModels.size() > 4 - count) {
                        cardViewModels = cardViewModels.subList(0, 4 - count);
                    }
                    break;
                case 7:
                    if (cardViewModels.size() > 8 - count) {
                        cardViewModels = cardViewModels.subList(0, 8 - count);
                    }
                    break;
                case 8:
                case 10:
                    if (cardViewModels.size() > 6 - count) {
                        cardViewModels = cardViewModels.subList(0, 6 - count);
                    }
                    break;
                case 9:
                case 11:
                    if (cardViewModels.size() > 12 - count) {
                        cardViewModels = cardViewModels.subList(0, 12 - count);
                    }
                    break;
            }
        }
        if (videoSubCategory.isShowMore() && moreCardViewModel != null)
            cardViewModels.add(moreCardViewModel);
        return cardViewModels;
    }

    /**
     * Splits live categories into rows of six text cards and appends them to resultList. It also
     * assigns index values to categories and channels and refreshes the local database once per
     * application run. Nothing happens for a null or empty list.
     */
    private void processLiveCategoryData(List<LiveCategory> liveCategories, List<VideoSubCategory> resultList) {
        if (liveCategories == null || liveCategories.isEmpty()) return;
        List<List<LiveCategory>> lists = new ArrayList<>();
        // For example, 14 categories give ceil(14 / 6) = 3 rows holding 6, 6 and 2 cards. Only the
        // last chunk ends at the list size, so a final partial row is kept.
        int listChannelCount = (int) Math.ceil(liveCategories.size() / 6d);
        for (int i = 0; i < listChannelCount; i++) {
            if (i != listChannelCount - 1) {
                lists.add(liveCategories.subList(i * 6, 6 * (i + 1)));
            } else {
                lists.add(liveCategories.subList(i * 6, liveCategories.size()));
            }
        }
        for (int i = 0; i < lists.size(); i++) {
            VideoSubCategory videoSubCategory = new VideoSubCategory();
            videoSubCategory.setType(101);
            videoSubCategory.setLiveCategory(lists.get(i));
            videoSubCategory.setName("直播");
            videoSubCategory.setNameEn("Live");
            // Only the first live row carries the header title, so the chunked rows read as one
            // titled section.
            videoSubCategory.setShowTitle(i == 0 ? 1 : 0);
            resultList.add(videoSubCategory);
        }
        // 直播数据存库
        boolean b = JuneTvApplication.getInstance().isLiveDataGet();
        // The stored live tables are cleared and rewritten only on the first load after the
        // application flag was reset. Later calls still renumber the in-memory objects but skip
        // every database write.
        if (!b) {
            repository.deleteAllLiveCategorys();
            repository.deleteAllLiveChannels();
        }
        List<EpgCategory> epgCategories = JuneTvApplication.getInstance().getEpgCategories();
        boolean isEpg = epgCategories != null && !epgCategories.isEmpty();
        for (int i = 0; i < liveCategories.size(); i++) {
            // Category indexes start at 1. When replay categories exist they start at 2, which
            // leaves room for a replay entry before them. For example, the first live category
            // gets index 2 when replay data was loaded.
            int index = isEpg ? i + 2 : i + 1;
            LiveCategory category = liveCategories.get(i);
            category.setIndex(index);
            List<LiveChannel> lives = category.getList();
            if (lives != null && lives.size() > 0) {
                for (int j = 0; j < lives.size(); j++) {
                    LiveChannel live = lives.get(j);
                    live.setCategoryIndex(index);
                    live.setIndex(j);
                }
                // 存库
                if (!b)
                    repository.addAllLiveChannels(lives);
            }
        }
        if (!b) {
            repository.addAllLiveCategorys(liveCategories);
        }
        // Set after the writes, so any later load in the same application run skips the database
        // refresh.
        JuneTvApplication.getInstance().setLiveDataGet(true);
    }

    /**
     * Builds the favourite-channels row as type 60 from the repository, or returns null when there
     * are no favourites. Channels are renumbered 0 upward in list order, so their index matches
     * their position in this row.
     */
    private VideoSubCategory processLiveFavoriteCategory() {
        List<LiveChannel> liveChannels = new ArrayList<>(repository.getFavoriteLiveChannels());
        if (!liveChannels.isEmpty()) {
            VideoSubCategory videoSubCategory = new VideoSubCategory();
            videoSubCategory.setName(getString(R.string.favorite));
            videoSubCategory.setNameEn(getString(R.string.favorite));
            videoSubCategory.setShowTitle(1);
            videoSubCategory.setType(60);
            for (int i = 0; i < liveChannels.size(); i++) {
                liveChannels.get(i).setIndex(i);
            }
            videoSubCategory.setLiveChannels(liveChannels);
            return videoSubCategory;
        }
        return null;
    }

    /**
     * Reads the favourite live channels, just like processLiveFavoriteCategory, but titles the row
     * as replay and uses type 10. It returns null when the list is empty.
     */
    private VideoSubCategory processReplayCategory() {
        List<LiveChannel> liveChannels = new ArrayList<>(repository.getFavoriteLiveChannels());
        if (!liveChannels.isEmpty()) {
            VideoSubCategory videoSubCategory = new VideoSubCategory();
            videoSubCategory.setName(getString(R.string.replay));
            videoSubCategory.setNameEn("Replay");
            videoSubCategory.setNameJp(getString(R.string.replay));
            videoSubCategory.setNameKor(getString(R.string.replay));
            videoSubCategory.setShowTitle(1);
            videoSubCategory.setType(10);
            for (int i = 0; i < liveChannels.size(); i++) {
                liveChannels.get(i).setIndex(i);
            }
            videoSubCategory.setLiveChannels(liveChannels);
            return videoSubCategory;
        }
        return null;
    }

    /**
     * Splits replay categories into rows of six text cards (type 101) the same way as live
     * categories. Only the first row shows the title, and a null or empty list adds nothing.
     */
    private void processReplayCategoryData(List<EpgCategory> epgCategories, List<VideoSubCategory> resultList) {
        if (epgCategories == null || epgCategories.isEmpty()) return;
        List<List<EpgCategory>> lists = new ArrayList<>();
        int listChannelCount = (int) Math.ceil(epgCategories.size() / 6d);
        for (int i = 0; i < listChannelCount; i++) {
            if (i != listChannelCount - 1) {
                lists.add(epgCategories.subList(i * 6, 6 * (i + 1)));
            } else {
                lists.add(epgCategories.subList(i * 6, epgCategories.size()));
            }
        }
        for (int i = 0; i < lists.size(); i++) {
            VideoSubCategory videoSubCategory = new VideoSubCategory();
            videoSubCategory.setType(101);
            videoSubCategory.setEpgCategories(lists.get(i));
            videoSubCategory.setName(getString(R.string.replay));
            videoSubCategory.setNameEn("Replay");
            videoSubCategory.setNameJp(getString(R.string.replay));
            videoSubCategory.setNameKor(getString(R.string.replay));
            videoSubCategory.setShowTitle(i == 0 ? 1 : 0);
            resultList.add(videoSubCategory);
        }
    }

    /**
     * Builds complete rows directly from data that is already loaded, with no placeholders and no
     * per-row requests. Subcategories whose getListRowData result is null are dropped, so rows and
     * subcategories do not stay aligned here.
     */
    private void processVideoSubCategoryData(List<VideoSubCategory> videoSubCategories) {
        List<Object> listRows = new ArrayList<>();
        // 分割二级视频分类，设置对应关系
        handleSpecialSubcategories(videoSubCategories);
        // 初始化对应的ListRow
        for (VideoSubCategory subCategory : videoSubCategories) {
            //把每个二级分类及数据绑定成一个ListRow数据集，添加到集合中去
            Object listRowData = getListRowData(subCategory);
            if (listRowData != null) {
                listRows.add(listRowData);
            }
        }
        rowsEvent.setValue(listRows);
    }
    // preview
    private void processVideoSubCategoryPreviewData(List<VideoSubCategory> videoSubCategories) {
        // removeIf needs Android 7.0 or later, so on older devices categories with showArea 2 stay
        // in the list and get rows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 移除所有showArea为2的分类
            videoSubCategories.removeIf(category -> category.getShowArea() == 2);
        }
        // The filtering above must happen first, because buildVideoRequestTasks matches rows to
        // subcategories by index on this same list.
        List<Object> listRows = buildPreviewListRowDatas(videoSubCategories);
        // 请求ListRow数据，多个请求任务
        List<RequestTask> requestTasks = buildVideoRequestTasks(videoSubCategories, listRows);
        // 多请求数据加载
        startVideoRequests(requestTasks);
    }
    // region## Responses
    private void showListRowCategoris(BaseResponse<List<VideoSubCategory>> response, VideoSubCategory subCategory, Object listRow) {
        // Handles the network answer for a menu row. It saves the whole response as JSON to the
        // row's cache file, caps the child subcategories at the row's capacity and overwrites the
        // placeholder cards. For example, a type 4 row with 10 children shows the first 3.
        if (response.isOk()) {
            List<VideoSubCategory> subCategories = response.getData();
            if (subCategories != null && !subCategories.isEmpty()) {
                // 存缓存到本地json文件，用接口的返回值
                repository.saveJsonToCache(new GsonBuilder().create().toJson(response), subCategory.getLocalFileName());
                int count = getCountOfListRow(subCategory.getType());
                List<VideoSubCategory> subCategoryList = subCategories.subList(0, count > subCategories.size() ? subCategories.size() : count);
                subCategory.setSubCategories(subCategoryList);
                assignCardData2(subCategory, listRow);
            }
        }
    }
    // 多请求数据加载(视频数据)
    private <T> void startVideoRequests(List<RequestTask> requestTasks) {
        // Each task waits for requestGate to emit true, takes only that one signal and then runs
        // its observable. The flatMap limit of 2 keeps at most two requests in flight. Closing the
        // gate only holds tasks that have not started yet. A failed request becomes empty, so one
        // error never ends the stream. Results are moved to the main thread because the callbacks
        // set SingleLiveEvent values.
        Observable.fromIterable(requestTasks)
                .flatMap(requestTask -> requestGate // 检查请求门状态
                        .filter(allowed -> allowed) // 只有门开时才继续
                        .take(1) // 一个门控信号
                        .flatMap(t -> requestTask.observable.map(datas -> {
                            return new AbstractMap.SimpleEntry<>(requestTask, datas);
                        }).onErrorResumeNext(Observable.empty())), 2) // 最多同时并发2个请求
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2<Map.Entry<RequestTask<T>, T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets the base ViewModel dispose pending
                        // requests when it is cleared.
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(Map.Entry<RequestTask<T>, T> entry) {
                        // An exception in one row's callback is caught here so the remaining rows
                        // still get their results.
                        try {
                            // 处理每个请求的结果
                            entry.getKey().callback.apply(entry.getValue());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.e("Rx", "请求出错: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Logger2.d("Rx", "所有请求完成");
                    }
                });
    }
    /**
     * Same as showListRowCategoris, but for data read from the cache file, so nothing is written
     * back.
     */
    private void showCacheListRowCategoris(BaseResponse<List<VideoSubCategory>> response, VideoSubCategory subCategory, Object listRow) {
        if (response.isOk()) {
            List<VideoSubCategory> subCategories = response.getData();
            if (subCategories != null && !subCategories.isEmpty()) {
                int count = getCountOfListRow(subCategory.getType());
                List<VideoSubCategory> subCategoryList = subCategories.subList(0, count > subCategories.size() ? subCategories.size() : count);
                subCategory.setSubCategories(subCategoryList);
                assignCardData2(subCategory, listRow);
            }
        }
    }
    /**
     * Handles a network video response. It saves the response to the row's cache file, fills the
     * first row up to its capacity and, for a split pair, gives the remaining videos to the second
     * row. The second row is filled only when the first row was completely filled.
     */
    private void showListRowVideos(BaseResponse<List<Video>> responseBody, VideoSubCategory subCategory, Object listRow, VideoSubCategory nextSubCategory, Object nextListRow) {
        if (responseBody.isOk()) {
            List<Video> videos = responseBody.getData();
            if (videos != null && !videos.isEmpty()) {
                // 存缓存到本地json文件，用接口的返回值
                repository.saveJsonToCache(new GsonBuilder().create().toJson(responseBody), subCategory.getLocalFileName());
                // For example, a type 5 row (capacity 4) receiving 3 videos shows 3, and isTo
                // becomes false, so a paired second row keeps its placeholders.
                int to = videos.size();
                int count = getCountOfListRow(subCategory.getType());
                boolean isTo = true; // 数据是否足够填满第一行
                if (count > to) {
                    count = to;
                    isTo = false;
                }
                // 数据填充，观察改变ui
                subCategory.setVideos(videos.subList(0, count));
                assignCardData2(subCategory, listRow);
                // 一次填充2个ListRow时，第二行从count处开始取数据
                if (isTo && nextSubCategory != null) {
                    int nextCount = getCountOfListRow(nextSubCategory.getType());
                    if (nextCount > videos.size() - count) {
                        nextCount = videos.size() - count;
                    }
                    // For example, with 10 videos and a first row of 4, the second row asks for 6
                    // and gets videos 4 to 9. With 7 videos it gets only 3. count + nextCount
                    // never exceeds the list size.
                    List<Video> videoList2 = videos.subList(count, count + nextCount);
                    nextSubCategory.setVideos(videoList2);
                    // 数据填充，观察改变ui
                    assignCardData2(nextSubCategory, nextListRow);
                }
            }
        }
    }
    /**
     * Same as showListRowVideos, but for videos read from the cache file, so nothing is saved
     * back.
     */
    private void showCacheListRowVideos(BaseResponse<List<Video>> videoListBaseResponse, VideoSubCategory subCategory, Object listRow, VideoSubCategory nextSubCategory, Object nextListRow) {
        if (videoListBaseResponse.isOk()) {
            List<Video> videos = videoListBaseResponse.getData();
            if (videos != null && !videos.isEmpty()) {
                int to = videos.size();
                int count = getCountOfListRow(subCategory.getType());
                boolean isTo = true; // 数据是否足够填满第一行
                if (count > to) {
                    count = to;
                    isTo = false;
                }
                // 数据填充，观察改变ui
                subCategory.setVideos(videos.subList(0, count));
                assignCardData2(subCategory, listRow);
                // 一次填充2个ListRow时，第二行从count处开始取数据
                if (isTo && nextSubCategory != null) {
                    int nextCount = getCountOfListRow(nextSubCategory.getType());
                    if (nextCount > videos.size() - count) {
                        nextCount = videos.size() - count;
                    }
                    List<Video> videoList2 = videos.subList(count, count + nextCount);
                    nextSubCategory.setVideos(videoList2);
                    // 数据填充，观察改变ui
                    assignCardData2(nextSubCategory, nextListRow);
                }
            }
        }
    }
    // endregion
    // 在分割前处理分割对应关系
    private void handleSpecialSubcategories(List<VideoSubCategory> subCategories) {
        // 创建一个新的列表来遍历，防止遍历时修改原列表
        List<VideoSubCategory> modifiedSubCategories = new ArrayList<>(subCategories);

        // Split types map to (first count, second count, first type, second type): 51 gives (6, 6,
        // 8, 8), 52 gives (4, 6, 5, 8), 53 gives (2, 4, 3, 5) and 54 gives (6, 6, 10, 10).
        for (int i = 0; i < modifiedSubCategories.size(); i++) {
            VideoSubCategory subCategory = modifiedSubCategories.get(i);
            if (subCategory.getType() == 51) {
                splitSubcategories(subCategories, subCategory, 6, 6, 8, 8);
            } else if (subCategory.getType() == 52) {
                splitSubcategories(subCategories, subCategory, 4, 6, 5, 8);
            } else if (subCategory.getType() == 53) {
                splitSubcategories(subCategories, subCategory, 2, 4, 3, 5);
            } else if (subCategory.getType() == 54) {
                splitSubcategories(subCategories, subCategory, 6, 6, 10, 10);
            }
        }
    }
    /**
     * 分割给定的VideoSubCategory对象，并将分割得到的多个新对象添加到指定的列表中。
     *
     * @param videoSubCategories 要处理的视频子分类对象列表。
     * @param videoSubCategory   需要被分割的视频子分类对象。
     * @param videoCount1        第一个新对象包含的视频数量。
     * @param videoCount2        第二个新对象包含的视频数量。
     * @param viewType1          第一个新对象的视图类型。
     * @param viewType2          第二个新对象的视图类型。
     */
    private void splitSubcategories(List<VideoSubCategory> videoSubCategories,VideoSubCategory videoSubCategory,int videoCount1, int videoCount2, int viewType1, int viewType2) {
        // 获取子分类的视频列表
        List<Video> videoSublist = videoSubCategory.getVideos();
        // A subcategory without a video list is left in place unchanged.
        if (videoSublist != null) { //子分类下有视频列表
            // 查找videoSubCategory在videoSubCategories列表中的位置
            int indexToReplace = -1;
            // The match is by id, and the first entry with that id wins. When no id matches,
            // indexToReplace stays -1 and the list is not changed.
            for (int i = 0; i < videoSubCategories.size(); i++) {
                if (videoSubCategories.get(i).getId() == videoSubCategory.getId()) {
                    indexToReplace = i;
                    break;
                }
            }
            // 判断videoSubCategory的列表长度
            if (videoSublist.size() < videoCount1) {
                // Too few videos for the first row put them all in the first row and leave the
                // second row empty.
                videoCount2 = 0;
                videoCount1 = videoSublist.size();
            }
            VideoSubCategory newCategory1 = null, newCategory2 = null;
            // 构建newCategory1，通过复制videoSubCategory的属性，并设置视频列表和视图类型
            if (videoCount1 > 0) {
                newCategory1 = copyVideoSubCategory(videoSubCategory, viewType1, false, videoSubCategory.isShowTitle(), videoSublist.subList(0, videoCount1));
            }
            // The second row takes only what remains after the first. For example, type 52 with 9
            // videos gives a first row of 4 and a second of 5.
            if (videoSublist.size() < videoCount1 + videoCount2) {
                videoCount2 = videoSublist.size() - videoCount1;
            }
            // One slot of the second row is kept for the more card. With 9 videos and show-more,
            // the second row ends up with 4 videos (indexes 4 to 7). If that leaves 0 or less, no
            // second row is built.
            if (videoSubCategory.isShowMore()) {
                videoCount2--;
            }
            if (videoCount2 > 0) {
                newCategory2 = copyVideoSubCategory(videoSubCategory, viewType2, videoSubCategory.isShowMore(), false, videoSublist.subList(videoCount1, videoCount1 + videoCount2));
            }
            // 根据indexToReplace将新的VideoSubCategory对象添加到videoSubCategories列表中
            if (indexToReplace != -1) {
                // When newCategory1 is null because there were no videos, the original entry is
                // removed and nothing takes its place.
                videoSubCategories.remove(indexToReplace);
                if (newCategory1 != null) {
                    videoSubCategories.add(indexToReplace, newCategory1);
                    if (newCategory2 != null) {
                        videoSubCategories.add(indexToReplace + 1, newCategory2);
                    }
                }
            }
        }
    }
    /**
     * 根据分类类型获取每行显示的卡片个数
     *
     * @param cateType 当前视频分类类型
     */
    private static int getCountOfListRow(int cateType) {
        // Returns the card capacity of a row type. It sizes requests, placeholders, caps on
        // responses and the more-card check. Type 55 allows 50 cards, and any type not listed
        // allows 6.
        int count;
        switch (cateType) {
            case 1:
            case 2:
            case 3:
                count = 2;
                break;
            case 4:
                count = 3;
                break;
            case 5:
            case 6:
            case 50:
            case 60:
            case 100:
                count = 4;
                break;
            case 7:
                // 8个
                count = 8;
                break;
            case 9:
            case 11:
                count = 12;
                break;
            case 55:
                count = 50;
                break;
            default:
                count = 6;
                break;
        }
        return count;
    }

    /**
     * 通过视频分类获取对应的ListRow
     *
     * @param videoSubCategory 视频分类
     * @return 当前分类的ListRow静态数据集合
     */
    private Object getListRowData(VideoSubCategory videoSubCategory) {
        // Types 201 and 202 keep the empty list, so they return null and the caller drops them.
        // Every other type, listed or not, goes through assignCardData.
        List<ClassicCardViewModel> cardViewModels = Collections.emptyList();
        int type = videoSubCategory.getType();
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 50:
            case 55:
            case 60:
            case 100:
            case 101:
                cardViewModels = new ArrayList<>();
                assignCardData(videoSubCategory, cardViewModels);
                break;
            case 201:
            case 202:
                break;
            default:
                cardViewModels = new ArrayList<>();
                assignCardData(videoSubCategory, cardViewModels);
                break;
        }

        ListRow listRow = null;
        // A null result also means the subcategory had no usable items, such as an all-hidden
        // channel list.
        if (!cardViewModels.isEmpty()) {
            ArrayObjectAdapter objectAdapter = initCardArrayObjectAdapter(type);
            List<ClassicCardViewModel> cacheCardViewModels;
            // limitCount may return a subList view of cardViewModels, with the more card appended,
            // which is then copied into the adapter.
            cacheCardViewModels = limitCount(videoSubCategory, cardViewModels);
            if (objectAdapter != null) {
                objectAdapter.addAll(0, cacheCardViewModels);
                if (videoSubCategory.isShowTitle() && !TextUtils.isEmpty(videoSubCategory.getNameByLanguage())) {
                    HeaderItem headerItem = new HeaderItem(videoSubCategory.getNameByLanguage());
                    listRow = new ListRow(headerItem, objectAdapter);
                } else {
                    listRow = new ListRow(objectAdapter);
                }
            }
        }
        return listRow;
    }

    // 获取预览用的空卡片
    private List<ClassicCardViewModel> getPreviewCardViewModels(int type) {
        // Creates count blank cards for a row type. Each card carries only its position and the
        // size attributes, so the row has its final layout before data arrives.
        List<ClassicCardViewModel> cardViewModels = new ArrayList<>();
        int count = getCountOfListRow(type);
        for (int i = 0; i < count; i++) {
            ClassicCardViewModel cardViewModel = new ClassicCardViewModel();
            cardViewModel.setPosition(i);
            assigningCardAttributes(type, cardViewModel);
            BaseCustomViewModel.resetFlags(cardViewModel);
            if (type == 1) {
                cardViewModel.isSelected.set(false);
            }
            cardViewModels.add(cardViewModel);
        }
        return cardViewModels;
    }

    /**
     * 获取当前二级分类对应的ListRow(预览数据)
     *
     * @param videoSubCategory 当前二级分类
     * @return 当前分类的ListRow静态数据集合
     */
    private Object getPreviewListRowData(VideoSubCategory videoSubCategory) {
        // initCardArrayObjectAdapter always returns an adapter, so every subcategory gets a
        // placeholder row. A header is added only when the title is shown and its localized name
        // is not empty.
        Object listRow = null;
        int type = videoSubCategory.getType();

        List<ClassicCardViewModel> cardViewModels = getPreviewCardViewModels(type);
        ArrayObjectAdapter objectAdapter = initCardArrayObjectAdapter(type);
        if (objectAdapter != null) {
            objectAdapter.addAll(0, cardViewModels);
            if (videoSubCategory.isShowTitle() && !TextUtils.isEmpty(videoSubCategory.getNameByLanguage())) {
                HeaderItem headerItem = new HeaderItem(videoSubCategory.getNameByLanguage());
                listRow = new ListRow(headerItem, objectAdapter);
            } else {
                listRow = new ListRow(objectAdapter);
            }
        }
        return listRow;
    }
    /**
     * Builds the more card as a 2x2 mosaic of the first four cards' backgrounds. It returns null
     * when show-more is off or the list is null or empty. The more card copies the first card's
     * aspect ratio and visible count so it sizes like its neighbours.
     */
    private ClassicCardViewModel getMoreCardViewModel(List<ClassicCardViewModel> cardViewModels, VideoSubCategory videoSubCategory, boolean isShowMore) {
        ClassicCardViewModel moreCardViewModel = null;
        if (!isShowMore) return moreCardViewModel;
        if (cardViewModels != null && !cardViewModels.isEmpty()) {
            moreCardViewModel = new ClassicCardViewModel();
            moreCardViewModel.setVideoCategory(videoCategory);
            moreCardViewModel.setVideoSubCategory(videoSubCategory);

            ClassicCardViewModel cardViewModel1 = cardViewModels.get(0);
            ClassicCardViewModel cardViewModel2 = cardViewModels.size() > 1 ? cardViewModels.get(1) : null;
            ClassicCardViewModel cardViewModel3 = cardViewModels.size() > 2 ? cardViewModels.get(2) : null;
            ClassicCardViewModel cardViewModel4 = cardViewModels.size() > 3 ? cardViewModels.get(3) : null;
            moreCardViewModel.title.set(getString(R.string.more, Locale.CHINA));
            moreCardViewModel.subTitle.set("More");
            moreCardViewModel.showMore.set(true);
            if (cardViewModel1 != null) {
                moreCardViewModel.moreLeftTop.set(cardViewModel1.background.get());
            }
            if (cardViewModel2 != null) {
                moreCardViewModel.moreRightTop.set(cardViewModel2.background.get());
            }
            if (cardViewModel3 != null) {
                moreCardViewModel.moreLeftBottom.set(cardViewModel3.background.get());
            }
            if (cardViewModel4 != null) {
                moreCardViewModel.moreRightBottom.set(cardViewModel4.background.get());
            } else {
                // With fewer than four cards, the bottom-right tile reuses the first card's
                // background. The top-right and bottom-left tiles stay unset when their card is
                // missing.
                moreCardViewModel.moreRightBottom.set(cardViewModel1.background.get());
            }
            moreCardViewModel.setCardAspectRatio(cardViewModel1.getCardAspectRatio());
            moreCardViewModel.setCardVisibleOnScreen(cardViewModel1.getCardVisibleOnScreen());
        }
        return moreCardViewModel;
    }

    // 初始化卡片视图类型
    private static ArrayObjectAdapter initCardArrayObjectAdapter(int type) {
        // default sits in the same group as 50 and 100, so any type not listed gets a
        // CompactCardPresenter. The method never returns null.
        ArrayObjectAdapter arrayObjectAdapter;
        switch (type) {
            default:
            case 50:
            case 100:
                arrayObjectAdapter = new ArrayObjectAdapter(new CompactCardPresenter());
                break;
            case 1:
                arrayObjectAdapter = new ArrayObjectAdapter(new StyleHiddenCardPresenter());
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                arrayObjectAdapter = new ArrayObjectAdapter(new CompactCardPresenter());
                break;
            case 7:
                arrayObjectAdapter = new ArrayObjectAdapter(new TwoRowsStandedCardPresenter());
                break;
            case 9:
                arrayObjectAdapter = new ArrayObjectAdapter(new TwoRowsStandedCardPresenter());
                break;
            case 6:
            case 8:
            case 60:
                arrayObjectAdapter = new ArrayObjectAdapter(new StandedCardPresenter());
                break;
            case 11:
                arrayObjectAdapter = new ArrayObjectAdapter(new TwoRowsCompactCardPresenter());
                break;
            case 10:
                arrayObjectAdapter = new ArrayObjectAdapter(new CompactCardPresenter());
                break;
            case 55://两行
                arrayObjectAdapter = new ArrayObjectAdapter(new TwoRowsTextCardPresenter());
                break;
            case 101:
                arrayObjectAdapter = new ArrayObjectAdapter(new TextCardPresenter());
                break;
        }
        return arrayObjectAdapter;
    }

    /**
     * Builds the footer row's data, whose two click listeners report back through this ViewModel.
     * Back-to-top fires footClickEvent. More opens the live screen when the footer's selected id
     * is 9901, and otherwise opens the category detail screen for videoCategory.
     */
    private FootData getFootViewModel() {
        FootData footData = new FootData();
        footData.onBackToTopClick.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                footClickEvent.call();
            }
        });
        // 更多目录
        footData.onMoreClick.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (footData.getSelectedId() == 9901) {
                    LiveActivity.newInstance(AppManager.getAppManager().currentActivity());
                } else {
                    CategoryDetailAcitivity.newInstance(AppManager.getAppManager().currentActivity(), videoCategory);
                }
            }
        });
        return footData;
    }

    /**
     * Category 9901 goes through the replay-then-live path. Every other category uses the preview
     * path with per-row requests. Neither path sets this.videoCategory, so setVideoCategory must
     * have been called for onResume and nextPage to work.
     */
    public void getSubCategoryByParentId(VideoCategory videoCategory) {
        if (videoCategory.getId() == 9901) {
            getReplayData();
        } else {
            getVodData2(videoCategory);
        }
    }

    // 获取下一页数据
    public void nextPage() {
        // Categories 9901 and 9902 never page.
        if (videoCategory.getId() != 9901 && videoCategory.getId() != 9902) {
            // enabled is true while a page request is running, and pending is true after an empty
            // page. Either one stops loading another page, so only one page request runs at a time
            // and loading stops at the first empty page.
            if (!enabled && !pending) {
                currentPage++;
                getVodData(videoCategory);
            } else {
                Logger2.d("ContentViewModel", "nextPage: " + enabled);
                Logger2.d("ContentViewModel", "mIsComplete: " + pending);
            }
        }
    }

    private void getVodData(VideoCategory videoCategory) {
        pending = false;
        this.videoCategory = videoCategory;
        // 校准分页状态
        if (pageCount == 1 && currentPage == 4) {
            // When pageCount is 1 and the page has reached 4, the pair is rewritten to page 2 with
            // size 3 before the request is sent.
            currentPage = 2;
            pageCount = 3;
        }
        repository.getSubCategoryByParentId(videoCategory.getId(), currentPage, pageCount).
                subscribe(new Observer2<BaseResponse<List<VideoSubCategory>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Set on subscription so a nextPage call made while this request runs is
                        // ignored.
                        enabled = true;
                        disposable = d;
                        addSubscription(d);
                        if (currentPage == 1)
                            setLoadingStatus(getString(R.string.getting_data));
                    }

                    @Override
                    public void onNext(BaseResponse<List<VideoSubCategory>> videoSubCategoryBaseResponse) {
                        // A response that is not ok shows its message, and enabled is still
                        // cleared below, so onComplete then asks for the next page.
                        if (videoSubCategoryBaseResponse.isOk()) {
                            List<VideoSubCategory> videoSubCategories = videoSubCategoryBaseResponse.getData();
                            if (videoSubCategories != null && !videoSubCategories.isEmpty()) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    // 移除所有showArea为2的分类
                                    videoSubCategories.removeIf(category -> category.getShowArea() == 2);
                                }
                                // Rows from each page are posted as a fresh rowsEvent value, so
                                // the observer must append them rather than replace what is shown.
                                processVideoSubCategoryData(videoSubCategories);
                                setCompleteStatus();
                            } else { // 没有数据
                                if (currentPage == 1)
                                    setErrorStatus(getString(R.string.no_data));
                                // Marking the end here makes the nextPage call in onComplete do
                                // nothing, so the footer is added only once.
                                pending = true;
                                //footView单独处理的，避免走了adapter
                                addFootView();
                            }
                        } else setErrorStatus(videoSubCategoryBaseResponse.getMsg());
                        // Cleared before onComplete runs, so the chained nextPage call can start
                        // the following page.
                        enabled = false; // 请求完成
                    }

                    @Override
                    public void onError(Throwable t) {
                        enabled = false;// 请求完成
                        if (currentPage == 1) {
                            setErrorStatus(t);
                            nextPage();
                        } else {
                            // Stepping the page back means a later nextPage call requests the
                            // same page again. A failure on page 1 shows the error screen and then
                            // moves on to page 2.
                            currentPage--;
                            ToastUtils.showShort(t);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Chains page loads: each successful page immediately requests the next
                        // one until a page comes back empty or fails.
                        nextPage();
                    }
                });
    }
    // 获取回放分类后再获取直播频道数据
    private void getReplayData() {
        // The replay categories are stored on the application before live data is fetched, so
        // processLiveCategoryData sees them when numbering. Any failure still goes on to load live
        // channels with null, so the live rows appear without replay rows.
        repository.getEpgCategorys().subscribe(new Observer2<BaseResponse<List<EpgCategory>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                addSubscription(d);
            }

            @Override
            public void onNext(BaseResponse<List<EpgCategory>> response) {
                if (response.isOk()) {
                    //取回放列表
                    JuneTvApplication.getInstance().setEpgCategories(response.getData());
                    // This passes the same list that was just stored, so getLiveData and the
                    // application hold the same replay categories.
                    getLiveData(response.getData());
                } else {
                    getLiveData(null);
                }
            }

            @Override
            public void onError(Throwable t) {
                ToastUtils.showShort(t.getMessage());
                getLiveData(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loads live channels and builds the whole tab in one pass: live rows first, then replay rows,
     * then complete ListRows. Server data from the response is applied before the rows are built.
     */
    private void getLiveData(List<EpgCategory> epgCategories) {
        repository.getLiveChannels().subscribe(new Observer2<BaseResponse<List<LiveCategory>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
                setLoadingStatus(getString(R.string.getting_data));
            }

            @Override
            public void onNext(BaseResponse<List<LiveCategory>> response) {
                if (response.isOk()) {
                    setCdn(response.getServer());
                    requestXqCdn(response.getServer_data().getHost(), response.getServer_data().getPort(), response.getServer_data().getPort_u());
                    List<LiveCategory> liveCategories = response.getData();
                    if (liveCategories != null && !liveCategories.isEmpty()) {
                        List<VideoSubCategory> resultList = new ArrayList<>();
                        // Order matters. Live rows come first in resultList, and replay rows are
                        // appended after them.
                        processLiveCategoryData(liveCategories, resultList);
                        processReplayCategoryData(epgCategories, resultList);
                        processVideoSubCategoryData(resultList);
                        setCompleteStatus();
                    } else {
                        setErrorStatus(getString(R.string.no_data));
                    }
                } else setErrorStatus(response.getMsg());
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
     * Starts the preview flow. Placeholder rows and their request tasks are built inside
     * processVideoSubCategoryPreviewData, and the footer is posted right after. The footer
     * therefore arrives as a later rowsEvent value while the row requests are still running.
     */
    private void getVodData2(VideoCategory videoCategory) {
        repository.getVideoSubCategoryByParentId(videoCategory.getId()).
                subscribe(new Observer2<BaseResponse<List<VideoSubCategory>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
                setLoadingStatus(getString(R.string.getting_data));
            }

            @Override
            public void onNext(BaseResponse<List<VideoSubCategory>> response) {
                if (response.isOk()) {
                    List<VideoSubCategory> videoSubCategories = response.getData();
                    if (videoSubCategories != null && !videoSubCategories.isEmpty()) {
                        processVideoSubCategoryPreviewData(videoSubCategories);
                        // 添加Footer View
                        addFootView();
                        setCompleteStatus();
                    } else {
                        setErrorStatus(getString(R.string.no_data));
                    }
                } else setErrorStatus(response.getMsg());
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

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * For the live tab, the favourites row is rebuilt on every resume, so channels favourited on
     * another screen appear when the user comes back. null is posted when no favourites remain, so
     * the observer can remove the row.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (videoCategory.getId() == 9901) {
            // 刷新直播收藏行
            VideoSubCategory videoSubCategory = processLiveFavoriteCategory();
            if (videoSubCategory != null) {
                Object listRowData = getListRowData(videoSubCategory);
                favoriteRowEvent.setValue(listRowData);
            } else favoriteRowEvent.setValue(null); // 刷新时没有收藏的情况
        }
    }
    // 多请求控制
    /**
     * 暂停所有网络请求
     */
    public void pauseRequests() {
        // Only blocks tasks that have not yet taken a gate signal. Requests already in flight
        // still finish and deliver their results.
        requestGate.onNext(false); // 关闭门控
    }

    /**
     * 恢复所有网络请求
     */
    public void resumeRequests() {
        // Because requestGate is a BehaviorSubject, tasks waiting on the gate see the new true
        // value and start, still at most two at a time.
        requestGate.onNext(true); // 打开门控
    }

    public VideoCategory getVideoCategory() {
        return videoCategory;
    }

    public void setVideoCategory(VideoCategory videoCategory) {
        this.videoCategory = videoCategory;
    }

    // 处理预览分割对应关系
    private void handlePreviewSpecialSubcategories(List<VideoSubCategory> subCategories) {
        // 创建一个新的列表来遍历，防止遍历时修改原列表
        List<VideoSubCategory> modifiedSubCategories = new ArrayList<>(subCategories);
        // Uses only the target types, for example 52 becomes types 5 and 8. The videos are not
        // known yet, so the four-argument split creates empty pairs whose capacities later size
        // the shared request.
        for (int i = 0; i < modifiedSubCategories.size(); i++) {
            VideoSubCategory subCategory = modifiedSubCategories.get(i);
            if (subCategory.getType() == 51) {
                splitSubcategories(subCategories, subCategory,8, 8);
            } else if (subCategory.getType() == 52) {
                splitSubcategories(subCategories, subCategory, 5, 8);
            } else if (subCategory.getType() == 53) {
                splitSubcategories(subCategories, subCategory, 3, 5);
            } else if (subCategory.getType() == 54) {
                splitSubcategories(subCategories, subCategory, 10, 10);
            }
        }
    }

    /**
     * 分割给定的VideoSubCategory对象，并将分割得到的多个新对象添加到指定的列表中。(没有视频sublist)
     *
     * @param videoSubCategories 要处理的视频子分类对象列表。
     * @param videoSubCategory   需要被分割的视频子分类对象。
     * @param viewType1          第一个新对象的视图类型。
     * @param viewType2          第二个新对象的视图类型。
     */
    private void splitSubcategories(List<VideoSubCategory> videoSubCategories,VideoSubCategory videoSubCategory, int viewType1, int viewType2) {
        // 查找videoSubCategory在videoSubCategories列表中的位置
        int indexToReplace = videoSubCategories.indexOf(videoSubCategory);
        // The lookup uses indexOf, so it relies on VideoSubCategory equality. When the entry is
        // not found, the list is left unchanged.
        if (indexToReplace == -1) {
            return;
        }

        // 构建newCategory1，复制videoSubCategory的属性并设置视图类型
        VideoSubCategory newCategory1 = new VideoSubCategory();
        newCategory1.setId(videoSubCategory.getId());
        newCategory1.setName(videoSubCategory.getName());
        newCategory1.setNameEn(videoSubCategory.getNameEn());
        newCategory1.setLogo(videoSubCategory.getLogo());
        newCategory1.setParam(videoSubCategory.getParam());
        newCategory1.setType(viewType1);
        newCategory1.setTypeM(videoSubCategory.getTypeM());
        // The first half never shows the more card and keeps the original title setting. The
        // second half below takes over show-more and never shows a title.
        newCategory1.setShowMore(0);
        newCategory1.setIsshort(videoSubCategory.getIsshort());
        newCategory1.setIsmenu(videoSubCategory.getIsmenu());
        newCategory1.setShowTitle(videoSubCategory.isShowTitle() ? 1 : 0);
        newCategory1.setShowArea(videoSubCategory.getShowArea());
        newCategory1.setMenuOrder(videoSubCategory.getMenuOrder());
        // This flag tells buildVideoRequestTasks to fetch both rows with one request and to treat
        // the next entry as this row's partner.
        newCategory1.setSpecialCategory(true);

        // 构建newCategory2 和videoSubCategory结构相同
        VideoSubCategory newCategory2 = new VideoSubCategory();
        newCategory2.setId(videoSubCategory.getId());
        newCategory2.setIsshort(videoSubCategory.getIsshort());
        newCategory2.setIsmenu(videoSubCategory.getIsmenu());
        newCategory2.setName(videoSubCategory.getName());
        newCategory2.setNameEn(videoSubCategory.getNameEn());
        newCategory2.setLogo(videoSubCategory.getLogo());
        newCategory2.setParam(videoSubCategory.getParam());
        newCategory2.setType(viewType2);
        newCategory2.setTypeM(videoSubCategory.getTypeM());
        newCategory2.setShowMore(videoSubCategory.isShowMore() ? 1 : 0);
        newCategory2.setShowTitle(0);
        newCategory2.setShowArea(videoSubCategory.getShowArea());
        newCategory2.setMenuOrder(videoSubCategory.getMenuOrder());
        newCategory2.setSpecialCategory(false);

        // 根据indexToReplace将新的VideoSubCategory对象添加到videoSubCategories列表中
        videoSubCategories.remove(indexToReplace);
        // Both are inserted at the same index, second half first, so newCategory1 ends up directly
        // before newCategory2.
        videoSubCategories.add(indexToReplace, newCategory2);
        videoSubCategories.add(indexToReplace, newCategory1);
    }
    
}

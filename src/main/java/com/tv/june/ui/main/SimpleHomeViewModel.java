/*
 * Backs a home screen of eight fixed tiles plus a list of video-category cards. On creation it
 * sets each tile's colour, icon, label and click action, then starts two request chains: EPG
 * replay categories, whose callbacks then load live channels, and video categories. The movie, TV
 * and replay tiles, and the live tile through an application-wide flag, only show an initializing
 * toast until their data has arrived. Live channels are renumbered and, while that flag is unset,
 * written to the repository; video categories are split into the two tile targets and the cards
 * posted through categoryLiveData.
 */
package com.tv.june.ui.main;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.seajoy.app.R;
import com.tv.june.app.JuneTvApplication;
import com.tv.june.base.BaseCustomViewModel;
import com.tv.june.bean.EpgCategory;
import com.tv.june.bean.LiveCategory;
import com.tv.june.bean.LiveChannel;
import com.tv.june.bean.VideoCategory;
import com.tv.june.presenter.settings.SettingsGroupType;
import com.tv.june.ui.filter.CategoryDetailAcitivity;
import com.tv.june.ui.history.HistoryActivity;
import com.tv.june.ui.live.LiveActivity;
import com.tv.june.ui.search.SearchActivity;
import com.tv.june.ui.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

import unnamed.AppManager;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import unnamed.ClassicCardViewModel;
import unnamed.NavigationConfig;
import unnamed.Observer2;
import unnamed.ToastUtils;

public class SimpleHomeViewModel extends BaseCustomViewModel<DataRepository> {
    /**
     * Field initializers run after super(...) returns, so getApplication() already sees what the
     * base constructor stored, whichever constructor is used.
     */
    public final SimpleHomeItemViewModel favoriteItem=new SimpleHomeItemViewModel(getApplication());
    public final SimpleHomeItemViewModel historyItem=new SimpleHomeItemViewModel(getApplication());
    public final SimpleHomeItemViewModel liveItem=new SimpleHomeItemViewModel(getApplication());
    public final SimpleHomeItemViewModel movieItem=new SimpleHomeItemViewModel(getApplication());
    public final SimpleHomeItemViewModel tvItem=new SimpleHomeItemViewModel(getApplication());
    public final SimpleHomeItemViewModel replayItem=new SimpleHomeItemViewModel(getApplication());
    public final SimpleHomeItemViewModel searchItem=new SimpleHomeItemViewModel(getApplication());
    public final SimpleHomeItemViewModel settingsItem=new SimpleHomeItemViewModel(getApplication());

    /**
     * Stay null until a video-category response contains the matching names; the movie and TV
     * tiles check for null before opening anything.
     */
    public VideoCategory movieCategory;
    public VideoCategory tvCategory;
    /**
     * Set to the first EPG category by getReplayData; null while the request is pending, when the
     * list is empty, or after a failed request.
     */
    public EpgCategory replayCategory;

    /**
     * A SingleLiveEvent delivers each posted card list once rather than replaying it to an
     * observer that attaches again.
     */
    public final SingleLiveEvent<List<ClassicCardViewModel>> categoryLiveData=new SingleLiveEvent<>();

    public SimpleHomeViewModel(@NonNull Application application) {
        super(application);
    }

    public SimpleHomeViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Tiles are configured first so the view has labels and click handlers before any network
        // result arrives.
        initSimpleHomeItem();
        // getReplayData must start before the live data load, because getLiveData is called from
        // its callbacks, after the replay categories are stored on success. If the replay request
        // fails or is not ok, live channels are fetched without replay categories.
        getReplayData();
        // Video categories are requested apart from the replay-then-live chain; neither result
        // depends on the other.
        getCategory();
        checkUpgrade();
        loadScrollMessages();
    }


    /**
     * One colour per tile in the order initSimpleHomeItem uses them, index 0 for favorites through
     * 7 for settings; each string must parse with Color.parseColor or it throws
     * IllegalArgumentException.
     */
    public static String[] colors={"#4CAF50","#2196F3","#FF9800","#9C27B0","#F44336","#009688","#3F51B5","#FF5722"};

    private void initSimpleHomeItem(){
        //收藏
        favoriteItem.leftIcon.set(getGradientDrawable(colors[0]));
        favoriteItem.rightIcon.set(getDrawable(R.drawable.icon_favorite));
        favoriteItem.label.set(getString(R.string.favorite));
        favoriteItem.clickListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The favorites and history tiles open the same activity and differ only in the
                // second argument, 1 here and 0 for history.
                HistoryActivity.newInstance(AppManager.getAppManager().currentActivity(),1);
            }
        });
        //历史
        historyItem.leftIcon.set(getGradientDrawable(colors[1]));
        historyItem.rightIcon.set(getDrawable(R.drawable.icon_history));
        historyItem.label.set(getString(R.string.history));
        historyItem.clickListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HistoryActivity.newInstance(AppManager.getAppManager().currentActivity(),0);
            }
        });
        //直播
        liveItem.leftIcon.set(getGradientDrawable(colors[2]));
        liveItem.rightIcon.set(getDrawable(R.drawable.icon_live_tv));
        liveItem.label.set(getString(R.string.live));
        liveItem.clickListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set by processLiveCategoryData after the first non-empty live
                // response, so the live screen stays closed until then; the toast formats the
                // tile's own label into the initializing string.
                if(!JuneTvApplication.getInstance().isLiveDataGet()){
                    ToastUtils.showShort(getString(R.string.initializing,liveItem.label.get()));
                }else {
                    LiveActivity.newInstance(AppManager.getAppManager().currentActivity());
                }
            }
        });
        //电影
        movieItem.leftIcon.set(getGradientDrawable(colors[3]));
        movieItem.rightIcon.set(getDrawable(R.drawable.icon_movie));
        movieItem.label.set(getString(R.string.movie));
        movieItem.clickListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(movieCategory==null){
                    ToastUtils.showShort(getString(R.string.initializing,movieItem.label.get()));
                }else {
                    CategoryDetailAcitivity.newInstance(AppManager.getAppManager().currentActivity(), movieCategory);
                }
            }
        });
        //电视剧
        tvItem.leftIcon.set(getGradientDrawable(colors[4]));
        tvItem.rightIcon.set(getDrawable(R.drawable.icon_tv));
        tvItem.label.set(getString(R.string.tv));
        tvItem.clickListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(tvCategory==null){
                    ToastUtils.showShort(getString(R.string.initializing,tvItem.label.get()));
                }else {
                    CategoryDetailAcitivity.newInstance(AppManager.getAppManager().currentActivity(), tvCategory);
                }
            }
        });
        //回看
        replayItem.leftIcon.set(getGradientDrawable(colors[5]));
        replayItem.rightIcon.set(getDrawable(R.drawable.icon_replay));
        replayItem.label.set(getString(R.string.replay));
        replayItem.clickListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(replayCategory==null){
                    ToastUtils.showShort(getString(R.string.initializing,replayItem.label.get()));
                }else {
                    // Opens the live screen in replay mode at the most recently watched channel,
                    // using the mid of the stored first EPG category.
                    LiveActivity.newInstanceByReplayCategory(AppManager.getAppManager().currentActivity(), NavigationConfig.getRecentLiveChannelId(),replayCategory.getMid());
                }
            }
        });
        //搜索
        searchItem.leftIcon.set(getGradientDrawable(colors[6]));
        searchItem.rightIcon.set(getDrawable(R.drawable.icon_search));
        searchItem.label.set(getString(R.string.search));
        searchItem.clickListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchActivity.newInstance(AppManager.getAppManager().currentActivity());
            }
        });
        //设置
        settingsItem.leftIcon.set(getGradientDrawable(colors[7]));
        settingsItem.rightIcon.set(getDrawable(R.drawable.icon_settings));
        settingsItem.label.set(getString(R.string.settings));
        settingsItem.clickListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingsActivity.newInstance(AppManager.getAppManager().currentActivity(), SettingsGroupType.Settings);
            }
        });
    }

    @NonNull
    private GradientDrawable getGradientDrawable(String color) {
        // Builds a fresh rounded rectangle on each call, so no two tiles share one mutable
        // drawable; the corner radius is R.dimen.item_radian in pixels.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(Color.parseColor(color));
        gradientDrawable.setCornerRadius(getResources().getDimensionPixelSize(R.dimen.item_radian));
        return gradientDrawable;
    }

    /**
     * 获取直播内容
     */
    private void getLiveData(List<EpgCategory> replayCategorys){
        // Called only from getReplayData's callbacks in this class; it marks loading on subscribe
        // and then settles on complete or an error status from the response.
        repository.getLiveChannels().subscribe(new Observer2<BaseResponse<List<LiveCategory>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
                setLoadingStatus(getString(R.string.getting_data));
            }

            @Override
            public void onNext(BaseResponse<List<LiveCategory>> response) {
                //数据获取成功
                if(response.isOk()){
                    // CDN details are applied whenever the response is ok, even when the category
                    // list then turns out to be empty.
                    setCdn(response.getServer());
                    requestXqCdn(response.getServer_data().getHost(),response.getServer_data().getPort(),response.getServer_data().getPort_u());
                    List<LiveCategory> liveCategoryList=response.getData();
                    if(liveCategoryList!=null&&!liveCategoryList.isEmpty()){
                        processLiveCategoryData(liveCategoryList);
                        setCompleteStatus();
                    }else {
                        setErrorStatus(getString(R.string.no_data));
                    }
                }else {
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

    private void processLiveCategoryData(List<LiveCategory> liveCategoryList){
        //数据不为空
        if(liveCategoryList!=null&&!liveCategoryList.isEmpty()){
            //第一次获取分类
            boolean firstGet=!JuneTvApplication.getInstance().isLiveDataGet();
            // Only while the flag is unset are stored categories and channels wiped and rewritten;
            // later calls renumber the new objects in memory but persist nothing.
            if(firstGet){
                //首次获取时清空已存的分类
                repository.deleteAllLiveCategorys();
                //清空已存的频道
                repository.deleteAllLiveChannels();
            }
            //有回看分类时，序号再加1
            List<EpgCategory> epgCategories=JuneTvApplication.getInstance().getEpgCategories();
            // Reads the EPG list stored by getReplayData; after a failed or not-ok replay request
            // this is whatever was stored before, possibly null.
            boolean hasRecentLiveCategory=epgCategories!=null&&!epgCategories.isEmpty();
            for(int i=0;i<liveCategoryList.size();i++){
                //序号从1开始,有回看分类的再+1
                int currentLiveCategoryIndex=i+1;
                // Example: three categories with replay categories present get indices 2, 3 and 4,
                // leaving 1 free; without them they get 1, 2 and 3.
                if(hasRecentLiveCategory){
                    currentLiveCategoryIndex+=1;
                }
                LiveCategory currentLiveCategory=liveCategoryList.get(i);
                currentLiveCategory.setIndex(currentLiveCategoryIndex);
                //具体频道
                List<LiveChannel> liveChannels=currentLiveCategory.getList();
                if(liveChannels!=null&&liveChannels.size()>0){
                    for(int j=0;j<liveChannels.size();j++){
                        LiveChannel currentLiveChannel=liveChannels.get(j);
                        // Each channel records its category's index and its 0-based position
                        // inside that category.
                        currentLiveChannel.setCategoryIndex(currentLiveCategoryIndex);
                        currentLiveChannel.setIndex(j);
                    }
                    if(firstGet){
                        // Categories with null or empty channel lists are still numbered and saved
                        // below but add no channels.
                        repository.addAllLiveChannels(liveChannels);
                    }
                }
            }
            if(firstGet){
                repository.addAllLiveCategorys(liveCategoryList);
            }
            // Set only after the writes, so a later call cannot wipe the stored data again.
            JuneTvApplication.getInstance().setLiveDataGet(true);
        }
    }

    /**
     * Each call adds another subscription through addSubscription and, on a non-empty ok response,
     * reposts the card list.
     */
    public void getCategory() {
        repository.getVodCategories()
                .subscribe(new Observer2<BaseResponse<List<VideoCategory>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                        setLoadingStatus(getString(R.string.getting_categories));
                    }

                    @Override
                    public void onNext(BaseResponse<List<VideoCategory>> response) {
                        // A null response is ignored, with no status change after the loading
                        // status set in onSubscribe.
                        if (response!=null){
                            if(response.isOk()){
                                List<VideoCategory> categories=response.getData();
                                if(categories!=null&&!categories.isEmpty()){//获取分类成功
                                    // The video CDN is requested only when the category list is
                                    // non-empty.
                                    requestVideoCdn(response.getServer_data());
                                    processCategoryData(categories);
                                    setCompleteStatus();
                                }else {
                                    setErrorStatus(getString(R.string.no_data));
                                }
                            }else {
                                setErrorStatus(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Falls back to the no-argument error status when the throwable is null or
                        // has an empty message.
                        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                            setErrorStatus(e);
                        } else {
                            setErrorStatus();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void processCategoryData(List<VideoCategory> categories){
        //显示在列表中的分类
        List<ClassicCardViewModel> homeItems=new ArrayList<>();
        for(VideoCategory category:categories){
            // The two names matched by the cases become the movie and TV tile targets and are not
            // shown as cards; if a name repeats, the last match wins.
            switch (category.getName()){
                case "\u7535\u5f71"://电影
                    movieCategory=category;
                    break;
                case "\u7535\u89c6\u5267"://电视剧
                    tvCategory=category;
                    break;
                default:
                    ClassicCardViewModel currentItem=new ClassicCardViewModel();
                    // Every other category becomes a card with aspect ratio 4, kept in response
                    // order.
                    currentItem.setCardAspectRatio(4);
                    BaseCustomViewModel.bindVideoCategory(currentItem, category);
                    homeItems.add(currentItem);
                    break;
            }
        }
        // LiveData.setValue must run on the main thread; the list may be empty when only the two
        // tile categories came back.
        categoryLiveData.setValue(homeItems);
    }

    /**
     * 回看数据获取
     */
    private void getReplayData(){
        repository.getEpgCategorys().subscribe(new Observer2<BaseResponse<List<EpgCategory>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is kept in the inherited disposable field as well as in the
                // shared subscription set.
                disposable=d;
                addSubscription(d);
            }

            @Override
            public void onNext(BaseResponse<List<EpgCategory>> response) {
                if(response.isOk()){
                    List<EpgCategory> epgCategories=response.getData();
                    if(epgCategories!=null&&epgCategories.size()>0){
                        // Only the first EPG category is kept for the replay tile.
                        replayCategory=epgCategories.get(0);
                    }
                    /**回看分类更新到内存*/
                    JuneTvApplication.getInstance().setEpgCategories(epgCategories);
                    // Live channels are requested only after the EPG list has been stored in the
                    // application, so processLiveCategoryData sees it when numbering.
                    getLiveData(response.getData());
                }else {
                    // On a not-ok response the application's stored EPG list is left as it was
                    // before the live load starts.
                    getLiveData(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The error is shown as a toast rather than through the status, and live channels
                // are still loaded.
                ToastUtils.showShort(e.getMessage());
                getLiveData(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}

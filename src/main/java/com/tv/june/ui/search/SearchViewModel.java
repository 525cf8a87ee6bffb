/*
 * Runs paged keyword searches against the repository and turns each page of videos into card view
 * models posted through searchResults, while the keyword, result hint and page hint sit in
 * observable fields for binding. newSearch resets to page 1 and clears old results before calling
 * search, and nextPage raises currentPage and searches again with the stored keyword. On the first
 * page, search builds pageInfo from the response count, and nextPage relies on it. The enabled
 * flag is true while a request is in flight, so nextPage ignores calls until onNext or onError
 * clears it.
 */
package com.tv.june.ui.search;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seajoy.app.R;
import com.tv.june.base.BaseCustomViewModel;
import com.tv.june.bean.Search;
import com.tv.june.bean.Video;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

import unnamed.Observer2;
import io.reactivex.disposables.Disposable;
import unnamed.SpannableUtils;
import unnamed.DeviceConfig;
import unnamed.LanguageUtils;
import unnamed.ClassicCardViewModel;
import unnamed.DataRepository;
import unnamed.ToastUtils;

public class SearchViewModel extends BaseCustomViewModel<DataRepository> {

    /**
     * Page size is 25 on phones and 24 otherwise, and onNext derives the page count from it.
     */
    public static final int PAGE_SIZE = DeviceConfig.isPhone()?25:24;
    /**
     * Each page fills whole rows: 25 is 5 rows of 5 and 24 is 4 rows of 6.
     */
    public static final int ITEMS_PER_ROW = DeviceConfig.isPhone()?5:6;
    // search keyword
    public final ObservableField<String> keyword = new ObservableField<>();
    /**
     * Set in onSubscribe and cleared in onNext or onError.
     */
    private boolean enabled ;
    /**
     * One-based page sent with each request; onError steps it back for pages after the first.
     */
    private int currentPage;
    public final ObservableField<Boolean> isSearching = new ObservableField<>(false);
    public final ObservableField<SpannableStringBuilder> resultHint = new ObservableField<SpannableStringBuilder>();
    public final ObservableField<SpannableStringBuilder> pageHint = new ObservableField<SpannableStringBuilder>();
    /**
     * Replaced only by a first-page response and cleared by newSearch, so nextPage cannot advance
     * until page 1 of the current search has loaded.
     */
    private Search.PageInfo pageInfo;
    /**
     * The latest request, disposed at the start of search so a new search replaces one still in
     * flight.
     */
    private Disposable disposable;
    public ObservableField<Drawable> background = new ObservableField<>();
    public final SingleLiveEvent<List<ClassicCardViewModel>> searchResults = new SingleLiveEvent<>();


    public SearchViewModel(@NonNull Application application,DataRepository repos) {
        super(application,repos);
    }


    /**
     * Posts nothing for a null or empty list; every card gets aspect ratio 1 and six cards per
     * screen.
     */
    private void processSearchDatas(List<Video> videos){
        if(videos!=null&&videos.size()>0){
            List<ClassicCardViewModel> cards = new ArrayList<>();
            for(int i=0;i<videos.size();i++){
                Video video = videos.get(i);
                final ClassicCardViewModel classicCardViewModel = new ClassicCardViewModel();
                classicCardViewModel.setCardAspectRatio(1);
                classicCardViewModel.setCardVisibleOnScreen(6);
                bindVideo(classicCardViewModel,video);
                cards.add(classicCardViewModel);
            }
            searchResults.postValue(cards);
        }
    }


    /**
     * Storing pi also clears pageInfo when newSearch passes null; the page hint is only replaced
     * when pi is non-null, so newSearch clears it itself.
     */
    private void showResultHint(String keyword,Search.PageInfo pi){
        pageInfo = pi;
        String result_strs[]=new String[]{
                keyword,
                !TextUtils.isEmpty(keyword)?" "+getString(R.string.all_result):"",
                "",
        };
        SpannableStringBuilder span = SpannableUtils.getSpannableString(result_strs,keyword,"");
        resultHint.set(span);
        if(pi!=null){
            String page_strs_hint = getString(R.string.page)+" : ";
            // For example, page 2 of 3 reads "2 / 3".
            String page_strs_result=pi.getCurrentPage()+" / "+pi.getPageCount();
            SpannableStringBuilder span_page = SpannableUtils.getSpannableString(new String[]{page_strs_hint,page_strs_result},page_strs_result);
            pageHint.set(span_page);
        }
    }

    public int getPage(){
        return currentPage;
    }
    public void setPage(int page){
        currentPage = page;
    }
    /**
     * The page reset must come before search so the request asks for page 1 and onNext rebuilds
     * pageInfo; the empty list clears the previous results at once.
     */
    public void newSearch(String keyword){
        setPage(1);
        pageHint.set(null);
        searchResults.setValue(new ArrayList<>());
        showResultHint(keyword,null);
        search(keyword);
    }

    public void nextPage(){
        if(this.enabled)
            return;
        // With a page count of 3, calls on page 3 do nothing.
        if(pageInfo!=null&&currentPage<pageInfo.getPageCount()){
            currentPage++;
            search(keyword.get());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Starts in complete status so no loading screen shows before the first search.
        setCompleteStatus();
    }

    public void search(String key){
        String converted;
        try {
            //兼容繁简体
            converted = LanguageUtils.coverT2s(key);
        }catch (Exception e){
            // If conversion throws, the raw key is searched unchanged.
            converted = key;
        }
        // Storing the converted key lets nextPage repeat the same query.
        keyword.set(converted);
        if(disposable!=null&&!disposable.isDisposed()) disposable.dispose();
        // An empty key only sets complete status; no request is made and enabled is left as it
        // was.
        if(TextUtils.isEmpty(converted)){
            setCompleteStatus();
            return;
        }
        repository.getVideoBySearch(converted,currentPage,PAGE_SIZE).subscribe(new Observer2<BaseResponse<List<Video>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                enabled = true;
                disposable = d;
                addSubscription(disposable);
                // Only the first page shows the loading screen; later pages load behind the
                // current results.
                if(currentPage==1) setLoadingStatus(getString(R.string.getting_data));
            }

            @Override
            public void onNext(BaseResponse<List<Video>> baseResponse) {
                if(baseResponse.isOk()){
                    if(currentPage==1){
                        pageInfo = new Search.PageInfo();
                        pageInfo.setTotalCount(baseResponse.count);
                        // With a count of 50 and PAGE_SIZE 24, ceil(50 / 24) gives 3 pages.
                        pageInfo.setPageCount((int)Math.ceil((double)baseResponse.count/(double)PAGE_SIZE));
                    }
                    pageInfo.setCurrentPage(currentPage);
                    showResultHint(keyword.get(),pageInfo);
                    List<Video> videos = baseResponse.getData();
                    // A page with no videos reports no_data and leaves the earlier results in
                    // place.
                    if(videos!=null&&videos.size()>0){
                        processSearchDatas(videos);
                        setCompleteStatus();
                    }else {
                        setErrorStatus(getString(R.string.no_data));
                    }
                }else {
                    setErrorStatus(baseResponse.getMsg());
                }
                enabled = false;
            }

            @Override
            public void onError(Throwable e) {
                enabled = false;
                // A failed first page shows the error screen; a failed later page undoes the
                // increment so the next nextPage call asks for that page again.
                if(currentPage==1){
                    setErrorStatus(e);
                }else {
                    currentPage--;
                    ToastUtils.showShort(e);
                }
            }
            @Override
            public void onComplete() {

            }
        });
    }
}

/*
 * Drives a filter screen: it loads a year list, merges it into the given VideoParameter, turns
 * each non-empty tag list into a row of selectable tags, and fetches pages of videos that match
 * the current selection. selectedFilters holds one chosen tag per row, in row order. A tag click
 * swaps the entry for its row through updateParamData and then restarts paging through
 * newGetFilterContent. getParamData turns that list into a JSON SelectedParam, while the year
 * travels separately in yearValue. Rows, cards and hint texts reach the view through rowsLiveData,
 * cardsLiveData and the observable fields, and onCreate needs videoParam to be set beforehand
 * through setVideoParam.
 */
package com.tv.june.ui.filter;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRow;

import com.seajoy.app.R;
import com.tv.june.base.BaseCustomViewModel;
import com.tv.june.bean.MD_Param;
import com.tv.june.bean.Search;
import com.tv.june.bean.SelectedParam;
import com.tv.june.bean.TypeFilter;
import com.tv.june.bean.Video;
import com.tv.june.bean.VideoParameter;
import com.tv.june.presenter.filter.FilterTypePresenter;
import com.tv.june.ui.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

import unnamed.ClassicCardViewModel;
import unnamed.AppManager;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import unnamed.FilterTypeViewModel;
import com.google.gson.Gson;
import unnamed.Logger2;
import unnamed.Observer2;
import unnamed.SpannableUtils;
import unnamed.ToastUtils;

public class FilterViewModel extends BaseCustomViewModel<DataRepository> {
    //参数实体类
    public VideoParameter videoParam;
    /**
     * Entry mode. "type" or "diy" hides that list from the rows and pins the request to the list's
     * first tag; any other value, including null, shows every list as a row.
     */
    public String paramMain;
    /**
     * Filled from the hidden list in type or diy mode; getParamData sends only its first element.
     */
    public List<VideoParameter.ParameterType> selectedTypes;
    /**
     * Year sent to getVodByFilterId as its own argument, outside the JSON. It starts as the first
     * year's value from getFilterData and is reset to "0" when the Year selection changes.
     * getParamData then overwrites it if the new tag id is not 0.
     */
    public String yearValue;

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<Boolean> showEmpty = new ObservableField<>();

    /**
     * Hint texts bound to the view: filterHint lists the chosen tags, totalHint the result count,
     * and pageHint the current and last page.
     */
    public final ObservableField<SpannableStringBuilder> filterHint = new ObservableField<>();
    public final ObservableField<SpannableStringBuilder> totalHint = new ObservableField<>();
    public final ObservableField<SpannableStringBuilder> pageHint = new ObservableField<>();

    public ObservableField<Drawable> backgroundDrawable = new ObservableField<>();

    /**
     * Opens the search screen from whichever activity AppManager reports as current.
     */
    public final ObservableField<View.OnClickListener> searchClickListener = new ObservableField<>(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SearchActivity.newInstance(AppManager.getAppManager().currentActivity());
        }
    });

    /**
     * Single-shot events: rowsLiveData carries the tag rows, and cardsLiveData carries each
     * fetched page of cards, or an empty list when paging restarts.
     */
    public final SingleLiveEvent<List<ListRow>> rowsLiveData = new SingleLiveEvent<>();
    public final SingleLiveEvent<List<ClassicCardViewModel>> cardsLiveData = new SingleLiveEvent<>();
    /**
     * One selected tag per row, in row order. updateParamData replaces entries in place, so this
     * order, and the order of names in filterHint, stays as the rows were built.
     */
    public final List<FilterTypeViewModel> selectedFilters = new ArrayList<>();

    public FilterViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Requests the current page, 24 videos per page, with the JSON from getParamData and the
     * separate yearValue. A request that is still running is disposed first, so its response is no
     * longer delivered once the selection has changed.
     */
    private void getFilterContent() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // getParamData also refreshes filterHint as a side effect.
        String paramData = getParamData();
        Logger2.d("FilterViewModel", "getFilterContent: " + paramData);
        model.getVodByFilterId(paramData, currentPage, 24, yearValue)
                .subscribe(new Observer2<BaseResponse<List<Video>>>() {
                    @Override
                    public void onError(Throwable e) {
                        enabled = false;
                        // A failed first page shows the error screen. A failed later page keeps
                        // the cards already shown and steps currentPage back, so the next nextPage
                        // call asks for the same page again; for example, a failure on page 3
                        // leaves currentPage at 2.
                        if (currentPage == 1) {
                            setErrorStatus(e);
                        } else {
                            setCompleteStatus();
                            currentPage -= 1;
                            ToastUtils.showShort(e);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // enabled works as an in-flight flag: nextPage returns early while it is
                        // true, and each outcome in onError and onNext sets it back to false.
                        enabled = true;
                        disposable = d;
                        addSubscription(d);
                        if (currentPage == 1) {
                            // Only the first page shows the loading screen; later pages load
                            // without it.
                            setLoadingStatus(getString(R.string.getting_data));
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<List<Video>> result) {
                        if (result.isOk()) {
                            // Totals come only with the first page; later pages reuse pageInfo and
                            // only move its current page. Example: a count of 50 gives ceil(50 /
                            // 24.0) = ceil(2.08) = 3 pages.
                            if (currentPage == 1) {
                                pageInfo = new Search.PageInfo();
                                pageInfo.setTotalCount(result.count);
                                pageInfo.setPageCount((int) Math.ceil(result.count / 24.0));
                            }
                            pageInfo.setCurrentPage(currentPage);
                            showResultHint(pageInfo);
                            List<Video> response = result.getData();
                            // An ok response with no videos shows the no-data screen, on later
                            // pages as well.
                            if (response == null || response.isEmpty()) {
                                setErrorStatus(getString(R.string.no_data));
                            } else {
                                processFilterContent(response);
                                setCompleteStatus();
                            }
                            enabled = false;
                        } else {
                            enabled = false;
                            // A response that is not ok gets the same page rollback as onError,
                            // without the toast.
                            if (currentPage == 1) {
                                setErrorStatus(result.getMsg());
                            } else {
                                setCompleteStatus();
                                currentPage -= 1;
                            }
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Converts one tag list into a TypeFilter row. The English style key also serves as the row's
     * English name, and later as each tag's styleKey, which getParamData switches on.
     */
    private TypeFilter getTypeFilter(String styleName, String styleKey, List<VideoParameter.ParameterType> parameterTypes) {
        TypeFilter typeFilter = new TypeFilter();
        typeFilter.setStyle_key(styleKey);
        typeFilter.setStyle_name(styleName);
        typeFilter.setStyle_name_en(styleKey);
        List<TypeFilter.Category> categoryList = new ArrayList<>();
        for (int i = 0; i < parameterTypes.size(); i++) {
            VideoParameter.ParameterType parameterType = parameterTypes.get(i);
            TypeFilter.Category category = new TypeFilter.Category();
            category.setType_id(parameterType.getTagId());
            category.setType_name(parameterType.getName());
            category.setType_name_en(parameterType.getNameEn());
            categoryList.add(category);
        }
        typeFilter.setCategory_list(categoryList);
        return typeFilter;
    }

    /**
     * Wraps each video in a square card set to six visible on screen and posts the whole page as
     * one list. A null or empty list posts nothing.
     */
    private void processFilterContent(List<Video> response) {
        List<ClassicCardViewModel> cardViewModelList = new ArrayList<>();
        int size;
        if (response != null && (size = response.size()) > 0) {
            for (int i = 0; i < size; i++) {
                Video video = response.get(i);
                ClassicCardViewModel viewModel = new ClassicCardViewModel();
                viewModel.setCardAspectRatio(1);
                viewModel.setCardVisibleOnScreen(6);
                bindVideo(viewModel, video);
                cardViewModelList.add(viewModel);

            }
            cardsLiveData.setValue(cardViewModelList);
        }
    }

    /**
     * Builds one row per non-empty list in a fixed order: country, language, style, type, diy,
     * year. If there are no rows at all, it shows the no-data screen and posts no rows.
     */
    private void processFilterTypeList(VideoParameter videoParameter) {
        List<TypeFilter> typeFilterList = new ArrayList<>();
        if (videoParameter.getCountry() != null && !videoParameter.getCountry().isEmpty()) {
            typeFilterList.add(getTypeFilter(getString(R.string.country), "Country", videoParameter.getCountry()));
        }
        if (videoParameter.getLag() != null && !videoParameter.getLag().isEmpty()) {
            typeFilterList.add(getTypeFilter(getString(R.string.lag), "Language", videoParameter.getLag()));
        }
        if (videoParameter.getStyle() != null && !videoParameter.getStyle().isEmpty()) {
            typeFilterList.add(getTypeFilter(getString(R.string.style), "Style", videoParameter.getStyle()));
        }
        if (videoParameter.getType() != null && !videoParameter.getType().isEmpty()) {
            // When the screen was opened from a type or diy, that list is not shown as a row. It
            // is kept in selectedTypes, and getParamData sends its first entry in that list's field.
            if (!TextUtils.equals(paramMain, "type")) {
                typeFilterList.add(getTypeFilter(getString(R.string.type), "Type", videoParameter.getType()));
            } else {
                selectedTypes = videoParameter.getType();
            }
        }
        if (videoParameter.getDiy() != null && !videoParameter.getDiy().isEmpty()) {
            if (!TextUtils.equals(paramMain, "diy")) {
                typeFilterList.add(getTypeFilter("All", "diy", videoParameter.getDiy()));
            } else {
                selectedTypes = videoParameter.getDiy();
            }
        }
        if (videoParameter.getYears() != null && !videoParameter.getYears().isEmpty()) {
            typeFilterList.add(getTypeFilter(getString(R.string.year), "Year", videoParameter.getYears()));
        }
        if (typeFilterList.isEmpty()) {
            setErrorStatus(getString(R.string.no_data));
            return;
        }
        List<ListRow> listRows = new ArrayList<>();
        for (int i = 0; i < typeFilterList.size(); i++) {
            TypeFilter typeFilter = typeFilterList.get(i);
            String styleKey = typeFilter.getStyle_key();
            List<FilterTypeViewModel> filterTypeViewModelList = new ArrayList<>();
            List<TypeFilter.Category> categoryList = typeFilter.getCategory_list();
            boolean hasSelected = false;
            // Every row except Year gets a leading tag with id 0, named after the row.
            // getParamData skips id 0, so that tag places no limit on the row. Year has no such
            // tag, so its first year starts selected and that year is sent.
            if (!TextUtils.equals(typeFilter.getStyle_key(), "Year")) {
                //全部 默认是没有全部tag的，需要自己手动创建一个
                TypeFilter.Category category = new TypeFilter.Category();
                category.setType_name(typeFilter.getStyle_name());
                category.setType_name_en(typeFilter.getStyle_name());
                category.setType_id(0);
                categoryList.add(0, category);
            }
            for (int j = 0; j < categoryList.size(); j++) {
                TypeFilter.Category category = categoryList.get(j);
                FilterTypeViewModel filterTypeViewModel = new FilterTypeViewModel();
                filterTypeViewModel.name.set(category.getTypeNameByLanguage());
                // The first tag of each row starts selected and joins selectedFilters, so each row
                // adds one entry, in row order.
                if (j == 0) {
                    hasSelected = true;
                    selectedFilters.add(filterTypeViewModel);
                }
                filterTypeViewModel.selected.set(j == 0);
                filterTypeViewModel.setStyleKey(styleKey);
                filterTypeViewModel.setTypeId(category.getType_id());
                filterTypeViewModel.onClick.set(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reloads only when updateParamData reports a change; clicking the tag
                        // that is already selected does nothing.
                        if (updateParamData(filterTypeViewModel)) {
                            newGetFilterContent();
                        }
                    }
                });
                filterTypeViewModelList.add(filterTypeViewModel);
            }
            if (!hasSelected) {
                FilterTypeViewModel filterTypeViewModel = filterTypeViewModelList.get(0);
                selectedFilters.add(filterTypeViewModel);
                filterTypeViewModel.selected.set(true);
            }
            // Each row gets its own adapter. The growing row list is posted after every row, so
            // the last post carries all rows.
            ArrayObjectAdapter arrayObjectAdapter = new ArrayObjectAdapter(new FilterTypePresenter());
            arrayObjectAdapter.addAll(0, filterTypeViewModelList);
            listRows.add(new ListRow(arrayObjectAdapter));
            rowsLiveData.setValue(listRows);
        }
    }

    /**
     * 新获取数据的提示信息
     */
    private void showResultHint(Search.PageInfo pageInfo) {
        // Stores pageInfo and builds both hints. Example: 50 results on page 2 of 3 give "50"
        // after the total label and "2 / 3" after the page label.
        this.pageInfo = pageInfo;
        String totalHint = (getString(R.string.total) + " : ");
        String totalString = "" + pageInfo.getTotalCount();
        SpannableStringBuilder listhint = SpannableUtils.getSpannableString(new String[]{totalHint, totalString}, totalString);
        this.totalHint.set(listhint);
        String pageHint = (getString(R.string.page) + " : ");
        String pageString = pageInfo.getCurrentPage() + " / " + pageInfo.getPageCount();
        SpannableStringBuilder pageInfohint = SpannableUtils.getSpannableString(new String[]{pageHint, pageString}, pageString);
        this.pageHint.set(pageInfohint);
    }

    /**
     * 当选择一项数据时，只刷新过滤器显示信息
     */
    private void updateFilterHint() {
        // Joins the selected tag names with " ● " between them and none after the last. For
        // example, names A, B and C give "A ● B ● C".
        String hint = (getString(R.string.filter_result) + " : ");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selectedFilters.size(); i++) {
            FilterTypeViewModel model = selectedFilters.get(i);
            if (i != selectedFilters.size() - 1) {
                sb.append(model.name.get());
                sb.append(" ● ");
            } else {
                sb.append(model.name.get());
            }
        }
        SpannableStringBuilder listhint = SpannableUtils.getSpannableString(new String[]{hint, sb.toString()}, sb.toString());
        this.filterHint.set(listhint);
    }


    /**
     * 点击之后需要修改数据
     */
    private boolean updateParamData(FilterTypeViewModel model) {
        // Returns false, and so triggers no reload, for null or for a tag that is already
        // selected.
        if (model == null) {
            return false;
        }
        if (selectedFilters.contains(model)) {
            return false;
        }
        model.selected.set(true);
        //找到其需要替换的position
        int replacePosition = -1;
        for (int i = 0; i < selectedFilters.size(); i++) {
            FilterTypeViewModel filterTypeViewModel = selectedFilters.get(i);
            if (TextUtils.equals(filterTypeViewModel.getStyleKey(), model.getStyleKey())) {
                replacePosition = i;
                filterTypeViewModel.selected.set(false);
                // Leaving a Year tag resets yearValue to "0" until getParamData reads the newly
                // selected year.
                if (TextUtils.equals(filterTypeViewModel.getStyleKey(), "Year")) {
                    yearValue = "0";
                }
                break;
            }
        }
        selectedFilters.remove(replacePosition);
        selectedFilters.add(replacePosition, model);
        return true;
    }

    /**
     * Loads the year list, stores it as the Year tags of videoParameter, then builds the rows.
     * Rows are still built when the response is not ok or has no years, just without new years. A
     * request error shows the error screen and builds no rows.
     */
    public void getFilterData(VideoParameter videoParameter) {
        model.getYesrList()
                .subscribe(new Observer2<BaseResponse<List<MD_Param>>>() {
                    @Override
                    public void onError(Throwable e) {
                        setErrorStatus(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(BaseResponse<List<MD_Param>> result) {
                        if (result.isOk()) {
                            List<VideoParameter.ParameterType> years = new ArrayList<>();
                            List<MD_Param> response = result.getData();
                            if (response != null && !response.isEmpty()) {
                                for (int i = 0; i < response.size(); i++) {
                                    MD_Param md_param = response.get(i);
                                    // The first year's value becomes the starting yearValue,
                                    // matching the Year tag that processFilterTypeList selects
                                    // first.
                                    if (i == 0) {

                                        yearValue = md_param.getVal();
                                    }
                                    VideoParameter.ParameterType parameterType = new VideoParameter.ParameterType();
                                    parameterType.setName(md_param.getName());
                                    parameterType.setNameEn(md_param.getName());
                                    // Each value must parse as an integer, because Integer.valueOf
                                    // throws NumberFormatException otherwise.
                                    parameterType.setTagId(Integer.valueOf(md_param.getVal()));
                                    years.add(parameterType);
                                }
                                videoParameter.setYears(years);
                            }
                        }
                        processFilterTypeList(videoParameter);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 返回最后当前页码
     */
    public int getPage() {
        return currentPage;
    }


    /**
     * 获取搜索参数
     */
    public String getParamData() {
        // Builds the request from selectedFilters. Each row whose selected tag id is not 0 fills
        // its field with a one-element list, while the Year row sets yearValue instead of a field.
        // It returns "" when nothing is selected, which is the case before the rows exist, and it
        // refreshes filterHint on every non-empty call.
        SelectedParam param = new SelectedParam();
        if (selectedFilters != null && selectedFilters.size() > 0) {
            for (int i = 0; i < selectedFilters.size(); i++) {
                FilterTypeViewModel filterTypeViewModel = selectedFilters.get(i);
                String key = filterTypeViewModel.getStyleKey();

                switch (key) {
                    case "Year": //年份
                        // A Year tag id of 0 keeps the current yearValue.
                        if (filterTypeViewModel.getTypeId() != 0)
                            this.yearValue = String.valueOf(filterTypeViewModel.getTypeId());
                        break;
                    case "Country": //国家
                        if (filterTypeViewModel.getTypeId() != 0) {
                            List<Integer> countryList = new ArrayList<>();
                            countryList.add(filterTypeViewModel.getTypeId());
                            param.setCountry(countryList);
                        }
                        break;
                    case "Language": //语言
                        if (filterTypeViewModel.getTypeId() != 0) {
                            List<Integer> lagList = new ArrayList<>();
                            lagList.add(filterTypeViewModel.getTypeId());
                            param.setLag(lagList);
                        }
                        break;
                    case "Style": //风格
                        if (filterTypeViewModel.getTypeId() != 0) {
                            List<Integer> styleList = new ArrayList<>();
                            styleList.add(filterTypeViewModel.getTypeId());
                            param.setStyle(styleList);
                        }
                        break;
                    case "Type": //类型
                        if (filterTypeViewModel.getTypeId() != 0) {
                            List<Integer> typeList = new ArrayList<>();
                            typeList.add(filterTypeViewModel.getTypeId());
                            param.setType(typeList);
                        }
                        break;
                    case "diy": //定制
                        if (filterTypeViewModel.getTypeId() != 0) {
                            List<Integer> diyList = new ArrayList<>();
                            diyList.add(filterTypeViewModel.getTypeId());
                            param.setDiy(diyList);
                        }
                        break;

                }
            }
            //如果是type点击进来的会在这里滤一次
            if (TextUtils.equals(paramMain, "type") || TextUtils.equals(paramMain, "diy")) {
                // In type or diy mode, the first tag of the hidden list is written to that list's
                // own field. In type mode this overrides any Type row selection.
                if (selectedTypes != null && !selectedTypes.isEmpty()) {
                    List<Integer> typeList = new ArrayList<>();
                    typeList.add(selectedTypes.get(0).getTagId());
                    if (TextUtils.equals(paramMain, "diy")) {
                        param.setDiy(typeList);
                    } else {
                        param.setType(typeList);
                    }
                }
            }
            updateFilterHint();
            return new Gson().toJson(param);
        } else {
            return "";
        }
    }

    public String getParamMain() {
        return paramMain;
    }

    public VideoParameter getVideoPara() {
        return videoParam;
    }


    /**
     * True once rows exist, because getParamData returns "" only for an empty selection. Like
     * getParamData, it refreshes filterHint.
     */
    public boolean isHasParamData() {
        return !TextUtils.isEmpty(getParamData());
    }

    /**
     * Restarts from page 1. Clearing pageInfo stops nextPage until new totals arrive. It also
     * posts an empty card list, clears hint and refreshes filterHint before the request goes out.
     */
    public void newGetFilterContent() {
        currentPage = 1;
        pageInfo = null;
        enabled = false;
        cardsLiveData.setValue(new ArrayList<>());
        hint.set("");
        updateFilterHint();
        getFilterContent();
    }

    /**
     * Ignored while a request is in flight or before the first page's totals arrive, and stops at
     * the last page. For example, with 3 pages, a call on page 3 does nothing.
     */
    public void nextPage() {
        if (enabled) {
            return;
        }
        if (pageInfo != null && currentPage < pageInfo.getPageCount()) {
            currentPage++;
            getFilterContent();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // videoParam is passed straight to getFilterData, so it must be set before onCreate runs.
        getFilterData(videoParam);
    }

    /**
     * 重试后一定是从第一页开始
     */
    public void retry() {
        // With no selection the rows were never built, so the chain restarts from the year list;
        // otherwise only the videos are fetched again from page 1.
        if (!isHasParamData()) {
            getFilterData(videoParam);
        } else {
            newGetFilterContent();
        }
    }


    public void setPage(int page) {
        // Sets the page that getFilterContent requests and that nextPage increments from.
        this.currentPage = page;
    }

    public void setParamMain(String paramMain) {
        this.paramMain = paramMain;
    }

    public void setVideoParam(VideoParameter videoParameter) {
        this.videoParam = videoParameter;

    }
}

/*
 * Supplies the main screen's bindable state and one-shot events: a key-hint line, navigation
 * orientation, a top tip, remaining-days text, a menu click relay and the category tabs. onCreate
 * builds the hint, starts the category request, then calls checkUpgrade and loadScrollMessages. A
 * successful response with categories gets a live category put first, and each category becomes a
 * TabViewModel sent through tabsEvent. A failed or empty response sets an error status instead.
 * onResume refreshes the remaining-days text when the custom config enables it and the login type
 * is 1.
 */
package com.tv.june.ui.main;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seajoy.app.R;
import com.tv.june.base.BaseCustomViewModel;
import com.tv.june.bean.VideoCategory;
import com.tv.june.presenter.tabs.TabViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

import unnamed.Observer2;
import io.reactivex.disposables.Disposable;
import unnamed.SpannableUtils;
import unnamed.DeviceConfig;
import unnamed.NavigationConfig;
import unnamed.AppConfig;
import unnamed.DataRepository;

public class MainViewModel extends BaseCustomViewModel<DataRepository> {
    /**
     * Filled by initKeyHint during onCreate and empty until then.
     */
    public final ObservableField<SpannableStringBuilder> keyHintText = new ObservableField<>();
    // 分类导航，true为竖向
    public final ObservableField<Boolean> verticalNavigation = new ObservableField<>(NavigationConfig.getCategoryVerticalNavigation());
    public final ObservableField<String> topTip = new ObservableField<>("");

    /**
     * The inverse of the config flag, read once when the view model is built and not updated
     * later.
     */
    public final ObservableField<Boolean> menuDialogHidden = new ObservableField<>(!AppConfig.getInstance().getCustom().isShowHomeMenuDialog());

    public ObservableField<Drawable> background = new ObservableField<>();

    // 显示剩余天数
    public final ObservableField<String> remainingDaysText = new ObservableField<>();
    /**
     * Starts visible only when remaining days is 0 or more; for example, -1 hides it. onResume can
     * recompute this value.
     */
    public final ObservableField<Boolean> remainingDaysVisible = new ObservableField<>(DeviceConfig.getRemainingDays() >= 0);

    /**
     * SingleLiveEvent values are one-shot signals for the view, not state that is replayed.
     */
    public final SingleLiveEvent<List<TabViewModel>> tabsEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> upgradeDialogEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> exitDialogEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> menuClickEvent = new SingleLiveEvent<>();

    /**
     * Bound from the layout; each click is passed on as menuClickEvent with value true.
     */
    public ObservableField<View.OnClickListener> menuClickListener =
            new ObservableField<>(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    menuClickEvent.setValue(true);
                }
            }
    );

    /**
     * A plain flag with no observers; only isTabVisibility and setTabVisibility read or write it.
     */
    public boolean tabVisible = true;

    public MainViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // Set in the constructor because getString needs the Application passed to super.
        topTip.set(getString(R.string.main_top_tip));
    }

    /**
     * Mutates the caller's list in place, so processCategoryData later sees the added entry. The
     * live category uses the fixed id 9901, the English name "Live" and the same localized live
     * string for the other name fields.
     */
    private void addSpecialCategorys(List<VideoCategory> categories) {
        // 直播
        VideoCategory categoryLive = new VideoCategory();
        categoryLive.setName(getString(R.string.live));
        categoryLive.setNameEn("Live");
        // 加入live后 其他分类，名字也搞成live
        categoryLive.setNameJp(getString(R.string.live));
        categoryLive.setNameKor(getString(R.string.live));
        categoryLive.setId(9901);

        //本地回看
        VideoCategory categoryReplay = new VideoCategory();
        categoryReplay.setName(getString(R.string.replay));
        categoryReplay.setNameEn("Replay");
        // 加入replay后 其他分类，名字也搞成replay
        categoryReplay.setNameJp(getString(R.string.replay));
        categoryReplay.setNameKor(getString(R.string.replay));
        categoryReplay.setId(9902);

        // Index 0 makes live the first tab, ahead of every category from the server. The response
        // list must therefore allow insertion.
        categories.add(0, categoryLive);
    }

    /**
     * The three key labels are padded with spaces. Each padded string is placed inside texts and
     * also passed on its own to SpannableUtils.getSpannableString, so both uses refer to the same
     * string.
     */
    private void initKeyHint() {
        String hintPress = getString(R.string.press);
        String keyUp = " " + getString(R.string.key_up) + " ";
        String hintOr = getString(R.string.or);
        String keyMenu = " " + getString(R.string.key_menu) + " ";
        String hintSelectMenu = getString(R.string.select_menu);
        String keyOk = " " + getString(R.string.key_ok) + " ";

        // The fragments are joined in this order, and hintPress appears twice: once before the
        // up/menu part and once before the OK part.
        String[] texts = {
                hintPress
                , keyUp
                , hintOr
                , keyMenu
                , hintSelectMenu
                , " , "
                , hintPress
                , keyOk
                , getString(R.string.enter_more)
        };

        SpannableStringBuilder keyHint = SpannableUtils.getSpannableString(
                texts
                , keyUp
                , keyMenu
                , keyOk
        );

        keyHintText.set(keyHint);
    }
    /**
     * Creates one TabViewModel per category, keeping list order. The title comes from
     * getNameByLanguage and the subtitle from the English name. The whole list is then emitted
     * once.
     */
    private void processCategoryData(List<VideoCategory> categoryList) {
        List<TabViewModel> tabs = new ArrayList<>();
        for (int i = 0; i < categoryList.size(); i++) {
            VideoCategory category = categoryList.get(i);
            TabViewModel tabVm = new TabViewModel(getApplication());
            tabVm.title.set(category.getNameByLanguage());
            tabVm.subtitle.set(category.getNameEn());
            tabVm.setCategory(category);
            tabs.add(tabVm);
        }
        tabsEvent.setValue(tabs);
    }

    /**
     * Registers the disposable with addSubscription and shows a loading message before any result
     * arrives.
     */
    public void getCategory() {
        model.getVodCategories().subscribe(new Observer2<BaseResponse<List<VideoCategory>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
                setLoadingStatus(getString(R.string.getting_categories));
            }

            @Override
            public void onNext(BaseResponse<List<VideoCategory>> listBaseResponse) {
                // A null response changes no status, so the loading state set in onSubscribe
                // stays.
                if (listBaseResponse != null) {
                    if (listBaseResponse.isOk()) {
                        List<VideoCategory> categories = listBaseResponse.getData();
                        // Only a non-empty list continues. requestVideoCdn receives the response's
                        // server data before the tabs are built, and the complete status is set
                        // last.
                        if (categories != null && !categories.isEmpty()) {
                            requestVideoCdn(listBaseResponse.getServer_data());
                            // 特殊分类
                            addSpecialCategorys(categories);
                            // 正常分类
                            processCategoryData(categories);
                            setCompleteStatus();
                        } else {
                            // A missing or empty category list counts as an error and shows the
                            // no_data message.
                            setErrorStatus(getString(R.string.no_data));
                        }
                    } else {
                        // When isOk is false, the server's own message is shown as the error.
                        setErrorStatus(listBaseResponse.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Uses the generic error when there is no throwable or it has an empty message;
                // otherwise the throwable itself is passed on.
                if (e == null || TextUtils.isEmpty(e.getMessage())) {
                    setErrorStatus();
                } else {
                    setErrorStatus(e);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public boolean isTabVisibility() {
        return tabVisible;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The hint is built before the category request starts, and the upgrade check and scroll
        // messages are requested after it.
        initKeyHint();
        getCategory();
        checkUpgrade();
        loadScrollMessages();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Both conditions are checked on every resume. When they hold, visibility is recomputed
        // and the text is formatted with the day count; for example, 5 fills the remaining_days
        // format with 5.
        if (AppConfig.getInstance().getCustom().isShowHomeRemainingDay()
                && DeviceConfig.getLoginType() == 1) {
            remainingDaysVisible.set(DeviceConfig.getRemainingDays() >= 0);
            remainingDaysText.set(getString(R.string.remaining_days
                    , DeviceConfig.getRemainingDays()));
        }
    }

    public void setTabVisibility(boolean visibility) {
        tabVisible = visibility;
    }
}

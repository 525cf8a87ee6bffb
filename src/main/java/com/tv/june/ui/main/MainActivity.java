/*
 * Builds the home screen of a TV app. When the view model delivers the category tabs, it creates
 * one content fragment per tab and places them in a pager. It then wires either a horizontal
 * indicator bar or a vertical tab grid to switch pages, chosen by the view model's
 * verticalNavigation flag. The menu is either a dialog or a row of inline buttons, depending on
 * the custom config; both are reached from the Menu key, tab callbacks and the view model's menu
 * event. onCreate also registers a network receiver, starts a per-second clock and starts a
 * server; onDestroy undoes all three, and finishing the activity ends the whole process.
 */
package com.tv.june.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.app.AppViewModelFactory;
import com.tv.june.app.JuneTvApplication;
import com.tv.june.base.BaseCustomActivity;
import com.tv.june.bean.VideoCategory;
import com.tv.june.databinding.ActivityMainBinding;
import com.tv.june.presenter.BaseItemBridgeAdapter;
import com.tv.june.presenter.settings.SettingsGroupType;
import com.tv.june.presenter.tabs.TabPresenter;
import com.tv.june.presenter.tabs.TabViewModel;
import com.tv.june.ui.filter.CategoryDetailAcitivity;
import com.tv.june.ui.history.HistoryActivity;
import com.tv.june.ui.live.LiveActivity;
import com.tv.june.ui.menu.MenuDialogViewModel;
import com.tv.june.ui.migration.AccountMigrationActivity;
import com.tv.june.ui.search.SearchActivity;
import com.tv.june.ui.settings.SettingsActivity;
import com.tv.june.view.JuneNavigator;
import com.tv.june.view.TabVerticalGridView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnimatedGradientDrawable;
import unnamed.AnimatorUtils;
import unnamed.AppConfig;
import unnamed.AppManager;
import unnamed.BackgroundChangeEvent;
import unnamed.DeviceConfig;
import unnamed.LanguageManager;
import unnamed.Logger2;
import unnamed.MenuDialog;
import unnamed.NavigationConfig;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import unnamed.ServerManager;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseCustomActivity<ActivityMainBinding, MainViewModel> {
    private static final String TAG = "MainActivity";
    /**
     * Appended to in tab order by initFragments, so pager position i holds the fragment for tab i;
     * the pager adapter and setCurrentItem both read its current size.
     */
    private List<ContentFragment> mFragments = new ArrayList<>();
    /**
     * Assigned only in horizontal mode by initMagicIndicator1 and stays null in vertical mode,
     * which is why every use checks for null first.
     */
    private JuneNavigator mJuneNavigator;
    /**
     * Built lazily on the first showMenu call in dialog mode and reused after that, so its show
     * and dismiss listeners are attached only once.
     */
    private MenuDialog mMenuDialog;
    private NetworkChangeReceiver mNetworkChangeReceiver;
    private ArrayObjectAdapter mArrayObjectAdapterTabs;
    /**
     * Kept as a field so onDestroy can cancel the clock runnable, which keeps reposting itself.
     */
    private Handler mClockHandler;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(final Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public MainViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel，
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MainViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public boolean backgroundChangesWithItem() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        // Hands the marquee view from the layout binding to the inherited field before any
        // observer can call showMarqueeText.
        mTvScrollMessage = binding.marqueeTextView;
    }

    @Override
    public boolean needShowExitDialog() {
        return true;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //tab数据返回后初始化页面
        viewModel.tabsEvent.observe(this, new Observer<List<TabViewModel>>() {
            @Override
            public void onChanged(List<TabViewModel> list) {
                // The order matters: the fragments must exist before the pager adapter reports its
                // count, and the pager must exist before initTabs binds the indicator to it and
                // checks the fragment count.
                initFragments(list);
                initViewPager();
                initTabs(list);
            }
        });

        //显示/隐藏顶部tab
        viewModel.upgradeDialogEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean show) {
                // These early returns make the event idempotent: a show while already visible, or
                // a hide while already hidden, leaves the state alone and does not replay the
                // slide.
                if (show) {
                    if (viewModel.isTabVisibility()) return;
                } else {
                    if (!viewModel.isTabVisibility()) return;
                }
                viewModel.setTabVisibility(show);

                // The offset is the header height plus the indicator height plus one item spacing,
                // so both views clear the top edge. With 80, 60 and 20 px, show animates from -160
                // to 0 and hide from 0 to -160.
                int layoutVerticalHeight = binding.constraintLayout.getHeight() + binding.magicIndicator.getHeight() + getResources().getDimensionPixelSize(R.dimen.item_spacing);
                int yFrom = show ? -layoutVerticalHeight : 0;
                int yTo = show ? 0 : -layoutVerticalHeight;
                AnimatorUtils.togetherTranslationY(yFrom, yTo, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(@NonNull Animator animation, boolean isReverse) {
                        super.onAnimationStart(animation, isReverse);
                    }

                    @Override
                    public void onAnimationEnd(@NonNull Animator animation, boolean isReverse) {
                        super.onAnimationEnd(animation, isReverse);
                    }
                }, binding.constraintLayout, binding.magicIndicator);
            }
        });

        //恢复或清除顶部导航焦点
        viewModel.exitDialogEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean exit) {
                // Only acts in horizontal mode. True puts focus back on the last focused title and
                // resets the background to the plain color; false drops focus from the indicator.
                if (!NavigationConfig.getCategoryVerticalNavigation()) {
                    if (exit) {
                        if (mJuneNavigator != null)
                            mJuneNavigator.backLastFocus();
                        setTransitionBackground(getResources().getDrawable(R.color.background));
                    } else {
                        binding.magicIndicator.clearFocus();
                    }
                }

            }
        });

        //显示菜单的dialog
        viewModel.menuClickEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean exit) {
                showMenu();
            }
        });

        //显示跑马灯
        viewModel.scrollMessageEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean exit) {
                showMarqueeText();
            }
        });

        //重新请求分类数据
        viewModel.clickEvent.observe(this, new Observer<View>() {
            @Override
            public void onChanged(@Nullable View view) {
                // The retry button reloads the categories; any new result comes back through
                // tabsEvent.
                viewModel.getCategory();
            }
        });

        //错误刷新
        viewModel.errorEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object obj) {
                // After an error, focus moves to the retry button so the remote can press it right
                // away.
                binding.viewStatusLayout.retryButton.requestFocus();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBroadcastReciver();
        initClockText();
        initMenuList();
        //设置背景
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.bg_startup);
        // Startup background, shown until a tab title gains focus and replaces it with an animated
        // gradient.
        viewModel.background.set(drawable);

        //开启服务器
        ServerManager.get().startServer();

        //导航条模式
        NavigationConfig.getCategoryVerticalNavigation();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 初始化view pager
     */
    private void initViewPager() {
        binding.viewPager.setHorizontalScrollBarEnabled(false);
        // The offscreen limit equals the fragment count, so every page stays alive instead of
        // being destroyed and rebuilt while the user moves between tabs; with 5 tabs, all 5 are
        // kept.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        // The adapter returns the prebuilt instances from mFragments rather than creating
        // fragments itself, so positions map directly onto that list.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
        });
    }

    /**
     * 初始化tab
     *
     * @param list
     */
    private void initTabs(List<TabViewModel> list) {
        // False builds the horizontal indicator bar and true builds the vertical tab grid; the
        // pager is shared by both.
        boolean modle = viewModel.verticalNavigation.get();
        if (!modle)
            initMagicIndicator1(list);
        else
            initTabList(list);
    }


    /**
     * 为每个tab创建内容fragment
     *
     * @param list
     */
    private void initFragments(List<TabViewModel> list) {
        // A null list adds no fragments, which leaves the pager empty. Each fragment is created
        // from its tab's category.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ContentFragment fragment = ContentFragment.newInstance(list.get(i).getCategory());
                mFragments.add(fragment);
            }
        }
    }

    /**
     * 初始化顶部时钟
     */
    private void initClockText() {
        Locale locale = LanguageManager.getInstance().getLanguageLocale();
        // Prints the date on one line and the full weekday name on a second line, using the
        // language chosen in the app's language manager.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd\nEEEE", locale);
        binding.textClock.setText(sdf.format(new Date()));
        // The runnable reposts itself every 1000 ms on the main looper, so the text updates each
        // second until onDestroy removes all callbacks from this handler.
        Handler handler = mClockHandler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                binding.textClock.setText(sdf.format(new Date()));
                handler.postDelayed(this, 1000);
            }
        });
    }

    /**
     * 注册网络状态广播
     */
    private void initBroadcastReciver() {
        mNetworkChangeReceiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // These raw strings equal the connectivity, Wi-Fi state and network state constants the
        // receiver switches on. The locale action is also delivered, but no case matches it, so
        // the receiver does nothing for it.
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        intentFilter.addAction(Intent.ACTION_LOCALE_CHANGED);
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        registerReceiver(mNetworkChangeReceiver, intentFilter);
    }

    /**
     * 切换到指定页
     *
     * @param index
     */
    public void setCurrentItem(int index) {
        // An out-of-range index is ignored; with 3 tabs, indexes 3 and -1 do nothing. A valid
        // index also tells the navigator so the highlighted title follows the page.
        if (index >= 0 && index < mFragments.size()) {
            binding.viewPager.setCurrentItem(index);
            if (mJuneNavigator != null)
                mJuneNavigator.onPageSelected(index);
        }
    }

    /**
     * 初始化view pager及其相关内容
     *
     * @param list
     */
    private void initMagicIndicator1(final List<TabViewModel> list) {
        MagicIndicator magicIndicator = binding.magicIndicator;
        mJuneNavigator = new JuneNavigator(this, list);
        mJuneNavigator.setListener(new JuneNavigator.NavigatorListener() {
            @Override
            public void onTitleViewFocusChangeListener(IMeasurablePagerTitleView view, boolean hasFocus, VideoCategory category, int position) {
                // Focusing a title switches the pager to its page and swaps in a new animated
                // gradient background built from the custom show model; losing focus changes
                // nothing.
                if (hasFocus) {
                    AnimatedGradientDrawable drawable = new AnimatedGradientDrawable(AppConfig.getInstance().getCustom().getShowModel());
                    viewModel.background.set(drawable);
                    binding.viewPager.setCurrentItem(position);
                }
            }

            @Override
            public void onTitleViewKeyUp() {
                // Pressing up from a title opens the menu.
                showMenu();
            }

            @Override
            public void onTitleViewOnClickListener(IMeasurablePagerTitleView view, VideoCategory category, int position) {
                // A click shows that tab's page and then opens the category through enterFilter.
                binding.viewPager.setCurrentItem(position);
                enterFilter(category);
            }
        });
        magicIndicator.setNavigator(mJuneNavigator);
        // Binding keeps the indicator's selection in step with pager scrolling.
        ViewPagerHelper.bind(magicIndicator, binding.viewPager);
        // With two or more tabs, the second title is selected and focused after layout, via post,
        // so the home screen starts on the tab at index 1. With one tab, nothing is preselected.
        // The cast relies on the navigator producing ClipPagerTitleView titles.
        if (mFragments.size() > 1) {
            ClipPagerTitleView clipPagerTitleView = (ClipPagerTitleView) mJuneNavigator.getPagerTitleView(1);
            clipPagerTitleView.post(new Runnable() {
                @Override
                public void run() {
                    clipPagerTitleView.setSelected(true);
                    clipPagerTitleView.requestFocus();
                }
            });
        }
    }

    private void initTabList(List<TabViewModel> list) {
        binding.tabVerticalGridView.addOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
                // The selected grid row selects the pager page at the same position, which works
                // because the grid items and the fragments come from the same list in the same
                // order.
                binding.viewPager.setCurrentItem(position);
            }
        });

        binding.tabVerticalGridView.setListener(new TabVerticalGridView.VerticalTabListener() {
            @Override
            public void onLeaveFromTop() {
                // Moving up past the first tab opens the menu.
                showMenu();
            }
        });

        mArrayObjectAdapterTabs = new ArrayObjectAdapter(new TabPresenter());
        BaseItemBridgeAdapter itemBridgeAdapter = new BaseItemBridgeAdapter(mArrayObjectAdapterTabs) {
            @Override
            public ItemViewClickedListener getOnItemViewClickedListener() {
                return new BaseItemBridgeAdapter.ItemViewClickedListener() {
                    @Override
                    public void onItemClicked(View v, Presenter.ViewHolder holder, Object item, int position) {
                        // Grid items are the TabViewModel objects added below, so the cast gets
                        // the category behind the clicked tab.
                        VideoCategory category = ((TabViewModel) item).getCategory();
                        enterFilter(category);
                    }
                };
            }
        };
        binding.tabVerticalGridView.setItemSpacing(getResources().getDimensionPixelSize(R.dimen.item_spacing));
        binding.tabVerticalGridView.setAdapter(itemBridgeAdapter);

        // Items are added after the adapter is attached, so the grid fills in through the
        // adapter's change notifications.
        mArrayObjectAdapterTabs.addAll(0, list);
    }

    private void enterFilter(VideoCategory category) {
        // Category 9901 opens the live screen only when the application reports that live data has
        // been fetched, and otherwise does nothing. Category 9902 does nothing. Every other id
        // opens the category detail screen with the category and its id.
        if (category.getId() == 9901) {
            if (JuneTvApplication.getInstance().isLiveDataGet()) {
                LiveActivity.newInstance(this);
            }
        } else if (category.getId() == 9902) {
            //不处理
        } else {
            CategoryDetailAcitivity.newInstance(this, category, category.getId());
        }
    }

    /**
     * 初始化菜单listener
     */
    private void initMenuList() {
        // In dialog mode the inline buttons get no listeners, because showMenu opens the dialog
        // instead of focusing them.
        if (AppConfig.getInstance().getCustom().isShowHomeMenuDialog()) return;
        View.OnKeyListener listener = new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // On any menu button, a down press is consumed: focus goes back to the last
                // focused title and the background resets. All other keys and key-up events pass
                // through.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    if (mJuneNavigator != null)
                        mJuneNavigator.backLastFocus();
                    setTransitionBackground(getResources().getDrawable(R.color.background));
                    return true;
                }
                return false;
            }
        };

        binding.layoutMenu.btnMenuSettings.setOnKeyListener(listener);
        binding.layoutMenu.btnMenuSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each menu screen is launched from whatever activity AppManager reports as
                // current.
                SettingsActivity.newInstance(AppManager.getAppManager().currentActivity(), SettingsGroupType.Settings);
            }
        });

        binding.layoutMenu.btnMenuSearch.setOnKeyListener(listener);
        binding.layoutMenu.btnMenuSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.newInstance(AppManager.getAppManager().currentActivity());
            }
        });

        binding.layoutMenu.btnMenuHistory.setOnKeyListener(listener);
        binding.layoutMenu.btnMenuHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // History and favorites open the same screen, with argument 0 for the history
                // button and 1 for the favorite button.
                HistoryActivity.newInstance(AppManager.getAppManager().currentActivity(), 0);
            }
        });

        binding.layoutMenu.btnMenuFavorite.setOnKeyListener(listener);
        binding.layoutMenu.btnMenuFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HistoryActivity.newInstance(AppManager.getAppManager().currentActivity(), 1);
            }
        });

        // Pointing right-focus at the favorite button itself keeps focus in place when favorite is
        // the last visible button. The next block redirects it when the transform button is shown.
        binding.layoutMenu.btnMenuFavorite.setNextFocusRightId(R.id.btn_menu_favorite);

        // The transform button stays hidden on phones, when the VIP model is on, or when the login
        // type is 1.
        if (DeviceConfig.isPhone() || AppConfig.getInstance().getCustom().isOpenVipModel() || DeviceConfig.getLoginType() == 1) {
            return;
        }
        binding.layoutMenu.btnMenuFavorite.setNextFocusRightId(R.id.btn_menu_transform);
        binding.layoutMenu.btnMenuTransform.setVisibility(View.VISIBLE);
        binding.layoutMenu.btnMenuTransform.setOnKeyListener(listener);
        binding.layoutMenu.btnMenuTransform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountMigrationActivity.newInstance(AppManager.getAppManager().currentActivity());
            }
        });
    }

    /**
     * 显示/隐藏菜单
     */
    private void showMenu() {
        // In dialog mode, a dialog that is already showing is left alone; otherwise the single
        // dialog is shown, and its listeners slide the layout down on show and back up on dismiss.
        // In inline mode, focus simply moves to the settings button.
        if (AppConfig.getInstance().getCustom().isShowHomeMenuDialog()) {
            if (isMenuShow()) return;
            if (mMenuDialog == null) {
                MenuDialogViewModel menuDialogViewModel = new MenuDialogViewModel(getApplication());
                mMenuDialog = new MenuDialog(MainActivity.this, menuDialogViewModel);
                mMenuDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        layoutMoveDown();
                    }
                });
                mMenuDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        layoutMoveUp();
                    }
                });
            }
            mMenuDialog.show();
        } else {
            binding.layoutMenu.btnMenuSettings.requestFocus();
        }
    }

    private boolean isMenuShow() {
        return mMenuDialog != null && mMenuDialog.isShowing();
    }


    private void layoutMoveDown() {
        // Slides the header, the active tab view and the pager down by tabs_animation_scrollY. It
        // picks the indicator or the grid from NavigationConfig, matching what layoutMoveUp moves.
        int animationScollY = getResources().getDimensionPixelSize(R.dimen.tabs_animation_scrollY);
        AnimatorUtils.togetherTranslationY(0, animationScollY,
                !NavigationConfig.getCategoryVerticalNavigation() ? new View[]{binding.constraintLayout, binding.magicIndicator, binding.viewPager} : new View[]{binding.constraintLayout, binding.tabVerticalGridView, binding.viewPager}
        );
    }

    private void layoutMoveUp() {
        // Reverses layoutMoveDown from the same offset back to 0, so a show followed by a dismiss
        // leaves the views where they started.
        int animationScollY = getResources().getDimensionPixelSize(R.dimen.tabs_animation_scrollY);
        AnimatorUtils.togetherTranslationY(animationScollY, 0,
                !NavigationConfig.getCategoryVerticalNavigation() ? new View[]{binding.constraintLayout, binding.magicIndicator, binding.viewPager} : new View[]{binding.constraintLayout, binding.tabVerticalGridView, binding.viewPager}
        );
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The Menu key opens the menu, but the event is still passed to the base class rather than
        // consumed here.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            showMenu();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();
        // Exiting the process right after finishing means that leaving the home screen ends the
        // app, including its other activities and the server started in onCreate.
        System.exit(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initBroadcastReciver; the receiver registered in onCreate
        // must be released here.
        unregisterReceiver(mNetworkChangeReceiver);
        // The null token removes every pending post on the clock handler, which stops the
        // self-reposting clock runnable.
        mClockHandler.removeCallbacksAndMessages(null);
        //停止服务器
        ServerManager.get().stopServer();
        JuneTvApplication.getInstance().setIsShowHideLiveChannel(false);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateBackground(BackgroundChangeEvent event) {
        // Only vertical mode reacts, by moving focus back to the tab grid; horizontal mode ignores
        // the event.
        boolean modle = NavigationConfig.getCategoryVerticalNavigation();
        if (modle)
            binding.tabVerticalGridView.requestFocus();
    }

    /**
     * 网络状态切换，顶部展示标志
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs on every registered broadcast and updates the network icon in the top bar for
            // the connectivity and Wi-Fi actions.
            String action = intent.getAction();
            Logger2.d(TAG, "[Nova_Debug] onReceive: " + action);
            switch (action) {
                case WifiManager.NETWORK_STATE_CHANGED_ACTION:
                case WifiManager.WIFI_STATE_CHANGED_ACTION:
                case ConnectivityManager.CONNECTIVITY_ACTION:
                    ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                    Logger2.d(TAG, "[Nova_Debug] onReceive networkInfo: " + networkInfo);
                    // No active network, or one that is not available, shows the error icon.
                    if (networkInfo == null || !networkInfo.isAvailable()) {
                        binding.secondImageView.setBackground(getResources().getDrawable(R.drawable.icon_error_outline));
                    } else {
                        Logger2.d(TAG, "[Nova_Debug] onReceive: " + networkInfo.getType());
                        // Wi-Fi and Ethernet each get their own icon; any other network type
                        // leaves the current icon unchanged.
                        switch (networkInfo.getType()) {
                            case ConnectivityManager.TYPE_WIFI:
                                binding.secondImageView.setBackground(getResources().getDrawable(R.drawable.icon_wifi));
                                break;
                            case ConnectivityManager.TYPE_ETHERNET:
                                binding.secondImageView.setBackground(getResources().getDrawable(R.drawable.icon_ethernet));
                                break;
                        }
                    }
                    break;
            }
        }
    }
}

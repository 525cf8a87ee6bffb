/*
 * Base activity for screens built from a data-bound layout and a view model. On creation it
 * registers for bus events, starts the two XLive ports, requests storage and audio permissions,
 * and hides the status bar, adding full-screen and cutout setup on phones. Subclasses turn on
 * optional behaviour by overriding boolean hooks such as backgroundChangesWithItem,
 * setDefaultBackground, needShowExitDialog, needExitAgain and isDelayKeyDown. A MainHandler tied
 * to the activity times both the 60-second marquee shown on resume and the two-second window for a
 * second back press. Background events become gradients that fade in over the previous background.
 */
package com.tv.june.base;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.seajoy.app.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tv.june.app.JuneTvApplication;
import com.tv.june.bean.Message;
import com.tv.june.bean.PaletteValue;
import com.tv.june.player.core.XLive;
import com.tv.june.player.core.XPort;
import com.tv.june.ui.speech.SpeechActivity;
import com.tv.june.view.NewMarqueeTextView;

import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.functions.Consumer;

import unnamed.AppConfig;
import unnamed.BackgroundUpdateEvent;
import unnamed.ContextResources;
import unnamed.DeviceConfig;
import unnamed.GradientUtils;
import unnamed.LanguageManager;
import unnamed.Logger2;
import unnamed.ScreenUtils;
import unnamed.ToastUtils;
import unnamed.WeakHandler;
import unnamed.WindowHelper;

public abstract class BaseCustomActivity<V extends ViewDataBinding, VM extends BaseCustomViewModel>
        extends BaseActivity<V, VM> {


    private static final String TAG = "BaseCustomActivity";

    /**
     * URL of the most recent background event. The async palette callback compares against it, so
     * a slow load for an earlier item cannot overwrite a newer background.
     */
    private String mBackgroundUrl;

    /**
     * Created in onCreate and cleared of pending messages in onDestroy. It carries what 10002 for
     * the marquee and what 0 for the exit-again window.
     */
    protected MainHandler mMainHanlder;

    /**
     * Left null in this class. Subclasses assign it to enable the marquee, since showMarqueeText
     * returns early without it.
     */
    protected NewMarqueeTextView mTvScrollMessage;

    /**
     * Event time of the last key-down let through by dispatchKeyEvent. A value of 0 means no key
     * is being held.
     */
    private long mEventTime = 0;

    /**
     * Set to true the first time the 60-second stop message is scheduled and never reset here.
     * Once the marquee hides, it is not scheduled again for this activity instance.
     */
    protected boolean mIsStartScroll = false;

    /**
     * Reaches the activity through getOwner and handles only what 10002. Message 0 is never
     * handled; it serves only as a timer whose presence hasMsgExitAgain tests.
     */
    public static class MainHandler extends WeakHandler<BaseCustomActivity> {
        public MainHandler(BaseCustomActivity owner) {
            super(owner);
        }

        @Override
        public void handleMessage(@NonNull android.os.Message msg) {
            switch (msg.what) {
                // Arrives 60 s after the marquee is first scheduled, then stops and hides the
                // marquee.
                case 10002:
                    if (getOwner().mTvScrollMessage != null) {
                        getOwner().mTvScrollMessage.stopScroll();
                        getOwner().mTvScrollMessage.setVisibility(View.GONE);
                    }
                    break;
            }
        }

        public boolean hasMsgExitAgain() {
            return hasMessages(0);
        }

        /**
         * Removing first restarts the two-second window instead of queueing a second timer.
         */
        public void sendMsgExitAgain() {
            removeMessages(0);
            sendEmptyMessageDelayed(0, 2000);
        }

        public MainHandler(BaseCustomActivity owner, Looper looper) {
            super(owner, looper);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // When the user picked a language instead of following the system, LanguageManager wraps
        // the base context so resources load in that locale.
        if (!LanguageManager.getInstance().isFollowSystem()) {
            super.attachBaseContext(LanguageManager.attachBaseContext(newBase));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    /**
     * Sets the chosen locale on the configuration of the default resources. It then applies that
     * configuration to the resources returned by ContextResources and returns them.
     */
    public Resources getInnerResources() {
        Locale languageLocale = LanguageManager.getInstance().getLanguageLocale();

        Configuration configuration = super.getResources().getConfiguration();
        configuration.setLocale(languageLocale);
        Resources resources = ContextResources.getResources(super.getResources());
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public Resources getResources() {
        // When JuneTvApplication.sEnabled is set, the locale override is skipped and only the
        // ContextResources wrapping applies.
        if (JuneTvApplication.sEnabled) {
            return ContextResources.getResources(super.getResources());
        }
        return getInnerResources();
    }

    /**
     * Hook: return true to make onUpdateBackground react to BackgroundUpdateEvent.
     */
    public boolean backgroundChangesWithItem() {
        return false;
    }

    /**
     * 是否检查升级
     */
    public boolean needCheckUpgrade() {
        return false;
    }

    private void checkUpgrade() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with the unregister in onDestroy, so onUpdateBackground receives events between
        // creation and destruction.
        EventBus.getDefault().register(this);

        JuneTvApplication.getInstance().setSpeechSelectPlaying(false);

        if (DeviceConfig.isPhone()) {
            // 强制横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }

        // Each port start is wrapped separately, so a failure in one is logged and does not stop
        // the other or the rest of onCreate.
        try {
            XLive.INSTANCE.OnXqLiveStart(XPort.getInstance().getmXQLivePort());
            Logger2.d(TAG, "OnXqLiveStart");
        } catch (Exception e) {
            Logger2.e(TAG, "setCdn: " + e);
        }
        try {
            XLive.INSTANCE.OnXqAppStart(XPort.getInstance().getmXQAppPort());
            Logger2.d(TAG, "OnXqAppStart");
        } catch (Exception e) {
            Logger2.e(TAG, "setAppConnect: " + e);
        }

        // Must exist before onResume calls showMarqueeText and before onBackPressed calls
        // hasMsgExitAgain.
        mMainHanlder = new MainHandler(this);

        RxPermissions rxPermissions = new RxPermissions(this);
        // The grant result is not acted on here. onSearchRequested asks for RECORD_AUDIO again
        // before opening speech.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                    }
                });

        // Subclasses opt in to use the application's default drawable as the window background.
        if (setDefaultBackground()) {
            Drawable drawable = JuneTvApplication.getInstance().getDefaultDrawable();
            getWindow().setBackgroundDrawable(drawable);
        }

        hideStatusBar();

        if (DeviceConfig.isPhone()) {
            // 初始化移动端适配
            initMobileLayout();

            // On Android 11 and later phones, the insets controller hides the status bar and shows
            // it briefly on swipe. The window is also laid out into short-edge cutouts and past
            // screen limits, with a transparent status bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsController insetsController = getWindow().getInsetsController();
                if (insetsController != null) {
                    insetsController.hide(WindowInsets.Type.statusBars());
                    insetsController.setSystemBarsBehavior(
                            WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
                final Window window = getWindow();
                final WindowManager.LayoutParams attributes = window.getAttributes();
                WindowHelper.setCutoutMode(
                        attributes,
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
                window.setAttributes(attributes);
                window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }

        checkUpgrade();
    }

    /**
     * 是否使用默认背景
     */
    public boolean setDefaultBackground() {
        return false;
    }

    /**
     * Applies the legacy fullscreen flags on every device and version. onCreate adds the
     * insets-controller path on newer phones.
     */
    private void hideStatusBar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        showMarqueeText();
    }

    /**
     * Joins the application's scroll messages into one string numbered from 1 with no separator,
     * so contents "A" and "B" give "1.A2.B". The first call schedules what 10002 for 60 s later.
     * Text is shown and scrolled only while that message is pending, so resuming within the minute
     * restarts the scroll, and later calls do nothing.
     */
    public void showMarqueeText() {
        // Guards run in order: handler, view, config flag, then a non-empty message list. Any
        // early return leaves the view as it is.
        if (mMainHanlder == null) {
            return;
        }
        if (mTvScrollMessage == null) {
            return;
        }

        if (!AppConfig.getInstance().getCustom().isShowScrollText()) {
            return;
        }

        List<Message> scrollMessages = JuneTvApplication.getInstance().getScrollMessages();
        if (scrollMessages == null || scrollMessages.isEmpty()) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < scrollMessages.size(); i++) {
            Logger2.d("testad", "msg:" + scrollMessages.get(i).getContent());

            sb.append(i + 1).append(".").append(scrollMessages.get(i).getContent());
        }
        if (!mIsStartScroll) {
            if (!mMainHanlder.hasMessages(10002)) {
                mIsStartScroll = true;
                // 60s停止的消息
                mMainHanlder.sendEmptyMessageDelayed(10002, 1000 * 60);
            }
        }
        if (mMainHanlder.hasMessages(10002)) {
            if (mTvScrollMessage != null) {
                mTvScrollMessage.setVisibility(View.VISIBLE);
                mTvScrollMessage.setText(sb.toString());
                mTvScrollMessage.startScroll();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

        // Drops pending marquee and exit-again messages so none of them fires after destroy.
        if (mMainHanlder != null) {
            mMainHanlder.removeCallbacksAndMessages(null);
        }
    }


    /**
     * Returns true at once without calling super, so the default search is not invoked. The speech
     * screen starts later, only if RECORD_AUDIO is granted and some activity resolves the intent.
     */
    @Override
    public boolean onSearchRequested() {
        // 启动语音搜索
        new RxPermissions(this).request(Manifest.permission.RECORD_AUDIO).subscribe(aBoolean -> {
            if (aBoolean) {
                Intent intent = new Intent(this, SpeechActivity.class);
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });
        return true;
    }

    /**
     * Hook: return true to turn off the key-repeat throttle in dispatchKeyEvent.
     */
    public boolean isDelayKeyDown() {
        return false;
    }


    /**
     * True for API 25 and below.
     */
    public boolean isAndroid7OrLower() {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1;
    }

    /**
     * android 7 及以下系统上确认键的回调，子类可重写做相应处理。
     *
     * @param keyCode 监听键值
     * @param event   事件
     * @return 是否已处理
     */
    public boolean Android7OrLowerKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // On API 25 and below, every center-key event, down or up, goes to the hook. The event
        // still continues to normal dispatch whatever the hook returns.
        if (isAndroid7OrLower()) {
            //针对android7及以下系统上
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                Android7OrLowerKeyDown(keyCode, event);
            }
        }

        // Repeats from a held key are consumed unless 150 ms have passed since the last one let
        // through. For example, with a down at 1000 and repeats at 1050, 1100 and 1160, the 1000
        // and 1160 events pass and the others are dropped. Any non-down action resets the timer.
        if (!isDelayKeyDown()) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (mEventTime == 0) {
                    mEventTime = event.getEventTime();
                }
                // 长按时限制重复按键的频率
                if (event.getRepeatCount() > 0
                        && ((event.getEventTime() - mEventTime) < 150L)) {
                    return true;
                }
                mEventTime = event.getEventTime();
            } else {
                mEventTime = 0;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    // 是否需要退出提示对话框
    public boolean needShowExitDialog() {
        return false;
    }

    public boolean needExitAgain() {
        return false;
    }

    /**
     * With the dialog off and needExitAgain on, the first back press opens a two-second window and
     * shows a hint. A second press inside that window finishes the activity; in every other case
     * back finishes at once.
     */
    @Override
    public void onBackPressed() {
        if (needShowExitDialog()) {
            showExitDialog();
        } else {
            if (needExitAgain() && !mMainHanlder.hasMsgExitAgain()) {
                mMainHanlder.sendMsgExitAgain();
                ToastUtils.showShort(getResources().getString(R.string.exit_hint));
            } else {
                finish();
                super.onBackPressed();
            }
        }
    }

    // 返回按钮二次确认退出对话框
    private void showExitDialog() {
        // Full-screen dialog: cancel only dismisses it, while confirm dismisses it and finishes
        // the activity.
        final Dialog dialog = new Dialog(this, R.style.FullScreenDialog);
        final View contentView = getLayoutInflater().inflate(R.layout.dialog_exit, null);
        dialog.setContentView(contentView);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();

        final Button cancel = contentView.findViewById(R.id.btn_cancel);
        final Button confirm = contentView.findViewById(R.id.btn_confirm);

        // 根据显示模式, 设置按钮的默认焦点
        if (AppConfig.getInstance().getCustom().getShowModel() == 1) {
            cancel.requestFocus();
        } else {
            confirm.requestFocus();
        }

        cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
    }

    /**
     * 根据选中项更新背景
     *
     * @param backgroundUpdateEvent 背景更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateBackground(BackgroundUpdateEvent backgroundUpdateEvent) {
        if (!backgroundChangesWithItem()) {
            return;
        }
        String imageUrl = backgroundUpdateEvent.getImageUrl();
        mBackgroundUrl = imageUrl;
        // A palette cached by the view model for this URL gives a gradient at once. Otherwise the
        // image is loaded at real screen size and a palette is generated asynchronously.
        PaletteValue paletteValue = viewModel.getPalette(imageUrl);
        if (paletteValue != null) {
            final Drawable drawable = GradientUtils.getGradientDrawable(paletteValue.getMostLightRgb(), paletteValue.getSecondDarkRgb());
            setTransitionBackground(drawable);
        } else {
            Glide.with(this)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(imageUrl)
                    .override(ScreenUtils.getRealScreenWidth(this), ScreenUtils.getRealScreenHeight(this))
                    .apply(new RequestOptions())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            Palette.from(resource).generate(new Palette.PaletteAsyncListener() {
                                @Override
                                public void onGenerated(@Nullable Palette palette) {
                                    // A null drawable leaves the background unchanged.
                                    Drawable drawable = GradientUtils.getPaletteGradientDrawable(palette, imageUrl);
                                    // 只在背景地址未变化时应用
                                    if (drawable != null && TextUtils.equals(mBackgroundUrl, imageUrl)) {
                                        setTransitionBackground(drawable);
                                    }
                                }
                            });
                        }
                    });
        }
    }

    /**
     * Last background passed in, used as the starting layer of the next transition. The first call
     * falls back to R.color.background.
     */
    private Drawable mPreDrawable;

    /**
     * 配置过渡背景
     *
     * @param nowDrawable 当前要设置的背景
     */
    public void setTransitionBackground(Drawable nowDrawable) {
        if (mPreDrawable == null) {
            mPreDrawable = getResources().getDrawable(R.color.background);
        }

        // Cross-fades from the previous drawable to the new one over 500 ms on the binding root,
        // then keeps the new one as the start of the next call.
        Drawable temp[] = {mPreDrawable, nowDrawable};
        TransitionDrawable transitionDrawable = new TransitionDrawable(temp);
        transitionDrawable.startTransition(500);
        binding.getRoot().setBackground(transitionDrawable);

        mPreDrawable = nowDrawable;
    }

    /**
     * Hook called from onCreate only on phones; it does nothing by default.
     */
    public void initMobileLayout() {
        return;
    }

}

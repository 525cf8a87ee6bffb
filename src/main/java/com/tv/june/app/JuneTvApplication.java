/*
 * Application entry point that sets up the core libraries, the dark theme, Chinese script
 * conversion and the video player decoders when the process starts. It then passes device and
 * login details from DeviceConfig to AppConstants and starts ServerManager. It also acts as a
 * process-wide store: screens reach it through getInstance and share EPG categories, scrolling
 * messages, upgrade info, ad beans and several status flags through plain getters and setters.
 * These fields are public and unsynchronized, and they stay null or false until some caller sets
 * them.
 */
package com.tv.june.app;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.OptIn;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.media3.common.util.UnstableApi;
import androidx.multidex.MultiDex;

import com.github.liuyueyi.quick.transfer.ChineseUtils;
import com.github.liuyueyi.quick.transfer.constants.TransType;
import com.kk.taurus.playerbase.config.DecodingPlans;
import com.kk.taurus.playerbase.config.PlayerInitializer;
import com.kk.taurus.playerbase.entity.DecoderEntry;
import com.kk.taurus.playerbase.player.ExoMediaPlayer;
import com.kk.taurus.playerbase.player.IjkPlayer;
import com.kk.taurus.playerbase.player.SysMediaPlayer;
import com.kk.taurus.playerbase.vlc.VlcMediaPlayer;
import com.tv.june.bean.EpgCategory;
import com.tv.june.bean.Login;
import com.tv.june.bean.Message;
import com.tv.june.bean.Upgrade;
import com.tv.june.ui.live.LiveActivity;
import com.tv.june.ui.replay.ReplayActivity;
import com.tv.june.ui.timeshift.TimeShiftActivity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.AppConstants;
import unnamed.AppManager;
import unnamed.CoreInitializer;
import unnamed.DeviceConfig;
import unnamed.DrawableUtils;
import unnamed.LanguageManager;
import unnamed.NavigationConfig;
import unnamed.ServerManager;

public class JuneTvApplication extends BaseApplication {
    public static boolean sEnabled = true;
    public List<EpgCategory> epgCategories;
    /**
     * Both start false, and this class never sets them itself.
     */
    public boolean liveDataGet = false, playbackDataGet = false;
    public List<Message> scrollMessages;
    public Upgrade updateBean;
    /**
     * Set to a random gradient in onCreate. It can differ between process starts but stays the
     * same within one run unless setDefaultDrawable replaces it.
     */
    public Drawable defaultDrawable;
    public boolean speechSelectPlaying = false;//语音搜索正在播放
    public boolean showHideLiveChannel = false;//是否显示隐藏频道列表
    public Login.AdsBean customerServiceBean, downloadApkBean;

    /**
     * Reads the Application that BaseApplication keeps in its static field a. It throws
     * NullPointerException while that field is still null, and the cast throws ClassCastException
     * if the stored Application is a different subclass.
     */
    public static JuneTvApplication getInstance() {
        Application application = BaseApplication.a;
        if (application == null) {
            throw new NullPointerException("please inherit BaseApplication or call setApplication.");
        }
        return (JuneTvApplication) application;
    }

    /**
     * Loads the language settings and prepares Chinese script conversion for the two listed target
     * variants at startup.
     */
    private void initLanguage() {
        //初始化语言设置
        LanguageManager.init(this);
        //繁体简体转化初始化
        ChineseUtils.preLoad(true, new TransType[]{TransType.SIMPLE_TO_HONGKONG, TransType.SIMPLE_TO_TAIWAN});
    }

    @OptIn(markerClass = UnstableApi.class)
    private void initPlayer() {//初始化播放器的解码模式
        PlayerInitializer.init(this);
        // The stored choice is applied only after all four plans exist, so it refers to one of ids
        // 0 to 3 registered below. For example, a stored 2 selects ExoMediaPlayer as the default
        // decoder.
        int decoding = NavigationConfig.getDecoding();
        DecodingPlans.addDecoderPlan(new DecoderEntry(0, SysMediaPlayer.class.getName(), SysMediaPlayer.class.getSimpleName()));
        DecodingPlans.addDecoderPlan(new DecoderEntry(1, VlcMediaPlayer.class.getName(), VlcMediaPlayer.class.getSimpleName()));
        DecodingPlans.addDecoderPlan(new DecoderEntry(2, ExoMediaPlayer.class.getName(), ExoMediaPlayer.class.getSimpleName()));
        DecodingPlans.addDecoderPlan(new DecoderEntry(3, IjkPlayer.class.getName(), IjkPlayer.class.getSimpleName()));
        DecodingPlans.setDefaultPlanId(decoding);
    }

    /**
     * 设置默认的主题：夜间模式
     */
    public void applyDefaultNightMode() {
        // Forces dark mode for the whole app regardless of the system setting. onCreate calls it
        // during process startup.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    }

    public Login.AdsBean getCustomerServiceBean() {
        return customerServiceBean;
    }

    public Drawable getDefaultDrawable() {
        return defaultDrawable;
    }

    public Login.AdsBean getDownloadApkBean() {
        return downloadApkBean;
    }

    public List<EpgCategory> getEpgCategories() {
        return epgCategories;
    }

    public List<Message> getScrollMessages() {
        return scrollMessages;
    }

    public Upgrade getUpdateBean() {
        return updateBean;
    }

    public boolean isIsShowHideLiveChannel() {
        return showHideLiveChannel;
    }

    public boolean isLiveDataGet() {
        return liveDataGet;
    }

    /**
     * True only while the current activity tracked by AppManager is a live, replay or time-shift
     * screen. A null current activity fails every instanceof test and yields false.
     */
    public boolean isLivePlayer() {
        return (AppManager.getAppManager().currentActivity() instanceof LiveActivity)
                || (AppManager.getAppManager().currentActivity() instanceof ReplayActivity)
                || (AppManager.getAppManager().currentActivity() instanceof TimeShiftActivity);
    }

    public boolean isPlaybackDataGet() {
        return playbackDataGet;
    }

    public boolean isSpeechSelectPlaying() {
        return speechSelectPlaying;
    }

    @Override
    public void onCreate() {
        // BaseApplication's own setup runs before anything below.
        super.onCreate();
        MultiDex.install(this);
        CoreInitializer.init(this);
        // Set on every start, before the DeviceConfig values are read for AppConstants below.
        DeviceConfig.setAutoLogin(true);//默认自动登录
        applyDefaultNightMode();
        defaultDrawable = DrawableUtils.randomGradientDrawable();
        initLanguage();
        initPlayer();
        // Runs before AppConstants.init, so the DeviceConfig getters below are evaluated after it.
        DeviceConfig.updatePlayPassword();
        // Each DeviceConfig getter is called once here. AppConstants receives the values current
        // at this point, and later changes in DeviceConfig are not passed along by this call.
        AppConstants.init(this,
                "com.example.app",
                "1",
                59,
                DeviceConfig.getMac(),
                DeviceConfig.getAccount(),
                DeviceConfig.getPassword(),
                DeviceConfig.getActivationCode(),
                DeviceConfig.getToken(),
                DeviceConfig.getDevType(),
                DeviceConfig.getLoginType()
        );
        // Started last, after AppConstants has received the device and login details.
        ServerManager.init(this);
    }

    public void setCustomerServiceBean(Login.AdsBean customerServiceBean) {
        this.customerServiceBean = customerServiceBean;
    }

    public void setDefaultDrawable(Drawable defaultDrawable) {
        this.defaultDrawable = defaultDrawable;
    }

    public void setDownloadApkBean(Login.AdsBean downloadApkBean) {
        this.downloadApkBean = downloadApkBean;
    }

    public void setEpgCategories(List<EpgCategory> epgCategories) {
        this.epgCategories = epgCategories;
    }

    public void setIsShowHideLiveChannel(boolean isShowHideLiveChannel) {
        showHideLiveChannel = isShowHideLiveChannel;
    }

    public void setLiveDataGet(boolean liveDataGet) {
        this.liveDataGet = liveDataGet;
    }

    public void setPlaybackDataGet(boolean playbackDataGet) {
        this.playbackDataGet = playbackDataGet;
    }

    public void setScrollMessages(List<Message> scrollMessages) {
        this.scrollMessages = scrollMessages;
    }

    public void setSpeechSelectPlaying(boolean speechSelectPlaying) {
        this.speechSelectPlaying = speechSelectPlaying;
    }

    public void setUpdateBean(Upgrade updateBean) {
        this.updateBean = updateBean;
    }
}

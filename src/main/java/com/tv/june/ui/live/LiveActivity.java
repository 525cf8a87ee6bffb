/*
 * Plays live channels in a video view and slides a three-grid list over it: channelGrid holds the
 * categories, categoryGrid holds the channels of the focused category, and programGrid holds the
 * replay categories. LiveViewModel posts categories, channels, positions and play URLs through
 * LiveData, which initViewObservable copies into the adapters and the player, while user actions
 * go back to the view model. Keys pass through onkeydownMy, which turns digits into a channel
 * number and arrows into channel switches or list and settings toggles. MainHandler debounces the
 * delayed work: the number switch, list refreshes and the list auto-hide, which every key, touch
 * and focus change restarts.
 */
package com.tv.june.ui.live;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.Presenter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.app.AppViewModelFactory;
import com.tv.june.app.JuneTvApplication;
import com.tv.june.base.BaseCustomActivity;
import com.tv.june.bean.LiveChannel;
import com.tv.june.databinding.ActivityLiveBinding;
import com.tv.june.dialog.CustomerServiceViewModel;
import com.tv.june.dialog.PasswordViewModel;
import com.tv.june.player.core.XPort;
import com.tv.june.presenter.BaseItemBridgeAdapter;
import com.tv.june.presenter.live.LiveCategoryPresenter;
import com.tv.june.presenter.live.LiveChannelPresenter;
import com.tv.june.presenter.playsettings.PlaySettingsItemViewModel;
import com.tv.june.ui.timeshift.TimeShiftActivity;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnimatorUtils;
import unnamed.AppConfig;
import unnamed.AppManager;
import unnamed.CardSizeUtil;
import unnamed.CustomerServiceDialog;
import unnamed.DeviceConfig;
import unnamed.GestureCallback;
import unnamed.GestureCover;
import unnamed.LiveCategoryViewModel;
import unnamed.LiveChannelEvent;
import unnamed.LiveChannelViewModel;
import unnamed.LoadingCover;
import unnamed.NavigationConfig;
import unnamed.ObjectUtils;
import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import unnamed.PasswordDialog;
import com.kk.taurus.playerbase.assist.PlayerEventHandler;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import unnamed.ReceiverGroupProvider;
import unnamed.SettingsCover;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;
import unnamed.WeakHandler;
import unnamed.Logger2;

public class LiveActivity extends BaseCustomActivity<ActivityLiveBinding, LiveViewModel> {
    /**
     * Intent extra keys set by newInstance, newInstanceByReplayCategory and restart; initData
     * reads each one with -1 when it is absent.
     */
    public static final String LIVE_CHANNEL_ID = "LIVE_CHANNEL_ID";
    private static final String TAG = "LiveActivity";
    public static final String LIVE_CATEGORY_INDEX = "LIVE_CATEGORY_INDEX";
    public static final String REPLAY_CATEGORY_ID = "REPLAY_CATEGORY_ID";
    private LoadingCover mLoadingCover;      //loading
    private ArrayObjectAdapter mCategoryArrayObjectAdapter;
    private ArrayObjectAdapter mReplayCategoryArrayObjectAdapter;
    private ArrayObjectAdapter mChannelArrayObjectAdapter;
    private GestureCover mGestureCover;
    /**
     * Settings overlay taken from the player's receiver group in initPlayer. The key handler and
     * the button listeners call it without a null check, so they rely on initPlayer having run.
     */
    private SettingsCover mSettingsCover;
    /**
     * Lets onResume skip playCurrentChannel on the first resume after creation and replay the
     * channel on later resumes.
     */
    private boolean mFirstInit = true;
    /**
     * Created at the start of initData; the key, touch and focus handlers call it directly.
     */
    private MainHandler mMainHandler;

    /**
     * Debounces the screen's delayed actions. Each helper first removes pending messages of its
     * own kind, so only the latest request fires, and messages are dropped once getOwner() returns
     * null.
     */
    public static class MainHandler extends WeakHandler<LiveActivity> {
        private static final int MSG_WHAT_HIDE_LIST = 10001;
        private static final int MSG_WHAT_SWITCH_CHANNEL = 10002;
        private static final int MSG_WHAT_REFRESH_CHANNEL = 10003;
        private static final int MSG_WHAT_REFRESH_REPLAY_CATEGORY = 10004;
        private static final int MSG_HIDE_LIVE_TIME = 10000;
        public MainHandler(LiveActivity mOwner) {
            super(mOwner);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Drops the message when the activity is no longer available.
            if(getOwner()==null){
                return;
            }
            switch (msg.what){
                case MSG_WHAT_SWITCH_CHANNEL:
                    // Digit string built by onkeydownMy. Clearing passwordInput afterwards makes
                    // the next digit start a new number, and showLock is reset.
                    String switchNumber = (String) msg.obj;
                    getOwner().viewModel.switchChannel(switchNumber);
                    getOwner().viewModel.passwordInput.set("");
                    getOwner().viewModel.showLock.set(false);
                    break;
                case MSG_HIDE_LIVE_TIME:
                    getOwner().viewModel.showLiveTime.set(false);
                    break;
                case MSG_WHAT_HIDE_LIST:
                    getOwner().hideList();
                    break;
                case MSG_WHAT_REFRESH_CHANNEL:
                    // Category posted by refreshChannelListDelay. After the refresh,
                    // updateGroupSelected marks only the category with the same categoryId as
                    // selected, and the focus handler in initCategoryList reads that flag to skip
                    // refreshes.
                    LiveCategoryViewModel liveCategoryViewModel = (LiveCategoryViewModel) msg.obj;
                    getOwner().viewModel.refreshChannelList(liveCategoryViewModel);
                    getOwner().updateGroupSelected(liveCategoryViewModel);
                    break;
                case MSG_WHAT_REFRESH_REPLAY_CATEGORY:
                    LiveCategoryViewModel liveReplayCategoryViewModel = (LiveCategoryViewModel) msg.obj;
                    getOwner().viewModel.refreshChannelList(liveReplayCategoryViewModel);
                    getOwner().updateReplayGroupSelected(liveReplayCategoryViewModel);
                    break;
            }
        }

        /**
         * Schedules the switch 3 s after the last digit. Typing 1 and then 2 within 3 s removes
         * the message carrying "1" and posts one carrying "12", so only "12" reaches
         * switchChannel.
         */
        public void switchChannelByNumberDelay(String input){
            removeMessages(MSG_WHAT_SWITCH_CHANNEL);
            Message message = obtainMessage(MSG_WHAT_SWITCH_CHANNEL);
            message.obj = input;
            sendMessageDelayed(message,3000);
        }


        /**
         * Restarts the 8 s auto-hide timer. Keys, touches and item focus or click events all call
         * it, so the list hides 8 s after the last interaction.
         */
        public void hideListDelay(){
            removeHideListMsg();
            sendEmptyMessageDelayed(MSG_WHAT_HIDE_LIST,8000);
        }

        /**
         * Waits 200 ms and replaces any earlier pending request, so scrolling quickly across
         * categories loads only the one where focus stops.
         */
        public void refreshChannelListDelay(LiveCategoryViewModel liveCategoryViewModel){
            removeMessages(MSG_WHAT_REFRESH_CHANNEL);
            Message message = obtainMessage(MSG_WHAT_REFRESH_CHANNEL);
            message.obj = liveCategoryViewModel;
            sendMessageDelayed(message,200);
        }

        /**
         * Same 200 ms debounce for replay categories, with its own message code, so it does not
         * cancel a pending channel refresh.
         */
        public void refreshReplayCategoryListDelay(LiveCategoryViewModel liveCategoryViewModel){
            removeMessages(MSG_WHAT_REFRESH_REPLAY_CATEGORY);
            Message message = obtainMessage(MSG_WHAT_REFRESH_REPLAY_CATEGORY);
            message.obj = liveCategoryViewModel;
            sendMessageDelayed(message,200);
        }

        /**
         * Cancels the pending auto-hide, for example while a password dialog is open, so the list
         * stays up behind it.
         */
        public void removeHideListMsg(){
            removeMessages(MSG_WHAT_HIDE_LIST);
        }
    }

    @Override
    public boolean isDelayKeyDown() {
        return true;
    }

    /**
     * Routes to onkeydownMy like onKeyDown, but returns its result without falling back to
     * super.onKeyDown.
     */
    @Override
    public boolean Android7OrLowerKeyDown(int keyCode, KeyEvent event) {
        Logger2.d(TAG,"Android7OrLowerKeyDown:" + keyCode);
        return onkeydownMy(keyCode,event);
    }

    /**
     * Keys that onkeydownMy leaves unconsumed, such as BACK with nothing open or a plain digit, go
     * on to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = onkeydownMy(keyCode,event);
        if(result){
            return result;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns true when the key was handled. The steps run in order: the loading check, then the
     * auto-hide restart, then digit handling, then the per-key switch. A digit matches no case in
     * the switch, so it returns false unless openPlayLog or openHideLiveChannel consumed it.
     */
    public boolean onkeydownMy(int keyCode, KeyEvent event) {
        boolean consumed = false;
        // While the view model reports loading, every key except BACK is swallowed before the
        // auto-hide timer is restarted.
        if (viewModel.statusModel.isLoadingStatus() && keyCode != KeyEvent.KEYCODE_BACK) {
            Logger2.d(TAG, "onKeyDown: 正在加载数据");
            return true;
        }
        mMainHandler.hideListDelay();
        if(keyCode>=KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9){
            // Subtracting KEYCODE_0 from keyCode gives the digit; with "1" already typed,
            // KEYCODE_5 gives "15".
            String switchNumber = viewModel.passwordInput.get() + (keyCode - KeyEvent.KEYCODE_0);
            viewModel.passwordInput.set(switchNumber);
            viewModel.showLock.set(true);
            // If openPlayLog returns true for the typed digits, the pending number switch is
            // cancelled and the key is consumed, so those digits never reach switchChannel.
            if(viewModel.openPlayLog()){
                mMainHandler.removeMessages(MainHandler.MSG_WHAT_SWITCH_CHANNEL);
                viewModel.showLock.set(false);
                return true;
            }
            // Same for openHideLiveChannel, which also closes the list.
            if(viewModel.openHideLiveChannel()){
                mMainHandler.removeMessages(MainHandler.MSG_WHAT_SWITCH_CHANNEL);
                viewModel.showLock.set(false);
                hideList();
                return true;
            }
            // Otherwise the 3 s switch is rescheduled with the whole typed string, replacing the
            // one posted for the previous digit.
            mMainHandler.switchChannelByNumberDelay(viewModel.passwordInput.get());
        }
        switch (keyCode) {
            // BACK closes one layer per press, in this order: EPG info, then the list, then
            // settings. With none of them open it is left unconsumed for the base class.
            case KeyEvent.KEYCODE_BACK:
                if(viewModel.showEpgInfo.get()){
                    viewModel.showEpgInfo.set(false);
                    return true;
                }
                if(isListShowing()){
                    hideList();
                    return true;
                }
                if(mSettingsCover.isShowing()){
                    mSettingsCover.dismiss();
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_MENU:
                // MENU only opens settings, and it is left unconsumed when settings are already
                // showing.
                if (!mSettingsCover.isShowing()) {
                    mSettingsCover.show();
                    consumed = true;
                }
                break;
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_DPAD_CENTER:
                // With settings and the list closed, these keys open the list. When recent-channel
                // cycling is on, DPAD_RIGHT plays the recent channel instead. While settings or
                // the list show, the keys are left unconsumed.
                if(!mSettingsCover.isShowing()){
                    if(!isListShowing()){
                        //恢复播放列表
                        if(AppConfig.getInstance().getCustom().isRecentLiveChannelCycles() && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT){
                            viewModel.playRecentChannel();
                            consumed = true;
                        }else {
                            showList();
                            consumed = true;
                        }
                    }else {
                        //目前已经是播放列表状态了
                        isListShowing();
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // DPAD_LEFT with nothing open plays the last channel under recent-channel cycling;
                // otherwise it opens time shift for the playing channel.
                if(!mSettingsCover.isShowing() && !isListShowing()){
                    if(AppConfig.getInstance().getCustom().isRecentLiveChannelCycles()){
                        viewModel.playLastChannel();
                        consumed = true;
                    }else {
                        playTimeShift();
                        consumed = true;
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // UP and DOWN switch the channel only when neither the list nor settings is
                // showing.
                if((!isListShowing()) && (!mSettingsCover.isShowing())){
                    viewModel.switchChannel(keyCode);
                    consumed = true;
                }
                break;
        }
        return consumed;
    }

    @Override
    public boolean needExitAgain() {
        return !AppConfig.getInstance().getCustom().isFirstPageToLive();
    }

    @Override
    public boolean needShowExitDialog() {
        return AppConfig.getInstance().getCustom().isFirstPageToLive();
    }

    /**
     * Leaves LIVE_CATEGORY_INDEX unset, so initData passes -1 to setCategoryIndex.
     */
    public static void newInstanceByReplayCategory(Context context, int channel, int replayCategoryId){
        Intent intent = new Intent(context,LiveActivity.class);
        intent.putExtra(LIVE_CHANNEL_ID,channel);
        intent.putExtra(REPLAY_CATEGORY_ID,replayCategoryId);
        context.startActivity(intent);
    }
    /**
     * Leaves REPLAY_CATEGORY_ID unset, so initData passes -1 to setReplayCategoryId.
     */
    public static void newInstance(Context context, int channel, int categoryIndex){
        Intent intent = new Intent(context,LiveActivity.class);
        intent.putExtra(LIVE_CHANNEL_ID,channel);
        intent.putExtra(LIVE_CATEGORY_INDEX,categoryIndex);
        context.startActivity(intent);
    }
    /**
     * Opens the channel and category recorded as most recent in NavigationConfig.
     */
    public static void newInstance(Context context){
        newInstance(context,NavigationConfig.getRecentLiveChannelId(),NavigationConfig.getRecentLiveCategoryIndex());
    }
    @Override
    public void initData() {
        super.initData();
        mMainHandler = new MainHandler(this);

        Intent intent = getIntent();
        // Missing extras arrive as -1 and are passed to the view model as they are.
        if(intent!=null){
            int channel = intent.getIntExtra(LIVE_CHANNEL_ID,-1);
            int index = intent.getIntExtra(LIVE_CATEGORY_INDEX,-1);
            int replayCategoryId = intent.getIntExtra(REPLAY_CATEGORY_ID,-1);
            viewModel.setPlayingChannelId(channel);
            viewModel.setCategoryIndex(index);
            viewModel.setReplayCategoryId(replayCategoryId);
        }

        // On phones the height is the category item height scaled by 100/95 in integer math, so 95
        // px gives 100 and 96 px gives 101. Other devices use the item height as it is.
        binding.controlsLayout.getLayoutParams().height = DeviceConfig.isPhone() ?
                (CardSizeUtil.getLiveCategoryItemHeight(this) * 100 / 95) : CardSizeUtil.getLiveCategoryItemHeight(this);


        // Closes the list before opening settings, so the two overlays are not shown together.
        binding.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isListShowing()) {
                    hideList();
                }
                if (!mSettingsCover.isShowing()) {
                    mSettingsCover.show();
                }
            }
        });
        // Opens a password dialog for hidden channels. A new PasswordViewModel and observer are
        // created on each click, and any posted result, whatever its value, calls
        // realOpenHideLiveChannel and closes the list.
        binding.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PasswordViewModel passwordViewModel = new PasswordViewModel(LiveActivity.this.getApplication());
                passwordViewModel.initOpenHiddenChannelPassword();
                passwordViewModel.resultEvent.observe(LiveActivity.this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {
                        viewModel.realOpenHideLiveChannel();
                        hideList();
                    }
                });
                PasswordDialog passwordDialog = new PasswordDialog(LiveActivity.this,passwordViewModel);
                // The list is closed as soon as the dialog appears.
                passwordDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        hideList();
                    }
                });
                passwordDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                    }
                });
                passwordDialog.show();
            }
        });


        // channelGrid gets the category adapter, programGrid the replay category adapter and
        // categoryGrid the channel adapter.
        initCategoryList();
        initReplayCategoryList();
        initChannelList();
        initPlayer();
    }

    @Override
    public void initMobileLayout() {
        super.initMobileLayout();
        binding.categoryGrid.setLayoutManager(new LinearLayoutManager(this));
        binding.programGrid.setLayoutManager(new LinearLayoutManager(this));
        binding.channelGrid.setLayoutManager(new LinearLayoutManager(this));
        View.OnTouchListener touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mMainHandler.hideListDelay();
                return false;
            }
        };
        binding.categoryGrid.setOnTouchListener(touchListener);
        binding.programGrid.setOnTouchListener(touchListener);
        binding.channelGrid.setOnTouchListener(touchListener);
    }

    /**
     * Channel rows for the focused category, shown in categoryGrid.
     */
    private void initChannelList() {
        mChannelArrayObjectAdapter = new ArrayObjectAdapter(new LiveChannelPresenter());
        BaseItemBridgeAdapter baseItemBridgeAdapter = new BaseItemBridgeAdapter(mChannelArrayObjectAdapter){
            @Override
            public OnItemFocusChangedListener getOnItemFocusChangedListener() {
                OnItemFocusChangedListener changedListener = new OnItemFocusChangedListener() {
                    @Override
                    public void onItemFocusChanged(View itemView, Presenter.ViewHolder holder, Object item, boolean hasFocus, int position) {
                        // Both focus gain and focus loss pass the position to
                        // updateCategorySelect, and the item's focused flag follows hasFocus.
                        mMainHandler.hideListDelay();
                        if(item instanceof LiveChannelViewModel){
                            viewModel.updateCategorySelect(position);
                            ((LiveChannelViewModel)item).focused.set(hasFocus);
                        }
                    }
                };
                return changedListener;
            }

            @Override
            public ItemViewClickedListener getOnItemViewClickedListener() {
                ItemViewClickedListener clickedListener = new ItemViewClickedListener() {
                    @Override
                    public void onItemClicked(View view, Presenter.ViewHolder holder, Object item, int position) {
                        mMainHandler.hideListDelay();
                        if(item instanceof LiveChannelViewModel){
                            LiveChannelViewModel liveChannelViewModel = (LiveChannelViewModel)item;
                            // A row in EPG mode posts its EPG channel to epgChannelEvent, which
                            // EpgChannelObserver turns into the EPG dialog. Otherwise a back row
                            // closes the list and any other row plays its channel.
                            if(Boolean.FALSE.equals(liveChannelViewModel.showingEpg.get())){
                                if(Boolean.TRUE.equals(liveChannelViewModel.backItem.get())){
                                    hideList();
                                }else{
                                    viewModel.playChannel(liveChannelViewModel.getLiveChannel());
                                }
                            }else{
                                viewModel.epgChannelEvent.setValue(liveChannelViewModel.getEpgChannel());
                            }
                        }
                    }
                };
                return clickedListener;
            }

            @Override
            public ItemViewLongClickedListener getOnItemViewLongClickedListener() {
                return new ItemViewLongClickedListener() {
                    @Override
                    public boolean onItemLongClicked(View itemView, Presenter.ViewHolder holder, Object item) {
                        // A long press adds a channel that is not a favorite to favorites. On a
                        // favorite it deletes the channel and removes the row only when the view
                        // model reports that the delete succeeded. Any channel row consumes the
                        // long press.
                        if(item instanceof LiveChannelViewModel){
                            LiveChannelViewModel liveChannelViewModel = (LiveChannelViewModel)item;
                            if(!liveChannelViewModel.favorite.get()){
                                viewModel.toggleFavorite(liveChannelViewModel);
                            }else {
                                if(viewModel.deleteFavCategoryChannel(liveChannelViewModel)){
                                    mChannelArrayObjectAdapter.remove(liveChannelViewModel);
                                }
                            }
                            return true;
                        }

                        return false;
                    }
                };
            }

            @Override
            public ItemViewKeyListener getOnItemViewKeyListener() {
                return new ItemViewKeyListener() {
                    @Override
                    public boolean onItemKey(View itemView, Presenter.ViewHolder holder, Object obj,int keyCode, KeyEvent event, int position) {
                        // Only key-down events act. LEFT from a channel goes to programGrid when
                        // the replay column is visible, otherwise to channelGrid with the
                        // categories, and it is always consumed.
                        if(event.getAction()!= KeyEvent.ACTION_DOWN){

                        }else if(keyCode == KeyEvent.KEYCODE_DPAD_LEFT){
                            if(binding.programGrid.getVisibility()==View.VISIBLE){
                                binding.programGrid.requestFocus();
                                return true;
                            }else {
                                binding.channelGrid.requestFocus();
                                return true;
                            }
                        }
                        return false;
                    }
                };
            }
        };
        binding.categoryGrid.setAdapter(baseItemBridgeAdapter);
    }

    /**
     * Replay categories in programGrid. Focus gain updates the info panel and schedules a
     * debounced refresh for that category, and a click goes to categoryClick.
     */
    private void initReplayCategoryList() {
        mReplayCategoryArrayObjectAdapter = new ArrayObjectAdapter(new LiveCategoryPresenter());
        BaseItemBridgeAdapter baseItemBridgeAdapter = new BaseItemBridgeAdapter(mReplayCategoryArrayObjectAdapter){
            @Override
            public OnItemFocusChangedListener getOnItemFocusChangedListener() {
                OnItemFocusChangedListener changedListener = new OnItemFocusChangedListener() {
                    @Override
                    public void onItemFocusChanged(View itemView, Presenter.ViewHolder holder, Object item, boolean hasFocus, int position) {
                        mMainHandler.hideListDelay();
                        if(item instanceof LiveCategoryViewModel){
                            LiveCategoryViewModel liveCategoryViewModel = (LiveCategoryViewModel)item;
                            liveCategoryViewModel.focused.set(hasFocus);
                            if(hasFocus){
                                viewModel.updateCategoryInfo(liveCategoryViewModel);
                                // Debounced through its own message code, so fast moves through
                                // replay categories refresh only the last one.
                                mMainHandler.refreshReplayCategoryListDelay(liveCategoryViewModel);
                            }
                        }

                    }
                };
                return changedListener;
            }

            @Override
            public ItemViewClickedListener getOnItemViewClickedListener() {
                ItemViewClickedListener clickedListener = new ItemViewClickedListener() {
                    @Override
                    public void onItemClicked(View view, Presenter.ViewHolder holder, Object item, int position) {
                        mMainHandler.hideListDelay();
                        if (item instanceof LiveCategoryViewModel) {
                            LiveCategoryViewModel liveCategoryViewModel = (LiveCategoryViewModel) item;
                            viewModel.categoryClick(liveCategoryViewModel);
                        }
                    }
                };
                return clickedListener;
            }
        };

        binding.programGrid.setAdapter(baseItemBridgeAdapter);
    }

    /**
     * Category column in channelGrid. Focusing or clicking a category switches between the live
     * channel column and the replay column and schedules the new contents.
     */
    private void initCategoryList() {
        mCategoryArrayObjectAdapter = new ArrayObjectAdapter(new LiveCategoryPresenter());
        BaseItemBridgeAdapter baseItemBridgeAdapter = new BaseItemBridgeAdapter(mCategoryArrayObjectAdapter) {
            @Override
            public OnItemFocusChangedListener getOnItemFocusChangedListener() {
                OnItemFocusChangedListener changedListener = new OnItemFocusChangedListener() {
                    @Override
                    public void onItemFocusChanged(View itemView, Presenter.ViewHolder holder, Object item, boolean hasFocus, int position) {
                        mMainHandler.hideListDelay();
                        if (item instanceof LiveCategoryViewModel) {
                            LiveCategoryViewModel liveCategoryViewModel = (LiveCategoryViewModel) item;
                            liveCategoryViewModel.focused.set(hasFocus);
                            if(hasFocus){
                                // Refresh only when focus reaches a category that is not already
                                // selected, so focus coming back to the current one keeps its
                                // list, or when a category passed on the way still waits to refresh.
                                // On phones it refreshes every time.
                                if(Boolean.FALSE.equals(liveCategoryViewModel.selected.get()) || DeviceConfig.isPhone()
                                        || mMainHandler.hasMessages(MainHandler.MSG_WHAT_REFRESH_CHANNEL)){
                                    // A live category drops the replay rows, hides programGrid and
                                    // shows the category info. A replay category drops the channel
                                    // rows, shows programGrid and clears the info. Both then
                                    // refresh after 200 ms.
                                    if(Boolean.FALSE.equals(liveCategoryViewModel.replay.get())){
                                        mReplayCategoryArrayObjectAdapter.clear();
                                        binding.programGrid.setVisibility(View.GONE);
                                        viewModel.updateCategoryInfo(liveCategoryViewModel);
                                    }else {
                                        mChannelArrayObjectAdapter.clear();
                                        binding.programGrid.setVisibility(View.VISIBLE);
                                        viewModel.clearCategoryInfo();
                                    }
                                    mMainHandler.refreshChannelListDelay(liveCategoryViewModel);
                                }
                            }
                        }
                    }
                };
                return changedListener;
            }

            @Override
            public ItemViewClickedListener getOnItemViewClickedListener() {
                ItemViewClickedListener clickedListener = new ItemViewClickedListener() {
                    @Override
                    public void onItemClicked(View view, Presenter.ViewHolder holder, Object item, int position) {
                        mMainHandler.hideListDelay();
                        if (item instanceof LiveCategoryViewModel) {
                            LiveCategoryViewModel liveCategoryViewModel = (LiveCategoryViewModel) item;
                            // A click repeats the focus branch but skips the selected check, so
                            // clicking the current category always reloads it.
                            if(Boolean.FALSE.equals(liveCategoryViewModel.replay.get())){
                                mReplayCategoryArrayObjectAdapter.clear();
                                binding.programGrid.setVisibility(View.GONE);
                                viewModel.updateCategoryInfo(liveCategoryViewModel);
                            }else{
                                mChannelArrayObjectAdapter.clear();
                                binding.programGrid.setVisibility(View.VISIBLE);
                                viewModel.clearCategoryInfo();
                            }
                            mMainHandler.refreshChannelListDelay(liveCategoryViewModel);
                        }
                    }
                };
                return clickedListener;
            }

            @Override
            public ItemViewKeyListener getOnItemViewKeyListener() {
                return new ItemViewKeyListener() {
                    @Override
                    public boolean onItemKey(View itemView, Presenter.ViewHolder holder, Object obj,int keyCode, KeyEvent event, int position) {
                        if(event.getAction()!= KeyEvent.ACTION_DOWN){

                        }else if(keyCode == KeyEvent.KEYCODE_DPAD_RIGHT){
                            if(binding.programGrid.getVisibility()==View.VISIBLE && mReplayCategoryArrayObjectAdapter.size()>0){
                                binding.programGrid.requestFocus();
                                return true;
                            }else if(binding.programGrid.getVisibility()!=View.VISIBLE && mChannelArrayObjectAdapter.size()>0){
                                //超级菜单里的频道(非回看)
                                binding.categoryGrid.requestFocus();
                                return true;
                            }
                        }
                        return false;
                    }
                };
            }
        };
        binding.channelGrid.setAdapter(baseItemBridgeAdapter);
    }

    /**
     * Uses channelGrid, the category column, as the list's visibility flag; showList sets it
     * VISIBLE and hideList sets it INVISIBLE.
     */
    private boolean isListShowing() {
        return binding.channelGrid.getVisibility() == View.VISIBLE;
    }

    /**
     * 显示播放列表，会自动获得焦点
     */
    private void showList() {
        showList(false);
    }

    @Override
    public LiveViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // ViewModelProviders returns the same LiveViewModel for this activity across configuration
        // changes and builds it with the app factory the first time.
        return ViewModelProviders.of(this,factory).get(LiveViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Replaces all category rows with the posted list.
        viewModel.categoriesEvent.observe(this, new Observer<List<LiveCategoryViewModel>>() {
            @Override
            public void onChanged(List<LiveCategoryViewModel> liveCategoryViewModels) {
                //分组列表、频道列表更新了
                mCategoryArrayObjectAdapter.clear();
                mCategoryArrayObjectAdapter.addAll(0,liveCategoryViewModels);
            }
        });
        viewModel.categoryPositionEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                //分组列表、频道列表更新了
                binding.channelGrid.post(new Runnable() {
                    @Override
                    public void run() {
                        //滚动至指定位置
                        binding.channelGrid.scrollToPosition(position);
                        //选中指定位置
                        binding.channelGrid.setSelectedPosition(position);
                    }
                });

            }
        });
        viewModel.replayPositionEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                //分组列表、频道列表更新了
                binding.programGrid.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //滚动至指定位置
                        binding.programGrid.scrollToPosition(position);
                        //选中指定位置
                        binding.programGrid.setSelectedPosition(position);
                        binding.programGrid.requestFocus();
                    }
                },500);

            }
        });
        viewModel.channelPositionEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                //分组列表、频道列表更新了
                binding.categoryGrid.post(new Runnable() {
                    @Override
                    public void run() {
                        //滚动至指定位置
                        binding.categoryGrid.scrollToPosition(position);
                        //选中指定位置
                        binding.categoryGrid.setSelectedPosition(position);
                    }
                });

            }
        });

        viewModel.channelsEvent.observe(this, new Observer<List<LiveChannelViewModel>>() {
            @Override
            public void onChanged(List<LiveChannelViewModel> liveChannelViewModels) {
                // Always clears first, so a null or empty list leaves the channel column empty.
                mChannelArrayObjectAdapter.clear();
                if(liveChannelViewModels!=null && liveChannelViewModels.size()>0){
                    mChannelArrayObjectAdapter.addAll(0, liveChannelViewModels);
                }
            }
        });
        viewModel.replayCategoriesEvent.observe(this, new Observer<List<LiveCategoryViewModel>>() {
            @Override
            public void onChanged(List<LiveCategoryViewModel> liveChannelViewModels) {
                // Same clear-then-fill rule for the replay category column.
                mReplayCategoryArrayObjectAdapter.clear();
                if(liveChannelViewModels!=null && liveChannelViewModels.size()>0){
                    mReplayCategoryArrayObjectAdapter.addAll(0, liveChannelViewModels);
                }
            }
        });
        viewModel.playUrlEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // Restarts the 5 s timer that turns showLiveTime off, so each new play URL shows
                // the time for 5 s.
                mMainHandler.removeMessages(MainHandler.MSG_HIDE_LIVE_TIME);
                mMainHandler.sendEmptyMessageDelayed(MainHandler.MSG_HIDE_LIVE_TIME, 5000);
                String liveUrl = url;
                // Every play URL is marked live before realPlay chooses how to open it.
                final DataSource data = new DataSource(liveUrl);
                data.setLive(true);

                realPlay(data);


            }
        });
        viewModel.categoryClickEvent.observe(this, new Observer<LiveCategoryViewModel>() {
            @Override
            public void onChanged(LiveCategoryViewModel liveCategoryViewModel) {
                showPasswordDialog(liveCategoryViewModel);
            }

            // While this dialog shows, the auto-hide is paused, and on dismiss the 8 s timer
            // starts again. Any result refreshes the channel list for the category stored in the
            // password view model.
            private void showPasswordDialog(LiveCategoryViewModel categoryViewModel) {
                PasswordViewModel passwordViewModel = new PasswordViewModel(LiveActivity.this.getApplication());
                passwordViewModel.setLiveCategoryViewModel(categoryViewModel);
                passwordViewModel.resultEvent.observe(LiveActivity.this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer status) {
                        viewModel.refreshChannelList(passwordViewModel.getLiveCategoryViewModel());
                    }
                });
                PasswordDialog passwordDialog = new PasswordDialog(LiveActivity.this,passwordViewModel);
                passwordDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        mMainHandler.removeHideListMsg();
                    }
                });
                passwordDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        mMainHandler.hideListDelay();
                    }
                });
                passwordDialog.show();
            }

        });
        // EPG requests from channel clicks open the EPG dialog through EpgChannelObserver.
        viewModel.epgChannelEvent.observe(this, new EpgChannelObserver(this));
        // A replay index opens the list with the replay column focused.
        viewModel.replayIndexEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer replayIndex) {
                //show list with replay selected
                showList(true);
            }
        });
    }

    /**
     * Does nothing when no channel is playing; a channel with an empty replay URL only shows a
     * toast.
     */
    private void playTimeShift() {
        LiveChannel channel = viewModel.getPlayingChannel();
        if(channel!=null){
            String replayUrl = channel.getReplay_url();
            if(!ObjectUtils.isEmpty(replayUrl)){
                TimeShiftActivity.newInstance(this,channel.getNameByLanguage(),replayUrl);
            }else{
                ToastUtils.showShort("No replay url");
            }
        }
    }

    private void realPlay(@NonNull DataSource data) {
        String url = data.getData();
        Logger2.d("playurl","LiveURL:" + url);

        if(url.contains("http")){
            binding.videoView.setDataSource(data);
            binding.videoView.start();
        }else if(url.contains("dash")){
            String[] split = url.split("/");
            if(split.length<3){
                return;
            }
            startRetryPlay(split[2],"8.8.8.8");
        }
    }

    private void startRetryPlay(String uuid, String ip) {
        int planId = binding.videoView.getPlanId();
        String req = "http://127.0.0.1:" + XPort.getInstance().getLivePort() + "/stream/live?";
        if(planId==0){
            if(android.os.Build.HARDWARE.equals("amlogic")){
                req = "http://127.0.0.1:" + XPort.getInstance().getLivePort() + "/stream/live.m3u8?";
            }
        }
        req += "uuid=" + uuid + "&server=" + ip + "&group=1";
        req += "&mac=" + DeviceConfig.getMac();
        req += "&dir=" + JuneTvApplication.getInstance().getCacheDir().getPath();
        final DataSource data = new DataSource(req);
        data.setLive(true);
        binding.videoView.setDataSource(data);
        binding.videoView.start();
    }

    /**
     * Receivers are looked up by key in the live receiver group and cast, so the group must supply
     * these covers under these keys.
     */
    private void initPlayer() {
        ReceiverGroup receiverGroup = ReceiverGroupProvider.get().getLiveReceiverGroup(this);
        binding.videoView.setReceiverGroup(receiverGroup);
        mLoadingCover = (LoadingCover) receiverGroup.getReceiver("loading_cover");

        mGestureCover = (GestureCover) receiverGroup.getReceiver("gesture_cover");
        mGestureCover.setOnTouchGestureListener(new GestureCallback(){
            @Override
            public void onDown(MotionEvent event) {

            }

            @Override
            public void onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {

            }

            @Override
            public void onDoubleTap(MotionEvent event) {

            }

            @Override
            public void onEndGesture() {

            }

            @Override
            public void onLongPress(MotionEvent event) {

            }

            // A single tap closes settings if they are open, otherwise it toggles the list; the
            // other gestures do nothing.
            @Override
            public void onSingleTapConfirmed(MotionEvent event) {
                if(mSettingsCover.isShowing()){
                    mSettingsCover.dismiss();
                }else{
                    if(isListShowing()){
                        hideList();
                    }else{
                        showList();
                    }
                }
            }
        });
        // Assigned only here, so key handling and the settings button depend on initData having
        // reached initPlayer.
        mSettingsCover = (SettingsCover) receiverGroup.getReceiver("setting_cover");
        mSettingsCover.initLiveSettingData();
        binding.videoView.setEventHandler(new PlayerEventHandler(){
            @Override
            public void onAssistHandle(BaseVideoView assist, int eventCode, Bundle bundle) {
                super.onAssistHandle(assist, eventCode, bundle);
                // Event -200 carries a PlaySettingsItemViewModel under "playSettingsItem". Its
                // group type picks aspect ratio, decoder, feedback, customer service, EPG info,
                // live time or time shift, and other types do nothing. A decoder change replays
                // the current channel only when switchDecoder returns true.
                if (eventCode == -200) {
                    PlaySettingsItemViewModel item = (PlaySettingsItemViewModel) bundle.getSerializable("playSettingsItem");
                    switch (item.getGroupType()){
                        case 0:
                            binding.videoView.setAspectRatio(item.getAspectRatio());
                            break;
                        case 1:
                            if(binding.videoView.switchDecoder(item.getPlanId())){
                                viewModel.playCurrentChannel();
                            }
                            break;
                        case 3:
                            viewModel.feedback(item.getAskId());
                            break;
                        case 4:
                            CustomerServiceViewModel customerServiceViewModel = new CustomerServiceViewModel(LiveActivity.this.getApplication());
                            // The dialog is attached to whatever activity AppManager reports as
                            // current.
                            CustomerServiceDialog customerServiceDialog = new CustomerServiceDialog(AppManager.getAppManager().currentActivity(),customerServiceViewModel);
                            customerServiceDialog.show();
                            break;
                        case 10:
                            viewModel.showEpgInfo.set(true);
                            break;
                        case 11:
                            viewModel.showLiveTime.set(NavigationConfig.getLiveShowTime());
                            break;
                        case 15:
                            playTimeShift();
                            break;
                    }
                }
            }
        });

        binding.videoView.setOnPlayerEventListener(new OnPlayerEventListener() {
            @Override
            public void onPlayerEvent(int eventCode, Bundle bundle) {
                // Timer update events are skipped, so the log holds only the other player events.
                if(eventCode!=OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE){
                    Logger2.d(TAG,"[Robin_Debug] :onPlayerEvent() called with: eventCode = [" + eventCode + "], bundle = [" + bundle + "]");
                }
            }
        });

        binding.videoView.setOnErrorEventListener(new OnErrorEventListener() {
            @Override
            public void onErrorEvent(int eventCode, Bundle bundle) {
            }
        });
    }

    /**
     * Plays a channel by id and category index through the view model.
     */
    public void PlayChannel(int channelId,int categoryIndex){
        viewModel.playChannel(channelId,categoryIndex);
    }

    /**
     * NEW_TASK lets a non-activity context start the activity; CLEAR_TOP removes any activities
     * above an existing instance in the task.
     */
    public static void restart(Context context,int channelId,int categoryIndex){
        Intent intent = new Intent(context,LiveActivity.class);
        intent.putExtra(LIVE_CHANNEL_ID,channelId);
        intent.putExtra(LIVE_CATEGORY_INDEX,categoryIndex);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Stops playback and drops every pending handler message, so none reaches this destroyed
     * activity. When live is the first page, the application's live data flags and EPG categories
     * are also reset.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(binding.videoView!=null){
            binding.videoView.stopPlayback();
        }
        if(mMainHandler!=null){
            mMainHandler.removeCallbacksAndMessages(null);
        }
        if(AppConfig.getInstance().getCustom().isFirstPageToLive()){
            JuneTvApplication.getInstance().setLiveDataGet(false);
            JuneTvApplication.getInstance().setEpgCategories(null);
            JuneTvApplication.getInstance().setIsShowHideLiveChannel(false);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent before recreate makes the new instance's initData read the new extras.
        setIntent(intent);
        recreate();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The screen stays on only while the activity is resumed; onPause clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Returns early while the application reports speech-selected playback, which leaves
        // mFirstInit unchanged.
        if(JuneTvApplication.getInstance().isSpeechSelectPlaying()){
            return;
        }
        // Each resume after the first replays the current channel, except when the video view
        // reports state 6.
        if(!mFirstInit){
            if(binding.videoView.getState() == 6){
                return;
            }
            viewModel.playCurrentChannel();
        }
        mFirstInit = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // onPause skips stopping the video view in that same state 6.
        if(binding.videoView.getState() == 6){
            return;
        }
        binding.videoView.stop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchChannel(LiveChannelEvent event) {
        // Ignores null events and events without a channel.
        if(event!=null && event.getLiveChannel()!=null){
            viewModel.playChannel(event.getLiveChannel());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the activity restart the 8 s auto-hide.
        mMainHandler.hideListDelay();
        return super.onTouchEvent(event);
    }

    /**
     * Marks each category as selected exactly when its categoryId equals the given one by
     * TextUtils.equals. Two null ids count as equal, and duplicate ids are all selected.
     */
    private void updateGroupSelected(LiveCategoryViewModel liveCategoryViewModel) {
        //update item select
        for(int i=0;i<mCategoryArrayObjectAdapter.size();i++){
            Object o = mCategoryArrayObjectAdapter.get(i);
            if(o instanceof LiveCategoryViewModel){
                LiveCategoryViewModel item = (LiveCategoryViewModel) o;
                item.selected.set(TextUtils.equals(liveCategoryViewModel.categoryId.get(),item.categoryId.get()));
            }

        }
    }

    /**
     * Same selection pass over the replay category rows.
     */
    private void updateReplayGroupSelected(LiveCategoryViewModel liveCategoryViewModel) {
        //update item select
        for(int i=0;i<mReplayCategoryArrayObjectAdapter.size();i++){
            Object o = mReplayCategoryArrayObjectAdapter.get(i);
            if(o instanceof LiveCategoryViewModel){
                LiveCategoryViewModel item = (LiveCategoryViewModel) o;
                item.selected.set(TextUtils.equals(liveCategoryViewModel.categoryId.get(),item.categoryId.get()));
            }

        }
    }

    /**
     * Not private, so EpgShowListener in this package can call it. It slides all list views left
     * by the safe margin plus both grid widths, so 48 + 300 + 400 gives -748 px, and hides them
     * when the animation ends.
     */
    final void hideList(){
        int translationX = -(getResources().getDimensionPixelSize(R.dimen.margin_hori_safe) + binding.channelGrid.getWidth() + binding.categoryGrid.getWidth());
        viewModel.resumeListPosition();
        // On Android 7 and lower the platform never calls the two-argument onAnimationEnd used
        // below, so the views are hidden here at once.
        if(isAndroid7OrLower()){
            binding.channelGrid.setVisibility(View.INVISIBLE);
            binding.programGrid.setVisibility(View.GONE);
            binding.categoryGrid.setVisibility(View.INVISIBLE);
            binding.controlsLayout.setVisibility(View.INVISIBLE);
            binding.divider.setVisibility(View.INVISIBLE);
            viewModel.showChannelInfo.set(false);
            mMainHandler.removeHideListMsg();
        }
        AnimatorListenerAdapter listener = new AnimatorListenerAdapter(){

            @Override
            public void onAnimationEnd(@NonNull Animator animation, boolean isReverse) {
                super.onAnimationEnd(animation, isReverse);
                Logger2.d(TAG,"hideListonAnimationEnd");
                binding.channelGrid.setVisibility(View.INVISIBLE);
                binding.categoryGrid.setVisibility(View.INVISIBLE);
                binding.programGrid.setVisibility(View.GONE);
                binding.controlsLayout.setVisibility(View.INVISIBLE);
                binding.divider.setVisibility(View.INVISIBLE);
                viewModel.showChannelInfo.set(false);
                mMainHandler.removeHideListMsg();

            }

            @Override
            public void onAnimationStart(@NonNull Animator animation, boolean isReverse) {
                super.onAnimationStart(animation, isReverse);
            }
        };
        // Animates all five views together from 0 to the negative offset.
        AnimatorUtils.togetherTranslationX(0, translationX, listener,binding.channelGrid,binding.programGrid, binding.categoryGrid, binding.controlsLayout, binding.divider);

    }

    /**
     * Makes the grids visible first so they can take focus, then slides them in from the same
     * offset hideList slides them to.
     */
    private void showList(boolean switchToReplay){


        int translationX = -(getResources().getDimensionPixelSize(R.dimen.margin_hori_safe) + binding.channelGrid.getWidth() + binding.categoryGrid.getWidth());
        binding.channelGrid.setVisibility(View.VISIBLE);
        binding.categoryGrid.setVisibility(View.VISIBLE);
        binding.controlsLayout.setVisibility(View.VISIBLE);
        binding.divider.setVisibility(View.VISIBLE);
        if(!switchToReplay){
            // On phones the playing category's info and channels are reloaded before the list
            // shows.
            if(DeviceConfig.isPhone() && viewModel.getPlayingCategoryViewModel()!=null){
                //show the current category channel list
                viewModel.updateCategoryInfo(viewModel.getPlayingCategoryViewModel());
                viewModel.refreshChannelList(viewModel.getPlayingCategoryViewModel());
            }
            viewModel.resumeListPosition();
            binding.categoryGrid.requestFocus();
        }else {
            // The replay path also shows programGrid and focuses it instead of the category
            // column.
            binding.programGrid.setVisibility(View.VISIBLE);
            viewModel.resumeReplayCategoryListPosition();
            binding.programGrid.requestFocus();
        }
        // On Android 7 and lower, focus is set again on channelGrid after 100 ms, then through
        // FocusRunnable on categoryGrid or programGrid 500 ms later. showChannelInfo is set at
        // once because the two-argument end callback never arrives there.
        if(isAndroid7OrLower()){
            //要有一个小延时再请求焦点
            new Handler(Looper.getMainLooper()).postDelayed(new ListFocusRunnable(this, switchToReplay),100);
        }

        if(isAndroid7OrLower()){
            viewModel.showChannelInfo.set(true);
        }
        AnimatorListenerAdapter listener = new AnimatorListenerAdapter(){

            @Override
            public void onAnimationEnd(@NonNull Animator animation, boolean isReverse) {
                super.onAnimationEnd(animation, isReverse);

                Logger2.d(TAG,"showListonAnimationEnd");
                viewModel.showChannelInfo.set(true);
            }

            @Override
            public void onAnimationStart(@NonNull Animator animation, boolean isReverse) {
                super.onAnimationStart(animation, isReverse);
            }
        };
        // Animates the same views from the offset back to 0, sliding the list in.
        AnimatorUtils.togetherTranslationX(translationX,0, listener,binding.channelGrid,binding.programGrid, binding.categoryGrid, binding.controlsLayout, binding.divider);
    }

    // gives the focus runnables of this package access to the binding
    ActivityLiveBinding getLiveBinding() {
        return binding;
    }
}

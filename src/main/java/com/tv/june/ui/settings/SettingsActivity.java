/*
 * Shows the settings screen for one SettingsGroupType passed in the launch intent. For the
 * Settings type it shows a group grid beside an item grid, and focusing a group tells the view
 * model which group to list; for any other type only the item grid is used. The view model drives
 * the grids through LiveData events: group and item lists replace adapter contents, an index moves
 * the selection, a feedback detail replaces the list with one item, and a password event opens a
 * dialog. Back key presses go first to the view model's change checks.
 */
package com.tv.june.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.FocusHighlightHelper;
import androidx.leanback.widget.Presenter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.app.AppViewModelFactory;
import com.tv.june.base.BaseCustomActivity;
import com.tv.june.databinding.ActivitySettingsBinding;
import com.tv.june.dialog.PasswordViewModel;
import com.tv.june.presenter.BaseItemBridgeAdapter;
import com.tv.june.presenter.SettingsPresenterSelector;
import com.tv.june.presenter.settings.SettingsGroupPresenter;
import com.tv.june.presenter.settings.SettingsGroupType;

import java.util.List;

import unnamed.AnimatorUtils;
import unnamed.FeedbackItem;
import unnamed.PasswordDialog;
import unnamed.SettingsGroupModel;
import unnamed.SettingsItem;

public class SettingsActivity extends BaseCustomActivity<ActivitySettingsBinding, SettingsViewModel> {

    private static final String TAG = SettingsActivity.class.getSimpleName();
    public static final String SETTING_GROUP_TYPE = "SETTING_GROUP_TYPE";

    private ArrayObjectAdapter mGroupArrayObjectAdapter;
    /**
     * Created by initItemList, which runs on both paths, so it exists whenever initData received
     * an intent.
     */
    private ArrayObjectAdapter mItemArrayObjectAdapter;

    /**
     * Called only for the Settings type, so the group adapter is created only on that path; the
     * item list beside it shows the focused group.
     */
    private void initGroupList() {
        binding.settingsGroupGrid.setVisibility(View.VISIBLE);
        binding.settingsGroupGrid.setVerticalSpacing(getResources().getDimensionPixelSize(R.dimen.item_spacing));
        mGroupArrayObjectAdapter = new ArrayObjectAdapter(new SettingsGroupPresenter());
        BaseItemBridgeAdapter itemBridgeAdapter = new BaseItemBridgeAdapter(mGroupArrayObjectAdapter) {
            @Override
            public ItemViewClickedListener getOnItemViewClickedListener() {
                return new ItemViewClickedListener() {
                    @Override
                    public void onItemClicked(View view, Presenter.ViewHolder viewHolder, Object item, int position) {
                        // Clicking a group only moves focus to the item grid; the item list
                        // follows group focus, not clicks.
                        binding.settingsItemGrid.requestFocus();
                    }
                };
            }

            @Override
            public OnItemFocusChangedListener getOnItemFocusChangedListener() {
                return (view, viewHolder, item, hasFocus, position) -> {
                    if (hasFocus) {
                        // Only gaining focus selects a group, so focus leaving a group neither
                        // clears nor changes the selection.
                        viewModel.groupItemSelected((SettingsGroupModel) item);
                    }
                };
            }
        };
        // Gives the focused card a small zoom, with dimming turned off by the last argument.
        FocusHighlightHelper.setupBrowseItemFocusHighlight(itemBridgeAdapter, FocusHighlight.ZOOM_FACTOR_SMALL, false);
        binding.settingsGroupGrid.setAdapter(itemBridgeAdapter);
        initItemList();
    }

    private void initItemList() {
        binding.settingsItemGrid.setVisibility(View.VISIBLE);
        binding.settingsItemGrid.setVerticalSpacing(getResources().getDimensionPixelSize(R.dimen.item_spacing));

        mItemArrayObjectAdapter = new ArrayObjectAdapter(new SettingsPresenterSelector());
        BaseItemBridgeAdapter itemBridgeAdapter = new BaseItemBridgeAdapter(mItemArrayObjectAdapter) {
            @Override
            public ItemViewClickedListener getOnItemViewClickedListener() {
                return new ItemViewClickedListener() {
                    @Override
                    public void onItemClicked(View view, Presenter.ViewHolder viewHolder, Object item, int position) {
                        viewModel.settingsItemClick(item);
                    }
                };
            }

            @Override
            public ItemViewKeyListener getOnItemViewKeyListener() {
                return new ItemViewKeyListener() {
                    @Override
                    public boolean onItemKey(View view, Presenter.ViewHolder viewHolder, Object item, int keycode, KeyEvent event, int position) {
                        // Gives press feedback for the centre and Enter keys. The first key down,
                        // but not auto-repeats, scales the view with false; key up scales it with
                        // true and fires settingsItemClick. Only the up event is consumed, so down
                        // events and other keys return false and normal handling still runs.
                        if (keycode == KeyEvent.KEYCODE_DPAD_CENTER || keycode == KeyEvent.KEYCODE_ENTER) {
                            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() <= 0) {
                                AnimatorUtils.scale(view, false);
                            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                                AnimatorUtils.scale(view, true);
                                viewModel.settingsItemClick(item);
                                return true;
                            }
                        }
                        return false;
                    }
                };
            }
        };
        FocusHighlightHelper.setupBrowseItemFocusHighlight(itemBridgeAdapter, FocusHighlight.ZOOM_FACTOR_SMALL, false);
        binding.settingsItemGrid.setAdapter(itemBridgeAdapter);

    }


    /**
     * The enum goes in as a Serializable extra under SETTING_GROUP_TYPE and is read back with
     * getSerializableExtra in initData.
     */
    public static void newInstance(Context context, SettingsGroupType settingsGroupType) {
        Intent starter = new Intent(context, SettingsActivity.class);
        starter.putExtra(SETTING_GROUP_TYPE, settingsGroupType);
        context.startActivity(starter);
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the Back key's down event is checked. The view model checks run in turn, and the
        // first one returning true consumes the key so the activity stays open; for example, when
        // isVipChange returns true the other three are not called. If all four return false, Back
        // takes the default path, which normally finishes the activity.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction()==KeyEvent.ACTION_DOWN) {
            //返回键处理
            if (viewModel.isVipChange()){
                return true;
            }
            if (viewModel.isLanguageChange()){
                return true;
            }
            if (viewModel.isNavigationStyleChange()){
                return true;
            }
            if (viewModel.isSimpleModelChange()){
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_settings;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SettingsViewModel initViewModel() {
        AppViewModelFactory appViewModelFactory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, appViewModelFactory).get(SettingsViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves the view model's group type unset. Because null is not
            // Settings, that case falls through to the single item list.
            SettingsGroupType settingsGroupType = (SettingsGroupType) intent.getSerializableExtra(SETTING_GROUP_TYPE);
            if (settingsGroupType != null) {
                viewModel.setSettingsGroupType(settingsGroupType);
            }
            if (settingsGroupType == SettingsGroupType.Settings) {
                initGroupList();
            } else {
                initItemList();
            }
        }


    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.groupsEvent.observe(this, new Observer<List<SettingsGroupModel>>() {
            @Override
            public void onChanged(@Nullable List<SettingsGroupModel> settingsGroupModels) {
                // Calling clear and then addAll at index 0 replaces the whole group list with the
                // new one.
                mGroupArrayObjectAdapter.clear();
                mGroupArrayObjectAdapter.addAll(0, settingsGroupModels);
            }
        });

        viewModel.itemsEvent.observe(this, new Observer<List<SettingsItem>>() {
            @Override
            public void onChanged(List<SettingsItem> settingsItems) {
                // A null list is ignored, so the current items stay in place.
                if (settingsItems != null) {
                    mItemArrayObjectAdapter.clear();
                    mItemArrayObjectAdapter.addAll(0, settingsItems);
                }
            }
        });

        viewModel.selectedIndexEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Sets the selection and also scrolls, so the chosen item is brought into view.
                binding.settingsItemGrid.setSelectedPosition(integer);
                binding.settingsItemGrid.scrollToPosition(integer);
            }
        });

        viewModel.finishEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // The payload is ignored; the event only puts focus back on the item grid.
                binding.settingsItemGrid.requestFocus();
            }
        });

        viewModel.detailEvent.observe(this, new Observer<FeedbackItem>() {
            @Override
            public void onChanged(FeedbackItem feedbackItem) {
                if (feedbackItem != null) {
                    // A feedback detail replaces all items with that one entry, reusing the item
                    // grid and its presenter selector.
                    mItemArrayObjectAdapter.clear();
                    mItemArrayObjectAdapter.add(feedbackItem);
                }
            }
        });

        viewModel.vipPasswordEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean change) {
                // Each event creates a new PasswordViewModel and dialog, passing the event's
                // Boolean to initPassword.
                PasswordViewModel passwordViewModel = new PasswordViewModel(getApplication());
                passwordViewModel.initPassword(change);
                new PasswordDialog(SettingsActivity.this, passwordViewModel).show();
            }
        });

    }


}

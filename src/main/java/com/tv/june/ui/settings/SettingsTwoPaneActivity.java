/*
 * Hosts the settings screen as one or two vertical grids: a group list on the left and an item
 * list on the right, or the item list alone. Intent data picks the layout in initData, and the
 * view model is told which group type it serves. Focus and key events in the grids call into
 * SettingsTwoPaneViewModel. Its SingleLiveEvents come back through initViewObservable to refill
 * the two ArrayObjectAdapters, set the selected row and move focus. Back presses go through the
 * view model first, so a pending language change can be confirmed before the screen closes.
 */
package com.tv.june.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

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
import com.tv.june.databinding.ActivitySettingsTwoPaneBinding;
import com.tv.june.presenter.BaseItemBridgeAdapter;
import com.tv.june.presenter.SettingsPresenterSelector;
import com.tv.june.presenter.settings.SettingsGroupPresenter;
import com.tv.june.presenter.settings.SettingsGroupType;

import java.util.List;

import unnamed.AnimatorUtils;
import unnamed.FeedbackItem;
import unnamed.SettingsGroupModel;
import unnamed.SettingsItem;

public class SettingsTwoPaneActivity extends BaseCustomActivity<ActivitySettingsTwoPaneBinding, SettingsTwoPaneViewModel> {

    /**
     * Intent extra key under which newInstance stores the SettingsGroupType; initData reads it
     * back as a Serializable.
     */
    public static final String SETTING_GROUP_TYPE = "SETTING_GROUP_TYPE";

    private static final String TAG = "SettingsActivity";

    /**
     * Created only by initGroupList, so it exists only when the screen was opened with the
     * Settings group type; the groupListEvent observer fills it.
     */
    private ArrayObjectAdapter mGroupArrayObjectAdapter;
    /**
     * Backs the item grid; the item-list, single-item and selected-position events all act on the
     * list this adapter feeds.
     */
    private ArrayObjectAdapter mItemArrayObjectAdapter;

    /**
     * Sets up the left pane and then calls initItemList, so the right pane exists before any group
     * gains focus and pushes items into it.
     */
    private void initGroupList() {
        binding.settingsGroupGrid.setVisibility(View.VISIBLE);
        binding.settingsGroupGrid.setVerticalSpacing(getResources().getDimensionPixelSize(R.dimen.item_spacing));
        mGroupArrayObjectAdapter = new ArrayObjectAdapter(new SettingsGroupPresenter());
        final BaseItemBridgeAdapter groupAdapter = new BaseItemBridgeAdapter(mGroupArrayObjectAdapter) {
            @Override
            public ItemViewClickedListener getOnItemViewClickedListener() {
                return new ItemViewClickedListener() {
                    @Override
                    public void onItemClicked(View view, Presenter.ViewHolder viewHolder, Object item, int position) {
                        // Clicking a group moves focus to the item list
                        binding.settingsItemGrid.requestFocus();
                    }
                };
            }

            @Override
            public OnItemFocusChangedListener getOnItemFocusChangedListener() {
                // Selection follows focus, not clicks: moving the highlight onto a group makes the
                // view model rebuild the right-hand list for that group.
                return (view, viewHolder, item, hasFocus, position) -> {
                    // Losing focus is ignored, so only the newly focused group triggers an update.
                    if (hasFocus) {
                        viewModel.groupItemSelected((SettingsGroupModel) item);
                    }
                };
            }
        };
        // Focused group rows zoom slightly; the false argument turns off dimming of the other
        // rows.
        FocusHighlightHelper.setupBrowseItemFocusHighlight(groupAdapter, FocusHighlight.ZOOM_FACTOR_SMALL, false);
        binding.settingsGroupGrid.setAdapter(groupAdapter);
        initItemList();
    }

    private void initItemList() {
        binding.settingsItemGrid.setVisibility(View.VISIBLE);
        binding.settingsItemGrid.setVerticalSpacing(getResources().getDimensionPixelSize(R.dimen.item_spacing));
        mItemArrayObjectAdapter = new ArrayObjectAdapter(new SettingsPresenterSelector());
        final BaseItemBridgeAdapter itemAdapter = new BaseItemBridgeAdapter(mItemArrayObjectAdapter) {
            @Override
            public ItemViewClickedListener getOnItemViewClickedListener() {
                // No click listener here; activation is handled in the key listener below so the
                // press animation and the action can be split across key down and up.
                return null;
            }

            @Override
            public ItemViewKeyListener getOnItemViewKeyListener() {
                return new ItemViewKeyListener() {
                    @Override
                    public boolean onItemKey(View itemView, Presenter.ViewHolder viewHolder, Object item, int keyCode, KeyEvent event, int position) {
                        // On key down, the press scales the row down once, since auto-repeat
                        // events have a repeat count above 0 and are skipped. On key up, the row
                        // scales back and the item click goes to the view model. Only the up event
                        // reports handled; the down event falls through to default handling.
                        boolean handled = false;
                        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() <= 0) {
                                AnimatorUtils.scale(itemView, false);
                            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                                AnimatorUtils.scale(itemView, true);
                                viewModel.settingsItemClick(item);
                                handled = true;
                            }
                        }
                        return handled;
                    }
                };
            }
        };
        FocusHighlightHelper.setupBrowseItemFocusHighlight(itemAdapter, FocusHighlight.ZOOM_FACTOR_SMALL, false);
        binding.settingsItemGrid.setAdapter(itemAdapter);
    }

    /**
     * Starts this screen for the given group type; the enum is stored as a Serializable extra.
     */
    public static void newInstance(Context context, SettingsGroupType groupType) {
        Intent intent = new Intent(context, SettingsTwoPaneActivity.class);
        intent.putExtra(SETTING_GROUP_TYPE, groupType);
        context.startActivity(intent);
    }

    /**
     * Each Back key-down asks isLanguageChange, which has side effects. When the chosen locale
     * matches the one at launch, it saves the choice and returns false, so Back closes the screen.
     * When the locale differs, it opens a confirmation dialog and returns true, which swallows
     * this Back press.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is consumed while a language change has to be confirmed
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Only ACTION_DOWN is checked, so the matching ACTION_UP always reaches super.
            if (event.getAction() == KeyEvent.ACTION_DOWN && viewModel.isLanguageChange()) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_settings_two_pane;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        if (intent != null) {
            // getSerializableExtra returns null when the extra is absent; the view model's group
            // type is then left unset.
            SettingsGroupType groupType = (SettingsGroupType) intent.getSerializableExtra(SETTING_GROUP_TYPE);
            if (groupType != null) {
                viewModel.setSettingsGroupType(groupType);
            }
            // Only the Settings type gets the group grid, with the item grid as its right pane.
            // Every other type, including a missing extra, gets the item grid alone.
            if (groupType == SettingsGroupType.Settings) {
                initGroupList();
            } else {
                initItemList();
            }
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.groupListEvent.observe(this, new Observer<List<SettingsGroupModel>>() {
            @Override
            public void onChanged(List<SettingsGroupModel> settingsGroupViewModels) {
                // Clearing and then inserting at 0 replaces the whole group list rather than
                // appending to it.
                mGroupArrayObjectAdapter.clear();
                mGroupArrayObjectAdapter.addAll(0, settingsGroupViewModels);
            }
        });

        viewModel.itemListEvent.observe(this, new Observer<List<SettingsItem>>() {
            @Override
            public void onChanged(List<SettingsItem> settingsItems) {
                // A null list leaves the current rows in place.
                if (settingsItems != null) {
                    mItemArrayObjectAdapter.clear();
                    mItemArrayObjectAdapter.addAll(0, settingsItems);
                }
            }
        });

        viewModel.selectedPositionEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // The position is the index the view model found in the list it just published, so
                // it matches the adapter's order.
                binding.settingsItemGrid.setSelectedPosition(position);
                binding.settingsItemGrid.scrollToPosition(position);
            }
        });

        viewModel.focusEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                binding.settingsItemGrid.requestFocus();
            }
        });

        viewModel.singleItemEvent.observe(this, new Observer<FeedbackItem>() {
            @Override
            public void onChanged(FeedbackItem item) {
                // The feedback form replaces every row with this single item.
                if (item != null) {
                    mItemArrayObjectAdapter.clear();
                    mItemArrayObjectAdapter.add(item);
                }
            }
        });
    }

    @Override
    public SettingsTwoPaneViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SettingsTwoPaneViewModel.class);
    }
}

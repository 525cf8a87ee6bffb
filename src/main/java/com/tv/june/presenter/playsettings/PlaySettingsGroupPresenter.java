/*
 * Shows each play-settings group as a horizontal grid of its item view models, and turns clicks,
 * focus changes and D-pad keys in that grid into selection updates, stored settings and events on
 * the group view model. bindItem builds a fresh ArrayObjectAdapter of PlaySettingsItemPresenter
 * items and a GroupBridgeAdapter that remembers this presenter and the group. A click goes through
 * handleItemClick to updateItemList. That method marks the clicked position selected, hands that
 * item's value to NavigationConfig according to the group type, then fires the item's click event.
 * Focus changes toggle the group's expanded flag and scale the item view.
 */
package com.tv.june.presenter.playsettings;

import android.view.KeyEvent;
import android.view.View;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.Presenter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.app.JuneTvApplication;
import com.tv.june.databinding.ItemPlaySettingsGroupBinding;
import com.tv.june.presenter.BaseItemBridgeAdapter;
import com.tv.june.presenter.BasePresenter;

import java.util.List;

import unnamed.AnimatorUtils;
import unnamed.AppManager;
import unnamed.NavigationConfig;
import unnamed.PlaySettingsGroupViewModel;

public class PlaySettingsGroupPresenter extends BasePresenter<ItemPlaySettingsGroupBinding, PlaySettingsGroupViewModel> {

    /**
     * Static entry point used by ItemClickListener; it only forwards to the given presenter
     * instance.
     */
    public static void handleItemClick(PlaySettingsGroupPresenter presenter, PlaySettingsGroupViewModel groupViewModel, int position, PlaySettingsItemViewModel item) {
        presenter.updateItemList(groupViewModel, position, item);
    }

    /**
     * Most cases walk the whole item list, setting selected to true at position and false
     * elsewhere, and hand only the clicked item's value to NavigationConfig. A position outside
     * the list leaves every item deselected and stores nothing. Example: three aspect-ratio items
     * clicked at position 1 become false, true, false, and item 1's ratio goes to
     * NavigationConfig.setAspectRatio. Group types with no case, such as 3, 4 or 5, change no
     * selection.
     */
    private void updateItemList(PlaySettingsGroupViewModel groupViewModel, int position, PlaySettingsItemViewModel item) {
        List<PlaySettingsItemViewModel> viewModels = groupViewModel.getItemViewModels();
        switch (groupViewModel.getType()) {
            // decoding
            case 1:
                for (int i = 0; i < viewModels.size(); i++) {
                    PlaySettingsItemViewModel model = viewModels.get(i);
                    model.selected.set(i == position);
                    if (i == position) {
                        JuneTvApplication application = JuneTvApplication.getInstance();
                        // The decoding group writes to a different setting depending on
                        // JuneTvApplication.isLivePlayer(): the live decoding setting for the live
                        // player, the general decoding setting otherwise.
                        if(application.isLivePlayer()){
                            NavigationConfig.setLiveDecoding(model.getPlanId());
                        }else{
                            NavigationConfig.setDecoding(model.getPlanId());
                        }
                    }
                }
                break;
            // selection only
            case 2:
                for (int i = 0; i < viewModels.size(); i++) {
                    PlaySettingsItemViewModel model = viewModels.get(i);
                    model.selected.set(i == position);
                }
                break;
            // aspect ratio
            case 0:
                for (int i = 0; i < viewModels.size(); i++) {
                    PlaySettingsItemViewModel model = viewModels.get(i);
                    model.selected.set(i == position);
                    if(i == position) {
                        NavigationConfig.setAspectRatio(model.getAspectRatio());
                    }
                }
                break;
            // subtitle language
            case 6:
                for (int i = 0; i < viewModels.size(); i++) {
                    PlaySettingsItemViewModel model = viewModels.get(i);

                    // This tests the clicked item, not model. So when the clicked entry is a
                    // subtitle setting or switch, every iteration is skipped: no selection changes
                    // and no language is stored, though the click event below still fires.
                    if (item.getType() == PlaySettingsItemViewModel.PLAY_SETTINGS_ITEM_TYPE_SUBTITLE_SETTING
                            || item.getType() == PlaySettingsItemViewModel.PLAY_SETTINGS_ITEM_TYPE_SUBTITLE_SWITCH) {
                        continue;
                    }
                    model.selected.set(i == position);
                    if (i == position) {
                        NavigationConfig.setSubtitleLanguage(model.getSubtitleLanguage());
                    }
                }
                break;
            // subtitle size
            case 7:
                for (int i = 0; i < viewModels.size(); i++) {
                    PlaySettingsItemViewModel model = viewModels.get(i);
                    model.selected.set(i == position);
                    if (i == position) {
                        NavigationConfig.setSubtitleSize(model.getSubtitleSize());
                    }
                }
                break;
            // subtitle color
            case 8:
                for (int i = 0; i < viewModels.size(); i++) {
                    PlaySettingsItemViewModel model = viewModels.get(i);
                    model.selected.set(i == position);
                    if (i == position) {
                        NavigationConfig.setSubtitleColor(model.getSubtitleColor());
                    }
                }
                break;
            // subtitle typeface
            case 9:
                for (int i = 0; i < viewModels.size(); i++) {
                    PlaySettingsItemViewModel model = viewModels.get(i);
                    model.selected.set(i == position);
                    if (i == position) {
                        // The typeface is stored in its toString() form, so the clicked item must
                        // carry a non-null Typeface or this throws NullPointerException.
                        NavigationConfig.setSubtitleTypeface(model.getTypeface().toString());
                    }
                }
                break;
        }

        // Fired after the selection loop for every group type, including types with no case, so
        // observers see the updated selected flags.
        item.onPlaySettingsItemClickEvent.setValue(item);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_play_settings_group;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }

    @Override
    public void bindItem(ItemPlaySettingsGroupBinding binding, PlaySettingsGroupViewModel item) {

        // A new adapter pair is built on every bind, so a recycled row view shows only the group
        // it is now bound to, and its listeners act on that group.
        ArrayObjectAdapter presetListRowAdapter = new ArrayObjectAdapter(
                new PlaySettingsItemPresenter());
        GroupBridgeAdapter bridgeAdapter = new GroupBridgeAdapter(this, presetListRowAdapter, item);

        // The current activity must be a LifecycleOwner, or the cast throws ClassCastException. A
        // bind first removes the group's observer from an earlier bind through its owner, as
        // SingleLiveEvent registers a wrapper of it.
        LifecycleOwner owner = (LifecycleOwner) AppManager.getAppManager().currentActivity();
        item.checkEvent.removeObservers(owner);
        item.checkEvent.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

            }
        });

        // The adapter is fresh, so inserting at index 0 leaves it holding exactly the group's
        // items in list order. These are the same objects that updateItemList later edits.
        presetListRowAdapter.addAll(0, item.getItemViewModels());
        binding.settingsGrid.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.item_spacing));
        binding.settingsGrid.setAdapter(bridgeAdapter);
    }

    /**
     * Bridges one group's grid to this presenter by keeping the presenter and the group view
     * model, so the click, focus and key listeners it creates can act on that group.
     */
    public static class GroupBridgeAdapter extends BaseItemBridgeAdapter {
        private final PlaySettingsGroupPresenter presenter;
        private final PlaySettingsGroupViewModel groupViewModel;

        public GroupBridgeAdapter(PlaySettingsGroupPresenter presenter, ObjectAdapter adapter, PlaySettingsGroupViewModel groupViewModel) {
            super(adapter);
            this.presenter = presenter;
            this.groupViewModel = groupViewModel;
        }

        /**
         * Each getter builds a new listener that wraps this adapter, and all three reach the group
         * view model through it.
         */
        @Override
        public ItemViewClickedListener getOnItemViewClickedListener() {
            return new ItemClickListener(this);
        }

        @Override
        public OnItemFocusChangedListener getOnItemFocusChangedListener() {
            return new FocusChangeListener(this);
        }

        @Override
        public ItemViewKeyListener getOnItemViewKeyListener() {
            return new KeyListener(this);
        }

        public static class ItemClickListener implements ItemViewClickedListener {
            private final GroupBridgeAdapter groupAdapter;

            public ItemClickListener(GroupBridgeAdapter groupAdapter) {
                this.groupAdapter = groupAdapter;
            }

            @Override
            public void onItemClicked(View view, Presenter.ViewHolder itemViewHolder,
                                      Object item, int position) {
                // The cast relies on the grid holding only PlaySettingsItemViewModel objects,
                // which bindItem supplies by filling the adapter from getItemViewModels().
                PlaySettingsGroupPresenter.handleItemClick(groupAdapter.presenter,
                        groupAdapter.groupViewModel, position, (PlaySettingsItemViewModel) item);
            }
        }

        public static class FocusChangeListener implements OnItemFocusChangedListener {
            private final GroupBridgeAdapter groupAdapter;

            public FocusChangeListener(GroupBridgeAdapter groupAdapter) {
                this.groupAdapter = groupAdapter;
            }

            @Override
            public void onItemFocusChanged(View view, Presenter.ViewHolder itemViewHolder, Object item,
                                           boolean hasFocus, int position) {
                // The expanded flag follows the focus of whichever item in the group last reported
                // a change, and AnimatorUtils.scale gets the same hasFocus flag for that item
                // view.
                groupAdapter.groupViewModel.expanded.set(hasFocus);
                AnimatorUtils.scale(view, hasFocus);
            }
        }

        public static class KeyListener implements ItemViewKeyListener {
            private final GroupBridgeAdapter groupAdapter;

            public KeyListener(GroupBridgeAdapter groupAdapter) {
                this.groupAdapter = groupAdapter;
            }

            @Override
            public boolean onItemKey(View view, Presenter.ViewHolder itemViewHolder,
                                     Object item, int keyCode, KeyEvent event, int position) {
                // Only ACTION_DOWN fires an event, so releasing a key sends nothing. Up fires
                // selectEvent and Down fires expandEvent, each with the group as the value.
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_UP:
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            groupAdapter.groupViewModel.selectEvent.setValue(groupAdapter.groupViewModel);
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            groupAdapter.groupViewModel.expandEvent.setValue(groupAdapter.groupViewModel);
                        }
                        break;
                }
                // Returning false leaves the key unconsumed, so the grid's normal focus movement
                // still runs after the event fires.
                return false;
            }
        }
    }
}

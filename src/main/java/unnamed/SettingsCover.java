/*
 * Shows a slide-up settings popup over the player, with a row of setting groups on top and a row
 * of the chosen group's items below it. The view model's LiveData events fill and edit the group
 * adapter. Focusing a group (and on phones also clicking it) swaps its items into the item
 * adapter. Clicking an item updates the selection marks, stores the chosen value in
 * NavigationConfig and sends the item out through sendEvent. show, showToFirst and dismiss slide
 * both grids along Y, and on API 25 and below they also do their focus, reset or dismiss work
 * straight away.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.FocusHighlightHelper;
import androidx.leanback.widget.Presenter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.taurus.playerbase.entity.TimedTextSource;
import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.player.ImTrackInfo;
import com.seajoy.app.R;
import com.tv.june.app.JuneTvApplication;
import com.tv.june.databinding.CoverSettingsBinding;
import com.tv.june.player.cover.settings.SettingsCoverViewModel;
import com.tv.june.presenter.BaseItemBridgeAdapter;
import com.tv.june.presenter.playsettings.PlaySettingsGroupPresenter;
import com.tv.june.presenter.playsettings.PlaySettingsItemPresenter;
import com.tv.june.presenter.playsettings.PlaySettingsItemViewModel;
import com.tv.june.ui.detail.EpisodeDescWindow;

import java.util.ArrayList;
import java.util.List;

public class SettingsCover extends PopupCover {

    /**
     * Holds PlaySettingsGroupViewModel entries in display order; the LiveData observers insert and
     * remove by index, and lookups scan it by group type or title.
     */
    public ArrayObjectAdapter groupAdapter;
    /**
     * Holds the items of the currently expanded group; it is cleared and refilled whenever another
     * group expands or the subtitle item event fires.
     */
    public ArrayObjectAdapter itemAdapter;

    public CoverSettingsBinding binding;
    public SettingsCoverViewModel viewModel;

    public EpisodeDescWindow episodeDescWindow;

    public SettingsHandler handler;

    /**
     * binding is used right after super(context), so createContentView must have set it by then.
     * Both adapters are built before initViewObservable, because its observers write into them.
     */
    public SettingsCover(Context context) {
        super(context);
        viewModel = new SettingsCoverViewModel(JuneTvApplication.getInstance());
        binding.setViewModel(viewModel);
        handler = new SettingsHandler(SettingsCover.this);
        initSettingsGroup();
        initSettingsItems();
        initViewObservable();
        if (DeviceConfig.isPhone()) {
            initMobileLayout();
        }
    }

    /**
     * Returns the item list of the first group in groupAdapter whose type equals groupType.
     * Returns null when the adapter is null or no group matches, so callers must check for null.
     */
    private List<PlaySettingsItemViewModel> getPlaySettingsItemViewModelsFromGroupAdapter(
            int groupType) {
        if (groupAdapter != null) {
            for (int i = 0; i < groupAdapter.size(); i++) {
                Object object = groupAdapter.get(i);
                if (object instanceof PlaySettingsGroupViewModel) {
                    PlaySettingsGroupViewModel groupViewModel = (PlaySettingsGroupViewModel) object;
                    if (groupViewModel.getType() == groupType) {
                        return groupViewModel.getItemViewModels();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Swaps both grids to horizontal LinearLayoutManagers and gives every child a right margin of
     * text_padding, so on phones items sit in a scrolling row with a gap after each one.
     */
    private void initMobileLayout() {
        binding.itemGrid.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,
                false));
        binding.itemGrid.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right =
                        context.getResources().getDimensionPixelSize(R.dimen.text_padding);
            }
        });


        binding.groupGrid.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,
                false));
        binding.groupGrid.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right =
                        context.getResources().getDimensionPixelSize(R.dimen.text_padding);
            }
        });
    }

    /**
     * Wires the group row: gaining focus scales the view and expands the group, and a click moves
     * focus down to the item row.
     */
    private void initSettingsGroup() {
        groupAdapter = new ArrayObjectAdapter(new PlaySettingsGroupPresenter());
        BaseItemBridgeAdapter bridgeAdapter = new BaseItemBridgeAdapter(groupAdapter) {
            @Override
            public OnItemFocusChangedListener getOnItemFocusChangedListener() {
                return new OnItemFocusChangedListener() {
                    @Override
                    public void onItemFocusChanged(View itemView, Presenter.ViewHolder itemViewHolder,
                                                   Object item, boolean hasFocus, int position) {
                        AnimatorUtils.scale(itemView, hasFocus);
                        // Only the focus gain switches groups; losing focus just shrinks the view
                        // back.
                        if (hasFocus) {
                            playSettingsGroupSelected(item);
                        }
                    }
                };
            }

            @Override
            public ItemViewClickedListener getOnItemViewClickedListener() {
                return new ItemViewClickedListener() {
                    @Override
                    public void onItemClicked(View itemView, Presenter.ViewHolder itemViewHolder, Object item,
                                              int position) {
                        // On phones a click also expands the group, so tapping works where key
                        // focus may not land on the group.
                        if (DeviceConfig.isPhone()) {
                            playSettingsGroupSelected(item);
                        }
                        binding.itemGrid.requestFocus();
                    }
                };
            }
        };
        binding.groupGrid.setAdapter(bridgeAdapter);
        binding.groupGrid.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.text_padding));
        FocusHighlightHelper.setupBrowseItemFocusHighlight(bridgeAdapter,
                1, false);
    }

    /**
     * Wires the item row: focusing an item that carries an episode shows its description in a
     * popup above the item, and a click applies the setting.
     */
    private void initSettingsItems() {
        itemAdapter = new ArrayObjectAdapter(new PlaySettingsItemPresenter());
        BaseItemBridgeAdapter bridgeAdapter = new BaseItemBridgeAdapter(itemAdapter) {
            @Override
            public OnItemFocusChangedListener getOnItemFocusChangedListener() {
                return new OnItemFocusChangedListener() {
                    @Override
                    public void onItemFocusChanged(View itemView, Presenter.ViewHolder itemViewHolder,
                                                   Object item, boolean hasFocus, int position) {
                        AnimatorUtils.scale(itemView, hasFocus);
                        // The cast assumes every entry in itemAdapter is a
                        // PlaySettingsItemViewModel; anything else throws ClassCastException.
                        PlaySettingsItemViewModel model = (PlaySettingsItemViewModel) item;
                        EpisodeViewModel episodeViewModel = model.getEpisodeViewModel();
                        if (episodeViewModel != null) {
                            if (hasFocus) {
                                // The description window is created lazily on first use and then
                                // reused for every later episode item.
                                if (episodeDescWindow == null) {
                                    episodeDescWindow = new EpisodeDescWindow(AppManager.getAppManager().currentActivity());
                                }
                                //剧集描述
                                episodeDescWindow.setDesc(episodeViewModel.description.get());
                                // Centres the text horizontally on the item, allowing for padding
                                // on both sides. Example: item width 300, text width 200,
                                // text_padding 10 gives (300 - 200 - 20) / 2 = 40.
                                int offsetX =
                                        (itemView.getWidth() - episodeDescWindow.getMeasureTextWidth() - SettingsCover.this.context.getResources().getDimensionPixelSize(R.dimen.text_padding) * 2) / 2;
                                // The negative Y offset lifts the window from below the anchor to
                                // above it, one item height plus 26dp higher.
                                int offsetY = -(itemView.getHeight() + DensityUtil.dp2px(26.0F));
                                episodeDescWindow.showAsDropDown(itemView, offsetX, offsetY);
                            } else {
                                if (episodeDescWindow != null) {
                                    episodeDescWindow.dismiss();
                                }
                            }
                        }
                    }
                };
            }

            @Override
            public ItemViewClickedListener getOnItemViewClickedListener() {
                return new ItemViewClickedListener() {
                    @Override
                    public void onItemClicked(View itemView, Presenter.ViewHolder itemViewHolder, Object item,
                                              int position) {
                        // The position is the index within itemAdapter, which
                        // playSettingsItemClicked also uses as an index into the owning group's
                        // item list.
                        playSettingsItemClicked(position, (PlaySettingsItemViewModel) item);
                    }
                };
            }
        };
        binding.itemGrid.setAdapter(bridgeAdapter);
        binding.itemGrid.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.text_padding));
        FocusHighlightHelper.setupBrowseItemFocusHighlight(bridgeAdapter,
                1, false);
    }

    /**
     * Every observer is tied to the current activity, which must be a LifecycleOwner or the cast
     * throws. Each observer that changes the groups then calls updateEvent so item click observers
     * get attached.
     */
    private void initViewObservable() {
        viewModel.groupsLiveData.observe((LifecycleOwner) AppManager.getAppManager().currentActivity(),
                new Observer<List<PlaySettingsGroupViewModel>>() {
                    @Override
                    public void onChanged(List<PlaySettingsGroupViewModel> playSettingsGroupViewModels) {
                        // Base groups go in at the front, ahead of any subtitle groups already
                        // added at the end.
                        groupAdapter.addAll(0, playSettingsGroupViewModels);
                    }
                });

        viewModel.subtitleGroupsEvent.observe((LifecycleOwner) AppManager.getAppManager().currentActivity(),
                new Observer<List<PlaySettingsGroupViewModel>>() {
                    @Override
                    public void onChanged(List<PlaySettingsGroupViewModel> playSettingsGroupViewModels) {
                        groupAdapter.addAll(groupAdapter.size(), playSettingsGroupViewModels);
                        updateEvent();
                    }
                });

        viewModel.subtitleItemsEvent.observe((LifecycleOwner) AppManager.getAppManager().currentActivity(),
                new Observer<List<PlaySettingsItemViewModel>>() {
                    @Override
                    public void onChanged(List<PlaySettingsItemViewModel> playSettingsItemViewModels) {
                        itemAdapter.clear();
                        itemAdapter.addAll(0, playSettingsItemViewModels);
                    }
                });

        viewModel.groupCountEvent.observe((LifecycleOwner) AppManager.getAppManager().currentActivity(),
                new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer length) {
                        // Cuts the group list down to its first length entries. Example: size 5
                        // and length 3 removes the 2 entries at indices 3 and 4.
                        groupAdapter.removeItems(length, groupAdapter.size() - length);
                        updateEvent();
                    }
                });

        viewModel.positionEvent.observe((LifecycleOwner) AppManager.getAppManager().currentActivity(),
                new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer position) {
                        // Removes exactly one group at the given adapter index.
                        groupAdapter.removeItems(position, 1);
                        updateEvent();
                    }
                });

        viewModel.indexedGroupsEvent.observe((LifecycleOwner) AppManager.getAppManager().currentActivity(),
                new Observer<Pair<Integer, List<PlaySettingsGroupViewModel>>>() {
                    @Override
                    public void onChanged(Pair<Integer, List<PlaySettingsGroupViewModel>> pair) {
                        Integer index = pair.first;
                        List<PlaySettingsGroupViewModel> groups = pair.second;
                        // pair.first is the insert index in groupAdapter, and pair.second holds
                        // the groups to insert there.
                        groupAdapter.addAll(index, groups);
                        updateEvent();
                    }
                });
    }

    /**
     * Holds the cover through WeakHandler, so messages that arrive after the owner is gone are
     * dropped.
     */
    public static class SettingsHandler extends WeakHandler<SettingsCover> {

        public SettingsHandler(SettingsCover cover) {
            super(cover);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (getOwner() == null) {
                return;
            }
            int what = msg.what;
        }
    }

    @Override
    public int getCoverLevel() {
        return levelHigh(0);
    }

    @Override
    public View createContentView(@NonNull Context context) {
        // Stores the inflated binding in the field that the constructor and every other method use
        // afterwards.
        binding = CoverSettingsBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {

    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {

    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {

    }

    /**
     * Collects the base groups plus any subtitle groups and observes each item's click event. Each
     * event is forwarded with sendEvent under the same key and code that playSettingsItemClicked
     * uses.
     */
    private void updateEvent() {
        List<PlaySettingsGroupViewModel> groups = new ArrayList<>();
        groups.addAll(viewModel.getGroupViewModels());
        // The subtitle group list may be null before any subtitle data has been added, so it is
        // appended only when present.
        if (viewModel.getSubtitleSettingsGroupViewModels() != null) {
            groups.addAll(viewModel.getSubtitleSettingsGroupViewModels());
        }
        for (int i = 0; i < groups.size(); i++) {
            PlaySettingsGroupViewModel group = groups.get(i);
            List<PlaySettingsItemViewModel> items = group.getItemViewModels();
            for (int j = 0; j < items.size(); j++) {
                items.get(j).onPlaySettingsItemClickEvent.observe((LifecycleOwner) AppManager.getAppManager().currentActivity(),
                        new Observer<PlaySettingsItemViewModel>() {
                            @Override
                            public void onChanged(PlaySettingsItemViewModel itemViewModel) {
                                Bundle bundle = BundlePool.obtain();
                                bundle.putSerializable("playSettingsItem", itemViewModel);
                                sendEvent(-200, bundle);
                            }
                        });
            }
        }
    }

    /**
     * Marks as expanded exactly those groups whose title equals the chosen group's title,
     * comparing by text and not by identity. It then selects that group's selected item in the
     * item grid.
     */
    private void updateGroupSelected(PlaySettingsGroupViewModel group) {
        for (int i = 0; i < groupAdapter.size(); i++) {
            Object item = groupAdapter.get(i);
            if (item instanceof PlaySettingsGroupViewModel) {
                PlaySettingsGroupViewModel itemGroup = (PlaySettingsGroupViewModel) item;
                boolean expanded = TextUtils.equals(group.title.get(), itemGroup.title.get());
                itemGroup.expanded.set(expanded);
            }
        }

        List<PlaySettingsItemViewModel> items = group.getItemViewModels();
        if (items != null) {
            // Defaults to the first item when none is selected. Example: selected flags [false,
            // true, false] give index 1.
            int selectedIndex = 0;
            for (int i = 0; i < items.size(); i++) {
                PlaySettingsItemViewModel item = items.get(i);
                if (item.selected.get()) {
                    selectedIndex = i;
                    break;
                }
            }
            final int position = selectedIndex;
            // Posted so the scroll and selection run after the item grid has taken in the adapter
            // contents just added.
            binding.itemGrid.post(new Runnable() {
                @Override
                public void run() {
                    binding.itemGrid.scrollToPosition(position);
                    binding.itemGrid.setSelectedPosition(position);
                }
            });
        }
    }

    private void playSettingsGroupSelected(final Object item) {
        if (item instanceof PlaySettingsGroupViewModel) {
            //选中目标group， 更改其余 group 状态
            PlaySettingsGroupViewModel groupViewModel = (PlaySettingsGroupViewModel) item;
            // A group that is already expanded is left alone, so focusing it again does not reset
            // the item list or its scroll position.
            if (!groupViewModel.expanded.get()) {
                //切换item内容
                itemAdapter.clear();
                itemAdapter.addAll(0, groupViewModel.getItemViewModels());
                updateGroupSelected(groupViewModel);
            }
        }
    }

    /**
     * Applies a clicked item by its group type. Most branches make the clicked index the only
     * selected item in the group's list and save that item's value to NavigationConfig. Whatever
     * the branch, the item is then sent out with sendEvent.
     */
    private void playSettingsItemClicked(int position, PlaySettingsItemViewModel item) {
        List<PlaySettingsItemViewModel> targetItemViewModels =
                getPlaySettingsItemViewModelsFromGroupAdapter(item.getGroupType());

        switch (item.getGroupType()) {
            case 0:
                // The loop relies on position indexing the same list, in the same order, that was
                // loaded into itemAdapter.
                if (targetItemViewModels != null) {
                    for (int i = 0; i < targetItemViewModels.size(); i++) {
                        PlaySettingsItemViewModel itemViewModel = targetItemViewModels.get(i);
                        itemViewModel.selected.set(i == position);
                        if (i == position) {
                            NavigationConfig.setAspectRatio(itemViewModel.getAspectRatio());
                        }
                    }
                }
                break;

            case 1:
                if (targetItemViewModels != null) {
                    for (int i = 0; i < targetItemViewModels.size(); i++) {
                        PlaySettingsItemViewModel itemViewModel = targetItemViewModels.get(i);
                        itemViewModel.selected.set(i == position);
                        if (i == position) {
                            // Live playback and on-demand playback keep separate decoding
                            // settings, picked by the application's isLivePlayer flag.
                            if (JuneTvApplication.getInstance().isLivePlayer()) {
                                NavigationConfig.setLiveDecoding(itemViewModel.getPlanId());
                            } else {
                                NavigationConfig.setDecoding(itemViewModel.getPlanId());
                            }
                        }
                    }
                }
                break;

            case 2:
                if (targetItemViewModels != null) {
                    for (int i = 0; i < targetItemViewModels.size(); i++) {
                        PlaySettingsItemViewModel itemViewModel = targetItemViewModels.get(i);
                        itemViewModel.selected.set(i == position);
                    }
                }
                break;

            // This type changes no selection marks here and passes the item to the view model's
            // switchEpisode.
            case 5:
                viewModel.switchEpisode(item);
                break;

            case 6:
                // Items of type 1 or 2 in this group skip the selection update but still reach the
                // sendEvent below.
                if (item.getType() == 1 ||
                        item.getType() == 2) {
                    break;
                }
                if (targetItemViewModels != null) {
                    for (int i = 0; i < targetItemViewModels.size(); i++) {
                        PlaySettingsItemViewModel itemViewModel = targetItemViewModels.get(i);
                        itemViewModel.selected.set(i == position);
                        if (i == position) {
                            NavigationConfig.setSubtitleLanguage(
                                    itemViewModel.getSubtitleLanguage());
                        }
                    }
                }
                break;

            case 7:
                if (targetItemViewModels != null) {
                    for (int i = 0; i < targetItemViewModels.size(); i++) {
                        PlaySettingsItemViewModel itemViewModel = targetItemViewModels.get(i);
                        itemViewModel.selected.set(i == position);
                        if (i == position) {
                            NavigationConfig.setSubtitleSize(itemViewModel.getSubtitleSize());
                        }
                    }
                }
                break;
            case 8:
                if (targetItemViewModels != null) {
                    for (int i = 0; i < targetItemViewModels.size(); i++) {
                        PlaySettingsItemViewModel itemViewModel = targetItemViewModels.get(i);
                        itemViewModel.selected.set(i == position);
                        if (i == position) {
                            NavigationConfig.setSubtitleColor(itemViewModel.getSubtitleColor());
                        }
                    }
                }
                break;
            case 9:
                if (targetItemViewModels != null) {
                    for (int i = 0; i < targetItemViewModels.size(); i++) {
                        PlaySettingsItemViewModel itemViewModel = targetItemViewModels.get(i);
                        itemViewModel.selected.set(i == position);
                        if (i == position) {
                            NavigationConfig.setSubtitleTypeface(itemViewModel.getTypeface().toString());
                        }
                    }
                }
                break;
            // Types 11 to 13 are toggles: the stored flag is flipped, and the item's selected mark
            // is then read back from NavigationConfig so the two stay equal.
            case 11:
                NavigationConfig.setLiveShowTime(!NavigationConfig.getLiveShowTime());
                item.selected.set(NavigationConfig.getLiveShowTime());
                break;
            case 12:
                NavigationConfig.setChannelReversal(!NavigationConfig.getChannelReversal());
                item.selected.set(NavigationConfig.getChannelReversal());
                break;
            case 13:
                NavigationConfig.setCategoryCrossSelection(!NavigationConfig.getCategoryCrossSelection());
                item.selected.set(NavigationConfig.getCategoryCrossSelection());
                break;
            // This type only updates the selection marks and stores nothing in NavigationConfig.
            case 14:
                if (targetItemViewModels != null) {
                    for (int i = 0; i < targetItemViewModels.size(); i++) {
                        PlaySettingsItemViewModel itemViewModel = targetItemViewModels.get(i);
                        itemViewModel.selected.set(i == position);
                    }
                }
                break;
        }
        // Group types that no case handles still get sent out here unchanged.
        Bundle bundle = BundlePool.obtain();
        bundle.putSerializable("playSettingsItem", item);
        sendEvent(-200, bundle);
    }

    public void setDetailEpisodeViewModel(DetailEpisodeData episodeData) {
        viewModel.setDetailEpisodeViewModel(episodeData);
    }

    public void addSrtSubtitleData(List<TimedTextSource> srtSubtitles,
                                   List<ImTrackInfo> audioTrackInfos) {
        // Keeps its own copy of the audio track list, which getAudioTracks later returns.
        this.audioTracks = new ArrayList<>(audioTrackInfos);
        viewModel.addSrtSubtitleData(srtSubtitles, audioTrackInfos);
    }

    public boolean switchSubtitle() {
        return viewModel.switchSubtitle();
    }

    /**
     * Clears both rows before the view model rebuilds the non-live settings, then observes the
     * click events of the new items.
     */
    public void initSettingData() {
        groupAdapter.clear();
        itemAdapter.clear();
        viewModel.initSettingsData(false);
        updateEvent();
    }

    /**
     * Same as initSettingData, except the view model is asked to build the live settings.
     */
    public void initLiveSettingData() {
        groupAdapter.clear();
        itemAdapter.clear();
        viewModel.initSettingsData(true);
        updateEvent();
    }

    public boolean isSubtitleOpen() {
        return viewModel.isSubtitleOpen();
    }

    public String getCurrentSrtPath() {
        return viewModel.getCurrentSrtPath();
    }

    public void switchEpisode(int offset) {
        viewModel.switchEpisode(offset);
    }

    public List<ImTrackInfo> getAudioTracks() {
        return audioTracks;
    }

    public List<ImTrackInfo> audioTracks;

    @Override
    public void show() {
        super.show();
        // The grids start twice the settings button height below their resting place and slide up
        // to 0. Focus moves to the group row when the slide ends.
        int y = context.getResources().getDimensionPixelSize(R.dimen.settings_button_height) * 2;
        AnimatorUtils.togetherTranslationY(y, 0, new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(@NonNull Animator animation, boolean isReverse) {
                super.onAnimationStart(animation, isReverse);
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation, boolean isReverse) {
                super.onAnimationEnd(animation, isReverse);
                binding.groupGrid.requestFocus();
            }
        }, binding.groupGrid, binding.itemGrid);

        // On API 25 and below, focus is requested right away instead of waiting for the animation
        // end callback.
        if (isAndroid7OrLower()) {
            binding.groupGrid.requestFocus();
        }
    }

    /**
     * Works like show, but when the slide starts it also scrolls the group row back to the first
     * entry and resets the view model with backToFirst.
     */
    public void showToFirst() {
        super.show();
        int y = context.getResources().getDimensionPixelSize(R.dimen.settings_button_height) * 2;
        AnimatorUtils.togetherTranslationY(y, 0, new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(@NonNull Animator animation, boolean isReverse) {
                super.onAnimationStart(animation, isReverse);
                binding.groupGrid.scrollToPosition(0);
                viewModel.backToFirst();
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation, boolean isReverse) {
                super.onAnimationEnd(animation, isReverse);
                binding.groupGrid.requestFocus();
            }
        }, binding.groupGrid, binding.itemGrid);

        if (isAndroid7OrLower()) {
            binding.groupGrid.scrollToPosition(0);
            viewModel.backToFirst();
            binding.groupGrid.requestFocus();
        }
    }

    @Override
    public void dismiss() {
        // Pending handler messages are removed on every call, even when a slide-out is already
        // running.
        handler.removeCallbacksAndMessages(null);
        // Once a slide-out has started, further calls return early and do not start a second
        // animation.
        if (dismissing) {
            return;
        }
        int y = context.getResources().getDimensionPixelSize(R.dimen.settings_button_height) * 2;
        // Slides the grids from rest down by twice the button height, and calls the parent dismiss
        // only when the animation ends.
        AnimatorUtils.togetherTranslationY(0, y, new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(@NonNull Animator animation, boolean isReverse) {
                super.onAnimationStart(animation, isReverse);
                dismissing = true;
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation, boolean isReverse) {
                super.onAnimationEnd(animation, isReverse);
                superDismiss();
            }
        }, binding.groupGrid, binding.itemGrid);

        // On API 25 and below, the reset and dismiss run immediately instead of after the
        // slide-out.
        if (isAndroid7OrLower()) {
            binding.groupGrid.scrollToPosition(0);
            viewModel.backToFirst();
            superDismiss();
        }
    }

    /**
     * Lets the animation callback reach PopupCover.dismiss, because a plain dismiss() there would
     * re-enter this override.
     */
    private void superDismiss() {
        super.dismiss();
    }

    /**
     * True for API level 25 (Build.VERSION_CODES.N_MR1) and below.
     */
    public boolean isAndroid7OrLower() {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1;
    }

}

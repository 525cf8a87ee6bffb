/*
 * Presents the episode picker of a detail page: a row of episode cards and a row of group tabs,
 * where each group covers ten consecutive episodes. bindItem builds both rows with their own
 * adapters. The bridge adapters' focus and click listeners call back through the public wrapper
 * methods to move the selection: focusing an episode marks its group, and focusing or clicking
 * another group scrolls the episode row to that group's first card. The current item's episode and
 * group indexes are the state these paths read and write. One description popup is kept on the
 * presenter and is dismissed when the row is detached.
 */
package com.tv.june.presenter.detail;

import android.content.Context;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.databinding.ItemDetailEpisodeBinding;
import com.tv.june.presenter.BasePresenter;
import com.tv.june.ui.detail.EpisodeDescWindow;

import java.util.List;

import unnamed.DeviceConfig;
import unnamed.DetailEpisodeData;
import unnamed.EpisodeViewModel;
import unnamed.CardSizeUtil;
import unnamed.IndexedViewModel;

public class DetailEpidodePresenter extends BasePresenter<ItemDetailEpisodeBinding, DetailEpisodeData> {


    /**
     * Popup showing the focused episode's description; the episode focus listener creates it on
     * first use, and later focus changes reuse it.
     */
    public EpisodeDescWindow descWindow;
    /**
     * Adapter holding the episode cards; it is replaced on every bind, so it refers to the most
     * recently bound row.
     */
    public ArrayObjectAdapter episodeAdapter;

    public EpisodeDescWindow getDescWindow() {
        return descWindow;
    }

    public void setDescWindow(EpisodeDescWindow descWindow) {
        this.descWindow = descWindow;
    }

    /**
     * Entry point for the episode focus listener, which cannot reach the private scrollGroupList.
     */
    public void scrollGroupListOf(ItemDetailEpisodeBinding binding, int episodeIndex) {
        scrollGroupList(binding, episodeIndex);
    }

    /**
     * Exposes the inherited context so the focus listener can read dimension resources.
     */
    public Context getActivityContext() {
        return context;
    }

    /**
     * Used by the group click listener to compare the clicked group with the current one.
     */
    public DetailEpisodeData getViewModel() {
        return item;
    }

    /**
     * Entry point for the group listeners; checks the given tab and stores it as the current group
     * without moving the group row.
     */
    public void updateGroupListOf(int groupIndex) {
        updateGroupList(groupIndex);
    }

    public void scrollEpisodeListOf(ItemDetailEpisodeBinding binding, int episodeGroupIndex) {
        scrollEpisodeList(binding, episodeGroupIndex);
    }

    /**
     * Returns the same item as getViewModel; the group focus listener uses this one.
     */
    public DetailEpisodeData getViewModelForFocus() {
        return item;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_detail_episode;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }


    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
    }

    /**
     * The popup is not part of the row's view tree, so it is dismissed here; otherwise it would
     * stay on screen after the row leaves the window.
     */
    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (descWindow != null && descWindow.isShowing()) {
            descWindow.dismiss();
        }
    }

    @Override
    public void bindItem(final ItemDetailEpisodeBinding binding, DetailEpisodeData viewModel) {
        // The same spacing is used as the gap between cards in both rows.
        final int spacing = context.getResources().getDimensionPixelSize(R.dimen.episode_item_spacing);
        // On phones both grids get horizontal linear layout managers and a decoration that adds
        // the spacing after each card. The count check stops rebinds from stacking a second
        // decoration, which would add the gap again.
        if (DeviceConfig.isPhone()) {
            binding.episodeGridView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            if (binding.episodeGridView.getItemDecorationCount() == 0)
            binding.episodeGridView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {
                    outRect.set(0, 0, 0, 0);
                    // With 5 cards, positions 0 to 3 get right = spacing and position 4 gets 0, so
                    // the row ends flush with the last card.
                    if (itemPosition == parent.getAdapter().getItemCount()-1) {
                    } else {
                        outRect.right = spacing;
                    }
                }
            });

            binding.groupGridView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            if (binding.groupGridView.getItemDecorationCount() == 0)
            binding.groupGridView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {
                    outRect.set(0, 0, 0, 0);
                    if (itemPosition == parent.getAdapter().getItemCount()-1) {
                    } else {
                        outRect.right = spacing;
                    }
                }
            });
        }
        binding.episodeGridView.setHorizontalSpacing(spacing);
        binding.episodeGridView.getLayoutParams().height = CardSizeUtil.getEpisodeItemHeight(context);
        // A fresh adapter is made on each bind, and the episode row is filled with every episode,
        // not only one group's.
        episodeAdapter = new ArrayObjectAdapter(new EpisodePresenter());
        EpisodeBridgeAdapter episodeBridgeAdapter = new EpisodeBridgeAdapter(DetailEpidodePresenter.this,
                episodeAdapter, binding);
        binding.episodeGridView.setAdapter(episodeBridgeAdapter);
        episodeAdapter.clear();
        episodeAdapter.addAll(0, viewModel.getEpisodeViewModels());


        binding.groupGridView.setHorizontalSpacing(spacing);
        binding.groupGridView.getLayoutParams().height = CardSizeUtil.getEpisodeGroupItemHeight(context);
        ArrayObjectAdapter groupAdapter = new ArrayObjectAdapter(new EpisodeGroupPresenter());
        GroupBridgeAdapter groupBridgeAdapter = new GroupBridgeAdapter(DetailEpidodePresenter.this,
                groupAdapter,
                binding);
        binding.groupGridView.setAdapter(groupBridgeAdapter);
        groupAdapter.clear();
        groupAdapter.addAll(0, viewModel.getGroupViewModels());

        // Order matters: the group row is selected from the episode index (episode 23 gives group
        // 2), and that call stores group 2 as current. The next line reads the stored group index
        // to scroll the episode row, so swapping the two calls would scroll to a stale group.
        item.updateCurrentEpisode(item.getEpisodeIndex());
        scrollGroupList(binding, item.getEpisodeIndex());
        scrollEpisodeList(binding, item.getEpisodeGroupIndex());
    }

    // Episodes are grouped in blocks of ten; jump to the first episode of the group.
    private void scrollEpisodeList(ItemDetailEpisodeBinding binding, int episodeGroupIndex) {
        // Group 2 gives position 20, which is both selected and scrolled into view.
        int indexPosition = episodeGroupIndex * 10;
        binding.episodeGridView.setSelectedPosition(indexPosition);
        binding.episodeGridView.scrollToPosition(indexPosition);
    }

    private void scrollGroupList(final ItemDetailEpisodeBinding binding, int episodeIndex) {
        // Integer division maps episodes 0 to 9 to group 0 and episode 23 to group 2.
        int indexPosition = episodeIndex / 10;
        binding.groupGridView.setSelectedPosition(indexPosition);
        binding.groupGridView.scrollToPosition(indexPosition);
        // Checks only the matching tab and stores it as current; if indexPosition is past the last
        // group, no tab is checked and the stored group index keeps its old value.
        List<IndexedViewModel> groups = item.getGroupViewModels();
        for (int i = 0; i < groups.size(); i++) {
            groups.get(i).checked.set(indexPosition == i);
            if (indexPosition == i) {
                item.setEpisodeGroupIndex(i);
            }
        }
    }

    /**
     * Builds the page of one group. With 23 episodes, remainder is 3 and groupCount is 3: group 0
     * covers 0 to 10, group 1 covers 10 to 20, and the last group, 2, covers 20 to 23.
     */
    private void updateEpisodeList(int groupIndex) {
        List<EpisodeViewModel> episodes = item.getEpisodeViewModels();
        int size = episodes.size();
        int remainder = size % 10;
        int groupCount = remainder == 0 ? size / 10 : size / 10 + 1;
        int start = groupIndex * 10;
        int end = groupIndex != groupCount - 1 ? (groupIndex + 1) * 10 : start + remainder;
        episodeAdapter.clear();
        // subList is a view over the episode list; each card is flagged selected only if it is the
        // current episode.
        List<EpisodeViewModel> list = episodes.subList(start, end);
        for (int i = 0; i < list.size(); i++) {
            EpisodeViewModel episodeViewModel = list.get(i);
            episodeViewModel.selected.set(item.getEpisodeIndex() == episodeViewModel.getIndex());
        }
        episodeAdapter.addAll(0, list);
    }

    /**
     * Works like the tab loop in scrollGroupList, but takes the group index directly and does not
     * move the group row.
     */
    private void updateGroupList(int groupIndex) {
        List<IndexedViewModel> groups = item.getGroupViewModels();
        for (int i = 0; i < groups.size(); i++) {
            groups.get(i).checked.set(groupIndex == i);
            if (groupIndex == i) {
                item.setEpisodeGroupIndex(groupIndex);
            }
        }
    }


}

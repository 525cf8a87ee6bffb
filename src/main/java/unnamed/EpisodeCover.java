/*
 * Shows a grid of episodes as a cover above the player picture. The constructor wires a view model
 * and an adapter whose click listener hands each clicked item to episodeClicked. That method
 * reports the choice and dismisses the cover. updateEpisodeList is called from outside to refill
 * the grid and focus the current episode.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.Presenter;

import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.tv.june.app.JuneTvApplication;
import com.tv.june.databinding.CoverEpisodeBinding;
import com.tv.june.player.cover.episode.EpisodeCoverViewModel;
import com.tv.june.presenter.BaseItemBridgeAdapter;
import com.tv.june.presenter.detail.EpisodePresenter;
import com.tv.june.presenter.playsettings.PlaySettingsItemViewModel;

import java.util.List;

/**
 * Episode list over the picture. Choosing an episode is reported like the episode group of the
 * settings cover: event -200 with a group-type-5 item under "playSettingsItem".
 */
public class EpisodeCover extends BaseCover {

    public CoverEpisodeBinding binding;
    public EpisodeCoverViewModel viewModel;
    public ArrayObjectAdapter episodeAdapter;

    public EpisodeCover(Context context) {
        // binding is assigned only in createView, so the lines below need super(context) to have
        // called it already.
        super(context);
        viewModel = new EpisodeCoverViewModel(JuneTvApplication.getInstance());
        binding.setViewModel(viewModel);
        episodeAdapter = new ArrayObjectAdapter(new EpisodePresenter());
        BaseItemBridgeAdapter bridgeAdapter = new BaseItemBridgeAdapter(episodeAdapter) {
            @Override
            public ItemViewClickedListener getOnItemViewClickedListener() {
                return new ItemViewClickedListener() {
                    @Override
                    public void onItemClicked(View itemView, Presenter.ViewHolder itemViewHolder, Object item,
                                              int position) {
                        // Items reach the grid only through updateEpisodeList, which adds
                        // EpisodeViewModel objects, so the cast holds.
                        episodeClicked((EpisodeViewModel) item);
                    }
                };
            }
        };
        binding.episodeGrid.setAdapter(bridgeAdapter);
    }

    @Override
    public View createView(Context context) {
        binding = CoverEpisodeBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    public int getCoverLevel() {
        // A high level keeps this cover above low-level covers such as the gesture layer at
        // levelLow(0).
        return levelHigh(1);
    }

    /**
     * Replaces the list and moves to the selected episode.
     */
    public void updateEpisodeList(List<EpisodeViewModel> episodes) {
        // Clearing before the null check means a null list leaves the grid empty rather than
        // showing the old episodes.
        episodeAdapter.clear();
        if (episodes == null) {
            return;
        }
        episodeAdapter.addAll(0, episodes);
        // Focus goes to the first episode flagged selected; with flags false, true, true it lands
        // on position 1, and with none set the selection is left as it is.
        for (int i = 0; i < episodes.size(); i++) {
            if (Boolean.TRUE.equals(episodes.get(i).selected.get())) {
                binding.episodeGrid.setSelectedPosition(i);
                break;
            }
        }
    }

    private void episodeClicked(EpisodeViewModel episode) {
        PlaySettingsItemViewModel item = new PlaySettingsItemViewModel(5, episode.name.get());
        item.setEpisodeViewModel(episode);
        Bundle bundle = BundlePool.obtain();
        bundle.putSerializable("playSettingsItem", item);
        sendEvent(-200, bundle);
        // The cover closes only after the event has been sent, so one choice ends the episode
        // list.
        dismiss();
    }

    /**
     * None of the three event hooks acts; the cover changes only through its own clicks and
     * updateEpisodeList.
     */
    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
    }
}

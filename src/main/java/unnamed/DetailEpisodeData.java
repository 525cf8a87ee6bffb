package unnamed;

import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

/**
 * The episode block of the detail page: every episode, the groups of ten they are shown in, and
 * which episode and group are current.
 */
public class DetailEpisodeData {
    //"共N集"
    public final ObservableField<String> episodeCount = new ObservableField<>();

    public List<EpisodeViewModel> episodeViewModels = new ArrayList<>();
    public List<IndexedViewModel> groupViewModels = new ArrayList<>();
    public int episodeIndex;
    public int episodeGroupIndex;

    public List<EpisodeViewModel> getEpisodeViewModels() {
        return episodeViewModels;
    }

    public void setEpisodeViewModels(List<EpisodeViewModel> episodeViewModels) {
        this.episodeViewModels = episodeViewModels;
    }

    public List<IndexedViewModel> getGroupViewModels() {
        return groupViewModels;
    }

    public void setGroupViewModels(List<IndexedViewModel> groupViewModels) {
        this.groupViewModels = groupViewModels;
    }

    public int getEpisodeIndex() {
        return episodeIndex;
    }

    public void setEpisodeIndex(int episodeIndex) {
        this.episodeIndex = episodeIndex;
    }

    public int getEpisodeGroupIndex() {
        return episodeGroupIndex;
    }

    public void setEpisodeGroupIndex(int episodeGroupIndex) {
        this.episodeGroupIndex = episodeGroupIndex;
    }

    /**
     * Makes the given episode the current one: only the episode at that index stays selected.
     */
    public void updateCurrentEpisode(int index) {
        episodeIndex = index;
        for (int i = 0; i < episodeViewModels.size(); i++) {
            EpisodeViewModel episodeViewModel = episodeViewModels.get(i);
            episodeViewModel.selected.set(episodeViewModel.getIndex() == index);
        }
    }
}

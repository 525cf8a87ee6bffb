package unnamed;

import android.view.View;

import androidx.databinding.ObservableField;

import com.tv.june.bean.VideoDetail.VodDetailsDetailsBean;

/**
 * One episode button: its number as the label, its title as the description shown above it on
 * focus, and whether it is the current episode.
 */
public class EpisodeViewModel {
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableField<Boolean> selected = new ObservableField<>(false);
    /**
     * Read by the binding only when the view model is set, so it must be assigned before.
     */
    public View.OnClickListener clickEvent;

    //在剧集列表中的位置
    public int index;
    public VodDetailsDetailsBean episode;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setEpisode(VodDetailsDetailsBean episode) {
        this.episode = episode;
    }
}

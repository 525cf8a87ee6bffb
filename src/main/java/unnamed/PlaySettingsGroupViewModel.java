package unnamed;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import com.tv.june.presenter.playsettings.PlaySettingsItemViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * One group of the play settings (aspect ratio, decoding, speed, subtitles, ...): its title, icon
 * and items. The group type says which items it holds (0 aspect ratio, 1 decoding, 2 speed,
 * 3 feedback, 5 episodes, 6 subtitles, 7 subtitle size, 8 subtitle colour, 9 typeface, 10 other,
 * 14 audio, 15 time shift).
 */
public class PlaySettingsGroupViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<Drawable> icon = new ObservableField<>();
    /**
     * True while the group's items are the ones on show.
     */
    public final ObservableField<Boolean> expanded = new ObservableField<>(false);
    public final ObservableField<Boolean> visible = new ObservableField<>(true);

    /**
     * Fired when the group is to take the check (focus) again.
     */
    public final SingleLiveEvent<Boolean> checkEvent = new SingleLiveEvent<>();
    /**
     * Fired with this group when the user moves up out of its items.
     */
    public final SingleLiveEvent<PlaySettingsGroupViewModel> selectEvent = new SingleLiveEvent<>();
    /**
     * Fired with this group when the user moves down into its items.
     */
    public final SingleLiveEvent<PlaySettingsGroupViewModel> expandEvent = new SingleLiveEvent<>();

    private int type;
    private List<PlaySettingsItemViewModel> itemViewModels = new ArrayList<>();

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<PlaySettingsItemViewModel> getItemViewModels() {
        return itemViewModels;
    }

    public void setItemViewModels(List<PlaySettingsItemViewModel> itemViewModels) {
        this.itemViewModels = itemViewModels;
    }
}

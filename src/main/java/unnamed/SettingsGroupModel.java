package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableField;

import com.tv.june.presenter.settings.SettingsGroupType;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of the settings list (language, feedback, upgrade...). It holds the rows shown when
 * the group is selected, or the feedback form for the feedback group.
 */
public class SettingsGroupModel {
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<Drawable> icon = new ObservableField<>();
    public final ObservableField<View.OnClickListener> onClickListener = new ObservableField<>();

    /**
     * Stays null until setType assigns it.
     */
    public SettingsGroupType type;
    /**
     * Empty until setItemViewModels replaces it, so a group without rows shows an empty list.
     */
    public List<SettingsItem> itemViewModels = new ArrayList<>();
    public FeedbackItem feedbackItemViewModel = new FeedbackItem();

    public SettingsGroupType getType() {
        return type;
    }

    public void setType(SettingsGroupType type) {
        this.type = type;
    }

    public List<SettingsItem> getItemViewModels() {
        return itemViewModels;
    }

    public void setItemViewModels(List<SettingsItem> itemViewModels) {
        this.itemViewModels = itemViewModels;
    }

    public FeedbackItem getFeedbackItemViewModel() {
        return feedbackItemViewModel;
    }
}

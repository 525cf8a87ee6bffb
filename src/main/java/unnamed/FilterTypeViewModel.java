package unnamed;

import android.view.View;

import androidx.databinding.ObservableField;

/**
 * One choice of a filter row (a type, a country, a year...). Its style key names the row and its
 * type id is the value sent with the filter request (0 for "All").
 */
public class FilterTypeViewModel {
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<Boolean> selected = new ObservableField<>(false);
    public final ObservableField<View.OnClickListener> onClick = new ObservableField<>();

    public String styleKey;
    public int typeId;

    public String getStyleKey() {
        return styleKey;
    }

    public void setStyleKey(String styleKey) {
        this.styleKey = styleKey;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}

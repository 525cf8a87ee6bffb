package unnamed;

import androidx.databinding.ObservableField;

/**
 * One suggested word of the zhuyin keyboard, shown on its button.
 */
public class ZhuyinModel {
    public final ObservableField<String> name = new ObservableField<>();
}

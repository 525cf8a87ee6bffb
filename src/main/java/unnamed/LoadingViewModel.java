package unnamed;

import androidx.databinding.ObservableField;

/**
 * State of the loading cover: the hint shown under the spinner.
 */
public class LoadingViewModel {

    public final ObservableField<String> hint = new ObservableField<>("");
}

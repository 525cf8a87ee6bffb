package unnamed;

import androidx.databinding.ObservableField;

/**
 * Text of the episode description window.
 */
public class EpisodeDescViewModel {
    public final ObservableField<String> desc = new ObservableField<>();
}

package unnamed;

import android.view.View;

import androidx.databinding.ObservableField;

/**
 * The footer row of a content page: a hint, a "more" button and a back-to-top button.
 */
public class FootData {
    public final ObservableField<String> moreHint = new ObservableField<>();
    public final ObservableField<View.OnClickListener> onMoreClick = new ObservableField<>();
    public final ObservableField<View.OnClickListener> onBackToTopClick = new ObservableField<>();

    /**
     * Id of the category the page shows; 9901 is the live category.
     */
    public int selectedId;

    public int getSelectedId() {
        return selectedId;
    }
}

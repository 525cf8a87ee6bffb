/*
 * Data-binding item model: text and checked are observable, with checked starting false, while
 * index is a plain int whose changes notify nothing.
 */
package unnamed;

import androidx.databinding.ObservableField;

public class IndexedViewModel{
    public ObservableField<String> text = new ObservableField<>();

    public ObservableField<Boolean> checked = new ObservableField<>(false);

    public int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}

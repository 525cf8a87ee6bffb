package unnamed;

import androidx.databinding.ObservableField;

/**
 * One key of the on-screen keyboard: the label bound to the key button, the key code it sends and
 * the text it types. Row, column and index place a zhuyin key in the keyboard grid.
 */
public class ItemKeyViewModel {
    public final ObservableField<String> name = new ObservableField<>();
    private final int keycode;
    private final String values;
    private int row;
    private int column;
    private int index;

    public ItemKeyViewModel(String name, int keycode, String values) {
        this.name.set(name);
        this.keycode = keycode;
        this.values = values;
    }

    public int getKeycode() {
        return keycode;
    }

    public String getValues() {
        return values;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}

package unnamed;

import androidx.databinding.ObservableField;
import androidx.leanback.widget.ArrayObjectAdapter;

/**
 * A block of cards laid out in a grid of the given columns and rows, with an optional title.
 */
public class VerticalGridData {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<Boolean> showTitle = new ObservableField<>(false);

    public ArrayObjectAdapter arrayObjectAdapter;
    public int numColumns;
    public int numRows;
    //卡片样式，决定卡片高度
    public int styleId;

    public ArrayObjectAdapter getArrayObjectAdapter() {
        return arrayObjectAdapter;
    }

    public int getNumColumns() {
        return numColumns;
    }

    public int getNumRows() {
        return numRows;
    }

    public int getStyleId() {
        return styleId;
    }
}

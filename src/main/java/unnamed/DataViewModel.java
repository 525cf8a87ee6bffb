package unnamed;

import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

/**
 * The immersive row: a large image with a title and subtitle above a row of cards. The header
 * shows the focused card; the image and subtitle show while a card has focus.
 */
public class DataViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subTitle = new ObservableField<>();
    public final ObservableField<String> background = new ObservableField<>();
    public final ObservableField<Boolean> isShowPoster = new ObservableField<>(false);

    public List<ClassicCardViewModel> datas = new ArrayList<>();

    public List<ClassicCardViewModel> getDatas() {
        return datas;
    }
}

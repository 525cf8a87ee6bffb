/*
 * Holds one sub-category for data binding: three observable fields the layout reads, plus the
 * VideoSubCategory bean it was built from, kept with a getter and setter.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.tv.june.bean.VideoSubCategory;

/**
 * One sub-category of the category detail screen.
 */
public class SubCategoryItemViewModel {
    public final ObservableField<Integer> id = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subTitle = new ObservableField<>();

    /**
     * A plain field, so changing it does not update bound views; the observable fields must be set
     * separately.
     */
    public VideoSubCategory videoSubCategory;

    public VideoSubCategory getVideoSubCategory() {
        return videoSubCategory;
    }

    public void setVideoSubCategory(VideoSubCategory videoSubCategory) {
        this.videoSubCategory = videoSubCategory;
    }
}

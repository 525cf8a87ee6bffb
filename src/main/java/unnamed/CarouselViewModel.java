package unnamed;

import androidx.databinding.ObservableField;

import com.tv.june.bean.Video;

/**
 * One page of the carousel: its video's image, title and subtitle.
 */
public class CarouselViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subTitle = new ObservableField<>();
    public final ObservableField<String> background = new ObservableField<>();

    public Video video;

    public Video getVideo() {
        return video;
    }
}

package unnamed;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Card of a history or favourite record. It adds the record's image-quality label and the
 * long-click and menu-key events to the classic card.
 */
public class HistoryClassicCardViewModel extends ClassicCardViewModel {

    public final ObservableField<Boolean> hasImageQuality = new ObservableField<>(false);
    public final ObservableField<String> imageQuality = new ObservableField<>();

    public final SingleLiveEvent<HistoryClassicCardViewModel> longClickEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<HistoryClassicCardViewModel> menuKeyEvent = new SingleLiveEvent<>();
}

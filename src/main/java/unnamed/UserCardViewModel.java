package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableField;

/**
 * A tile of the profile screen: background, icon, title and the action on click.
 */
public class UserCardViewModel {
    public final ObservableField<Drawable> background = new ObservableField<>();
    public final ObservableField<Drawable> icon = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<View.OnClickListener> onClickListener = new ObservableField<>();
}

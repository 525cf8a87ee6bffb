package unnamed;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.kk.taurus.playerbase.receiver.BaseCover;

/**
 * A cover that pops up over the others; its view is the content that the subclass builds.
 */
public abstract class PopupCover extends BaseCover {

    public PopupCover(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context) {
        return createContentView(context);
    }

    /**
     * Builds the popup's content; called once, from the constructor.
     */
    public abstract View createContentView(@NonNull Context context);
}

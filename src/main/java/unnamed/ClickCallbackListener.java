package unnamed;

import android.view.View;

/**
 * Click listener that a binding builds for a click expression in its layout. It hands every click
 * back to the binding, together with the number that the binding gave this listener, so one
 * binding can tell its click expressions apart.
 */
public final class ClickCallbackListener implements View.OnClickListener {

    /**
     * The binding that runs the click expression.
     */
    public interface ClickCallback {
        void _internalCallbackOnClick(int code, View callbackArg_0);
    }

    private final ClickCallback callback;
    private final int code;

    public ClickCallbackListener(ClickCallback callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        callback._internalCallbackOnClick(code, view);
    }
}

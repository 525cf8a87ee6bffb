package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.seajoy.app.R;
import com.tv.june.databinding.DialogPasswordBinding;
import com.tv.june.dialog.PasswordViewModel;

/**
 * Password entry dialog over a PasswordViewModel; it closes when the view model reports success
 * (finishEvent). A KeyListener may take key presses before the dialog.
 */
public class PasswordDialog extends BaseDialog<DialogPasswordBinding, PasswordViewModel> {

    /**
     * Receives the dialog's key presses first; returning true consumes the key.
     */
    public interface KeyListener {
        boolean onKeyDown(int keyCode, @NonNull KeyEvent event);
    }

    private KeyListener listener;

    public PasswordDialog(Context context, PasswordViewModel passwordViewModel) {
        super(context, passwordViewModel);
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_password;
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void initView2() {
        viewModel.finishEvent.observe(lifecycleOwner, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                dismiss();
            }
        });
    }

    public void setListener(KeyListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if (listener != null && listener.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

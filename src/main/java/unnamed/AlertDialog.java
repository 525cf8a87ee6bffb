/*
 * Full-screen confirmation dialog bound to the dialog_alert layout, whose text and button handlers
 * live in the AlertDialogViewModel passed in by the caller. Callers fill the title and message
 * through the setters, and initView2 wires both buttons so that either one closes the dialog.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;

import com.seajoy.app.R;
import com.tv.june.databinding.DialogAlertBinding;
import com.tv.june.dialog.AlertDialogViewModel;

public class AlertDialog extends BaseDialog<DialogAlertBinding, AlertDialogViewModel> {

    public AlertDialog(Context context, AlertDialogViewModel alertDialogViewModel) {
        super(context, alertDialogViewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_alert;
    }

    /**
     * MATCH_PARENT for both height and width asks for the full available size in each direction.
     */
    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initView2() {
        // Both handlers do nothing but dismiss the dialog; neither passes any result back to the
        // caller.
        viewModel.positiveListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        viewModel.negativeListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    public AlertDialogViewModel getAlertDialogViewModel() {
        return viewModel;
    }

    public void setHeadline(String headline) {
        viewModel.title.set(headline);
    }

    public void setHint(String hint) {
        // The text is wrapped with no spans; setHint and setSpanableHint write the same message
        // field, so whichever runs last is what shows.
        SpannableStringBuilder sb = new SpannableStringBuilder(hint);
        viewModel.message.set(sb);
    }

    public void setSpanableHint(String[] hints, String... colors) {
        SpannableStringBuilder sb = SpannableUtils.getSpannableString(hints, colors);
        viewModel.message.set(sb);
    }
}

/*
 * Base class for data-bound dialogs backed by a view model. The constructor inflates the subclass
 * layout, sets it as the content view, calls initView2() and then binds the view model to the
 * binding variable. It also passes the context's lifecycle to the view model when the context
 * provides one. onStart() sizes the window from getWidth()/getHeight(), and showAtLocation()
 * positions the window before showing it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seajoy.app.R;
import com.trello.rxlifecycle2.LifecycleProvider;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class BaseDialog<V extends ViewDataBinding, VM extends BaseViewModel> extends Dialog {

    /**
     * context and viewModel are assigned in the constructor and read by subclasses from
     * initView2() onward.
     */
    public Context context = null;
    public V binding = null;
    /**
     * This field initializer calls the abstract getVariableId() before any subclass constructor
     * code runs, so implementations must return a constant that does not depend on subclass
     * fields.
     */
    public final int variableId = getVariableId();
    public LifecycleOwner lifecycleOwner;

    public abstract int getVariableId();

    public abstract int getLayoutId();

    public abstract int getHeight();

    public abstract int getWidth();

    public abstract void initView2();

    public VM viewModel;

    /**
     * This constructor uses the shared R.style.dialog theme.
     */
    public BaseDialog(Context context, VM viewModel) {
        this(context, R.style.dialog, viewModel);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();

            // Size convention: a positive value is a dimension resource id that is resolved to
            // pixels, -2 means wrap content and -1 means match parent; 0 or any other negative
            // value leaves the window's current size.
            if (getWidth() > 0) {
                layoutParams.width = context.getResources().getDimensionPixelSize(getWidth());
            } else if (getWidth() == -2) {
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            } else if (getWidth() == -1) {
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            }

            if (getHeight() > 0) {
                layoutParams.height = context.getResources().getDimensionPixelSize(getHeight());
            } else if (getHeight() == -2) {
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else if (getHeight() == -1) {
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            }

            getWindow().setAttributes(layoutParams);
        }

    }

    /**
     * Gravity and offsets must be written before super.show(), so the window opens at the
     * requested spot.
     */
    public void showAtLocation(int gravity, int x, int y) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = gravity;
        //当Gravity为LEFT或RIGHT时，我们可以设置x方向的偏移
        params.x = x;
        //当Gravity为TOP或BOTTOM时，我们可以设置y方向的偏移
        params.y = y;
        window.setAttributes(params);
        super.show();
    }

    /**
     * The order of steps matters here: the lifecycle is injected first, then the binding is
     * inflated and shown, then initView2() runs with a live binding, and only after that is the
     * view model bound to the variable.
     */
    public BaseDialog(Context context, int themeResId, VM viewModel) {
        super(context, themeResId);
        this.viewModel = viewModel;
        this.context = context;
        if (context instanceof LifecycleProvider) {
            viewModel.injectLifecycleProvider((LifecycleProvider) context);
        }
        if(context instanceof LifecycleOwner) {
            this.lifecycleOwner = (LifecycleOwner) context;
        }
        // Inflating with a null parent means the root view's layout params come from the dialog
        // window, not from a container.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), getLayoutId(), null, false);
        setContentView(binding.getRoot());
        initView2();
        binding.setVariable(variableId, this.viewModel);
    }
}

/*
 * Binds the menu dialog: it locates the four id-mapped views plus the root layout and routes the
 * viewModel variable into the parent's field. No observable field is registered and
 * executeBindings only clears the dirty word, so assigning a model stores it without pushing any
 * value into the views. Construction runs mapBindings and casts each slot to its view type. It
 * then tags the root and calls invalidateAll, which sets flag 0x2 and schedules a rebind.
 */
package com.tv.june.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;

public class DialogMenuBindingImpl extends DialogMenuBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 hold the mapped views in this order; slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontal_gridview_tabs, 1);
        sViewsWithIds.put(R.id.iv_network, 2);
        sViewsWithIds.put(R.id.tv_data, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.leanback.widget.HorizontalGridView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextClock) bindings[3]
            , (android.widget.TextClock) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout view's tag is cleared before setRootTag attaches this binding to the root
        // view, so the binding can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.tv.june.ui.menu.MenuDialogViewModel) variable);
        }
        else {
            // Any other id is refused, telling the caller the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tv.june.ui.menu.MenuDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

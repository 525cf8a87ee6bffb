/*
 * Keeps the ZhuyinButton's text in step with the model's observable name field. setViewModel and
 * the field-change callbacks only set bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, reads viewModel.name, moves the listener to
 * the current field and pushes its value to the button. Bit 0x1 marks a name change, 0x2 a new
 * model and 0x4 a full invalidation.
 */
package com.tv.june.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemZhuyinBindingImpl extends ItemZhuyinBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.tv.june.view.md.button.ZhuyinButton zhuyinButton;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Shared between the setters and the rebind pass, so every access sits inside
     * synchronized(this); it starts with all bits set, and the constructor's invalidateAll narrows
     * it to 0x4.
     */
    public long dirtyFlags = -1L;

    public ItemZhuyinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for the two tagged views, the layout root and the button, and
        // returns them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemZhuyinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, index 0, used for viewModel.name.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags the layout used to locate views; setRootTag then links the root view to
        // this binding, and invalidateAll schedules the first full bind.
        this.rootLayout.setTag(null);
        this.zhuyinButton = (com.tv.june.view.md.button.ZhuyinButton) bindings[1];
        this.zhuyinButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id that setViewModel reports through notifyPropertyChanged; any other
        // id returns false, so the caller knows the variable does not belong to this layout.
        if (1 == variableId) {
            setViewModel((unnamed.ZhuyinModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.ZhuyinModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports changes with field id 0; any other id is ignored and returns
     * false, leaving the flags untouched.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            // copy current state
            dirtyFlagsLocal = dirtyFlags;
            // Clearing under the lock lets changes that arrive during this pass set fresh bits and
            // trigger another pass instead of being lost.
            dirtyFlags = 0;
        }
        unnamed.ZhuyinModel viewModel = mViewModel;
        java.lang.String viewModelNameGet = null;
        if ((dirtyFlagsLocal & 0x7L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            if (viewModel != null) {
                // read viewModel.name
                viewModelName = viewModel.name;
            }
            // Re-registering slot 0 moves the listener to the current model's name field, or drops
            // it when the model or the field is null.
            updateRegistration(0, viewModelName);

            if (viewModelName != null) {
                viewModelNameGet = viewModelName.get();
            }
        }
        // Example: a null model leaves viewModelNameGet null, so the button text is set to null.
        if ((dirtyFlagsLocal & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zhuyinButton, viewModelNameGet);
        }
    }
}

/*
 * Shows or hides the end label and its container according to the model's observable showEnd flag.
 * Changes to the model or to showEnd only set bits in dirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, re-registers on the current showEnd
 * field and applies one visibility to both views. Bit 0x1 marks a showEnd change, 0x2 a new model
 * and 0x4 a full invalidation.
 */
package com.tv.june.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutItemEndBindingImpl extends LayoutItemEndBinding  {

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
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.tv.june.view.md.LableSmall lableSmall;

    /**
     * Guarded by synchronized(this) wherever it is touched; the constructor's invalidateAll
     * replaces the initial all-ones value with 0x4.
     */
    public long dirtyFlags = -1L;

    public LayoutItemEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutItemEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, for viewModel.showEnd.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate the two views are cleared once the fields hold them.
        this.rootLayout.setTag(null);
        this.lableSmall = (com.tv.june.view.md.LableSmall) bindings[1];
        this.lableSmall.setTag(null);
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
        // Id 1 routes to setViewModel; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((unnamed.ClassicCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.ClassicCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // The flag is set first, then the property is notified, then the rebind is requested, so
        // the scheduled pass already sees the new model's bit.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelShowEnd((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id ObservableField.set reports, marks showEnd dirty.
     */
    private boolean onChangeViewModelShowEnd(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowEnd, int fieldId) {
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
            dirtyFlags = 0;
        }
        unnamed.ClassicCardViewModel viewModel = mViewModel;
        int viewModelShowEndViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelShowEndGet = null;
        if ((dirtyFlagsLocal & 0x7L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowEnd = null;
            if (viewModel != null) {
                // read viewModel.showEnd
                viewModelShowEnd = viewModel.showEnd;
            }
            // Moves the slot 0 listener to the current showEnd field, so later set calls land in
            // onChangeViewModelShowEnd.
            updateRegistration(0, viewModelShowEnd);

            if (viewModelShowEnd != null) {
                viewModelShowEndGet = viewModelShowEnd.get();
            }
            // safeUnbox turns a null Boolean into false, whether it comes from a null model, a
            // null field or an unset value.
            boolean viewModelShowEndUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEndGet);
            if ((dirtyFlagsLocal & 0x7L) != 0) {
                if(viewModelShowEndUnboxed) {
                        // Bits 0x10 and 0x8 record the branch taken only in the local copy; they
                        // are never written back to dirtyFlags.
                        dirtyFlagsLocal |= 0x10L;
                }
                else {
                        dirtyFlagsLocal |= 0x8L;
                }
            }
            // Example: showEnd holding true gives View.VISIBLE; false or null gives View.GONE,
            // which also removes the views from layout.
            viewModelShowEndViewVISIBLEViewGONE = viewModelShowEndUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlagsLocal & 0x7L) != 0) {
            // Both views always receive the same value in a given pass.
            this.rootLayout.setVisibility(viewModelShowEndViewVISIBLEViewGONE);
            this.lableSmall.setVisibility(viewModelShowEndViewVISIBLEViewGONE);
        }
    }
}

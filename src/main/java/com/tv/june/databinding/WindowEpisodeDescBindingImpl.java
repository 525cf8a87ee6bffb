/*
 * Shows the view model's desc text in episodeDesc and keeps it current, driven by three dirty
 * bits: 0x1 when the observed desc field fires, 0x2 when setViewModel replaces the view model, and
 * 0x4 set by invalidateAll. Each setter or callback ORs its bit under the object lock and requests
 * a rebind. executeBindings then takes and clears the bits, and because its mask 0x7 covers all
 * three, any change re-reads viewModel.desc, moves the field listener to it and rewrites the text.
 */
package com.tv.june.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.EpisodeDescViewModel;

public class WindowEpisodeDescBindingImpl extends WindowEpisodeDescBinding  {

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
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WindowEpisodeDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at index 0 and episodeDesc at index 1, so no id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WindowEpisodeDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which executeBindings registers as viewModel.desc.
        super(bindingComponent, root, 1
            , (com.tv.june.view.md.BodyLarge) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.episodeDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Variable id 1 is the viewModel variable; any other id returns false so the caller knows
        // it was not taken.
        if (1 == variableId) {
            setViewModel((EpisodeDescViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EpisodeDescViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        // Field id 0 is the whole-object notification that ObservableField.set sends, so any new
        // desc value marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while binding sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescGet = null;
        EpisodeDescViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDesc = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.desc
                    viewModelDesc = viewModel.desc;
                }
                // Re-registering on every pass moves the listener from a replaced desc field to
                // the current one, or drops it when desc or the view model is null.
                updateRegistration(0, viewModelDesc);

                if (viewModelDesc != null) {
                    // read viewModel.desc.get()
                    viewModelDescGet = viewModelDesc.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the view model or its desc is null the text is set to null, clearing the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeDesc, viewModelDescGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.desc
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

package com.tv.june.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.SettingsGroupModel;

/**
 * Binds a SettingsGroupModel to a settings row. Dirty bits: 0x1 icon, 0x2 name, 0x4
 * onClickListener, 0x8 viewModel, 0x10 full rebind.
 */
public class ItemSettingsGroupBindingImpl extends ItemSettingsGroupBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.tv.june.view.md.button.SettingsButton mboundView1;

    /**
     * All bits stay set until invalidateAll narrows them to 0x10, so hasPendingBindings is true
     * from construction.
     */
    public long mDirtyFlags = -1L;

    public ItemSettingsGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 view slots: 0 is the root layout and 1 the SettingsButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSettingsGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable fields: icon is local id 0, name 1 and onClickListener 2. No
        // views are passed to super, since the base class holds none.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tv.june.view.md.button.SettingsButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the flag that binds every expression once
                mDirtyFlags = 0x10L;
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
            setViewModel((SettingsGroupModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingsGroupModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask, so a new viewModel rereads icon, name and listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOnClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
        // 0 means any property of the field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelOnClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during binding set new bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelIconJavaLangObjectNullViewModelIconGet = null;
        android.view.View.OnClickListener viewModelOnClickListenerJavaLangObjectNullViewModelOnClickListenerGet = null;
        SettingsGroupModel viewModel = mViewModel;
        java.lang.String viewModelNameJavaLangObjectNullViewModelNameGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 = full 0x10 | viewModel 0x8 | icon 0x1.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIcon = null;
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.icon;
                }
                // Also runs with null, so the icon field of an old viewModel is unregistered.
                updateRegistration(0, viewModelIcon);
                if (viewModelIcon != null) {
                    // read viewModel.icon.get()
                    viewModelIconJavaLangObjectNullViewModelIconGet = viewModelIcon.get();
                }
            }
            // 0x1a = 0x10 | 0x8 | name 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(1, viewModelName);
                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameJavaLangObjectNullViewModelNameGet = viewModelName.get();
                }
            }
            // 0x1c = 0x10 | 0x8 | onClickListener 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnClickListener = null;
                if (viewModel != null) {
                    // read viewModel.onClickListener
                    viewModelOnClickListener = viewModel.onClickListener;
                }
                updateRegistration(2, viewModelOnClickListener);
                if (viewModelOnClickListener != null) {
                    // read viewModel.onClickListener.get()
                    viewModelOnClickListenerJavaLangObjectNullViewModelOnClickListenerGet = viewModelOnClickListener.get();
                }
            }
        }
        // The listener goes on the whole row, not on the SettingsButton.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView0.setOnClickListener(viewModelOnClickListenerJavaLangObjectNullViewModelOnClickListenerGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The icon is drawn at the end of the button. A null icon leaves no end drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView1, viewModelIconJavaLangObjectNullViewModelIconGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameJavaLangObjectNullViewModelNameGet);
        }
    }
}

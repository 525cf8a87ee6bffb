/*
 * Keeps a PasswordViewModel and the password dialog's views in step in both directions. Changes
 * raise dirty bits: titleText and passwordText changes set 0x1 and 0x2 through onFieldChange,
 * setViewModel sets 0x4 and invalidateAll sets 0x8, and a rebind follows each. executeBindings
 * snapshots and clears the bits under the lock and re-reads only the model parts whose masks
 * match. It re-registers the observed fields and writes the title, password text and click
 * listener to the views. Typing in the password box runs passwordInverseListener, which writes the
 * text back into passwordText.
 */
package com.tv.june.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogPasswordBindingImpl extends DialogPasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id mapping; mapBindings places each view by its binding tag, giving
        // slot 0 the root, 1 the title, 2 the password box and 3 the confirm button.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Declared only on this subclass; its click listener is taken from viewModel.clickListener.
     */
    @NonNull
    public final com.tv.june.view.md.button.FilledButton buttonConfirm;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener passwordInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the typed text back into viewModel.passwordText
            java.lang.String passwordText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // viewModel
            com.tv.june.dialog.PasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.passwordText
                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.passwordText;
                // When the model or its passwordText is null, the typed text is dropped without an
                // error.
                if (viewModelPassword != null) {
                    // Setting the field notifies this binding through slot 1, raising 0x2 and a
                    // rebind that calls setText with the same string;
                    // TextViewBindingAdapter.setText skips unchanged text, so the box is not
                    // rewritten.
                    viewModelPassword.set(passwordText);
                }
            }
        }
    };

    public DialogPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two fields are observed: slot 0 is viewModel.titleText and slot 1 is viewModel.passwordText, the
        // same ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (com.tv.june.view.md.TitleLarge) bindings[1]
            );
        this.passwordInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonConfirm = (com.tv.june.view.md.button.FilledButton) bindings[3];
        this.buttonConfirm.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each mask in executeBindings (0xc, 0xd, 0xe, 0x8) includes bit 0x8, so the first
                // pass reads every model part and also installs the text watcher.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.tv.june.dialog.PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tv.june.dialog.PasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in masks 0xc, 0xd and 0xe, so a new model refreshes the listener,
            // title and password. The watcher, guarded by 0x8 alone, is left in place.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Other slots report no change, so the base class schedules no rebind.
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // ObservableField.set notifies with fieldId 0, meaning the whole value changed; only then
        // is bit 0x1 raised and true returned so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits and leads to another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        com.tv.june.dialog.PasswordViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelClickListener = null;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.clickListener;
                }
            }
            // Example: a titleText change alone sets 0x1, which matches 0xd but neither 0xc nor
            // 0xe, so only the title is re-read and set.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitle = viewModel.titleText;
                }
                // Runs even with a null field, so replacing or removing the model also drops the
                // old field's registration in slot 0.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.passwordText
                    viewModelPassword = viewModel.passwordText;
                }
                updateRegistration(1, viewModelPassword);
                if (viewModelPassword != null) {
                    // read viewModel.passwordText.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed once per invalidateAll; after each edit the watcher calls
            // passwordInverseListener, carrying user input into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInverseListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null model yields a null listener, which clears any listener set earlier.
            this.buttonConfirm.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.passwordText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

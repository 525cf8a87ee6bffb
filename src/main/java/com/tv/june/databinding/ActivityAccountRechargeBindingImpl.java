/*
 * Keeps the account recharge screen in step with its view model in both directions. Seven
 * observable fields drive the views: the two edit texts, the current account and remaining days
 * texts, the remaining days visibility, a response message and the button's click listener. A
 * field change, a new view model or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, updates only the affected views
 * and re-registers listeners on the current fields. In the other direction, two inverse listeners
 * are attached on each full pass and copy what the user types back into the model's input fields.
 */
package com.tv.june.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;

public class ActivityAccountRechargeBindingImpl extends ActivityAccountRechargeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only the header and the headline (slots 7 and 8) are
        // found by id; slots 0 to 6 are found by their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_head, 7);
        sViewsWithIds.put(R.id.tv_headline, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The slot 6 view has no public field. executeBindings writes viewModel.responseMessage into
     * it.
     */
    @NonNull
    public final com.tv.june.view.md.BodyMedium mboundView6;
    // Writes the edited account text back into viewModel.accountInput
    public androidx.databinding.InverseBindingListener accountInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text as a String. The text watcher attached in
            // executeBindings calls onChange after each edit.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountInput);
            // viewModel.accountInput != null
            boolean viewModelAccountInputJavaLangObjectNull = false;
            // viewModel.accountInput.set((java.lang.String) callbackArg_0)
            boolean viewModelAccountInputJavaLangObjectNullandroidx = false;
            // viewModel.accountInput
            androidx.databinding.ObservableField<java.lang.String> viewModelAccountInput = null;
            // viewModel
            com.tv.june.ui.settings.AccountRechargeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If there is no view model, or its accountInput field is null, the edit is dropped
            // and nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAccountInput = (viewModel).accountInput;

                viewModelAccountInputJavaLangObjectNull = (viewModelAccountInput) != (null);
                if (viewModelAccountInputJavaLangObjectNull) {
                    viewModelAccountInputJavaLangObjectNullandroidx = true;
                }
            }
            if (viewModelAccountInputJavaLangObjectNullandroidx) {




                // Setting the field notifies local field 0, so the next pass calls setText with
                // the same text. TextViewBindingAdapter.setText leaves the view alone when the
                // text is equal, which stops the round trip from repeating.
                viewModelAccountInput.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Writes the edited password text back into viewModel.passwordInput
    public androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Follows the same path as the account listener, but for the password EditText and
            // viewModel.passwordInput.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // viewModel.passwordInput != null
            boolean viewModelPasswordInputJavaLangObjectNull = false;
            // viewModel.passwordInput
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordInput = null;
            // viewModel.passwordInput.set((java.lang.String) callbackArg_0)
            boolean viewModelPasswordInputJavaLangObjectNullandroidx = false;
            // viewModel
            com.tv.june.ui.settings.AccountRechargeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Without a view model or a passwordInput field, the typed value is discarded.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPasswordInput = (viewModel).passwordInput;

                viewModelPasswordInputJavaLangObjectNull = (viewModelPasswordInput) != (null);
                if (viewModelPasswordInputJavaLangObjectNull) {
                    viewModelPasswordInputJavaLangObjectNullandroidx = true;
                }
            }
            if (viewModelPasswordInputJavaLangObjectNullandroidx) {




                viewModelPasswordInput.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityAccountRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot for each view index from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAccountRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observed fields, with local ids 0 to 6, one for each updateRegistration call in
        // executeBindings.
        super(bindingComponent, root, 7
            , (com.tv.june.view.md.button.FilledButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.tv.june.view.md.TitleMedium) bindings[1]
            , (com.tv.june.view.md.TitleMedium) bindings[2]
            , (com.tv.june.view.md.HeadlineLarge) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each binding tag only served to locate its view for mapBindings, so it is cleared once
        // the view is found.
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.tv.june.view.md.BodyMedium) bindings[6];
        this.mboundView6.setTag(null);
        this.rechargeButton.setTag(null);
        this.accountInput.setTag(null);
        this.passwordInput.setTag(null);
        this.currentAccountText.setTag(null);
        this.remainingDaysText.setTag(null);
        setRootTag(root);
        // Sets only the 0x100 bit. Every mask below includes it, so the first pass reads all seven
        // fields and attaches both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the only bit that reaches the branch attaching the text watchers. Field
                // changes alone never re-attach them.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted. Other ids return false.
        if (1 == variableId) {
            setViewModel((com.tv.june.ui.settings.AccountRechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tv.june.ui.settings.AccountRechargeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every field mask, so a new model causes all seven fields to be
            // read and registered again.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that property 1 changed, before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the local id given to updateRegistration. Case 0 is
        // viewModel.accountInput, 1 is remainingDaysValid, 2 is currentAccount, 3 is
        // remainingDays, 4 is responseMessage, 5 is rechargeClick and 6 is passwordInput.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRemainingDayVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRemainingDays((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRechargeHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRechargeOnclickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 6 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        // Only fieldId 0, which an ObservableField sends when its value is replaced, counts.
        // Returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRemainingDayVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRemainingDayVisible, int fieldId) {
        // Bit 0x2 makes the next pass re-evaluate whether the remaining days text is shown.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemainingDays(androidx.databinding.ObservableField<java.lang.String> ViewModelRemainingDays, int fieldId) {
        // Bit 0x8 refreshes the remaining days text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRechargeHint(androidx.databinding.ObservableField<java.lang.String> ViewModelRechargeHint, int fieldId) {
        // Bit 0x10 copies the new response message into the slot 6 view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRechargeOnclickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelRechargeOnclickListener, int fieldId) {
        // Bit 0x20 makes the next pass hand the new listener to the recharge button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Local field 6 is passwordInput. Bit 0x40 writes its value back into the password
        // EditText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock lets changes made during this pass set new
            // bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountInputGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentAccount = null;
        java.lang.String viewModelRemainingDaysGet = null;
        int viewModelIsRemainingDayVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsRemainingDayVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemainingDays = null;
        android.view.View.OnClickListener viewModelRechargeOnclickListenerGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRechargeHint = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelRechargeOnclickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordInput = null;
        com.tv.june.ui.settings.AccountRechargeViewModel viewModel = mViewModel;
        java.lang.String viewModelPasswordInputGet = null;
        java.lang.String viewModelCurrentAccountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountInput = null;
        java.lang.Boolean viewModelIsRemainingDayVisibleGet = null;
        java.lang.String viewModelRechargeHintGet1 = null;

        // 0x1ff is any of the nine bits. If none is set, no field is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each field's mask is its own bit plus 0x80 (new model) and 0x100 (full refresh).
            // Example: the user types an account, the inverse listener sets accountInput, and
            // onFieldChange sets 0x1. Then 0x1 & 0x181 runs only this branch and the matching
            // setText.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountInput
                        viewModelAccountInput = viewModel.accountInput;
                    }
                // Re-registering on each pass moves the listener to whatever field the current
                // model holds. Passing null just removes the old one.
                updateRegistration(0, viewModelAccountInput);

                if (viewModelAccountInput != null) {
                    // read viewModel.accountInput.get()
                    viewModelAccountInputGet = viewModelAccountInput.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainingDaysValid
                        viewModelIsRemainingDayVisible = viewModel.remainingDaysValid;
                    }
                updateRegistration(1, viewModelIsRemainingDayVisible);

                // safeUnbox below turns a missing field or a null Boolean into false. The
                // remaining days text is therefore hidden unless the value is true.
                if (viewModelIsRemainingDayVisible != null) {
                    // read viewModel.remainingDaysValid.get()
                    viewModelIsRemainingDayVisibleGet = viewModelIsRemainingDayVisible.get();
                }


                // read ViewModel.isRemainingDayVisible.get()
                viewModelIsRemainingDayVisibleGet = ViewDataBinding.safeUnbox(viewModelIsRemainingDayVisibleGet);
            if((dirtyFlags & 0x182L) != 0) {
                if(viewModelIsRemainingDayVisibleGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read ViewModel.isRemainingDayVisible.get() ? View.VISIBLE : View.GONE
                viewModelIsRemainingDayVisibleViewVISIBLEViewGONE = ((viewModelIsRemainingDayVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentAccount
                        viewModelCurrentAccount = viewModel.currentAccount;
                    }
                // Local field 2 tracks currentAccount, which is shown in currentAccountText.
                updateRegistration(2, viewModelCurrentAccount);

                if (viewModelCurrentAccount != null) {
                    // read viewModel.currentAccount.get()
                    viewModelCurrentAccountGet = viewModelCurrentAccount.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainingDays
                        viewModelRemainingDays = viewModel.remainingDays;
                    }
                // Local field 3 tracks remainingDays. Its text is set separately from its
                // visibility.
                updateRegistration(3, viewModelRemainingDays);

                if (viewModelRemainingDays != null) {
                    // read viewModel.remainingDays.get()
                    viewModelRemainingDaysGet = viewModelRemainingDays.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.responseMessage
                        viewModelRechargeHint = viewModel.responseMessage;
                    }
                // Local field 4 tracks responseMessage, which is shown in the slot 6 view.
                updateRegistration(4, viewModelRechargeHint);

                if (viewModelRechargeHint != null) {
                    // read viewModel.responseMessage.get()
                    viewModelRechargeHintGet1 = viewModelRechargeHint.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rechargeClick
                        viewModelRechargeOnclickListener = viewModel.rechargeClick;
                    }
                // Local field 5 tracks rechargeClick. Its value is a click listener rather than
                // text.
                updateRegistration(5, viewModelRechargeOnclickListener);

                if (viewModelRechargeOnclickListener != null) {
                    // read viewModel.rechargeClick.get()
                    viewModelRechargeOnclickListenerGet = viewModelRechargeOnclickListener.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordInput
                        viewModelPasswordInput = viewModel.passwordInput;
                    }
                // Local field 6 tracks passwordInput. The mask 0x1c0 is its own bit 0x40 plus the
                // model and full-refresh bits.
                updateRegistration(6, viewModelPasswordInput);

                if (viewModelPasswordInput != null) {
                    // read viewModel.passwordInput.get()
                    viewModelPasswordInputGet = viewModelPasswordInput.get();
                }
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // A null listener, from a missing model or an empty rechargeClick, clears the button's
            // click handler.
            this.rechargeButton.setOnClickListener(viewModelRechargeOnclickListenerGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // An unchanged value does not touch the EditText, so text the user has just typed is
            // not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountInput, viewModelAccountInputGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Passing null for the before, on and after callbacks leaves only the change
            // notification that drives the inverse listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The value may have come from this EditText through the inverse listener. Equal text
            // is skipped, so the echo does nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordInputGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // A null message shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRechargeHintGet1);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Shows currentAccount. It is empty when the model or field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentAccountText, viewModelCurrentAccountGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingDaysText, viewModelRemainingDaysGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // VISIBLE when remainingDaysValid holds true; GONE for false, for null or when there
            // is no model.
            this.remainingDaysText.setVisibility(viewModelIsRemainingDayVisibleViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x100
     * before any pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accountInput
        flag 1 (0x2L): viewModel.remainingDaysValid
        flag 2 (0x4L): viewModel.currentAccount
        flag 3 (0x8L): viewModel.remainingDays
        flag 4 (0x10L): viewModel.responseMessage
        flag 5 (0x20L): viewModel.rechargeClick
        flag 6 (0x40L): viewModel.passwordInput
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}

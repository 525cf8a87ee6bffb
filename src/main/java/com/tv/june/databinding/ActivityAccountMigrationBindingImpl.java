/*
 * Binds the account migration layout to its view model. The account and password values come from
 * two observable string fields and are shown in the accountValue and passwordValue text views.
 * Setting the view model, or a change in either field, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object's lock and refreshes
 * only the views whose bits are set. Each pass also re-registers listeners on the current fields,
 * so replacing the view model moves observation to the new model's fields.
 */
package com.tv.june.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;

public class ActivityAccountMigrationBindingImpl extends ActivityAccountMigrationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds maps view ids to their slots in the
        // bindings array that the constructor reads.
        sIncludes = null;
        // Slots 3 to 11 are found by id. Slots 0 to 2 (the root, the account value and the
        // password value) are not listed, so mapBindings locates them by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_head, 3);
        sViewsWithIds.put(R.id.tv_headline, 4);
        sViewsWithIds.put(R.id.fl_qrcode, 5);
        sViewsWithIds.put(R.id.iv_qrcode, 6);
        sViewsWithIds.put(R.id.tv_account_title, 7);
        sViewsWithIds.put(R.id.tv_password_title, 8);
        sViewsWithIds.put(R.id.tv_binding_hint, 9);
        sViewsWithIds.put(R.id.iv_app_url_qrcode, 10);
        sViewsWithIds.put(R.id.tv_app_url_hint, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAccountMigrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each view index from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAccountMigrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: local field 0 is viewModel.account and local field 1
        // is viewModel.password.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.tv.june.view.md.TitleMedium) bindings[1]
            , (com.tv.june.view.md.TitleMedium) bindings[7]
            , (com.tv.june.view.md.BodySmall) bindings[11]
            , (com.tv.june.view.md.BodyLarge) bindings[9]
            , (com.tv.june.view.md.HeadlineLarge) bindings[4]
            , (com.tv.june.view.md.TitleMedium) bindings[2]
            , (com.tv.june.view.md.TitleMedium) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These tags only served to locate the views for mapBindings and are cleared once the
        // views are found.
        this.mboundView0.setTag(null);
        this.accountValue.setTag(null);
        this.passwordValue.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It replaces any pending bits, because every mask in
                // executeBindings already includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a bit is set until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted. Any other id returns false so the
        // caller knows this layout has no such variable.
        if (1 == variableId) {
            setViewModel((com.tv.june.ui.migration.AccountMigrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tv.june.ui.migration.AccountMigrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 forces both fields to be read and registered again, because the new model
            // may hold different ObservableField instances.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 1, the view model, changed. The rebind is
        // requested after that.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is replaced. Any other id is
        // ignored.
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
        // Copying and then zeroing the bits under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountGet = null;
        com.tv.june.ui.migration.AccountMigrationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd covers account (0x1), view model (0x4) and full refresh (0x8). Example: only
                // viewModel.password changed, so dirtyFlags is 0x2. Then 0x2 & 0xd is 0 and the
                // account branch is skipped, while 0x2 & 0xe selects the password branch.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.account
                            viewModelAccount = viewModel.account;
                        }
                        // Registering null, when there is no model or no field, drops the old
                        // listener, so a discarded field can no longer mark this binding dirty.
                        updateRegistration(0, viewModelAccount);

                        if (viewModelAccount != null) {
                            // read viewModel.account.get()
                            viewModelAccountGet = viewModelAccount.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.password;
                        }
                        // Same re-registration for local field 1. Without a model,
                        // viewModelPasswordGet stays null.
                        updateRegistration(1, viewModelPassword);

                        if (viewModelPassword != null) {
                            // read viewModel.password.get()
                            viewModelPasswordGet = viewModelPassword.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null value leaves the account text empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountValue, viewModelAccountGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordValue, viewModelPasswordGet);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x8 before the
     * first pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.account
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

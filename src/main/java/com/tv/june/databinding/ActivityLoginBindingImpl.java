/*
 * Binds the login screen's views to a LoginViewModel through Android data binding and keeps the
 * two in step in both directions. Each observable field of the view model has a registration slot
 * numbered 0 to 15, and slot 1 holds the included status layout. A change in a slot sets the
 * matching bit in mDirtyFlags and asks for a rebind; bit 16 marks a new view model and bit 17 a
 * full invalidation. executeBindings then takes and clears those bits under the object lock,
 * rereads only the affected fields, renews their registrations and pushes the values into the
 * views. The two inverse listeners copy typed account and password text back into the view model,
 * and the single click callback toggles password visibility.
 */
package com.tv.june.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.seajoy.app.R;
import com.tv.june.bean.StatusModel;
import com.tv.june.ui.login.LoginViewModel;

import unnamed.ClickCallbackListener;

/**
 * Implements ClickCallback so that mCallback1 can route password-toggle clicks into
 * _internalCallbackOnClick. mViewModel is inherited from the parent binding, and every method here
 * reads the model through it.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots match the bindings array indices 0 to 17 that the constructor reads. The
        // include lives inside the view at slot 0, and its binding is stored in slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_view_status"},
            new int[] {14},
            new int[] {R.layout.layout_view_status});
        // Views that have an id but no binding expression still need fixed slots so the
        // constructor can pass them to the parent: the type-button container gets 15 and the two
        // tab buttons get 16 and 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_type_button, 15);
        sViewsWithIds.put(R.id.btn_transfer_logintype, 16);
        sViewsWithIds.put(R.id.btn_auth_logintype, 17);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener inputAccountInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the account EditText's text changes. If the view model or its accountText
        // field is null, the typed text is not stored anywhere. When the value does change, the
        // field's notification reaches onChangeViewModelAccount and sets bit 10.
        @Override
        public void onChange() {
            // Inverse of viewModel.accountText.get()
            //         is viewModel.accountText.set(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountInput);
            // localize variables for thread safety
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelAccount = viewModel.accountText;
                if (viewModelAccount != null) {
                    viewModelAccount.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Mirrors the account listener for passwordInput and passwordText; a null model or a null
     * field leaves the text unstored.
     */
    public InverseBindingListener inputPasswordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordText.get()
            //         is viewModel.passwordText.set(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelPassword = viewModel.passwordText;
                if (viewModelPassword != null) {
                    viewModelPassword.set(callbackArg_0);
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    /* flag mapping
        flag 0 (0x1L): viewModel.isRechargeBtnVisible
        flag 1 (0x2L): viewStatus
        flag 2 (0x4L): viewModel.transferLoginSelected
        flag 3 (0x8L): viewModel.version
        flag 4 (0x10L): viewModel.mac
        flag 5 (0x20L): viewModel.rechargeClickListener
        flag 6 (0x40L): viewModel.passwordText
        flag 7 (0x80L): viewModel.loginButtonText
        flag 8 (0x100L): viewModel.statusModel.status
        flag 9 (0x200L): viewModel.loginClickListener
        flag 10 (0x400L): viewModel.accountText
        flag 11 (0x800L): viewModel.accountLabel
        flag 12 (0x1000L): viewModel.accountLoginEnabled
        flag 13 (0x2000L): viewModel.loginTitle
        flag 14 (0x4000L): viewModel.phone
        flag 15 (0x8000L): viewModel.passwordVisible
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): invalidate all
    flag mapping end*/
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root view tree and fills an 18-entry array using sIncludes and
     * sViewsWithIds. The array is then handed to the private constructor.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 16 given to the parent is the number of observable registration slots, which matches
     * local field ids 0 to 15 in updateRegistration and onFieldChange. Each bindings index must
     * match the slot mapBindings used, and the casts follow the parent constructor's parameter
     * order.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (com.tv.june.view.md.button.TabButton) bindings[17]
            , (com.tv.june.view.md.button.FilledButton) bindings[9]
            , (com.tv.june.view.md.button.FilledButton) bindings[10]
            , (com.tv.june.view.md.button.FilledButton) bindings[11]
            , (android.widget.ImageButton) bindings[8]
            , (com.tv.june.view.md.button.TabButton) bindings[16]
            , (com.tv.june.view.md.button.TabButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (com.tv.june.view.md.HeadlineSmall) bindings[1]
            , (com.tv.june.view.md.TitleMedium) bindings[6]
            , (com.tv.june.view.md.TitleMedium) bindings[4]
            , (com.tv.june.view.md.BodyMedium) bindings[12]
            , (com.tv.june.view.md.BodyMedium) bindings[13]
            , (com.tv.june.databinding.LayoutViewStatusBinding) bindings[14]
            );
        // Each bound view's tag is cleared after mapping. rootLayout is the one view read here
        // from slot 0, because the parent takes no argument for it.
        this.loginButton.setTag(null);
        this.rechargeButton.setTag(null);
        this.transferView.setTag(null);
        this.passwordToggleButton.setTag(null);
        this.scanTypeView.setTag(null);
        this.contentLayout.setTag(null);
        this.accountInput.setTag(null);
        this.passwordInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginTitleView.setTag(null);
        this.passwordLabelView.setTag(null);
        this.accountLabelView.setTag(null);
        this.macTextView.setTag(null);
        this.versionTextView.setTag(null);
        // Links the included status binding to this one as its container before any binding pass
        // runs.
        setContainedBinding(this.viewStatus);
        // Associates this binding with the root view, so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback1 = new unnamed.ClickCallbackListener(this, 1);
        // Called last, once every view and the callback exist, so the first pass writes every
        // value and installs the listeners guarded by bit 17.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. Bit 17 alone makes every mask in executeBindings match,
     * because each mask includes 0x20000. The included status binding is invalidated as well
     * before the rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        viewStatus.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit remains in this binding's flags or if the included status
     * binding has its own. The lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 is recognised, and it is routed to setViewModel. Any other id returns
     * false, which tells the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.tv.june.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 16 is set, so a pass that sees the bit also sees the new
     * model. Bit 16 is in every per-field mask, so each field is reread and its registration moved
     * to the new model. A null model clears those registrations, and views get defaults: null
     * text, GONE for the boolean-driven views and input type 129.
     */
    @Override
    public void setViewModel(@Nullable com.tv.june.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included status binding so that both bindings follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.viewStatus.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration, and each slot sets the bit with the
     * same number; for example, slot 8 sets 0x100. A true return requests a rebind, and unknown
     * slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRechargeBtnVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewStatus((com.tv.june.databinding.LayoutViewStatusBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsTransferLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMac((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRechargeOnclickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 6 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLoginButtonTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelStatusModelStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelLoginOnclickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 10 :
                return onChangeViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelAccountTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsAuthLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelUniqueTypeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelIsPhone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelIsPasswordVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id an observable reports for a change of its whole value. Any other id is
     * ignored and returns false, and every handler below follows the same pattern.
     */
    private boolean onChangeViewModelIsRechargeBtnVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRechargeBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 is part of the 0x31004 mask, so a change here reruns the accountLoginEnabled read as
     * well as the OR that drives the password views.
     */
    private boolean onChangeViewModelIsTransferLogin(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsTransferLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMac(androidx.databinding.ObservableField<java.lang.String> ViewModelMac, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 lies outside the 0x3fffd mask in executeBindings. A change here alone rereads nothing
     * from the view model, but the pass still ends with executeBindingsOn(viewStatus).
     */
    private boolean onChangeViewStatus(com.tv.june.databinding.LayoutViewStatusBinding ViewStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRechargeOnclickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelRechargeOnclickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginButtonTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelLoginButtonTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 watches status inside statusModel, not statusModel itself. A new StatusModel object
     * is only picked up when bit 16 or bit 17 reruns that read.
     */
    private boolean onChangeViewModelStatusModelStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatusModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginOnclickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelLoginOnclickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler is also reached when inputAccountInputandroidTextAttrChanged stores a new
     * value. The next pass then writes that value into accountInput through
     * TextViewBindingAdapter.setText.
     */
    private boolean onChangeViewModelAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 reruns the accountLoginEnabled read, the OR with transferLoginSelected and all four
     * views that depend on that result.
     */
    private boolean onChangeViewModelIsAuthLogin(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAuthLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUniqueTypeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelUniqueTypeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Unlike the other slots, phone is an ObservableBoolean, so its value needs no unboxing in
     * executeBindings.
     */
    private boolean onChangeViewModelIsPhone(androidx.databinding.ObservableBoolean ViewModelIsPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPasswordVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change that arrives while views are
     * updating sets fresh bits for the next pass. mViewModel is read once, so the whole pass works
     * on a single model even if another is set meanwhile.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        String viewModelLoginButtonTitleGet;
        String viewModelVersionGet;
        StatusModel viewModelStatusModel;
        int viewModelIsPhoneVisibility;
        int viewModelIsRechargeBtnVisibleVisibility;
        View.OnClickListener viewModelRechargeOnclickListenerGet;
        int viewModelStatusModelStatusVisibility;
        View.OnClickListener viewModelLoginOnclickListenerGet;
        String viewModelAccountGet;
        String viewModelUniqueTypeTitleGet;
        String viewModelMacGet;
        String viewModelPasswordGet;
        int viewModelIsPasswordVisibleInt1Int129;
        boolean viewModelIsAuthLoginGet;
        String viewModelAccountTitleGet;

        // 0x3fffd covers bits 0 and 2 to 17 and leaves out only bit 1. Example: if only the status
        // layout changed (flags 0x2), every value takes its default in the else branch, no setter
        // below matches, and only executeBindingsOn runs.
        if ((dirtyFlags & 0x3fffdL) != 0) {
            // Each per-field mask is that field's bit plus 0x30000, so the read also runs on a new
            // view model or a full invalidation; 0x30001 is the mask for isRechargeBtnVisible.
            if ((dirtyFlags & 0x30001L) != 0) {
                ObservableField<Boolean> viewModelIsRechargeBtnVisible = null;
                if (viewModel != null) {
                    // read viewModel.isRechargeBtnVisible
                    viewModelIsRechargeBtnVisible = viewModel.isRechargeBtnVisible;
                }
                // Observes whichever field object the model holds now in slot 0, replacing any
                // earlier registration there. With no model it passes null, which clears the slot.
                updateRegistration(0, viewModelIsRechargeBtnVisible);
                // safeUnbox turns a null field or a null value into false, so a missing flag makes
                // the recharge button GONE.
                boolean viewModelIsRechargeBtnVisibleGet = ViewDataBinding.safeUnbox(viewModelIsRechargeBtnVisible != null ? viewModelIsRechargeBtnVisible.get() : null);
                if ((dirtyFlags & 0x30001L) != 0) {
                    dirtyFlags |= viewModelIsRechargeBtnVisibleGet ? 0x800000L : 0x400000L;
                }
                // read viewModel.isRechargeBtnVisible.get() ? View.VISIBLE : View.GONE
                viewModelIsRechargeBtnVisibleVisibility = viewModelIsRechargeBtnVisibleGet ? View.VISIBLE : View.GONE;
            } else {
                // This default never reaches a view, because the setter that uses it is guarded by
                // the same 0x30001 mask as the read.
                viewModelIsRechargeBtnVisibleVisibility = 0;
            }

            // Reads status through statusModel, so either the container or the nested field can be
            // null; both cases unbox to 0.
            if ((dirtyFlags & 0x30100L) != 0) {
                viewModelStatusModel = null;
                if (viewModel != null) {
                    // read viewModel.statusModel
                    viewModelStatusModel = viewModel.statusModel;
                }
                ObservableField<Integer> viewModelStatusModelStatus = null;
                if (viewModelStatusModel != null) {
                    // read viewModel.statusModel.status
                    viewModelStatusModelStatus = viewModelStatusModel.status;
                }
                updateRegistration(8, viewModelStatusModelStatus);
                // read viewModel.statusModel.status.get() == 0
                boolean viewModelStatusModelStatusIsZero = ViewDataBinding.safeUnbox(viewModelStatusModelStatus != null ? viewModelStatusModelStatus.get() : null) == 0;
                if ((dirtyFlags & 0x30100L) != 0) {
                    dirtyFlags |= viewModelStatusModelStatusIsZero ? 0x8000000L : 0x4000000L;
                }
                // read viewModel.statusModel.status.get() == 0 ? View.GONE : View.VISIBLE
                viewModelStatusModelStatusVisibility = viewModelStatusModelStatusIsZero ? View.GONE : View.VISIBLE;
            } else {
                viewModelStatusModelStatusVisibility = 0;
                viewModelStatusModel = null;
            }

            if ((dirtyFlags & 0x30008L) != 0) {
                ObservableField<String> viewModelVersion = null;
                if (viewModel != null) {
                    // read viewModel.version
                    viewModelVersion = viewModel.version;
                }
                updateRegistration(3, viewModelVersion);
                viewModelVersionGet = viewModelVersion != null ? viewModelVersion.get() : null;
            } else {
                viewModelVersionGet = null;
            }

            if ((dirtyFlags & 0x30010L) != 0) {
                ObservableField<String> viewModelMac = null;
                if (viewModel != null) {
                    // read viewModel.mac
                    viewModelMac = viewModel.mac;
                }
                updateRegistration(4, viewModelMac);
                viewModelMacGet = viewModelMac != null ? viewModelMac.get() : null;
            } else {
                viewModelMacGet = null;
            }

            if ((dirtyFlags & 0x30020L) != 0) {
                ObservableField<View.OnClickListener> viewModelRechargeOnclickListener = null;
                if (viewModel != null) {
                    // read viewModel.rechargeClickListener
                    viewModelRechargeOnclickListener = viewModel.rechargeClickListener;
                }
                updateRegistration(5, viewModelRechargeOnclickListener);
                viewModelRechargeOnclickListenerGet = viewModelRechargeOnclickListener != null ? viewModelRechargeOnclickListener.get() : null;
            } else {
                viewModelRechargeOnclickListenerGet = null;
            }

            if ((dirtyFlags & 0x30040L) != 0) {
                ObservableField<String> viewModelPassword = null;
                if (viewModel != null) {
                    // read viewModel.passwordText
                    viewModelPassword = viewModel.passwordText;
                }
                updateRegistration(6, viewModelPassword);
                viewModelPasswordGet = viewModelPassword != null ? viewModelPassword.get() : null;
            } else {
                viewModelPasswordGet = null;
            }

            if ((dirtyFlags & 0x30080L) != 0) {
                ObservableField<String> viewModelLoginButtonTitle = null;
                if (viewModel != null) {
                    // read viewModel.loginButtonText
                    viewModelLoginButtonTitle = viewModel.loginButtonText;
                }
                updateRegistration(7, viewModelLoginButtonTitle);
                viewModelLoginButtonTitleGet = viewModelLoginButtonTitle != null ? viewModelLoginButtonTitle.get() : null;
            } else {
                viewModelLoginButtonTitleGet = null;
            }

            if ((dirtyFlags & 0x30200L) != 0) {
                ObservableField<View.OnClickListener> viewModelLoginOnclickListener = null;
                if (viewModel != null) {
                    // read viewModel.loginClickListener
                    viewModelLoginOnclickListener = viewModel.loginClickListener;
                }
                updateRegistration(9, viewModelLoginOnclickListener);
                viewModelLoginOnclickListenerGet = viewModelLoginOnclickListener != null ? viewModelLoginOnclickListener.get() : null;
            } else {
                viewModelLoginOnclickListenerGet = null;
            }

            if ((dirtyFlags & 0x30400L) != 0) {
                ObservableField<String> viewModelAccount = null;
                if (viewModel != null) {
                    // read viewModel.accountText
                    viewModelAccount = viewModel.accountText;
                }
                updateRegistration(10, viewModelAccount);
                viewModelAccountGet = viewModelAccount != null ? viewModelAccount.get() : null;
            } else {
                viewModelAccountGet = null;
            }

            if ((dirtyFlags & 0x30800L) != 0) {
                ObservableField<String> viewModelAccountTitle = null;
                if (viewModel != null) {
                    // read viewModel.accountLabel
                    viewModelAccountTitle = viewModel.accountLabel;
                }
                updateRegistration(11, viewModelAccountTitle);
                viewModelAccountTitleGet = viewModelAccountTitle != null ? viewModelAccountTitle.get() : null;
            } else {
                viewModelAccountTitleGet = null;
            }

            // Mask 0x31004 adds bit 2, so a change to transferLoginSelected also reruns this read.
            // Bit 2 is needed to decide whether that second flag must be read.
            if ((dirtyFlags & 0x31004L) != 0) {
                ObservableField<Boolean> viewModelIsAuthLogin = null;
                if (viewModel != null) {
                    // read viewModel.accountLoginEnabled
                    viewModelIsAuthLogin = viewModel.accountLoginEnabled;
                }
                updateRegistration(12, viewModelIsAuthLogin);
                viewModelIsAuthLoginGet = ViewDataBinding.safeUnbox(viewModelIsAuthLogin != null ? viewModelIsAuthLogin.get() : null);
                // 0x100000L marks that the transfer login flag still has to be read
                if ((dirtyFlags & 0x31004L) != 0) {
                    // When accountLoginEnabled is true, the OR below is already true, so
                    // transferLoginSelected is neither read nor re-registered.
                    if (viewModelIsAuthLoginGet) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                viewModelIsAuthLoginGet = false;
            }

            if ((dirtyFlags & 0x32000L) != 0) {
                ObservableField<String> viewModelUniqueTypeTitle = null;
                if (viewModel != null) {
                    // read viewModel.loginTitle
                    viewModelUniqueTypeTitle = viewModel.loginTitle;
                }
                updateRegistration(13, viewModelUniqueTypeTitle);
                viewModelUniqueTypeTitleGet = viewModelUniqueTypeTitle != null ? viewModelUniqueTypeTitle.get() : null;
            } else {
                viewModelUniqueTypeTitleGet = null;
            }

            if ((dirtyFlags & 0x34000L) != 0) {
                ObservableBoolean viewModelIsPhone = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelIsPhone = viewModel.phone;
                }
                updateRegistration(14, viewModelIsPhone);
                // ObservableBoolean.get returns a primitive; when the field is null, the value
                // stays false and transferView is GONE.
                boolean viewModelIsPhoneGet = false;
                if (viewModelIsPhone != null) {
                    viewModelIsPhoneGet = viewModelIsPhone.get();
                }
                if ((dirtyFlags & 0x34000L) != 0) {
                    dirtyFlags |= viewModelIsPhoneGet ? 0x80000L : 0x40000L;
                }
                // read viewModel.phone.get() ? View.VISIBLE : View.GONE
                viewModelIsPhoneVisibility = viewModelIsPhoneGet ? View.VISIBLE : View.GONE;
            } else {
                viewModelIsPhoneVisibility = 0;
            }

            if ((dirtyFlags & 0x38000L) != 0) {
                ObservableField<Boolean> viewModelIsPasswordVisible = null;
                if (viewModel != null) {
                    // read viewModel.passwordVisible
                    viewModelIsPasswordVisible = viewModel.passwordVisible;
                }
                updateRegistration(15, viewModelIsPasswordVisible);
                // Input type 1 is InputType.TYPE_CLASS_TEXT, and 129 adds
                // TYPE_TEXT_VARIATION_PASSWORD (128). A null or false passwordVisible therefore
                // masks the password.
                boolean viewModelIsPasswordVisibleGet = ViewDataBinding.safeUnbox(viewModelIsPasswordVisible != null ? viewModelIsPasswordVisible.get() : null);
                if ((dirtyFlags & 0x38000L) != 0) {
                    dirtyFlags |= viewModelIsPasswordVisibleGet ? 0x20000000L : 0x10000000L;
                }
                // read viewModel.passwordVisible.get() ? 1 : 129 (plain text or password input type)
                viewModelIsPasswordVisibleInt1Int129 = viewModelIsPasswordVisibleGet ? 1 : 129;
            } else {
                viewModelIsPasswordVisibleInt1Int129 = 0;
            }
        } else {
            // No bit among 0 and 2 to 17 is set, so every value gets its default. None of these
            // defaults reaches a view, because each setter's mask needs one of those bits.
            viewModelIsAuthLoginGet = false;
            viewModelIsPhoneVisibility = 0;
            viewModelAccountGet = null;
            viewModelIsPasswordVisibleInt1Int129 = 0;
            viewModelUniqueTypeTitleGet = null;
            viewModelAccountTitleGet = null;
            viewModelIsRechargeBtnVisibleVisibility = 0;
            viewModelLoginOnclickListenerGet = null;
            viewModelRechargeOnclickListenerGet = null;
            viewModelPasswordGet = null;
            viewModelLoginButtonTitleGet = null;
            viewModelStatusModelStatusVisibility = 0;
            viewModelMacGet = null;
            viewModelVersionGet = null;
            viewModelStatusModel = null;
        }

        boolean viewModelIsTransferLoginGet;
        // Reads transferLoginSelected only when bit 20 was set above, that is, when
        // accountLoginEnabled was false in a pass that touched bits 2, 12, 16 or 17.
        if ((dirtyFlags & 0x100000L) != 0) {
            ObservableField<Boolean> viewModelIsTransferLogin = null;
            if (viewModel != null) {
                // read viewModel.transferLoginSelected
                viewModelIsTransferLogin = viewModel.transferLoginSelected;
            }
            updateRegistration(2, viewModelIsTransferLogin);
            viewModelIsTransferLoginGet = ViewDataBinding.safeUnbox(viewModelIsTransferLogin != null ? viewModelIsTransferLogin.get() : null);
        } else {
            // Leaving this false when unread does not change the result: either
            // accountLoginEnabled is already true, or the 0x31004 mask did not match and no
            // dependent setter runs.
            viewModelIsTransferLoginGet = false;
        }

        // account login views are shown when either login type is active
        boolean viewModelIsTransferLoginViewModelIsAuthLogin;
        int viewModelIsTransferLoginViewModelIsAuthLoginViewVISIBLEViewGONE;
        // Example: both flags false gives false, so the toggle, password field and password label
        // are GONE and the account field is disabled.
        if ((dirtyFlags & 0x31004L) != 0) {
            // Example: accountLoginEnabled false and transferLoginSelected true gives true. The
            // toggle, password field and password label become VISIBLE and the account field is
            // enabled.
            viewModelIsTransferLoginViewModelIsAuthLogin = viewModelIsAuthLoginGet || viewModelIsTransferLoginGet;
            if ((dirtyFlags & 0x31004L) != 0) {
                dirtyFlags |= viewModelIsTransferLoginViewModelIsAuthLogin ? 0x2000000L : 0x1000000L;
            }
            viewModelIsTransferLoginViewModelIsAuthLoginViewVISIBLEViewGONE = viewModelIsTransferLoginViewModelIsAuthLogin ? View.VISIBLE : View.GONE;
        } else {
            viewModelIsTransferLoginViewModelIsAuthLoginViewVISIBLEViewGONE = 0;
            viewModelIsTransferLoginViewModelIsAuthLogin = false;
        }

        // Each setter is guarded by the mask of the value it applies, so only views whose inputs
        // changed are touched in a given pass.
        if ((dirtyFlags & 0x30200L) != 0) {
            this.loginButton.setOnClickListener(viewModelLoginOnclickListenerGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            TextViewBindingAdapter.setText(this.loginButton, viewModelLoginButtonTitleGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            this.rechargeButton.setOnClickListener(viewModelRechargeOnclickListenerGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            this.rechargeButton.setVisibility(viewModelIsRechargeBtnVisibleVisibility);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            this.transferView.setVisibility(viewModelIsPhoneVisibility);
        }
        // Bit 17 comes from invalidateAll, which the constructor calls. The toggle's click
        // callback and both text watchers are therefore attached on the first pass and after any
        // full invalidation, never on ordinary field changes.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.passwordToggleButton.setOnClickListener(mCallback1);
            // Only the inverse listener is passed; the before, on and after text callbacks are
            // null, so the watcher reports changes just to
            // inputAccountInputandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputAccountInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPasswordInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31004L) != 0) {
            this.passwordToggleButton.setVisibility(viewModelIsTransferLoginViewModelIsAuthLoginViewVISIBLEViewGONE);
            this.accountInput.setEnabled(viewModelIsTransferLoginViewModelIsAuthLogin);
            this.passwordInput.setVisibility(viewModelIsTransferLoginViewModelIsAuthLoginViewVISIBLEViewGONE);
            this.passwordLabelView.setVisibility(viewModelIsTransferLoginViewModelIsAuthLoginViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            TextViewBindingAdapter.setText(this.scanTypeView, viewModelUniqueTypeTitleGet);
        }
        // Both views share one visibility value, so they hide together while status is 0 and show
        // together otherwise.
        if ((dirtyFlags & 0x30100L) != 0) {
            this.contentLayout.setVisibility(viewModelStatusModelStatusVisibility);
            this.loginTitleView.setVisibility(viewModelStatusModelStatusVisibility);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            TextViewBindingAdapter.setText(this.accountInput, viewModelAccountGet);
        }
        if ((dirtyFlags & 0x38000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 3) {
            this.passwordInput.setInputType(viewModelIsPasswordVisibleInt1Int129);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            TextViewBindingAdapter.setText(this.accountLabelView, viewModelAccountTitleGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            TextViewBindingAdapter.setText(this.macTextView, viewModelMacGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            TextViewBindingAdapter.setText(this.versionTextView, viewModelVersionGet);
        }
        // The included status layout receives the StatusModel object only on a new view model or a
        // full invalidation. Changes to its status field alone are handled through slot 8 above.
        if ((dirtyFlags & 0x30000L) != 0) {
            this.viewStatus.setViewModel(viewModelStatusModel);
        }
        // Runs the included binding's pending work after its model was set just above, so both
        // bindings update in the same pass.
        executeBindingsOn(viewStatus);
    }

    /**
     * The code argument is not checked because mCallback1, created with id 1, is the only
     * callback. Each click toggles password visibility, and a click does nothing while no view
     * model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int code, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tv.june.ui.login.LoginViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.togglePasswordVisibility();
        }
    }
}

/*
 * Binds an AlertDialogViewModel to the alert dialog layout: the title and message views show the
 * model's observable title and message, and the ok and cancel buttons receive the model's two
 * click listeners. setViewModel, or a change in any of the four ObservableFields, sets bits in
 * mDirtyFlags and leads to a rebind request. executeBindings then snapshots and clears those bits,
 * re-reads only the fields whose bits are set, re-registers listeners on them and writes the
 * values to the views. Each field's mask combines its own bit with the model bit 0x10 and the
 * invalidate-all bit 0x20. As a result, replacing the model refreshes everything, while a single
 * field change touches only one view.
 */
package com.tv.june.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;

public class DialogAlertBindingImpl extends DialogAlertBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the hint view is found through this id table, in slot 5; slots 1 to 4 are found
        // through their binding tags, and executeBindings never writes to the hint view.
        sViewsWithIds.put(R.id.tv_confirm_hint, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, read by the casts below: root 0, title 1, message 2, ok 3, cancel 4 and hint
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each observable the model exposes: message, title, ok
        // listener and cancel listener.
        super(bindingComponent, root, 4
            , (com.tv.june.view.md.button.DialogButton) bindings[4]
            , (com.tv.june.view.md.button.DialogButton) bindings[3]
            , (com.tv.june.view.md.BodyMedium) bindings[5]
            , (com.tv.june.view.md.HeadlineMedium) bindings[1]
            , (com.tv.june.view.md.BodyMedium) bindings[2]
            );
        // Clears the marker tags on the views that carry bound expressions once mapping has
        // located them.
        this.cancelButton.setTag(null);
        this.okButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        // Links this binding to the root view; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags with 0x20, the invalidate-all bit; every
                // mask in executeBindings includes it, so the first pass writes all four views,
                // using nulls if no model is set yet.
                mDirtyFlags = 0x20L;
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
        // Variable id 1 is routed to setViewModel, the same id that notifyPropertyChanged reports;
        // any other id is refused with false.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.tv.june.dialog.AlertDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tv.june.dialog.AlertDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks the model itself, and every field mask includes it, so a new model,
            // or null, causes all four fields to be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        // Tells property observers of this binding that id 1 changed, before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 for
        // message, 1 for title, 2 for the ok listener and 3 for the cancel listener. A true return
        // makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOnOkClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onChangeViewModelOnCancelClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    /**
     * Despite its name, this handles slot 0, which executeBindings registers on viewModel.message.
     * fieldId 0 is the whole-value change an ObservableField sends on set, and any other id is
     * ignored.
     */
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, viewModel.title: sets bit 0x2 so that only the title branch reruns.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.positiveListener, which becomes the ok button's listener; it sets bit
     * 0x4.
     */
    private boolean onChangeViewModelOnOkClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelOnOkClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds viewModel.negativeListener, which becomes the cancel button's listener; it sets
     * bit 0x8.
     */
    private boolean onChangeViewModelOnCancelClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelOnCancelClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableStringBuilder viewModelMessageGet = null;
        java.lang.String viewModelTitleGet = null;
        android.view.View.OnClickListener viewModelOnOkClickListenerGet = null;
        // Reads the model once into a local so every branch works with the same instance.
        com.tv.june.dialog.AlertDialogViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelOnCancelClickListenerGet = null;

        // 0x3f covers all six bits, and each branch inside tests its own subset.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is message 0x1 plus model 0x10 plus invalidate-all 0x20. For example, a message
            // change alone leaves dirtyFlags at 0x1, so only this branch and the messageView write
            // run.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.message
                    androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelMessage = null;
                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.message;
                    }
                    // Moves slot 0's listener to the current message field and drops the listener
                    // on a previous model's field; with a null model the slot is simply cleared.
                    updateRegistration(0, viewModelMessage);


                    // A null model or field leaves the text null, which empties the view.
                    if (viewModelMessage != null) {
                        // read viewModel.message.get()
                        viewModelMessageGet = viewModelMessage.get();
                    }
            }
            // 0x32 is the title bit 0x2 plus the model and invalidate-all bits.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.title
                    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // Under mask 0x34, the ok listener is read from positiveListener: bit 0x4 plus the
            // model and invalidate-all bits.
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.positiveListener
                    androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnOkClickListener = null;
                    if (viewModel != null) {
                        // read viewModel.positiveListener
                        viewModelOnOkClickListener = viewModel.positiveListener;
                    }
                    updateRegistration(2, viewModelOnOkClickListener);


                    if (viewModelOnOkClickListener != null) {
                        // read viewModel.positiveListener.get()
                        viewModelOnOkClickListenerGet = viewModelOnOkClickListener.get();
                    }
            }
            // Under mask 0x38, the cancel listener is read from negativeListener: bit 0x8 plus the
            // model and invalidate-all bits.
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.negativeListener
                    androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnCancelClickListener = null;
                    if (viewModel != null) {
                        // read viewModel.negativeListener
                        viewModelOnCancelClickListener = viewModel.negativeListener;
                    }
                    updateRegistration(3, viewModelOnCancelClickListener);


                    if (viewModelOnCancelClickListener != null) {
                        // read viewModel.negativeListener.get()
                        viewModelOnCancelClickListenerGet = viewModelOnCancelClickListener.get();
                    }
            }
        }
        // All writes happen after all reads, each under the same mask as its read, so a view is
        // touched only when its value was re-read; a null listener removes the button's click
        // handler.
        if ((dirtyFlags & 0x38L) != 0) {

            this.cancelButton.setOnClickListener(viewModelOnCancelClickListenerGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.okButton.setOnClickListener(viewModelOnOkClickListenerGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, viewModelMessageGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.positiveListener
        flag 3 (0x8L): viewModel.negativeListener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

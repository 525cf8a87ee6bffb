package com.tv.june.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import unnamed.FeedbackItem;

/**
 * Binds a FeedbackItem to the feedback row. Dirty bits: 0x1 count, 0x2 feedback, 0x4
 * onClickListener, 0x8 viewModel, 0x10 full rebind. A view updates only when its own bit, 0x8 or
 * 0x10 is set.
 */
public class ItemSettingsFeedbackBindingImpl extends ItemSettingsFeedbackBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Writes the text edited in feedbackEdit back into viewModel.feedback
    public InverseBindingListener feedbackChangetAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String viewModelFeedback = null;
            FeedbackItem viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelFeedback1 = null;
            boolean viewModelFeedbackJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull = false;

            viewModelFeedback = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(feedbackEdit);
            viewModel = mViewModel;

            // If there is no viewModel, or its feedback field is null, the typed text is dropped
            // and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.feedback
                viewModelFeedback1 = viewModel.feedback;
                viewModelFeedbackJavaLangObjectNull = (viewModelFeedback1) == (null);
                if (!(viewModelFeedbackJavaLangObjectNull)) {
                    // Setting the field fires onChangeViewModelFeedback, so the next rebind writes
                    // this same text back into feedbackEdit. setText skips unchanged text, which
                    // keeps the edit and the field from looping.
                    viewModelFeedback1.set(viewModelFeedback);
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings is true before invalidateAll narrows the
     * flags to 0x10.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public ItemSettingsFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 view slots: 0 is the root layout, 1 feedbackEdit, 2 bodyText and 3
        // submitButton. The casts below depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSettingsFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable fields: count is local id 0, feedback 1 and onClickListener 2.
        // These ids must match onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (com.tv.june.view.md.button.FilledButton) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (com.tv.june.view.md.BodyMedium) bindings[2]
            );
        this.submitButton.setTag(null);
        this.feedbackEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bodyText.setTag(null);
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
            setViewModel((FeedbackItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedbackItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask in executeBindings, so a new viewModel rereads all three fields
            // and moves their registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFeedback((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOnClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks count dirty. Returning true makes the base class schedule a rebind.
     */
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCount, int fieldId) {
        // 0 means any property of the field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedback(androidx.databinding.ObservableField<java.lang.String> ViewModelFeedback, int fieldId) {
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
        // Flags are read and cleared under the lock, so a change that arrives during binding sets
        // fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountJavaLangObjectNullViewModelCountGet = null;
        java.lang.String viewModelFeedbackGet = null;
        android.view.View.OnClickListener viewModelOnClickListenerJavaLangObjectNullViewModelOnClickListenerGet = null;
        FeedbackItem viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 = full 0x10 | viewModel 0x8 | count 0x1.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCount = null;
                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.count;
                }
                // Runs even with a null field, so a field from a previous viewModel stops
                // triggering rebinds.
                updateRegistration(0, viewModelCount);
                if (viewModelCount != null) {
                    // read viewModel.count.get()
                    viewModelCountJavaLangObjectNullViewModelCountGet = viewModelCount.get();
                }
            }
            // 0x1a = 0x10 | 0x8 | feedback 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelFeedback = null;
                if (viewModel != null) {
                    // read viewModel.feedback
                    viewModelFeedback = viewModel.feedback;
                }
                updateRegistration(1, viewModelFeedback);
                if (viewModelFeedback != null) {
                    // read viewModel.feedback.get()
                    viewModelFeedbackGet = viewModelFeedback.get();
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
        // A null listener or a null viewModel leaves the button with no click handler.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.submitButton.setOnClickListener(viewModelOnClickListenerJavaLangObjectNullViewModelOnClickListenerGet);
        }
        // Runs only on a full rebind. The 160-character limit and the text watcher are installed
        // once, since only invalidateAll sets 0x10.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.feedbackEdit, 160);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feedbackEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, feedbackChangetAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackEdit, viewModelFeedbackGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, viewModelCountJavaLangObjectNullViewModelCountGet);
        }
    }
}

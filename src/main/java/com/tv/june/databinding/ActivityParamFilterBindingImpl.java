/*
 * Binds a ParamFilterViewModel to the filter screen: the title view shows keyword, the hint view
 * shows hint, and the status model goes to an included status layout. Setters and observable
 * callbacks OR bits into mDirtyFlags under the lock and request a rebind. executeBindings takes
 * and clears the bits, reads only the matching fields, re-registers their listeners and sets the
 * text. The included status binding is invalidated, given the lifecycle owner and executed with
 * this one.
 */
package com.tv.june.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.seajoy.app.R;

public class ActivityParamFilterBindingImpl extends ActivityParamFilterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, title 1, hint 2, the included status layout 3 hosted by the root, and
        // the id-only grid view and top header at 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_view_status"},
            new int[] {3},
            new int[] {R.layout.layout_view_status});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vertical_gridview_param_filter, 4);
        sViewsWithIds.put(R.id.cl_top_head, 5);
    }
    /**
     * Bits are 0x1 hint, 0x2 keyword, 0x4 included status layout, 0x8 new view model and 0x10
     * invalidateAll; the value is -1 until the constructor's invalidateAll sets 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityParamFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityParamFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, matching cases 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.tv.june.view.md.HeadlineLarge) bindings[1]
            , (com.tv.june.view.md.TitleLarge) bindings[2]
            , (com.tv.june.view.SearchVerticalGridView) bindings[4]
            , (com.tv.june.databinding.LayoutViewStatusBinding) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.hintView.setTag(null);
        setContainedBinding(this.statusBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask checked in executeBindings, so this single bit forces
                // every read and setter.
                mDirtyFlags = 0x10L;
        }
        statusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.tv.june.ui.filter.ParamFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tv.june.ui.filter.ParamFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Schedules the bind rather than running it, so the text changes on the next pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are registered in executeBindings for hint and keyword; slot 2 belongs to
        // the included status layout.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewStatus((com.tv.june.databinding.LayoutViewStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        // Only fieldId 0 marks the bit; other ids return false. The next two handlers do the same
        // with 0x2 and 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewStatus(com.tv.june.databinding.LayoutViewStatusBinding ViewStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes made during the pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tv.june.ui.filter.ParamFilterViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        java.lang.String viewModelHintGet = null;
        java.lang.String viewModelTitleGet = null;
        com.tv.june.bean.StatusModel viewModelStatusModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 0x1b leaves out 0x4, so a change from the included layout alone skips the view model
        // reads and reaches only executeBindingsOn.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: a new hint sets 0x1, which matches 0x19 but not 0x1a or 0x18, so only
            // hintView is updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.hint;
                    }
                    // A null view model gives a null field, which drops slot 0's listener, and
                    // hintView then gets null text.
                    updateRegistration(0, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hint.get()
                        viewModelHintGet = viewModelHint.get();
                    }
            }
            // statusModel is read without a registration, so it is refreshed only when the view
            // model is replaced or on invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusModel
                        viewModelStatusModel = viewModel.statusModel;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyword
                        viewModelTitle = viewModel.keyword;
                    }
                    // keyword fills titleView through slot 1; a null field drops that slot's
                    // listener.
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.keyword.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, viewModelHintGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.statusBinding.setViewModel(viewModelStatusModel);
        }
        // Runs the included binding after its view model has been passed in.
        executeBindingsOn(statusBinding);
    }
}

/*
 * Implements the content fragment's binding. Besides the grid, it holds the root layout and an
 * included status layout with its own binding, and keeps the two in step. The integer status in
 * the model's statusModel decides the grid's visibility, and the model's iconDrawable becomes the
 * root background. The statusModel object itself is handed to the included binding. Changes set
 * bits in mDirtyFlags (0x1 status, 0x2 drawable, 0x4 model, 0x8 invalidate-all). executeBindings
 * reads only what those bits cover, then runs the included binding's pending work.
 */
package com.tv.june.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seajoy.app.R;

public class FragmentContentBindingImpl extends FragmentContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one include, inflated from layout_view_status, placed under the view in slot 0.
        // Its binding goes into slot 2 of the 3-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_view_status"},
            new int[] {2},
            new int[] {R.layout.layout_view_status});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final com.tv.june.databinding.LayoutViewStatusBinding layoutViewStatus;

    public FragmentContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: 0 is the root ConstraintLayout, 1 the grid and 2 the included
        // binding. There are no id-only views, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields are registered: id 0 for the status value and id 1 for the drawable.
        super(bindingComponent, root, 2
            , (com.tv.june.view.JuneVerticalGridView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutViewStatus = (com.tv.june.databinding.LayoutViewStatusBinding) bindings[2];
        // Makes this binding the container of the include, so rebinds the child requests are
        // scheduled through this binding.
        setContainedBinding(this.layoutViewStatus);
        this.verticalGrid.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask executeBindings tests (0xd, 0xe, 0xc), so one bit refreshes
                // everything.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated separately, because its views are not covered by this
        // binding's flags.
        layoutViewStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings ends by
        // running it.
        if (layoutViewStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.tv.june.ui.main.ContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tv.june.ui.main.ContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 appears in 0xd, 0xe and 0xc. A new model therefore re-reads the status and
            // drawable and passes the new statusModel on.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the include so both bindings observe with one lifecycle.
        layoutViewStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match updateRegistration in executeBindings: 0 is statusModel's status field
        // and 1 is iconDrawable.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusModelStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShadowBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusModelStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatusModelStatus, int fieldId) {
        // Only fieldId 0, meaning the whole value was replaced, marks the bit. Other ids return
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShadowBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelShadowBackground, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tv.june.ui.main.ContentViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelShadowBackgroundGet = null;
        java.lang.Integer viewModelStatusModelStatusGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelShadowBackground = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStatusModelStatus = null;
        boolean viewModelStatusModelStatus2 = false;
        int viewModelStatusModelStatusInt1 = 0;
        com.tv.june.bean.StatusModel viewModelStatusModel1 = null;
        int viewModelStatusModelStatusViewVISIBLEViewGONE = 0;

        // 0xf covers bits 0 to 3. When none of them is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines the status, model and invalidate bits. A drawable change alone (0x2)
            // skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.statusModel
                        viewModelStatusModel1 = viewModel.statusModel;
                    }


                    if (viewModelStatusModel1 != null) {
                        // read ViewModel.statusModel.status
                        viewModelStatusModelStatus = viewModelStatusModel1.status;
                    }
                    // The registration follows the current status field, so a new model or
                    // statusModel moves the listener. A null anywhere in the chain unregisters id
                    // 0.
                    updateRegistration(0, viewModelStatusModelStatus);


                    // A null chain unboxes to 0, which is not 1, so the grid becomes GONE and
                    // takes no space. Only a status of exactly 1 makes it VISIBLE.
                    if (viewModelStatusModelStatus != null) {
                        // read ViewModel.statusModel.status.get()
                        viewModelStatusModelStatusGet = viewModelStatusModelStatus.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.statusModel.status.get())
                    viewModelStatusModelStatusInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusModelStatusGet);


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.statusModel.status.get())) == (1)
                    viewModelStatusModelStatus2 = ((viewModelStatusModelStatusInt1) == (1));
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelStatusModelStatus2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.statusModel.status.get())) == (1) ? View.VISIBLE : View.GONE
                    viewModelStatusModelStatusViewVISIBLEViewGONE = ((viewModelStatusModelStatus2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.shadowBackground
                        viewModelShadowBackground = viewModel.iconDrawable;
                    }
                    updateRegistration(1, viewModelShadowBackground);


                    if (viewModelShadowBackground != null) {
                        // read ViewModel.shadowBackground.get()
                        viewModelShadowBackgroundGet = viewModelShadowBackground.get();
                    }
                }
        }
        // batch finished


        if ((dirtyFlags & 0xeL) != 0) {

                // A null drawable, such as when the model is null, leaves the root with no
                // background.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, viewModelShadowBackgroundGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // Only a new model or invalidate-all (0xc) passes statusModel on. A status change
                // alone (0x1) does not re-pass it.
                layoutViewStatus.setViewModel(viewModelStatusModel1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                this.verticalGrid.setVisibility(viewModelStatusModelStatusViewVISIBLEViewGONE);
        }
        // Runs the include's pending bindings in this same pass, after it has received
        // statusModel, so it updates together with the parent.
        executeBindingsOn(layoutViewStatus);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusModel.status
        flag 1 (0x2L): viewModel.iconDrawable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.statusModel.status.get())) == (1) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.statusModel.status.get())) == (1) ? View.VISIBLE : View.GONE
    flag mapping end*/
}

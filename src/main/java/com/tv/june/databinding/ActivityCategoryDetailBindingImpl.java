/*
 * Keeps the category-detail screen in step with its view model. The title, hint, background and
 * two click listeners come from observable fields on the view model, and an included status layout
 * receives the view model's status model. Changes are recorded as bits in mDirtyFlags by
 * setViewModel, by invalidateAll, or by onFieldChange when a registered field fires, and
 * requestRebind schedules executeBindings. executeBindings takes and clears the bits under the
 * object lock, rereads only the view-model fields whose bits are set, re-registers listeners on
 * them, pushes the values into the views and finally flushes the included binding.
 */
package com.tv.june.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;

public class ActivityCategoryDetailBindingImpl extends ActivityCategoryDetailBinding {

    /**
     * Describes the one include: the root view in slot 0 contains a layout_view_status whose
     * binding lands in slot 5 of the 11-slot array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 10 for views that only need to be found; slots 0 to 4 hold the
     * views with bound values.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_view_status"},
            new int[] {5},
            new int[] {R.layout.layout_view_status});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_key_hint, 6);
        sViewsWithIds.put(R.id.vertical_gridview_category, 7);
        sViewsWithIds.put(R.id.cl_content, 8);
        sViewsWithIds.put(R.id.vertical_gridview_content, 9);
        sViewsWithIds.put(R.id.cl_top_head, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * hintView sits in slot 4 and shows viewModel.hint; unlike the other views it has no field in
     * the abstract parent.
     */
    @NonNull
    public final com.tv.june.view.md.TitleLarge hintView;

    /**
     * mapBindings walks root and returns an 11-slot array laid out as described by sIncludes and
     * sViewsWithIds.
     */
    public ActivityCategoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching local field ids 0 to 5 in onFieldChange.
        // Slot order here: 3 filter button, 2 search button, 8 and 10 the two constraint layouts,
        // 6 key hint, 1 title, 7 and 9 the grids, 5 the status binding.
        super(bindingComponent, root, 6
            , (com.tv.june.view.md.button.FilledButton) bindings[3]
            , (com.tv.june.view.md.button.FilledButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.tv.june.view.md.TitleSmall) bindings[6]
            , (com.tv.june.view.md.TitleLarge) bindings[1]
            , (androidx.leanback.widget.VerticalGridView) bindings[7]
            , (com.tv.june.view.SearchVerticalGridView) bindings[9]
            , (com.tv.june.databinding.LayoutViewStatusBinding) bindings[5]
            );
        // Clears the tags on the bound views once they have been mapped into the array.
        this.filterButton.setTag(null);
        this.searchButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintView = (com.tv.june.view.md.TitleLarge) bindings[4];
        this.hintView.setTag(null);
        this.titleView.setTag(null);
        // Links the included status binding to this one as its container.
        setContainedBinding(this.statusLayout);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every value, even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit and every mask in executeBindings includes it, so
                // all views refresh; assigning instead of OR-ing drops finer bits, which that bit
                // already covers.
                mDirtyFlags = 0x80L;
        }
        // The included layout keeps its own dirty flags, so it has to be invalidated separately.
        statusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding as well.
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1, the view model, is handled here; any other id returns false and
        // leaves state unchanged.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.tv.june.ui.filter.CategoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tv.june.ui.filter.CategoryDetailViewModel ViewModel) {
        // The field is written before the bit is set so the next executeBindings reads the new
        // instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 appears in every mask in executeBindings, so a new view model rereads all its
            // fields and moves every listener registration onto them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout uses the same lifecycle owner as this one.
        this.statusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 hint, 1 filter
        // listener, 2 title, 4 search listener, 5 background, while 3 belongs to the status
        // binding. Returning true reports the change as handled; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFilterClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewStatus((com.tv.june.databinding.LayoutViewStatusBinding) object, fieldId);
            case 4 :
                return onChangeViewModelSearchClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 5 :
                return onChangeViewModelMainbg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set; other ids are
        // ignored and return false, as in the handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelFilterClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStatus(com.tv.june.databinding.LayoutViewStatusBinding ViewStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelSearchClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainbg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelMainbg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a field that changes during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHintGet = null;
        java.lang.String viewModelTitleGet = null;
        android.graphics.drawable.Drawable viewModelMainbgGet = null;
        android.view.View.OnClickListener viewModelSearchClickListenerGet = null;
        android.view.View.OnClickListener viewModelFilterClickListenerGet = null;
        com.tv.june.bean.StatusModel viewModelStatusModel = null;
        // Read once into a local so every branch in this pass sees the same view model.
        com.tv.june.ui.filter.CategoryDetailViewModel viewModel = mViewModel;

        // 0xf7 is every bit except 0x8, so any view-model-related change enters this block.
        if ((dirtyFlags & 0xf7L) != 0) {


            // Each mask combines the field's own bit with 0x40 and 0x80. Example: only the hint
            // fires, so dirtyFlags is 0x1; 0x1 & 0xc1 is nonzero while 0x1 masked with 0xc2, 0xc4,
            // 0xd0, 0xc0 and 0xe0 is zero, so only hintView is updated.
            if ((dirtyFlags & 0xc1L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.hint;
                    }
                    // Re-registering slot 0 moves the listener to the current field, or drops it
                    // when the view model or field is null; the value then stays null and null is
                    // what reaches the view.
                    updateRegistration(0, viewModelHint);
                    if (viewModelHint != null) {
                        viewModelHintGet = viewModelHint.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelFilterClickListener = null;
                    if (viewModel != null) {
                        // read viewModel.onFilterClick
                        viewModelFilterClickListener = viewModel.onFilterClick;
                    }
                    updateRegistration(1, viewModelFilterClickListener);
                    if (viewModelFilterClickListener != null) {
                        viewModelFilterClickListenerGet = viewModelFilterClickListener.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(2, viewModelTitle);
                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelSearchClickListener = null;
                    if (viewModel != null) {
                        // read viewModel.onSearchClick
                        viewModelSearchClickListener = viewModel.onSearchClick;
                    }
                    updateRegistration(4, viewModelSearchClickListener);
                    if (viewModelSearchClickListener != null) {
                        viewModelSearchClickListenerGet = viewModelSearchClickListener.get();
                    }
            }
            // The status model is a plain field with no registration, so it is reread only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusModel
                        viewModelStatusModel = viewModel.statusModel;
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelMainbg = null;
                    if (viewModel != null) {
                        // read viewModel.backgroundDrawable
                        viewModelMainbg = viewModel.backgroundDrawable;
                    }
                    updateRegistration(5, viewModelMainbg);
                    if (viewModelMainbg != null) {
                        viewModelMainbgGet = viewModelMainbg.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Listeners are applied even when null, which removes a listener set by an earlier
            // pass.
            this.filterButton.setOnClickListener(viewModelFilterClickListenerGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.searchButton.setOnClickListener(viewModelSearchClickListenerGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // A null drawable, from a missing view model or an empty field, is passed on to the
            // root background unchanged.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, viewModelMainbgGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, viewModelHintGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.statusLayout.setViewModel(viewModelStatusModel);
        }
        // Runs the included binding's pending work after its view model was set above, so the
        // status layout is current when this pass ends.
        executeBindingsOn(statusLayout);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.hint
        flag 1 (0x2L): viewModel.onFilterClick
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewStatus
        flag 4 (0x10L): viewModel.onSearchClick
        flag 5 (0x20L): viewModel.backgroundDrawable
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}

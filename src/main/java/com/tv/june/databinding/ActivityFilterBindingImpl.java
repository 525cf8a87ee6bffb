/*
 * Binds the filter screen's views to a FilterViewModel. The constructor locates the views and the
 * included status layout. A call to setViewModel, or a change in one of the model's observable
 * fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads the model
 * and writes only the views whose bits are set. Bit 0x80 marks a replaced view model and 0x100 a
 * full invalidation, and every mask in executeBindings includes both, so either one refreshes
 * every view. Every access to mDirtyFlags in this class holds the binding's own lock.
 */
package com.tv.june.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seajoy.app.R;

public class ActivityFilterBindingImpl extends ActivityFilterBinding {

    /**
     * Describes the layout included into the root (slot 0): the status layout's binding lands in
     * slot 6 of the array mapBindings fills, and that slot becomes viewStatus.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the total number of binding slots, 0 through 11, the same count later passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_view_status"},
            new int[] {6},
            new int[] {R.layout.layout_view_status});
        // Views found by resource id fill slots 7 to 11 of the bindings array, each put here with
        // its slot number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_filter_type, 7);
        sViewsWithIds.put(R.id.vertical_gridview_filter_type, 8);
        sViewsWithIds.put(R.id.vertical_gridview_filter_content, 9);
        sViewsWithIds.put(R.id.tv_result_hint, 10);
        sViewsWithIds.put(R.id.tv_page_hint, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view and fills a 12-slot array, one entry per mapped view plus
     * the included binding, which the private constructor then unpacks by slot.
     */
    public ActivityFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the local field count, one per observable handled in onFieldChange (ids 0 to
        // 6); the slot numbers in the casts must match those used when mapping.
        super(bindingComponent, root, 7
            , (com.tv.june.view.md.button.FilledButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.tv.june.view.md.TitleMedium) bindings[4]
            , (com.tv.june.view.md.HeadlineLarge) bindings[2]
            , (com.tv.june.view.md.TitleMedium) bindings[5]
            , (com.tv.june.view.md.TitleMedium) bindings[11]
            , (com.tv.june.view.md.TitleMedium) bindings[10]
            , (com.tv.june.view.FilterContentVerticalGridView) bindings[9]
            , (com.tv.june.view.FilterTypeVerticalGridView) bindings[8]
            , (com.tv.june.databinding.LayoutViewStatusBinding) bindings[6]
            );
        // Only the root and the views that receive bound values (slots 0 to 5) have their tags
        // cleared, now that they are held in fields.
        this.filterButton.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.filterTypeHintText.setTag(null);
        this.headlineView.setTag(null);
        this.hintText.setTag(null);
        // Registers the included status binding as a child of this one.
        setContainedBinding(this.viewStatus);
        setRootTag(root);
        // Schedules the first full bind so every view takes its value from the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the 0x100 bit alone is enough because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        viewStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included status layout also counts, even when this binding's own
        // flags are all clear.
        if (viewStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is handled; any other id returns false so the caller
        // can tell the value was not applied.
        if (1 == variableId) {
            setViewModel((com.tv.june.ui.filter.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tv.june.ui.filter.FilterViewModel ViewModel) {
        // Only the reference is stored here; the observable fields inside it are read and
        // subscribed to on the next executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every read mask, so a new view model, or null, refreshes all views
            // and re-registers every observable.
            mDirtyFlags |= 0x80L;
        }
        // Uses the same id 1 that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included status layout uses the same lifecycle owner as this binding.
        viewStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id each observable was registered under in executeBindings; an
        // unknown id returns false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHeadline((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewStatus((com.tv.june.databinding.LayoutViewStatusBinding) object, fieldId);
            case 3 :
                return onChangeViewModelMainbg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelShowHint((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSearchClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 6 :
                return onChangeViewModelFilterTypeHint((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        // fieldId 0 is the data binding library's id for a change of the whole observable; the
        // handler sets this field's own bit and returns true so a rebind is scheduled, and the
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadline(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStatus(com.tv.june.databinding.LayoutViewStatusBinding ViewStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 appears in none of the masks in executeBindings, so it only makes
                    // the binding report pending work; the status layout's own views are refreshed
                    // by executeBindingsOn at the end of the pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainbg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelMainbg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowHint(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelSearchClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterTypeHint(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelFilterTypeHint, int fieldId) {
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
        // Snapshots and clears the flags under the lock, so a change that arrives mid-bind sets a
        // fresh bit and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowHintViewVISIBLEViewGONE = 0;
        java.lang.String viewModelHeadlineGet = null;
        java.lang.String viewModelHintGet = null;
        // Read once into a local so the whole pass sees one view model even if setViewModel runs
        // meanwhile.
        com.tv.june.ui.filter.FilterViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelMainbgGet = null;
        boolean viewModelShowHintGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadline = null;
        android.text.SpannableStringBuilder viewModelFilterTypeHintGet = null;
        com.tv.june.bean.StatusModel viewModelViewStatus = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelMainbg = null;
        android.view.View.OnClickListener viewModelSearchClickListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowHint = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelSearchClickListener = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelFilterTypeHint = null;

        // 0x1fb is every bit except 0x4, so a change in the status layout alone skips all the
        // reads below.
        if ((dirtyFlags & 0x1fbL) != 0) {


            // Mask 0x181 = 0x100 | 0x80 | 0x1: the hint is re-read after invalidateAll, after a
            // new view model, or after a change to the hint field itself; each block below pairs
            // its own bit with 0x180 the same way.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.hint;
                    }
                    // Called even when the field is null, which drops the listener held for id 0;
                    // otherwise the listener moves to the current field so later changes reach
                    // onFieldChange.
                    updateRegistration(0, viewModelHint);

                    if (viewModelHint != null) {
                        // read viewModel.hint.get()
                        viewModelHintGet = viewModelHint.get();
                    }
                }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelHeadline = viewModel.title;
                    }
                    updateRegistration(1, viewModelHeadline);

                    if (viewModelHeadline != null) {
                        // read viewModel.title.get()
                        viewModelHeadlineGet = viewModelHeadline.get();
                    }
                }
            // statusModel is read but never registered, so it is re-read only when the view model
            // is replaced or on invalidateAll (0x180).
            if ((dirtyFlags & 0x180L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.statusModel
                        viewModelViewStatus = viewModel.statusModel;
                    }
                }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.backgroundDrawable
                        viewModelMainbg = viewModel.backgroundDrawable;
                    }
                    updateRegistration(3, viewModelMainbg);

                    if (viewModelMainbg != null) {
                        // read viewModel.backgroundDrawable.get()
                        viewModelMainbgGet = viewModelMainbg.get();
                    }
                }
            // safeUnbox turns a null field or a null value into false, so a missing view model or
            // an unset showEmpty gives GONE for contentLayout; true gives VISIBLE.
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showEmpty
                        viewModelShowHint = viewModel.showEmpty;
                    }
                    updateRegistration(4, viewModelShowHint);

                    // read viewModel.showEmpty.get()
                    viewModelShowHintGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowHint != null ? viewModelShowHint.get() : null);
                    if((dirtyFlags & 0x190L) != 0) {
                        if(viewModelShowHintGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmpty.get()) ? View.VISIBLE : View.GONE
                    viewModelShowHintViewVISIBLEViewGONE = ((viewModelShowHintGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // The listener sits inside an observable field, so replacing it in the view model
            // re-binds filterButton's click handler without a new view model.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchClickListener
                        viewModelSearchClickListener = viewModel.searchClickListener;
                    }
                    updateRegistration(5, viewModelSearchClickListener);

                    if (viewModelSearchClickListener != null) {
                        // read viewModel.searchClickListener.get()
                        viewModelSearchClickListenerGet = viewModelSearchClickListener.get();
                    }
                }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.filterHint
                        viewModelFilterTypeHint = viewModel.filterHint;
                    }
                    updateRegistration(6, viewModelFilterTypeHint);

                    if (viewModelFilterTypeHint != null) {
                        // read viewModel.filterHint.get()
                        viewModelFilterTypeHintGet = viewModelFilterTypeHint.get();
                    }
                }
        }
        // All writes come after all reads; each view is touched only when its own bit, 0x80 or
        // 0x100 is dirty, and a null value, as with no view model, clears that view's listener,
        // background or text.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.filterButton.setOnClickListener(viewModelSearchClickListenerGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.contentLayout.setVisibility(viewModelShowHintViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // mboundView0 is the root layout, so the model's drawable becomes the background of
            // the whole screen.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelMainbgGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterTypeHintText, viewModelFilterTypeHintGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headlineView, viewModelHeadlineGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelHintGet);
        }
        // The status model goes to the included layout's binding as its view model.
        if ((dirtyFlags & 0x180L) != 0) {

            this.viewStatus.setViewModel(viewModelViewStatus);
        }
        // Runs the included layout's pending bindings in the same pass, after this binding's own
        // writes.
        executeBindingsOn(viewStatus);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hint
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewStatus
        flag 3 (0x8L): viewModel.backgroundDrawable
        flag 4 (0x10L): viewModel.showEmpty
        flag 5 (0x20L): viewModel.searchClickListener
        flag 6 (0x40L): viewModel.filterHint
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmpty.get()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmpty.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}

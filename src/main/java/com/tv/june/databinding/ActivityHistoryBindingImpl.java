/*
 * Keeps the history screen's title, subtitle, background and action button in step with a
 * HistoryViewModel. Three observable fields of the model are watched under local ids 0 to 2. A
 * change to any of them, a new view model (0x8) or invalidateAll (0x10) sets bits in mDirtyFlags
 * and requests a rebind. executeBindings reads the model and writes only the views whose bits are
 * set. Every access to mDirtyFlags in this class holds the binding's lock.
 */
package com.tv.june.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seajoy.app.R;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts here, so there is nothing to describe.
        sIncludes = null;
        // The grid (slot 4) and header layout (slot 5) are found by resource id; slots 0 to 3 are
        // the root and the views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vertical_gridview_history, 4);
        sViewsWithIds.put(R.id.cl_top_head, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array, slots 0 to 5, which the private constructor unpacks by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 local fields, matching ids 0 to 2 in onFieldChange; the header layout and grid
        // are passed on but never written by executeBindings.
        super(bindingComponent, root, 3
            , (com.tv.june.view.md.button.FilledButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.tv.june.view.md.LableSmall) bindings[3]
            , (com.tv.june.view.md.HeadlineLarge) bindings[1]
            , (androidx.leanback.widget.VerticalGridView) bindings[4]
            );
        // Only the root and the bound views (slots 0 to 3) have their tags cleared.
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleLabel.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so all four bound views get their values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x10 bit alone is enough because every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding, so this binding's own flags alone decide.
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
        // Only variable id 1, the view model, is handled; other ids return false.
        if (1 == variableId) {
            setViewModel((com.tv.june.ui.history.HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tv.june.ui.history.HistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every read mask, so a new or null view model refreshes all four views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 is title, 1 is
        // keyHint, 2 is background; each handler reacts only to fieldId 0, a change of the whole
        // field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelKeyHint((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 2 :
                return onChangeViewModelMainbg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyHint(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelKeyHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainbg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelMainbg, int fieldId) {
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
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change arriving mid-bind sets a
            // fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        android.view.View.OnClickListener viewModelExit = null;
        com.tv.june.ui.history.HistoryViewModel viewModel = mViewModel;
        android.text.SpannableStringBuilder viewModelKeyHintGet = null;
        android.graphics.drawable.Drawable viewModelMainbgGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelMainbg = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelKeyHint = null;

        // 0x1f covers all five bits, so any dirty bit leads into the reads.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1: the title is re-read on invalidateAll, on a new view model,
            // or on a change of the title field.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(0, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
                }
            // clickListener is a plain field, not an observable, so it is re-read only under 0x18,
            // a new view model or invalidateAll; replacing it inside the same model leaves the
            // button's old listener in place.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clickListener
                        viewModelExit = viewModel.clickListener;
                    }
                }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelMainbg = viewModel.background;
                    }
                    // A null field drops the listener held for id 2; otherwise the listener moves
                    // to the current field.
                    updateRegistration(2, viewModelMainbg);

                    if (viewModelMainbg != null) {
                        // read viewModel.background.get()
                        viewModelMainbgGet = viewModelMainbg.get();
                    }
                }
            // keyHint uses id 1 and bit 0x2, giving the mask 0x1a.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.keyHint
                        viewModelKeyHint = viewModel.keyHint;
                    }
                    updateRegistration(1, viewModelKeyHint);

                    if (viewModelKeyHint != null) {
                        // read viewModel.keyHint.get()
                        viewModelKeyHintGet = viewModelKeyHint.get();
                    }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null listener, as with no view model, removes the click handler.
            this.actionButton.setOnClickListener(viewModelExit);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelMainbgGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // subtitleLabel shows keyHint and titleLabel shows title; a null value clears the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, viewModelKeyHintGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.keyHint
        flag 2 (0x4L): viewModel.background
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}

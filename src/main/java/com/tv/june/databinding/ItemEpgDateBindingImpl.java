/*
 * Binds the item_epg_date root and its two text views to an EpgDateViewModel whose dateTitle and
 * dateSubtitle are ObservableFields. setViewModel and the two field callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits, re-registers
 * and reads only the dirty fields, and writes dateTitle into weekText and dateSubtitle into
 * dateText.
 */
package com.tv.june.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemEpgDateBindingImpl extends ItemEpgDateBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Root ConstraintLayout from tag 0; it carries no expression and is kept only so its tag can
     * be cleared.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // 0x1 week, 0x2 date, 0x4 view model, 0x8 full rebind
    public long mDirtyFlags = -1L;

    public ItemEpgDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three tagged views: the root at index 0, weekText at index 1 and
        // dateText at index 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemEpgDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to super is the number of observable slots: 0 for dateTitle and 1 for
        // dateSubtitle.
        super(bindingComponent, root, 2
                , (com.tv.june.view.md.TitleLarge) bindings[2]
                , (com.tv.june.view.md.TitleLarge) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dateText.setTag(null);
        this.weekText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks executeBindings uses (0xd and 0xe), so a full invalidate
            // rewrites both texts.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.tv.june.presenter.epg.EpgDateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tv.june.presenter.epg.EpgDateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in both masks as well, so a new model (or null) rereads both fields and
            // re-registers both slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is dateTitle and slot 1 is dateSubtitle, as registered in executeBindings; any
        // other slot is not handled here.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelWeek((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelWeek(androidx.databinding.ObservableField<java.lang.String> ViewModelWeek, int fieldId) {
        // Only a whole-value change (fieldId 0, which ObservableField.set reports) marks the week
        // bit; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive during the write below
        // queue another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tv.june.presenter.epg.EpgDateViewModel ViewModel = viewModel;
        java.lang.String ViewModelWeek = null;
        java.lang.String ViewModelDate = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 plus the view model and full-rebind bits, so a change to dateSubtitle
            // alone (0x2) skips this read.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelWeekField = null;
                if (ViewModel != null) {
                    // read viewModel.dateTitle
                    ViewModelWeekField = ViewModel.dateTitle;
                }
                // A null field, as with a null model, clears slot 0, and the null text then
                // empties weekText.
                updateRegistration(0, ViewModelWeekField);
                if (ViewModelWeekField != null) {
                    ViewModelWeek = ViewModelWeekField.get();
                }
            }


            // 0xe is 0x2 plus the view model and full-rebind bits. Example: a change to dateTitle
            // alone gives 0x1, and 0x1 & 0xe is 0, so dateText is left untouched.
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelDateField = null;
                if (ViewModel != null) {
                    // read viewModel.dateSubtitle
                    ViewModelDateField = ViewModel.dateSubtitle;
                }
                updateRegistration(1, ViewModelDateField);
                if (ViewModelDateField != null) {
                    ViewModelDate = ViewModelDateField.get();
                }
            }
        }


        if ((dirtyFlags & 0xeL) != 0) {
            // dateText receives dateSubtitle; it becomes empty when the model or the field is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, ViewModelDate);
        }


        // weekText receives dateTitle, which is read from slot 0.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekText, ViewModelWeek);
        }
    }
}

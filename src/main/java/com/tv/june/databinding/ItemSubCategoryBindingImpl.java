/*
 * Binds a sub-category item layout, a ConstraintLayout with two titles, to a
 * SubCategoryItemViewModel: viewModel.title is shown in titleLarge and viewModel.subTitle in
 * titleMedium. Setting the view model, or a change in either observable field, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose bits are set. Each pass also re-registers listeners
 * on the current title and subTitle fields at local ids 0 and 1, and onFieldChange is reached
 * through those listeners.
 */
package com.tv.june.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSubCategoryBindingImpl extends ItemSubCategoryBinding  {

    /**
     * Both are null because nothing is included and no view is looked up by id, so mapBindings
     * finds all three views through their binding tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // flag mapping
    //        flag 0 (0x1L): viewModel.title
    //        flag 1 (0x2L): viewModel.subTitle
    //        flag 2 (0x4L): viewModel
    //        flag 3 (0x8L): invalidate all
    public long mDirtyFlags = -1L;

    /**
     * Collects the three bound views into an array before the private constructor casts them:
     * index 0 is the root and indexes 1 and 2 are the two titles.
     */
    public ItemSubCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSubCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable-field slots, title at local id 0 and subTitle at 1;
        // bindings[2] becomes titleMedium and bindings[1] becomes titleLarge.
        super(bindingComponent, root, 2
            , (com.tv.june.view.md.TitleMedium) bindings[2]
            , (com.tv.june.view.md.TitleLarge) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag is cleared after mapBindings has used it to locate the view.
        this.rootLayout.setTag(null);
        this.titleMedium.setTag(null);
        this.titleLarge.setTag(null);
        setRootTag(root);
        // Runs last, so the first executeBindings sees the invalidate-all bit and fills every view
        // even before a view model is set, which shows null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough because 0x8 is in both the 0xd and 0xe masks,
            // so every view is recomputed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the -1 start value, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1, so the caller learns this binding has no such
        // variable; an object of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((unnamed.SubCategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.SubCategoryItemViewModel ViewModel) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        // A null ViewModel is accepted; the next pass then registers null for both slots and sets
        // both texts to null.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 for title
        // and 1 for subTitle. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // 0 means the whole field changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the title handler, but it sets bit 0x2, which only the 0xe mask, and so only
     * titleMedium, reacts to.
     */
    private boolean onChangeViewModelSubTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubTitle, int fieldId) {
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
        // Copying and zeroing the flags together under the lock keeps bits set during this pass
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelSubTitleGet = null;
        unnamed.SubCategoryItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubTitle = null;

        // 0xf is all four flag bits; 0xd is title, viewModel and invalidate-all; 0xe is subTitle,
        // viewModel and invalidate-all. Example: a title change sets only 0x1, so 0x1 & 0xd is
        // nonzero and 0x1 & 0xe is zero, and only titleLarge is reset.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Registering the current field, even when it is null, replaces the listener
                    // left on a previous view model's title.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subTitle
                        viewModelSubTitle = viewModel.subTitle;
                    }
                    updateRegistration(1, viewModelSubTitle);


                    if (viewModelSubTitle != null) {
                        // read viewModel.subTitle.get()
                        viewModelSubTitleGet = viewModelSubTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The texts stay null when the view model, the field or its value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleMedium, viewModelSubTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLarge, viewModelTitleGet);
        }
    }
}

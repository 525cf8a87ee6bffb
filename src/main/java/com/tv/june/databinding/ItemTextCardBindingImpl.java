/*
 * Binds a text card, a ConstraintLayout that holds one TitleLarge, to a ClassicCardViewModel:
 * viewModel.title becomes the view's text and viewModel.showTitle decides whether it is VISIBLE or
 * GONE. The setter and the two field listeners mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, rereads only the fields whose groups are dirty and
 * re-registers listeners at local ids 0 (title) and 1 (showTitle). It then applies the text and
 * the visibility as separate steps.
 */
package com.tv.june.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ClassicCardViewModel;

public class ItemTextCardBindingImpl extends ItemTextCardBinding  {

    /**
     * Null because no layout is included and both views are found through binding tags.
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
    //        flag 1 (0x2L): viewModel.showTitle
    //        flag 2 (0x4L): viewModel
    //        flag 3 (0x8L): invalidate all
    //        flag 4 (0x10L): viewModel.showTitle is false
    //        flag 5 (0x20L): viewModel.showTitle is true
    public long mDirtyFlags = -1L;

    public ItemTextCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // bindings[0] is the root and bindings[1] is the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTextCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for title and 1 for showTitle.
        super(bindingComponent, root, 2
            , (com.tv.june.view.md.TitleLarge) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Called last, so the first pass runs with the invalidate-all bit; with no model yet, the
        // title gets null text and is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is in both the 0xd and 0xe masks, so text and visibility are both redone.
            mDirtyFlags = 0x8L;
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
        // Only id 1, the view model, is accepted; any other id returns false.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((ClassicCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClassicCardViewModel ViewModel) {
        // Bit 0x4 is also in both masks, so a new model refreshes text and visibility and moves
        // the field listeners to the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 and 1 are the slots passed to updateRegistration; a change reported for any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowTitle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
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
     * A showTitle change sets 0x2, which only the 0xe mask, and so only the visibility step, sees.
     */
    private boolean onChangeViewModelShowTitle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowTitle, int fieldId) {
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
        // Taking and zeroing the flags together under the lock keeps later changes for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int boolViewModelShowTitleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTitleGet = null;
        boolean viewModelShowTitleValue = false;
        java.lang.Boolean viewModelShowTitleGet = null;
        ClassicCardViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd groups title, model and invalidate-all, and 0xe groups showTitle, model and
            // invalidate-all. Example: if only the title changed, the flags are 0x1, so the text
            // is reset and the visibility is not.
            if ((dirtyFlags & 0xdL) != 0) {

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
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTitle
                        viewModelShowTitle = viewModel.showTitle;
                    }
                    updateRegistration(1, viewModelShowTitle);


                    if (viewModelShowTitle != null) {
                        // read viewModel.showTitle.get()
                        viewModelShowTitleGet = viewModelShowTitle.get();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing model, field or
                    // value hides the title.
                    viewModelShowTitleValue = safeUnbox(viewModelShowTitleGet);


                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelShowTitleValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                // read viewModel.showTitle ? View.VISIBLE : View.GONE
                boolViewModelShowTitleViewVISIBLEViewGONE = ((viewModelShowTitleValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Text and visibility are applied independently, so a showTitle flip only calls
        // setVisibility and keeps the current text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.title.setVisibility(boolViewModelShowTitleViewVISIBLEViewGONE);
        }
    }
}

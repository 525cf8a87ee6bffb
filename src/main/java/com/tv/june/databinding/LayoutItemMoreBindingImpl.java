/*
 * Binds four image strings and a showMore flag from the view model to four ImageViews in a root
 * ConstraintLayout. Each observable field owns one bit in mDirtyFlags, and replacing the view
 * model or invalidating everything sets bits that every view's mask includes. setViewModel,
 * invalidateAll and the field-change callbacks only set bits and request a rebind. executeBindings
 * later takes and clears the bits, re-registers listeners on the current fields and updates only
 * the views whose masks match. All access to mDirtyFlags goes through synchronized(this), so bits
 * raised during a pass survive for the next one.
 */
package com.tv.june.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ClassicCardViewModel;
import unnamed.ImageBindingAdapters;

public class LayoutItemMoreBindingImpl extends LayoutItemMoreBinding {

    /**
     * Both are null because this layout has no included layouts and no views found by id;
     * mapBindings locates every view through its binding tag.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root view at binding index 0; its visibility is driven by showMore.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutItemMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tagged views under root and returns an array of five: index 0 is
        // the root and indexes 1 to 4 are the image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutItemMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here is the number of listener slots, one per observable field, matching cases 0
        // to 4 in onFieldChange; the image views go to the parent in index order 3, 1, 4, 2.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        // The binding tags were only needed by mapBindings to find these views, so they are
        // cleared once the views are held in fields.
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.imageFourth.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup of that view returns this object.
        setRootTag(root);
        // Schedules the first full pass; without it the views keep their layout defaults until a
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask in executeBindings (0x61, 0x62, 0x64, 0x68,
                // 0x70), so the next pass refreshes all five views. Assigning instead of OR-ing
                // also replaces the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, including bits raised between a rebind request and
            // the pass that clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable; any other id returns false so the caller can tell the
        // variable does not belong to this layout. A value of the wrong type fails the cast with a
        // ClassCastException.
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
        // Bit 0x20 appears in every mask, so a new view model, null included, refreshes all views;
        // with null every image string is null and the root becomes GONE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 moreLeftTop,
        // 1 moreRightBottom, 2 moreLeftBottom, 3 showMore, 4 moreRightTop. Returning true tells
        // the library a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoreLeftTop((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMoreRightBottom((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMoreLeftBottom((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMoreRightTop((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoreLeftTop(androidx.databinding.ObservableField<java.lang.String> ViewModelMoreLeftTop, int fieldId) {
        // An ObservableField reports a new value with fieldId 0; other ids leave the flags alone
        // and return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoreRightBottom(androidx.databinding.ObservableField<java.lang.String> ViewModelMoreRightBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is matched only by masks 0x62 and 0x7f, so only imageThird is
                    // redrawn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoreLeftBottom(androidx.databinding.ObservableField<java.lang.String> ViewModelMoreLeftBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is matched only by mask 0x64, so only imageFirst is redrawn.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is matched only by mask 0x68, so only the root visibility is
                    // recomputed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoreRightTop(androidx.databinding.ObservableField<java.lang.String> ViewModelMoreRightTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 is matched only by mask 0x70, so only imageFourth is redrawn.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them in one locked step; a change arriving mid-pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a field is null: null strings and a false
        // flag that becomes GONE.
        java.lang.Boolean viewModelShowMoreGet = false;
        int viewModelShowMoreViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoreLeftTop = null;
        ClassicCardViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoreRightBottom = null;
        java.lang.String viewModelMoreRightTopGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoreLeftBottom = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowMore = null;
        java.lang.String viewModelMoreLeftTopGet = null;
        java.lang.String viewModelMoreRightBottomGet = null;
        java.lang.String viewModelMoreLeftBottomGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoreRightTop = null;

        // 0x7f covers all seven input bits; every branch below reads the fields from the current
        // view model.
        if ((dirtyFlags & 0x7fL) != 0) {


                // With a null view model every field local stays null, and updateRegistration with
                // null drops the listener on that slot.
                if (viewModel != null) {
                    // read viewModel.moreLeftTop
                    viewModelMoreLeftTop = viewModel.moreLeftTop;
                    // read viewModel.moreRightBottom
                    viewModelMoreRightBottom = viewModel.moreRightBottom;
                    // read viewModel.moreLeftBottom
                    viewModelMoreLeftBottom = viewModel.moreLeftBottom;
                    // read viewModel.showMore
                    viewModelShowMore = viewModel.showMore;
                    // read viewModel.moreRightTop
                    viewModelMoreRightTop = viewModel.moreRightTop;
                }

                // 0x61 is the moreLeftTop bit plus the view-model and invalidate-all bits.
                if ((dirtyFlags & 0x61L) != 0) {
                    // Moves slot 0's listener to the current field, so a field from a replaced
                    // view model no longer triggers rebinds.
                    updateRegistration(0, viewModelMoreLeftTop);

                    if (viewModelMoreLeftTop != null) {
                        // read viewModel.moreLeftTop.get()
                        viewModelMoreLeftTopGet = viewModelMoreLeftTop.get();
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    updateRegistration(1, viewModelMoreRightBottom);

                    if (viewModelMoreRightBottom != null) {
                        // read viewModel.moreRightBottom.get()
                        viewModelMoreRightBottomGet = viewModelMoreRightBottom.get();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    updateRegistration(2, viewModelMoreLeftBottom);

                    if (viewModelMoreLeftBottom != null) {
                        // read viewModel.moreLeftBottom.get()
                        viewModelMoreLeftBottomGet = viewModelMoreLeftBottom.get();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    updateRegistration(3, viewModelShowMore);

                    if (viewModelShowMore != null) {
                        // read viewModel.showMore.get()
                        viewModelShowMoreGet = viewModelShowMore.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showMore.get())
                    viewModelShowMoreGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowMoreGet);

                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelShowMoreGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showMore.get()) ? View.VISIBLE : View.GONE
                    viewModelShowMoreViewVISIBLEViewGONE = ((viewModelShowMoreGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x70 is the moreRightTop bit plus the view-model and invalidate-all bits.
                if ((dirtyFlags & 0x70L) != 0) {
                    updateRegistration(4, viewModelMoreRightTop);

                    if (viewModelMoreRightTop != null) {
                        // read viewModel.moreRightTop.get()
                        viewModelMoreRightTopGet = viewModelMoreRightTop.get();
                    }
                }
        }
        // Field-to-view mapping: imageFirst shows moreLeftBottom, imageSecond moreLeftTop,
        // imageThird moreRightBottom, imageFourth moreRightTop. For example, a change to
        // moreLeftBottom sets 0x4, which only this mask matches, so only imageFirst is refreshed.
        if ((dirtyFlags & 0x64L) != 0) {

            ImageBindingAdapters.setImageUri(this.imageFirst, viewModelMoreLeftBottomGet, 0, 0, 0, 0, false, false, false, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ImageBindingAdapters.setImageUri(this.imageSecond, viewModelMoreLeftTopGet, 0, 0, 0, 0, false, false, false, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ImageBindingAdapters.setImageUri(this.imageThird, viewModelMoreRightBottomGet, 0, 0, 0, 0, false, false, false, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ImageBindingAdapters.setImageUri(this.imageFourth, viewModelMoreRightTopGet, 0, 0, 0, 0, false, false, false, false);
        }
        // Example: showMore set to false raises 0x8, so this block runs alone and the root becomes
        // GONE, taking it out of layout.
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView0.setVisibility(viewModelShowMoreViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.moreLeftTop
        flag 1 (0x2L): viewModel.moreRightBottom
        flag 2 (0x4L): viewModel.moreLeftBottom
        flag 3 (0x8L): viewModel.showMore
        flag 4 (0x10L): viewModel.moreRightTop
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showMore.get()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showMore.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}

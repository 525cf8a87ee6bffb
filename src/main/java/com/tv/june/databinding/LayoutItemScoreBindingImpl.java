/*
 * Shows the view model's score text in scoreView and shows the root only while both showTitle and
 * showScore are true. Field changes and setViewModel only set bits in mDirtyFlags under
 * synchronized(this) and request a rebind; executeBindings later takes and clears the bits,
 * re-registers listeners on the current fields and updates only the views whose masks match.
 * showScore is read only when showTitle is true, so the visibility rule is a short-circuit AND.
 */
package com.tv.june.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ClassicCardViewModel;

public class LayoutItemScoreBindingImpl extends LayoutItemScoreBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutItemScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two tagged views: index 0 is the root and index 1 is scoreView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutItemScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three listener slots, one per observable field, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.tv.june.view.md.LableSmall) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scoreView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of both view masks, 0x1d and 0x1a, so the next pass refreshes
                // the visibility and the text.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in both masks, so a new view model refreshes both views; with null
            // the text is null and the root becomes GONE.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 showTitle, 1 score, 2 showScore match the updateRegistration calls in
        // executeBindings; true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowTitle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowScore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowTitle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowTitle, int fieldId) {
        // An ObservableField reports a new value with fieldId 0; other ids change nothing and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScore(androidx.databinding.ObservableField<java.lang.String> ViewModelScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is matched only by masks 0x1a and 0x1f, so only the text is
                    // rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowScore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls in mask 0x1d, so the visibility is recomputed and showTitle is
                    // read again first.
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
            // Takes and clears the bits in one locked step so a change arriving during the pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowTitleGet = false;
        java.lang.Boolean viewModelShowScoreGet = false;
        int viewModelShowTitleViewModelShowScoreViewVISIBLEViewGONE = 0;
        ClassicCardViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScore = null;
        java.lang.String viewModelScoreGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowScore = null;

        // 0x1f covers all five input bits; with a null view model the field locals stay null.
        if ((dirtyFlags & 0x1fL) != 0) {


                if (viewModel != null) {
                    // read viewModel.showTitle
                    viewModelShowTitle = viewModel.showTitle;
                    // read viewModel.score
                    viewModelScore = viewModel.score;
                    // read viewModel.showScore
                    viewModelShowScore = viewModel.showScore;
                }

                // 0x1d is the showTitle and showScore bits plus the view-model and invalidate-all
                // bits, the inputs to the visibility.
                if ((dirtyFlags & 0x1dL) != 0) {
                    updateRegistration(0, viewModelShowTitle);

                    if (viewModelShowTitle != null) {
                        // read viewModel.showTitle.get()
                        viewModelShowTitleGet = viewModelShowTitle.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showTitle.get())
                    viewModelShowTitleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTitleGet);

                    if((dirtyFlags & 0x1dL) != 0) {
                        // Bit 0x100 records in the local flags that showTitle is true for this
                        // pass; the showScore block below checks it.
                        if(viewModelShowTitleGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
                // 0x1a is the score bit plus the view-model and invalidate-all bits.
                if ((dirtyFlags & 0x1aL) != 0) {
                    updateRegistration(1, viewModelScore);

                    if (viewModelScore != null) {
                        // read viewModel.score.get()
                        viewModelScoreGet = viewModelScore.get();
                    }
                }
                // showScore is only read while showTitle is true
                if ((dirtyFlags & 0x100L) != 0) {
                    updateRegistration(2, viewModelShowScore);

                    if (viewModelShowScore != null) {
                        // read viewModel.showScore.get()
                        viewModelShowScoreGet = viewModelShowScore.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showScore.get())
                    viewModelShowScoreGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowScoreGet);
                }
        }
        // Example: showTitle true with showScore null gives true and false, so the root is GONE;
        // showTitle false gives GONE whatever showScore holds, since showScore kept its false
        // default.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showTitle.get())) && (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showScore.get()))
                viewModelShowScoreGet = (viewModelShowTitleGet) && (viewModelShowScoreGet);

                if(viewModelShowScoreGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // read (showTitle && showScore) ? View.VISIBLE : View.GONE
                viewModelShowTitleViewModelShowScoreViewVISIBLEViewGONE = ((viewModelShowScoreGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            this.mboundView0.setVisibility(viewModelShowTitleViewModelShowScoreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Writes the score string from this pass into scoreView through the library's TextView
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, viewModelScoreGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showTitle
        flag 1 (0x2L): viewModel.score
        flag 2 (0x4L): viewModel.showScore
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): (showTitle && showScore) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): (showTitle && showScore) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): showTitle ? showScore : false
        flag 8 (0x100L): showTitle ? showScore : false
    flag mapping end*/
}

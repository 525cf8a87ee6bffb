/*
 * Drives three visibilities from the model. The bluray image follows showbluray and the 4k image
 * follows show4k. The container is shown only when showTitle is true and at least one of
 * showbluray, show4k or a nonzero statusV holds. Model and field changes only set bits in
 * dirtyFlags and request a rebind; executeBindings takes and clears them under the lock,
 * recomputes only the views whose inputs changed and re-registers listeners on the fields it
 * reads. Bits 0x1 to 0x8 mark changes to showbluray, show4k, statusV and showTitle, 0x10 marks a
 * new model and 0x20 a full invalidation.
 */
package com.tv.june.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutItemImageQualityBindingImpl extends LayoutItemImageQualityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView blurayImage;
    @NonNull
    public final android.widget.ImageView image4k;

    /**
     * Guarded by synchronized(this) on every access; the constructor's invalidateAll narrows the
     * initial all-ones value to 0x20.
     */
    public long dirtyFlags = -1L;

    public LayoutItemImageQualityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are collected, in order: the container, the bluray image and the 4k
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutItemImageQualityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 is showbluray, 1 is show4k, 2 is statusV and 3 is showTitle,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.blurayImage = (android.widget.ImageView) bindings[1];
        this.blurayImage.setTag(null);
        this.image4k = (android.widget.ImageView) bindings[2];
        this.image4k.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((unnamed.ClassicCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.ClassicCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every mask executeBindings checks, so a new model recomputes all
            // three views.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot ids must match the indexes passed to updateRegistration in executeBindings,
        // or a change would dirty the wrong bit.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelShowbluray((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelShow4k((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelStatusV((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 3 :
            return onChangeViewModelShowTitle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to field id 0, the id ObservableField.set reports, and sets the
     * single bit that executeBindings maps back to its views.
     */
    private boolean onChangeViewModelShowbluray(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowbluray, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShow4k(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShow4k, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusV(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatusV, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTitle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            // copy current state
            dirtyFlagsLocal = dirtyFlags;
            // Clearing under the lock means changes that arrive during the pass set new bits and
            // cause another pass rather than being dropped.
            dirtyFlags = 0;
        }
        unnamed.ClassicCardViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowbluray = null;
        java.lang.Boolean viewModelShowblurayGet = null;
        boolean viewModelShowblurayUnboxed = false;
        int viewModelShowbluruyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShow4k = null;
        java.lang.Boolean viewModelShow4kGet = null;
        boolean viewModelShow4kUnboxed = false;
        int viewModelShow4kViewVISIBLEViewGONE = 0;
        boolean viewModelShowTitleUnboxed = false;
        boolean viewModelShowblurayOrShow4k = false;
        boolean viewModelStatusVNotZero = false;
        boolean rootLayoutShown = true;
        int rootLayoutVisibility = 0;
        // 0x3f covers every input bit, so any change reaches the container decision; 0x31 and 0x32
        // limit each image update to a change of its own field, a new model or a full
        // invalidation.
        if ((dirtyFlagsLocal & 0x3fL) != 0) {
            if ((dirtyFlagsLocal & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showbluray
                    viewModelShowbluray = viewModel.showbluray;
                }
                // Registers slot 0 on the current showbluray field, or clears it when there is
                // none, so later set calls reach onChangeViewModelShowbluray.
                updateRegistration(0, viewModelShowbluray);

                if (viewModelShowbluray != null) {
                    viewModelShowblurayGet = viewModelShowbluray.get();
                }
                viewModelShowblurayUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowblurayGet);
                if ((dirtyFlagsLocal & 0x8000L) != 0) {
                    if(viewModelShowblurayUnboxed) {
                            dirtyFlagsLocal |= 0x80L;
                    }
                    else {
                            dirtyFlagsLocal |= 0x40L;
                    }
                }
                if ((dirtyFlagsLocal & 0x31L) != 0) {
                    // Bits 0x2000 and 0x1000, like every bit above 0x20 set in this method, live
                    // only in dirtyFlagsLocal and record which branch a value took during this
                    // pass.
                    if(viewModelShowblurayUnboxed) {
                            dirtyFlagsLocal |= 0x2000L;
                    }
                    else {
                            dirtyFlagsLocal |= 0x1000L;
                    }
                }
                // Example: showbluray holding true gives View.VISIBLE for blurayImage; false or
                // null gives View.GONE.
                viewModelShowbluruyViewVISIBLEViewGONE = viewModelShowblurayUnboxed ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlagsLocal & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.show4k
                    viewModelShow4k = viewModel.show4k;
                }
                // Slot 1 follows the current show4k field in the same way slot 0 follows
                // showbluray.
                updateRegistration(1, viewModelShow4k);

                if (viewModelShow4k != null) {
                    viewModelShow4kGet = viewModelShow4k.get();
                }
                viewModelShow4kUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShow4kGet);
                if ((dirtyFlagsLocal & 0x32L) != 0) {
                    if(viewModelShow4kUnboxed) {
                            dirtyFlagsLocal |= 0x200L;
                    }
                    else {
                            dirtyFlagsLocal |= 0x100L;
                    }
                }
                viewModelShow4kViewVISIBLEViewGONE = viewModelShow4kUnboxed ? View.VISIBLE : View.GONE;
            }
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowTitle = null;
            if (viewModel != null) {
                // read viewModel.showTitle
                viewModelShowTitle = viewModel.showTitle;
            }
            // showTitle is read whenever any input changed, because it gates the container in
            // every case.
            updateRegistration(3, viewModelShowTitle);

            viewModelShowTitleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTitle != null ? viewModelShowTitle.get() : null);
            if ((dirtyFlagsLocal & 0x3fL) != 0) {
                if(viewModelShowTitleUnboxed) {
                        // 0x8000 means the title is shown and the container needs the other
                        // inputs; 0x4000 means it is hidden, and the remaining container logic is
                        // skipped.
                        dirtyFlagsLocal |= 0x8000L;
                }
                else {
                        dirtyFlagsLocal |= 0x4000L;
                }
            }
        }
        // the title is shown: bluray flag is needed for the container
        if ((dirtyFlagsLocal & 0x8000L) != 0) {
            if (viewModel != null) {
                // read viewModel.showbluray
                viewModelShowbluray = viewModel.showbluray;
            }
            updateRegistration(0, viewModelShowbluray);

            // When the field is null, the fallback is the value read earlier, which is then also
            // null, so safeUnbox yields false.
            viewModelShowblurayUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowbluray != null ? viewModelShowbluray.get() : viewModelShowblurayGet);
            if ((dirtyFlagsLocal & 0x8000L) != 0) {
                if(viewModelShowblurayUnboxed) {
                        // 0x40 marks bluray as off, the only case in which show4k still matters to
                        // the container.
                        dirtyFlagsLocal |= 0x80L;
                }
                else {
                        dirtyFlagsLocal |= 0x40L;
                }
            }
            if ((dirtyFlagsLocal & 0x31L) != 0) {
                if(viewModelShowblurayUnboxed) {
                        dirtyFlagsLocal |= 0x2000L;
                }
                else {
                        dirtyFlagsLocal |= 0x1000L;
                }
            }
        }
        // no bluray: the 4k flag is needed
        if ((dirtyFlagsLocal & 0x40L) != 0) {
            if (viewModel != null) {
                // read viewModel.show4k
                viewModelShow4k = viewModel.show4k;
            }
            updateRegistration(1, viewModelShow4k);

            // If the first block skipped show4k because only another field changed, this read
            // supplies its current value to the container test.
            viewModelShow4kUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShow4k != null ? viewModelShow4k.get() : viewModelShow4kGet);
            if ((dirtyFlagsLocal & 0x32L) != 0) {
                if(viewModelShow4kUnboxed) {
                        dirtyFlagsLocal |= 0x200L;
                }
                else {
                        dirtyFlagsLocal |= 0x100L;
                }
            }
        }
        if ((dirtyFlagsLocal & 0x8000L) != 0) {
            // With showbluray true, the 4k read above is skipped, and the OR is true whatever
            // viewModelShow4kUnboxed holds.
            viewModelShowblurayOrShow4k = viewModelShowblurayUnboxed || viewModelShow4kUnboxed;
            if ((dirtyFlagsLocal & 0x8000L) != 0) {
                if(viewModelShowblurayOrShow4k) {
                        dirtyFlagsLocal |= 0x20000L;
                }
                else {
                        // 0x10000 is set only when both images are off, the one case in which
                        // statusV is read.
                        dirtyFlagsLocal |= 0x10000L;
                }
            }
        }
        // neither bluray nor 4k: the status decides
        if ((dirtyFlagsLocal & 0x10000L) != 0) {
            androidx.databinding.ObservableField<java.lang.Integer> viewModelStatusV = null;
            if (viewModel != null) {
                // read viewModel.statusV
                viewModelStatusV = viewModel.statusV;
            }
            updateRegistration(2, viewModelStatusV);

            // safeUnbox maps a null Integer to 0, so a missing statusV field or value counts as
            // zero and, with both images off, hides the container.
            viewModelStatusVNotZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusV != null ? viewModelStatusV.get() : null) != 0;
        }
        // Example: showTitle true, showbluray false, show4k false and statusV 3 lead through
        // 0x8000, 0x40 and 0x10000 to rootLayoutShown being true; statusV 0 makes it false.
        if ((dirtyFlagsLocal & 0x8000L) != 0) {
            if (!viewModelShowblurayOrShow4k) {
                rootLayoutShown = viewModelStatusVNotZero;
            }
        }
        else {
            // Without 0x8000 the title is hidden, so the container is hidden whatever the image
            // flags say.
            rootLayoutShown = false;
        }
        if ((dirtyFlagsLocal & 0x3fL) != 0) {
            // A false showTitle hides the container even though rootLayoutShown starts out true.
            if (!viewModelShowTitleUnboxed) {
                rootLayoutShown = false;
            }
            if ((dirtyFlagsLocal & 0x3fL) != 0) {
                if(rootLayoutShown) {
                        dirtyFlagsLocal |= 0x800L;
                }
                else {
                        dirtyFlagsLocal |= 0x400L;
                }
            }
            rootLayoutVisibility = rootLayoutShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlagsLocal & 0x3fL) != 0) {
            // The container is updated on any input change; each image below is updated only when
            // its own mask matches.
            this.rootLayout.setVisibility(rootLayoutVisibility);
        }
        if ((dirtyFlagsLocal & 0x31L) != 0) {
            // A change to statusV or showTitle alone leaves the images untouched, because neither
            // bit is in 0x31 or 0x32.
            this.blurayImage.setVisibility(viewModelShowbluruyViewVISIBLEViewGONE);
        }
        if ((dirtyFlagsLocal & 0x32L) != 0) {
            this.image4k.setVisibility(viewModelShow4kViewVISIBLEViewGONE);
        }
    }
}

/*
 * Keeps the wide classic card's views in step with a ClassicCardViewModel whose six
 * ObservableFields supply the cover URI, image priority, title, subtitle and the two visibility
 * switches. A field change or a setViewModel call sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads only the affected
 * fields, re-registers listeners on them and writes the values to the views. The included track
 * layout binding gets the same model and lifecycle owner, and is invalidated, checked and executed
 * together with this one.
 */
package com.tv.june.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;

public class ItemWideClassicCardBindingImpl extends ItemWideClassicCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The included layout_item_track sits in slot 4 under the root (slot 0), and the three
        // id-only views take slots 5 to 7; mapBindings uses both tables to fill the eight-entry
        // bindings array read by the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_item_track"}, new int[]{4}, new int[]{R.layout.layout_item_track});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_outline, 5);
        sViewsWithIds.put(R.id.view_background, 6);
        sViewsWithIds.put(R.id.cl_content, 7);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final LayoutItemTrackBinding mboundView4;
    /**
     * Pending-change bits: 0x1 background, 0x2 subTitle, 0x4 title, 0x8 showTitle, 0x10
     * imagePriority, 0x20 showSubTitle, 0x40 model replaced, 0x80 full refresh. Starting at -1
     * marks everything dirty until the constructor's invalidateAll narrows it to 0x80.
     */
    public long mDirtyFlags = -1L;

    public ItemWideClassicCardBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemWideClassicCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable slots, ids 0 to 5, matching onFieldChange and the
        // updateRegistration calls; each cast relies on the slot order mapBindings filled.
        super(bindingComponent, root, 6
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (com.tv.june.view.md.LableMedium) bindings[3]
                , (com.tv.june.view.md.TitleSmall) bindings[2]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[5]
        );
        // mapBindings has already used the layout's binding tags to find these views, so the tags
        // are cleared.
        this.coverImage.setTag(null);
        this.subTitleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.tv.june.databinding.LayoutItemTrackBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.titleView.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops individual bits, which loses nothing because 0x80
            // falls inside every mask in executeBindings and forces every value to be recomputed.
            mDirtyFlags = 0x80L;
        }
        mboundView4.invalidateAll();
        // Schedules a pass instead of running one now, so several changes in a row collapse into a
        // single executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the layout's viewModel variable, the same id setViewModel notifies. Any
        // other id returns false so the caller knows nothing was applied; a value of another type
        // fails the cast.
        if (1 == variableId) {
            setViewModel((unnamed.ClassicCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable unnamed.ClassicCardViewModel ViewModel) {
        // A null model makes the next pass unregister all six fields, clear both texts and the
        // image URI, and hide title and subtitle.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 background, 1 subTitle, 2 title,
        // 3 showTitle, 4 imagePriority, 5 showSubTitle. Any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBackground((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelShowTitle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelImagePriority((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5:
                return onChangeViewModelShowSubTitle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBackground(androidx.databinding.ObservableField<java.lang.String> ViewModelBackground, int fieldId) {
        // An ObservableField reports fieldId 0 when its value is set, so only that marks bit 0x1;
        // returning true tells the base class to request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Marks 0x4. For example, title.set("News") leaves mDirtyFlags at 0x4, so the next pass
        // enters only the 0xc4 branch and calls setText on titleView, touching nothing else.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowTitle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImagePriority(androidx.databinding.ObservableField<java.lang.Integer> ViewModelImagePriority, int fieldId) {
        // Priority shares the 0xd1 mask with the background, so changing it reloads the cover with
        // the current URI as well.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowSubTitle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.ClassicCardViewModel viewModel = mViewModel;
        java.lang.String viewModelSubTitleGet;
        java.lang.String viewModelTitleGet;
        int viewModelShowTitleViewGONEViewVISIBLE;
        java.lang.String viewModelBackgroundGet;
        int viewModelImagePriorityGet;
        int viewModelShowSubTitleViewGONEViewVISIBLE;

        // Each inner mask is one field bit plus 0x40 and 0x80, so a new model or a full refresh
        // recomputes every value, while a single change recomputes only its own.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xd1L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBackground;
                androidx.databinding.ObservableField<java.lang.Integer> viewModelImagePriority;
                if (viewModel != null) {
                    viewModelBackground = viewModel.background;
                    viewModelImagePriority = viewModel.imagePriority;
                } else {
                    viewModelBackground = null;
                    viewModelImagePriority = null;
                }
                // Moves slot 0's listener to the current model's field, or removes it when that
                // field is null, so a replaced model no longer triggers this binding.
                updateRegistration(0, viewModelBackground);
                updateRegistration(4, viewModelImagePriority);
                if (viewModelBackground != null) {
                    viewModelBackgroundGet = viewModelBackground.get();
                } else {
                    viewModelBackgroundGet = null;
                }
                viewModelImagePriorityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImagePriority != null ? viewModelImagePriority.get() : null);
            } else {
                // These defaults never reach the view, because setImageUri below is guarded by the
                // same 0xd1 mask.
                viewModelBackgroundGet = null;
                viewModelImagePriorityGet = 0;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSubTitle;
                if (viewModel != null) {
                    viewModelSubTitle = viewModel.subTitle;
                } else {
                    viewModelSubTitle = null;
                }
                updateRegistration(1, viewModelSubTitle);
                if (viewModelSubTitle != null) {
                    viewModelSubTitleGet = viewModelSubTitle.get();
                } else {
                    viewModelSubTitleGet = null;
                }
            } else {
                viewModelSubTitleGet = null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            long showTitleFlags = dirtyFlags & 0xc8L;
            if (showTitleFlags != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowTitle;
                if (viewModel != null) {
                    viewModelShowTitle = viewModel.showTitle;
                } else {
                    viewModelShowTitle = null;
                }
                updateRegistration(3, viewModelShowTitle);
                // A missing field or a null Boolean unboxes to false, so showTitle holding null
                // leaves the title GONE.
                boolean viewModelShowTitleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTitle != null ? viewModelShowTitle.get() : null);
                if (showTitleFlags != 0) {
                    if (viewModelShowTitleGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                viewModelShowTitleViewGONEViewVISIBLE = viewModelShowTitleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                viewModelShowTitleViewGONEViewVISIBLE = 0;
            }
            long showSubTitleFlags = dirtyFlags & 0xe0L;
            if (showSubTitleFlags != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowSubTitle;
                if (viewModel != null) {
                    viewModelShowSubTitle = viewModel.showSubTitle;
                } else {
                    viewModelShowSubTitle = null;
                }
                updateRegistration(5, viewModelShowSubTitle);
                boolean viewModelShowSubTitleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSubTitle != null ? viewModelShowSubTitle.get() : null);
                if (showSubTitleFlags != 0) {
                    if (viewModelShowSubTitleGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                viewModelShowSubTitleViewGONEViewVISIBLE = viewModelShowSubTitleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                viewModelShowSubTitleViewGONEViewVISIBLE = 0;
            }
        } else {
            // Nothing is dirty, and every write below tests a mask inside 0xff, so none of these
            // defaults is applied.
            viewModelShowTitleViewGONEViewVISIBLE = 0;
            viewModelShowSubTitleViewGONEViewVISIBLE = 0;
            viewModelSubTitleGet = null;
            viewModelTitleGet = null;
            viewModelBackgroundGet = null;
            viewModelImagePriorityGet = 0;
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            // Loads the cover from the background URI at the read priority with the
            // placeholder_left_corner drawable; the remaining fixed arguments go to
            // ImageBindingAdapters unchanged.
            unnamed.ImageBindingAdapters.setImageUri(this.coverImage, viewModelBackgroundGet, viewModelImagePriorityGet, R.drawable.placeholder_left_corner, 0, 0, false, true, false, true);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleView, viewModelSubTitleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.subTitleView.setVisibility(viewModelShowSubTitleViewGONEViewVISIBLE);
        }
        // The track layout is handed the model only when the model is replaced or everything is
        // invalidated, not on single-field changes.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView4.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.titleView.setVisibility(viewModelShowTitleViewGONEViewVISIBLE);
        }
        // Runs the included binding's pending work at the end of every pass, whatever the flags
        // were.
        executeBindingsOn(mboundView4);
    }
}

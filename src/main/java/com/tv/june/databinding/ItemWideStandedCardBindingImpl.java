/*
 * Drives the wide standard card's views from a ClassicCardViewModel. Six observable fields feed
 * the cover image, its priority, the title and subtitle text, and their visibility. Field
 * listeners and setViewModel set bits in mDirtyFlags and request a rebind. executeBindings swaps
 * the bits out under the lock, recomputes only what those bits cover, re-registers the fields it
 * read and updates the matching views. The included track layout binding shares the model and
 * lifecycle owner, and is invalidated, queried and executed with this one.
 */
package com.tv.june.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;

public class ItemWideStandedCardBindingImpl extends ItemWideStandedCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings fills seven slots: root 0, cover 1, title 2, subtitle 3, the included
        // layout_item_track in slot 4 under the root, then the id-only outline and content views
        // at 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_item_track"}, new int[]{4}, new int[]{R.layout.layout_item_track});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_outline, 5);
        sViewsWithIds.put(R.id.cl_content, 6);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final LayoutItemTrackBinding mboundView4;
    /**
     * Bits 0x1 to 0x20 mark the six fields (background, subTitle, title, showTitle, imagePriority,
     * showSubTitle), 0x40 a new model and 0x80 a full refresh. The initial -1 is replaced by 0x80
     * when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ItemWideStandedCardBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemWideStandedCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, numbered as in onFieldChange; the casts depend on the order in
        // which mapBindings placed the views.
        super(bindingComponent, root, 6
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (com.tv.june.view.md.LableMedium) bindings[3]
                , (com.tv.june.view.md.TitleSmall) bindings[2]
                , (android.view.View) bindings[5]
        );
        // The layout's binding tags have served their purpose in mapBindings and are removed.
        this.coverImage.setTag(null);
        this.subTitleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.tv.june.databinding.LayoutItemTrackBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.titleView.setTag(null);
        setRootTag(root);
        // Queues the first pass with bit 0x80, which every mask in executeBindings includes, so
        // all views get their initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        // The included binding is refreshed as well, or its views would keep stale values after a
        // full invalidate.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the included track binding also counts as pending.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1, the viewModel variable, is accepted; other ids return false and
        // leave the binding untouched.
        if (1 == variableId) {
            setViewModel((unnamed.ClassicCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable unnamed.ClassicCardViewModel ViewModel) {
        // The model is stored before the 0x40 bit and the rebind, so the pass that runs reads the
        // new model and moves every field listener to it.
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
        // Keeps the included binding on the same lifecycle owner as this one.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow updateRegistration: 0 background, 1 subTitle, 2 title, 3 showTitle, 4
        // imagePriority, 5 showSubTitle; unknown slots return false.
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
        // Only fieldId 0, the id sent when the ObservableField's value changes, sets 0x1; a true
        // result makes the base class schedule a rebind.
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
        // Sets 0x4. With only that bit, the next pass skips the image, subtitle and visibility
        // work and rewrites titleView's text alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowTitle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowTitle, int fieldId) {
        // Sets 0x8, which the 0xc8 mask turns into a title visibility update only.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImagePriority(androidx.databinding.ObservableField<java.lang.Integer> ViewModelImagePriority, int fieldId) {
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
        synchronized (this) {
            // Taking the bits and zeroing them under the lock means a field set during this pass
            // re-marks the flags and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every branch of this pass works from the same model.
        unnamed.ClassicCardViewModel viewModel = mViewModel;
        java.lang.String viewModelSubTitleGet;
        java.lang.String viewModelTitleGet;
        int viewModelShowTitleViewGONEViewVISIBLE;
        java.lang.String viewModelBackgroundGet;
        int viewModelImagePriorityGet;
        int viewModelShowSubTitleViewGONEViewVISIBLE;

        if ((dirtyFlags & 0xffL) != 0) {
            // Background (0x1) and priority (0x10) share one mask because both go into the single
            // setImageUri call.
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
                // updateRegistration follows the current field, or drops the listener when the
                // model or field is null, so an old model stops triggering rebinds.
                updateRegistration(0, viewModelBackground);
                updateRegistration(4, viewModelImagePriority);
                if (viewModelBackground != null) {
                    viewModelBackgroundGet = viewModelBackground.get();
                } else {
                    viewModelBackgroundGet = null;
                }
                // A missing priority field or null value unboxes to 0.
                viewModelImagePriorityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImagePriority != null ? viewModelImagePriority.get() : null);
            } else {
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
            // 0xe0 is the showSubTitle bit 0x20 plus 0x40 and 0x80.
            long showSubTitleFlags = dirtyFlags & 0xe0L;
            if (showSubTitleFlags != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowSubTitle;
                if (viewModel != null) {
                    viewModelShowSubTitle = viewModel.showSubTitle;
                } else {
                    viewModelShowSubTitle = null;
                }
                updateRegistration(5, viewModelShowSubTitle);
                // null or a missing field gives false, so the subtitle becomes GONE; only a stored
                // true makes it VISIBLE.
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
            // Reached when no bit is set; every write below tests a mask inside 0xff, so these
            // values are never applied.
            viewModelShowTitleViewGONEViewVISIBLE = 0;
            viewModelShowSubTitleViewGONEViewVISIBLE = 0;
            viewModelSubTitleGet = null;
            viewModelTitleGet = null;
            viewModelBackgroundGet = null;
            viewModelImagePriorityGet = 0;
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            // Unlike the wide classic card, no drawable resource is passed (0) and every trailing
            // boolean is false; the URI and priority come from the model.
            unnamed.ImageBindingAdapters.setImageUri(this.coverImage, viewModelBackgroundGet, viewModelImagePriorityGet, 0, 0, 0, false, false, false, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleView, viewModelSubTitleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.subTitleView.setVisibility(viewModelShowSubTitleViewGONEViewVISIBLE);
        }
        // The included track layout receives the model only when 0x40 or 0x80 is set.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView4.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.titleView.setVisibility(viewModelShowTitleViewGONEViewVISIBLE);
        }
        // The included binding's own pending changes are applied at the end of every pass.
        executeBindingsOn(mboundView4);
    }
}

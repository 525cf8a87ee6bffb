package com.tv.june.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seajoy.app.R;

import unnamed.ClassicCardViewModel;
import unnamed.ImageBindingAdapters;

/**
 * Binds a ClassicCardViewModel to a home card. Dirty bits: 0x1 background, 0x2 title, 0x4
 * showTitle, 0x8 imagePriority, 0x10 viewModel, 0x20 full rebind.
 */
public class ItemSimpleHomeCardBindingImpl extends ItemSimpleHomeCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view_bottom_mask is bound to nothing, so it is found by id and stored in slot 3 as
        // vMask.
        sViewsWithIds.put(R.id.view_bottom_mask, 3);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public ItemSimpleHomeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 view slots: 0 is the root, 1 cardImage, 2 titleView and 3 the mask. The
        // casts below depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSimpleHomeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observable fields: background is 0, title 1, showTitle 2 and imagePriority
        // 3.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (com.tv.june.view.md.TitleLarge) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.cardImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the flag that binds every expression once
                mDirtyFlags = 0x20L;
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The viewModel uses 0x10 here because the four field bits take 0x1 to 0x8, and 0x20
            // is the full rebind.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackground((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowTitle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelImagePriority((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackground(androidx.databinding.ObservableField<java.lang.String> ViewModelBackground, int fieldId) {
        // 0 means any property of the field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTitle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImagePriority(androidx.databinding.ObservableField<java.lang.Integer> ViewModelImagePriority, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during binding get their own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowTitleJavaLangObjectNullVISIBLEGONE = 0;
        int viewModelImagePriorityJavaLangObjectNullViewModelImagePriorityGetInt = 0;
        java.lang.String viewModelTitleJavaLangObjectNullViewModelTitleGet = null;
        ClassicCardViewModel viewModel = mViewModel;
        java.lang.String viewModelBackgroundGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x39 = 0x20 | 0x10 | imagePriority 0x8 | background 0x1. Both feed one setImageUri
            // call, so a change to either one reloads the image.
            if ((dirtyFlags & 0x39L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBackground = null;
                androidx.databinding.ObservableField<java.lang.Integer> viewModelImagePriority = null;
                if (viewModel != null) {
                    // read viewModel.background
                    viewModelBackground = viewModel.background;
                    // read viewModel.imagePriority
                    viewModelImagePriority = viewModel.imagePriority;
                }
                // Registration runs even for null fields, so the fields of a previous viewModel
                // stop triggering rebinds.
                updateRegistration(0, viewModelBackground);
                // A missing imagePriority field or a null value unboxes to 0.
                updateRegistration(3, viewModelImagePriority);
                if (viewModelBackground != null) {
                    // read viewModel.background.get()
                    viewModelBackgroundGet = viewModelBackground.get();
                }
                // read viewModel.imagePriority != null ? viewModel.imagePriority.get() : null
                viewModelImagePriorityJavaLangObjectNullViewModelImagePriorityGetInt = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelImagePriority) != (null)) ? (viewModelImagePriority.get()) : (null));
            }
            // 0x32 = 0x20 | 0x10 | title 0x2.
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleJavaLangObjectNullViewModelTitleGet = viewModelTitle.get();
                }
            }
            // 0x34 = 0x20 | 0x10 | showTitle 0x4.
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowTitle = null;
                if (viewModel != null) {
                    // read viewModel.showTitle
                    viewModelShowTitle = viewModel.showTitle;
                }
                // A missing showTitle field or a null value unboxes to false, which hides the
                // title.
                updateRegistration(2, viewModelShowTitle);
                // read viewModel.showTitle != null ? viewModel.showTitle.get() : null
                boolean viewModelShowTitleBooleanValueJavaLangObjectNullViewModelShowTitleGetBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelShowTitle) != (null)) ? (viewModelShowTitle.get()) : (null));
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelShowTitleBooleanValueJavaLangObjectNullViewModelShowTitleGetBooleanValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // GONE rather than INVISIBLE, so a hidden title takes no space in the layout.
                viewModelShowTitleJavaLangObjectNullVISIBLEGONE = ((viewModelShowTitleBooleanValueJavaLangObjectNullViewModelShowTitleGetBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x39L) != 0) {
            ImageBindingAdapters.setImageUri(this.cardImage, viewModelBackgroundGet, viewModelImagePriorityJavaLangObjectNullViewModelImagePriorityGetInt, 0, 0, 0, false, false, false, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleJavaLangObjectNullViewModelTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.titleView.setVisibility(viewModelShowTitleJavaLangObjectNullVISIBLEGONE);
        }
    }
}

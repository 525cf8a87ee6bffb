/*
 * Binds the simple home item layout, made of a root ConstraintLayout, an icon ImageView and a
 * TitleLarge title, to four observable fields of a SimpleHomeItemViewModel. Setting the model or a
 * field change ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits, and re-reads and re-registers each observable whose bit is set. It applies
 * rightIcon as the icon's background, leftIcon as the root's background, clickListener on the root
 * and label as the title text.
 */
package com.tv.june.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tv.june.ui.main.SimpleHomeItemViewModel;
import com.tv.june.view.md.TitleLarge;

public class LayoutSimpleHomeItemBindingImpl extends LayoutSimpleHomeItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Bits 0-3: observable fields of the view model, bit 4: view model, bit 5: invalidateAll.
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TitleLarge mboundView2;

    public LayoutSimpleHomeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size: the root at 0, the icon at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutSimpleHomeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, one per view model field, matching local field ids 0 to 3.
        super(bindingComponent, root, 4
                , (ImageView) bindings[1]
        );
        // The base class already holds the icon, so its tag is cleared through the inherited
        // field.
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TitleLarge) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last so the scheduled first pass finds every view field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 replaces the initial -1L. Every mask in executeBindings (63, 49, 50, 52, 56)
            // contains it, so the next pass re-reads all four fields.
            mDirtyFlags = 32;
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

    /**
     * Only id 1 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((SimpleHomeItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 16 is part of every field mask (49, 50, 52, 56), so a new model refreshes all four
     * views. With a null model every value read becomes null, clearing both backgrounds, the click
     * listener and the title.
     */
    @Override
    public void setViewModel(@Nullable SimpleHomeItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Slot 0 maps to bit 1, slot 1 to 2, slot 2 to 4 and slot 3 to 8. executeBindings registers
     * slot 0 on rightIcon, slot 1 on leftIcon, slot 2 on clickListener and slot 3 on label.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIcon((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1:
                return onChangeViewModelBackground((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2:
                return onChangeViewModelOnClickListener((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3:
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            default:
                return false;
        }
    }

    // fieldId 0 means that the whole observable has changed
    private boolean onChangeViewModelIcon(ObservableField<android.graphics.drawable.Drawable> viewModelIcon, int fieldId) {
        // Other fieldIds are ignored and reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelBackground(ObservableField<android.graphics.drawable.Drawable> viewModelBackground, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelOnClickListener(ObservableField<android.view.View.OnClickListener> viewModelOnClickListener, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> viewModelTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        Drawable viewModelIconGet = null;
        View.OnClickListener viewModelOnClickListenerGet = null;
        ObservableField<Drawable> viewModelIcon = null;
        Drawable viewModelBackgroundGet = null;
        ObservableField<Drawable> viewModelBackground = null;
        String viewModelTitleGet = null;
        ObservableField<View.OnClickListener> viewModelOnClickListener = null;
        ObservableField<String> viewModelTitle = null;
        // Copying and clearing under the lock means a change arriving during binding schedules a
        // new pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SimpleHomeItemViewModel viewModel = this.mViewModel;
        // 63 covers all six bits. When none is set, every local keeps its null default.
        if ((dirtyFlags & 63) != 0) {
            // 49 is 32+16+1: a new model, an invalidate or a rightIcon change.
            if ((dirtyFlags & 49) != 0) {
                if (viewModel != null) {
                    viewModelIcon = viewModel.rightIcon;
                }
                // Moves slot 0's listener to the current rightIcon, or removes it when that field
                // or the model is null.
                updateRegistration(0, viewModelIcon);
                if (viewModelIcon != null) {
                    viewModelIconGet = viewModelIcon.get();
                }
            }
            if ((dirtyFlags & 50) != 0) {
                if (viewModel != null) {
                    viewModelBackground = viewModel.leftIcon;
                }
                updateRegistration(1, viewModelBackground);
                if (viewModelBackground != null) {
                    viewModelBackgroundGet = viewModelBackground.get();
                }
            }
            if ((dirtyFlags & 52) != 0) {
                if (viewModel != null) {
                    viewModelOnClickListener = viewModel.clickListener;
                }
                updateRegistration(2, viewModelOnClickListener);
                if (viewModelOnClickListener != null) {
                    viewModelOnClickListenerGet = viewModelOnClickListener.get();
                }
            }
            if ((dirtyFlags & 56) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.label;
                }
                updateRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // Each view is written only when its own mask is dirty. For example, a label change sets
        // only bit 8, which matches mask 56 alone, so only the title text is updated.
        if ((dirtyFlags & 49) != 0) {
            // setBackground uses the drawable as the view's background, so null removes it.
            ViewBindingAdapter.setBackground(this.iconView, viewModelIconGet);
        }
        if ((dirtyFlags & 52) != 0) {
            // A null listener clears the root's click listener.
            this.mboundView0.setOnClickListener(viewModelOnClickListenerGet);
        }
        if ((dirtyFlags & 50) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 56) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
    }
}

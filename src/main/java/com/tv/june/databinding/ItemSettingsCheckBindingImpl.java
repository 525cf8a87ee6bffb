/*
 * Binds a settings check row to a SettingsItem: the model's text becomes the button text, and its
 * icon appears at the button's end only while its checked flag is true. Replacing the model,
 * calling invalidateAll, or a change in the icon, checked or text field each sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then clears the bits, re-reads the fields
 * whose masks match and writes the button. The icon is read and its slot registered only after
 * checked has been read as true in the same pass.
 */
package com.tv.june.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tv.june.view.md.button.SettingsCheckButton;

import unnamed.SettingsItem;

public class ItemSettingsCheckBindingImpl extends ItemSettingsCheckBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id lookup, the root and the check button at indexes 0 and 1 are found through
        // their layout tags.
        sViewsWithIds = null;
    }

    /**
     * Pending work as bits: 0x1 icon changed, 0x2 checked changed, 0x4 text changed, 0x8 model
     * replaced, 0x10 full refresh.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final SettingsCheckButton mboundView1;

    public ItemSettingsCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemSettingsCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 counts observable slots (0 icon, 1 checked, 2 text), while the 2 given to
        // mapBindings counts views.
        super(bindingComponent, root, 3
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SettingsCheckButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass writes both the end drawable and the text, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone matches both masks, 0x1b and 0x1c, used in executeBindings.
            mDirtyFlags = 0x10L;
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
        // Any id other than 1 returns false and leaves the model unchanged.
        boolean variableSet = true;
        // variable id 1 is the viewModel variable
        if (1 == variableId) {
            setViewModel((SettingsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingsItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Handlers are used under their names as they stand: slot 1 (checked) goes to
        // onChangeViewModelShowIcon and slot 2 (text) to onChangeViewModelName; any other slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIcon((ObservableField<Drawable>) object, fieldId);
            case 1:
                return onChangeViewModelShowIcon((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcon(ObservableField<Drawable> ViewModelIcon, int fieldId) {
        // field id 0: the whole field changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowIcon(ObservableField<java.lang.Boolean> ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock lets a change made during the pass set new bits for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable viewModelIconGet = null;
        java.lang.String viewModelTextGet = null;
        boolean viewModelCheckedGet = false;
        SettingsItem viewModel = mViewModel;
        ObservableField<Drawable> viewModelIcon = null;
        ObservableField<java.lang.String> viewModelText = null;
        ObservableField<java.lang.Boolean> viewModelChecked = null;
        Drawable viewModelCheckedGetViewModelIconGetNull = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b means full refresh, new model, checked change or icon change; an icon change
            // also re-reads checked, because the icon is shown only while checked is true.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.checked;
                    }
                    updateRegistration(1, viewModelChecked);


                // safeUnbox maps a null Boolean to false, so a missing model or value hides the
                // icon.
                if (viewModelChecked != null) {
                    // read viewModel.checked.get()
                    viewModelCheckedGet = ViewDataBinding.safeUnbox(viewModelChecked.get());
                }


                // These bits go only into the local copy; 0x40 gates the icon read below. Trace:
                // checked false sets 0x20, the icon block is skipped, and the end drawable becomes
                // null.
                if (viewModelCheckedGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // 0x1c means full refresh, new model or text change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.text;
                    }
                    updateRegistration(2, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
            }
            // When this block is skipped, slot 0 keeps whatever registration an earlier pass made.
            if ((dirtyFlags & 0x40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.icon;
                    }
                    updateRegistration(0, viewModelIcon);


                if (viewModelIcon != null) {
                    // read viewModel.icon.get()
                    viewModelIconGet = viewModelIcon.get();
                }
            }
            // Checked true yields the icon, which may itself be null; checked false yields null.
            if ((dirtyFlags & 0x1bL) != 0) {





                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checked.get()) ? viewModel.icon.get() : null
                    viewModelCheckedGetViewModelIconGetNull = ((viewModelCheckedGet) ? (viewModelIconGet) : (null));
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // A null drawable leaves the button with no end icon.
            TextViewBindingAdapter.setDrawableEnd(this.mboundView1, viewModelCheckedGetViewModelIconGetNull);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With no model or field, viewModelTextGet stays null and the button gets null text.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTextGet);
        }
    }
}

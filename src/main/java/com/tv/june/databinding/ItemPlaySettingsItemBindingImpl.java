/*
 * Keeps a play-settings item row in step with a PlaySettingsItemViewModel: the model's name
 * becomes the button text and its selected flag goes to the row root. Setting the model, calling
 * invalidateAll or a change in either observed field sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then clears the bits and re-reads only the fields whose mask matches.
 * Both views are found by layout tag, with no lookup by id.
 */
package com.tv.june.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tv.june.presenter.playsettings.PlaySettingsItemViewModel;
import com.tv.june.view.md.button.SettingGroupButton;

import unnamed.ImageBindingAdapters;

public class ItemPlaySettingsItemBindingImpl extends ItemPlaySettingsItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id lookup, mapBindings finds the root and the button at indexes 0 and 1 through
        // their tags.
        sViewsWithIds = null;
    }

    /**
     * Pending work as bits: 0x1 selected changed, 0x2 name changed, 0x4 view model replaced, 0x8
     * full refresh.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemPlaySettingsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemPlaySettingsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for selected, 1 for name.
        super(bindingComponent, root, 2
                , (SettingGroupButton) bindings[1]
        );
        this.button.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass writes both views; with no model, the text is null and selected is false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone matches both masks, 0xd and 0xe, used in executeBindings.
            mDirtyFlags = 0x8L;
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
            setViewModel((PlaySettingsItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlaySettingsItemViewModel ViewModel) {
        // The model is stored before the dirty bit is set and the rebind is requested, so the
        // scheduled pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 selected, 1 name; any other slot returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelected((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field change marks the slot dirty and returns true; any other fieldId returns
     * false.
     */
    private boolean onChangeViewModelSelected(ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // field id 0: the whole field changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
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
        boolean viewModelSelectedGet = false;
        java.lang.String viewModelNameGet = null;
        PlaySettingsItemViewModel viewModel = mViewModel;
        ObservableField<java.lang.Boolean> viewModelSelected = null;
        ObservableField<java.lang.String> viewModelName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means full refresh, new model or selected change. Trace: a new model sets 0x4;
            // 0x4 & 0xd and 0x4 & 0xe are both non-zero, so both fields are re-read, re-registered
            // and written.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                    }
                    // Re-registering ties slot 0 to the current model's field, so its changes come
                    // back through onFieldChange.
                    updateRegistration(0, viewModelSelected);


                // safeUnbox maps a null Boolean to false, so a missing model or value shows as not
                // selected.
                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = ViewDataBinding.safeUnbox(viewModelSelected.get());
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(1, viewModelName);


                // With no model or field, viewModelNameGet stays null and the button gets null
                // text.
                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.button, viewModelNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The selected state goes to the row root, not to the button.
            ImageBindingAdapters.setSelected(this.mboundView0, viewModelSelectedGet);
        }
    }
}

/*
 * Binds a play-settings group row (a constraint layout holding a group button and a horizontal
 * grid) to a PlaySettingsGroupViewModel, pushing the model's expanded flag, title and icon into
 * the views. Each source of change sets its own bit in mDirtyFlags and requests a rebind: setting
 * the view model, calling invalidateAll, or a change in one of the three observed fields, which
 * arrives through onFieldChange. executeBindings later takes and clears those bits under the
 * object lock, re-reads only the fields whose masks match, re-registers listeners on them and
 * writes the matching views. The grid is exposed as a field but no value is bound to it here.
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
import androidx.leanback.widget.HorizontalGridView;

import com.seajoy.app.R;
import com.tv.june.view.md.button.SettingGroupButton;

import unnamed.ImageBindingAdapters;
import unnamed.PlaySettingsGroupViewModel;

public class ItemPlaySettingsGroupBindingImpl extends ItemPlaySettingsGroupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the grid is looked up by resource id, and it lands at index 2 of the bindings
        // array; the root and the group button at indexes 0 and 1 are found through their layout
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontal_gridview_play_settings_item, 2);
    }

    /**
     * Pending work as bits: 0x1 expanded field changed, 0x2 title changed, 0x4 icon changed, 0x8
     * view model replaced, 0x10 full refresh. The constructor's invalidateAll overwrites the -1
     * start value.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemPlaySettingsGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 here is the number of views to map; the private constructor splits the resulting
        // array into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemPlaySettingsGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 counts the observable field slots, 0 to 2, that onFieldChange and
        // updateRegistration address.
        super(bindingComponent, root, 3
                , (HorizontalGridView) bindings[2]
                , (SettingGroupButton) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.groupButton.setTag(null);
        setRootTag(root);
        // Starting with a full refresh makes the first pass write every bound view even before a
        // model is set; with no model, the title and icon become null and expanded becomes false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x10 alone matches all three masks in
            // executeBindings, so narrower bits add nothing.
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
        // Only id 1 is taken; any other id returns false, so the caller can tell that the variable
        // was not used.
        boolean variableSet = true;
        // variable id 1 is the viewModel variable
        if (1 == variableId) {
            setViewModel((PlaySettingsGroupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlaySettingsGroupViewModel ViewModel) {
        // The model is stored before the dirty bit is set and the rebind is requested, so the
        // scheduled pass reads the new model; notifyPropertyChanged(1) tells listeners on this
        // binding that its viewModel property changed.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 expanded, 1 title, 2 icon. Any
        // other slot returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelected((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelDrawable((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks for a rebind; a change reported under any other fieldId is ignored and
     * returns false.
     */
    private boolean onChangeViewModelSelected(ObservableField<java.lang.Boolean> ViewModelExpanded, int fieldId) {
        // field id 0: the whole field changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrawable(ObservableField<Drawable> ViewModelIcon, int fieldId) {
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
            // Because the bits are copied and cleared under the lock, a field change that arrives
            // while views are being written sets fresh bits and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelExpandedGet = false;
        java.lang.String viewModelTitleGet = null;
        Drawable viewModelIconGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIconGetNull = false;
        PlaySettingsGroupViewModel viewModel = mViewModel;
        ObservableField<java.lang.Boolean> viewModelExpanded = null;
        ObservableField<java.lang.String> viewModelTitle = null;
        ObservableField<Drawable> viewModelIcon = null;
        Drawable viewModelIconGetViewModelIconGetNull = null;

        // 0x1f covers all five bits; if none is set, nothing is read and no view is written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means full refresh, new model or expanded change. Trace: a title-only change
            // sets 0x2; 0x2 & 0x19 is 0 and 0x2 & 0x1a is 0x2, so only the title is re-read and
            // only setText runs below.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expanded
                        viewModelExpanded = viewModel.expanded;
                    }
                    // Registering on every pass ties slot 0 to the current model's field, so its
                    // later changes reach onFieldChange with localFieldId 0.
                    updateRegistration(0, viewModelExpanded);


                // safeUnbox turns a null Boolean into false, so a missing model, field or value
                // all show as not expanded.
                if (viewModelExpanded != null) {
                    // read viewModel.expanded.get()
                    viewModelExpandedGet = ViewDataBinding.safeUnbox(viewModelExpanded.get());
                }
            }
            // 0x1a means full refresh, new model or title change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // 0x1c means full refresh, new model or icon change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.icon;
                    }
                    updateRegistration(2, viewModelIcon);


                if (viewModelIcon != null) {
                    // read viewModel.icon.get()
                    viewModelIconGet = viewModelIcon.get();
                }


                // The result below is the icon when it is non-null and null otherwise, so a
                // missing model, field or value all pass null on.
                if (viewModelIconGet != null) {
                    // read viewModel.icon.get() != null
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIconGetNull = ViewDataBinding.safeUnbox(viewModelIconGet != null);
                }            if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIconGetNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.icon.get() != null ? viewModel.icon.get() : null
                    viewModelIconGetViewModelIconGetNull = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIconGetNull) ? (viewModelIconGet) : (null));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The expanded state goes to the row root, not to the button.
            ImageBindingAdapters.setSelected(this.mboundView0, viewModelExpandedGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null drawable leaves the button with no start icon.
            TextViewBindingAdapter.setDrawableStart(this.groupButton, viewModelIconGetViewModelIconGetNull);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.groupButton, viewModelTitleGet);
        }
    }
}

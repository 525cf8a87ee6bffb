/*
 * Binds a SettingsViewModel to the settings screen: its title fills both headline views, its mac
 * field the first body text and its version the second. Setters and change callbacks mark bits in
 * mDirtyFlags, and executeBindings snapshots those bits and refreshes only the affected views,
 * re-registering listeners on the current fields.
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
import androidx.leanback.widget.VerticalGridView;

import com.seajoy.app.R;
import com.tv.june.ui.settings.SettingsViewModel;
import com.tv.june.view.SettingsGroupVerticalGridView;
import com.tv.june.view.md.BodyMedium;
import com.tv.june.view.md.HeadlineLarge;
import com.tv.june.view.md.HeadlineMedium;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // This layout has no includes, so only id-mapped views go into slots 5 to 7 of the
        // eight-slot array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_head, 5);
        sViewsWithIds.put(R.id.vertical_gridview_settings_groups, 6);
        sViewsWithIds.put(R.id.vertical_gridview_settings_items, 7);
    }

    /**
     * Bits 0 to 2 are mac, title and version, bit 3 is the view model and bit 4 is invalidate-all;
     * the initial all-ones value is replaced by 0x10 in the constructor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observed slots match cases 0 to 2 in onFieldChange; constraintLayout is the
        // id-mapped view in slot 5 and is distinct from rootLayout in slot 0.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[5]
            , (HeadlineLarge) bindings[1]
            , (BodyMedium) bindings[3]
            , (HeadlineMedium) bindings[2]
            , (BodyMedium) bindings[4]
            , (SettingsGroupVerticalGridView) bindings[6]
            , (VerticalGridView) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headlineLarge.setTag(null);
        this.bodyMediumFirst.setTag(null);
        this.headlineMedium.setTag(null);
        this.bodyMediumSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 is inside every mask, so the next pass rebinds all four text views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every read mask, so all three fields are re-read against the new model; a null
     * model sets every text to null.
     */
    @Override
    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Slots 0, 1 and 2 are registered in executeBindings for mac, title and version; other slots
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMac((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelGroupName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelVersion((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the value dirty, and returning true lets a rebind be scheduled.
     */
    private boolean onChangeViewModelMac(ObservableField<String> ViewModelMac, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupName(ObservableField<String> ViewModelGroupName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersion(ObservableField<String> ViewModelVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a version change sets 0x4; 0x4 & 0x1f enters the read block and 0x4 & 0x1c passes,
     * while the mac mask 0x19 and title mask 0x1a fail, so only bodyMediumSecond is updated.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelGroupNameGet = null;
        ObservableField<String> viewModelVersion = null;
        String viewModelMacGet = null;
        ObservableField<String> viewModelMac = null;
        ObservableField<String> viewModelGroupName = null;
        String viewModelVersionGet = null;
        SettingsViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits, so any pending bit triggers the reads.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.version
                            viewModelVersion = viewModel.version;
                        }
                        updateRegistration(2, viewModelVersion);

                        if (viewModelVersion != null) {
                            // read viewModel.version.get()
                            viewModelVersionGet = viewModelVersion.get();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mac
                            viewModelMac = viewModel.mac;
                        }
                        updateRegistration(0, viewModelMac);

                        if (viewModelMac != null) {
                            // read viewModel.mac.get()
                            viewModelMacGet = viewModelMac.get();
                        }
                }
                // Though named as a group name, the value read here is viewModel.title, and it is
                // registered in slot 1.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelGroupName = viewModel.title;
                        }
                        updateRegistration(1, viewModelGroupName);

                        if (viewModelGroupName != null) {
                            // read viewModel.title.get()
                            viewModelGroupNameGet = viewModelGroupName.get();
                        }
                }
        }
        // A single title value feeds both headlines, so they always show the same text.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.headlineLarge, viewModelGroupNameGet);
            TextViewBindingAdapter.setText(this.headlineMedium, viewModelGroupNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.bodyMediumFirst, viewModelMacGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.bodyMediumSecond, viewModelVersionGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mac
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.version
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

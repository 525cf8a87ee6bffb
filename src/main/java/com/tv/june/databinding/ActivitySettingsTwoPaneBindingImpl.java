/*
 * Binds a SettingsTwoPaneViewModel to the two-pane settings screen by showing its title in both
 * headline views. There is one observed field, so any pending bit leads to re-reading the title,
 * re-registering its listener and setting both texts.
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
import com.tv.june.ui.settings.SettingsTwoPaneViewModel;
import com.tv.june.view.SettingsGroupVerticalGridView;
import com.tv.june.view.md.HeadlineLarge;
import com.tv.june.view.md.HeadlineMedium;

public class ActivitySettingsTwoPaneBindingImpl extends ActivitySettingsTwoPaneBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // With no includes, only the id-mapped views fill slots 3 to 5 of the six-slot array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_head, 3);
        sViewsWithIds.put(R.id.vertical_gridview_settings_groups, 4);
        sViewsWithIds.put(R.id.vertical_gridview_settings_items, 5);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivitySettingsTwoPaneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsTwoPaneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, the title field, matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[3]
            , (HeadlineLarge) bindings[1]
            , (HeadlineMedium) bindings[2]
            , (SettingsGroupVerticalGridView) bindings[4]
            , (VerticalGridView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headlineLarge.setTag(null);
        this.headlineMedium.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 falls within the only mask 0x7, so the next pass refreshes both headlines.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setViewModel((SettingsTwoPaneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass re-read the title from the new model; a null model clears both
     * headlines to null.
     */
    @Override
    public void setViewModel(@Nullable SettingsTwoPaneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGroupName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the title dirty; any other id returns false.
     */
    private boolean onChangeViewModelGroupName(ObservableField<String> ViewModelGroupName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock. Because bits 0x1 (title), 0x2 (model) and
     * 0x4 (invalidate-all) all fall within 0x7, any change re-reads the title.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelGroupNameGet = null;
        ObservableField<String> viewModelGroupName = null;
        SettingsTwoPaneViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelGroupName = viewModel.title;
                }
                // Registering the current field, or null when there is no model, keeps the
                // listener in slot 0 on whichever title field is now in use.
                updateRegistration(0, viewModelGroupName);

                if (viewModelGroupName != null) {
                    // read viewModel.title.get()
                    viewModelGroupNameGet = viewModelGroupName.get();
                }
        }
        // Both headlines receive the same title value.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.headlineLarge, viewModelGroupNameGet);
            TextViewBindingAdapter.setText(this.headlineMedium, viewModelGroupNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

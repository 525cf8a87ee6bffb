/*
 * Binds a SeriesViewModel to the series screen. The background, title and summary ObservableFields
 * feed an image view and two text views, and statusModel goes to the included status layout
 * binding. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of the flags, re-reads only the values whose bits are set,
 * re-registers listeners and updates the views. The included binding is invalidated, checked and
 * executed together with this one.
 */
package com.tv.june.databinding;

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
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.RowHeaderView;
import androidx.lifecycle.LifecycleOwner;

import com.seajoy.app.R;
import com.tv.june.bean.StatusModel;
import com.tv.june.ui.series.SeriesViewModel;
import com.tv.june.view.md.HeadlineLarge;

import unnamed.ImageBindingAdapters;

public class ActivitySeriesBindingImpl extends ActivitySeriesBinding  {

    /**
     * The root (slot 0) holds one include, layout_view_status, whose binding goes in slot 4 of the
     * ten-slot bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view found by id to its slot (5 through 9) in the bindings array that the private
     * constructor indexes into.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            0,
            new String[] {"layout_view_status"},
            new int[] {4},
            new int[] {R.layout.layout_view_status});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_mask, 5);
        sViewsWithIds.put(R.id.view_mask2, 6);
        sViewsWithIds.put(R.id.view_mask3, 7);
        sViewsWithIds.put(R.id.ll_header, 8);
        sViewsWithIds.put(R.id.horizontal_gridview_immersive, 9);
    }

    /**
     * Each bit is one kind of pending work, as listed in the flag mapping at the end of the class.
     * The field starts with every bit set, and the constructor's invalidateAll narrows it to 0x20
     * so that the first pass reads everything.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivitySeriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 is the number of observed slots, which matches cases 0 to 3 in onFieldChange.
     */
    private ActivitySeriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (HorizontalGridView) bindings[9]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[8]
            , (RowHeaderView) bindings[3]
            , (HeadlineLarge) bindings[2]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (LayoutViewStatusBinding) bindings[4]
            );
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerView.setTag(null);
        this.headlineText.setTag(null);
        setContainedBinding(this.layoutViewStatus);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x20, which every mask in executeBindings contains, so the
     * next pass refreshes every view; the included binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        layoutViewStatus.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if any bit of this binding is set or if the included status binding has
     * pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutViewStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((SeriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of every read mask, so every field is re-read and re-registered against the
     * new model; a null model leaves all bound values null.
     */
    @Override
    public void setViewModel(@Nullable SeriesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutViewStatus.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots 0 to 2 are the background, title and summary fields that executeBindings registers,
     * and slot 3 is the status binding; any unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackground((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewStatus((LayoutViewStatusBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a whole-object change, marks background dirty; returning true lets the
     * caller schedule a rebind.
     */
    private boolean onChangeViewModelBackground(ObservableField<String> ViewModelBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings tests bit 0x8, so this only makes hasPendingBindings true; the
     * status views are refreshed by the executeBindingsOn call at the end of each pass.
     */
    private boolean onChangeViewStatus(LayoutViewStatusBinding LayoutViewStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives while the views
     * update sets fresh bits for the next pass. Example: a new title sets only 0x2; 0x2 & 0x37
     * enters the read block, and only the 0x32 test passes, so only headlineText changes.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        String viewModelBackgroundGet = null;
        String viewModelDescriptionGet = null;
        SeriesViewModel viewModel = mViewModel;
        ObservableField<String> viewModelDescription = null;
        ObservableField<String> viewModelBackground = null;
        ObservableField<String> viewModelTitle = null;
        StatusModel viewModelStatusModel = null;

        if ((dirtyFlags & 0x37L) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.background
                            viewModelBackground = viewModel.background;
                        }
                        // Registering before reading moves the listener to the current field;
                        // registering null drops any earlier listener in slot 0.
                        updateRegistration(0, viewModelBackground);

                        if (viewModelBackground != null) {
                            // read viewModel.background.get()
                            viewModelBackgroundGet = viewModelBackground.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.summary
                            viewModelDescription = viewModel.summary;
                        }
                        updateRegistration(2, viewModelDescription);

                        if (viewModelDescription != null) {
                            // read viewModel.summary.get()
                            viewModelDescriptionGet = viewModelDescription.get();
                        }
                }
                // statusModel is a plain field and not observable, so it is re-read only on bit
                // 0x10 or 0x20.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.statusModel
                            viewModelStatusModel = viewModel.statusModel;
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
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
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ImageBindingAdapters.setImageUri(this.imageView, viewModelBackgroundGet, 0, 0, 0, 0, false, false, false, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.headerView, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.headlineText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutViewStatus.setViewModel(viewModelStatusModel);
        }
        // Runs the included binding's pending work on every pass, after its view model has been
        // set above.
        executeBindingsOn(layoutViewStatus);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.background
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.summary
        flag 3 (0x8L): layoutViewStatus
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

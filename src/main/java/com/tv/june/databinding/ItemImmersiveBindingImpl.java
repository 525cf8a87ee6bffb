/*
 * Binds a DataViewModel to an immersive row. Background goes to the image view, title and subtitle
 * go to two row header views, and isShowPoster shows or hides the image, subtitle and poster
 * together. Four observable fields use local ids 0 to 3 and dirty bits 0x1 to 0x8; setViewModel
 * adds 0x10 and invalidateAll sets 0x20. Changes only set bits and request a rebind.
 * executeBindings then takes the bits under the lock, re-reads the affected fields, re-registers
 * their listeners and updates only the views that depend on them.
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

import com.seajoy.app.R;

import unnamed.DataViewModel;
import unnamed.ImageBindingAdapters;

public class ItemImmersiveBindingImpl extends ItemImmersiveBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so slots are filled only by tag and by id.
        sIncludes = null;
        // The overlay, header layout and grid are located by id into slots 5, 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.ll_header, 6);
        sViewsWithIds.put(R.id.horizontal_gridview_immersive, 7);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    // Bit set of pending changes; all bits set until the first binding pass
    public long mDirtyFlags = -1L;

    public ItemImmersiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eight slots: 0 is the root, 1 to 4 are the image, poster, title and
        // subtitle, and 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemImmersiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields tracked, matching local ids 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (HorizontalGridView) bindings[7]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (RowHeaderView) bindings[4]
            , (RowHeaderView) bindings[3]
            , (View) bindings[5]
            , (View) bindings[2]
            );
        // Only the root and the views in slots 1 to 4 have their lookup tags cleared; the three
        // views found by id are left alone.
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subTitleView.setTag(null);
        this.titleView.setTag(null);
        this.posterView.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are filled before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 replaces the initial -1 and is in every mask in executeBindings, so all views
            // are rewritten on the next pass.
            mDirtyFlags = 32L;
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
        // Only id 1 is accepted and cast to DataViewModel; other ids return false without changing
        // anything.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((DataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DataViewModel ViewModel) {
        // The model is stored before bit 0x10 is set, so the triggered pass reads it; 0x10 is in
        // every mask, so all four fields are re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 background, 1
        // isShowPoster, 2 subTitle, 3 title.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackground((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowPoster((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSubTitle((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackground(ObservableField<java.lang.String> ViewModelBackground, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports, sets the bit; the
        // other three handlers use 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPoster(ObservableField<java.lang.Boolean> ViewModelIsShowPoster, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(ObservableField<java.lang.String> ViewModelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DataViewModel viewModel = mViewModel;
        // Starts as null because the title branch has no else; when 0x38 is not set the value is
        // never applied.
        java.lang.String viewModelTitleGet = null;
        int viewModelIsShowPosterVisibility;
        java.lang.String viewModelSubTitleGet;
        java.lang.String viewModelBackgroundGet;

        // 0x3f covers all six bits, and each block below tests its own field bit together with
        // 0x30.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<java.lang.String> viewModelBackground = null;
                if (viewModel != null) {
                    // read viewModel.background
                    viewModelBackground = viewModel.background;
                }
                // Passing null when there is no view model removes the previous listener for that
                // local id.
                updateRegistration(0, viewModelBackground);

                viewModelBackgroundGet = viewModelBackground != null ? viewModelBackground.get() : null;
            } else {
                viewModelBackgroundGet = null;
            }
            long isShowPosterFlags = dirtyFlags & 0x32L;
            if (isShowPosterFlags != 0) {
                ObservableField<java.lang.Boolean> viewModelIsShowPoster = null;
                if (viewModel != null) {
                    // read viewModel.isShowPoster
                    viewModelIsShowPoster = viewModel.isShowPoster;
                }
                updateRegistration(1, viewModelIsShowPoster);

                // safeUnbox maps a null Boolean to false, so a missing view model or unset flag
                // hides the poster group.
                boolean isShowPoster = ViewDataBinding.safeUnbox(viewModelIsShowPoster != null ? viewModelIsShowPoster.get() : null);
                if (isShowPosterFlags != 0) {
                    dirtyFlags |= isShowPoster ? 0x80L : 0x40L;
                }
                viewModelIsShowPosterVisibility = isShowPoster ? View.VISIBLE : View.GONE;
            } else {
                viewModelIsShowPosterVisibility = 0;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<java.lang.String> viewModelSubTitle = null;
                if (viewModel != null) {
                    // read viewModel.subTitle
                    viewModelSubTitle = viewModel.subTitle;
                }
                updateRegistration(2, viewModelSubTitle);

                viewModelSubTitleGet = viewModelSubTitle != null ? viewModelSubTitle.get() : null;
            } else {
                viewModelSubTitleGet = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(3, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        } else {
            viewModelTitleGet = null;
            viewModelSubTitleGet = null;
            viewModelBackgroundGet = null;
            viewModelIsShowPosterVisibility = 0;
        }
        // One flag controls three views, so the subtitle disappears along with the poster while
        // the title stays visible.
        if ((dirtyFlags & 0x32L) != 0) {
            this.imageView.setVisibility(viewModelIsShowPosterVisibility);
            this.subTitleView.setVisibility(viewModelIsShowPosterVisibility);
            this.posterView.setVisibility(viewModelIsShowPosterVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The image source is set under its own mask, whether or not the image view is
            // currently visible.
            ImageBindingAdapters.setImageUri(this.imageView, viewModelBackgroundGet, 0, -1, 0, 0, true, true, true, true);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.subTitleView, viewModelSubTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
    }
}

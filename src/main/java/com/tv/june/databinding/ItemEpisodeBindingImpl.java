/*
 * Binds the item_episode root, its EpisodeButton and a PlayingLottieAnimationView to an
 * unnamed.EpisodeViewModel. Two ObservableFields (selected and name) are followed through
 * observable slots 0 and 1, while clickEvent is a plain field read only when the model is replaced
 * or all bindings are invalidated. Setters and callbacks set bits in mDirtyFlags; executeBindings
 * takes and clears them, then sets the button text, the click listeners on the button and the
 * root, the root's selected state and the indicator's visibility.
 */
package com.tv.june.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tv.june.view.PlayingLottieAnimationView;

import unnamed.ImageBindingAdapters;

public class ItemEpisodeBindingImpl extends ItemEpisodeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The indicator from tag 2 has no field in the abstract base, so this class keeps its own
     * reference to it.
     */
    @NonNull
    public final PlayingLottieAnimationView playingIndicator;
    // 0x1 selected, 0x2 name, 0x4 view model, 0x8 full rebind
    public long mDirtyFlags = -1L;

    public ItemEpisodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three tagged views: the root at 0, episodeButton at 1 and
        // playingIndicator at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to super is the number of observable slots: 0 for selected and 1 for name.
        super(bindingComponent, root, 2
                , (com.tv.june.view.md.button.EpisodeButton) bindings[1]
        );
        this.episodeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playingIndicator = (PlayingLottieAnimationView) bindings[2];
        this.playingIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask executeBindings tests (0xc, 0xd, 0xe), so a full invalidate
            // rewrites everything.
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
        boolean variableSet = true;
        // Id 1 is the only variable accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((unnamed.EpisodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.EpisodeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in every mask too, so a new model rereads clickEvent, selected and name at
            // once.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 is selected and 1 is name; any other slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // Only fieldId 0, which ObservableField.set reports, marks the bit; onChangeViewModelName
        // below follows the same rule with 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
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
        // Bits are copied and cleared together under the lock, so changes that arrive while the
        // views are written trigger another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelSelected = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedViewVISIBLEViewGONE = 0;
        java.lang.String ViewModelName = null;
        android.view.View.OnClickListener ViewModelClickEvent = null;
        unnamed.EpisodeViewModel ViewModel = viewModel;
        java.lang.Boolean ViewModelSelected1 = null;

        // 0xc is the view model and full-rebind bits only, because clickEvent is not observable
        // and cannot change between model swaps.
        if ((dirtyFlags & 0xcL) != 0) {
            if (ViewModel != null) {
                // read viewModel.clickEvent
                ViewModelClickEvent = ViewModel.clickEvent;
            }
        }


        // 0xd is 0x1 plus the model and full-rebind bits. Example: a change to name alone gives
        // 0x2, and 0x2 & 0xd is 0, so the selected state and the indicator stay as they are.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelectedField = null;
                if (ViewModel != null) {
                    // read viewModel.selected
                    ViewModelSelectedField = ViewModel.selected;
                }
                // A null field clears slot 0, so a removed model stops sending selection changes.
                updateRegistration(0, ViewModelSelectedField);
                if (ViewModelSelectedField != null) {
                    ViewModelSelected1 = ViewModelSelectedField.get();
                }


                if ((dirtyFlags & 0xdL) != 0) {
                    if (androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSelected1)) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // safeUnbox maps a null Boolean to false, so a missing model or an unset field
                // counts as not selected.
                ViewModelSelected = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSelected1);
                // GONE, unlike INVISIBLE, also frees the indicator's space when the episode is not
                // selected.
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSelected1)) ? (View.VISIBLE) : (View.GONE));
            }
        }


        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelNameField = null;
                if (ViewModel != null) {
                    // read viewModel.name
                    ViewModelNameField = ViewModel.name;
                }
                updateRegistration(1, ViewModelNameField);
                if (ViewModelNameField != null) {
                    ViewModelName = ViewModelNameField.get();
                }
            }
        }


        // The same listener goes on the button and on the root, so a click on either one reaches
        // the model; a null model sets a null listener on both.
        if ((dirtyFlags & 0xcL) != 0) {
            this.episodeButton.setOnClickListener(ViewModelClickEvent);
            this.mboundView0.setOnClickListener(ViewModelClickEvent);
        }


        if ((dirtyFlags & 0xeL) != 0) {
            // A null name, from a missing model or an unset field, empties the button text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeButton, ViewModelName);
        }


        if ((dirtyFlags & 0xdL) != 0) {
            // The root's selected state and the indicator's visibility come from the same unboxed
            // selected value, so they always change together.
            ImageBindingAdapters.setSelected(this.mboundView0, ViewModelSelected);
            this.playingIndicator.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedViewVISIBLEViewGONE);
        }
    }
}

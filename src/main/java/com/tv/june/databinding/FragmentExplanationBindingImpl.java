/*
 * Keeps the title and description text views of an explanation screen in step with the name and
 * plot observable strings of an ExplanationViewModel. Changes arrive through setViewModel or
 * through onFieldChange. Both only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the object lock, and it writes a view only when that
 * view's bits are set. The video view, bottom container and watch button are located by id for the
 * base class but receive no data here.
 */
package com.tv.june.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seajoy.app.R;

public class FragmentExplanationBindingImpl extends FragmentExplanationBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots 3 to 5 of the bindings array. Slots 0 to 2 hold the root, title
        // and description, which are not looked up here by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoview, 3);
        sViewsWithIds.put(R.id.bottom_Con, 4);
        sViewsWithIds.put(R.id.btn_watch, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;

    public FragmentExplanationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six slots: 0 root, 1 title, 2 description, 3 video view, 4 bottom container, 5 watch
        // button. Each cast in the private constructor depends on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentExplanationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two observable fields can be registered, which matches the updateRegistration slots 0
        // and 1 used in executeBindings.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.tv.june.view.md.button.WatchButton) bindings[5]
                , (com.tv.june.view.md.BodyMedium) bindings[2]
                , (com.tv.june.view.md.TitleLarge) bindings[1]
                , (com.tv.june.player.JuneVideoView) bindings[3]
        );
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first pass reads every value. This replaces the
        // all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 on its own matches both masks 0xd and 0xe in executeBindings, so the title and
            // the description are both rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one left by a field change that has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is handled. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell it was not accepted.
        if (1 == variableId) {
            setViewModel((com.tv.june.ui.explanation.ExplanationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tv.june.ui.explanation.ExplanationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 falls in both masks, so a new model, or null, rereads both fields and moves
            // both registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for name, 1 for plot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // ObservableField reports a change of its value with field id 0. Other ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelPlot, int fieldId) {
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
            // Taking and clearing the flags inside the lock means a change that arrives during
            // this pass sets fresh bits and triggers another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        java.lang.String viewModelPlot = null;
        com.tv.june.ui.explanation.ExplanationViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlot1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName1 = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: only plot changed, so flags are 0x2. 0x2 & 0xd is 0, so name is neither
            // reread nor re-registered, while 0x2 & 0xe is nonzero and the description is
            // refreshed.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName1 = viewModel.name;
                }
                // Registers a listener on the current name field in slot 0, replacing any earlier
                // one. With a null model the field is null and the slot is left unwatched.
                updateRegistration(0, viewModelName1);

                if (viewModelName1 != null) {
                    // read viewModel.name.get()
                    viewModelName = viewModelName1.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.plot
                    viewModelPlot1 = viewModel.plot;
                }
                updateRegistration(1, viewModelPlot1);

                if (viewModelPlot1 != null) {
                    // read viewModel.plot.get()
                    viewModelPlot = viewModelPlot1.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs with a null string when the model or its plot field is null, which clears the
            // description text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelPlot);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.plot
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

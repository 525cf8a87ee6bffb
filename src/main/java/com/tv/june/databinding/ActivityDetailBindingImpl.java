/*
 * Binds the detail screen's views to a DetailViewModel and its observable fields, and embeds an
 * included status layout whose binding it drives. Setters and field-change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * pushes only the affected values into the views. Each ObservableField is registered under a local
 * field id from 0 to 5, and onFieldChange maps that id back to its dirty bit. The included
 * statusLayout is invalidated, given the lifecycle owner and executed alongside this binding, so
 * the two stay in step.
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
import androidx.leanback.widget.VerticalGridView;
import androidx.lifecycle.LifecycleOwner;

import com.seajoy.app.R;
import com.tv.june.bean.StatusModel;
import com.tv.june.player.JuneVideoView;
import com.tv.june.ui.detail.DetailViewModel;
import com.tv.june.view.md.TitleLarge;

import unnamed.ImageBindingAdapters;

public class ActivityDetailBindingImpl extends ActivityDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in total. Slot 0, the root, includes layout_view_status, whose
        // binding is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_view_status"},
            new int[] {6},
            new int[] {R.layout.layout_view_status});
        // The video view has an id but no expressions; it is mapped to slot 7 so the constructor
        // can hand it to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoview, 7);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TitleLarge titleView;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ImageView shadowImage;

    public ActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an 8-element array indexed by the slot
        // numbers declared in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields: one per case in onFieldChange (ids 0 to 5). The slot casts must match
        // the layout's view types, or construction fails with ClassCastException.
        super(bindingComponent, root, 6
            , (VerticalGridView) bindings[5]
            , (JuneVideoView) bindings[7]
            , (LayoutViewStatusBinding) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.titleView = (TitleLarge) bindings[1];
        this.titleView.setTag(null);
        this.coverImage = (ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.backgroundImage = (ImageView) bindings[3];
        this.backgroundImage.setTag(null);
        this.shadowImage = (ImageView) bindings[4];
        this.shadowImage.setTag(null);
        this.gridView.setTag(null);
        // Registers the included binding as a child, so it follows this binding's lifecycle and
        // rebind scheduling.
        setContainedBinding(this.statusLayout);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the invalidate bit, so the first
        // pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is included in every mask tested in executeBindings, so the next pass
                // re-reads every value. Assigning rather than OR-ing drops any finer bits already
                // pending.
                mDirtyFlags = 0x80L;
        }
        // The included status binding keeps its own flags, so it must be invalidated separately.
        statusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, because executeBindings runs it through
        // executeBindingsOn.
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only variable this layout declares. Any other id leaves the binding
        // unchanged and returns false, so the caller can tell the variable does not belong here.
        if (1 == variableId) {
            setViewModel((DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 makes every viewModel-derived block in executeBindings run again, which
            // re-registers listeners on the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observables in the included layout are tied to the same owner.
        statusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings. It picks
        // which dirty bit to set. Unknown ids return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackground((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowPlaySpeedView((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewStatus((LayoutViewStatusBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsFullScreen((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowBackground((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPlaySpeed((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackground(ObservableField<String> ViewModelBackground, int fieldId) {
        // Only fieldId 0 (a whole-object change, as sent when an ObservableField's value is set)
        // marks the field dirty. Other property ids are ignored. The same pattern repeats in each
        // handler below.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPlaySpeedView(ObservableField<Boolean> ViewModelShowPlaySpeedView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStatus(LayoutViewStatusBinding ViewStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFullScreen(ObservableField<Boolean> ViewModelIsFullScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBackground(ObservableField<Boolean> ViewModelShowBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaySpeed(ObservableField<String> ViewModelPlaySpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change that
            // arrives while binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailViewModel viewModel = mViewModel;
        ObservableField<String> viewModelBackground = null;
        String viewModelBackgroundGet = null;
        ObservableField<Boolean> viewModelShowPlaySpeedView = null;
        boolean viewModelShowPlaySpeedViewGet = false;
        int viewModelShowPlaySpeedViewGetViewVISIBLEViewGONE = 0;
        StatusModel viewModelStatusModel = null;
        ObservableField<Boolean> viewModelIsFullScreen = null;
        boolean viewModelIsFullScreenGet = false;
        boolean notViewModelIsFullScreenGet = false;
        int viewModelIsFullScreenGetViewGONEViewVISIBLE = 0;
        int notViewModelIsFullScreenGetViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelPlaySpeed = null;
        String viewModelPlaySpeedGet = null;
        ObservableField<Boolean> viewModelShowBackground = null;
        boolean viewModelShowBackgroundGet = false;
        int viewModelShowBackgroundGetViewVISIBLEViewGONE = 0;
        int viewModelIsFullScreenGetViewGONEViewModelShowBackgroundGetViewVISIBLEViewGONE = 0;

        // 0xfb is every low-byte bit except 0x4, so a change to the included status layout alone
        // skips re-reading the view-model fields.
        if ((dirtyFlags & 0xfbL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.background;
                    }
                    // Moves the change listener for local field 0 onto the current background
                    // field. When viewModel is null, null is passed and the old listener is
                    // dropped.
                    updateRegistration(0, viewModelBackground);


                    if (viewModelBackground != null) {
                        // read viewModel.background.get()
                        viewModelBackgroundGet = viewModelBackground.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPlaySpeedView
                        viewModelShowPlaySpeedView = viewModel.showPlaySpeedView;
                    }
                    updateRegistration(1, viewModelShowPlaySpeedView);


                    // read viewModel.showPlaySpeedView.get()
                    viewModelShowPlaySpeedViewGet = ViewDataBinding.safeUnbox(viewModelShowPlaySpeedView != null ? viewModelShowPlaySpeedView.get() : null);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelShowPlaySpeedViewGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.showPlaySpeedView.get() ? View.VISIBLE : View.GONE
                    viewModelShowPlaySpeedViewGetViewVISIBLEViewGONE = ((viewModelShowPlaySpeedViewGet) ? (View.VISIBLE) : (View.GONE));
            }
            // statusModel is a plain field with no listener, so it is read again only when
            // viewModel changes (0x40) or on invalidateAll (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusModel
                        viewModelStatusModel = viewModel.statusModel;
                    }
            }
            // 0xd8 covers fullScreen (0x8), showBackground (0x10), viewModel and invalidate. A
            // change to showBackground alone still re-reads fullScreen, because the background
            // visibility depends on both values.
            if ((dirtyFlags & 0xd8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullScreen
                        viewModelIsFullScreen = viewModel.fullScreen;
                    }
                    updateRegistration(3, viewModelIsFullScreen);


                    // read viewModel.fullScreen.get()
                    viewModelIsFullScreenGet = ViewDataBinding.safeUnbox(viewModelIsFullScreen != null ? viewModelIsFullScreen.get() : null);
                if((dirtyFlags & 0xd8L) != 0) {
                    if(viewModelIsFullScreenGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            // Bit 0x100 is the only branch bit read again below: it gates reading
                            // showBackground, so that field is read and re-registered only while
                            // fullScreen is false.
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelIsFullScreenGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Example: fullScreen set to true sets 0x8. Here coverImage gets GONE, and the
                // negation is false, so gridView also gets GONE.
                if ((dirtyFlags & 0xc8L) != 0) {

                        // read !viewModel.fullScreen.get()
                        notViewModelIsFullScreenGet = !viewModelIsFullScreenGet;
                        // read viewModel.fullScreen.get() ? View.GONE : View.VISIBLE
                        viewModelIsFullScreenGetViewGONEViewVISIBLE = ((viewModelIsFullScreenGet) ? (View.GONE) : (View.VISIBLE));
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(notViewModelIsFullScreenGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read !viewModel.fullScreen.get() ? View.VISIBLE : View.GONE
                        notViewModelIsFullScreenGetViewVISIBLEViewGONE = ((notViewModelIsFullScreenGet) ? (View.VISIBLE) : (View.GONE));
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playSpeed
                        viewModelPlaySpeed = viewModel.playSpeed;
                    }
                    updateRegistration(5, viewModelPlaySpeed);


                    if (viewModelPlaySpeed != null) {
                        // read viewModel.playSpeed.get()
                        viewModelPlaySpeedGet = viewModelPlaySpeed.get();
                    }
            }
        }
        // Checked outside the 0xfb block because 0x100 is set only within this pass, by the
        // fullScreen branch above.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showBackground
                    viewModelShowBackground = viewModel.showBackground;
                }
                updateRegistration(4, viewModelShowBackground);


                // read viewModel.showBackground.get()
                viewModelShowBackgroundGet = ViewDataBinding.safeUnbox(viewModelShowBackground != null ? viewModelShowBackground.get() : null);
            if((dirtyFlags & 0x100L) != 0) {
                if(viewModelShowBackgroundGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read viewModel.showBackground.get() ? View.VISIBLE : View.GONE
                viewModelShowBackgroundGetViewVISIBLEViewGONE = ((viewModelShowBackgroundGet) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0xd8L) != 0) {

                // read viewModel.fullScreen.get() ? View.GONE : (viewModel.showBackground.get() ? View.VISIBLE : View.GONE)
                viewModelIsFullScreenGetViewGONEViewModelShowBackgroundGetViewVISIBLEViewGONE = ((viewModelIsFullScreenGet) ? (View.GONE) : (viewModelShowBackgroundGetViewVISIBLEViewGONE));
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // A null playSpeed value, or a null viewModel, is passed straight to the adapter as
            // null text.
            TextViewBindingAdapter.setText(this.titleView, viewModelPlaySpeedGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.titleView.setVisibility(viewModelShowPlaySpeedViewGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.coverImage.setVisibility(viewModelIsFullScreenGetViewGONEViewVISIBLE);
            this.gridView.setVisibility(notViewModelIsFullScreenGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd8L) != 0) {

            // The background and shadow images always share one visibility value.
            this.backgroundImage.setVisibility(viewModelIsFullScreenGetViewGONEViewModelShowBackgroundGetViewVISIBLEViewGONE);
            this.shadowImage.setVisibility(viewModelIsFullScreenGetViewGONEViewModelShowBackgroundGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Runs on a background, viewModel or invalidate change. A null URI string is passed
            // through when the field or viewModel is null.
            ImageBindingAdapters.setImageUri(this.backgroundImage, viewModelBackgroundGet, 0, R.drawable.transparent_bg, R.drawable.transparent_bg, 0, true, true, true, true);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.statusLayout.setViewModel(viewModelStatusModel);
        }
        // Runs the included layout's pending bindings right after its view model may have been
        // replaced above.
        executeBindingsOn(statusLayout);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x80. Bits 0
     * to 7 are set by setters and callbacks; bits 8 and up are set only on the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.background
        flag 1 (0x2L): viewModel.showPlaySpeedView
        flag 2 (0x4L): viewStatus
        flag 3 (0x8L): viewModel.fullScreen
        flag 4 (0x10L): viewModel.showBackground
        flag 5 (0x20L): viewModel.playSpeed
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): viewModel.fullScreen.get() is false
        flag 9 (0x200L): viewModel.fullScreen.get() is true
        flag 10 (0x400L): viewModel.showPlaySpeedView.get() is false
        flag 11 (0x800L): viewModel.showPlaySpeedView.get() is true
        flag 12 (0x1000L): !viewModel.fullScreen.get() is false
        flag 13 (0x2000L): !viewModel.fullScreen.get() is true
        flag 14 (0x4000L): viewModel.fullScreen.get() is false
        flag 15 (0x8000L): viewModel.fullScreen.get() is true
        flag 16 (0x10000L): viewModel.showBackground.get() is false
        flag 17 (0x20000L): viewModel.showBackground.get() is true
    flag mapping end*/
}

/*
 * Concrete gesture binding that keeps the time container's visibility and the forward and time
 * texts in step with three observable fields of the view model. Changes arrive either through
 * setViewModel or through listeners that updateRegistration attaches to each observable. Both set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * re-reads only the fields whose bits affect them, and writes only those views, so a change to one
 * observable leaves the other views alone.
 */
package com.tv.june.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;

public class CoverGestureBindingImpl extends CoverGestureBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 9 come from view ids. Slots 0 to 3 are the root, the time container and the
        // two title views, which mapBindings reaches through their binding tags.
        sViewsWithIds.put(R.id.cover_player_gesture_operation_volume_box, 4);
        sViewsWithIds.put(R.id.cover_player_gesture_operation_volume_icon, 5);
        sViewsWithIds.put(R.id.cover_player_gesture_operation_volume_text, 6);
        sViewsWithIds.put(R.id.cover_player_gesture_operation_brightness_box, 7);
        sViewsWithIds.put(R.id.cover_player_gesture_operation_brightness_icon, 8);
        sViewsWithIds.put(R.id.cover_player_gesture_operation_brightness_text, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public CoverGestureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, three bound views and six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CoverGestureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 showTimeText, 1 time, 2 forwardText, matching the ids passed to
        // updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.tv.june.view.md.TitleLarge) bindings[2]
            , (com.tv.june.view.md.TitleLarge) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.forwardText.setTag(null);
        this.timeText.setTag(null);
        // Marks the root with this binding so that bind on the same view returns it.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings writes all three views even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings, so all views are refreshed.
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
        // variable id 1 is viewModel
        if (1 == variableId) {
            setViewModel((com.tv.june.player.cover.gesture.GestureCoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tv.june.player.cover.gesture.GestureCoverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x8 is in every view mask, so a new view model re-reads all three observables and
        // re-registers the listeners on them.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property id 1, the viewModel variable, changed.
        notifyPropertyChanged(1);
        // Schedules executeBindings rather than running it now, so several changes before the next
        // pass share one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the listener attached through updateRegistration; returning true makes the
        // library request a rebind.
        switch (localFieldId) {
            case 0 :
                // Each handler sets only its own bit, so only the views that depend on that
                // observable update.
                return onChangeViewModelShowTimeText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelForwardText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property of the observable changed
    private boolean onChangeViewModelShowTimeText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowTimeText, int fieldId) {
        if (fieldId == 0) {
            // Bit 0x1 selects the visibility branch (mask 0x19).
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForwardText(androidx.databinding.ObservableField<java.lang.String> ViewModelForwardText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 selects the forward text branch (mask 0x1c).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects the time text branch (mask 0x1a).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelShowTimeTextVisibility = 0;
        java.lang.String viewModelTimeGet = null;
        java.lang.Boolean viewModelShowTimeTextGet = null;
        boolean viewModelShowTimeTextBoolean = false;
        java.lang.String viewModelForwardTextGet = null;
        // Read once, so one pass uses a single view model even if setViewModel runs in the
        // meantime.
        com.tv.june.player.cover.gesture.GestureCoverViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;

        synchronized(this) {
            // Taking and clearing the bits under the lock means changes made while this pass runs
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowTimeText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelForwardText = null;

        // 0x1f is the union of all input bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 means showTimeText, viewModel or full refresh. Example: time.set alone
                // gives 0x2, which misses this mask, so visibility is left as it is.
                if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTimeText
                        viewModelShowTimeText = viewModel.showTimeText;
                    }
                    // Moves listener slot 0 to the current observable, or drops it when the view
                    // model or field is null, so an old observable stops triggering rebinds.
                    updateRegistration(0, viewModelShowTimeText);

                    // A null view model, null field or null value all unbox to false, which gives
                    // GONE below.
                    if (viewModelShowTimeText != null) {
                        // read viewModel.showTimeText.get()
                        viewModelShowTimeTextGet = viewModelShowTimeText.get();
                    }


                        // read safeUnbox(viewModel.showTimeText.get())
                        viewModelShowTimeTextBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTimeTextGet);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelShowTimeTextBoolean) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read safeUnbox(viewModel.showTimeText.get()) ? View.VISIBLE : View.GONE
                        viewModelShowTimeTextVisibility = ((viewModelShowTimeTextBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x1a means time, viewModel or full refresh. A new view model (0x8) enters here
                // and in both other branches.
                if ((dirtyFlags & 0x1aL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.time
                            viewModelTime = viewModel.time;
                        }
                        // Listener slot 1 follows the current time observable.
                        updateRegistration(1, viewModelTime);


                        // With no view model or field, null is written as the time text.
                        if (viewModelTime != null) {
                            // read viewModel.time.get()
                            viewModelTimeGet = viewModelTime.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.forwardText
                            viewModelForwardText = viewModel.forwardText;
                        }
                        // Listener slot 2 follows the current forwardText observable.
                        updateRegistration(2, viewModelForwardText);


                        if (viewModelForwardText != null) {
                            // read viewModel.forwardText.get()
                            viewModelForwardTextGet = viewModelForwardText.get();
                        }
                }
        }
        // The writes use the same masks as the reads, so a view is written only when its value was
        // just computed; otherwise the local defaults would overwrite it.
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: showTimeText holding true gives VISIBLE; false or null gives GONE, which
            // also frees the container's space in the layout.
            this.mboundView1.setVisibility(viewModelShowTimeTextVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forwardText, viewModelForwardTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTimeGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showTimeText
        flag 1 (0x2L): viewModel.time
        flag 2 (0x4L): viewModel.forwardText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(viewModel.showTimeText.get()) is false
        flag 6 (0x40L): safeUnbox(viewModel.showTimeText.get()) is true
    flag mapping end*/
}

/*
 * Binds an EpgDialogViewModel to the EPG dialog, where the only bound value is the model's
 * observable channel name, shown in channelNameView. The two grids are located by id, and no
 * expression here writes to them. setViewModel and a change to the channelName field each set a
 * dirty bit and request a rebind. executeBindings then snapshots the bits, re-registers the
 * listener on the current channelName field and writes its text.
 */
package com.tv.june.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;

public class DialogEpgBindingImpl extends DialogEpgBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The date grid takes slot 2 and the EPG grid slot 3 from this table; slot 1, the channel
        // name view, is found through its binding tag.
        sViewsWithIds.put(R.id.horizontal_gridview_date, 2);
        sViewsWithIds.put(R.id.vertical_gridview_epg, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogEpgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, channel name 1, date grid 2 and EPG grid 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogEpgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the channelName observable.
        super(bindingComponent, root, 1
            , (com.tv.june.view.TabHorizontalGridView) bindings[2]
            , (com.tv.june.view.md.TitleLarge) bindings[1]
            , (androidx.leanback.widget.VerticalGridView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.channelNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags with 0x4, the invalidate-all bit; because
                // the masks below use 0x7, the first pass writes the channel name, which is null
                // if no model is set yet.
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
            setViewModel((com.tv.june.dialog.EpgDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tv.june.dialog.EpgDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model; with the 0x7 mask, a new model or null causes channelName
            // to be re-read and re-registered.
            mDirtyFlags |= 0x2L;
        }
        // Reports id 1 to property observers before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other localFieldId returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChannelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChannelName(androidx.databinding.ObservableField<java.lang.String> ViewModelChannelName, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField sends on set; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so changes during the
            // pass set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChannelNameGet = null;
        com.tv.june.dialog.EpgDialogViewModel viewModel = this.viewModel;

        // All three bits share mask 0x7, so any of them causes a re-read; for example, a
        // channelName change gives 0x1, and 0x1 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {


                // read viewModel.channelName
                androidx.databinding.ObservableField<java.lang.String> viewModelChannelName = null;
                if (viewModel != null) {
                    // read viewModel.channelName
                    viewModelChannelName = viewModel.channelName;
                }
                // Moves the slot 0 listener to the current model's field; passing null when there
                // is no model drops the old listener.
                updateRegistration(0, viewModelChannelName);


                if (viewModelChannelName != null) {
                    // read viewModel.channelName.get()
                    viewModelChannelNameGet = viewModelChannelName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null name empties the text, and the adapter skips the write when the text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelNameView, viewModelChannelNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.channelName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds the subtitle settings dialog: it finds the eight id-mapped views and the root layout and
 * stores the viewModel variable. It registers no observable fields and binds no values, so
 * executeBindings only clears the dirty word. Construction calls mapBindings with nine slots and
 * casts each slot to its view type in the parent's parameter order. It then tags the root and
 * calls invalidateAll, which sets flag 0x2 and schedules a rebind.
 */
package com.tv.june.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;

public class DialogSubtitleSettingsBindingImpl extends DialogSubtitleSettingsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow this order: 1 preview, 2 subtitle, 3 offset, 4 up, 5 down, 6 left, 7 right,
        // 8 tip; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_subtitle_preview, 1);
        sViewsWithIds.put(R.id.tv_subtitle, 2);
        sViewsWithIds.put(R.id.tv_offset, 3);
        sViewsWithIds.put(R.id.iv_up, 4);
        sViewsWithIds.put(R.id.iv_down, 5);
        sViewsWithIds.put(R.id.iv_left, 6);
        sViewsWithIds.put(R.id.iv_right, 7);
        sViewsWithIds.put(R.id.tv_tip_icon3, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogSubtitleSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogSubtitleSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views alphabetically, so the slots are picked out of order: down is
        // 5, left 6, right 7, up 4, then offset 3, subtitle 2, tip 8 and preview 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.tv.june.view.md.TitleLarge) bindings[3]
            , (com.kk.taurus.playerbase.subtitle.widget.SimpleSubtitleView) bindings[2]
            , (com.tv.june.view.md.BodySmall) bindings[8]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.tv.june.dialog.SubtitleSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tv.june.dialog.SubtitleSettingsViewModel ViewModel) {
        // Only assigns the field; no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

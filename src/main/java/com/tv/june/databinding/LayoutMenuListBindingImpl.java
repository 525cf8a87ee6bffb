/*
 * Implements the menu list binding. It locates five buttons through a view-id table, hands them to
 * the base constructor and keeps the root LinearLayout. There are no variables or observables, so
 * a binding pass only clears the dirty flag.
 */
package com.tv.june.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;

public class LayoutMenuListBindingImpl extends LayoutMenuListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The buttons are matched by view id through this table, which gives each id its slot in
        // the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_menu_settings, 1);
        sViewsWithIds.put(R.id.btn_menu_search, 2);
        sViewsWithIds.put(R.id.btn_menu_history, 3);
        sViewsWithIds.put(R.id.btn_menu_favorite, 4);
        sViewsWithIds.put(R.id.btn_menu_transform, 5);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    public LayoutMenuListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size: the root plus five buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutMenuListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observables are tracked. The slots are reordered
        // to the base constructor's favorite, history, search, settings, transform order; for
        // example, settings at slot 1 is passed fourth.
        super(bindingComponent, root, 0
                , (com.tv.june.view.TvIconButton) bindings[4]
                , (com.tv.june.view.TvIconButton) bindings[3]
                , (com.tv.june.view.TvIconButton) bindings[2]
                , (com.tv.june.view.TvIconButton) bindings[1]
                , (com.tv.june.view.TvIconButton) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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

    /**
     * Returns true for any id without storing anything, since this class holds no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the bit set by invalidateAll, so hasPendingBindings turns false; no view is
     * touched.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}

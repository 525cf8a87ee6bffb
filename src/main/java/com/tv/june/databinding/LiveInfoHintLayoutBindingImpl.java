/*
 * Binds a static hint layout that has no data variables. The constructor maps the root
 * ConstraintLayout into slot 0 and five child views, found by id, into slots 1 to 5, then hands
 * the children to the superclass. The dirty-flag methods only keep the framework's rebind cycle
 * turning: invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings reports any set
 * bit, and executeBindings just clears the flags because there is nothing to bind.
 */
package com.tv.june.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;

public class LiveInfoHintLayoutBindingImpl extends LiveInfoHintLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array that mapBindings fills; the private
        // constructor reads these slots by number, so renumbering here means changing the casts
        // there too.
        sViewsWithIds.put(R.id.up_down_hint_view, 1);
        sViewsWithIds.put(R.id.left_right_hint_view, 2);
        sViewsWithIds.put(R.id.ok_hint_view, 3);
        sViewsWithIds.put(R.id.menu_hint_view, 4);
        sViewsWithIds.put(R.id.version, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LiveInfoHintLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiveInfoHintLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 2, 4, 3, 1, 5 rather than in slot order, and the zero means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.tv.june.view.md.BodyMedium) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

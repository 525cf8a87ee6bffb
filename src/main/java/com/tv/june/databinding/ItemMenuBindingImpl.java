/*
 * Binds a menu item's MenuViewModel to a root layout and a MenuButton. The icon is drawn above the
 * button text, the title becomes the button's text, and one click listener is set on both the root
 * and the button. setViewModel and the three field listeners only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the
 * affected views.
 */
package com.tv.june.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tv.june.presenter.menu.MenuViewModel;
import com.tv.june.view.md.button.MenuButton;

public class ItemMenuBindingImpl extends ItemMenuBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MenuButton menuButton;

    public ItemMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: index 0 is the root layout and index 1 is the menu
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 3 is the local field count, one slot each for icon, title and onClickListener,
        // matching the updateRegistration calls.
        super(bindingComponent, root, 3
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.menuButton = (MenuButton) bindings[1];
        this.menuButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit and appears in every mask below (0x19, 0x1a,
                // 0x1c), so all three views are rebound.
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
        // 1 is the variable id of viewModel
        if (1 == variableId) {
            setViewModel((MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in each field mask, so a new model causes all three fields to be re-read and
            // re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 match the updateRegistration calls for icon, title and onClickListener.
        // Each handler sets bit 0x1, 0x2 or 0x4 only for fieldId 0, the id sent when the field's
        // value is set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelOnClickListener((ObservableField<View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcon(ObservableField<Drawable> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnClickListener(ObservableField<View.OnClickListener> ViewModelOnClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change made during this pass
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Drawable> viewModelIcon = null;
        Drawable viewModelIconGet = null;
        String viewModelNameGet = null;
        ObservableField<String> viewModelName = null;
        ObservableField<View.OnClickListener> viewModelOnClickListener = null;
        MenuViewModel viewModel = mViewModel;
        View.OnClickListener viewModelOnClickListenerGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.icon;
                    }
                    updateRegistration(0, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // The viewModelName locals and the Name handler hold viewModel.title; there is
                    // no separate name field.
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelName = viewModel.title;
                    }
                    updateRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.title.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickListener
                        viewModelOnClickListener = viewModel.onClickListener;
                    }
                    // Re-registering slot 2 on each pass keeps the listener on the current model's
                    // field, so replacing the listener later triggers a rebind.
                    updateRegistration(2, viewModelOnClickListener);


                    if (viewModelOnClickListener != null) {
                        // read viewModel.onClickListener.get()
                        viewModelOnClickListenerGet = viewModelOnClickListener.get();
                    }
            }
        }
        // The same listener value goes on both the root and the button, so a click on either runs
        // it. The mask 0x1c is 0x10 | 0x8 | 0x4.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.rootLayout.setOnClickListener(viewModelOnClickListenerGet);
            this.menuButton.setOnClickListener(viewModelOnClickListenerGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The icon becomes the button's top compound drawable, above its text; this runs on
            // mask 0x19.
            TextViewBindingAdapter.setDrawableTop(this.menuButton, viewModelIconGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs on mask 0x1a, set by a title change, a new model or invalidate-all.
            TextViewBindingAdapter.setText(this.menuButton, viewModelNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.icon
        0x2L: viewModel.title
        0x4L: viewModel.onClickListener
        0x8L: viewModel
        0x10L: invalidate all
    */
}

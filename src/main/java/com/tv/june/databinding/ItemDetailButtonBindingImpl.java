/*
 * Shows a button whose label and click handler come from two observable fields of a detail button
 * model. Setting the model or changing either field sets a bit in mDirtyFlags under a lock and
 * requests a rebind. executeBindings then takes the bits and re-reads only the affected fields. It
 * sets the label on the button and the same click listener on both the button and the root layout.
 */
package com.tv.june.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tv.june.view.md.button.FilledButton;

import unnamed.DetailButtonViewModel;

public class ItemDetailButtonBindingImpl extends ItemDetailButtonBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Both null: the layout has no included layouts and no id-only views, so mapBindings collects
    // only the two tagged views.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final FilledButton button;

  public ItemDetailButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root layout in 0 and the button in 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemDetailButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed fields: slot 0 is the name and slot 1 is the click listener, matching
    // onFieldChange and updateRegistration.
    super(bindingComponent, root, 2
      );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.button = (FilledButton) bindings[1];
    this.button.setTag(null);
    setRootTag(root);
    // Called after both view fields are assigned, so the first pass can reach them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is in both masks executeBindings tests, so the next pass re-reads the name and the
        // listener.
        mDirtyFlags = 0x8L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelName((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelOnClickListener((ObservableField<View.OnClickListener>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
    // Only fieldId 0 sets the name bit 0x1. Other ids return false.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeViewModelOnClickListener(ObservableField<View.OnClickListener> ViewModelOnClickListener, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 1 is the only variable id handled. Other ids return false and change nothing.
    if (1 == variableId) {
        setViewModel((DetailButtonViewModel) variable);
    } else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DetailButtonViewModel viewModel) {
    this.mViewModel = viewModel;
    // 0x4 is in both read masks, so replacing the model refreshes the label and the listener
    // together.
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags in one locked step lets a change during the pass set new bits
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<String> viewModelName = null;
    View.OnClickListener viewModelOnClickListenerGET = null;
    String viewModelNameGET = null;
    ObservableField<View.OnClickListener> viewModelOnClickListener = null;
    DetailButtonViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd is invalidate 0x8, model 0x4 and name 0x1. A name-only change enters here and skips
        // the listener branch (0xe).
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
              // read viewModel.name
              viewModelName = viewModel.name;
            }
            updateRegistration(0, viewModelName);

            if (viewModelName != null) {
              // read viewModel.name.get()
              viewModelNameGET = viewModelName.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
              // read viewModel.onClickListener
              viewModelOnClickListener = viewModel.onClickListener;
            }
            // With no model or a null field, registration is dropped and the listener stays null,
            // which removes click handling from both views.
            updateRegistration(1, viewModelOnClickListener);

            if (viewModelOnClickListener != null) {
              // read viewModel.onClickListener.get()
              viewModelOnClickListenerGET = viewModelOnClickListener.get();
            }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // The root and the button share one listener, so a click on either view runs the same
        // handler.
        this.root.setOnClickListener(viewModelOnClickListenerGET);
        this.button.setOnClickListener(viewModelOnClickListenerGET);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // A null model or a null name field sets the button text to null.
        TextViewBindingAdapter.setText(this.button, viewModelNameGET);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.name
      flag 1 (0x2L): viewModel.onClickListener
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Concrete binding for the key item, showing the view model's observable name as the button text.
 * A new view model sets bit 0x2, set() on name sets 0x1, and invalidateAll sets 0x4.
 * executeBindings takes all bits at once, and because its single mask 0x7 covers all three, any
 * change re-reads name, moves the listener onto it and sets the button text.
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

public class ItemKeyBindingImpl extends ItemKeyBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views are looked up by id, so this table stays null.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FilledButton button;

  public ItemKeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has two slots: root layout at 0 and button at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable field, name, which uses listener slot 0.
    super(bindingComponent, root, 1);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.button = (FilledButton) bindings[1];
    this.button.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone is enough because the 0x7 mask in executeBindings includes it.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Id 1 is viewModel; a value of another type throws ClassCastException, and any other id
      // returns false.
      if (1 == variableId) {
        setViewModel((unnamed.ItemKeyViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable unnamed.ItemKeyViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName,
      int fieldId) {
    // Only BR._all, the id ObservableField.set notifies with, marks the name dirty; true asks the
    // base class for a rebind.
    if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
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
        // Snapshot and clear under the lock, so a change made during this pass triggers another
        // pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    unnamed.ItemKeyViewModel viewModel = mViewModel;
    ObservableField<String> viewModelName = null;
    String viewModelNameGet = null;

    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        // read viewModel.name
        viewModelName = viewModel.name;
      }
      // Moves the slot-0 listener onto the current name field, or removes it when the view model
      // or field is null.
      updateRegistration(0, viewModelName);


      if (viewModelName != null) {
        // read viewModel.name.get()
        viewModelNameGet = viewModelName.get();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // With no view model or a null name, the button gets null text.
      TextViewBindingAdapter.setText(this.button, viewModelNameGet);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.name
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}

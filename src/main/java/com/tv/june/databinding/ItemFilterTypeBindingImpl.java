/*
 * Connects a FilterTypeViewModel to the item_filter_type views. selected goes to
 * ImageBindingAdapters.setSelected on the root, name becomes the FilterTypeButton text, and
 * onClick becomes the root's click listener. Each observable has its own dirty bit (1 selected, 2
 * name, 4 onClick), with 8 for a new view model and 16 for a full invalidation. onFieldChange and
 * setViewModel set bits and request a rebind, and executeBindings consumes them under the lock,
 * re-registering and applying only the affected fields.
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

import com.tv.june.view.md.button.FilterTypeButton;

import unnamed.FilterTypeViewModel;
import unnamed.ImageBindingAdapters;

public class ItemFilterTypeBindingImpl extends ItemFilterTypeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  @NonNull
  public final ConstraintLayout mboundView0;
  /**
   * Held here rather than in the base class, and taken from index 1 of the mapped array.
   */
  @NonNull
  public final FilterTypeButton filterTypeButton;
  public long mDirtyFlags = -1L;

  public ItemFilterTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemFilterTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local field slots are reserved, one per observed field: 0 selected, 1 name, 2 onClick.
    super(bindingComponent, root, 3);
    mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    filterTypeButton = (FilterTypeButton) bindings[1];
    filterTypeButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes by the slot given to updateRegistration, and unknown slots return false so no rebind
    // is requested.
    switch(localFieldId) {
      default:
        break;
      case 0:
        return onChangeViewModelSelected((ObservableField<Boolean>)object, fieldId);
      case 1:
        return onChangeViewModelName((ObservableField<String>)object, fieldId);
      case 2:
        return onChangeViewModelOnClickListener((ObservableField<View.OnClickListener>)object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelSelected(ObservableField<Boolean> viewModelSelected,
      int fieldId) {
    if(fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags | 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelName(ObservableField<String> viewModelName, int fieldId) {
    if(fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags | 2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelOnClickListener(
      ObservableField<View.OnClickListener> viewModelOnClickListener, int fieldId) {
    // Only fieldId 0, a change of the whole value, marks bit 4, and the returned true lets the
    // base class schedule a rebind.
    if(fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags | 4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FilterTypeViewModel viewModel = this.viewModel;

    boolean viewModelSelected = false;
    String viewModelName = null;
    View.OnClickListener viewModelOnClickListener = null;
    if((dirtyFlags & 0x1fL) != 0) {
      // 0x19 is 1|8|16, 0x1a is 2|8|16 and 0x1c is 4|8|16, so each field reloads when its own bit,
      // a new model or a full invalidation is set. Example: flags of 0x4 after a listener swap
      // match only 0x1c, so only the click listener is re-read.
      if((dirtyFlags & 0x19L) != 0) {
        ObservableField<Boolean> selectedField = viewModel != null ? viewModel.selected : null;
        this.updateRegistration(0, selectedField);
        // safeUnbox turns a null Boolean, from a missing model or field, into false.
        viewModelSelected = safeUnbox(selectedField != null ? selectedField.get() : null);
      }
      if((dirtyFlags & 0x1aL) != 0) {
        ObservableField<String> nameField = viewModel != null ? viewModel.name : null;
        this.updateRegistration(1, nameField);
        if(nameField != null) {
          viewModelName = nameField.get();
        }
      }
      if((dirtyFlags & 0x1cL) != 0) {
        ObservableField<View.OnClickListener> onClickField = viewModel != null ? viewModel.onClick : null;
        this.updateRegistration(2, onClickField);
        if(onClickField != null) {
          viewModelOnClickListener = onClickField.get();
        }
      }
    }
    if((dirtyFlags & 0x1cL) != 0) {
      // A null listener is passed through and clears any earlier click handler on the root.
      this.mboundView0.setOnClickListener(viewModelOnClickListener);
    }
    if((dirtyFlags & 0x19L) != 0) {
      ImageBindingAdapters.setSelected(this.mboundView0, viewModelSelected);
    }
    if((dirtyFlags & 0x1aL) != 0) {
      TextViewBindingAdapter.setText(this.filterTypeButton, viewModelName);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work while any dirty bit remains.
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than ORing them, leaving only bit 16, which every mask includes.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 1 is accepted, and anything else returns false.
    if(1 == variableId) {
      setViewModel((FilterTypeViewModel)variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FilterTypeViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 8 is in all three masks, so the next pass rebinds every field of the new model.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
}

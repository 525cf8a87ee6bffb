/*
 * Connects an IndexedViewModel to the item_episode_group views. Its text field becomes the
 * EpisodeGroupButton text, and its checked field is passed to ImageBindingAdapters.setSelected on
 * the root ConstraintLayout. Changes arrive through onFieldChange or setViewModel, which set bits
 * in mDirtyFlags. executeBindings later takes and clears those bits under the lock and refreshes
 * only what they cover. Bit 1 is the checked field, 2 the text field, 4 a new view model and 8 a
 * full invalidation.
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

import com.tv.june.view.md.button.EpisodeGroupButton;

import unnamed.IndexedViewModel;
import unnamed.ImageBindingAdapters;

public class ItemEpisodeGroupBindingImpl extends ItemEpisodeGroupBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  @NonNull
  public final ConstraintLayout mboundView0;
  /**
   * Starts with every bit set, and the constructor replaces it through invalidateAll before any
   * rebind runs.
   */
  public long mDirtyFlags = -1L;

  public ItemEpisodeGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps the two tagged views of the layout into an array, with the root at index 0 and the
    // button at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemEpisodeGroupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2, (EpisodeGroupButton) bindings[1]);
    mboundView0 = (ConstraintLayout) bindings[0];
    // Tags used for mapping are cleared once the views are captured, and setRootTag then links the
    // root view to this binding.
    mboundView0.setTag(null);
    episodeGroupButton.setTag(null);
    setRootTag(root);
    // Sets only the full-invalidation bit and requests the first rebind, so both views are filled
    // once the binding runs.
    invalidateAll();
  }

  /**
   * Reached from onFieldChange for local slot 1. A fieldId of 0 means the whole value changed,
   * which marks bit 2 and returns true so a rebind follows; other ids are ignored.
   */
  private boolean onChangeViewModelName(ObservableField<String> viewModelName, int fieldId) {
    if(fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags | 2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 for checked, 1 for text.
    switch(localFieldId) {
      default:
        break;
      case 0:
        return onChangeViewModelSelected((ObservableField<Boolean>)object, fieldId);
      case 1:
        return onChangeViewModelName((ObservableField<String>)object, fieldId);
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

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are copied and zeroed under the lock, so a change that lands during this pass sets a
      // fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IndexedViewModel viewModel = this.viewModel;

    boolean viewModelSelected = false;
    String viewModelName = null;
    // Example: a new view model sets bit 4, which matches both 0xd (1|4|8) and 0xe (2|4|8), so
    // both fields are re-registered and read. A change of text alone sets bit 2 and touches only
    // the button.
    if((dirtyFlags & 0xfL) != 0) {
      if((dirtyFlags & 0xdL) != 0) {
        ObservableField<Boolean> selectedField = viewModel != null ? viewModel.checked : null;
        // Registering here moves the listener to the current model's field, or drops it when the
        // model or field is null.
        this.updateRegistration(0, selectedField);
        Boolean selectedValue = selectedField != null ? selectedField.get() : null;
        // A null Boolean leaves viewModelSelected at false.
        if(selectedValue != null) {
          viewModelSelected = selectedValue;
        }
      }
      if((dirtyFlags & 0xeL) != 0) {
        ObservableField<String> nameField = viewModel != null ? viewModel.text : null;
        this.updateRegistration(1, nameField);
        if(nameField != null) {
          viewModelName = nameField.get();
        }
      }
    }
    // Views are updated with the same masks outside the outer check, so a null view model still
    // clears the text and passes false.
    if((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.episodeGroupButton, viewModelName);
    }
    if((dirtyFlags & 0xdL) != 0) {
      ImageBindingAdapters.setSelected(this.mboundView0, viewModelSelected);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 1 is accepted, and any other id returns false and changes nothing.
    if(1 == variableId) {
      setViewModel((IndexedViewModel)variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable IndexedViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Notifies property 1 before scheduling the rebind that applies bit 4.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
}

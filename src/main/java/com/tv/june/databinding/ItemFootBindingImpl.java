/*
 * Connects a FootData to the item_foot views. onBackToTopClick and onMoreClick become the click
 * listeners of the two buttons, and moreHint becomes the text of moreHintLabel. onFieldChange and
 * setViewModel set bits in mDirtyFlags (1 back-to-top listener, 2 hint, 4 more listener, 8 new
 * model, 16 full invalidation) and request a rebind. executeBindings then consumes those bits
 * under the lock, re-registering and applying only the fields they cover.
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

import com.seajoy.app.R;
import com.tv.june.view.md.LableSmall;
import com.tv.june.view.md.button.FilledButton;

import unnamed.FootData;

public class ItemFootBindingImpl extends ItemFootBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  @NonNull
  public final ConstraintLayout mboundView0;
  /**
   * Exists only in this class, since the base exposes the two buttons and the middle view but not
   * this label.
   */
  @NonNull
  public final LableSmall moreHintLabel;
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Only view_middle is located by id, at array slot 4, and the other slots are filled from
    // binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_middle, 4);
  }

  public ItemFootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 root, 1 back-to-top button, 2 more button, 3 hint label, 4 middle view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemFootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3,
        (FilledButton) bindings[1],
        (FilledButton) bindings[2],
        (View) bindings[4]);
    // Tags are cleared on each tagged view, while the middle view, found by id, is left as is.
    backToTopButton.setTag(null);
    moreButton.setTag(null);
    mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    moreHintLabel = (LableSmall) bindings[3];
    moreHintLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the updateRegistration calls: 0 back-to-top listener, 1 hint, 2 more listener.
    switch(localFieldId) {
      default:
        break;
      case 0:
        return onChangeViewModelOnBackToTopClick((ObservableField<View.OnClickListener>)object, fieldId);
      case 1:
        return onChangeViewModelMoreHint((ObservableField<String>)object, fieldId);
      case 2:
        return onChangeViewModelOnMoreClick((ObservableField<View.OnClickListener>)object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelOnBackToTopClick(
      ObservableField<View.OnClickListener> viewModelOnBackToTopClick, int fieldId) {
    // Only a whole-value change (fieldId 0) marks bit 1 and triggers a rebind.
    if(fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags | 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelMoreHint(ObservableField<String> viewModelMoreHint, int fieldId) {
    if(fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags | 2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelOnMoreClick(
      ObservableField<View.OnClickListener> viewModelOnMoreClick, int fieldId) {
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
      // Taking and zeroing the flags together means a field change during this pass is kept for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FootData viewModel = this.viewModel;

    View.OnClickListener viewModelOnBackToTopClick = null;
    View.OnClickListener viewModelOnMoreClick = null;
    String viewModelMoreHint = null;
    if((dirtyFlags & 0x1fL) != 0) {
      // Example: a new hint string sets only bit 2, which matches 0x1a (2|8|16) but neither 0x19
      // nor 0x1c, so only the label text is refreshed and both listeners stay as they are.
      if((dirtyFlags & 0x19L) != 0) {
        ObservableField<View.OnClickListener> onBackToTopClickField =
            viewModel != null ? viewModel.onBackToTopClick : null;
        // Re-registering after a model change drops the listener on the old model's field.
        this.updateRegistration(0, onBackToTopClickField);
        if(onBackToTopClickField != null) {
          viewModelOnBackToTopClick = onBackToTopClickField.get();
        }
      }
      if((dirtyFlags & 0x1aL) != 0) {
        ObservableField<String> moreHintField = viewModel != null ? viewModel.moreHint : null;
        this.updateRegistration(1, moreHintField);
        if(moreHintField != null) {
          viewModelMoreHint = moreHintField.get();
        }
      }
      if((dirtyFlags & 0x1cL) != 0) {
        ObservableField<View.OnClickListener> onMoreClickField =
            viewModel != null ? viewModel.onMoreClick : null;
        this.updateRegistration(2, onMoreClickField);
        if(onMoreClickField != null) {
          viewModelOnMoreClick = onMoreClickField.get();
        }
      }
    }
    if((dirtyFlags & 0x19L) != 0) {
      // With no model or a null listener, the button's click handler is cleared.
      this.backToTopButton.setOnClickListener(viewModelOnBackToTopClick);
    }
    if((dirtyFlags & 0x1cL) != 0) {
      this.moreButton.setOnClickListener(viewModelOnMoreClick);
    }
    if((dirtyFlags & 0x1aL) != 0) {
      // A null hint is passed to setText unchanged.
      TextViewBindingAdapter.setText(this.moreHintLabel, viewModelMoreHint);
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
      // Sets bit 16 alone, which every mask contains, so the first pass after construction applies
      // all three values.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 1 is the only one this binding accepts.
    if(1 == variableId) {
      setViewModel((FootData)variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FootData viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // Property 1 is notified before the rebind that applies bit 8 to all three masks.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
}

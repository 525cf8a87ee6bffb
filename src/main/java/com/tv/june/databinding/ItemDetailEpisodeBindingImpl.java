/*
 * Binds one observable text field of the episode data, the episode count, to a title view. The two
 * grids and the headline are located but not bound. Setting the data or changing the count sets a
 * bit in mDirtyFlags under a lock and requests a rebind. executeBindings then re-reads the count,
 * moves its listener, and sets the text. Every set flag reaches the same read-and-write step.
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
import androidx.leanback.widget.HorizontalGridView;

import com.seajoy.app.R;
import com.tv.june.view.md.HeadlineLarge;
import com.tv.june.view.md.TitleSmall;

import unnamed.DetailEpisodeData;

public class ItemDetailEpisodeBindingImpl extends ItemDetailEpisodeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Three views are found by id and put in slots 2, 3 and 4. Slot 1 is found through its binding
    // tag, and the root is slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_episode_title, 2);
    sViewsWithIds.put(R.id.horizontal_gridview_episode, 3);
    sViewsWithIds.put(R.id.horizontal_gridview_group, 4);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemDetailEpisodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, matching the root plus the four views the constructor takes from the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemDetailEpisodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, the episode count, in local slot 0.
    super(bindingComponent, root, 1
      , (HorizontalGridView) bindings[3]
      , (HorizontalGridView) bindings[4]
      , (TitleSmall) bindings[1]
      , (HeadlineLarge) bindings[2]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Only the root and the title in slot 1 carry binding tags that need clearing. The id-only
    // views keep theirs.
    this.episodeTitle.setTag(null);
    setRootTag(root);
    // Runs after all fields are set, so the first pass can reach episodeTitle.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is within the mask 0x7, so the next pass re-reads the count and rewrites the title.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEpisodeCount((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEpisodeCount(ObservableField<String> ViewModelEpisodeCount, int fieldId) {
    // Only fieldId 0 sets the count bit 0x1. Other ids return false.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 1 is the only variable id accepted. Any other id returns false.
    if (1 == variableId) {
        setViewModel((DetailEpisodeData) variable);
    } else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DetailEpisodeData viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // The model bit 0x2 falls inside 0x7, so new or null data re-reads the count.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and cleared under the lock, so a change during the pass sets new bits
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelEpisodeCountGET = null;
    ObservableField<String> viewModelEpisodeCount = null;
    DetailEpisodeData viewModel = mViewModel;

    // 0x7 covers the count, model and invalidate bits, so any set flag runs the full read. For
    // example, a count-only change (0x1) re-reads it and rewrites the text.
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
          // read viewModel.episodeCount
          viewModelEpisodeCount = viewModel.episodeCount;
        }
        // Runs even for null, so replacing or clearing the data drops the listener on the previous
        // count field.
        updateRegistration(0, viewModelEpisodeCount);

        if (viewModelEpisodeCount != null) {
          // read viewModel.episodeCount.get()
          viewModelEpisodeCountGET = viewModelEpisodeCount.get();
        }
    }
    // Uses the same 0x7 mask as the read, so the title is written on every pass. No data or a null
    // count sets its text to null.
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.episodeTitle, viewModelEpisodeCountGET);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.episodeCount
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}

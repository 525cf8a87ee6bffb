/*
 * Implements the simple home binding and keeps it in step with a SimpleHomeViewModel. One 13-slot
 * array locates the root, the eight included item bindings and four views with ids. A dirty mask
 * records what changed: setViewModel and invalidateAll set bits and request a rebind.
 * executeBindings then clears the mask; when the model bit or the invalidate-all bit is set, it
 * copies the model's eight item models into the matching includes, then runs each include's
 * pending work. Lifecycle owners and invalidation are forwarded to every include so they refresh
 * with the parent.
 */
package com.tv.june.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seajoy.app.R;

public class ActivitySimpleHomeBindingImpl extends ActivitySimpleHomeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The root sits at slot 0 of the 13-slot bindings array and the eight includes of
    // layout_simple_home_item fill slots 1 to 8; the string and int arrays run parallel, one entry
    // per include.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"layout_simple_home_item", "layout_simple_home_item", "layout_simple_home_item", "layout_simple_home_item", "layout_simple_home_item", "layout_simple_home_item", "layout_simple_home_item", "layout_simple_home_item"},
        new int[] {1, 2, 3, 4, 5, 6, 7, 8},
        new int[] {R.layout.layout_simple_home_item, R.layout.layout_simple_home_item, R.layout.layout_simple_home_item, R.layout.layout_simple_home_item, R.layout.layout_simple_home_item, R.layout.layout_simple_home_item, R.layout.layout_simple_home_item, R.layout.layout_simple_home_item});
    // Views that have an id but no binding expression go in slots 9 to 12, matched by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_top_head, 9);
    sViewsWithIds.put(R.id.iv_logo, 10);
    sViewsWithIds.put(R.id.tv_scroll_message, 11);
    sViewsWithIds.put(R.id.horizontal_gridview_category, 12);
  }
  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivitySimpleHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the 13-element array that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivitySimpleHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 8 observable slots, one per include, matching onFieldChange cases 0 to 7. Slot order
    // differs from field order: the include in slot 5 becomes clMovie, and slots 6, 7 and 8 become
    // clSearch, clHistory and clReplay.
    super(bindingComponent, root, 8
        , (com.tv.june.databinding.LayoutSimpleHomeItemBinding) bindings[1]
        , (com.tv.june.databinding.LayoutSimpleHomeItemBinding) bindings[2]
        , (com.tv.june.databinding.LayoutSimpleHomeItemBinding) bindings[3]
        , (com.tv.june.databinding.LayoutSimpleHomeItemBinding) bindings[4]
        , (com.tv.june.databinding.LayoutSimpleHomeItemBinding) bindings[6]
        , (com.tv.june.databinding.LayoutSimpleHomeItemBinding) bindings[7]
        , (com.tv.june.databinding.LayoutSimpleHomeItemBinding) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (com.tv.june.databinding.LayoutSimpleHomeItemBinding) bindings[5]
        , (androidx.leanback.widget.HorizontalGridView) bindings[12]
        , (android.widget.ImageView) bindings[10]
        , (com.tv.june.view.NewMarqueeTextView) bindings[11]
        );
    // Registering each include as a contained binding ties its rebinding to this parent.
    setContainedBinding(this.clFavorite);
    setContainedBinding(this.clTv);
    setContainedBinding(this.clSettings);
    setContainedBinding(this.clLive);
    setContainedBinding(this.clSearch);
    setContainedBinding(this.clHistory);
    setContainedBinding(this.clReplay);
    setContainedBinding(this.clMovie);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to find the root; setRootTag then associates this binding
    // with the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Forces a full first pass, so every include receives its item model in the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, leaving just the invalidate-all bit, which executeBindings
        // treats like a model change through mask 0x300.
        mDirtyFlags = 0x200L;
    }
    // Each include is invalidated as well, so the executeBindingsOn calls in the next pass refresh
    // its views too.
    clFavorite.invalidateAll();
    clTv.invalidateAll();
    clSettings.invalidateAll();
    clLive.invalidateAll();
    clMovie.invalidateAll();
    clSearch.invalidateAll();
    clHistory.invalidateAll();
    clReplay.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true if this binding or any include still has work, stopping at the first one found.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (clFavorite.hasPendingBindings()) {
      return true;
    }
    if (clTv.hasPendingBindings()) {
      return true;
    }
    if (clSettings.hasPendingBindings()) {
      return true;
    }
    if (clLive.hasPendingBindings()) {
      return true;
    }
    if (clMovie.hasPendingBindings()) {
      return true;
    }
    if (clSearch.hasPendingBindings()) {
      return true;
    }
    if (clHistory.hasPendingBindings()) {
      return true;
    }
    if (clReplay.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the only one this layout accepts; any other id returns false so the caller
    // can tell it was ignored.
    if (1 == variableId) {
      setViewModel((com.tv.june.ui.main.SimpleHomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.tv.june.ui.main.SimpleHomeViewModel ViewModel) {
    // A null model is accepted, and executeBindings then hands null to every include.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    // Notifies observers of property id 1, then schedules executeBindings.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    clFavorite.setLifecycleOwner(lifecycleOwner);
    clTv.setLifecycleOwner(lifecycleOwner);
    clSettings.setLifecycleOwner(lifecycleOwner);
    clLive.setLifecycleOwner(lifecycleOwner);
    clMovie.setLifecycleOwner(lifecycleOwner);
    clSearch.setLifecycleOwner(lifecycleOwner);
    clHistory.setLifecycleOwner(lifecycleOwner);
    clReplay.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the observable slot 0 to 7 for an include. Inside each handler, fieldId 0
    // means the whole object changed, and only that case sets the include's bit and returns true.
    switch (localFieldId) {
      case 0 :
        return onChangeClFavorite((com.tv.june.databinding.LayoutSimpleHomeItemBinding) object, fieldId);
      case 1 :
        return onChangeClTv((com.tv.june.databinding.LayoutSimpleHomeItemBinding) object, fieldId);
      case 2 :
        return onChangeClSettings((com.tv.june.databinding.LayoutSimpleHomeItemBinding) object, fieldId);
      case 3 :
        return onChangeClLive((com.tv.june.databinding.LayoutSimpleHomeItemBinding) object, fieldId);
      case 4 :
        return onChangeClSearch((com.tv.june.databinding.LayoutSimpleHomeItemBinding) object, fieldId);
      case 5 :
        return onChangeClHistory((com.tv.june.databinding.LayoutSimpleHomeItemBinding) object, fieldId);
      case 6 :
        return onChangeClReplay((com.tv.june.databinding.LayoutSimpleHomeItemBinding) object, fieldId);
      case 7 :
        return onChangeClMovie((com.tv.june.databinding.LayoutSimpleHomeItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeClFavorite(LayoutSimpleHomeItemBinding ClFavorite, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeClTv(LayoutSimpleHomeItemBinding ClTv, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeClSettings(LayoutSimpleHomeItemBinding ClSettings, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeClLive(LayoutSimpleHomeItemBinding ClLive, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeClSearch(LayoutSimpleHomeItemBinding ClSearch, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeClHistory(LayoutSimpleHomeItemBinding ClHistory, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeClReplay(LayoutSimpleHomeItemBinding ClReplay, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeClMovie(LayoutSimpleHomeItemBinding ClMovie, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The mask is copied and zeroed under the lock, so changes arriving during this pass set fresh
    // bits for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tv.june.ui.main.SimpleHomeViewModel viewModel = this.viewModel;
    com.tv.june.ui.main.SimpleHomeItemViewModel clTvViewModel = null;
    com.tv.june.ui.main.SimpleHomeItemViewModel clHistoryViewModel = null;
    com.tv.june.ui.main.SimpleHomeItemViewModel clMovieViewModel = null;
    com.tv.june.ui.main.SimpleHomeItemViewModel clSearchViewModel = null;
    com.tv.june.ui.main.SimpleHomeItemViewModel clReplayViewModel = null;
    com.tv.june.ui.main.SimpleHomeItemViewModel clLiveViewModel = null;
    com.tv.june.ui.main.SimpleHomeItemViewModel clSettingsViewModel = null;
    com.tv.june.ui.main.SimpleHomeItemViewModel clFavoriteViewModel = null;

    // 0x300 is the viewModel bit plus the invalidate-all bit. For example, after setViewModel the
    // mask is 0x100, and 0x100 & 0x300 is nonzero, so all eight items are read. A change to one
    // include alone (bits 0x1 to 0x80) skips both blocks.
    if ((dirtyFlags & 0x300L) != 0) {
      // With no model every item reference stays null, and the next block passes null to each
      // include.
      if (viewModel != null) {
        clTvViewModel = viewModel.tvItem;
        clLiveViewModel = viewModel.liveItem;
        clHistoryViewModel = viewModel.historyItem;
        clSearchViewModel = viewModel.searchItem;
        clSettingsViewModel = viewModel.settingsItem;
        clMovieViewModel = viewModel.movieItem;
        clFavoriteViewModel = viewModel.favoriteItem;
        clReplayViewModel = viewModel.replayItem;
      }
    }
    if ((dirtyFlags & 0x300L) != 0) {
      this.clFavorite.setViewModel(clFavoriteViewModel);
      this.clTv.setViewModel(clTvViewModel);
      this.clSettings.setViewModel(clSettingsViewModel);
      this.clLive.setViewModel(clLiveViewModel);
      this.clSearch.setViewModel(clSearchViewModel);
      this.clHistory.setViewModel(clHistoryViewModel);
      this.clReplay.setViewModel(clReplayViewModel);
      this.clMovie.setViewModel(clMovieViewModel);
    }
    // Runs each include's pending bindings within this same pass.
    executeBindingsOn(clFavorite);
    executeBindingsOn(clTv);
    executeBindingsOn(clSettings);
    executeBindingsOn(clLive);
    executeBindingsOn(clMovie);
    executeBindingsOn(clSearch);
    executeBindingsOn(clHistory);
    executeBindingsOn(clReplay);
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x200 before the
   * first pass.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clFavorite
      flag 1 (0x2L): clTv
      flag 2 (0x4L): clSettings
      flag 3 (0x8L): clLive
      flag 4 (0x10L): clSearch
      flag 5 (0x20L): clHistory
      flag 6 (0x40L): clReplay
      flag 7 (0x80L): clMovie
      flag 8 (0x100L): viewModel
      flag 9 (0x200L): invalidate all
    flag mapping end*/
}

/*
 * Keeps the compact card's image, title and title visibility in step with a card model, and
 * forwards the same model to four included sub-layouts. Setters and field-change callbacks only
 * set bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes those
 * bits, re-reads only the model fields whose bits are set, and writes the views. The four child
 * bindings share this binding's lifecycle owner, invalidation and pending-work checks. Each pass
 * ends by running the children's own bindings.
 */
package com.tv.june.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.seajoy.app.R;
import com.tv.june.view.md.TitleSmall;

import unnamed.ClassicCardViewModel;
import unnamed.ImageBindingAdapters;

public class ItemCompactCardBindingImpl extends ItemCompactCardBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots, matching the count given to mapBindings: root 0, image 1, title 2, included
    // layouts 3 to 6, bottom mask 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The four layouts included directly under the root (slot 0) go to slots 3 to 6, so
    // mapBindings stores child bindings there instead of plain views.
    sIncludes.setIncludes(0, 
        new String[] {"layout_item_more", "layout_item_image_quality", "layout_item_track", "layout_item_score"},
        new int[] {3, 4, 5, 6},
        new int[] {R.layout.layout_item_more, R.layout.layout_item_image_quality, R.layout.layout_item_track, R.layout.layout_item_score});
    sViewsWithIds = new SparseIntArray();
    // The bottom mask has no bound expression. It is found by id and put in slot 7, and its tag is
    // not cleared later.
    sViewsWithIds.put(R.id.view_bottom_mask, 7);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * The child binding in slot 3 receives the card model on each model change, and its pending
   * bindings run at the end of executeBindings.
   */
  @Nullable
  public final LayoutItemMoreBinding mboundView3;
  @Nullable
  public final LayoutItemImageQualityBinding mboundView4;
  @Nullable
  public final LayoutItemTrackBinding mboundView5;

  public ItemCompactCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the slot array that the private
    // constructor casts from.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemCompactCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five observed fields: the score child plus four model fields. These match the cases in
    // onFieldChange.
    super(bindingComponent, root, 5
      , (ImageView) bindings[1]
      , (LayoutItemScoreBinding) bindings[6]
      , (TitleSmall) bindings[2]
      , (View) bindings[7]
      );
    this.imageView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mboundView3 = (LayoutItemMoreBinding) bindings[3];
    // Each included binding is registered as a child of this one, so it can be driven from here.
    setContainedBinding(this.mboundView3);
    this.mboundView4 = (LayoutItemImageQualityBinding) bindings[4];
    setContainedBinding(this.mboundView4);
    this.mboundView5 = (LayoutItemTrackBinding) bindings[5];
    setContainedBinding(this.mboundView5);
    setContainedBinding(this.scoreLayout);
    this.title.setTag(null);
    setRootTag(root);
    // Runs last so that every field, including rootLayout and the children, is set before the
    // first pass is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // 0x40 is part of every mask executeBindings tests, so the next pass re-reads all model fields
    // and rewrites every bound view.
    synchronized(this) {
        mDirtyFlags = 0x40L;
    }
    // Children keep their own dirty flags, so each one is invalidated separately.
    mboundView3.invalidateAll();
    mboundView4.invalidateAll();
    mboundView5.invalidateAll();
    scoreLayout.invalidateAll();
    requestRebind();
  }

  /**
   * True if this binding or any child still has work. Only the own-flag check takes the lock,
   * because the setters change mDirtyFlags under that same lock.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView3.hasPendingBindings()) {
        return true;
    }
    if (mboundView4.hasPendingBindings()) {
        return true;
    }
    if (mboundView5.hasPendingBindings()) {
        return true;
    }
    if (scoreLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings (1 background, 2
    // title, 3 showTitle, 4 imagePriority). A true result marks a change that needs a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeScore((LayoutItemScoreBinding) object, fieldId);
      case 1 :
        return onChangeViewModelBackground((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeViewModelShowTitle((ObservableField<Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelImagePriority((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeScore(LayoutItemScoreBinding Score, int fieldId) {
    // Only fieldId 0 sets the bit. Any other id returns false and leaves the flags unchanged.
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
  private boolean onChangeViewModelBackground(ObservableField<String> ViewModelBackground, int fieldId) {
    // A background change sets 0x2, which only the image mask 0x72 contains, so the text and
    // visibility steps are skipped.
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
  private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeViewModelShowTitle(ObservableField<Boolean> ViewModelShowTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeViewModelImagePriority(ObservableField<Integer> ViewModelImagePriority, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView3.setLifecycleOwner(lifecycleOwner);
    mboundView4.setLifecycleOwner(lifecycleOwner);
    mboundView5.setLifecycleOwner(lifecycleOwner);
    scoreLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 1 is the only variable id accepted. Any other id returns false, so a caller can tell the
    // variable was not used.
    if (1 == variableId) {
        setViewModel((ClassicCardViewModel) variable);
    } else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ClassicCardViewModel viewModel) {
    // Flag 0x20 is in every read mask, so a new or null model re-reads all four fields and moves
    // field listeners off the previous model's observables.
    this.mViewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a change that arrives mid-pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelShowTitleViewVISIBLEViewGONE = 0;
    int viewModelImagePriorityGET0 = 0;
    boolean viewModelShowTitleGET = false;
    ObservableField<Integer> viewModelImagePriority = null;
    Integer viewModelImagePriorityGET = null;
    String viewModelTitleGET = null;
    ObservableField<Boolean> viewModelShowTitle = null;
    String viewModelBackgroundGET = null;
    Boolean viewModelShowTitleGET1 = null;
    ObservableField<String> viewModelTitle = null;
    ObservableField<String> viewModelBackground = null;
    ClassicCardViewModel viewModel = mViewModel;

    // 0x7e covers every mapped bit except the score bit 0x1. A score-only change therefore skips
    // all model reads, and the pass only runs the children.
    if ((dirtyFlags & 0x7eL) != 0) {
        // 0x72 is invalidate 0x40, model 0x20, imagePriority 0x10 and background 0x2. For example,
        // a priority-only change (0x10) enters here but not the 0x64 or 0x68 branches.
        if ((dirtyFlags & 0x72L) != 0) {
            if (viewModel != null) {
              // read viewModel.background
              viewModelBackground = viewModel.background;
              // read viewModel.imagePriority
              viewModelImagePriority = viewModel.imagePriority;
            }
            // Registration runs even when the value is null, so a model with a null field, or no
            // model at all, stops the listener on the old observable.
            updateRegistration(1, viewModelBackground);
            updateRegistration(4, viewModelImagePriority);

            if (viewModelBackground != null) {
              // read viewModel.background.get()
              viewModelBackgroundGET = viewModelBackground.get();
            }
            if (viewModelImagePriority != null) {
              // read viewModel.imagePriority.get()
              viewModelImagePriorityGET = viewModelImagePriority.get();
            }
            // A null or missing priority becomes 0 through safeUnbox, because the image call takes
            // a primitive.
            viewModelImagePriorityGET0 = ViewDataBinding.safeUnbox(viewModelImagePriorityGET);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            if (viewModel != null) {
              // read viewModel.title
              viewModelTitle = viewModel.title;
            }
            updateRegistration(2, viewModelTitle);

            if (viewModelTitle != null) {
              // read viewModel.title.get()
              viewModelTitleGET = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            if (viewModel != null) {
              // read viewModel.showTitle
              viewModelShowTitle = viewModel.showTitle;
            }
            updateRegistration(3, viewModelShowTitle);

            if (viewModelShowTitle != null) {
              // read viewModel.showTitle.get()
              viewModelShowTitleGET1 = viewModelShowTitle.get();
            }
            // A null showTitle unboxes to false, so the title is hidden with GONE when there is no
            // model or no value.
            viewModelShowTitleGET = ViewDataBinding.safeUnbox(viewModelShowTitleGET1);
            dirtyFlags |= viewModelShowTitleGET ? 0x100L : 0x80L;

            // read viewModel.showTitle.get() ? VISIBLE : GONE
            viewModelShowTitleViewVISIBLEViewGONE = ((viewModelShowTitleGET) ? (View.VISIBLE) : (View.GONE));
        }
    }
    // 0x60 is model or invalidate. The children get the model only when it is replaced or after
    // invalidateAll, not on single field changes.
    if ((dirtyFlags & 0x60L) != 0) {
        this.mboundView3.setViewModel(viewModel);
        this.mboundView4.setViewModel(viewModel);
        this.mboundView5.setViewModel(viewModel);
        this.scoreLayout.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x72L) != 0) {
        // Background and priority feed one call, so a change to either re-reads both and reapplies
        // the image. A null model passes a null background and priority 0.
        ImageBindingAdapters.setImageUri(this.imageView, viewModelBackgroundGET, viewModelImagePriorityGET0, 0, 0, 0, false, false, false, false);
    }
    // 0x64 is invalidate, model or title. A null model or a null title field sets the title text
    // to null.
    if ((dirtyFlags & 0x64L) != 0) {
        TextViewBindingAdapter.setText(this.title, viewModelTitleGET);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        this.title.setVisibility(viewModelShowTitleViewVISIBLEViewGONE);
    }
    // The children run after this binding's own views, so the card's views and its sub-layouts are
    // updated in the same pass.
    ViewDataBinding.executeBindingsOn(mboundView3);
    ViewDataBinding.executeBindingsOn(mboundView4);
    ViewDataBinding.executeBindingsOn(mboundView5);
    ViewDataBinding.executeBindingsOn(scoreLayout);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): score
      flag 1 (0x2L): viewModel.background
      flag 2 (0x4L): viewModel.title
      flag 3 (0x8L): viewModel.showTitle
      flag 4 (0x10L): viewModel.imagePriority
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}

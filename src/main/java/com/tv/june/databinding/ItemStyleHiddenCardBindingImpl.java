/*
 * Binds a ClassicCardViewModel to the item_style_hidden_card layout: the card image, the title
 * text and its visibility, and four included sub-layouts that receive the same model. Bits 0 to 3
 * of mDirtyFlags mark the background, title, showTitle and imagePriority observables. Bit 4 marks
 * a new view model and bit 5 a full invalidation. Callbacks and setters set bits under the
 * instance lock, and executeBindings consumes them, writes only the views they touch, and then
 * runs the includes.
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
import androidx.lifecycle.LifecycleOwner;

import com.seajoy.app.R;

import unnamed.ClassicCardViewModel;
import unnamed.ImageBindingAdapters;

public class ItemStyleHiddenCardBindingImpl extends ItemStyleHiddenCardBinding {
  /**
   * The four includes sit inside the root and take slots 3 to 6 of the 8-slot array.
   */
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[]{"layout_item_more", "layout_item_image_quality", "layout_item_track", "layout_item_score"},
        new int[]{3,4,5,6},
        new int[]{R.layout.layout_item_more,
            R.layout.layout_item_image_quality,
            R.layout.layout_item_track,
            R.layout.layout_item_score});
    // Slot 7 is found by its view_mask id and becomes maskView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_mask, 7);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Included bindings. Each is contained by this one and gets the view model whenever flag 4 or 5
   * is dirty.
   */
  @Nullable
  public final LayoutItemMoreBinding mboundView3;

  @Nullable
  public final LayoutItemImageQualityBinding mboundView4;

  @Nullable
  public final LayoutItemTrackBinding mboundView5;

  @Nullable
  public final LayoutItemScoreBinding mboundView6;

  // dirty flag
  public long mDirtyFlags = -1L;

  /**
   * mapBindings fills 8 slots from the view tree, and the private constructor unpacks them by
   * index.
   */
  public ItemStyleHiddenCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemStyleHiddenCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 observable slots, matching the updateRegistration ids and the onFieldChange cases 0 to 3.
    super(bindingComponent, root, 4
        , (android.widget.ImageView) bindings[1]
        , (com.tv.june.view.md.TitleSmall) bindings[2]
        , (android.view.View) bindings[7]
        );
    this.cardImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (com.tv.june.databinding.LayoutItemMoreBinding) bindings[3];
    // Makes this binding the owner of the include, so the include's rebinds run as part of this
    // binding's pass.
    setContainedBinding(this.mboundView3);
    this.mboundView4 = (com.tv.june.databinding.LayoutItemImageQualityBinding) bindings[4];
    setContainedBinding(this.mboundView4);
    this.mboundView5 = (com.tv.june.databinding.LayoutItemTrackBinding) bindings[5];
    setContainedBinding(this.mboundView5);
    this.mboundView6 = (com.tv.june.databinding.LayoutItemScoreBinding) bindings[6];
    setContainedBinding(this.mboundView6);
    this.title.setTag(null);
    // Stores this binding on the root view so that a later bind call on the view returns this
    // instance.
    setRootTag(root);
    // Leaves only flag 5 set, so the first pass writes every view whether or not a view model
    // exists yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
    }
    mboundView3.invalidateAll();
    mboundView4.invalidateAll();
    mboundView5.invalidateAll();
    mboundView6.invalidateAll();
    requestRebind();
  }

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
    if (mboundView6.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 1 is the id of the viewModel variable
    if (1 == variableId) {
      setViewModel((ClassicCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ClassicCardViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView3.setLifecycleOwner(lifecycleOwner);
    mboundView4.setLifecycleOwner(lifecycleOwner);
    mboundView5.setLifecycleOwner(lifecycleOwner);
    mboundView6.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        return onChangeViewModelBackground((ObservableField<String>) object, fieldId);
      }
      case 1 : {
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
      }
      case 2 : {
        return onChangeViewModelShowTitle((ObservableField<Boolean>) object, fieldId);
      }
      case 3 : {
        return onChangeViewModelImagePriority((ObservableField<Integer>) object, fieldId);
      }
    }
    return false;
  }

  // field id 0 means any property of the observable changed
  private boolean onChangeViewModelBackground(ObservableField<String> ViewModelBackground,
      int fieldId) {
    // Flag 0 falls in mask 0x39, so a background change reloads the image with the current
    // priority.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
    // Flag 1 falls only in mask 0x32, so a title change only rewrites the text.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelShowTitle(ObservableField<Boolean> ViewModelShowTitle,
      int fieldId) {
    // Flag 2 falls only in mask 0x34, so only the title visibility is recomputed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelImagePriority(ObservableField<Integer> ViewModelImagePriority,
      int fieldId) {
    // Flag 3 shares mask 0x39 with background, so the image call is repeated with both values.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelBackgroundGet = null;
    ObservableField<String> viewModelBackground = null;
    int viewModelShowTitleViewVISIBLEViewGONE = 0;
    // Read once so that every branch of this pass uses the same instance.
    ClassicCardViewModel viewModel = mViewModel;
    int viewModelImagePriorityViewModelImagePriority0 = 0;
    java.lang.Boolean viewModelShowTitleGet = null;
    boolean viewModelShowTitleUnboxed = false;
    java.lang.String viewModelTitleGet = null;
    ObservableField<Integer> viewModelImagePriority = null;
    java.lang.Integer viewModelImagePriorityGet = null;
    ObservableField<String> viewModelTitle = null;
    ObservableField<Boolean> viewModelShowTitle = null;

    // Skips all view-model reads when no bit in flags 0 to 5 is set.
    if ((dirtyFlags & 0x3fL) != 0) {


      if ((dirtyFlags & 0x39L) != 0) {

        if (viewModel != null) {
          // read viewModel.background
          viewModelBackground = viewModel.background;
          // read viewModel.imagePriority
          viewModelImagePriority = viewModel.imagePriority;
        }
        // Points slots 0 and 3 at the current observables. A null view model passes null, which
        // drops the old listeners.
        updateRegistration(0, viewModelBackground);
        updateRegistration(3, viewModelImagePriority);


        // Null observables leave the string null, and safeUnbox maps a null Integer priority to 0.
        if (viewModelBackground != null) {
          // read viewModel.background.get()
          viewModelBackgroundGet = viewModelBackground.get();
        }
        if (viewModelImagePriority != null) {
          // read viewModel.imagePriority.get()
          viewModelImagePriorityGet = viewModelImagePriority.get();
        }


        // read safeUnbox(viewModel.imagePriority.get())
        viewModelImagePriorityViewModelImagePriority0 = ViewDataBinding.safeUnbox(viewModelImagePriorityGet);
      }
      if ((dirtyFlags & 0x32L) != 0) {

        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.title;
        }
        // Slot 1 tracks the title observable, and a null value reaches setText as null.
        updateRegistration(1, viewModelTitle);


        if (viewModelTitle != null) {
          // read viewModel.title.get()
          viewModelTitleGet = viewModelTitle.get();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {

        if (viewModel != null) {
          // read viewModel.showTitle
          viewModelShowTitle = viewModel.showTitle;
        }
        // Slot 2 tracks showTitle. A null observable or a null value unboxes to false, giving
        // GONE.
        updateRegistration(2, viewModelShowTitle);


        if (viewModelShowTitle != null) {
          // read viewModel.showTitle.get()
          viewModelShowTitleGet = viewModelShowTitle.get();
        }


        // read safeUnbox(viewModel.showTitle.get())
        viewModelShowTitleUnboxed = ViewDataBinding.safeUnbox(viewModelShowTitleGet);
        if((dirtyFlags & 0x34L) != 0) {
          if(viewModelShowTitleUnboxed) {
            dirtyFlags |= 0x80L;
          }
          else {
            dirtyFlags |= 0x40L;
          }
        }


        // read safeUnbox(viewModel.showTitle.get()) ? View.VISIBLE : View.GONE
        viewModelShowTitleViewVISIBLEViewGONE = viewModelShowTitleUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
      }
    }
    // Mask 0x39 is background, imagePriority, the view model or a full invalidation.
    if ((dirtyFlags & 0x39L) != 0) {

      ImageBindingAdapters.setImageUri(this.cardImage, viewModelBackgroundGet, viewModelImagePriorityViewModelImagePriority0, 0, 0, 0, false, false, false, false);
    }
    // Only a new view model or a full invalidation re-sends the model to the includes.
    if ((dirtyFlags & 0x30L) != 0) {

      this.mboundView3.setViewModel(viewModel);
      this.mboundView4.setViewModel(viewModel);
      this.mboundView5.setViewModel(viewModel);
      this.mboundView6.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      this.title.setVisibility(viewModelShowTitleViewVISIBLEViewGONE);
    }
    // Runs any pending work of the includes after this binding's own views are set.
    executeBindingsOn(mboundView3);
    executeBindingsOn(mboundView4);
    executeBindingsOn(mboundView5);
    executeBindingsOn(mboundView6);
  }
}

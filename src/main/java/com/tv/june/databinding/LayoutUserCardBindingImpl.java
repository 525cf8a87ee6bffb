/*
 * Keeps the user card views in step with a UserCardViewModel whose icon, background, click
 * listener and title are each an ObservableField. Changes are recorded as bits in mDirtyFlags:
 * setViewModel, invalidateAll and the four onChange handlers set bits and ask for a rebind.
 * executeBindings later takes and clears those bits and re-reads only the fields whose bits are
 * set. It then re-registers for their changes and pushes the values to the icon, the root layout,
 * the background view and the title. Reads and writes of mDirtyFlags after construction take the
 * object's lock.
 */
package com.tv.june.databinding;

import android.graphics.drawable.Drawable;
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
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tv.june.view.md.TitleMedium;

import unnamed.UserCardViewModel;

public class LayoutUserCardBindingImpl extends LayoutUserCardBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Both are null because the layout has no included layouts and no id-only views for
    // mapBindings to collect.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * A plain View whose background comes from the model's background field.
   */
  @NonNull
  public final View mboundView1;

  /**
   * Bit map of pending work: 0x1 icon, 0x2 background, 0x4 click listener, 0x8 title, 0x10 new
   * view model, 0x20 full refresh. Starting at -1 sets every bit, so hasPendingBindings reports
   * true even before the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public LayoutUserCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills four slots, 0 to 3: root layout, background view, icon and title, as the
    // private constructor indexes them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutUserCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 4
        , (ImageView) bindings[2]
        , (TitleMedium) bindings[3]
        );
    // Clears the tag of each bound view once it has been taken from the bindings array, and
    // setRootTag then links the root view to this binding.
    this.icon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x20 is part of every mask in executeBindings, so this one bit
        // forces all four fields to be read and applied.
        mDirtyFlags = 0x20L;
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
    // Any id other than 1 returns false, so the caller can tell that the variable does not belong
    // to this layout.
    boolean variableSet = true;
    // 1 is the id of the viewModel variable
    if (1 == variableId) {
      setViewModel((UserCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UserCardViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 sits in all four masks, so handing in a new model, or null, re-reads every field.
      mDirtyFlags |= 0x10L;
    }
    // Uses property id 1, the same id that setVariable accepts.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateRegistration in executeBindings, so 0 to 3
    // map to icon, background, listener and title. Any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIcon((ObservableField<Drawable>) object, fieldId);
      case 1 :
        return onChangeViewModelBackground((ObservableField<Drawable>) object, fieldId);
      case 2 :
        return onChangeViewModelOnClickListener((ObservableField<View.OnClickListener>) object, fieldId);
      case 3 :
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIcon(ObservableField<Drawable> ViewModelIcon, int fieldId) {
    // fieldId 0 is what an ObservableField reports when its value is set. Returning true tells the
    // base class a rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBackground(ObservableField<Drawable> ViewModelBackground, int fieldId) {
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
  private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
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
    // Takes and clears the bits in one locked step. A change that arrives while views are being
    // set then marks fresh bits and leads to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserCardViewModel viewModel = mViewModel;
    ObservableField<Drawable> viewModelIcon = null;
    String viewModelTitleGet = null;
    Drawable viewModelIconGet = null;
    View.OnClickListener viewModelOnClickListenerGet = null;
    ObservableField<View.OnClickListener> viewModelOnClickListener = null;
    Drawable viewModelBackgroundGet = null;
    ObservableField<String> viewModelTitle = null;
    ObservableField<Drawable> viewModelBackground = null;

    // 0x3f covers all six bits defined for this binding.
    if ((dirtyFlags & 0x3fL) != 0) {



      // 0x31 means icon, new model or full refresh. For example, if only the title changes,
      // dirtyFlags is 0x8, so this block is skipped and only the 0x38 block runs.
      if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
              // read ViewModel.icon
              viewModelIcon = viewModel.icon;
            }
        // Registers slot 0 on each pass, with null when there is no model. This means only the
        // current model's icon field is observed.
        updateRegistration(0, viewModelIcon);


        if (viewModelIcon != null) {
          // read ViewModel.icon.get()
          viewModelIconGet = viewModelIcon.get();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
              // read ViewModel.background
              viewModelBackground = viewModel.background;
            }
        updateRegistration(1, viewModelBackground);


        if (viewModelBackground != null) {
          // read ViewModel.background.get()
          viewModelBackgroundGet = viewModelBackground.get();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {
            if (viewModel != null) {
              // read ViewModel.onClickListener
              viewModelOnClickListener = viewModel.onClickListener;
            }
        updateRegistration(2, viewModelOnClickListener);


        if (viewModelOnClickListener != null) {
          // read ViewModel.onClickListener.get()
          viewModelOnClickListenerGet = viewModelOnClickListener.get();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {
            if (viewModel != null) {
              // read ViewModel.title
              viewModelTitle = viewModel.title;
            }
        updateRegistration(3, viewModelTitle);


        if (viewModelTitle != null) {
          // read ViewModel.title.get()
          viewModelTitleGet = viewModelTitle.get();
        }
      }
    }
    // Uses the same mask as the read step, so a view is touched only when its field was re-read. A
    // null model leaves viewModelIconGet null, and the icon background is set to null.
    if ((dirtyFlags & 0x31L) != 0) {

      ViewBindingAdapter.setBackground(this.icon, viewModelIconGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      // The listener goes on the root ConstraintLayout, so the whole card reacts to clicks. A null
      // listener clears any earlier one.
      this.mboundView0.setOnClickListener(viewModelOnClickListenerGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      ViewBindingAdapter.setBackground(this.mboundView1, viewModelBackgroundGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      // A null model or null title leaves viewModelTitleGet null, and that null is handed to
      // setText.
      TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
    }
  }
}

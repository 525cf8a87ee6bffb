/*
 * Binds a live-category row (root layout, title and subtitle) to a LiveCategoryViewModel with five
 * observable fields: focused, selected, subTitle, title and isPlaying. Changes OR bits into
 * mDirtyFlags under the lock; executeBindings takes the bits, re-reads the fields behind each hit
 * mask and updates the views. Title and subtitle text come straight from their fields, and
 * selected goes to the root layout. Both text colors come from a two-step choice: a focused row
 * uses the focused color, otherwise isPlaying picks the primary or default color, with bits 0x80
 * and 0x2000, set within executeBindings, carrying the not-focused case into the isPlaying step.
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

import unnamed.ImageBindingAdapters;

public class ItemLiveCategoryBindingImpl extends ItemLiveCategoryBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemLiveCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: root layout at 0, title at 1, subtitle at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemLiveCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Five observable fields. The base constructor takes the subtitle first, so bindings[2] is
    // passed as the subtitle and bindings[1] as the title.
    super(bindingComponent, root, 5
        , (com.tv.june.view.md.BodyLarge) bindings[2]
        , (com.tv.june.view.md.TitleLarge) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subTitleView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is in every view mask (0x71, 0x62, 0x64, 0x68), so this one bit refreshes
        // everything.
        mDirtyFlags = 0x40L;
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
      if (1 == variableId) {
        setViewModel((unnamed.LiveCategoryViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable unnamed.LiveCategoryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x20 is also in every view mask, so a new view model re-reads all five fields on the
        // next pass.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slots match updateRegistration in executeBindings: 0 focused, 1 selected, 2 subTitle, 3
    // title, 4 isPlaying.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelFocused((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelIsPlaying((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelFocused(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFocused,
      int fieldId) {
    // Only BR._all, sent by ObservableField.set, marks the field dirty; returning true asks the
    // base class for a rebind.
    if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSelected(
      androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
    if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSubTitle(
      androidx.databinding.ObservableField<java.lang.String> ViewModelSubTitle, int fieldId) {
    if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTitle(
      androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsPlaying(
      androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPlaying, int fieldId) {
    if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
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
    unnamed.LiveCategoryViewModel viewModel = mViewModel;
    String viewModelSubTitleGet = null;
    String viewModelTitleGet = null;
    Boolean viewModelFocusedGet = null;
    boolean safeUnboxViewModelFocusedGet = false;
    Boolean viewModelSelectedGet = null;
    boolean safeUnboxViewModelSelectedGet = false;
    Boolean viewModelIsPlayingGet = null;
    boolean safeUnboxViewModelIsPlayingGet = false;
    int subTitleViewTextColor = 0;
    int titleViewTextColor = 0;
    ObservableField<Boolean> viewModelFocused = null;
    ObservableField<Boolean> viewModelIsPlaying = null;
    ObservableField<String> viewModelSubTitle = null;
    ObservableField<Boolean> viewModelSelected = null;
    ObservableField<String> viewModelTitle = null;

    // 0x7f covers all five fields plus the viewModel and all bits.
    if ((dirtyFlags & 0x7fL) != 0) {


      // 0x71 includes isPlaying (0x10) as well as focused, because an isPlaying change has to
      // re-check focused to know whether the playing colors apply.
      if ((dirtyFlags & 0x71L) != 0) {

        if (viewModel != null) {
          // read viewModel.focused
          viewModelFocused = viewModel.focused;
        }
        updateRegistration(0, viewModelFocused);


        // A null focused value unboxes to false, so a row with no view model is treated as not
        // focused.
        if (viewModelFocused != null) {
          // read viewModel.focused.get()
          viewModelFocusedGet = viewModelFocused.get();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.focused.get())
        safeUnboxViewModelFocusedGet = ViewDataBinding.safeUnbox(viewModelFocusedGet);
      }
      // Picks the color path. Focused sets 0x100 and 0x4000 and leaves 0x80 and 0x2000 clear, so
      // the isPlaying step is skipped. Not focused sets 0x80 for the subtitle and 0x2000 for the
      // title, which open that step.
      if ((dirtyFlags & 0x71L) != 0) {
        if(safeUnboxViewModelFocusedGet) {
          if((dirtyFlags & 0x71L) != 0) {
            dirtyFlags |= 0x100L;
          }
          if((dirtyFlags & 0x71L) != 0) {
            dirtyFlags |= 0x4000L;
          }
        }
        else {
          if((dirtyFlags & 0x71L) != 0) {
            dirtyFlags |= 0x80L;
          }
          if((dirtyFlags & 0x71L) != 0) {
            dirtyFlags |= 0x2000L;
          }
        }
      }
      // Selected is read on its own mask; a null value later unboxes to false.
      if ((dirtyFlags & 0x62L) != 0) {

        if (viewModel != null) {
          // read viewModel.selected
          viewModelSelected = viewModel.selected;
        }
        updateRegistration(1, viewModelSelected);


        if (viewModelSelected != null) {
          // read viewModel.selected.get()
          viewModelSelectedGet = viewModelSelected.get();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.get())
        safeUnboxViewModelSelectedGet = ViewDataBinding.safeUnbox(viewModelSelectedGet);
      }
      if ((dirtyFlags & 0x64L) != 0) {

        if (viewModel != null) {
          // read viewModel.subTitle
          viewModelSubTitle = viewModel.subTitle;
        }
        updateRegistration(2, viewModelSubTitle);


        if (viewModelSubTitle != null) {
          // read viewModel.subTitle.get()
          viewModelSubTitleGet = viewModelSubTitle.get();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {

        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.title;
        }
        updateRegistration(3, viewModelTitle);


        if (viewModelTitle != null) {
          // read viewModel.title.get()
          viewModelTitleGet = viewModelTitle.get();
        }
      }
    }
    // Runs only when the focused step set 0x80 or 0x2000 in this pass, that is when the row is not
    // focused. For example, focused false and isPlaying true sets both bits, reads isPlaying as
    // true and gives both views the primary color.
    if ((dirtyFlags & 0x2080L) != 0) {


      if (viewModel != null) {
        // read viewModel.isPlaying
        viewModelIsPlaying = viewModel.isPlaying;
      }
      updateRegistration(4, viewModelIsPlaying);


      if (viewModelIsPlaying != null) {
        // read viewModel.isPlaying.get()
        viewModelIsPlayingGet = viewModelIsPlaying.get();
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPlaying.get())
      safeUnboxViewModelIsPlayingGet = ViewDataBinding.safeUnbox(viewModelIsPlayingGet);
      // The 0x400/0x200 and 0x1000/0x800 bits record which isPlaying branch was taken for each
      // view.
      if((dirtyFlags & 0x80L) != 0) {
        if(safeUnboxViewModelIsPlayingGet) {
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
      }
      if((dirtyFlags & 0x2000L) != 0) {
        if(safeUnboxViewModelIsPlayingGet) {
            dirtyFlags |= 0x1000L;
        }
        else {
            dirtyFlags |= 0x800L;
        }
      }


      // Gated on 0x80, so the subtitle color is computed only on the not-focused path; a null
      // isPlaying counts as false and gives the default color.
      if ((dirtyFlags & 0x80L) != 0) {
        // read viewModel.isPlaying.get() ? @color/primary : @color/default_textcolor
        subTitleViewTextColor = ((safeUnboxViewModelIsPlayingGet) ? (ViewDataBinding.getColorFromResource(subTitleView, R.color.primary)) : (ViewDataBinding.getColorFromResource(subTitleView, R.color.default_textcolor)));
      }
      if ((dirtyFlags & 0x2000L) != 0) {
        // read viewModel.isPlaying.get() ? @color/primary : @color/default_textcolor
        titleViewTextColor = ((safeUnboxViewModelIsPlayingGet) ? (ViewDataBinding.getColorFromResource(titleView, R.color.primary)) : (ViewDataBinding.getColorFromResource(titleView, R.color.default_textcolor)));
      }
    }
    // Uses the same 0x71 mask as the focused step, so both colors are written whenever focused,
    // isPlaying or the view model changes. For example, with focused true the isPlaying step is
    // skipped and both colors stay 0, then are replaced with the focused color before being set.
    if ((dirtyFlags & 0x71L) != 0) {
      // a focused item overrides the playing colors
      if (safeUnboxViewModelFocusedGet) {
        subTitleViewTextColor = ViewDataBinding.getColorFromResource(subTitleView, R.color.default_textcolor_focused);
      }
      if (safeUnboxViewModelFocusedGet) {
        titleViewTextColor = ViewDataBinding.getColorFromResource(titleView, R.color.default_textcolor_focused);
      }

      // Each pass on this mask writes both colors together, each taken from exactly one of the two
      // paths.
      this.subTitleView.setTextColor(subTitleViewTextColor);
      this.titleView.setTextColor(titleViewTextColor);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      // The unboxed selected flag, false when the view model or field is null, goes to
      // ImageBindingAdapters.setSelected on the root layout.
      ImageBindingAdapters.setSelected(this.rootLayout, safeUnboxViewModelSelectedGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      // Text updates run on their own masks, independent of the color logic.
      TextViewBindingAdapter.setText(this.subTitleView, viewModelSubTitleGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.focused
      flag 1 (0x2L): viewModel.selected
      flag 2 (0x4L): viewModel.subTitle
      flag 3 (0x8L): viewModel.title
      flag 4 (0x10L): viewModel.isPlaying
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
      flag 7 (0x80L): viewModel.focused ? @color/default_textcolor_focused : subTitle playing color
      flag 8 (0x100L): viewModel.focused ? @color/default_textcolor_focused : subTitle playing color
      flag 9 (0x200L): viewModel.isPlaying ? @color/primary : @color/default_textcolor (subTitle)
      flag 10 (0x400L): viewModel.isPlaying ? @color/primary : @color/default_textcolor (subTitle)
      flag 11 (0x800L): viewModel.isPlaying ? @color/primary : @color/default_textcolor (title)
      flag 12 (0x1000L): viewModel.isPlaying ? @color/primary : @color/default_textcolor (title)
      flag 13 (0x2000L): viewModel.focused ? @color/default_textcolor_focused : title playing color
      flag 14 (0x4000L): viewModel.focused ? @color/default_textcolor_focused : title playing color
    flag mapping end*/
}

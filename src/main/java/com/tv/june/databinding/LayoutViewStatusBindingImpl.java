/*
 * Drives the status layout from a StatusModel whose six ObservableFields hold the loading hint,
 * the error click listener, a status code, the error hint, and the show flags for the error logo
 * and retry button. Handlers and setters record changes as bits in mDirtyFlags and request a
 * rebind. executeBindings takes the bits, re-reads only the matching fields, re-registers for
 * their future changes, and turns them into text, listeners and visibility. The status code picks
 * which of the loading, error and content layouts are shown. A null model or null field reads as
 * status 0 and false flags.
 */
package com.tv.june.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.seajoy.app.R;
import com.tv.june.bean.StatusModel;
import com.tv.june.view.md.BodyLarge;
import com.tv.june.view.md.button.FilledButton;

public class LayoutViewStatusBindingImpl extends LayoutViewStatusBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // progress_status carries no bound value but is still collected into slot 7, so the progress
    // bar can be handed to its field.
    sViewsWithIds.put(R.id.progress_status, 7);
  }

  // views
  @NonNull
  public final BodyLarge mboundView2;

  /**
   * Pending work bits: 0x1 loadingHint, 0x2 onErrorClickListener, 0x4 status, 0x8 errorHint, 0x10
   * showErrorLogo, 0x20 showRetryBtn, 0x40 new model, 0x80 full refresh. Starting at -1 sets every
   * bit until invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  public LayoutViewStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots, 0 to 7. They hold the content layout, loading layout, loading hint text, error
    // layout, error logo, error hint, retry button and progress bar, in the order the private
    // constructor reads them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutViewStatusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 6 is the number of observable fields tracked, registered as slots 0 to 5 in executeBindings.
    super(bindingComponent, root, 6
        , (FilledButton) bindings[6]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[4]
        , (ProgressBar) bindings[7]
        , (BodyLarge) bindings[5]
        );
    // Clears the tag of each bound view taken from the array. The progress bar's tag is not
    // touched.
    this.retryButton.setTag(null);
    this.errorLayout.setTag(null);
    this.loadingLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.errorLogo.setTag(null);
    this.mboundView2 = (BodyLarge) bindings[2];
    this.mboundView2.setTag(null);
    this.errorHint.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 appears in every mask in executeBindings, so this single bit forces all six fields
        // to be read and applied.
        mDirtyFlags = 0x80L;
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
    boolean variableSet = true;
    // 1 is the id of the viewModel variable
    if (1 == variableId) {
      setViewModel((StatusModel) variable);
    }
    else {
      // Any id other than 1 returns false, so the variable is reported as not belonging here.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StatusModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x40 is part of all six masks, so setting a new model, or null, refreshes every view.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot passed to updateRegistration: 0 loading hint, 1 error click
    // listener, 2 status, 3 error hint, 4 show error logo, 5 show retry button. Any other id is
    // ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoadingHint((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelOnErrorClickListener((ObservableField<View.OnClickListener>) object, fieldId);
      case 2 :
        return onChangeViewModelStatus((ObservableField<Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelErrorHint((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeViewModelShowErrorLogo((ObservableField<Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelShowRetryBtn((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoadingHint(ObservableField<String> ViewModelLoadingHint, int fieldId) {
    // Only fieldId 0, which signals a change of the whole value, marks the field dirty. Each of
    // the six handlers follows this rule with its own bit.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOnErrorClickListener(ObservableField<View.OnClickListener> ViewModelOnErrorClickListener, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStatus(ObservableField<Integer> ViewModelStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelErrorHint(ObservableField<String> ViewModelErrorHint, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowErrorLogo(ObservableField<Boolean> ViewModelShowErrorLogo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowRetryBtn(ObservableField<Boolean> ViewModelShowRetryBtn, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the bits in one locked step, so a change arriving mid-pass sets fresh
      // bits for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StatusModel viewModel = mViewModel;
    Integer viewModelStatusGet = null;
    String viewModelErrorHint = null;
    Boolean viewModelShowRetryBtnGet = null;
    int viewModelLoadingHintVisibility = 0;
    ObservableField<String> viewModelErrorHint1 = null;
    ObservableField<View.OnClickListener> viewModelOnErrorClickListener = null;
    String viewModelLoadingHintGet = null;
    ObservableField<Boolean> viewModelShowRetryBtn = null;
    boolean viewModelStatusGetInt2 = false;
    ObservableField<Integer> viewModelStatus = null;
    ObservableField<Boolean> viewModelShowErrorLogo = null;
    int viewModelShowRetryBtnViewVISIBLEViewGONE = 0;
    View.OnClickListener viewModelOnErrorClickListenerGet = null;
    ObservableField<String> viewModelLoadingHint = null;
    boolean viewModelStatusGetInt1 = false;
    boolean viewModelStatusGetInt0 = false;
    boolean viewModelLoadingHintEmpty = false;
    boolean viewModelShowErrorLogoBoolean = false;
    boolean viewModelShowRetryBtnBoolean = false;
    int viewModelShowErrorLogoViewVISIBLEViewGONE = 0;
    int viewModelStatusGetInt2ViewVISIBLEViewGONE = 0;
    int viewModelStatusGetInt0ViewVISIBLEViewGONE = 0;
    int viewModelStatusGetInt1ViewGONEViewVISIBLE = 0;
    Boolean viewModelShowErrorLogoGet = null;

    // 0xff covers all eight bits defined for this binding.
    if ((dirtyFlags & 0xffL) != 0) {



      // 0xc1 means loading hint, new model or full refresh.
      if ((dirtyFlags & 0xc1L) != 0) {
            if (viewModel != null) {
              // read ViewModel.loadingHint
              viewModelLoadingHint = viewModel.loadingHint;
            }
        // Registers slot 0 on each pass, with null when the model is null, so only the current
        // model's loadingHint is observed.
        updateRegistration(0, viewModelLoadingHint);


        if (viewModelLoadingHint != null) {
          // read ViewModel.loadingHint.get()
          viewModelLoadingHintGet = viewModelLoadingHint.get();
        }


        // read android.text.TextUtils.isEmpty(ViewModel.loadingHint.get())
        viewModelLoadingHintEmpty = TextUtils.isEmpty(viewModelLoadingHintGet);
      if((dirtyFlags & 0xc1L) != 0) {
        if(viewModelLoadingHintEmpty) {
                dirtyFlags |= 0x2000L;
        }
        else {
                dirtyFlags |= 0x1000L;
        }
      }
        // TextUtils.isEmpty treats null and a zero-length string alike. With no model,
        // viewModelLoadingHintGet stays null and the hint view becomes GONE.
        viewModelLoadingHintVisibility = ((viewModelLoadingHintEmpty) ? View.GONE : View.VISIBLE);
      }
      if ((dirtyFlags & 0xc2L) != 0) {
            if (viewModel != null) {
              // read ViewModel.onErrorClickListener
              viewModelOnErrorClickListener = viewModel.onErrorClickListener;
            }
        updateRegistration(1, viewModelOnErrorClickListener);


        if (viewModelOnErrorClickListener != null) {
          // read ViewModel.onErrorClickListener.get()
          viewModelOnErrorClickListenerGet = viewModelOnErrorClickListener.get();
        }
      }
      // 0xc4 means status, new model or full refresh.
      if ((dirtyFlags & 0xc4L) != 0) {
            if (viewModel != null) {
              // read ViewModel.status
              viewModelStatus = viewModel.status;
            }
        updateRegistration(2, viewModelStatus);


        // A missing model or field leaves viewModelStatusGet null. safeUnbox then turns that null
        // into 0, so the status reads as 0: the test for 0 is true and the tests for 1 and 2 are
        // false.
        if (viewModelStatus != null) {
          // read ViewModel.status.get()
          viewModelStatusGet = viewModelStatus.get();
        }


        // read ViewModel.status.get() == 2
        viewModelStatusGetInt2 = (ViewDataBinding.safeUnbox(viewModelStatusGet)) == (2);
        // read ViewModel.status.get() == 0
        viewModelStatusGetInt0 = (ViewDataBinding.safeUnbox(viewModelStatusGet)) == (0);
        // read ViewModel.status.get() == 1
        viewModelStatusGetInt1 = (ViewDataBinding.safeUnbox(viewModelStatusGet)) == (1);
      if((dirtyFlags & 0xc4L) != 0) {
        if(viewModelStatusGetInt2) {
                dirtyFlags |= 0x80000L;
        }
        else {
                dirtyFlags |= 0x40000L;
        }
      }
      if((dirtyFlags & 0xc4L) != 0) {
        if(viewModelStatusGetInt0) {
                dirtyFlags |= 0x8000L;
        }
        else {
                dirtyFlags |= 0x4000L;
        }
      }
      if((dirtyFlags & 0xc4L) != 0) {
        if(!viewModelStatusGetInt1) {
                dirtyFlags |= 0x20000L;
        }
        else {
                dirtyFlags |= 0x10000L;
        }
      }


        // read ViewModel.status.get() == 2 ? View.VISIBLE : View.GONE
        viewModelStatusGetInt2ViewVISIBLEViewGONE = ((viewModelStatusGetInt2) ? View.VISIBLE : View.GONE);
        // read ViewModel.status.get() == 0 ? View.VISIBLE : View.GONE
        viewModelStatusGetInt0ViewVISIBLEViewGONE = ((viewModelStatusGetInt0) ? View.VISIBLE : View.GONE);
        // read ViewModel.status.get() == 1 ? View.GONE : View.VISIBLE
        viewModelStatusGetInt1ViewGONEViewVISIBLE = ((viewModelStatusGetInt1) ? View.GONE : View.VISIBLE);
      }
      // 0xc8 means error hint, new model or full refresh. viewModelErrorHint1 holds the field, and
      // viewModelErrorHint holds its String value.
      if ((dirtyFlags & 0xc8L) != 0) {
            if (viewModel != null) {
              // read ViewModel.errorHint
              viewModelErrorHint1 = viewModel.errorHint;
            }
        updateRegistration(3, viewModelErrorHint1);


        if (viewModelErrorHint1 != null) {
          // read ViewModel.errorHint.get()
          viewModelErrorHint = viewModelErrorHint1.get();
        }
      }
      // 0xd0 means show error logo, new model or full refresh. A null flag unboxes to false, so
      // the logo is GONE unless showErrorLogo holds true.
      if ((dirtyFlags & 0xd0L) != 0) {
            if (viewModel != null) {
              // read ViewModel.showErrorLogo
              viewModelShowErrorLogo = viewModel.showErrorLogo;
            }
        updateRegistration(4, viewModelShowErrorLogo);


        if (viewModelShowErrorLogo != null) {
          // read ViewModel.showErrorLogo.get()
          viewModelShowErrorLogoGet = viewModelShowErrorLogo.get();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showErrorLogo.get())
        viewModelShowErrorLogoBoolean = ViewDataBinding.safeUnbox(viewModelShowErrorLogoGet);
      if((dirtyFlags & 0xd0L) != 0) {
        if(viewModelShowErrorLogoBoolean) {
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x100L;
        }
      }


        // read ViewModel.showErrorLogo.get() ? View.VISIBLE : View.GONE
        viewModelShowErrorLogoViewVISIBLEViewGONE = ((viewModelShowErrorLogoBoolean) ? View.VISIBLE : View.GONE);
      }
      // 0xe0 means show retry button, new model or full refresh. As with the logo, a null flag
      // unboxes to false.
      if ((dirtyFlags & 0xe0L) != 0) {
            if (viewModel != null) {
              // read ViewModel.showRetryBtn
              viewModelShowRetryBtn = viewModel.showRetryBtn;
            }
        updateRegistration(5, viewModelShowRetryBtn);


        if (viewModelShowRetryBtn != null) {
          // read ViewModel.showRetryBtn.get()
          viewModelShowRetryBtnGet = viewModelShowRetryBtn.get();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showRetryBtn.get())
        viewModelShowRetryBtnBoolean = ViewDataBinding.safeUnbox(viewModelShowRetryBtnGet);
      if((dirtyFlags & 0xe0L) != 0) {
        if(viewModelShowRetryBtnBoolean) {
                dirtyFlags |= 0x800L;
        }
        else {
                dirtyFlags |= 0x400L;
        }
      }
        // VISIBLE only when showRetryBtn holds true, and GONE otherwise.
        viewModelShowRetryBtnViewVISIBLEViewGONE = ((viewModelShowRetryBtnBoolean) ? View.VISIBLE : View.GONE);
      }
    }
    // Each apply step reuses the mask of its read step, so only views whose fields were re-read
    // are touched.
    if ((dirtyFlags & 0xc2L) != 0) {

      // With no model or no listener the value is null, which clears the retry button's click
      // handler.
      this.retryButton.setOnClickListener(viewModelOnErrorClickListenerGet);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

      this.retryButton.setVisibility(viewModelShowRetryBtnViewVISIBLEViewGONE);
    }
    // Visibility follows the status code: the loading layout shows only at 0, the error layout
    // only at 2, and the content layout is hidden only at 1. For example, with no model the status
    // reads as 0, giving loading and content VISIBLE and error GONE.
    if ((dirtyFlags & 0xc4L) != 0) {

      this.errorLayout.setVisibility(viewModelStatusGetInt2ViewVISIBLEViewGONE);
      this.loadingLayout.setVisibility(viewModelStatusGetInt0ViewVISIBLEViewGONE);
      this.contentLayout.setVisibility(viewModelStatusGetInt1ViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      this.errorLogo.setVisibility(viewModelShowErrorLogoViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView2, viewModelLoadingHintGet);
      // Text and visibility are set together, so an emptied hint is both cleared and hidden.
      this.mboundView2.setVisibility(viewModelLoadingHintVisibility);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      // The error hint text is set whenever its bits are dirty, whether or not the error layout is
      // visible.
      TextViewBindingAdapter.setText(this.errorHint, viewModelErrorHint);
    }
  }
}

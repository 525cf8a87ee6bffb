/*
 * Keeps the speech screen's views in step with a SpeechViewModel through four observable fields: a
 * debug flag, a debug string, a title string and a styled hint. setViewModel, invalidateAll and
 * each field's change handler set a bit in mDirtyFlags, and a rebind follows. executeBindings
 * re-reads only the fields whose bits are set, re-registers a listener on each, and writes the
 * texts, the mask background and the debug text visibility. Registration happens inside
 * executeBindings, so a field is watched only after a pass has run.
 */
package com.tv.june.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.seajoy.app.R;
import com.tv.june.ui.speech.SpeechViewModel;
import com.tv.june.view.md.TitleLarge;

public class ActivitySpeechBindingImpl extends ActivitySpeechBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts. Slots 5 to 8 of the 9-slot array are found by id, while slots
    // 1 to 4 are the views carrying binding expressions.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vertical_gridview_speech, 5);
    sViewsWithIds.put(R.id.cl_top_head, 6);
    sViewsWithIds.put(R.id.cl_bottom, 7);
    sViewsWithIds.put(R.id.iv_voice, 8);
  }
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ConstraintLayout maskLayout;
  @NonNull
  public final TitleLarge hintText;

  public ActivitySpeechBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 9-element array: root at 0, bound views at 1 to 4, views with ids at 5
    // to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivitySpeechBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 observable slots match onFieldChange cases 0 to 3.
    super(bindingComponent, root, 4
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.tv.june.view.slipball.SlipBallView) bindings[8]
        , (com.tv.june.view.md.BodyLarge) bindings[4]
        , (com.tv.june.view.md.TitleLarge) bindings[3]
        , (com.tv.june.view.SearchVerticalGridView) bindings[5]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.maskLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.maskLayout.setTag(null);
    this.hintText = (com.tv.june.view.md.TitleLarge) bindings[2];
    this.hintText.setTag(null);
    // bodyText and titleText were passed to super, so their binding tags are cleared here through
    // the inherited fields.
    this.bodyText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the invalidate-all bit, and every block mask in executeBindings includes it, so
        // the next pass re-reads all four fields.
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
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((com.tv.june.ui.speech.SpeechViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.tv.june.ui.speech.SpeechViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Cases follow the updateRegistration slots in executeBindings: 0 debug flag, 1 debug text, 2
    // title text, 3 hint. In each handler, fieldId 0 means the whole field changed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowDebug((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelDebugResult((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelResult((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelResultHint((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowDebug(ObservableField<Boolean> ViewModelShowDebug, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDebugResult(ObservableField<String> ViewModelDebugResult, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelResult(ObservableField<String> ViewModelResult, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelResultHint(
      ObservableField<SpannableStringBuilder> ViewModelResultHint, int fieldId) {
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
    String viewModelDebugResultGet = null;
    int bodyTextVisibility = 0;
    SpannableStringBuilder viewModelResultHintGet = null;
    SpeechViewModel viewModel = this.viewModel;
    String viewModelResultGet = null;
    Drawable maskBackground = null;

    // 0x3f covers all six tracked bits. Each inner mask is one field bit plus viewModel (0x10) and
    // invalidate-all (0x20), so a change to debugResult alone (0x2) runs only the 0x32 block.
    if ((dirtyFlags & 0x3fL) != 0) {
      if ((dirtyFlags & 0x31L) != 0) {
        ObservableField<Boolean> viewModelShowDebug = null;
        if (viewModel != null) {
          viewModelShowDebug = viewModel.voiceDebugOpen;
        }
        // Moves the slot-0 listener onto the current field, or drops it when the model or field is
        // null.
        updateRegistration(0, viewModelShowDebug);
        // A null field or null value unboxes to false, so debug counts as off.
        boolean viewModelShowDebugBoolean = ViewDataBinding.safeUnbox(viewModelShowDebug != null ? viewModelShowDebug.get() : null);
        if (viewModelShowDebugBoolean) {
          // The taken branch is recorded in the local copy only (flags 6 to 9); mDirtyFlags is not
          // touched here.
          dirtyFlags |= 0x80L;
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x100L;
        }
        // the debug view drops the mask background and reveals the debug text
        maskBackground = viewModelShowDebugBoolean ? null : AppCompatResources.getDrawable(maskLayout.getContext(), R.drawable.mask_default);
        if (!viewModelShowDebugBoolean) {
          // Otherwise the value stays 0, which is View.VISIBLE.
          bodyTextVisibility = View.GONE;
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {
        ObservableField<String> viewModelDebugResult = null;
        if (viewModel != null) {
          viewModelDebugResult = viewModel.debugResult;
        }
        updateRegistration(1, viewModelDebugResult);
        if (viewModelDebugResult != null) {
          viewModelDebugResultGet = viewModelDebugResult.get();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {
        ObservableField<String> viewModelResult = null;
        if (viewModel != null) {
          viewModelResult = viewModel.hintText;
        }
        updateRegistration(2, viewModelResult);
        if (viewModelResult != null) {
          viewModelResultGet = viewModelResult.get();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {
        ObservableField<SpannableStringBuilder> viewModelResultHint = null;
        if (viewModel != null) {
          viewModelResultHint = viewModel.resultHint;
        }
        updateRegistration(3, viewModelResultHint);
        if (viewModelResultHint != null) {
          viewModelResultHintGet = viewModelResultHint.get();
        }
      }
    }
    // Views are written only after every read, and each view only when its field's block ran, so
    // unchanged views are left alone.
    if ((dirtyFlags & 0x31L) != 0) {
      ViewBindingAdapter.setBackground(this.maskLayout, maskBackground);
      this.bodyText.setVisibility(bodyTextVisibility);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      // The hint view gets the spannable from resultHint, while titleText below is fed from the
      // model's hintText field.
      TextViewBindingAdapter.setText(this.hintText, viewModelResultHintGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      TextViewBindingAdapter.setText(this.bodyText, viewModelDebugResultGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, viewModelResultGet);
    }
  }
  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to 0x20 before the first
   * pass.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.voiceDebugOpen
      flag 1 (0x2L): viewModel.debugResult
      flag 2 (0x4L): viewModel.hintText
      flag 3 (0x8L): viewModel.resultHint
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): invalidate all
      flags 6-9 (0x40L-0x200L): branches taken on viewModel.voiceDebugOpen
    flag mapping end*/
}

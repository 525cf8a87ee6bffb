/*
 * Declares a typed holder for the search screen's layout. It has one final field for each view
 * that code reaches, the included status layout's own binding, and a bindable SearchViewModel. The
 * static bind and inflate methods have the data binding library build an instance for
 * R.layout.activity_search. The abstract setViewModel leaves the work of pushing model values into
 * views to a subclass. Callers inflate or bind once, then set the model and use the view fields
 * directly.
 */
package com.tv.june.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;
import com.tv.june.ui.search.SearchViewModel;
import com.tv.june.view.QRCodeConstraintLayout;
import com.tv.june.view.SearchVerticalGridView;
import com.tv.june.view.keyboard.SimpleKeyboardView;
import com.tv.june.view.md.BodyLarge;
import com.tv.june.view.md.TitleSmall;
import com.tv.june.view.md.button.LeftRadianButton;
import com.tv.june.view.md.button.NoRadianButton;
import com.tv.june.view.md.button.RightRadianButton;

/**
 * Abstract because setViewModel has no body here; the bind and inflate methods cast whatever the
 * library builds for R.layout.activity_search to this type.
 */
public abstract class ActivitySearchBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.tv.june.view.md.button.NoRadianButton inputMethodButton;

  @NonNull
  public final android.widget.ImageButton backspaceButton;

  @NonNull
  public final android.widget.ImageButton clearButton;

  @NonNull
  public final com.tv.june.view.md.button.LeftRadianButton fullKeyboardButton;

  @NonNull
  public final com.tv.june.view.md.button.RightRadianButton zhuyinKeyboardButton;

  @NonNull
  public final com.tv.june.view.md.button.LeftRadianButton innerKeyboardButton;

  @NonNull
  public final com.tv.june.view.md.button.NoRadianButton qrCodeButton;

  @NonNull
  public final com.tv.june.view.md.button.RightRadianButton systemKeyboardButton;

  @NonNull
  public final android.widget.ImageButton spaceButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTopHead;

  @NonNull
  public final android.widget.EditText searchInput;

  @NonNull
  public final com.tv.june.view.QRCodeConstraintLayout qrCodeLayout;

  @NonNull
  public final android.widget.ImageView ivArrowLeft;

  @NonNull
  public final android.widget.ImageView qrCodeImage;

  @NonNull
  public final com.tv.june.view.keyboard.SimpleKeyboardView keyboardView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llEtSearch;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llInnerInputType;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llKeyboardType;

  @NonNull
  public final com.tv.june.view.md.BodyLarge qrCodeTip;

  @NonNull
  public final com.tv.june.view.md.TitleSmall tvSwitchInputTypeTitle;

  @NonNull
  public final com.tv.june.view.SearchVerticalGridView searchGridView;

  /**
   * The included status layout keeps its own binding object, so its views and model are reached
   * through it rather than through fields of this class.
   */
  @NonNull
  public final LayoutViewStatusBinding layoutViewStatus;

  /**
   * Read directly by getViewModel; it is null until a model is set, and the subclass's
   * setViewModel assigns it before scheduling a rebind.
   */
  @Bindable
  public SearchViewModel mViewModel;

  /**
   * Receives views in a different order and under different names than the fields hold them; for
   * example btnAosp is stored as inputMethodButton and etSearch as searchInput. Every field is
   * final, so each is assigned exactly once here.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoRadianButton btnAosp, ImageButton btnBackspace, ImageButton btnEmpty,
      LeftRadianButton btnInnerFullKeyboard, RightRadianButton btnInnerPhoneticNotation,
      LeftRadianButton btnKeyboardInner, NoRadianButton btnKeyboardScan,
      RightRadianButton btnKeyboardSystem, ImageButton btnSpace, ConstraintLayout clRoot,
      ConstraintLayout clTopHead, EditText etSearch, QRCodeConstraintLayout flQrcode,
      ImageView ivArrowLeft, ImageView ivQrcode, SimpleKeyboardView keyboardSearch,
      ConstraintLayout llEtSearch, LinearLayoutCompat llInnerInputType,
      LinearLayoutCompat llKeyboardType, BodyLarge tvQrcodeTip, TitleSmall tvSwitchInputTypeTitle,
      SearchVerticalGridView verticalGridViewSearch, LayoutViewStatusBinding layoutViewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputMethodButton = btnAosp;
    this.backspaceButton = btnBackspace;
    this.clearButton = btnEmpty;
    this.fullKeyboardButton = btnInnerFullKeyboard;
    this.zhuyinKeyboardButton = btnInnerPhoneticNotation;
    this.innerKeyboardButton = btnKeyboardInner;
    this.qrCodeButton = btnKeyboardScan;
    this.systemKeyboardButton = btnKeyboardSystem;
    this.spaceButton = btnSpace;
    this.clRoot = clRoot;
    this.clTopHead = clTopHead;
    this.searchInput = etSearch;
    this.qrCodeLayout = flQrcode;
    this.ivArrowLeft = ivArrowLeft;
    this.qrCodeImage = ivQrcode;
    this.keyboardView = keyboardSearch;
    this.llEtSearch = llEtSearch;
    this.llInnerInputType = llInnerInputType;
    this.llKeyboardType = llKeyboardType;
    this.qrCodeTip = tvQrcodeTip;
    this.tvSwitchInputTypeTitle = tvSwitchInputTypeTitle;
    this.searchGridView = verticalGridViewSearch;
    this.layoutViewStatus = layoutViewStatus;
  }

  /**
   * Returns whatever model was last stored, possibly null; it never creates one.
   */
  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  /**
   * Binds an already inflated view, supplying the library's default component so callers need not
   * pass one.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building a subclass of this type for
    // R.layout.activity_search.
    return (ActivitySearchBinding)ViewDataBinding.bind(component, view, R.layout.activity_search);
  }

  /**
   * Inflates with no parent and without attaching, so layout attributes that depend on a parent
   * are not applied to the root until the caller adds it somewhere.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, the root only supplies layout parameters; with
   * attachToRoot true, the inflated tree is also added to it.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument inflate with a null root and attachToRoot false, but takes an
    // explicit component.
    return (ActivitySearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }
}

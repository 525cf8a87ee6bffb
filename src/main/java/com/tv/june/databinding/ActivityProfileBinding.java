/*
 * Binds the profile screen layout to a ProfileViewModel and exposes its views as typed fields. The
 * static inflate and bind methods produce the concrete binding for that layout, and the
 * constructor fills every view field from the mapped views. Callers keep the returned binding,
 * hand it a view model through setViewModel, and read it back through getViewModel.
 */
package com.tv.june.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;
import com.tv.june.ui.settings.ProfileViewModel;
import com.tv.june.view.md.BodyLarge;
import com.tv.june.view.md.HeadlineLarge;
import com.tv.june.view.md.button.FilledButton;

/**
 * Subclasses supply setViewModel and the rebinding logic, while this class only holds the view
 * references and the bound model.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final FilledButton btnLogin;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final ConstraintLayout clUserHead;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final BodyLarge tvAccount;

  @NonNull
  public final HeadlineLarge tvHeadline;

  /**
   * Each user card is itself a binding for an included card layout, not a View, so callers reach
   * its views and model through that nested binding.
   */
  @NonNull
  public final LayoutUserCardBinding userCardFive;

  @NonNull
  public final LayoutUserCardBinding userCardFour;

  @NonNull
  public final LayoutUserCardBinding userCardOne;

  @NonNull
  public final LayoutUserCardBinding userCardSix;

  @NonNull
  public final LayoutUserCardBinding userCardThree;

  @NonNull
  public final LayoutUserCardBinding userCardTwo;

  /**
   * Holds the model last passed to setViewModel and is null until then; getViewModel returns this
   * field without reading the views.
   */
  @Bindable
  public ProfileViewModel mViewModel;

  /**
   * The super call takes the binding component, the layout root and the count of observable slots,
   * and the rest of the arguments arrive already cast from the mapped view array.
   */
  public ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilledButton btnLogin, ImageButton btnSettings, ConstraintLayout clUserHead,
      ImageView ivUser, BodyLarge tvAccount, HeadlineLarge tvHeadline,
      LayoutUserCardBinding userCardFive, LayoutUserCardBinding userCardFour,
      LayoutUserCardBinding userCardOne, LayoutUserCardBinding userCardSix,
      LayoutUserCardBinding userCardThree, LayoutUserCardBinding userCardTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnSettings = btnSettings;
    this.clUserHead = clUserHead;
    this.ivUser = ivUser;
    this.tvAccount = tvAccount;
    this.tvHeadline = tvHeadline;
    this.userCardFive = userCardFive;
    this.userCardFour = userCardFour;
    this.userCardOne = userCardOne;
    this.userCardSix = userCardSix;
    this.userCardThree = userCardThree;
    this.userCardTwo = userCardTwo;
  }

  /**
   * Implementations store the model and schedule a rebind so the views reflect its observable
   * fields.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The attach and root arguments follow LayoutInflater rules, and this overload passes the
   * default binding component to the four-argument form.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the profile layout through inflateInternal with an explicit component, which may be
   * null.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  /**
   * Wraps a view already inflated from the profile layout rather than inflating a new one; the
   * overload below casts the result.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}

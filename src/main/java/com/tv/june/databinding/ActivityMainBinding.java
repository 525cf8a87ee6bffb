/*
 * Declares the main screen's binding, which holds final references to its views and a bindable
 * MainViewModel slot. The two included layouts are held as their own bindings, layoutMenu and
 * viewStatusLayout. Concrete subclasses supply setViewModel. The static inflate and bind methods
 * create or attach a binding for R.layout.activity_main, and the shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.tv.june.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;
import com.tv.june.ui.main.MainViewModel;
import com.tv.june.view.NewMarqueeTextView;
import com.tv.june.view.TabVerticalGridView;
import com.tv.june.view.TvViewPager;
import com.tv.june.view.md.BodySmall;
import com.tv.june.view.md.TitleMedium;
import com.tv.june.view.md.button.FilledButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FilledButton settingButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final LayoutMenuListBinding layoutMenu;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextClock textClock;

  @NonNull
  public final TitleMedium titleMedium;

  @NonNull
  public final BodySmall bodySmall;

  @NonNull
  public final NewMarqueeTextView marqueeTextView;

  @NonNull
  public final TextClock secondTextClock;

  @NonNull
  public final TabVerticalGridView tabVerticalGridView;

  @NonNull
  public final LayoutViewStatusBinding viewStatusLayout;

  @NonNull
  public final TvViewPager viewPager;

  @Bindable
  public MainViewModel mViewModel;

  /**
   * Stores each view exactly as passed, so argument order decides which view lands in which field;
   * for example, filledButton becomes settingButton and menuListLayout becomes layoutMenu.
   * _localFieldCount goes to the parent as the number of observable slots.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilledButton filledButton, ConstraintLayout constraintLayout, ImageView firstImageView,
      ImageView secondImageView, LayoutMenuListBinding menuListLayout,
      MagicIndicator magicIndicator, TextClock textClock, TitleMedium titleMedium,
      BodySmall bodySmall, NewMarqueeTextView marqueeTextView, TextClock secondTextClock,
      TabVerticalGridView tabVerticalGridView, LayoutViewStatusBinding viewStatusLayout,
      TvViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingButton = filledButton;
    this.constraintLayout = constraintLayout;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.layoutMenu = menuListLayout;
    this.magicIndicator = magicIndicator;
    this.textClock = textClock;
    this.titleMedium = titleMedium;
    this.bodySmall = bodySmall;
    this.marqueeTextView = marqueeTextView;
    this.secondTextClock = secondTextClock;
    this.tabVerticalGridView = tabVerticalGridView;
    this.viewStatusLayout = viewStatusLayout;
    this.viewPager = viewPager;
  }

  /**
   * Declared abstract, so how a model is stored and applied is up to the concrete binding;
   * getViewModel only returns mViewModel.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_main with DataBindingUtil's default component; the layout is added to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component, and every inflate and bind shortcut above
   * ends in one of them.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_main and casts the result to this type.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

/*
 * Typed holder for the dialog_subtitle_settings layout's views: four arrow images, an offset
 * title, a subtitle view from the playerbase library, a small tip label and a preview area, plus
 * the SubtitleSettingsViewModel variable. The inflate overloads build the tree from that layout,
 * and the bind overloads wrap an already inflated one. Those without a component argument pass the
 * default binding component and forward to the deprecated variants that call the ViewDataBinding
 * base. The subclass supplies every view through the constructor and implements setViewModel.
 */
package com.tv.june.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kk.taurus.playerbase.subtitle.widget.SimpleSubtitleView;
import com.seajoy.app.R;
import com.tv.june.dialog.SubtitleSettingsViewModel;
import com.tv.june.view.md.BodySmall;
import com.tv.june.view.md.TitleLarge;

public abstract class DialogSubtitleSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final TitleLarge tvOffset;

  @NonNull
  public final SimpleSubtitleView tvSubtitle;

  @NonNull
  public final BodySmall tvTipIcon3;

  @NonNull
  public final View viewSubtitlePreview;

  @Bindable
  public SubtitleSettingsViewModel mViewModel;

  /**
   * Parameters follow alphabetical field order, not layout order, so the subclass must pass each
   * view from the matching bindings slot. Swapping two ImageView arguments would still compile but
   * would point the arrow fields at the wrong views.
   */
  public DialogSubtitleSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDown, ImageView ivLeft, ImageView ivRight, ImageView ivUp, TitleLarge tvOffset,
      SimpleSubtitleView tvSubtitle, BodySmall tvTipIcon3, View viewSubtitlePreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDown = ivDown;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivUp = ivUp;
    this.tvOffset = tvOffset;
    this.tvSubtitle = tvSubtitle;
    this.tvTipIcon3 = tvTipIcon3;
    this.viewSubtitlePreview = viewSubtitlePreview;
  }

  /**
   * Implementations store the model in mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable SubtitleSettingsViewModel viewModel);

  @Nullable
  public SubtitleSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSubtitleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubtitleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSubtitleSettingsBinding>inflateInternal(inflater, R.layout.dialog_subtitle_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubtitleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubtitleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root unattached.
    return ViewDataBinding.<DialogSubtitleSettingsBinding>inflateInternal(inflater, R.layout.dialog_subtitle_settings, null, false, component);
  }

  public static DialogSubtitleSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubtitleSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSubtitleSettingsBinding)bind(component, view, R.layout.dialog_subtitle_settings);
  }
}

/*
 * Declares the typed view holder for the cover_subtitle layout: a subclass supplies subtitleView
 * and implements setViewModel, and the static inflate and bind methods create or attach an
 * instance. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the deprecated variants. Those variants call ViewDataBinding to inflate
 * R.layout.cover_subtitle or to wrap a view already inflated from it. The viewModel field is the
 * only bindable variable; getViewModel reads it and the subclass's setViewModel writes it.
 */
package com.tv.june.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kk.taurus.playerbase.subtitle.widget.SimpleSubtitleView;
import com.seajoy.app.R;
import com.tv.june.player.cover.subtitle.SubtitleCoverViewModel;

@SuppressWarnings("all")
public abstract class CoverSubtitleBinding extends ViewDataBinding {
  /**
   * Final and non-null; the subclass passes it in from its mapped view array.
   */
  @NonNull
  public final SimpleSubtitleView subtitleView;

  /**
   * Public and non-final so the subclass's setViewModel can assign it; it stays null until a model
   * is set.
   */
  @Bindable
  public SubtitleCoverViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register listeners
   * on.
   */
  public CoverSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleSubtitleView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = subtitleView;
  }

  @Nullable
  public SubtitleCoverViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable SubtitleCoverViewModel viewModel);

  /**
   * With attachToRoot true and a non-null root, the inflated tree is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static CoverSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoverSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from cover_subtitle instead of inflating a new tree.
   */
  public static CoverSubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoverSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CoverSubtitleBinding>inflateInternal(inflater, R.layout.cover_subtitle, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CoverSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CoverSubtitleBinding>inflateInternal(inflater, R.layout.cover_subtitle, null, false, bindingComponent);
  }

  @Deprecated
  public static CoverSubtitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CoverSubtitleBinding)bind(bindingComponent, view, R.layout.cover_subtitle);
  }
}

/*
 * Declares typed handles to the views of the item_detail_info layout and a DetailViewModel2
 * variable, and supplies the static ways to obtain an instance. The inflate overloads without a
 * component argument and the one-argument bind forward to their deprecated counterparts, passing
 * DataBindingUtil.getDefaultComponent(). Those counterparts inflate R.layout.item_detail_info
 * through inflateInternal, or attach to an existing view of that layout. The concrete subclass
 * fills the view fields through the constructor and decides how setViewModel turns a new model
 * into view updates.
 */
package com.tv.june.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import com.seajoy.app.R;
import com.tv.june.view.md.BodyMedium;
import com.tv.june.view.md.DisplaySmall;
import com.tv.june.view.md.LableLarge;
import com.tv.june.view.md.button.VerticalFilledButton;

import unnamed.DetailViewModel2;

public abstract class ItemDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final VerticalFilledButton favoriteButton;

  @NonNull
  public final VerticalFilledButton toggleButton;

  @NonNull
  public final VerticalFilledButton playButton;

  @NonNull
  public final HorizontalGridView actorGridView;

  @NonNull
  public final HorizontalGridView directorGridView;

  @NonNull
  public final HorizontalGridView typeGridView;

  @NonNull
  public final LinearLayout actorLayout;

  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final LinearLayout directorLayout;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final LinearLayout yearLayout;

  @NonNull
  public final LableLarge typeTitle;

  @NonNull
  public final BodyMedium descriptionText;

  @NonNull
  public final DisplaySmall titleText;

  @NonNull
  public final LableLarge subtitleText;

  /**
   * Holds the current model and is read by getViewModel. The shown subclass's setViewModel writes
   * it and also marks the binding dirty, so assigning the field by itself schedules no rebind.
   */
  @Bindable
  public DetailViewModel2 mViewModel;

  /**
   * Only stores the views it is handed. _localFieldCount is the number of observable slots the
   * superclass tracks, and the shown subclass passes 12.
   */
  public ItemDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalFilledButton favoriteButton, VerticalFilledButton toggleButton,
      VerticalFilledButton playButton, HorizontalGridView actorGridView,
      HorizontalGridView directorGridView, HorizontalGridView typeGridView,
      LinearLayout actorLayout, LinearLayout countryLayout, LinearLayout directorLayout,
      LinearLayout typeLayout, LinearLayout yearLayout, LableLarge typeTitle,
      BodyMedium descriptionText, DisplaySmall titleText, LableLarge subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteButton = favoriteButton;
    this.toggleButton = toggleButton;
    this.playButton = playButton;
    this.actorGridView = actorGridView;
    this.directorGridView = directorGridView;
    this.typeGridView = typeGridView;
    this.actorLayout = actorLayout;
    this.countryLayout = countryLayout;
    this.directorLayout = directorLayout;
    this.typeLayout = typeLayout;
    this.yearLayout = yearLayout;
    this.typeTitle = typeTitle;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * In the shown subclass this records the model, raises property change 1 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable DetailViewModel2 viewModel);

  @Nullable
  public DetailViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller adds the returned root view to a
   * container itself.
   */
  @NonNull
  public static ItemDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_detail_info under the given parent and returns the
    // binding tied to the resulting root.
    return ViewDataBinding.<ItemDetailInfoBinding>inflateInternal(inflater, R.layout.item_detail_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailInfoBinding>inflateInternal(inflater, R.layout.item_detail_info, null, false, component);
  }

  @Deprecated
  public static ItemDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding that ViewDataBinding.bind returns for this layout id, which
    // assumes the view came from item_detail_info.
    return (ItemDetailInfoBinding)bind(component, view, R.layout.item_detail_info);
  }
}

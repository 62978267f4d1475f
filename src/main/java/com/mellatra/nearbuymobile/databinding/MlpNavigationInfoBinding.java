/*
 * Gives typed access to the nine view fields of the mlp_navigation_info layout, among them the
 * CardView info section, the navigation title and subtitle texts and a translucent view, and holds
 * the MLPSection they are bound from. Every inflate and bind overload funnels into ViewDataBinding
 * with R.layout.mlp_navigation_info. The concrete subclass that ViewDataBinding creates fills
 * these fields through the protected constructor. Only the subclass defines setSection, which is
 * where a new section turns into view updates.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class MlpNavigationInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView infoSection;

  @NonNull
  public final ImageView ivRequestOffer;

  @NonNull
  public final ImageView navigationArrow;

  @NonNull
  public final FrameLayout navigationContainer;

  @NonNull
  public final RelativeLayout navigationSection;

  @NonNull
  public final NB_TextView navigationSubtitle;

  @NonNull
  public final NB_TextView navigationTitle;

  @NonNull
  public final View translucentView;

  @NonNull
  public final NB_TextView tvInfo;

  /**
   * Set by the subclass's setSection, which also requests a rebind so the title and subtitle views
   * follow it; getSection returns it unchanged.
   */
  @Bindable
  protected MLPSection mSection;

  /**
   * Parameters follow alphabetical field order rather than slot order, so the subclass must pass
   * its casts in exactly this sequence.
   */
  protected MlpNavigationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView infoSection, ImageView ivRequestOffer, ImageView navigationArrow,
      FrameLayout navigationContainer, RelativeLayout navigationSection,
      NB_TextView navigationSubtitle, NB_TextView navigationTitle, View translucentView,
      NB_TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoSection = infoSection;
    this.ivRequestOffer = ivRequestOffer;
    this.navigationArrow = navigationArrow;
    this.navigationContainer = navigationContainer;
    this.navigationSection = navigationSection;
    this.navigationSubtitle = navigationSubtitle;
    this.navigationTitle = navigationTitle;
    this.translucentView = translucentView;
    this.tvInfo = tvInfo;
  }

  public abstract void setSection(@Nullable MLPSection section);

  @Nullable
  public MLPSection getSection() {
    return mSection;
  }

  @NonNull
  public static MlpNavigationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MlpNavigationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets the inflater use it for layout parameters, and attachToRoot decides
    // whether the new tree is added to it.
    return ViewDataBinding.<MlpNavigationInfoBinding>inflateInternal(inflater, R.layout.mlp_navigation_info, root, attachToRoot, component);
  }

  @NonNull
  public static MlpNavigationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MlpNavigationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MlpNavigationInfoBinding>inflateInternal(inflater, R.layout.mlp_navigation_info, null, false, component);
  }

  public static MlpNavigationInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from mlp_navigation_info, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MlpNavigationInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (MlpNavigationInfoBinding)bind(component, view, R.layout.mlp_navigation_info);
  }
}

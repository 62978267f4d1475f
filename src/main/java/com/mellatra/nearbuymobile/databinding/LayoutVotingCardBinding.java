/*
 * Declares the typed binding for the voting card layout, exposing seven of its views: two
 * RelativeLayouts, a CropImageView and four text views. Every inflate and bind overload names
 * R.layout.layout_voting_card and delegates to ViewDataBinding, which picks the concrete class
 * that fills the fields. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.CropImageView;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutVotingCardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout gradientOverlay;

  @NonNull
  public final CropImageView ivVotingImage;

  @NonNull
  public final RelativeLayout rlVotingImage;

  @NonNull
  public final NB_TextView tvExperienceCta;

  @NonNull
  public final NB_TextView tvVotingCta;

  @NonNull
  public final NB_TextView tvVotingDescription;

  @NonNull
  public final NB_TextView tvVotingTitle;

  /**
   * Fields are assigned in parameter order, and the concrete class fills those parameters from
   * fixed slots of its bindings array. Four parameters are NB_TextView and two are RelativeLayout,
   * so reordering them would swap views with no compile error.
   */
  protected LayoutVotingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout gradientOverlay, CropImageView ivVotingImage, RelativeLayout rlVotingImage,
      NB_TextView tvExperienceCta, NB_TextView tvVotingCta, NB_TextView tvVotingDescription,
      NB_TextView tvVotingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradientOverlay = gradientOverlay;
    this.ivVotingImage = ivVotingImage;
    this.rlVotingImage = rlVotingImage;
    this.tvExperienceCta = tvExperienceCta;
    this.tvVotingCta = tvVotingCta;
    this.tvVotingDescription = tvVotingDescription;
    this.tvVotingTitle = tvVotingTitle;
  }

  @NonNull
  public static LayoutVotingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVotingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates into root, attaches only when attachToRoot is true, and returns the
    // binding.
    return ViewDataBinding.<LayoutVotingCardBinding>inflateInternal(inflater, R.layout.layout_voting_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVotingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVotingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation, but with no parent and no attach.
    return ViewDataBinding.<LayoutVotingCardBinding>inflateInternal(inflater, R.layout.layout_voting_card, null, false, component);
  }

  public static LayoutVotingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVotingCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated voting card view and casts the result to this type.
    return (LayoutVotingCardBinding)bind(component, view, R.layout.layout_voting_card);
  }
}

/*
 * Holds the four views of the voting header layout (a gradient overlay, a CropImageView banner, a
 * category Spinner and a plain View) and offers static factories that inflate or bind that layout.
 * The class declares no bindable variables, so a subclass only has to map these views into the
 * fields through the protected constructor. Callers reach the views through the public final
 * fields.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.CropImageView;

public abstract class LayoutHeaderVotingBinding extends ViewDataBinding {
  @NonNull
  public final View gradientOverlay;

  @NonNull
  public final CropImageView ivVotingBanner;

  @NonNull
  public final Spinner spinnerCategorySelection;

  @NonNull
  public final View view;

  /**
   * Stores each view exactly as passed; _localFieldCount is forwarded to ViewDataBinding
   * unchanged.
   */
  protected LayoutHeaderVotingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View gradientOverlay, CropImageView ivVotingBanner, Spinner spinnerCategorySelection,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradientOverlay = gradientOverlay;
    this.ivVotingBanner = ivVotingBanner;
    this.spinnerCategorySelection = spinnerCategorySelection;
    this.view = view;
  }

  @NonNull
  public static LayoutHeaderVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot decides whether the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderVotingBinding>inflateInternal(inflater, R.layout.layout_header_voting, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderVotingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so no parent layout parameters apply.
    return ViewDataBinding.<LayoutHeaderVotingBinding>inflateInternal(inflater, R.layout.layout_header_voting, null, false, component);
  }

  @NonNull
  public static LayoutHeaderVotingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderVotingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from layout_header_voting and casts the result to this type.
    return (LayoutHeaderVotingBinding)bind(component, view, R.layout.layout_header_voting);
  }
}

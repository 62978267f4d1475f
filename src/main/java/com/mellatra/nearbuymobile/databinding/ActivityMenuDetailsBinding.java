/*
 * Declares the abstract data binding for the activity_menu_details layout, with four public view
 * fields set through the protected constructor and static inflate and bind helpers. The
 * non-deprecated helpers pass DataBindingUtil's default component to their deprecated overloads,
 * which give the layout id to ViewDataBinding so it builds the concrete binding.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ActivityMenuDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final NB_TextView tvHeaderTxt;

  @NonNull
  public final WebView wvMenuBody;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields the subclass tracks.
   */
  protected ActivityMenuDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ivBack, RelativeLayout rlHeader, NB_TextView tvHeaderTxt, WebView wvMenuBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlHeader = rlHeader;
    this.tvHeaderTxt = tvHeaderTxt;
    this.wvMenuBody = wvMenuBody;
  }

  @NonNull
  public static ActivityMenuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_menu_details under root and returns the binding created
    // for it.
    return ViewDataBinding.<ActivityMenuDetailsBinding>inflateInternal(inflater, R.layout.activity_menu_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMenuDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated view has no parent and is not attached.
    return ViewDataBinding.<ActivityMenuDetailsBinding>inflateInternal(inflater, R.layout.activity_menu_details, null, false, component);
  }

  public static ActivityMenuDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenuDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for this view; the result is then
    // cast to this type.
    return (ActivityMenuDetailsBinding)bind(component, view, R.layout.activity_menu_details);
  }
}

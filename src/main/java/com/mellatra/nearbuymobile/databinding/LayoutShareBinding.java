/*
 * Declares the data binding holder for the share layout: a title text, three card views for
 * separate share targets, and the root row. It has no bindable variables and only gives typed
 * access to these views. Each inflate overload and bind passes the share layout id to the data
 * binding runtime. Overloads without a component argument use the default one.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutShareBinding extends ViewDataBinding {
  /**
   * These view fields are assigned once in the constructor and are final afterwards.
   */
  @NonNull
  public final CardView cvFacebook;

  @NonNull
  public final CardView cvTwitter;

  @NonNull
  public final CardView cvWhatsapp;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final NB_TextView tvShareTitle;

  /**
   * The subclass passes zero for _localFieldCount because this layout has no observable fields.
   */
  protected LayoutShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvFacebook, CardView cvTwitter, CardView cvWhatsapp, LinearLayout llShare,
      NB_TextView tvShareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFacebook = cvFacebook;
    this.cvTwitter = cvTwitter;
    this.cvWhatsapp = cvWhatsapp;
    this.llShare = llShare;
    this.tvShareTitle = tvShareTitle;
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default binding component for the missing argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated share layout is added to root; otherwise root only
    // shapes layout parameters.
    return ViewDataBinding.<LayoutShareBinding>inflateInternal(inflater, R.layout.layout_share, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, leaving the caller to add the root view.
    return ViewDataBinding.<LayoutShareBinding>inflateInternal(inflater, R.layout.layout_share, null, false, component);
  }

  public static LayoutShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime binds against the share layout, and the general result is cast to this class.
    return (LayoutShareBinding)bind(component, view, R.layout.layout_share);
  }
}

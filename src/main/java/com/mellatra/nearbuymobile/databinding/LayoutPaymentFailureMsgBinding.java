/*
 * Declares the data-binding type for the payment failure message panel. It has typed fields for
 * the close icon, the containers and two text views, plus one bindable PanelMessage.
 * setPanelMessage is abstract, so the concrete subclass stores the value and schedules a rebind;
 * getPanelMessage only reads the stored field. The inflate and bind factories all funnel into
 * ViewDataBinding with this layout's resource id, and the shorter ones use the default component.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.transaction.payment.PanelMessage;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutPaymentFailureMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final NB_TextView tvDescription;

  @NonNull
  public final NB_TextView tvTitle;

  /**
   * Written by the subclass's setPanelMessage and read by its executeBindings; null is allowed.
   */
  @Bindable
  protected PanelMessage mPanelMessage;

  protected LayoutPaymentFailureMsgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, LinearLayout llRoot, FrameLayout parentLayout,
      NB_TextView tvDescription, NB_TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llRoot = llRoot;
    this.parentLayout = parentLayout;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setPanelMessage(@Nullable PanelMessage panelMessage);

  @Nullable
  public PanelMessage getPanelMessage() {
    return mPanelMessage;
  }

  @NonNull
  public static LayoutPaymentFailureMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentFailureMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the view tree and its binding in one step; attachToRoot is passed through unchanged.
    return ViewDataBinding.<LayoutPaymentFailureMsgBinding>inflateInternal(inflater, R.layout.layout_payment_failure_msg, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPaymentFailureMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentFailureMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached variant: no parent, never attached.
    return ViewDataBinding.<LayoutPaymentFailureMsgBinding>inflateInternal(inflater, R.layout.layout_payment_failure_msg, null, false, component);
  }

  public static LayoutPaymentFailureMsgBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPaymentFailureMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes the view was inflated from this layout.
    return (LayoutPaymentFailureMsgBinding)bind(component, view, R.layout.layout_payment_failure_msg);
  }
}

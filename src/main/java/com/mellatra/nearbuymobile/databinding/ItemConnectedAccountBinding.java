/*
 * Declares the view references for the item_connected_account layout and the static entry points
 * that inflate or bind it through the data binding library. Its inflate and bind methods hand the
 * layout id to ViewDataBinding, which creates a concrete subclass that fills the seven view
 * fields; no model variable is declared, so callers use these fields directly.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemConnectedAccountBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView connectedCtaButton;

  @NonNull
  public final View dividerConnectedAccount;

  @NonNull
  public final ImageView ivConnectedAccount;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final LinearLayout lvDescription;

  @NonNull
  public final NB_TextView tvConnectedText;

  @NonNull
  public final NB_TextView tvDescription;

  /**
   * The subclass passes in views it has already looked up from the layout; _localFieldCount is the
   * number of observable fields that the subclass tracks.
   */
  protected ItemConnectedAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView connectedCtaButton, View dividerConnectedAccount,
      ImageView ivConnectedAccount, ImageView ivNote, LinearLayout lvDescription,
      NB_TextView tvConnectedText, NB_TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectedCtaButton = connectedCtaButton;
    this.dividerConnectedAccount = dividerConnectedAccount;
    this.ivConnectedAccount = ivConnectedAccount;
    this.ivNote = ivNote;
    this.lvDescription = lvDescription;
    this.tvConnectedText = tvConnectedText;
    this.tvDescription = tvDescription;
  }

  /**
   * Passes the default component, the one set through DataBindingUtil; with attachToRoot true the
   * new view is added to root.
   */
  @NonNull
  public static ItemConnectedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed straight through to inflateInternal, which builds the binding for this
   * layout id.
   */
  @NonNull
  @Deprecated
  public static ItemConnectedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConnectedAccountBinding>inflateInternal(inflater, R.layout.item_connected_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConnectedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConnectedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view to a container
    // itself.
    return ViewDataBinding.<ItemConnectedAccountBinding>inflateInternal(inflater, R.layout.item_connected_account, null, false, component);
  }

  @NonNull
  public static ItemConnectedAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConnectedAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_connected_account layout, or the lookup cannot
    // produce this binding type.
    return (ItemConnectedAccountBinding)bind(component, view, R.layout.item_connected_account);
  }
}

/*
 * Exposes the single text view of the item_offer_timings layout and the static inflate and bind
 * entry points for it. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated twins. Those twins pass
 * R.layout.item_offer_timings to ViewDataBinding and cast the result.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemOfferTimingsBinding extends ViewDataBinding {

  public final NB_TextView tvTiming;

  protected ItemOfferTimingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView tvTiming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTiming = tvTiming;
  }

  public static ItemOfferTimingsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new view joins root; when it is false, root can still
    // supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfferTimingsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ItemOfferTimingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_offer_timings, root, attachToRoot, component);
  }

  public static ItemOfferTimingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfferTimingsBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return (ItemOfferTimingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_offer_timings, null, false, component);
  }

  public static ItemOfferTimingsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfferTimingsBinding bind(View view, Object component) {
    return (ItemOfferTimingsBinding)ViewDataBinding.bind(component, view, R.layout.item_offer_timings);
  }
}

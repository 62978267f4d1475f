/*
 * Declares the typed view fields for the item_offer_child layout and the static ways to obtain a
 * binding for it. Each public inflate or bind without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_offer_child and casts
 * the result to this type.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public abstract class ItemOfferChildBinding extends ViewDataBinding {

  public final RelativeLayout containerMenuMore;

  public final LinearLayout offerCtas;

  public final LinearLayout offerDescriptions;

  /**
   * The concrete subclass passes the views in, and they are stored once; the fields are final, so
   * a binding never points at other views.
   */
  protected ItemOfferChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerMenuMore, LinearLayout offerCtas, LinearLayout offerDescriptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMenuMore = containerMenuMore;
    this.offerCtas = offerCtas;
    this.offerDescriptions = offerDescriptions;
  }

  public static ItemOfferChildBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfferChildBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ItemOfferChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_offer_child, root, attachToRoot, component);
  }

  public static ItemOfferChildBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfferChildBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent given, the view is inflated unattached, with root null and attachToRoot
    // false.
    return (ItemOfferChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_offer_child, null, false, component);
  }

  public static ItemOfferChildBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfferChildBinding bind(View view, Object component) {
    return (ItemOfferChildBinding)ViewDataBinding.bind(component, view, R.layout.item_offer_child);
  }
}

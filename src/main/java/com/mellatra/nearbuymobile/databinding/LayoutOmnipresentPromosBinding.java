/*
 * Declares the typed data-binding class for the omnipresent promos layout, exposing nine of its
 * views as final fields. A concrete subclass passes the view instances in through the protected
 * constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_omnipresent_promos. The bind overloads go through ViewDataBinding's bind with
 * the same layout id. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_ExpandedListView;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutOmnipresentPromosBinding extends ViewDataBinding {
  @NonNull
  public final NB_ExpandedListView expListView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final CardView parentHorizontal;

  @NonNull
  public final LinearLayout parentVertical;

  @NonNull
  public final RecyclerView promoRecylerView;

  /**
   * This field is the layout's own top-level LinearLayout; the parameter named root in the inflate
   * methods is instead the parent ViewGroup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final NB_TextView tvHorizontalHeaderSubTitle;

  @NonNull
  public final NB_TextView tvHorizontalHeaderTitle;

  @NonNull
  public final View viewSeperator;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; each view argument is stored as given, so
   * argument order must match the field meanings.
   */
  protected LayoutOmnipresentPromosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_ExpandedListView expListView, LinearLayout llParent, CardView parentHorizontal,
      LinearLayout parentVertical, RecyclerView promoRecylerView, LinearLayout root,
      NB_TextView tvHorizontalHeaderSubTitle, NB_TextView tvHorizontalHeaderTitle,
      View viewSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expListView = expListView;
    this.llParent = llParent;
    this.parentHorizontal = parentHorizontal;
    this.parentVertical = parentVertical;
    this.promoRecylerView = promoRecylerView;
    this.root = root;
    this.tvHorizontalHeaderSubTitle = tvHorizontalHeaderSubTitle;
    this.tvHorizontalHeaderTitle = tvHorizontalHeaderTitle;
    this.viewSeperator = viewSeperator;
  }

  @NonNull
  public static LayoutOmnipresentPromosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root as the parent; it only receives the inflated view when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOmnipresentPromosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; inflateInternal inflates the layout and returns it as this binding
    // type.
    return ViewDataBinding.<LayoutOmnipresentPromosBinding>inflateInternal(inflater, R.layout.layout_omnipresent_promos, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOmnipresentPromosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOmnipresentPromosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root's XML layout params are not resolved
    // against any container.
    return ViewDataBinding.<LayoutOmnipresentPromosBinding>inflateInternal(inflater, R.layout.layout_omnipresent_promos, null, false, component);
  }

  @NonNull
  public static LayoutOmnipresentPromosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOmnipresentPromosBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view; the cast assumes the view's layout is
    // layout_omnipresent_promos.
    return (LayoutOmnipresentPromosBinding)bind(component, view, R.layout.layout_omnipresent_promos);
  }
}

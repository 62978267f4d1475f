/*
 * Gives typed access to the card view of the layout_mol_new layout, the only view this binding
 * exposes. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.layout_mol_new, and the bind overloads pass an existing view to ViewDataBinding.bind
 * with the same id. Overloads without a component supply DataBindingUtil.getDefaultComponent(),
 * and the library returns the concrete subclass that fills molSectionCard.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public abstract class LayoutMolNewBinding extends ViewDataBinding {
  @NonNull
  public final CardView molSectionCard;

  /**
   * The subclass passes the card from the inflated tree. The field is final and is set only here.
   */
  protected LayoutMolNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView molSectionCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.molSectionCard = molSectionCard;
  }

  @NonNull
  public static LayoutMolNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMolNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMolNewBinding>inflateInternal(inflater, R.layout.layout_mol_new, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMolNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMolNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false returns the card unattached, for the caller to add to a
    // parent.
    return ViewDataBinding.<LayoutMolNewBinding>inflateInternal(inflater, R.layout.layout_mol_new, null, false, component);
  }

  public static LayoutMolNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMolNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMolNewBinding)bind(component, view, R.layout.layout_mol_new);
  }
}

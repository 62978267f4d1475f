/*
 * Declares the data-binding type for the item_mol_new layout: it holds the layout's views as final
 * fields and the bound MOLSection in mMoldata. The static inflate and bind methods hand layout
 * creation or view mapping to ViewDataBinding, which returns the concrete subclass. Callers set
 * the section through setMoldata. That method is abstract here, so the subclass decides how the
 * views are refreshed from the section.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MOLSection;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemMolNewBinding extends ViewDataBinding {
  public final NB_TextView ctasubtitle;

  public final NB_TextView ctatext;

  public final View dividerview;

  public final NB_TextView footertext;

  public final LinearLayout llCTA1;

  public final LinearLayout llTags;

  public final NB_TextView molHeader;

  public final NB_TextView moredealtext;

  public final ConstraintLayout viewDealSection;

  /**
   * Written only by the subclass's setMoldata; getMoldata returns it as it stands, so it stays
   * null until a section is set.
   */
  protected MOLSection mMoldata;

  /**
   * Every view reference is passed in by the subclass after it maps the inflated views; this class
   * never looks views up itself.
   */
  protected ItemMolNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView ctasubtitle, NB_TextView ctatext, View dividerview, NB_TextView footertext,
      LinearLayout llCTA1, LinearLayout llTags, NB_TextView molHeader, NB_TextView moredealtext,
      ConstraintLayout viewDealSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctasubtitle = ctasubtitle;
    this.ctatext = ctatext;
    this.dividerview = dividerview;
    this.footertext = footertext;
    this.llCTA1 = llCTA1;
    this.llTags = llTags;
    this.molHeader = molHeader;
    this.moredealtext = moredealtext;
    this.viewDealSection = viewDealSection;
  }

  /**
   * Callers must go through this method instead of writing mMoldata directly, because the subclass
   * uses it to mark the binding dirty and schedule a rebind.
   */
  public abstract void setMoldata(@Nullable MOLSection moldata);

  @Nullable
  public MOLSection getMoldata() {
    return mMoldata;
  }

  @NonNull
  public static ItemMolNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMolNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMolNewBinding>inflateInternal(inflater, R.layout.item_mol_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMolNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMolNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMolNewBinding>inflateInternal(inflater, R.layout.item_mol_new, null, false, component);
  }

  @NonNull
  public static ItemMolNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMolNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_mol_new, since ViewDataBinding
    // resolves the binding from that layout id.
    return (ItemMolNewBinding)bind(component, view, R.layout.item_mol_new);
  }
}

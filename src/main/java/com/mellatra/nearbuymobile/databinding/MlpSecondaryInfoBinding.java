/*
 * Declares the typed handle for the secondary-info layout. Public final fields hold the address,
 * phone, description, need-to-know and award views, and mSection holds the bound MLPSection.
 * Static inflate and bind factories build instances through ViewDataBinding. A subclass supplies
 * setSection and the view lookup; this class only stores what it is given.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class MlpSecondaryInfoBinding extends ViewDataBinding {
  /**
   * The section containers are LinearLayouts. In the subclass, awardSection, needToKnowSection and
   * phoneNumSection, together with moreNumberText, are the views whose visibility each binding
   * pass sets.
   */
  @NonNull
  public final LinearLayout addressSection;

  @NonNull
  public final NB_TextView addressText;

  @NonNull
  public final NB_TextView addressTitle;

  @NonNull
  public final LinearLayout awardLayout;

  @NonNull
  public final LinearLayout awardSection;

  @NonNull
  public final NB_TextView awardsTitle;

  @NonNull
  public final NB_TextView description;

  @NonNull
  public final LinearLayout descriptionSection;

  @NonNull
  public final NB_TextView heading;

  @NonNull
  public final NB_TextView moreLocationsText;

  @NonNull
  public final NB_TextView moreNumberText;

  @NonNull
  public final NB_TextView needToKnow;

  @NonNull
  public final LinearLayout needToKnowLayout;

  @NonNull
  public final LinearLayout needToKnowSection;

  @NonNull
  public final NB_TextView needToKnowSubtitle;

  @NonNull
  public final LinearLayout phoneNumSection;

  @NonNull
  public final NB_TextView phoneNumText;

  @NonNull
  public final NB_TextView readMoreCta;

  @Bindable
  protected MLPSection mSection;

  /**
   * The eighteen views arrive in alphabetical parameter order and are stored unchanged. Many of
   * them share the NB_TextView or LinearLayout type, so two swapped arguments still compile but
   * leave the wrong view in a field.
   */
  protected MlpSecondaryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressSection, NB_TextView addressText, NB_TextView addressTitle,
      LinearLayout awardLayout, LinearLayout awardSection, NB_TextView awardsTitle,
      NB_TextView description, LinearLayout descriptionSection, NB_TextView heading,
      NB_TextView moreLocationsText, NB_TextView moreNumberText, NB_TextView needToKnow,
      LinearLayout needToKnowLayout, LinearLayout needToKnowSection,
      NB_TextView needToKnowSubtitle, LinearLayout phoneNumSection, NB_TextView phoneNumText,
      NB_TextView readMoreCta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressSection = addressSection;
    this.addressText = addressText;
    this.addressTitle = addressTitle;
    this.awardLayout = awardLayout;
    this.awardSection = awardSection;
    this.awardsTitle = awardsTitle;
    this.description = description;
    this.descriptionSection = descriptionSection;
    this.heading = heading;
    this.moreLocationsText = moreLocationsText;
    this.moreNumberText = moreNumberText;
    this.needToKnow = needToKnow;
    this.needToKnowLayout = needToKnowLayout;
    this.needToKnowSection = needToKnowSection;
    this.needToKnowSubtitle = needToKnowSubtitle;
    this.phoneNumSection = phoneNumSection;
    this.phoneNumText = phoneNumText;
    this.readMoreCta = readMoreCta;
  }

  public abstract void setSection(@Nullable MLPSection section);

  /**
   * Returns the last section the subclass stored, or null if none was set.
   */
  @Nullable
  public MLPSection getSection() {
    return mSection;
  }

  @NonNull
  public static MlpSecondaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward
    // to the deprecated overloads that take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MlpSecondaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflateInternal unchanged, with R.layout.mlp_secondary_info as
    // the layout to inflate.
    return ViewDataBinding.<MlpSecondaryInfoBinding>inflateInternal(inflater, R.layout.mlp_secondary_info, root, attachToRoot, component);
  }

  @NonNull
  public static MlpSecondaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MlpSecondaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view stays detached and is not sized by any
    // parent's layout params.
    return ViewDataBinding.<MlpSecondaryInfoBinding>inflateInternal(inflater, R.layout.mlp_secondary_info, null, false, component);
  }

  public static MlpSecondaryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MlpSecondaryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one, and casts the result
    // to this type.
    return (MlpSecondaryInfoBinding)bind(component, view, R.layout.mlp_secondary_info);
  }
}

/*
 * Abstract data-binding holder for the item_mlp_social_links layout. It exposes the title,
 * description, divider, social link FlexboxLayout and bottom margin view, along with the bound
 * MLPSection. The section is written through the abstract setSection and read back through
 * getSection. Every inflate and bind overload resolves through the framework with this layout id,
 * and the overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemMlpSocialLinksBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final FlexboxLayout socialLinkSection;

  @NonNull
  public final NB_TextView title;

  @NonNull
  public final View viewMarginBottom;

  @Bindable
  protected MLPSection mSection;

  /**
   * The views are stored exactly as passed, so the subclass must supply them in this parameter
   * order.
   */
  protected ItemMlpSocialLinksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView description, View divider, FlexboxLayout socialLinkSection, NB_TextView title,
      View viewMarginBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.divider = divider;
    this.socialLinkSection = socialLinkSection;
    this.title = title;
    this.viewMarginBottom = viewMarginBottom;
  }

  /**
   * The concrete binding stores the section, marks it dirty and requests a rebind, which then sets
   * the title text and its visibility from the section heading.
   */
  public abstract void setSection(@Nullable MLPSection section);

  @Nullable
  public MLPSection getSection() {
    return mSection;
  }

  @NonNull
  public static ItemMlpSocialLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMlpSocialLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMlpSocialLinksBinding>inflateInternal(inflater, R.layout.item_mlp_social_links, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMlpSocialLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMlpSocialLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view with no parent layout params.
    return ViewDataBinding.<ItemMlpSocialLinksBinding>inflateInternal(inflater, R.layout.item_mlp_social_links, null, false, component);
  }

  @NonNull
  public static ItemMlpSocialLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMlpSocialLinksBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework chooses the binding class by layout id, so this cast depends on
    // item_mlp_social_links resolving to a subclass of this type.
    return (ItemMlpSocialLinksBinding)bind(component, view, R.layout.item_mlp_social_links);
  }
}

package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Binding for R.layout.item_expandable_footer that exposes its two views with ids; instances come
 * only from the inflate and bind methods below.
 */
public abstract class ItemExpandableFooterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpandableClick;

  @NonNull
  public final NB_TextView tvMore;

  /**
   * The view fields are final and set once here, so the binding always points at the views it was
   * built with.
   */
  protected ItemExpandableFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExpandableClick, NB_TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpandableClick = ivExpandableClick;
    this.tvMore = tvMore;
  }

  @NonNull
  public static ItemExpandableFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this call gives the same result as the deprecated overload
    // given that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_expandable_footer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemExpandableFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the inflated layout is added to root before
    // the binding is returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_expandable_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpandableFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_expandable_footer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemExpandableFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and unattached, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ItemExpandableFooterBinding>inflateInternal(inflater, R.layout.item_expandable_footer, null, false, component);
  }

  public static ItemExpandableFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemExpandableFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding class to build for the view, so the view must
    // come from item_expandable_footer.
    return (ItemExpandableFooterBinding)bind(component, view, R.layout.item_expandable_footer);
  }
}

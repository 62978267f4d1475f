package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Handles data binding for item_menu_view.xml layout.
 */
public abstract class ItemMenuViewBinding extends ViewDataBinding {
  /**
   * Each of the three views is assigned once by the constructor and never reassigned.
   */
  @NonNull
  public final ImageView ivImg;

  /**
   * rlImg is a CardView despite its name; code that treats it as a RelativeLayout would fail to
   * cast.
   */
  @NonNull
  public final CardView rlImg;

  @NonNull
  public final NB_TextView tvImgMoreCard;

  /**
   * Views are passed by position in field order; each has its own type, so a misordered call fails
   * to compile.
   */
  protected ItemMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, CardView rlImg, NB_TextView tvImgMoreCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.rlImg = rlImg;
    this.tvImgMoreCard = tvImgMoreCard;
  }

  @NonNull
  public static ItemMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so the result depends on whatever
    // DataBindingUtil.setDefaultComponent last set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Use
   * DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding type comes from R.layout.item_menu_view; the generic type only names the
    // expected result.
    return ViewDataBinding.<ItemMenuViewBinding>inflateInternal(inflater, R.layout.item_menu_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Use
   * DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemMenuViewBinding>inflateInternal(inflater, R.layout.item_menu_view, null, false, component);
  }

  @NonNull
  public static ItemMenuViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Use
   * DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemMenuViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_menu_view.
    return (ItemMenuViewBinding)bind(component, view, R.layout.item_menu_view);
  }
}

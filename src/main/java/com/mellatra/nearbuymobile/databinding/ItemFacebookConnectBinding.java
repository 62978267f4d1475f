/*
 * Abstract data-binding holder for the item_facebook_connect layout. It exposes one final,
 * non-null field per view with an ID, and its static factories either inflate that layout or bind
 * an existing view tree to it. Field values arrive only through the protected constructor, which
 * ItemFacebookConnectBindingImpl calls after mapping the views into an array. The factories get
 * their instance from the data-binding runtime. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the actual work.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemFacebookConnectBinding extends ViewDataBinding {
  /**
   * Receives the layout's root view: the subclass passes bindings[0], the slot reserved for the
   * root.
   */
  @NonNull
  public final RelativeLayout containerFb;

  /**
   * Typed as a plain View, so the subclass's cast succeeds whatever view class the layout uses for
   * this ID.
   */
  @NonNull
  public final View dividerLikeCheckedin;

  @NonNull
  public final View dividerLikeCheckinImages;

  @NonNull
  public final NB_TextView fbConnectButton;

  @NonNull
  public final NB_TextView fbConnectHeader;

  @NonNull
  public final ProgressBar fbConnectProgressbar;

  @NonNull
  public final NB_TextView fbConnectText;

  @NonNull
  public final NB_TextView fbFriendsCheckedinText;

  @NonNull
  public final NB_TextView fbFriendsLikeText;

  @NonNull
  public final ImageView ivCheckedinImg;

  @NonNull
  public final ImageView ivFbConnectHeaderIcon;

  @NonNull
  public final ImageView ivLikedImg;

  @NonNull
  public final LinearLayout llCheckedinContainer;

  @NonNull
  public final LinearLayout llFbContainer;

  @NonNull
  public final LinearLayout llFbFriendsCheckedinImages;

  @NonNull
  public final LinearLayout llFbFriendsLikeImages;

  @NonNull
  public final LinearLayout llFbLikeCheckedinCount;

  @NonNull
  public final LinearLayout llLikedContainer;

  @NonNull
  public final NB_TextView tvCheckedinTxt;

  @NonNull
  public final NB_TextView tvFbCheckedinCount;

  @NonNull
  public final NB_TextView tvFbLikeCount;

  @NonNull
  public final NB_TextView tvLikeTxt;

  /**
   * Parameters come in alphabetical order of field name, not layout order. The subclass must pass
   * each array slot to the matching position, because a swapped pair of same-typed views would
   * still compile but wire the wrong widget.
   */
  protected ItemFacebookConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerFb, View dividerLikeCheckedin, View dividerLikeCheckinImages,
      NB_TextView fbConnectButton, NB_TextView fbConnectHeader,
      ProgressBar fbConnectProgressbar, NB_TextView fbConnectText,
      NB_TextView fbFriendsCheckedinText, NB_TextView fbFriendsLikeText, ImageView ivCheckedinImg,
      ImageView ivFbConnectHeaderIcon, ImageView ivLikedImg, LinearLayout llCheckedinContainer,
      LinearLayout llFbContainer, LinearLayout llFbFriendsCheckedinImages,
      LinearLayout llFbFriendsLikeImages, LinearLayout llFbLikeCheckedinCount,
      LinearLayout llLikedContainer, NB_TextView tvCheckedinTxt, NB_TextView tvFbCheckedinCount,
      NB_TextView tvFbLikeCount, NB_TextView tvLikeTxt) {
    // _localFieldCount is the number of observable fields the runtime tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFb = containerFb;
    this.dividerLikeCheckedin = dividerLikeCheckedin;
    this.dividerLikeCheckinImages = dividerLikeCheckinImages;
    this.fbConnectButton = fbConnectButton;
    this.fbConnectHeader = fbConnectHeader;
    this.fbConnectProgressbar = fbConnectProgressbar;
    this.fbConnectText = fbConnectText;
    this.fbFriendsCheckedinText = fbFriendsCheckedinText;
    this.fbFriendsLikeText = fbFriendsLikeText;
    this.ivCheckedinImg = ivCheckedinImg;
    this.ivFbConnectHeaderIcon = ivFbConnectHeaderIcon;
    this.ivLikedImg = ivLikedImg;
    this.llCheckedinContainer = llCheckedinContainer;
    this.llFbContainer = llFbContainer;
    this.llFbFriendsCheckedinImages = llFbFriendsCheckedinImages;
    this.llFbFriendsLikeImages = llFbFriendsLikeImages;
    this.llFbLikeCheckedinCount = llFbLikeCheckedinCount;
    this.llLikedContainer = llLikedContainer;
    this.tvCheckedinTxt = tvCheckedinTxt;
    this.tvFbCheckedinCount = tvFbCheckedinCount;
    this.tvFbLikeCount = tvFbLikeCount;
    this.tvLikeTxt = tvLikeTxt;
  }

  /**
   * root may be null. With attachToRoot true the inflated tree is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static ItemFacebookConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_facebook_connect, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFacebookConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic result is inferred as this type from the return statement.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_facebook_connect, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ItemFacebookConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_facebook_connect, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFacebookConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<ItemFacebookConnectBinding>inflateInternal(inflater, R.layout.item_facebook_connect, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating one, using the default component.
   */
  public static ItemFacebookConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemFacebookConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's resource ID so the runtime binds the view as item_facebook_connect,
    // then narrows the result to this type.
    return (ItemFacebookConnectBinding)bind(component, view, R.layout.item_facebook_connect);
  }
}

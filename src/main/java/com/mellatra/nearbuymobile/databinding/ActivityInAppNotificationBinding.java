/*
 * Exposes the sixteen id-bearing views of the activity_in_app_notification layout as final fields,
 * so callers read views through these fields instead of findViewById. Among them are a WebView, a
 * ListView, two ScrollViews, a CardView, an NB_AutoScrollViewPager paired with a
 * CirclePageIndicator, and six NB_TextViews. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * Those overloads call ViewDataBinding.inflateInternal, or the inherited bind, with
 * R.layout.activity_in_app_notification.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_AutoScrollViewPager;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.viewpagerindicator.CirclePageIndicator;

public abstract class ActivityInAppNotificationBinding extends ViewDataBinding {
  @NonNull
  public final CirclePageIndicator circlePageIndicator;

  @NonNull
  public final LinearLayout contentBasedTemplate;

  @NonNull
  public final NB_TextView contentHeaderTitle;

  @NonNull
  public final LinearLayout contentStringsLayout;

  @NonNull
  public final ImageView crossButton;

  @NonNull
  public final NB_TextView dialogDescription;

  @NonNull
  public final NB_TextView dialogHeading;

  /**
   * inAppParentScrollview and inAppScrollView are distinct ScrollView instances with separate ids,
   * so pick the field by its name and not by its type.
   */
  @NonNull
  public final ScrollView inAppParentScrollview;

  @NonNull
  public final ScrollView inAppScrollView;

  @NonNull
  public final CardView mainLayoutCard;

  @NonNull
  public final NB_TextView negativeAction;

  @NonNull
  public final NB_TextView positiveAction;

  @NonNull
  public final NB_TextView promoText;

  @NonNull
  public final ListView stringContentList;

  @NonNull
  public final NB_AutoScrollViewPager upperImagePager;

  @NonNull
  public final WebView webview;

  /**
   * The sixteen view parameters are positional and ordered alphabetically by field name, not by
   * their place in the layout. Several share the NB_TextView type, so arguments passed in the
   * wrong order would still compile but land in the wrong fields.
   */
  protected ActivityInAppNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CirclePageIndicator circlePageIndicator,
      LinearLayout contentBasedTemplate, NB_TextView contentHeaderTitle,
      LinearLayout contentStringsLayout, ImageView crossButton, NB_TextView dialogDescription,
      NB_TextView dialogHeading, ScrollView inAppParentScrollview, ScrollView inAppScrollView,
      CardView mainLayoutCard, NB_TextView negativeAction, NB_TextView positiveAction,
      NB_TextView promoText, ListView stringContentList, NB_AutoScrollViewPager upperImagePager,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circlePageIndicator = circlePageIndicator;
    this.contentBasedTemplate = contentBasedTemplate;
    this.contentHeaderTitle = contentHeaderTitle;
    this.contentStringsLayout = contentStringsLayout;
    this.crossButton = crossButton;
    this.dialogDescription = dialogDescription;
    this.dialogHeading = dialogHeading;
    this.inAppParentScrollview = inAppParentScrollview;
    this.inAppScrollView = inAppScrollView;
    this.mainLayoutCard = mainLayoutCard;
    this.negativeAction = negativeAction;
    this.positiveAction = positiveAction;
    this.promoText = promoText;
    this.stringContentList = stringContentList;
    this.upperImagePager = upperImagePager;
    this.webview = webview;
  }

  @NonNull
  public static ActivityInAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that takes a root funnels into this overload. With attachToRoot true, the
    // inflated tree is added to root as well as being returned through the binding.
    return ViewDataBinding.<ActivityInAppNotificationBinding>inflateInternal(inflater, R.layout.activity_in_app_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the layout_ attributes on the layout's root
    // element. Pass a root with attachToRoot false when those sizes matter.
    return ViewDataBinding.<ActivityInAppNotificationBinding>inflateInternal(inflater, R.layout.activity_in_app_notification, null, false, component);
  }

  public static ActivityInAppNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInAppNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from activity_in_app_notification, because the inherited
    // bind maps views under it for that layout id before the result is cast.
    return (ActivityInAppNotificationBinding)bind(component, view, R.layout.activity_in_app_notification);
  }
}

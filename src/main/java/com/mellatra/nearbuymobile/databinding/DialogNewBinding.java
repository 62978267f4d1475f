/*
 * Data-binding holder for the dialog_new layout, with references to an icon, three linear layouts,
 * a scroll view and four text views for the header, the message and two actions. The static
 * factories pass R.layout.dialog_new to the data binding library, which inflates or binds it and
 * returns the concrete binding registered for that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(); the ones that take a component are deprecated.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class DialogNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContentList;

  @NonNull
  public final LinearLayout llCta;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final NB_TextView tvDialogAction1;

  @NonNull
  public final NB_TextView tvDialogAction2;

  @NonNull
  public final NB_TextView tvDialogHeader;

  @NonNull
  public final NB_TextView tvDialogMessage;

  /**
   * Called by the concrete binding with views it has already resolved. Each is stored without
   * checks, and _localFieldCount goes to ViewDataBinding.
   */
  protected DialogNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llContentList, LinearLayout llCta, LinearLayout llRoot,
      ScrollView svContent, NB_TextView tvDialogAction1, NB_TextView tvDialogAction2,
      NB_TextView tvDialogHeader, NB_TextView tvDialogMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llContentList = llContentList;
    this.llCta = llCta;
    this.llRoot = llRoot;
    this.svContent = svContent;
    this.tvDialogAction1 = tvDialogAction1;
    this.tvDialogAction2 = tvDialogAction2;
    this.tvDialogHeader = tvDialogHeader;
    this.tvDialogMessage = tvDialogMessage;
  }

  @NonNull
  public static DialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated view joins root, and the type argument casts the
    // library's result.
    return ViewDataBinding.<DialogNewBinding>inflateInternal(inflater, R.layout.dialog_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must place the returned root itself.
    return ViewDataBinding.<DialogNewBinding>inflateInternal(inflater, R.layout.dialog_new, null, false, component);
  }

  public static DialogNewBinding bind(@NonNull View view) {
    // view should be the root of an inflated dialog_new layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library maps the layout id to its binding class, and the cast narrows the
    // ViewDataBinding it returns.
    return (DialogNewBinding)bind(component, view, R.layout.dialog_new);
  }
}

/*
 * Holds five views of the mlp_nb_promise layout plus a bindable MLPSection. They are an icon, a
 * help image, a plain View named line, a text view and a LinearLayout. Inflation and binding go
 * through ViewDataBinding with R.layout.mlp_nb_promise. The subclass it returns receives the views
 * in the constructor and supplies setSection.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class MlpNbPromiseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView helpBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llViewRoot;

  @NonNull
  public final NB_TextView tvItemText;

  /**
   * Only the subclass writes this field; getSection returns whatever it last stored, or null.
   */
  @Bindable
  protected MLPSection mSection;

  /**
   * _localFieldCount is forwarded to ViewDataBinding untouched, and the views are kept exactly as
   * the subclass casts them.
   */
  protected MlpNbPromiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView helpBtn, ImageView icon, View line, LinearLayout llViewRoot,
      NB_TextView tvItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpBtn = helpBtn;
    this.icon = icon;
    this.line = line;
    this.llViewRoot = llViewRoot;
    this.tvItemText = tvItemText;
  }

  public abstract void setSection(@Nullable MLPSection section);

  @Nullable
  public MLPSection getSection() {
    return mSection;
  }

  @NonNull
  public static MlpNbPromiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MlpNbPromiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal, which inflates the layout and returns its
    // binding as this type.
    return ViewDataBinding.<MlpNbPromiseBinding>inflateInternal(inflater, R.layout.mlp_nb_promise, root, attachToRoot, component);
  }

  @NonNull
  public static MlpNbPromiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MlpNbPromiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and not yet in any hierarchy.
    return ViewDataBinding.<MlpNbPromiseBinding>inflateInternal(inflater, R.layout.mlp_nb_promise, null, false, component);
  }

  public static MlpNbPromiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MlpNbPromiseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from mlp_nb_promise and casts it
    // to this type.
    return (MlpNbPromiseBinding)bind(component, view, R.layout.mlp_nb_promise);
  }
}

/*
 * Abstract data-binding base for the activity_splash layout, holding one bindable value of type
 * StaticStringModel.SplashScreen. Its static inflate and bind overloads all forward the layout ID
 * to ViewDataBinding helpers, and the binding library returns the concrete subclass that
 * implements setSplashScreen. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringModel;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * Stores the value last passed to setSplashScreen and is what getSplashScreen returns; it is
   * null until a value is set.
   */
  protected StaticStringModel.SplashScreen mSplashScreen;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSplashScreen(@Nullable StaticStringModel.SplashScreen splashScreen);

  @Nullable
  public StaticStringModel.SplashScreen getSplashScreen() {
    return mSplashScreen;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_splash into root, attaching it when attachToRoot is true,
    // and returns the binding the library builds for that layout.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the activity_splash layout ID; the cast narrows the general
    // ViewDataBinding result to this type.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}

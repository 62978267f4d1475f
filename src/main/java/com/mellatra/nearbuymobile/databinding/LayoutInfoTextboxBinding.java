/*
 * Gives typed access to the four views of the info textbox layout (an input field, a label and two
 * plain views) and offers static entry points that either inflate that layout or attach to a view
 * already inflated from it. Every inflate and bind overload ends in the AndroidX data binding
 * helpers with this layout's resource ID, and the library picks the concrete subclass to return.
 * No bindable variables are declared, so the binding only caches views and never pushes data into
 * them.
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
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutInfoTextboxBinding extends ViewDataBinding {
  @NonNull
  public final NB_EditText etInput;

  @NonNull
  public final View header;

  @NonNull
  public final View line;

  @NonNull
  public final NB_TextView tvLabel;

  /**
   * The concrete subclass calls this with views it has already located in the inflated hierarchy.
   * Each reference is final, so it stays fixed for the life of the binding.
   */
  protected LayoutInfoTextboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_EditText etInput, View header, View line, NB_TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.header = header;
    this.line = line;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static LayoutInfoTextboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoTextboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInfoTextboxBinding>inflateInternal(inflater, R.layout.layout_info_textbox, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInfoTextboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoTextboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the layout is inflated standalone, so the caller
    // must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<LayoutInfoTextboxBinding>inflateInternal(inflater, R.layout.layout_info_textbox, null, false, component);
  }

  public static LayoutInfoTextboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfoTextboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building the binding registered for this layout ID; the view
    // must come from that layout.
    return (LayoutInfoTextboxBinding)bind(component, view, R.layout.layout_info_textbox);
  }
}

/*
 * Declares the heading text, the suggestion container and the section variable for the
 * mol_suggestion_layout layout, with a subclass supplying the binding behaviour. The inflate and
 * bind overloads all resolve to ViewDataBinding helpers keyed by the same layout id. The forms
 * without a component argument substitute DataBindingUtil's default. The two view fields are final
 * and set once from the subclass constructor.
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

public abstract class MolSuggestionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView heading;

  @NonNull
  public final LinearLayout molSuggestionLayout;

  /**
   * Backing store for the section; it is null until setSection is called, and getSection returns
   * it as is.
   */
  @Bindable
  protected MLPSection mSection;

  protected MolSuggestionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView heading, LinearLayout molSuggestionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heading = heading;
    this.molSuggestionLayout = molSuggestionLayout;
  }

  public abstract void setSection(@Nullable MLPSection section);

  @Nullable
  public MLPSection getSection() {
    return mSection;
  }

  @NonNull
  public static MolSuggestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MolSuggestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates mol_suggestion_layout under the given root, and attaches only if attachToRoot is
    // true.
    return ViewDataBinding.<MolSuggestionLayoutBinding>inflateInternal(inflater, R.layout.mol_suggestion_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MolSuggestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MolSuggestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller adds the root itself.
    return ViewDataBinding.<MolSuggestionLayoutBinding>inflateInternal(inflater, R.layout.mol_suggestion_layout, null, false, component);
  }

  @NonNull
  public static MolSuggestionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MolSuggestionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout and narrows the result.
    return (MolSuggestionLayoutBinding)bind(component, view, R.layout.mol_suggestion_layout);
  }
}

/*
 * Data binding class for parallel_bullets_layout. It exposes a RecyclerView for the bullets, title
 * and description text views, and one bindable MLPSection variable. setSection is abstract and
 * getSection returns the stored value. Instances come from the inflate overloads, which fall back
 * to DataBindingUtil.getDefaultComponent(), or from bind on an existing view; every path resolves
 * to the parallel_bullets_layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ParallelBulletsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bulletSection;

  @NonNull
  public final NB_TextView description;

  @NonNull
  public final NB_TextView title;

  @Bindable
  protected MLPSection mSection;

  /**
   * The three views arrive from the subclass's mapped array and are fixed for the binding's
   * lifetime.
   */
  protected ParallelBulletsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bulletSection, NB_TextView description, NB_TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletSection = bulletSection;
    this.description = description;
    this.title = title;
  }

  /**
   * ParallelBulletsLayoutBindingImpl implements this by writing the value into mSection.
   */
  public abstract void setSection(@Nullable MLPSection section);

  @Nullable
  public MLPSection getSection() {
    // Null until setSection has been called.
    return mSection;
  }

  @NonNull
  public static ParallelBulletsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParallelBulletsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the data binding mapper
    // creates for that layout id.
    return ViewDataBinding.<ParallelBulletsLayoutBinding>inflateInternal(inflater, R.layout.parallel_bullets_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ParallelBulletsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParallelBulletsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ParallelBulletsLayoutBinding>inflateInternal(inflater, R.layout.parallel_bullets_layout, null, false, component);
  }

  public static ParallelBulletsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParallelBulletsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper choosing this class for R.layout.parallel_bullets_layout.
    return (ParallelBulletsLayoutBinding)bind(component, view, R.layout.parallel_bullets_layout);
  }
}

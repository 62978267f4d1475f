/*
 * Holds typed references to five views of the movie_format_popup layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in a ViewDataBinding library call keyed on R.layout.movie_format_popup, and a concrete
 * subclass such as MovieFormatPopupBindingImpl supplies the views through the protected
 * constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers can use them and leave the deprecated ones
 * alone.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class MovieFormatPopupBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView TvTitle;

  @NonNull
  public final ConstraintLayout clFormatPopup;

  @NonNull
  public final CardView mainLayoutCard;

  @NonNull
  public final LinearLayout movieFromatLayout;

  @NonNull
  public final ImageView movieImage;

  /**
   * Receives views the subclass has already located; _localFieldCount goes unchanged to
   * ViewDataBinding, and each view is stored once in a final field.
   */
  protected MovieFormatPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView TvTitle, ConstraintLayout clFormatPopup, CardView mainLayoutCard,
      LinearLayout movieFromatLayout, ImageView movieImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvTitle = TvTitle;
    this.clFormatPopup = clFormatPopup;
    this.mainLayoutCard = mainLayoutCard;
    this.movieFromatLayout = movieFromatLayout;
    this.movieImage = movieImage;
  }

  @NonNull
  public static MovieFormatPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the default component set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MovieFormatPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, only when attachToRoot is true, becomes the parent
    // of the inflated view; the generic call returns the binding already typed.
    return ViewDataBinding.<MovieFormatPopupBinding>inflateInternal(inflater, R.layout.movie_format_popup, root, attachToRoot, component);
  }

  @NonNull
  public static MovieFormatPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MovieFormatPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<MovieFormatPopupBinding>inflateInternal(inflater, R.layout.movie_format_popup, null, false, component);
  }

  public static MovieFormatPopupBinding bind(@NonNull View view) {
    // The view must come from this layout, since the lookup below is keyed on its layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MovieFormatPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for the view by this layout id; the cast assumes that
    // binding belongs to this layout.
    return (MovieFormatPopupBinding)bind(component, view, R.layout.movie_format_popup);
  }
}

/*
 * Holds direct references to the eight views of the item_upi_option layout, found by id, with no
 * data variables or rebinding. inflate creates the layout and hands its root to bind. bind looks
 * up each view in turn and either returns a fully populated holder or throws an exception that
 * names the first id it could not find.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * A view that contains the following views:
 * <ul>
 *   <li>{@link androidx.constraintlayout.widget.Barrier}: {@link #upiOptionBarrier}</li>
 *   <li>{@code View}: {@link #upiOptionBottomDivider}</li>
 *   <li>{@link android.widget.ImageView}: {@link #upiOptionIcon}</li>
 *   <li>{@link com.mellatra.nearbuymobile.view.NB_TextView}: {@link #upiOptionPayBtn}</li>
 *   <li>{@link com.mellatra.nearbuymobile.view.NB_TextView}: {@link #upiOptionSubtitle}</li>
 *   <li>{@link com.mellatra.nearbuymobile.view.NB_TextView}: {@link #upiOptiontitle}</li>
 *   <li>{@link androidx.constraintlayout.widget.Barrier}: {@link #upiTextBottomBarrier}</li>
 *   <li>{@link androidx.constraintlayout.widget.Barrier}: {@link #upiTextTopBarrier}</li>
 * </ul>
 */
public final class ItemUpiOptionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier upiOptionBarrier;

  @NonNull
  public final View upiOptionBottomDivider;

  @NonNull
  public final ImageView upiOptionIcon;

  @NonNull
  public final NB_TextView upiOptionPayBtn;

  @NonNull
  public final NB_TextView upiOptionSubtitle;

  @NonNull
  public final NB_TextView upiOptiontitle;

  @NonNull
  public final Barrier upiTextBottomBarrier;

  @NonNull
  public final Barrier upiTextTopBarrier;

  /**
   * Private, so instances come only from bind, which has already checked that every view was
   * found.
   */
  private ItemUpiOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier upiOptionBarrier, @NonNull View upiOptionBottomDivider,
      @NonNull ImageView upiOptionIcon, @NonNull NB_TextView upiOptionPayBtn,
      @NonNull NB_TextView upiOptionSubtitle, @NonNull NB_TextView upiOptiontitle,
      @NonNull Barrier upiTextBottomBarrier, @NonNull Barrier upiTextTopBarrier) {
    this.rootView = rootView;
    this.upiOptionBarrier = upiOptionBarrier;
    this.upiOptionBottomDivider = upiOptionBottomDivider;
    this.upiOptionIcon = upiOptionIcon;
    this.upiOptionPayBtn = upiOptionPayBtn;
    this.upiOptionSubtitle = upiOptionSubtitle;
    this.upiOptiontitle = upiOptiontitle;
    this.upiTextBottomBarrier = upiTextBottomBarrier;
    this.upiTextTopBarrier = upiTextTopBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpiOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpiOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because the inflater would otherwise
    // return the parent instead of the layout root; the root is then added by hand. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_upi_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpiOptionBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // Labeled block: any failed lookup breaks past the return to the exception below, and reaching
    // the end means all eight views were found.
    missingId: {
      id = R.id.upiOptionBarrier;
      Barrier upiOptionBarrier = rootView.findViewById(id);
      if (upiOptionBarrier == null) {
        break missingId;
      }

      id = R.id.upiOptionBottomDivider;
      View upiOptionBottomDivider = rootView.findViewById(id);
      if (upiOptionBottomDivider == null) {
        break missingId;
      }

      id = R.id.upiOptionIcon;
      ImageView upiOptionIcon = rootView.findViewById(id);
      if (upiOptionIcon == null) {
        break missingId;
      }

      id = R.id.upiOptionPayBtn;
      NB_TextView upiOptionPayBtn = rootView.findViewById(id);
      if (upiOptionPayBtn == null) {
        break missingId;
      }

      id = R.id.upiOptionSubtitle;
      NB_TextView upiOptionSubtitle = rootView.findViewById(id);
      if (upiOptionSubtitle == null) {
        break missingId;
      }

      id = R.id.upiOptiontitle;
      NB_TextView upiOptiontitle = rootView.findViewById(id);
      if (upiOptiontitle == null) {
        break missingId;
      }

      id = R.id.upiTextBottomBarrier;
      Barrier upiTextBottomBarrier = rootView.findViewById(id);
      if (upiTextBottomBarrier == null) {
        break missingId;
      }

      id = R.id.upiTextTopBarrier;
      Barrier upiTextTopBarrier = rootView.findViewById(id);
      if (upiTextTopBarrier == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new ItemUpiOptionBinding((ConstraintLayout) rootView, upiOptionBarrier,
          upiOptionBottomDivider, upiOptionIcon, upiOptionPayBtn, upiOptionSubtitle, upiOptiontitle,
          upiTextBottomBarrier, upiTextTopBarrier);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_res_form_slot layout, whose root is a CardView, to typed fields for its linear
 * container and its four text views. Instances come only from bind, reached directly or through
 * inflate. bind checks the five children in the order the fields are declared and either finds
 * them all or throws, naming the first id it could not find.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemResFormSlotBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llSlotMain;

  @NonNull
  public final NB_TextView tvSlotDisabledSubtitle;

  @NonNull
  public final NB_TextView tvSlotDisabledTitle;

  @NonNull
  public final NB_TextView tvSlotSubtitle;

  @NonNull
  public final NB_TextView tvSlotTitle;

  /**
   * Private; bind is the only caller and passes only references it has already checked for null.
   */
  private ItemResFormSlotBinding(@NonNull CardView rootView, @NonNull LinearLayout llSlotMain,
      @NonNull NB_TextView tvSlotDisabledSubtitle, @NonNull NB_TextView tvSlotDisabledTitle,
      @NonNull NB_TextView tvSlotSubtitle, @NonNull NB_TextView tvSlotTitle) {
    this.rootView = rootView;
    this.llSlotMain = llSlotMain;
    this.tvSlotDisabledSubtitle = tvSlotDisabledSubtitle;
    this.tvSlotDisabledTitle = tvSlotDisabledTitle;
    this.tvSlotSubtitle = tvSlotSubtitle;
    this.tvSlotTitle = tvSlotTitle;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public CardView getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ItemResFormSlotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is returned unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResFormSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_res_form_slot, parent, false);
    // attachToParent true with a null parent would fail at addView, since the inflater itself was
    // told not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResFormSlotBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup so the exception below can name the exact view that
    // was absent.
    missingId: {
      id = R.id.ll_slot_main;
      LinearLayout llSlotMain = (LinearLayout) rootView.findViewById(id);
      if (llSlotMain == null) {
        break missingId;
      }

      id = R.id.tv_slot_disabled_subtitle;
      NB_TextView tvSlotDisabledSubtitle = (NB_TextView) rootView.findViewById(id);
      if (tvSlotDisabledSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_slot_disabled_title;
      NB_TextView tvSlotDisabledTitle = (NB_TextView) rootView.findViewById(id);
      if (tvSlotDisabledTitle == null) {
        break missingId;
      }

      id = R.id.tv_slot_subtitle;
      NB_TextView tvSlotSubtitle = (NB_TextView) rootView.findViewById(id);
      if (tvSlotSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_slot_title;
      NB_TextView tvSlotTitle = (NB_TextView) rootView.findViewById(id);
      if (tvSlotTitle == null) {
        break missingId;
      }

      // The given root is cast to CardView here; any other root type throws ClassCastException
      // even though all children were found.
      return new ItemResFormSlotBinding((CardView) rootView, llSlotMain, tvSlotDisabledSubtitle,
          tvSlotDisabledTitle, tvSlotSubtitle, tvSlotTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

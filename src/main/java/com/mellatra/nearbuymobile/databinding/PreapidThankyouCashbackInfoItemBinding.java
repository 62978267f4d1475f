/*
 * Wraps the views of one inflated layout resource so callers can reach each child view through a
 * typed field instead of repeated lookups. Callers use either inflate overload, which inflates
 * R.layout.preapid_thankyou_cashback_info_item and then calls bind, or call bind directly on a
 * view that is already inflated. bind finds fourteen child views by id, builds the object only
 * when every one is found, and otherwise throws naming the first id it could not find. Instances
 * are never changed after the constructor runs.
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
import com.mellatra.nearbuymobile.view.RoundedCutSeparator;

public final class PreapidThankyouCashbackInfoItemBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, cast to ConstraintLayout. getRoot returns it, and
   * every other field is a view found beneath it or on it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and is set only by the private constructor. Only bind calls that
   * constructor, and only after every lookup has returned non-null, so no field of a built
   * instance is ever null.
   */
  @NonNull
  public final Barrier CongratsBarrier;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final RoundedCutSeparator bottomCutSeparator;

  @NonNull
  public final NB_TextView cta3;

  @NonNull
  public final View dummyBackgroundView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NB_TextView openPurchaseCTA;

  @NonNull
  public final NB_TextView otherOfferCTA;

  @NonNull
  public final View prepaidCashbackInfoBottomSeparator;

  @NonNull
  public final Barrier prepaidTHCashbackSeparatorBarrier;

  @NonNull
  public final NB_TextView prepaidTHCashbackText;

  @NonNull
  public final ImageView prepaidTHIcon;

  @NonNull
  public final NB_TextView prepaidTHSubtitle;

  @NonNull
  public final NB_TextView prepaidTHTitle;

  /**
   * The parameters come in the same order as the lookups in bind. Nothing is checked here; the
   * null checks happen in bind before this call.
   */
  private PreapidThankyouCashbackInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier CongratsBarrier, @NonNull Barrier bottomBarrier,
      @NonNull RoundedCutSeparator bottomCutSeparator, @NonNull NB_TextView cta3,
      @NonNull View dummyBackgroundView, @NonNull ConstraintLayout mainLayout,
      @NonNull NB_TextView openPurchaseCTA, @NonNull NB_TextView otherOfferCTA,
      @NonNull View prepaidCashbackInfoBottomSeparator,
      @NonNull Barrier prepaidTHCashbackSeparatorBarrier, @NonNull NB_TextView prepaidTHCashbackText,
      @NonNull ImageView prepaidTHIcon, @NonNull NB_TextView prepaidTHSubtitle,
      @NonNull NB_TextView prepaidTHTitle) {
    this.rootView = rootView;
    this.CongratsBarrier = CongratsBarrier;
    this.bottomBarrier = bottomBarrier;
    this.bottomCutSeparator = bottomCutSeparator;
    this.cta3 = cta3;
    this.dummyBackgroundView = dummyBackgroundView;
    this.mainLayout = mainLayout;
    this.openPurchaseCTA = openPurchaseCTA;
    this.otherOfferCTA = otherOfferCTA;
    this.prepaidCashbackInfoBottomSeparator = prepaidCashbackInfoBottomSeparator;
    this.prepaidTHCashbackSeparatorBarrier = prepaidTHCashbackSeparatorBarrier;
    this.prepaidTHCashbackText = prepaidTHCashbackText;
    this.prepaidTHIcon = prepaidTHIcon;
    this.prepaidTHSubtitle = prepaidTHSubtitle;
    this.prepaidTHTitle = prepaidTHTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root from its
   * layout_ attributes, so whoever later adds the root to a container decides its params.
   */
  @NonNull
  public static PreapidThankyouCashbackInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreapidThankyouCashbackInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, so
    // bind receives the right view. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.preapid_thankyou_cashback_info_item, parent, false);
    // Passing true requires a non-null parent, because parent is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreapidThankyouCashbackInfoItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break out of this labeled block skips the return and goes straight to the throw below. At
    // that point id still holds the id of the lookup that failed.
    missingId: {
      // id is set before each lookup so that the throw reports exactly the lookup that failed, not
      // one of the earlier lookups that succeeded.
      id = R.id.CongratsBarrier;
      Barrier CongratsBarrier = rootView.findViewById(id);
      if (CongratsBarrier == null) {
        break missingId;
      }

      id = R.id.bottomBarrier;
      Barrier bottomBarrier = rootView.findViewById(id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.bottomCutSeparator;
      RoundedCutSeparator bottomCutSeparator = rootView.findViewById(id);
      if (bottomCutSeparator == null) {
        break missingId;
      }

      id = R.id.cta3;
      NB_TextView cta3 = rootView.findViewById(id);
      if (cta3 == null) {
        break missingId;
      }

      id = R.id.dummyBackgroundView;
      View dummyBackgroundView = rootView.findViewById(id);
      if (dummyBackgroundView == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.openPurchaseCTA;
      NB_TextView openPurchaseCTA = rootView.findViewById(id);
      if (openPurchaseCTA == null) {
        break missingId;
      }

      id = R.id.otherOfferCTA;
      NB_TextView otherOfferCTA = rootView.findViewById(id);
      if (otherOfferCTA == null) {
        break missingId;
      }

      id = R.id.prepaidCashbackInfoBottomSeparator;
      View prepaidCashbackInfoBottomSeparator = rootView.findViewById(id);
      if (prepaidCashbackInfoBottomSeparator == null) {
        break missingId;
      }

      id = R.id.prepaidTHCashbackSeparatorBarrier;
      Barrier prepaidTHCashbackSeparatorBarrier = rootView.findViewById(id);
      if (prepaidTHCashbackSeparatorBarrier == null) {
        break missingId;
      }

      id = R.id.prepaidTHCashbackText;
      NB_TextView prepaidTHCashbackText = rootView.findViewById(id);
      if (prepaidTHCashbackText == null) {
        break missingId;
      }

      id = R.id.prepaidTHIcon;
      ImageView prepaidTHIcon = rootView.findViewById(id);
      if (prepaidTHIcon == null) {
        break missingId;
      }

      id = R.id.prepaidTHSubtitle;
      NB_TextView prepaidTHSubtitle = rootView.findViewById(id);
      if (prepaidTHSubtitle == null) {
        break missingId;
      }

      id = R.id.prepaidTHTitle;
      NB_TextView prepaidTHTitle = rootView.findViewById(id);
      if (prepaidTHTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, for example when
      // bind is given a view inflated from some other layout.
      return new PreapidThankyouCashbackInfoItemBinding((ConstraintLayout) rootView,
          CongratsBarrier, bottomBarrier, bottomCutSeparator, cta3, dummyBackgroundView, mainLayout,
          openPurchaseCTA, otherOfferCTA, prepaidCashbackInfoBottomSeparator,
          prepaidTHCashbackSeparatorBarrier, prepaidTHCashbackText, prepaidTHIcon,
          prepaidTHSubtitle, prepaidTHTitle);
    }
    // getResourceName returns the "package:type/entry" form. For example, if the first three
    // lookups succeed and cta3 is missing, id equals R.id.cta3 and the message ends with that name
    // in the ":id/cta3" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the rewards info-card item layout and keeps typed references to its ten children: two
 * icons, four NB_TextView labels, a Space and three Barriers, all in a ConstraintLayout. The
 * no-parent inflate delegates to the three-argument one, which inflates, optionally attaches and
 * then calls bind. bind can also be used alone on a view inflated elsewhere. Binding is all or
 * nothing: the object exists only if every id resolves, and the first missing id is reported by
 * name.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class NbRewardsInfocardItemLayoutBinding implements ViewBinding {
  @NonNull
  public final Space bottomSpace;

  /**
   * The three barriers are required like any visible child, so deleting one from the layout breaks
   * every bind call.
   */
  @NonNull
  public final Barrier bottomSpaceBarrier;

  @NonNull
  public final NB_TextView defaultTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final NB_TextView knowMoreCta;

  @NonNull
  public final NB_TextView subtitle;

  @NonNull
  public final NB_TextView title;

  @NonNull
  public final Barrier titleBottomBarrier;

  @NonNull
  public final Barrier titleTopBarrier;

  /**
   * Unlike the public fields it is private; getRoot is the only way to reach it.
   */
  private final ConstraintLayout rootView;

  private NbRewardsInfocardItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomSpace, @NonNull Barrier bottomSpaceBarrier,
      @NonNull NB_TextView defaultTitle, @NonNull ImageView icon, @NonNull ImageView infoIcon,
      @NonNull NB_TextView knowMoreCta, @NonNull NB_TextView subtitle, @NonNull NB_TextView title,
      @NonNull Barrier titleBottomBarrier, @NonNull Barrier titleTopBarrier) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.bottomSpaceBarrier = bottomSpaceBarrier;
    this.defaultTitle = defaultTitle;
    this.icon = icon;
    this.infoIcon = infoIcon;
    this.knowMoreCta = knowMoreCta;
    this.subtitle = subtitle;
    this.title = title;
    this.titleBottomBarrier = titleBottomBarrier;
    this.titleTopBarrier = titleTopBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NbRewardsInfocardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NbRewardsInfocardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false and the root is added by hand below, so bind always receives the
    // inflated root itself; parent only provides layout params here. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.nb_rewards_infocard_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NbRewardsInfocardItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With ten lookups, the reported id depends on order. If only icon and title are missing, id
    // is R.id.icon when the block exits, because icon is checked fourth and title eighth.
    missingId: {
      id = R.id.bottomSpace;
      Space bottomSpace = rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.bottomSpaceBarrier;
      Barrier bottomSpaceBarrier = rootView.findViewById(id);
      if (bottomSpaceBarrier == null) {
        break missingId;
      }

      id = R.id.defaultTitle;
      NB_TextView defaultTitle = rootView.findViewById(id);
      if (defaultTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = rootView.findViewById(id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.knowMoreCta;
      NB_TextView knowMoreCta = rootView.findViewById(id);
      if (knowMoreCta == null) {
        break missingId;
      }

      id = R.id.subtitle;
      NB_TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      NB_TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBottomBarrier;
      Barrier titleBottomBarrier = rootView.findViewById(id);
      if (titleBottomBarrier == null) {
        break missingId;
      }

      id = R.id.titleTopBarrier;
      Barrier titleTopBarrier = rootView.findViewById(id);
      if (titleTopBarrier == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not itself a ConstraintLayout.
      return new NbRewardsInfocardItemLayoutBinding((ConstraintLayout) rootView, bottomSpace,
          bottomSpaceBarrier, defaultTitle, icon, infoIcon, knowMoreCta, subtitle, title,
          titleBottomBarrier, titleTopBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

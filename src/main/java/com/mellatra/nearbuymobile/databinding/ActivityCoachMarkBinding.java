/*
 * Holds typed references to the views of the activity_coach_mark layout and offers static
 * factories that either inflate that layout or bind a view tree that already exists. Every factory
 * passes through ViewDataBinding, and because this class is abstract, the object that comes back
 * is a concrete subclass built through the protected constructor. The constructor fills each final
 * field exactly once, so a binding stays tied to the single view tree it was created for. The
 * overloads without a component argument use the default component from DataBindingUtil; those
 * with one are marked deprecated.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.TranslucentOverlay;

/**
 * The fields are public and final, so callers reach views directly, such as binding.btnOk, with no
 * lookup cost after construction; each is marked non-null because the subclass fills it from the
 * mapped layout.
 */
public abstract class ActivityCoachMarkBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView btnOk;

  /**
   * Root of the layout; in the implementation class it comes from binding slot 0, the slot
   * mapBindings keeps for the root view.
   */
  @NonNull
  public final FrameLayout coachMarkRoot;

  @NonNull
  public final RelativeLayout creditsCoachmarkView;

  @NonNull
  public final CardView cvOpCoachMark;

  @NonNull
  public final LinearLayout homeServiceListingCoachMark;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCoachmark;

  @NonNull
  public final ImageView ivPcArrow;

  @NonNull
  public final ImageView ivPcSwipe;

  @NonNull
  public final LinearLayout lvCoachMark;

  @NonNull
  public final NB_TextView opBtnOk;

  @NonNull
  public final NB_TextView opTvDescription;

  @NonNull
  public final NB_TextView opTvHeading;

  @NonNull
  public final LinearLayout rewardsCoachmarkView;

  @NonNull
  public final NB_TextView title;

  /**
   * The name is spelled this way to match the view id transculentOverlay, which the implementation
   * maps to slot 1.
   */
  @NonNull
  public final TranslucentOverlay transculentOverlay;

  @NonNull
  public final NB_TextView tvCta;

  @NonNull
  public final NB_TextView tvInfoText;

  @NonNull
  public final NB_TextView tvPcCta;

  @NonNull
  public final NB_TextView tvPcSubtitle;

  @NonNull
  public final NB_TextView tvPcTitle;

  @NonNull
  public final NB_TextView tvRewardsCta;

  @NonNull
  public final NB_TextView tvRewardsSubtitle;

  @NonNull
  public final NB_TextView tvRewardsTitle;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass watches;
   * the coach-mark implementation passes 0 because its layout has no observed fields. The view
   * arguments must arrive in exactly this order, because subclasses pass them by position.
   */
  protected ActivityCoachMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView btnOk, FrameLayout coachMarkRoot, RelativeLayout creditsCoachmarkView,
      CardView cvOpCoachMark, LinearLayout homeServiceListingCoachMark, ImageView image,
      ImageView ivArrow, ImageView ivCoachmark, ImageView ivPcArrow, ImageView ivPcSwipe,
      LinearLayout lvCoachMark, NB_TextView opBtnOk, NB_TextView opTvDescription,
      NB_TextView opTvHeading, LinearLayout rewardsCoachmarkView, NB_TextView title,
      TranslucentOverlay transculentOverlay, NB_TextView tvCta, NB_TextView tvInfoText,
      NB_TextView tvPcCta, NB_TextView tvPcSubtitle, NB_TextView tvPcTitle,
      NB_TextView tvRewardsCta, NB_TextView tvRewardsSubtitle, NB_TextView tvRewardsTitle) {
    // The base class has to be set up first, before any field is assigned, because it takes the
    // root view and the component.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.coachMarkRoot = coachMarkRoot;
    this.creditsCoachmarkView = creditsCoachmarkView;
    this.cvOpCoachMark = cvOpCoachMark;
    this.homeServiceListingCoachMark = homeServiceListingCoachMark;
    this.image = image;
    this.ivArrow = ivArrow;
    this.ivCoachmark = ivCoachmark;
    this.ivPcArrow = ivPcArrow;
    this.ivPcSwipe = ivPcSwipe;
    this.lvCoachMark = lvCoachMark;
    this.opBtnOk = opBtnOk;
    this.opTvDescription = opTvDescription;
    this.opTvHeading = opTvHeading;
    this.rewardsCoachmarkView = rewardsCoachmarkView;
    this.title = title;
    this.transculentOverlay = transculentOverlay;
    this.tvCta = tvCta;
    this.tvInfoText = tvInfoText;
    this.tvPcCta = tvPcCta;
    this.tvPcSubtitle = tvPcSubtitle;
    this.tvPcTitle = tvPcTitle;
    this.tvRewardsCta = tvRewardsCta;
    this.tvRewardsSubtitle = tvRewardsSubtitle;
    this.tvRewardsTitle = tvRewardsTitle;
  }

  @NonNull
  public static ActivityCoachMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but it looks up the default component so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoachMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this can only produce an activity_coach_mark tree; root gives the
    // parent used for layout parameters, and attachToRoot decides whether the new tree is added to
    // it.
    return ViewDataBinding.<ActivityCoachMarkBinding>inflateInternal(inflater, R.layout.activity_coach_mark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoachMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the caller has to place getRoot()
    // into a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoachMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root is returned detached.
    return ViewDataBinding.<ActivityCoachMarkBinding>inflateInternal(inflater, R.layout.activity_coach_mark, null, false, component);
  }

  public static ActivityCoachMarkBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoachMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id goes to the base bind so the view is matched against activity_coach_mark; the
    // cast assumes the result is this binding type.
    return (ActivityCoachMarkBinding)bind(component, view, R.layout.activity_coach_mark);
  }
}

/*
 * Declares typed handles for the id'd views of the activity_dialog layout: card views, list views,
 * image and text views, plain View fields, a progress bar, a ConstraintLayout barrier, and three
 * included layout bindings. The inflate overloads create the layout with its binding, and the bind
 * overloads wrap an existing view inflated from it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. A concrete subclass fills every
 * public final field once through the protected constructor, so no field can be pointed at another
 * view later.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityDialogBinding extends androidx.databinding.ViewDataBinding {

  /**
   * A ConstraintLayout Barrier draws nothing of its own. It only positions the views constrained
   * to it, based on the edges of the views it references.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrier16;
  /**
   * Typed as plain View, so only View methods such as setVisibility work without a cast. The same
   * holds for divider7, divider8, halfBackgroud, merchantRatingDialog and versionSwitchDalog.
   */
  @NonNull
  public final android.view.View blankDialog;
  /**
   * The CardView fields (this, cvMovieTag, cvMovieTnc, cvNbMlpPromise and cvTagDescription) are
   * containers. Their content is reached through the child fields declared alongside them, not
   * through the cards.
   */
  @NonNull
  public final androidx.cardview.widget.CardView callPopupCard;
  @NonNull
  public final android.widget.ImageView crossButton;
  @NonNull
  public final android.widget.ImageView crossTagMovie;
  @NonNull
  public final android.widget.ImageView crossTncMovie;
  @NonNull
  public final android.widget.ImageView ctaIcon;
  @NonNull
  public final com.mellatra.nearbuymobile.view.NB_TextView ctaTitle;
  @NonNull
  public final androidx.cardview.widget.CardView cvMovieTag;
  @NonNull
  public final androidx.cardview.widget.CardView cvMovieTnc;
  @NonNull
  public final androidx.cardview.widget.CardView cvNbMlpPromise;
  @NonNull
  public final androidx.cardview.widget.CardView cvTagDescription;
  @NonNull
  public final android.view.View divider7;
  @NonNull
  public final android.view.View divider8;
  @NonNull
  public final android.view.View halfBackgroud;
  @NonNull
  public final android.widget.ImageView ivHeaderImageMlp;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llNbPromise;
  /**
   * This ListView, lvTagMovieInfo and lvTncDescription show no rows until a caller sets an adapter
   * on each.
   */
  @NonNull
  public final android.widget.ListView lvDetailDescription;
  @NonNull
  public final android.widget.ListView lvTagMovieInfo;
  @NonNull
  public final android.widget.ListView lvTncDescription;
  @NonNull
  public final android.view.View merchantRatingDialog;
  /**
   * A binding for an included layout, not a View. Its views are reached through its own fields,
   * and its root through getRoot.
   */
  @NonNull
  public final com.mellatra.nearbuymobile.databinding.MovieFormatPopupBinding moviePopupFormat;
  @Nullable
  public final com.mellatra.nearbuymobile.databinding.NewUserEmailPopupLayoutBinding newUserCashbackPopup;
  @NonNull
  public final com.mellatra.nearbuymobile.view.NB_TextView orText;
  /**
   * A ConstraintLayout, like llNbPromise. Changing child constraints from code needs ConstraintSet
   * or fresh layout params, not this field's own methods alone.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout popupCTALayout;
  @NonNull
  public final com.mellatra.nearbuymobile.view.NB_TextView popupInfoText;
  @NonNull
  public final com.mellatra.nearbuymobile.view.NB_TextView popupSubtitle;
  @NonNull
  public final com.mellatra.nearbuymobile.view.NB_TextView popupTitle;
  /**
   * progressBar and progressParent are separate fields. Hiding one does not hide the other unless
   * one contains the other in the layout.
   */
  @NonNull
  public final com.mellatra.nearbuymobile.view.AppProgressBar progressBar;
  @NonNull
  public final android.widget.RelativeLayout progressParent;
  @NonNull
  public final com.mellatra.nearbuymobile.view.NB_TextView secondaryCTA;
  /**
   * Another included layout's binding. Like moviePopupFormat, it is annotated non-null, and its
   * views are reached through its own fields.
   */
  @NonNull
  public final com.mellatra.nearbuymobile.databinding.ThemeDialogLayoutWithImageBinding themeSuccessDialog;
  @NonNull
  public final com.mellatra.nearbuymobile.view.NB_TextView tvCta;
  @NonNull
  public final com.mellatra.nearbuymobile.view.NB_TextView tvDescription;
  @NonNull
  public final com.mellatra.nearbuymobile.view.NB_TextView tvFooterText;
  @NonNull
  public final com.mellatra.nearbuymobile.view.NB_TextView tvHeading;
  @NonNull
  public final com.mellatra.nearbuymobile.view.NB_TextView tvSecondaryCta;
  @NonNull
  public final com.mellatra.nearbuymobile.view.NB_TextView tvSubtitle;
  @NonNull
  public final com.mellatra.nearbuymobile.view.NB_TextView tvTagSubtitle;
  @NonNull
  public final com.mellatra.nearbuymobile.view.NB_TextView tvTagTitle;
  @NonNull
  public final com.mellatra.nearbuymobile.view.NB_TextView tvTitle;
  @NonNull
  public final com.mellatra.nearbuymobile.view.NB_TextView tvTncCta;
  @NonNull
  public final com.mellatra.nearbuymobile.view.NB_TextView tvTncTitle;
  /**
   * Plain View, like blankDialog. The field name must stay as it is, because the constructor
   * parameter and the subclass's super call use the same name.
   */
  @NonNull
  public final android.view.View versionSwitchDalog;

  /**
   * Parameters are ordered alphabetically by field name, and the subclass's super call must pass
   * views in exactly this order. Many neighbours share a type, such as the NB_TextView run from
   * tvCta to tvTncTitle. Swapping two of them would still compile but would bind the wrong views.
   */
  protected ActivityDialogBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        androidx.constraintlayout.widget.Barrier barrier16, android.view.View blankDialog, androidx.cardview.widget.CardView callPopupCard,
        android.widget.ImageView crossButton, android.widget.ImageView crossTagMovie, android.widget.ImageView crossTncMovie,
        android.widget.ImageView ctaIcon, com.mellatra.nearbuymobile.view.NB_TextView ctaTitle, androidx.cardview.widget.CardView cvMovieTag,
        androidx.cardview.widget.CardView cvMovieTnc, androidx.cardview.widget.CardView cvNbMlpPromise,
        androidx.cardview.widget.CardView cvTagDescription, android.view.View divider7, android.view.View divider8,
        android.view.View halfBackgroud, android.widget.ImageView ivHeaderImageMlp, androidx.constraintlayout.widget.ConstraintLayout llNbPromise,
        android.widget.ListView lvDetailDescription, android.widget.ListView lvTagMovieInfo, android.widget.ListView lvTncDescription,
        android.view.View merchantRatingDialog, com.mellatra.nearbuymobile.databinding.MovieFormatPopupBinding moviePopupFormat,
        com.mellatra.nearbuymobile.databinding.NewUserEmailPopupLayoutBinding newUserCashbackPopup, com.mellatra.nearbuymobile.view.NB_TextView orText,
        androidx.constraintlayout.widget.ConstraintLayout popupCTALayout, com.mellatra.nearbuymobile.view.NB_TextView popupInfoText,
        com.mellatra.nearbuymobile.view.NB_TextView popupSubtitle, com.mellatra.nearbuymobile.view.NB_TextView popupTitle,
        com.mellatra.nearbuymobile.view.AppProgressBar progressBar, android.widget.RelativeLayout progressParent,
        com.mellatra.nearbuymobile.view.NB_TextView secondaryCTA, com.mellatra.nearbuymobile.databinding.ThemeDialogLayoutWithImageBinding themeSuccessDialog,
        com.mellatra.nearbuymobile.view.NB_TextView tvCta, com.mellatra.nearbuymobile.view.NB_TextView tvDescription,
        com.mellatra.nearbuymobile.view.NB_TextView tvFooterText, com.mellatra.nearbuymobile.view.NB_TextView tvHeading,
        com.mellatra.nearbuymobile.view.NB_TextView tvSecondaryCta, com.mellatra.nearbuymobile.view.NB_TextView tvSubtitle,
        com.mellatra.nearbuymobile.view.NB_TextView tvTagSubtitle, com.mellatra.nearbuymobile.view.NB_TextView tvTagTitle,
        com.mellatra.nearbuymobile.view.NB_TextView tvTitle, com.mellatra.nearbuymobile.view.NB_TextView tvTncCta,
        com.mellatra.nearbuymobile.view.NB_TextView tvTncTitle, android.view.View versionSwitchDalog) {
    // _localFieldCount is passed to the base class. The views are then stored exactly as given,
    // with no checks or copies.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier16 = barrier16;
    this.blankDialog = blankDialog;
    this.callPopupCard = callPopupCard;
    this.crossButton = crossButton;
    this.crossTagMovie = crossTagMovie;
    this.crossTncMovie = crossTncMovie;
    this.ctaIcon = ctaIcon;
    this.ctaTitle = ctaTitle;
    this.cvMovieTag = cvMovieTag;
    this.cvMovieTnc = cvMovieTnc;
    this.cvNbMlpPromise = cvNbMlpPromise;
    this.cvTagDescription = cvTagDescription;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.halfBackgroud = halfBackgroud;
    this.ivHeaderImageMlp = ivHeaderImageMlp;
    this.llNbPromise = llNbPromise;
    this.lvDetailDescription = lvDetailDescription;
    this.lvTagMovieInfo = lvTagMovieInfo;
    this.lvTncDescription = lvTncDescription;
    this.merchantRatingDialog = merchantRatingDialog;
    this.moviePopupFormat = moviePopupFormat;
    // Stored as given, and may be null per its annotation.
    this.newUserCashbackPopup = newUserCashbackPopup;
    this.orText = orText;
    this.popupCTALayout = popupCTALayout;
    this.popupInfoText = popupInfoText;
    this.popupSubtitle = popupSubtitle;
    this.popupTitle = popupTitle;
    this.progressBar = progressBar;
    this.progressParent = progressParent;
    this.secondaryCTA = secondaryCTA;
    // Included bindings are stored like views, so the subclass must pass the included layout's
    // binding object in this position.
    this.themeSuccessDialog = themeSuccessDialog;
    this.tvCta = tvCta;
    this.tvDescription = tvDescription;
    this.tvFooterText = tvFooterText;
    this.tvHeading = tvHeading;
    this.tvSecondaryCta = tvSecondaryCta;
    this.tvSubtitle = tvSubtitle;
    this.tvTagSubtitle = tvTagSubtitle;
    this.tvTagTitle = tvTagTitle;
    this.tvTitle = tvTitle;
    this.tvTncCta = tvTncCta;
    this.tvTncTitle = tvTncTitle;
    this.versionSwitchDalog = versionSwitchDalog;
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Even with attachToRoot false, root supplies layout params for the inflated root. When true,
    // the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityDialogBinding>inflateInternal(inflater, com.mellatra.nearbuymobile.R.layout.activity_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout root's own layout params are dropped and the caller
    // must attach the root view.
    return androidx.databinding.ViewDataBinding.<ActivityDialogBinding>inflateInternal(inflater, com.mellatra.nearbuymobile.R.layout.activity_dialog, null, false, component);
  }

  public static ActivityDialogBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDialogBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The cast relies on the library building the activity_dialog binding from this id. It fails
    // for a view inflated from any other layout.
    return (ActivityDialogBinding)bind(component, view, com.mellatra.nearbuymobile.R.layout.activity_dialog);
  }

}

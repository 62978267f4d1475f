/*
 * Holds the 13 child views of the item_movie_email layout, whose root is a ConstraintLayout. Among
 * them are two Groups and two Barriers, which are ConstraintLayout helpers and not drawn content.
 * inflate creates the layout and passes it to bind. bind looks each child up by id in a fixed
 * order and throws on the first one missing, so a returned instance has every field set.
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
import androidx.constraintlayout.widget.Group;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * A view binding class for the layout defined in item_movie_email.xml.
 */
public final class ItemMovieEmailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dummyBackgroundView;

  @NonNull
  public final View emailBottomSeparator;

  @NonNull
  public final NB_TextView emailCaptureSuccessMsg;

  @NonNull
  public final ImageView emailCaptureSuccessTick;

  @NonNull
  public final NB_TextView emailErrorText;

  @NonNull
  public final NB_EditText emailInput;

  @NonNull
  public final View emailInputBackground;

  /**
   * A Group changes the visibility of all the views it references at once, so hiding or showing it
   * affects several views.
   */
  @NonNull
  public final Group emailInputGroup;

  /**
   * A Barrier positions itself against the views it references; it is kept here only so that code
   * can reach it.
   */
  @NonNull
  public final Barrier emailSeparatorBarrier;

  @NonNull
  public final NB_TextView emailSubmitBtn;

  @NonNull
  public final Group emailSuccessSection;

  @NonNull
  public final NB_TextView getYourVoucher;

  @NonNull
  public final Barrier underlineRefBarrier;

  /**
   * Private so that an instance can only come from bind after all 13 lookups succeed.
   */
  private ItemMovieEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dummyBackgroundView, @NonNull View emailBottomSeparator,
      @NonNull NB_TextView emailCaptureSuccessMsg, @NonNull ImageView emailCaptureSuccessTick,
      @NonNull NB_TextView emailErrorText, @NonNull NB_EditText emailInput,
      @NonNull View emailInputBackground, @NonNull Group emailInputGroup,
      @NonNull Barrier emailSeparatorBarrier, @NonNull NB_TextView emailSubmitBtn,
      @NonNull Group emailSuccessSection, @NonNull NB_TextView getYourVoucher,
      @NonNull Barrier underlineRefBarrier) {
    this.rootView = rootView;
    this.dummyBackgroundView = dummyBackgroundView;
    this.emailBottomSeparator = emailBottomSeparator;
    this.emailCaptureSuccessMsg = emailCaptureSuccessMsg;
    this.emailCaptureSuccessTick = emailCaptureSuccessTick;
    this.emailErrorText = emailErrorText;
    this.emailInput = emailInput;
    this.emailInputBackground = emailInputBackground;
    this.emailInputGroup = emailInputGroup;
    this.emailSeparatorBarrier = emailSeparatorBarrier;
    this.emailSubmitBtn = emailSubmitBtn;
    this.emailSuccessSection = emailSuccessSection;
    this.getYourVoucher = getYourVoucher;
    this.underlineRefBarrier = underlineRefBarrier;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching; with attachToParent true the view
    // is added after inflation.
    View root = inflater.inflate(R.layout.item_movie_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieEmailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that a failed lookup's id can be turned into a name below.
    int id;
    // Each of the 13 lookups breaks out on null, which skips the constructor and reaches the
    // exception.
    missingId: {
      id = R.id.dummyBackgroundView;
      // Several children are held as plain View, so these lookups need no cast and accept any view
      // type with the id.
      View dummyBackgroundView = rootView.findViewById(id);
      if (dummyBackgroundView == null) {
        break missingId;
      }

      id = R.id.emailBottomSeparator;
      View emailBottomSeparator = rootView.findViewById(id);
      if (emailBottomSeparator == null) {
        break missingId;
      }

      id = R.id.emailCaptureSuccessMsg;
      NB_TextView emailCaptureSuccessMsg = (NB_TextView) rootView.findViewById(id);
      if (emailCaptureSuccessMsg == null) {
        break missingId;
      }

      id = R.id.emailCaptureSuccessTick;
      ImageView emailCaptureSuccessTick = (ImageView) rootView.findViewById(id);
      if (emailCaptureSuccessTick == null) {
        break missingId;
      }

      id = R.id.emailErrorText;
      NB_TextView emailErrorText = (NB_TextView) rootView.findViewById(id);
      if (emailErrorText == null) {
        break missingId;
      }

      id = R.id.emailInput;
      // Cast to the project's NB_EditText; a view of another class under this id throws
      // ClassCastException.
      NB_EditText emailInput = (NB_EditText) rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.emailInputBackground;
      View emailInputBackground = rootView.findViewById(id);
      if (emailInputBackground == null) {
        break missingId;
      }

      id = R.id.emailInputGroup;
      // The Groups and Barriers are found by id like ordinary children, because ConstraintLayout
      // helpers are themselves views in the hierarchy.
      Group emailInputGroup = (Group) rootView.findViewById(id);
      if (emailInputGroup == null) {
        break missingId;
      }

      id = R.id.emailSeparatorBarrier;
      Barrier emailSeparatorBarrier = (Barrier) rootView.findViewById(id);
      if (emailSeparatorBarrier == null) {
        break missingId;
      }

      id = R.id.emailSubmitBtn;
      NB_TextView emailSubmitBtn = (NB_TextView) rootView.findViewById(id);
      if (emailSubmitBtn == null) {
        break missingId;
      }

      id = R.id.emailSuccessSection;
      Group emailSuccessSection = (Group) rootView.findViewById(id);
      if (emailSuccessSection == null) {
        break missingId;
      }

      id = R.id.getYourVoucher;
      NB_TextView getYourVoucher = (NB_TextView) rootView.findViewById(id);
      if (getYourVoucher == null) {
        break missingId;
      }

      id = R.id.underlineRefBarrier;
      Barrier underlineRefBarrier = (Barrier) rootView.findViewById(id);
      if (underlineRefBarrier == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemMovieEmailBinding((ConstraintLayout) rootView, dummyBackgroundView,
          emailBottomSeparator, emailCaptureSuccessMsg, emailCaptureSuccessTick, emailErrorText,
          emailInput, emailInputBackground, emailInputGroup, emailSeparatorBarrier, emailSubmitBtn,
          emailSuccessSection, getYourVoucher, underlineRefBarrier);
    }
    // Only the first missing view in the lookup order is reported, even if later ones are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

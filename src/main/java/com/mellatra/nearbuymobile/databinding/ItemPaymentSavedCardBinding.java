/*
 * Holds typed references to the views of one saved-card payment row inflated from
 * R.layout.item_payment_saved_card. These cover the card icon, number and expiry, a CVV input with
 * its invalid-CVV text, a pay-now button, a radio button, a SwipeRevealLayout, and a remove-card
 * confirmation set with message, yes and no buttons. The inflate overloads produce a view tree and
 * hand it to bind, which checks twenty children by id in a fixed order and throws on the first
 * that is missing. Only a complete set reaches the private constructor. The root itself is never
 * looked up; it is cast to ConstraintLayout when the binding is built.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.movie.ExpansionHeader;
import com.mellatra.nearbuymobile.view.movie.ExpansionLayout;

public final class ItemPaymentSavedCardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the same ConstraintLayout that bind passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper that places itself from the views it references and is
   * not drawn. It must still exist under barrier28 for bind to succeed.
   */
  @NonNull
  public final Barrier barrier28;

  @NonNull
  public final NB_TextView cardExpiry;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final NB_TextView cardNumber;

  @NonNull
  public final ExpansionHeader cardNumberLayout;

  @NonNull
  public final NB_EditText cvvInput;

  @NonNull
  public final ExpansionLayout cvvLayout;

  @NonNull
  public final NB_TextView disableText;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final NB_TextView invalidCvvText;

  @NonNull
  public final NB_TextView payNowBtn;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final NB_TextView removeCard;

  @NonNull
  public final FrameLayout removeCardLayout;

  @NonNull
  public final NB_TextView removeMsg;

  @NonNull
  public final NB_TextView removeNoButton;

  @NonNull
  public final NB_TextView removeYesButton;

  /**
   * The layout must declare the SwipeRevealLayout class under revealLayout; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRevealLayout revealLayout;

  /**
   * Declared as a plain View, so any view class under saved_card_bottom_divider satisfies the
   * lookup; only its presence is required.
   */
  @NonNull
  public final View savedCardBottomDivider;

  @NonNull
  public final FrameLayout savedCardLayout;

  /**
   * Private; every instance comes from bind, so every field is non-null once a binding exists.
   */
  private ItemPaymentSavedCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier28, @NonNull NB_TextView cardExpiry, @NonNull ImageView cardIcon,
      @NonNull NB_TextView cardNumber, @NonNull ExpansionHeader cardNumberLayout,
      @NonNull NB_EditText cvvInput, @NonNull ExpansionLayout cvvLayout,
      @NonNull NB_TextView disableText, @NonNull ConstraintLayout inputLayout,
      @NonNull NB_TextView invalidCvvText, @NonNull NB_TextView payNowBtn,
      @NonNull RadioButton radioButton, @NonNull NB_TextView removeCard,
      @NonNull FrameLayout removeCardLayout, @NonNull NB_TextView removeMsg,
      @NonNull NB_TextView removeNoButton, @NonNull NB_TextView removeYesButton,
      @NonNull SwipeRevealLayout revealLayout, @NonNull View savedCardBottomDivider,
      @NonNull FrameLayout savedCardLayout) {
    this.rootView = rootView;
    this.barrier28 = barrier28;
    this.cardExpiry = cardExpiry;
    this.cardIcon = cardIcon;
    this.cardNumber = cardNumber;
    this.cardNumberLayout = cardNumberLayout;
    this.cvvInput = cvvInput;
    this.cvvLayout = cvvLayout;
    this.disableText = disableText;
    this.inputLayout = inputLayout;
    this.invalidCvvText = invalidCvvText;
    this.payNowBtn = payNowBtn;
    this.radioButton = radioButton;
    this.removeCard = removeCard;
    this.removeCardLayout = removeCardLayout;
    this.removeMsg = removeMsg;
    this.removeNoButton = removeNoButton;
    this.removeYesButton = removeYesButton;
    this.revealLayout = revealLayout;
    this.savedCardBottomDivider = savedCardBottomDivider;
    this.savedCardLayout = savedCardLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters and stays detached.
   */
  @NonNull
  public static ItemPaymentSavedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only to build layout parameters and is told not to attach, so it
   * returns the layout root for bind. The root is attached afterwards with addView when
   * attachToParent is true, and in that case parent must be non-null.
   */
  @NonNull
  public static ItemPaymentSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_saved_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout and that contains all twenty ids. A
   * view found under one of these ids but of a different class makes its assignment throw
   * ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public static ItemPaymentSavedCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id holding the last id tried. For example, if
    // cvvInput is absent, the five lookups before it have passed, id is R.id.cvvInput, and the
    // error names that resource. Because the order is fixed, only the first of several missing
    // views is reported.
    missingId: {
      id = R.id.barrier28;
      Barrier barrier28 = rootView.findViewById(R.id.barrier28);
      if (barrier28 == null) {
        break missingId;
      }

      id = R.id.cardExpiry;
      NB_TextView cardExpiry = rootView.findViewById(R.id.cardExpiry);
      if (cardExpiry == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      ImageView cardIcon = rootView.findViewById(R.id.cardIcon);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      NB_TextView cardNumber = rootView.findViewById(R.id.cardNumber);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cardNumberLayout;
      ExpansionHeader cardNumberLayout = rootView.findViewById(R.id.cardNumberLayout);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = R.id.cvvInput;
      NB_EditText cvvInput = rootView.findViewById(R.id.cvvInput);
      if (cvvInput == null) {
        break missingId;
      }

      id = R.id.cvvLayout;
      ExpansionLayout cvvLayout = rootView.findViewById(R.id.cvvLayout);
      if (cvvLayout == null) {
        break missingId;
      }

      id = R.id.disableText;
      NB_TextView disableText = rootView.findViewById(R.id.disableText);
      if (disableText == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      ConstraintLayout inputLayout = rootView.findViewById(R.id.inputLayout);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.invalidCvvText;
      NB_TextView invalidCvvText = rootView.findViewById(R.id.invalidCvvText);
      if (invalidCvvText == null) {
        break missingId;
      }

      id = R.id.payNowBtn;
      NB_TextView payNowBtn = rootView.findViewById(R.id.payNowBtn);
      if (payNowBtn == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = rootView.findViewById(R.id.radioButton);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.removeCard;
      NB_TextView removeCard = rootView.findViewById(R.id.removeCard);
      if (removeCard == null) {
        break missingId;
      }

      id = R.id.removeCardLayout;
      FrameLayout removeCardLayout = rootView.findViewById(R.id.removeCardLayout);
      if (removeCardLayout == null) {
        break missingId;
      }

      id = R.id.removeMsg;
      NB_TextView removeMsg = rootView.findViewById(R.id.removeMsg);
      if (removeMsg == null) {
        break missingId;
      }

      id = R.id.removeNoButton;
      NB_TextView removeNoButton = rootView.findViewById(R.id.removeNoButton);
      if (removeNoButton == null) {
        break missingId;
      }

      id = R.id.removeYesButton;
      NB_TextView removeYesButton = rootView.findViewById(R.id.removeYesButton);
      if (removeYesButton == null) {
        break missingId;
      }

      id = R.id.revealLayout;
      SwipeRevealLayout revealLayout = rootView.findViewById(R.id.revealLayout);
      if (revealLayout == null) {
        break missingId;
      }

      id = R.id.saved_card_bottom_divider;
      View savedCardBottomDivider = rootView.findViewById(R.id.saved_card_bottom_divider);
      if (savedCardBottomDivider == null) {
        break missingId;
      }

      id = R.id.savedCardLayout;
      FrameLayout savedCardLayout = rootView.findViewById(R.id.savedCardLayout);
      if (savedCardLayout == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // fails only when all twenty children were found.
      return new ItemPaymentSavedCardBinding((ConstraintLayout) rootView, barrier28, cardExpiry,
          cardIcon, cardNumber, cardNumberLayout, cvvInput, cvvLayout, disableText, inputLayout,
          invalidCvvText, payNowBtn, radioButton, removeCard, removeCardLayout, removeMsg,
          removeNoButton, removeYesButton, revealLayout, savedCardBottomDivider, savedCardLayout);
    }
    // Turns the numeric id into its package:id/name string, so the message names the view instead
    // of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

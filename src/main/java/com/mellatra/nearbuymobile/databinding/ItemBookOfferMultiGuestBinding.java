/*
 * Exposes the views of the item_book_offer_multi_guest layout as public final fields: the outer
 * and per-gender ConstraintLayouts, the male and female CardViews with their icons, dropdown
 * images and guest counts, a separator, a policy icon and several note and policy text views.
 * Static factories inflate this layout or attach to an existing view. Overloads without a
 * component fill in DataBindingUtil's default and forward to the deprecated ones, which call
 * ViewDataBinding with R.layout.item_book_offer_multi_guest. Callers read and wire the views
 * through the fields.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemBookOfferMultiGuestBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView femaleDropdown;

  @NonNull
  public final NB_TextView femaleGuest;

  @NonNull
  public final ImageView femaleIcon;

  @NonNull
  public final ImageView maleDropdown;

  @NonNull
  public final NB_TextView maleGuest;

  @NonNull
  public final ImageView maleIcon;

  @NonNull
  public final ConstraintLayout multiGuestFemaleLayout;

  @NonNull
  public final ConstraintLayout multiGuestLayoout;

  @NonNull
  public final ConstraintLayout multiGuestMaleLayout;

  @NonNull
  public final ImageView policyIcon;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View seperatorLine;

  @NonNull
  public final CardView tvMultiCardFemale;

  @NonNull
  public final CardView tvMultiCardMale;

  @NonNull
  public final NB_TextView tvTxtGuestPolicy;

  @NonNull
  public final NB_TextView tvTxtNote;

  @NonNull
  public final NB_TextView tvTxtNoteFull;

  @NonNull
  public final NB_TextView tvTxtNumberOfGuest;

  /**
   * Takes eighteen views in field order; a subclass must pass each argument in the position of the
   * field of the same name, since all of them share a few types and a swap would still compile.
   */
  protected ItemBookOfferMultiGuestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout2, ImageView femaleDropdown,
      NB_TextView femaleGuest, ImageView femaleIcon, ImageView maleDropdown,
      NB_TextView maleGuest, ImageView maleIcon, ConstraintLayout multiGuestFemaleLayout,
      ConstraintLayout multiGuestLayoout, ConstraintLayout multiGuestMaleLayout,
      ImageView policyIcon, View seperatorLine, CardView tvMultiCardFemale,
      CardView tvMultiCardMale, NB_TextView tvTxtGuestPolicy, NB_TextView tvTxtNote,
      NB_TextView tvTxtNoteFull, NB_TextView tvTxtNumberOfGuest) {
    // Passes up to ViewDataBinding how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.femaleDropdown = femaleDropdown;
    this.femaleGuest = femaleGuest;
    this.femaleIcon = femaleIcon;
    this.maleDropdown = maleDropdown;
    this.maleGuest = maleGuest;
    this.maleIcon = maleIcon;
    this.multiGuestFemaleLayout = multiGuestFemaleLayout;
    this.multiGuestLayoout = multiGuestLayoout;
    this.multiGuestMaleLayout = multiGuestMaleLayout;
    this.policyIcon = policyIcon;
    this.seperatorLine = seperatorLine;
    this.tvMultiCardFemale = tvMultiCardFemale;
    this.tvMultiCardMale = tvMultiCardMale;
    this.tvTxtGuestPolicy = tvTxtGuestPolicy;
    this.tvTxtNote = tvTxtNote;
    this.tvTxtNoteFull = tvTxtNoteFull;
    this.tvTxtNumberOfGuest = tvTxtNumberOfGuest;
  }

  @NonNull
  public static ItemBookOfferMultiGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before forwarding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookOfferMultiGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemBookOfferMultiGuestBinding>inflateInternal(inflater, R.layout.item_book_offer_multi_guest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookOfferMultiGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to an overload that passes a null parent and false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookOfferMultiGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from any container.
    return ViewDataBinding.<ItemBookOfferMultiGuestBinding>inflateInternal(inflater, R.layout.item_book_offer_multi_guest, null, false, component);
  }

  public static ItemBookOfferMultiGuestBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookOfferMultiGuestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding built for the view, and the cast narrows the result to
    // this type.
    return (ItemBookOfferMultiGuestBinding)bind(component, view, R.layout.item_book_offer_multi_guest);
  }
}

/*
 * Holds typed references to the seven views of the item_book_offer_user_info_new layout, so
 * callers can reach them without findViewById lookups. Callers get an instance from the static
 * inflate overloads, which build a new view tree from the layout, or from bind, which wraps a tree
 * already inflated from it. Either way, a concrete subclass fills these final fields once in the
 * constructor. No bindable variables are declared, so the binding only exposes views and has
 * nothing to update after creation.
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
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemBookOfferUserInfoNewBinding extends ViewDataBinding {
  @NonNull
  public final NB_EditText NBEditText;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final CardView multiUserNameCard;

  @NonNull
  public final View seperatorLine;

  @NonNull
  public final NB_TextView tvTxtBookingFor;

  /**
   * Subclasses pass views they have already located in the tree. _localFieldCount is the number of
   * observable fields the superclass tracks, and the subclass shown passes 0.
   */
  protected ItemBookOfferUserInfoNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_EditText NBEditText, ConstraintLayout constraintLayout, LinearLayout imageLayout,
      ImageView imageView2, CardView multiUserNameCard, View seperatorLine,
      NB_TextView tvTxtBookingFor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NBEditText = NBEditText;
    this.constraintLayout = constraintLayout;
    this.imageLayout = imageLayout;
    this.imageView2 = imageView2;
    this.multiUserNameCard = multiUserNameCard;
    this.seperatorLine = seperatorLine;
    this.tvTxtBookingFor = tvTxtBookingFor;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated view is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemBookOfferUserInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookOfferUserInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookOfferUserInfoNewBinding>inflateInternal(inflater, R.layout.item_book_offer_user_info_new, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new tree is not attached anywhere and gets no layout
   * parameters from a container.
   */
  @NonNull
  public static ItemBookOfferUserInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookOfferUserInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookOfferUserInfoNewBinding>inflateInternal(inflater, R.layout.item_book_offer_user_info_new, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from item_book_offer_user_info_new. The cast
   * relies on the superclass returning the binding made for that layout.
   */
  public static ItemBookOfferUserInfoNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookOfferUserInfoNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookOfferUserInfoNewBinding)bind(component, view, R.layout.item_book_offer_user_info_new);
  }
}

/*
 * Declares the typed holder for the saved-card section layout. It exposes the section's container,
 * expandable card list and header text as final fields, plus one bindable payment-screen model.
 * Callers get an instance from an inflate overload, which inflates the saved card section layout,
 * or from bind on a view that is already inflated. Every path passes the layout resource id to the
 * data binding runtime. The concrete subclass implements setPaymentScreen and pushes the model's
 * header text onto the views.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.view.NB_ExpandedListView;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutSavedCardSectionBinding extends ViewDataBinding {
  /**
   * Root container of the section; it and the other two view fields are assigned once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final ConstraintLayout cvSavedCards;

  @NonNull
  public final NB_ExpandedListView lvSavedCards;

  @NonNull
  public final NB_TextView savedCardsHeader;

  /**
   * Holds the last model given to setPaymentScreen; it may be null, and the subclass's binding
   * pass then reads no header text from it.
   */
  @Bindable
  protected StaticStringModel.PaymentScreen mPaymentScreen;

  protected LayoutSavedCardSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cvSavedCards, NB_ExpandedListView lvSavedCards, NB_TextView savedCardsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSavedCards = cvSavedCards;
    this.lvSavedCards = lvSavedCards;
    this.savedCardsHeader = savedCardsHeader;
  }

  /**
   * Implemented by the concrete subclass, which stores the model and schedules a rebind.
   */
  public abstract void setPaymentScreen(@Nullable StaticStringModel.PaymentScreen paymentScreen);

  @Nullable
  public StaticStringModel.PaymentScreen getPaymentScreen() {
    return mPaymentScreen;
  }

  @NonNull
  public static LayoutSavedCardSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSavedCardSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, receives the inflated view.
    return ViewDataBinding.<LayoutSavedCardSectionBinding>inflateInternal(inflater, R.layout.layout_saved_card_section, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSavedCardSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSavedCardSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller must add the returned root view itself.
    return ViewDataBinding.<LayoutSavedCardSectionBinding>inflateInternal(inflater, R.layout.layout_saved_card_section, null, false, component);
  }

  public static LayoutSavedCardSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSavedCardSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime's bind returns the general binding type, so the result is cast to this layout's
    // class.
    return (LayoutSavedCardSectionBinding)bind(component, view, R.layout.layout_saved_card_section);
  }
}

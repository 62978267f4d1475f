/*
 * Holds direct references to the seventeen views of the dialog_apply_coupon_code layout (an edit
 * box, a progress bar, a scroll container, two relative layouts, ten text views and two dividers),
 * so callers reach them without lookups. Every static factory passes this layout to the data
 * binding library. The inflate variants call inflateInternal, bind calls the library's bind, and
 * each returns the concrete binding the library picks for the layout. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(); the component-taking versions
 * are deprecated.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class DialogApplyCouponCodeBinding extends ViewDataBinding {
  @NonNull
  public final NB_EditText etDialogEditbox;

  @NonNull
  public final RelativeLayout llAlternatePromoCode;

  @NonNull
  public final RelativeLayout llParentDialog;

  @NonNull
  public final AppProgressBar progressBar;

  @NonNull
  public final ScrollView svParentDialog;

  @NonNull
  public final NB_TextView tvAlternatePromo;

  @NonNull
  public final NB_TextView tvAlternatePromoApply;

  @NonNull
  public final NB_TextView tvAlternatePromoDiscount;

  @NonNull
  public final NB_TextView tvCtaApply;

  @NonNull
  public final NB_TextView tvCtaCancel;

  @NonNull
  public final NB_TextView tvDialogMessage1;

  @NonNull
  public final NB_TextView tvDialogMessage2;

  @NonNull
  public final NB_TextView tvDialogTitle;

  @NonNull
  public final NB_TextView tvEditTextError;

  @NonNull
  public final NB_TextView tvPaste;

  @NonNull
  public final View vDividerLine;

  @NonNull
  public final View viewPromoDivider;

  /**
   * Only subclasses call this. It hands the component, root and observable-field count to
   * ViewDataBinding and stores each view as given, with no null check, so the caller must resolve
   * every view first.
   */
  protected DialogApplyCouponCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_EditText etDialogEditbox, RelativeLayout llAlternatePromoCode,
      RelativeLayout llParentDialog, AppProgressBar progressBar, ScrollView svParentDialog,
      NB_TextView tvAlternatePromo, NB_TextView tvAlternatePromoApply,
      NB_TextView tvAlternatePromoDiscount, NB_TextView tvCtaApply, NB_TextView tvCtaCancel,
      NB_TextView tvDialogMessage1, NB_TextView tvDialogMessage2, NB_TextView tvDialogTitle,
      NB_TextView tvEditTextError, NB_TextView tvPaste, View vDividerLine, View viewPromoDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDialogEditbox = etDialogEditbox;
    this.llAlternatePromoCode = llAlternatePromoCode;
    this.llParentDialog = llParentDialog;
    this.progressBar = progressBar;
    this.svParentDialog = svParentDialog;
    this.tvAlternatePromo = tvAlternatePromo;
    this.tvAlternatePromoApply = tvAlternatePromoApply;
    this.tvAlternatePromoDiscount = tvAlternatePromoDiscount;
    this.tvCtaApply = tvCtaApply;
    this.tvCtaCancel = tvCtaCancel;
    this.tvDialogMessage1 = tvDialogMessage1;
    this.tvDialogMessage2 = tvDialogMessage2;
    this.tvDialogTitle = tvDialogTitle;
    this.tvEditTextError = tvEditTextError;
    this.tvPaste = tvPaste;
    this.vDividerLine = vDividerLine;
    this.viewPromoDivider = viewPromoDivider;
  }

  @NonNull
  public static DialogApplyCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so a component set
    // through DataBindingUtil applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplyCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_apply_coupon_code into root, attaching only when
    // attachToRoot is true, and returns the binding the library maps to that layout; the type
    // argument casts it to this class.
    return ViewDataBinding.<DialogApplyCouponCodeBinding>inflateInternal(inflater, R.layout.dialog_apply_coupon_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogApplyCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, which inflates with no parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplyCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no parent's layout params are applied, and the caller must
    // add the returned root itself.
    return ViewDataBinding.<DialogApplyCouponCodeBinding>inflateInternal(inflater, R.layout.dialog_apply_coupon_code, null, false, component);
  }

  public static DialogApplyCouponCodeBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of an already inflated
    // dialog_apply_coupon_code layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogApplyCouponCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a ViewDataBinding for the given layout id, and the cast narrows
    // it to this type.
    return (DialogApplyCouponCodeBinding)bind(component, view, R.layout.dialog_apply_coupon_code);
  }
}

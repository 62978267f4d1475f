/*
 * Abstract base binding for the booking-cancellation screen that holds final references to 23
 * views of the layout and two bindable variables, a BookingCancelModel and a
 * StaticStringModel.BookingCancelScreen. The view fields are set once in the constructor. The
 * variable fields are protected so a subclass can store them in its setter implementations, which
 * are abstract here, while the getters just return the last stored value. Instances come from the
 * static inflate and bind overloads, which hand the activity_booking_cancellation layout to
 * ViewDataBinding.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingCancelModel;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.hashtagview.HashtagView;

public abstract class ActivityBookingCancellationBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final NB_EditText etOtherReason;

  @NonNull
  public final NB_TextView etUserComment;

  @NonNull
  public final FrameLayout frameTopLayout;

  @NonNull
  public final ImageButton ivCross;

  @NonNull
  public final HashtagView multipleReasonSelectionView;

  @NonNull
  public final NB_TextView primaryCTA;

  @NonNull
  public final AppProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressParent;

  @NonNull
  public final RelativeLayout rlCancelFirstStep;

  @NonNull
  public final RelativeLayout rlCancellationLayout;

  @NonNull
  public final RelativeLayout rlReasons;

  @NonNull
  public final RelativeLayout rlUserComment;

  @NonNull
  public final NB_TextView secondaryCTA;

  @NonNull
  public final NestedScrollView slCancelFirstStep;

  @NonNull
  public final NB_TextView tvCancel;

  @NonNull
  public final NB_TextView tvDone;

  @NonNull
  public final NB_TextView tvError;

  @NonNull
  public final NB_TextView tvHeading;

  @NonNull
  public final NB_TextView tvReasonHeading;

  @NonNull
  public final NB_TextView tvSubHeading;

  @NonNull
  public final NB_TextView tvSubmit;

  @NonNull
  public final NB_TextView tvSubmitBelow;

  @Bindable
  protected BookingCancelModel mBookingCancelModel;

  @Bindable
  protected StaticStringModel.BookingCancelScreen mBookingCancel;

  /**
   * Views are passed by position, so swapping two parameters of the same type would still compile
   * and bind the wrong view to a field.
   */
  protected ActivityBookingCancellationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, NB_EditText etOtherReason, NB_TextView etUserComment,
      FrameLayout frameTopLayout, ImageButton ivCross, HashtagView multipleReasonSelectionView,
      NB_TextView primaryCTA, AppProgressBar progressBar, RelativeLayout progressParent,
      RelativeLayout rlCancelFirstStep, RelativeLayout rlCancellationLayout,
      RelativeLayout rlReasons, RelativeLayout rlUserComment, NB_TextView secondaryCTA,
      NestedScrollView slCancelFirstStep, NB_TextView tvCancel, NB_TextView tvDone,
      NB_TextView tvError, NB_TextView tvHeading, NB_TextView tvReasonHeading,
      NB_TextView tvSubHeading, NB_TextView tvSubmit, NB_TextView tvSubmitBelow) {
    // _localFieldCount goes to ViewDataBinding unchanged; the view fields are assigned only after
    // that call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.etOtherReason = etOtherReason;
    this.etUserComment = etUserComment;
    this.frameTopLayout = frameTopLayout;
    this.ivCross = ivCross;
    this.multipleReasonSelectionView = multipleReasonSelectionView;
    this.primaryCTA = primaryCTA;
    this.progressBar = progressBar;
    this.progressParent = progressParent;
    this.rlCancelFirstStep = rlCancelFirstStep;
    this.rlCancellationLayout = rlCancellationLayout;
    this.rlReasons = rlReasons;
    this.rlUserComment = rlUserComment;
    this.secondaryCTA = secondaryCTA;
    this.slCancelFirstStep = slCancelFirstStep;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvError = tvError;
    this.tvHeading = tvHeading;
    this.tvReasonHeading = tvReasonHeading;
    this.tvSubHeading = tvSubHeading;
    this.tvSubmit = tvSubmit;
    this.tvSubmitBelow = tvSubmitBelow;
  }

  /**
   * Abstract, so each concrete binding decides how storing the model marks its views for
   * rebinding.
   */
  public abstract void setBookingCancelModel(@Nullable BookingCancelModel bookingCancelModel);

  @Nullable
  public BookingCancelModel getBookingCancelModel() {
    // Returns whatever was last stored, and null before anything has been stored.
    return mBookingCancelModel;
  }

  public abstract void setBookingCancel(
      @Nullable StaticStringModel.BookingCancelScreen bookingCancel);

  @Nullable
  public StaticStringModel.BookingCancelScreen getBookingCancel() {
    return mBookingCancel;
  }

  @NonNull
  public static ActivityBookingCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so attaching the root to its parent is left to the inflation
    // itself.
    return ViewDataBinding.<ActivityBookingCancellationBinding>inflateInternal(inflater, R.layout.activity_booking_cancellation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookingCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout parameters are ignored and the view is not attached
    // anywhere.
    return ViewDataBinding.<ActivityBookingCancellationBinding>inflateInternal(inflater, R.layout.activity_booking_cancellation, null, false, component);
  }

  public static ActivityBookingCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookingCancellationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding from the layout id, so the view must be the root of
    // activity_booking_cancellation for this cast to hold.
    return (ActivityBookingCancellationBinding)bind(component, view, R.layout.activity_booking_cancellation);
  }
}

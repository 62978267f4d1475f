/*
 * Holds typed references to the nine named child views of the voucher list layout, plus its
 * RelativeLayout root. The views cover a list inside a SwipeRefreshLayout, a custom progress bar,
 * and an empty-state panel with an image, a heading, two message lines and a call-to-action text.
 * Both inflate overloads end in bind, which finds each view by id in a fixed order and builds the
 * holder only when all nine are present. Otherwise it throws a NullPointerException naming the
 * first missing view. Fields use camel case while the resource ids use snake case, so the id names
 * differ from the field names.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class FragmentVoucherListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoActiveVouchers;

  @NonNull
  public final LinearLayout llNoVoucher;

  @NonNull
  public final ListView lvFragmentVoucher;

  @NonNull
  public final AppProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final NB_TextView tvCtaPurchaseShopping;

  @NonNull
  public final NB_TextView tvNoActiveVoucherHeading;

  @NonNull
  public final NB_TextView tvNoActiveVoucherMsg1;

  @NonNull
  public final NB_TextView tvNoActiveVoucherMsg2;

  private FragmentVoucherListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNoActiveVouchers, @NonNull LinearLayout llNoVoucher,
      @NonNull ListView lvFragmentVoucher, @NonNull AppProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull NB_TextView tvCtaPurchaseShopping,
      @NonNull NB_TextView tvNoActiveVoucherHeading, @NonNull NB_TextView tvNoActiveVoucherMsg1,
      @NonNull NB_TextView tvNoActiveVoucherMsg2) {
    this.rootView = rootView;
    this.ivNoActiveVouchers = ivNoActiveVouchers;
    this.llNoVoucher = llNoVoucher;
    this.lvFragmentVoucher = lvFragmentVoucher;
    this.progressBar = progressBar;
    this.swipeContainer = swipeContainer;
    this.tvCtaPurchaseShopping = tvCtaPurchaseShopping;
    this.tvNoActiveVoucherHeading = tvNoActiveVoucherHeading;
    this.tvNoActiveVoucherMsg1 = tvNoActiveVoucherMsg1;
    this.tvNoActiveVoucherMsg2 = tvNoActiveVoucherMsg2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it while still
    // returning the layout root, which bind needs; when attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_voucher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Each field maps to its snake-case id, for example tvNoActiveVoucherMsg1 is found under
      // R.id.tv_no_active_voucher_msg_1.
      id = R.id.iv_no_active_vouchers;
      ImageView ivNoActiveVouchers = rootView.findViewById(id);
      if (ivNoActiveVouchers == null) {
        break missingId;
      }

      id = R.id.ll_no_voucher;
      LinearLayout llNoVoucher = rootView.findViewById(id);
      if (llNoVoucher == null) {
        break missingId;
      }

      id = R.id.lv_fragment_voucher;
      ListView lvFragmentVoucher = rootView.findViewById(id);
      if (lvFragmentVoucher == null) {
        break missingId;
      }

      // The same R.id.progressBar name is used by other layouts; the lookup only searches under
      // this rootView, so it finds this layout's view, which must be an AppProgressBar or the
      // assignment throws ClassCastException.
      id = R.id.progressBar;
      AppProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      // The list is stored both as lvFragmentVoucher and, through its container, under
      // swipeContainer; both are looked up independently by id, so nesting does not affect either
      // lookup.
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_cta_purchase_shopping;
      NB_TextView tvCtaPurchaseShopping = rootView.findViewById(id);
      if (tvCtaPurchaseShopping == null) {
        break missingId;
      }

      id = R.id.tv_no_active_voucher_heading;
      NB_TextView tvNoActiveVoucherHeading = rootView.findViewById(id);
      if (tvNoActiveVoucherHeading == null) {
        break missingId;
      }

      id = R.id.tv_no_active_voucher_msg_1;
      NB_TextView tvNoActiveVoucherMsg1 = rootView.findViewById(id);
      if (tvNoActiveVoucherMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_no_active_voucher_msg_2;
      NB_TextView tvNoActiveVoucherMsg2 = rootView.findViewById(id);
      if (tvNoActiveVoucherMsg2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentVoucherListBinding((RelativeLayout) rootView, ivNoActiveVouchers,
          llNoVoucher, lvFragmentVoucher, progressBar, swipeContainer, tvCtaPurchaseShopping,
          tvNoActiveVoucherHeading, tvNoActiveVoucherMsg1, tvNoActiveVoucherMsg2);
    }
    // id still holds the last id tried. For example, if tv_no_active_voucher_heading is missing,
    // six lookups succeeded and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

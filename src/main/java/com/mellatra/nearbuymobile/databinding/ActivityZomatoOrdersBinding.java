/*
 * Holds direct references to the views of the orders layout: a tab bar, a pager, an action button,
 * an empty-state block and a savings block with their texts. inflate always inflates without
 * attaching, adds the root to the parent when asked, and then calls bind. bind looks up each
 * required view in a fixed order and builds the holder only when every lookup succeeds. At the
 * first missing view it throws a NullPointerException naming that view's resource.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityZomatoOrdersBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RelativeLayout headVoucerList;

  @NonNull
  public final LinearLayout llNoVoucher;

  @NonNull
  public final LinearLayout llSavingsYouOthers;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NB_TextView tvCtaPurchaseShopping;

  @NonNull
  public final NB_TextView tvNoPurchasesMsg1;

  @NonNull
  public final NB_TextView tvNoPurchasesMsg2;

  @NonNull
  public final NB_TextView tvNoVoucherHeading;

  @NonNull
  public final NB_TextView tvSavingsByOthers;

  @NonNull
  public final NB_TextView tvSavingsByOthersPrice;

  @NonNull
  public final NB_TextView tvSavingsByYou;

  @NonNull
  public final NB_TextView tvSavingsByYouPrice;

  @NonNull
  public final ViewPager vpVoucherlist;

  /**
   * Every argument is already non-null by the time bind calls this.
   */
  private ActivityZomatoOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull RelativeLayout headVoucerList,
      @NonNull LinearLayout llNoVoucher, @NonNull LinearLayout llSavingsYouOthers,
      @NonNull TabLayout tabLayout, @NonNull NB_TextView tvCtaPurchaseShopping,
      @NonNull NB_TextView tvNoPurchasesMsg1, @NonNull NB_TextView tvNoPurchasesMsg2,
      @NonNull NB_TextView tvNoVoucherHeading, @NonNull NB_TextView tvSavingsByOthers,
      @NonNull NB_TextView tvSavingsByOthersPrice, @NonNull NB_TextView tvSavingsByYou,
      @NonNull NB_TextView tvSavingsByYouPrice, @NonNull ViewPager vpVoucherlist) {
    this.rootView = rootView;
    this.fab = fab;
    this.headVoucerList = headVoucerList;
    this.llNoVoucher = llNoVoucher;
    this.llSavingsYouOthers = llSavingsYouOthers;
    this.tabLayout = tabLayout;
    this.tvCtaPurchaseShopping = tvCtaPurchaseShopping;
    this.tvNoPurchasesMsg1 = tvNoPurchasesMsg1;
    this.tvNoPurchasesMsg2 = tvNoPurchasesMsg2;
    this.tvNoVoucherHeading = tvNoVoucherHeading;
    this.tvSavingsByOthers = tvSavingsByOthers;
    this.tvSavingsByOthersPrice = tvSavingsByOthersPrice;
    this.tvSavingsByYou = tvSavingsByYou;
    this.tvSavingsByYouPrice = tvSavingsByYouPrice;
    this.vpVoucherlist = vpVoucherlist;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZomatoOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZomatoOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the layout root, not the parent,
    // which is what bind needs. The parent is still used for layout parameters.
    View root = inflater.inflate(R.layout.activity_zomato_orders, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so the lookups search the same tree that is now in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityZomatoOrdersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block with id still holding the lookup that failed. Falling
    // through the end of the block is not possible because the block ends in a return.
    missingId: {
      id = R.id.fab;
      // Lookups search the subtree of rootView by id. The first null result decides the reported
      // id.
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.head_voucer_list;
      RelativeLayout headVoucerList = rootView.findViewById(id);
      if (headVoucerList == null) {
        break missingId;
      }

      id = R.id.ll_no_voucher;
      LinearLayout llNoVoucher = rootView.findViewById(id);
      if (llNoVoucher == null) {
        break missingId;
      }

      id = R.id.ll_savings_you_others;
      LinearLayout llSavingsYouOthers = rootView.findViewById(id);
      if (llSavingsYouOthers == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_cta_purchase_shopping;
      NB_TextView tvCtaPurchaseShopping = rootView.findViewById(id);
      if (tvCtaPurchaseShopping == null) {
        break missingId;
      }

      id = R.id.tv_no_purchases_msg_1;
      NB_TextView tvNoPurchasesMsg1 = rootView.findViewById(id);
      if (tvNoPurchasesMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_no_purchases_msg_2;
      NB_TextView tvNoPurchasesMsg2 = rootView.findViewById(id);
      if (tvNoPurchasesMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_no_voucher_heading;
      NB_TextView tvNoVoucherHeading = rootView.findViewById(id);
      if (tvNoVoucherHeading == null) {
        break missingId;
      }

      id = R.id.tv_savings_by_others;
      NB_TextView tvSavingsByOthers = rootView.findViewById(id);
      if (tvSavingsByOthers == null) {
        break missingId;
      }

      id = R.id.tv_savings_by_others_price;
      NB_TextView tvSavingsByOthersPrice = rootView.findViewById(id);
      if (tvSavingsByOthersPrice == null) {
        break missingId;
      }

      id = R.id.tv_savings_by_you;
      NB_TextView tvSavingsByYou = rootView.findViewById(id);
      if (tvSavingsByYou == null) {
        break missingId;
      }

      id = R.id.tv_savings_by_you_price;
      NB_TextView tvSavingsByYouPrice = rootView.findViewById(id);
      if (tvSavingsByYouPrice == null) {
        break missingId;
      }

      id = R.id.vp_voucherlist;
      ViewPager vpVoucherlist = rootView.findViewById(id);
      if (vpVoucherlist == null) {
        break missingId;
      }

      // Reached only when all 14 lookups succeed. The cast requires rootView to be a
      // RelativeLayout.
      return new ActivityZomatoOrdersBinding((RelativeLayout) rootView, fab, headVoucerList,
          llNoVoucher, llSavingsYouOthers, tabLayout, tvCtaPurchaseShopping, tvNoPurchasesMsg1,
          tvNoPurchasesMsg2, tvNoVoucherHeading, tvSavingsByOthers, tvSavingsByOthersPrice,
          tvSavingsByYou, tvSavingsByYouPrice, vpVoucherlist);
    }
    // For example, if tab_layout is absent, fab and the three containers before it are found, id
    // equals R.id.tab_layout, and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown here, so no holder with missing views is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

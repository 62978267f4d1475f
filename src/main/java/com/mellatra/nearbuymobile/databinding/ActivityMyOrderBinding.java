/*
 * Binds the views of the activity_my_order layout to typed fields, so callers get the fab, tab
 * layout, voucher pager, savings labels and empty-state views without calling findViewById
 * themselves. Callers either inflate, which builds the layout and then runs bind, or call bind
 * directly on a view tree that already exists. bind looks up each required id in a fixed order and
 * passes the results to the private constructor. If any view is absent it throws with the resource
 * name of the first missing id, so a layout change that drops a view fails at bind time, not on
 * later use.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ActivityMyOrderBinding implements ViewBinding {
  /**
   * Outer view of the layout, returned by getRoot; bind casts the supplied root to RelativeLayout
   * before storing it here.
   */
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
   * Private, so every instance comes from bind, after each view has been checked to be non-null.
   */
  private ActivityMyOrderBinding(@NonNull RelativeLayout rootView, @NonNull FloatingActionButton fab,
      @NonNull RelativeLayout headVoucerList, @NonNull LinearLayout llNoVoucher,
      @NonNull LinearLayout llSavingsYouOthers, @NonNull TabLayout tabLayout,
      @NonNull NB_TextView tvCtaPurchaseShopping, @NonNull NB_TextView tvNoPurchasesMsg1,
      @NonNull NB_TextView tvNoPurchasesMsg2, @NonNull NB_TextView tvNoVoucherHeading,
      @NonNull NB_TextView tvSavingsByOthers, @NonNull NB_TextView tvSavingsByOthersPrice,
      @NonNull NB_TextView tvSavingsByYou, @NonNull NB_TextView tvSavingsByYouPrice,
      @NonNull ViewPager vpVoucherlist) {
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither gives a parent nor attaches, so the layout's root layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach=false and adds the view by hand afterwards, so bind receives the
    // layout's own root and not the parent. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // Look up every required view; the first one missing is reported by its resource name.
    int id;
    // Labeled block: each lookup stores its id in id before the null check, so breaking out leaves
    // id set to the first missing view, and the lookups after it are skipped.
    missingId: {
      id = R.id.fab;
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

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // passed to bind is not a RelativeLayout.
      return new ActivityMyOrderBinding((RelativeLayout) rootView, fab, headVoucerList,
          llNoVoucher, llSavingsYouOthers, tabLayout, tvCtaPurchaseShopping, tvNoPurchasesMsg1,
          tvNoPurchasesMsg2, tvNoVoucherHeading, tvSavingsByOthers, tvSavingsByOthersPrice,
          tvSavingsByYou, tvSavingsByYouPrice, vpVoucherlist);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, a
    // missing tab_layout gives a message ending in id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the order summary layout to two variables and pushes their values into the views.
 * OrderSummaryScreen supplies display strings, OrderSummaryParams supplies the merchant name, and
 * they feed the merchant name, more-payment-offers and pay-at-check-in text views. The static
 * tables tell mapBindings which slot of a 92-slot array each view goes into, and the constructor
 * casts those slots and hands them to the superclass. Setters record a dirty bit and request a
 * rebind. executeBindings later takes and clears the bits under the object lock, updates only the
 * views whose source changed, and then binds the included header.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.model.OrderSummaryParams;

public class ActivityOrderSummaryBindingImpl extends ActivityOrderSummaryBinding {

    /**
     * Include table sized to the same 92 slots that mapBindings fills; only the root at slot 0
     * carries an include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 91 of the bindings array. Slots 0 to 3 have no entry here; they
     * hold the root and the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(92);
        // The header layout's binding goes to slot 4, which the constructor casts to HeaderBinding
        // and registers as a contained binding.
        sIncludes.setIncludes(0, new String[]{"header"}, new int[]{4}, new int[]{R.layout.header});
        // Slot numbers must stay unique and below 92, the size passed to mapBindings, because the
        // constructor reads each slot by a fixed index and casts it to a fixed type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_summary, 5);
        sViewsWithIds.put(R.id.sfItem, 6);
        sViewsWithIds.put(R.id.movieDetailSection, 7);
        sViewsWithIds.put(R.id.view_movie_detail_shadow, 8);
        sViewsWithIds.put(R.id.movie_internet_section, 9);
        sViewsWithIds.put(R.id.subTotalTitle, 10);
        sViewsWithIds.put(R.id.priceCountText, 11);
        sViewsWithIds.put(R.id.expansionHeader, 12);
        sViewsWithIds.put(R.id.internetHandlingTitle, 13);
        sViewsWithIds.put(R.id.indicator_arrow, 14);
        sViewsWithIds.put(R.id.internetHandlingText, 15);
        sViewsWithIds.put(R.id.expansionLayout, 16);
        sViewsWithIds.put(R.id.internetHandlingLayout, 17);
        sViewsWithIds.put(R.id.barrier, 18);
        sViewsWithIds.put(R.id.subTotalText, 19);
        sViewsWithIds.put(R.id.llPrepaidView, 20);
        sViewsWithIds.put(R.id.prepaidSection, 21);
        sViewsWithIds.put(R.id.tv_orderId, 22);
        sViewsWithIds.put(R.id.tv_merchant_distance, 23);
        sViewsWithIds.put(R.id.list_offers_selected, 24);
        sViewsWithIds.put(R.id.ll_coupon_promos, 25);
        sViewsWithIds.put(R.id.promoViewPager, 26);
        sViewsWithIds.put(R.id.rl_got_coupon_code, 27);
        sViewsWithIds.put(R.id.tv_txt_got_coupon_code, 28);
        sViewsWithIds.put(R.id.iv_right_arrow, 29);
        sViewsWithIds.put(R.id.guideline2, 30);
        sViewsWithIds.put(R.id.view_coupon_code_shadow, 31);
        sViewsWithIds.put(R.id.rl_bill_amount, 32);
        sViewsWithIds.put(R.id.tv_bill_title, 33);
        sViewsWithIds.put(R.id.tv_bill_sub_title, 34);
        sViewsWithIds.put(R.id.iv_note, 35);
        sViewsWithIds.put(R.id.tv_note_text, 36);
        sViewsWithIds.put(R.id.coupon_applied_section, 37);
        sViewsWithIds.put(R.id.rl_coupon_applied, 38);
        sViewsWithIds.put(R.id.tv_txt_coupon_applied, 39);
        sViewsWithIds.put(R.id.tv_coupon_discount, 40);
        sViewsWithIds.put(R.id.additional_charges_section, 41);
        sViewsWithIds.put(R.id.rl_use_credits, 42);
        sViewsWithIds.put(R.id.cb_partner_use_credit, 43);
        sViewsWithIds.put(R.id.tv_partner_title, 44);
        sViewsWithIds.put(R.id.tv_available_credits, 45);
        sViewsWithIds.put(R.id.rl_total, 46);
        sViewsWithIds.put(R.id.tv_txt_total, 47);
        sViewsWithIds.put(R.id.tv_total, 48);
        sViewsWithIds.put(R.id.tv_txt_inclusive_all_taxes, 49);
        sViewsWithIds.put(R.id.rl_pay_at_check_in, 50);
        sViewsWithIds.put(R.id.cb_book_tourist_guide, 51);
        sViewsWithIds.put(R.id.tv_pay_at_check_in, 52);
        sViewsWithIds.put(R.id.tv_pay_check_in_info_text, 53);
        sViewsWithIds.put(R.id.ll_cashback, 54);
        sViewsWithIds.put(R.id.tv_cashback_value, 55);
        sViewsWithIds.put(R.id.tv_cashback_info, 56);
        sViewsWithIds.put(R.id.tv_booking_details, 57);
        sViewsWithIds.put(R.id.view_booking_details_shadow, 58);
        sViewsWithIds.put(R.id.ll_payment_offers, 59);
        sViewsWithIds.put(R.id.lv_payment_offers, 60);
        sViewsWithIds.put(R.id.rvPrepaidView, 61);
        sViewsWithIds.put(R.id.rlConversion, 62);
        sViewsWithIds.put(R.id.llSavingNative, 63);
        sViewsWithIds.put(R.id.tv_promoCount_msg, 64);
        sViewsWithIds.put(R.id.tv_promoCount, 65);
        sViewsWithIds.put(R.id.llSavingMapi, 66);
        sViewsWithIds.put(R.id.tvConversionMapi, 67);
        sViewsWithIds.put(R.id.llPaymentSummary, 68);
        sViewsWithIds.put(R.id.llPaymentSummaryHeader, 69);
        sViewsWithIds.put(R.id.ivSummaryCross, 70);
        sViewsWithIds.put(R.id.tvSummaryTitle, 71);
        sViewsWithIds.put(R.id.rvPaymentSummary, 72);
        sViewsWithIds.put(R.id.viewPayableSeperator, 73);
        sViewsWithIds.put(R.id.llPayable, 74);
        sViewsWithIds.put(R.id.tvPayableTitle, 75);
        sViewsWithIds.put(R.id.tvPayableSubtitle, 76);
        sViewsWithIds.put(R.id.tvPayableAmount, 77);
        sViewsWithIds.put(R.id.ivPayableArrow, 78);
        sViewsWithIds.put(R.id.llCreditsMain, 79);
        sViewsWithIds.put(R.id.llCredits, 80);
        sViewsWithIds.put(R.id.cbCredits, 81);
        sViewsWithIds.put(R.id.tvCreditTextTitle, 82);
        sViewsWithIds.put(R.id.tvCreditTextSubtitle, 83);
        sViewsWithIds.put(R.id.tvAmount, 84);
        sViewsWithIds.put(R.id.tvCrossPrice, 85);
        sViewsWithIds.put(R.id.footerView, 86);
        sViewsWithIds.put(R.id.tvCtaRedBuyNow, 87);
        sViewsWithIds.put(R.id.footer_view_prepaid, 88);
        sViewsWithIds.put(R.id.cvCtaBuyNow, 89);
        sViewsWithIds.put(R.id.tvCtaBuyNow, 90);
        sViewsWithIds.put(R.id.tvCtaSubtext, 91);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills the 92 slots, then the private constructor
     * casts each slot to its view type.
     */
    public ActivityOrderSummaryBindingImpl(@NonNull final DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 92, sIncludes, sViewsWithIds));
    }

    /**
     * The argument list follows the superclass constructor's parameter order, not slot order, so a
     * layout change must keep both in step; a slot holding the wrong view type fails here with
     * ClassCastException.
     */
    private ActivityOrderSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the header binding is that field, seen as
        // local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[41]
                , (androidx.constraintlayout.widget.Barrier) bindings[18]
                , (android.widget.CheckBox) bindings[81]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[43]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[37]
                , (androidx.cardview.widget.CardView) bindings[89]
                , (android.view.View) bindings[51]
                , (com.mellatra.nearbuymobile.view.movie.ExpansionHeader) bindings[12]
                , (com.mellatra.nearbuymobile.view.movie.ExpansionLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[86]
                , (android.widget.RelativeLayout) bindings[88]
                , (androidx.constraintlayout.widget.Guideline) bindings[30]
                , (com.mellatra.nearbuymobile.databinding.HeaderBinding) bindings[4]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[17]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[15]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[13]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[78]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[70]
                , (com.mellatra.nearbuymobile.view.NB_ExpandedListView) bindings[24]
                , (android.widget.LinearLayout) bindings[54]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[80]
                , (android.widget.LinearLayout) bindings[79]
                , (android.widget.LinearLayout) bindings[74]
                , (android.widget.LinearLayout) bindings[59]
                , (android.widget.LinearLayout) bindings[68]
                , (android.widget.LinearLayout) bindings[69]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[66]
                , (android.widget.LinearLayout) bindings[63]
                , (com.mellatra.nearbuymobile.view.NB_ExpandedListView) bindings[60]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[21]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[11]
                , (com.mellatra.nearbuymobile.feature.omnipresentpromo.CustomPager) bindings[26]
                , (android.widget.RelativeLayout) bindings[32]
                , (android.widget.RelativeLayout) bindings[62]
                , (android.widget.RelativeLayout) bindings[38]
                , (android.widget.RelativeLayout) bindings[85]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (android.widget.RelativeLayout) bindings[50]
                , (android.widget.RelativeLayout) bindings[46]
                , (android.widget.RelativeLayout) bindings[42]
                , (androidx.recyclerview.widget.RecyclerView) bindings[72]
                , (androidx.recyclerview.widget.RecyclerView) bindings[61]
                , (android.widget.LinearLayout) bindings[6]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[19]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[10]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[84]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[34]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[33]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[57]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[56]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[55]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[67]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[40]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[45]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[90]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[87]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[91]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[23]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[36]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[22]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[52]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[53]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[77]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[76]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[75]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[65]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[64]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[83]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[71]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[82]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[48]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[39]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[28]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[49]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[47]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[44]
                , (android.view.View) bindings[58]
                , (android.view.View) bindings[31]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[73]
        );
        // Links the header binding to this one so that changes in the header reach onFieldChange
        // as local field 0.
        setContainedBinding(this.headerView);
        // Clears the tags that mapBindings used to find these views, so the views carry no
        // leftover tag afterwards.
        this.parentOrderSummary.setTag(null);
        this.tvMerchantName.setTag(null);
        this.tvTxtMorePaymentOffers.setTag(null);
        this.tvTxtPayAtCheckIn.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    /**
     * Bits in mDirtyFlags: 0x1 header changed, 0x2 screen strings set, 0x4 params set, 0x8 full
     * refresh. 0x8 is part of both masks that executeBindings tests, 0xa and 0xc, so a full
     * refresh rebinds every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits set earlier are dropped; the 0x8 bit covers their
            // work anyway.
            mDirtyFlags = 0x8L;
        }
        // The header keeps its own dirty flags, so it needs its own invalidation.
        headerView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any bit set or the included header has pending
     * bindings; the header check runs outside this object's lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 29 for the screen strings, 28 for the params. Any other id
     * changes nothing and returns false, which tells the caller this layout has no such variable.
     * A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setOrderSummaryScreen((StaticStringModel.OrderSummaryScreen) variable);
        } else if (28 == variableId) {
            setOrderSummaryParams((OrderSummaryParams) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the new strings, sets bit 0x2, notifies observers of property 29 and schedules a
     * rebind. A null value is accepted and later sets both texts to null.
     */
    @Override
    public void setOrderSummaryScreen(@Nullable StaticStringModel.OrderSummaryScreen OrderSummaryScreen) {
        this.mOrderSummaryScreen = OrderSummaryScreen;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Same pattern with bit 0x4 and property 28. Example: if only this setter ran, the flags are
     * 0x4; 0x4 & 0xa is 0 and 0x4 & 0xc is 4, so executeBindings updates only the merchant name.
     */
    @Override
    public void setOrderSummaryParams(@Nullable OrderSummaryParams OrderSummaryParams) {
        this.mOrderSummaryParams = OrderSummaryParams;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the header binding observes under the same lifecycle owner as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the header binding, the only observed field; any other id reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderView((com.mellatra.nearbuymobile.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change to the header binding as a whole, sets bit 0x1 and returns true;
     * any other field id returns false.
     */
    private boolean onChangeHeaderView(com.mellatra.nearbuymobile.databinding.HeaderBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind that requestRebind schedules, reading the bits the setters and
     * invalidateAll left behind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and gets another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderSummaryParamsMerchantName = null;
        int orderSummaryParamsMerchantNameVisibility = 0;
        // Each variable is read once into a local, so the whole pass works on one consistent pair
        // of values.
        StaticStringModel.OrderSummaryScreen orderSummaryScreen = mOrderSummaryScreen;
        OrderSummaryParams orderSummaryParams = mOrderSummaryParams;
        java.lang.String orderSummaryScreenPayCheckInTitleMessage = null;
        java.lang.String orderSummaryScreenPaymentOffersTitleMessage = null;

        // Runs when the screen was set (0x2) or on a full refresh (0x8). With a null screen both
        // strings stay null, and both text views are later given null text.
        if ((dirtyFlags & 0xaL) != 0) {
            if (orderSummaryScreen != null) {
                // read orderSummaryScreen.payCheckInMessage
                orderSummaryScreenPayCheckInTitleMessage = orderSummaryScreen.payCheckInMessage;
                // read orderSummaryScreen.paymentOffersTitleMessage
                orderSummaryScreenPaymentOffersTitleMessage = orderSummaryScreen.paymentOffersTitleMessage;
            }
        }
        // Runs when the params were set (0x4) or on a full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            if (orderSummaryParams != null) {
                // read orderSummaryParams.merchantName
                orderSummaryParamsMerchantName = orderSummaryParams.merchantName;
            }

            // A null params object and a null merchantName both arrive here as a null name.
            boolean orderSummaryParamsMerchantNameNotNull = orderSummaryParamsMerchantName != null;
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= orderSummaryParamsMerchantNameNotNull ? 0x20L : 0x10L;
            }
            // the merchant name is hidden when there is none
            orderSummaryParamsMerchantNameVisibility = orderSummaryParamsMerchantNameNotNull ? View.VISIBLE : View.GONE;
        }
        // Example: a merchantName of null gives null text and GONE; any non-null name, even an
        // empty one, gives that text and VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvMerchantName, orderSummaryParamsMerchantName);
            this.tvMerchantName.setVisibility(orderSummaryParamsMerchantNameVisibility);
        }
        // Both texts come from the same screen object, so they are always updated together.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvTxtMorePaymentOffers, orderSummaryScreenPaymentOffersTitleMessage);
            TextViewBindingAdapter.setText(this.tvTxtPayAtCheckIn, orderSummaryScreenPayCheckInTitleMessage);
        }
        // Binds the included header last, after this layout's own views.
        executeBindingsOn(headerView);
    }
}

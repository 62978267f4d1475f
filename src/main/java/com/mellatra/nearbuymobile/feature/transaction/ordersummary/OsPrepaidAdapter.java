/*
 * Renders the prepaid order-summary screen as a vertical list with one row per element of a shared
 * OsSections list. Each section's type string is mapped, ignoring case, to a numeric view type;
 * the row layout for that type is inflated once and filled on each bind by type-specific methods.
 * Those methods share helpers for text, icons, call-to-action buttons and spacing. User actions in
 * rows (credit toggle, promo apply or remove, optional add-on checkbox, partial-pay radio choice,
 * payment offer tap, address change) are forwarded to the hosting context cast to
 * OrderSummaryActivity, so the adapter needs that activity as its context. Selection and address
 * data are written back into the section objects and the affected row is redrawn with
 * notifyItemChanged.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.OsAdditionalOptionsItemBinding;
import com.mellatra.nearbuymobile.databinding.OsBankOffersItemBinding;
import com.mellatra.nearbuymobile.databinding.OsCreditsInfoItemBinding;
import com.mellatra.nearbuymobile.databinding.OsHeaderItemBinding;
import com.mellatra.nearbuymobile.databinding.OsMerchantInfoItemBinding;
import com.mellatra.nearbuymobile.databinding.OsOptionExtraInfoItemBinding;
import com.mellatra.nearbuymobile.databinding.OsOptionInfoItemBinding;
import com.mellatra.nearbuymobile.databinding.OsPromoOffersItemBinding;
import com.mellatra.nearbuymobile.databinding.OsRadioOptionItemBinding;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tag;
import com.mellatra.nearbuymobile.feature.omnipresentpromo.CustomPager;
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromoModel;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.model.Icon;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.modules.home_services.HomeServiceAddress;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.TextModel;
import com.mellatra.nearbuymobile.view.CustomTagView;
import com.mellatra.nearbuymobile.view.FlowTextView.FlowTextView;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.recyclerview.RecyclerHolder;

import java.text.MessageFormat;
import java.util.ArrayList;

/**
 * Adapter for instrumenting data in order summary prepaid screen.
 */

public class OsPrepaidAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Created on the first onCreateViewHolder call from the stored context and reused for every
     * later row inflation.
     */
    private LayoutInflater layoutInflater;
    /**
     * Held by reference, not copied: the adapter reads positions from it and also writes into its
     * elements (title, addressId, isSelected), so these changes are visible to any other holder of
     * the same list.
     */
    private ArrayList<OsSections> osSections;
    /**
     * Used for inflation, resources, image loading and as the callback target; several bind paths
     * cast it to OrderSummaryActivity, and the promo pager casts it to Activity.
     */
    private Context context;
    /**
     * Supplies the screen strings and message patterns used by the promo, cashback and
     * payment-offer rows.
     */
    private final StaticStringModel.OrderSummaryScreen orderSummaryScreen;


    /**
     * Only stores the three references; no views or inflater are created until RecyclerView asks
     * for holders.
     */
    OsPrepaidAdapter(Context context, ArrayList<OsSections> osSections, StaticStringModel.OrderSummaryScreen orderSummaryScreen) {
        this.context = context;
        this.osSections = osSections;
        this.orderSummaryScreen = orderSummaryScreen;
    }


    /**
     * Updates every ADDRESS_INFO section, not only the first: its title text takes the new address
     * subtitle and its addressId is stored so that the address CTA can later append it to its deep
     * link.
     */
    void updateSelectedAddress(HomeServiceAddress latestAddress) {
        if(osSections!=null){
            // Position counter kept alongside the for-each loop so notifyItemChanged receives the
            // index of the matching section.
            int i = 0;
            // The loop variable shadows the field of the same name; inside the loop it is a single
            // section, not the list.
            for(OsSections osSections: osSections){
                if(osSections.type.equalsIgnoreCase("ADDRESS_INFO")){
                    osSections.title.setText(latestAddress.getSubTitle());
                    osSections.addressId = latestAddress.getId();
                    // Rebinds only this row so the new title and address id reach the view; other
                    // rows keep their current state.
                    notifyItemChanged(i);
                }
                i++;
            }

        }
    }

    /**
     * The numeric codes here must match the ones produced by getItemViewType, since
     * onBindViewHolder casts the holder based on the same code.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is built here rather than in the constructor, so it is created only when
        // rows are first needed.
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(context);

        switch (viewType) {

            //MerchantInfoViewHolder
            case 0:
                return new MerchantInfoViewHolder(layoutInflater.inflate(R.layout.os_merchant_info_item, parent, false));

            //HeaderViewHolder
            case 1:
                return new HeaderViewHolder(layoutInflater.inflate(R.layout.os_header_item, parent, false));

            //OptionInfoViewHolder
            case 2:
                return new OptionInfoViewHolder(layoutInflater.inflate(R.layout.os_option_info_item, parent, false));

            //CreditsViewHolder
            case 3:
                return new CreditsViewHolder(layoutInflater.inflate(R.layout.os_credits_info_item, parent, false));

            //PromoOffersViewHolder
            case 4:
                return new PromoOffersViewHolder(layoutInflater.inflate(R.layout.os_promo_offers_item, parent, false));

            //AdditionalOptionsViewHolder
            case 5:
                return new AdditionalOptionsViewHolder(layoutInflater.inflate(R.layout.os_additional_options_item, parent, false));

            //BankOffersViewHolder
            case 6:
                return new BankOffersViewHolder(layoutInflater.inflate(R.layout.os_bank_offers_item, parent, false));

            //RadioOptionsViewHolder
            case 7:
                return new RadioOptionsViewHolder(layoutInflater.inflate(R.layout.os_radio_option_item, parent, false));

            //OptionExtraInfoViewHolder
            case 8:
                // Codes 8 and 9 share this layout and holder; they differ only in the
                // isAddressChange flag passed when binding.
                return new OptionExtraInfoViewHolder(layoutInflater.inflate(R.layout.os_option_extra_info_item, parent, false));

            //OptionExtraInfoViewHolder
            case 9:
                return new OptionExtraInfoViewHolder(layoutInflater.inflate(R.layout.os_option_extra_info_item, parent, false));


            // Reached for code -1, which getItemViewType returns for a null or unrecognised
            // section type; such a row gets an empty View and onBindViewHolder binds nothing to
            // it.
            default:
                // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the
                // toString override only delegates to the parent.
                return new RecyclerView.ViewHolder(new View(context)) {
                    @Override
                    public String toString() {
                        return super.toString();
                    }
                };
        }

    }

    /**
     * Compares the section's type string without regard to case, so "address_info" and
     * "ADDRESS_INFO" both give 9; a null type, an unmatched string or an empty list give -1.
     */
    @Override
    public int getItemViewType(int position) {

        // Guards against a null or empty list before any get(position) call.
        if (osSections != null && osSections.size()!=0) {

            if (osSections.get(position).type!=null && osSections.get(position).type.equalsIgnoreCase("MERCHANT_INFO")) {
                return 0;

            } else if (osSections.get(position).type!=null && osSections.get(position).type.equalsIgnoreCase("OPTION_HEADER")) {
                return 1;

            } else if (osSections.get(position).type!=null && osSections.get(position).type.equalsIgnoreCase("OPTION_INFO")) {
                return 2;

            } else if (osSections.get(position).type!=null && osSections.get(position).type.equalsIgnoreCase("OPTION_EXTRA_INFO")) {
                // OPTION_EXTRA_INFO and ADDRESS_INFO are numbered 8 and 9 out of sequence with the
                // other types; the numbers only need to match onCreateViewHolder and
                // onBindViewHolder.
                return 8;
            } else if (osSections.get(position).type!=null && osSections.get(position).type.equalsIgnoreCase("ADDRESS_INFO")) {
                return 9;
            } else if (osSections.get(position).type!=null && osSections.get(position).type.equalsIgnoreCase("CREDITS")) {
                return 3;

            } else if (osSections.get(position).type!=null && osSections.get(position).type.equalsIgnoreCase("PROMO_OFFERS")) {
                return 4;

            } else if (osSections.get(position).type!=null && osSections.get(position).type.equalsIgnoreCase("ADDITIONAL_OPTIONS")) {
                return 5;

            } else if (osSections.get(position).type!=null && osSections.get(position).type.equalsIgnoreCase("BANK_OFFERS")) {
                return 6;

            } else if (osSections.get(position).type!=null && osSections.get(position).type.equalsIgnoreCase("RADIO_OPTION")) {
                return 7;

            }
        }
        return -1;
    }

    /**
     * One row per section, including sections whose type maps to -1.
     */
    @Override
    public int getItemCount() {
        return osSections.size();
    }

    /**
     * Recomputes the view type for the position and casts the holder to the class
     * onCreateViewHolder made for that same code; rows with code -1 match no branch and are left
     * empty.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) == 0) {
            setMerchantInfoItem((MerchantInfoViewHolder) holder, osSections.get(position), position);

        } else if (getItemViewType(position) == 1) {
            setHeaderItem((HeaderViewHolder) holder, osSections.get(position), position);

        } else if (getItemViewType(position) == 2) {
            setOptionInfoItem((OptionInfoViewHolder) holder, osSections.get(position), position);

        } else if (getItemViewType(position) == 8) {
            // false marks a plain extra-info row: its CTA opens the deep link as given and no
            // navigation event is logged.
            setOptionExtraInfoItem((OptionExtraInfoViewHolder) holder, osSections.get(position), position, false);

        }else if (getItemViewType(position) == 9){
            // true marks the address row: its CTA logs a "change address" navigation event and
            // appends the stored addressId to the deep link.
            setOptionExtraInfoItem((OptionExtraInfoViewHolder) holder, osSections.get(position), position, true);

        } else if (getItemViewType(position) == 3) {
            setCreditsInfoItem((CreditsViewHolder) holder, osSections.get(position), position);

        } else if (getItemViewType(position) == 4) {
            setPromoOffersItem((PromoOffersViewHolder) holder, osSections.get(position), position);

        } else if (getItemViewType(position) == 5) {
            setAdditionalOptionInfoItem((AdditionalOptionsViewHolder) holder, osSections.get(position), position);

        } else if (getItemViewType(position) == 6) {
            setBankOffersItem((BankOffersViewHolder) holder, osSections.get(position), position);

        } else if (getItemViewType(position) == 7) {
            setRadioOptionItem((RadioOptionsViewHolder) holder, osSections.get(position), position);

        }

    }

    //MerchantInfoViewHolder
    private void setMerchantInfoItem(MerchantInfoViewHolder holder, final OsSections osSections, final int position) {

        // The image card is shown and loaded with a placeholder only when the section has an
        // image; otherwise it is set to GONE explicitly, because recycled holders may still show a
        // previous row's card.
        if (osSections.image != null) {
            holder.itemBinding.cvImage.setVisibility(View.VISIBLE);
            AppUtil.getInstance().loadImageGlide(context, osSections.image.getImageUrl(),
                    holder.itemBinding.ivImage, R.drawable.placeholder);
        } else {
            holder.itemBinding.cvImage.setVisibility(View.GONE);
        }

        // Title and subtitle are hidden by setTextModel when their TextModel is null or has empty
        // text.
        setTextModel(holder.itemBinding.tvMerchantName, osSections.title);
        setTextModel(holder.itemBinding.tvMerchantAddress, osSections.subTitle);

        // This layout has no separator image, so only the root's bottom margin is changed by the
        // separator type.
        setSeperator(osSections.separatorType, holder.itemBinding.rlViewRoot, null);
    }

    //HeaderViewHolder
    private void setHeaderItem(HeaderViewHolder holder, final OsSections osSections, final int position) {

        // The header text view itself serves as the root whose margins the separator type adjusts.
        setTextModel(holder.itemBinding.tvHeader, osSections.title);

        //set separator
        setSeperator(osSections.separatorType, holder.itemBinding.tvHeader, null);

    }

    //OptionInfoViewHolder
    private void setOptionInfoItem(OptionInfoViewHolder holder, final OsSections osSections, final int position) {

        //set textviews
        setTextModel(holder.itemBinding.tvTitle,osSections.title);
        // Each price, quantity and savings field is optional; any one missing is hidden by
        // setTextModel rather than left with stale text.
        setTextModel(holder.itemBinding.tvSubtitle, osSections.subTitle);
        setTextModel(holder.itemBinding.tvMsp, osSections.msp);
        setTextModel(holder.itemBinding.tvMrp, osSections.mrp);
        setTextModel(holder.itemBinding.tvQty, osSections.qtyText);
        setTextModel(holder.itemBinding.tvSavings, osSections.savingText);

        //set separator
        setSeperator(osSections.separatorType, holder.itemBinding.rlViewRoot, holder.itemBinding.viewSeperator);

    }


    //OptionExtraInfoViewHolder
    private void setOptionExtraInfoItem(OptionExtraInfoViewHolder holder, final OsSections osSections, final int position, final boolean isAddressChange) {

        //set textviews
        setTextModel(holder.itemBinding.tvTitle, osSections.title);

        //set icon
        setIcon(holder.itemBinding.ivIcon, osSections.icon);

        //set separator
        setSeperator(osSections.separatorType, holder.itemBinding.rlViewRoot, holder.itemBinding.viewSeperator);

        //cta view
        final CTA enabledCta = osSections.enabledCta;
        // The CTA is shown only when it exists and has a non-empty title; otherwise the text view
        // is hidden.
        if ((enabledCta != null) &&
                AppUtil.isNotNullOrEmpty(enabledCta.getTitle())) {

            holder.itemBinding.tvCta.setVisibility(View.VISIBLE);
            holder.itemBinding.tvCta.setText(enabledCta.getTitle());

            //text color
            if (AppUtil.isNotNullOrEmpty(enabledCta.getTextColor())) {
                // Text color is applied only when the CTA supplies one; when absent the view keeps
                // whichever color it already has.
                holder.itemBinding.tvCta.setTextColor(Color.parseColor(enabledCta.getTextColor()));
            }

            //add listener
            if (AppUtil.isNotNullOrEmpty(enabledCta.getDeepLink())) {
                // For the address row with a stored addressId, the query parameter is appended:
                // addressId "42" turns the CTA deep link into that link followed by
                // "&addressId=42"; without an id, or on non-address rows, the link is used as
                // given.
                holder.itemBinding.tvCta.setOnClickListener(view -> {
                    if(isAddressChange)
                        AppTracker.getTracker(context).setNavigation("change address");
                    String deeplink;
                    if(isAddressChange && AppUtil.isNotNullOrEmpty(osSections.addressId))
                        deeplink = enabledCta.getDeepLink()+"&addressId="+osSections.addressId;
                    else
                        deeplink = enabledCta.getDeepLink();
                    // Opens the composed link through AppUtil with the fixed request code 1536 and
                    // the flag true passed unchanged.
                    AppUtil.openDeepLinkWithRequestCode(context, deeplink, 1536, true);
                });
            } else {
                // Clears any listener left from an earlier binding of this recycled view, so a CTA
                // without a deep link does nothing when tapped.
                holder.itemBinding.tvCta.setOnClickListener(null);
            }
        } else {
            holder.itemBinding.tvCta.setVisibility(View.GONE);
        }
    }

    //CreditsViewHolder
    private void setCreditsInfoItem(CreditsViewHolder holder, final OsSections osSections, final int position) {
        //set textviews

        if(osSections.title==null){
            // A credits section without a title hides the whole row and zeroes its margins through
            // "NONE", so the hidden row leaves no gap.
            holder.itemBinding.rlViewRoot.setVisibility(View.GONE);
            setSeperator("NONE", holder.itemBinding.rlViewRoot, null);
        }else {
            holder.itemBinding.rlViewRoot.setVisibility(View.VISIBLE);
            setTextModel(holder.itemBinding.tvTitle, osSections.title);
            setTextModel(holder.itemBinding.tvSubtitle, osSections.subTitle);
            setTextModel(holder.itemBinding.tvAmount, osSections.displayAmount);


            //set separator
            setSeperator(osSections.separatorType, holder.itemBinding.rlViewRoot, null);


            // Tapping anywhere on the row toggles the checkbox, which in turn fires the change
            // listener below.
            holder.itemBinding.rlViewRoot.setOnClickListener(view -> {
                holder.itemBinding.cbCredits.setChecked(!holder.itemBinding.cbCredits.isChecked());
            });

            // Every checked-state change, whether from the checkbox or the row tap, is reported to
            // the activity through updateCreditSelection.
            holder.itemBinding.cbCredits.setOnCheckedChangeListener((cb, isChecked) -> {
                (((OrderSummaryActivity)context)).updateCreditSelection(isChecked);
            });
        }

    }

    //PromoOffersViewHolder
    private void setPromoOffersItem(PromoOffersViewHolder holder, final OsSections osSections, final int position) {

        // Three mutually exclusive states are drawn: a coupon with a positive discount, a cashback
        // offer with a positive amount or promo-offer flag, or no promo applied; each reports to
        // the activity's payment summary under the key "PROMO", with true and the discount in the
        // first case and false with a zero amount in the others.
        if (osSections.couponDiscount > 0) {
            (((OrderSummaryActivity)context)).updatePaymentSummaryView(true, "PROMO",
                    context.getString(R.string.minus_rs_with_string,
                            AppUtil.formattedPriceString(osSections.couponDiscount)));
            //selected state
            if (AppUtil.isNotNullOrEmpty(osSections.bgColor)) {
                // Background comes from the section's bgColor when set; otherwise it is reset to
                // white so a recycled row does not keep an old color.
                holder.itemBinding.rlViewRoot.setBackgroundColor(Color.parseColor(osSections.bgColor));
            } else {
                holder.itemBinding.rlViewRoot.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            //set icon
            setIcon(holder.itemBinding.ivStatus, new Icon("promo_applied"));

            //set textviews
            String couponApplyText = (((OrderSummaryActivity)context)).getCouponCode();

            if (AppUtil.isNotNullOrEmpty(couponApplyText)) {
                // MessageFormat replaces {0} in the screen's pattern with the coupon code; for a
                // pattern "{0} applied" and code "SAVE10" the title becomes "SAVE10 applied". When
                // the activity returns no code the title view is left untouched.
                String couponAppliedMessage = MessageFormat.format(orderSummaryScreen.omnipresentCouponCodeMsgAfterApplying, couponApplyText);
                setTextModel(holder.itemBinding.tvTitle, new TextModel(couponAppliedMessage));
            }

            // The formatted discount is inserted into the instant-discount pattern and then
            // searched for in the result, so the span offsets depend on the amount appearing
            // verbatim in the formatted message.
            String promoDiscount = context.getString(R.string.rs_with_string,
                    AppUtil.formattedPriceString(osSections.couponDiscount));
            String instantDiscountMessage =
                    MessageFormat.format(orderSummaryScreen.instantDiscountMessage,
                            promoDiscount);

            SpannableString instantDiscountSpannable = new SpannableString(instantDiscountMessage);

            // The end offset is the first occurrence of the amount plus its length; an amount of
            // five characters starting at index 9 spans characters 9 to 14.
            int endIndex = instantDiscountSpannable.toString().indexOf(promoDiscount) + promoDiscount.length();
            // Bold and color are applied over the same range; the two span flags differ only in
            // how the spans would grow if text were later inserted at their edges.
            instantDiscountSpannable.setSpan(new StyleSpan(Typeface.BOLD),
                    instantDiscountSpannable.toString().indexOf(promoDiscount),
                    endIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            instantDiscountSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black_n)),
                    instantDiscountSpannable.toString().indexOf(promoDiscount),
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            holder.itemBinding.tvSubtitle.setVisibility(View.VISIBLE);
            holder.itemBinding.tvSubtitle.setText(instantDiscountSpannable);

            String discountAmountStr= context.getString(R.string.minus_rs_with_string,
                    AppUtil.formattedPriceString(osSections.couponDiscount));
            setTextModel(holder.itemBinding.tvAmount, new TextModel(discountAmountStr));

            // The promo pager and separator belong to the not-applied state, so they are hidden
            // whenever a promo is applied.
            holder.itemBinding.promoViewPager.setVisibility(View.GONE);
            holder.itemBinding.viewSeperator.setVisibility(View.GONE);

            //cta view
            holder.itemBinding.llApplyCta.setVisibility(View.GONE);
            holder.itemBinding.llRemoveCta.setVisibility(View.VISIBLE);

            // Used only when the remove CTA has no deep link, because setCta prefers a deep link
            // over this default click.
            View.OnClickListener promoRemoveClick = v -> {
                (((OrderSummaryActivity)context)).onPromoRemoveClick();
            };

            setCta(holder.itemBinding.tvRemoveCta, osSections.disabledCta, promoRemoveClick);

            //seperator
            setSeperator(osSections.separatorType, holder.itemBinding.rlViewRoot, null);
            // Clears the row click that the not-applied branch installs, so tapping an applied
            // promo row does not reopen the promo screen.
            holder.itemBinding.rlViewRoot.setOnClickListener(null);


        } else if ((osSections.cashback != null) &&
                (osSections.cashback.amount > 0 || osSections.cashback.isPromoOffer)) {

            (((OrderSummaryActivity)context)).updatePaymentSummaryView(false, "PROMO",
                    context.getString(R.string.minus_rs_with_string,
                            AppUtil.formattedPriceString(0d)));

            //selected state
            if (AppUtil.isNotNullOrEmpty(osSections.bgColor)) {
                holder.itemBinding.rlViewRoot.setBackgroundColor(Color.parseColor(osSections.bgColor));
            } else {
                holder.itemBinding.rlViewRoot.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            //set icon
            setIcon(holder.itemBinding.ivStatus, new Icon("promo_applied"));

            //set textviews

            String cashBackAppliedMessage =
                    MessageFormat.format(orderSummaryScreen.omnipresentCashabckCodeMsgAfterApplying,
                            osSections.cashback.cashBackCode);
            setTextModel(holder.itemBinding.tvTitle, new TextModel(cashBackAppliedMessage));

            // Up to three substrings of the pre-purchase message are emphasised with bold and a
            // darker color; each is styled only if it is non-empty and present, and only its first
            // occurrence.
            String highlightedText = osSections.cashback.highlightedText;

            SpannableString subtitle = null;
            if (AppUtil.isNotNullOrEmpty(osSections.cashback.prePurchaseMsg)) {
                subtitle = new SpannableString(osSections.cashback.prePurchaseMsg);
                if (AppUtil.isNotNullOrEmpty(highlightedText) &&
                        osSections.cashback.prePurchaseMsg.contains(highlightedText)) {
                    // For a message "Get 100 back, valid 30 days" and highlighted text "100",
                    // indexOf gives 4 and the span covers characters 4 to 7.
                    subtitle.setSpan(new StyleSpan(Typeface.BOLD),
                            osSections.cashback.prePurchaseMsg.indexOf(highlightedText),
                            osSections.cashback.prePurchaseMsg.indexOf(highlightedText) + highlightedText.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    subtitle.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black_n)),
                            osSections.cashback.prePurchaseMsg.indexOf(highlightedText),
                            osSections.cashback.prePurchaseMsg.indexOf(highlightedText) + highlightedText.length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }


                // The local validity text is styled the same way when it occurs in the message.
                if (AppUtil.isNotNullOrEmpty(osSections.cashback.localValidity) &&
                        osSections.cashback.prePurchaseMsg.contains(osSections.cashback.localValidity)) {
                    subtitle.setSpan(new StyleSpan(Typeface.BOLD),
                            osSections.cashback.prePurchaseMsg.indexOf(osSections.cashback.localValidity),
                            osSections.cashback.prePurchaseMsg.indexOf(osSections.cashback.localValidity) + osSections.cashback.localValidity.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    subtitle.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black_n)),
                            osSections.cashback.prePurchaseMsg.indexOf(osSections.cashback.localValidity),
                            osSections.cashback.prePurchaseMsg.indexOf(osSections.cashback.localValidity) + osSections.cashback.localValidity.length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }

                // The travel validity text is styled the same way when it occurs in the message.
                if (AppUtil.isNotNullOrEmpty(osSections.cashback.travelValidity) &&
                        osSections.cashback.prePurchaseMsg.contains(osSections.cashback.travelValidity)) {
                    subtitle.setSpan(new StyleSpan(Typeface.BOLD),
                            osSections.cashback.prePurchaseMsg.indexOf(osSections.cashback.travelValidity),
                            osSections.cashback.prePurchaseMsg.indexOf(osSections.cashback.travelValidity) + osSections.cashback.travelValidity.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    subtitle.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black_n)),
                            osSections.cashback.prePurchaseMsg.indexOf(osSections.cashback.travelValidity),
                            osSections.cashback.prePurchaseMsg.indexOf(osSections.cashback.travelValidity) + osSections.cashback.travelValidity.length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }

            }

            // The subtitle is non-null exactly when the pre-purchase message is non-empty; with no
            // message the subtitle view is hidden.
            if (subtitle != null && AppUtil.isNotNullOrEmpty(subtitle.toString())) {
                holder.itemBinding.tvSubtitle.setVisibility(View.VISIBLE);
                holder.itemBinding.tvSubtitle.setText(subtitle);
            } else if (AppUtil.isNotNullOrEmpty(osSections.cashback.prePurchaseMsg)) {
                setTextModel(holder.itemBinding.tvSubtitle, new TextModel(osSections.cashback.prePurchaseMsg));
            } else {
                holder.itemBinding.tvSubtitle.setVisibility(View.GONE);
            }

            // Passing null hides the amount, since a cashback row shows no deducted figure.
            setTextModel(holder.itemBinding.tvAmount, null);

            holder.itemBinding.promoViewPager.setVisibility(View.GONE);
            holder.itemBinding.viewSeperator.setVisibility(View.GONE);

            //cta view
            holder.itemBinding.llApplyCta.setVisibility(View.GONE);
            holder.itemBinding.llRemoveCta.setVisibility(View.VISIBLE);


            // Same removal action as the coupon branch, used only when the disabled CTA has no
            // deep link.
            View.OnClickListener promoRemoveClick = v -> {
                (((OrderSummaryActivity)context)).onPromoRemoveClick();
            };

            setCta(holder.itemBinding.tvRemoveCta, osSections.disabledCta, promoRemoveClick);

            //seperator
            setSeperator(osSections.separatorType, holder.itemBinding.rlViewRoot, null);
            holder.itemBinding.rlViewRoot.setOnClickListener(null);

        } else {

            (((OrderSummaryActivity)context)).updatePaymentSummaryView(false, "PROMO",
                    context.getString(R.string.minus_rs_with_string,
                            AppUtil.formattedPriceString(0d)));

            // Background is always reset to white in the not-applied state, overriding any bgColor
            // set by an earlier binding of this recycled row.
            holder.itemBinding.rlViewRoot.setBackgroundColor(context.getResources().getColor(R.color.white));
            //set icon
            setIcon(holder.itemBinding.ivStatus, osSections.icon);

            //set textviews
            holder.itemBinding.tvTitle.setText(orderSummaryScreen.saveMoreText);
            setTextModel(holder.itemBinding.tvPromoCodeText, osSections.title);
            setTextModel(holder.itemBinding.tvSubtitle, osSections.subTitle);
            setTextModel(holder.itemBinding.tvAmount, null);

            //set promo item
            setPromoList(osSections.promos, holder.itemBinding.promoViewPager);
            holder.itemBinding.viewSeperator.setVisibility(View.VISIBLE);

            //cta view
            holder.itemBinding.llRemoveCta.setVisibility(View.GONE);
            // Only the apply CTA is visible; its default click opens the promo screen unless the
            // CTA carries its own deep link.
            holder.itemBinding.llApplyCta.setVisibility(View.VISIBLE);

            View.OnClickListener promoApplyClick = v -> {
                ((OrderSummaryActivity)context).openPromoScreen();
            };

            setCta(holder.itemBinding.tvApplyCta, osSections.enabledCta, promoApplyClick);

            //seperator
            setSeperator(osSections.separatorType, holder.itemBinding.rlViewRoot, null);
            // The whole row also opens the promo screen, so tapping outside the CTA has the same
            // effect.
            holder.itemBinding.rlViewRoot.setOnClickListener(v -> {
                ((OrderSummaryActivity)context).openPromoScreen();
            });
        }

    }

    private void setPromoList(OmnipresentPromoModel omnipresentPromoModel, CustomPager promoListRView) {
        // A null promo model hides the pager; otherwise the pager is configured and impression
        // tracking is attached.
        if (omnipresentPromoModel != null) {
            //set promo item
            promoListRView.setVisibility(View.VISIBLE);
            // Keeps up to three pages on each side of the current one alive, so nearby promo cards
            // are not rebuilt while swiping.
            promoListRView.setOffscreenPageLimit(3);
            // A negative page margin of the dp_118 dimension draws neighbouring pages into the
            // visible area, so adjacent cards peek beside the current one.
            int pagerMargin = -(int) (context.getResources().getDimension(R.dimen.dp_118));
            promoListRView.setPageMargin(pagerMargin);

            promoListRView.setVisibility(View.VISIBLE);
            // The model is stored as the tag and the adapter attached only the first time this
            // pager is bound; later binds keep the existing adapter and tag.
            if (promoListRView.getAdapter() == null) {
                promoListRView.setTag(omnipresentPromoModel);
                promoListRView.setAdapter(new OrderSummaryPromoPagerAdapter((Activity) context, omnipresentPromoModel.items, true));
            }

            // The first card's impression is reported on every bind, because the page-selected
            // callback does not fire for the page shown initially.
            if(omnipresentPromoModel.items!=null && !omnipresentPromoModel.items.isEmpty()
                    && omnipresentPromoModel.items.get(0)!=null){
                ItemModel itemModel = omnipresentPromoModel.items.get(0);
                ((OrderSummaryActivity)context).trackPromoImpression(itemModel);
            }

            // Replaces any earlier listener; on each page selection the model is read back from
            // the tag and that position's item is reported as an impression, which assumes the
            // page count matches the item list size.
            promoListRView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if(promoListRView.getTag()!=null && promoListRView.getTag() instanceof OmnipresentPromoModel){
                        OmnipresentPromoModel promoModel = (OmnipresentPromoModel) promoListRView.getTag();
                        if(promoModel.items!=null
                                && promoModel.items.get(position)!=null){
                            ItemModel itemModel = promoModel.items.get(position);
                            ((OrderSummaryActivity)context).trackPromoImpression(itemModel);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            // Hiding the pager leaves any previously attached adapter in place.
            promoListRView.setVisibility(View.GONE);
        }
    }

    //AdditionalOptionsViewHolder
    private void setAdditionalOptionInfoItem(AdditionalOptionsViewHolder holder, final OsSections osSections, final int position) {

        //set textviews
        setTextModel(holder.itemBinding.tvTitle,osSections.title);
        // Mandatory add-ons show no checkbox and ignore row taps; optional ones restore their
        // checkbox from isSelected and toggle on row tap.
        setTextModel(holder.itemBinding.tvSubtitle, osSections.subTitle);

        //cta view or checkbox
        if(osSections.isMandatory){

            // Clears a row click left by an earlier binding of this recycled view as an optional
            // add-on.
            holder.itemBinding.rlViewRoot.setOnClickListener(null);
            holder.itemBinding.cbSelection.setVisibility(View.GONE);

        }else {
            //set Selected
            holder.itemBinding.cbSelection.setOnCheckedChangeListener(null);
            // The previous listener is removed first so restoring the saved state does not fire a
            // callback and report a selection change to the activity during binding.
            holder.itemBinding.cbSelection.setChecked(osSections.isSelected);

            // Row taps toggle the checkbox, which fires the listener attached further down.
            holder.itemBinding.rlViewRoot.setOnClickListener(view -> {
                holder.itemBinding.cbSelection.setChecked(!holder.itemBinding.cbSelection.isChecked());
            });


            holder.itemBinding.cbSelection.setVisibility(View.VISIBLE);
        }

        //info text
        holder.itemBinding.tvInfoText.setVisibility(View.GONE);
        SpannableString infoTextSpan = null;
        if(osSections.infoText != null
                && AppUtil.isNotNullOrEmpty(osSections.infoText.getText())){
            // Only the first occurrence of the bold text is styled; when the bold text is absent
            // from the info text the span is plain.
            infoTextSpan = new SpannableString(osSections.infoText.getText());
            if(AppUtil.isNotNullOrEmpty(osSections.infoText.getBoldText())){
                String boldText = osSections.infoText.getBoldText();
                if(infoTextSpan.toString().contains(boldText)) {
                    infoTextSpan.setSpan(new StyleSpan(Typeface.BOLD),
                            infoTextSpan.toString().indexOf(boldText),
                            infoTextSpan.toString().indexOf(boldText) + boldText.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            holder.itemBinding.tvInfoText.setText(infoTextSpan);
            if(AppUtil.isNotNullOrEmpty(osSections.infoTextBackground)) {
                // The background color is applied only when provided, otherwise the view keeps its
                // current background.
                holder.itemBinding.tvInfoText.setBackgroundColor(Color.parseColor(osSections.infoTextBackground));
            }
        }

        // A final copy is needed because the lambda below can capture only effectively final
        // locals, and infoTextSpan is reassigned above.
        final SpannableString finalInfoTextSpan = infoTextSpan;
        // Each change is reported twice to the activity, first to the payment summary under a key
        // joining type and offer id (type "ADDITIONAL_OPTIONS" and offer id 7 give
        // "ADDITIONAL_OPTIONS7"), then as the option selection; the new state is then stored in
        // the section so a later rebind restores it.
        holder.itemBinding.cbSelection.setOnCheckedChangeListener((cb, isChecked) -> {

            ((OrderSummaryActivity)context).updatePaymentSummaryView(isChecked, osSections.type+osSections.offerId, null);
            ((OrderSummaryActivity)context).updateAdditionalOptionSelection(isChecked, osSections);
            osSections.isSelected = isChecked;

            //selected state
            if (isChecked) {

                holder.itemBinding.tvInfoText.setVisibility(View.GONE);
                setTextModel(holder.itemBinding.tvAmount, osSections.displayAmount);

            } else {
                if (finalInfoTextSpan != null) {
                    holder.itemBinding.tvInfoText.setVisibility(View.VISIBLE);
                } else {
                    holder.itemBinding.tvInfoText.setVisibility(View.GONE);
                }

                setTextModel(holder.itemBinding.tvAmount, null);

            }
        });

        // Initial state mirrors the listener: a section that is neither mandatory nor selected and
        // has info text shows the info and hides the amount; a mandatory or selected one shows the
        // amount and hides the info.
        boolean showAmount = osSections.isMandatory || osSections.isSelected;
        holder.itemBinding.tvInfoText.setVisibility(!showAmount && finalInfoTextSpan != null ? View.VISIBLE : View.GONE);
        setTextModel(holder.itemBinding.tvAmount, showAmount ? osSections.displayAmount : null);

        //set separator
        setSeperator(osSections.separatorType, holder.itemBinding.rlViewRoot, null);

    }

    //BankOffersViewHolder
    private void setBankOffersItem(BankOffersViewHolder holder, final OsSections osSections, final int position) {

        // The offers block appears only when the response has at least one offer; otherwise it is
        // hidden and the outer view's margins are zeroed so no gap remains.
        if (osSections.paymentOffersResponse != null &&
                (osSections.paymentOffersResponse.offers != null && osSections.paymentOffersResponse.offers.size() > 0)) {
            holder.itemBinding.llPaymentOffers.setVisibility(View.VISIBLE);
            holder.itemBinding.tvTitle.setText(orderSummaryScreen.paymentOffersTitleMessage);

            // A new list adapter is built on every bind from the section's offers.
            PaymentOffersAdapter paymentOffersAdapter = new PaymentOffersAdapter(context, osSections.paymentOffersResponse
                    .offers);
            holder.itemBinding.lvPaymentOffers.setAdapter(paymentOffersAdapter);
            // Item taps are routed through onPaymentOffersClick to the activity with the original
            // arguments.
            holder.itemBinding.lvPaymentOffers.setOnItemClickListener(this::onPaymentOffersClick);
        } else {
            holder.itemBinding.llPaymentOffers.setVisibility(View.GONE);
            setSeperator("NONE", holder.itemBinding.llMainView, null);
        }


    }

    //RadioOptionsViewHolder
    private void setRadioOptionItem(RadioOptionsViewHolder holder, final OsSections osSections, final int position) {

        // Builds one freshly inflated sub-view per radio option on every bind; with no options the
        // container is hidden and its margins zeroed.
        if(osSections.subItems !=null && osSections.subItems.size() > 0) {
            holder.itemBinding.llSubItems.setVisibility(View.VISIBLE);

            setSeperator(osSections.separatorType, holder.itemBinding.llSubItems, null);

            // Collects the new sub-views so they can be swapped into the container in one step
            // after the loop.
            final ArrayList<View> partialPayViews = new ArrayList<>();
            // Index of the current option, used to find the last one.
            int radioOptionInd =0;
            //Add partial pay options dynamically
            for (final OsSections radioOptions: osSections.subItems){
                // Inflated without a parent, so the sub-view has no layout params until it is
                // added to the container.
                View view = LayoutInflater.from(context).inflate(R.layout.os_radio_option_sub_item, null);
                // The holder's plain view fields are reused as scratch references to the current
                // sub-view's children; after the loop they point at the last option's views.
                holder.tvTitle = view.findViewById(R.id.tvTitle);
                holder.flowTvSubtitle = view.findViewById(R.id.flowTvSubtitle);
                holder.tvDescription = view.findViewById(R.id.tvDescription);
                holder.tvMrp = view.findViewById(R.id.tvMrp);
                holder.tvMsp = view.findViewById(R.id.tvMsp);
                holder.tagView = view.findViewById(R.id.tagView);
                holder.ivSelection = view.findViewById(R.id.ivSelection);
                holder.viewSeperator = view.findViewById(R.id.viewSeperator);

                //set texts
                setTextModel(holder.tvTitle, radioOptions.title);

                //set FlowTextView
                holder.flowTvSubtitle.setTextSize(AppUtil.dpToPx(12.0f, context.getResources()));
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + "Roboto-Regular.ttf");
                holder.flowTvSubtitle.setTypeface(typeface);
               //set content
                    if ((radioOptions.subTitle == null || !AppUtil.isNotNullOrEmpty(radioOptions.subTitle.getText())) && radioOptions.tag==null) {
                        holder.flowTvSubtitle.setVisibility(View.GONE);
                    }

                if(radioOptions.subTitle!=null && AppUtil.isNotNullOrEmpty(radioOptions.subTitle.getText())) {
                    holder.flowTvSubtitle.setText(radioOptions.subTitle.getText());
                   }

                //set tag view
                if (radioOptions.tag != null) {
                    ArrayList<Tag> tags = new ArrayList<>();
                    tags.add(radioOptions.tag);
                    holder.tagView.setVisibility(View.VISIBLE);
                    holder.tagView.setData(tags, null);
                } else {
                    holder.tagView.setVisibility(View.GONE);
                }

                setTextModel(holder.tvDescription, radioOptions.description);
                setTextModel(holder.tvMsp, radioOptions.msp);

                setSeperator(osSections.separatorType, view, null);

                //set selection image
                if (radioOptions.isSelected) {
                    holder.ivSelection.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_button_selected));
                } else {
                    holder.ivSelection.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_button_grey_unselected));
                }

                //set separator visibility
                if(radioOptionInd == osSections.subItems.size() - 1){
                    holder.viewSeperator.setVisibility(View.VISIBLE);
                }else {
                    holder.viewSeperator.setVisibility(View.GONE);
                }

                // A tap clears isSelected on every option, sets it on this one, rebinds the whole
                // row so the radio images are redrawn, then tells the activity which option was
                // chosen.
                view.setOnClickListener(clickedView -> {
                    for(OsSections subItem: osSections.subItems){
                        subItem.isSelected = false;
                    }
                    radioOptions.isSelected = true;

                    notifyItemChanged(position);

                    ((OrderSummaryActivity)context).onPartialPaySelect(radioOptions);

                });
                // Each sub-view is kept with its listener already attached; nothing is added to
                // the layout until the posted task runs.
                partialPayViews.add(view);
                radioOptionInd++;
            }

            //replace the views in the layout
            holder.itemBinding.llSubItems.post(() -> {
                holder.itemBinding.llSubItems.removeAllViews();
                for(View partialPayView: partialPayViews) {
                    holder.itemBinding.llSubItems.addView(partialPayView);
                }
            });

        } else {
            // With no sub-items the container is hidden and its separator margins reset.
            holder.itemBinding.llSubItems.setVisibility(View.GONE);
            setSeperator("NONE", holder.itemBinding.llSubItems, null);
        }
    }

    /**
     * Used as the method reference for the offers list; passes all click arguments to the activity
     * unchanged.
     */
    private void onPaymentOffersClick(AdapterView<?> parent, View view, int position, long id) {
        ((OrderSummaryActivity)context).onPaymentOffersClick(parent, view, position, id);
    }

    //generic function to set the textview data
    private void setTextModel(NB_TextView textView, TextModel textModel) {
        // A null model or empty text hides the view; otherwise the text is parsed as HTML so
        // markup in server strings renders as styling.
        if (textModel != null && AppUtil.isNotNullOrEmpty(textModel.getText())) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(Html.fromHtml(textModel.getText()));

            //text color
            if (AppUtil.isNotNullOrEmpty(textModel.getColor())) {
                // Color is applied only when the model supplies one, so a recycled view may keep
                // an earlier color.
                textView.setTextColor(Color.parseColor(textModel.getColor()));
            }

        } else {
            textView.setVisibility(View.GONE);
        }
    }

    //generic function to set the icon data
    private void setIcon(ImageView ivIcon, Icon icon) {
        // A URL takes precedence over an icon name; with neither, or a null icon, the image view
        // is hidden.
        if (icon != null && (AppUtil.isNotNullOrEmpty(icon.getIconUrl()) || AppUtil.isNotNullOrEmpty(icon.getIconName()))) {
            ivIcon.setVisibility(View.VISIBLE);
            if(AppUtil.isNotNullOrEmpty(icon.getIconUrl()))
                AppUtil.getInstance().loadImageGlide(context, icon.getIconUrl(), ivIcon, 0);
            else if(AppUtil.isNotNullOrEmpty(icon.getIconName())){
                // An icon name is turned into an android.resource URI for a drawable of that name
                // in this package, so "promo_applied" loads the app's own promo_applied drawable
                // through the same Glide path.
                String icon_url =  ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                        context.getPackageName() + "/drawable/"
                        + icon.getIconName();
                AppUtil.getInstance().loadImageGlide(context, icon_url, ivIcon, 0);
            }
        } else {
            ivIcon.setVisibility(View.GONE);
        }
    }

    //generic function to set the cta data
    private void setCta(NB_TextView textView, CTA cta, View.OnClickListener defaultClick) {

        //cta view
        if ((cta != null) &&
                AppUtil.isNotNullOrEmpty(cta.getTitle())) {

            // The button shows only with a non-empty title; a CTA with a deep link opens it on
            // click, and the given default click is used only when no deep link is set.
            textView.setVisibility(View.VISIBLE);
            textView.setText(cta.getTitle());

            //text color
            if (AppUtil.isNotNullOrEmpty(cta.getTextColor())) {
                textView.setTextColor(Color.parseColor(cta.getTextColor()));
            }


            if (AppUtil.isNotNullOrEmpty(cta.getDeepLink())) {
                textView.setOnClickListener(view -> {
                    AppUtil.openDeepLink(context, cta.getDeepLink());
                });
            } else {
                // For example, a remove CTA without a deep link runs the activity's promo removal
                // callback.
                textView.setOnClickListener(defaultClick);
            }
        } else {
            textView.setVisibility(View.GONE);
        }
    }



    //generic function to set the seperator
    private void setSeperator(String seperatorType, View rootView, ImageView viewSeperator) {

        // A null or empty type changes nothing, so the view keeps margins and separator state from
        // any earlier binding; the string match is case-sensitive.
        if (AppUtil.isNotNullOrEmpty(seperatorType)) {

            // Line types show the separator image and zero the root's margins; thick-line and
            // unknown types hide the separator and add a bottom gap; "NONE" hides it with no gap.
            switch (seperatorType) {

                // A plain line spanning the full width: its own margins are zeroed.
                case "SINGLE_EDGE_LINE":

                    if (viewSeperator != null) {

                        viewSeperator.setVisibility(View.VISIBLE);
                        viewSeperator.setImageDrawable(context.getResources().getDrawable(R.drawable.line_plain));
                        // Separator margins are changed only when it sits in a LinearLayout; with
                        // any other parent its params are left as they are.
                        if (viewSeperator.getLayoutParams() instanceof LinearLayout.LayoutParams)
                            ((LinearLayout.LayoutParams) viewSeperator.getLayoutParams()).setMargins(0, 0, 0, 0);
                    }

                    // Root margins are set for RecyclerView or LinearLayout params only; other
                    // parent types are left untouched.
                    if (rootView.getLayoutParams() instanceof RecyclerView.LayoutParams)
                        ((RecyclerView.LayoutParams) rootView.getLayoutParams()).setMargins(0, 0, 0, 0);
                    else if (rootView.getLayoutParams() instanceof LinearLayout.LayoutParams)
                        ((LinearLayout.LayoutParams) rootView.getLayoutParams()).setMargins(0, 0, 0, 0);
                    break;

                // The gap is 30 raw pixels below the root, not a dp value, so its on-screen size
                // varies with screen density.
                case "THICK_LINE":

                    if (viewSeperator != null)
                        viewSeperator.setVisibility(View.GONE);

                    if (rootView.getLayoutParams() instanceof RecyclerView.LayoutParams)
                        ((RecyclerView.LayoutParams) rootView.getLayoutParams()).setMargins(0, 0, 0, 30);
                    else if (rootView.getLayoutParams() instanceof LinearLayout.LayoutParams)
                        ((LinearLayout.LayoutParams) rootView.getLayoutParams()).setMargins(0, 0, 0, 30);
                    break;

                // Removes both the separator and any bottom gap left from a previous binding.
                case "NONE":

                    if (viewSeperator != null)
                        viewSeperator.setVisibility(View.GONE);

                    if (rootView.getLayoutParams() instanceof RecyclerView.LayoutParams)
                        ((RecyclerView.LayoutParams) rootView.getLayoutParams()).setMargins(0, 0, 0, 0);
                    else if (rootView.getLayoutParams() instanceof LinearLayout.LayoutParams)
                        ((LinearLayout.LayoutParams) rootView.getLayoutParams()).setMargins(0, 0, 0, 0);
                    break;


                // Same plain line as SINGLE_EDGE_LINE but inset by 15dp, converted to pixels, on
                // both sides.
                case "SINGLE_LINE":

                    if (viewSeperator != null) {
                        viewSeperator.setVisibility(View.VISIBLE);
                        viewSeperator.setImageDrawable(context.getResources().getDrawable(R.drawable.line_plain));
                        if (viewSeperator.getLayoutParams() instanceof LinearLayout.LayoutParams)
                            ((LinearLayout.LayoutParams) viewSeperator.getLayoutParams()).setMargins(AppUtil.dpToPx(15.0f, context.getResources()), 0, AppUtil.dpToPx(15.0f, context.getResources()), 0);
                    }

                    if (rootView.getLayoutParams() instanceof RecyclerView.LayoutParams)
                        ((RecyclerView.LayoutParams) rootView.getLayoutParams()).setMargins(0, 0, 0, 0);
                    else if (rootView.getLayoutParams() instanceof LinearLayout.LayoutParams)
                        ((LinearLayout.LayoutParams) rootView.getLayoutParams()).setMargins(0, 0, 0, 0);
                    break;

                // The dashed drawable with the same 15dp inset on both sides.
                case "DASH_LINE":

                    if (viewSeperator != null) {
                        viewSeperator.setVisibility(View.VISIBLE);
                        viewSeperator.setImageDrawable(context.getResources().getDrawable(R.drawable.line_dash));
                        if (viewSeperator.getLayoutParams() instanceof LinearLayout.LayoutParams)
                            ((LinearLayout.LayoutParams) viewSeperator.getLayoutParams()).setMargins(AppUtil.dpToPx(15.0f, context.getResources()), 0, AppUtil.dpToPx(15.0f, context.getResources()), 0);
                    }

                    if (rootView.getLayoutParams() instanceof RecyclerView.LayoutParams)
                        ((RecyclerView.LayoutParams) rootView.getLayoutParams()).setMargins(0, 0, 0, 0);
                    else if (rootView.getLayoutParams() instanceof LinearLayout.LayoutParams)
                        ((LinearLayout.LayoutParams) rootView.getLayoutParams()).setMargins(0, 0, 0, 0);
                    break;


                // Any other non-empty type is drawn like THICK_LINE.
                default:

                    if (viewSeperator != null)
                        viewSeperator.setVisibility(View.GONE);

                    if (rootView.getLayoutParams() instanceof RecyclerView.LayoutParams)
                        ((RecyclerView.LayoutParams) rootView.getLayoutParams()).setMargins(0, 0, 0, 30);
                    else if (rootView.getLayoutParams() instanceof LinearLayout.LayoutParams)
                        ((LinearLayout.LayoutParams) rootView.getLayoutParams()).setMargins(0, 0, 0, 30);
                    break;

            }
        }
    }


    /**
     * Passes the item view straight to the RecyclerHolder constructor.
     */
    class BaseViewHolder extends RecyclerHolder {
        BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Each holder binds its inflated view once at creation and keeps the generated binding, so
     * bind methods reach child views without repeated lookups.
     */
    private class MerchantInfoViewHolder extends RecyclerView.ViewHolder {
        OsMerchantInfoItemBinding itemBinding;

        MerchantInfoViewHolder(View itemView) {
            super(itemView);
            itemBinding = DataBindingUtil.bind(itemView);
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        OsHeaderItemBinding itemBinding;

        HeaderViewHolder(View itemView) {
            super(itemView);
            itemBinding = DataBindingUtil.bind(itemView);
        }
    }

    private class OptionInfoViewHolder extends RecyclerView.ViewHolder {
        OsOptionInfoItemBinding itemBinding;

        OptionInfoViewHolder(View itemView) {
            super(itemView);
            itemBinding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Besides its binding, holds scratch references to child views of the dynamically inflated
     * option sub-views, reassigned for each option during binding.
     */
    private class RadioOptionsViewHolder extends RecyclerView.ViewHolder {
        NB_TextView tvTitle, tvMrp, tvMsp, tvDescription;

        FlowTextView flowTvSubtitle;

        ImageView ivSelection;
        CustomTagView tagView;
        View viewSeperator;
        OsRadioOptionItemBinding itemBinding;

        RadioOptionsViewHolder(View itemView) {
            super(itemView);
            itemBinding = DataBindingUtil.bind(itemView);
        }
    }


    private class OptionExtraInfoViewHolder extends RecyclerView.ViewHolder {
        OsOptionExtraInfoItemBinding itemBinding;

        OptionExtraInfoViewHolder(View itemView) {
            super(itemView);
            itemBinding = DataBindingUtil.bind(itemView);
        }
    }

    private class CreditsViewHolder extends RecyclerView.ViewHolder {
        OsCreditsInfoItemBinding itemBinding;

        CreditsViewHolder(View itemView) {
            super(itemView);
            itemBinding = DataBindingUtil.bind(itemView);
        }
    }

    private class PromoOffersViewHolder extends RecyclerView.ViewHolder {
        OsPromoOffersItemBinding itemBinding;

        PromoOffersViewHolder(View itemView) {
            super(itemView);
            itemBinding = DataBindingUtil.bind(itemView);
        }
    }

    private class AdditionalOptionsViewHolder extends RecyclerView.ViewHolder {
        OsAdditionalOptionsItemBinding itemBinding;

        AdditionalOptionsViewHolder(View itemView) {
            super(itemView);
            itemBinding = DataBindingUtil.bind(itemView);
        }
    }

    private class BankOffersViewHolder extends RecyclerView.ViewHolder {
        OsBankOffersItemBinding itemBinding;

        BankOffersViewHolder(View itemView) {
            super(itemView);
            itemBinding = DataBindingUtil.bind(itemView);
        }
    }

}

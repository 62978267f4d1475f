/*
 * Renders deal options as an expandable list where each group row shows an option's prices, labels
 * and a quantity stepper, and its single child row lists the option's CTA links and
 * heading/description entries. Per-option quantities live in counters, indexed by group position,
 * alongside totalQuantitySelected and selectedOptions; increment and decrement keep all three in
 * step, enforce the purchase limits and the merchant's per-order caps, and push recomputed totals
 * to the host MerchantDetailActivity. When the merchant does not allow multiple offers, changing
 * one option zeroes the others, and the first eligible row bound is auto-incremented once.
 * getDealOptions turns the non-zero counters into the selected list, writing quantity and display
 * texts into each chosen option.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.activity.MenuDetailActivity;
import com.mellatra.nearbuymobile.databinding.ItemCtaBinding;
import com.mellatra.nearbuymobile.databinding.ItemDealoptionBinding;
import com.mellatra.nearbuymobile.databinding.ItemHeadingDescriptionBinding;
import com.mellatra.nearbuymobile.databinding.ItemOfferChildBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.model.Currency;
import com.mellatra.nearbuymobile.model.DealOption;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stepper clicks, the "know more" link and the limit toasts cast context to
 * MerchantDetailActivity, so the adapter must be hosted by that activity.
 */
public class DealOptionsAdapter extends BaseExpandableListAdapter{

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<DealOption> dealOptions;
    private MerchantDetail merchant;
    /**
     * Quantity chosen for each option, indexed by group position; stays null when the constructor
     * gets a null list.
     */
    private int[] counters;
    /**
     * Last count formatted as text; increment and decrement parse it back to multiply prices in
     * single-offer mode.
     */
    private String quantity;
    /**
     * Keeps the list passed to the constructor; setDealOption replaces only dealOptions, so
     * single-offer totals are priced from this list.
     */
    private ArrayList<DealOption> currentDealOptions;
    /**
     * Lets getGroupView auto-increment exactly one row, the first bound row that qualifies, then
     * never again.
     */
    private boolean isFirstItemSelected = true;
    /**
     * Running sum of units across all options, compared with merchant.maxQuantityPerOrder before
     * and after each increment.
     */
    private int totalQuantitySelected = 0;
    /**
     * Maps group position to count for options above zero; increment uses it to tell whether a
     * tapped option already counts toward maxOptionsInOrder.
     */
    private SparseIntArray selectedOptions = new SparseIntArray();
    private final String collectionName;
    private String voucherType;
    private String maxPurchaseMessage;
    private String remainingQuantityMessage;

    /**
     * The limit messages are read once here, so later changes to the static strings do not reach
     * this adapter.
     */
    public DealOptionsAdapter(Context context, ArrayList<DealOption> dealOptions, MerchantDetail merchant, String collectionName, String voucherType){
        this.context   = context;
        this.dealOptions = dealOptions;
        this.currentDealOptions = dealOptions;
        this.merchant = merchant;
        this.collectionName = collectionName;
        this.voucherType = voucherType;
        this.inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        if (dealOptions != null) {
            counters = new int[dealOptions.size()];
        }
        maxPurchaseMessage = StaticStringPrefHelper.getInstance().getDealDetailScreen().maximumPurchaseLimitMessage;
        remainingQuantityMessage = StaticStringPrefHelper.getInstance().getDealDetailScreen().remainingQuantityMessage;
    }

    /**
     * Zeroes every counter before swapping the list, but the counters array keeps the length it
     * got in the constructor, so the new list must be no longer than that one.
     */
    public void setDealOption(ArrayList<DealOption> dealOptions) {
        updateCounters();
        this.dealOptions=dealOptions;
        notifyDataSetChanged();
    }
    /**
     * Returns 0 while merchant is null, so no row binding runs and none of the merchant field
     * reads in the row code are reached.
     */
    @Override
    public int getGroupCount() {
        if (merchant == null) return 0;
        return dealOptions.size();
    }

    /**
     * Each option has exactly one child: the details view built by getChildView.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dealOptions.get(groupPosition);
    }

    /**
     * The child maps to the same DealOption as its group, because the details belong to that
     * option.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return dealOptions.get(groupPosition);
    }

    /**
     * Ids are just positions, and hasStableIds returns false, so ids change whenever the list
     * changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /*
     *  This method takes 4 parameters for the parent and the child views along with a boolean whether it has been expanded and an integer indicating a parent view.
     *  It returns the complete parent view.
     */

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, final ViewGroup parent) {

        // A new binding is inflated on every call and convertView is ignored, so every listener
        // and visual state below is rebuilt from counters and the option on each bind.
        final ItemDealoptionBinding itemDealoptionBinding = DataBindingUtil.inflate(inflater, R.layout.item_dealoption, parent, false);

        itemDealoptionBinding.offerDetailSection.setVisibility(View.VISIBLE);
        final DealOption dealOption = dealOptions.get(groupPosition);

        if (AppUtil.isNotNullOrEmpty(dealOption.tableInfo)) {
            itemDealoptionBinding.tvTableGuaranteed.setText(dealOption.tableInfo);
            itemDealoptionBinding.tvTableGuaranteed.setVisibility(View.VISIBLE);
        } else {
            itemDealoptionBinding.tvTableGuaranteed.setVisibility(View.GONE);
        }

        // The limit is the lower of maximumPurchaseQuantity and remainingQuantity, and the message
        // matches the cap that wins. With maximum 5 and remaining 3, the limit is 3 with the
        // remaining-quantity message. With maximum 5 and remaining 5, the limit is 5 but the
        // remaining-quantity message is still picked, because the test is strict. With remaining
        // null, the maximum is used.
        int purchaseLimit;
        String errorMessage;
        if (dealOption.remainingQuantity != null) {
            if (dealOption.maximumPurchaseQuantity < dealOption.remainingQuantity) {
                purchaseLimit = dealOption.maximumPurchaseQuantity;
                errorMessage = maxPurchaseMessage;
            } else {
                purchaseLimit = dealOption.remainingQuantity;
                errorMessage = remainingQuantityMessage;
            }
        } else {
            purchaseLimit = dealOption.maximumPurchaseQuantity;
            errorMessage = maxPurchaseMessage;
        }

        // Plus is active only while this option is under its limit, is neither sold out nor
        // closed, and the merchant caps are not yet reached. getDealOptions() here counts the
        // options with a positive counter, and it also rewrites their display texts as a side
        // effect. For example, with maxOptionsInOrder 2 and two options already chosen, 2 < 2
        // fails and every row's plus turns grey, the chosen ones included.
        if (purchaseLimit > counters[groupPosition] && !dealOption.isSoldOut && !dealOption.isClosed && (merchant.maxOptionsInOrder == null || getDealOptions().size() < merchant.maxOptionsInOrder) && (merchant.maxQuantityPerOrder == null || totalQuantitySelected < merchant.maxQuantityPerOrder)) {
            AppUtil.setPlusIconBackgroud(itemDealoptionBinding.plusIcon, true, context);
        } else {
            AppUtil.setPlusIconBackgroud(itemDealoptionBinding.plusIcon, false, context);
        }

        // With multiple offers allowed, minus is usable from a count of 1. In single-offer mode it
        // stays disabled below 2.
        if (merchant.allowMultipleOffers) {
            if (counters[groupPosition] < 1 || dealOption.isSoldOut || dealOption.isClosed) {
                itemDealoptionBinding.minusIcon.setEnabled(false);
            } else {
                itemDealoptionBinding.minusIcon.setEnabled(true);
            }
        } else {
            if (counters[groupPosition] < 2 || dealOption.isSoldOut || dealOption.isClosed) {
                itemDealoptionBinding.minusIcon.setEnabled(false);
            } else {
                itemDealoptionBinding.minusIcon.setEnabled(true);
            }
        }

        // Sold-out or closed options hide the whole stepper and show the configured sold-out text
        // instead.
        if (dealOption.isSoldOut || dealOption.isClosed) {
            itemDealoptionBinding.layoutQuantityOffers.setVisibility(View.GONE);
            itemDealoptionBinding.txtSoldOut.setVisibility(View.VISIBLE);
            itemDealoptionBinding.txtSoldOut.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().soldOutText);
        } else {
            itemDealoptionBinding.layoutQuantityOffers.setVisibility(View.VISIBLE);
            itemDealoptionBinding.txtSoldOut.setVisibility(View.GONE);
        }

        // The link appears only when a label exists and there is at least one CTA or description
        // section to expand. Its selected state mirrors isExpanded, and tapping it asks the
        // activity to expand this group.
        if (dealOption.knowMoreLabel != null && (dealOption.ctaSection != null || dealOption.descriptionSection != null)) {
            itemDealoptionBinding.menuMoreCta.setVisibility(View.VISIBLE);
            itemDealoptionBinding.menuMoreCta.setText(dealOption.knowMoreLabel);
            itemDealoptionBinding.menuMoreCta.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sel_up_down_arrow_green, 0);
            if (isExpanded) {
                itemDealoptionBinding.menuMoreCta.setSelected(true);
            } else {
                itemDealoptionBinding.menuMoreCta.setSelected(false);
            }
            itemDealoptionBinding.menuMoreCta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MerchantDetailActivity) context).expandGroup(groupPosition, dealOption.knowMoreLabel);
                }
            });
        } else {
            itemDealoptionBinding.menuMoreCta.setVisibility(View.GONE);
        }

        // Title and description are joined with no separator.
        if (dealOption.subHeadingTitle != null && AppUtil.isNotNullOrEmpty(dealOption.subHeadingDescription)) {
            itemDealoptionBinding.tvValidOn.setVisibility(View.VISIBLE);
            itemDealoptionBinding.tvValidOn.setText(dealOption.subHeadingTitle + dealOption.subHeadingDescription);
        } else {
            itemDealoptionBinding.tvValidOn.setVisibility(View.GONE);
        }

        if (dealOption.servingMessage != null) {
            itemDealoptionBinding.llServingMsg.setVisibility(View.VISIBLE);
            itemDealoptionBinding.tvServingMsg.setText(dealOption.servingMessage);
            if (dealOption.servingIconUrl != null) {
                itemDealoptionBinding.ivServingMsg.setVisibility(View.VISIBLE);
                AppUtil.getInstance().loadImageGlide(context, dealOption.servingIconUrl, itemDealoptionBinding.ivServingMsg, R.drawable.placeholder);
            } else {
                itemDealoptionBinding.ivServingMsg.setVisibility(View.GONE);
            }
        } else {
            itemDealoptionBinding.llServingMsg.setVisibility(View.GONE);
        }

        // The title gets three trailing spaces, and the icon span replaces the third one. For the
        // title "Combo" (length 5), the text is 8 chars long and the span covers index 7 to 8.
        // Bounds are set from the intrinsic size because an ImageSpan draws the drawable at its
        // bounds. Veg wins when both flags are true.
        if (dealOption.title != null && (dealOption.isVeg != null || dealOption.isNonVeg != null)) {
            String titleWithPadding = dealOption.title + "   ";
            SpannableString ss = new SpannableString(titleWithPadding);
            Drawable drawable = null;
            if (dealOption.isVeg != null && dealOption.isVeg) {
                drawable = context.getResources().getDrawable(R.drawable.ic_veg);
            } else if (dealOption.isNonVeg != null && dealOption.isNonVeg) {
                drawable = context.getResources().getDrawable(R.drawable.ic_non_veg);
            }
            if (drawable != null)
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ss.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), dealOption.title.length() + 2, dealOption.title.length() + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            itemDealoptionBinding.offerTitle.setText(ss);
        } else {
            if (dealOption.title != null) {
                itemDealoptionBinding.offerTitle.setText(dealOption.title);
            }
        }

        // Single-offer mode only: the first non-sold-out row bound gets one increment, so an
        // option starts selected and the bottom price is set. This runs before the count is
        // written below, so the row shows the new value.
        if (isFirstItemSelected && !dealOption.isSoldOut && !merchant.allowMultipleOffers) {
            increment(itemDealoptionBinding.addonQuantity, groupPosition, itemDealoptionBinding.plusIcon, itemDealoptionBinding.minusIcon, parent, purchaseLimit, errorMessage);
            isFirstItemSelected = false;
        }

        // Written after the possible auto-increment, so it reflects the current counter.
        itemDealoptionBinding.addonQuantity.setText("" + counters[groupPosition]);

        // The strike price and saving show unless isMrpVisible is explicitly false, and only when
        // value exceeds price. With value 500 and price 350, the saving line reads the configured
        // save text followed by 150, formatted.
        if ((dealOption.isMrpVisible == null || dealOption.isMrpVisible) && Double.compare(dealOption.value.amount, dealOption.price.amount) > 0) {
            itemDealoptionBinding.offerStrikePrice.setVisibility(View.VISIBLE);
            itemDealoptionBinding.offerStrikePrice.setText(context.getString(R.string.rs) + " " + AppUtil.getFormattedPrice(dealOption.value.amount));
            itemDealoptionBinding.savingText.setVisibility(View.VISIBLE);
            itemDealoptionBinding.savingText.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().savePriceText + " " + context.getString(R.string.rs) + " " + AppUtil.getFormattedPrice(dealOption.value.amount - dealOption.price.amount));
        } else {
            itemDealoptionBinding.offerStrikePrice.setVisibility(View.GONE);
            itemDealoptionBinding.savingText.setVisibility(View.GONE);
        }

        // Without a price amount the view keeps its layout text, since the binding is freshly
        // inflated.
        if (dealOption.price != null && dealOption.price.amount != null) {
            itemDealoptionBinding.offerPriceOriginal.setText(context.getString(R.string.rs) + " " + AppUtil.getFormattedPrice(dealOption.price.amount));
        }

        // Shown only when more than one unit is the minimum; the quantity is passed as the
        // format's first argument.
        if (dealOption.minimumPurchaseQuantity > 1) {
            itemDealoptionBinding.tvMinPurchaseQuantity.setVisibility(View.VISIBLE);
            itemDealoptionBinding.tvMinPurchaseQuantity.setText(MessageFormat.format(StaticStringPrefHelper.getInstance().getDealDetailScreen().minimumPurchaseQuantityInfoText, dealOption.minimumPurchaseQuantity));
        } else {
            itemDealoptionBinding.tvMinPurchaseQuantity.setVisibility(View.GONE);
        }

        if (dealOption.remainingQtyText != null) {
            itemDealoptionBinding.tvInfo.setVisibility(View.VISIBLE);
            itemDealoptionBinding.tvInfo.setText(dealOption.remainingQtyText);
        } else {
            itemDealoptionBinding.tvInfo.setVisibility(View.GONE);
        }

        // The listeners capture groupPosition, purchaseLimit and errorMessage from this bind.
        // Because rows are rebuilt on each bind, the captured values follow the latest data.
        itemDealoptionBinding.plusIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                increment(itemDealoptionBinding.addonQuantity, groupPosition, (ImageButton) v, itemDealoptionBinding.minusIcon, parent, purchaseLimit, errorMessage);
            }
        });

        itemDealoptionBinding.minusIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decrement(itemDealoptionBinding.addonQuantity, groupPosition, v, itemDealoptionBinding.plusIcon, parent, purchaseLimit);
            }
        });

        return itemDealoptionBinding.getRoot();
    }

    /*
     *  Builds the expanded details of an option: its CTA links and its heading/description entries.
     *  The returned view is shown below the parent view.
     */

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // Like the group view, this inflates a fresh binding each time, so the CTA and description
        // rows added below never pile up across binds.
        ItemOfferChildBinding itemOfferChildBinding = DataBindingUtil.inflate(inflater, R.layout.item_offer_child, parent, false);

        DealOption dealOption = dealOptions.get(groupPosition);

        // A null option yields a null view for this child.
        if (dealOption == null) return null;

        // A CTA row is added for each entry whose ctaText is non-null; entries without text are
        // skipped and leave no row.
        if(null != dealOption.ctaSection && null != dealOption.ctaSection.ctaDescriptions && dealOption.ctaSection.ctaDescriptions.size()>0 )
        {
            itemOfferChildBinding.offerCtas.setVisibility(View.VISIBLE);
            for (int i = 0; i < dealOption.ctaSection.ctaDescriptions.size(); i++)
            {
                if(dealOption.ctaSection.ctaDescriptions.get(i).ctaText!=null)
                {
                    // Inflated with a null root, then added to offerCtas below.
                    View itemCta = inflater.inflate(R.layout.item_cta, null);
                    ItemCtaBinding itemCtaBinding = DataBindingUtil.bind(itemCta);
                    itemCtaBinding.tvCta.setText(dealOption.ctaSection.ctaDescriptions.get(i).ctaText);
                    // The tag stores the entry's index in ctaDescriptions, not the count of rows
                    // added, so skipped entries don't shift which entry a tap opens.
                    itemCtaBinding.tvCta.setTag(i);
                    itemCtaBinding.tvCta.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            // The index is read back from the tag instead of the loop variable,
                            // because each listener is created inside the loop.
                            Integer position = (Integer) v.getTag();

                            if (null == position)
                            {
                                return;
                            }
                            // descriptionType is compared without case. HTML opens
                            // MenuDetailActivity with htmlHeading and an optional htmlBody, LIST
                            // opens DetailDescriptionActivity with description_heading and an
                            // optional descriptionList, and any other type does nothing. A null
                            // descriptionType makes this call throw.
                            if (dealOption.ctaSection.ctaDescriptions.get(position).descriptionType.equalsIgnoreCase("HTML"))
                            {
                                Intent menuActivityIntent = new Intent(context, MenuDetailActivity.class);
                                menuActivityIntent.putExtra("htmlHeading", dealOption.ctaSection.ctaDescriptions.get(position).ctaText);
                                if (null != dealOption.ctaSection.ctaDescriptions.get(position).descriptionHTML)
                                {
                                    menuActivityIntent.putExtra("htmlBody", dealOption.ctaSection.ctaDescriptions.get(position).descriptionHTML);
                                }
                                // The slide-up transition is applied right after startActivity,
                                // which needs context to be an Activity.
                                context.startActivity(menuActivityIntent);

                                ((Activity) (context)).overridePendingTransition(R.anim.slide_in_up, R.anim.same_place);
                            }
                            else if (dealOption.ctaSection.ctaDescriptions.get(position).descriptionType.equalsIgnoreCase("LIST"))
                            {
                                Intent intent = new Intent(context, DetailDescriptionActivity.class);
                                intent.putExtra("description_heading", dealOption.ctaSection.ctaDescriptions.get(position).ctaText);

                                if (null != dealOption.ctaSection.ctaDescriptions.get(position).descriptionList)
                                {
                                    intent.putStringArrayListExtra("descriptionList", dealOption.ctaSection.ctaDescriptions.get(position).descriptionList);
                                }
                                context.startActivity(intent);
                                ((Activity) (context)).overridePendingTransition(R.anim.slide_in_up, R.anim.same_place);
                            }
                        }

                    });
                    itemOfferChildBinding.offerCtas.addView(itemCta);
                }
            }
        }
        else
        {
            itemOfferChildBinding.offerCtas.setVisibility(View.GONE);
        }

        // Every description entry gets a row; a null heading or description hides just that text
        // view, so an entry with neither still adds an empty row.
        if(null != dealOption.descriptionSection && null != dealOption.descriptionSection.optionsDescriptions && dealOption.descriptionSection.optionsDescriptions.size()>0 )
        {
            itemOfferChildBinding.offerDescriptions.setVisibility(View.VISIBLE);
            for (int i = 0; i < dealOption.descriptionSection.optionsDescriptions.size(); i++)
            {
                View itemHeadingDescription = inflater.inflate(R.layout.item_heading_description, null);
                ItemHeadingDescriptionBinding itemHeadingDescriptionBinding = DataBindingUtil.bind(itemHeadingDescription);
                if(dealOption.descriptionSection.optionsDescriptions.get(i).heading!=null)
                {
                    itemHeadingDescriptionBinding.tvHeading.setVisibility(View.VISIBLE);
                    itemHeadingDescriptionBinding.tvHeading.setText(dealOption.descriptionSection.optionsDescriptions.get(i).heading);
                }
                else
                {
                    itemHeadingDescriptionBinding.tvHeading.setVisibility(View.GONE);
                }

                if(dealOption.descriptionSection.optionsDescriptions.get(i).description!=null)
                {
                    itemHeadingDescriptionBinding.tvDescription.setVisibility(View.VISIBLE);
                    itemHeadingDescriptionBinding.tvDescription.setText(dealOption.descriptionSection.optionsDescriptions.get(i).description);
                }
                else
                {
                    itemHeadingDescriptionBinding.tvDescription.setVisibility(View.GONE);
                }

                itemOfferChildBinding.offerDescriptions.addView(itemHeadingDescription);
            }
        }
        else
        {
            itemOfferChildBinding.offerDescriptions.setVisibility(View.GONE);
        }

        return itemOfferChildBinding.getRoot();
    }

    /**
     * Reverses increment: it updates the counters and running total, greys or re-enables the
     * stepper icons, recomputes totals and tells the activity. purchaseLimit is the limit of the
     * row that was tapped.
     */
    private void decrement(TextView addonQuantity, int groupPosition, View minusIcon, View plusIcon, ViewGroup parent, int purchaseLimit){
        // A count of zero is left alone, so the running total cannot drop for an empty option.
        if(counters[groupPosition] == 0){
            return;
        }

        // An option that sits at its minimumPurchaseQuantity drops straight to zero, and the total
        // loses the whole minimum. For example, with minimum 3, a count of 3 goes to 0 and the
        // total goes down by 3, while a count of 4 goes to 3 and the total goes down by 1.
        if (counters[groupPosition] == dealOptions.get(groupPosition).minimumPurchaseQuantity) {
            counters[groupPosition] = 0;
            totalQuantitySelected -= dealOptions.get(groupPosition).minimumPurchaseQuantity;
        } else {
            counters[groupPosition]--; // decrement selected count
            totalQuantitySelected--;
        }

        // Once below the per-order cap, plus icons are re-enabled across the visible rows. The
        // n-th visible row that has a plus icon is read as group n, and each row's counter is
        // compared with the tapped row's purchaseLimit.
        if (merchant.maxQuantityPerOrder == null || totalQuantitySelected < merchant.maxQuantityPerOrder) {
            int childViewPos = 0;
            for(int i = 0; i < parent.getChildCount(); i++){
                if(parent.getChildAt(i).findViewById(R.id.plus_icon) != null){
                    if (counters[childViewPos] < purchaseLimit) {
                        AppUtil.setPlusIconBackgroud((ImageButton) parent.getChildAt(i).findViewById(R.id.plus_icon), true, context);
                    }
                    childViewPos++;
                }
            }
        }

        // Removing the position at zero keeps selectedOptions limited to options with a positive
        // count, which the maxOptionsInOrder check in increment relies on.
        if(counters[groupPosition] < 1){
            addonQuantity.setTextColor(context.getResources().getColor(R.color.smoke));
            selectedOptions.delete(groupPosition);
        }else {
            addonQuantity.setTextColor(context.getResources().getColor(R.color.black_n));
        }

        // Mirrors the minus rule used in getGroupView: usable from 1 with multiple offers, from 2
        // in single-offer mode.
        if(merchant.allowMultipleOffers) {
            if (counters[groupPosition] < 1) {
                minusIcon.setEnabled(false);
                minusIcon.setActivated(false);
            }
        } else {
            if (counters[groupPosition] < 2) {
                minusIcon.setEnabled(false);
            }
        }
        quantity = String.format("%d", counters[groupPosition]); // display decremented counter value
        Double totalPrice = 0.00;
        Double totalMrp = 0.00;
        // With multiple offers, the totals are summed over every option with a positive count. For
        // example, price 200 × 2 plus price 150 × 1 gives 550; MRP is summed the same way from
        // value.amount.
        if (merchant.allowMultipleOffers) {
            for(int counter=0; counter < dealOptions.size(); counter++){
                if(counters[counter] > 0){
                    totalPrice += dealOptions.get(counter).price.amount * counters[counter];
                    totalMrp += dealOptions.get(counter).value.amount * counters[counter];
                }
            }
        }else {
            ((MerchantDetailActivity) context).resetViewsAfterDecrement();
            // Single-offer mode keeps only the tapped option: other counters are zeroed, and the
            // totals come from this option alone, priced from currentDealOptions.
            for(int counter=0; counter < dealOptions.size(); counter++){
                if(counter != groupPosition){
                    if(counters[counter] > 0){
                        counters[counter] = 0;
                    }
                }
            }
            if (counters[groupPosition] < 2) {
                minusIcon.setEnabled(false);
            }
            totalPrice =  currentDealOptions.get(groupPosition).price.amount * Integer.parseInt(quantity);
            totalMrp = currentDealOptions.get(groupPosition).value.amount * Integer.parseInt(quantity);
        }

        // The instanceof guard covers only this call; the casts elsewhere in these methods are
        // made without it.
        if(context instanceof MerchantDetailActivity){
            ((MerchantDetailActivity)context).updateBottomPriceText(totalPrice, totalMrp);
        }

        addonQuantity.setText(quantity);
    }

    /**
     * Runs the guards in order and leaves at the first one that fails: the option's own limit, a
     * first add whose minimum quantity would pass the order cap, an order already at its cap, and
     * a new option when the option cap is reached. Each failed guard greys the tapped plus icon
     * and shows a toast.
     */
    private void increment(TextView addonQuantity, int groupPosition, ImageButton plusIcon, View minusIcon, ViewGroup parent, int purchaseLimit, String errorMessage){

        // At its limit the option cannot grow, and the message chosen in getGroupView says which
        // cap applies.
        if (purchaseLimit == counters[groupPosition]) {
            AppUtil.setPlusIconBackgroud(plusIcon, false, context);

            ((MerchantDetailActivity) context).showToast(errorMessage, "add voucher");
            return;
        }

        // Only for the first unit of an option with a minimum. For example, with a cap of 10, 8
        // units already chosen and a minimum of 3, the result would be 11 > 10, so the add is
        // blocked.
        if (currentDealOptions.get(groupPosition).minimumPurchaseQuantity != 0 && counters[groupPosition] == 0 && merchant.maxQuantityPerOrder != null && totalQuantitySelected + currentDealOptions.get(groupPosition).minimumPurchaseQuantity > merchant.maxQuantityPerOrder) {
            AppUtil.setPlusIconBackgroud(plusIcon, false, context);

            ((MerchantDetailActivity) context).showToast(MessageFormat.format(StaticStringPrefHelper.getInstance().getDealDetailScreen().maximumQuantityLimitMessage, merchant.maxQuantityPerOrder), "add voucher");
            return;
        }

        if (merchant.maxQuantityPerOrder != null && totalQuantitySelected == merchant.maxQuantityPerOrder) {
            AppUtil.setPlusIconBackgroud(plusIcon, false, context);

            ((MerchantDetailActivity) context).showToast(MessageFormat.format(StaticStringPrefHelper.getInstance().getDealDetailScreen().maximumQuantityLimitMessage, merchant.maxQuantityPerOrder), "add voucher");
            return;
        }

        // The default of -1 marks a position not yet in selectedOptions, so options already chosen
        // can still grow when the option cap is reached.
        if (merchant.maxOptionsInOrder != null && getDealOptions().size() == merchant.maxOptionsInOrder && selectedOptions.get(groupPosition, -1) == -1) {
            AppUtil.setPlusIconBackgroud(plusIcon, false, context);
            ((MerchantDetailActivity) context).showToast(MessageFormat.format(StaticStringPrefHelper.getInstance().getDealDetailScreen().maximumOffersLimitMessage, merchant.maxOptionsInOrder), "add voucher");
            return;
        }

        counters[groupPosition]++; // increment counter

        // The first unit of an option with a minimum above 1 jumps straight to that minimum: with
        // minimum 3, the count goes 0 → 3 and the total rises by 3.
        if (counters[groupPosition] == 1 && dealOptions.get(groupPosition).minimumPurchaseQuantity > 1) {
            counters[groupPosition] = dealOptions.get(groupPosition).minimumPurchaseQuantity;
            totalQuantitySelected += dealOptions.get(groupPosition).minimumPurchaseQuantity;
        } else {
            totalQuantitySelected++;
        }
        // Records the new count so the option counts as selected for the maxOptionsInOrder check.
        selectedOptions.put(groupPosition, counters[groupPosition]);

        // Reaching the cap exactly greys every visible plus icon and shows the limit toast, even
        // though this add succeeded.
        if (merchant.maxQuantityPerOrder != null && totalQuantitySelected == merchant.maxQuantityPerOrder) {
            for(int i = 0; i < parent.getChildCount(); i++){
                ImageButton plusIconBtn = parent.getChildAt(i).findViewById(R.id.plus_icon);
                if(plusIconBtn != null){
                    AppUtil.setPlusIconBackgroud(plusIconBtn, false, context);
                }
            }
            ((MerchantDetailActivity) context).showToast(MessageFormat.format(StaticStringPrefHelper.getInstance().getDealDetailScreen().maximumQuantityLimitMessage, merchant.maxQuantityPerOrder), "add voucher");
        }

        // Greys the tapped plus icon as soon as this add reaches the option's limit, without
        // waiting for the next tap.
        if (purchaseLimit == counters[groupPosition]) {
            AppUtil.setPlusIconBackgroud(plusIcon, false, context);
        }

        if(counters[groupPosition] > 0){
            addonQuantity.setTextColor(context.getResources().getColor(R.color.black_n));
        }else {
            addonQuantity.setTextColor(context.getResources().getColor(R.color.smoke));
        }

        // Mirrors the minus rule: enabled from 1 with multiple offers, from 2 in single-offer
        // mode.
        if(merchant.allowMultipleOffers) {
            if (counters[groupPosition] > 0) {
                minusIcon.setEnabled(true);
            }
        } else {
            if (counters[groupPosition] > 1) {
                minusIcon.setEnabled(true);
            }
        }

        quantity = String.format("%d", counters[groupPosition]); // display incremented counter value
        Double totalPrice = 0.00;
        Double totalMrp = 0.00;
        // Totals are computed as in decrement: a sum over all positive counts with multiple
        // offers, or only this option's price and value times its count in single-offer mode.
        if(merchant.allowMultipleOffers) {
            for(int counter=0; counter < dealOptions.size(); counter++){
                if(counters[counter] > 0){
                    totalPrice += dealOptions.get(counter).price.amount * counters[counter];
                    totalMrp += dealOptions.get(counter).value.amount * counters[counter];
                }
            }
        }else {
            // update views
            ((MerchantDetailActivity)context).resetViewsAfterIncrement();
            // In single-offer mode the other counters are zeroed; totalQuantitySelected is not
            // lowered here.
            for(int counter=0; counter < dealOptions.size(); counter++){
                if(counter != groupPosition){
                    if(counters[counter] > 0){
                        counters[counter] = 0;
                    }
                }
            }
            if(counters[groupPosition] > 1) {
                minusIcon.setEnabled(true);
            }

            totalPrice =  currentDealOptions.get(groupPosition).price.amount * Integer.parseInt(quantity);
            totalMrp = currentDealOptions.get(groupPosition).value.amount * Integer.parseInt(quantity);
        }

        if(context instanceof MerchantDetailActivity){
            ((MerchantDetailActivity)context).updateBottomPriceText(totalPrice, totalMrp);
        }

        addonQuantity.setText(quantity);
    }

    /**
     * Child rows cannot be selected; their CTA rows handle their own clicks.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Besides building the list, this writes quantity, priceText, savingText and qtyText into each
     * chosen DealOption, so the shared option objects change each time it runs, including during
     * row binding.
     */
    public ArrayList<DealOption> getDealOptions(){

        ArrayList<DealOption> lstOfferOptions = new ArrayList<>();
        for(int i = 0; i < dealOptions.size(); i++){
            if(counters[i] > 0){
                dealOptions.get(i).quantity = counters[i];
                double price  =  dealOptions.get(i).price.amount * counters[i];
                // The saving is value × count minus price × count; savingText is only written when
                // this is positive and the MRP is not explicitly hidden.
                double saving = (counters[i] * dealOptions.get(i).value.amount) - price;
                dealOptions.get(i).priceText = AppUtil.getCurrencySymbol(context) + " " + AppUtil.getFormattedPrice(price);
                if (saving != 0 && saving > 0 && (dealOptions.get(i).isMrpVisible == null || dealOptions.get(i).isMrpVisible)) {
                    dealOptions.get(i).savingText = "You save " + AppUtil.getCurrencySymbol(context) + " " + AppUtil.getFormattedPrice(saving);
                }
                // The plural just adds "s": with voucherType "Voucher", a count of 2 gives "2
                // Vouchers".
                if(counters[i] == 1)
                    dealOptions.get(i).qtyText = counters[i] + " " + voucherType;
                else
                    dealOptions.get(i).qtyText = counters[i] + " " + voucherType +"s";
                lstOfferOptions.add(dealOptions.get(i));
            }
        }
        return lstOfferOptions;
    }

    /**
     * Needs counters to be non-null, so it fails when the constructor was given a null list.
     */
    private void updateCounters(){
        Arrays.fill(counters, 0);
    }

    /**
     * RecyclerView holder around an item_dealoption binding; getBinding returns it as its
     * ViewDataBinding supertype.
     */
    public class ViewHolderOffer extends RecyclerView.ViewHolder {

        ItemDealoptionBinding mBinding;

        public ViewHolderOffer(ItemDealoptionBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ViewDataBinding getBinding() {
            return mBinding;
        }

        /**
         * Flushes any pending binding expressions right away instead of waiting for the next
         * frame.
         */
        public void bindTo(DealOption dealOption) {

            mBinding.executePendingBindings();
        }
    }

}

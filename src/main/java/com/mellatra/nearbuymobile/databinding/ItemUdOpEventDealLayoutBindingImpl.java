/*
 * Binds one deal-option item (an OpItem) onto a card layout. It holds references to the layout's
 * views, marks itself dirty when the item changes, and on the next rebind recomputes every bound
 * text and visibility from that item. setOpItem (or setVariable with id 27) stores the item, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * copies and clears the dirty bits under the object lock, then, if either bit is set, reads the
 * item's fields, derives a show-or-hide flag per section and writes text and visibility to the
 * views. Visibility 0 is View.VISIBLE and 8 is View.GONE, so a null item hides every view whose
 * visibility is set here.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.DealOptionPriceDTO;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MenuCta;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantAdditionalInfo;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.OpItem;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tag;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.TimingDescriptionSection;
import com.mellatra.nearbuymobile.feature.discovery.storefront.Attribute;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.List;

/**
 * Concrete binding for the item layout: the superclass declares the view fields and the mOpItem
 * slot, and this class fills them in the constructor and reads them in executeBindings.
 */
public class ItemUdOpEventDealLayoutBindingImpl extends ItemUdOpEventDealLayoutBinding  {

    /**
     * Passed to mapBindings as the table of included layouts; null means no included layout is
     * mapped into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the resource id of each view that has an id but no bound expression to its slot in
        // the bindings array, here 31 to 44, so mapBindings can place it; slots 0 to 30 hold the
        // views that the binding writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 31);
        sViewsWithIds.put(R.id.ll_header, 32);
        sViewsWithIds.put(R.id.ll_price_and_quantity, 33);
        sViewsWithIds.put(R.id.layout_quantity_offers, 34);
        sViewsWithIds.put(R.id.cv_view_decrement, 35);
        sViewsWithIds.put(R.id.rv_view_decrement, 36);
        sViewsWithIds.put(R.id.add_on_quantity, 37);
        sViewsWithIds.put(R.id.cv_view_increment, 38);
        sViewsWithIds.put(R.id.rv_view_increment, 39);
        sViewsWithIds.put(R.id.llCTA, 40);
        sViewsWithIds.put(R.id.llCTA1, 41);
        sViewsWithIds.put(R.id.rl_middle, 42);
        sViewsWithIds.put(R.id.cv_image, 43);
        sViewsWithIds.put(R.id.iv_image, 44);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * TextView at slot 11, shown and hidden together with tvGap45 through the gap flag computed in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * View at slot 26 whose visibility follows tvRemainingText, so both appear only when
     * remainingQtyText is non-empty.
     */
    @NonNull
    private final android.view.View mboundView26;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and returns an array of 45 entries, one per slot
     * 0 to 44, which the private constructor unpacks by index.
     */
    public ItemUdOpEventDealLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ItemUdOpEventDealLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reacting;
        // the views follow in the order the superclass constructor declares, and each cast must
        // match the view actually found at that slot or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.view.View) bindings[29]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[25]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[13]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[15]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[23]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[22]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[28]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[27]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[19]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[30]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[17]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[21]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it, leaving
        // the tag free once the view is held in a field.
        this.ivDaysText.setTag(null);
        this.ivTiming.setTag(null);
        this.ivValid.setTag(null);
        this.llPriceAmount.setTag(null);
        this.llTags.setTag(null);
        this.llTiming.setTag(null);
        // The root card and the views at slots 11 and 26 are kept in fields of this class rather
        // than passed to the superclass, so they are assigned and cleared here.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.rlAddQuantity.setTag(null);
        this.rlBottom.setTag(null);
        this.transculentOverlay.setTag(null);
        this.tvAmount.setTag(null);
        this.tvBoughtCount.setTag(null);
        this.tvCta.setTag(null);
        this.tvDaysText.setTag(null);
        this.tvDetailCta.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvGap45.setTag(null);
        this.tvHeading.setTag(null);
        this.tvMenuCta.setTag(null);
        this.tvNextStepText.setTag(null);
        this.tvPrice.setTag(null);
        this.tvRemainingText.setTag(null);
        this.tvServingMessage.setTag(null);
        this.tvSold.setTag(null);
        this.tvSubheading.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTiming.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValidText.setTag(null);
        // setRootTag links root back to this binding so the binding can be looked up from its root
        // view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so even before any item is set the
        // first executeBindings runs with a null item and hides every bound view.
        invalidateAll();
    }

    /**
     * Overwrites the dirty set with bit 0x2 alone rather than OR-ing it in; this replaces the
     * all-ones start value and any pending 0x1, which is harmless because either bit triggers the
     * same full recompute.
     */
    @Override
    public void invalidateAll() {
        // The object lock guards mDirtyFlags; setOpItem and executeBindings take the same lock
        // before touching it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes before the next pass are folded into a single recompute.
        requestRebind();
    }

    /**
     * True while any dirty bit is set; executeBindings zeroes the field at its start, so this
     * turns false as soon as a pass has taken the pending bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 27, the opItem variable, is recognised; any other id returns false so the caller
        // can tell this layout does not declare that variable.
        boolean variableSet = true;
        // 27 is the id of the opItem variable
        if (27 == variableId) {
            // A value with id 27 that is not an OpItem throws ClassCastException here; null is
            // accepted and leads to every bound view being hidden on the next pass.
            setOpItem((com.mellatra.nearbuymobile.feature.discovery.dealdetail.OpItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpItem(@Nullable com.mellatra.nearbuymobile.feature.discovery.dealdetail.OpItem OpItem) {
        // The item is stored before the dirty bit is set, so the rebind requested below always
        // reads this new item.
        this.mOpItem = OpItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that variable 27 changed; the view
        // update itself comes from the rebind request that follows.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field id: no observable fields are registered, so a change made
        // inside an OpItem after it is set does not refresh the views until setOpItem or
        // invalidateAll is called again.
        return false;
    }

    /**
     * Recomputes the card from mOpItem. Bits 0x1 and 0x2 are tested together through the mask 0x3,
     * so any pending change redoes every text and visibility; there is no per-field partial
     * update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock: a setOpItem arriving while this pass runs sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so every derived value in this pass comes from the
        // same object even if setOpItem replaces mOpItem meanwhile.
        OpItem opItem = mOpItem;
        // These flags are declared outside the main block because the price-row, bottom-row,
        // timing and gap steps after it read them; when neither 0x3 bit is set they stay false and
        // those steps are skipped.
        boolean opItemSoldQuantityMessageNotEmpty = false;
        boolean opItemPromoTextNotEmpty = false;
        boolean opItemValueNotNull = false;
        boolean opItemServingMessageNotEmpty = false;
        boolean timingsAndTimingsTextPresent = false;
        boolean valueFormattedAmountNotEmpty = false;
        boolean priceFormattedAmountPresent = false;
        boolean opItemSubtitleNotEmpty = false;
        int tvDetailCtaVisibility = 0;
        int llTagsVisibility = 0;
        int rlAddQuantityVisibility = 0;
        int tvAmountVisibility = 0;
        java.lang.String opItemTimingsText = null;
        int tvMenuCtaVisibility = 0;
        java.lang.String opItemTitle = null;
        java.lang.String opItemRemainingQtyText = null;
        java.lang.String opItemSubtitle = null;
        java.lang.String opItemSubHeading = null;
        int tvSubheadingVisibility = 0;
        int tvDiscountVisibility = 0;
        int tvTimingVisibility = 0;
        int tvServingMessageVisibility = 0;
        int tvTitleVisibility = 0;
        int tvHeadingVisibility = 0;
        int tvPriceVisibility = 0;
        int daysTextVisibility = 0;
        int tvNextStepTextVisibility = 0;
        int tvSubtitleVisibility = 0;
        int tvCtaVisibility = 0;
        java.lang.String menuCtaTitle = null;
        java.lang.String opItemDaysText = null;
        java.lang.String opItemServingMessage = null;
        int remainingTextVisibility = 0;
        java.lang.String cta2Title = null;
        int transculentOverlayVisibility = 0;
        java.lang.String opItemValidFortext = null;
        java.lang.String opItemHeading = null;
        int tvSoldVisibility = 0;
        java.lang.String opItemPromoText = null;
        java.lang.String opItemSoldQuantityMessage = null;
        int ivTimingVisibility = 0;
        java.lang.String discountText = null;
        int validTextVisibility = 0;
        int tvBoughtCountVisibility = 0;
        java.lang.String ctaTitle = null;

        // Everything inside this block depends only on the item, so it runs whenever either dirty
        // bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
                List<Tag> opItemTags = null;
                CTA opItemCta = null;
                MerchantAdditionalInfo opItemDetails = null;
                boolean opItemIsMrpVisible = false;
                DealOptionPriceDTO opItemPrice = null;
                DealOptionPriceDTO opItemValue = null;
                TimingDescriptionSection opItemTimings = null;
                MenuCta opItemCta1 = null;
                CTA opItemCta2 = null;
                java.lang.String opItemStatus = null;
                Attribute opItemDiscount = null;

                // For a null item every local below stays null or false, so each presence check
                // that follows yields false and every derived visibility becomes 8.
                if (opItem != null) {
                    // read opItem.validFortext
                    opItemValidFortext = opItem.validFortext;
                    // read opItem.remainingQtyText
                    opItemRemainingQtyText = opItem.remainingQtyText;
                    // read opItem.soldQuantityMessage
                    opItemSoldQuantityMessage = opItem.soldQuantityMessage;
                    // read opItem.subHeading
                    opItemSubHeading = opItem.subHeading;
                    // read opItem.timings
                    opItemTimings = opItem.timings;
                    // read opItem.discount
                    opItemDiscount = opItem.discount;
                    // read opItem.timingsText
                    opItemTimingsText = opItem.timingsText;
                    // read opItem.cta2
                    opItemCta2 = opItem.cta2;
                    // read opItem.price
                    opItemPrice = opItem.price;
                    // read opItem.promoText
                    opItemPromoText = opItem.promoText;
                    // read opItem.tags
                    opItemTags = opItem.tags;
                    // read opItem.title
                    opItemTitle = opItem.title;
                    // read opItem.heading
                    opItemHeading = opItem.heading;
                    // read opItem.cta1
                    opItemCta1 = opItem.cta1;
                    // read opItem.cta
                    opItemCta = opItem.cta;
                    // read opItem.value
                    opItemValue = opItem.value;
                    // read opItem.details
                    opItemDetails = opItem.details;
                    // read opItem.servingMessage
                    opItemServingMessage = opItem.servingMessage;
                    // read opItem.subtitle
                    opItemSubtitle = opItem.subtitle;
                    // read opItem.status
                    opItemStatus = opItem.status;
                    // read opItem.daysText
                    opItemDaysText = opItem.daysText;
                    // read opItem.isMrpVisible
                    opItemIsMrpVisible = opItem.isMrpVisible;
                }

                // Text fields count as present through AppUtil.isNotNullOrEmpty, while object
                // fields such as timings, discount, price, value and the CTAs use plain null
                // checks.
                boolean opItemValidFortextNotEmpty = AppUtil.isNotNullOrEmpty(opItemValidFortext);
                boolean opItemRemainingQtyTextNotEmpty = AppUtil.isNotNullOrEmpty(opItemRemainingQtyText);
                opItemSoldQuantityMessageNotEmpty = AppUtil.isNotNullOrEmpty(opItemSoldQuantityMessage);
                boolean opItemSubHeadingNotEmpty = AppUtil.isNotNullOrEmpty(opItemSubHeading);
                boolean opItemTimingsNotNull = (opItemTimings != null);
                boolean opItemDiscountNotNull = (opItemDiscount != null);
                boolean opItemTimingsTextNotEmpty = AppUtil.isNotNullOrEmpty(opItemTimingsText);
                boolean opItemCta2NotNull = (opItemCta2 != null);
                boolean opItemPriceNotNull = (opItemPrice != null);
                opItemPromoTextNotEmpty = AppUtil.isNotNullOrEmpty(opItemPromoText);
                boolean opItemTagsNotNull = (opItemTags != null);
                boolean opItemTitleNotEmpty = AppUtil.isNotNullOrEmpty(opItemTitle);
                boolean opItemHeadingNotEmpty = AppUtil.isNotNullOrEmpty(opItemHeading);
                boolean opItemCta1NotNull = (opItemCta1 != null);
                boolean opItemCtaNotNull = (opItemCta != null);
                opItemValueNotNull = (opItemValue != null);
                boolean opItemDetailsNotNull = (opItemDetails != null);
                opItemServingMessageNotEmpty = AppUtil.isNotNullOrEmpty(opItemServingMessage);
                opItemSubtitleNotEmpty = AppUtil.isNotNullOrEmpty(opItemSubtitle);
                boolean opItemStatusNotEmpty = AppUtil.isNotNullOrEmpty(opItemStatus);
                boolean opItemDaysTextNotEmpty = AppUtil.isNotNullOrEmpty(opItemDaysText);
                // Each of these branches ORs a bit into the local dirtyFlags to record which way a
                // condition went; the inner mask test is true whenever this block runs, because OR
                // only adds bits. The bits stay in the local copy and are never written back to
                // mDirtyFlags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(opItemValidFortextNotEmpty) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(opItemRemainingQtyTextNotEmpty) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(opItemSoldQuantityMessageNotEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(opItemSubHeadingNotEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(opItemTimingsTextNotEmpty) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                // Promo text records two bits because it drives both tvNextStepText and the bottom
                // row.
                if((dirtyFlags & 0x3L) != 0) {
                    if(opItemPromoTextNotEmpty) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(opItemTitleNotEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(opItemHeadingNotEmpty) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(opItemServingMessageNotEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(opItemSubtitleNotEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(opItemDaysTextNotEmpty) {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                }

                // Nested values are read only when their parent object is non-null, so a missing
                // discount, CTA or price leaves the derived text null instead of throwing.
                if (opItemDiscount != null) {
                    // read discount.text
                    discountText = opItemDiscount.text;
                }
                if (opItemCta2 != null) {
                    // read cta2.getTitle()
                    cta2Title = opItemCta2.getTitle();
                }
                java.lang.String priceFormattedAmount = null;
                java.lang.Double priceAmount = null;
                if (opItemPrice != null) {
                    // read price.formattedAmount
                    priceFormattedAmount = opItemPrice.formattedAmount;
                    // read price.amount
                    priceAmount = opItemPrice.amount;
                }
                // A null tag list counts as size 0; together with the null check, llTags shows
                // only for a non-null list with at least one tag.
                int tagsSize = ((opItemTags != null) ? opItemTags.size() : 0);
                if (opItemCta1 != null) {
                    // read cta1.title
                    menuCtaTitle = opItemCta1.title;
                }
                if (opItemCta != null) {
                    // read cta.getTitle()
                    ctaTitle = opItemCta.getTitle();
                }
                java.lang.String valueFormattedAmount = null;
                java.lang.Double valueAmount = null;
                if (opItemValue != null) {
                    // read value.amount
                    valueAmount = opItemValue.amount;
                    // read value.formattedAmount
                    valueFormattedAmount = opItemValue.formattedAmount;
                }
                // Both status checks ignore case, so "active" and "Active" count as ACTIVE; a null
                // status, or any other string, leaves both flags false, which hides the
                // add-quantity row, the overlay and the sold label.
                boolean opItemStatusActive = false;
                boolean opItemStatusInactive = false;
                if (opItemStatus != null) {
                    opItemStatusInactive = opItemStatus.equalsIgnoreCase("INACTIVE");
                    opItemStatusActive = opItemStatus.equalsIgnoreCase("ACTIVE");
                }

                // Each simple text view is shown only when its own text is non-empty; for example
                // an empty validFortext hides both tvValidText and ivValid.
                validTextVisibility = ((opItemValidFortextNotEmpty)?0:8);
                remainingTextVisibility = ((opItemRemainingQtyTextNotEmpty)?0:8);
                tvBoughtCountVisibility = ((opItemSoldQuantityMessageNotEmpty)?0:8);
                tvSubheadingVisibility = ((opItemSubHeadingNotEmpty)?0:8);
                // The timing icon needs both the timings object and its text, while tvTiming needs
                // only the text; a timingsText with timings null shows the text but hides
                // ivTiming.
                timingsAndTimingsTextPresent = opItemTimingsNotNull & opItemTimingsTextNotEmpty;
                tvTimingVisibility = ((opItemTimingsTextNotEmpty)?0:8);
                tvNextStepTextVisibility = ((opItemPromoTextNotEmpty)?0:8);
                tvTitleVisibility = ((opItemTitleNotEmpty)?0:8);
                tvHeadingVisibility = ((opItemHeadingNotEmpty)?0:8);
                // Bitwise & on booleans evaluates both sides; every operand here is an already
                // computed boolean, so the result equals that of &&.
                boolean mrpVisibleAndValuePresent = opItemIsMrpVisible & opItemValueNotNull;
                boolean detailsAndCta2Present = opItemDetailsNotNull & opItemCta2NotNull;
                tvServingMessageVisibility = ((opItemServingMessageNotEmpty)?0:8);
                tvSubtitleVisibility = ((opItemSubtitleNotEmpty)?0:8);
                daysTextVisibility = ((opItemDaysTextNotEmpty)?0:8);
                boolean discountTextNotEmpty = AppUtil.isNotNullOrEmpty(discountText);
                boolean cta2TitleNotEmpty = AppUtil.isNotNullOrEmpty(cta2Title);
                boolean priceFormattedAmountNotEmpty = AppUtil.isNotNullOrEmpty(priceFormattedAmount);
                boolean priceAmountNotNull = (priceAmount != null);
                // safeUnbox turns a null Double into 0.0, so the comparison below never throws;
                // the amount chain separately requires both amounts to be non-null before tvAmount
                // can show.
                double priceAmountValue = androidx.databinding.ViewDataBinding.safeUnbox(priceAmount);
                boolean tagsNotEmpty = (tagsSize > 0);
                boolean menuCtaTitleNotEmpty = AppUtil.isNotNullOrEmpty(menuCtaTitle);
                boolean ctaTitleNotEmpty = AppUtil.isNotNullOrEmpty(ctaTitle);
                double valueAmountValue = androidx.databinding.ViewDataBinding.safeUnbox(valueAmount);
                boolean valueAmountNotNull = (valueAmount != null);
                valueFormattedAmountNotEmpty = AppUtil.isNotNullOrEmpty(valueFormattedAmount);
                if((dirtyFlags & 0x3L) != 0) {
                    if(timingsAndTimingsTextPresent) {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
                // ivTiming uses the combined timings-and-text flag, not the text flag that
                // controls tvTiming.
                ivTimingVisibility = ((timingsAndTimingsTextPresent)?0:8);
                boolean mrpVisibleAndPricePresent = mrpVisibleAndValuePresent & opItemPriceNotNull;
                boolean discountPresent = opItemDiscountNotNull & discountTextNotEmpty;
                // The detail CTA shows only when details and cta2 are both present and cta2 has a
                // non-empty title; cta2 alone is not enough.
                boolean detailCtaPresent = detailsAndCta2Present & cta2TitleNotEmpty;
                priceFormattedAmountPresent = opItemPriceNotNull & priceFormattedAmountNotEmpty;
                boolean tagsPresent = opItemTagsNotNull & tagsNotEmpty;
                boolean menuCtaPresent = opItemCta1NotNull & menuCtaTitleNotEmpty;
                boolean ctaPresent = opItemCtaNotNull & ctaTitleNotEmpty;
                boolean ctaTitleAndStatusPresent = ctaTitleNotEmpty & opItemStatusNotEmpty;
                // Strict greater-than: a value of 500.0 against a price of 399.0 gives true, while
                // equal amounts give false, so the value amount is hidden when it does not exceed
                // the price.
                boolean valueAmountAbovePriceAmount = (valueAmountValue > priceAmountValue);
                if((dirtyFlags & 0x3L) != 0) {
                    if(discountPresent) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(detailCtaPresent) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(priceFormattedAmountPresent) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(tagsPresent) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(menuCtaPresent) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(ctaPresent) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // Builds the tvAmount condition one factor at a time: isMrpVisible, value present,
                // price present, then price amount non-null.
                boolean mrpAndPriceAmountPresent = mrpVisibleAndPricePresent & priceAmountNotNull;
                tvDiscountVisibility = ((discountPresent)?0:8);
                tvDetailCtaVisibility = ((detailCtaPresent)?0:8);
                tvPriceVisibility = ((priceFormattedAmountPresent)?0:8);
                llTagsVisibility = ((tagsPresent)?0:8);
                tvMenuCtaVisibility = ((menuCtaPresent)?0:8);
                tvCtaVisibility = ((ctaPresent)?0:8);
                // The sold label needs the full CTA check (cta non-null and title non-empty) plus
                // a non-empty status.
                boolean ctaAndStatusPresent = ctaPresent & opItemStatusNotEmpty;
                // The add-quantity row needs a non-empty CTA title and an ACTIVE status; with
                // title "Buy" and status "ACTIVE" it shows, while the same title with status
                // "INACTIVE" hides it and shows the overlay instead.
                boolean addQuantityShown = ctaTitleAndStatusPresent & opItemStatusActive;
                // The translucent overlay uses the same title-and-status test but with an INACTIVE
                // status, so for a given item it never shows together with the add-quantity row.
                boolean overlayShown = ctaTitleAndStatusPresent & opItemStatusInactive;
                if((dirtyFlags & 0x3L) != 0) {
                    if(addQuantityShown) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(overlayShown) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                // Adds the last null check, the value amount, so both amounts are known to be
                // non-null before their unboxed values are trusted.
                boolean mrpAndAmountsPresent = mrpAndPriceAmountPresent & valueAmountNotNull;
                // The sold label and the overlay both require an INACTIVE status; the sold label
                // additionally needs the cta object itself, which a non-empty cta title already
                // implies here.
                boolean soldShown = ctaAndStatusPresent & opItemStatusInactive;
                rlAddQuantityVisibility = ((addQuantityShown)?0:8);
                transculentOverlayVisibility = ((overlayShown)?0:8);
                if((dirtyFlags & 0x3L) != 0) {
                    if(soldShown) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                tvSoldVisibility = ((soldShown)?0:8);
                // Example trace: isMrpVisible true, price 399.0 with value 500.0 and a non-empty
                // formatted value makes tvAmount visible; the same amounts with isMrpVisible
                // false, or an empty formatted value, hide it.
                boolean amountShown = mrpAndAmountsPresent & valueAmountAbovePriceAmount & valueFormattedAmountNotEmpty;
                if((dirtyFlags & 0x3L) != 0) {
                    if(amountShown) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                tvAmountVisibility = ((amountShown)?0:8);
        }
        boolean priceAmountShown = false;
        // Bit 0x400000000000 was set above only when the formatted price is missing, so this
        // computes the fallback: the price row can still show from the value's own formatted
        // amount.
        if ((dirtyFlags & 0x400000000000L) != 0) {
                priceAmountShown = opItemValueNotNull & valueFormattedAmountNotEmpty;
        }
        int rlBottomVisibility = 0;
        int llTimingVisibility = 0;
        // The bottom-row and timing steps reuse flags from the main block, so they run under the
        // same 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {
                // bottom row shows when either the sold message or the promo text is present
                boolean bottomShown = opItemSoldQuantityMessageNotEmpty;
                if (opItemPromoTextNotEmpty) {
                    bottomShown = true;
                }
                // timing row shows when either the serving message or the timings are present
                boolean timingShown = opItemServingMessageNotEmpty;
                if (timingsAndTimingsTextPresent) {
                    timingShown = true;
                }
                // Records the bottom-row branch in the local bits, like the branch records above.
                if((dirtyFlags & 0x3L) != 0) {
                    if(bottomShown) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(timingShown) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // The bottom row is hidden only when both the sold message and the promo text are
                // empty.
                rlBottomVisibility = ((bottomShown)?0:8);
                // The timing row is hidden only when the serving message is empty and the timings
                // object or its text is missing.
                llTimingVisibility = ((timingShown)?0:8);
        }
        int llPriceAmountVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
                // A present formatted price shows the row directly; otherwise the value fallback
                // computed above decides. Price "399" shows it, a missing price with a non-empty
                // formatted value shows it, and neither hides it.
                if (priceFormattedAmountPresent) {
                    priceAmountShown = true;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(priceAmountShown) {
                            dirtyFlags |= 0x2000000000000L;
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                            dirtyFlags |= 0x400000000000000L;
                    }
                }
                llPriceAmountVisibility = ((priceAmountShown)?0:8);
        }
        else {
                // Without a 0x3 bit the main block did not run, so the fallback bit cannot be set
                // either; resetting here keeps the gap step below from reading a stale true.
                priceAmountShown = false;
        }
        int gapVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
                // gap shows when either the subtitle or the price row is present
                boolean gapShown = opItemSubtitleNotEmpty;
                // The gap shows when the subtitle is non-empty or the price row is shown; an empty
                // subtitle with a formatted price of "399" still shows it.
                if (priceAmountShown) {
                    gapShown = true;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(gapShown) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // One value drives both mboundView11 and tvGap45, so the two always appear and
                // disappear together.
                gapVisibility = ((gapShown)?0:8);
        }
        // Views are written only when a 0x3 bit was set; in that case every listed view gets both
        // its text and visibility, so nothing keeps state from a previously bound item.
        if((dirtyFlags & 0x3L) != 0) {
            // The days and valid-for icons share their text views' visibility values, so each icon
            // appears only alongside its text.
            this.ivDaysText.setVisibility(daysTextVisibility);
            this.ivTiming.setVisibility(ivTimingVisibility);
            this.ivValid.setVisibility(validTextVisibility);
            // The price row's visibility comes from the formatted-price check with its value
            // fallback, not from tvPrice's own flag.
            this.llPriceAmount.setVisibility(llPriceAmountVisibility);
            this.llTags.setVisibility(llTagsVisibility);
            this.llTiming.setVisibility(llTimingVisibility);
            this.mboundView11.setVisibility(gapVisibility);
            this.mboundView26.setVisibility(remainingTextVisibility);
            this.rlAddQuantity.setVisibility(rlAddQuantityVisibility);
            this.rlBottom.setVisibility(rlBottomVisibility);
            this.transculentOverlay.setVisibility(transculentOverlayVisibility);
            this.tvAmount.setVisibility(tvAmountVisibility);
            // TextViewBindingAdapter.setText returns early when the new text matches what the view
            // already shows, avoiding a needless text change and layout pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBoughtCount, opItemSoldQuantityMessage);
            this.tvBoughtCount.setVisibility(tvBoughtCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCta, ctaTitle);
            this.tvCta.setVisibility(tvCtaVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDaysText, opItemDaysText);
            this.tvDaysText.setVisibility(daysTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailCta, cta2Title);
            this.tvDetailCta.setVisibility(tvDetailCtaVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, discountText);
            this.tvDiscount.setVisibility(tvDiscountVisibility);
            this.tvGap45.setVisibility(gapVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeading, opItemHeading);
            this.tvHeading.setVisibility(tvHeadingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuCta, menuCtaTitle);
            this.tvMenuCta.setVisibility(tvMenuCtaVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNextStepText, opItemPromoText);
            this.tvNextStepText.setVisibility(tvNextStepTextVisibility);
            // tvPrice and tvAmount receive only a visibility in this method; no text is set on
            // them here.
            this.tvPrice.setVisibility(tvPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainingText, opItemRemainingQtyText);
            this.tvRemainingText.setVisibility(remainingTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServingMessage, opItemServingMessage);
            this.tvServingMessage.setVisibility(tvServingMessageVisibility);
            // tvSold shows ctaTitle, the same string tvCta shows, so for an INACTIVE item the sold
            // label carries the CTA's title text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSold, ctaTitle);
            this.tvSold.setVisibility(tvSoldVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubheading, opItemSubHeading);
            this.tvSubheading.setVisibility(tvSubheadingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, opItemSubtitle);
            this.tvSubtitle.setVisibility(tvSubtitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTiming, opItemTimingsText);
            this.tvTiming.setVisibility(tvTimingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, opItemTitle);
            this.tvTitle.setVisibility(tvTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidText, opItemValidFortext);
            // The valid-for text is written last with the same visibility already given to
            // ivValid, keeping icon and text in step.
            this.tvValidText.setVisibility(validTextVisibility);
        }
    }
}

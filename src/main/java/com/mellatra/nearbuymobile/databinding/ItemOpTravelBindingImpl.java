/*
 * Binds one OpItem to a card of titles, prices, tags, quantity texts and a sold-out label, turning
 * each field into text and View.VISIBLE or View.GONE. setOpItem or invalidateAll marks mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes a snapshot of the
 * flags, clears them, reads every OpItem field once and pushes text and visibility to the views. A
 * null OpItem behaves like one whose fields are all empty: every optional view ends up GONE and
 * llViewActive stays VISIBLE. The price row and the bottom strip get their visibility from several
 * fields combined.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.DealOptionPriceDTO;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.OpItem;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tag;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.List;

/**
 * Holds the one bound variable, the OpItem, and recomputes all view state from it in a single pass
 * whenever any flag is set.
 */
public class ItemOpTravelBindingImpl extends ItemOpTravelBinding {

    /**
     * There are no included layouts, so nothing is passed for them to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 16 and 17 are found by resource id, because those two views carry no binding
        // expression; every other slot is filled through the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llViewRoot, 16);
        sViewsWithIds.put(R.id.iv_selection, 17);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.mellatra.nearbuymobile.view.NB_TextView mboundView13;

    public ItemOpTravelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an 18-slot array indexed as in
        // sViewsWithIds and the layout tags; the private constructor then casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemOpTravelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[10]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[15]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[14]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[12]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views, so they no longer hold
        // binding markers.
        this.llBottomStrip.setTag(null);
        this.llPrice.setTag(null);
        this.llTags.setTag(null);
        this.llViewActive.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (com.mellatra.nearbuymobile.view.NB_TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.tvAmountDescription.setTag(null);
        this.tvInclusions.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPromoText.setTag(null);
        this.tvRemainingQuantity.setTag(null);
        this.tvSoldOut.setTag(null);
        this.tvSoldQuantity.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValue.setTag(null);
        // The root tag lets the binding be found again from the root view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidate bit and requests
        // the first bind, so the views are filled even before an OpItem is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; with the setOpItem bit 0x1 it forms the 0x3
                // mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a flag set during a bind on
        // another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted and routed to setOpItem; any other id returns false and
        // leaves the binding unchanged.
        if (27 == variableId) {
            setOpItem((com.mellatra.nearbuymobile.feature.discovery.dealdetail.OpItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpItem(@Nullable com.mellatra.nearbuymobile.feature.discovery.dealdetail.OpItem OpItem) {
        // The item is stored before the flag is raised, so the rebind that follows reads the new
        // item.
        this.mOpItem = OpItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 27 that setVariable accepts.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is ignored and false
        // is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and zeroes them in one locked step; a setOpItem arriving during the
            // pass sets 0x1 again and triggers another bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so every value below comes from the same OpItem even
        // if the field is replaced mid-pass.
        OpItem opItem = mOpItem;
        String opItemRemainingQtyText = null;
        String opItemSoldQuantityMessage = null;
        String opItemSoldOutText = null;
        String opItemPromoText = null;
        String opItemTitle = null;
        String opItemSubtitle = null;
        String opItemCtaTitle = null;
        String amountDescription = null;
        boolean soldQuantityMessageNotEmpty = false;
        boolean remainingQtyTextNotEmpty = false;
        boolean promoTextNotEmpty = false;
        boolean opItemValueNotNull = false;
        boolean valueFormattedAmountNotEmpty = false;
        boolean showPriceAmount = false;
        int llViewActiveVisibility = 0;
        int soldOutVisibility = 0;
        int titleVisibility = 0;
        int subtitleVisibility = 0;
        int soldQuantityVisibility = 0;
        int remainingQuantityVisibility = 0;
        int soldAndRemainingVisibility = 0;
        int amountDescriptionVisibility = 0;
        int promoTextVisibility = 0;
        int priceVisibility = 0;
        int tagsVisibility = 0;
        int inclusionsVisibility = 0;
        int valueVisibility = 0;

        // All view state is computed only when the item changed (0x1) or everything was
        // invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            String opItemAmountDescriptionText = null;
            DealOptionPriceDTO opItemPrice = null;
            boolean opItemIsSoldOut = false;
            List<Tag> opItemTags = null;
            CTA opItemCta = null;
            DealOptionPriceDTO opItemValue = null;
            boolean opItemIsMrpVisible = false;

            // With a null item every local keeps its default of null or false, which later turns
            // each optional view GONE.
            if (opItem != null) {
                opItemRemainingQtyText = opItem.remainingQtyText;
                opItemSoldQuantityMessage = opItem.soldQuantityMessage;
                opItemAmountDescriptionText = opItem.amountDescriptionText;
                opItemSoldOutText = opItem.soldOutText;
                opItemPrice = opItem.price;
                opItemPromoText = opItem.promoText;
                opItemIsSoldOut = opItem.isSoldOut;
                opItemTags = opItem.tags;
                opItemTitle = opItem.title;
                opItemCta = opItem.cta;
                opItemValue = opItem.value;
                opItemSubtitle = opItem.subtitle;
                opItemIsMrpVisible = opItem.isMrpVisible;
            }
            // Each condition below also ORs a branch bit into the local dirtyFlags; of these bits
            // only 0x40000000 is read again, by the price-section step after this block.
            if ((dirtyFlags & 0x3L) != 0) {
                if(opItemIsSoldOut) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x1000000000L;
                }
            }

            remainingQtyTextNotEmpty = AppUtil.isNotNullOrEmpty(opItemRemainingQtyText);
            soldQuantityMessageNotEmpty = AppUtil.isNotNullOrEmpty(opItemSoldQuantityMessage);
            boolean amountDescriptionTextNotEmpty = AppUtil.isNotNullOrEmpty(opItemAmountDescriptionText);
            // The label is built even when the text is null or empty; for "per night" it becomes
            // "(per night)", and for null it becomes "(null)", but the view is then GONE.
            String amountDescriptionPrefix = "(" + opItemAmountDescriptionText;
            boolean opItemPriceNotNull = opItemPrice != null;
            promoTextNotEmpty = AppUtil.isNotNullOrEmpty(opItemPromoText);
            // Sold-out swaps the two areas: llViewActive is hidden and tvSoldOut shown, and when
            // not sold out it is the other way round.
            llViewActiveVisibility = opItemIsSoldOut ? View.GONE : View.VISIBLE;
            soldOutVisibility = opItemIsSoldOut ? View.VISIBLE : View.GONE;
            boolean opItemTagsNotNull = opItemTags != null;
            boolean titleNotEmpty = AppUtil.isNotNullOrEmpty(opItemTitle);
            boolean opItemCtaNotNull = opItemCta != null;
            opItemValueNotNull = opItemValue != null;
            boolean subtitleNotEmpty = AppUtil.isNotNullOrEmpty(opItemSubtitle);
            if ((dirtyFlags & 0x3L) != 0) {
                if(remainingQtyTextNotEmpty) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(soldQuantityMessageNotEmpty) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(amountDescriptionTextNotEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(promoTextNotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(titleNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(subtitleNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            String opItemPriceFormattedAmount = null;
            Double opItemPriceAmount = null;
            if (opItemPrice != null) {
                opItemPriceFormattedAmount = opItemPrice.formattedAmount;
                opItemPriceAmount = opItemPrice.amount;
            }
            // A null tag list counts as zero tags, so the tag row hides without a null check later
            // on.
            int opItemTagsSize = opItemTags != null ? opItemTags.size() : 0;
            if (opItemCta != null) {
                // The CTA title feeds tvInclusions; it stays null when there is no CTA, which
                // hides that view.
                opItemCtaTitle = opItemCta.getTitle();
            }
            String opItemValueFormattedAmount = null;
            Double opItemValueAmount = null;
            if (opItemValue != null) {
                opItemValueAmount = opItemValue.amount;
                opItemValueFormattedAmount = opItemValue.formattedAmount;
            }

            soldQuantityVisibility = soldQuantityMessageNotEmpty ? View.VISIBLE : View.GONE;
            // Both operands are plain booleans already computed, so the non-short-circuit & has no
            // side effect to worry about.
            boolean soldAndRemainingNotEmpty = soldQuantityMessageNotEmpty & remainingQtyTextNotEmpty;
            remainingQuantityVisibility = remainingQtyTextNotEmpty ? View.VISIBLE : View.GONE;
            amountDescriptionVisibility = amountDescriptionTextNotEmpty ? View.VISIBLE : View.GONE;
            amountDescription = amountDescriptionPrefix + ")";
            promoTextVisibility = promoTextNotEmpty ? View.VISIBLE : View.GONE;
            titleVisibility = titleNotEmpty ? View.VISIBLE : View.GONE;
            boolean mrpVisibleWithValue = opItemIsMrpVisible & opItemValueNotNull;
            subtitleVisibility = subtitleNotEmpty ? View.VISIBLE : View.GONE;
            boolean priceFormattedAmountNotEmpty = AppUtil.isNotNullOrEmpty(opItemPriceFormattedAmount);
            boolean opItemPriceAmountNotNull = opItemPriceAmount != null;
            // safeUnbox turns a null amount into 0.0; the comparison built from it only counts
            // toward showValue together with the explicit null checks on both amounts.
            double opItemPriceAmountUnboxed = ViewDataBinding.safeUnbox(opItemPriceAmount);
            boolean hasTags = opItemTagsSize > 0;
            boolean ctaTitleNotEmpty = AppUtil.isNotNullOrEmpty(opItemCtaTitle);
            double opItemValueAmountUnboxed = ViewDataBinding.safeUnbox(opItemValueAmount);
            boolean opItemValueAmountNotNull = opItemValueAmount != null;
            valueFormattedAmountNotEmpty = AppUtil.isNotNullOrEmpty(opItemValueFormattedAmount);
            if ((dirtyFlags & 0x3L) != 0) {
                if(soldAndRemainingNotEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            soldAndRemainingVisibility = soldAndRemainingNotEmpty ? View.VISIBLE : View.GONE;
            boolean mrpVisibleWithValueAndPrice = mrpVisibleWithValue & opItemPriceNotNull;
            // A non-empty formatted amount is only possible when price itself is non-null, since
            // it is read from price; the second check restates that.
            showPriceAmount = priceFormattedAmountNotEmpty & opItemPriceNotNull;
            boolean showTags = opItemTagsNotNull & hasTags;
            boolean showInclusions = opItemCtaNotNull & ctaTitleNotEmpty;
            // For value.amount 1500.0 and price.amount 1200.0 this is true; for equal amounts it
            // is false.
            boolean valueAbovePrice = opItemValueAmountUnboxed > opItemPriceAmountUnboxed;
            if ((dirtyFlags & 0x3L) != 0) {
                if(showPriceAmount) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(showTags) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(showInclusions) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // tvPrice and tvValue only get a visibility here; this method never sets their text.
            priceVisibility = showPriceAmount ? View.VISIBLE : View.GONE;
            tagsVisibility = showTags ? View.VISIBLE : View.GONE;
            inclusionsVisibility = showInclusions ? View.VISIBLE : View.GONE;
            // the value (MRP) is shown only when it is above the selling price
            boolean showValue = mrpVisibleWithValueAndPrice & opItemPriceAmountNotNull & opItemValueAmountNotNull & valueAbovePrice & valueFormattedAmountNotEmpty;
            if ((dirtyFlags & 0x3L) != 0) {
                if(showValue) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // For example, with isMrpVisible true, value 1500.0 over price 1200.0 and a non-empty
            // formatted value, tvValue is VISIBLE; with isMrpVisible false it is GONE whatever the
            // amounts.
            valueVisibility = showValue ? View.VISIBLE : View.GONE;
        }

        // Starts false and keeps that value unless one of the two steps below sets it.
        boolean showPriceSection = false;
        // Bit 0x40000000 is set only when showPriceAmount is false; the price row can then still
        // show if the value has a non-empty formatted amount, without checking isMrpVisible.
        if ((dirtyFlags & 0x40000000L) != 0) {
            showPriceSection = opItemValueNotNull & valueFormattedAmountNotEmpty;
        }
        boolean showQuantity = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // The quantity area counts as present when either the sold or the remaining text is
            // non-empty.
            showQuantity = soldQuantityMessageNotEmpty ? true : remainingQtyTextNotEmpty;
            if ((dirtyFlags & 0x3L) != 0) {
                if(showQuantity) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        int llPriceVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, an empty formatted price with a value formatted as "999" leaves tvPrice
            // GONE but llPrice VISIBLE through the fallback above; a visible price alone makes
            // llPrice VISIBLE.
            showPriceSection = showPriceAmount ? true : showPriceSection;
            if ((dirtyFlags & 0x3L) != 0) {
                if(showPriceSection) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            llPriceVisibility = showPriceSection ? View.VISIBLE : View.GONE;
        }
        int llBottomStripVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // The bottom strip shows if there is any quantity text or a promo text, and hides only
            // when all three are empty.
            boolean showBottomStrip = showQuantity ? true : promoTextNotEmpty;
            if ((dirtyFlags & 0x3L) != 0) {
                if(showBottomStrip) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            llBottomStripVisibility = showBottomStrip ? View.VISIBLE : View.GONE;
        }
        // Every text and visibility is written on each full pass; nothing is applied separately
        // per field.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llBottomStrip.setVisibility(llBottomStripVisibility);
            this.llPrice.setVisibility(llPriceVisibility);
            this.llTags.setVisibility(tagsVisibility);
            this.llViewActive.setVisibility(llViewActiveVisibility);
            // This view is VISIBLE only when both the sold and the remaining texts are present.
            this.mboundView13.setVisibility(soldAndRemainingVisibility);
            TextViewBindingAdapter.setText(this.tvAmountDescription, amountDescription);
            this.tvAmountDescription.setVisibility(amountDescriptionVisibility);
            TextViewBindingAdapter.setText(this.tvInclusions, opItemCtaTitle);
            this.tvInclusions.setVisibility(inclusionsVisibility);
            this.tvPrice.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.tvPromoText, opItemPromoText);
            this.tvPromoText.setVisibility(promoTextVisibility);
            TextViewBindingAdapter.setText(this.tvRemainingQuantity, opItemRemainingQtyText);
            this.tvRemainingQuantity.setVisibility(remainingQuantityVisibility);
            TextViewBindingAdapter.setText(this.tvSoldOut, opItemSoldOutText);
            this.tvSoldOut.setVisibility(soldOutVisibility);
            TextViewBindingAdapter.setText(this.tvSoldQuantity, opItemSoldQuantityMessage);
            this.tvSoldQuantity.setVisibility(soldQuantityVisibility);
            TextViewBindingAdapter.setText(this.tvSubtitle, opItemSubtitle);
            this.tvSubtitle.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, opItemTitle);
            this.tvTitle.setVisibility(titleVisibility);
            this.tvValue.setVisibility(valueVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

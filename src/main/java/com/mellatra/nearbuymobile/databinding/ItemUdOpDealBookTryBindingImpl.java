/*
 * Binds one OpItem deal option to a row layout, and only the translucent overlay, the gap text
 * view and the sold label depend on it; every other view is looked up once and handed to the
 * superclass. setOpItem or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes the flags under the lock and recomputes the three views only when bit
 * 0x1 or 0x2 is set. Within that pass, further bits record which branch each condition took, so
 * the item's value, subtitle and expired status are read only when an earlier result makes them
 * matter.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.DealOptionPriceDTO;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.OpItem;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.util.AppUtil;

/**
 * Owns the dirty-flag state that gates executeBindings; the bound item itself lives in mOpItem,
 * which the superclass declares.
 */
public class ItemUdOpDealBookTryBindingImpl extends ItemUdOpDealBookTryBinding {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each layout view id to its slot in the bindings array; slots 0 to 3 are left out
        // because they hold the root and the three views executeBindings writes to, which
        // mapBindings locates through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOuterTag, 4);
        sViewsWithIds.put(R.id.rlRootView, 5);
        sViewsWithIds.put(R.id.ll_root_view, 6);
        sViewsWithIds.put(R.id.ll_top, 7);
        sViewsWithIds.put(2131298142, 8);
        sViewsWithIds.put(R.id.llDiscountTag, 9);
        sViewsWithIds.put(R.id.rl_middle, 10);
        sViewsWithIds.put(R.id.ll_header, 11);
        sViewsWithIds.put(2131299855, 12);
        sViewsWithIds.put(R.id.tv_subheading, 13);
        sViewsWithIds.put(2131300147, 14);
        sViewsWithIds.put(R.id.ll_price_and_quantity, 15);
        sViewsWithIds.put(R.id.ll_price_amount, 16);
        sViewsWithIds.put(R.id.tv_amount, 17);
        sViewsWithIds.put(2131300022, 18);
        sViewsWithIds.put(2131300126, 19);
        sViewsWithIds.put(R.id.llOptionTags, 20);
        sViewsWithIds.put(R.id.redemptionInfo, 21);
        sViewsWithIds.put(R.id.redepmtionText, 22);
        sViewsWithIds.put(R.id.redemptionIcon, 23);
        sViewsWithIds.put(R.id.ll_info, 24);
        sViewsWithIds.put(R.id.ll_bottom, 25);
        sViewsWithIds.put(R.id.tv_menu_cta, 26);
        sViewsWithIds.put(R.id.tv_detail_cta, 27);
        sViewsWithIds.put(R.id.rl_add_quantity, 28);
        sViewsWithIds.put(R.id.layout_quantity_offers, 29);
        sViewsWithIds.put(R.id.cv_view_decrement, 30);
        sViewsWithIds.put(R.id.tv_view_decrement, 31);
        sViewsWithIds.put(R.id.add_on_quantity, 32);
        sViewsWithIds.put(R.id.cv_view_increment, 33);
        sViewsWithIds.put(R.id.tv_view_increment, 34);
        sViewsWithIds.put(R.id.llCTA, 35);
        sViewsWithIds.put(2131299751, 36);
        sViewsWithIds.put(R.id.timerFooter, 37);
        sViewsWithIds.put(R.id.imageView4, 38);
        sViewsWithIds.put(2131299823, 39);
    }

    /**
     * Root view at slot 0, kept so its binding tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set and is replaced by 0x2 when the constructor calls invalidateAll;
     * bit 0x1 means a new OpItem and bit 0x2 a full refresh, and executeBindings writes views only
     * when one of them is set.
     */
    private long mDirtyFlags = -1L;

    public ItemUdOpDealBookTryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 40 slots, one for each index 0 to 39 used by the map above and the tagged
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private ItemUdOpDealBookTryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, so onFieldChange is never consulted; each slot is cast
        // to the view type the superclass constructor expects in that position.
        super(bindingComponent, root, 0
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[32]
                , (androidx.cardview.widget.CardView) bindings[30]
                , (androidx.cardview.widget.CardView) bindings[33]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[25]
                , (androidx.cardview.widget.CardView) bindings[35]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[22]
                , (android.widget.RelativeLayout) bindings[28]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[37]
                , (android.view.View) bindings[2]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[17]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[36]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[27]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[39]
                , (android.widget.TextView) bindings[1]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[12]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[26]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[18]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[13]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[19]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[14]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[31]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[34]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only to find these views during mapBindings, so they are cleared
        // once the views are resolved.
        this.mboundView0.setTag(null);
        this.transculentOverlay.setTag(null);
        this.tvGap45.setTag(null);
        this.tvSold.setTag(null);
        // Links this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Schedules the first bind so the three views get a visibility before any item is set;
        // with opItem still null, all three end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, which drops any stale bits; 0x2 passes the 0x3 check in
            // executeBindings, so every bound view is rewritten from the current mOpItem.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setOpItem or invalidateAll until executeBindings sets the flags back
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 27, the same id setOpItem announces through
        // notifyPropertyChanged, and returns false for any other id so the caller knows the value
        // was ignored; a value of another type fails at the cast.
        if (27 == variableId) {
            setOpItem((com.mellatra.nearbuymobile.feature.discovery.dealdetail.OpItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOpItem(@Nullable com.mellatra.nearbuymobile.feature.discovery.dealdetail.OpItem opItem) {
        // The item is stored before its bit is set, so the rebind triggered by that bit reads the
        // new item; null is allowed and binds all three views as GONE with null sold text.
        this.mOpItem = opItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that the opItem property has
        // changed.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setOpItem arriving during the bind
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local once, so every condition in this pass is computed from the same item.
        OpItem opItem = mOpItem;
        String opItemCtaTitle = null;
        String opItemStatus = null;
        boolean opItemStatusEqualsInactive = false;
        boolean opItemPriceAvailable = false;
        boolean opItemCtaAndStatusAvailable = false;
        int tvSoldVisibility = 0;

        // Only bits 0x1 and 0x2 come from outside; the higher bits are added inside this pass and
        // only decide which later blocks run.
        if ((dirtyFlags & 0x3L) != 0) {
            CTA opItemCta = null;
            DealOptionPriceDTO opItemPrice = null;

            if (opItem != null) {
                opItemCta = opItem.cta;
                opItemStatus = opItem.status;
                opItemPrice = opItem.price;
            }

            if (opItemCta != null) {
                opItemCtaTitle = opItemCta.getTitle();
            }
            boolean opItemCtaNotNull = opItemCta != null;
            boolean opItemStatusNotEmpty = AppUtil.isNotNullOrEmpty(opItemStatus);
            boolean opItemPriceNotNull = opItemPrice != null;
            if (opItemStatus != null) {
                // The comparison ignores case, so "inactive" and "Inactive" also count as
                // INACTIVE.
                opItemStatusEqualsInactive = opItemStatus.equalsIgnoreCase("INACTIVE");
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x10 marks a status that is not INACTIVE; only then is the EXPIRED check
                // below run, because an inactive item already counts toward the overlay.
                if (opItemStatusEqualsInactive) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            String opItemPriceFormattedAmount = null;
            if (opItemPrice != null) {
                opItemPriceFormattedAmount = opItemPrice.formattedAmount;
            }
            boolean opItemCtaTitleNotEmpty = AppUtil.isNotNullOrEmpty(opItemCtaTitle);
            opItemCtaAndStatusAvailable = opItemCtaNotNull & opItemStatusNotEmpty;
            boolean opItemPriceFormattedAmountNotEmpty = AppUtil.isNotNullOrEmpty(opItemPriceFormattedAmount);
            boolean opItemCtaTitleAvailable = opItemCtaTitleNotEmpty & opItemCtaNotNull;
            // A price counts only when the price object exists and its formattedAmount is
            // non-empty, so a price with formattedAmount "" is treated as missing.
            opItemPriceAvailable = opItemPriceNotNull & opItemPriceFormattedAmountNotEmpty;
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x400 marks a missing price, the only case in which the item's value is
                // examined as a fallback.
                if (opItemPriceAvailable) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // the sold label shows only for an inactive option with a titled CTA
            boolean showSold = opItemCtaTitleAvailable & opItemStatusNotEmpty & opItemStatusEqualsInactive;
            if ((dirtyFlags & 0x3L) != 0) {
                if (showSold) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Example: status "Inactive" and a CTA titled "Sold out" give VISIBLE; status "ACTIVE"
            // with the same CTA gives GONE.
            tvSoldVisibility = showSold ? View.VISIBLE : View.GONE;
        }

        boolean opItemValueAvailable = false;
        // Skipped when a price was found; opItemValueAvailable then stays false, which does not
        // matter because the price alone makes opItemPriceOrValueAvailable true.
        if ((dirtyFlags & 0x400L) != 0) {
            DealOptionPriceDTO opItemValue = null;
            if (opItem != null) {
                opItemValue = opItem.value;
            }
            boolean opItemValueNotNull = opItemValue != null;
            String opItemValueFormattedAmount = null;
            if (opItemValue != null) {
                opItemValueFormattedAmount = opItemValue.formattedAmount;
            }
            opItemValueAvailable = AppUtil.isNotNullOrEmpty(opItemValueFormattedAmount) & opItemValueNotNull;
        }

        boolean opItemStatusEqualsExpired = false;
        // Runs only for a status other than INACTIVE (bit 0x10); for an inactive item this flag
        // stays false.
        if ((dirtyFlags & 0x10L) != 0) {
            if (opItemStatus != null) {
                opItemStatusEqualsExpired = opItemStatus.equalsIgnoreCase("EXPIRED");
            }
        }

        int transculentOverlayVisibility = 0;
        boolean opItemPriceOrValueAvailable = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // For an inactive item the ternary returns true before the never-computed expired flag
            // is read.
            boolean opItemInactiveOrExpired = opItemStatusEqualsInactive ? true : opItemStatusEqualsExpired;
            opItemPriceOrValueAvailable = opItemPriceAvailable ? true : opItemValueAvailable;
            if ((dirtyFlags & 0x3L) != 0) {
                if (opItemPriceOrValueAvailable) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            // Example: a CTA is present and the status is "expired", so the overlay is VISIBLE;
            // with the same status but a null CTA, it is GONE.
            boolean showOverlay = opItemCtaAndStatusAvailable & opItemInactiveOrExpired;
            if ((dirtyFlags & 0x3L) != 0) {
                if (showOverlay) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            transculentOverlayVisibility = showOverlay ? View.VISIBLE : View.GONE;
        }

        boolean opItemSubtitleNotEmpty = false;
        // Bit 0x1000 is set only when neither price nor value has a formatted amount, so the
        // subtitle is read only in that case.
        if ((dirtyFlags & 0x1000L) != 0) {
            String opItemSubtitle = null;
            if (opItem != null) {
                opItemSubtitle = opItem.subtitle;
            }
            opItemSubtitleNotEmpty = AppUtil.isNotNullOrEmpty(opItemSubtitle);
        }

        int tvGap45Visibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: price null and value formattedAmount "999" give VISIBLE; null price, empty
            // value amount and empty subtitle give GONE.
            boolean showGap = opItemPriceOrValueAvailable ? true : opItemSubtitleNotEmpty;
            if ((dirtyFlags & 0x3L) != 0) {
                if (showGap) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            tvGap45Visibility = showGap ? View.VISIBLE : View.GONE;
        }

        // Views are written only when a new item or a full refresh is pending; otherwise this pass
        // changes nothing on screen.
        if ((dirtyFlags & 0x3L) != 0) {
            this.transculentOverlay.setVisibility(transculentOverlayVisibility);
            this.tvGap45.setVisibility(tvGap45Visibility);
            // The CTA title is set even when tvSold stays GONE, so the text is already current if
            // a later item makes the label visible.
            TextViewBindingAdapter.setText(this.tvSold, opItemCtaTitle);
            this.tvSold.setVisibility(tvSoldVisibility);
        }
    }
}

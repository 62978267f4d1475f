/*
 * On each rebind, reads an ItemModel and sets the text and visibility of the merchant name,
 * timing, cashback and CTA views. mDirtyFlags holds bit 1 for a new model and bit 2 for
 * invalidateAll; executeBindings copies and clears them under the lock, then works on the local
 * copy. In that copy it ORs extra bits that record which branch each condition took, and two of
 * those bits decide whether the CTA's disabled-state title is fetched. The CTA text switches to
 * that disabled title while the model's intervalTime is positive.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.storefront.Attribute;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class ItemClaimDealBindingImpl extends ItemClaimDealBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // cvImage and ivImage take no expressions, so they get fixed slots 6 and 7 by id; slots 0
        // to 5 hold the tagged views, which makes 8 slots in all.
        sViewsWithIds.put(R.id.cvImage, 6);
        sViewsWithIds.put(R.id.ivImage, 7);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemClaimDealBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemClaimDealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] data) {
        // Slot order is 0 llParent, 1 merchant name, 2 timing, 3 cashback text, 4 llCTA1 and 5
        // tvCta; it must match the order of the layout's tagged views.
        super(bindingComponent, root, 0, (CardView) data[6], (ImageView) data[7], (RelativeLayout) data[4], (LinearLayout) data[0], (NB_TextView) data[5], (NB_TextView) data[3], (NB_TextView) data[1], (NB_TextView) data[2]);
        this.llCTA1.setTag(null);
        this.llParent.setTag(null);
        this.tvCta.setTag(null);
        this.tvMerchantCashBackText.setTag(null);
        this.tvMerchantName.setTag(null);
        this.tvMerchantTiming.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first pass writes every view even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19 is the id that setItemData also sends to notifyPropertyChanged; other ids return
        // false.
        if (19 == variableId) {
            setItemData((ItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemData(@Nullable ItemModel ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ItemModel itemData = this.mItemData;
        int int_subtitleVisibility = 0;
        String string_ctaTitle = null;
        boolean boolean_isMerchantCashBackTextVisible = false;
        int int_merchantCashBackTextVisibility = 0;
        String string_merchantName = null;
        boolean boolean_isMerchantMrpVisible = false;
        int int_merchantTitleVisibility = 0;
        String string_merchantSubtitle = null;
        String string_merchantCashBackText = null;
        CTA cta = null;
        boolean isTimeValid = false;
        boolean STATE_ctaTitleNotNullOrEmpty = false;
        int int_ctaTextVisibility = 0;

        // Nonzero when either a new model (bit 1) or a full refresh (bit 2) is pending.
        long dirtyFlags2 = dirtyFlags & 3;

        if (dirtyFlags2 != 0) {
            Long long_intervalTime = null;
            Attribute attr_attributedCashbackText = null;
            Long long_intervalTime2 = null;
            // With a null model every field stays null, so all four texts end up null and their
            // views GONE.
            if (itemData != null) {
                string_merchantSubtitle = itemData.subtitle;
                long_intervalTime = itemData.intervalTime;
                attr_attributedCashbackText = itemData.attributedCashbackText;
                string_merchantName = itemData.title;
                cta = itemData.cta;
            }
            boolean STATE_itemNotNull = itemData != null;
            boolean STATE_subTitleNotNull = string_merchantSubtitle != null;
            // safeUnbox turns a null intervalTime into 0, which then does not count as running.
            long_intervalTime2 = ViewDataBinding.safeUnbox(long_intervalTime);
            boolean STATE_attendCashbackTextNotNull = attr_attributedCashbackText != null;
            boolean STATE_merchantTitleNotNull = string_merchantName != null;
            boolean STATE_ctaDataNotNull = cta != null;
            if ((dirtyFlags2) != 0) {
                // These ORs only mark the branch taken in the local copy; of all such bits, only
                // 16 and 8192 are read again below.
                dirtyFlags |= STATE_subTitleNotNull ? 2048L : 1024L;
            }
            if ((dirtyFlags2) != 0) {
                dirtyFlags |= STATE_merchantTitleNotNull ? 512L : 256L;
            }

            if (attr_attributedCashbackText != null) {
                string_merchantCashBackText = attr_attributedCashbackText.text;
            }
            if (cta != null) {
                string_ctaTitle = cta.getTitle();
            }
            int_subtitleVisibility = STATE_subTitleNotNull ? View.VISIBLE : View.GONE;

            // Example: an intervalTime of 5000 gives true and sets bit 8192, while null or 0 gives
            // false and sets bit 4096.
            isTimeValid = long_intervalTime2 > 0;
            int_merchantTitleVisibility = STATE_merchantTitleNotNull ? View.VISIBLE : View.GONE;
            // The CTA text shows only when both the model and its cta are present.
            boolean_isMerchantMrpVisible = STATE_itemNotNull & STATE_ctaDataNotNull;

            boolean_isMerchantCashBackTextVisible = string_merchantCashBackText != null;
            // A null or empty CTA title sets bit 16, which makes the code read the disabled title
            // for the container's visibility test.
            STATE_ctaTitleNotNullOrEmpty = AppUtil.isNotNullOrEmpty(string_ctaTitle);

            if (dirtyFlags2 != 0) {
                dirtyFlags |= isTimeValid ? 8192L : 4096L;
            }
            if (dirtyFlags2 != 0) {
                dirtyFlags |= boolean_isMerchantMrpVisible ? 128L : 64L;
            }
            if (dirtyFlags2 != 0) {
                dirtyFlags |= STATE_ctaTitleNotNullOrEmpty ? 32L : 16L;
            }
            int_ctaTextVisibility = boolean_isMerchantMrpVisible ? View.VISIBLE : View.GONE;

            // The cashback view shows only when both the attribute and its text are non-null.
            boolean STATE_CashbackTextPresent = STATE_attendCashbackTextNotNull & boolean_isMerchantCashBackTextVisible;
            if (dirtyFlags2 != 0) {
                dirtyFlags |= STATE_CashbackTextPresent ? 8L : 4L;
            }
            int_merchantCashBackTextVisibility = STATE_CashbackTextPresent ? View.VISIBLE : View.GONE;
        }

        String string_disableStateTitle = null;
        boolean STATE_disableTitleText = false;

        String ctaTitle = null;
        int int_ctaVisibility = 0;

        // The disabled-state title is needed while the interval runs or when the CTA title is empty
        if ((dirtyFlags & 0x2010L) != 0) {
            // Example: with title "Buy", disabled title "Claimed" and intervalTime 5000, bit 8192
            // is set, so "Claimed" is read here and shown instead of "Buy".
            string_disableStateTitle = cta == null ? null : cta.getDisableStateTitle();
            // The disabled title's presence matters only when the CTA title is empty; it is the
            // fallback that can keep the container visible.
            if ((dirtyFlags & 16) != 0) {
                STATE_disableTitleText = AppUtil.isNotNullOrEmpty(string_disableStateTitle);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            ctaTitle = isTimeValid ? string_disableStateTitle : string_ctaTitle;

            // Example: title "" with disabled title "Claimed" and a present cta gives VISIBLE,
            // while a null cta gives GONE whatever the titles are.
            boolean STATE_ctaVisible = (STATE_ctaTitleNotNullOrEmpty ? true : STATE_disableTitleText) & boolean_isMerchantMrpVisible;

            if (dirtyFlags2 != 0) {
                dirtyFlags |= STATE_ctaVisible ? 32768L : 16384L;
            }

            int_ctaVisibility = STATE_ctaVisible ? View.VISIBLE : View.GONE;
        }
        // Every text and visibility is rewritten on each pass, not just the ones that changed.
        if ((dirtyFlags & 3) != 0) {
            this.llCTA1.setVisibility(int_ctaVisibility);
            TextViewBindingAdapter.setText(this.tvCta, ctaTitle);
            this.tvCta.setVisibility(int_ctaTextVisibility);
            TextViewBindingAdapter.setText(this.tvMerchantCashBackText, string_merchantCashBackText);
            this.tvMerchantCashBackText.setVisibility(int_merchantCashBackTextVisibility);
            TextViewBindingAdapter.setText(this.tvMerchantName, string_merchantName);
            this.tvMerchantName.setVisibility(int_merchantTitleVisibility);
            TextViewBindingAdapter.setText(this.tvMerchantTiming, string_merchantSubtitle);
            this.tvMerchantTiming.setVisibility(int_subtitleVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never request a rebind.
        return false;
    }
}

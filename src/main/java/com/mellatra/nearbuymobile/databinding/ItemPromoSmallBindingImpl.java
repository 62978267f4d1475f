/*
 * Binds an ItemModel and a click handler onto the views of a small promo card. Each setter stores
 * its value, sets a dirty bit and asks for a rebind. executeBindings then reads and clears the
 * bits under a lock. It refreshes texts and visibilities when the item data bit (1) or the
 * invalidate-all bit (4) is set, and reattaches click listeners when the handler bit (2) or bit 4
 * is set. The two listener wrappers are created once, cached in fields and reused on every later
 * bind.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.storefront.PromotionItemV2SmallCard;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.model.apiResponse.InAppData;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class ItemPromoSmallBindingImpl extends ItemPromoSmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final NB_TextView mboundView0;
    private OnClickListenerImpl mClickHandlerOnCopyCodeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickHandlerOnKnowMoreClickAndroidViewViewOnClickListener;
    private long mDirtyFlags;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is neither the item bit (1) nor the handler bit (2), but both masks in
            // executeBindings (5 and 6) include it, so one call reruns every section.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Sends clicks to onCopyCodeClick of the stored handler; the binding only attaches it when the
     * handler is non-null.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PromotionItemV2SmallCard.ClickHandler value;

        @Override
        public void onClick(View view) {
            this.value.onCopyCodeClick(view);
        }

        /**
         * Returns null for a null handler, so the binding passes null to setOnClickListener and
         * the view is left without a listener.
         */
        public OnClickListenerImpl setValue(PromotionItemV2SmallCard.ClickHandler listener) {
            this.value = listener;
            if (listener == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, but clicks go to onKnowMoreClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private PromotionItemV2SmallCard.ClickHandler value;

        @Override
        public void onClick(View view) {
            this.value.onKnowMoreClick(view);
        }

        public OnClickListenerImpl1 setValue(PromotionItemV2SmallCard.ClickHandler listener) {
            this.value = listener;
            if (listener == null) {
                return null;
            }
            return this;
        }
    }

    static {
        // Maps view ids to slots 6, 7 and 8 of the array built by mapBindings; the private
        // constructor reads those slots as the card and the two title layouts.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cv_info_card, 6);
        sViewsWithIds.put(R.id.ll_promo_title, 7);
        sViewsWithIds.put(R.id.ll_title, 8);
    }

    public ItemPromoSmallBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 9 is the array size, covering slots 0 to 8 that the private constructor reads.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ItemPromoSmallBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (CardView) objArr[6], (NB_TextView) objArr[5], (LinearLayout) objArr[3], (NB_TextView) objArr[4], (LinearLayout) objArr[0], (LinearLayout) objArr[7], (LinearLayout) objArr[8], (NB_TextView) objArr[2]);
        // Marks every bit dirty until invalidateAll below replaces the value with the
        // invalidate-all bit and requests the first bind.
        this.mDirtyFlags = -1;
        // Clears the tags the layout used to locate these views once they have been mapped.
        this.llActionText.setTag((Object) null);
        this.llCode.setTag((Object) null);
        this.llCodeText.setTag((Object) null);
        this.llParent.setTag((Object) null);
        // Slot 1 is kept in mboundView0 and later shows the discount text.
        NB_TextView nB_TextView = (NB_TextView) objArr[1];
        this.mboundView0 = nB_TextView;
        nB_TextView.setTag((Object) null);
        this.tvKnowMore.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Id 19 routes to setItemData and id 8 to setClickHandler; any other id returns false. An
        // object of the wrong type fails the cast.
        if (19 == i) {
            setItemData((ItemModel) obj);
        } else if (8 != i) {
            return false;
        } else {
            setClickHandler((PromotionItemV2SmallCard.ClickHandler) obj);
        }
        return true;
    }

    @Override
    public void setItemData(@Nullable ItemModel itemModel) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mItemData = itemModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable PromotionItemV2SmallCard.ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        int i;
        OnClickListenerImpl copyCodeClickListener;
        OnClickListenerImpl1 knowMoreClickListener;
        long j2;
        CTA cta;
        InAppData inAppData;
        int i2;
        String str;
        String str2;
        boolean z;
        boolean z2;
        boolean z3;
        // Taking a snapshot and clearing under the lock means a setter called during binding
        // re-marks its bit for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemModel itemModel = this.mItemData;
        PromotionItemV2SmallCard.ClickHandler clickHandler = this.mClickHandler;
        long j3 = j & 5;
        String str3 = null;
        String ctaTitle = null;
        int i3 = 0;
        // Runs when item data changed or everything was invalidated (mask 5).
        if (j3 != 0) {
            if (itemModel != null) {
                str3 = itemModel.discountText;
                str2 = itemModel.promoActionText;
                String str4 = itemModel.title;
                cta = itemModel.cta;
                str = str4;
            } else {
                str = null;
                str2 = null;
                cta = null;
            }
            z3 = str3 != null;
            z2 = str2 != null;
            z = str != null;
            boolean z4 = cta != null;
            if (j3 != 0) {
                if (z3) {
                    j |= 256;
                } else {
                    j |= 128;
                }
            }
            if ((j & 5) != 0) {
                if (z2) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            if ((j & 5) != 0) {
                j = z ? j | 1024 : j | 512;
            }
            if (cta != null) {
                ctaTitle = cta.getTitle();
                inAppData = cta.getDialogData();
            } else {
                inAppData = null;
            }
            // 0 is View.VISIBLE and 8 is View.GONE: a null discountText gives 8, so mboundView0 is
            // hidden.
            i2 = z3 ? 0 : 8;
            // The title's presence drives the visibility of both llCode and llCodeText.
            i = z ? 0 : 8;
            // Know-more is shown only when the cta exists, its dialog data exists and its title is
            // non-empty; for example, a cta titled "Details" with null dialog data gives i3 = 8
            // and hides tvKnowMore.
            boolean z5 = (z4 & (inAppData != null)) & AppUtil.isNotNullOrEmpty(ctaTitle);
            if ((j & 5) != 0) {
                if (z5) {
                    j |= 64;
                } else {
                    j |= 32;
                }
            }
            if (!z5) {
                i3 = 8;
            }
        } else {
            str2 = null;
            str = null;
            i2 = 0;
            i = 0;
            z2 = false;
        }
        long j4 = j & 6;
        // Listeners are rebuilt when the handler changed or everything was invalidated (mask 6).
        // If the handler is null, both stay null, which clears the click listeners below.
        if (j4 == 0 || clickHandler == null) {
            copyCodeClickListener = null;
            knowMoreClickListener = null;
            j2 = 5;
        } else {
            OnClickListenerImpl copyCodeClickListener2 = this.mClickHandlerOnCopyCodeClickAndroidViewViewOnClickListener;
            if (copyCodeClickListener2 == null) {
                copyCodeClickListener2 = new OnClickListenerImpl();
                this.mClickHandlerOnCopyCodeClickAndroidViewViewOnClickListener = copyCodeClickListener2;
            }
            OnClickListenerImpl value = copyCodeClickListener2.setValue(clickHandler);
            OnClickListenerImpl1 knowMoreClickListener2 = this.mClickHandlerOnKnowMoreClickAndroidViewViewOnClickListener;
            if (knowMoreClickListener2 == null) {
                knowMoreClickListener2 = new OnClickListenerImpl1();
                this.mClickHandlerOnKnowMoreClickAndroidViewViewOnClickListener = knowMoreClickListener2;
            }
            j2 = 5;
            OnClickListenerImpl copyCodeClickListener3 = value;
            knowMoreClickListener = knowMoreClickListener2.setValue(clickHandler);
            copyCodeClickListener = copyCodeClickListener3;
        }
        // When promoActionText is null, the action label falls back to the R.string.copy resource.
        String resources = (j & j2) != 0 ? z2 ? str2 : this.llActionText.getResources().getString(R.string.copy) : null;
        // Skipped when only the handler changed, so the defaults from the else branch above are
        // never written to the views.
        if ((j & j2) != 0) {
            TextViewBindingAdapter.setText(this.llActionText, resources);
            this.llCode.setVisibility(i);
            TextViewBindingAdapter.setText(this.llCodeText, str);
            this.llCodeText.setVisibility(i);
            TextViewBindingAdapter.setText(this.mboundView0, str3);
            this.mboundView0.setVisibility(i2);
            TextViewBindingAdapter.setText(this.tvKnowMore, ctaTitle);
            this.tvKnowMore.setVisibility(i3);
        }
        if (j4 != 0) {
            this.llCode.setOnClickListener(copyCodeClickListener);
            this.tvKnowMore.setOnClickListener(knowMoreClickListener);
        }
    }
}

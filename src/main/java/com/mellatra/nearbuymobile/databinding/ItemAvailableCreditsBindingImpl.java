/*
 * Fills the available-credits item from one MyCreditsModel.CreditsScreenItem. Its title, subtitle,
 * balance text and CTA title go into four text views, and each view is set to GONE when its text
 * is null or empty. setCreditsScreenItem stores the item, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags, derives
 * every string and visibility when either bit is set, then writes them all. The CTA row and a
 * separate view at slot 4 share one visibility, shown only for a CTA whose title is non-empty.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.user.credits.MyCreditsModel;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.util.AppUtil;

public class ItemAvailableCreditsBindingImpl extends ItemAvailableCreditsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the arrow is located by id; slots 0 to 6 are found by mapBindings without id
        // entries, and the constructor clears their tags.
        sViewsWithIds.put(R.id.iv_right_arrow, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown or hidden together with the CTA row, because it uses the same visibility value.
     */
    @NonNull
    private final View mboundView4;
    /**
     * Displays the CTA title; its own visibility depends only on whether that title is empty.
     */
    @NonNull
    private final com.mellatra.nearbuymobile.view.NB_TextView mboundView6;

    public ItemAvailableCreditsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7; the arrow at 7 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAvailableCreditsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: 1 is the label, 3 the amount and 2 the hint.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            );
        this.llCta.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAvailableCreditsLabel.setTag(null);
        this.tvCreditAmount.setTag(null);
        this.tvCreditHint.setTag(null);
        setRootTag(root);
        // Runs after every field and tag is set, so the first bind sees complete state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; the setter uses bit 0x1, and executeBindings
                // tests both with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        boolean variableSet = true;
        if (10 == variableId) {
            setCreditsScreenItem((com.mellatra.nearbuymobile.feature.user.credits.MyCreditsModel.CreditsScreenItem) variable);
        }
        else {
            // Only id 10 is accepted; any other id returns false and stores nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreditsScreenItem(@Nullable com.mellatra.nearbuymobile.feature.user.credits.MyCreditsModel.CreditsScreenItem CreditsScreenItem) {
        this.mCreditsScreenItem = CreditsScreenItem;
        synchronized(this) {
            // Bit 0x1 alone is enough to pass the 0x3 mask, so a new item triggers a full
            // recompute.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // Without this call the stored item would not reach the views until some other rebind ran.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags under the lock means a setter call during binding
            // sets them again for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every value below comes from the same item even if the setter
        // runs meanwhile.
        MyCreditsModel.CreditsScreenItem creditsScreenItem = mCreditsScreenItem;
        // These defaults equal View.VISIBLE and null, but each is reassigned inside the block
        // below whenever the views are written.
        int llCtaVisibility = 0;
        java.lang.String creditsScreenItemCtaTitle = null;
        java.lang.String creditsScreenItemTitle = null;
        java.lang.String creditsScreenItemAvailableBalanceText = null;
        java.lang.String creditsScreenItemSubtitle = null;
        int mboundView6Visibility = 0;
        int tvAvailableCreditsLabelVisibility = 0;
        int tvCreditAmountVisibility = 0;
        int tvCreditHintVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                CTA creditsScreenItemCta = null;
                MyCreditsModel.AvailableBalance creditsScreenItemAvailableBalance = null;

                // A null item leaves all four strings and the CTA null, which makes every
                // visibility below GONE.
                if (creditsScreenItem != null) {
                    // read creditsScreenItem.cta
                    creditsScreenItemCta = creditsScreenItem.cta;
                    // read creditsScreenItem.title
                    creditsScreenItemTitle = creditsScreenItem.title;
                    // read creditsScreenItem.availableBalance
                    creditsScreenItemAvailableBalance = creditsScreenItem.availableBalance;
                    // read creditsScreenItem.subtitle
                    creditsScreenItemSubtitle = creditsScreenItem.subtitle;
                }

                // The CTA title is read only through a non-null CTA, so a missing CTA and a CTA
                // with an empty title both hide the CTA text.
                if (creditsScreenItemCta != null) {
                    // read creditsScreenItem.cta.title
                    creditsScreenItemCtaTitle = creditsScreenItemCta.getTitle();
                }

                boolean creditsScreenItemCtaNotNull = creditsScreenItemCta != null;
                // Each of these tests decides VISIBLE versus GONE for one view.
                boolean creditsScreenItemTitleNotEmpty = AppUtil.isNotNullOrEmpty(creditsScreenItemTitle);
                boolean creditsScreenItemSubtitleNotEmpty = AppUtil.isNotNullOrEmpty(creditsScreenItemSubtitle);
            // Bits above 0x3 are set only in the local copy, one per branch of each condition; the
            // field mDirtyFlags was already cleared and is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(creditsScreenItemTitleNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(creditsScreenItemSubtitleNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // A missing availableBalance leaves the balance text null, which hides
                // tvCreditAmount.
                if (creditsScreenItemAvailableBalance != null) {
                    // read creditsScreenItem.availableBalance.text
                    creditsScreenItemAvailableBalanceText = creditsScreenItemAvailableBalance.text;
                }

                boolean creditsScreenItemCtaTitleNotEmpty = AppUtil.isNotNullOrEmpty(creditsScreenItemCtaTitle);
                // For example, a title of "Your credits" gives VISIBLE, while a null or empty
                // title gives GONE so the label takes no space.
                tvAvailableCreditsLabelVisibility = ((creditsScreenItemTitleNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                tvCreditHintVisibility = ((creditsScreenItemSubtitleNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                boolean creditsScreenItemAvailableBalanceTextNotEmpty = AppUtil.isNotNullOrEmpty(creditsScreenItemAvailableBalanceText);
            if((dirtyFlags & 0x3L) != 0) {
                if(creditsScreenItemCtaTitleNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(creditsScreenItemAvailableBalanceTextNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                mboundView6Visibility = ((creditsScreenItemCtaTitleNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // the CTA row is shown only for a CTA with a non-empty title
                boolean ctaVisible = (creditsScreenItemCtaTitleNotEmpty) & (creditsScreenItemCtaNotNull);
                // For example, balance text "250" shows the amount; an empty string hides it.
                tvCreditAmountVisibility = ((creditsScreenItemAvailableBalanceTextNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(ctaVisible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // For example, a CTA titled "Redeem" gives VISIBLE for the row and the slot-4
                // view; an empty CTA title or no CTA gives GONE for both.
                llCtaVisibility = ((ctaVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every view is written on each pass where bit 0x1 or 0x2 was set, even if its value did
        // not change.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llCta.setVisibility(llCtaVisibility);
            // Reuses the CTA row's visibility, so both views appear and disappear together.
            this.mboundView4.setVisibility(llCtaVisibility);
            // The CTA title view gets its text even when hidden, so it is already filled if a
            // later item makes it visible.
            TextViewBindingAdapter.setText(this.mboundView6, creditsScreenItemCtaTitle);
            this.mboundView6.setVisibility(mboundView6Visibility);
            TextViewBindingAdapter.setText(this.tvAvailableCreditsLabel, creditsScreenItemTitle);
            this.tvAvailableCreditsLabel.setVisibility(tvAvailableCreditsLabelVisibility);
            TextViewBindingAdapter.setText(this.tvCreditAmount, creditsScreenItemAvailableBalanceText);
            this.tvCreditAmount.setVisibility(tvCreditAmountVisibility);
            TextViewBindingAdapter.setText(this.tvCreditHint, creditsScreenItemSubtitle);
            this.tvCreditHint.setVisibility(tvCreditHintVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

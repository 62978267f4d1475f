/*
 * Binds one credits detail row to a RecordModel, filling up to eight text views and hiding each
 * one whose source text is missing. setRecord or invalidateAll set a bit in mDirtyFlags and ask
 * for a rebind. executeBindings then takes a copy of the bits and clears them under the lock. Next
 * it reads the record, its amount and its CTA, with a null check at each step. Last, it pushes
 * text and VISIBLE or GONE onto the views in one pass. The record is held only by reference, so
 * later edits to its fields show only after another setRecord or invalidateAll.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.util.AppUtil;

/**
 * The bound views come from the superclass constructor; this class adds the private root
 * LinearLayout, the private CTA text view and the dirty-bit bookkeeping that decides when
 * executeBindings rewrites them.
 */
public class ItemCreditsDetailsListItemBindingImpl extends ItemCreditsDetailsListItemBinding  {

    /**
     * Null because the layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no binding expression, giving them slots 10 and 11 after the
     * bound views in slots 0 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_right_arrow, 10);
        sViewsWithIds.put(2131296983, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 9 is private because only executeBindings writes to it; it takes the CTA title text and
     * shares the CTA row's visibility.
     */
    @NonNull
    private final com.mellatra.nearbuymobile.view.NB_TextView mboundView9;

    public ItemCreditsDetailsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the ten bound views (0 to 9) plus the two id-only views registered in
        // sViewsWithIds; a larger slot index there would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCreditsDetailsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the superclass constructor's parameter order exactly,
        // because a swapped slot would attach a view to the wrong field or throw
        // ClassCastException. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to find each bound view, so the tag is left free
        // once the view is stored in a field.
        this.amountHelperText.setTag(null);
        this.amountText.setTag(null);
        this.amountTextPrefix.setTag(null);
        this.amountTextSufi.setTag(null);
        this.descText.setTag(null);
        this.llCta.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so the library's lookup of a binding from its view
        // can find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes all views even before any
        // record is set; with a null record, every bound view ends up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 38 is the id of the "record" variable
        if (38 == variableId) {
            setRecord((com.mellatra.nearbuymobile.feature.user.credits.RecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.mellatra.nearbuymobile.feature.user.credits.RecordModel Record) {
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mRecord once, so one pass works from one consistent record even if setRecord swaps
        // it during the pass.
        com.mellatra.nearbuymobile.feature.user.credits.RecordModel record = mRecord;
        java.lang.String recordAmountAvailableBalanceText = null;
        java.lang.String recordTitle = null;
        com.mellatra.nearbuymobile.feature.user.credits.MyCreditsModel.AvailableBalance recordAmount = null;
        boolean recordDescTextNotNullOrEmpty = false;
        java.lang.String recordCTATitle = null;
        boolean recordTitleNotNullOrEmpty = false;
        com.mellatra.nearbuymobile.model.apiResponse.CTA recordCTA = null;
        boolean recordAmountHelperTextNotNullOrEmpty = false;
        java.lang.String recordDescText = null;
        java.lang.String recordAmountSuffix = null;
        boolean recordAmountPrefixNotNullOrEmpty = false;
        boolean recordAmountSuffixNotNullOrEmpty = false;
        boolean recordSubTitleNotNullOrEmpty = false;
        java.lang.String recordSubTitle = null;
        java.lang.String recordAmountPrefix = null;
        java.lang.String recordAmountHelperText = null;
        boolean recordCTATitleNotNullOrEmpty = false;
        boolean recordAmountTextNotNullOrEmpty = false;
        int recordTitleViewVISIBLEViewGONE = 0;
        int recordSubTitleViewVISIBLEViewGONE = 0;
        int recordAmountPrefixViewVISIBLEViewGONE = 0;
        int recordAmountSuffixViewVISIBLEViewGONE = 0;
        int recordAmountHelperTextViewVISIBLEViewGONE = 0;
        int recordDescTextViewVISIBLEViewGONE = 0;
        int recordAmountTextViewVISIBLEViewGONE = 0;
        int recordCTATitleViewVISIBLEViewGONE = 0;

        // Either bit 0x1 (record set) or 0x2 (full invalidate) means every derived value is
        // recomputed; with neither bit set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record, every string stays null and every check stays false. Each
                // view then receives null text and GONE.
                if (record != null) {
                    // read record.cta
                    recordCTA = record.cta;
                    // read record.amountSuffix
                    recordAmountSuffix = record.amountSuffix;
                    // read record.subTitle
                    recordSubTitle = record.subTitle;
                    // read record.amount
                    recordAmount = record.amount;
                    // read record.title
                    recordTitle = record.title;
                    // read record.amountHelperText
                    recordAmountHelperText = record.amountHelperText;
                    // read record.amountPrefix
                    recordAmountPrefix = record.amountPrefix;
                    // read record.descText
                    recordDescText = record.descText;
                }


                // A null cta leaves the CTA title null, and that later hides both llCta and the
                // CTA text view together.
                if (recordCTA != null) {
                    // read record.cta.getTitle()
                    recordCTATitle = recordCTA.getTitle();
                }


                // read AppUtil.isNotNullOrEmpty(record.amountSuffix)
                recordAmountSuffixNotNullOrEmpty = AppUtil.isNotNullOrEmpty(recordAmountSuffix);
                // read AppUtil.isNotNullOrEmpty(record.subTitle)
                recordSubTitleNotNullOrEmpty = AppUtil.isNotNullOrEmpty(recordSubTitle);
                // read AppUtil.isNotNullOrEmpty(record.title)
                recordTitleNotNullOrEmpty = AppUtil.isNotNullOrEmpty(recordTitle);
                // read AppUtil.isNotNullOrEmpty(record.amountHelperText)
                recordAmountHelperTextNotNullOrEmpty = AppUtil.isNotNullOrEmpty(recordAmountHelperText);
                // read AppUtil.isNotNullOrEmpty(record.amountPrefix)
                recordAmountPrefixNotNullOrEmpty = AppUtil.isNotNullOrEmpty(recordAmountPrefix);
                // read AppUtil.isNotNullOrEmpty(record.descText)
                recordDescTextNotNullOrEmpty = AppUtil.isNotNullOrEmpty(recordDescText);
            if ((dirtyFlags & 0x3L) != 0) {
                if(recordAmountSuffixNotNullOrEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(recordSubTitleNotNullOrEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(recordTitleNotNullOrEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(recordAmountHelperTextNotNullOrEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(recordAmountPrefixNotNullOrEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(recordDescTextNotNullOrEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // amount can be null on its own even when the record is present; then the amount text
            // stays null and amountText is hidden.
            if (recordAmount != null) {
                // read record.amount.text
                recordAmountAvailableBalanceText = recordAmount.text;
            }
                // read AppUtil.isNotNullOrEmpty(record.cta.getTitle())
                recordCTATitleNotNullOrEmpty = AppUtil.isNotNullOrEmpty(recordCTATitle);




                // read AppUtil.isNotNullOrEmpty(record.amountSuffix) ? View.VISIBLE : View.GONE
                recordAmountSuffixViewVISIBLEViewGONE = ((recordAmountSuffixNotNullOrEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read AppUtil.isNotNullOrEmpty(record.subTitle) ? View.VISIBLE : View.GONE
                recordSubTitleViewVISIBLEViewGONE = ((recordSubTitleNotNullOrEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read AppUtil.isNotNullOrEmpty(record.title) ? View.VISIBLE : View.GONE
                recordTitleViewVISIBLEViewGONE = ((recordTitleNotNullOrEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read AppUtil.isNotNullOrEmpty(record.amountHelperText) ? View.VISIBLE : View.GONE
                recordAmountHelperTextViewVISIBLEViewGONE = ((recordAmountHelperTextNotNullOrEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read AppUtil.isNotNullOrEmpty(record.amountPrefix) ? View.VISIBLE : View.GONE
                recordAmountPrefixViewVISIBLEViewGONE = ((recordAmountPrefixNotNullOrEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read AppUtil.isNotNullOrEmpty(record.descText) ? View.VISIBLE : View.GONE
                recordDescTextViewVISIBLEViewGONE = ((recordDescTextNotNullOrEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read AppUtil.isNotNullOrEmpty(record.amount.text)
                recordAmountTextNotNullOrEmpty = AppUtil.isNotNullOrEmpty(recordAmountAvailableBalanceText);
            if ((dirtyFlags & 0x3L) != 0) {
                if(recordCTATitleNotNullOrEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(recordAmountTextNotNullOrEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read AppUtil.isNotNullOrEmpty(record.cta.getTitle()) ? View.VISIBLE : View.GONE
                recordCTATitleViewVISIBLEViewGONE = ((recordCTATitleNotNullOrEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read AppUtil.isNotNullOrEmpty(record.amount.text) ? View.VISIBLE : View.GONE
                recordAmountTextViewVISIBLEViewGONE = ((recordAmountTextNotNullOrEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Sets text even on views that are being set to GONE, so each view always holds the
        // current record's value. For example, a record whose title passes
        // AppUtil.isNotNullOrEmpty but whose subTitle fails it leaves tvTitle VISIBLE with the
        // title and tvSubtitle GONE with the subTitle. ivRightArrow and the slot-11 view are never
        // written here.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountHelperText, recordAmountHelperText);
            this.amountHelperText.setVisibility(recordAmountHelperTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, recordAmountAvailableBalanceText);
            this.amountText.setVisibility(recordAmountTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTextPrefix, recordAmountPrefix);
            this.amountTextPrefix.setVisibility(recordAmountPrefixViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTextSufi, recordAmountSuffix);
            this.amountTextSufi.setVisibility(recordAmountSuffixViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, recordDescText);
            this.descText.setVisibility(recordDescTextViewVISIBLEViewGONE);
            // llCta has no text of its own; its visibility follows the CTA title check, so the row
            // and its label appear and disappear together.
            this.llCta.setVisibility(recordCTATitleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, recordCTATitle);
            this.mboundView9.setVisibility(recordCTATitleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, recordSubTitle);
            this.tvSubtitle.setVisibility(recordSubTitleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, recordTitle);
            this.tvTitle.setVisibility(recordTitleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

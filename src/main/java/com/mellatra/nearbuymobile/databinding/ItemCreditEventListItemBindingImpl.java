/*
 * Binds one credit event record to a list row by copying its title, subtitle, amount parts,
 * description and call-to-action title into text views, showing each view only when its text is
 * non-empty. setRecord stores the record, sets a dirty bit and asks for a rebind. executeBindings
 * later takes and clears those bits and writes every view in one pass. The dirty bits live in
 * mDirtyFlags and are only touched inside synchronized(this), because setters and the rebind can
 * run at different times. The constructor maps the layout's views by index, passes most of them to
 * the base class, keeps four privately, and then invalidates so the first rebind fills the row.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.user.credits.MyCreditsModel;
import com.mellatra.nearbuymobile.feature.user.credits.RecordModel;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.util.AppUtil;

public class ItemCreditEventListItemBindingImpl extends ItemCreditEventListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views have ids but no bound expressions, so this map gives them slots 12 to
        // 15 in the bindings array; the constructor then casts bindings[12] to bindings[15] to the
        // card, arrow, divider and bottom-margin views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 12);
        sViewsWithIds.put(R.id.iv_right_arrow, 13);
        sViewsWithIds.put(R.id.divider_line, 14);
        sViewsWithIds.put(R.id.view_margin_bottom, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.mellatra.nearbuymobile.view.NB_TextView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;

    public ItemCreditEventListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array: slots 0 to 11 hold the views located by their
        // binding tags, and slots 12 to 15 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemCreditEventListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are watched. Each cast index
        // must match the slot the layout assigns to that view, and the argument order must match
        // the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (android.view.View) bindings[15]
            );
        // The tags that were used to find the bound views are cleared once each view has been
        // mapped into a field.
        this.amountHelperText.setTag(null);
        this.amountText.setTag(null);
        this.amountTextPrefix.setTag(null);
        this.amountTextSufi.setTag(null);
        this.descText.setTag(null);
        this.llCta.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.mellatra.nearbuymobile.view.NB_TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so that a binding lookup starting from the view
        // returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate everything. executeBindings tests the mask 0x3, which
                // is this bit plus the record bit 0x1, so either a new record or a full
                // invalidation recomputes and rewrites every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in the field means a rebind is pending. executeBindings adds its branch
            // bits only to a local copy, so after a pass the field is 0 unless another change
            // arrived.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 38 is known here; it is the same id that setRecord reports through
        // notifyPropertyChanged. Any other id returns false, so the caller learns the binding has
        // no such variable.
        if (38 == variableId) {
            setRecord((com.mellatra.nearbuymobile.feature.user.credits.RecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null record is allowed. The next bind then sees every field as null, clears all bound
     * text, and sets every conditional view to GONE.
     */
    public void setRecord(@Nullable com.mellatra.nearbuymobile.feature.user.credits.RecordModel Record) {
        this.mRecord = Record;
        synchronized(this) {
            // Sets the record-changed bit. requestRebind only schedules executeBindings; it does
            // not run it now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false. A change made inside a RecordModel
        // after setRecord shows only after setRecord or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock, so a setRecord that runs during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The record is read once into a local, so one pass never mixes the fields of two records.
        RecordModel record = mRecord;
        String recordAmountHelperText = null;
        String recordDescText = null;
        String recordAmountPrefix = null;
        String recordAmountSuffix = null;
        String recordCtaTitle = null;
        String recordSubTitle = null;
        String recordTitle = null;
        String recordAmountText = null;
        MyCreditsModel.AvailableBalance recordAmount = null;
        CTA recordCta = null;
        boolean recordTitleNotNullOrEmpty = false;
        boolean recordAmountHelperTextNotNullOrEmpty = false;
        boolean recordAmountPrefixNotNullOrEmpty = false;
        boolean recordAmountSuffixNotNullOrEmpty = false;
        boolean recordSubTitleNotNullOrEmpty = false;
        boolean recordDescTextNotNullOrEmpty = false;
        boolean recordAmountTextNotNullOrEmpty = false;
        boolean recordCtaTitleNotNullOrEmpty = false;
        boolean recordAmountTextAndTitleNotNullOrEmpty = false;
        boolean recordAmountHelperTextOrSubTitleNotNullOrEmpty = false;
        int amountHelperTextVisibility = 0;
        int amountTextVisibility = 0;
        int amountTextPrefixVisibility = 0;
        int amountTextSufiVisibility = 0;
        int descTextVisibility = 0;
        int ctaVisibility = 0;
        int mboundView1Visibility = 0;
        int mboundView6Visibility = 0;
        int tvSubtitleVisibility = 0;
        int tvTitleVisibility = 0;

        // Without bit 0x1 or 0x2, nothing is recomputed. The defaults above never reach the views,
        // because the write block below checks the same mask.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every string stays null, so every non-empty check below is
                // false.
                if (record != null) {
                    // read record.amount
                    recordAmount = record.amount;
                    // read record.title
                    recordTitle = record.title;
                    // read record.amountHelperText
                    recordAmountHelperText = record.amountHelperText;
                    // read record.amountPrefix
                    recordAmountPrefix = record.amountPrefix;
                    // read record.cta
                    recordCta = record.cta;
                    // read record.amountSuffix
                    recordAmountSuffix = record.amountSuffix;
                    // read record.subTitle
                    recordSubTitle = record.subTitle;
                    // read record.descText
                    recordDescText = record.descText;
                }


                // read record.amount.text
                recordAmountText = (recordAmount) != null ? recordAmount.text : null;
                // read AppUtil.isNotNullOrEmpty(record.title)
                recordTitleNotNullOrEmpty = AppUtil.isNotNullOrEmpty(recordTitle);
                // read AppUtil.isNotNullOrEmpty(record.amountHelperText)
                recordAmountHelperTextNotNullOrEmpty = AppUtil.isNotNullOrEmpty(recordAmountHelperText);
                // read AppUtil.isNotNullOrEmpty(record.amountPrefix)
                recordAmountPrefixNotNullOrEmpty = AppUtil.isNotNullOrEmpty(recordAmountPrefix);
                // read AppUtil.isNotNullOrEmpty(record.amountSuffix)
                recordAmountSuffixNotNullOrEmpty = AppUtil.isNotNullOrEmpty(recordAmountSuffix);
                // read AppUtil.isNotNullOrEmpty(record.subTitle)
                recordSubTitleNotNullOrEmpty = AppUtil.isNotNullOrEmpty(recordSubTitle);
                // read AppUtil.isNotNullOrEmpty(record.descText)
                recordDescTextNotNullOrEmpty = AppUtil.isNotNullOrEmpty(recordDescText);
            if((dirtyFlags & 0x3L) != 0) {
                if(recordTitleNotNullOrEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(recordAmountHelperTextNotNullOrEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(recordAmountPrefixNotNullOrEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(recordAmountSuffixNotNullOrEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(recordSubTitleNotNullOrEmpty) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(recordDescTextNotNullOrEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read record.cta.getTitle()
                recordCtaTitle = (recordCta) != null ? recordCta.getTitle() : null;


                // read AppUtil.isNotNullOrEmpty(record.amount.text)
                recordAmountTextNotNullOrEmpty = AppUtil.isNotNullOrEmpty(recordAmountText);
                // read AppUtil.isNotNullOrEmpty(record.title) ? View.VISIBLE : View.GONE
                tvTitleVisibility = ((recordTitleNotNullOrEmpty) ? (View.VISIBLE) : (View.GONE));
                // read AppUtil.isNotNullOrEmpty(record.amountHelperText) ? View.VISIBLE : View.GONE
                amountHelperTextVisibility = ((recordAmountHelperTextNotNullOrEmpty) ? (View.VISIBLE) : (View.GONE));
                // read AppUtil.isNotNullOrEmpty(record.amountPrefix) ? View.VISIBLE : View.GONE
                amountTextPrefixVisibility = ((recordAmountPrefixNotNullOrEmpty) ? (View.VISIBLE) : (View.GONE));
                // read AppUtil.isNotNullOrEmpty(record.amountSuffix) ? View.VISIBLE : View.GONE
                amountTextSufiVisibility = ((recordAmountSuffixNotNullOrEmpty) ? (View.VISIBLE) : (View.GONE));
                // read AppUtil.isNotNullOrEmpty(record.subTitle) ? View.VISIBLE : View.GONE
                tvSubtitleVisibility = ((recordSubTitleNotNullOrEmpty) ? (View.VISIBLE) : (View.GONE));
                // read AppUtil.isNotNullOrEmpty(record.descText) ? View.VISIBLE : View.GONE
                descTextVisibility = ((recordDescTextNotNullOrEmpty) ? (View.VISIBLE) : (View.GONE));
                // read AppUtil.isNotNullOrEmpty(record.cta.getTitle())
                recordCtaTitleNotNullOrEmpty = AppUtil.isNotNullOrEmpty(recordCtaTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(recordAmountTextNotNullOrEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(recordCtaTitleNotNullOrEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read AppUtil.isNotNullOrEmpty(record.amount.text) ? View.VISIBLE : View.GONE
                amountTextVisibility = ((recordAmountTextNotNullOrEmpty) ? (View.VISIBLE) : (View.GONE));
                // read AppUtil.isNotNullOrEmpty(record.amount.text) & AppUtil.isNotNullOrEmpty(record.title)
                recordAmountTextAndTitleNotNullOrEmpty = recordAmountTextNotNullOrEmpty & recordTitleNotNullOrEmpty;
                // read AppUtil.isNotNullOrEmpty(record.cta.getTitle()) ? View.VISIBLE : View.GONE
                ctaVisibility = ((recordCtaTitleNotNullOrEmpty) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(recordAmountTextAndTitleNotNullOrEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read AppUtil.isNotNullOrEmpty(record.amount.text) & AppUtil.isNotNullOrEmpty(record.title) ? View.VISIBLE : View.GONE
                mboundView1Visibility = ((recordAmountTextAndTitleNotNullOrEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: empty helper text with subtitle "Expires soon" gives true. The block at
        // mboundView6 is then VISIBLE, even though the helper text view itself is GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                // the block under the amount shows when there is helper text or a subtitle
                recordAmountHelperTextOrSubTitleNotNullOrEmpty = recordAmountHelperTextNotNullOrEmpty || recordSubTitleNotNullOrEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(recordAmountHelperTextOrSubTitleNotNullOrEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                mboundView6Visibility = ((recordAmountHelperTextOrSubTitleNotNullOrEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text matches what the
            // view already shows.
            TextViewBindingAdapter.setText(this.amountHelperText, recordAmountHelperText);
            this.amountHelperText.setVisibility(amountHelperTextVisibility);
            // The amount text comes from record.amount.text, so a null amount or a null text both
            // clear the view and hide it.
            TextViewBindingAdapter.setText(this.amountText, recordAmountText);
            this.amountText.setVisibility(amountTextVisibility);
            TextViewBindingAdapter.setText(this.amountTextPrefix, recordAmountPrefix);
            this.amountTextPrefix.setVisibility(amountTextPrefixVisibility);
            TextViewBindingAdapter.setText(this.amountTextSufi, recordAmountSuffix);
            this.amountTextSufi.setVisibility(amountTextSufiVisibility);
            TextViewBindingAdapter.setText(this.descText, recordDescText);
            this.descText.setVisibility(descTextVisibility);
            // The CTA container and its text view mboundView11 share one visibility, taken from
            // cta.getTitle(). A null cta or an empty title hides both.
            this.llCta.setVisibility(ctaVisibility);
            // mboundView1 needs both the amount text and the title to be non-empty. Example: title
            // "Refund" with no amount gives GONE here, while tvTitle's own visibility is still
            // VISIBLE.
            this.mboundView1.setVisibility(mboundView1Visibility);
            TextViewBindingAdapter.setText(this.mboundView11, recordCtaTitle);
            this.mboundView11.setVisibility(ctaVisibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
            TextViewBindingAdapter.setText(this.tvSubtitle, recordSubTitle);
            this.tvSubtitle.setVisibility(tvSubtitleVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, recordTitle);
            this.tvTitle.setVisibility(tvTitleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

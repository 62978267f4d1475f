/*
 * Binds a RecordModel to the credits pricing row. It puts the record's title into tvDate and the
 * record's amount text into tvAmount, and hides each one whose text fails
 * AppUtil.isNotNullOrEmpty. setRecord and invalidateAll mark mDirtyFlags and request a rebind.
 * executeBindings copies and clears the flags, then reads record and amount with null checks and
 * writes both views in one pass. The divider view is only exposed and is never written.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.util.AppUtil;

public class ItemCreditsPricingListItemBindingImpl extends ItemCreditsPricingListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The one id-only view takes slot 3, after the bound root, date and amount in slots 0 to
        // 2; the constructor passes it as dividerLine.
        sViewsWithIds.put(2131296983, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCreditsPricingListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the bound views 0 to 2 plus id-only slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCreditsPricingListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass parameters: slot 3 is the divider, slot 2 the amount
        // and slot 1 the date.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set; together with 0x1 it makes up the 0x3 mask that triggers a full
                // rewrite.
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
        com.mellatra.nearbuymobile.feature.user.credits.RecordModel record = mRecord;
        java.lang.String recordAmountAvailableBalanceText = null;
        int stringValueOfAppUtilIsNotNullOrEmptyRecordAmountTextViewGONEViewVISIBLE = 0;
        java.lang.String recordTitle = null;
        int stringValueOfAppUtilIsNotNullOrEmptyRecordTitleViewGONEViewVISIBLE = 0;
        com.mellatra.nearbuymobile.feature.user.credits.MyCreditsModel.AvailableBalance recordAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves title and amount null, so both views end up GONE with null
                // text.
                if (record != null) {
                    // read record.title
                    recordTitle = record.title;
                    // read record.amount
                    recordAmount = record.amount;
                }
                // read AppUtil.isNotNullOrEmpty(record.title)
                boolean stringValueOfAppUtilIsNotNullOrEmptyRecordTitle = AppUtil.isNotNullOrEmpty(recordTitle);
            if ((dirtyFlags & 0x3L) != 0) {
                if(stringValueOfAppUtilIsNotNullOrEmptyRecordTitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // amount may be null on a non-null record; then tvAmount is hidden while tvDate can
            // still show.
            if (recordAmount != null) {
                // read record.amount.text
                recordAmountAvailableBalanceText = recordAmount.text;
            }



                // read AppUtil.isNotNullOrEmpty(record.title) ? View.VISIBLE : View.GONE
                stringValueOfAppUtilIsNotNullOrEmptyRecordTitleViewGONEViewVISIBLE = ((stringValueOfAppUtilIsNotNullOrEmptyRecordTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read AppUtil.isNotNullOrEmpty(record.amount.text)
                boolean stringValueOfAppUtilIsNotNullOrEmptyRecordAmountText = AppUtil.isNotNullOrEmpty(recordAmountAvailableBalanceText);
            if ((dirtyFlags & 0x3L) != 0) {
                if(stringValueOfAppUtilIsNotNullOrEmptyRecordAmountText) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read AppUtil.isNotNullOrEmpty(record.amount.text) ? View.VISIBLE : View.GONE
                stringValueOfAppUtilIsNotNullOrEmptyRecordAmountTextViewGONEViewVISIBLE = ((stringValueOfAppUtilIsNotNullOrEmptyRecordAmountText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Text is written even when the view is set to GONE. For example, a record whose title
        // passes the check but whose amount is null shows tvDate with the title and hides
        // tvAmount.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, recordAmountAvailableBalanceText);
            this.tvAmount.setVisibility(stringValueOfAppUtilIsNotNullOrEmptyRecordAmountTextViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, recordTitle);
            this.tvDate.setVisibility(stringValueOfAppUtilIsNotNullOrEmptyRecordTitleViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

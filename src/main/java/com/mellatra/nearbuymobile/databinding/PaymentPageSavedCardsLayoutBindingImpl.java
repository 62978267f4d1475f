/*
 * Implements the saved card row binding by copying strings from the saved card text model and the
 * error message model into the row's views. Each setter stores its variable, sets that variable's
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under the
 * instance lock and updates only the views whose source changed. The constructor maps the inflated
 * tree into a 21-slot array, passes the named views to the parent class and keeps three unnamed
 * views locally. It then schedules a first full pass through invalidateAll.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class PaymentPageSavedCardsLayoutBindingImpl extends PaymentPageSavedCardsLayoutBinding  {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array; slots 9 to 20 come from
        // this table, slots 0 to 8 from binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_remove_card, 9);
        sViewsWithIds.put(R.id.ll_saved_card_layout, 10);
        sViewsWithIds.put(R.id.radio_button, 11);
        sViewsWithIds.put(R.id.iv_cardIcon, 12);
        sViewsWithIds.put(R.id.ll_card_details, 13);
        sViewsWithIds.put(R.id.tv_cardNumber, 14);
        sViewsWithIds.put(R.id.tv_cardExpiry, 15);
        sViewsWithIds.put(R.id.ll_input_layout, 16);
        sViewsWithIds.put(2131298635, 17);
        sViewsWithIds.put(R.id.ll_cvv_hint, 18);
        sViewsWithIds.put(R.id.iv_cvv_hint, 19);
        sViewsWithIds.put(R.id.amex_cvv_msg, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.mellatra.nearbuymobile.view.NB_TextView mboundView1;
    @NonNull
    private final com.mellatra.nearbuymobile.view.NB_TextView mboundView7;

    public PaymentPageSavedCardsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, so indices run from 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PaymentPageSavedCardsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[20]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RadioButton) bindings[11]
            , (com.mellatra.nearbuymobile.view.NB_EditText) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[15]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[14]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings read, so those markers are not left on the
        // views.
        this.invalidCvvMsg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.securityCodeInput.setTag(null);
        this.tvDisableText.setTag(null);
        this.tvNoButton.setTag(null);
        this.tvRemove.setTag(null);
        this.tvYesButton.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single invalidate bit and requests the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches both masks used in executeBindings, 0xa and 0xc, so the first
                // pass refreshes every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones initial value before the constructor has
            // finished.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setClickHandler((com.mellatra.nearbuymobile.feature.transaction.payment.SavedCardClickListener) variable);
        }
        else if (48 == variableId) {
            setStaticSavedCard((com.mellatra.nearbuymobile.feature.StaticStringModel.SavedCard) variable);
        }
        else if (14 == variableId) {
            setErrorMessages((com.mellatra.nearbuymobile.feature.StaticStringModel.Common.ErrorMessages) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.mellatra.nearbuymobile.feature.transaction.payment.SavedCardClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
    }
    public void setStaticSavedCard(@Nullable com.mellatra.nearbuymobile.feature.StaticStringModel.SavedCard StaticSavedCard) {
        this.mStaticSavedCard = StaticSavedCard;
        // Locks the same monitor that executeBindings uses, so the bit cannot be lost while the
        // flags are being swapped.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets registered property listeners learn of the change; requestRebind then schedules
        // executeBindings and does not run it immediately, and because the bit was set first, that
        // pass sees it.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setErrorMessages(@Nullable com.mellatra.nearbuymobile.feature.StaticStringModel.Common.ErrorMessages ErrorMessages) {
        this.mErrorMessages = ErrorMessages;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock; a setter that runs during this pass sets a
        // fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals once, so the null check and the reads below see the same
        // object.
        com.mellatra.nearbuymobile.feature.StaticStringModel.SavedCard staticSavedCard = mStaticSavedCard;
        java.lang.String staticSavedCardCvvHint = null;
        java.lang.String staticSavedCardYes = null;
        java.lang.String staticSavedCardPay = null;
        com.mellatra.nearbuymobile.feature.StaticStringModel.Common.ErrorMessages errorMessages = mErrorMessages;
        java.lang.String errorMessagesInvalidCvvMsg = null;
        java.lang.String staticSavedCardNo = null;
        java.lang.String staticSavedCardDisableMsg = null;
        java.lang.String staticSavedCardRemove = null;
        java.lang.String staticSavedCardRemoveCardMsg = null;

        // 0xa is 0x2 | 0x8. For example, after only setErrorMessages the flags are 0x4, and 0x4 &
        // 0xa is 0, so the saved card views are skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null model leaves every string null, so the views below receive null text and
                // a null hint.
                if (staticSavedCard != null) {
                    // read staticSavedCard.no
                    staticSavedCardNo = staticSavedCard.no;
                    // read staticSavedCard.disableMsg
                    staticSavedCardDisableMsg = staticSavedCard.disableMsg;
                    // read staticSavedCard.cvvHint
                    staticSavedCardCvvHint = staticSavedCard.cvvHint;
                    // read staticSavedCard.remove
                    staticSavedCardRemove = staticSavedCard.remove;
                    // read staticSavedCard.removeCardMsg
                    staticSavedCardRemoveCardMsg = staticSavedCard.removeCardMsg;
                    // read staticSavedCard.yes
                    staticSavedCardYes = staticSavedCard.yes;
                    // read staticSavedCard.pay
                    staticSavedCardPay = staticSavedCard.pay;
                }
        }
        // 0xc is 0x4 | 0x8, so this runs when the error messages changed or everything was
        // invalidated.
        if ((dirtyFlags & 0xcL) != 0) {



                if (errorMessages != null) {
                    // read errorMessages.invalidCvvMsg
                    errorMessagesInvalidCvvMsg = errorMessages.invalidCvvMsg;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invalidCvvMsg, errorMessagesInvalidCvvMsg);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // mboundView1 shows the remove-card message and mboundView7 the pay label; neither
            // view has a public field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, staticSavedCardRemoveCardMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, staticSavedCardPay);
            // The hint is set on the edit text directly, not through the text adapter.
            this.securityCodeInput.setHint(staticSavedCardCvvHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisableText, staticSavedCardDisableMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoButton, staticSavedCardNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemove, staticSavedCardRemove);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYesButton, staticSavedCardYes);
        }
    }
    // dirty flags: 0x2L staticSavedCard, 0x4L errorMessages, 0x8L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements the saved-card binding by turning its four variables into text, hints, visibility and
 * one click listener. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings then takes a snapshot of the flags and re-applies only the groups of views whose
 * source changed. The constructor ends with invalidateAll, so the first pass fills every view and
 * attaches the yes-button listener. A tap on that button comes back through
 * _internalCallbackOnClick, which passes the current card to the click handler.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.util.AppUtil;

public class LayoutSavedCardBindingImpl extends LayoutSavedCardBinding implements com.mellatra.nearbuymobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id take slots 11 to 20; for example, radio_button goes to slot 13 and
        // becomes radioButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_remove_card, 11);
        sViewsWithIds.put(R.id.ll_saved_card_layout, 12);
        sViewsWithIds.put(R.id.radio_button, 13);
        sViewsWithIds.put(R.id.iv_cardIcon, 14);
        sViewsWithIds.put(R.id.ll_card_details, 15);
        sViewsWithIds.put(R.id.ll_input_layout, 16);
        sViewsWithIds.put(R.id.pay_now_button, 17);
        sViewsWithIds.put(R.id.ll_cvv_hint, 18);
        sViewsWithIds.put(R.id.iv_cvv_hint, 19);
        sViewsWithIds.put(R.id.amex_cvv_msg, 20);
    }
    /**
     * mboundView0, mboundView1 and mboundView9 (slots 0, 1 and 9) are written by expressions but
     * have no public field on the base class.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.mellatra.nearbuymobile.view.NB_TextView mboundView1;
    @NonNull
    private final com.mellatra.nearbuymobile.view.NB_TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // pending rebind bits: 0x1-0x8 one per variable, 0x10 means everything is dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutSavedCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 sizes the bindings array to hold slots 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutSavedCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow argument order: amexCvvMsg comes from slot 20 and
        // invalidCvvMsg from slot 8.
        super(bindingComponent, root, 0
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[20]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RadioButton) bindings[13]
            , (com.mellatra.nearbuymobile.view.NB_EditText) bindings[7]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[10]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            );
        // Slots 0 to 10 are the views that executeBindings writes to; their layout tags are
        // cleared once they have been mapped.
        this.invalidCvvMsg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.securityCodeInput.setTag(null);
        this.tvCardExpiry.setTag(null);
        this.tvCardNumber.setTag(null);
        this.tvDisableText.setTag(null);
        this.tvNoButton.setTag(null);
        this.tvRemove.setTag(null);
        this.tvYesButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.mellatra.nearbuymobile.generated.callback.OnClickListener(this, 1);
        // Runs last, after mCallback1 exists, because the full pass this schedules attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Drops the per-variable bits and keeps only the full-rebind bit; every mask
                // tested in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether per-variable or full, means views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged, such as 8 for the
        // click handler; an unknown id returns false, telling the caller the variable is not in
        // this layout.
        if (8 == variableId) {
            setClickHandler((com.mellatra.nearbuymobile.feature.transaction.payment.SavedCardClickListener) variable);
        }
        else if (48 == variableId) {
            setStaticSavedCard((com.mellatra.nearbuymobile.feature.StaticStringModel.SavedCard) variable);
        }
        else if (14 == variableId) {
            setErrorMessages((com.mellatra.nearbuymobile.feature.StaticStringModel.Common.ErrorMessages) variable);
        }
        else if (41 == variableId) {
            setSavedCard((com.mellatra.nearbuymobile.feature.transaction.payment.Card) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.mellatra.nearbuymobile.feature.transaction.payment.SavedCardClickListener ClickHandler) {
        // Bit 0x1 is not tested by any block in executeBindings; a new handler takes effect
        // because the click callback reads mClickHandler at tap time.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setStaticSavedCard(@Nullable com.mellatra.nearbuymobile.feature.StaticStringModel.SavedCard StaticSavedCard) {
        // Bit 0x2 makes the next pass re-apply all seven label strings and the CVV hint, through
        // the 0x12 mask.
        this.mStaticSavedCard = StaticSavedCard;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setErrorMessages(@Nullable com.mellatra.nearbuymobile.feature.StaticStringModel.Common.ErrorMessages ErrorMessages) {
        // Bit 0x4 makes the next pass refresh only invalidCvvMsg, through the 0x14 mask.
        this.mErrorMessages = ErrorMessages;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setSavedCard(@Nullable com.mellatra.nearbuymobile.feature.transaction.payment.Card SavedCard) {
        // Bit 0x8 makes the next pass refresh the card number, expiry and remove visibility,
        // through the 0x18 mask.
        this.mSavedCard = SavedCard;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass works from one consistent
        // snapshot.
        com.mellatra.nearbuymobile.feature.StaticStringModel.Common.ErrorMessages errorMessages = mErrorMessages;
        com.mellatra.nearbuymobile.feature.StaticStringModel.SavedCard staticSavedCard = mStaticSavedCard;
        java.lang.String cardExpiry = null;
        java.lang.String removeCardMsg = null;
        java.lang.String remove = null;
        java.lang.String cardNumber = null;
        com.mellatra.nearbuymobile.feature.transaction.payment.Card savedCard = mSavedCard;
        java.lang.String no = null;
        // 0 equals View.VISIBLE, but these values are applied only in the 0x18 block, which always
        // computes them first.
        int tvRemoveVISIBLE = 0;
        boolean savedCardShowRemoveCard = false;
        java.lang.String cvvHint = null;
        int tvCardNumberVISIBLE = 0;
        java.lang.String yes = null;
        int tvCardExpiryVISIBLE = 0;
        java.lang.String disableMsg = null;
        java.lang.String pay = null;

        // Runs when the static strings changed (0x2) or on a full pass (0x10).
        if ((dirtyFlags & 0x12L) != 0) {



                // A null staticSavedCard leaves all seven strings null, so the matching texts and
                // the hint are set from null.
                if (staticSavedCard != null) {
                    // read staticSavedCard.no
                    no = staticSavedCard.no;
                    // read staticSavedCard.disableMsg
                    disableMsg = staticSavedCard.disableMsg;
                    // read staticSavedCard.cvvHint
                    cvvHint = staticSavedCard.cvvHint;
                    // read staticSavedCard.remove
                    remove = staticSavedCard.remove;
                    // read staticSavedCard.removeCardMsg
                    removeCardMsg = staticSavedCard.removeCardMsg;
                    // read staticSavedCard.yes
                    yes = staticSavedCard.yes;
                    // read staticSavedCard.pay
                    pay = staticSavedCard.pay;
                }
        }
        java.lang.String invalidCvvMsgErrorMessagesInvalidCvvMsg = null;
        // Runs when the error messages changed (0x4) or on a full pass; a null errorMessages
        // passes a null text.
        if ((dirtyFlags & 0x14L) != 0) {
            if (errorMessages != null) {
                // read errorMessages.invalidCvvMsg
                invalidCvvMsgErrorMessagesInvalidCvvMsg = errorMessages.invalidCvvMsg;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null card leaves the number and expiry null and showRemoveCard false, so tvRemove
            // becomes GONE.
            if (savedCard != null) {
                // read savedCard.cardExpiry
                cardExpiry = savedCard.cardExpiry;
                // read savedCard.showRemoveCard
                savedCardShowRemoveCard = savedCard.showRemoveCard;
                // read savedCard.cardNo
                cardNumber = savedCard.cardNo;
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(savedCardShowRemoveCard) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read AppUtil.isNotNullOrEmpty(savedCard.cardExpiry)
                boolean cardExpiryNotEmpty = AppUtil.isNotNullOrEmpty(cardExpiry);
                // read savedCard.showRemoveCard ? View.VISIBLE : View.GONE
                tvRemoveVISIBLE = (savedCardShowRemoveCard) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read AppUtil.isNotNullOrEmpty(savedCard.cardNo)
                boolean cardNumberNotEmpty = AppUtil.isNotNullOrEmpty(cardNumber);


            if ((dirtyFlags & 0x18L) != 0) {
                if(cardExpiryNotEmpty) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if(cardNumberNotEmpty) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
                // Shows each field only when AppUtil.isNotNullOrEmpty reports true for its text;
                // otherwise it is GONE and takes no space.
                tvCardNumberVISIBLE = (cardNumberNotEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
                tvCardExpiryVISIBLE = (cardExpiryNotEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invalidCvvMsg, invalidCvvMsgErrorMessagesInvalidCvvMsg);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, removeCardMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, pay);
            // The CVV string goes to the input's hint, not its text, so anything the user typed is
            // kept.
            this.securityCodeInput.setHint(cvvHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisableText, disableMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoButton, no);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemove, remove);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYesButton, yes);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardExpiry, cardExpiry);
            this.tvCardExpiry.setVisibility(tvCardExpiryVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNumber, cardNumber);
            this.tvCardNumber.setVisibility(tvCardNumberVISIBLE);
            // For example, showRemoveCard true gives VISIBLE, and false or a null card gives GONE.
            this.tvRemove.setVisibility(tvRemoveVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full pass; the listener never changes because it reads the
            // current handler and card when tapped.
            this.tvYesButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // savedCard
        com.mellatra.nearbuymobile.feature.transaction.payment.Card savedCard = mSavedCard;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.mellatra.nearbuymobile.feature.transaction.payment.SavedCardClickListener clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // With no handler set, a tap on the yes button does nothing.
        if (clickHandlerJavaLangObjectNull) {
            // Passes mSavedCard as it is at tap time, which may be null; sourceId is not read
            // because this binding has a single callback.
            clickHandler.onRemoveSavedCard(savedCard);
        }
    }
}

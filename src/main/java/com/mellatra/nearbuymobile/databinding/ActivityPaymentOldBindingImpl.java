/*
 * Implements the older payment layout binding by mapping the inflated tree into an array of view
 * slots and then copying four data variables into view text and visibility. It also forwards
 * values to its included footer and failure-message bindings. Each setter stores its variable,
 * sets that variable's bit in mDirtyFlags and requests a rebind, while change reports from
 * included bindings set lower bits. executeBindings later reads and clears the bits and updates
 * only the views whose inputs changed, then runs each included binding. mDirtyFlags is read and
 * written only inside synchronized(this), because setters and the binding pass share it.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatra.nearbuymobile.R;

public class ActivityPaymentOldBindingImpl extends ActivityPaymentOldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The tree is mapped into 23 slots: slots 0 to 5 hold the views this class binds, 6 to 9
        // the included layouts, and 10 to 22 plain views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Layouts included directly under slot 0 go to slot 8 (footer) and slot 9 (no internet).
        sIncludes.setIncludes(0, 
            new String[] {"layout_payment_footer", "layout_no_internet_connection"},
            new int[] {8, 9},
            new int[] {R.layout.layout_payment_footer, R.layout.layout_no_internet_connection});
        // Under slot 1, the failure message goes to slot 6 and a second footer to slot 7. This is
        // why llFooter and llFooterBelow are distinct objects.
        sIncludes.setIncludes(1, 
            new String[] {"layout_payment_failure_msg", "layout_payment_footer"},
            new int[] {6, 7},
            new int[] {R.layout.layout_payment_failure_msg, R.layout.layout_payment_footer});
        // Maps view ids to the slots of views that carry no bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_parent, 10);
        sViewsWithIds.put(2131297613, 11);
        sViewsWithIds.put(R.id.appiledPromoSection, 12);
        sViewsWithIds.put(2131298733, 13);
        sViewsWithIds.put(2131298739, 14);
        sViewsWithIds.put(2131298736, 15);
        sViewsWithIds.put(R.id.infoBanner, 16);
        sViewsWithIds.put(R.id.savedUPISection, 17);
        sViewsWithIds.put(R.id.view6, 18);
        sViewsWithIds.put(R.id.savedUPISectionTitle, 19);
        sViewsWithIds.put(R.id.savedUPIList, 20);
        sViewsWithIds.put(R.id.ll_payment_section, 21);
        sViewsWithIds.put(R.id.tryOtherPaymentSection, 22);
    }
    // views
    @NonNull
    private final com.mellatra.nearbuymobile.view.NB_TextView mboundView2;

    public ActivityPaymentOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        // mapBindings walks root once and fills a 23-entry array guided by sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, matching the four included bindings handled in
        // onFieldChange under ids 0 to 3.
        super(bindingComponent, root, 4
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (com.mellatra.nearbuymobile.databinding.LayoutPaymentFooterBinding) bindings[8]
            , (com.mellatra.nearbuymobile.databinding.LayoutPaymentFooterBinding) bindings[7]
            , (com.mellatra.nearbuymobile.databinding.LayoutPaymentFailureMsgBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (com.mellatra.nearbuymobile.databinding.LayoutNoInternetConnectionBinding) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[15]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[14]
            , (com.mellatra.nearbuymobile.view.ContainerViewHandler) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[19]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[18]
            );
        // The six bound views in slots 0 to 5 are absent from sViewsWithIds, so mapBindings
        // located them by tag. Their tags are reset to null once captured.
        this.NBTextView.setTag(null);
        this.NBTextView2.setTag(null);
        this.activityPayment.setTag(null);
        this.cvAmount.setTag(null);
        // Links the included binding to this one, so any rebind it requests is routed through this
        // binding.
        setContainedBinding(this.llFooter);
        setContainedBinding(this.llFooterBelow);
        setContainedBinding(this.llPanelMessage);
        // Slot 2 is kept in a private field; it shows TransactionResponse.savingText.
        this.mboundView2 = (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.noInternet);
        this.rlParent.setTag(null);
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // Schedules the first full pass, so every bound view gets its text and visibility even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 256 is flag 8 (0x100), and every mask in executeBindings includes it, so the
                // next pass recomputes all views. Because this is an assignment rather than an OR,
                // any bits set earlier are replaced.
                mDirtyFlags = 256L;
        }
        // Included bindings are invalidated too, so their next pass also redoes all of their
        // views.
        llPanelMessage.invalidateAll();
        llFooterBelow.invalidateAll();
        llFooter.invalidateAll();
        noInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked first; then each included binding is asked in turn, and
            // the first with pending work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llPanelMessage.hasPendingBindings()) {
            return true;
        }
        if (llFooterBelow.hasPendingBindings()) {
            return true;
        }
        if (llFooter.hasPendingBindings()) {
            return true;
        }
        if (noInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the typed setter; each id matches the one that setter
        // passes to notifyPropertyChanged. An unknown id returns false and changes nothing, and a
        // value of the wrong type fails the cast.
        boolean variableSet = true;
        if (31 == variableId) {
            setPaymentScreen((com.mellatra.nearbuymobile.feature.StaticStringModel.PaymentScreen) variable);
        }
        else if (30 == variableId) {
            setPanelMessage((com.mellatra.nearbuymobile.feature.transaction.payment.PanelMessage) variable);
        }
        else if (54 == variableId) {
            setTransactionResponse((com.mellatra.nearbuymobile.feature.transaction.payment.TransactionScreenBundle) variable);
        }
        else if (18 == variableId) {
            setInitPaymentResponse((com.mellatra.nearbuymobile.feature.transaction.payment.InitPaymentResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentScreen(@Nullable com.mellatra.nearbuymobile.feature.StaticStringModel.PaymentScreen PaymentScreen) {
        // The field is written before the dirty bit and the rebind request, so the pass that
        // follows reads the new value.
        this.mPaymentScreen = PaymentScreen;
        synchronized(this) {
            // Only mask 0x110 covers 0x10, so this change refreshes the amount text, its
            // visibility and the two footers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setPanelMessage(@Nullable com.mellatra.nearbuymobile.feature.transaction.payment.PanelMessage PanelMessage) {
        this.mPanelMessage = PanelMessage;
        synchronized(this) {
            // Only mask 0x120 covers 0x20, and that mask forwards the message to llPanelMessage.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setTransactionResponse(@Nullable com.mellatra.nearbuymobile.feature.transaction.payment.TransactionScreenBundle TransactionResponse) {
        this.mTransactionResponse = TransactionResponse;
        synchronized(this) {
            // Only mask 0x140 covers 0x40, which refreshes mboundView2's text and visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setInitPaymentResponse(@Nullable com.mellatra.nearbuymobile.feature.transaction.payment.InitPaymentResponse InitPaymentResponse) {
        this.mInitPaymentResponse = InitPaymentResponse;
        synchronized(this) {
            // Only mask 0x180 covers 0x80, which refreshes NBTextView's text and cvAmount's
            // visibility.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to every included binding so they observe under the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        llPanelMessage.setLifecycleOwner(lifecycleOwner);
        llFooterBelow.setLifecycleOwner(lifecycleOwner);
        llFooter.setLifecycleOwner(lifecycleOwner);
        noInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot under which an included binding is observed; the returned
        // boolean tells the base class whether the change calls for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLlPanelMessage((com.mellatra.nearbuymobile.databinding.LayoutPaymentFailureMsgBinding) object, fieldId);
            case 1 :
                return onChangeLlFooter((com.mellatra.nearbuymobile.databinding.LayoutPaymentFooterBinding) object, fieldId);
            case 2 :
                return onChangeLlFooterBelow((com.mellatra.nearbuymobile.databinding.LayoutPaymentFooterBinding) object, fieldId);
            case 3 :
                return onChangeNoInternet((com.mellatra.nearbuymobile.databinding.LayoutNoInternetConnectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlPanelMessage(com.mellatra.nearbuymobile.databinding.LayoutPaymentFailureMsgBinding LlPanelMessage, int fieldId) {
        // Only fieldId 0 counts as a change, and it sets bit 0x1. None of the masks in
        // executeBindings test bits 0x1 to 0x8, so the resulting pass updates no view of this
        // layout and only runs the included bindings through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlFooter(com.mellatra.nearbuymobile.databinding.LayoutPaymentFooterBinding LlFooter, int fieldId) {
        // Same rule for llFooter, with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlFooterBelow(com.mellatra.nearbuymobile.databinding.LayoutPaymentFooterBinding LlFooterBelow, int fieldId) {
        // Same rule for llFooterBelow, with bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoInternet(com.mellatra.nearbuymobile.databinding.LayoutNoInternetConnectionBinding NoInternet, int fieldId) {
        // Same rule for noInternet, with bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setter called during this pass
            // sets fresh bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every update below uses one consistent set
        // of values.
        com.mellatra.nearbuymobile.feature.StaticStringModel.PaymentScreen PaymentScreen = mPaymentScreen;
        com.mellatra.nearbuymobile.feature.transaction.payment.PanelMessage PanelMessage = mPanelMessage;
        com.mellatra.nearbuymobile.feature.transaction.payment.TransactionScreenBundle TransactionResponse = mTransactionResponse;
        com.mellatra.nearbuymobile.feature.transaction.payment.InitPaymentResponse InitPaymentResponse = mInitPaymentResponse;
        int cvAmountVISIBLEGONE = 0;
        java.lang.String PaymentScreenAmountText = null;
        int NBTextView2VISIBLEGONE = 0;
        int mboundView2VISIBLEGONE = 0;
        java.lang.String InitPaymentResponseRemainingPayable = null;
        com.mellatra.nearbuymobile.feature.transaction.payment.PaymentInitiationData paymentResponsePaymentInitiationData = null;
        boolean paymentResponsePaymentInitiationDataRemainingPayableIsNotNullOrEmpty = false;
        boolean PaymentScreenAmountTextIsNotNullOrEmpty = false;
        com.mellatra.nearbuymobile.feature.transaction.payment.PaymentResponse InitPaymentResponsePaymentResponse = null;
        java.lang.String TransactionResponseSavingText = null;
        boolean TransactionResponseSavingTextIsNotNullOrEmpty = false;

        // 0x180 combines InitPaymentResponse's bit with the full-invalidate bit.
        if ((dirtyFlags & 0x180L) != 0) {



                // The chain from paymentResponse to paymentInitiationData to remainingPayable is
                // walked with a null check at each link. Any null link leaves
                // InitPaymentResponseRemainingPayable null, and that null is what NBTextView shows
                // and what AppUtil.isNotNullOrEmpty judges.
                if (InitPaymentResponse != null) {
                    // read InitPaymentResponse.paymentResponse
                    InitPaymentResponsePaymentResponse = InitPaymentResponse.paymentResponse;
                }


                if (InitPaymentResponsePaymentResponse != null) {
                    // read InitPaymentResponse.paymentResponse.paymentInitiationData
                    paymentResponsePaymentInitiationData = InitPaymentResponsePaymentResponse.paymentInitiationData;
                }


                if (paymentResponsePaymentInitiationData != null) {
                    // read InitPaymentResponse.paymentResponse.paymentInitiationData.remainingPayable
                    InitPaymentResponseRemainingPayable = paymentResponsePaymentInitiationData.remainingPayable;
                }


                // read AppUtil.isNotNullOrEmpty(InitPaymentResponse.paymentResponse.paymentInitiationData.remainingPayable)
                paymentResponsePaymentInitiationDataRemainingPayableIsNotNullOrEmpty = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(InitPaymentResponseRemainingPayable);
            if((dirtyFlags & 0x180L) != 0) {
                if(paymentResponsePaymentInitiationDataRemainingPayableIsNotNullOrEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read AppUtil.isNotNullOrEmpty(InitPaymentResponse.paymentResponse.paymentInitiationData.remainingPayable) ? View.VISIBLE : View.GONE
                cvAmountVISIBLEGONE = ((paymentResponsePaymentInitiationDataRemainingPayableIsNotNullOrEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after setPaymentScreen alone, dirtyFlags is 0x10. 0x10 & 0x110 is nonzero,
        // while 0x10 & 0x180, 0x120 and 0x140 are all zero, so only this block and its matching
        // apply step run.
        if ((dirtyFlags & 0x110L) != 0) {



                // A null PaymentScreen leaves PaymentScreenAmountText null, so NBTextView2 is
                // cleared and its visibility rests on AppUtil's answer for null.
                if (PaymentScreen != null) {
                    // read PaymentScreen.amountText
                    PaymentScreenAmountText = PaymentScreen.amountText;
                }


                // read AppUtil.isNotNullOrEmpty(PaymentScreen.amountText)
                PaymentScreenAmountTextIsNotNullOrEmpty = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(PaymentScreenAmountText);
            if((dirtyFlags & 0x110L) != 0) {
                if(PaymentScreenAmountTextIsNotNullOrEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read AppUtil.isNotNullOrEmpty(PaymentScreen.amountText) ? View.VISIBLE : View.GONE
                NBTextView2VISIBLEGONE = ((PaymentScreenAmountTextIsNotNullOrEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same pattern for TransactionResponse.savingText, whose value and visibility go to
        // mboundView2.
        if ((dirtyFlags & 0x140L) != 0) {



                if (TransactionResponse != null) {
                    // read TransactionResponse.savingText
                    TransactionResponseSavingText = TransactionResponse.savingText;
                }


                // read AppUtil.isNotNullOrEmpty(TransactionResponse.savingText)
                TransactionResponseSavingTextIsNotNullOrEmpty = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(TransactionResponseSavingText);
            if((dirtyFlags & 0x140L) != 0) {
                if(TransactionResponseSavingTextIsNotNullOrEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read AppUtil.isNotNullOrEmpty(TransactionResponse.savingText) ? View.VISIBLE : View.GONE
                mboundView2VISIBLEGONE = ((TransactionResponseSavingTextIsNotNullOrEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only after all values are computed, and each apply step uses the same
        // mask as its compute step.
        if ((dirtyFlags & 0x180L) != 0) {

            TextViewBindingAdapter.setText(this.NBTextView, InitPaymentResponseRemainingPayable);
            this.cvAmount.setVisibility(cvAmountVISIBLEGONE);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            TextViewBindingAdapter.setText(this.NBTextView2, PaymentScreenAmountText);
            this.NBTextView2.setVisibility(NBTextView2VISIBLEGONE);
            // Both footer bindings receive the same PaymentScreen object.
            this.llFooter.setPaymentScreen(PaymentScreen);
            this.llFooterBelow.setPaymentScreen(PaymentScreen);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.llPanelMessage.setPanelMessage(PanelMessage);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, TransactionResponseSavingText);
            this.mboundView2.setVisibility(mboundView2VISIBLEGONE);
        }
        // Included bindings are run on every pass, whichever bits were set, so their own pending
        // changes are applied along with this layout's.
        executeBindingsOn(llPanelMessage);
        executeBindingsOn(llFooterBelow);
        executeBindingsOn(llFooter);
        executeBindingsOn(noInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llPanelMessage
        flag 1 (0x2L): llFooter
        flag 2 (0x4L): llFooterBelow
        flag 3 (0x8L): noInternet
        flag 4 (0x10L): PaymentScreen
        flag 5 (0x20L): PanelMessage
        flag 6 (0x40L): TransactionResponse
        flag 7 (0x80L): InitPaymentResponse
        flag 8 (0x100L): null
        flag 9 (0x200L): AppUtil.isNotNullOrEmpty(InitPaymentResponse.paymentResponse.paymentInitiationData.remainingPayable) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): AppUtil.isNotNullOrEmpty(InitPaymentResponse.paymentResponse.paymentInitiationData.remainingPayable) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): AppUtil.isNotNullOrEmpty(PaymentScreen.amountText) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): AppUtil.isNotNullOrEmpty(PaymentScreen.amountText) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): AppUtil.isNotNullOrEmpty(TransactionResponse.savingText) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): AppUtil.isNotNullOrEmpty(TransactionResponse.savingText) ? View.VISIBLE : View.GONE
    flag mapping end*/
}

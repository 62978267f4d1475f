/*
 * Implements the OTP entry screen binding. It resolves the layout's views into slots and records,
 * in a bitmask, which bindable variables changed. On the next rebind it writes four LoginScreen
 * strings into text views and attaches ClickHandler callbacks to two clickable views. Setters
 * store the value, set a bit and request a rebind. executeBindings takes and clears the mask under
 * the object lock, then updates only the view groups whose bits are set. Bit 0x4 means a full
 * refresh and belongs to both masks, so invalidateAll rebinds everything.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class SignupEnterOtpBindingImpl extends SignupEnterOtpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids go to slots 6 to 9; slots 0 to 5 are filled without an id lookup, and the
        // 10 passed to mapBindings covers all slots, 0 through 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.et_otp, 7);
        sViewsWithIds.put(R.id.edit_text_divider, 8);
        sViewsWithIds.put(R.id.calltoverify_container, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    private OnClickListenerImpl mClickHandlerOnEditNumberClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickHandlerOnCalltoVerifyClickAndroidViewViewOnClickListener;

    public SignupEnterOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array is indexed by slot; each cast must match the view type at that slot or
     * construction fails with ClassCastException.
     */
    private SignupEnterOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (com.mellatra.nearbuymobile.view.NB_EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            );
        // The ImageView in slot 2 has no public field, but executeBindings needs it as the
        // edit-number click target.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        // The views taken from slots 0 to 5 have their tags reset to null after capture; tvPhone,
        // found by id in slot 6, keeps its tag.
        this.mboundView2.setTag(null);
        this.parentOtp.setTag(null);
        this.tvDidntReceive.setTag(null);
        this.tvOtpError.setTag(null);
        this.tvOtpHeading.setTag(null);
        this.tvVerifyCall.setTag(null);
        // Records this binding on the root view so later lookups from that view return the same
        // binding.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x4 and schedules the first pass, so the views
        // get values even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full refresh already covers bits 0x1 and 0x2, since
                // both masks include 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the setters use, so a bit set on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 23 = loginScreen, 8 = clickHandler
        if (23 == variableId) {
            setLoginScreen((com.mellatra.nearbuymobile.feature.StaticStringModel.LoginScreen) variable);
        }
        else if (8 == variableId) {
            setClickHandler((com.mellatra.nearbuymobile.feature.user.login.LoginActivity.ClickHandler) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginScreen(@Nullable com.mellatra.nearbuymobile.feature.StaticStringModel.LoginScreen LoginScreen) {
        this.mLoginScreen = LoginScreen;
        synchronized(this) {
            // OR-ing keeps bits from earlier setters, so several setter calls before one frame
            // merge into a single executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable loginScreen property, id 23; the views themselves
        // change only when the requested rebind runs.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable com.mellatra.nearbuymobile.feature.user.login.LoginActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count passed up is 0, so no
        // field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together under the lock means a setter that runs during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginScreenEnterOTPHelpText = null;
        java.lang.String loginScreenCalltoVerifyText = null;
        java.lang.String loginScreenEnterOTPErrorMessage = null;
        com.mellatra.nearbuymobile.feature.StaticStringModel.LoginScreen loginScreen = mLoginScreen;
        java.lang.String loginScreenEnterOTPHeading = null;
        com.mellatra.nearbuymobile.feature.user.login.LoginActivity.ClickHandler clickHandler = mClickHandler;
        OnClickListenerImpl clickHandlerOnEditNumberClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickHandlerOnCalltoVerifyClickAndroidViewViewOnClickListener = null;

        // Mask 0x5 is loginScreen plus full refresh. After only setClickHandler the mask is 0x2,
        // and 0x2 & 0x5 is 0, so the texts are skipped; after invalidateAll it is 0x4, and both
        // this block and the 0x6 block run.
        if ((dirtyFlags & 0x5L) != 0) {



                // When loginScreen is null, the four strings stay null and are still written to
                // the views in the block below.
                if (loginScreen != null) {
                    // read loginScreen.enterOTPHelpText
                    loginScreenEnterOTPHelpText = loginScreen.enterOTPHelpText;
                    // read loginScreen.calltoVerifyText
                    loginScreenCalltoVerifyText = loginScreen.calltoVerifyText;
                    // read loginScreen.enterOTPErrorMessage
                    loginScreenEnterOTPErrorMessage = loginScreen.enterOTPErrorMessage;
                    // read loginScreen.enterOTPHeading
                    loginScreenEnterOTPHeading = loginScreen.enterOTPHeading;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // Each listener object is created once and reused, with setValue pointing it at
                // the current handler; when clickHandler is null, both locals stay null.
                if (clickHandler != null) {
                    // read clickHandler::onEditNumberClick
                    clickHandlerOnEditNumberClickAndroidViewViewOnClickListener = (((mClickHandlerOnEditNumberClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnEditNumberClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnEditNumberClickAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onCalltoVerifyClick
                    clickHandlerOnCalltoVerifyClickAndroidViewViewOnClickListener = (((mClickHandlerOnCalltoVerifyClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnCalltoVerifyClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnCalltoVerifyClickAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This runs even when the handler is null, so the null locals remove the old listeners
            // instead of leaving them in place.
            this.mboundView2.setOnClickListener(clickHandlerOnEditNumberClickAndroidViewViewOnClickListener);
            this.tvVerifyCall.setOnClickListener(clickHandlerOnCalltoVerifyClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The order of the four writes is free; each view gets exactly one field of
            // loginScreen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDidntReceive, loginScreenEnterOTPHelpText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtpError, loginScreenEnterOTPErrorMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtpHeading, loginScreenEnterOTPHeading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerifyCall, loginScreenCalltoVerifyText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced on each rebind through setValue, so clicks always reach the most recently bound
         * handler.
         */
        private com.mellatra.nearbuymobile.feature.user.login.LoginActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.mellatra.nearbuymobile.feature.user.login.LoginActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the result go straight to setOnClickListener,
            // so no listener is attached that would call through a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the handler's onEditNumberClick.
            this.value.onEditNumberClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but attached to tvVerifyCall and forwarding to
     * onCalltoVerifyClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.mellatra.nearbuymobile.feature.user.login.LoginActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.mellatra.nearbuymobile.feature.user.login.LoginActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCalltoVerifyClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginScreen
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}

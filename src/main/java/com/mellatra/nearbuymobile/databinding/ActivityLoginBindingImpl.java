/*
 * Binds the login layout: three variables (a keyboard-done handler, a login-screen text model and
 * a click handler) are pushed into four included child bindings and the skip text view. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose masks match. invalidateAll,
 * hasPendingBindings and setLifecycleOwner fan out to the same four children, and executeBindings
 * ends by running each child's own bindings in the same pass.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null, so mapBindings resolves views only through their slots and the include table, not
     * through view ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes the keyboard and progress layouts into slots 5 and 6, and the
        // view in slot 2 includes the number-entry and OTP layouts into slots 3 and 4; the size 7
        // matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"number_keyboard", "progress_animation_otp"},
            new int[] {5, 6},
            new int[] {com.mellatra.nearbuymobile.R.layout.number_keyboard,
                com.mellatra.nearbuymobile.R.layout.progress_animation_otp});
        sIncludes.setIncludes(2, 
            new String[] {"login_enter_number", "signup_enter_otp"},
            new int[] {3, 4},
            new int[] {com.mellatra.nearbuymobile.R.layout.login_enter_number,
                com.mellatra.nearbuymobile.R.layout.signup_enter_otp});
        sViewsWithIds = null;
    }
    // listeners
    private OnClickListenerImpl mClickHandlerOnSkipClickAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the inflated tree, and the private constructor
        // casts each slot to its field type, so the slot numbers here and in the include table
        // must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per included child binding; onFieldChange handles
        // local field ids 0 through 3.
        super(bindingComponent, root, 4
            , (com.mellatra.nearbuymobile.databinding.NumberKeyboardBinding) bindings[5]
            , (com.mellatra.nearbuymobile.databinding.LoginEnterNumberBinding) bindings[3]
            , (com.mellatra.nearbuymobile.databinding.SignupEnterOtpBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.mellatra.nearbuymobile.databinding.ProgressAnimationOtpBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            );
        // Each included binding is registered as contained by this one, while the plain views only
        // have their tags reset to null.
        setContainedBinding(this.keyboardLayout);
        setContainedBinding(this.loginContainer);
        setContainedBinding(this.otpContainer);
        this.parentLogin.setTag(null);
        setContainedBinding(this.progressAnimation);
        this.rlLoginTopInfoContainer.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call replaces it with 0x80 so the first
        // executeBindings pass writes every variable, even those still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is the full-refresh bit and every mask in
                // executeBindings includes it, so no earlier bit needs keeping.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated before requestRebind, so when executeBindingsOn runs them they
        // also redo every binding.
        loginContainer.invalidateAll();
        otpContainer.invalidateAll();
        keyboardLayout.invalidateAll();
        progressAnimation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means any dirty bit here or pending bindings in any of the four children,
        // checked in the same order as invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loginContainer.hasPendingBindings()) {
            return true;
        }
        if (otpContainer.hasPendingBindings()) {
            return true;
        }
        if (keyboardLayout.hasPendingBindings()) {
            return true;
        }
        if (progressAnimation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; these ids are the ones each setter passes to
        // notifyPropertyChanged. An unknown id returns false and stores nothing, and a value of
        // the wrong type fails its cast with ClassCastException.
        if (20 == variableId) {
            setKeyboardDoneClickHandler((com.mellatra.nearbuymobile.feature.user.login.LoginActivity.KeyBoardDoneClickHandler) variable);
        }
        else if (23 == variableId) {
            setLoginScreen((com.mellatra.nearbuymobile.feature.StaticStringModel.LoginScreen) variable);
        }
        else if (8 == variableId) {
            setClickHandler((LoginActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyboardDoneClickHandler(@Nullable LoginActivity.KeyBoardDoneClickHandler KeyboardDoneClickHandler) {
        this.mKeyboardDoneClickHandler = KeyboardDoneClickHandler;
        synchronized(this) {
            // Bit 0x10 is tested only by the 0x90 mask in executeBindings, so this setter
            // refreshes just the keyboard's done handler.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setLoginScreen(@Nullable StaticStringModel.LoginScreen LoginScreen) {
        this.mLoginScreen = LoginScreen;
        synchronized(this) {
            // Bit 0x20 falls under the 0xa0 mask: it refreshes the skip text and the login-screen
            // model of the number-entry and OTP children.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable LoginActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x40 falls under the 0xc0 mask: it rewires the skip click listener and the click
            // handler of three children, loginContainer not among them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so their bindings follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        loginContainer.setLifecycleOwner(lifecycleOwner);
        otpContainer.setLifecycleOwner(lifecycleOwner);
        keyboardLayout.setLifecycleOwner(lifecycleOwner);
        progressAnimation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which child changed; any id outside 0 to 3 returns false and leaves
        // the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeOtpContainer((com.mellatra.nearbuymobile.databinding.SignupEnterOtpBinding) object, fieldId);
            case 1 :
                return onChangeProgressAnimation((com.mellatra.nearbuymobile.databinding.ProgressAnimationOtpBinding) object, fieldId);
            case 2 :
                return onChangeLoginContainer((com.mellatra.nearbuymobile.databinding.LoginEnterNumberBinding) object, fieldId);
            case 3 :
                return onChangeKeyboardLayout((com.mellatra.nearbuymobile.databinding.NumberKeyboardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOtpContainer(com.mellatra.nearbuymobile.databinding.SignupEnterOtpBinding OtpContainer, int fieldId) {
        // Only fieldId 0 sets this child's bit and returns true; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x1 to 0x8 are not in any mask in executeBindings, but they keep
                    // hasPendingBindings true until the next pass clears them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressAnimation(com.mellatra.nearbuymobile.databinding.ProgressAnimationOtpBinding ProgressAnimation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginContainer(com.mellatra.nearbuymobile.databinding.LoginEnterNumberBinding loginContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKeyboardLayout(com.mellatra.nearbuymobile.databinding.NumberKeyboardBinding keyboardLayout, int fieldId) {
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatra.nearbuymobile.feature.user.login.LoginActivity.KeyBoardDoneClickHandler keyboardDoneClickHandler = mKeyboardDoneClickHandler;
        java.lang.String loginScreenSkipText = null;
        com.mellatra.nearbuymobile.feature.StaticStringModel.LoginScreen loginScreen = mLoginScreen;
        com.mellatra.nearbuymobile.feature.user.login.LoginActivity.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnSkipClickAndroidViewViewOnClickListener = null;

        // 0xa0 is loginScreen (0x20) or full refresh (0x80). Example: after only setLoginScreen,
        // dirtyFlags is 0x20; 0x20 & 0xa0 is nonzero so the text is read, while 0x20 & 0xc0 is
        // zero so the listeners stay as they were.
        if ((dirtyFlags & 0xa0L) != 0) {

                // With a null loginScreen, loginScreenSkipText stays null and null is what setText
                // receives below.
                if (loginScreen != null) {
                    // read loginScreen.skipText
                    loginScreenSkipText = loginScreen.skipText;
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                // One OnClickListenerImpl is created lazily and reused, with setValue swapping in
                // the current handler; with a null clickHandler the listener stays null and tvSkip
                // gets no click listener.
                if (clickHandler != null) {
                    // read clickHandler::onSkipClick
                    clickHandlerOnSkipClickAndroidViewViewOnClickListener = (((mClickHandlerOnSkipClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnSkipClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnSkipClickAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // clickHandler may be null here, in which case the three children receive null too.
            this.keyboardLayout.setClickHandler(clickHandler);
            this.otpContainer.setClickHandler(clickHandler);
            this.progressAnimation.setClickHandler(clickHandler);
            this.tvSkip.setOnClickListener(clickHandlerOnSkipClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.keyboardLayout.setKeyboardDoneClickHandler(keyboardDoneClickHandler);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.loginContainer.setLoginScreen(loginScreen);
            this.otpContainer.setLoginScreen(loginScreen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkip, loginScreenSkipText);
        }
        // Children run their own pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(loginContainer);
        executeBindingsOn(otpContainer);
        executeBindingsOn(keyboardLayout);
        executeBindingsOn(progressAnimation);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the current click handler; tvSkip's clicks are forwarded to its onSkipClick.
         */
        private LoginActivity.ClickHandler value;
        public OnClickListenerImpl setValue(LoginActivity.ClickHandler value) {
            this.value = value; 
            // Returns this only when a handler is set, so a null handler yields no listener at
            // all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSkipClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otpContainer
        flag 1 (0x2L): progressAnimation
        flag 2 (0x4L): loginContainer
        flag 3 (0x8L): keyboardLayout
        flag 4 (0x10L): keyboardDoneClickHandler
        flag 5 (0x20L): loginScreen
        flag 6 (0x40L): clickHandler
        flag 7 (0x80L): null
    flag mapping end*/
}

/*
 * Implements the onboarding screen binding with a bit mask of pending changes. Each setter or
 * child change sets a bit and asks for a rebind, and executeBindings snapshots and clears the
 * mask, then writes only the parts whose bits were set. The skip text comes from the boarding
 * model, while the login model is forwarded to the included number-entry binding, which is run in
 * the same pass. Invalidation, pending checks and the lifecycle owner are passed through to that
 * child so the two stay in step.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class NewOnboardingActivityBindingImpl extends NewOnboardingActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The root, slot 0, includes the login_enter_number layout under that tag, and its binding
        // lands in slot 2.
        sIncludes.setIncludes(0,
            new String[] {"login_enter_number"},
            new int[] {2},
            new int[] {com.mellatra.nearbuymobile.R.layout.login_enter_number});
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.infiniteRoatateView, 3);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.barrier14, 4);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): loginContainer
        flag 1 (0x2L): boardingScreen
        flag 2 (0x4L): loginScreen
        flag 3 (0x8L): null
        flag mapping end*/

    @NonNull
    private final ConstraintLayout mboundView0;

    public NewOnboardingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewOnboardingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (com.mellatra.nearbuymobile.view.infiniteRotationView.InfiniteRotationView) bindings[3]
            , (com.mellatra.nearbuymobile.databinding.LoginEnterNumberBinding) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            );
        // Registers the child as local field 0, so its changes come back through onFieldChange.
        setContainedBinding(this.loginContainer);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onboardingSkip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and 0x1, 0x2 and 0x4 mark the child, boardingScreen
                // and loginScreen. Setting 0x8 here replaces the all-ones start value.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too; otherwise it would keep its old values while this screen
        // redraws.
        loginContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loginContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 23 are the ones the two setters pass to notifyPropertyChanged; any other id is
        // refused with false.
        if (2 == variableId) {
            setBoardingScreen((com.mellatra.nearbuymobile.feature.StaticStringModel.BoardingScreen) variable);
        }
        else if (23 == variableId) {
            setLoginScreen((com.mellatra.nearbuymobile.feature.StaticStringModel.LoginScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoardingScreen(@Nullable com.mellatra.nearbuymobile.feature.StaticStringModel.BoardingScreen BoardingScreen) {
        this.mBoardingScreen = BoardingScreen;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLoginScreen(@Nullable com.mellatra.nearbuymobile.feature.StaticStringModel.LoginScreen LoginScreen) {
        this.mLoginScreen = LoginScreen;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loginContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginContainer((com.mellatra.nearbuymobile.databinding.LoginEnterNumberBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginContainer(com.mellatra.nearbuymobile.databinding.LoginEnterNumberBinding LoginContainer, int fieldId) {
        // Only a change of the whole child binding sets bit 0x1; other field ids are ignored and
        // report false.
        if (fieldId == com.mellatra.nearbuymobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter that runs after the snapshot sets its
        // bit again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatra.nearbuymobile.feature.StaticStringModel.BoardingScreen boardingScreen = mBoardingScreen;
        com.mellatra.nearbuymobile.feature.StaticStringModel.LoginScreen loginScreen = mLoginScreen;
        java.lang.String boardingScreenSkipButton = null;

        // Mask 0xa means boardingScreen or a full refresh. Example: after setBoardingScreen and
        // setLoginScreen the flags are 0x6; 0x6 & 0xa is 0x2, so the skip text is rewritten, and
        // 0x6 & 0xc is 0x4, so the login model is forwarded. A null boardingScreen leaves the text
        // null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (boardingScreen != null) {
                    // read boardingScreen.skipButton
                    boardingScreenSkipButton = boardingScreen.skipButton;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.loginContainer.setLoginScreen(loginScreen);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onboardingSkip, boardingScreenSkipButton);
        }
        // This runs after setLoginScreen, so the child binds the model it was just handed in this
        // same pass.
        executeBindingsOn(loginContainer);
    }
}

/*
 * Concrete onboarding background binding that turns the clickHandler variable into a click
 * listener on the root RelativeLayout. setClickHandler, or setVariable with id 8, stores the
 * handler, sets a dirty bit and requests a rebind. executeBindings then reads the handler once and
 * either sets a reusable OnClickListenerImpl or clears the listener. mDirtyFlags is shared by
 * these paths and guarded by synchronized blocks.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutBgOnboardingBindingImpl extends LayoutBgOnboardingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 hold the marquees and images; slot 0 is the root, so mapBindings uses 5
        // slots.
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.ml_image1, 1);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.iv_image1, 2);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.ml_image2, 3);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.iv_image2, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Created on the first pass that has a non-null handler, then kept so later passes only swap
     * its target.
     */
    @Nullable
    private OnClickListenerImpl mClickHandlerOnParentCLickAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 means the click handler changed and 0x2 means a full invalidation; -1 keeps
     * everything dirty until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public LayoutBgOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutBgOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[4], (com.mellatra.nearbuymobile.view.MarqueeLayout) bindings[1]
            , (com.mellatra.nearbuymobile.view.MarqueeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared because it is only needed while the views are mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // 8: binding variable id of clickHandler
        if (8 == variableId) {
            setClickHandler((com.mellatra.nearbuymobile.feature.onboarding.OnBoardingActivity.ClickHandler) variable);
        }
        else {
            // Unknown ids are reported as not set, so callers can tell this layout lacks that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.mellatra.nearbuymobile.feature.onboarding.OnBoardingActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the clickHandler property changed, before the
        // rebind runs.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a concurrent setClickHandler sets a fresh bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatra.nearbuymobile.feature.onboarding.OnBoardingActivity.ClickHandler clickHandler = mClickHandler;
        OnClickListenerImpl clickHandlerOnParentCLickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is
        // non-zero, so the listener is rebuilt even though the handler did not change.
        if ((dirtyFlags & 0x3L) != 0) {



                if (clickHandler != null) {
                    // read ClickHandler::onParentCLick
                    if (mClickHandlerOnParentCLickAndroidViewViewOnClickListener == null) {
                        mClickHandlerOnParentCLickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself for a non-null handler, otherwise null.
                    clickHandlerOnParentCLickAndroidViewViewOnClickListener = mClickHandlerOnParentCLickAndroidViewViewOnClickListener.setValue(clickHandler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When the handler is null the local is still null here, so any earlier listener is
            // removed from the root.
            this.mboundView0.setOnClickListener(clickHandlerOnParentCLickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Holds the current handler and forwards the root's clicks to its onParentCLick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mellatra.nearbuymobile.feature.onboarding.OnBoardingActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.mellatra.nearbuymobile.feature.onboarding.OnBoardingActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onParentCLick(arg0); 
        }
    }
}

/*
 * Implements the onboarding info-list binding by mapping the layout's views into fields and
 * pushing two variables into them on each binding pass. The setters store a value, set that
 * variable's dirty bit, notify observers and request a rebind. executeBindings later takes a
 * snapshot of the bits and applies only the affected views: the click handler becomes a click
 * listener on the header container, and the screen model's call-to-action title becomes text. One
 * listener object is kept and retargeted rather than recreated, and bit 2 forces both views to
 * refresh after invalidateAll.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class LayoutInfolistOnboardingBindingImpl extends LayoutInfolistOnboardingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views are found by ID. The views that carry expressions, plus the root,
        // are found through their layout tags, which is why those tags are cleared in the
        // constructor.
        sViewsWithIds.put(R.id.imageView7, 3);
        sViewsWithIds.put(R.id.rv_info_list, 4);
    }
    // variables
    @Nullable
    private OnClickListenerImpl mClickHandlerOnGetStartedClickAndroidViewViewOnClickListener;

    public LayoutInfolistOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root rlInfo at 0, constraintLayout4 at 1, textView3 at 2, and the two
        // ID-mapped views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutInfolistOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            );
        // Removes the tags mapBindings used to locate these views, now that they are held in
        // fields.
        this.constraintLayout4.setTag(null);
        this.rlInfo.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is included in both masks used in executeBindings (0x5 and 0x6), so
                // setting it alone refreshes both the listener and the text.
                mDirtyFlags = 0x4L;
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
        // The IDs 8 and 2 match those used in notifyPropertyChanged by the two setters; any other
        // ID leaves state untouched and returns false.
        if (8 == variableId) {
            setClickHandler((com.mellatra.nearbuymobile.feature.onboarding.OnBoardingActivity.ClickHandler) variable);
        }
        else if (2 == variableId) {
            setBoardingScreen((com.mellatra.nearbuymobile.feature.StaticStringModel.BoardingScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.mellatra.nearbuymobile.feature.onboarding.OnBoardingActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Example: after only this setter, the flags are 0x1. Then 0x1 & 0x5 is nonzero, so
            // the listener is updated, while 0x1 & 0x6 is zero, so the text is skipped.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change observers of this binding before the rebind happens.
        notifyPropertyChanged(8);
        super.requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setter that runs after this point sets
            // fresh bits and triggers another pass, so no update is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boardingScreenCtaTitle = null;
        // Works from locals so a setter running mid-pass cannot change the values between the two
        // checks.
        com.mellatra.nearbuymobile.feature.onboarding.OnBoardingActivity.ClickHandler clickHandler = mClickHandler;
        com.mellatra.nearbuymobile.feature.StaticStringModel.BoardingScreen boardingScreen = mBoardingScreen;
        OnClickListenerImpl clickHandlerOnGetStartedClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null handler the local listener stays null, so the header container loses any
            // earlier click listener.
            if (clickHandler != null) {
                if (mClickHandlerOnGetStartedClickAndroidViewViewOnClickListener == null) {
                    mClickHandlerOnGetStartedClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                clickHandlerOnGetStartedClickAndroidViewViewOnClickListener = mClickHandlerOnGetStartedClickAndroidViewViewOnClickListener.setValue(clickHandler);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null screen leaves the title null, which clears the text view.
            if (boardingScreen != null) {
                // read boardingScreen.ctaTitle
                boardingScreenCtaTitle = boardingScreen.ctaTitle;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.constraintLayout4.setOnClickListener(clickHandlerOnGetStartedClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, boardingScreenCtaTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mellatra.nearbuymobile.feature.onboarding.OnBoardingActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.mellatra.nearbuymobile.feature.onboarding.OnBoardingActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller set no listener at all instead of
            // one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to whatever handler the most recent setValue stored.
            this.value.onGetStartedClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): boardingScreen
        flag 2 (0x4L): null
    flag mapping end*/
}

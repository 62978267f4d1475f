/*
 * Binds the onboarding layout to its variables and forwards data into two included sub-layout
 * bindings. The constructor maps the inflated view tree into nine slots, registers both included
 * bindings as contained children and calls invalidateAll to schedule a first pass. The
 * click-handler and boarding-screen setters store a value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits, writes the heading text, pushes the
 * boarding screen and click handler into the children, and then runs the children's own pending
 * bindings. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class ActivityOnBoardingBindingImpl extends ActivityOnBoardingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total. Each setIncludes call names the slot of the view that holds an
        // included layout and the slot its binding lands in: slot 0 holds the info list binding at
        // slot 4, and slot 1 holds the background binding at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_infolist_onboarding"},
            new int[] {4},
            new int[] {R.layout.layout_infolist_onboarding});
        sIncludes.setIncludes(1, 
            new String[] {"layout_bg_onboarding"},
            new int[] {3},
            new int[] {R.layout.layout_bg_onboarding});
        // Views found by resource id rather than by tag go into slots 5 to 8, which the private
        // constructor unpacks by those indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_logo, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.tv_tagline, 7);
        sViewsWithIds.put(R.id.lv_titles, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The slot 2 view has no id entry; only executeBindings writes to it, setting the boarding
     * screen's heading text.
     */
    @NonNull
    private final com.mellatra.nearbuymobile.view.NB_TextView mboundView2;

    public ActivityOnBoardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a nine-element array, which the private constructor
        // then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOnBoardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: the two included bindings, which onFieldChange treats as
        // local fields 0 and 1. Each cast must match the slot numbers set up in the static block.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ListView) bindings[8]
            , (com.mellatra.nearbuymobile.databinding.LayoutBgOnboardingBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.mellatra.nearbuymobile.databinding.LayoutInfolistOnboardingBinding) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared once the views are mapped; the root gets the binding's own tag through
        // setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.rlBackground);
        this.rlImages.setTag(null);
        setContainedBinding(this.rlInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value. 0x20 is a bit no
                // setter uses, and both masks tested in executeBindings (0x30 and 0x28) include
                // it, so a full invalidation rewrites every bound value.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so their views are also fully rewritten on the next
        // pass.
        rlBackground.invalidateAll();
        rlInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this one.
        if (rlBackground.hasPendingBindings()) {
            return true;
        }
        if (rlInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric variable id. An unknown id changes nothing and returns false,
        // so the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (47 == variableId) {
            setSplashScreenText((com.mellatra.nearbuymobile.feature.StaticStringModel.SplashScreen) variable);
        }
        else if (8 == variableId) {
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

    public void setSplashScreenText(@Nullable com.mellatra.nearbuymobile.feature.StaticStringModel.SplashScreen SplashScreenText) {
        this.mSplashScreenText = SplashScreenText;
    }
    public void setClickHandler(@Nullable com.mellatra.nearbuymobile.feature.onboarding.OnBoardingActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x8 falls in the 0x28 mask, so the next pass hands the handler to both included
            // bindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setBoardingScreen(@Nullable com.mellatra.nearbuymobile.feature.StaticStringModel.BoardingScreen BoardingScreen) {
        this.mBoardingScreen = BoardingScreen;
        synchronized(this) {
            // Bit 0x10 falls in the 0x30 mask, so the next pass rewrites the heading text and the
            // info list's boarding screen but not the click handlers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so their observers follow this screen's
        // lifecycle.
        rlBackground.setLifecycleOwner(lifecycleOwner);
        rlInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 and 1 are the two included bindings registered by the constructor; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRlBackground((com.mellatra.nearbuymobile.databinding.LayoutBgOnboardingBinding) object, fieldId);
            case 1 :
                return onChangeRlInfo((com.mellatra.nearbuymobile.databinding.LayoutInfolistOnboardingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlBackground(com.mellatra.nearbuymobile.databinding.LayoutBgOnboardingBinding RlBackground, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which asks the base class for a rebind;
        // other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlInfo(com.mellatra.nearbuymobile.databinding.LayoutInfolistOnboardingBinding RlInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a setter called during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatra.nearbuymobile.feature.onboarding.OnBoardingActivity.ClickHandler clickHandler = mClickHandler;
        java.lang.String boardingScreenImageTitleHeading = null;
        com.mellatra.nearbuymobile.feature.StaticStringModel.BoardingScreen boardingScreen = mBoardingScreen;

        // Example: after only setBoardingScreen the flags are 0x10. Because 0x10 & 0x30 is nonzero
        // this block runs, and because 0x10 & 0x28 is zero the handler block is skipped. A null
        // boarding screen writes null text.
        if ((dirtyFlags & 0x30L) != 0) {

                if (boardingScreen != null) {
                    // read boardingScreen.imageTitleHeading
                    boardingScreenImageTitleHeading = boardingScreen.imageTitleHeading;
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, boardingScreenImageTitleHeading);
            // The same boarding screen object goes to the info list binding, whose views are
            // updated by executeBindingsOn below.
            this.rlInfo.setBoardingScreen(boardingScreen);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.rlBackground.setClickHandler(clickHandler);
            this.rlInfo.setClickHandler(clickHandler);
        }
        // Runs on every pass whatever the flags, so values just pushed into the children reach
        // their views now.
        executeBindingsOn(rlBackground);
        executeBindingsOn(rlInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a LandingPageResponse to the landing header. The page title is shown upper-cased, the
 * header's timer is handed to the included timer layout, and a divider is shown or removed
 * depending on which header parts exist. The setter and the child-change callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits
 * under the lock, computes only what the set bits call for, writes the results to the views, then
 * runs the pending bindings of the three included layouts. The constructor calls invalidateAll so
 * the first pass binds everything.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatra.nearbuymobile.BR;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.LandingHeader;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.LandingPageResponse;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.ShareOptions;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.Timer;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class LayoutLandingHeaderBindingImpl extends LayoutLandingHeaderBinding {

    /**
     * Describes the three layouts included under binding slot 2 (layout_timer, layout_counter,
     * layout_share), which end up in slots 4, 5 and 6 of the ten-slot array that mapBindings
     * fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, new String[] {"layout_timer", "layout_counter", "layout_share"}, new int[] {4, 5, 6}, new int[] {com.mellatra.nearbuymobile.R.layout.layout_timer,com.mellatra.nearbuymobile.R.layout.layout_counter,com.mellatra.nearbuymobile.R.layout.layout_share});
        // Views found by id rather than by binding tag, each paired with the slot it is stored in.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.ll_parent, 7);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.cv_options, 8);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.white_divider, 9);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    public LayoutLandingHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the ten views and included bindings
        // in slot order; the private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutLandingHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields, one per included binding; onFieldChange
        // receives them as ids 0 to 2.
        super(bindingComponent, root, 3
            , (com.mellatra.nearbuymobile.databinding.LayoutCounterBinding) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.mellatra.nearbuymobile.databinding.LayoutShareBinding) bindings[6]
            , (com.mellatra.nearbuymobile.databinding.LayoutTimerBinding) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        // setContainedBinding links an included binding to this one so it is tracked through this
        // parent binding.
        setContainedBinding(this.counterLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.shareLayout);
        setContainedBinding(this.timeLayout);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so later lookups on that view find it.
        setRootTag(root);
        // Starts with a full invalidation so the first executeBindings computes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 0x10 alone makes executeBindings recompute every
                // expression, because each of its blocks tests the mask 0x18, which contains 0x10.
                mDirtyFlags = 0x10L;
        }
        // Included layouts keep their own dirty state, so each one is invalidated separately.
        timeLayout.invalidateAll();
        counterLayout.invalidateAll();
        shareLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when this binding or any of the three included ones has unapplied changes; the own
        // flags are read under the same lock the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timeLayout.hasPendingBindings()) {
            return true;
        }
        if (counterLayout.hasPendingBindings()) {
            return true;
        }
        if (shareLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 21, the id setLandingPageResponse notifies, is accepted; any other id returns
        // false so the caller knows the variable does not belong to this layout.
        boolean variableSet = true;
        if (21 == variableId) {
            setLandingPageResponse((com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.LandingPageResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLandingPageResponse(@Nullable com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.LandingPageResponse LandingPageResponse) {
        // The field is written before the flag is set under the lock, and executeBindings reads
        // the field after taking the flags, so a pass that sees bit 0x8 also sees the new
        // response.
        this.mLandingPageResponse = LandingPageResponse;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that the response property changed, then schedules a
        // rebind instead of binding immediately.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to every included binding so all of them observe with the same lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.timeLayout.setLifecycleOwner(lifecycleOwner);
        this.counterLayout.setLifecycleOwner(lifecycleOwner);
        this.shareLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field ids 0, 1 and 2 to the share, timer and counter bindings; returns
        // true only when a change set a dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeShareLayout((com.mellatra.nearbuymobile.databinding.LayoutShareBinding) object, fieldId);
            case 1 :
                return onChangeTimeLayout((com.mellatra.nearbuymobile.databinding.LayoutTimerBinding) object, fieldId);
            case 2 :
                return onChangeCounterLayout((com.mellatra.nearbuymobile.databinding.LayoutCounterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareLayout(com.mellatra.nearbuymobile.databinding.LayoutShareBinding ShareLayout, int fieldId) {
        // Only a whole-binding change (BR._all) marks the child dirty; other property ids from the
        // child return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeLayout(com.mellatra.nearbuymobile.databinding.LayoutTimerBinding TimeLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCounterLayout(com.mellatra.nearbuymobile.databinding.LayoutCounterBinding CounterLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: changes that arrive while this pass runs set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        LandingPageResponse landingPageResponse = mLandingPageResponse;
        // Derived values start at null, false or 0, so they can still be written when the response
        // or header is null.
        java.lang.String landingPageResponsePageTitleUpperCase = null;
        LandingHeader landingPageResponseHeader = null;
        java.lang.String landingPageResponsePageTitle = null;
        Timer landingPageResponseHeaderTimer = null;
        ArrayList<ShareOptions> landingPageResponseHeaderShareOptions = null;
        boolean landingPageResponseHeaderTimerNotNull = false;
        boolean landingPageResponseHeaderShareOptionsNotNull = false;
        boolean landingPageResponseHeaderCountersNotNull = false;
        boolean isNotNullOrEmpty = false;
        boolean shareDividerVisible = false;
        int tvTitleVisibility = 0;
        int mboundView3Visibility = 0;

        // 0x18 is the response flag (0x8) plus the full-invalidation flag (0x10); either one
        // recomputes everything below.
        if ((dirtyFlags & 0x18L) != 0) {

                // A null response leaves the header and title null, so the title turns invisible
                // and every header part counts as absent.
                if (landingPageResponse != null) {
                    // read landingPageResponse.header
                    landingPageResponseHeader = landingPageResponse.header;
                    // read landingPageResponse.pageTitle
                    landingPageResponsePageTitle = landingPageResponse.pageTitle;
                }
                if (landingPageResponseHeader != null) {
                    // read landingPageResponse.header.timer
                    landingPageResponseHeaderTimer = landingPageResponseHeader.timer;
                    // read landingPageResponse.header.shareOptions
                    landingPageResponseHeaderShareOptions = landingPageResponseHeader.shareOptions;
                }

                // read AppUtil.isNotNullOrEmpty(landingPageResponse.pageTitle)
                isNotNullOrEmpty = AppUtil.isNotNullOrEmpty(landingPageResponsePageTitle);
                // Bits 0x100/0x80 and 0x40/0x20 record which branch was taken, on the local copy
                // only, so the later blocks know what to compute.
                if(isNotNullOrEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read landingPageResponse.pageTitle.toUpperCase()
                landingPageResponsePageTitleUpperCase = ((landingPageResponsePageTitle) != (null) ? landingPageResponsePageTitle.toUpperCase() : null);
                landingPageResponseHeaderTimerNotNull = (landingPageResponseHeaderTimer) != (null);
                landingPageResponseHeaderShareOptionsNotNull = (landingPageResponseHeaderShareOptions) != (null);
                // INVISIBLE rather than GONE keeps the title's space in the layout when
                // AppUtil.isNotNullOrEmpty rejects the title.
                tvTitleVisibility = ((isNotNullOrEmpty) ? (View.VISIBLE) : (View.INVISIBLE));
                if(landingPageResponseHeaderTimerNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        // counters are only read when there is no timer
        if ((dirtyFlags & 0x20L) != 0) {
                // Reached only through bit 0x20, i.e. when the timer is null. When a timer exists,
                // the counters are never read and stay false; the divider result is the same
                // because the timer alone satisfies the OR.
                landingPageResponseHeaderCountersNotNull = ((landingPageResponseHeader != null) ? (landingPageResponseHeader.counters) : (null)) != (null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // (timer != null || counters != null) && shareOptions != null
                shareDividerVisible = (landingPageResponseHeaderTimerNotNull || landingPageResponseHeaderCountersNotNull) && landingPageResponseHeaderShareOptionsNotNull;
                if(shareDividerVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                mboundView3Visibility = ((shareDividerVisible) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x18L) != 0) {

                // The divider is hidden with GONE, unlike the title, so it takes no space when
                // hidden.
                this.mboundView3.setVisibility(mboundView3Visibility);
                // Only the timer layout receives data here; a null timer is passed through
                // unchanged.
                this.timeLayout.setTimer(landingPageResponseHeaderTimer);
                TextViewBindingAdapter.setText(this.tvTitle, landingPageResponsePageTitleUpperCase);
                this.tvTitle.setVisibility(tvTitleVisibility);
        }
        // Included bindings run on every pass, whatever flags were set, so their own pending
        // changes are applied together with this layout's.
        executeBindingsOn(timeLayout);
        executeBindingsOn(counterLayout);
        executeBindingsOn(shareLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareLayout
        flag 1 (0x2L): timeLayout
        flag 2 (0x4L): counterLayout
        flag 3 (0x8L): landingPageResponse
        flag 4 (0x10L): null
        flag 5 (0x20L): landingPageResponse.header.timer == null
        flag 6 (0x40L): landingPageResponse.header.timer != null
        flag 7 (0x80L): !AppUtil.isNotNullOrEmpty(landingPageResponse.pageTitle)
        flag 8 (0x100L): AppUtil.isNotNullOrEmpty(landingPageResponse.pageTitle)
        flag 9 (0x200L): share divider hidden
        flag 10 (0x400L): share divider shown
    flag mapping end*/
    //end
}

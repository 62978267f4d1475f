/*
 * Concrete binding for activity_storefront that resolves 18 view slots from the inflated tree,
 * wires five included layouts as child bindings and forwards lifecycle, invalidation and execution
 * to them. The static tables tell mapBindings where each include sits and which ID-tagged views
 * fill which slot, and the private constructor casts the slots into the base-class fields. One
 * long dirty mask records pending work: bits 0 to 4 are set when an included binding reports a
 * change, bit 5 marks a full invalidation, and executeBindings clears the mask and runs each
 * include. No variables are bound directly in this layout.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.CustomSwipeRefreshLayout;
import com.mellatra.nearbuymobile.view.NB_PinnedSectionListView;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class ActivityStorefrontBindingImpl extends ActivityStorefrontBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots cover the root at index 0, the two container views at 1 and 2, the five
        // includes at 3 to 7 and the ID-tagged views at 8 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Inside slot 1, the RelativeLayout rlParent, the names, slot numbers and layout resources
        // pair up by position, placing footer tabs in slot 3 and the no-internet screen in slot 7,
        // so the three arrays must keep the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_footer_tabs", "layout_no_internet_connection"},
            new int[] {3, 7},
            new int[] {R.layout.layout_footer_tabs,
                R.layout.layout_no_internet_connection});
        // Inside slot 2, the FrameLayout flRoot, the travel header, toolbar_sf_pal and
        // toolbar_sf_home includes take slots 4, 5 and 6.
        sIncludes.setIncludes(2, 
            new String[] {"layout_sf_travel_header", "toolbar_sf_pal", "toolbar_sf_home"},
            new int[] {4, 5, 6},
            new int[] {R.layout.layout_sf_travel_header,
                R.layout.toolbar_sf_pal,
                R.layout.toolbar_sf_home});
        // Each ID here is tied to a fixed slot that the constructor reads back; the raw numeric ID
        // mapped to slot 8 supplies progressBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298712, 8);
        sViewsWithIds.put(R.id.swipe_container, 9);
        sViewsWithIds.put(R.id.lv_storefront, 10);
        sViewsWithIds.put(R.id.ll_categories2, 11);
        sViewsWithIds.put(R.id.ll_categories, 12);
        sViewsWithIds.put(R.id.bubble_layout, 13);
        sViewsWithIds.put(R.id.bubble_text, 14);
        sViewsWithIds.put(R.id.fab, 15);
        sViewsWithIds.put(R.id.nav_view_storefront, 16);
        sViewsWithIds.put(R.id.nav_items_storefront, 17);
    }

    public ActivityStorefrontBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 18-entry array from the tables above before the private
        // constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityStorefrontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, one per include, matching onFieldChange's
        // cases 0 to 4; each slot is then cast to its field, for example slot 13 becomes
        // bubbleLayout and slot 0 becomes the DrawerLayout navigationDrawerStorefront.
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[13]
            , (NB_TextView) bindings[14]
            , (FloatingActionButton) bindings[15]
            , (FrameLayout) bindings[2]
            , (com.mellatra.nearbuymobile.databinding.LayoutFooterTabsBinding) bindings[3]
            , (com.mellatra.nearbuymobile.databinding.ToolbarSfHomeBinding) bindings[6]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[11]
            , (NB_PinnedSectionListView) bindings[10]
            , (RecyclerView) bindings[17]
            , (NavigationView) bindings[16]
            , (DrawerLayout) bindings[0]
            , (com.mellatra.nearbuymobile.databinding.LayoutNoInternetConnectionBinding) bindings[7]
            , (com.mellatra.nearbuymobile.databinding.ToolbarSfPalBinding) bindings[5]
            , (AppProgressBar) bindings[8]
            , (RelativeLayout) bindings[1]
            , (CustomSwipeRefreshLayout) bindings[9]
            , (com.mellatra.nearbuymobile.databinding.LayoutSfTravelHeaderBinding) bindings[4]
            );
        this.flRoot.setTag(null);
        // setContainedBinding links each include to this binding as its container, so the includes
        // take part in this binding's rebind passes.
        setContainedBinding(this.footerTabs);
        setContainedBinding(this.homeToolbar);
        this.navigationDrawerStorefront.setTag(null);
        setContainedBinding(this.noInternet);
        setContainedBinding(this.palHeader);
        this.rlParent.setTag(null);
        setContainedBinding(this.travelHeader);
        setRootTag(root);
        // This sets bit 5 and invalidates every include, so the first executeBindings pass runs
        // all five.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops bits 0 to 4, which is harmless because
                // executeBindings does the same work for any nonzero mask.
                mDirtyFlags = 0x20L;
        }
        footerTabs.invalidateAll();
        travelHeader.invalidateAll();
        palHeader.invalidateAll();
        homeToolbar.invalidateAll();
        noInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work exists if this mask is nonzero or any include has pending bindings; the
        // includes are checked in this order and the first true ends the search.
        if (footerTabs.hasPendingBindings()) {
            return true;
        }
        if (travelHeader.hasPendingBindings()) {
            return true;
        }
        if (palHeader.hasPendingBindings()) {
            return true;
        }
        if (homeToolbar.hasPendingBindings()) {
            return true;
        }
        if (noInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same lifecycle owner as this binding, so all of them observe
        // against one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        footerTabs.setLifecycleOwner(lifecycleOwner);
        travelHeader.setLifecycleOwner(lifecycleOwner);
        palHeader.setLifecycleOwner(lifecycleOwner);
        homeToolbar.setLifecycleOwner(lifecycleOwner);
        noInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the include that changed, and each case sets the bit of the same
        // number: 0 palHeader, 1 footerTabs, 2 noInternet, 3 travelHeader, 4 homeToolbar.
        switch (localFieldId) {
            case 0 :
                return onChangePalHeader((com.mellatra.nearbuymobile.databinding.ToolbarSfPalBinding) object, fieldId);
            case 1 :
                return onChangeFooterTabs((com.mellatra.nearbuymobile.databinding.LayoutFooterTabsBinding) object, fieldId);
            case 2 :
                return onChangeNoInternet((com.mellatra.nearbuymobile.databinding.LayoutNoInternetConnectionBinding) object, fieldId);
            case 3 :
                return onChangeTravelHeader((com.mellatra.nearbuymobile.databinding.LayoutSfTravelHeaderBinding) object, fieldId);
            case 4 :
                return onChangeHomeToolbar((com.mellatra.nearbuymobile.databinding.ToolbarSfHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePalHeader(com.mellatra.nearbuymobile.databinding.ToolbarSfPalBinding PalHeader, int fieldId) {
        // Only field ID 0 marks the bit; a palHeader change with fieldId 0 sets 0x1 and returns
        // true so a rebind is requested, while any other field ID returns false and changes
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterTabs(com.mellatra.nearbuymobile.databinding.LayoutFooterTabsBinding FooterTabs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoInternet(com.mellatra.nearbuymobile.databinding.LayoutNoInternetConnectionBinding NoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTravelHeader(com.mellatra.nearbuymobile.databinding.LayoutSfTravelHeaderBinding TravelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeToolbar(com.mellatra.nearbuymobile.databinding.ToolbarSfHomeBinding HomeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the includes run, so a change reported
            // while they execute sets fresh bits and schedules another pass rather than being
            // lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings within this pass, in this fixed
        // order.
        executeBindingsOn(footerTabs);
        executeBindingsOn(travelHeader);
        executeBindingsOn(palHeader);
        executeBindingsOn(homeToolbar);
        executeBindingsOn(noInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): palHeader
        flag 1 (0x2L): footerTabs
        flag 2 (0x4L): noInternet
        flag 3 (0x8L): travelHeader
        flag 4 (0x10L): homeToolbar
        flag 5 (0x20L): null
    flag mapping end*/
}

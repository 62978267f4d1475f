/*
 * Connects the inflated redemption-location layout to its binding fields and keeps one computed
 * view in step with a RedemptionLocation value. The constructor resolves every view into a slot
 * array through mapBindings, hands the slots to the superclass, registers the included header
 * binding and marks everything dirty. Setters and header change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * writes the street-address text and visibility. The header binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this one, so both refresh
 * together.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRedemptionLocationBindingImpl extends ActivityRedemptionLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots cover the root, one bound view, the included header and the seventeen
        // id-only views below. The header layout is included under the root (slot 0), and its
        // binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {2},
            new int[] {com.mellatra.nearbuymobile.R.layout.header});
        // Maps each view id to a fixed slot so mapBindings can store the view there. Slots 0 and 1
        // are absent because those views are found through the binding tags in the layout instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.fl_map_parent, 3);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.fl_map, 4);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.ll_direction, 5);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.ll_mol_popup, 6);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.llViewRootFooter, 7);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tv_mol_title, 8);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tv_mol_subtitle, 9);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tv_mol_deal_count, 10);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.ll_cta, 11);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tv_cta, 12);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tv_starting_price, 13);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.iv_mol_cross, 14);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.map_divider, 15);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.rl_address_distance, 16);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tv_address_rating, 17);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.ratingView, 18);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tv_cta_view_other_outlets, 19);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Resolves the views of an already inflated root into a 20-element array before delegating to
     * the private constructor.
     */
    public ActivityRedemptionLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRedemptionLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 reserves one observable local field, which is the header binding. The
        // superclass takes the slots in its own parameter order, not in slot order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.mellatra.nearbuymobile.databinding.HeaderBinding) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.mellatra.nearbuymobile.view.RatingView) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[12]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[19]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[17]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[10]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[13]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            );
        // Registering the header as a contained binding lets its changes reach onFieldChange as
        // local field 0.
        setContainedBinding(this.headerMap);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings relied on, leaving the
        // tags free for other use.
        this.rootLayout.setTag(null);
        this.tvStreetAddress.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass shows the initial address state even if
        // setRedemptionLocation is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x4, the invalidate-all bit. executeBindings tests the mask 0x6, which
        // includes this bit, so the address views refresh even without a location. Assigning
        // instead of OR-ing replaces earlier bits, which this full refresh covers.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        headerMap.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's own pending work counts too, because executeBindings runs the header as
        // part of this binding.
        if (headerMap.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the same variable id passed to notifyPropertyChanged below. Any other id is left
        // unset and reported with false, so the caller knows this binding has no such variable.
        if (39 == variableId) {
            setRedemptionLocation((com.mellatra.nearbuymobile.feature.discovery.dealdetail.RedemptionLocation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRedemptionLocation(@Nullable com.mellatra.nearbuymobile.feature.discovery.dealdetail.RedemptionLocation RedemptionLocation) {
        // A null location is accepted. executeBindings then writes null text and picks a
        // visibility from AppUtil.isNotNullOrEmpty(null).
        this.mRedemptionLocation = RedemptionLocation;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next executeBindings recomputes the
            // address text and visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        // The rebind is only requested here, so several setter calls in a row can be served by one
        // binding pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header follows the same lifecycle owner, so its observers start and stop
        // with this binding.
        headerMap.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding registered in the constructor. No other local field
        // exists, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderMap((com.mellatra.nearbuymobile.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderMap(com.mellatra.nearbuymobile.databinding.HeaderBinding HeaderMap, int fieldId) {
        // Only a field id of 0 marks the header dirty. It sets bit 0x1, which lies outside 0x6, so
        // the address views are not recomputed and only the header is executed again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside one lock means bits set by a setter while this
        // method runs survive for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String redemptionLocationAddressLine1 = null;
        boolean addressLine1NotNullOrEmpty = false;
        com.mellatra.nearbuymobile.feature.discovery.dealdetail.RedemptionLocation redemptionLocation = mRedemptionLocation;
        int tvStreetAddressAndroidVisibilityVISIBLETvStreetAddressAndroidVisibilityGONE = 0;

        // Mask 0x6 combines the location bit 0x2 and the invalidate-all bit 0x4. A header-only
        // change (0x1) skips this whole block.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null location, addressLine1 stays null, and that null is still passed to
                // AppUtil.isNotNullOrEmpty below.
                if (redemptionLocation != null) {
                    // read redemptionLocation.addressLine1
                    redemptionLocationAddressLine1 = redemptionLocation.addressLine1;
                }


                // read AppUtil.isNotNullOrEmpty(redemptionLocation.addressLine1)
                addressLine1NotNullOrEmpty = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(redemptionLocationAddressLine1);
            // The branch bits are set only on the local copy and record the chosen case. For
            // example, when AppUtil.isNotNullOrEmpty returns false, bit 0x8 is added and the view
            // gets View.GONE; when it returns true, bit 0x10 is added and the view gets
            // View.VISIBLE.
            if((dirtyFlags & 0x6L) != 0) {
                if(addressLine1NotNullOrEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read AppUtil.isNotNullOrEmpty(redemptionLocation.addressLine1) ? View.VISIBLE : View.GONE
                tvStreetAddressAndroidVisibilityVISIBLETvStreetAddressAndroidVisibilityGONE = ((addressLine1NotNullOrEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both writes come from the same snapshot, so the visibility always matches the text
            // that was just set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStreetAddress, redemptionLocationAddressLine1);
            this.tvStreetAddress.setVisibility(tvStreetAddressAndroidVisibilityVISIBLETvStreetAddressAndroidVisibilityGONE);
        }
        // The header binding is executed on every pass, after the local views.
        executeBindingsOn(headerMap);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerMap
        flag 1 (0x2L): redemptionLocation
        flag 2 (0x4L): null
        flag 3 (0x8L): redemptionLocation.addressLine1 empty, View.GONE
        flag 4 (0x10L): redemptionLocation.addressLine1 present, View.VISIBLE
    flag mapping end*/
}

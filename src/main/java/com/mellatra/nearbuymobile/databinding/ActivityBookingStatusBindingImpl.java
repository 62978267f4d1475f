/*
 * Fills the booking-status binding by mapping its layout into ten slots: the root RelativeLayout
 * in slot 0, the included header binding in slot 1 and eight views in slots 2 to 9. Unlike the
 * details screen, it treats the header as observed local field 0, so a header change reported with
 * field id 0 sets dirty bit 0x1. invalidateAll uses bit 0x2. executeBindings only runs the
 * header's bindings, because no own views receive values.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class ActivityBookingStatusBindingImpl extends ActivityBookingStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized 10 to match the bindings array. The root view in slot 0
        // includes the "header" layout, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {R.layout.header});
        // The views used directly are placed in slots 2 to 9 by id. The constructor casts each
        // slot to the type at the matching parameter position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sectionRecyclerView, 2);
        sViewsWithIds.put(R.id.rl_footer, 3);
        sViewsWithIds.put(R.id.offerSummaryFooterCard, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
        sViewsWithIds.put(R.id.tv_footer_info, 6);
        sViewsWithIds.put(R.id.ll_status_layout, 7);
        sViewsWithIds.put(R.id.iv_status_icon, 8);
        sViewsWithIds.put(R.id.tv_status_text, 9);
    }

    public ActivityBookingStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBookingStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0, which onFieldChange maps to the
        // header.
        super(bindingComponent, root, 1
            , (com.mellatra.nearbuymobile.databinding.HeaderBinding) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
            );
        // Makes the header a contained binding of this one, so its pending bindings run inside
        // this binding's pass.
        setContainedBinding(this.header);
        // Only the root RelativeLayout has its tag cleared; it is the one view in slots 0 to 9
        // that is a plain view.
        this.llParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. The header is also invalidated so its own views
                // are rebound.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here.
        if (header.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field id 0 is the header, matching the local field count of 1 passed to the
            // parent.
            case 0 :
                return onChangeHeader((com.mellatra.nearbuymobile.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true, which signals that a rebind is needed. Any
     * other field id returns false and leaves the bits unchanged.
     */
    private boolean onChangeHeader(com.mellatra.nearbuymobile.databinding.HeaderBinding Header, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // All bits are cleared at once, because no view of this binding depends on them. The only
        // work left is running the header's bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the redemption-location list layout, which has no data expressions, so its work is
 * locating views and driving the included header binding. The constructor fills a six-slot array,
 * hands the four id views to the superclass, keeps the header binding in its own field and
 * invalidates. Each binding pass clears the dirty flags and then executes the header. Pending
 * state is therefore the header's pending state plus the single local flag.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRedemptionLocationListBindingImpl extends ActivityRedemptionLocationListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the header layout included under the root with its binding in
        // slot 1, and four id-only views in slots 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {com.mellatra.nearbuymobile.R.layout.header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.fl_map_parent, 2);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.fl_map, 3);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.ll_direction, 4);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.lv_map_location_list, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.mellatra.nearbuymobile.databinding.HeaderBinding headerMap;

    public ActivityRedemptionLocationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRedemptionLocationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so header changes never arrive through onFieldChange. The header is
        // refreshed when this binding executes.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ListView) bindings[5]
            );
        // The header is kept here because the abstract superclass declares no field for it.
        // Registering it as contained ties it to this binding's rebinding.
        this.headerMap = (com.mellatra.nearbuymobile.databinding.HeaderBinding) bindings[1];
        setContainedBinding(this.headerMap);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag drops the binding marker that mapBindings used.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Assigning it marks this binding dirty, and the header is
                // invalidated separately.
                mDirtyFlags = 0x1L;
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
        // Pending header work counts as well, since executeBindings runs the header.
        if (headerMap.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerMap.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing local is bound, so the pass only clears the flags and then runs the header.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerMap);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerMap
    flag mapping end*/
}

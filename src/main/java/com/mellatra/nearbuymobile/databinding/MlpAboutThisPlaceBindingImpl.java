/*
 * Implements the mlp_about_this_place binding the data-binding runtime builds. A static table maps
 * each child view ID to a slot in the array mapBindings fills, and the constructor hands those
 * slots to the base class's fields. A long of dirty flags, guarded by synchronized(this), tracks
 * pending work: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. setVariable routes one variable ID to setSection.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MlpAboutThisPlaceBindingImpl extends MlpAboutThisPlaceBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to array slots 1 to 6; slot 0 is the root, so mapBindings is asked for 7
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tv_heading, 1);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.rv_items, 2);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.footer, 3);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.fav_section, 4);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.fav_icon, 5);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.fav_text, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public MlpAboutThisPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and returns the views found for the mapped IDs,
        // indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MlpAboutThisPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange always returns false. The
        // slots go in the base constructor's order, for example slot 5 to favIcon and slot 1 to
        // tvHeading.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            );
        // Slot 0 holds the root card; clearing its tag removes the layout tag once the root has
        // been mapped.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on the binding so the flags are not updated and read on different threads at once.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this one variable ID is accepted; a value that is not an MLPSection throws
        // ClassCastException in the cast.
        if (43 == variableId) {
            setSection((com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection) variable);
        }
        else {
            // A false result tells the caller that this layout has no variable with that ID.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection Section) {
        // Stores the section only; it does not touch mDirtyFlags or request a rebind.
        this.mSection = Section;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false after the rebind.
            mDirtyFlags = 0;
        }
    }
}

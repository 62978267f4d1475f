/*
 * Concrete binding for parallel_bullets_layout. The constructor maps the root LinearLayout and
 * three children found by id into a four-slot array, assigns them to the parent's fields,
 * registers the binding on the root and schedules a rebind. setVariable sends variable id 43 to
 * setSection and refuses any other id, and setSection only records the MLPSection. mDirtyFlags
 * tracks pending work under the instance lock.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection;

public class ParallelBulletsLayoutBindingImpl extends ParallelBulletsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 hold title, bullet_section and description; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.bullet_section, 2);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.description, 3);
    }
    /**
     * The root view, kept here because the parent class has no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 marks everything dirty until the constructor's invalidateAll writes 0x2.
     */
    private long mDirtyFlags = -1;
    public ParallelBulletsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ParallelBulletsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Per the id table, bulletSection comes from bindings[2], description from bindings[3] and
        // title from bindings[1].
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value here makes hasPendingBindings report true until
                // executeBindings runs.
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
        // Returns true only on a match. For example, setVariable(43, section) stores the section
        // and returns true, while any other id returns false and leaves mSection unchanged.
        boolean variableSet = true;
        // 43 is the binding variable id of "section"
        if (43 == variableId) {
            setSection((MLPSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable MLPSection Section) {
        // Only records the reference; mDirtyFlags and the views are left as they are.
        this.mSection = Section;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step here.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for the option extra info item: it pulls five views out of the inflated tree
 * and hands them to the parent constructor, and it has no variables or expressions. The root is
 * located by its tag in slot 0, and the icon, title, CTA and separator by id. The constructor ends
 * by marking the binding dirty and requesting a rebind, and executeBindings only resets the dirty
 * flag.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class OsOptionExtraInfoItemBindingImpl extends OsOptionExtraInfoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id-to-slot table that mapBindings uses to place views that are found by id rather than
     * by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slots must match the casts below: ivIcon 1, tvTitle 2, tvCta 3, viewSeperator 4.
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvCta, 3);
        sViewsWithIds.put(R.id.viewSeperator, 4);
    }

    public OsOptionExtraInfoItemBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots, the root in slot 0 and the four mapped ids in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OsOptionExtraInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is alphabetical in the parent, so slot 0 for the root appears second and
        // tvCta (slot 3) precedes tvTitle (slot 2).
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (NB_TextView) bindings[3]
            , (NB_TextView) bindings[2]
            , (ImageView) bindings[4]
            );
        // Removes the mapping tag from the root once it is captured.
        this.rlViewRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any variable id is answered with true and the argument is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag without touching any view, since no values are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for container_ttr. It maps the root and two text views out of the inflated tree
 * and tracks whether a rebind is pending. The constructor reads three slots from mapBindings and
 * passes them to the parent in its parameter order. It then sets a dirty bit, which
 * executeBindings later clears without touching any view, since no variables exist.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class ContainerTtrBindingImpl extends ContainerTtrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // txt_ttr takes slot 1 and cta_ttr slot 2, after the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_ttr, 1);
        sViewsWithIds.put(R.id.cta_ttr, 2);
    }

    public ContainerTtrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, txt_ttr and cta_ttr.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContainerTtrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are swapped on purpose to fit the parent's parameter order: ctaTtr reads
        // bindings[2] and txtTtr reads bindings[1].
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (NB_TextView) bindings[2]
            , (NB_TextView) bindings[1]
            );
        // Clears the root's tag before setRootTag records this binding there.
        this.containerTtr.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty with a single bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial all-ones value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the only work, because no expressions are bound to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the empty-result layout. The constructor collects the root and five
 * children found by id into a six-slot array, casts each slot to its view type and hands them to
 * the parent, then marks the binding dirty and schedules a rebind. With no variables or observed
 * fields, executeBindings only resets the dirty flag and hasPendingBindings reports whether that
 * has happened yet.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class LayoutResultEmptyBindingImpl extends LayoutResultEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.emptyViewImage, 1);
        sViewsWithIds.put(R.id.noDealResultTitle, 2);
        sViewsWithIds.put(R.id.noDealResultMsg1, 3);
        sViewsWithIds.put(R.id.noDealResultMsg2, 4);
        sViewsWithIds.put(R.id.noDealResultCta, 5);
    }

    public LayoutResultEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids; for example noDealResultCta is put in slot 5 and
        // later cast to NB_TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutResultEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order differs from slot order: slot 5 (the call to action) is passed
        // third, slots 3 and 4 follow, and slot 2 (the title) comes last; a mismatch here would
        // bind the wrong text view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (NB_TextView) bindings[5]
            , (NB_TextView) bindings[3]
            , (NB_TextView) bindings[4]
            , (NB_TextView) bindings[2]
            );
        // noDealLayout is the root, so this clears the root's tag; setRootTag then stores this
        // binding on it.
        this.noDealLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; setting it makes hasPendingBindings true until the
                // next executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing the value and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in this layout is bound to data, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Supplies the concrete binding for the omnipresent promos layout, which only locates views.
 * mapBindings fills a nine-slot array using the id table, and the constructor passes those slots
 * to the superclass in its parameter order. The layout has no variables or expressions, so the
 * dirty mask only records whether the first pass is pending. executeBindings just clears it.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class LayoutOmnipresentPromosBindingImpl extends LayoutOmnipresentPromosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each number is the slot index used in the constructor casts, so for example slot 7
        // becomes expListView and slot 1 parentHorizontal; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.parentHorizontal, 1);
        sViewsWithIds.put(2131297949, 2);
        sViewsWithIds.put(R.id.tvHorizontalHeaderTitle, 3);
        sViewsWithIds.put(R.id.tvHorizontalHeaderSubTitle, 4);
        sViewsWithIds.put(2131298735, 5);
        sViewsWithIds.put(R.id.parentVertical, 6);
        sViewsWithIds.put(R.id.expListView, 7);
        sViewsWithIds.put(2131300336, 8);
    }

    private long mDirtyFlags = -1L;
    public LayoutOmnipresentPromosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutOmnipresentPromosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mellatra.nearbuymobile.view.NB_ExpandedListView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // Clears the tag on the root view held in slot 0.
        this.root.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This layout has no bound expressions; only the dirty state is cleared.
        synchronized(this) {
            // Nothing is computed; zeroing the mask is what makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}

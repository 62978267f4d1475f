/*
 * Implements the footer item's binding by mapping four views out of the inflated tree and
 * accepting an ItemModel through setVariable or setItemData. The slot order is fixed: root 0,
 * divider 1, title 2, arrow 3. No view reads the item, so executeBindings only resets the dirty
 * flags.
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

import com.appsflyer.R;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class NewFooterItemBindingImpl extends NewFooterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids are given slots 1 to 3; the root takes slot 0 and has no entry, which is why
        // mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.divider, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.iv_right_arrow, 3);
    }

    public NewFooterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewFooterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (NB_TextView) bindings[2]
            );
        // llLayout is slot 0, the root, so its tag is cleared after mapping.
        this.llLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single variable would use bit 0x1, so 0x2 is the bit above it and marks the
                // whole binding dirty.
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
        boolean variableSet = true;
        // 19 selects itemData; any other id returns false to report that this binding does not
        // handle it.
        if (19 == variableId) {
            setItemData((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the item; it sets no dirty bit and requests no rebind.
     */
    public void setItemData(@Nullable ItemModel ItemData) {
        this.mItemData = ItemData;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All bits are set as soon as field initializers run; the constructor's invalidateAll then
     * replaces this value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

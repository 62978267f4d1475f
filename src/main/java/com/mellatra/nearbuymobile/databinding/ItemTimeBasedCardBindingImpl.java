/*
 * Data binding for the time-based card layout. A static table places nine view ids at slots 1 to
 * 9. The constructor maps the layout into a ten-slot view array and passes each slot to the
 * parent's typed fields. A long bit field tracks whether a rebind is pending: invalidateAll marks
 * the binding dirty and asks for a rebind, and executeBindings later clears the flags. The
 * itemData variable can be set through setVariable or setItemData.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;

public class ItemTimeBasedCardBindingImpl extends ItemTimeBasedCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvContainer, 1);
        sViewsWithIds.put(R.id.ivBackground, 2);
        sViewsWithIds.put(R.id.llMainLayout, 3);
        sViewsWithIds.put(R.id.ivLeftIcon, 4);
        sViewsWithIds.put(2131299491, 5);
        sViewsWithIds.put(R.id.tvTimeAndDistance, 6);
        sViewsWithIds.put(R.id.tvSubText, 7);
        sViewsWithIds.put(R.id.ivRightIcon, 8);
        sViewsWithIds.put(2131296983, 9);
    }

    /**
     * Starts with every bit set, so the binding counts as dirty even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemTimeBasedCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the array length: slot 0 for the root plus the nine ids in
        // sViewsWithIds. An id added to that table needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemTimeBasedCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.view.View) bindings[9]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
        );
        // The root's tag is cleared once mapBindings has read it. setRootTag then records this
        // binding on the root view so the library can find it from the view.
        this.timeCardContainer.setTag(null);
        setRootTag(root);
        // Starts the first bind pass, and hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19 is the generated id of the itemData variable
        if (19 == variableId) {
            setItemData((ItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemData(@Nullable ItemModel ItemData) {
        this.mItemData = ItemData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing every flag under the same lock that invalidateAll uses is what makes
        // hasPendingBindings return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

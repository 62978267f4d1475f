/*
 * Maps the inflated views into fields, tracks pending work in mDirtyFlags and, on each rebind,
 * writes the Category's displayName into ivCatText. Bit 1 marks a new Category from setCategory
 * and bit 2 marks a full refresh from invalidateAll. executeBindings copies and clears both bits
 * under the object lock, so a change made during a pass sets them again for the next pass.
 * requestRebind schedules that pass.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.Category;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class ItemCategoryExpandedViewBindingImpl extends ItemCategoryExpandedViewBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the first
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // The image takes slot 2 by its id alone; mapBindings fills slots 0 and 1 with the root
        // and the text view, which gives the array of 3 used below.
        sViewsWithIds.put(R.id.iv_cat_image, 2);
    }

    public ItemCategoryExpandedViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCategoryExpandedViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (NB_TextView) bindings[1]);
        // Clears the tags on the expression-bound views once they have been mapped into the array.
        this.ivCatText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first executeBindings writes the text even if no Category has arrived
        // yet.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the same id that setCategory passes to notifyPropertyChanged; any other id leaves
        // the binding untouched and returns false.
        if (7 == variableId) {
            setCategory((Category) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategory(@Nullable Category Category) {
        this.mCategory = Category;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String catDislayName = null;
        Category category = this.mCategory;
        // Example: after construction the flags are 2, and 2 & 3 is nonzero, so the text is set;
        // with a null Category the text is set to null, which clears the view.
        long dirtyFlags2 = dirtyFlags & 3;
        if (dirtyFlags2 != 0 && category != null) {
            catDislayName = category.displayName;
        }
        if (dirtyFlags2 != 0) {
            TextViewBindingAdapter.setText(this.ivCatText, catDislayName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and no field change triggers a
        // rebind.
        return false;
    }
}

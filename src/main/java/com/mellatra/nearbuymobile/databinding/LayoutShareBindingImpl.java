/*
 * Concrete binding for the share layout that only wires its views; it has no variables or
 * expressions. The constructor fills five slots, clears the root's tag and schedules a pass with
 * invalidateAll. executeBindings merely clears the single dirty bit, so hasPendingBindings returns
 * false after the first pass.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class LayoutShareBindingImpl extends LayoutShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title and the three cards are all found by resource id, in slots 1 to 4; slot 0, the
        // root, comes from its tag.
        sViewsWithIds.put(R.id.tv_share_title, 1);
        sViewsWithIds.put(R.id.cv_facebook, 2);
        sViewsWithIds.put(R.id.cv_twitter, 3);
        sViewsWithIds.put(R.id.cv_whatsapp, 4);
    }

    public LayoutShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root row plus the four children mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor arguments reorder the slots: the cards in slots 2 to 4 come first, then
        // the root from slot 0 as llShare, then the title from slot 1.
        super(bindingComponent, root, 0
            , (CardView) bindings[2]
            , (CardView) bindings[3]
            , (CardView) bindings[4]
            , (LinearLayout) bindings[0]
            , (NB_TextView) bindings[1]
            );
        // The root's lookup tag is cleared, and setRootTag then records this binding on the root
        // view.
        this.llShare.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so this simply marks the binding dirty until the next
                // pass clears it.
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
        // No variables exist; any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock is the whole pass, since no view
            // depends on data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

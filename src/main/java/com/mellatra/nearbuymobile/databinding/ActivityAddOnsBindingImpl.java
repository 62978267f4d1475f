/*
 * Binds the add-ons screen layout to a DealOption and copies its addonHeaderText into the one
 * header text view this class holds itself, while the superclass receives the other views.
 * mapBindings fills a nine-slot array using sViewsWithIds, and the constructor hands slots 0 and 2
 * to 8 to the superclass. Setting the deal option marks bit 0x1 in mDirtyFlags and requests a
 * rebind, and invalidateAll marks bit 0x2. executeBindings then reads and clears those bits under
 * the object lock and rewrites the header text when either bit is set.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class ActivityAddOnsBindingImpl extends ActivityAddOnsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each layout id maps to its slot in the bindings array; slots 0 and 1 have no entry here,
        // so mapBindings does not locate them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_fixed_container, 2);
        sViewsWithIds.put(R.id.tv_label, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
        sViewsWithIds.put(R.id.ll_root, 7);
        sViewsWithIds.put(R.id.lv_addOns, 8);
    }
    // views
    @NonNull
    private final com.mellatra.nearbuymobile.view.NB_TextView tvAddonHeader;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which no setter uses, so a full rebind still passes the 0x3
                // mask in executeBindings.
                mDirtyFlags = 2;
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

    public ActivityAddOnsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the slot count: the root at 0, the header at 1 and the seven id-mapped views at
        // 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddOnsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.mellatra.nearbuymobile.view.NB_ExpandedListView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            );
        this.tvAddonHeader = (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1];
        this.tvAddonHeader.setTag(null);
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass set the header text even before a deal option is
        // supplied, in which case the text is null.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the same variable id that setDealOption passes to notifyPropertyChanged; any other
        // id stores nothing and returns false.
        if (11 == variableId) {
            setDealOption((com.mellatra.nearbuymobile.model.DealOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDealOption(@Nullable com.mellatra.nearbuymobile.model.DealOption DealOption) {
        // Only the dirty bit is written under the lock; the field itself is assigned outside it.
        this.mDealOption = DealOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setDealOption call made while bindings
            // run sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declaration
        java.lang.String dealOptionAddonHeaderText = null;
        // variable declaration
        com.mellatra.nearbuymobile.model.DealOption dealOption = mDealOption;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null deal option leaves the text null, so the header is cleared rather than
                // left unchanged.
                if (dealOption != null) {
                    // read dealOption.addonHeaderText
                    dealOptionAddonHeaderText = dealOption.addonHeaderText;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after invalidateAll the flags are 2, and 2 & 3 is 2, so the text is set
            // even though no deal option changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddonHeader, dealOptionAddonHeaderText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dealOption
        flag 1 (0x2L): null
    flag mapping end*/
}

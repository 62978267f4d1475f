/*
 * Concrete binding for mlp_mol_section: it resolves the root LinearLayout and eighteen child views
 * into a nineteen-slot array and drives one view, viewMarginBottom, from the section. setSection
 * stores the section, sets dirty bit 0x1, notifies property id 43 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings then takes and clears the flags under the
 * lock on this. When either bit is set, it shows or hides viewMarginBottom according to
 * section.isLastItem.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class MlpMolSectionBindingImpl extends MlpMolSectionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Slots 2 to 18 come from these ID lookups. Slot 1 is not listed, so that view,
        // viewMarginBottom, is found by its layout tag, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_space_top, 2);
        sViewsWithIds.put(2131298142, 3);
        sViewsWithIds.put(2131298361, 4);
        sViewsWithIds.put(2131296860, 5);
        sViewsWithIds.put(2131299122, 6);
        sViewsWithIds.put(2131299988, 7);
        sViewsWithIds.put(2131298360, 8);
        sViewsWithIds.put(2131298112, 9);
        sViewsWithIds.put(R.id.barrier20, 10);
        sViewsWithIds.put(2131298821, 11);
        sViewsWithIds.put(2131298823, 12);
        sViewsWithIds.put(2131298824, 13);
        sViewsWithIds.put(2131298825, 14);
        sViewsWithIds.put(2131298376, 15);
        sViewsWithIds.put(R.id.reservationBarrier, 16);
        sViewsWithIds.put(R.id.view_space, 17);
        sViewsWithIds.put(2131300346, 18);
    }

    public MlpMolSectionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: slot 0 for the root, slot 1 for the tagged view and seventeen mapped
        // IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private MlpMolSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: for example, slot 5 becomes cvCta and
        // slot 4 becomes molSection. A change to sViewsWithIds must be mirrored here.
        super(bindingComponent, root, 0, (Barrier)bindings[10], (CardView)bindings[5], (FlexboxLayout)bindings[9], (LinearLayout)bindings[3], (NB_TextView)bindings[8], (ConstraintLayout)bindings[4], (NB_TextView)bindings[15], (ConstraintLayout)bindings[11], (Barrier)bindings[16], (ImageView)bindings[12], (ImageView)bindings[14], (NB_TextView)bindings[13], (ShimmerFrameLayout)bindings[6], (NB_TextView)bindings[7], (View)bindings[18], (View)bindings[1], (LinearLayout)bindings[17], (View)bindings[2]);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.viewMarginBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing 2 drops any earlier bits and marks a full refresh, so the first
            // executeBindings applies the margin visibility even if setSection was never called.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means a setSection arriving during
        // binding sets its bit afresh and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MLPSection section = this.mSection;
        // Bit 0x1 comes from setSection and 0x2 from invalidateAll; either one means the section
        // must be applied.
        long sectionChanged = dirtyFlags & 0x3L;
        int visibility = 0;
        if (sectionChanged != 0L) {
            boolean isLastItem;
            // A null section counts as not last, so viewMarginBottom ends up hidden.
            if (section != null) {
                isLastItem = section.isLastItem;
            } else {
                isLastItem = false;
            }
            // The 0x8 or 0x4 bit is added only to the local copy, after mDirtyFlags was cleared,
            // and does not affect the 0x3 test below.
            if (sectionChanged != 0L)
                dirtyFlags |= isLastItem ? 8L : 4L;
            // the bottom margin is only shown for the last section
            if (!isLastItem)
                visibility = 8;
        }
        // Example: after setSection with isLastItem true, dirtyFlags is 0x9, the test passes and
        // visibility stays 0 (View.VISIBLE). With isLastItem false it becomes 8 (View.GONE). With
        // neither low bit set, the view is left untouched.
        if ((dirtyFlags & 0x3L) != 0L)
            this.viewMarginBottom.setVisibility(visibility);
    }

    @Override
    public void setSection(@Nullable MLPSection section) {
        this.mSection = section;
        // The bit is set under the same lock executeBindings uses, so the two never interleave on
        // mDirtyFlags.
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean bool = true;
        // Only id 43, the same id passed to notifyPropertyChanged, is accepted; any other id
        // returns false.
        if (43 == variableId) {
            setSection((MLPSection)variable);
            return bool;
        }
        bool = false;
        return bool;
    }
}

/*
 * Concrete binding for mlp_gallery_layout. The constructor maps the root LinearLayout and five
 * ID-bearing children into a six-slot array and hands them to the abstract base. Binding state is
 * a dirty-flag word guarded by synchronizing on this: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it and writes nothing to the views. setVariable routes id 43 to
 * setSection, which only stores the section.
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
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class MlpGalleryLayoutBindingImpl extends MlpGalleryLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each child view ID to its slot in the bindings array. Slot 0 is left for the root,
        // so these five entries fill slots 1 to 5 of the six passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img1, 1);
        sViewsWithIds.put(R.id.img2, 2);
        sViewsWithIds.put(R.id.img3, 3);
        sViewsWithIds.put(R.id.fl_overLay, 4);
        sViewsWithIds.put(R.id.image_count_text, 5);
    }

    public MlpGalleryLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * localFieldCount is 0 because no observable field is tracked, which matches onFieldChange
     * always returning false. The root's tag is cleared and then replaced by setRootTag, so the
     * library can find this binding from the view.
     */
    private MlpGalleryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View)bindings[4], (NB_TextView)bindings[5], (ImageView)bindings[1], (ImageView)bindings[2], (ImageView)bindings[3]);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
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
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    /**
     * Stores the section only: no dirty bit is set, no rebind is requested, and executeBindings
     * reads nothing from it.
     */
    @Override
    public void setSection(@Nullable MLPSection section) {
        this.mSection = section;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for id 43, so the caller learns the variable was accepted; any other
        // id returns false and leaves the binding unchanged.
        boolean bool = true;
        if (43 == variableId) {
            setSection((MLPSection)variable);
            return bool;
        }
        bool = false;
        return bool;
    }
}

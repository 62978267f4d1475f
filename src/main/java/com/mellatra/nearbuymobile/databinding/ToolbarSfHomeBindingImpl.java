/*
 * Concrete toolbar_sf_home binding. Its static table assigns fourteen view ids to slots 1 to 14 of
 * the array mapBindings builds, with slot 0 holding the AppBarLayout root, and the private
 * constructor casts each slot into the matching base-class field. The class evaluates no
 * expressions. Its only mutable state is mDirtyFlags, set by invalidateAll and cleared by
 * executeBindings under the instance lock, and that flag is what hasPendingBindings reports.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.WaveDrawable;

public class ToolbarSfHomeBindingImpl extends ToolbarSfHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        // Some entries use numeric resource ids instead of R.id constants; what matters is the
        // slot each maps to, since the constructor reads views by slot number.
        sViewsWithIds.put(2131299912, 2);
        sViewsWithIds.put(R.id.lhs_panel, 3);
        sViewsWithIds.put(2131298061, 4);
        sViewsWithIds.put(2131299851, 5);
        sViewsWithIds.put(2131299850, 6);
        sViewsWithIds.put(R.id.iv_nb_logo, 7);
        sViewsWithIds.put(2131298881, 8);
        sViewsWithIds.put(2131297650, 9);
        sViewsWithIds.put(R.id.iv_notification_dot, 10);
        sViewsWithIds.put(R.id.badge_icon, 11);
        sViewsWithIds.put(R.id.iv_badge_dot, 12);
        sViewsWithIds.put(2131299532, 13);
        sViewsWithIds.put(2131297784, 14);
    }

    public ToolbarSfHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the fourteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ToolbarSfHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field mapping, e.g. bindings[11] is the badge_icon view cast to WaveDrawable and
        // bindings[2] fills tvLocationHeaderTitle; a slot number changed in the static table must
        // change here too.
        super(bindingComponent, root, 0
            , (WaveDrawable) bindings[11]
            , (AppBarLayout) bindings[0]
            , (ImageView) bindings[12]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[10]
            , (ImageView) bindings[9]
            , (ImageView) bindings[14]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[8]
            , (Toolbar) bindings[1]
            , (NB_TextView) bindings[6]
            , (NB_TextView) bindings[5]
            , (NB_TextView) bindings[2]
            , (NB_TextView) bindings[13]
            );
        // Clears the root's layout tag before setRootTag records this binding on it.
        this.homeAppBarLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding pending, so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a concurrent invalidateAll is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it; this class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered to trigger this.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole binding pass here; no view property is set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start value is narrowed to 0x1 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for promo_item: the constructor collects the layout's ten view slots in one
 * pass, casts them into the parent's fields and keeps the root LinearLayout in a private field.
 * The layout has no binding variables, so setVariable checks no id and executeBindings only clears
 * the dirty word. invalidateAll, hasPendingBindings and executeBindings all read or write that
 * word under this object's lock.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class PromoItemBindingImpl extends PromoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 9; slot 0 is left for the root view, which is why mapBindings is
        // asked for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeader, 1);
        sViewsWithIds.put(R.id.llMainLayout, 2);
        sViewsWithIds.put(R.id.main_constraintLayout, 3);
        sViewsWithIds.put(R.id.promoTitle, 4);
        sViewsWithIds.put(R.id.promoCode, 5);
        sViewsWithIds.put(R.id.cvPromoApplyCTA, 6);
        sViewsWithIds.put(R.id.promoApplyCTA, 7);
        sViewsWithIds.put(R.id.promoSubtitle, 8);
        sViewsWithIds.put(R.id.viewFooter, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PromoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PromoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, e.g. cvPromoApplyCTA is the first view argument
        // but comes from slot 6, and tvHeader comes from slot 1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        // The root is kept as mboundView0 and its lookup tag cleared before setRootTag ties this
        // binding to the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag set here; any nonzero value makes hasPendingBindings return
            // true until executeBindings runs.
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
        // No id is checked, so the result is true for any variableId and the variable itself is
        // ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is replaced by 0x1 when the constructor calls invalidateAll,
     * because this initializer runs before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the item_op_header layout and exposes its single tvHeader text view. The static factories
 * inflate or attach the layout through ViewDataBinding, using either the default component or one
 * passed in. The concrete subclass supplies the view reference, and no bound variables are
 * declared.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemOpHeaderBinding extends ViewDataBinding {
    public final NB_TextView tvHeader;

    /**
     * The subclass passes 0 as the local field count, since it observes nothing.
     */
    protected ItemOpHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, NB_TextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHeader = tvHeader;
    }

    /**
     * attachToRoot true adds the inflated root to root. With false, adding it is left to the
     * caller.
     */
    public static ItemOpHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOpHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemOpHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_op_header, root, attachToRoot, component);
    }

    /**
     * Uses no parent and attaches nothing.
     */
    public static ItemOpHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOpHeaderBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemOpHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_op_header, null, false, component);
    }

    /**
     * Binds an existing view of this layout instead of inflating a new one.
     */
    public static ItemOpHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOpHeaderBinding bind(View view, Object component) {
        return (ItemOpHeaderBinding) bind(component, view, R.layout.item_op_header);
    }
}

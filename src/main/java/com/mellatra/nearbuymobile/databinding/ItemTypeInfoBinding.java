/*
 * Declares the typed view fields for the item_type_info layout and the static entry points that
 * either inflate it or attach to a view that already exists. Each entry point ends in the data
 * binding library, which creates the concrete binding for the layout id. The overloads without a
 * component pass DataBindingUtil's default component, so they behave the same as passing it
 * explicitly.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemTypeInfoBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final NB_TextView tvTitle;

    /**
     * Called by the concrete class with views it has already looked up; the fields are final, so
     * these references are fixed for the life of the binding.
     */
    protected ItemTypeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider, ImageView ivIcon, NB_TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * returned view itself.
     */
    @NonNull
    public static ItemTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTypeInfoBinding>inflateInternal(inflater, R.layout.item_type_info, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so layout parameters on the XML root are not resolved until the
     * caller adds the view somewhere.
     */
    @NonNull
    public static ItemTypeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemTypeInfoBinding>inflateInternal(inflater, R.layout.item_type_info, null, false, component);
    }

    /**
     * Expects a view that was inflated from item_type_info, since the cast below assumes that
     * layout's binding type.
     */
    public static ItemTypeInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTypeInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTypeInfoBinding)bind(component, view, R.layout.item_type_info);
    }
}

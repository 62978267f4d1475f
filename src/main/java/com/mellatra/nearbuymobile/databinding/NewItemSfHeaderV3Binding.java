/*
 * Declares the binding for the layout new_item_sf_header_v3, exposing two images, two linear
 * layouts and two text views as public final fields. It has no bindable variables, so callers
 * write to the views directly. Static inflate and bind methods build the binding from
 * R.layout.new_item_sf_header_v3, and the overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Abstract binding class for identifying views from layout XML file and providing basic functionality to access the views.
 */
public abstract class NewItemSfHeaderV3Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivExpand;
    @NonNull
    public final ImageView ivIcon;
    /**
     * Set once by the constructor, like every view field here, and never reassigned because it is
     * final.
     */
    @NonNull
    public final LinearLayout llParent;
    @NonNull
    public final LinearLayout rlCta;
    @NonNull
    public final NB_TextView tvCta;
    @NonNull
    public final NB_TextView tvTitle;

    /**
     * The views come in alphabetical order of field name, so a subclass must pass each mapped slot
     * in this order.
     */
    protected NewItemSfHeaderV3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivExpand
        , ImageView ivIcon
        , LinearLayout llParent
        , LinearLayout rlCta
        , NB_TextView tvCta
        , NB_TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExpand = ivExpand;
        this.ivIcon = ivIcon;
        this.llParent = llParent;
        this.rlCta = rlCta;
        this.tvCta = tvCta;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static NewItemSfHeaderV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToRoot) {
        // Delegates with the default component to the four-argument form.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewItemSfHeaderV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated root is added to parent; the cast relies on
        // this layout being registered to this type.
        return (NewItemSfHeaderV3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.new_item_sf_header_v3, parent, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewItemSfHeaderV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewItemSfHeaderV3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the root view itself.
        return (NewItemSfHeaderV3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.new_item_sf_header_v3, null, false, bindingComponent);
    }
    @NonNull
    public static NewItemSfHeaderV3Binding bind(@NonNull View view) {
        // Delegates with the default component to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewItemSfHeaderV3Binding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated; the cast holds only if the view came from
        // new_item_sf_header_v3.
        return (NewItemSfHeaderV3Binding)bind(bindingComponent, view, R.layout.new_item_sf_header_v3);
    }
}

/*
 * Declares the binding for the layout new_item_sf_header. It exposes eight views: two images,
 * three linear layouts and three text views. There are no bindable variables, so callers fill the
 * views directly through the public fields. The static inflate and bind methods create or attach
 * the binding, and the short overloads pass DataBindingUtil's default component to the deprecated
 * ones.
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
public abstract class NewItemSfHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivExpand;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * llParent is the layout's root, taken from slot 0 in the subclass's mapping.
     */
    @NonNull
    public final LinearLayout llParent;
    @NonNull
    public final LinearLayout rlCta;
    @NonNull
    public final NB_TextView tvCta;
    @NonNull
    public final NB_TextView tvSubTitle;
    @NonNull
    public final NB_TextView tvTitle;

    /**
     * The parameters come in alphabetical order of field name, not layout order, so the subclass
     * must pass each slot in this order.
     */
    protected NewItemSfHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivExpand
        , ImageView ivIcon
        , LinearLayout linearLayout
        , LinearLayout llParent
        , LinearLayout rlCta
        , NB_TextView tvCta
        , NB_TextView tvSubTitle
        , NB_TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExpand = ivExpand;
        this.ivIcon = ivIcon;
        this.linearLayout = linearLayout;
        this.llParent = llParent;
        this.rlCta = rlCta;
        this.tvCta = tvCta;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static NewItemSfHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToRoot) {
        // Delegates with the default component to the four-argument form.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewItemSfHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated root is added to parent.
        return (NewItemSfHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_item_sf_header, parent, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewItemSfHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewItemSfHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the root view itself.
        return (NewItemSfHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_item_sf_header, null, false, bindingComponent);
    }
    @NonNull
    public static NewItemSfHeaderBinding bind(@NonNull View view) {
        // Delegates with the default component to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewItemSfHeaderBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from new_item_sf_header.
        return (NewItemSfHeaderBinding)bind(bindingComponent, view, R.layout.new_item_sf_header);
    }
}

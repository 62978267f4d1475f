/*
 * Gives typed access to the views of the categories merchant-list layout, and provides the static
 * entry points that produce that access. Every entry point either inflates
 * R.layout.layout_categories_merchantlist or attaches to a view already inflated from it. Each one
 * ends in the ViewDataBinding helpers inflateInternal or bind, which return the concrete subclass
 * that fills these fields. Callers reach the eight views only through the final fields, which are
 * fixed once the constructor runs.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

@SuppressWarnings("unused")
public abstract class LayoutCategoriesMerchantlistBinding extends ViewDataBinding {

    /**
     * Every view field is assigned exactly once, in the constructor, from the subclass's lookup of
     * the layout, and none is reassigned afterward, so a reference held by a caller stays valid
     * for as long as the binding lives.
     */
    @NonNull
    public final RelativeLayout categoryView;

    @NonNull
    public final ImageView dot1;

    @NonNull
    public final ImageView dot2;

    @NonNull
    public final ImageView dot3;

    @NonNull
    public final ImageView ivCategorySelected;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final GridLayout storeFrontCatMenu;

    @NonNull
    public final View thinDivider;

    /**
     * The views arrive in the order of this parameter list, not the order they appear in the
     * layout, and the subclass picks each one from its own slot array; _localFieldCount goes
     * straight to ViewDataBinding, and the subclass passes 0.
     */
    protected LayoutCategoriesMerchantlistBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout categoryView, ImageView dot1, ImageView dot2,
            ImageView dot3, ImageView ivCategorySelected, LinearLayout llParent,
            GridLayout storeFrontCatMenu, View thinDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryView = categoryView;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.ivCategorySelected = ivCategorySelected;
        this.llParent = llParent;
        this.storeFrontCatMenu = storeFrontCatMenu;
        this.thinDivider = thinDivider;
    }

    /**
     * Fills in the default component from DataBindingUtil. When root is given it supplies the
     * layout params for the inflated view, and attachToRoot decides whether the view is also added
     * to root.
     */
    @NonNull
    public static LayoutCategoriesMerchantlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCategoriesMerchantlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCategoriesMerchantlistBinding>inflateInternal(inflater, R.layout.layout_categories_merchantlist, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the root view to a
     * container before it is shown.
     */
    @NonNull
    public static LayoutCategoriesMerchantlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCategoriesMerchantlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutCategoriesMerchantlistBinding>inflateInternal(inflater, R.layout.layout_categories_merchantlist, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from this layout instead of inflating a new one, passing
     * the default component just as the inflate overloads do.
     */
    @NonNull
    public static LayoutCategoriesMerchantlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutCategoriesMerchantlistBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the lookup for R.layout.layout_categories_merchantlist returns this
        // binding type.
        return (LayoutCategoriesMerchantlistBinding)bind(component, view, R.layout.layout_categories_merchantlist);
    }
}

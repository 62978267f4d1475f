/*
 * Declares the binding for the item_category_expanded_view layout, which holds that layout's
 * ImageView and NB_TextView and the Category the row shows. Every static inflate and bind overload
 * ends in ViewDataBinding, which builds the concrete subclass for this layout id. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent(). Callers then hand a Category
 * to setCategory; the subclass stores it in mCategory and schedules a rebind of the text.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.Category;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemCategoryExpandedViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCatImage;
    @NonNull
    public final NB_TextView ivCatText;
    /**
     * Holds the latest Category given to setCategory and is read during binding; it may be null.
     */
    @Bindable
    protected Category mCategory;

    protected ItemCategoryExpandedViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCatImage, NB_TextView ivCatText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCatImage = ivCatImage;
        this.ivCatText = ivCatText;
    }

    /**
     * The concrete binding implements this by storing the value, marking it dirty and requesting a
     * rebind.
     */
    public abstract void setCategory(@Nullable Category category);

    @Nullable
    public Category getCategory() {
        return mCategory;
    }

    @NonNull
    public static ItemCategoryExpandedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCategoryExpandedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given, the row's layout params are resolved against it even if attachToRoot
        // is false.
        return (ItemCategoryExpandedViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_category_expanded_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCategoryExpandedViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCategoryExpandedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This is a detached inflate: no parent is passed and nothing is attached, so the XML
        // layout params are not resolved against any container.
        return (ItemCategoryExpandedViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_category_expanded_view, (ViewGroup)null, false, component);
    }

    public static ItemCategoryExpandedViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCategoryExpandedViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_category_expanded_view; the layout id tells
        // ViewDataBinding which binding to build.
        return (ItemCategoryExpandedViewBinding)bind(component, view, R.layout.item_category_expanded_view);
    }
}

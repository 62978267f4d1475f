/*
 * Declares the footer item's binding: the four views it exposes and a bindable ItemModel, with
 * static factories that inflate or bind R.layout.new_footer_item. The overloads without a
 * component pass DataBindingUtil's default DataBindingComponent to the deprecated overloads, which
 * call inflateInternal or bind. The two-argument inflate uses no parent and never attaches.
 * Subclasses must implement setItemData; getItemData only returns the stored field.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Abstract binding class for identifying views from layout XML file and providing basic functionality to access the views.
 */
public abstract class NewFooterItemBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivRightArrow;
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    public final NB_TextView title;
    /**
     * Holds the item last given to setItemData; it stays null until then, and getItemData returns
     * it as it is.
     */
    @Bindable
    protected ItemModel mItemData;

    /**
     * The views are stored before any subclass code runs, so the subclass constructor can clear
     * tags on them right after super returns.
     */
    protected NewFooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , ImageView ivRightArrow
        , LinearLayout llLayout
        , NB_TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.ivRightArrow = ivRightArrow;
        this.llLayout = llLayout;
        this.title = title;
    }
    public abstract void setItemData(@Nullable ItemModel itemData);

    @Nullable
    public ItemModel getItemData() {
        return mItemData;
    }

    @NonNull
    public static NewFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToRoot) {
        // Supplies the default component so callers need not pass one; the four-argument overload
        // does the inflating.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds its binding; attachToRoot decides whether
        // the new root is added to parent.
        return (NewFooterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_footer_item, parent, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewFooterItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent, the root's layout_ attributes have no container to resolve against,
        // and the caller must add the view itself.
        return (NewFooterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_footer_item, null, false, bindingComponent);
    }
    @NonNull
    public static NewFooterItemBinding bind(@NonNull View view) {
        // Delegates with the default component to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewFooterItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated; the cast holds only if the view came from
        // new_footer_item.
        return (NewFooterItemBinding)bind(bindingComponent, view, R.layout.new_footer_item);
    }
}

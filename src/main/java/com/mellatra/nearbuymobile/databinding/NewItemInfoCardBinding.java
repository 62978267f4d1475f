/*
 * Declares the binding for the item info card layout. It exposes the bank icon, the title text
 * view and the parent layout, plus two bindable values: an ItemModel and a
 * BulletV2Card.ClickHandler. The static inflate and bind methods call inflateInternal or bind with
 * R.layout.new_item_info_card, using DataBindingUtil's default component when none is given.
 * Subclasses implement both setters, and the getters return the protected fields, which are null
 * until set.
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
import com.mellatra.nearbuymobile.feature.discovery.storefront.BulletV2Card;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Abstract binding class for identifying views from layout XML file and providing basic functionality to access the views.
 */
public abstract class NewItemInfoCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBankIcon;
    @NonNull
    public final NB_TextView ivBankOfferTitle;
    @NonNull
    public final LinearLayout llParent;
    /**
     * Handler whose onParentClick receives clicks on the card; the subclass picks which view
     * listens.
     */
    @Bindable
    protected BulletV2Card.ClickHandler mClickHandler;
    /**
     * Item whose title and subtitle the subclass reads when it binds.
     */
    @Bindable
    protected ItemModel mItemData;

    /**
     * Only three views are passed up here; other views in the layout stay private to the subclass.
     */
    protected NewItemInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBankIcon
        , NB_TextView ivBankOfferTitle
        , LinearLayout llParent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBankIcon = ivBankIcon;
        this.ivBankOfferTitle = ivBankOfferTitle;
        this.llParent = llParent;
    }
    public abstract void setClickHandler(@Nullable BulletV2Card.ClickHandler clickHandler);
    public abstract void setItemData(@Nullable ItemModel itemData);

    /**
     * Returns the handler last set, or null if none has been set.
     */
    @Nullable
    public BulletV2Card.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Nullable
    public ItemModel getItemData() {
        return mItemData;
    }

    @NonNull
    public static NewItemInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToRoot) {
        // Delegates with the default component to the four-argument form.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewItemInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout being registered to this binding type.
        return (NewItemInfoCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_item_info_card, parent, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewItemInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, inflating with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewItemInfoCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the root view itself.
        return (NewItemInfoCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_item_info_card, null, false, bindingComponent);
    }
    @NonNull
    public static NewItemInfoCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewItemInfoCardBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated from new_item_info_card.
        return (NewItemInfoCardBinding)bind(bindingComponent, view, R.layout.new_item_info_card);
    }
}

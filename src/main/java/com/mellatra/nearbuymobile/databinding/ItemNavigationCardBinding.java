/*
 * Holds typed references to the views of the item_navigation_card layout and one bindable
 * click-handler variable. The static inflate and bind methods hand the layout to the data binding
 * library, which builds the concrete binding for it. That subclass implements setClickHandler so
 * that setting a handler also schedules a rebind.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.storefront.NavigationCardItem;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemNavigationCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvAnnouncement;

    @NonNull
    public final ImageView ivBgImage;

    @NonNull
    public final ImageView ivTryNow;

    /**
     * A view field named root, assigned from its own constructor argument and separate from the
     * _root given to ViewDataBinding.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final NB_TextView tvMessage;

    @NonNull
    public final NB_TextView tvTitle;

    /**
     * Written by the concrete setClickHandler; null until a handler is set.
     */
    @Bindable
    protected NavigationCardItem.ClickHandler mClickHandler;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the view
     * arguments are stored as given, in parameter order.
     */
    protected ItemNavigationCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cvAnnouncement, ImageView ivBgImage, ImageView ivTryNow, FrameLayout root,
            NB_TextView tvMessage, NB_TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvAnnouncement = cvAnnouncement;
        this.ivBgImage = ivBgImage;
        this.ivTryNow = ivTryNow;
        this.root = root;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract so the implementation can record the change and schedule a rebind as well as store
     * the handler.
     */
    public abstract void setClickHandler(@Nullable NavigationCardItem.ClickHandler clickHandler);

    @Nullable
    public NavigationCardItem.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static ItemNavigationCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component; root supplies layout parameters, and the view is
        // attached to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNavigationCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNavigationCardBinding>inflateInternal(inflater, R.layout.item_navigation_card, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNavigationCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNavigationCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemNavigationCardBinding>inflateInternal(inflater, R.layout.item_navigation_card, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout through the default component.
     */
    public static ItemNavigationCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNavigationCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNavigationCardBinding)bind(component, view, R.layout.item_navigation_card);
    }
}

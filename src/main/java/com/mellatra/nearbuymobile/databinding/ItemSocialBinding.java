/*
 * Declares the data-binding contract for the item_social layout: four NB_TextViews plus two
 * bindable variables, a SocialCardModel and a SocialCardItem.ClickHandler. The setters are
 * abstract, so a concrete subclass decides how new values reach the views, while the getters here
 * just return the stored fields. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with R.layout.item_social, and both bind overloads to
 * ViewDataBinding.bind, using DataBindingUtil's default component unless one is passed.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.SocialCardModel;
import com.mellatra.nearbuymobile.feature.discovery.storefront.SocialCardItem;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemSocialBinding extends ViewDataBinding {
    @NonNull

    public final NB_TextView tvCta;

    @NonNull

    public final NB_TextView tvNegativeResponse;

    @NonNull

    public final NB_TextView tvNeutralResponse;

    @NonNull

    public final NB_TextView tvPositiveResponse;

    /**
     * Protected so the subclass's setter can store the value that getSocialCardData returns.
     */
    @Bindable
    protected SocialCardModel mSocialCardData;

    @Bindable
    protected SocialCardItem.ClickHandler mClickHandler;

    /**
     * The superclass receives the binding component, root view and local field count; the four
     * text views are kept in public final fields for direct access.
     */
    protected ItemSocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NB_TextView tvCta, NB_TextView tvNegativeResponse, NB_TextView tvNeutralResponse,
            NB_TextView tvPositiveResponse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCta = tvCta;
        this.tvNegativeResponse = tvNegativeResponse;
        this.tvNeutralResponse = tvNeutralResponse;
        this.tvPositiveResponse = tvPositiveResponse;
    }

    public abstract void setSocialCardData(SocialCardModel socialCardData);

    /**
     * Returns null until a value is stored, since Java leaves the field null and nothing in this
     * class assigns it.
     */
    public SocialCardModel getSocialCardData() {
        return mSocialCardData;
    }

    public abstract void setClickHandler(SocialCardItem.ClickHandler clickHandler);

    public SocialCardItem.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    /**
     * Passing DataBindingUtil.getDefaultComponent() makes this the same as the deprecated overload
     * with an explicit component.
     */
    @NonNull
    public static ItemSocialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSocialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSocialBinding>inflateInternal(inflater, R.layout.item_social, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSocialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSocialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSocialBinding>inflateInternal(inflater, R.layout.item_social, null, false, component);
    }

    public static ItemSocialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSocialBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSocialBinding) ViewDataBinding.bind(component, view, R.layout.item_social);
    }
}

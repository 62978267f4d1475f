/*
 * Abstract data binding for the book-offer screen: it holds typed references to the header views
 * (left icon button, heading, subheading, divider), the RecyclerView, and the footer card with its
 * text views. The protected constructor sets every field once, from views that a concrete subclass
 * has already resolved; this class binds no data itself. Every static entry point ends in the
 * ViewDataBinding helpers with R.layout.layout_book_offer. They use DataBindingUtil's default
 * component unless a deprecated overload supplies one.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutBookOfferBinding extends ViewDataBinding {

    /**
     * List area of the screen; its adapter and layout manager are not set by this binding.
     */
    public final RecyclerView bookOfferRecyclerview;
    public final CardView cvFooterBuy;
    /**
     * Typed only as View, so widget-specific methods need a cast.
     */
    public final View headerDivider;
    public final RelativeLayout headerView;
    public final ImageButton ibLeftIcon;
    public final RelativeLayout llBookingParent;
    public final RelativeLayout llCTA1;
    public final RelativeLayout rlFooter;
    public final NB_TextView tvFooterBuy;
    public final NB_TextView tvFooterDescription;
    public final NB_TextView tvFooterPrice;
    public final NB_TextView tvHeading;
    public final NB_TextView tvSubheading;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the thirteen view
     * arguments go into the matching final fields in order.
     */
    protected LayoutBookOfferBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView bookOfferRecyclerview, CardView cvFooterBuy, View headerDivider, RelativeLayout headerView, ImageButton ibLeftIcon, RelativeLayout llBookingParent, RelativeLayout llCTA1, RelativeLayout rlFooter, NB_TextView tvFooterBuy, NB_TextView tvFooterDescription, NB_TextView tvFooterPrice, NB_TextView tvHeading, NB_TextView tvSubheading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookOfferRecyclerview = bookOfferRecyclerview;
        this.cvFooterBuy = cvFooterBuy;
        this.headerDivider = headerDivider;
        this.headerView = headerView;
        this.ibLeftIcon = ibLeftIcon;
        this.llBookingParent = llBookingParent;
        this.llCTA1 = llCTA1;
        this.rlFooter = rlFooter;
        this.tvFooterBuy = tvFooterBuy;
        this.tvFooterDescription = tvFooterDescription;
        this.tvFooterPrice = tvFooterPrice;
        this.tvHeading = tvHeading;
        this.tvSubheading = tvSubheading;
    }

    @NonNull
    public static LayoutBookOfferBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; here root must not be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
        
    @Deprecated
    @NonNull
    public static LayoutBookOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_book_offer under root, attaches it only if attachToRoot is true, and
        // returns its binding.
        return ViewDataBinding.<LayoutBookOfferBinding>inflateInternal(inflater, R.layout.layout_book_offer, root, attachToRoot, component);
    }
        
    @NonNull
    public static LayoutBookOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    
    @Deprecated
    public static LayoutBookOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller must add the returned root view to a container.
        return ViewDataBinding.<LayoutBookOfferBinding>inflateInternal(inflater, R.layout.layout_book_offer, null, false, component);
    }
            
    @NonNull
    public static LayoutBookOfferBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBookOfferBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for view; view must be the root of layout_book_offer.
        return (LayoutBookOfferBinding)bind(component, view, R.layout.layout_book_offer);
    }
        
}

/*
 * Binds the mdp_layout_item_mol_card layout, whose root is a LinearLayout, and exposes nineteen
 * child views. These are: five text views (header, delivery status, offering type, expiry and
 * booking text); the reservation row's background ConstraintLayout, icon, arrow, text and Barrier;
 * a second Barrier; the FlexboxLayout and LinearLayout tag containers; a CardView; a
 * ShimmerFrameLayout; the molSection ConstraintLayout; and three plain Views. inflate creates the
 * layout and hands its root to bind. bind searches for every child in a fixed order and builds the
 * instance only when none is missing, so callers reach each child through its field rather than
 * calling findViewById themselves.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class MdpLayoutItemMolCardBinding {
    public final Barrier barrier20;
    public final CardView cvCta;
    public final NB_TextView deliveryStatusText;
    /**
     * Typed as FlexboxLayout, while llTags beside it is a LinearLayout. Code working with the two
     * tag containers must treat each as its own type.
     */
    public final FlexboxLayout llPriceTags;
    public final LinearLayout llTags;
    public final NB_TextView molHeader;
    public final ConstraintLayout molSection;
    public final NB_TextView moreBookingText;
    public final ConstraintLayout reservationBackground;
    public final Barrier reservationBarrier;
    public final ImageView reservationIcon;
    public final ImageView reservationRightArrow;
    public final NB_TextView reservationText;
    /**
     * sectionDivider, viewDivider and viewSpace are held as plain View, so only View methods such
     * as setVisibility apply to them without a cast.
     */
    public final View sectionDivider;
    /**
     * Held as ShimmerFrameLayout so the Shimmer library's start and stop calls can be made
     * directly through this field.
     */
    public final ShimmerFrameLayout shimOfferingType;
    public final NB_TextView tvExpiryText;
    public final NB_TextView tvOfferingType;
    public final View viewDivider;
    public final View viewSpace;
    /**
     * The root is a LinearLayout here, unlike the ConstraintLayout roots of the other item
     * bindings, so getRoot_2 returns LinearLayout.
     */
    private final LinearLayout rootView;

    public View getRoot() {
        return this.rootView;
    }

    /**
     * Private, so the only route to an instance is bind, which has already null-checked all
     * nineteen children.
     */
    private MdpLayoutItemMolCardBinding(LinearLayout rootView, Barrier barrier20, CardView cvCta, NB_TextView deliveryStatusText, FlexboxLayout llPriceTags, LinearLayout llTags, NB_TextView molHeader, ConstraintLayout molSection, NB_TextView moreBookingText, ConstraintLayout reservationBackground, Barrier reservationBarrier, ImageView reservationIcon, ImageView reservationRightArrow, NB_TextView reservationText, View sectionDivider, ShimmerFrameLayout shimOfferingType, NB_TextView tvExpiryText, NB_TextView tvOfferingType, View viewDivider, View viewSpace) {
        this.rootView = rootView;
        this.barrier20 = barrier20;
        this.cvCta = cvCta;
        this.deliveryStatusText = deliveryStatusText;
        this.llPriceTags = llPriceTags;
        this.llTags = llTags;
        this.molHeader = molHeader;
        this.molSection = molSection;
        this.moreBookingText = moreBookingText;
        this.reservationBackground = reservationBackground;
        this.reservationBarrier = reservationBarrier;
        this.reservationIcon = reservationIcon;
        this.reservationRightArrow = reservationRightArrow;
        this.reservationText = reservationText;
        this.sectionDivider = sectionDivider;
        this.shimOfferingType = shimOfferingType;
        this.tvExpiryText = tvExpiryText;
        this.tvOfferingType = tvOfferingType;
        this.viewDivider = viewDivider;
        this.viewSpace = viewSpace;
    }

    public LinearLayout getRoot_2() {
        return this.rootView;
    }

    public static MdpLayoutItemMolCardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null, since the root is added to it by
     * hand after inflating with attachment off.
     */
    public static MdpLayoutItemMolCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.mdp_layout_item_mol_card, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static MdpLayoutItemMolCardBinding bind(View view) {
        // Holds the ID of the view being looked up, reported if it is missing
        int missingId = R.id.barrier20;
        // The nineteen lookups run in the same order as the constructor parameters, each nested
        // inside the previous null check. At most one missing view is ever reported: the first one
        // absent in that order.
        Barrier barrier20 = (Barrier) view.findViewById(R.id.barrier20);
        if (barrier20 != null) {
            missingId = 2131296860;
            // Typed lookups such as this CardView cast before their null check. An ID resolving to
            // a view of a different class therefore throws ClassCastException there, not the
            // NullPointerException at the end.
            CardView cvCta = (CardView) view.findViewById(2131296860);
            if (cvCta != null) {
                missingId = 2131296921;
                NB_TextView deliveryStatusText = (NB_TextView) view.findViewById(2131296921);
                if (deliveryStatusText != null) {
                    missingId = 2131298112;
                    FlexboxLayout llPriceTags = (FlexboxLayout) view.findViewById(2131298112);
                    if (llPriceTags != null) {
                        missingId = 2131298142;
                        LinearLayout llTags = (LinearLayout) view.findViewById(2131298142);
                        if (llTags != null) {
                            missingId = 2131298360;
                            NB_TextView molHeader = (NB_TextView) view.findViewById(2131298360);
                            if (molHeader != null) {
                                missingId = 2131298361;
                                ConstraintLayout molSection = (ConstraintLayout) view.findViewById(2131298361);
                                if (molSection != null) {
                                    missingId = 2131298376;
                                    NB_TextView moreBookingText = (NB_TextView) view.findViewById(2131298376);
                                    if (moreBookingText != null) {
                                        missingId = 2131298821;
                                        ConstraintLayout reservationBackground = (ConstraintLayout) view.findViewById(2131298821);
                                        if (reservationBackground != null) {
                                            missingId = R.id.reservationBarrier;
                                            Barrier reservationBarrier = (Barrier) view.findViewById(R.id.reservationBarrier);
                                            if (reservationBarrier != null) {
                                                missingId = 2131298823;
                                                ImageView reservationIcon = (ImageView) view.findViewById(2131298823);
                                                if (reservationIcon != null) {
                                                    missingId = 2131298825;
                                                    // reservationRightArrow is looked up before
                                                    // reservationText, so if both are missing the
                                                    // message names the arrow.
                                                    ImageView reservationRightArrow = (ImageView) view.findViewById(2131298825);
                                                    if (reservationRightArrow != null) {
                                                        missingId = 2131298824;
                                                        NB_TextView reservationText = (NB_TextView) view.findViewById(2131298824);
                                                        if (reservationText != null) {
                                                            missingId = 2131299075;
                                                            // No cast is needed for the plain View fields; the
                                                            // result of findViewById is stored as it is.
                                                            View sectionDivider = view.findViewById(2131299075);
                                                            if (sectionDivider != null) {
                                                                missingId = 2131299122;
                                                                ShimmerFrameLayout shimOfferingType = (ShimmerFrameLayout) view.findViewById(2131299122);
                                                                if (shimOfferingType != null) {
                                                                    missingId = 2131299823;
                                                                    NB_TextView tvExpiryText = (NB_TextView) view.findViewById(2131299823);
                                                                    if (tvExpiryText != null) {
                                                                        missingId = 2131299988;
                                                                        NB_TextView tvOfferingType = (NB_TextView) view.findViewById(2131299988);
                                                                        if (tvOfferingType != null) {
                                                                            missingId = 2131300346;
                                                                            View viewDivider = view.findViewById(2131300346);
                                                                            if (viewDivider != null) {
                                                                                missingId = R.id.view_space;
                                                                                View viewSpace = view.findViewById(R.id.view_space);
                                                                                if (viewSpace != null) {
                                                                                    // The root is cast to LinearLayout only once every
                                                                                    // child has been found.
                                                                                    return new MdpLayoutItemMolCardBinding((LinearLayout) view, barrier20, cvCta, deliveryStatusText, llPriceTags, llTags, molHeader, molSection, moreBookingText, reservationBackground, reservationBarrier, reservationIcon, reservationRightArrow, reservationText, sectionDivider, shimOfferingType, tvExpiryText, tvOfferingType, viewDivider, viewSpace);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if barrier20 through reservationBackground are all found but
        // reservationBarrier is absent, missingId was last set to reservationBarrier's ID, and
        // getResourceName turns that into the name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

/*
 * Binds the mdp_layout_item_description layout and exposes nine children as fields: the merchant
 * name, the address and its icon, the tag text, the rating star, rating text and review text, and
 * the rating Barrier and Layer. inflate builds the layout and hands its root to bind. bind looks
 * up the nine children one after another and returns an instance only when all of them exist. The
 * root must be a ConstraintLayout; the Barrier and Layer are ConstraintLayout helper views, so
 * they are found by ID like the other children.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class MdpLayoutItemDescriptionBinding {
    public final NB_TextView merchantAddress;
    public final ImageView merchantAddressIcon;
    public final NB_TextView merchantName;
    public final NB_TextView merchantTagText;
    public final Barrier ratingBarrier;
    public final Layer ratingLayer;
    public final ImageView ratingStar;
    public final TextView ratingText;
    public final NB_TextView reviewText;
    /**
     * Both getRoot and getRoot_2 return this field; the second keeps the ConstraintLayout type for
     * callers that need it.
     */
    private final ConstraintLayout rootView;

    public View getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances exist only through bind, after every argument has passed its null
     * check.
     */
    private MdpLayoutItemDescriptionBinding(ConstraintLayout rootView, NB_TextView merchantAddress, ImageView merchantAddressIcon, NB_TextView merchantName, NB_TextView merchantTagText, Barrier ratingBarrier, Layer ratingLayer, ImageView ratingStar, TextView ratingText, NB_TextView reviewText) {
        this.rootView = rootView;
        this.merchantAddress = merchantAddress;
        this.merchantAddressIcon = merchantAddressIcon;
        this.merchantName = merchantName;
        this.merchantTagText = merchantTagText;
        this.ratingBarrier = ratingBarrier;
        this.ratingLayer = ratingLayer;
        this.ratingStar = ratingStar;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
    }

    public ConstraintLayout getRoot_2() {
        return this.rootView;
    }

    public static MdpLayoutItemDescriptionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with the parent but attachToRoot false lets the root take layout params from
     * viewGroup. The manual addView then requires viewGroup to be non-null whenever attachToParent
     * is true.
     */
    public static MdpLayoutItemDescriptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.mdp_layout_item_description, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static MdpLayoutItemDescriptionBinding bind(View view) {
        // Holds the ID of the view being looked up, reported if it is missing
        int missingId = 2131298295;
        // Lookups are chained so each one runs only after the previous view was found. missingId
        // is updated just before each lookup, so on failure it holds the ID of the view that could
        // not be found. For example, if merchantAddress and merchantAddressIcon are present but
        // merchantName is absent, the chain stops at the merchantName check and the exception
        // names merchantName.
        NB_TextView merchantAddress = (NB_TextView) view.findViewById(2131298295);
        if (merchantAddress != null) {
            missingId = 2131298296;
            ImageView merchantAddressIcon = (ImageView) view.findViewById(2131298296);
            if (merchantAddressIcon != null) {
                missingId = 2131298311;
                NB_TextView merchantName = (NB_TextView) view.findViewById(2131298311);
                if (merchantName != null) {
                    missingId = 2131298320;
                    NB_TextView merchantTagText = (NB_TextView) view.findViewById(2131298320);
                    if (merchantTagText != null) {
                        missingId = R.id.ratingBarrier;
                        // The cast happens before the null check. If this ID resolves to a view
                        // that is not a Barrier, binding fails with a ClassCastException here
                        // instead of reaching the message at the end.
                        Barrier ratingBarrier = (Barrier) view.findViewById(R.id.ratingBarrier);
                        if (ratingBarrier != null) {
                            missingId = 2131298771;
                            Layer ratingLayer = (Layer) view.findViewById(2131298771);
                            if (ratingLayer != null) {
                                missingId = 2131298773;
                                ImageView ratingStar = (ImageView) view.findViewById(2131298773);
                                if (ratingStar != null) {
                                    missingId = 2131298776;
                                    TextView ratingText = (TextView) view.findViewById(2131298776);
                                    if (ratingText != null) {
                                        missingId = 2131298844;
                                        NB_TextView reviewText = (NB_TextView) view.findViewById(2131298844);
                                        if (reviewText != null) {
                                            // The root itself is cast only here, after every child
                                            // check has passed.
                                            return new MdpLayoutItemDescriptionBinding((ConstraintLayout) view, merchantAddress, merchantAddressIcon, merchantName, merchantTagText, ratingBarrier, ratingLayer, ratingStar, ratingText, reviewText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored numeric ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

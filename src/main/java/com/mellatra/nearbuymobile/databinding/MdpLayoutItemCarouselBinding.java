/*
 * Binds the mdp_layout_item_carousel layout, whose only required child is the RecyclerView exposed
 * as infoCarousel. inflate creates the layout and passes its root to bind, which returns an
 * instance holding the root and that list, or throws when the list is missing.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;

public final class MdpLayoutItemCarouselBinding {
    public final RecyclerView infoCarousel;
    private final ConstraintLayout rootView;

    public View getRoot() {
        return this.rootView;
    }

    private MdpLayoutItemCarouselBinding(ConstraintLayout rootView, RecyclerView infoCarousel) {
        this.rootView = rootView;
        this.infoCarousel = infoCarousel;
    }

    public ConstraintLayout getRoot_2() {
        return this.rootView;
    }

    public static MdpLayoutItemCarouselBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup must be non-null when attachToParent is true, because the root is added to it by
     * hand after inflating with attachment turned off.
     */
    public static MdpLayoutItemCarouselBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.mdp_layout_item_carousel, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static MdpLayoutItemCarouselBinding bind(View view) {
        RecyclerView infoCarousel = (RecyclerView) view.findViewById(2131297568);
        if (infoCarousel != null) {
            return new MdpLayoutItemCarouselBinding((ConstraintLayout) view, infoCarousel);
        }
        // With a single required view there is no ID to track, so this message always names
        // infoCarousel's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297568)));
    }
}

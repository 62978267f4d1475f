/*
 * Binds the mdp_layout_item_image layout and exposes four children: an InfiniteRotationView
 * carousel, the menuText view, the morePhotoGroup Group and the morePhotoText view. inflate
 * produces the root and passes it to bind. bind confirms all four children exist before building
 * the instance; the first absent child in lookup order ends binding with an exception that names
 * it.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.infiniteRotationView.InfiniteRotationView;

public final class MdpLayoutItemImageBinding {
    public final InfiniteRotationView mdpImageCarousel;
    public final NB_TextView menuText;
    public final Group morePhotoGroup;
    public final NB_TextView morePhotoText;
    /**
     * Root of the layout, returned as a View by getRoot and as a ConstraintLayout by getRoot_2.
     */
    private final ConstraintLayout rootView;

    public View getRoot() {
        return this.rootView;
    }

    private MdpLayoutItemImageBinding(ConstraintLayout rootView, InfiniteRotationView mdpImageCarousel, NB_TextView menuText, Group morePhotoGroup, NB_TextView morePhotoText) {
        this.rootView = rootView;
        this.mdpImageCarousel = mdpImageCarousel;
        this.menuText = menuText;
        this.morePhotoGroup = morePhotoGroup;
        this.morePhotoText = morePhotoText;
    }

    public ConstraintLayout getRoot_2() {
        return this.rootView;
    }

    public static MdpLayoutItemImageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup must be non-null when attachToParent is true, because addView is called on it
     * directly.
     */
    public static MdpLayoutItemImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.mdp_layout_item_image, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static MdpLayoutItemImageBinding bind(View view) {
        // Holds the ID of the view being looked up, reported if it is missing
        int missingId = 2131298277;
        // The carousel is looked up first. If it is missing, missingId still holds its initial
        // value and the message names it.
        InfiniteRotationView mdpImageCarousel = (InfiniteRotationView) view.findViewById(2131298277);
        if (mdpImageCarousel != null) {
            missingId = 2131298282;
            NB_TextView menuText = (NB_TextView) view.findViewById(2131298282);
            if (menuText != null) {
                missingId = 2131298374;
                // morePhotoGroup is a ConstraintLayout Group helper, found by ID like the other
                // children. It is cast before the null check, so an ID resolving to another view
                // type throws ClassCastException.
                Group morePhotoGroup = (Group) view.findViewById(2131298374);
                if (morePhotoGroup != null) {
                    missingId = 2131298375;
                    NB_TextView morePhotoText = (NB_TextView) view.findViewById(2131298375);
                    if (morePhotoText != null) {
                        // Reached only when all four lookups succeeded; the root is then cast to
                        // ConstraintLayout.
                        return new MdpLayoutItemImageBinding((ConstraintLayout) view, mdpImageCarousel, menuText, morePhotoGroup, morePhotoText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

/*
 * Binds the expandable_image_header_layout resource, a ConstraintLayout root holding an
 * ExpansionHeader, an ExpansionLayout, a LinearLayout for expanded content and several image views
 * for the header picture and indicator. inflate creates the tree without attaching it, adds it to
 * parent only on request, and passes it to bind. bind looks up seven children by id in a fixed
 * order and calls the private constructor only when every lookup succeeds, so each public field of
 * a returned binding is non-null.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.movie.ExpansionHeader;
import com.mellatra.nearbuymobile.view.movie.ExpansionLayout;

public final class ExpandableImageHeaderLayoutBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout expandedContentLayout;

    public final ImageView expansionHeaderImage;

    public final ConstraintLayout expansionIndicator;

    public final ImageView expansionIndicatorArrow;

    public final ImageView expansionIndicatorBackdrop;

    public final ExpansionLayout layoutExpanded;

    public final ExpansionHeader layoutHeader;

    /**
     * Private so that instances come only from bind, after every reference has been checked.
     */
    private ExpandableImageHeaderLayoutBinding(ConstraintLayout rootView, LinearLayout expandedContentLayout,
            ImageView expansionHeaderImage, ConstraintLayout expansionIndicator, ImageView expansionIndicatorArrow,
            ImageView expansionIndicatorBackdrop, ExpansionLayout layoutExpanded, ExpansionHeader layoutHeader) {
        this.rootView = rootView;
        this.expandedContentLayout = expandedContentLayout;
        this.expansionHeaderImage = expansionHeaderImage;
        this.expansionIndicator = expansionIndicator;
        this.expansionIndicatorArrow = expansionIndicatorArrow;
        this.expansionIndicatorBackdrop = expansionIndicatorBackdrop;
        this.layoutExpanded = layoutExpanded;
        this.layoutHeader = layoutHeader;
    }

    /**
     * Same object as getRoot_2, typed as View for callers that need only the base type.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public ConstraintLayout getRoot_2() {
        return rootView;
    }

    public static ExpandableImageHeaderLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExpandableImageHeaderLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached, with parent supplying only layout parameters; addView attaches it
        // when asked and throws if parent is null, so the one-argument overload passes null
        // together with false.
        View root = inflater.inflate(R.layout.expandable_image_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExpandableImageHeaderLayoutBinding bind(View rootView) {
        // Every child view is required; the id of the first missing one is reported.
        int id;
        // Resource ids mix camelCase and snake_case (expansion_indicator, layout_header) while the
        // fields are all camelCase; lookups must use the ids exactly as declared in the layout.
        missingId: {
            id = R.id.expandedContentLayout;
            LinearLayout expandedContentLayout = rootView.findViewById(id);
            if (expandedContentLayout == null) {
                break missingId;
            }

            id = R.id.expansionHeaderImage;
            ImageView expansionHeaderImage = rootView.findViewById(id);
            if (expansionHeaderImage == null) {
                break missingId;
            }

            id = R.id.expansion_indicator;
            ConstraintLayout expansionIndicator = rootView.findViewById(id);
            if (expansionIndicator == null) {
                break missingId;
            }

            id = R.id.expansion_indicator_arrow;
            ImageView expansionIndicatorArrow = rootView.findViewById(id);
            if (expansionIndicatorArrow == null) {
                break missingId;
            }

            id = R.id.expansion_indicator_backdrop;
            ImageView expansionIndicatorBackdrop = rootView.findViewById(id);
            if (expansionIndicatorBackdrop == null) {
                break missingId;
            }

            // findViewById searches the whole subtree, so layout_expanded and layout_header are
            // found even when they sit deeper than direct children of the root.
            id = R.id.layout_expanded;
            ExpansionLayout layoutExpanded = rootView.findViewById(id);
            if (layoutExpanded == null) {
                break missingId;
            }

            id = R.id.layout_header;
            ExpansionHeader layoutHeader = rootView.findViewById(id);
            if (layoutHeader == null) {
                break missingId;
            }

            // Reached only after all seven lookups returned non-null; the root cast throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new ExpandableImageHeaderLayoutBinding((ConstraintLayout) rootView, expandedContentLayout,
                    expansionHeaderImage, expansionIndicator, expansionIndicatorArrow, expansionIndicatorBackdrop,
                    layoutExpanded, layoutHeader);
        }
        // id still holds the failed lookup; for instance, if the first four views exist but
        // expansion_indicator_backdrop does not, the message names that id and the later ones are
        // never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the views of the item_mellatra_promise_v2 layout. inflate builds the view
 * tree from that layout and hands it to bind. bind looks up each required child by ID and either
 * builds a binding holding all of them or throws, naming the first ID it could not find. Callers
 * that already have an inflated view can call bind directly. The root must be a FrameLayout,
 * because bind casts it.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_ExpandedListView;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Typed handle on the views of item_mellatra_promise_v2. Every public view field is non-null once
 * an instance exists, because bind throws instead of returning a partial binding.
 */
public final class ItemMellatraPromiseV2Binding {

    @NonNull
    public final CardView cvInfoCard;

    @NonNull
    public final NB_ExpandedListView etlMellatraPromises;

    @NonNull
    public final ImageView helpBtn;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llBottomLayout;

    @NonNull
    public final LinearLayout llUpperLayout;

    @NonNull
    public final RelativeLayout rlInfoCard;

    /**
     * Returned by getRoot. bind passes the same FrameLayout object for this field and for root, so
     * both refer to one view.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final NB_TextView tvPromiseFooter;

    @NonNull
    public final NB_TextView tvTitle;

    private ItemMellatraPromiseV2Binding(@NonNull FrameLayout rootView, @NonNull CardView cvInfoCard,
            @NonNull NB_ExpandedListView etlMellatraPromises, @NonNull ImageView helpBtn,
            @NonNull ImageView icon, @NonNull View line,
            @NonNull LinearLayout llBottomLayout, @NonNull LinearLayout llUpperLayout,
            @NonNull RelativeLayout rlInfoCard, @NonNull FrameLayout root,
            @NonNull NB_TextView tvPromiseFooter, @NonNull NB_TextView tvTitle) {
        this.rootView = rootView;
        this.cvInfoCard = cvInfoCard;
        this.etlMellatraPromises = etlMellatraPromises;
        this.helpBtn = helpBtn;
        this.icon = icon;
        this.line = line;
        this.llBottomLayout = llBottomLayout;
        this.llUpperLayout = llUpperLayout;
        this.rlInfoCard = rlInfoCard;
        this.root = root;
        this.tvPromiseFooter = tvPromiseFooter;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached to one.
     */
    @NonNull
    public static ItemMellatraPromiseV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMellatraPromiseV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes attach false, and attaching is done separately below. Passing
        // parent still lets the inflater create layout params for the root from it. When
        // attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_mellatra_promise_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMellatraPromiseV2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its ID in id before searching, so when a lookup returns null the
        // break leaves id naming that view. Lookups after the first missing view are not tried.
        // For example, if help_btn is absent, the card and the list are found, id is
        // R.id.help_btn, and the exception names that resource.
        missingId: {
            id = R.id.cv_info_card;
            CardView cvInfoCard = rootView.findViewById(id);
            if (cvInfoCard == null) {
                break missingId;
            }
            id = R.id.etl_mellatra_promises;
            NB_ExpandedListView etlMellatraPromises = rootView.findViewById(id);
            if (etlMellatraPromises == null) {
                break missingId;
            }
            id = R.id.help_btn;
            ImageView helpBtn = rootView.findViewById(id);
            if (helpBtn == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }
            id = R.id.ll_bottomLayout;
            LinearLayout llBottomLayout = rootView.findViewById(id);
            if (llBottomLayout == null) {
                break missingId;
            }
            id = R.id.ll_upperLayout;
            LinearLayout llUpperLayout = rootView.findViewById(id);
            if (llUpperLayout == null) {
                break missingId;
            }
            id = R.id.rl_info_card;
            RelativeLayout rlInfoCard = rootView.findViewById(id);
            if (rlInfoCard == null) {
                break missingId;
            }
            // The root itself fills the root field. The cast throws ClassCastException if the view
            // is not a FrameLayout.
            FrameLayout root = (FrameLayout) rootView;
            id = R.id.tv_promise_footer;
            NB_TextView tvPromiseFooter = rootView.findViewById(id);
            if (tvPromiseFooter == null) {
                break missingId;
            }
            id = R.id.tv_title;
            NB_TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemMellatraPromiseV2Binding((FrameLayout) rootView, cvInfoCard, etlMellatraPromises, helpBtn, icon,
                    line, llBottomLayout, llUpperLayout, rlInfoCard, root, tvPromiseFooter, tvTitle);
        }
        // Reached only through a break, so id holds the missing view's ID. getResourceName turns
        // that ID into the readable resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

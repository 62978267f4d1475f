package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.modules.utility.DotsIndicator;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * View binding over R.layout.activity_story_detail. Every field is a required view, looked up once
 * in bind and never looked up again, so any field left null fails bind rather than surfacing
 * later.
 */
public final class ActivityStoryDetailBinding {

    public final DotsIndicator dotsIndicator;
    public final ImageView ivIconCenter;
    public final ImageView ivIconLeft;
    public final ImageView ivIconRight;
    public final ImageView ivSeperator;
    public final ProgressBar progressBar;

    /**
     * The root Constraint Layout.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout storyCoachmark;

    public final NB_TextView tvCta;
    public final NB_TextView tvTextCenter;
    public final NB_TextView tvTextLeft;
    public final NB_TextView tvTextRight;
    public final View viewCoachmark;

    public final ViewPager2 vpStory;

    /**
     * @param rootView         The rootView value
     * @param dotsIndicator    The dotsIndicator value
     * @param ivIconCenter     The ivIconCenter value
     * @param ivIconLeft       The ivIconLeft value
     * @param ivIconRight      The ivIconRight value
     * @param ivSeperator      The ivSeperator value
     * @param progressBar      The progressBar value
     * @param storyCoachmark   The storyCoachmark value
     * @param tvCta            The tvCta value
     * @param tvTextCenter     The tvTextCenter value
     * @param tvTextLeft       The tvTextLeft value
     * @param tvTextRight      The tvTextRight value
     * @param viewCoachmark    The viewCoachmark value
     * @param vpStory          The vpStory value
     */
    private ActivityStoryDetailBinding(
            ConstraintLayout rootView,
            DotsIndicator dotsIndicator,
            ImageView ivIconCenter,
            ImageView ivIconLeft,
            ImageView ivIconRight,
            ImageView ivSeperator,
            ProgressBar progressBar,
            ConstraintLayout storyCoachmark,
            NB_TextView tvCta,
            NB_TextView tvTextCenter,
            NB_TextView tvTextLeft,
            NB_TextView tvTextRight,
            View viewCoachmark,
            ViewPager2 vpStory
    ) {
        this.rootView = rootView;
        this.dotsIndicator = dotsIndicator;
        this.ivIconCenter = ivIconCenter;
        this.ivIconLeft = ivIconLeft;
        this.ivIconRight = ivIconRight;
        this.ivSeperator = ivSeperator;
        this.progressBar = progressBar;
        this.storyCoachmark = storyCoachmark;
        this.tvCta = tvCta;
        this.tvTextCenter = tvTextCenter;
        this.tvTextLeft = tvTextLeft;
        this.tvTextRight = tvTextRight;
        this.viewCoachmark = viewCoachmark;
        this.vpStory = vpStory;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    public ConstraintLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of {@link ActivityStoryDetailBinding}.
     *
     * @param layoutInflater The LayoutInflater value
     * @return The ActivityStoryDetailBinding value, never null
     */
    public static ActivityStoryDetailBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the inflated root gets no layout params from a container and is never
        // attached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates {@link ActivityStoryDetailBinding} from {@code layoutInflater}, and attaches it to
     * {@code parent} if {@code attachToParent} is true.
     *
     * @param layoutInflater The LayoutInflater value
     * @param parent         The parent value
     * @param attachToParent Whether the inflated view should be added to {@code parent}
     * @return The ActivityStoryDetailBinding value, never null
     */
    public static ActivityStoryDetailBinding inflate(
        LayoutInflater layoutInflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // The layout is always inflated detached, even when attachToParent is true. LayoutInflater
        // returns the parent when it attaches, but bind needs the layout's own root.
        final View view = layoutInflater.inflate(R.layout.activity_story_detail, parent, false);

        // Passing attachToParent as true with a null parent throws NullPointerException at
        // addView.
        if (attachToParent) {
           parent.addView(view);
        }

        return bind(view);
    }

    /**
     * Binds the XML view tree described by {@code view}.
     *
     * @param view the view to bind over
     * @return the component bound to {@code view}
     */
    public static ActivityStoryDetailBinding bind(View view) {
        // Holds the id of the lookup in progress. After a break it still names the first view that
        // was absent, which the exception below reports.
        int id;
        // Lookups run in field order and stop at the first absent view. If several views are
        // missing, only the first one is reported.
        missingId: {
            id = R.id.dots_indicator;
            DotsIndicator dotsIndicator = view.findViewById(id);
            if (dotsIndicator == null) {
                break missingId;
            }

            id = R.id.iv_icon_center;
            ImageView ivIconCenter = view.findViewById(id);
            if (ivIconCenter == null) {
                break missingId;
            }

            id = R.id.iv_icon_left;
            ImageView ivIconLeft = view.findViewById(id);
            if (ivIconLeft == null) {
                break missingId;
            }

            id = R.id.iv_icon_right;
            ImageView ivIconRight = view.findViewById(id);
            if (ivIconRight == null) {
                break missingId;
            }

            id = R.id.iv_seperator;
            ImageView ivSeperator = view.findViewById(id);
            if (ivSeperator == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = view.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.storyCoachmark;
            ConstraintLayout storyCoachmark = view.findViewById(id);
            if (storyCoachmark == null) {
                break missingId;
            }

            id = R.id.tv_cta;
            NB_TextView tvCta = view.findViewById(id);
            if (tvCta == null) {
                break missingId;
            }

            id = R.id.tv_text_center;
            NB_TextView tvTextCenter = view.findViewById(id);
            if (tvTextCenter == null) {
                break missingId;
            }

            id = R.id.tv_text_left;
            NB_TextView tvTextLeft = view.findViewById(id);
            if (tvTextLeft == null) {
                break missingId;
            }

            id = R.id.tv_text_right;
            NB_TextView tvTextRight = view.findViewById(id);
            if (tvTextRight == null) {
                break missingId;
            }

            id = R.id.view_coachmark;
            View viewCoachmark = view.findViewById(id);
            if (viewCoachmark == null) {
                break missingId;
            }

            id = R.id.vp_story;
            ViewPager2 vpStory = view.findViewById(id);
            if (vpStory == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout. Any other root type fails here with
            // ClassCastException, not with the missing-id message.
            return new ActivityStoryDetailBinding((ConstraintLayout) view, dotsIndicator, ivIconCenter, ivIconLeft,
                ivIconRight, ivSeperator, progressBar, storyCoachmark, tvCta, tvTextCenter, tvTextLeft, tvTextRight,
                viewCoachmark, vpStory);
        }
        // Reached only through a break. getResourceName turns the id into a package:type/name
        // string for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

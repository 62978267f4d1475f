package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.WaveDrawable;

/**
 * View binding over R.layout.activity_story_list. llNoStories is held as the included layout's own
 * binding, not as a View.
 */
public final class ActivityStoryListBinding {

    public final WaveDrawable badgeIcon;
    public final ImageButton ivBack;
    public final ImageView ivBadgeDot;
    public final ImageView ivHeaderAction;
    public final RelativeLayout ivNotificationDot;
    public final ImageView ivNotificationIcon;
    public final LayoutNoStoriesFoundBinding llNoStories;
    public final AppProgressBar progressBar;
    public final RelativeLayout rlHeader;

    public final RelativeLayout rlNotificationIcon;

    /**
     * The root Relative Layout.
     */
    private final RelativeLayout rootView;

    public final RecyclerView rvStories;

    public final SwipeRefreshLayout swipeRefresh;

    public final NB_TextView tvHeader;
    public final NB_TextView tvNotificationCount;

    /**
     * @param rootView             The rootView value
     * @param badgeIcon            The badgeIcon value
     * @param ivBack               The ivBack value
     * @param ivBadgeDot           The ivBadgeDot value
     * @param ivHeaderAction       The ivHeaderAction value
     * @param ivNotificationDot    The ivNotificationDot value
     * @param ivNotificationIcon   The ivNotificationIcon value
     * @param llNoStories          The llNoStories value
     * @param progressBar          The progressBar value
     * @param rlHeader             The rlHeader value
     * @param rlNotificationIcon   The rlNotificationIcon value
     * @param rvStories            The rvStories value
     * @param swipeRefresh         The swipeRefresh value
     * @param tvHeader             The tvHeader value
     * @param tvNotificationCount  The tvNotificationCount value
     */
    private ActivityStoryListBinding(
            RelativeLayout rootView,
            WaveDrawable badgeIcon,
            ImageButton ivBack,
            ImageView ivBadgeDot,
            ImageView ivHeaderAction,
            RelativeLayout ivNotificationDot,
            ImageView ivNotificationIcon,
            LayoutNoStoriesFoundBinding llNoStories,
            AppProgressBar progressBar,
            RelativeLayout rlHeader,
            RelativeLayout rlNotificationIcon,
            RecyclerView rvStories,
            SwipeRefreshLayout swipeRefresh,
            NB_TextView tvHeader,
            NB_TextView tvNotificationCount
    ) {
        this.rootView = rootView;
        this.badgeIcon = badgeIcon;
        this.ivBack = ivBack;
        this.ivBadgeDot = ivBadgeDot;
        this.ivHeaderAction = ivHeaderAction;
        this.ivNotificationDot = ivNotificationDot;
        this.ivNotificationIcon = ivNotificationIcon;
        this.llNoStories = llNoStories;
        this.progressBar = progressBar;
        this.rlHeader = rlHeader;
        this.rlNotificationIcon = rlNotificationIcon;
        this.rvStories = rvStories;
        this.swipeRefresh = swipeRefresh;
        this.tvHeader = tvHeader;
        this.tvNotificationCount = tvNotificationCount;
    }

    /**
     * Returns the same object as getRoot, typed as RelativeLayout.
     */
    public RelativeLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of {@link ActivityStoryListBinding}.
     *
     * @param layoutInflater The LayoutInflater value
     * @return The ActivityStoryListBinding value, never null
     */
    public static ActivityStoryListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates {@link ActivityStoryListBinding} from {@code layoutInflater}, and attaches it to
     * {@code parent} if {@code attachToParent} is true.
     *
     * @param layoutInflater The LayoutInflater value
     * @param parent         The parent value
     * @param attachToParent Whether the inflated view should be added to {@code parent}
     * @return The ActivityStoryListBinding value, never null
     */
    public static ActivityStoryListBinding inflate(
        LayoutInflater layoutInflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // The layout is inflated detached so the returned view is the layout's root, not parent,
        // which is what bind expects.
        final View view = layoutInflater.inflate(R.layout.activity_story_list, parent, false);

        // Passing attachToParent as true requires a non-null parent, or addView throws
        // NullPointerException.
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
    public static ActivityStoryListBinding bind(View view) {
        // After a break, id still holds the lookup that failed, so the message names the first
        // absent view.
        int id;
        missingId: {
            id = R.id.badge_icon;
            WaveDrawable badgeIcon = view.findViewById(id);
            if (badgeIcon == null) {
                break missingId;
            }

            id = 2131297610;
            ImageButton ivBack = view.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_badge_dot;
            ImageView ivBadgeDot = view.findViewById(id);
            if (ivBadgeDot == null) {
                break missingId;
            }

            id = R.id.iv_header_action;
            ImageView ivHeaderAction = view.findViewById(id);
            if (ivHeaderAction == null) {
                break missingId;
            }

            id = R.id.iv_notification_dot;
            RelativeLayout ivNotificationDot = view.findViewById(id);
            if (ivNotificationDot == null) {
                break missingId;
            }

            id = R.id.iv_notification_icon;
            ImageView ivNotificationIcon = view.findViewById(id);
            if (ivNotificationIcon == null) {
                break missingId;
            }

            // The include's root must exist here before it can be bound as a nested layout.
            id = R.id.ll_no_stories;
            View llNoStories = view.findViewById(id);
            if (llNoStories == null) {
                break missingId;
            }
            // Any failure inside the nested bind propagates from this call and bypasses this
            // block's missing-id message.
            LayoutNoStoriesFoundBinding binding_llNoStories = LayoutNoStoriesFoundBinding.bind(llNoStories);

            id = R.id.progress_bar;
            AppProgressBar progressBar = view.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = 2131298869;
            RelativeLayout rlHeader = view.findViewById(id);
            if (rlHeader == null) {
                break missingId;
            }

            id = R.id.rl_notification_icon;
            RelativeLayout rlNotificationIcon = view.findViewById(id);
            if (rlNotificationIcon == null) {
                break missingId;
            }

            id = R.id.rv_stories;
            RecyclerView rvStories = view.findViewById(id);
            if (rvStories == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = view.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.tv_header;
            NB_TextView tvHeader = view.findViewById(id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.tv_notification_count;
            NB_TextView tvNotificationCount = view.findViewById(id);
            if (tvNotificationCount == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException after all
            // lookups have succeeded.
            return new ActivityStoryListBinding((RelativeLayout) view, badgeIcon, ivBack, ivBadgeDot, ivHeaderAction,
                ivNotificationDot, ivNotificationIcon, binding_llNoStories, progressBar, rlHeader, rlNotificationIcon,
                rvStories, swipeRefresh, tvHeader, tvNotificationCount);
        }
        // Reached only through a break. Lookups run in field order, so the earliest missing view
        // is the one named.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

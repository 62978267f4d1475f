/*
 * Holds direct references to the views of layout_week_pager, which has a FrameLayout root, an
 * NB_TextView and a ViewPager, without any data-binding machinery. inflate always inflates
 * detached and then, when asked, adds the root to the parent itself. Both inflate paths finish in
 * bind. bind looks up each required id in turn and either builds the instance or throws, naming
 * the first id it could not find.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Use this class to access {@link LayoutWeekPagerBinding} views.
 */
public final class LayoutWeekPagerBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final NB_TextView tvFirstMonthName;

    @NonNull
    public final ViewPager weekPager;

    /**
     * Use this method to retrieve the value of this Layout XML property as an inflated View.
     */
    @NonNull
    public View getRoot() {
        // Returns the same object as getRootLayout(), typed as a plain View.
        return getRootLayout();
    }

    private LayoutWeekPagerBinding(@NonNull FrameLayout rootView,
            @NonNull NB_TextView tvFirstMonthName,
            @NonNull ViewPager weekPager) {
        this.rootView = rootView;
        this.tvFirstMonthName = tvFirstMonthName;
        this.weekPager = weekPager;
    }


    public FrameLayout getRootLayout() {
        return rootView;

    }
    @NonNull
    public static LayoutWeekPagerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }


    @NonNull
    public static LayoutWeekPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent during inflation lets its layout params apply to the root, while false
      // keeps the inflater from attaching it, so attachment happens only through addView below.
      // parent must be non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.layout_week_pager, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }


    @NonNull
    public static LayoutWeekPagerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump to the error path with id still holding
        // the id that failed; for example, if week_pager is absent, id equals R.id.week_pager when
        // the block is left.
        missingId: {
            id = R.id.tv_first_month_name;
            NB_TextView tvFirstMonthName = rootView.findViewById(id);
            if (tvFirstMonthName == null) {
                break missingId;
            }

            id = R.id.week_pager;
            ViewPager weekPager = rootView.findViewById(id);
            if (weekPager == null) {
                break missingId;
            }

            // The cast assumes rootView is the FrameLayout root of layout_week_pager.
            return new LayoutWeekPagerBinding((FrameLayout) rootView, tvFirstMonthName, weekPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its resource name, so the message identifies
        // the missing view by name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the inflated tabs-with-view-pager layout and holds its progress bar, a plain View, the
 * ViewPager and the TabLayout. Both inflate overloads end in bind, which resolves the four
 * children by id in a fixed order. bind stops at the first child it cannot find and reports that
 * child's resource name in a NullPointerException. The root must be a RelativeLayout, because it
 * is cast when the binding is built.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;

public final class LayoutTabsViewPagerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppProgressBar progressBar;

    /**
     * Typed only as View, so any widget with this id satisfies the lookup.
     */
    @NonNull
    public final View view2;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final TabLayout viewPagerTabs;

    private LayoutTabsViewPagerBinding(@NonNull RelativeLayout rootView, @NonNull AppProgressBar progressBar,
            @NonNull View view2, @NonNull ViewPager viewPager, @NonNull TabLayout viewPagerTabs) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.view2 = view2;
        this.viewPager = viewPager;
        this.viewPagerTabs = viewPagerTabs;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTabsViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTabsViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, then adds the view by hand when asked; a null parent with
        // attachToParent true would fail at addView.
        View root = inflater.inflate(R.layout.layout_tabs_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTabsViewPagerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block works as a short-circuit: the first null lookup jumps past the
        // constructor call, and id still holds the id that failed.
        missingId: {
            id = R.id.progressBar;
            AppProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.view_pager_tabs;
            TabLayout viewPagerTabs = rootView.findViewById(id);
            if (viewPagerTabs == null) {
                break missingId;
            }

            // The root cast happens only after all four children have been found, so a
            // non-RelativeLayout root raises ClassCastException rather than the missing-view
            // error.
            return new LayoutTabsViewPagerBinding((RelativeLayout) rootView, progressBar, view2, viewPager,
                    viewPagerTabs);
        }
        // Looks up the readable name of the failed id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

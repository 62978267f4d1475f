/*
 * Binds the fragment_notification_center layout, rooted in a RelativeLayout, to typed references.
 * These are a ListView, an ImageView, a LinearLayout and three NB_TextView views. Every creation
 * path goes through bind, which finds the six views by ID in a fixed order and throws on the first
 * one that is missing. The resulting object only holds these references and adds no other
 * behaviour.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class FragmentNotificationCenterBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llNoItems;

    @NonNull
    public final ListView notificationItems;

    @NonNull
    public final NB_TextView tvContinue;

    @NonNull
    public final NB_TextView tvNoAlertSubTitle;

    @NonNull
    public final NB_TextView tvNoAlertTitle;
    /**
     * getRoot_2 exposes this with its RelativeLayout type, and getRoot exposes it as a plain View.
     */
    private final RelativeLayout rootView;

    @NonNull
    public View getRoot() {
        return getRoot_2();
    }

    private FragmentNotificationCenterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
            @NonNull LinearLayout llNoItems, @NonNull ListView notificationItems, @NonNull NB_TextView tvContinue,
            @NonNull NB_TextView tvNoAlertSubTitle, @NonNull NB_TextView tvNoAlertTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llNoItems = llNoItems;
        this.notificationItems = notificationItems;
        this.tvContinue = tvContinue;
        this.tvNoAlertSubTitle = tvNoAlertSubTitle;
        this.tvNoAlertTitle = tvNoAlertTitle;
    }

    @NonNull
    public RelativeLayout getRoot_2() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so nothing is attached and no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is forced to false so the inflater returns this layout's root; a given parent
        // only supplies layout params for it.
        View root = inflater.inflate(R.layout.fragment_notification_center, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationCenterBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing one can be named in the exception.
        int id;
        // Lookups go in this order: iv_icon, ll_no_items, notificationItems, tv_continue,
        // tv_no_alert_sub_title, tv_no_alert_title. If, say, ll_no_items and tv_continue are both
        // absent, the break happens at ll_no_items and only that name is reported.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_no_items;
            LinearLayout llNoItems = rootView.findViewById(R.id.ll_no_items);
            if (llNoItems == null) {
                break missingId;
            }

            id = R.id.notificationItems;
            ListView notificationItems = rootView.findViewById(R.id.notificationItems);
            if (notificationItems == null) {
                break missingId;
            }

            id = R.id.tv_continue;
            NB_TextView tvContinue = rootView.findViewById(R.id.tv_continue);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tv_no_alert_sub_title;
            NB_TextView tvNoAlertSubTitle = rootView.findViewById(R.id.tv_no_alert_sub_title);
            if (tvNoAlertSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_no_alert_title;
            NB_TextView tvNoAlertTitle = rootView.findViewById(R.id.tv_no_alert_title);
            if (tvNoAlertTitle == null) {
                break missingId;
            }

            // Throws ClassCastException when rootView is not a RelativeLayout, even if all six
            // children were found.
            return new FragmentNotificationCenterBinding((RelativeLayout) rootView, ivIcon, llNoItems,
                    notificationItems, tvContinue, tvNoAlertSubTitle, tvNoAlertTitle);
        }
        // Reached only through a break, so id always holds the ID that findViewById returned null
        // for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

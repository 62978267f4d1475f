/*
 * Gives typed access to the views of item_netbanking_option. inflate builds the tree, then bind
 * casts the root to LinearLayout and finds the icon and three text views by ID. It returns a
 * binding, or throws naming the first missing ID.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemNetbankingOptionBinding {

    @NonNull
    public final LinearLayout activityPayment;

    @NonNull
    public final ImageView ivIcon;

    /**
     * The same LinearLayout as activityPayment, since bind passes the root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NB_TextView tvDisableText;

    @NonNull
    public final NB_TextView tvName;

    @NonNull
    public final NB_TextView tvPay;

    private ItemNetbankingOptionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityPayment, @NonNull ImageView ivIcon,
            @NonNull NB_TextView tvDisableText, @NonNull NB_TextView tvName,
            @NonNull NB_TextView tvPay) {
        this.rootView = rootView;
        this.activityPayment = activityPayment;
        this.ivIcon = ivIcon;
        this.tvDisableText = tvDisableText;
        this.tvName = tvName;
        this.tvPay = tvPay;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNetbankingOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNetbankingOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView rather than by the inflater. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_netbanking_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNetbankingOptionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The root itself stands for activityPayment, so no lookup can fail here. The cast
            // throws ClassCastException if the root is not a LinearLayout.
            LinearLayout activityPayment = (LinearLayout) rootView;
            // Lookups run in this order and stop at the first null, leaving that view's ID in id
            // for the exception message. For example, a missing tv_name is reported even if tv_pay
            // is also missing.
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.tv_disableText;
            NB_TextView tvDisableText = rootView.findViewById(id);
            if (tvDisableText == null) {
                break missingId;
            }
            id = R.id.tv_name;
            NB_TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_pay;
            NB_TextView tvPay = rootView.findViewById(id);
            if (tvPay == null) {
                break missingId;
            }

            return new ItemNetbankingOptionBinding((LinearLayout) rootView, activityPayment, ivIcon, tvDisableText,
                    tvName, tvPay);
        }
        // id still holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

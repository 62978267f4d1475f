/*
 * Holds typed references to the payment alert card's views: a close icon plus title and subtitle
 * text views under a RelativeLayout root. inflate creates the view from item_payment_alert_card
 * and passes it to bind. bind looks up each view by id and throws as soon as one is absent.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemPaymentAlertCardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAlertClose;

    @NonNull
    public final NB_TextView tvAlertSubTitle;

    @NonNull
    public final NB_TextView tvAlertTitle;

    /**
     * Called only from bind, after all three views have been found.
     */
    private ItemPaymentAlertCardBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivAlertClose, @NonNull NB_TextView tvAlertSubTitle,
            @NonNull NB_TextView tvAlertTitle) {
        this.rootView = rootView;
        this.ivAlertClose = ivAlertClose;
        this.tvAlertSubTitle = tvAlertSubTitle;
        this.tvAlertTitle = tvAlertTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentAlertCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentAlertCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, with the parent supplying layout params. Attaching is done
        // separately below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_payment_alert_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentAlertCardBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break out with id still holding the missing
        // view's id. The exception therefore names the first view that was not found.
        missingId: {
            id = R.id.iv_alert_close;
            ImageView ivAlertClose = (ImageView) rootView.findViewById(id);
            if (ivAlertClose == null) {
                break missingId;
            }

            id = R.id.tv_alert_subTitle;
            NB_TextView tvAlertSubTitle = (NB_TextView) rootView.findViewById(id);
            if (tvAlertSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_alert_title;
            NB_TextView tvAlertTitle = (NB_TextView) rootView.findViewById(id);
            if (tvAlertTitle == null) {
                break missingId;
            }

            // The cast requires the root view to be a RelativeLayout; any other root type throws
            // ClassCastException.
            return new ItemPaymentAlertCardBinding((RelativeLayout) rootView, ivAlertClose,
                    tvAlertSubTitle, tvAlertTitle);
        }
        // Converts the numeric id to its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

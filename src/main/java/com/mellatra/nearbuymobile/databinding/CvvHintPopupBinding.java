/*
 * Gives typed access to the views of the cvv_hint_popup layout: a LinearLayout root holding an
 * icon and a message text view. The inflate overloads inflate the layout, may attach it to a
 * parent, and call bind. bind finds the two children by id, stopping with a NullPointerException
 * at the first one missing. It stores the root again as llCvvHint, so that field and getRootLayout
 * refer to one view.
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

/**
 * Immutable; the private constructor leaves inflate and bind as the only sources of instances.
 */
public final class CvvHintPopupBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cvvHintIcon;

    @NonNull
    public final NB_TextView cvvHintMsg;

    /**
     * Set to the root view itself, not to a separate child.
     */
    @NonNull
    public final LinearLayout llCvvHint;

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    private CvvHintPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView cvvHintIcon,
            @NonNull NB_TextView cvvHintMsg, @NonNull LinearLayout llCvvHint) {
        this.rootView = rootView;
        this.cvvHintIcon = cvvHintIcon;
        this.cvvHintMsg = cvvHintMsg;
        this.llCvvHint = llCvvHint;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static CvvHintPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CvvHintPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params but the root is not added yet. A true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.cvv_hint_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CvvHintPopupBinding bind(@NonNull View rootView) {
        int id;
        // The last id tried stays in id; if cvvHintMsg is missing, id equals R.id.cvvHintMsg when
        // the block is left.
        missingId: {
            id = R.id.cvvHintIcon;
            ImageView cvvHintIcon = rootView.findViewById(id);
            if (cvvHintIcon == null) {
                break missingId;
            }

            id = R.id.cvvHintMsg;
            NB_TextView cvvHintMsg = rootView.findViewById(id);
            if (cvvHintMsg == null) {
                break missingId;
            }

            // No lookup is needed, because this field is the root itself.
            LinearLayout llCvvHint = (LinearLayout) rootView;

            // A root that is not a LinearLayout fails with a ClassCastException, both here and in
            // the cast above.
            return new CvvHintPopupBinding((LinearLayout) rootView, cvvHintIcon, cvvHintMsg, llCvvHint);
        }
        // Runs only after a failed lookup and names the missing view's resource in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the demographics input card layout. Its CardView root holds an NB_EditText, a clear-text
 * icon, a HorizontalProgressBar, three NB_TextView views and two plain View spacers. Both inflate
 * overloads produce the view tree and pass it to bind, the only path that builds an instance. bind
 * looks up the nine children in a fixed order, records each id before its lookup, and stops at the
 * first null, so the thrown NullPointerException names exactly one missing id. The resulting
 * object holds only final references, so it reflects the tree at bind time and does no further
 * lookups.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.HorizontalProgressBar;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class LayoutDemographicsInputCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Typed as plain View, so it can be any widget in the layout that carries this id.
     */
    @NonNull
    public final View editTextBottom;

    @NonNull
    public final NB_EditText etInfo;

    @NonNull
    public final ImageView ivClearText;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final HorizontalProgressBar pbHorizontal;

    @NonNull
    public final View spaceBottom;

    @NonNull
    public final NB_TextView tvCta;

    @NonNull
    public final NB_TextView tvError;

    @NonNull
    public final NB_TextView tvTitle;

    /**
     * Private so that instances come only through bind, which has already checked every argument
     * for null.
     */
    private LayoutDemographicsInputCardBinding(@NonNull CardView rootView,
            @NonNull View editTextBottom, @NonNull NB_EditText etInfo,
            @NonNull ImageView ivClearText, @NonNull LinearLayout llParent,
            @NonNull HorizontalProgressBar pbHorizontal, @NonNull View spaceBottom,
            @NonNull NB_TextView tvCta, @NonNull NB_TextView tvError,
            @NonNull NB_TextView tvTitle) {
        this.rootView = rootView;
        this.editTextBottom = editTextBottom;
        this.etInfo = etInfo;
        this.ivClearText = ivClearText;
        this.llParent = llParent;
        this.pbHorizontal = pbHorizontal;
        this.spaceBottom = spaceBottom;
        this.tvCta = tvCta;
        this.tvError = tvError;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDemographicsInputCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root gets no layout params from a parent
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDemographicsInputCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params and attach is always false here. The
        // optional addView below does the attaching, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_demographics_input_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDemographicsInputCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in this order and the first null wins. If et_info and iv_clearText are
            // both missing, the message names only R.id.et_info, because the block is left before
            // iv_clearText is tried.
            id = R.id.edit_text_bottom;
            View editTextBottom = rootView.findViewById(R.id.edit_text_bottom);
            if (editTextBottom == null) {
                break missingId;
            }
            id = R.id.et_info;
            NB_EditText etInfo = rootView.findViewById(R.id.et_info);
            if (etInfo == null) {
                break missingId;
            }
            id = R.id.iv_clearText;
            ImageView ivClearText = rootView.findViewById(R.id.iv_clearText);
            if (ivClearText == null) {
                break missingId;
            }
            id = R.id.ll_parent;
            LinearLayout llParent = rootView.findViewById(R.id.ll_parent);
            if (llParent == null) {
                break missingId;
            }
            id = R.id.pb_horizontal;
            HorizontalProgressBar pbHorizontal = rootView.findViewById(R.id.pb_horizontal);
            if (pbHorizontal == null) {
                break missingId;
            }
            id = R.id.space_bottom;
            View spaceBottom = rootView.findViewById(R.id.space_bottom);
            if (spaceBottom == null) {
                break missingId;
            }
            id = R.id.tv_cta;
            NB_TextView tvCta = rootView.findViewById(R.id.tv_cta);
            if (tvCta == null) {
                break missingId;
            }
            id = R.id.tv_error;
            NB_TextView tvError = rootView.findViewById(R.id.tv_error);
            if (tvError == null) {
                break missingId;
            }
            id = R.id.tv_title;
            NB_TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a CardView, even when
            // every child was found.
            return new LayoutDemographicsInputCardBinding((CardView) rootView, editTextBottom,
                    etInfo, ivClearText, llParent, pbHorizontal, spaceBottom, tvCta, tvError,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

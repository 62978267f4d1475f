/*
 * Holds typed references to every view of the activity_rating_merchant layout, whose root is a
 * RelativeLayout. Both inflate overloads and any caller holding an already-inflated root end in
 * bind. bind looks up each required view by ID and hands them all to the private constructor. An
 * instance exists only when every lookup returned a view of the expected type, so each public
 * field can be used without a null check. If a view is missing, bind throws a NullPointerException
 * naming the first missing ID.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.MultiSelectTagView;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Every field is final and assigned once in the constructor, so the references are not refreshed
 * if views are later removed or replaced in the hierarchy.
 */
public final class ActivityRatingMerchantBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Barriers, dividers and separators are looked up and required like every other view, so
     * removing one from the layout XML makes bind throw even though no code reads it.
     */
    @NonNull
    public final Barrier barrier1;

    @NonNull
    public final Barrier barrier22;

    @NonNull
    public final ConstraintLayout clHygieneSection;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final NB_TextView hrReasonsTitle;

    @NonNull
    public final MultiSelectTagView hrReasonsView;

    @NonNull
    public final ImageView hrTag;

    @NonNull
    public final NB_TextView hrTitle;

    @NonNull
    public final ImageView ivNegativeAction;

    @NonNull
    public final ImageView ivNeutralAction;

    @NonNull
    public final ImageView ivPositiveAction;

    @NonNull
    public final LinearLayout llActions;

    @NonNull
    public final LinearLayout llNegativeAction;

    @NonNull
    public final LinearLayout llNeutralAction;

    @NonNull
    public final LinearLayout llPositiveAction;

    @NonNull
    public final LinearLayout llSubmit;

    @NonNull
    public final NB_TextView merchantAddress;

    @NonNull
    public final RatingBar merchantRatingBar;

    @NonNull
    public final NB_TextView merchantTitle;

    @NonNull
    public final NB_TextView merchantVisitedOn;

    @NonNull
    public final MultiSelectTagView multitagview;

    @NonNull
    public final MultiSelectTagView nbRatingTagView;

    @NonNull
    public final NB_TextView nbRatingTitle;

    @NonNull
    public final AppProgressBar progressBar;

    @NonNull
    public final NB_TextView ratingHintText;

    /**
     * Declared as a plain TextView, unlike the NB_TextView fields around it. The cast in bind
     * accepts any TextView subclass, so a Button with this ID would also bind.
     */
    @NonNull
    public final TextView ratingSubmitBtn;

    @NonNull
    public final NB_TextView reasonsTitle;

    @NonNull
    public final NB_TextView reviewCharCount;

    @NonNull
    public final NB_EditText reviewCommentTextBox;

    @NonNull
    public final NB_TextView reviewOptionalText;

    @NonNull
    public final NB_TextView reviewSubtitle;

    @NonNull
    public final NB_TextView reviewTitle;

    @NonNull
    public final View separator1;

    @NonNull
    public final View separator2;

    @NonNull
    public final View separator3;

    @NonNull
    public final View separator4;

    @NonNull
    public final NB_TextView tvNegativeAction;

    @NonNull
    public final NB_TextView tvNeutralAction;

    @NonNull
    public final NB_TextView tvPositiveAction;

    /**
     * Private, so bind is the only way to get an instance, and bind passes only non-null views.
     * Arguments match fields by position, and many share a type (for example eleven NB_TextViews
     * and four Views), so swapping two arguments would compile and silently mix up views.
     */
    private ActivityRatingMerchantBinding(@NonNull RelativeLayout rootView,
            @NonNull Barrier barrier1, @NonNull Barrier barrier22,
            @NonNull ConstraintLayout clHygieneSection, @NonNull View divider3,
            @NonNull View divider4, @NonNull NB_TextView hrReasonsTitle,
            @NonNull MultiSelectTagView hrReasonsView, @NonNull ImageView hrTag,
            @NonNull NB_TextView hrTitle, @NonNull ImageView ivNegativeAction,
            @NonNull ImageView ivNeutralAction, @NonNull ImageView ivPositiveAction,
            @NonNull LinearLayout llActions, @NonNull LinearLayout llNegativeAction,
            @NonNull LinearLayout llNeutralAction, @NonNull LinearLayout llPositiveAction,
            @NonNull LinearLayout llSubmit, @NonNull NB_TextView merchantAddress,
            @NonNull RatingBar merchantRatingBar, @NonNull NB_TextView merchantTitle,
            @NonNull NB_TextView merchantVisitedOn,
            @NonNull MultiSelectTagView multitagview,
            @NonNull MultiSelectTagView nbRatingTagView, @NonNull NB_TextView nbRatingTitle,
            @NonNull AppProgressBar progressBar, @NonNull NB_TextView ratingHintText,
            @NonNull TextView ratingSubmitBtn, @NonNull NB_TextView reasonsTitle,
            @NonNull NB_TextView reviewCharCount, @NonNull NB_EditText reviewCommentTextBox,
            @NonNull NB_TextView reviewOptionalText, @NonNull NB_TextView reviewSubtitle,
            @NonNull NB_TextView reviewTitle, @NonNull View separator1, @NonNull View separator2,
            @NonNull View separator3, @NonNull View separator4,
            @NonNull NB_TextView tvNegativeAction, @NonNull NB_TextView tvNeutralAction,
            @NonNull NB_TextView tvPositiveAction) {
        this.rootView = rootView;
        this.barrier1 = barrier1;
        this.barrier22 = barrier22;
        this.clHygieneSection = clHygieneSection;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.hrReasonsTitle = hrReasonsTitle;
        this.hrReasonsView = hrReasonsView;
        this.hrTag = hrTag;
        this.hrTitle = hrTitle;
        this.ivNegativeAction = ivNegativeAction;
        this.ivNeutralAction = ivNeutralAction;
        this.ivPositiveAction = ivPositiveAction;
        this.llActions = llActions;
        this.llNegativeAction = llNegativeAction;
        this.llNeutralAction = llNeutralAction;
        this.llPositiveAction = llPositiveAction;
        this.llSubmit = llSubmit;
        this.merchantAddress = merchantAddress;
        this.merchantRatingBar = merchantRatingBar;
        this.merchantTitle = merchantTitle;
        this.merchantVisitedOn = merchantVisitedOn;
        this.multitagview = multitagview;
        this.nbRatingTagView = nbRatingTagView;
        this.nbRatingTitle = nbRatingTitle;
        this.progressBar = progressBar;
        this.ratingHintText = ratingHintText;
        this.ratingSubmitBtn = ratingSubmitBtn;
        this.reasonsTitle = reasonsTitle;
        this.reviewCharCount = reviewCharCount;
        this.reviewCommentTextBox = reviewCommentTextBox;
        this.reviewOptionalText = reviewOptionalText;
        this.reviewSubtitle = reviewSubtitle;
        this.reviewTitle = reviewTitle;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.separator4 = separator4;
        this.tvNegativeAction = tvNegativeAction;
        this.tvNeutralAction = tvNeutralAction;
        this.tvPositiveAction = tvPositiveAction;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRatingMerchantBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root is left detached and its parent-dependent
        // layout attributes are not applied; the caller must add it to a hierarchy, for example
        // with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRatingMerchantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the inflater returns the layout root itself;
        // parent, if given, is still used to build the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_rating_merchant, parent, false);
        // Attaching is done by hand after inflation. parent must be non-null whenever
        // attachToParent is true, otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere, as long as rootView is this layout's root. Any
     * root that is not a RelativeLayout fails with a ClassCastException at the final cast.
     */
    @NonNull
    public static ActivityRatingMerchantBinding bind(@NonNull View rootView) {
        // Every view is required; the first missing one is reported by its resource name.
        int id;
        // The labelled block acts as a structured jump: each null check breaks out to the error
        // path, and only a full pass reaches the return inside the block. Lookups run in field
        // order, so if both hrTag and llSubmit are missing, only hrTag is reported.
        missingId: {
            id = R.id.barrier1;
            // findViewById searches rootView and all its descendants. If a view with this ID
            // exists but has another type, the cast throws a ClassCastException instead of
            // producing the missing-view message.
            Barrier barrier1 = (Barrier) rootView.findViewById(id);
            if (barrier1 == null) {
                break missingId;
            }

            id = R.id.barrier22;
            Barrier barrier22 = (Barrier) rootView.findViewById(id);
            if (barrier22 == null) {
                break missingId;
            }

            id = R.id.clHygieneSection;
            ConstraintLayout clHygieneSection = (ConstraintLayout) rootView.findViewById(id);
            if (clHygieneSection == null) {
                break missingId;
            }

            id = R.id.divider3;
            // Typed as plain View, so no cast is done and any widget with this ID is accepted.
            View divider3 = rootView.findViewById(id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.divider4;
            View divider4 = rootView.findViewById(id);
            if (divider4 == null) {
                break missingId;
            }

            id = R.id.hrReasonsTitle;
            NB_TextView hrReasonsTitle = (NB_TextView) rootView.findViewById(id);
            if (hrReasonsTitle == null) {
                break missingId;
            }

            id = R.id.hrReasonsView;
            MultiSelectTagView hrReasonsView = (MultiSelectTagView) rootView.findViewById(id);
            if (hrReasonsView == null) {
                break missingId;
            }

            id = R.id.hrTag;
            ImageView hrTag = (ImageView) rootView.findViewById(id);
            if (hrTag == null) {
                break missingId;
            }

            id = R.id.hrTitle;
            NB_TextView hrTitle = (NB_TextView) rootView.findViewById(id);
            if (hrTitle == null) {
                break missingId;
            }

            // The XML ID is snake_case while the field is camelCase; the layout must contain the
            // R.id name used here, and the Java field name plays no part in the lookup.
            id = R.id.iv_negative_action;
            ImageView ivNegativeAction = (ImageView) rootView.findViewById(id);
            if (ivNegativeAction == null) {
                break missingId;
            }

            id = R.id.iv_neutral_action;
            ImageView ivNeutralAction = (ImageView) rootView.findViewById(id);
            if (ivNeutralAction == null) {
                break missingId;
            }

            id = R.id.iv_positive_action;
            ImageView ivPositiveAction = (ImageView) rootView.findViewById(id);
            if (ivPositiveAction == null) {
                break missingId;
            }

            id = R.id.llActions;
            LinearLayout llActions = (LinearLayout) rootView.findViewById(id);
            if (llActions == null) {
                break missingId;
            }

            id = R.id.ll_negative_action;
            LinearLayout llNegativeAction = (LinearLayout) rootView.findViewById(id);
            if (llNegativeAction == null) {
                break missingId;
            }

            id = R.id.ll_neutral_action;
            LinearLayout llNeutralAction = (LinearLayout) rootView.findViewById(id);
            if (llNeutralAction == null) {
                break missingId;
            }

            id = R.id.ll_positive_action;
            LinearLayout llPositiveAction = (LinearLayout) rootView.findViewById(id);
            if (llPositiveAction == null) {
                break missingId;
            }

            id = R.id.llSubmit;
            LinearLayout llSubmit = (LinearLayout) rootView.findViewById(id);
            if (llSubmit == null) {
                break missingId;
            }

            id = R.id.merchantAddress;
            NB_TextView merchantAddress = (NB_TextView) rootView.findViewById(id);
            if (merchantAddress == null) {
                break missingId;
            }

            id = R.id.merchantRatingBar;
            RatingBar merchantRatingBar = (RatingBar) rootView.findViewById(id);
            if (merchantRatingBar == null) {
                break missingId;
            }

            id = R.id.merchantTitle;
            NB_TextView merchantTitle = (NB_TextView) rootView.findViewById(id);
            if (merchantTitle == null) {
                break missingId;
            }

            id = R.id.merchantVisitedOn;
            NB_TextView merchantVisitedOn = (NB_TextView) rootView.findViewById(id);
            if (merchantVisitedOn == null) {
                break missingId;
            }

            id = R.id.multitagview;
            MultiSelectTagView multitagview = (MultiSelectTagView) rootView.findViewById(id);
            if (multitagview == null) {
                break missingId;
            }

            // Three separate MultiSelectTagView instances are bound (hrReasonsView, multitagview
            // and this one), each by its own ID, so code must pick the right field rather than
            // rely on type.
            id = R.id.nb_rating_tag_view;
            MultiSelectTagView nbRatingTagView = (MultiSelectTagView) rootView.findViewById(id);
            if (nbRatingTagView == null) {
                break missingId;
            }

            id = R.id.nb_rating_title;
            NB_TextView nbRatingTitle = (NB_TextView) rootView.findViewById(id);
            if (nbRatingTitle == null) {
                break missingId;
            }

            // AppProgressBar is a custom view type, so the layout must declare exactly that class
            // (or a subclass) under this ID for the cast to pass.
            id = R.id.progressBar;
            AppProgressBar progressBar = (AppProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.ratingHintText;
            NB_TextView ratingHintText = (NB_TextView) rootView.findViewById(id);
            if (ratingHintText == null) {
                break missingId;
            }

            id = R.id.ratingSubmitBtn;
            // Cast to TextView, so any TextView subclass declared under this ID will bind.
            TextView ratingSubmitBtn = (TextView) rootView.findViewById(id);
            if (ratingSubmitBtn == null) {
                break missingId;
            }

            id = R.id.reasonsTitle;
            NB_TextView reasonsTitle = (NB_TextView) rootView.findViewById(id);
            if (reasonsTitle == null) {
                break missingId;
            }

            id = R.id.reviewCharCount;
            NB_TextView reviewCharCount = (NB_TextView) rootView.findViewById(id);
            if (reviewCharCount == null) {
                break missingId;
            }

            id = R.id.reviewCommentTextBox;
            NB_EditText reviewCommentTextBox = (NB_EditText) rootView.findViewById(id);
            if (reviewCommentTextBox == null) {
                break missingId;
            }

            id = R.id.reviewOptionalText;
            NB_TextView reviewOptionalText = (NB_TextView) rootView.findViewById(id);
            if (reviewOptionalText == null) {
                break missingId;
            }

            id = R.id.reviewSubtitle;
            NB_TextView reviewSubtitle = (NB_TextView) rootView.findViewById(id);
            if (reviewSubtitle == null) {
                break missingId;
            }

            id = R.id.reviewTitle;
            NB_TextView reviewTitle = (NB_TextView) rootView.findViewById(id);
            if (reviewTitle == null) {
                break missingId;
            }

            id = R.id.separator1;
            View separator1 = rootView.findViewById(id);
            if (separator1 == null) {
                break missingId;
            }

            id = R.id.separator2;
            View separator2 = rootView.findViewById(id);
            if (separator2 == null) {
                break missingId;
            }

            id = R.id.separator3;
            View separator3 = rootView.findViewById(id);
            if (separator3 == null) {
                break missingId;
            }

            id = R.id.separator4;
            View separator4 = rootView.findViewById(id);
            if (separator4 == null) {
                break missingId;
            }

            id = R.id.tv_negative_action;
            NB_TextView tvNegativeAction = (NB_TextView) rootView.findViewById(id);
            if (tvNegativeAction == null) {
                break missingId;
            }

            id = R.id.tv_neutral_action;
            NB_TextView tvNeutralAction = (NB_TextView) rootView.findViewById(id);
            if (tvNeutralAction == null) {
                break missingId;
            }

            id = R.id.tv_positive_action;
            NB_TextView tvPositiveAction = (NB_TextView) rootView.findViewById(id);
            if (tvPositiveAction == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast of rootView assumes the layout's
            // root is a RelativeLayout.
            return new ActivityRatingMerchantBinding((RelativeLayout) rootView, barrier1, barrier22,
                    clHygieneSection, divider3, divider4, hrReasonsTitle, hrReasonsView, hrTag,
                    hrTitle, ivNegativeAction, ivNeutralAction, ivPositiveAction, llActions,
                    llNegativeAction, llNeutralAction, llPositiveAction, llSubmit, merchantAddress,
                    merchantRatingBar, merchantTitle, merchantVisitedOn, multitagview,
                    nbRatingTagView, nbRatingTitle, progressBar, ratingHintText, ratingSubmitBtn,
                    reasonsTitle, reviewCharCount, reviewCommentTextBox, reviewOptionalText,
                    reviewSubtitle, reviewTitle, separator1, separator2, separator3, separator4,
                    tvNegativeAction, tvNeutralAction, tvPositiveAction);
        }
        // Converts the numeric ID into its full resource name, in the form package:id/entry. For
        // example, a missing clHygieneSection gives a message ending in id/clHygieneSection.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so a caller can never receive a binding with some
        // views absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

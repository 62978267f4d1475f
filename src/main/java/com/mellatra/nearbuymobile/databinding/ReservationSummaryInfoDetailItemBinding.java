/*
 * Binds all 26 named views of the reservation_summary_info_detail_item layout to public final
 * fields so callers can reach them without lookups. These are image and text views, CardView and
 * dividers, and the ConstraintLayout helpers Barrier and Group. inflate builds the tree and passes
 * its root to bind. bind looks up each view in a fixed order and stops at the first one that is
 * absent. A binding is built only when every view is present, so no field of a constructed
 * instance is null.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ReservationSummaryInfoDetailItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Barriers position themselves from the views they reference and draw nothing. They are still
     * bound here and, like the rest, must exist in the layout or bind fails.
     */
    public final Barrier barrier13;

    public final Barrier bottomBarrier;

    public final View callBg;

    /**
     * A ConstraintLayout Group passes a visibility change on to every view it references, so
     * changing callCtaGroup can show or hide several views together.
     */
    public final Group callCtaGroup;

    /**
     * Space takes up room in the layout but draws nothing.
     */
    public final Space callFakeSpace;

    public final View ctaDivider;

    public final ImageView ivCallIcon;

    public final ImageView ivMerchantImage;

    public final ImageView ivStep1;

    public final ImageView ivStep2;

    /**
     * The merchant image view sits alongside this CardView; both are bound separately, and each
     * must be found.
     */
    public final CardView merchantImageCard;

    public final Barrier step1Barrier;

    public final NB_TextView tvCallLabel;

    public final NB_TextView tvOfferSubtitle;

    public final NB_TextView tvOfferTitle;

    public final NB_TextView tvPrimary;

    public final NB_TextView tvSecondary;

    public final NB_TextView tvStep1SubCta;

    public final NB_TextView tvStep1SubTitle;

    public final NB_TextView tvStep1Title;

    public final NB_TextView tvStep2Desc;

    public final NB_TextView tvStep2Primary;

    public final NB_TextView tvStep2SubTitle;

    public final NB_TextView tvStep2Title;

    public final Barrier upperBarrier;

    public final View verticalDivider1;

    /**
     * Twelve NB_TextView parameters run in sequence, so swapping two of them in bind's call would
     * still compile while wiring fields to the wrong views; the argument order must match the
     * declaration order exactly.
     */
    private ReservationSummaryInfoDetailItemBinding(ConstraintLayout rootView, Barrier barrier13,
            Barrier bottomBarrier, View callBg, Group callCtaGroup, Space callFakeSpace,
            View ctaDivider, ImageView ivCallIcon, ImageView ivMerchantImage, ImageView ivStep1,
            ImageView ivStep2, CardView merchantImageCard, Barrier step1Barrier,
            NB_TextView tvCallLabel, NB_TextView tvOfferSubtitle, NB_TextView tvOfferTitle,
            NB_TextView tvPrimary, NB_TextView tvSecondary, NB_TextView tvStep1SubCta,
            NB_TextView tvStep1SubTitle, NB_TextView tvStep1Title, NB_TextView tvStep2Desc,
            NB_TextView tvStep2Primary, NB_TextView tvStep2SubTitle, NB_TextView tvStep2Title,
            Barrier upperBarrier, View verticalDivider1) {
        // Each field is assigned once here and is final, so a binding keeps pointing at the views
        // of the root it was built from.
        this.rootView = rootView;
        this.barrier13 = barrier13;
        this.bottomBarrier = bottomBarrier;
        this.callBg = callBg;
        this.callCtaGroup = callCtaGroup;
        this.callFakeSpace = callFakeSpace;
        this.ctaDivider = ctaDivider;
        this.ivCallIcon = ivCallIcon;
        this.ivMerchantImage = ivMerchantImage;
        this.ivStep1 = ivStep1;
        this.ivStep2 = ivStep2;
        this.merchantImageCard = merchantImageCard;
        this.step1Barrier = step1Barrier;
        this.tvCallLabel = tvCallLabel;
        this.tvOfferSubtitle = tvOfferSubtitle;
        this.tvOfferTitle = tvOfferTitle;
        this.tvPrimary = tvPrimary;
        this.tvSecondary = tvSecondary;
        this.tvStep1SubCta = tvStep1SubCta;
        this.tvStep1SubTitle = tvStep1SubTitle;
        this.tvStep1Title = tvStep1Title;
        this.tvStep2Desc = tvStep2Desc;
        this.tvStep2Primary = tvStep2Primary;
        this.tvStep2SubTitle = tvStep2SubTitle;
        this.tvStep2Title = tvStep2Title;
        this.upperBarrier = upperBarrier;
        this.verticalDivider1 = verticalDivider1;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout_ attributes produce no LayoutParams until the view
     * is added somewhere.
     */
    public static ReservationSummaryInfoDetailItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReservationSummaryInfoDetailItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent but false gives the root LayoutParams suited to parent without attaching
        // it; attachment is then done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.reservation_summary_info_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReservationSummaryInfoDetailItemBinding bind(View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // Checks run in ascending order of field name, from barrier13 to verticalDivider1. If
            // barrier13 and verticalDivider1 are both absent, the message names barrier13, because
            // the first break ends the search.
            id = R.id.barrier13;
            Barrier barrier13 = rootView.findViewById(id);
            if (barrier13 == null) {
                break missingId;
            }

            id = R.id.bottom_barrier;
            Barrier bottomBarrier = rootView.findViewById(id);
            if (bottomBarrier == null) {
                break missingId;
            }

            id = R.id.call_bg;
            // callBg is looked up as a plain View, so any view type carrying this ID is accepted.
            View callBg = rootView.findViewById(id);
            if (callBg == null) {
                break missingId;
            }

            id = R.id.call_cta_group;
            // A Group is found like any other view. Its referenced IDs are not checked here, so
            // the binding only guarantees that the Group itself exists.
            Group callCtaGroup = rootView.findViewById(id);
            if (callCtaGroup == null) {
                break missingId;
            }

            id = R.id.call_fake_space;
            // The Space has to exist as well, even though it shows nothing; removing it from the
            // layout would make bind throw.
            Space callFakeSpace = rootView.findViewById(id);
            if (callFakeSpace == null) {
                break missingId;
            }

            id = R.id.cta_divider;
            View ctaDivider = rootView.findViewById(id);
            if (ctaDivider == null) {
                break missingId;
            }

            id = R.id.iv_call_icon;
            ImageView ivCallIcon = rootView.findViewById(id);
            if (ivCallIcon == null) {
                break missingId;
            }

            id = R.id.iv_merchant_image;
            ImageView ivMerchantImage = rootView.findViewById(id);
            if (ivMerchantImage == null) {
                break missingId;
            }

            id = R.id.iv_step_1;
            ImageView ivStep1 = rootView.findViewById(id);
            if (ivStep1 == null) {
                break missingId;
            }

            id = R.id.iv_step_2;
            ImageView ivStep2 = rootView.findViewById(id);
            if (ivStep2 == null) {
                break missingId;
            }

            id = R.id.merchant_image_card;
            CardView merchantImageCard = rootView.findViewById(id);
            if (merchantImageCard == null) {
                break missingId;
            }

            id = R.id.step_1_barrier;
            Barrier step1Barrier = rootView.findViewById(id);
            if (step1Barrier == null) {
                break missingId;
            }

            id = R.id.tv_call_label;
            // From here, twelve NB_TextView lookups follow. A view carrying any of these IDs but
            // of another type throws ClassCastException at assignment instead of reaching the null
            // check.
            NB_TextView tvCallLabel = rootView.findViewById(id);
            if (tvCallLabel == null) {
                break missingId;
            }

            id = R.id.tv_offer_subtitle;
            NB_TextView tvOfferSubtitle = rootView.findViewById(id);
            if (tvOfferSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_offer_title;
            NB_TextView tvOfferTitle = rootView.findViewById(id);
            if (tvOfferTitle == null) {
                break missingId;
            }

            id = R.id.tv_primary;
            NB_TextView tvPrimary = rootView.findViewById(id);
            if (tvPrimary == null) {
                break missingId;
            }

            id = R.id.tv_secondary;
            NB_TextView tvSecondary = rootView.findViewById(id);
            if (tvSecondary == null) {
                break missingId;
            }

            id = R.id.tv_step_1_sub_cta;
            NB_TextView tvStep1SubCta = rootView.findViewById(id);
            if (tvStep1SubCta == null) {
                break missingId;
            }

            id = R.id.tv_step_1_sub_title;
            NB_TextView tvStep1SubTitle = rootView.findViewById(id);
            if (tvStep1SubTitle == null) {
                break missingId;
            }

            id = R.id.tv_step_1_title;
            NB_TextView tvStep1Title = rootView.findViewById(id);
            if (tvStep1Title == null) {
                break missingId;
            }

            id = R.id.tv_step_2_desc;
            NB_TextView tvStep2Desc = rootView.findViewById(id);
            if (tvStep2Desc == null) {
                break missingId;
            }

            id = R.id.tv_step_2_primary;
            NB_TextView tvStep2Primary = rootView.findViewById(id);
            if (tvStep2Primary == null) {
                break missingId;
            }

            id = R.id.tv_step_2_sub_title;
            NB_TextView tvStep2SubTitle = rootView.findViewById(id);
            if (tvStep2SubTitle == null) {
                break missingId;
            }

            id = R.id.tv_step_2_title;
            NB_TextView tvStep2Title = rootView.findViewById(id);
            if (tvStep2Title == null) {
                break missingId;
            }

            id = R.id.upper_barrier;
            // upperBarrier is the last Barrier checked; only verticalDivider1 follows it.
            Barrier upperBarrier = rootView.findViewById(id);
            if (upperBarrier == null) {
                break missingId;
            }

            id = R.id.vertical_divider_1;
            View verticalDivider1 = rootView.findViewById(id);
            if (verticalDivider1 == null) {
                break missingId;
            }

            // Reached only after all 26 lookups return non-null. The root is cast to
            // ConstraintLayout, and a root of any other type throws ClassCastException.
            return new ReservationSummaryInfoDetailItemBinding((ConstraintLayout) rootView,
                    barrier13, bottomBarrier, callBg, callCtaGroup, callFakeSpace, ctaDivider,
                    ivCallIcon, ivMerchantImage, ivStep1, ivStep2, merchantImageCard, step1Barrier,
                    tvCallLabel, tvOfferSubtitle, tvOfferTitle, tvPrimary, tvSecondary,
                    tvStep1SubCta, tvStep1SubTitle, tvStep1Title, tvStep2Desc, tvStep2Primary,
                    tvStep2SubTitle, tvStep2Title, upperBarrier, verticalDivider1);
        }
        // id keeps the last value assigned before the break. If ivStep2 is absent, id is
        // R.id.iv_step_2 and the message names it, not any view checked after it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

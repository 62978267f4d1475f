/*
 * Compound view that inflates a rating layout and fills it from a RatingModel: text and its color,
 * then either a remote image or a built-in icon chosen by the model's type, plus a star bar for
 * MELLATRA ratings. Every setRatingData call first resets all children through setInitialState, so
 * nothing from an earlier model carries over; a null model hides the rating background instead.
 */
package com.mellatra.nearbuymobile.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.RatingModel;
import com.mellatra.nearbuymobile.util.AppUtil;

public class RatingView extends LinearLayout {

    private ImageView ratingImage;
    private RatingBar ratingBar;
    private NB_TextView ratingText;
    private LinearLayout llRatingBg;
    private Context context;
    /**
     * Divider in the layout, shown by default and hidden only for TripAdvisor image ratings.
     */
    private View driverView;

    public RatingView(Context context) {
        super(context);
        initView(context);
    }

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RatingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Inflating into this attaches the layout as children and returns this view, so the
        // lookups search the new children.
        View view = LinearLayout.inflate(context, R.layout.layout_rating, this);
        llRatingBg = view.findViewById(R.id.llRatingBg);
        ratingImage = view.findViewById(R.id.iv_rating);
        ratingBar = view.findViewById(R.id.myRating);
        driverView = view.findViewById(R.id.viewDividerRating);
        ratingText = view.findViewById(R.id.tv_rating);
    }

    public void setRatingData(RatingModel ratingModel, boolean isStarHidden) {
        if (ratingModel != null) {
            setInitialState();
            // Missing or empty text leaves the text hidden, though its color is still set.
            if (AppUtil.isNotNullOrEmpty(ratingModel.text)) {
                ratingText.setText(ratingModel.text);
                ratingText.setVisibility(View.VISIBLE);
            }
            if (AppUtil.isNotNullOrEmpty(ratingModel.color)) {
                // Accepts strings such as "#FF0000"; an unparseable color throws
                // IllegalArgumentException out of this method.
                ratingText.setTextColor(Color.parseColor(ratingModel.color));
            } else {
                ratingText.setTextColor(context.getResources().getColor(R.color.black_n));
            }
            setImageUrl(ratingModel, isStarHidden);
        } else {
            llRatingBg.setVisibility(GONE);
        }
    }

    private void setImageUrl(RatingModel ratingModel, boolean isStarHidden) {
        ratingImage.setVisibility(VISIBLE);
        if (ratingModel.imageUrl != null) {
            // Any URL containing "svg" is loaded as SVG with 67 and 12 dp sizes, and the image
            // width is fixed to 67 dp so the layout reserves it.
            if (ratingModel.imageUrl.contains("svg")) {
                ratingImage.getLayoutParams().width = AppUtil.dpToPx(67, context.getResources());
                AppUtil.getInstance().loadSVGImageGlide(context,
                        ratingModel.imageUrl, ratingImage, 0, AppUtil.dpToPx(67, context.getResources()), AppUtil.dpToPx(12, context.getResources()));
            } else {
                AppUtil.getInstance().loadImageGlide(context,
                        ratingModel.imageUrl, ratingImage, 0);
            }
            // Exact, case-sensitive match, unlike the equalsIgnoreCase checks used when there is
            // no URL.
            if ("TRIPADVISOR".equals(ratingModel.type)){
                setTripAdvisorBgRating();
            }
        } else {
            // An unknown type leaves the image visible but empty.
            ratingImage.setImageDrawable(null);
            if (ratingModel.type != null) {
                if (ratingModel.type.equalsIgnoreCase("MELLATRA")) {
                    // With stars hidden the MELLATRA icon still shows but the bar stays gone.
                    if (!isStarHidden){
                        try {
                            // The text is the star value, e.g. "4.2"; null or non-numeric text
                            // throws, is caught, and leaves zero stars.
                            ratingBar.setRating(Float.parseFloat(ratingModel.text));
                        } catch (Exception e) {
                            ratingBar.setNumStars(0);
                        }
                        ratingBar.setVisibility(View.VISIBLE);
                    }
                    ratingImage.setImageDrawable(context.getResources().getDrawable(R.drawable.mellatra_rating));
                } else if (ratingModel.type.equalsIgnoreCase("ZOMATO")) {
                    ratingImage.setImageDrawable(context.getResources().getDrawable(R.drawable.zomato_rating));
                } else if (ratingModel.type.equalsIgnoreCase("TRIPADVISOR")) {
                    ratingImage.setImageDrawable(context.getResources().getDrawable(R.drawable.tripadvisor));
                }
            }
        }

    }

    /**
     * Resets visibility, background, width and padding; later steps only show or strip parts, so
     * this must run before them.
     */
    private void setInitialState() {
        ratingImage.setVisibility(View.GONE);
        ratingBar.setVisibility(View.GONE);
        driverView.setVisibility(View.VISIBLE);
        ratingText.setVisibility(View.GONE);
        llRatingBg.setVisibility(View.VISIBLE);
        llRatingBg.setBackground(context.getResources().getDrawable(R.drawable.rating_rounded_bg));
        ratingImage.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
        ratingBar.setNumStars(0);
        ratingText.setPadding(AppUtil.dpToPx(5, context.getResources()), AppUtil.dpToPx(0, context.getResources()), 0, 0);
        llRatingBg.setPadding(AppUtil.dpToPx(5, context.getResources()), AppUtil.dpToPx(2, context.getResources()), AppUtil.dpToPx(5, context.getResources()), AppUtil.dpToPx(2, context.getResources()));
    }

    /**
     * Strips the rounded background, divider and outer padding, and moves the text padding to 3 dp
     * left and 2 dp top.
     */
    private void setTripAdvisorBgRating(){
        driverView.setVisibility(GONE);
        llRatingBg.setBackground(null);
        ratingText.setPadding(AppUtil.dpToPx(3, context.getResources()), AppUtil.dpToPx(2, context.getResources()), 0, 0);
        llRatingBg.setPadding(AppUtil.dpToPx(0, context.getResources()), AppUtil.dpToPx(0, context.getResources()), AppUtil.dpToPx(0, context.getResources()), AppUtil.dpToPx(0, context.getResources()));
        driverView.setVisibility(GONE);
    }
}

/*
 * Shows the TA rating screen for one merchant. onCreate reads the ids, merchant name and source
 * from the intent, attaches a TAPresenter and starts the request. setTACallResult then sets the
 * header title, builds a list header with the overall rating and sub-rating rows, adds a footer,
 * and sets a TARatingAdapter over the reviews. A null result or an error closes the screen through
 * onBackPressed.
 */
package com.mellatra.nearbuymobile.feature.discovery.rating;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.databinding.ActivityTripAdvisorRatingBinding;
import com.mellatra.nearbuymobile.databinding.AdapterTripAdvisorHeaderBinding;
import com.mellatra.nearbuymobile.databinding.LayoutFooterTripAdvisorListBinding;
import com.mellatra.nearbuymobile.databinding.LayoutHeaderTripAdvisorListBinding;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.util.AppUtil;

public class TARatingActivity extends AppBaseActivity implements TAMVPCallback {
    private ActivityTripAdvisorRatingBinding binding;
    private String merchantName;
    private String ratingType;
    private TAPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentToHeaderLayout(R.layout.header, R.layout.activity_trip_advisor_rating);
        // The binding comes from the view with id ta_list; its taList field is the list that later
        // receives the header, footer and adapter.
        binding = DataBindingUtil.bind(findViewById(R.id.ta_list));
        presenter = new TAPresenter();
        // Attaching before callTAReviewApi means the view already counts as attached, so the
        // progress bar is shown and the reply has a listener.
        presenter.attachView(this);
        String merchantId = getIntent().getStringExtra("merchantId");
        String catId = getIntent().getStringExtra("catid");
        merchantName = getIntent().getStringExtra("merchantName");
        ratingType = getIntent().getStringExtra("source");
        presenter.callTAReviewApi(merchantId, catId, ratingType);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Inflates a new header and footer on each call and adds both to taList.
     */
    private void setListViewHeaderFooter(TAReviewResponse result) {
        LayoutInflater mInflater = LayoutInflater.from(this);
        LayoutHeaderTripAdvisorListBinding viewHeaderBinding = DataBindingUtil.inflate(mInflater, R.layout.layout_header_trip_advisor_list, null, false);

        // A rating image URL replaces the numeric rating block, and the loader is picked by
        // extension: GIF, SVG, or any other image.
        if (result.ratingImageUrl != null ) {
            viewHeaderBinding.llRating.setVisibility(View.GONE);
            if(AppUtil.isExtensionGif(result.ratingImageUrl)){
                AppUtil.getInstance().loadGifImageGlide(AppUtil.getInstance().getContext(),
                        result.ratingImageUrl, viewHeaderBinding.ivTaHeading, 0,null);
            } else if(AppUtil.isExtensionSVG(result.ratingImageUrl)) {
                // SVGs are given an explicit size of 119 by 20 dp, converted to pixels for this
                // screen's density.
                AppUtil.getInstance().loadSVGImageGlide(AppUtil.getInstance().getContext(),
                        result.ratingImageUrl, viewHeaderBinding.ivTaHeading, 0,
                        AppUtil.dpToPx(119f, this.getResources()),AppUtil
                                .dpToPx(20f, this.getResources()));
            } else {
                AppUtil.getInstance().loadImageGlide(AppUtil.getInstance().getContext(),result.ratingImageUrl, viewHeaderBinding.ivTaHeading, 0);
            }
        }else{
            viewHeaderBinding.llRating.setVisibility(View.VISIBLE);
            // Concatenation prints the float as is, so 4.5f shows as 4.5 and 4f as 4.0.
            viewHeaderBinding.tvRating.setText(result.rating+"");
            // Source is matched ignoring case; a source other than these two strings leaves the
            // icon view as the layout set it.
            if("MELLATRA".equalsIgnoreCase(result.source)){
                viewHeaderBinding.ivRating.setImageDrawable(getResources().getDrawable(R.drawable.mellatra_rating));
            }else if("ZOMATO".equalsIgnoreCase(result.source)){
                viewHeaderBinding.ivRating.setImageDrawable(getResources().getDrawable(R.drawable.zomato_rating));
            }
            if(result.ratingColor != null) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot read,
                // such as FF0000 without the hash sign; the error is only logged and the text
                // keeps its layout color.
                try {
                    viewHeaderBinding.tvRating.setTextColor(Color.parseColor(result.ratingColor));
                } catch (IllegalArgumentException e) {
                    Log.e("TARatingActivity", "Unparseable rating color: " + result.ratingColor, e);
                }
            }
        }
        viewHeaderBinding.setTAReviewResponse(result);

        // Clearing first leaves only this response's sub-rating rows in the container.
        viewHeaderBinding.llTripadvisorHeader.removeAllViews();
        if (result.subRatings != null) {
            for (SubRating subRating : result.subRatings) {
                // The container is passed only for layout params, with attach set to false, and
                // the row is added explicitly further down.
                AdapterTripAdvisorHeaderBinding mSubRatingBinding = DataBindingUtil.inflate(mInflater,
                        R.layout.adapter_trip_advisor_header, viewHeaderBinding.llTripadvisorHeader, false);
                mSubRatingBinding.setSubRating(subRating);
                if(AppUtil.isExtensionGif(subRating.ratingImageUrl)){
                    AppUtil.getInstance().loadGifImageGlide(AppUtil.getInstance().
                                    getContext(), subRating.ratingImageUrl,
                            mSubRatingBinding.ivTaSubRatingHeading, 0,null);
                } else if(AppUtil.isExtensionSVG(subRating.ratingImageUrl)) {
                    AppUtil.getInstance().loadSVGImageGlide(AppUtil.getInstance().getContext(),
                            subRating.ratingImageUrl, mSubRatingBinding.ivTaSubRatingHeading, 0,
                            AppUtil.dpToPx(51f, this.getResources()),AppUtil
                                    .dpToPx(11f, this.getResources()));
                } else {
                    AppUtil.getInstance().loadImageGlide(AppUtil.getInstance().
                            getContext(), subRating.ratingImageUrl,
                            mSubRatingBinding.ivTaSubRatingHeading, 0);
                }

                viewHeaderBinding.llTripadvisorHeader.addView(mSubRatingBinding.getRoot());
            }
        }
        // This runs before setAdapter in setTACallResult; older ListView versions accept header
        // and footer views only before an adapter is set.
        binding.taList.addHeaderView(viewHeaderBinding.getRoot());

        LayoutFooterTripAdvisorListBinding viewFooterBinding = DataBindingUtil.inflate(
        LayoutInflater.from(this), R.layout.layout_footer_trip_advisor_list, null, false);
        // Without footer text the footer keeps its layout visibility, but it is still added to the
        // list.
        if(result.footerText != null) {
            viewFooterBinding.tripAdvisorFooter.setVisibility(View.VISIBLE);
            viewFooterBinding.tripAdvisorFooter.setText(result.footerText);
        }
        binding.taList.addFooterView(viewFooterBinding.getRoot());
    }


    /**
     * Each heading is shown only when present, and the header's right icon closes the screen the
     * same way the back key does.
     */
    private void initHeader(String headerTitle) {
        HeaderManager headerManager = new HeaderManager(this);
        if (headerTitle != null)
            headerManager.showCenterHeading(headerTitle);


        if (AppUtil.isNotNullOrEmpty(merchantName))
            headerManager.showCenterSubHeading(merchantName);


        headerManager.setContextSpecificHeader(null, 0, null, R.drawable.cross_black_bold
                , 0, 0);
        headerManager.setRightIcon1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Used for back, the close icon, a null result and an error. The transition call comes after
     * finish, giving no enter animation and a slide-down exit.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0, R.anim.slide_down);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching passes the presenter's bus subscription to RxBus.unSubscribe, so later replies
        // do not reach this activity.
        presenter.detachView();
    }

    @Override
    public void setTACallResult(TAReviewResponse result) {
        // A null result closes the screen instead of showing an empty list.
        if (result == null) {
            onBackPressed();
            return;
        }
        initHeader(result.headerTitle);
        // A failure while building the header or footer is logged and does not stop the adapter
        // below from being set, so the reviews still appear.
        try {
            setListViewHeaderFooter(result);
        }catch(Exception e){
            Log.e("TARatingActivity", "Failed to set list header/footer", e);
        }
        TARatingAdapter adapter = new TARatingAdapter(this, result.reviews);
        binding.taList.setAdapter(adapter);
    }

    @Override
    public void setTAErrorResult(ErrorObject errorObject) {
        // The presenter calls this only with a non-null errorObject; the message is shown as a
        // toast, then the screen closes.
        showToast(errorObject.getErrorMessage(), null, null);
        onBackPressed();
    }
}

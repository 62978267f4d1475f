/*
 * Shows a booking's guest details, and for travel bookings also its room list, from an
 * OrderSummaryParams passed in the launching intent. onCreate binds the layout and then runs
 * initData, initHeader and initUI in that order; initData must run first because it fills the
 * fields the other two read. initUI picks one of two paths. With a travel form it shows rooms and
 * guest rows in travel mode. With a user-info response it shows only guest rows and hides the room
 * list and guest label. Closing from the header cross or the back key plays a slide-down exit.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.databinding.ActivityBookingDetailsBinding;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.model.OrderSummaryParams;

public class BookingDetailsActivity extends AppBaseActivity {

    private ActivityBookingDetailsBinding activityBookingDetailsBinding;
    private OrderSummaryParams orderSummaryParams;
    private String headerText;
    private HeaderManager headerManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBookingDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_booking_details);
        // initData may call finish() when the params are missing, but onCreate still goes on to
        // initHeader and initUI; initUI then returns early on the null params.
        initData();
        initHeader();
        initUI();
    }

    private void initUI() {

        if (orderSummaryParams == null) {
            return;
        } else {
            // This branch requires travelFormSubmitRequest to be set, because labelText and rooms
            // are read from it directly.
            if (orderSummaryParams.userInfoResponse == null) {
                activityBookingDetailsBinding.lvRoomsDetails.setVisibility(View.VISIBLE);
                activityBookingDetailsBinding.labelGuestDetail.setText(orderSummaryParams.travelFormSubmitRequest.labelText);

                if (orderSummaryParams != null && orderSummaryParams.travelFormSubmitRequest != null
                        && orderSummaryParams.travelFormSubmitRequest.userInfos != null && orderSummaryParams.travelFormSubmitRequest.userInfos.size() > 0) {
                    // Passing true puts GuestDetailAdapter in travel mode, which hides each row's
                    // label; a null or empty userInfos list leaves lvGuestDetails without an
                    // adapter.
                    GuestDetailAdapter guestDetailAdapter = new GuestDetailAdapter(this, orderSummaryParams.travelFormSubmitRequest.userInfos, true);
                    activityBookingDetailsBinding.lvGuestDetails.setAdapter(guestDetailAdapter);
                }


                RoomDetailAdapter roomDetailAdapter = new RoomDetailAdapter(this, orderSummaryParams.travelFormSubmitRequest.rooms);
                activityBookingDetailsBinding.lvRoomsDetails.setAdapter(roomDetailAdapter);
            } else if (orderSummaryParams.userInfoResponse != null) {

                // Non-travel path: the room list and the guest label are hidden, and the guest
                // rows show their own labels because isTravel is false.
                activityBookingDetailsBinding.lvRoomsDetails.setVisibility(View.GONE);
                activityBookingDetailsBinding.labelGuestDetail.setVisibility(View.GONE);
                if (orderSummaryParams != null && orderSummaryParams.userInfoResponse != null
                        && orderSummaryParams.userInfoResponse.userInfos != null && orderSummaryParams.userInfoResponse.userInfos.size() > 0) {
                    GuestDetailAdapter guestDetailAdapter = new GuestDetailAdapter(this, orderSummaryParams.userInfoResponse.userInfos, false);
                    activityBookingDetailsBinding.lvGuestDetails.setAdapter(guestDetailAdapter);
                }
            }
        }
    }

    private void initHeader() {

        headerManager = new HeaderManager(this);
        headerManager.showCenterHeading(headerText);
        headerManager.setContextSpecificHeader(null, 0, null, R.drawable.ic_cross_dark, 0, 0);
        // The cross icon calls onBackPressed, so it gets the same slide-down exit as the hardware
        // back key.
        headerManager.setRightIcon1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void initData() {
         // Both extra keys must match the ones the launching code uses; headerText may be null,
         // and a missing params extra closes the screen.
         orderSummaryParams = getIntent().getParcelableExtra("orderSummaryParams");
         headerText = getIntent().getStringExtra("booking_detail_header");
        if (orderSummaryParams == null) {
            finish();
            return;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so it overrides the default transition: no enter animation for the
        // screen underneath, and this one slides down.
        overridePendingTransition(0,R.anim.slide_down);
    }
}

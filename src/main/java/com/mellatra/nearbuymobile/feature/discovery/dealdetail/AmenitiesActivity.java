/*
 * Shows the full list of facilities passed in by the launching screen in a list view, under a
 * header titled "Amenities" whose cross icon closes the screen. onCreate inflates the bound
 * layout, sets up the header, then reads the "facilities" extra and hands it to a
 * FacilitiesAdapter. Leaving through the cross or the back button plays a slide-down exit
 * animation.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.databinding.ActivityAmenitiesBinding;
import com.mellatra.nearbuymobile.manager.HeaderManager;

import java.util.ArrayList;

public class AmenitiesActivity extends AppBaseActivity {
    private ActivityAmenitiesBinding activityAmenitiesBinding;
    private HeaderManager headerManager;
    private ArrayList<Facilities> facilities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityAmenitiesBinding = DataBindingUtil.setContentView(this, R.layout.activity_amenities);
        initHeader();
        // The extra key must match the one AmenitiesView uses when it starts this screen; if the
        // extra is absent, the adapter receives a null list.
        facilities = getIntent().getParcelableArrayListExtra("facilities");
        FacilitiesAdapter adapter = new FacilitiesAdapter(AmenitiesActivity.this, facilities);
        activityAmenitiesBinding.lvAmenities.setAdapter(adapter);
    }

    private void initHeader() {
        headerManager = new HeaderManager(this);
        headerManager.showCenterHeading("Amenities");
        headerManager.setContextSpecificHeader(null, 0, null, R.drawable.ic_cross_dark, 0, 0);
        headerManager.setRightIcon1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cross icon goes through onBackPressed so that it plays the same exit
                // animation as the back button.
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sets only the exit animation: 0 gives no enter animation for the screen revealed
        // underneath, and this screen slides down.
        overridePendingTransition(0, R.anim.slide_down);
    }

}

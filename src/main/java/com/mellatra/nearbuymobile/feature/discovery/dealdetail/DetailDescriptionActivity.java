/*
 * Shows a full-screen list of description entries under a heading. Both come from the launching
 * intent's extras "description_heading" and "descriptionList". onCreate binds the layout, builds
 * the header through initHeader, then hands the list to a DetailDescriptionAdapter with bullets
 * switched on. The header's cross icon and the system back key both end in onBackPressed, which
 * closes the screen with a slide-down exit.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ActivityDetailDescriptionBinding;
import com.mellatra.nearbuymobile.manager.HeaderManager;

import java.util.ArrayList;

public class DetailDescriptionActivity extends AppCompatActivity  {
    private ActivityDetailDescriptionBinding activityDetailDescriptionBinding;
    private String heading;
    private ArrayList<String> descriptionList;
    private HeaderManager headerManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_description);
        activityDetailDescriptionBinding = DataBindingUtil.setContentView(this, R.layout.activity_detail_description);

        heading = getIntent().getStringExtra("description_heading");
        // A missing extra gives null here, which the adapter counts as an empty list.
        descriptionList = getIntent().getStringArrayListExtra("descriptionList");

        initHeader(heading);

        DetailDescriptionAdapter adapter = new DetailDescriptionAdapter(this, descriptionList, true);
        activityDetailDescriptionBinding.lvDetailDescription.setAdapter(adapter);
    }

    private void initHeader(String heading){
        headerManager = new HeaderManager(this);
        headerManager.showCenterHeading(heading);
        headerManager.setContextSpecificHeader(null, 0, null, R.drawable.ic_cross_dark, 0,0);
        // The cross icon goes through the same onBackPressed as the back key, so both get the
        // slide-down exit.
        headerManager.setRightIcon1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Must follow super.onBackPressed, which finishes the activity; 0 means no enter animation
        // for the screen beneath, while this one leaves with slide_down.
        DetailDescriptionActivity.this.overridePendingTransition(0, R.anim.slide_down);

    }
}

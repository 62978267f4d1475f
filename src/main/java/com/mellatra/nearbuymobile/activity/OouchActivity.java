/*
 * Shows a static error page inside the shared header layout, with a header that carries only a
 * left arrow.
 */
package com.mellatra.nearbuymobile.activity;

import android.os.Bundle;
import android.view.View;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.manager.HeaderManager;

public class OouchActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Switches off window animations, so the page appears without a transition.
        getWindow().setWindowAnimations(0);
        getIntent().getStringExtra("bad link");
        addContentToHeaderLayout(R.layout.header, R.layout.activity_oops);
        initHeader();

    }

    /**
     * Init app header
     */
    private void initHeader() {
        HeaderManager headerManager = new HeaderManager(this);
        headerManager.setContextSpecificHeader(null, R.drawable.ic_arrow, null, 0, 0, 0);

        // Tapping the arrow runs the same path as the system back key.
        headerManager.setLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
    }


}

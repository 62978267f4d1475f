/*
 * Shows a site-under-maintenance screen with a refresh button. Each tap sends a ping request. A
 * success with a non-null body opens SFActivity and closes this screen. Failures do nothing, so
 * the user can tap again.
 */
package com.mellatra.nearbuymobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.client.ClientGenerator;
import com.mellatra.nearbuymobile.client.NBResponseListener;
import com.mellatra.nearbuymobile.client.RequestBuilder;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class MaintenanceActivity extends AppBaseActivity {

    private NB_TextView refreshButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_site_under_maintenance);
        initUI();
    }

    public void initUI() {
        refreshButton = findViewById(R.id.iv_maintenance_refresh);
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkNetworkConnectivity();
            }
        });
    }

    private void checkNetworkConnectivity() {
        ClientGenerator.getInstance().createService(RequestBuilder.class, true).
                getPingRequest().enqueue(new NBResponseListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    Intent intent = new Intent(MaintenanceActivity.this, SFActivity.class);
                    // With this flag SFActivity is not kept in the back stack once the user leaves
                    // it, and finish removes this screen as well.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    startActivity(intent);
                    finish();
                }
            }
            @Override
            public void onError(ErrorObject error) {}
        });
    }

}

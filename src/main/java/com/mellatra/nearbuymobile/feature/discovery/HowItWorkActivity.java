/*
 * Shows the "how it works" steps for the feature named by the opening deeplink's featureType query
 * parameter. The steps and footer text come from the shared static-string config, and they are
 * shown in a list through HowItWorkAdapter. The footer and the cross icon both close the screen by
 * going back.
 */
package com.mellatra.nearbuymobile.feature.discovery;

import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.databinding.ActivityHowItWorkBinding;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;

import java.util.ArrayList;

public class HowItWorkActivity extends AppBaseActivity  {
    private ActivityHowItWorkBinding activityHowItWorkBinding;
    private String featureType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityHowItWorkBinding = DataBindingUtil.setContentView(this, R.layout.activity_how_it_work);
        Uri uri = getIntent().getData();
        featureType = uri.getQueryParameter("featureType");

        // Steps are stored in a map keyed by feature type; an unknown or missing featureType gives
        // null and then an empty list, so the screen shows no steps.
        ArrayList<StaticStringModel.Steps> steps = StaticStringPrefHelper.getInstance().getHowitWorkScreen().stepsList.get(featureType);
        if (null == steps)
        {
            steps = new ArrayList<>();
        }
        HowItWorkAdapter howItWorkAdapter = new HowItWorkAdapter(HowItWorkActivity.this, steps);

        activityHowItWorkBinding.listSteps.setAdapter(howItWorkAdapter);
        SpannableString content = new SpannableString(StaticStringPrefHelper.getInstance().getHowitWorkScreen().footerText);
        // The span covers the whole footer text, from index 0 to its length, so all of it is
        // underlined.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        activityHowItWorkBinding.footerText.setText(content);
        // Both close controls go through onBackPressed so they use the same exit animation as the
        // system back key.
        activityHowItWorkBinding.footerText.setOnClickListener
        (new View.OnClickListener() {
            public void onClick(View v) {
               HowItWorkActivity.this.onBackPressed();
            }
        });
        activityHowItWorkBinding.ivCross.setOnClickListener
        (new View.OnClickListener() {
            public void onClick(View v) {
                HowItWorkActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so it applies to the finishing transition: 0 means no enter
        // animation, and slide_down is used for the exit.
        overridePendingTransition(0, R.anim.slide_down);
    }

    }

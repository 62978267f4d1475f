/*
 * Fills the how-credits-work screen entirely from the cached HowCreditWorks strings in
 * StaticStringPrefHelper. Heading and subheading are shown only when non-null, and the CTA text is
 * underlined. Both the CTA and the cross icon close the screen. The list is filled through
 * HowCreditWorksAdapter when the item list exists.
 */
package com.mellatra.nearbuymobile.feature.user.credits;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ActivityHowCreditWorksBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;

import java.util.ArrayList;

public class HowCreditWorksActivity extends Activity {
    private ActivityHowCreditWorksBinding activityHowCreditWorksBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityHowCreditWorksBinding = DataBindingUtil.setContentView(this, R.layout.activity_how_credit_works);
        initUI();
    }

    private void initUI() {
        String heading = StaticStringPrefHelper.getInstance().getHowCreditWorksScreen().heading;
        String subHeading = StaticStringPrefHelper.getInstance().getHowCreditWorksScreen().subHeading;
        // A null heading or subheading hides its view; an empty string is still shown.
        if (heading != null) {
            activityHowCreditWorksBinding.tvCreditsWorksHeading.setVisibility(View.VISIBLE);
            activityHowCreditWorksBinding.tvCreditsWorksHeading.setText(heading);
        } else {
            activityHowCreditWorksBinding.tvCreditsWorksHeading.setVisibility(View.GONE);
        }
        if (subHeading != null) {
            activityHowCreditWorksBinding.tvCreditsWorksSubheading.setVisibility(View.VISIBLE);
            activityHowCreditWorksBinding.tvCreditsWorksSubheading.setText(subHeading);
        } else {
            activityHowCreditWorksBinding.tvCreditsWorksSubheading.setVisibility(View.GONE);
        }
        // Unlike the heading, ctaText is passed without a null check, so it must be present for
        // the screen to open.
        SpannableString ss = new SpannableString(StaticStringPrefHelper.getInstance().getHowCreditWorksScreen().ctaText);
        // The underline spans the whole text, from index 0 to its length.
        ss.setSpan(new UnderlineSpan(), 0, ss.length(), 0);
        activityHowCreditWorksBinding.footerTextCreditWorks.setText(ss);
        activityHowCreditWorksBinding.footerTextCreditWorks.setOnClickListener((v) -> onBackPressed());
        activityHowCreditWorksBinding.ivCrossCreditWorks.setOnClickListener((v) -> onBackPressed());
        ArrayList<HowCreditWorksModel> howCreditWorksModelArrayList = StaticStringPrefHelper.getInstance().getHowCreditWorksScreen().howCreditWorksModelArrayList;
        // A null list leaves the ListView without an adapter, so it shows no rows.
        if (howCreditWorksModelArrayList != null) {
            HowCreditWorksAdapter howCreditWorksAdapter = new HowCreditWorksAdapter(this, howCreditWorksModelArrayList);
            activityHowCreditWorksBinding.listCreditWorks.setAdapter(howCreditWorksAdapter);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Entry animation 0 means the screen underneath appears without animation while this one
        // slides down.
        overridePendingTransition(0, R.anim.slide_down);
    }
}

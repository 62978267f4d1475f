/*
 * Shows an explanation screen for one feature type. onCreate reads the type from an intent extra,
 * or from the data URI's featureType query parameter if the extra is absent. It looks up that
 * type's screen data in StaticStringPrefHelper and finishes at once if either the type or the data
 * is missing. setDataInUI then fills the logo, four message views and two call-to-action buttons,
 * hiding each part whose data is null. The back arrow and the primary button both go through
 * onBackPressed, which closes without a transition animation.
 */
package com.mellatra.nearbuymobile.feature.discovery;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.databinding.ActivityWhatisFeatureBinding;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.util.AppUtil;

public class WhatisFeatureActivity extends AppBaseActivity {

    private ActivityWhatisFeatureBinding activityWhatisFeatureBinding;
    private String featureType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityWhatisFeatureBinding = DataBindingUtil.setContentView(this, R.layout.activity_whatis_feature);
        // The extra takes precedence, and the URI query parameter is consulted only when the extra
        // is null.
        featureType = getIntent().getStringExtra("featureType");
        if (featureType == null) {
            featureType = getIntent().getData().getQueryParameter("featureType");
        }

        if (featureType == null) {
            finish();
            return;
        }

        // Screen data is keyed by the feature type string, and a type with no entry ends the
        // activity.
        StaticStringModel.FeatureScreenData data = StaticStringPrefHelper.getInstance().getWhatisFeatureScreen().screenData.get(featureType);
        if (data == null) {
            finish();
            return;
        }

        setDataInUI(data);

        activityWhatisFeatureBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Each optional part is set to GONE when its data is null, so the layout closes up around what
     * remains.
     */
    private void setDataInUI(final StaticStringModel.FeatureScreenData featureScreenData) {

        if (featureScreenData.logoName != null) {
            activityWhatisFeatureBinding.ivLogo.setVisibility(View.VISIBLE);
            // The logo comes from a bundled drawable named logoName through an android.resource
            // URI, with 0 passed as the placeholder.
            AppUtil.getInstance().loadImageGlide(this, "android.resource://" + getPackageName() + "/drawable/" + featureScreenData.logoName, activityWhatisFeatureBinding.ivLogo, 0);
        } else {
            activityWhatisFeatureBinding.ivLogo.setVisibility(View.GONE);
        }

        if (featureScreenData.message1 != null) {
            activityWhatisFeatureBinding.tvMsg1.setVisibility(View.VISIBLE);
            activityWhatisFeatureBinding.tvMsg1.setText(featureScreenData.message1.textValue);
            // textColor must be a string that Color.parseColor accepts, such as "#RRGGBB", or the
            // call throws IllegalArgumentException.
            int textColor = Color.parseColor(featureScreenData.message1.textColor);
            activityWhatisFeatureBinding.tvMsg1.setTextColor(textColor);
            activityWhatisFeatureBinding.tvMsg1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, featureScreenData.message1.textSize);
            activityWhatisFeatureBinding.tvMsg1.setTypeFace(featureScreenData.message1.fontRobotoStyle);
        } else {
            activityWhatisFeatureBinding.tvMsg1.setVisibility(View.GONE);
        }

        if (featureScreenData.message2 != null) {
            activityWhatisFeatureBinding.tvMsg2.setVisibility(View.VISIBLE);
            activityWhatisFeatureBinding.tvMsg2.setText(featureScreenData.message2.textValue);
            activityWhatisFeatureBinding.tvMsg2.setText(featureScreenData.message2.textValue);
            int textColor = Color.parseColor(featureScreenData.message2.textColor);
            activityWhatisFeatureBinding.tvMsg2.setTextColor(textColor);
            activityWhatisFeatureBinding.tvMsg2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, featureScreenData.message2.textSize);
            activityWhatisFeatureBinding.tvMsg2.setTypeFace(featureScreenData.message2.fontRobotoStyle);
        } else {
            activityWhatisFeatureBinding.tvMsg2.setVisibility(View.GONE);
        }

        if (featureScreenData.message3 != null) {
            activityWhatisFeatureBinding.tvMsg3.setVisibility(View.VISIBLE);
            activityWhatisFeatureBinding.tvMsg3.setText(featureScreenData.message3.textValue);
            activityWhatisFeatureBinding.tvMsg3.setText(featureScreenData.message3.textValue);
            int textColor = Color.parseColor(featureScreenData.message3.textColor);
            activityWhatisFeatureBinding.tvMsg3.setTextColor(textColor);
            activityWhatisFeatureBinding.tvMsg3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, featureScreenData.message3.textSize);
            activityWhatisFeatureBinding.tvMsg3.setTypeFace(featureScreenData.message3.fontRobotoStyle);
        } else {
            activityWhatisFeatureBinding.tvMsg3.setVisibility(View.GONE);
        }

        if (featureScreenData.message4 != null) {
            activityWhatisFeatureBinding.tvMsg4.setVisibility(View.VISIBLE);
            // message4 and message5 share one view: message5's text is appended and made bold. For
            // example, "Pay at " (7 chars) plus "store" (5 chars) gives "Pay at store" with bold
            // over 7 to 12. With no message5 the span is empty, and with no message4 text the bold
            // part starts at 0.
            int lengthOfStringToBeBold = 0, startIndex = 0;
            if (featureScreenData.message4.textValue != null) {
                startIndex = featureScreenData.message4.textValue.length();
            }
            // the appended message5 text is shown in bold
            if (featureScreenData.message5 != null && featureScreenData.message5.textValue != null) {
                lengthOfStringToBeBold = featureScreenData.message5.textValue.length();
            }
            String message = featureScreenData.message4.textValue != null ? featureScreenData.message4.textValue : "";

            if (featureScreenData.message5 != null && featureScreenData.message5.textValue != null) {
                message = message + featureScreenData.message5.textValue;
            }

            // Color, size and font come only from message4 and apply to the whole combined text,
            // so message5 adds only its text and the bold style.
            int textColor = Color.parseColor(featureScreenData.message4.textColor);
            activityWhatisFeatureBinding.tvMsg4.setTextColor(textColor);
            activityWhatisFeatureBinding.tvMsg4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, featureScreenData.message4.textSize);
            activityWhatisFeatureBinding.tvMsg4.setTypeFace(featureScreenData.message4.fontRobotoStyle);

            SpannableString spannableString = new SpannableString(message);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, startIndex + lengthOfStringToBeBold, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            activityWhatisFeatureBinding.tvMsg4.setText(spannableString);
        } else {
            activityWhatisFeatureBinding.tvMsg4.setVisibility(View.GONE);
        }

        if (featureScreenData != null && featureScreenData.secondaryCTA != null) {
            activityWhatisFeatureBinding.ctaSecondary.setVisibility(View.VISIBLE);
            // The secondary label is underlined along its full length, and a tap opens
            // secondaryCTADeeplink.
            SpannableString content = new SpannableString(featureScreenData.secondaryCTA);
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            activityWhatisFeatureBinding.ctaSecondary.setText(content);
            activityWhatisFeatureBinding.ctaSecondary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtil.openDeepLink(WhatisFeatureActivity.this,
                            featureScreenData.secondaryCTADeeplink);
                }
            });
        } else {
            activityWhatisFeatureBinding.ctaSecondary.setVisibility(View.GONE);
        }

        if (featureScreenData != null && featureScreenData.primaryCTA != null) {
            activityWhatisFeatureBinding.ctaPrimary.setVisibility(View.VISIBLE);
            activityWhatisFeatureBinding.ctaPrimary.setText(featureScreenData.primaryCTA);
            // The primary button only leaves the screen, just like the back arrow.
            activityWhatisFeatureBinding.ctaPrimary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } else {
            activityWhatisFeatureBinding.ctaPrimary.setVisibility(View.GONE);
        }


    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super, this replaces the exit animation with none, for every path that goes
        // through this method.
        overridePendingTransition(0, 0);
    }
}

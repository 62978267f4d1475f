/*
 * Shows a full-screen list of a merchant's description sections that arrive through the launching
 * Intent. onCreate reads the MerchantAdditionalInfo parcelable and the merchant name. It fills the
 * header through initHeader, adds a footer line when there is footer text, and hands the sections
 * to MerchantDescriptionAdapter for the ListView. Back navigation from the header back icon goes
 * through onBackPressed, so the closing animation is applied there too.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.databinding.ActivityMerchantDescriptionBinding;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class MerchantDescriptionActivity extends AppBaseActivity {

    MerchantAdditionalInfo merchantAdditionalInfo;
    private ActivityMerchantDescriptionBinding activityMerchantDescriptionBinding;
    private String merchantName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityMerchantDescriptionBinding = DataBindingUtil.setContentView(this, R.layout.activity_merchant_description);
        // The extra keys "know_more_description" and "merchantName" must match what the launching
        // screen puts in the Intent. When the parcelable is missing, only the empty layout is
        // shown.
        merchantAdditionalInfo = getIntent().getParcelableExtra("know_more_description");
        merchantName = getIntent().getStringExtra("merchantName");
        // This is called right after setContentView so that the entry animation replaces the
        // default one for this screen's opening.
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
        if (merchantAdditionalInfo != null) {
            initHeader(merchantAdditionalInfo.title, merchantName);
            // The footer is inflated without a parent, so ListView supplies its layout params when
            // the view is added as a footer.
            View view = LayoutInflater.from(this).inflate(R.layout.item_description_footer, null);
            NB_TextView tvFooterText=view.findViewById(R.id.tv_footer_text);
            if (merchantAdditionalInfo!=null && AppUtil.isNotNullOrEmpty(merchantAdditionalInfo.footerText))  {
                tvFooterText.setVisibility(View.VISIBLE);
                tvFooterText.setText(merchantAdditionalInfo.footerText);
                // The footer is added before setAdapter below, which older ListView versions
                // require for footer views.
                activityMerchantDescriptionBinding.lvDescription.addFooterView(view);
            } else {
                activityMerchantDescriptionBinding.lvDescription.removeFooterView(view);
            }
            MerchantDescriptionAdapter merchantDescriptionAdapter = new MerchantDescriptionAdapter(this, merchantAdditionalInfo.sections);
            activityMerchantDescriptionBinding.lvDescription.setAdapter(merchantDescriptionAdapter);
        }
    }

    /**
     * Each header line is shown only when its text is non-empty and is set to GONE otherwise, so a
     * missing title or name takes up no space.
     */
    private void initHeader(String title,String merchantName) {
        if (AppUtil.isNotNullOrEmpty(title)) {
            activityMerchantDescriptionBinding.tvHeaderTxt.setVisibility(View.VISIBLE);
            activityMerchantDescriptionBinding.tvHeaderTxt.setText(title);
        } else {
            activityMerchantDescriptionBinding.tvHeaderTxt.setVisibility(View.GONE);

        }
        if (AppUtil.isNotNullOrEmpty(merchantName)) {
            activityMerchantDescriptionBinding.tvSubheading.setVisibility(View.VISIBLE);
            activityMerchantDescriptionBinding.tvSubheading.setText(merchantName);
        } else {
            activityMerchantDescriptionBinding.tvSubheading.setVisibility(View.GONE);
        }
        activityMerchantDescriptionBinding.ivBack.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    @Override
    public void onBackPressed() {
        // The reverse transition is set after super has finished the activity, so it replaces the
        // default exit animation.
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);

    }
}

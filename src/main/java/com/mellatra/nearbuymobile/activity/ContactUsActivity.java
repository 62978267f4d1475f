/*
 * Shows server-provided help contact info as swipeable tabs. onCreate lays out the header and
 * content, then starts the contact-info call. A successful reply fills contactInfo and builds the
 * pager. An error shows a toast and closes the screen. currentSelectedTab follows the visible tab
 * and is sent with every screen-tracking event.
 */
package com.mellatra.nearbuymobile.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.adapter.ContactUsPagerAdapter;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.client.ClientGenerator;
import com.mellatra.nearbuymobile.client.NBResponseListener;
import com.mellatra.nearbuymobile.client.RequestBuilder;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.ActivityContactUsBinding;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.model.ContactInfo;
import com.mellatra.nearbuymobile.model.ErrorObject;

/**
 * The help screen opened from the side menu: the contact info fetched from the server, one pager
 * tab per ContactUsTabs entry.
 */
public class ContactUsActivity extends AppBaseActivity {

    /**
     * Inflated into the header layout's content container, not set as the whole content view.
     */
    private ActivityContactUsBinding binding;
    private ContactUsPagerAdapter pagerAdapter;
    /**
     * Null until the contact-info call succeeds, so setTabs must run only from onSuccess.
     */
    private ContactInfo contactInfo;
    /**
     * Null until tabs arrive, so the tracking sent from onStart before the reply carries no tab.
     */
    private String currentSelectedTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentToHeaderLayout(R.layout.header, 0);
        // The true flag attaches the inflated layout straight to the container.
        binding = ActivityContactUsBinding.inflate(getLayoutInflater(), (ViewGroup) findViewById(R.id.content), true);
        initHeader();
        callContactInfoApi();
    }

    private void initHeader() {
        HeaderManager headerManager = new HeaderManager(this);
        headerManager.setContextSpecificHeader("Contact Us", R.drawable.ic_arrow, null, 0, 0, 0);
        headerManager.setLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void callContactInfoApi() {
        showProgressBar();
        ClientGenerator.getInstance().createService(RequestBuilder.class, true)
                .callContactInfoApi(AppConstant.SideMenuKeys.HELP).enqueue(new NBResponseListener<ContactInfo>() {
            @Override
            public void onSuccess(ContactInfo data) {
                hideProgressBar();
                // A null reply leaves the screen open with no tabs and the progress bar hidden.
                if (data != null) {
                    contactInfo = data;
                    setTabs();
                }
            }

            @Override
            public void onError(ErrorObject error) {
                hideProgressBar();
                if (error != null) {
                    // The error message is tracked as a prompt and then shown as a toast under the
                    // same prompt name.
                    AppTracker.getTracker(ContactUsActivity.this).trackPrompt("prompt_error", error.getErrorMessage());
                    showToast(error.getErrorMessage(), null, "prompt_error");
                }
                // Without the contact info the screen has nothing to show.
                finish();
            }
        });
    }

    /**
     * The first tab starts selected; swiping or tapping a tab makes it the selected one.
     */
    private void setTabs() {
        // With no tabs currentSelectedTab stays null, and the adapter gets the empty or null list
        // as it is.
        if (contactInfo.tabs != null && !contactInfo.tabs.isEmpty()) {
            currentSelectedTab = contactInfo.tabs.get(0).title;
        }
        // The adapter is told the starting tab so it can mark it.
        pagerAdapter = new ContactUsPagerAdapter(getSupportFragmentManager(), contactInfo.tabs, currentSelectedTab);
        binding.vpContactPager.setAdapter(pagerAdapter);
        binding.stlStrip.setViewPager(binding.vpContactPager);
        binding.vpContactPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The page position indexes the same tab list that the adapter was given.
                currentSelectedTab = contactInfo.tabs.get(position).title;
                pagerAdapter.setCurrentSelectedTab(currentSelectedTab);
                trackScreen();
            }
        });
        // Tracked once here because the onStart event came before any tab was known.
        trackScreen();
    }

    private void trackScreen() {
        AppTracker.getTracker(this).trackScreen(AppConstant.SideMenuKeys.HELP, currentSelectedTab, null, this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Sends the screen event on each return to the screen, with the last selected tab.
        trackScreen();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after super so the closing uses the left-to-right slide.
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
    }
}

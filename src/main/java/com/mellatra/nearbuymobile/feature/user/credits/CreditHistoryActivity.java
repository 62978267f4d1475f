/*
 * Shows the signed-in user's credit history as an available-balance section above a tabbed pager
 * of history fragments, all filled from one server call. onCreate reads deep-link query parameters
 * into payload and recordType, then either requests the history or sends the user to login and
 * retries in onActivityResult. Fragments call back through CreditFragmentToActivityListener to
 * reload, pull to refresh and forward list touches. callCreditUserHistory sends the request and
 * passes the response to setDataOnUi and then to the caller's UpdateApiResponse. The balance
 * section and tabs are built only while availableCredits and tabsArrayList are null, and list
 * drags move the tab strip between the header and the balance section.
 */
package com.mellatra.nearbuymobile.feature.user.credits;

import com.mellatra.nearbuymobile.config.AppConstant;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.client.ClientGenerator;
import com.mellatra.nearbuymobile.client.NBResponseListener;
import com.mellatra.nearbuymobile.client.RequestBuilder;
import com.mellatra.nearbuymobile.databinding.ActivityCreditHistoryBinding;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import retrofit2.Call;

public class CreditHistoryActivity extends AppBaseActivity implements CreditFragmentToActivityListener, ViewPager.OnPageChangeListener {

    private SwipeRefreshLayout swipeRefreshLayout;
    private ArrayList<Tabs> tabsArrayList;
    private HeaderManager headerManager;
    private ActivityCreditHistoryBinding binding;
    /**
     * Non-null once the balance section has been filled; callPullToRefresh sets it back to null so
     * the next response fills the section again.
     */
    private CreditHistoryResponse.AvailableCredits availableCredits;
    /**
     * System touch slop in pixels; a drag must travel further than this before the tab strip
     * starts to follow it.
     */
    int mTouchSlopY;
    /**
     * oldY and newY are the previous and current finger Y of a list drag, startTouchY is where the
     * drag began, and hasScrollStart turns true once the drag passes the slop.
     */
    float oldY;
    float newY;
    boolean hasScrollStart;
    float startTouchY;
    /**
     * Top limit, in pixels, for the tab strip's Y while dragging.
     */
    float headerSize;
    /**
     * History type sent on the first load; stays 0 unless the deep link carries recordsType.
     */
    int recordType = 0;
   /**
    * Deep-link query parameters other than recordsType, sent with every history request.
    */
   HashMap<String,String> payload = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_credit_history);
        initHeader();
        // Must run before the first request so recordType and payload already hold the deep-link
        // values.
        decodeDeepLink();
        if (PreferenceKeeper.isUserLogedIn()) {
            callCreditHistory(recordType, false, null, null, null);
        } else {
            Intent loginIntent = new Intent(CreditHistoryActivity.this, LoginActivity.class);
            loginIntent.putExtra("donotshowskip", true);
            loginIntent.putExtra("requestCode", AppConstant.RequestCodes.REQUEST_CODE_CREDITS_HISTORY);
            // The result comes back in onActivityResult, which either loads the history or leaves
            // the screen.
            startActivityForResult(loginIntent, AppConstant.RequestCodes.REQUEST_CODE_CREDITS_HISTORY);
            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
        }
        // Read after the first request is started; only the touch handler uses these two values.
        headerSize = getResources().getDimension(R.dimen.header_size);
        mTouchSlopY = ViewConfiguration.get(this).getScaledTouchSlop();
    }

    private void decodeDeepLink() {
        Intent intent = getIntent();
        if(intent!=null) {
            Uri uri = intent.getData();
            if (uri != null) {
                try {
                    payload.clear();
                    Set<String> stringSet = uri.getQueryParameterNames();
                    for (String key : stringSet) {
                        if (!key.equals("recordsType")) {
                            payload.put(key, uri.getQueryParameter(key));
                        }
                    }
                    if (uri.getQueryParameter("recordsType") != null) {
                        // A non-numeric value throws NumberFormatException, caught below, so
                        // recordType stays 0 while payload keeps the keys copied above; for
                        // example ?recordsType=2&city=x gives recordType 2 and payload {city=x}.
                        recordType = Integer.valueOf(uri.getQueryParameter("recordsType"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_CREDITS_HISTORY) {
            // Back from login: load the history if sign-in succeeded, otherwise leave this screen
            // too.
            if (PreferenceKeeper.isUserLogedIn()) {
                callCreditHistory(recordType, false, null, null, null);
            } else {
                onBackPressed();
            }
        }
    }

    private void showMainProgress() {
        findViewById(R.id.frag_credits_horizontal_progressBar).setVisibility(View.VISIBLE);
    }

    private void hideMainProgress() {
        // INVISIBLE rather than GONE, so the bar keeps its layout space and nothing below it
        // shifts.
        findViewById(R.id.frag_credits_horizontal_progressBar).setVisibility(View.INVISIBLE);
    }

    private void initHeader() {
        headerManager = new HeaderManager(this);
        // Starts with an empty title; setDataOnUi shows the response's screenTitle when it has
        // one.
        headerManager.setContextSpecificHeader("", R.drawable.ic_arrow, null, 0, 0, 0);
        headerManager.setLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    private void setDataOnUi(CreditHistoryResponse creditHistoryResponse) {

        if (creditHistoryResponse == null) {
            return;
        }
        if (AppUtil.isNotNullOrEmpty(creditHistoryResponse.screenTitle)) {
            headerManager.showCenterHeading(creditHistoryResponse.screenTitle);
        }
        // Only a response that arrives while availableCredits is null fills the section; later
        // responses leave it as it is until pull to refresh clears the field.
        if (availableCredits == null && creditHistoryResponse.availableCredits != null) {
            availableCredits = creditHistoryResponse.availableCredits;
            binding.rlAvailableSection.setVisibility(View.VISIBLE);

            if (AppUtil.isNotNullOrEmpty(creditHistoryResponse.availableCredits.title)) {
                binding.availableCreditText.setVisibility(View.VISIBLE);
                binding.availableCreditText.setText(creditHistoryResponse.availableCredits.title);
            }
            if (creditHistoryResponse.availableCredits.availableBalance != null) {
                if (AppUtil.isNotNullOrEmpty(creditHistoryResponse.availableCredits.availableBalance.text)) {
                    binding.availableCreditText.setVisibility(View.VISIBLE);
                    binding.paisaText.setText(creditHistoryResponse.availableCredits.availableBalance.text);
                }
            }

        } else if (availableCredits == null) {
            // Hidden only while no balance has ever been shown, so a later response without
            // availableCredits keeps the section from an earlier one.
            binding.rlAvailableSection.setVisibility(View.GONE);
        }


        // Tabs and the adapter are built once from the first response that has tabs; later
        // responses reach the fragments only through UpdateApiResponse.
        if (tabsArrayList == null && creditHistoryResponse.tabs != null && creditHistoryResponse.tabs.size() > 0) {
            tabsArrayList = new ArrayList<>();
            tabsArrayList.addAll(creditHistoryResponse.tabs);
            boolean isFirstSelected = false;
            // The adapter is given the same list object held in tabsArrayList.
            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), tabsArrayList, creditHistoryResponse);
            binding.creditHistoryPager.setAdapter(adapter);


            // The tab flagged isSelected opens first. Position 0 is already current, so
            // setCurrentItem would report no page change. The page listener is added only below,
            // so the tracking event is sent directly for any position.
            for (int i = 0; i < tabsArrayList.size(); i++) {
                Tabs tab = tabsArrayList.get(i);
                if (tab.isSelected) {
                    if (i == 0) {
                        onPageSelected(i);
                    } else {
                        binding.creditHistoryPager.setCurrentItem(i);
                        onPageSelected(i);
                    }
                    isFirstSelected = true;
                    break;
                }
            }


            // No tab carries isSelected, so the pager stays on tab 0 and that tab is tracked.
            if (!isFirstSelected) {
                onPageSelected(0);
            }

            binding.creditHistorySlidingLayout.setVisibility(View.VISIBLE);
            binding.creditHistorySlidingLayout.setupWithViewPager(binding.creditHistoryPager);
            // Added after the direct onPageSelected calls above, so the opening tab is tracked
            // once and later swipes are tracked by the listener.
            binding.creditHistoryPager.addOnPageChangeListener(this);
            // ViewPager treats a limit below 1 as its default of 1, so neighbouring pages are
            // still created.
            binding.creditHistoryPager.setOffscreenPageLimit(0);
            // Must follow setupWithViewPager, which is what creates the tab views being styled.
            setViewpagerTabs();
        } else if (tabsArrayList == null && (creditHistoryResponse.tabs == null || creditHistoryResponse.tabs.size() == 0)) {
            // The strip is hidden only if tabs were never built; once built it stays visible.
            binding.creditHistorySlidingLayout.setVisibility(View.GONE);
        }
    }

    private void setViewpagerTabs() {
        try {
            for (int i = 0; i < binding.creditHistorySlidingLayout.getTabCount(); i++) {
                // Relies on TabLayout's inner views: its first child is the strip LinearLayout and
                // each tab view holds the title TextView at index 1. A different structure throws,
                // is caught below, and the tabs keep their default style.
                LinearLayout tab = (LinearLayout) binding.creditHistorySlidingLayout.getChildAt(0);
                LinearLayout linearlayout = (LinearLayout) tab.getChildAt(i);
                TextView tabsTitleTV = (TextView) linearlayout.getChildAt(1);
                tabsTitleTV.setAllCaps(false);
                tabsTitleTV.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                // The font is loaded from assets again for each tab.
                tabsTitleTV.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Keeps the tab indicator in step with swipes, while the tab listener below moves the
        // pager when a tab is tapped.
        binding.creditHistoryPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.creditHistorySlidingLayout));
        binding.creditHistorySlidingLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.creditHistoryPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void callCreditHistory(int type, boolean pullToRefresh, String filter, String pageKey, UpdateApiResponse updateApiResponse) {
        // Refresh and fragment-driven loads such as paging run without the main progress bar and
        // pass isQueueEnable and showLoading as false; only a plain first load shows the bar and
        // passes both as true.
        if (pullToRefresh || updateApiResponse != null) {
            callCreditUserHistory(type, filter, false, false, pageKey, updateApiResponse);
        } else {
            showMainProgress();
            callCreditUserHistory(type, filter, true, true, pageKey, updateApiResponse);

        }
    }

    @Override
    public void callPullToRefresh(int type, SwipeRefreshLayout swipeRefreshLayout, UpdateApiResponse updateApiResponse) {
        // Kept so the response handler can stop this spinner; the field stays set, so later
        // requests also stop it.
        this.swipeRefreshLayout = swipeRefreshLayout;
        // Clearing this makes setDataOnUi fill the balance section again from the refreshed
        // response.
        availableCredits = null;
        // Sends no filter or page key, with isQueueEnable true and showLoading false.
        callCreditUserHistory(type, null, true, false, null, updateApiResponse);
    }

    @Override
    public void pinnedListViewTouchEvent(MotionEvent event) {

        // Gives up when the binding has no balance section, since its bottom is one of the drag
        // limits.
        if (binding.rlAvailableSection == null) {
            return;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // A new touch resets all drag state, so each gesture must pass the slop again
                // before the strip moves.
                startTouchY = event.getY();
                oldY = event.getY();
                newY = event.getY();
                hasScrollStart = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float diff;
                newY = event.getY();

                if (!hasScrollStart && Math.abs(newY - startTouchY) > mTouchSlopY) {
                    hasScrollStart = true;
                }
                // Move the tab strip between the header and the bottom of the available credits section
                if (newY > (oldY)) {
                    diff = newY - oldY;
                    // A downward drag moves the strip down by the same distance, capped at the
                    // section's bottom: with the strip at 100, the bottom at 300 and a 40px move
                    // it goes to 140, and from 290 it stops at 300.
                    if ((binding.creditHistorySlidingLayout.getY() != binding.rlAvailableSection.getBottom()) && hasScrollStart) {
                        binding.creditHistorySlidingLayout.setY(Math.min(binding.rlAvailableSection.getBottom(), (binding.creditHistorySlidingLayout.getY() + diff)));
                    }

                } else if (newY < (oldY)) {
                    diff = oldY - newY;
                    // An upward drag moves the strip up by the same distance but never above
                    // headerSize.
                    if (binding.creditHistorySlidingLayout.getY() != headerSize && hasScrollStart) {
                        binding.creditHistorySlidingLayout.setY(Math.max(headerSize, (binding.creditHistorySlidingLayout.getY() - diff)));
                    }
                }
                // Updated on every move, so each diff is the distance since the previous event,
                // not since the touch began. Any other action, such as ACTION_UP, is ignored.
                oldY = newY;
                break;
            }
        }
    }

    public void callCreditUserHistory(int type, String filter, final boolean isQueueEnable, boolean showLoading, String pageKey, final UpdateApiResponse updateApiResponse) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        // Each request carries the customer ID and access token from PreferenceKeeper and the
        // deep-link payload.
        Call<CreditHistoryResponse> apiCall = requestBuilder.getUserCreditHistory(PreferenceKeeper.getCustomerID(),payload, type, filter, isQueueEnable, showLoading, pageKey, PreferenceKeeper.getAccessToken());
        apiCall.enqueue(new NBResponseListener<CreditHistoryResponse>() {
            @Override
            public void onError(ErrorObject cause) {
                super.onError(cause);
                hideMainProgress();
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // A toast is shown only when the error has a non-empty message.
                if (cause != null && AppUtil.isNotNullOrEmpty(cause.getErrorMessage())) {
                    Toast.makeText(CreditHistoryActivity.this, cause.getErrorMessage(), Toast.LENGTH_SHORT).show();
                }
                if (updateApiResponse != null) {
                    // The caller receives a null response for its type, so it hears back on
                    // failure too.
                    updateApiResponse.updateCreditHistory(type, null);
                }
            }

            @Override
            public void onSuccess(CreditHistoryResponse creditHistoryResponse) {
                super.onSuccess(creditHistoryResponse);
                // Both outcomes hide the progress bar and stop the refresh spinner before the UI
                // is updated.
                hideMainProgress();
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // The activity's header, balance and tabs are updated before the caller's callback
                // runs.
                setDataOnUi(creditHistoryResponse);
                if (updateApiResponse != null) {
                    updateApiResponse.updateCreditHistory(type, creditHistoryResponse);
                }
            }

        });
    }

    @Override
    public void onPageSelected(int position) {
        // The tab at this position is read from tabsArrayList, and its display name, lower-cased,
        // becomes the tracked event's label.
        Tabs tabs = tabsArrayList.get(position);
        AppTracker.getTracker(this).trackEvent("credits screen actions", "view history", tabs.displayName.toLowerCase(), null, null, false);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }


    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Relaunches this activity with the new intent and finishes the current one, so onCreate
        // parses the new deep link from a fresh state.
        intent.setClass(CreditHistoryActivity.this, CreditHistoryActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // When isLastActivity reports this is the last screen, the landing screen opens instead of
        // the app closing.
        if (isLastActivity(this)) {
            launchLandingActivity();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
        }
    }

    private void launchLandingActivity() {
        Intent intent = new Intent(this, SFActivity.class);
        startActivity(intent);
        finish();

        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
    }

    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private CreditHistoryResponse creditHistoryResponse;
        private ArrayList<Tabs> tabsArrayList;

        public ViewPagerAdapter(FragmentManager fm, ArrayList<Tabs> tabsArrayList, CreditHistoryResponse creditHistoryResponse) {
            super(fm);
            this.tabsArrayList = tabsArrayList;
            this.creditHistoryResponse = creditHistoryResponse;

        }


        @Override
        public Fragment getItem(int position) {

            // Only the tab flagged isSelected is created with the first response; every other
            // tab's fragment receives null.
            if (tabsArrayList.get(position).isSelected == true) {
                return CreditHistoryFragment.newInstance(tabsArrayList.get(position), creditHistoryResponse);
            } else {
                return CreditHistoryFragment.newInstance(tabsArrayList.get(position), null);
            }
        }

        @Override
        public int getItemPosition(Object object) {
            // Keeps the PagerAdapter default of POSITION_UNCHANGED, so notifyDataSetChanged does
            // not recreate existing pages.
            return super.getItemPosition(object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The tab strip takes its labels from these display names through setupWithViewPager.
            return tabsArrayList.get(position).displayName;
        }


        @Override
        public int getCount() {
            return tabsArrayList.size();
        }
    }
}

/*
 * Lets the user choose which newsletters they get by email. On create it builds the header and two
 * empty id lists, then loads the customer's newsletters. The ids of the active ones fill both a
 * baseline list and a working list. SubscriptionCitiesAdapter shows one toggle row per newsletter
 * and edits the working list in place. Tapping the header's right text compares the two lists
 * ignoring order, sends the working list only if it differs, and after success either opens the
 * rate-app screen or returns RESULT_OK and closes. Back and the left icon close with a slide
 * animation.
 */
package com.mellatra.nearbuymobile.feature.user.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.activity.RateAppDialogsActivity;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.client.ClientGenerator;
import com.mellatra.nearbuymobile.client.NBResponseListener;
import com.mellatra.nearbuymobile.client.RequestBuilder;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.NewsLetter;
import com.mellatra.nearbuymobile.model.apiResponse.NewsLetterResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SubscriptionActivity extends AppBaseActivity {

    private HeaderManager headerManager;
    private ListView citiesListView;
    private SubscriptionCitiesAdapter adapter;
    private NewsLetterResponse newsLetterResponse;
    /**
     * The working list is public so the adapter can add and remove ids on tap, and the prv list is
     * the loaded baseline. Both stay empty until a load succeeds.
     */
    public ArrayList<String> selectedNewsLetterIds, prvSelectedNewsLetterIds;
    private StaticStringModel.ProfileScreen profileScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentToHeaderLayout(R.layout.header, R.layout.activity_subscription);
        // initUI must run before the load, because the success callback clears both lists and
        // initUI is where they are created.
        initUI();
        callSubscriptionApi();
    }

    private void callSubscriptionApi() {
        showProgressBar();
        ClientGenerator.getInstance().createService(RequestBuilder.class,true)
                .getNewsLetters(PreferenceKeeper.getCustomerID(), PreferenceKeeper.getAccessToken(), PreferenceKeeper.getUserDetails().primaryEmailAddress)
                .enqueue(new NBResponseListener<NewsLetterResponse>() {
                    @Override
                    public void onSuccess(NewsLetterResponse response) {
                        hideProgressBar();
                        // A null response or null nls leaves any earlier data and adapter in
                        // place, and only the spinner is hidden.
                        if (response != null && response.nls != null) {
                            newsLetterResponse = response;
                            // Both lists are emptied so a repeated load keeps no stale ids. Both
                            // are then filled with the active ids, so rows never bound still count.
                            selectedNewsLetterIds.clear();
                            prvSelectedNewsLetterIds.clear();
                            for (NewsLetter newsLetter : newsLetterResponse.nls) {
                                if (newsLetter.active) {
                                    prvSelectedNewsLetterIds.add(newsLetter.nlId);
                                    selectedNewsLetterIds.add(newsLetter.nlId);
                                }
                            }

                            // The adapter gets the same list object, so taps that change each
                            // NewsLetter's active flag also change the stored response.
                            adapter = new SubscriptionCitiesAdapter(SubscriptionActivity.this, newsLetterResponse.nls);
                            citiesListView.setAdapter(adapter);
                        }
                    }

                    @Override
                    public void onError(ErrorObject error) {
                        hideProgressBar();
                        // If no load has succeeded, newsLetterResponse stays null and the done tap
                        // does nothing.
                        showToast(error.getErrorMessage(), null, "prompt_error");
                    }
                });
    }

    private void initUI() {
        profileScreen = StaticStringPrefHelper.getInstance().getProfileScreen();
        initHeader();
        citiesListView = findViewById(R.id.lv_subscription_cities);
        selectedNewsLetterIds = new ArrayList<>();
        prvSelectedNewsLetterIds = new ArrayList<>();
    }

    private void initHeader() {
        headerManager = new HeaderManager(this);
        headerManager.setContextSpecificHeader("", R.drawable.ic_arrow, getResources().getString(R.string.done), 0, 0, 0);
        headerManager.showCenterHeading(getResources().getString(R.string.email_subscription));
        headerManager.setLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
            }
        });
        // The right heading acts as the done button, and all saving starts here.
        headerManager.setRightHeadingClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callUpdateApi();
            }
        });
    }

    private void callUpdateApi() {
            // Nothing is tracked, sent or closed until a load has succeeded.
            if (newsLetterResponse != null && selectedNewsLetterIds != null) {
                // A non-empty list that differs from the baseline logs subscribe. An empty list
                // logs unsubscribe, even when the baseline was empty too. Example: baseline [a]
                // with working [a,b] logs subscribe, and working [] logs unsubscribe.
                if (selectedNewsLetterIds.size() > 0 && !equalLists(prvSelectedNewsLetterIds, selectedNewsLetterIds)) {
                    AppTracker.getTracker(this).trackEvent("manage subscriptions",
                            "subscribe", null, null, null, false);
                } else if (selectedNewsLetterIds.size() == 0) {
                    AppTracker.getTracker(this).trackEvent("manage subscriptions",
                            "unsubscribe", null, null, null, false);
                }

                // Order is ignored here. Deselecting a and then selecting it again gives [b,a]
                // against [a,b], which counts as unchanged, so the screen just closes without
                // calling the server or setting a result.
                if (!equalLists(prvSelectedNewsLetterIds, selectedNewsLetterIds)) {
                    showProgressBar();
                    ClientGenerator.getInstance().createService(RequestBuilder.class,true)
                            .updateNewsLetters(PreferenceKeeper.getCustomerID(), PreferenceKeeper.getAccessToken(), PreferenceKeeper.getUserDetails().primaryEmailAddress, selectedNewsLetterIds)
                            .enqueue(new NBResponseListener<Object>() {
                                @Override
                                public void onSuccess(Object response) {
                                    hideProgressBar();
                                    // profileScreen is read once in initUI, so the toast text is
                                    // the one stored at create time.
                                    showToast(profileScreen.nlUpdated, null, "prompt_info");
                                    launchRateAppDialogActivity();
                                }

                                @Override
                                public void onError(ErrorObject error) {
                                    hideProgressBar();
                                    showToast(error.getErrorMessage(), null, "prompt_error");
                                }
                            });
                }
                else {
                    finish();
                }
            }
    }


    private void launchRateAppDialogActivity() {

        // Users who have already rated the app skip the dialog and get RESULT_OK at once. Others
        // get it when the dialog returns.
        if (!PreferenceKeeper.isAppRated()) {
            Intent intent = new Intent(this, RateAppDialogsActivity.class);
            intent.putExtra("source", RateAppDialogsActivity.SOURCE_NL);
            startActivityForResult(intent, RateAppDialogsActivity.REQUEST_CODE_RATE_THE_APP);
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code from the rate screen, cancel included, ends this screen with RESULT_OK,
        // since the update has already succeeded.
        if (requestCode == RateAppDialogsActivity.REQUEST_CODE_RATE_THE_APP) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Compares two lists as multisets: sorted copies are compared element by element, so order is
     * ignored but duplicates count. Both null gives true, while one null or different sizes gives
     * false. Example: [b,a] and [a,b] both sort to [a,b] and match, but [a,a] and [a,b] do not.
     */
    public boolean equalLists(List<String> one, List<String> two) {
        if (one == null && two == null) {
            return true;
        }

        if ((one == null && two != null)
                || one != null && two == null
                || one.size() != two.size()) {
            return false;
        }

        //to avoid messing the order of the lists we will use a copy
        one = new ArrayList<>(one);
        two = new ArrayList<>(two);

        Collections.sort(one);
        Collections.sort(two);
        return one.equals(two);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Leaving by back uses the same slide animation as the left icon.
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
    }
}

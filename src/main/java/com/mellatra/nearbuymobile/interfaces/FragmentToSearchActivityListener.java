/*
 * Contract an implementer provides: hiding or showing a tab layout by index, and running
 * auto-suggest, popular-search and location-name requests that each report back through a
 * GlobalSearchActivity.ApiResponseListener.
 */
package com.mellatra.nearbuymobile.interfaces;

import com.mellatra.nearbuymobile.activity.GlobalSearchActivity;

import java.util.HashMap;

public interface FragmentToSearchActivityListener {
    void hideTabLayout(int index);

    void showTabLayout(int index);

    void callAutoSuggestApi(String query, HashMap<String, Object> request,
                            GlobalSearchActivity.ApiResponseListener apiResponseListener);

    void callPopularSearchApi(String query, HashMap<String, Object> request,
                              GlobalSearchActivity.ApiResponseListener apiResponseListener);

    void callGetLocationNameApi(GlobalSearchActivity.ApiResponseListener apiResponseListener);
}

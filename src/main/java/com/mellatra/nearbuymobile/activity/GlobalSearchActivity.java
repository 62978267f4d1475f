/*
 * Builds a search screen whose tabs come from the intent's section list and whose fragments hand
 * their network calls to this activity. Each call takes an ApiResponseListener and answers it only
 * while the activity is not finishing. The autosuggest call replaces and cancels any earlier
 * pending one. Impressions that fragments report are buffered and sent in one batch on onStop.
 * Every tracking event uses getSearchCategory, which reads the current page, so it depends on the
 * pager's position.
 */
package com.mellatra.nearbuymobile.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mellatra.nearbuymobile.config.MixpanelConstant;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.client.ClientGenerator;
import com.mellatra.nearbuymobile.client.NBResponseListener;
import com.mellatra.nearbuymobile.client.RequestBuilder;
import com.mellatra.nearbuymobile.databinding.ActivityGlobalSearchBinding;
import com.mellatra.nearbuymobile.feature.discovery.storefront.LocationNameResponse;
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontResponse;
import com.mellatra.nearbuymobile.fragment.AroundMeSearchFragment;
import com.mellatra.nearbuymobile.fragment.HotelsSearchFragment;
import com.mellatra.nearbuymobile.interfaces.FragmentToSearchActivityListener;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.PopularSearchResponse;
import com.mellatra.nearbuymobile.model.apiResponse.AutoSuggestResponse;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

/**
 * Search screen opened from the storefront and the merchant list (request code 11111). It shows
 * one tab per search section of the caller's "searchPayload": travel sections get a
 * HotelsSearchFragment, all others an AroundMeSearchFragment. The fragments run their popular
 * search, autosuggest and location name calls through this activity and get the replies back
 * through ApiResponseListener.
 */
public class GlobalSearchActivity extends AppBaseActivity implements FragmentToSearchActivityListener, IAddImpression {

    /**
     * Replies of the search calls that the activity runs for its fragments.
     */
    public interface ApiResponseListener {
        /**
         * Gets the popular search reply, or null when the call failed.
         */
        void popularSearchListener(PopularSearchResponse popularSearchResponse);

        /**
         * Gets the suggestions together with the query they answer, so the fragment can ignore
         * stale ones.
         */
        void autoSuggestListener(AutoSuggestResponse autoSuggestResponse, String query);

        /**
         * Gets the failure together with the query it belongs to.
         */
        void autoSuggestErrorListener(ErrorObject errorObject, String query);

        /**
         * Called on the current page's fragment before the activity handles back.
         */
        void onBackPressedClicked();

        /**
         * Gets only the location name string taken from the location-name reply.
         */
        void setLocationName(String locationName);
    }

    /**
     * Set by a fragment just before it reports a result; trackSearchResultEvent sends one event
     * per such report.
     */
    public boolean shouldTrack;

    private ActivityGlobalSearchBinding binding;
    /**
     * Starts empty, so with no usable "searchPayload" the pager has zero pages.
     */
    private ArrayList<StoreFrontResponse.SearchSections> searchSections = new ArrayList<>();
    /**
     * Only its "vertical" key is read, and only as a fallback for the event category.
     */
    private HashMap<String, Object> verticalMap;
    private String gaLabel;
    /**
     * Filled through addImpression and emptied after each onStop send.
     */
    private final ArrayList<GAEntity> gaEntities = new ArrayList<>();
    /**
     * Only the most recent caller of callGetLocationNameApi is kept.
     */
    private ApiResponseListener locationNameListener;
    /**
     * The pending autosuggest call, kept so that a newer query or onDestroy can cancel it.
     */
    private Call<AutoSuggestResponse> autoSuggestCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGlobalSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initiateStaticAPIPresenter();
        readIntent(getIntent());
        initUI();
        // Runs after initUI has set the current page, so the category uses the selected section.
        // For example, with a selected section whose vertical is "travel" the event goes to
        // "search travel".
        AppTracker.getTracker(this).trackEvent(getSearchCategory(), "open", gaLabel, null, null, false);
    }

    @SuppressWarnings("unchecked")
    private void readIntent(Intent intent) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras == null) {
            return;
        }
        // instanceof guards both a missing extra and a wrong type. The element type of the list is
        // not checked by the cast.
        if (extras.getSerializable("searchPayload") instanceof ArrayList) {
            searchSections = (ArrayList<StoreFrontResponse.SearchSections>) extras.getSerializable("searchPayload");
        }
        if (extras.getSerializable("vertical") instanceof HashMap) {
            verticalMap = (HashMap<String, Object>) extras.getSerializable("vertical");
        }
        gaLabel = extras.getString("gaLabel");
    }

    private void initUI() {
        binding.crossButton.setOnClickListener(v -> onBackPressed());
        binding.vpSubCat.setAdapter(new SearchPagerAdapter(getSupportFragmentManager()));
        // All pages stay created while the user switches tabs. For example, 3 sections give a
        // limit of 3, and the limit never drops below 1.
        binding.vpSubCat.setOffscreenPageLimit(Math.max(1, searchSections.size()));
        // The first section marked selected wins. If none is marked, page 0 opens.
        int selected = 0;
        for (int i = 0; i < searchSections.size(); i++) {
            if (searchSections.get(i).selected) {
                selected = i;
                break;
            }
        }
        // The page is set before the strip is attached, so the strip starts on the right tab.
        binding.vpSubCat.setCurrentItem(selected);
        binding.pagerTitleStrip.setViewPager(binding.vpSubCat);
        // A single section needs no tab row.
        binding.tabLayout.setVisibility(searchSections.size() > 1 ? View.VISIBLE : View.GONE);
        binding.vpSubCat.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Closes the keyboard so it does not stay over the newly shown tab.
                AppUtil.hideKeyBoard(GlobalSearchActivity.this);
                StoreFrontResponse.SearchSections section = currentSection();
                AppTracker.getTracker(GlobalSearchActivity.this).trackEvent(getSearchCategory(), "tab", section != null ? section.title : null, null, null, false);
            }
        });
    }

    private StoreFrontResponse.SearchSections currentSection() {
        // Falls back to page 0 when called before the binding exists.
        int position = binding != null ? binding.vpSubCat.getCurrentItem() : 0;
        // Returns null on an empty section list instead of indexing past its end.
        return position < searchSections.size() ? searchSections.get(position) : null;
    }

    private Fragment currentFragment() {
        // Null until the pager has an adapter and at least one page.
        if (binding == null || binding.vpSubCat.getAdapter() == null || searchSections.isEmpty()) {
            return null;
        }
        // The tag FragmentPagerAdapter gives the page it has added.
        return getSupportFragmentManager().findFragmentByTag("android:switcher:" + binding.vpSubCat.getId() + ":" + binding.vpSubCat.getCurrentItem());
    }

    /**
     * The GA event category of this screen: "search" followed by the vertical that opened it.
     */
    public String getSearchCategory() {
        String vertical = null;
        StoreFrontResponse.SearchSections section = currentSection();
        // The current section's vertical wins over the intent's map.
        if (section != null && AppUtil.isNotNullOrEmpty(section.vertical)) {
            vertical = section.vertical;
        } else if (verticalMap != null && verticalMap.get("vertical") != null) {
            vertical = verticalMap.get("vertical").toString();
        }
        // For example, a current section with vertical "food" gives "search food", and with no
        // vertical at all the result is plain "search".
        return vertical != null ? "search " + vertical : "search";
    }

    /**
     * The keyboard counts as open when it hides more than a quarter of the view's root.
     */
    public boolean isKeyboardOpen(View view) {
        if (view == null) {
            return false;
        }
        View root = view.getRootView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int rootHeight = root.getHeight();
        // For example, if the root is 2000 px high and visible.bottom is 1400, the hidden 600 is
        // more than 500, so the keyboard counts as open. With a bottom of 1600 only 400 is hidden,
        // so it does not. A root of height 0 counts as closed.
        return rootHeight > 0 && (rootHeight - visible.bottom) > rootHeight / 4;
    }

    public ArrayList<GAEntity> getGaEntities() {
        return gaEntities;
    }

    @Override
    public void addImpression(GAEntity gaEntity) {
        // Impressions pile up here until the screen stops.
        gaEntities.add(gaEntity);
    }

    /**
     * A location picked inside search also changes the calling screen's location, so the caller
     * gets RESULT_OK and reloads.
     */
    public void updateLocationReturnCallback() {
        // Only sets the result and does not finish. The caller reloads when search closes.
        setResult(RESULT_OK);
    }

    /**
     * Sends the Facebook search event for a submitted term; the content ids are the suggestions
     * the list shows.
     */
    public void trackFbEvent(ListView listView, String searchTerm, String contentType) {
        Bundle params = new Bundle();
        params.putString("fb_search_string", searchTerm);
        params.putString("fb_content_type", contentType);
        // Results count as present only when the list has an adapter with at least one row.
        boolean hasResults = listView != null && listView.getAdapter() != null && listView.getAdapter().getCount() > 0;
        if (hasResults) {
            StringBuilder ids = new StringBuilder();
            // Every non-null row's toString is joined with commas. For example, rows "12" and "34"
            // give "12,34".
            for (int i = 0; i < listView.getAdapter().getCount(); i++) {
                Object item = listView.getAdapter().getItem(i);
                if (item != null) {
                    if (ids.length() > 0) ids.append(',');
                    ids.append(item.toString());
                }
            }
            params.putString("fb_content_id", ids.toString());
        }
        // 1 when the list had rows and 0 otherwise. Without rows no content id is sent.
        params.putInt("fb_success", hasResults ? 1 : 0);
        AppTracker.getTracker(this).trackFaceBookEvent("fb_mobile_search", null, params);
    }

    public void trackSearchResultEvent(String type) {
        trackSearchResultEvent(type, null);
    }

    /**
     * One "result" event per search a fragment opens; the searched term goes as dimension 41.
     */
    public void trackSearchResultEvent(String type, String searchTerm) {
        // The flag is used up here, so a second call without a fresh shouldTrack sends nothing.
        if (!shouldTrack) {
            return;
        }
        shouldTrack = false;
        HashMap<Integer, String> customData = new HashMap<>();
        if (AppUtil.isNotNullOrEmpty(searchTerm)) {
            // The typed term is added only when it is non-empty.
            customData.put(MixpanelConstant.CustomDimensionConstants.SEARCH_TYPED_KEYWORD, searchTerm);
        }
        AppTracker.getTracker(this).trackEvent(getSearchCategory(), "result", type, null, customData, false);
    }

    @Override
    public void hideTabLayout(int duration) {
        // With fewer than 2 sections the row is already hidden by initUI, so it never animates.
        if (searchSections.size() < 2 || binding.tabLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        // The row is marked GONE only after the fade ends, so the layout does not jump mid-fade.
        binding.tabLayout.animate().alpha(0f).setDuration(duration)
                .withEndAction(() -> binding.tabLayout.setVisibility(View.GONE)).start();
    }

    @Override
    public void showTabLayout(int duration) {
        if (searchSections.size() < 2 || binding.tabLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        // Alpha is set to 0 before the row becomes visible, so it fades in from nothing.
        binding.tabLayout.setAlpha(0f);
        binding.tabLayout.setVisibility(View.VISIBLE);
        binding.tabLayout.animate().alpha(1f).setDuration(duration).start();
    }

    /**
     * Each new query cancels the pending one, so a late reply cannot overwrite newer suggestions.
     */
    @Override
    public void callAutoSuggestApi(final String query, HashMap<String, Object> request, final ApiResponseListener apiResponseListener) {
        if (autoSuggestCall != null) {
            autoSuggestCall.cancel();
        }
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        // A null request is sent as an empty map.
        autoSuggestCall = requestBuilder.callMerchantAutoSuggestApi(request != null ? request : new HashMap<>(), query);
        autoSuggestCall.enqueue(new NBResponseListener<AutoSuggestResponse>() {
            @Override
            public void onSuccess(AutoSuggestResponse autoSuggestResponse) {
                // Replies that arrive while the screen is finishing are dropped.
                if (!isFinishing()) {
                    apiResponseListener.autoSuggestListener(autoSuggestResponse, query);
                }
            }

            @Override
            public void onError(ErrorObject errorObject) {
                if (!isFinishing()) {
                    apiResponseListener.autoSuggestErrorListener(errorObject, query);
                }
            }
        });
    }

    /**
     * A failed call reaches the fragment as a null response, which hides the popular block.
     */
    @Override
    public void callPopularSearchApi(String query, HashMap<String, Object> request, final ApiResponseListener apiResponseListener) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getPopularSearch(query, request != null ? request : new HashMap<>()).enqueue(new NBResponseListener<PopularSearchResponse>() {
            @Override
            public void onSuccess(PopularSearchResponse popularSearchResponse) {
                if (!isFinishing()) {
                    apiResponseListener.popularSearchListener(popularSearchResponse);
                }
            }

            @Override
            public void onError(ErrorObject errorObject) {
                if (!isFinishing()) {
                    // The failure is passed on as null instead of as the error object.
                    apiResponseListener.popularSearchListener(null);
                }
            }
        });
    }

    @Override
    public void callGetLocationNameApi(ApiResponseListener apiResponseListener) {
        // A later caller replaces the earlier one, and only the latest caller hears the name.
        locationNameListener = apiResponseListener;
        getLocationNameApi();
    }

    @Override
    public void setLocationName(LocationNameResponse locationNameResponse) {
        // The base handling runs first. A null reply is not forwarded.
        super.setLocationName(locationNameResponse);
        if (locationNameListener != null && locationNameResponse != null) {
            locationNameListener.setLocationName(locationNameResponse.locationName);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (!gaEntities.isEmpty()) {
            // A copy is handed over, so the clear below does not empty what the tracker received.
            AppTracker.getTracker(this).trackSFImpressions(new ArrayList<>(gaEntities), "search");
            gaEntities.clear();
        }
    }

    @Override
    public void onBackPressed() {
        // Marks the next tracked navigation as a back.
        AppTracker.getTracker(this).setNavigation("back");
        Fragment fragment = currentFragment();
        // The visible fragment hears about back before the activity closes.
        if (fragment instanceof ApiResponseListener) {
            ((ApiResponseListener) fragment).onBackPressedClicked();
        }
        AppUtil.hideKeyBoard(this);
        super.onBackPressed();
        // Applied after super so the closing slides down.
        overridePendingTransition(R.anim.same_place, R.anim.slide_down);
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending suggestion call, so no reply reaches a destroyed screen.
        if (autoSuggestCall != null) {
            autoSuggestCall.cancel();
        }
        super.onDestroy();
    }

    /**
     * Reads searchSections as it is at call time, so the page count follows that list.
     */
    private class SearchPagerAdapter extends FragmentPagerAdapter {

        SearchPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            StoreFrontResponse.SearchSections section = searchSections.get(position);
            // A case-insensitive match, so "Travel" also gets the hotel search.
            if ("travel".equalsIgnoreCase(section.vertical)) {
                return HotelsSearchFragment.newInstance(section);
            }
            return AroundMeSearchFragment.newInstance(section);
        }

        @Override
        public int getCount() {
            return searchSections.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return searchSections.get(position).title;
        }
    }
}

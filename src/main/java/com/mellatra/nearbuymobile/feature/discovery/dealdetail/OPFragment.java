/*
 * Shows one offering tab of a merchant's item list and keeps its filters, promotional prompt and
 * coach mark in step with that list. A response arrives either through the fragment arguments or
 * from the host activity, which fetches it via OpFragmentToActivity and hands it back to
 * setOfferingResponse. That method fills a RecyclerView through OpListAdapter and builds the
 * merchant summary header and the filter bar. Quick-filter clicks and FiltersActivity results
 * first copy selections between the quick list and the full filter list, then updateFilterMap
 * rebuilds filterMap, and filterOPList narrows mainOPItemList into opItems, the list the adapter
 * displays. Flags that must hold across tabs, such as prompt closed, prompt shown and item added,
 * live on OPActivity, and the fragment casts its host to that class to read and set them.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.BaseFragment;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.calendar.DateUtil;
import com.mellatra.nearbuymobile.feature.discovery.filters.FilterBodyRequest;
import com.mellatra.nearbuymobile.feature.discovery.filters.FilterOption;
import com.mellatra.nearbuymobile.feature.discovery.filters.FiltersActivity;
import com.mellatra.nearbuymobile.feature.discovery.filters.MerchantFilter;
import com.mellatra.nearbuymobile.feature.discovery.merchantlist.CoachMarkActivity;
import com.mellatra.nearbuymobile.helper.GA_TrackingObjects;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.Logger;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.FFCMember;
import com.mellatra.nearbuymobile.model.OPFilterModel;
import com.mellatra.nearbuymobile.util.AppTrackerUtils;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.KotlinUtils;
import com.mellatra.nearbuymobile.util.VerticalSpaceItemDecoration;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.RatingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

public class OPFragment extends BaseFragment implements OpActivityFragment, OnOPFilterClick {

    /**
     * Bundle keys shared by newInstance, handleArguments and setOfferingResponse, which writes the
     * loaded response back under OP_RESPONSE.
     */
    public final static String OFFERING_TYPE = "offeringType";
    public final static String MERCHANT_ID = "merchantId";
    public final static String OP_RESPONSE = "opResponse";
    private RecyclerView recyclerView;
    private RelativeLayout rvItems;
    private OpListAdapter adapter;
    private OpFragmentToActivity opFragmentToActivity;
    /**
     * The list given to OpListAdapter. It is cleared and refilled in place by setOfferingResponse
     * and filterOPList rather than reassigned, so the adapter keeps seeing the current contents.
     */
    private ArrayList<OpItem> opItems = new ArrayList<>();
    private String merchantId = null;
    private String offeringType = "";
    /**
     * Mirrors the last setUserVisibleHint value; showCoachMark only launches the coach mark while
     * this is true.
     */
    private boolean isVisibleToUser;
    /**
     * Stays null until a response is received; a null value is what makes handleArguments and
     * setUserVisibleHint request the offering API.
     */
    public OPResponse opResponse = null;
    /**
     * Created lazily on the first response and passed to the adapter; its collected objects are
     * sent and cleared when the tab is hidden or paused.
     */
    private GA_TrackingObjects trackingObjects;
    private LinearLayout filterEmptyLayout;
    private NB_TextView filterNoResultText;
    private ImageView filterNoResultImage;
    private LinearLayout llMerchantSummary;
    private RelativeLayout llFilters;
    private View viewFooterShadow;
    private ImageView ivFilterIcon;
    private RecyclerView rvQuickFilters;
    private NB_TextView tvFilterText, tvFilterCount;
    /**
     * Filter configuration from the response; when it is null, setFilters hides the whole filter
     * bar.
     */
    private OPFilterModel filters;
    private CardView cvMainFilter;
    private RelativeLayout rlMainFilter;
    private OPFiltersAdapter opFiltersAdapter;

    /**
     * Created only in initCrossSellPrompt when the response has a prompt, which is why every other
     * use checks it for null first.
     */
    private Handler handler;
    private LinearLayout llCrossSellPrompt;
    private NB_TextView crossSellTitle;
    private NB_TextView crossSellSubtitle;
    private LinearLayout crossSellPrimaryCta;
    private LinearLayout crossSellSecondaryCta;
    /**
     * The unfiltered items. This shares the response's own list, while opItems is a separate copy,
     * so filtering never removes entries from the response itself.
     */
    private ArrayList<OpItem> mainOPItemList;
    /**
     * Snapshot of the full filters taken in setFilters, sent to FiltersActivity as
     * "originalfilters" next to the live list.
     */
    private ArrayList<MerchantFilter> originalFilters = new ArrayList<>();
    private boolean isCrossSellPromptVisible;
    /**
     * Either "automatic" or "scroll", depending on how initCrossSellPrompt armed the prompt; sent
     * as the label of the impression event.
     */
    private String crossSellGaLabel;
    /**
     * Set while a delayed show of the prompt is pending, so repeated scroll-state callbacks at the
     * list bottom post the runnable only once.
     */
    private boolean isRunnableCalled;
    /**
     * Anchor view for the coach mark, kept until it can be shown; launchCoachMarkActivity clears
     * it so the mark is launched only once from this fragment.
     */
    private NB_TextView coachMarkView;
    /**
     * Kept so a later response can remove the previous summary view before adding a new one.
     */
    private View merchantSummaryView;


    /**
     * Active filter values grouped by filter key, plus a "quick" entry for quick-filter values. An
     * empty map means no filtering, and updateFilterMap never leaves a key with an empty list.
     */
    private HashMap<String, ArrayList<String>> filterMap = new HashMap<>();

    /**
     * Returns an empty string in place of null so callers can compare without a null check.
     */
    public String getOfferingType() {
        return offeringType != null? offeringType : "";
    }

    /**
     * The quick-filter adapter hands back its whole list. Selected chips are moved to the front,
     * the selections are copied into the full filter list, and the visible items are then filtered
     * again.
     */
    @Override
    public void onQuickFilterClick(ArrayList<FilterOption> list) {
        filters.setQuickFilters(list);
        updateQuickFilterUI();
        validateAllFilters();
    }

    /**
     * Handles three results: FiltersActivity (request code 1335), the coach mark screen, and the
     * date-setting screen for cancellations.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1335 && resultCode == Activity.RESULT_OK){
            FilterBodyRequest filterBodyResponse = data.getParcelableExtra("filterbody");
            if (filterBodyResponse != null) {
                ArrayList<MerchantFilter> responseFilters = filterBodyResponse.filters;
                // A result with no filters is ignored, so the current filter state stays as it
                // was.
                if (responseFilters != null && responseFilters.size() > 0) {
                    filters.setAllFilters(filterBodyResponse.filters);
                    // The full list is now authoritative, so the quick chips are brought in line
                    // with it and the items are filtered again.
                    validateQuickFilters();
                }
            }
        }else if(requestCode == AppConstant.RequestCodes.REQUEST_CODE_OP_COACH_MARK){
            // Removing the touch blocker added in launchCoachMarkActivity makes the list
            // scrollable and tappable again after the coach mark closes.
            recyclerView.removeOnItemTouchListener(disabler);
        }else if(requestCode == AppConstant.RequestCodes.REQUEST_CODE_FOR_CANCELLATION_SET_DATES && resultCode == Activity.RESULT_OK && adapter != null){

            // Re-opens the travel calendar after new dates are set, using the first item whose
            // itemType is exactly "Calender" and whose calendarType is "TRAVEL_CALENDAR".
            OPResponse response = getCurrentTabResponse();

            if (response != null && response.opItems != null && response.opItems.size() > 0) {
                for (OpItem opItem : response.opItems) {
                    if (AppUtil.isNotNullOrEmpty(opItem.itemType) &&
                            opItem.itemType.equals("Calender") &&
                            AppUtil.isNotNullOrEmpty(opItem.calendarType) &&
                            opItem.calendarType.equals("TRAVEL_CALENDAR")) {
                        adapter.openCalenderActivity(opItem);
                        // Stops at the first match, so at most one calendar screen is opened.
                        break;
                    }
                }
            }
        }
    }

    /**
     * Shows or hides the filter bar and adjusts padding to match, creates the quick-filter chips,
     * snapshots the full filters and wires the "more filters" card.
     */
    private void setFilters() {

        if (filters == null) {
            llFilters.setVisibility(View.GONE);
            viewFooterShadow.setVisibility(View.GONE);
            if(getActivity() != null){
                llMerchantSummary.setPadding(0, AppUtil.dpToPx(15, getActivity().getResources()), 0, 0);
                // Without a filter bar the items container gets no top padding, only 12dp at the
                // bottom.
                rvItems.setPadding(0, 0, 0, AppUtil.dpToPx(12, getActivity().getResources()));
            }
            return;
        } else {
            llFilters.setVisibility(View.VISIBLE);
            viewFooterShadow.setVisibility(View.VISIBLE);
            if(getActivity() != null){
                llMerchantSummary.setPadding(0, AppUtil.dpToPx(15, getActivity().getResources()), 0, AppUtil.dpToPx(10, getActivity().getResources()));
                // While the bar is shown, the items container gets 58dp of top padding and the
                // summary gets 10dp of bottom padding.
                rvItems.setPadding(0, AppUtil.dpToPx(58, getActivity().getResources()), 0, AppUtil.dpToPx(12, getActivity().getResources()));
            }
        }

        // The chip adapter is only replaced when quick filters exist; otherwise opFiltersAdapter
        // keeps its previous value, possibly null, which updateQuickFilterUI checks.
        if (filters.getQuickFilters() != null && filters.getQuickFilters().size() > 0) {
            opFiltersAdapter = new OPFiltersAdapter(filters.getQuickFilters(), getActivity(), merchantId);
            opFiltersAdapter.setFilterClickListener(this);
            rvQuickFilters.setAdapter(opFiltersAdapter);
        }

        // Every option, on every filter, is given a count of 1 before the snapshot is taken, so
        // the snapshot carries the same counts.
        if (filters.getAllFilters() != null && filters.getAllFilters().size() > 0) {
            for (int i = 0; i < filters.getAllFilters().size(); i++) {
                if (filters.getAllFilters().get(i).filterOptions != null) {
                    for (int j = 0; j < filters.getAllFilters().get(i).filterOptions.size(); j++) {
                        filters.getAllFilters().get(i).filterOptions.get(j).count = 1;
                    }
                }
            }
            originalFilters = createFilterCloneObject();
            // Both branches show the card. The label defaults to "Filters" and is replaced by the
            // CTA title when the CTA is present and has one.
            if (filters.getMoreFiltersCta() != null) {
                cvMainFilter.setVisibility(View.VISIBLE);
                tvFilterText.setText("Filters");
                if (filters.getMoreFiltersCta().getTitle() != null) {
                    tvFilterText.setText(filters.getMoreFiltersCta().getTitle());
                }
            } else {
                cvMainFilter.setVisibility(View.VISIBLE);
            }

            // Opens FiltersActivity with the live filters and the snapshot; the chosen filters
            // come back in onActivityResult under request code 1335.
            cvMainFilter.setOnClickListener((v) -> {
                Intent intent = new Intent(getActivity(), FiltersActivity.class);
                intent.putParcelableArrayListExtra("filterData", filters.getAllFilters());
                intent.putExtra("isOPFilter", true);
                intent.putExtra("pageTitle", filters.getHeaderText());
                intent.putExtra("merchantId", merchantId);
                intent.putParcelableArrayListExtra("originalfilters", originalFilters);
                startActivityForResult(intent, 1335);
                getActivity().overridePendingTransition(R.anim.slide_up, R.anim.same_place);
            });
        }
    }

    /**
     * Rebuilds opItems from mainOPItemList. Within one filter key a single matching value is
     * enough, but every key must match. For example, with {cuisine:[veg, vegan], quick:[offer]},
     * an item supporting [veg, offer] stays, while one supporting only [vegan] is dropped because
     * it has no "quick" match. Items with no supported values survive only when filterMap is
     * empty.
     */
    private void filterOPList() {
        if (mainOPItemList != null) {
            boolean filterOnList;
            opItems.clear();

            for (OpItem opItem : mainOPItemList) {
                filterOnList = false;
                ArrayList<String> supportedFilterValueList = opItem.supportedFilterValues;
                // When filterMap is empty, this passes even for items whose value list is null,
                // and the loop below has no entries to read.
                if ((supportedFilterValueList != null && supportedFilterValueList.size() > 0) || filterMap.size() == 0) {
                    filterOnList = true;
                    for (Map.Entry<String, ArrayList<String>> entry : filterMap.entrySet()) {
                        ArrayList<String> list = new ArrayList<>();
                        try {
                            list = entry.getValue();
                        } catch(Exception e) {
                            e.printStackTrace();
                        }

                        boolean isMatching = false;
                        for (String name : list) {
                            if (supportedFilterValueList.contains(name)) {
                                isMatching = true;
                                break;
                            }
                        }

                        if (!isMatching) {
                            filterOnList = false;
                            break;
                        }
                    }
                }
                //only add those op-items for which all the applied filters matched
                if (filterOnList) {
                    opItems.add(opItem);
                }
            }

            // One full refresh is enough because the adapter reads the same opItems list that was
            // just refilled.
            adapter.notifyDataSetChanged();
            // When nothing passes the filters, the empty-state layout from initFilterEmptyUI
            // replaces the list.
            if (opItems.size() == 0) {
                filterEmptyLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                filterEmptyLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Rebuilds filterMap from the applied options in the full filters and from the selected quick
     * chips, updates the count badge, and then filters the items.
     */
    private void updateFilterMap() {
        int filterCount = 0;
        // Tracks values already placed in the map, across all keys, so a value appears under only
        // its first key. A quick chip that mirrors an applied full-filter option is therefore not
        // added again under "quick".
        ArrayList<String> addedFilterValue = new ArrayList<>();
        filterMap.clear();
        //add applied filters to map
        if (filters.getAllFilters() != null) {

            for (MerchantFilter filter : filters.getAllFilters()) {
                if (filter.filterOptions != null) {
                    filterMap.put(filter.key, new ArrayList<>());
                    for (FilterOption option : filter.filterOptions) {
                        if (option.isApplied) {
                            // The badge counts every applied option in the full filters, before
                            // the duplicate check. Selected quick chips do not add to it.
                            filterCount++;
                            //add only unique filters to filter map
                            if(!addedFilterValue.contains(option.value)){
                                addedFilterValue.add(option.value);
                                filterMap.get(filter.key).add(option.value);
                            }
                        }
                    }
                    //remove the filter key if there is no value for it
                    if (filterMap.get(filter.key).isEmpty()) {
                        // An empty list would match no item in filterOPList and would empty the
                        // whole result, so keys with nothing applied are removed.
                        filterMap.remove(filter.key);
                    }
                }
            }
        }

        //add quick filters to map
        if (filters.getQuickFilters() != null) {
            filterMap.put("quick", new ArrayList<>());
            for (FilterOption option : filters.getQuickFilters()) {
                if (option.isSelected &&(!addedFilterValue.contains(option.value))) {
                    //add only unique filters to filter map
                    addedFilterValue.add(option.value);
                    filterMap.get("quick").add(option.value);
                }
            }
            //remove the filter key if there is no value for it
            if (filterMap.get("quick").isEmpty()) {
                filterMap.remove("quick");
            }
        }

        // For example, two applied cuisines and one applied price option show "3"; with none
        // applied, the badge is hidden.
        if (filterCount > 0) {
            tvFilterCount.setText(String.valueOf(filterCount));
            tvFilterCount.setVisibility(View.VISIBLE);
        } else {
            tvFilterCount.setVisibility(View.GONE);
        }
        filterOPList();
    }

    /**
     * Copies each quick chip's selection onto the first full-filter option with the same value. A
     * labeled break leaves both inner loops once that match is found.
     */
    private void validateAllFilters() {
        //check that the deselected quick filter is applied to all filters also
        //remove its selection from quick filter
        if (filters.getQuickFilters() != null) {
            int qFilterCount = 0;
            int idxToDelete = -1;

            for (FilterOption option : filters.getQuickFilters()) {
                if (filters.getAllFilters() != null) {
                    filterLoop:
                    for (MerchantFilter filter : filters.getAllFilters()) {
                        if (filter.filterOptions != null) {
                            for (FilterOption o : filter.filterOptions) {
                                if (o.value.equals(option.value)) {
                                    o.isApplied = option.isSelected;
                                    // Records only the first chip that FiltersActivity added
                                    // (isFromDetailPage) and that has just been deselected. Such a
                                    // chip was created to mirror a full-filter choice, so it is
                                    // dropped once that choice is undone.
                                    if (idxToDelete == -1 && option.isFromDetailPage && !o.isApplied) {
                                        idxToDelete = qFilterCount;
                                    }
                                    break filterLoop;
                                }
                            }
                        }
                    }
                }

                // Counts the position of the current chip, so idxToDelete is an index into the
                // quick list.
                qFilterCount++;
            }

            //if value found, then remove from quick applied and notify recycler
            if (idxToDelete > -1 && idxToDelete < filters.getQuickFilters().size()) {
                filters.getQuickFilters().remove(idxToDelete);
                updateQuickFilterUI();
            }
        }

        updateFilterMap();
    }

    /**
     * Reorders the quick list in place so selected chips come first, keeping their relative order.
     * For example, [A off, B on, C off] becomes [B, A, C]. The list object is kept, not replaced,
     * and the chip adapter is then refreshed.
     */
    private void updateQuickFilterUI(){
        ArrayList<FilterOption> selectedQuickList = new ArrayList<>();
        ArrayList<FilterOption> unselectedQuickList = new ArrayList<>();
        if (filters.getQuickFilters() != null) {
            for (FilterOption option : filters.getQuickFilters()) {
                if (option.isSelected)
                    selectedQuickList.add(option);
                else
                    unselectedQuickList.add(option);
            }
            filters.getQuickFilters().clear();
            filters.getQuickFilters().addAll(selectedQuickList);
            filters.getQuickFilters().addAll(unselectedQuickList);
        }
        if (opFiltersAdapter != null)
            opFiltersAdapter.notifyDataSetChanged();
    }

    /**
     * Runs after FiltersActivity returns and mirrors the full filters into the quick chips: a
     * matching chip takes the option's applied state, a chip added from that screen is removed
     * once its option is no longer applied, and a newly applied option with no chip is appended.
     */
    private void validateQuickFilters() {
        //check if any all filter is applied, needs to show in quick filter
        if (filters.getAllFilters() != null) {
            for (MerchantFilter filter : filters.getAllFilters()) {
                if (filter.filterOptions != null) {
                    for (FilterOption option : filter.filterOptions) {
                        // The quick list is created on demand, so an applied option can still be
                        // appended when the response had no quick filters.
                        if (filters.getQuickFilters() == null)
                            filters.setQuickFilters(new ArrayList<>());

                        boolean isFound = false;
                        int idxToDelete = -1;
                        FilterOption qOption;
                        for (int i = 0; i < filters.getQuickFilters().size(); i++) {
                            qOption = filters.getQuickFilters().get(i);
                            if (qOption.value.equals(option.value)) {
                                isFound = true;
                                //delete if quick select filter added from detail, and applied filters doesn't contain it
                                if (qOption.isFromDetailPage && !option.isApplied) {
                                    idxToDelete = i;
                                }
                                //update applied status
                                qOption.isSelected = option.isApplied;
                                break;
                            }
                        }

                        // The removal happens after the index loop has stopped, so no loop over
                        // the quick list is running when it changes.
                        if (idxToDelete > -1 && idxToDelete < filters.getQuickFilters().size()) {
                            filters.getQuickFilters().remove(idxToDelete);
                        } else if (!isFound && option.isApplied) {
                            //add to quick filter if filter applied and not contained in quick filter
                            option.isSelected = true;
                            option.isFromDetailPage = true;
                            // The option object itself is appended, so the chip and the
                            // full-filter entry are one shared instance from then on.
                            filters.getQuickFilters().add(option);
                        }
                    }
                }
            }
        }

        updateQuickFilterUI();

        updateFilterMap();
    }

    /**
     * Copies the full filters three levels deep: filters, their options, and the options'
     * sub-options. Each level gets a fresh list. When clone() throws CloneNotSupportedException,
     * the original instance is used at that level in place of a copy.
     */
    private ArrayList<MerchantFilter> createFilterCloneObject() {

        ArrayList<MerchantFilter> originalFilters = new ArrayList<>();

        if (filters.getAllFilters() != null && filters.getAllFilters().size() > 0) {

            for (MerchantFilter originalFilter : filters.getAllFilters()) {
                MerchantFilter clonedFilter;
                try {
                    clonedFilter = originalFilter.clone();
                } catch (CloneNotSupportedException e) {
                    Logger.DEBUG("Jordan", "Exception");
                    clonedFilter = originalFilter;
                }

                if (originalFilter.filterOptions != null && originalFilter.filterOptions.size() > 0) {
                    // A fresh list keeps the snapshot's option list separate from the live
                    // filter's list.
                    clonedFilter.filterOptions = new ArrayList<>();

                    for (FilterOption originalFilterOption : originalFilter.filterOptions) {

                        FilterOption clonedFilterOption;
                        try {
                            clonedFilterOption = originalFilterOption.clone();
                        } catch (CloneNotSupportedException e) {
                            Logger.DEBUG("Jordan", "Exception");
                            clonedFilterOption = originalFilterOption;
                        }


                        if (originalFilterOption.filterOptions != null && originalFilterOption.filterOptions.size() > 0) {
                            clonedFilterOption.filterOptions = new ArrayList<>();

                            for (FilterOption originalFilterSubOption : originalFilterOption.filterOptions) {

                                FilterOption clonedFilterSubOption;
                                try {
                                    clonedFilterSubOption = originalFilterSubOption.clone();
                                } catch (CloneNotSupportedException e) {
                                    Logger.DEBUG("Jordan", "Exception");
                                    clonedFilterSubOption = originalFilterSubOption;
                                }
                                clonedFilterOption.filterOptions.add(clonedFilterSubOption);
                            }
                        }

                        clonedFilter.filterOptions.add(clonedFilterOption);

                    }
                }

                originalFilters.add(clonedFilter);


            }
        }

        return originalFilters;
    }

    /**
     * Fills the empty-state text and image from the offering-screen strings held by
     * StaticStringPrefHelper.
     */
    private void initFilterEmptyUI(){
        String filterNoResult = StaticStringPrefHelper.getInstance().getOfferingScreen().NoFilterResultText;
        String filterNoResultImg = StaticStringPrefHelper.getInstance().getOfferingScreen().NoFilterResultImage;

        filterNoResultText.setText(filterNoResult);
       KotlinUtils.loadImageFromUrl(filterNoResultImage, getActivity(), filterNoResultImg, null, null,
                null, null, null);
    }

    /**
     * Slides the view up from one view-height below into place over 400 ms. The impression is
     * tracked only when sendGA is true and OPActivity has not yet recorded one; a detached
     * fragment counts as already shown.
     */
    public void animateView(View view, boolean sendGA) {
        isCrossSellPromptVisible = true;
        TranslateAnimation animate = new TranslateAnimation(0, 0, view.getHeight(), 0);
        animate.setDuration(400);
        view.startAnimation(animate);
        if (sendGA && !isCrossSellShownOnce()) {
            setCrossSellShownOnce();
            AppTracker.getTracker(getActivity()).trackEvent("cross sell", "impression", crossSellGaLabel, null, null, false);
        }
        // The view becomes visible after the animation has started, so it appears already moving.
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Cancels any pending show, then slides the view down by its own height over 400 ms.
     */
    public void animateViewOut(final View view) {
        isCrossSellPromptVisible = false;
        if (handler != null)
            handler.removeCallbacks(runnable);
        TranslateAnimation animate = new TranslateAnimation(0, 0, 0, view.getHeight());
        animate.setDuration(400);
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isCrossSellPromptVisible = false;
                // The prompt ends up INVISIBLE rather than GONE, because the scroll listener in
                // initCrossSellPrompt only re-shows a prompt that is INVISIBLE.
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        view.startAnimation(animate);
    }

    /**
     * Delayed show of the prompt. It clears the pending flag first so a later arrival at the list
     * bottom can schedule another show.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            isRunnableCalled = false;
            animateView(llCrossSellPrompt, true);
        }
    };

    /**
     * Carries all three values in arguments so handleArguments can restore them when the view is
     * created again.
     */
    public static OPFragment newInstance(String offeringType, String merchantId, OPResponse opResponse) {
        OPFragment fragment = new OPFragment();
        Bundle bundle = new Bundle();
        bundle.putString(OFFERING_TYPE, offeringType);
        bundle.putString(MERCHANT_ID, merchantId);
        bundle.putParcelable(OP_RESPONSE, opResponse);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * On becoming visible, an unloaded tab requests its data with a loader. On being hidden, it
     * sends and clears the tracked image objects.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            if (AppUtil.isNotNullOrEmpty(offeringType) && AppUtil.isNotNullOrEmpty(merchantId) && opResponse == null) {
                // Does nothing when the host does not implement OpFragmentToActivity, since
                // callApiResponse needs that reference from onAttach.
                callApiResponse(merchantId, offeringType, true);
            }
        } else {
            // send mark image tracking objects
            if (trackingObjects != null && !trackingObjects.isEmpty) {
                AppTrackerUtils.trackScrolledObjects(getContext(), "offerings", offeringType, trackingObjects);
                trackingObjects.clear();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // send mark image tracking objects
        if (trackingObjects != null && !trackingObjects.isEmpty) {
            // Same flush as when the tab is hidden, so objects tracked on a visible tab are also
            // sent when the screen pauses.
            AppTrackerUtils.trackScrolledObjects(getContext(), "offerings", offeringType, trackingObjects);
            trackingObjects.clear();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Hosts that do not implement the interface are accepted, but such a fragment can never
        // request its data.
        if (activity instanceof OpFragmentToActivity) {
            opFragmentToActivity = (OpFragmentToActivity) activity;
        }
    }

    /**
     * Binds every view first, then sets up the list, and only then reads arguments. The order
     * matters because handleArguments may render a response straight into these views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_op, container, false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView = view.findViewById(R.id.rV_Op_Items);
        rvItems = view.findViewById(R.id.rV_Op_Items_container);
        filterEmptyLayout = view.findViewById(R.id.filter_empty_layout);
        filterNoResultText = view.findViewById(R.id.filter_no_result_text);
        filterNoResultImage = view.findViewById(R.id.filter_no_result_image);
        llMerchantSummary = view.findViewById(R.id.llMerchantSummary);
        llFilters = view.findViewById(R.id.llFilters);
        viewFooterShadow = view.findViewById(R.id.viewFooterShadow);
        ivFilterIcon = view.findViewById(R.id.ivFilterIcon);
        rvQuickFilters = view.findViewById(R.id.rvQuickFilters);
        tvFilterText = view.findViewById(R.id.tvFilterText);
        tvFilterCount = view.findViewById(R.id.tvFilterCount);
        cvMainFilter = view.findViewById(R.id.cv_main_filter);
        rlMainFilter = view.findViewById(R.id.rlMainFilter);

        llCrossSellPrompt = view.findViewById(R.id.ll_cross_sell);
        crossSellTitle = view.findViewById(R.id.tvCrossSellTitle);
        crossSellSubtitle = view.findViewById(R.id.tvCrossSellSubtitle);
        crossSellPrimaryCta = view.findViewById(R.id.llCrossSellPrimaryCta);
        crossSellSecondaryCta = view.findViewById(R.id.llCrossSellSecondaryCta);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new VerticalSpaceItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                //for shadow box last item, no bottom margin is applied
                if ((parent.getAdapter().getItemViewType(parent.getChildAdapterPosition(view)) != 11 &&
                        parent.getAdapter().getItemViewType(parent.getChildAdapterPosition(view)) != 12)
                        || (((parent.getChildAdapterPosition(view)) < (parent.getAdapter().getItemCount() - 1)) &&
                        parent.getAdapter().getItemViewType(parent.getChildAdapterPosition(view) + 1) != 11))
                    outRect.bottom = AppUtil.dpToPx(10, getResources());
                else
                    outRect.bottom = AppUtil.dpToPx(0, getResources());
            }
        });

        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();

        // Turning off change animations makes notifyItemChanged calls, such as timer rebinds or
        // calendar text updates, redraw items in place without a cross-fade.
        if (itemAnimator instanceof SimpleItemAnimator)
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);

        handleArguments();

        return view;
    }

    /**
     * Loads arguments, then either requests the data without a loader when no response is cached,
     * or renders the cached response.
     */
    private void handleArguments() {
        if (getArguments() != null) {
            offeringType = getArguments().getString(OFFERING_TYPE);
            merchantId = getArguments().getString(MERCHANT_ID);
            opResponse = getArguments().getParcelable(OP_RESPONSE);
        }
        if (AppUtil.isNotNullOrEmpty(offeringType) && AppUtil.isNotNullOrEmpty(merchantId) && opResponse == null) {
            callApiResponse(merchantId, offeringType, false);
        } else if (opResponse != null) {
            setOfferingResponse(opResponse);
        }
    }

    /**
     * Both overloads pass the fragment itself, so the host can call back setOfferingResponse or
     * setOfferingError. The second overload, which also passes selected members, is used by the
     * adapter's callback.
     */
    private void callApiResponse(String merchantId, String offeringType, boolean shouldShowLoader) {
        if (opFragmentToActivity != null) {
            opFragmentToActivity.checkLocationAndCallOfferingApi(merchantId, offeringType, this, shouldShowLoader);
        }
    }

    private void callApiResponse(String merchantId, String offeringType, boolean shouldShowLoader, ArrayList<FFCMember> selectedFFCMembers) {
        if (opFragmentToActivity != null) {
            opFragmentToActivity.checkLocationAndCallOfferingApi(merchantId, offeringType, this, shouldShowLoader, selectedFFCMembers);
        }
    }

    /**
     * Renders a response. The items and mainOPItemList are set before the filters, the filter bar
     * is set before the adapter, and travel text is formatted before the first bind. The adapter
     * is created only once; later responses refill opItems and refresh it.
     */
    @Override
    public void setOfferingResponse(OPResponse response) {
        if (response != null) {
            this.opResponse = response;
            // Caching the response in the existing arguments lets a recreated view render through
            // handleArguments without another request.
            if (getArguments().getParcelable(OP_RESPONSE) == null) {
                Bundle bundle = new Bundle();
                bundle.putString(OFFERING_TYPE, offeringType);
                bundle.putString(MERCHANT_ID, merchantId);
                bundle.putParcelable(OP_RESPONSE, opResponse);
                getArguments().putAll(bundle);
            }

            if (trackingObjects == null) {
                trackingObjects = new GA_TrackingObjects();
            }

            opItems.clear();
            if (this.opResponse.opItems != null) {
                opItems.addAll(this.opResponse.opItems);
            }

            mainOPItemList = this.opResponse.opItems;

            setCollapseViewData(response.merchantSummary);

            filters = response.filters;

            setFilters();

            initFilterEmptyUI();

            // No notify is needed here, because the adapter is either created just below or fully
            // refreshed.
            setTravelFormattedResponse(false);

            if (adapter == null) {
                if (getActivity() != null) {
                    adapter = new OpListAdapter(getActivity(), opItems, this.opResponse, offeringType, response.title, this, trackingObjects, list -> {
                        // The adapter returns selected members, and the fragment requests the
                        // offering again with a loader and those members.
                        callApiResponse(merchantId, offeringType, true, list);
                        return Unit.INSTANCE;
                    });
                    recyclerView.setAdapter(adapter);
                    setCrossSellPromptData(opResponse.crossSellPrompt);
                    // The prompt setup is postponed by 100 ms, giving the list a chance to lay out
                    // before initCrossSellPrompt asks whether it can scroll.
                    new Handler().postDelayed(() -> initCrossSellPrompt(opResponse.crossSellPrompt), 100);

                }
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Hides the summary area when there is no summary; otherwise it replaces any previous summary
     * view so repeated responses do not stack them.
     */
    private void setCollapseViewData(OpItem merchantSummary){
        if (merchantSummary == null){
            llMerchantSummary.setVisibility(View.GONE);
            return;
        }
        llMerchantSummary.setVisibility(View.VISIBLE);
        if (merchantSummaryView != null) {
            llMerchantSummary.removeView(merchantSummaryView);
        }
        merchantSummaryView = getMerchantSummaryView(merchantSummary);
        llMerchantSummary.addView(merchantSummaryView);
    }

    /**
     * Inflates one summary row, shows each optional field only when it has text, and opens the
     * item's deep link on tap when one is set.
     */
    private View getMerchantSummaryView(OpItem opItem){
        View view = getActivity().getLayoutInflater().inflate(R.layout.item_op_merchant_summary, null);
        ImageView ivMerchantImage = view.findViewById(R.id.iv_merchant_image);
        NB_TextView tvMerchantName = view.findViewById(R.id.tv_merchant_name);
        NB_TextView tvDistance = view.findViewById(R.id.tv_location_distance);
        NB_TextView tvHyphen = view.findViewById(R.id.tv_hyphen);
        NB_TextView tvLocation = view.findViewById(R.id.tv_location);
        LinearLayout llRating = view.findViewById(R.id.ll_merchant_rating);
        RelativeLayout llDistance = view.findViewById(R.id.ll_distance);
        RatingView ratingView = view.findViewById(R.id.ratingView);
        NB_TextView tvDeliverInText = view.findViewById(R.id.deliversInText);
        NB_TextView tvDeliveryChargesText = view.findViewById(R.id.deliveryChargesText);

        AppUtil.getInstance().loadImageGlide(getActivity(), opItem.image.url, ivMerchantImage, R.drawable.placeholder);

        if (AppUtil.isNotNullOrEmpty(opItem.merchantName)) {
            tvMerchantName.setVisibility(View.VISIBLE);
            tvMerchantName.setText(opItem.merchantName);
        } else {
            tvMerchantName.setVisibility(View.GONE);
        }

        // The distance row stays visible if either the distance or the location text is present.
        if (AppUtil.isNotNullOrEmpty(opItem.distance) || AppUtil.isNotNullOrEmpty(opItem.locationText)) {
            llDistance.setVisibility(View.VISIBLE);
        } else {
            llDistance.setVisibility(View.GONE);
        }

        if (AppUtil.isNotNullOrEmpty(opItem.distance)) {
            tvDistance.setVisibility(View.VISIBLE);
            tvDistance.setText(opItem.distance);
        } else {
            tvDistance.setVisibility(View.GONE);
        }

        // The hyphen separator appears only when both the distance and the location text are
        // present.
        if (AppUtil.isNotNullOrEmpty(opItem.distance) && AppUtil.isNotNullOrEmpty(opItem.locationText)) {
            tvHyphen.setVisibility(View.VISIBLE);
        } else {
            tvHyphen.setVisibility(View.GONE);
        }

        if (AppUtil.isNotNullOrEmpty(opItem.locationText)) {
            tvLocation.setVisibility(View.VISIBLE);
            tvLocation.setText(opItem.locationText);
        } else {
            tvLocation.setVisibility(View.GONE);
        }

        KotlinUtils.applyTo(tvDeliverInText, opItem.deliversInText);
        KotlinUtils.applyTo(tvDeliveryChargesText, opItem.deliveryChargesText);

        if (opItem.rating != null) {
            llRating.setVisibility(View.VISIBLE);
            ratingView.setRatingData(opItem.rating, false);
        } else {
            llRating.setVisibility(View.GONE);
        }

        view.setOnClickListener(v -> {
            if (AppUtil.isNotNullOrEmpty(opItem.deepLinkAction)) {
                AppUtil.openDeepLink(getActivity(), opItem.deepLinkAction);
            }
        });

        return view;
    }

    /**
     * Schedules the prompt in one of two ways. If the list cannot scroll down, for example because
     * all items fit on screen, it shows after 3 s with the label "automatic". Otherwise a scroll
     * listener shows it 1 s after the user settles at the bottom, using the label "scroll".
     */
    private void initCrossSellPrompt(ModelCrossSellPrompt modelCrossSellPrompt) {
        if (modelCrossSellPrompt != null) {
            handler = new Handler();
            if (!recyclerView.canScrollVertically(1)) {
                //on no scroll view display cross sell prompt
                crossSellGaLabel = "automatic";
                handler.postDelayed(runnable, 3000);

            } else {
                //apply on scroll
                crossSellGaLabel = "scroll";
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);

                        //if close clicked for this tab, dont show cross sell prompt again for this tab
                        if (isCloseClicked() || isItemAdded()) {
                            return;
                        }

                        // At the bottom with the prompt hidden, a show is posted only once until
                        // the runnable runs or is cancelled.
                        if (!recyclerView.canScrollVertically(1) && llCrossSellPrompt.getVisibility() == View.INVISIBLE) {
                            if (handler != null && !isRunnableCalled) {
                                isRunnableCalled = true;
                                handler.postDelayed(runnable, 1000);
                            }
                        } else if (isCrossSellPromptVisible && recyclerView.canScrollVertically(1)) {
                            animateViewOut(llCrossSellPrompt);
                        } else {
                            // Any other state cancels a pending show, for example when the user
                            // settles before reaching the bottom.
                            isRunnableCalled = false;
                            if (handler != null) {
                                handler.removeCallbacks(runnable);
                            }
                        }
                    }
                });


            }
        }
    }

    private boolean isItemAdded() {
        //if any op item is already added then do not show cross sell prompt in any tab
        return getActivity() == null || ((OPActivity) getActivity()).isItemAddedInCart();
    }

    private boolean isCloseClicked() {
        return getActivity() == null || ((OPActivity) getActivity()).isCloseClicked;
    }

    private boolean isCrossSellShownOnce() {
        return getActivity() == null || ((OPActivity) getActivity()).isCrossSellShownOnce;
    }

    private void setCloseClick() {
        if (getActivity() != null)
            ((OPActivity) getActivity()).isCloseClicked = true;
    }

    private void setCrossSellShownOnce() {
        if (getActivity() != null)
            ((OPActivity) getActivity()).isCrossSellShownOnce = true;
    }

    /**
     * Fills the prompt text and wires both buttons. The primary button either switches to the
     * promoted tab or opens a deep link; the secondary button closes the prompt for the rest of
     * the activity.
     */
    private void setCrossSellPromptData(ModelCrossSellPrompt modelCrossSellPrompt) {
        if (modelCrossSellPrompt == null){
            return;
        }
        KotlinUtils.safeAssign(crossSellTitle, modelCrossSellPrompt.getTitle());
        KotlinUtils.safeAssign(crossSellSubtitle, modelCrossSellPrompt.getSubTitle());

        View.OnClickListener primaryClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (modelCrossSellPrompt.getPrimaryCTA() != null) {

                    isCrossSellPromptVisible = false;
                    if (handler != null) {
                        handler.removeCallbacks(runnable);
                    }
                    AppTracker.getTracker(getActivity()).setNavigation("cross sell banner");
                    AppTracker.getTracker(getActivity()).trackEvent("cross sell", "click", null, null, null, false);
                    // Switching tabs is tried first. Only when OPActivity reports that no switch
                    // happened is the deep link opened.
                    boolean wasTabSwitched = false;

                    if (getActivity() != null) {
                        wasTabSwitched = ((OPActivity) getActivity()).switchTab(modelCrossSellPrompt.getOfferingType());
                    }

                    if (wasTabSwitched) {
                        animateViewOut(llCrossSellPrompt);
                    } else {
                        AppUtil.openDeepLink(getActivity(), modelCrossSellPrompt.getPrimaryCTA().getDeepLink());
                        // After the deep link opens, the prompt is hidden 500 ms later without
                        // animation.
                        final Handler mHandler = new Handler();
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                llCrossSellPrompt.setVisibility(View.INVISIBLE);
                                mHandler.removeCallbacks(this);
                            }
                        }, 500);
                    }
                }
            }
        };
        KotlinUtils.addCta(crossSellPrimaryCta, modelCrossSellPrompt.getPrimaryCTA(), primaryClickListener);
        // The secondary CTA is styled as plain text before its button is built.
        if (modelCrossSellPrompt.getSecondaryCTA() != null)
            modelCrossSellPrompt.getSecondaryCTA().setCtaTypeEnum("TEXT");
        View.OnClickListener secondaryClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppTracker.getTracker(getActivity()).trackEvent("cross sell", "close", null, null, null, false);
                // The close flag is stored on OPActivity, so every tab's scroll listener stops
                // showing the prompt.
                setCloseClick();
                animateViewOut(llCrossSellPrompt);
            }
        };

        KotlinUtils.addCta(crossSellSecondaryCta, modelCrossSellPrompt.getSecondaryCTA(), secondaryClickListener);
    }

    /**
     * Called by the host. It slides away a prompt that is showing, or otherwise cancels a pending
     * show and clears the pending flag.
     */
    @Override
    public void checkCrossSell() {
        if (llCrossSellPrompt.getVisibility() == View.VISIBLE) {
            animateViewOut(llCrossSellPrompt);
        } else {
            isRunnableCalled = false;
            if (handler != null) {
                handler.removeCallbacks(runnable);
            }
        }
    }

    @Override
    public void updateTravelSelectedPos(int position) {
        if (adapter != null)
            adapter.resetTravelSelectedPos(position);
    }

    // In case of only travel category, formatting strings based on preferences
    public void setTravelFormattedResponse(boolean shouldNotify) {
        // Only "TRAVEL" offerings, compared case-insensitively, are formatted; a null offering
        // type also passes this check. The host must be an OPActivity, and the list must contain
        // an item whose itemType is "Calender" (any case) and whose calendarType is
        // "TRAVEL_CALENDAR".
        if (offeringType != null && !offeringType.equalsIgnoreCase("TRAVEL")) {
            return;
        }

        if (getActivity() != null && getActivity() instanceof OPActivity) {

            if (opResponse != null && opResponse.opItems != null && opResponse.opItems.size() > 0) {

                int index = 0;
                int calendarItemIndex = -1;

                for (OpItem opItem : opItems) {
                    if (opItem.itemType != null && opItem.itemType.equalsIgnoreCase("Calender")
                            && opItem.calendarType != null && opItem.calendarType.equals("TRAVEL_CALENDAR")) {

                        calendarItemIndex = index;
                        break;
                    }
                    index += 1;
                }

                if (calendarItemIndex == -1) {
                    return;
                }

                long newCheckInDate = ((OPActivity) getActivity()).getCheckInDate();
                long newCheckOutDate = ((OPActivity) getActivity()).getCheckOutDate();
                // The activity's priority is used first; a value of zero or less falls back to the
                // response's priorityOptions.
                int priority = ((OPActivity) getActivity()).getPriorityOption();

                // Date values greater than 0 count as selected in every case below.
                if (priority <= 0) {
                    priority = opResponse.priorityOptions;
                }

                String headerText, subHeading, calendarIconText;
                int daysDiff = AppUtil.getDateDiff(newCheckInDate, newCheckOutDate);

                headerText = subHeading = calendarIconText = "";

                // Priority 1 needs both dates, priority 2 can also show a check-in date alone
                // followed by " / ---", and priority 3 uses a single date. Any other priority
                // leaves all three strings empty, and those empty strings are still written to the
                // item.
                switch (priority) {
                    case 1:
                        if (newCheckInDate > 0 && newCheckOutDate > 0) {
                            headerText = StaticStringPrefHelper.getInstance().getDealDetailScreen().travelSelectDatesHeaderAfterSelections;
                            subHeading = DateUtil.getDayDateAndMonth(newCheckInDate) + " / " + DateUtil.getDayDateAndMonth(newCheckOutDate);
                            // Equal dates show the one-day text. Otherwise, if getDateDiff returns
                            // 3, the icon reads "3 " followed by the nights plural chosen for 3.
                            calendarIconText = newCheckInDate == newCheckOutDate ? StaticStringPrefHelper.getInstance().getOfferingScreen().oneDay : daysDiff + " " + getResources().getQuantityString(R.plurals.nights, daysDiff);
                        } else {
                            headerText = StaticStringPrefHelper.getInstance().getDealDetailScreen().travelSelectDatesHeaderBeforeSelection;
                            subHeading = StaticStringPrefHelper.getInstance().getOfferingScreen().checkInCheckOut;
                            calendarIconText = StaticStringPrefHelper.getInstance().getDealDetailScreen().travelCalendarSelectorCTAText;
                        }
                        break;
                    case 2:
                        if (newCheckInDate > 0 && newCheckOutDate > 0) {
                            headerText = StaticStringPrefHelper.getInstance().getDealDetailScreen().travelSelectDatesHeaderAfterSelections;
                            subHeading = DateUtil.getDayDateAndMonth(newCheckInDate) + " / " + DateUtil.getDayDateAndMonth(newCheckOutDate);
                            calendarIconText = newCheckInDate == newCheckOutDate ? StaticStringPrefHelper.getInstance().getOfferingScreen().oneDay : daysDiff + " " + getResources().getQuantityString(R.plurals.nights, daysDiff);
                        } else if (newCheckInDate > 0) {
                            headerText = StaticStringPrefHelper.getInstance().getDealDetailScreen().travelSelectDatesHeaderAfterSelections;
                            subHeading = DateUtil.getDayDateAndMonth(newCheckInDate) + " / ---";
                            calendarIconText = StaticStringPrefHelper.getInstance().getDealDetailScreen().travelCalendarSelectorCTAText;
                        } else {
                            headerText = StaticStringPrefHelper.getInstance().getDealDetailScreen().travelSelectDatesHeaderBeforeSelection;
                            subHeading = StaticStringPrefHelper.getInstance().getOfferingScreen().checkInCheckOut;
                            calendarIconText = StaticStringPrefHelper.getInstance().getDealDetailScreen().travelCalendarSelectorCTAText;
                        }
                        break;
                    case 3:
                        if (newCheckInDate > 0) {
                            headerText = StaticStringPrefHelper.getInstance().getDealDetailScreen().travelSelectDatesHeaderAfterSelection;
                            subHeading = DateUtil.getDayDateAndMonth(newCheckInDate);
                            calendarIconText = StaticStringPrefHelper.getInstance().getOfferingScreen().oneDay;
                        } else {
                            headerText = StaticStringPrefHelper.getInstance().getOfferingScreen().selectTravelDate;
                            subHeading = StaticStringPrefHelper.getInstance().getOfferingScreen().checkInCheckOut;
                            calendarIconText = StaticStringPrefHelper.getInstance().getOfferingScreen().setDate;
                        }
                        break;
                    default:
                        break;
                }

                // Only the first matching calendar item is updated, and only that position is
                // refreshed when shouldNotify is true.
                opItems.get(calendarItemIndex).headerText = headerText;
                opItems.get(calendarItemIndex).subHeading = subHeading;
                opItems.get(calendarItemIndex).calendarIconText = calendarIconText;

                if (shouldNotify) {
                    adapter.notifyItemChanged(calendarItemIndex);
                }
            }
        }
    }

    /**
     * Skipped while the RecyclerView is computing layout, because notifying an adapter during
     * layout makes RecyclerView throw IllegalStateException.
     */
    @Override
    public void notifyAdapter(int position) {
        if (adapter == null || recyclerView.isComputingLayout()) {
            return;
        }
        adapter.resetTravelSelectedPos(position);
        setTravelFormattedResponse(true);
        // A position of -1 asks for a full refresh; any other position refreshes only that item.
        if (position == -1) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void setOfferingError(ErrorObject errorObject) {
        // show offering api error message to user on toast
        // also do not show any error msg if user is swiping (forward/backward)
        if (errorObject != null && AppUtil.isNotNullOrEmpty(errorObject.getErrorMessage()) && getUserVisibleHint()) {
            Toast.makeText(getContext(), errorObject.getErrorMessage(), Toast.LENGTH_LONG).show();
        }
    }

    public OPResponse getCurrentTabResponse() {
        return this.opResponse;
    }

    /**
     * Falls back to the host activity's offering type when this tab has none; that path assumes
     * the host is an OPActivity.
     */
    public String getCurrentTabOfferingType() {
        return AppUtil.isNotNullOrEmpty(offeringType) ? offeringType : ((OPActivity) getActivity()).getOfferingType();
    }

    /**
     * Stores the anchor view. The coach mark is launched now only when the tab is visible;
     * otherwise the view is kept for a later initCoachMark call.
     */
    @Override
    public void showCoachMark(NB_TextView offersView) {
        coachMarkView = offersView;

        if (isVisibleToUser)
            initCoachMark();
    }

    /**
     * Unsubscribes every item's timeSubscription that is still active.
     */
    @Override
    public void stopTimer() {
        if (adapter != null && adapter.getItemCount() > 0) {
            for (OpItem opItem : opItems) {
               if (opItem != null && opItem.timeSubscription != null && !opItem.timeSubscription.isUnsubscribed()) {
                  opItem.timeSubscription.unsubscribe();
              }
            }
        }
    }

    /**
     * Subscribes nothing itself; it only asks the adapter to rebind each item that holds a
     * timeSubscription.
     */
    @Override
    public void startTimer() {
        if (adapter != null && adapter.getItemCount() > 0) {
            for (int i = 0; i < opItems.size(); i++) {
                OpItem opItem = opItems.get(i);
                if (opItem != null && opItem.timeSubscription != null) {
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Marks the coach mark as shown, keyed by the host activity's class name, before posting, so a
     * second call cannot launch it twice. It is also shown at most once per activity class across
     * all tabs.
     */
    public void initCoachMark() {
        //show coachmark only if view exist and has not shown
        if (coachMarkView != null && !PreferenceKeeper.isCoachMarkShownAt(getActivity().getClass().getSimpleName())) {
            PreferenceKeeper.shownCoachMarkAt(getActivity().getClass().getSimpleName());
            // Posting to the view waits until it has been laid out, so its position and size are
            // real.
            coachMarkView.post(() -> {
                try {
                    if (getActivity() != null) {
                        int[] loc = new int[2];

                        int[] left = {0};
                        int[] top = {0};
                        int[] right = {0};
                        int[] bottom = {0};

                        coachMarkView.getLocationInWindow(loc);
                        left[0] = loc[0];
                        top[0] = loc[1];

                        // The box is in window coordinates. For example, a 120x32 view at (40,
                        // 300) gives left 40, top 300, right 160, bottom 332.
                        right[0] = loc[0] + coachMarkView.getWidth();
                        bottom[0] = loc[1] + coachMarkView.getHeight();

                        launchCoachMarkActivity(left[0], top[0], right[0], bottom[0], 3);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Sends the highlight box and a padding converted from dp to px, blocks touches on the list
     * until the coach mark returns its result, and opens the screen without a transition.
     */
    private void launchCoachMarkActivity(int left, int top, int right, int bottom, int padding) {
        if(getActivity() != null) {
            coachMarkView = null;
            Intent intent = new Intent(getActivity(), CoachMarkActivity.class);
            intent.putExtra("tag", "opList");
            intent.putExtra("left", left);
            intent.putExtra("top", top);
            intent.putExtra("right", right);
            intent.putExtra("bottom", bottom);
            intent.putExtra("padding", AppUtil.dpToPx(padding, getActivity().getResources()));
            recyclerView.addOnItemTouchListener(disabler);
            startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_OP_COACH_MARK);
            getActivity().overridePendingTransition(0, 0);
        }
    }

    /**
     * The same instance is added and later removed, so removeOnItemTouchListener in
     * onActivityResult finds the listener that was added.
     */
    RecyclerView.OnItemTouchListener disabler = new RecyclerViewDisabler();

    /**
     * Claims every touch gesture and then ignores it, so the list neither scrolls nor responds to
     * taps while installed.
     */
    public class RecyclerViewDisabler implements RecyclerView.OnItemTouchListener {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            return true;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {}

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
    }


    /**
     * Implemented by the host activity to request the offering data. The fragment passes itself as
     * the OpActivityFragment, whose setOfferingResponse and setOfferingError this class
     * implements.
     */
    interface OpFragmentToActivity {
        void checkLocationAndCallOfferingApi(String merchantId, String offeringType, OpActivityFragment activityFragment, boolean shouldShowLoader, ArrayList<FFCMember> selectedFFCMembers);
        void checkLocationAndCallOfferingApi(String merchantId, String offeringType, OpActivityFragment activityFragment, boolean shouldShowLoader);
    }
}

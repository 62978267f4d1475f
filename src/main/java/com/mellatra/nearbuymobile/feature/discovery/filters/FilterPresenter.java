/*
 * Sends the merchant filter request to the network and relays the results to an attached view.
 * attachView subscribes the presenter to the app-wide RxBus and detachView unsubscribes it, so
 * results reach call only while that subscription is live. Before sending, filterResultApi swaps
 * the request's filters for a pruned copy built by createCloneObject and removeUnAppliedFilters,
 * so only applied choices go out. The result comes back on the bus as a FiltersEvent, and call
 * hands its response or its error to the view.
 */
package com.mellatra.nearbuymobile.feature.discovery.filters;

import com.mellatra.nearbuymobile.feature.BasePresenter;
import com.mellatra.nearbuymobile.feature.NetworkHelper;
import com.mellatra.nearbuymobile.feature.RxBus;
import com.mellatra.nearbuymobile.manager.Logger;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Implements Action1 so the presenter itself can be the RxBus subscriber; call receives every bus
 * event.
 */
public class FilterPresenter extends BasePresenter<FilterResultCallBack> implements Action1 {
    private NetworkHelper nNetworkHelper;
    private Subscription filterSubsciption;

    @Override
    public void attachView(FilterResultCallBack view) {
        super.attachView(view);
        // Subscribes again only when no live subscription exists, so repeated attachView calls do
        // not deliver each event twice.
        if (filterSubsciption == null || filterSubsciption.isUnsubscribed()) {
            filterSubsciption = RxBus.getInstance().toObserverable().subscribe(this);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        RxBus.getInstance().unSubscribe(filterSubsciption);
    }

    /**
     * showProgressBar only decides whether a spinner is shown now; call later hides it based on
     * the event's own flag.
     */
    public void filterResultApi(HashMap<String, String> queryParams, int rows, String sortBy, ArrayList<String> extraHeaders, FilterBodyRequest filterBodyRequest,boolean showProgressBar) {
        if (isViewAttached()&&showProgressBar) {
            getMVPView().showProgressBar();
        }

        FilterBodyRequest filterReq = filterBodyRequest;

        // A request with null or empty filters is sent as given, without cloning or pruning.
        if (filterBodyRequest != null && filterBodyRequest.filters != null && filterBodyRequest.filters.size() > 0) {
            try {
                filterReq = filterBodyRequest.clone();
            } catch (CloneNotSupportedException ex) {

            }
            // Pruning reads the caller's filters and writes newly built lists onto the clone, so
            // the caller's original option lists keep their unapplied entries.
            filterReq.filters = removeUnAppliedFilters(filterBodyRequest.filters);
        }
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.callFilterApi("filters", false, queryParams, rows, sortBy, extraHeaders, filterReq);
    }


    // Works on a copy; drops unapplied options, and an applied "all" sub-option clears the rest of its level.
    private ArrayList<MerchantFilter> removeUnAppliedFilters(ArrayList<MerchantFilter> filters) {
        ArrayList<MerchantFilter> filterClone = createCloneObject(filters);

        // Only the first two option levels are pruned; MerchantFilter.isApplied is never
        // consulted, and a MerchantFilter left with no options stays in the list.
        for (MerchantFilter merchantFilter : filterClone) {
            ArrayList<FilterOption> outerFilterOptionLevel = merchantFilter.filterOptions;
            if (outerFilterOptionLevel != null && outerFilterOptionLevel.size() > 0) {
                Iterator<FilterOption> it = outerFilterOptionLevel.iterator();
                while (it.hasNext()) {
                    FilterOption outerFilterOption = it.next();
                    if (outerFilterOption.isApplied) {
                        ArrayList<FilterOption> innerFilterOptions = outerFilterOption.filterOptions;
                        if (innerFilterOptions != null && innerFilterOptions.size() > 0) {
                            Iterator<FilterOption> innerIt = innerFilterOptions.iterator();
                            while (innerIt.hasNext()) {
                                FilterOption innerFilterOption = innerIt.next();
                                if (innerFilterOption.isApplied) {
                                    // For example, an applied outer option with children [a
                                    // applied, all applied, b applied, c not applied] ends with
                                    // only [a]: "all" is removed along with everything after it,
                                    // while applied options before it survive.
                                    if (AppUtil.isNotNullOrEmpty(innerFilterOption.key) && innerFilterOption.key.equalsIgnoreCase("all")) {
                                        innerFilterOption.filterOptions = null;
                                        innerIt.remove();
                                        while (innerIt.hasNext()){
                                            innerIt.next();
                                            innerIt.remove();
                                        }
                                        // innerIt is already exhausted here; the outer iterator
                                        // carries on with the next outer option.
                                        break;
                                    }

                                } else {
                                    innerIt.remove();
                                }
                            }
                        }
                    } else {
                        it.remove();
                    }

                }

            }
        }
        return filterClone;
    }

    /**
     * Builds a copy two levels deep: each MerchantFilter, its option list, each option, its child
     * list and each child are new objects, but lists below the second level are still shared with
     * the source.
     */
    private ArrayList<MerchantFilter> createCloneObject(ArrayList<MerchantFilter> filters) {
        ArrayList<MerchantFilter> clonnedFilters = new ArrayList<>();
        for (MerchantFilter merchantFilter : filters) {
            MerchantFilter clonnedMerchantFilter = merchantFilter;

            try {
                clonnedMerchantFilter = merchantFilter.clone();
            } catch (CloneNotSupportedException exception) {
                Logger.DEBUG("Alex", "Exception");
            }

            ArrayList<FilterOption> outerFiterOptions = merchantFilter.filterOptions;
            ArrayList<FilterOption> clonnedOuterFilterOptions = new ArrayList<>();
            clonnedMerchantFilter.filterOptions = clonnedOuterFilterOptions;

            for (FilterOption outerFilterOption : outerFiterOptions) {
                FilterOption clonedOuterFilterOption = outerFilterOption;
                try {
                    clonedOuterFilterOption = outerFilterOption.clone();
                } catch (CloneNotSupportedException exception) {
                    Logger.DEBUG("Alex", "Exception");
                }
                ArrayList<FilterOption> innerFilterOptions = outerFilterOption.filterOptions;
                // A null child list stays null on the clone, and removeUnAppliedFilters checks for
                // that.
                if (innerFilterOptions != null) {
                    ArrayList<FilterOption> clonnedInnerFilterOptions = new ArrayList<>();
                    clonedOuterFilterOption.filterOptions = clonnedInnerFilterOptions;
                    for (FilterOption innerFilterOption : innerFilterOptions) {
                        FilterOption clonedInnerFilterOption = innerFilterOption;
                        try {
                            clonedInnerFilterOption = innerFilterOption.clone();
                        } catch (CloneNotSupportedException exception) {
                            Logger.DEBUG("Alex", "Exception");
                        }
                        clonnedInnerFilterOptions.add(clonedInnerFilterOption);

                    }

                }
                clonnedOuterFilterOptions.add(clonedOuterFilterOption);

            }
            clonnedFilters.add(clonnedMerchantFilter);

        }
        return clonnedFilters;

    }

    /**
     * Ignores bus events other than FiltersEvent and drops results that arrive while no view is
     * attached.
     */
    @Override
    public void call(Object o) {
        if (o instanceof FiltersEvent) {

            if (isViewAttached()) {
                FiltersEvent filtersEvent = ((FiltersEvent) o);
                // The spinner is hidden only when the event's showProgressBar is false, so an
                // event with it set to true leaves the spinner running.
                if(!filtersEvent.showProgressBar) {
                    getMVPView().hideProgressBar();
                }
                // A null errorObject marks success; otherwise only the error reaches the view.
                if (filtersEvent.errorObject==null) {
                    getMVPView().setFilterResult((filtersEvent).merchantListResponse);
                } else {
                    getMVPView().setError(filtersEvent.errorObject);
                }
            }

        }

    }
}

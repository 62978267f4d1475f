/*
 * Starts merchant list and map pin requests through NetworkHelper, and receives their results as
 * events on the RxBus. attachView subscribes to the bus and detachView unsubscribes, while call
 * checks isViewAttached so results that arrive without a view are dropped. Before each request, a
 * filter that has entries is cloned and pruned down to its applied options. List results are
 * delivered only to the view whose hash code matches the identifier sent with the request. Map pin
 * results go to whichever view is attached.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist;

import com.mellatra.nearbuymobile.feature.BasePresenter;
import com.mellatra.nearbuymobile.feature.NetworkHelper;
import com.mellatra.nearbuymobile.feature.RxBus;
import com.mellatra.nearbuymobile.feature.discovery.filters.FilterBodyRequest;
import com.mellatra.nearbuymobile.feature.discovery.filters.FilterOption;
import com.mellatra.nearbuymobile.feature.discovery.filters.MerchantFilter;
import com.mellatra.nearbuymobile.manager.Logger;
import com.mellatra.nearbuymobile.manager.PreferenceKeeperKotlin;
import com.mellatra.nearbuymobile.model.FFCMember;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import rx.Subscription;
import rx.functions.Action1;

public class MerchantListPresenter extends BasePresenter<MerchantListCallBack> implements Action1 {

    private NetworkHelper nNetworkHelper;
    /**
     * Null until the first attachView; it is reused while it stays subscribed.
     */
    private Subscription merchantListSubsciption;


    @Override
    public void attachView(MerchantListCallBack view) {
        super.attachView(view);
        // Subscribes again only when there is no live subscription, so attaching twice does not
        // deliver each event twice.
        if (merchantListSubsciption == null || merchantListSubsciption.isUnsubscribed()) {
            merchantListSubsciption = RxBus.getInstance().toObserverable().subscribe(this);
        }
    }


    @Override
    public void detachView() {
        super.detachView();
        RxBus.getInstance().unSubscribe(merchantListSubsciption);
    }

    /**
     * Sends one page request for the merchant list. The result comes back later as a
     * MerchantListEvent handled in call, not as a return value.
     */
    public void merchantListApi(
            HashMap<String, String> queryParam, int pageNumber,
            String sortKey, FilterBodyRequest filter,
            ArrayList<String> categoryIds,
            boolean isProgressVisible, ArrayList<FFCMember> selectedMembers) {
        // The progress bar is shown only when the caller asks for it; call hides it again unless
        // the event's showProgressBar flag is set.
        if (isViewAttached() && isProgressVisible) {
            getMVPView().showProgressBar();
        }
        FilterBodyRequest appliedFilter = filter;
        // Only a non-empty filter list is pruned; a null filter, or one with no filters, is sent
        // exactly as given.
        if (filter != null && (filter.filters != null) && (filter.filters.size() > 0)) {
            try {
                appliedFilter = filter.clone();
            } catch (CloneNotSupportedException e) {

            }
            appliedFilter.filters = removeUnAppliedFilters(filter.filters);
        }
        nNetworkHelper = NetworkHelper.getInstance();


        // The view's hash code tags the request so call can route the response; null when there is
        // no view, and call then treats the response as matching any view.
        Integer mId = (getMVPView() != null) ? getMVPView().hashCode() : null;

        nNetworkHelper.callMerchantListApi(
                "merchantlist", false, queryParam,
                pageNumber, sortKey, appliedFilter,
                categoryIds, selectedMembers, mId
        );


    }

    /**
     * Handles every object posted on the bus and ignores any object that is neither a
     * MerchantListEvent nor a MapPinsEvent.
     */
    @Override
    public void call(Object o) {

        if (o instanceof MerchantListEvent) {
            if (isViewAttached()) {
                // The update-required flag is cleared for any list event that arrives while a view
                // is attached, even when the identifier check below then drops the event.
                PreferenceKeeperKotlin.INSTANCE.setMerchantListingUpdateRequired(false);

                MerchantListEvent event = (MerchantListEvent) o;
                if (!event.showProgressBar) {
                    getMVPView().hideProgressBar();
                }
                Integer identifier = getMVPView() != null ? getMVPView().hashCode() : null;
                // Example: if the view's hash code is 42, an event tagged 42 is delivered, one
                // tagged 17 is dropped, and one with a null tag is delivered.
                if (event.identifier == null || identifier == null || event.identifier.equals(identifier)) {
                    if (event.errorObject == null) {
                        getMVPView().setMerchantList(event.merchantListResponse);
                    } else {
                        getMVPView().setError(event.errorObject);
                    }
                }


            }
        }
        if (o instanceof MapPinsEvent) {
            if (isViewAttached()) {
                MapPinsEvent event = (MapPinsEvent) o;
                // The map progress bar is hidden here only on success; on error, hiding it is left
                // to setMapPinsError.
                if (event.errorObject == null) {
                    getMVPView().hideMapProgressBar();
                    getMVPView().setMapPinsResponse(event.merchantListResponse);
                } else {
                    getMVPView().setMapPinsError(event.errorObject);
                }
            }
        }
    }

    /**
     * Works on a copy built by createCloneObject and removes unapplied options at two levels:
     * top-level options and the sub-options of applied options. A MerchantFilter entry is kept
     * even when all its options are removed. Example: applied sub-options [A, all, B] are pruned
     * to [A], because "all" removes itself and B.
     */
    private ArrayList<MerchantFilter> removeUnAppliedFilters(ArrayList<MerchantFilter> orig) {
        ArrayList<MerchantFilter> filters = createCloneObject(orig);
        for (MerchantFilter merchantFilter : filters) {
            if (merchantFilter.filterOptions != null && merchantFilter.filterOptions.size() > 0) {
                for (Iterator<FilterOption> itr = merchantFilter.filterOptions.iterator(); itr.hasNext(); ) {
                    FilterOption filterOption = itr.next();
                    if (!filterOption.isApplied)
                        itr.remove();
                    else {
                        if (filterOption.filterOptions != null && filterOption.filterOptions.size() > 0) {
                            for (Iterator<FilterOption> subOptionItr = filterOption.filterOptions.iterator(); subOptionItr.hasNext(); ) {
                                FilterOption subOption = subOptionItr.next();
                                if (!subOption.isApplied)
                                    subOptionItr.remove();
                                else {
                                    // An applied "all" option drops itself and every option after it
                                    if (AppUtil.isNotNullOrEmpty(subOption.key) && subOption.key.equalsIgnoreCase("all")) {
                                        subOption.filterOptions = null;
                                        subOptionItr.remove();
                                        while (subOptionItr.hasNext()) {
                                            subOptionItr.next();
                                            subOptionItr.remove();
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }

        }

        return filters;
    }

    /**
     * Copies the filters two levels deep, giving each copy its own option and sub-option lists, so
     * the removals in removeUnAppliedFilters edit these lists. When clone throws, the original
     * object is reused in place of a copy.
     */
    private ArrayList<MerchantFilter> createCloneObject(ArrayList<MerchantFilter> orig) {
        ArrayList<MerchantFilter> filters = new ArrayList<>();
        for (MerchantFilter merchantFilter : orig
                ) {
            MerchantFilter filter = null;
            try {
                filter = merchantFilter.clone();
            } catch (CloneNotSupportedException e) {
                Logger.DEBUG("MerchantList", "Exception");
                filter = merchantFilter;
            }
            // The source list is read before filter.filterOptions is replaced, because after a
            // failed clone filter is the same object as merchantFilter.
            ArrayList<FilterOption> filterOptions = merchantFilter.filterOptions;
            filter.filterOptions = new ArrayList<>();
            if (filterOptions != null) {
                for (FilterOption option : filterOptions
                        ) {
                    FilterOption filterOption = null;
                    try {
                        filterOption = option.clone();
                    } catch (CloneNotSupportedException e) {
                        filterOption = option;
                        Logger.DEBUG("MerchantList", "Exception");
                    }
                    ArrayList<FilterOption> subOptions = option.filterOptions;
                    if (subOptions != null) {
                        // A new sub-option list is created only when the source has one; otherwise
                        // the cloned option keeps the value clone gave it.
                        filterOption.filterOptions = new ArrayList<>();
                        for (FilterOption subOption : subOptions
                                ) {
                            try {
                                subOption = subOption.clone();
                            } catch (CloneNotSupportedException e) {
                                Logger.DEBUG("MerchantList", "Exception");
                            }
                            filterOption.filterOptions.add(subOption);
                        }
                    }
                    filter.filterOptions.add(filterOption);
                }
            }
            filters.add(filter);

        }

        return filters;
    }


    /**
     * Requests map pins for the given bounds and coordinates. No view identifier is sent, so the
     * MapPinsEvent in call is delivered to any attached view.
     */
    public void mapsApi(HashMap<String, String> queryParam,
                        String sortKey, FilterBodyRequest filter,
                        ArrayList<String> categoryIds, boolean showBottomSection,
                        double farLat, double farLng,
                        double nearLat, double nearLng,
                        double jsonLat, double jsonLng,
                        double latitude, double longitude) {

        FilterBodyRequest appliedFilter = filter;
        if (isViewAttached()) {
            // The map progress bar is shown unconditionally whenever a view is attached, unlike
            // the list request, which is controlled by a flag.
            getMVPView().showMapProgressBar();
        }
        if (filter != null && (filter.filters != null) && (filter.filters.size() > 0)) {
            try {
                appliedFilter = filter.clone();
            } catch (CloneNotSupportedException e) {

            }
            appliedFilter.filters = removeUnAppliedFilters(filter.filters);
        }
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.callMapsApi(queryParam, sortKey, appliedFilter, categoryIds,
                showBottomSection, farLat, farLng, nearLat, nearLng, jsonLat, jsonLng, latitude, longitude);
    }

}

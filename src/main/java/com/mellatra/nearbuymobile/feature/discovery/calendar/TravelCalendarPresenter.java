/*
 * Connects the calendar screen to network calls and their bus results. attachView subscribes once
 * to the shared RxBus and sends three event types to matching view callbacks: date lists, calendar
 * options and offering-page responses. Each is handled only while a view is attached. The call
 * methods show the progress bar and start NetworkHelper requests without returning anything; the
 * view changes only when the matching bus events arrive. detachView ends the subscription.
 */
package com.mellatra.nearbuymobile.feature.discovery.calendar;

import com.mellatra.nearbuymobile.feature.BasePresenter;
import com.mellatra.nearbuymobile.feature.NetworkHelper;
import com.mellatra.nearbuymobile.feature.RxBus;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.CalendarOPResponseEvent;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.CalendarOptionsEvent;

import java.util.HashMap;

import rx.Subscription;
import rx.functions.Action1;

public class TravelCalendarPresenter extends BasePresenter<CalendarMVPCallBack> {

    private NetworkHelper networkHelper;
    /**
     * Kept so detachView can unsubscribe and so a new attach does not add a second listener while
     * one is active.
     */
    private Subscription subscription;

    @Override
    public void attachView(CalendarMVPCallBack view) {
        super.attachView(view);
        // A live subscription is reused, so repeated attach calls do not deliver each event twice.
        if (subscription == null || subscription.isUnsubscribed()) {
            subscription = RxBus.getInstance().toObserverable()
                    .subscribe(new Action1<Object>() {
                        @Override
                        public void call(Object event) {
                            // Date-list results always hide the progress bar, whether they succeed
                            // or fail.
                            if (event instanceof TravelCalendarEvent && isViewAttached()) {
                                TravelCalendarEvent calEvent = (TravelCalendarEvent) event;
                                if (calEvent.errorObject == null) {
                                    getMVPView().hideProgressBar();
                                    getMVPView().setCalendarResult(calEvent.calendarDates, false);
                                } else {
                                    getMVPView().hideProgressBar();
                                    getMVPView().setCalendarError(calEvent.errorObject);
                                }
                            } else if (event instanceof CalendarOptionsEvent && isViewAttached()) {
                                CalendarOptionsEvent calendarOptionsEvent = (CalendarOptionsEvent) event;
                                // Options results hide the progress bar only when the event asks
                                // for it, which lets a follow-up call keep the spinner up.
                                if (!calendarOptionsEvent.showProgressBar) {
                                    getMVPView().hideProgressBar();
                                }
                                if (calendarOptionsEvent.errorObject == null) {
                                    getMVPView().setCalendarOptionsResult(calendarOptionsEvent.merchantDetail);
                                } else {
                                    getMVPView().setOptionApiError(calendarOptionsEvent.errorObject);
                                }

                            } else if (event instanceof CalendarOPResponseEvent && isViewAttached()) {
                                CalendarOPResponseEvent calendarOPResponseEvent = (CalendarOPResponseEvent) event;
                                if (!calendarOPResponseEvent.showProgressBar) {
                                    getMVPView().hideProgressBar();
                                }
                                if (calendarOPResponseEvent.errorObject == null) {
                                    getMVPView().setOfferingApiResponse(calendarOPResponseEvent.opResponse);
                                } else {
                                    getMVPView().setOfferingApiResponseError(calendarOPResponseEvent.errorObject);
                                }

                            }
                        }
                    });

        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // Detaching unsubscribes, so events arriving later are never delivered to this presenter.
        RxBus.getInstance().unSubscribe(subscription);
    }

    /**
     * Start and end dates use null for "no bound"; a value of -1 is turned into null before the
     * request. For example, a start of -1 with an end of 1700 sends start=null, end=1700.
     */
    public void callCalendarDatesApi(String url, String dealType, String dealId, Long startDate, Long endDate, String storeId, String limit) {
        if (isViewAttached()) {
            getMVPView().showProgressBar();
        }
        if (startDate == null || startDate == -1) {
            startDate = null;
        }
        if (endDate == null || endDate == -1) {
            endDate = null;
        }
        networkHelper = NetworkHelper.getInstance();
        networkHelper.callTravelCalendarDatesApi(url, dealType, dealId, startDate, endDate, storeId, limit);
    }


    /**
     * Same date rules as callCalendarDatesApi, but goes to the options endpoint; its result
     * arrives as a CalendarOptionsEvent.
     */
    public void calendarOptionsApi(String optionApiLink, String dealType, String dealId, Long startDate, Long endDate, String storeId, String limit) {
        if (isViewAttached()) {
            getMVPView().showProgressBar();
        }
        if (startDate == null || startDate == -1) {
            startDate = null;
        }
        if (endDate == null || endDate == -1) {
            endDate = null;
        }
        networkHelper = NetworkHelper.getInstance();
        networkHelper.callCalendarOptionsApi(optionApiLink, dealType, dealId, startDate, endDate, storeId, limit);
    }

    /**
     * Calls getMVPView without checking isViewAttached, so a view must be attached before this
     * runs. The result arrives as a CalendarOPResponseEvent.
     */
    public void callOfferPageApi(String dealLink, String dealType, HashMap<String, String> inventoryObject) {
        getMVPView().showProgressBar();
        networkHelper = NetworkHelper.getInstance();
        networkHelper.callCalendarOfferingAPI(dealLink, dealType, inventoryObject, null);
    }
}

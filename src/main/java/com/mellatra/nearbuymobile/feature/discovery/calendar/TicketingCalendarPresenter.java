/*
 * Connects the calendar screen to the network layer. Request methods show progress and ask
 * NetworkHelper to call an API, and replies come back later as events on RxBus. attachView
 * subscribes once and routes each event type to the matching CalendarMVPCallBack method while a
 * view is attached; detachView drops the subscription. Date replies always hide the progress bar,
 * while options and offering replies hide it only when the event's showProgressBar is false.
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

public class TicketingCalendarPresenter  extends BasePresenter<CalendarMVPCallBack> {

    private Subscription subscription;
    private NetworkHelper networkHelper;

    @Override
    public void attachView(CalendarMVPCallBack mvpView) {
        super.attachView(mvpView);
        // Reusing a live subscription avoids a second subscriber that would deliver each event
        // twice.
        if (subscription == null || subscription.isUnsubscribed()) {
            subscription = RxBus.getInstance().toObserverable().subscribe(new Action1<Object>() {
                @Override
                public void call(Object o) {
                    if (o instanceof TicketingCalendarEvent && isViewAttached()) {

                        TicketingCalendarEvent ticketingCalendarEvent = (TicketingCalendarEvent) o;
                        if (ticketingCalendarEvent.errorObject == null) {
                            getMVPView().hideProgressBar();
                            // Fetched dates are passed with isDatesAvailable false, unlike dates
                            // supplied through the Intent.
                            getMVPView().setCalendarResult(ticketingCalendarEvent.calendarDates,false);
                        } else {
                            getMVPView().hideProgressBar();
                            getMVPView().setCalendarError(ticketingCalendarEvent.errorObject);
                        }
                    } else if (o instanceof CalendarOptionsEvent && isViewAttached()) {
                        CalendarOptionsEvent calendarOptionsEvent = (CalendarOptionsEvent) o;
                        if (!calendarOptionsEvent.showProgressBar)
                            getMVPView().hideProgressBar();

                        if (calendarOptionsEvent.errorObject == null) {
                            getMVPView().setCalendarOptionsResult(calendarOptionsEvent.merchantDetail);
                        } else {
                            getMVPView().setOptionApiError(calendarOptionsEvent.errorObject);
                        }
                    } else if (o instanceof CalendarOPResponseEvent && isViewAttached()) {
                        CalendarOPResponseEvent calendarOPResponseEvent = (CalendarOPResponseEvent) o;
                        if (!calendarOPResponseEvent.showProgressBar)
                            getMVPView().hideProgressBar();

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
        RxBus.getInstance().unSubscribe(subscription);
    }

    /**
     * The reply arrives asynchronously as a TicketingCalendarEvent; progress is shown only while a
     * view is attached.
     */
    public void callCalendarDatesApi(String merchantId, String offeringType) {
        if (isViewAttached()) {
            getMVPView().showProgressBar();
        }
        networkHelper = NetworkHelper.getInstance();
        networkHelper.callCalendarDatesApi(merchantId, offeringType);
    }

    /**
     * dateOfVisit is unboxed, so a null value throws a NullPointerException; the reply arrives as
     * a CalendarOptionsEvent.
     */
    public void calendarOptionsApi(String merchantId, String offeringType, Long dateOfVisit) {
        if (isViewAttached()) {
            getMVPView().showProgressBar();
        }
        networkHelper = NetworkHelper.getInstance();
        networkHelper.callCalendarOptionsApi(merchantId, offeringType, dateOfVisit.longValue());
    }

    /**
     * Sends the query map, which may carry dateOfVisit, with null as the fourth argument; the
     * reply arrives as a CalendarOPResponseEvent.
     */
    public void callOfferPageApi(String merchantId, String offeringType, HashMap<String, String> dynamicQueryMap) {
        //offer page for particular options
        getMVPView().showProgressBar();
        networkHelper = NetworkHelper.getInstance();
        networkHelper.callCalendarOfferingAPI(merchantId, offeringType, dynamicQueryMap, null);
    }
}

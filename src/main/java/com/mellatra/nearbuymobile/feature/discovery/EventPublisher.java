/*
 * Wraps the results of API requests in typed event objects and posts them on the app-wide RxBus,
 * so each screen that listens for a given event class receives the outcome of its request. A
 * typical method creates a new event of one fixed class, sets its showProgressBar flag to false,
 * copies in the error object and the response payload as given, and sends it through
 * RxBus.getInstance(). Success and failure go through the same method: the error and the response
 * are passed on without being inspected, so subscribers decide which one to act on. One method,
 * setJabberCredential, stores XMPP credentials in PreferenceKeeper and publishes nothing. A single
 * shared instance is reached through getInstance().
 */
package com.mellatra.nearbuymobile.feature.discovery;

import com.mellatra.nearbuymobile.feature.BaseEvent;
import com.mellatra.nearbuymobile.feature.PingPongEvent;
import com.mellatra.nearbuymobile.feature.RxBus;
import com.mellatra.nearbuymobile.feature.SideMenuEvent;
import com.mellatra.nearbuymobile.feature.discovery.calendar.TicketingCalendarEvent;
import com.mellatra.nearbuymobile.feature.discovery.calendar.TravelCalendarEvent;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.BookingValidateResponse;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.BookingValidationEvent;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.CalendarOPResponseEvent;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.CalendarOptionsEvent;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Description;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.FBConnectEvent;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.FBSection;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MLPEvent;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantCall;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantCallEvent;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantCallNotifyEvent;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDetail;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDetailEvent;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.OPResponse;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.OPResponseEvent;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.OfferRequestEvent;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.OpActivityFragment;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.RecommendationEvent;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.RecommendationModel;
import com.mellatra.nearbuymobile.feature.discovery.filters.FiltersEvent;
import com.mellatra.nearbuymobile.feature.discovery.merchantlist.MapPinsEvent;
import com.mellatra.nearbuymobile.feature.discovery.merchantlist.MerchantListEvent;
import com.mellatra.nearbuymobile.feature.discovery.merchantlist.MerchantListResponse;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPDetail;
import com.mellatra.nearbuymobile.feature.discovery.rating.TAEvent;
import com.mellatra.nearbuymobile.feature.discovery.rating.TAReviewResponse;
import com.mellatra.nearbuymobile.feature.discovery.storefront.DeviceTokenEvent;
import com.mellatra.nearbuymobile.feature.discovery.storefront.LocationNameEvent;
import com.mellatra.nearbuymobile.feature.discovery.storefront.LocationNameResponse;
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontEvent;
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontResponse;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.Counter;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.LandingPageCounterEvent;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.LandingPageEvent;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.LandingPageResponse;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.NotifyApiResponse;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.NotifyResponseEvent;
import com.mellatra.nearbuymobile.feature.discovery.workflow.travel.TravelFormSubmitEvent;
import com.mellatra.nearbuymobile.feature.discovery.workflow.travel.TravelFormSubmitResponse;
import com.mellatra.nearbuymobile.feature.discovery.workflow.travel.TravelGuestDetailEvent;
import com.mellatra.nearbuymobile.feature.discovery.workflow.travel.TravelGuestDetailResponse;
import com.mellatra.nearbuymobile.feature.location.LocationListEvent;
import com.mellatra.nearbuymobile.feature.location.LocationListResponse;
import com.mellatra.nearbuymobile.feature.location.LocationSearchEvent;
import com.mellatra.nearbuymobile.feature.location.LocationSearchResult;
import com.mellatra.nearbuymobile.feature.merchantrating.SubmitMerchantRatingEvent;
import com.mellatra.nearbuymobile.feature.smack.XMPPCredentialsModel;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingCancelEvent;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingCancelModel;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingCancellationReasonsEvent;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingCreationEvent;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingCreationResponse;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingExpiredFeedbackEvent;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingStatusModel;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingSummaryEvent;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingUpdationEvent;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.ReservationSlots;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.ReservationSlotsEvent;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.CouponValidateEvent;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.CreditEvent;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryEvent;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryResponse;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.PaymentEvent;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.PaymentOffersEvent;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.PaymentOffersResponse;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.UserInfoEvent;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.UserInfoResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.EnterPostPaidAmountEvent;
import com.mellatra.nearbuymobile.feature.transaction.payment.InitPaymentResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.InitiateBillPayResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.InitiateCheckoutEvent;
import com.mellatra.nearbuymobile.feature.transaction.payment.InitiateCheckoutResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.NetBankingEvent;
import com.mellatra.nearbuymobile.feature.transaction.payment.NetBankingResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.PGResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentCancelEvent;
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentModeEvent;
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentRetryEvent;
import com.mellatra.nearbuymobile.feature.transaction.payment.RemoveCardRequestEvent;
import com.mellatra.nearbuymobile.feature.transaction.payment.RemoveCardResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.AddMoneyEvent;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.GenerateOTPEvent;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.GenerateWalletOTPResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.VerifyOTPAndPayResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletBalanceEvent;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletBalanceResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletResendOTPEvent;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletVerifyOTPAndPayEvent;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletVerifyOTPEvent;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletVerifyOTPResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletWithdrawEvent;
import com.mellatra.nearbuymobile.feature.user.credits.AdditionSectionEvent;
import com.mellatra.nearbuymobile.feature.user.credits.AdditionalSectionResult;
import com.mellatra.nearbuymobile.feature.user.credits.CreditHistoryEvent;
import com.mellatra.nearbuymobile.feature.user.credits.CreditHistoryResponse;
import com.mellatra.nearbuymobile.feature.user.credits.CreditValidityEvent;
import com.mellatra.nearbuymobile.feature.user.credits.CreditValidityModel;
import com.mellatra.nearbuymobile.feature.user.credits.MyCreditsEvent;
import com.mellatra.nearbuymobile.feature.user.credits.MyCreditsModel;
import com.mellatra.nearbuymobile.feature.user.demographics.DemographicsAnswerResponse;
import com.mellatra.nearbuymobile.feature.user.demographics.DemographicsAnswersEvent;
import com.mellatra.nearbuymobile.feature.user.login.LoginEvent;
import com.mellatra.nearbuymobile.feature.user.login.LoginResponse;
import com.mellatra.nearbuymobile.feature.user.login.ResendOTPEvent;
import com.mellatra.nearbuymobile.feature.user.login.ResendOTPResponse;
import com.mellatra.nearbuymobile.feature.user.login.SignoutEvent;
import com.mellatra.nearbuymobile.feature.user.login.SuccessModel;
import com.mellatra.nearbuymobile.feature.user.login.VerifyOTPEvent;
import com.mellatra.nearbuymobile.feature.user.login.VerifyOTPResponse;
import com.mellatra.nearbuymobile.feature.user.voucher.VoucherEvent;
import com.mellatra.nearbuymobile.feature.user.voucher.VoucherResponse;
import com.mellatra.nearbuymobile.feature.voting.CastVoteEvent;
import com.mellatra.nearbuymobile.feature.voting.CastVoteResponse;
import com.mellatra.nearbuymobile.feature.voting.VotingCategory;
import com.mellatra.nearbuymobile.feature.voting.VotingCategoryEvent;
import com.mellatra.nearbuymobile.feature.voting.VotingEvent;
import com.mellatra.nearbuymobile.feature.voting.VotingModel;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.SearchLayoutResponse;
import com.mellatra.nearbuymobile.model.SideMenuResponse;
import com.mellatra.nearbuymobile.model.apiResponse.CouponValidationResponse;
import com.mellatra.nearbuymobile.model.apiResponse.CreditResponse;
import com.mellatra.nearbuymobile.model.apiResponse.InAppNotificationData;
import com.mellatra.nearbuymobile.model.apiResponse.PostMerchantRatingResponse;

/**
 * Holds no state except the shared instance. Each publishing call builds a fresh event object, so
 * a subscriber never sees fields left over from an earlier publication of the same class.
 */
public final class EventPublisher {

    /**
     * Created lazily by getInstance() and kept for as long as the class stays loaded. No method
     * reads instance fields, so every call gives the same result whichever instance handles it.
     */
    private static EventPublisher mInstance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static EventPublisher getInstance() {
        if (mInstance == null) {
            mInstance = new EventPublisher();
        }
        return mInstance;
    }

    /**
     * Either argument may be null, and neither is checked. Both are copied as they arrive, so a
     * subscriber must test errorObject and loginResponse itself to tell a failed login from a
     * successful one.
     */
    public void setLoginEvent(ErrorObject e, LoginResponse mLoginResponse) {
        LoginEvent event = new LoginEvent();
        // Set to false because this event reports a request that has finished, not one still in
        // flight. The same assignment appears in most methods below.
        event.showProgressBar = false;
        event.loginResponse = mLoginResponse;
        event.errorObject = e;
        // Hands the finished event to the shared bus. Which subscribers receive it, and on which
        // thread, is decided by RxBus, not by this class.
        RxBus.getInstance().send(event);
    }

    /**
     * Same steps as setLoginEvent, but posted as a ResendOTPEvent, so only subscribers to that
     * class receive the resend result.
     */
    public void setResendOTPEvent(ErrorObject e, ResendOTPResponse mResendOTPResponse) {
        ResendOTPEvent event = new ResendOTPEvent();
        event.showProgressBar = false;
        event.resendOTPResponse = mResendOTPResponse;
        event.errorObject = e;
        RxBus.getInstance().send(event);
    }

    /**
     * Carries the OTP verification result under its own event class. The payload field is named
     * differently in each event class (verifyOTPResponse here), so code copied from a neighbouring
     * method needs that field renamed.
     */
    public void setVerifyOTPEvent(ErrorObject e, VerifyOTPResponse mVerifyOTPResponse) {
        VerifyOTPEvent event = new VerifyOTPEvent();
        event.showProgressBar = false;
        event.verifyOTPResponse = mVerifyOTPResponse;
        event.errorObject = e;
        RxBus.getInstance().send(event);
    }


    /**
     * Publishes the search layout result. The event class has no import here, so it is resolved
     * from this class's own package.
     */
    public void setSearchLayoutEvent(ErrorObject e , SearchLayoutResponse mResponse){
        SearchLayoutEvent event = new SearchLayoutEvent();
        event.showProgressBar = false;
        event.searchLayoutResponse = mResponse;
        event.errorObject = e;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes the side menu response. The error parameter is named errorObj here but goes into
     * the same errorObject field as everywhere else.
     */
    public void setSideMenuEvent(ErrorObject errorObj,SideMenuResponse mResponse){
        SideMenuEvent event = new SideMenuEvent();
        event.showProgressBar = false;
        event.sideMenuResponse = mResponse;
        event.errorObject = errorObj;
        RxBus.getInstance().send(event);
    }

    /**
     * Wraps in-app notification data in an InAppNotificationEvent. Both the data and the error
     * pass through unchanged, even when both are null.
     */
    public void setInAppNotificationEvent(ErrorObject errorObj,InAppNotificationData inAppNotificationData){
        InAppNotificationEvent event = new InAppNotificationEvent();
        event.showProgressBar = false;
        event.inAppNotificationData = inAppNotificationData;
        event.errorObject = errorObj;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes the result of resolving a location name, posted as a LocationNameEvent.
     */
    public void setGetLocationNameEvent(ErrorObject errorObj,LocationNameResponse mLocationResponse){
        LocationNameEvent event = new LocationNameEvent();
        event.showProgressBar = false;
        event.locationNameResponse = mLocationResponse;
        event.errorObject = errorObj;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes the storefront response. A null response with a non-null error still produces an
     * event, so storefront subscribers are told about failures too.
     */
    public void setStoreFrontEvent(ErrorObject errorObj,StoreFrontResponse mStoreFrontResponse){
        StoreFrontEvent event = new StoreFrontEvent();
        event.showProgressBar = false;
        event.storeFrontResponse = mStoreFrontResponse;
        event.errorObject = errorObj;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes the landing page response. The landing page counter result has its own event
     * class, so the two results never reach each other's subscribers.
     */
    public void setLandingPageEvent(ErrorObject errorObj,LandingPageResponse mLandingPageResponse){
        LandingPageEvent event = new LandingPageEvent();
        event.showProgressBar = false;
        event.landingPageResponse = mLandingPageResponse;
        event.errorObject = errorObj;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes location search results as a LocationSearchEvent. This class is different from the
     * LocationListEvent sent by setPopularCitiesEvent.
     */
    public void setLocationSearchEvent(ErrorObject errorObj,LocationSearchResult mLocationSearchResult){
        LocationSearchEvent event = new LocationSearchEvent();
        event.showProgressBar = false;
        event.locationSearchResult = mLocationSearchResult;
        event.errorObject = errorObj;
        RxBus.getInstance().send(event);
    }

    /**
     * The method name says popular cities, but the event posted is a LocationListEvent carrying a
     * LocationListResponse, so subscribers must listen for that class.
     */
    public void setPopularCitiesEvent(ErrorObject errorObj,LocationListResponse mLocationListResponse){
        LocationListEvent event = new LocationListEvent();
        event.showProgressBar = false;
        event.locationListResponse = mLocationListResponse;
        event.errorObject = errorObj;
        RxBus.getInstance().send(event);
    }

    /**
     * Carries no response payload, only the error object. The local variable is typed as BaseEvent
     * because only the fields common to all events are set.
     */
    public void setPingPongEvent(ErrorObject errorObj) {
        BaseEvent event = new PingPongEvent();
        event.showProgressBar = false;
        event.errorObject = errorObj;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes the credit response as a CreditEvent. The separate MyCreditsEvent,
     * CreditValidityEvent and CreditHistoryEvent come from their own methods further down.
     */
    public void setCreditsEvent(ErrorObject errorObj, CreditResponse creditResponse) {
        CreditEvent event = new CreditEvent();
        event.showProgressBar = false;
        event.creditResponse = creditResponse;
        event.errorObject = errorObj;
        RxBus.getInstance().send(event);
    }

    /**
     * The coupon code is stored next to the validation result, so a subscriber can tell which code
     * this answer belongs to. This works even when the response is null because validation failed.
     */
    public void setCouponValidateEvent(String couponCode, ErrorObject errorObj, CouponValidationResponse couponValidationResponse) {
        CouponValidateEvent event = new CouponValidateEvent();
        event.showProgressBar = false;
        event.couponValidationResponse = couponValidationResponse;
        event.errorObject = errorObj;
        event.couponCode = couponCode;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes the first payment initiation result as a PaymentEvent.
     */
    public void setInitiatePaymentEvent(ErrorObject errorObj, InitPaymentResponse initPaymentResponse) {
        PaymentEvent event = new PaymentEvent();
        event.showProgressBar = false;
        event.initPaymentResponse = initPaymentResponse;
        event.errorObject = errorObj;
        RxBus.getInstance().send(event);
    }

    /**
     * Uses the same InitPaymentResponse type as setInitiatePaymentEvent but a different event
     * class. Retry results therefore reach only PaymentRetryEvent subscribers and never the
     * handlers for the first attempt.
     */
    public void setRetryPaymentEvent(ErrorObject errorObj, InitPaymentResponse initPaymentResponse) {
        PaymentRetryEvent event = new PaymentRetryEvent();
        event.showProgressBar = false;
        event.initPaymentResponse = initPaymentResponse;
        event.errorObject = errorObj;
        RxBus.getInstance().send(event);
    }

    /**
     * The response is typed as a plain Object, so no structure is enforced here. A subscriber must
     * cast it to whatever type the payment mode request returned.
     */
    public void setPaymentModeEvent(ErrorObject errorObj, Object response) {
        PaymentModeEvent event = new PaymentModeEvent();
        event.showProgressBar = false;
        event.response = response;
        event.errorObject = errorObj;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes the payment offers response as a PaymentOffersEvent.
     */
    public void setPaymentOffersEvent(ErrorObject errorObj, PaymentOffersResponse paymentOffersResponse){
        PaymentOffersEvent event = new PaymentOffersEvent();
        event.showProgressBar = false;
        event.paymentOffersResponse = paymentOffersResponse;
        event.errorObject = errorObj;
        RxBus.getInstance().send(event);
    }

    /**
     * The caller's identifier travels with the result unchanged and may be null. A subscriber that
     * receives several merchant list results can use it to match each one to the request that
     * produced it.
     */
    public void setMerchantListEvent(ErrorObject errorObj, MerchantListResponse merchantListResponse,Integer identifier) {
        MerchantListEvent event = new MerchantListEvent();
        event.showProgressBar = false;
        event.merchantListResponse = merchantListResponse;
        event.errorObject = errorObj;
        event.identifier = identifier;
        RxBus.getInstance().send(event);
    }

    /**
     * Carries the same MerchantListResponse type as setMerchantListEvent, but in a separate event
     * class and with no identifier. Map pin subscribers and list subscribers therefore never
     * receive each other's results.
     */
    public void setMapPinsEvent(ErrorObject errorObj, MerchantListResponse merchantListResponse) {
        MapPinsEvent event = new MapPinsEvent();
        event.showProgressBar = false;
        event.merchantListResponse = merchantListResponse;
        event.errorObject = errorObj;
        RxBus.getInstance().send(event);
    }

    /**
     * Also carries a MerchantListResponse, this time in a FiltersEvent. The event class alone
     * tells filter subscribers apart from list and map pin subscribers.
     */
    public void setFiltersEvent(ErrorObject errorObj, MerchantListResponse response) {
        FiltersEvent event = new FiltersEvent();
        event.showProgressBar = false;
        event.merchantListResponse = response;
        event.errorObject = errorObj;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes the user info response. In this event class the payload field is the generic name
     * response.
     */
    public void setUserInfoEvent(ErrorObject errorObj, UserInfoResponse response) {
        UserInfoEvent event = new UserInfoEvent();
        event.showProgressBar = false;
        event.response = response;
        event.errorObject = errorObj;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes the travel guest detail response, which goes into the event's generic response
     * field.
     */
    public void setTravelGuestDetailEvent(ErrorObject errorObj, TravelGuestDetailResponse response) {
        TravelGuestDetailEvent event = new TravelGuestDetailEvent();
        event.showProgressBar = false;
        event.response = response;
        event.errorObject = errorObj;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes the result of submitting a travel form as a TravelFormSubmitEvent.
     */
    public void setTravelFormSubmitEvent(ErrorObject errorObj, TravelFormSubmitResponse response) {
        TravelFormSubmitEvent event = new TravelFormSubmitEvent();
        event.showProgressBar = false;
        event.response = response;
        event.errorObject = errorObj;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes the response to submitted demographics answers.
     */
    public void setDemographicsAnswersEvent(ErrorObject errorObj, DemographicsAnswerResponse demographicsAnswerResponse) {
        DemographicsAnswersEvent event = new DemographicsAnswersEvent();
        event.showProgressBar = false;
        event.demographicsAnswerResponse = demographicsAnswerResponse;
        event.errorObject = errorObj;
        RxBus.getInstance().send(event);
    }

    /**
     * Assigns the error before the result, the reverse of most methods here. The order has no
     * effect, because the event is sent only after both fields are set.
     */
    public void setTAResponseEvent(ErrorObject errorObj, TAReviewResponse result) {
        TAEvent event = new TAEvent();
        event.showProgressBar = false;
        event.errorObject = errorObj;
        event.result = result;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes a merchant detail as a MerchantDetailEvent. setCalendarOptionsEvent carries the
     * same MerchantDetail type under a different class.
     */
    public void setMerchantDetailEvent(ErrorObject errorObj, MerchantDetail merchantDetail) {
        MerchantDetailEvent event = new MerchantDetailEvent();
        event.showProgressBar = false;
        event.merchantDetail = merchantDetail;
        event.errorObject = errorObj;
        RxBus.getInstance().send(event);
    }

    /**
     * Posts a MerchantCallEvent carrying a MerchantCall. It differs from setMerchantCallEvent,
     * which posts a MerchantCallNotifyEvent carrying a Description.
     */
    public void setMerchantCallDetailEvent(ErrorObject errorObj, MerchantCall merchantCall) {
        MerchantCallEvent event = new MerchantCallEvent();
        event.showProgressBar = false;
        event.merchantCall = merchantCall;
        event.errorObject = errorObj;
        RxBus.getInstance().send(event);
    }

    /**
     * Wraps an MLPDetail in an MLPEvent, which is imported from the deal detail package.
     */
    public void setMLPDetailEvent(ErrorObject errorObj, MLPDetail mlpDetail) {
        MLPEvent event = new MLPEvent();
        event.showProgressBar = false;
        event.mlpDetail = mlpDetail;
        event.errorObject = errorObj;
        RxBus.getInstance().send(event);
    }

    /**
     * Despite its name, this builds a MerchantCallNotifyEvent, not a MerchantCallEvent. Its
     * payload is a Description, the same type setOfferRequestEvent uses.
     */
    public void setMerchantCallEvent(ErrorObject errorObj, Description description) {
        MerchantCallNotifyEvent event = new MerchantCallNotifyEvent();
        event.showProgressBar = false;
        event.description = description;
        event.errorObject = errorObj;
        RxBus.getInstance().send(event);
    }

    /**
     * Carries a Description, just as setMerchantCallEvent does. Only the event class separates
     * offer request results from merchant call notifications.
     */
    public void setOfferRequestEvent(ErrorObject errorObj, Description description) {
        OfferRequestEvent event = new OfferRequestEvent();
        event.showProgressBar = false;
        event.description = description;
        event.errorObject = errorObj;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes a landing page Counter as a LandingPageCounterEvent.
     */
    public void setLandingPageCounterEvent(ErrorObject errorObj, Counter counter) {
        LandingPageCounterEvent event = new LandingPageCounterEvent();
        event.showProgressBar = false;
        event.counter = counter;
        event.errorObject = errorObj;
        RxBus.getInstance().send(event);
    }

    /**
     * The method name says remove card, but the event posted is a RemoveCardRequestEvent carrying
     * the RemoveCardResponse.
     */
    public void setRemoveCardEvent(ErrorObject errorObj, RemoveCardResponse removeCardResponse) {
        RemoveCardRequestEvent event = new RemoveCardRequestEvent();
        event.showProgressBar = false;
        event.removeCardResponse = removeCardResponse;
        event.errorObject = errorObj;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes the net banking response, which the method name calls a bank list, as a
     * NetBankingEvent.
     */
    public void setBankListEvent(ErrorObject errorObj, NetBankingResponse netBankingResponse) {
        NetBankingEvent event = new NetBankingEvent();
        event.showProgressBar = false;
        event.netBankingResponse = netBankingResponse;
        event.errorObject = errorObj;
        RxBus.getInstance().send(event);
    }

    /**
     * Like setPaymentModeEvent, takes the response as an untyped Object. A subscriber to
     * PaymentCancelEvent must cast it before use.
     */
    public void setCancelPaymentEvent(ErrorObject errorObj, Object response) {
        PaymentCancelEvent event = new PaymentCancelEvent();
        event.showProgressBar = false;
        event.response = response;
        event.errorObject = errorObj;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes a recommendation model as a RecommendationEvent.
     */
    public void setRecommendationEvent(ErrorObject errorObj, RecommendationModel recommendationModel) {
        RecommendationEvent event = new RecommendationEvent();
        event.showProgressBar = false;
        event.recommendationModel = recommendationModel;
        event.errorObject = errorObj;
        RxBus.getInstance().send(event);
    }

    /**
     * Takes a TicketingCalendarEvent as input but does not re-send it. Only its calendarDates are
     * copied into a new event, and the input's own error and flags are dropped in favour of
     * errorObj.
     */
    public void setCalendarDates(ErrorObject errorObj, TicketingCalendarEvent ticketingCalendarEvent) {
        TicketingCalendarEvent event = new TicketingCalendarEvent();
        event.showProgressBar = false;
        // A null input is allowed. The new event is still sent, carrying errorObj, with
        // calendarDates left at whatever a new TicketingCalendarEvent holds.
        if (ticketingCalendarEvent != null) {
            event.calendarDates = ticketingCalendarEvent.calendarDates;
        }
        event.errorObject = errorObj;
        RxBus.getInstance().send(event);
    }

    /**
     * Same copying as setCalendarDates, but for TravelCalendarEvent: only calendarDates come from
     * the input, and the error comes from errorObj.
     */
    public void setTravelCalendarDates(ErrorObject errorObj, TravelCalendarEvent travelCalendarEvent) {
        TravelCalendarEvent event = new TravelCalendarEvent();
        event.showProgressBar = false;
        // With a null input the travel calendar event is still published, with only the error set
        // and calendarDates left at its initial value.
        if (travelCalendarEvent != null) {
            event.calendarDates = travelCalendarEvent.calendarDates;
        }
        event.errorObject = errorObj;
        RxBus.getInstance().send(event);
    }

    /**
     * Carries a MerchantDetail, just as setMerchantDetailEvent does. Only the CalendarOptionsEvent
     * class tells calendar subscribers apart from merchant detail subscribers.
     */
    public void setCalendarOptionsEvent(ErrorObject errorObj, MerchantDetail merchantDetail) {
        CalendarOptionsEvent event = new CalendarOptionsEvent();
        event.showProgressBar = false;
        event.merchantDetail = merchantDetail;
        event.errorObject = errorObj;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes the result of posting a merchant rating as a SubmitMerchantRatingEvent.
     */
    public void setSubmitRatingEvent(ErrorObject errorObj, PostMerchantRatingResponse postMerchantRatingResponse) {
        SubmitMerchantRatingEvent event = new SubmitMerchantRatingEvent();
        event.showProgressBar = false;
        event.postMerchantRatingResponse = postMerchantRatingResponse;
        event.errorObject = errorObj;
        RxBus.getInstance().send(event);
    }


    /**
     * Publishes the sign-out result. The same SuccessModel type also feeds setBookingCancelEvent
     * and setBookingExpiredFeedbackEvent, so the event class is what identifies the operation.
     */
    public void setSignOutEvent(ErrorObject errorObj, SuccessModel result) {
        SignoutEvent event = new SignoutEvent();
        event.showProgressBar = false;
        event.successModel = result;
        event.errorObject = errorObj;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes the voting model as a VotingEvent.
     */
    public void setVotingEvent(ErrorObject errorObject, VotingModel votingResponse) {
        VotingEvent event = new VotingEvent();
        event.showProgressBar = false;
        event.votingResponse = votingResponse;
        event.errorObject = errorObject;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes a voting category as a VotingCategoryEvent, separate from the overall voting data
     * sent by setVotingEvent.
     */
    public void setVotingCategoryEvent(ErrorObject errorObject, VotingCategory votingCategoryResponse) {
        VotingCategoryEvent event = new VotingCategoryEvent();
        event.showProgressBar = false;
        event.votingCategoryResponse = votingCategoryResponse;
        event.errorObject = errorObject;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes the result of casting a vote as a CastVoteEvent.
     */
    public void setCastVoteEvent(ErrorObject errorObject, CastVoteResponse castVoteResponse) {
        CastVoteEvent event = new CastVoteEvent();
        event.showProgressBar = false;
        event.castVoteResponse = castVoteResponse;
        event.errorObject = errorObject;
        RxBus.getInstance().send(event);
    }

    /**
     * Wraps the FBSection payload in an FBConnectEvent.
     */
    public void setFBConnectEvent(ErrorObject errorObject, FBSection fbSection) {
        FBConnectEvent event = new FBConnectEvent();
        event.showProgressBar = false;
        event.fbSection = fbSection;
        event.errorObject = errorObject;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes the available reservation slots as a ReservationSlotsEvent.
     */
    public void setReservationSlotsEvent(ErrorObject errorObject, ReservationSlots reservationSlots) {
        ReservationSlotsEvent event = new ReservationSlotsEvent();
        event.showProgressBar = false;
        event.reservationSlots = reservationSlots;
        event.errorObject = errorObject;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes a created booking. setBookingUpdationEvent sends the same BookingCreationResponse
     * type under a different class, so creation and update results stay apart.
     */
    public void setBookingCreationEvent(ErrorObject errorObject, BookingCreationResponse bookingCreationResponse) {
        BookingCreationEvent event = new BookingCreationEvent();
        event.showProgressBar = false;
        event.bookingCreationResponse = bookingCreationResponse;
        event.errorObject = errorObject;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes a BookingStatusModel as a BookingSummaryEvent.
     */
    public void setBookingSummaryEvent(ErrorObject errorObject, BookingStatusModel bookingStatusModel) {
        BookingSummaryEvent event = new BookingSummaryEvent();
        event.showProgressBar = false;
        event.bookingStatusModel = bookingStatusModel;
        event.errorObject = errorObject;
        RxBus.getInstance().send(event);
    }

    /**
     * The event class is EnterPostPaidAmountEvent, and its payload is the InitiateBillPayResponse
     * passed in.
     */
    public void setPostPayDetailsEvent(ErrorObject errorObject, InitiateBillPayResponse initiateBillPayResponse) {
        EnterPostPaidAmountEvent event = new EnterPostPaidAmountEvent();
        event.showProgressBar = false;
        event.initiateBillPayResponse = initiateBillPayResponse;
        event.errorObject = errorObject;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes the checkout initiation response as an InitiateCheckoutEvent.
     */
    public void setInitiateCheckoutEvent(ErrorObject errorObject, InitiateCheckoutResponse initiateCheckoutResponse) {
        InitiateCheckoutEvent event = new InitiateCheckoutEvent();
        event.showProgressBar = false;
        event.initiateCheckoutResponse = initiateCheckoutResponse;
        event.errorObject = errorObject;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes the voucher response as a VoucherEvent.
     */
    public void setVoucherEvent(ErrorObject errorObject, VoucherResponse voucherResponse) {
        VoucherEvent event = new VoucherEvent();
        event.showProgressBar = false;
        event.voucherResponse = voucherResponse;
        event.errorObject = errorObject;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes the list of booking cancellation reasons. The outcome of the cancellation itself
     * is sent separately by setBookingCancelEvent.
     */
    public void setBookingCancellationReasonsEvent(ErrorObject errorObject, BookingCancelModel bookingCancelModel) {
        BookingCancellationReasonsEvent event = new BookingCancellationReasonsEvent();
        event.showProgressBar = false;
        event.bookingCancelModel = bookingCancelModel;
        event.errorObject = errorObject;
        RxBus.getInstance().send(event);
    }

    /**
     * Carries a SuccessModel in the event's result field. The BookingCancelEvent class
     * distinguishes it from sign-out and expired-booking feedback, which use the same payload
     * type.
     */
    public void setBookingCancelEvent(ErrorObject errorObject, SuccessModel result) {
        BookingCancelEvent event = new BookingCancelEvent();
        event.showProgressBar = false;
        event.result = result;
        event.errorObject = errorObject;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes the result of expired-booking feedback. The payload shape is the same as
     * setBookingCancelEvent, and only the event class differs.
     */
    public void setBookingExpiredFeedbackEvent(ErrorObject errorObject, SuccessModel result) {
        BookingExpiredFeedbackEvent event = new BookingExpiredFeedbackEvent();
        event.showProgressBar = false;
        event.result = result;
        event.errorObject = errorObject;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes the booking validation response as a BookingValidationEvent.
     */
    public void setBookingValidationEvent(ErrorObject errorObject, BookingValidateResponse bookingValidateResponse) {
        BookingValidationEvent event = new BookingValidationEvent();
        event.showProgressBar = false;
        event.bookingValidateResponse = bookingValidateResponse;
        event.errorObject = errorObject;
        RxBus.getInstance().send(event);
    }

    /**
     * Uses the same BookingCreationResponse type as setBookingCreationEvent but posts a
     * BookingUpdationEvent, so update results go only to subscribers of that class.
     */
    public void setBookingUpdationEvent(ErrorObject errorObject, BookingCreationResponse bookingCreationResponse) {
        BookingUpdationEvent event = new BookingUpdationEvent();
        event.showProgressBar = false;
        event.bookingCreationResponse = bookingCreationResponse;
        event.errorObject = errorObject;
        RxBus.getInstance().send(event);

    }

    /**
     * Stores the credentials instead of publishing them. Nothing is sent on the bus, so no
     * subscriber learns that this request finished, and errorObject is ignored completely.
     */
    public void setJabberCredential(ErrorObject errorObject, XMPPCredentialsModel xmppCredentialsModel) {
        // A null model leaves any credentials stored earlier untouched rather than clearing them,
        // so a failed fetch keeps the previous values.
        if (xmppCredentialsModel != null) {
            PreferenceKeeper.setJabberCredentials(xmppCredentialsModel);
        }
    }

    /**
     * Publishes the order summary response as an OrderSummaryEvent.
     */
    public void setOrderSummaryDataEvent(ErrorObject errorObject, OrderSummaryResponse orderSummaryResponse) {
        OrderSummaryEvent event = new OrderSummaryEvent();
        event.showProgressBar = false;
        event.orderSummaryResponse = orderSummaryResponse;
        event.errorObject = errorObject;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes the response to generating a wallet OTP. setWalletResendOTPEvent carries the same
     * GenerateWalletOTPResponse type under its own class.
     */
    public void setGenerateOTPEvent(ErrorObject errorObject, GenerateWalletOTPResponse generateOTPResponse) {
        GenerateOTPEvent event = new GenerateOTPEvent();
        event.showProgressBar = false;
        event.generateWalletOTPResponse = generateOTPResponse;
        event.errorObject = errorObject;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes the combined verify-OTP-and-pay result as a WalletVerifyOTPAndPayEvent, which is
     * separate from the verify-only event.
     */
    public void setWalletVerifyAndPayEvent(ErrorObject errorObject, VerifyOTPAndPayResponse verifyOTPAndPayResponse) {
        WalletVerifyOTPAndPayEvent event = new WalletVerifyOTPAndPayEvent();
        event.showProgressBar = false;
        event.verifyOTPAndPayResponse = verifyOTPAndPayResponse;
        event.errorObject = errorObject;
        RxBus.getInstance().send(event);
    }

    /**
     * Carries a WalletVerifyOTPResponse, the same payload type setWalletAddMoneyData uses. The
     * WalletVerifyOTPEvent class keeps the two apart.
     */
    public void setWalletVerifyEvent(ErrorObject errorObject, WalletVerifyOTPResponse walletVerifyOTPResponse) {
        WalletVerifyOTPEvent event = new WalletVerifyOTPEvent();
        event.showProgressBar = false;
        event.walletVerifyOTPResponse = walletVerifyOTPResponse;
        event.errorObject = errorObject;
        RxBus.getInstance().send(event);
    }

    /**
     * Assigns the payload before the progress flag, unlike its neighbours. The order has no
     * effect, because the event is sent only after every field is set.
     */
    public void setWalletBalance(ErrorObject errorObject, WalletBalanceResponse walletBalanceResponse){
        WalletBalanceEvent event = new WalletBalanceEvent();
        event.walletBalanceResponse = walletBalanceResponse;
        event.showProgressBar = false;
        event.errorObject = errorObject;
        RxBus.getInstance().send(event);
    }

    /**
     * Uses the same response type and field name as setGenerateOTPEvent. Only the
     * WalletResendOTPEvent class lets subscribers tell a resend from the first OTP request.
     */
    public void setWalletResendOTPEvent(ErrorObject errorObject,GenerateWalletOTPResponse generateWalletOTPResponse) {
        WalletResendOTPEvent event = new WalletResendOTPEvent();
        event.showProgressBar = false;
        event.generateWalletOTPResponse = generateWalletOTPResponse;
        event.errorObject = errorObject;
        RxBus.getInstance().send(event);
    }

    /**
     * The device token update result is taken as an untyped Object and stored in the event's
     * object field. A subscriber that needs its contents must cast it.
     */
    public void setDeviceTokenUpdateEvent(ErrorObject errorObject ,  Object object) {
        DeviceTokenEvent event = new DeviceTokenEvent();
        event.showProgressBar = false;
        event.object = object;
        event.errorObject = errorObject;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes the user's credit model as a MyCreditsEvent.
     */
    public void setMyCreditsResultEvent(ErrorObject errorObject ,  MyCreditsModel myCreditsModel){
        MyCreditsEvent event = new MyCreditsEvent();
        event.showProgressBar = false;
        event.myCreditsModel = myCreditsModel;
        event.errorObject = errorObject;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes a CreditValidityModel in the event's creditValidity field.
     */
    public void setMyCreditsValidateResultEvent(ErrorObject errorObject ,  CreditValidityModel creditValidity){
        CreditValidityEvent event = new CreditValidityEvent();
        event.showProgressBar = false;
        event.creditValidity = creditValidity;
        event.errorObject = errorObject;
        RxBus.getInstance().send(event);
    }

    /**
     * Posts an AdditionSectionEvent, and the result goes into its additionalSectionResult field.
     */
    public void setAdditionalSectionResults(ErrorObject errorObject, AdditionalSectionResult additionalSectionResult) {
        AdditionSectionEvent event = new AdditionSectionEvent();
        event.showProgressBar = false;
        event.additionalSectionResult = additionalSectionResult;
        event.errorObject = errorObject;
        RxBus.getInstance().send(event);
    }

    /**
     * The payload is a CreditHistoryResponse, but the event field it fills is named
     * creditUsageModel.
     */
    public void setCreditUsageHistory(ErrorObject errorObject, CreditHistoryResponse creditUsageModel) {
        CreditHistoryEvent event = new CreditHistoryEvent();
        event.showProgressBar = false;
        event.creditUsageModel = creditUsageModel;
        event.errorObject = errorObject;
        RxBus.getInstance().send(event);
    }

    /**
     * The method name speaks of adding money, but the payload is a WalletVerifyOTPResponse. It is
     * posted as an AddMoneyEvent so that it is not mixed up with plain OTP verification.
     */
    public void setWalletAddMoneyData(ErrorObject errorObject, WalletVerifyOTPResponse walletVerifyOTPResponse) {
        AddMoneyEvent event = new AddMoneyEvent();
        event.showProgressBar = false;
        event.walletVerifyOTPResponse = walletVerifyOTPResponse;
        event.errorObject = errorObject;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes the wallet withdrawal outcome, carried as a PGResponse, in a WalletWithdrawEvent.
     */
    public void setWalletWithdrawEvent(ErrorObject errorObject, PGResponse pgResponse) {
        WalletWithdrawEvent event = new WalletWithdrawEvent();
        event.showProgressBar = false;
        event.pgResponse = pgResponse;
        event.errorObject = errorObject;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes the response to the notify-me request as a NotifyResponseEvent.
     */
    public void setNotifyMeApiResponse(ErrorObject errorObject, NotifyApiResponse notifyApiResponse) {
        NotifyResponseEvent event = new NotifyResponseEvent();
        event.showProgressBar = false;
        event.notifyApiResponse = notifyApiResponse;
        event.errorObject = errorObject;
        RxBus.getInstance().send(event);
    }


    /**
     * Carries the OpActivityFragment passed in along with the offer page data, so the subscriber
     * receives both together. The event holds that fragment reference for as long as the event
     * object lives.
     */
    public void setOfferPageResponseEvent(ErrorObject errorObject, OPResponse opResponse, OpActivityFragment opActivityFragment) {
        OPResponseEvent event = new OPResponseEvent();
        event.showProgressBar = false;
        event.opResponse = opResponse;
        event.opActivityFragment = opActivityFragment;
        event.errorObject = errorObject;
        RxBus.getInstance().send(event);
    }

    /**
     * Takes the same three inputs as setOfferPageResponseEvent but posts a
     * CalendarOPResponseEvent. Calendar offering results therefore reach only subscribers of that
     * class.
     */
    public void setCalendarOfferingResponseEvent(ErrorObject errorObject, OPResponse opResponse, OpActivityFragment opActivityFragment) {
        CalendarOPResponseEvent event = new CalendarOPResponseEvent();
        event.showProgressBar = false;
        event.opResponse = opResponse;
        event.opActivityFragment = opActivityFragment;
        event.errorObject = errorObject;
        RxBus.getInstance().send(event);
    }

    /**
     * Publishes the purchase model and the error as a PurchaseGroupEvent. That class and
     * MyPurchaseModel have no imports here, so both are resolved from this class's own package.
     */
    public void setMyPurchaseGroupResponseEvent(ErrorObject errorObject, MyPurchaseModel purchaseModel) {
        PurchaseGroupEvent event = new PurchaseGroupEvent();
        event.purchaseModel = purchaseModel;
        event.errorObject = errorObject;
        RxBus.getInstance().send(event);
    }
}

/*
 * NetworkHelper sends the app's backend requests and turns each reply into an event instead of a
 * return value. Each request method gets a RequestBuilder service from ClientGenerator and builds
 * one Retrofit call from its arguments, often adding the customer ID and access token stored in
 * PreferenceKeeper. It enqueues the call with an NBResponseListener whose callbacks mostly pass
 * (error, null) or (null, data) to a matching EventPublisher or EventPublisherKotlin setter.
 * Storefront and landing-page, recommendation, payment-retry, booking-summary, merchant-detail and
 * map-pin calls are kept in fields. Each of these is cancelled before a new one of its kind
 * replaces it, and the storefront and landing-page requests share a single field. Some callbacks
 * tag the result before publishing it, and the movie voucher request falls back to cached data
 * when it fails.
 */
package com.mellatra.nearbuymobile.feature;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mellatra.nearbuymobile.client.ClientGenerator;
import com.mellatra.nearbuymobile.client.InitiateCheckoutRequest;
import com.mellatra.nearbuymobile.client.NBResponseListener;
import com.mellatra.nearbuymobile.client.RequestBuilder;
import com.mellatra.nearbuymobile.feature.discovery.EventPublisher;
import com.mellatra.nearbuymobile.feature.discovery.EventPublisherKotlin;
import com.mellatra.nearbuymobile.feature.discovery.MyPurchaseModel;
import com.mellatra.nearbuymobile.feature.discovery.ResponseTypes;
import com.mellatra.nearbuymobile.feature.discovery.calendar.TicketingCalendarEvent;
import com.mellatra.nearbuymobile.feature.discovery.calendar.TravelCalendarEvent;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.BookingValidateResponse;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.BookingValidationRequest;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Description;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.FBSection;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantCall;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDetail;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.OPResponse;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.OpActivityFragment;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.RecommendationModel;
import com.mellatra.nearbuymobile.feature.discovery.filters.FilterBodyRequest;
import com.mellatra.nearbuymobile.feature.discovery.merchantlist.MerchantListResponse;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPDetail;
import com.mellatra.nearbuymobile.feature.discovery.notificationcenter.NotificationCenterResponse;
import com.mellatra.nearbuymobile.feature.discovery.rating.TAReviewResponse;
import com.mellatra.nearbuymobile.feature.discovery.storefront.LocationNameResponse;
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontRequestModel;
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontResponse;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.Counter;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.LandingPageResponse;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.NotifyApiResponse;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.NotifyRequest;
import com.mellatra.nearbuymobile.feature.discovery.workflow.travel.TravelFormSubmitRequest;
import com.mellatra.nearbuymobile.feature.discovery.workflow.travel.TravelFormSubmitResponse;
import com.mellatra.nearbuymobile.feature.discovery.workflow.travel.TravelGuestDetailResponse;
import com.mellatra.nearbuymobile.feature.location.LocationListResponse;
import com.mellatra.nearbuymobile.feature.location.LocationSearchResult;
import com.mellatra.nearbuymobile.feature.movieBooking.movieDetails.MovieDetailModel;
import com.mellatra.nearbuymobile.feature.movieBooking.movieProductListing.MovieProductListResponse;
import com.mellatra.nearbuymobile.feature.movieBooking.movieSeatSelection.SeatLayoutRequest;
import com.mellatra.nearbuymobile.feature.movieBooking.movieSeatSelection.SeatLayoutResponse;
import com.mellatra.nearbuymobile.feature.movieBooking.ticketConfirmation.TicketConfirmationResponse;
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardsListingModel;
import com.mellatra.nearbuymobile.feature.smack.XMPPCredentialsModel;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingCancelModel;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingCreationRequest;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingCreationResponse;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingStatusModel;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.CancelBookingRequest;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.CancelVoucherRequest;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.ReservationSlots;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.InitiatePaymentRequest;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryRequestBody;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryResponse;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.PaymentOffersResponse;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.PromoValidationRequest;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.UserInfoResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.InitPaymentResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.InitiateBillPayResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.InitiateCheckoutResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.NetBankingRequest;
import com.mellatra.nearbuymobile.feature.transaction.payment.NetBankingResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.PGResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentModeRequest;
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentRetryRequest;
import com.mellatra.nearbuymobile.feature.transaction.payment.RemoveCardRequest;
import com.mellatra.nearbuymobile.feature.transaction.payment.RemoveCardResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.AddMoneyRequest;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.GenerateOTPRequest;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.GenerateWalletOTPResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.VerifyOTPAndPayResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.VerifyOTPRequest;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletBalanceRequest;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletBalanceResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletVerifyOTPResponse;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WithdrawWalletRequest;
import com.mellatra.nearbuymobile.feature.user.credits.AdditionalSectionResult;
import com.mellatra.nearbuymobile.feature.user.credits.CreditHistoryResponse;
import com.mellatra.nearbuymobile.feature.user.credits.CreditValidityModel;
import com.mellatra.nearbuymobile.feature.user.credits.MyCreditsModel;
import com.mellatra.nearbuymobile.feature.user.demographics.DemographicsAnswer;
import com.mellatra.nearbuymobile.feature.user.demographics.DemographicsAnswerResponse;
import com.mellatra.nearbuymobile.feature.user.login.LoginRequest;
import com.mellatra.nearbuymobile.feature.user.login.LoginResponse;
import com.mellatra.nearbuymobile.feature.user.login.OTPResendRequest;
import com.mellatra.nearbuymobile.feature.user.login.ResendOTPResponse;
import com.mellatra.nearbuymobile.feature.user.login.SuccessModel;
import com.mellatra.nearbuymobile.feature.user.login.VerifyOTPResponse;
import com.mellatra.nearbuymobile.feature.user.voucher.VoucherResponse;
import com.mellatra.nearbuymobile.feature.voting.CastVoteRequest;
import com.mellatra.nearbuymobile.feature.voting.CastVoteResponse;
import com.mellatra.nearbuymobile.feature.voting.VotingCategory;
import com.mellatra.nearbuymobile.feature.voting.VotingModel;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.BlockSeatsRequestModel;
import com.mellatra.nearbuymobile.model.BlockedSeatsResponseModel;
import com.mellatra.nearbuymobile.model.CreateReservationResponse;
import com.mellatra.nearbuymobile.model.CustomerParam;
import com.mellatra.nearbuymobile.model.DeeplinkFinderRequest;
import com.mellatra.nearbuymobile.model.DeeplinkFinderResponse;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.FFCMember;
import com.mellatra.nearbuymobile.model.MerchantRatingRequest;
import com.mellatra.nearbuymobile.model.MovieVoucherDetailResponse;
import com.mellatra.nearbuymobile.model.NbLoyaltyInformationResponse;
import com.mellatra.nearbuymobile.model.PrepaidThankYouResponse;
import com.mellatra.nearbuymobile.model.QRScanResponse;
import com.mellatra.nearbuymobile.model.ReservationFormResponse;
import com.mellatra.nearbuymobile.model.SearchLayoutResponse;
import com.mellatra.nearbuymobile.model.SideMenuResponse;
import com.mellatra.nearbuymobile.model.apiResponse.CouponValidationResponse;
import com.mellatra.nearbuymobile.model.apiResponse.CreditResponse;
import com.mellatra.nearbuymobile.model.apiResponse.InAppNotificationData;
import com.mellatra.nearbuymobile.model.apiResponse.PostMerchantRatingResponse;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

/**
 * A single instance is shared through getInstance. Its only state is the stored in-flight calls
 * below, so every caller of a cancelling method affects the others' pending requests of that kind.
 */
public class NetworkHelper {
    /**
     * Stays null until the first getInstance call creates it. After that the same object is
     * returned each time.
     */
    private static NetworkHelper networkHelper;

    /**
     * Each field holds the latest call of its kind, so the next request of that kind can cancel
     * it. callStoreFrontApi and callLandingPageApi both write storeFrontCall, so starting either
     * one cancels a pending call of the other. These fields are public, so code outside this class
     * can also read or cancel them.
     */
    public Call storeFrontCall, recommendationCall, paymentRetry, bookingSummaryCall, merchantDetailCall;


    /**
     * Only callMapsApi reads or writes this field, where it is used to drop a pending pin request
     * when the map asks again.
     */
    private Call mapPinsCall;

    /**
     * Creates the instance on first use and returns that same instance on every later call.
     */
    public static NetworkHelper getInstance() {

        if (networkHelper == null) {
            networkHelper = new NetworkHelper();
        }
        return networkHelper;
    }

    /**
     * Call login API and request event
     *
     * @param eventTag
     * @param isOTPFetch
     * @param loginRequest
     */
    public void callLoginAPI(String eventTag, boolean isOTPFetch, LoginRequest loginRequest) {
        // The service is requested from ClientGenerator on every call rather than kept in a field.
        // The same pattern appears in every request method below.
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        // The reply is not returned to the caller. Subscribers of the login event receive it when
        // the call completes, so this method returns at once.
        requestBuilder.callLoginAPI(loginRequest).enqueue(new NBResponseListener<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse data) {
                // On success the error slot is null. Subscribers tell the two outcomes apart by
                // which of the two arguments is set.
                EventPublisher.getInstance().setLoginEvent(null, data);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                // On failure the data slot is null and the ErrorObject built by NBResponseListener
                // is forwarded unchanged.
                EventPublisher.getInstance().setLoginEvent(errorObject, null);
            }
        });
    }

    /**
     * Takes the same LoginRequest type as callLoginAPI but calls a separate verify endpoint. Its
     * outcome goes to the verify-OTP event rather than the login event.
     */
    public void callVerifyOTPAPI(String eventTag, boolean isOTPFetch, LoginRequest loginRequest) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        // The typed listener makes Retrofit convert the body into a VerifyOTPResponse before
        // onSuccess runs.
        requestBuilder.callVerifyOTPAPI(loginRequest).enqueue(new NBResponseListener<VerifyOTPResponse>() {
            @Override
            public void onSuccess(VerifyOTPResponse data) {
                EventPublisher.getInstance().setVerifyOTPEvent(null, data);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setVerifyOTPEvent(errorObject, null);
            }
        });
    }

    /**
     * Resends an OTP for the login flow. The result goes to setResendOTPEvent, which is separate
     * from the wallet resend event used by resendOTPApi.
     */
    public void callResendOTPAPI(String eventTag, boolean isRetry, OTPResendRequest otpResendRequest) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        // Only otpResendRequest is sent in the request.
        requestBuilder.callResendOTPAPI(otpResendRequest).enqueue(new NBResponseListener<ResendOTPResponse>() {
            @Override
            public void onSuccess(ResendOTPResponse data) {
                EventPublisher.getInstance().setResendOTPEvent(null, data);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setResendOTPEvent(errorObject, null);
            }
        });
    }


    /*
        Search Layout api call
     */
    public void callSearchLayoutApi() {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getSearchLayout().enqueue(new NBResponseListener<SearchLayoutResponse>() {
            @Override
            public void onSuccess(SearchLayoutResponse data) {
                EventPublisher.getInstance().setSearchLayoutEvent(null, data);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setSearchLayoutEvent(errorObject, null);
            }
        });
    }

    /**
     * The token is supplied by the caller here, unlike most methods below, which read it from
     * PreferenceKeeper themselves.
     */
    public void callSideMenuApi(String accessToken) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        // accessToken goes into the side menu request itself.
        requestBuilder.getSideMenu(accessToken).enqueue(new NBResponseListener<SideMenuResponse>() {
            @Override
            public void onSuccess(SideMenuResponse data) {
                EventPublisher.getInstance().setSideMenuEvent(null, data);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setSideMenuEvent(errorObject, null);
            }
        });
    }


    /**
     * Reads the current access token at call time. If the user signs in or out while a request is
     * in flight, that request still carries the old token.
     */
    public void callInAppNotificationApi() {

        RequestBuilder requestBuilder =
            ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        // The endpoint used is callOldInAppNotification, and its result is published on the in-app
        // notification event.
        requestBuilder.callOldInAppNotification(PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<InAppNotificationData>() {
            @Override
            public void onSuccess(final InAppNotificationData data) {
                EventPublisher.getInstance().setInAppNotificationEvent(null, data);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setInAppNotificationEvent(errorObject, null);
            }

        });
    }

    /**
     * Method to call Jean Resource API
     *
     * @param eventTag
     * @param isCallForPagination
     * @param cityDeals
     * @param isLocationSpecific
     * @param offset
     * @param limit
     * @param extraParams
     */
    public void callStoreFrontApi(final String eventTag, final boolean isCallForPagination,
                                  boolean cityDeals,
                                  boolean isLocationSpecific, Integer offset, Integer limit, ArrayList<String> extraParams,
                                  HashMap<String, Object> homePersonalData, StoreFrontRequestModel storeFrontRequestModel,
                                  Integer screen_index, Integer total_screens) {
        RequestBuilder requestBuilder =
                ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        // Cancelling first means a slow earlier storefront or landing-page reply does not arrive
        // after this newer one. A Retrofit Call can be enqueued only once, so a new call is built
        // each time.
        if (storeFrontCall != null) {
            storeFrontCall.cancel();
        }
        // extraParams becomes a String array of the same size, or null when the list is null. For
        // example, ["x","y"] turns into a two-element array. The map, request model and screen
        // counters are passed through as given.
        storeFrontCall = requestBuilder.getJeanStoreFront(eventTag, PreferenceKeeper.getAccessToken(), cityDeals, isLocationSpecific,
                offset, limit, extraParams != null ? extraParams.toArray(new String[extraParams.size()]) : null, homePersonalData, storeFrontRequestModel, screen_index, total_screens);
        storeFrontCall.enqueue(new NBResponseListener<StoreFrontResponse>() {
            @Override
            public void onSuccess(StoreFrontResponse storeFrontResponse) {
                // A null body still reaches setStoreFrontEvent, with both arguments null. The flag
                // is only set when there is an object to carry it.
                if (storeFrontResponse != null) {
                    storeFrontResponse.isCallForPagination = isCallForPagination;
                }
                EventPublisher.getInstance().setStoreFrontEvent(null, storeFrontResponse);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                // The pagination flag is copied onto the error as well, so a failed page fetch can
                // be told apart from a failed first load.
                errorObject.isCallForPagination = isCallForPagination;
                EventPublisher.getInstance().setStoreFrontEvent(errorObject, null);
            }
        });
    }

    /**
     * No arguments and no access token are sent. The reply goes to the location-name event.
     */
    public void callGetLocationNameApi() {
        RequestBuilder requestBuilder =
                ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getLocationName().enqueue(new NBResponseListener<LocationNameResponse>() {
            @Override
            public void onSuccess(LocationNameResponse locationNameResponse) {
                EventPublisher.getInstance().setGetLocationNameEvent(null, locationNameResponse);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setGetLocationNameEvent(errorObject, null);
            }
        });
    }


    /**
     * The parameter order here is limit then offset, the reverse of callStoreFrontApi. Callers
     * must match this order. isCallForPagination is captured for the success callback only.
     */
    public void callLandingPageApi(final Integer limit, final Integer offset, boolean cityDeals,
                                   boolean isLocationSpecific, ArrayList<String> extraParams, HashMap<String, Object> outFiltersMap, boolean isCallForPagination) {
        final RequestBuilder requestBuilder =
                ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        // Uses the same field as the storefront call, so a landing-page request replaces and
        // cancels any pending storefront request, and the reverse.
        if (storeFrontCall != null) {
            storeFrontCall.cancel();
        }
        // extraParams is converted to an array the same way as in callStoreFrontApi. outFiltersMap
        // is forwarded unchanged.
        storeFrontCall = requestBuilder.getLandingPage(limit, offset, cityDeals, isLocationSpecific, extraParams != null ? extraParams.toArray(new String[extraParams.size()]) : null, outFiltersMap);
        storeFrontCall.enqueue(new NBResponseListener<LandingPageResponse>() {
            @Override
            public void onSuccess(LandingPageResponse landingPageResponse) {
                // Unlike the storefront path, the flag is set only on success. The error path
                // publishes the ErrorObject without it.
                landingPageResponse.isCallForPagination = isCallForPagination;
                EventPublisher.getInstance().setLandingPageEvent(null, landingPageResponse);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                // The landing-page error goes out without a pagination flag, so subscribers cannot
                // tell whether it came from a paging request.
                EventPublisher.getInstance().setLandingPageEvent(errorObject, null);
            }
        });

    }


    /**
     * Sends the counter and impression strings as given. They are declared final because the
     * anonymous listener is created in this scope.
     */
    public void callCounterApi(final String counterParams, final String impressionParams) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        Call<Counter> counterCall = requestBuilder.callCounterApi(counterParams, impressionParams);
        counterCall.enqueue(new NBResponseListener<Counter>() {
            @Override
            public void onSuccess(Counter counter) {
                // A success with a null body publishes nothing, so subscribers get no event at all
                // in that case. Errors are always published.
                if (counter != null) {
                    EventPublisher.getInstance().setLandingPageCounterEvent(null, counter);
                }
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setLandingPageCounterEvent(errorObject, null);
            }
        });
    }



    /**
     * Location search requests are not stored or cancelled. Replies for earlier prefixes can
     * therefore arrive after later ones.
     */
    public void callLocationSearchApi(final String prefix) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.locationSearch(prefix).enqueue(new NBResponseListener<LocationSearchResult>() {

            @Override
            public void onSuccess(LocationSearchResult locationSearchResult) {
                // The prefix typed by the user is written onto the result so a subscriber can
                // match each reply to its query and ignore stale ones.
                locationSearchResult.prefix = prefix;
                EventPublisher.getInstance().setLocationSearchEvent(null, locationSearchResult);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setLocationSearchEvent(errorObject, null);

            }
        });
    }

    /**
     * Fetches the popular cities list with no parameters and publishes it on the popular-cities
     * event.
     */
    public void getPopularCitiesApi() {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getPopularCities().enqueue(new NBResponseListener<LocationListResponse>() {
            @Override
            public void onSuccess(LocationListResponse locationListResponse) {
                EventPublisher.getInstance().setPopularCitiesEvent(null, locationListResponse);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setPopularCitiesEvent(errorObject, null);
            }
        });
    }


    /**
     * This Method will check Network Status
     */
    public void checkNetworkConnectivity() {
        RequestBuilder requestBuilder =
                ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getPingRequest().enqueue(new NBResponseListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                // A ping reply with a null body sends no event. Only a non-null body reports that
                // the network is up.
                if (data != null) {
                    EventPublisher.getInstance().setPingPongEvent(null);
                }
            }

            @Override
            public void onError(ErrorObject errorObject) {
                // The message is compared ignoring case, so "No Internet Connection." also
                // matches. A server error or timeout with any other text publishes a null error,
                // which subscribers read as connected.
                if (errorObject.getErrorMessage().equalsIgnoreCase("No internet connection.")) {
                    EventPublisher.getInstance().setPingPongEvent(errorObject);
                } else {
                    EventPublisher.getInstance().setPingPongEvent(null);
                }
            }
        });
    }


    /**
     * Sends the stored customer ID and token plus a literal false flag. The reply goes to the
     * credits event.
     */
    public void callCreditsApi() {

        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.callCreditsApi(PreferenceKeeper.getCustomerID(), PreferenceKeeper.getAccessToken(), false).enqueue(new NBResponseListener<CreditResponse>() {

            @Override
            public void onSuccess(CreditResponse creditResponse) {
                EventPublisher.getInstance().setCreditsEvent(null, creditResponse);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setCreditsEvent(errorObject, null);

            }
        });

    }


    /**
     * The request is final because the callbacks read its pcId after the call completes.
     */
    public void callCouponValidateApi(final PromoValidationRequest promoValidationRequest) {

        final RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.callPromoValidateApi(PreferenceKeeper.getCustomerID(), promoValidationRequest, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<CouponValidationResponse>() {
            @Override
            public void onSuccess(CouponValidationResponse couponValidationResponse) {
                // Both outcomes carry the promo's pcId, so a subscriber checking several codes can
                // tell which code the result belongs to.
                EventPublisher.getInstance().setCouponValidateEvent(promoValidationRequest.pcId, null, couponValidationResponse);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setCouponValidateEvent(promoValidationRequest.pcId, errorObject, null);
            }
        });
    }


    /**
     * This is one of the two methods that pass a custom Gson from NetworkHelperKotlinKt to
     * createService, so this request and its reply are converted with that serializer instead of
     * the default one.
     */
    public void callInitiatePaymentApi(String eventTag, InitiatePaymentRequest initiatePaymentRequest) {

        RequestBuilder requestBuilder =
            ClientGenerator.getInstance().createService(RequestBuilder.class, true, NetworkHelperKotlinKt.getGsonWithCustomSerializer());
        // eventTag goes into the request along with the customer ID and token. The reply is
        // published as an InitPaymentResponse.
        requestBuilder.initiatePaymentApi(PreferenceKeeper.getCustomerID(), PreferenceKeeper.getAccessToken(), eventTag, initiatePaymentRequest).enqueue(new NBResponseListener<InitPaymentResponse>() {
            @Override
            public void onSuccess(final InitPaymentResponse initPaymentResponse) {
                EventPublisher.getInstance().setInitiatePaymentEvent(null, initPaymentResponse);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setInitiatePaymentEvent(errorObject, null);
            }
        });
    }


    /**
     * Uses the same custom Gson as callInitiatePaymentApi, so a retry is converted the same way as
     * the first payment attempt.
     */
    public void callPaymentRetryApi(PaymentRetryRequest paymentRetryRequest) {
        RequestBuilder requestBuilder =
                ClientGenerator.getInstance().createService(RequestBuilder.class, true, NetworkHelperKotlinKt.getGsonWithCustomSerializer());

        // Any earlier retry that is still pending is cancelled, so only the newest retry's reply
        // is expected.
        if (paymentRetry != null) {
            paymentRetry.cancel();
        }
        // The new call is stored before it is enqueued so that a retry started before this one
        // completes can cancel it.
        paymentRetry = requestBuilder.callPaymentRetryApi(PreferenceKeeper.getCustomerID(), PreferenceKeeper.getAccessToken(), paymentRetryRequest);
        paymentRetry.enqueue(new NBResponseListener<InitPaymentResponse>() {
            @Override
            public void onSuccess(InitPaymentResponse initPaymentResponse) {
                EventPublisher.getInstance().setRetryPaymentEvent(null, initPaymentResponse);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setRetryPaymentEvent(errorObject, null);
            }
        });
    }


    /**
     * The reply is typed as Object. Subscribers get whatever Gson produced for the body, with no
     * model class applied.
     */
    public void callPaymentModeApi(PaymentModeRequest paymentSetModeRequest) {

        RequestBuilder requestBuilder =
                ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.callPaymentModeApi(PreferenceKeeper.getCustomerID(), PreferenceKeeper.getAccessToken(), paymentSetModeRequest).enqueue(new NBResponseListener<Object>() {
            @Override
            public void onSuccess(final Object initPaymentResponse) {
                EventPublisher.getInstance().setPaymentModeEvent(null, initPaymentResponse);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setPaymentModeEvent(errorObject, null);
            }
        });
    }


    /**
     * Reuses the PaymentModeRequest type from callPaymentModeApi but calls the cancel endpoint.
     * The untyped reply goes to the cancel-payment event.
     */
    public void callPaymentCancelApi(PaymentModeRequest paymentSetModeRequest) {

        RequestBuilder requestBuilder =
                ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.callCancelPaymentApi(PreferenceKeeper.getCustomerID(), PreferenceKeeper.getAccessToken(), paymentSetModeRequest).enqueue(new NBResponseListener<Object>() {
            @Override
            public void onSuccess(final Object initPaymentResponse) {
                EventPublisher.getInstance().setCancelPaymentEvent(null, initPaymentResponse);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setCancelPaymentEvent(errorObject, null);
            }
        });
    }



    /**
     * Posts the promo request to the payment-offers endpoint, tagged with eventTag, and publishes
     * the offers list.
     */
    public void callPaymentOffersApi(String eventTag, PromoValidationRequest promoValidationRequest) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.callPaymentOffersApi(PreferenceKeeper.getCustomerID(), PreferenceKeeper.getAccessToken(), eventTag, promoValidationRequest).enqueue(new NBResponseListener<PaymentOffersResponse>() {
            @Override
            public void onSuccess(PaymentOffersResponse initPaymentResponse) {
                EventPublisher.getInstance().setPaymentOffersEvent(null, initPaymentResponse);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setPaymentOffersEvent(errorObject, null);
            }
        });
    }

    /**
     * Method to call Merchant List API and publish the Merchant List Response Event
     *
     * @param dealCode
     */
    public void callMerchantListApi(String dealCode, boolean responseOnlyFrequentFilters, HashMap<String, String> params, int source, String activityId, FilterBodyRequest filterBodyRequest, ArrayList<String> extraParams, ArrayList<FFCMember> clickCounter, Integer trackingRequestCode) {

        RequestBuilder requestBuilder;
        // Both branches request the service with the same arguments, so
        // responseOnlyFrequentFilters does not change which service is used.
        if (responseOnlyFrequentFilters) {
            requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        } else {
            requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        }
        // A null filter body is replaced by an empty FilterBodyRequest, so the call always has a
        // body to serialize.
        if (filterBodyRequest == null) {
            filterBodyRequest = new FilterBodyRequest();
        }
        // A null parameter map is replaced by an empty one, so the query map passed to Retrofit is
        // never null.
        if (params == null) {
            params = new HashMap<>();
        }

        FFCMember[] ffcMembers = clickCounter != null ? clickCounter.toArray(new FFCMember[0]) : null;

        // Gson turns the list into a JSON array, and URLEncoder escapes it for use in a URL. For
        // example, "[" becomes "%5B" and a space becomes "+". A null list is written by Gson as
        // the text null, which is then sent as it is.
        String encoded = URLEncoder.encode(new Gson().toJson(clickCounter));

        // extraParams goes through as a list here, unlike the storefront methods, which convert it
        // to an array.
        Call<MerchantListResponse> call = requestBuilder.getMerchantList(params, source, activityId, extraParams, encoded, filterBodyRequest, PreferenceKeeper.getAccessToken());
        call.enqueue(new NBResponseListener<MerchantListResponse>() {
            @Override
            public void onSuccess(MerchantListResponse merchantListResponse) {
                // Both callbacks pass trackingRequestCode back so a subscriber can tie the result
                // to the request that asked for it.
                EventPublisher.getInstance().setMerchantListEvent(null, merchantListResponse, trackingRequestCode);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setMerchantListEvent(errorObject, null, trackingRequestCode);
            }
        });
    }

    /**
     * Only locationMap, selectedRadius, activeCategoryId, userGeoHash and filterBody reach the
     * request. The reply is parsed as a MerchantListResponse but published on the filters event.
     */
    public void callFilterApi(final String dealCode, boolean fromLocalityMap, HashMap<String, String> locationMap, int selectedRadius, String activeCategoryId, ArrayList<String> userGeoHash, FilterBodyRequest filterBody) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        Call<MerchantListResponse> call = requestBuilder.getFilters(locationMap, selectedRadius, activeCategoryId, userGeoHash, filterBody);
        call.enqueue(new NBResponseListener<MerchantListResponse>() {
            @Override
            public void onSuccess(MerchantListResponse filterResponse) {
                EventPublisher.getInstance().setFiltersEvent(null, filterResponse);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setFiltersEvent(errorObject, null);
            }
        });
    }

    /**
     * Calls the user-info endpoint using an InitiatePaymentRequest as the body. The reply is
     * published as a UserInfoResponse on the user-info event.
     */
    public void callJsonInfoApi(InitiatePaymentRequest initiatePaymentRequest) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.callUserInfoApi(PreferenceKeeper.getCustomerID(), PreferenceKeeper.getAccessToken(), initiatePaymentRequest).enqueue(new NBResponseListener<UserInfoResponse>() {
            @Override
            public void onSuccess(final UserInfoResponse userInfoResponse) {
                EventPublisher.getInstance().setUserInfoEvent(null, userInfoResponse);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setUserInfoEvent(errorObject, null);
            }
        });
    }

    /**
     * Sends only the access token. The guest details come back on the travel guest detail event.
     */
    public void callTravelGuestDetailsApi() {
        RequestBuilder requestBuilder =
                ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        final Call<TravelGuestDetailResponse> requestCall =
                requestBuilder.callTravelGuestDetailsApi(PreferenceKeeper.getAccessToken());
        requestCall.enqueue(new NBResponseListener<TravelGuestDetailResponse>() {
            @Override
            public void onSuccess(TravelGuestDetailResponse travelGuestDetailResponse) {
                EventPublisher.getInstance().setTravelGuestDetailEvent(null, travelGuestDetailResponse);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setTravelGuestDetailEvent(errorObject, null);
            }
        });
    }

    /**
     * The request is final because its fields are read when the call is built.
     */
    public void callTravelFormSubmitApi(final TravelFormSubmitRequest travelFormSubmitRequest) {
        RequestBuilder requestBuilder =
                ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        // dealId is taken from the request and passed on its own, next to the full request object
        // sent as the body.
        final Call<TravelFormSubmitResponse> callable = requestBuilder.callTravelFormSubmitApi(PreferenceKeeper.getAccessToken(),
                travelFormSubmitRequest.dealId,
                travelFormSubmitRequest);

        callable.enqueue(new NBResponseListener<TravelFormSubmitResponse>() {
            @Override
            public void onSuccess(TravelFormSubmitResponse travelFormSubmitResponse) {
                EventPublisher.getInstance().setTravelFormSubmitEvent(null, travelFormSubmitResponse);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setTravelFormSubmitEvent(errorObject, null);
            }
        });
    }


    /**
     * Posts a demographics answer for the current user. If no customer ID is stored, it falls back
     * to the last known user ID.
     */
    public void callDemographicsAnswersApiCall(final DemographicsAnswer demographicsAnswer) {
        RequestBuilder requestBuilder =
                ClientGenerator.getInstance().createService(RequestBuilder.class, true);


        // Starts empty, and stays empty when neither ID is available, in which case the request is
        // sent with an empty ID.
        String customerID = "";
        // A non-empty customer ID takes priority. Otherwise the last known user ID is used if it
        // is not null. For example, a signed-out user who once signed in still sends their earlier
        // ID.
        if (AppUtil.isNotNullOrEmpty(PreferenceKeeper.getCustomerID()))
            customerID = PreferenceKeeper.getCustomerID();
        else if (PreferenceKeeper.getLastKnownUserId() != null)
            customerID = PreferenceKeeper.getLastKnownUserId();

        // The questionId from the answer is passed separately, alongside the answer object itself.
        final Call<DemographicsAnswerResponse> requestCall =
                requestBuilder.callDemographicsAnswersApiCall(customerID, demographicsAnswer, demographicsAnswer.questionId);

        requestCall.enqueue(new NBResponseListener<DemographicsAnswerResponse>() {
            @Override
            public void onSuccess(final DemographicsAnswerResponse demographicsAnswerResponse) {
                EventPublisher.getInstance().setDemographicsAnswersEvent(null, demographicsAnswerResponse);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setDemographicsAnswersEvent(errorObject, null);
            }
        });
    }

    /**
     * Loads merchant detail. latitude and longitude are Long values, so any fractional part is
     * lost before they reach this method.
     */
    public void callMerchantDetailsApi(final String dealCode, final String dealSetCode, String renderUI, String fsn, Long latitude, Long longitude, HashMap<String, String> utmParams) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        // A pending merchant-detail request is cancelled, so opening another deal drops the reply
        // for the previous one.
        if (merchantDetailCall != null) {
            merchantDetailCall.cancel();
        }
        // The utmParams map and the current token are passed along with the deal codes.
        merchantDetailCall = requestBuilder.getMerchantDetail(dealCode, dealSetCode, renderUI, fsn, latitude, longitude, utmParams, PreferenceKeeper.getAccessToken());
        merchantDetailCall.enqueue(new NBResponseListener<MerchantDetail>() {
            @Override
            public void onSuccess(MerchantDetail merchantDetail) {
                EventPublisher.getInstance().setMerchantDetailEvent(null, merchantDetail);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setMerchantDetailEvent(errorObject, null);
            }
        });
    }

    /**
     * Fetches the merchant's call details for a deal and merchant, then publishes them on the
     * merchant-call-detail event.
     */
    public void merchantCallDetailApi(String dealCode, String dealSetCode, String merchantId) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        Call<MerchantCall> merchantCallDetailApi = requestBuilder.getMerchantCallDetail(dealCode, dealSetCode, merchantId, PreferenceKeeper.getAccessToken());
        merchantCallDetailApi.enqueue(new NBResponseListener<MerchantCall>() {
            @Override
            public void onSuccess(MerchantCall merchantCallDetailResponse) {
                EventPublisher.getInstance().setMerchantCallDetailEvent(null, merchantCallDetailResponse);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setMerchantCallDetailEvent(errorObject, null);
            }
        });
    }

    /**
     * Sends callType along with the deal and merchant IDs. The reply is parsed as a Description.
     */
    public void merchantCallEventApi(String dealCode, String dealSetCode, String merchantId, String callType) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.merchantCallEventApi(dealCode, dealSetCode, merchantId, callType, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<Description>() {
            @Override
            public void onSuccess(Description description) {
                EventPublisher.getInstance().setMerchantCallEvent(null, description);

            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setMerchantCallEvent(errorObject, null);
            }
        });
    }

    /**
     * Sends no access token; only the deal and merchant identifiers go out.
     */
    public void callTAReviewApi(String dealCode, String dealSetCode, String merchantId) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.callTAReviewApi(dealCode, dealSetCode, merchantId).enqueue(new NBResponseListener<TAReviewResponse>() {
            @Override
            public void onSuccess(TAReviewResponse taReviewResponse) {
                EventPublisher.getInstance().setTAResponseEvent(null, taReviewResponse);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setTAResponseEvent(errorObject, null);
            }
        });

    }

    /**
     * Sends the stored customer ID with the deal code and city. The reply is parsed as a
     * Description and published on the offer-request event.
     */
    public void callRequestOfferApi(String dealCode, String cityId) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.requestOffer(PreferenceKeeper.getCustomerID(), dealCode, cityId, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<Description>() {


            @Override
            public void onSuccess(Description description) {
                EventPublisher.getInstance().setOfferRequestEvent(null, description);

            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setOfferRequestEvent(errorObject, null);

            }
        });
    }


    /**
     * The card to remove is described by removeCardRequest. The customer ID and token come from
     * PreferenceKeeper.
     */
    public void callRemoveSavedCard(RemoveCardRequest removeCardRequest) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.removeSavedCard(PreferenceKeeper.getCustomerID(), removeCardRequest, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<RemoveCardResponse>() {

            @Override
            public void onSuccess(final RemoveCardResponse removeCardResponse) {
                EventPublisher.getInstance().setRemoveCardEvent(null, removeCardResponse);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setRemoveCardEvent(errorObject, null);
            }
        });
    }


    /**
     * Posts netBankingRequest and publishes the bank list returned.
     */
    public void callBankingListApi(NetBankingRequest netBankingRequest) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getBankList(PreferenceKeeper.getCustomerID(), netBankingRequest, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<NetBankingResponse>() {
            @Override
            public void onSuccess(final NetBankingResponse netBankingResponse) {
                EventPublisher.getInstance().setBankListEvent(null, netBankingResponse);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setBankListEvent(errorObject, null);
            }
        });
    }


    /**
     * Only one recommendations request is kept in flight at a time, through recommendationCall.
     */
    public void callRecommendationsApi(String dealCode, String dealSetCode, String cityId, String pageId, Long latitude, Long longitude, String currentLocId) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        // Cancelling the older call stops a slow reply for the previous deal from reaching
        // subscribers after the current one.
        if (recommendationCall != null) {
            recommendationCall.cancel();
        }
        recommendationCall = requestBuilder.getRecommendations(dealCode, dealSetCode, cityId, pageId, latitude, longitude, currentLocId);
        recommendationCall.enqueue(new NBResponseListener<RecommendationModel>() {

            @Override
            public void onSuccess(RecommendationModel recommendationModel) {
                EventPublisher.getInstance().setRecommendationEvent(null, recommendationModel);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setRecommendationEvent(errorObject, null);
            }
        });

    }


    /**
     * Submits a merchant rating and publishes the server's reply on the submit-rating event.
     */
    public void callSubmitMerchantRatingApiResponse(MerchantRatingRequest merchantRatingRequest) {

        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.callSubmitMerchantRatingApi(merchantRatingRequest, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<PostMerchantRatingResponse>() {

            @Override
            public void onSuccess(PostMerchantRatingResponse postMerchantRatingResponse) {
                EventPublisher.getInstance().setSubmitRatingEvent(null, postMerchantRatingResponse);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setSubmitRatingEvent(errorObject, null);
            }
        });
    }

    /**
     * Sends an empty JsonObject as the body, with firebaseId and advId. No access token is sent.
     */
    public void callSignOutApi(String firebaseId, String advId) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.callSignOutApi(firebaseId, new JsonObject(), advId).enqueue(new NBResponseListener<SuccessModel>() {


            @Override
            public void onSuccess(SuccessModel successModel) {
                EventPublisher.getInstance().setSignOutEvent(null, successModel);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setSignOutEvent(errorObject, null);
            }
        });
    }


    /**
     * Fetches the ticketing calendar dates for a deal and deal set.
     */
    public void callCalendarDatesApi(final String dealCode, final String dealSetCode) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getCalendarDates(dealCode, dealSetCode).enqueue(new NBResponseListener<TicketingCalendarEvent>() {

            @Override
            public void onSuccess(TicketingCalendarEvent ticketingCalendarEvent) {
                EventPublisher.getInstance().setCalendarDates(null, ticketingCalendarEvent);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setCalendarDates(errorObject, null);
            }
        });
    }


    /**
     * One of two overloads that both publish on setCalendarOptionsEvent. Subscribers therefore
     * cannot tell from the event which overload made the request.
     */
    public void callCalendarOptionsApi(final String dealCode, final String dealSetCode, long millis) {

        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getCalendarOptions(dealCode, dealSetCode, millis).enqueue(new NBResponseListener<MerchantDetail>() {

            @Override
            public void onSuccess(MerchantDetail merchantDetail) {
                EventPublisher.getInstance().setCalendarOptionsEvent(null, merchantDetail);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setCalendarOptionsEvent(errorObject, null);
            }
        });
    }


    /**
     * The dates come from dealCode, checkInDate, checkOutdate, durationId and dealSelected.
     */
    public void callTravelCalendarDatesApi(String dealCode, String dealSetCode, String activityId, Long checkInDate, Long checkOutdate, String durationId, String dealSelected) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getTravelCalendarDates(dealCode, checkInDate, checkOutdate, durationId, dealSelected).enqueue(new NBResponseListener<TravelCalendarEvent>() {

            @Override
            public void onSuccess(TravelCalendarEvent travelCalendarEvent) {
                EventPublisher.getInstance().setTravelCalendarDates(null, travelCalendarEvent);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setTravelCalendarDates(errorObject, null);
            }
        });
    }




    /**
     * A second calendar-options overload, using check-in and check-out dates. It calls a different
     * getCalendarOptions signature from the millis version above.
     */
    public void callCalendarOptionsApi(String dealCode, String dealSetCode, String activityId, Long checkInDate, Long checkOutdate, String durationId, String dealSelected) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getCalendarOptions(dealCode, checkInDate, checkOutdate, durationId, dealSelected).enqueue(new NBResponseListener<MerchantDetail>() {
            @Override
            public void onSuccess(MerchantDetail merchantDetail) {
                EventPublisher.getInstance().setCalendarOptionsEvent(null, merchantDetail);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setCalendarOptionsEvent(errorObject, null);
            }
        });
    }


    /**
     * days and eventTag are passed straight to the voting endpoint. The reply is parsed as a
     * VotingModel.
     */
    public void callVotingApi(final String eventTag, Long days) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.callVotingAPI(eventTag, days).enqueue(new NBResponseListener<VotingModel>() {
            @Override
            public void onSuccess(VotingModel votingModel) {
                EventPublisher.getInstance().setVotingEvent(null, votingModel);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setVotingEvent(errorObject, null);
            }
        });
    }


    /**
     * Fetches the result of one voting category, identified by votingCategoryId.
     */
    public void callVotingCategoryApi(final String eventTag, Long votingCategoryId) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getVotingCategoryResult(eventTag, votingCategoryId).enqueue(new NBResponseListener<VotingCategory>() {
            @Override
            public void onSuccess(VotingCategory votingCategory) {
                EventPublisher.getInstance().setVotingCategoryEvent(null, votingCategory);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setVotingCategoryEvent(errorObject, null);
            }
        });
    }
    /**
     * Sends the vote with the current access token.
     */
    public void callCastVoteAPI(final String eventTag, CastVoteRequest castVoteRequest) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.castVoteAPI(eventTag, PreferenceKeeper.getAccessToken(), castVoteRequest).enqueue(new NBResponseListener<CastVoteResponse>() {
            @Override
            public void onSuccess(CastVoteResponse castVoteRequest) {
                EventPublisher.getInstance().setCastVoteEvent(null, castVoteRequest);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setCastVoteEvent(errorObject, null);
            }
        });
    }


    /**
     * Fetches the reservation slots for a deal and employee, adding the extra parameters and the
     * current token.
     */
    public void callReservationSlotsApi(String dealCode, String employeeId, HashMap<String, String> params) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getReservationSlots(dealCode, employeeId, params, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<ReservationSlots>() {

            @Override
            public void onSuccess(ReservationSlots reservationSlots) {
                EventPublisher.getInstance().setReservationSlotsEvent(null, reservationSlots);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setReservationSlotsEvent(errorObject, null);
            }
        });
    }

    /**
     * Fetches the social section for a merchant and publishes it on the FB connect event.
     */
    public void callFBConnectApi(final String merchantId, String categoryId, String dealId, String fbId) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        // The request arguments are merchantId, categoryId, fbId, dealId, then the token.
        requestBuilder.getFBConnectSection(merchantId, categoryId, fbId, dealId, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<FBSection>() {
            @Override
            public void onSuccess(FBSection merchantFBResponse) {
                EventPublisher.getInstance().setFBConnectEvent(null, merchantFBResponse);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setFBConnectEvent(errorObject, null);
            }
        });
    }


    /**
     * Requests map pins for two bounding boxes. The near box is given by the first four
     * coordinates and the far box by the four ending in _far.
     */
    public void callMapsApi(HashMap<String, String> locationMap, String eventTag, FilterBodyRequest filterBody, ArrayList<String> geoHashList, boolean isCityAPI, double min_lat, double min_long, double max_lat, double max_long, double min_lat_far, double min_long_far, double max_lat_far, double max_long_far) {

        RequestBuilder requestBuilder;
        // Both branches produce the same service. isCityAPI only changes the flag sent with the
        // request.
        if (isCityAPI) {
            requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        } else {
            requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        }
        // A null filter body or location map is replaced with an empty one, matching
        // callMerchantListApi, so Retrofit always gets non-null values.
        if (filterBody == null) {
            filterBody = new FilterBodyRequest();
        }
        if (locationMap == null) {
            locationMap = new HashMap<>();
        }

        // Map movements can fire this method repeatedly. Cancelling the earlier pin call keeps
        // only the newest viewport's request pending.
        if (mapPinsCall != null) {
            mapPinsCall.cancel();
        }

        // isCityAPI is sent as an integer: true becomes 1 and false becomes 0. The coordinates are
        // passed in the order min_lat, min_long, max_lat, max_long, followed by the far set in the
        // same order.
        mapPinsCall = requestBuilder.getMapPins(locationMap, eventTag, geoHashList, filterBody, isCityAPI ? 1 : 0, min_lat, min_long, max_lat, max_long, min_lat_far, min_long_far, max_lat_far, max_long_far, PreferenceKeeper.getAccessToken());
        mapPinsCall.enqueue(new NBResponseListener<MerchantListResponse>() {
            @Override
            public void onSuccess(MerchantListResponse merchantListResponse) {
                EventPublisher.getInstance().setMapPinsEvent(null, merchantListResponse);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setMapPinsEvent(errorObject, null);
            }
        });
    }


    /**
     * Creates a booking from the request object and publishes a BookingCreationResponse.
     */
    public void callBookingCreationApi(final BookingCreationRequest bookingRequestParamsObject) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.bookingCreation(PreferenceKeeper.getCustomerID(), bookingRequestParamsObject,
                PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<BookingCreationResponse>() {
            @Override
            public void onSuccess(BookingCreationResponse bookingCreationResponse) {
                EventPublisher.getInstance().setBookingCreationEvent(null, bookingCreationResponse);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setBookingCreationEvent(errorObject, null);
            }
        });
    }

    /**
     * Only one booking summary request is kept in flight at a time, through bookingSummaryCall.
     */
    public void callBookingSummaryApi(String dealId, String bookingCode, String tag) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        // Cancelling the older call stops a late reply for an earlier booking from overwriting the
        // current summary.
        if (bookingSummaryCall != null) {
            bookingSummaryCall.cancel();
        }
        bookingSummaryCall = requestBuilder.getBookingSummary(PreferenceKeeper.getCustomerID(), dealId, bookingCode, tag, PreferenceKeeper.getAccessToken());
        bookingSummaryCall.enqueue(new NBResponseListener<BookingStatusModel>() {
            @Override
            public void onSuccess(BookingStatusModel bookingStatusModel) {
                EventPublisher.getInstance().setBookingSummaryEvent(null, bookingStatusModel);

            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setBookingSummaryEvent(errorObject, null);
            }
        });
    }

    /**
     * Method to get Post Pay Details
     */
    public void callEnterPostPaidDetailsApi(String orderId, String productListName, HashMap<String, String> payloadMap) {

        RequestBuilder requestBuilder =
                ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        // Post-pay details send the caller's payload map along with the order id and product list name.
        final Call<InitiateBillPayResponse> billPayResponseCall =
                requestBuilder.getPostPayDetails(PreferenceKeeper.getCustomerID(), orderId, productListName, payloadMap, PreferenceKeeper.getAccessToken());
        billPayResponseCall.enqueue(new NBResponseListener<InitiateBillPayResponse>() {
            @Override
            public void onSuccess(InitiateBillPayResponse initPaymentResponse) {
                EventPublisher.getInstance().setPostPayDetailsEvent(null, initPaymentResponse);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setPostPayDetailsEvent(errorObject, null);
            }
        });
    }

    /**
     * This method returns voucher details to be displayed on Voucher screens.
     *
     * @param dealId
     * @param dealSetCode
     */
    public void callVoucherDetailAPI(String dealId, String dealSetCode, HashMap<String, String> payloadMap) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.callVoucherApi(PreferenceKeeper.getCustomerID(), dealId, dealSetCode, payloadMap,
                PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<VoucherResponse>() {
            @Override
            public void onSuccess(final VoucherResponse voucherResponse) {
                EventPublisher.getInstance().setVoucherEvent(null, voucherResponse);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setVoucherEvent(errorObject, null);
            }
        });
    }

    /**
     * Starts checkout for an existing order and publishes an InitiateCheckoutResponse.
     */
    public void callInitiateCheckoutApi(Long orderId, InitiateCheckoutRequest initiateCheckoutRequest) {

        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        // orderId is a Long here, unlike most ids in this class, which are Strings.
        requestBuilder.initiateCheckout(PreferenceKeeper.getCustomerID(), orderId, initiateCheckoutRequest,
                PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<InitiateCheckoutResponse>() {
            @Override
            public void onSuccess(final InitiateCheckoutResponse initiateCheckoutResponse) {
                EventPublisher.getInstance().setInitiateCheckoutEvent(null, initiateCheckoutResponse);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setInitiateCheckoutEvent(errorObject, null);
            }
        });
    }

    /**
     * The books map is sent as given with the customer ID and token. The reply is parsed as a
     * BookingCancelModel.
     */
    public void callBookingCancellationReasonsApi(HashMap<String, Object> books) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getBookingCancellationReasons(PreferenceKeeper.getCustomerID(),
                books, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<BookingCancelModel>
                () {
            @Override
            public void onSuccess(BookingCancelModel bookingCancelModel) {
                EventPublisher.getInstance().setBookingCancellationReasonsEvent(null, bookingCancelModel);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setBookingCancellationReasonsEvent(errorObject, null);

            }
        });
    }

    /**
     * Publishes through the same booking-cancellation-reasons event as
     * callBookingCancellationReasonsApi. Subscribers therefore receive voucher and booking reasons
     * on one channel.
     */
    public void callVoucherCancellationReasonsApi(HashMap<String, Object> books) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getVoucherCancellationReasons(PreferenceKeeper.getCustomerID(),
                books, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<BookingCancelModel>
                () {
            @Override
            public void onSuccess(BookingCancelModel bookingCancelModel) {
                EventPublisher.getInstance().setBookingCancellationReasonsEvent(null, bookingCancelModel);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setBookingCancellationReasonsEvent(errorObject, null);

            }
        });
    }

    /**
     * legacyParams goes out alongside the cancel request and billdeskId. The outcome is published
     * on the booking-cancel event.
     */
    public void callBookingCancelApi(String billdeskId, final CancelBookingRequest cancelBookingRequest, HashMap<String, Object> legacyParams) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.cancelBookingAPI(PreferenceKeeper.getCustomerID(), billdeskId,
                cancelBookingRequest, PreferenceKeeper.getAccessToken(), legacyParams).enqueue(new NBResponseListener<SuccessModel>
                () {
            @Override
            public void onSuccess(SuccessModel successModel) {
                EventPublisher.getInstance().setBookingCancelEvent(null, successModel);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setBookingCancelEvent(errorObject, null);

            }
        });
    }

    /**
     * Publishes on the same booking-cancel event as callBookingCancelApi, so a voucher cancel and
     * a booking cancel look alike to subscribers.
     */
    public void callVoucherCancelApi(String billdeskId,
                                     final CancelVoucherRequest cancelVoucherRequest) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.cancelVoucherAPI(PreferenceKeeper.getCustomerID(), billdeskId,
                cancelVoucherRequest, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<SuccessModel>
                () {
            @Override
            public void onSuccess(SuccessModel successModel) {
                EventPublisher.getInstance().setBookingCancelEvent(null, successModel);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setBookingCancelEvent(errorObject, null);

            }
        });
    }

    /**
     * Uses the CancelBookingRequest type for feedback on an expired booking. The reply goes to its
     * own expired-feedback event.
     */
    public void callBookingExpiredFeedbackApi(String billdeskId,
                                              final CancelBookingRequest cancelBookingRequest) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.expiredBookingFeedbackAPI(PreferenceKeeper.getCustomerID(), billdeskId,
                cancelBookingRequest, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<SuccessModel>() {

            @Override
            public void onSuccess(SuccessModel respone) {
                EventPublisher.getInstance().setBookingExpiredFeedbackEvent(null, respone);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setBookingExpiredFeedbackEvent(errorObject, null);
            }
        });
    }

    /**
     * Validates a booking against the extra params and publishes a BookingValidateResponse.
     */
    public void callBookingValidationApi(final BookingValidationRequest validationRequest, HashMap<String, String> params) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.validateBookingAPI(PreferenceKeeper.getCustomerID(), validationRequest,
                params, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<BookingValidateResponse>
                () {
            @Override
            public void onSuccess(final BookingValidateResponse response) {
                EventPublisher.getInstance().setBookingValidationEvent(null, response);

            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setBookingValidationEvent(errorObject, null);
            }
        });
    }

    /**
     * Uses the same request and response types as callBookingCreationApi but calls the update
     * endpoint. The result goes to the booking-update event.
     */
    public void callBookingUpdationApi(final BookingCreationRequest bookingUpdationRequest) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.bookingUpdation(PreferenceKeeper.getCustomerID(), bookingUpdationRequest,
                PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<BookingCreationResponse>() {
            @Override
            public void onSuccess(BookingCreationResponse response) {
                EventPublisher.getInstance().setBookingUpdationEvent(null, response);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setBookingUpdationEvent(errorObject, null);
            }
        });
    }


    /**
     * Asks the server to create chat credentials for the stored customer.
     */
    public void callXmppAccountCreation() {
        final RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.jabberAccountCreation(PreferenceKeeper.getCustomerID(), PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<XMPPCredentialsModel>() {
            // On failure only the base listener's onError runs, so no event is published and
            // subscribers waiting for credentials hear nothing.
            @Override
            public void onError(ErrorObject errorObject) {
                super.onError(errorObject);

            }

            @Override
            public void onSuccess(XMPPCredentialsModel xmppCredentialsModel) {
                // The base listener's handler runs first, and then the credentials are published.
                super.onSuccess(xmppCredentialsModel);
                EventPublisher.getInstance().setJabberCredential(null, xmppCredentialsModel);
            }
        });
    }


    /**
     * Posts the order summary body with the deal, type, supplied price and params. The result is
     * published on the order-summary event.
     */
    public void getOrderSummaryApi(String dealId, String dealSetCode, String type, String suppliedPrice, HashMap<String, String> params, OrderSummaryRequestBody orderSummaryRequestBody) {
        RequestBuilder requestBuilder =
                ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getOrderSummary(PreferenceKeeper.getCustomerID(), orderSummaryRequestBody, dealId, dealSetCode, type, suppliedPrice, params, PreferenceKeeper.getAccessToken()).
                enqueue(new NBResponseListener<OrderSummaryResponse>() {
                    @Override
                    public void onSuccess(OrderSummaryResponse orderSummaryResponse) {
                        EventPublisher.getInstance().setOrderSummaryDataEvent(null, orderSummaryResponse);
                    }

                    @Override
                    public void onError(ErrorObject errorObject) {
                        EventPublisher.getInstance().setOrderSummaryDataEvent(errorObject, null);
                    }
                });
    }


    /**
     * Requests a wallet OTP and publishes the result on setGenerateOTPEvent.
     */
    public void generateOTPApi(GenerateOTPRequest generateOTPRequest) {
        RequestBuilder requestBuilder =
                ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.generateOTP(PreferenceKeeper.getCustomerID(), generateOTPRequest, PreferenceKeeper.getAccessToken())
                .enqueue(new NBResponseListener<GenerateWalletOTPResponse>() {
                    @Override
                    public void onSuccess(final GenerateWalletOTPResponse generateWalletOTPResponse) {
                        EventPublisher.getInstance().setGenerateOTPEvent(null, generateWalletOTPResponse);
                    }

                    @Override
                    public void onError(ErrorObject errorObject) {
                        EventPublisher.getInstance().setGenerateOTPEvent(errorObject, null);
                    }
                });
    }


    /**
     * Uses the last known user ID rather than the customer ID, so the device token can be updated
     * without a signed-in session. No access token is sent.
     */
    public void callDeviceTokenUpdateApi(String fcmId, Boolean optUp, String extraInfo, final Boolean smsOpt) {
        RequestBuilder requestBuilder =
                ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        // Build.MANUFACTURER adds the device maker's name as reported by Android. The opt-in flags
        // and extraInfo are passed through unchanged.
        requestBuilder.updateDeviceToken(PreferenceKeeper.getLastKnownUserId(), fcmId, Build.MANUFACTURER, optUp, extraInfo, smsOpt).enqueue(new NBResponseListener<Object>() {
            @Override
            public void onSuccess(final Object o) {
                EventPublisher.getInstance().setDeviceTokenUpdateEvent(null, o);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setDeviceTokenUpdateEvent(errorObject, null);
            }
        });
    }


    /**
     * Resends a wallet OTP. The result goes to setWalletResendOTPEvent, which is separate from the
     * login flow's resend event.
     */
    public void resendOTPApi(GenerateOTPRequest generateOTPRequest) {
        RequestBuilder requestBuilder =
                ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.resendOTP(PreferenceKeeper.getCustomerID(), generateOTPRequest, PreferenceKeeper.getAccessToken())
                .enqueue(new NBResponseListener<GenerateWalletOTPResponse>() {
                    @Override
                    public void onSuccess(final GenerateWalletOTPResponse generateWalletOTPResponse) {
                        EventPublisher.getInstance().setWalletResendOTPEvent(null, generateWalletOTPResponse);
                    }

                    @Override
                    public void onError(ErrorObject errorObject) {
                        EventPublisher.getInstance().setWalletResendOTPEvent(errorObject, null);
                    }
                });
    }


    /**
     * Fetches the credit summary with the given params.
     */
    public void callCreditSummary(HashMap<String,String> params) {
        RequestBuilder requestBuilder =
                ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getMyCreditSummary(PreferenceKeeper.getCustomerID(),  PreferenceKeeper.getAccessToken(),params).enqueue(new NBResponseListener<MyCreditsModel>() {


            @Override
            public void onError(ErrorObject errorObject) {
                // Each callback runs the base listener's handler before publishing. The same order
                // is used in the other credit methods below.
                super.onError(errorObject);
                EventPublisher.getInstance().setMyCreditsResultEvent(errorObject,null);
            }

            @Override
            public void onSuccess(MyCreditsModel myCreditsModel) {
                super.onSuccess(myCreditsModel);
                EventPublisher.getInstance().setMyCreditsResultEvent(null,myCreditsModel);

            }
        });
    }


    /**
     * Verifies the wallet OTP and pays in one call. The result goes to a different event from
     * verifyOTP.
     */
    public void verifyOTPAndPay(VerifyOTPRequest verifyOTPRequest) {
        RequestBuilder requestBuilder =
                ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.verifyOTPAndPay(PreferenceKeeper.getCustomerID(), verifyOTPRequest, PreferenceKeeper.getAccessToken())
                .enqueue(new NBResponseListener<VerifyOTPAndPayResponse>() {
                    @Override
                    public void onSuccess(final VerifyOTPAndPayResponse verifyOTPAndPayResponse) {
                        EventPublisher.getInstance().setWalletVerifyAndPayEvent(null, verifyOTPAndPayResponse);
                    }

                    @Override
                    public void onError(ErrorObject errorObject) {
                        EventPublisher.getInstance().setWalletVerifyAndPayEvent(errorObject, null);
                    }
                });
    }


    /**
     * Only verifies the wallet OTP, without paying. The result goes to setWalletVerifyEvent.
     */
    public void verifyOTP(VerifyOTPRequest verifyOTPRequest) {
        RequestBuilder requestBuilder =
                ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.verifyOTP(PreferenceKeeper.getCustomerID(), verifyOTPRequest, PreferenceKeeper.getAccessToken())
                .enqueue(new NBResponseListener<WalletVerifyOTPResponse>() {
                    @Override
                    public void onSuccess(final WalletVerifyOTPResponse walletVerifyOTPResponse) {
                        EventPublisher.getInstance().setWalletVerifyEvent(null, walletVerifyOTPResponse);
                    }

                    @Override
                    public void onError(ErrorObject errorObject) {
                        EventPublisher.getInstance().setWalletVerifyEvent(errorObject, null);
                    }
                });
    }


    /**
     * Fetches credit validity for the stored customer. Each callback runs the base handler and
     * then publishes the result on the validate event.
     */
    public void callValidateApi() {
        RequestBuilder requestBuilder =
                ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getCreditValidity(PreferenceKeeper.getCustomerID(), PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<CreditValidityModel>() {
            @Override
            public void onError(ErrorObject errorObject) {
                super.onError(errorObject);
                EventPublisher.getInstance().setMyCreditsValidateResultEvent(errorObject,null);

            }

            @Override
            public void onSuccess(CreditValidityModel creditValidityModel) {
                super.onSuccess(creditValidityModel);
                EventPublisher.getInstance().setMyCreditsValidateResultEvent(null,creditValidityModel);
            }

        });
    }


    /**
     * Fetches additional sections for the given params and publishes the result to
     * setAdditionalSectionResults.
     */
    public void callAdditionSections(HashMap<String,String> params) {
        RequestBuilder requestBuilder =
                ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getAdditionSections(params, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<AdditionalSectionResult>() {
            @Override
            public void onError(ErrorObject errorObject) {
                super.onError(errorObject);
                EventPublisher.getInstance().setAdditionalSectionResults(errorObject,null);
            }

            @Override
            public void onSuccess(AdditionalSectionResult additionalSectionResult) {
                super.onSuccess(additionalSectionResult);
                EventPublisher.getInstance().setAdditionalSectionResults(null,additionalSectionResult);

            }
        });
    }



    /**
     * The request is read inside onError, so it must stay effectively final for the anonymous
     * listener.
     */
    public void fetchWalletBalance(WalletBalanceRequest walletBalanceRequest) {
        RequestBuilder requestBuilder =
                ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.fetchWalletBalance(PreferenceKeeper.getCustomerID(), walletBalanceRequest, PreferenceKeeper.getAccessToken())
                .enqueue(new NBResponseListener<WalletBalanceResponse>() {
                    @Override
                    public void onSuccess(final WalletBalanceResponse walletBalanceResponse) {
                        EventPublisher.getInstance().setWalletBalance(null, walletBalanceResponse);
                    }

                    @Override
                    public void onError(ErrorObject errorObject) {
                        // The wallet type is copied into the error's status field so a subscriber
                        // can tell which wallet's balance failed. A success is not tagged this
                        // way.
                        if (errorObject != null) {
                            errorObject.status = walletBalanceRequest.walletType;
                        }
                        EventPublisher.getInstance().setWalletBalance(errorObject, null);
                    }
                });
    }

    /**
     * params is a single string here. The result is published on the same credit-usage-history
     * event as callCreditUserHistory.
     */
    public void callCreditUsageHistory(String params) {
        RequestBuilder requestBuilder =
                ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getCreditUsageHistory(PreferenceKeeper.getCustomerID(), params, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<CreditHistoryResponse>() {
            @Override
            public void onError(ErrorObject errorObject) {
                super.onError(errorObject);
                EventPublisher.getInstance().setCreditUsageHistory(errorObject,null);

            }

            @Override
            public void onSuccess(CreditHistoryResponse creditHistoryResponse) {
                super.onSuccess(creditHistoryResponse);
                EventPublisher.getInstance().setCreditUsageHistory(null,creditHistoryResponse);
            }
        });
    }

    /**
     * Fetches paged credit history. pageNumber, pageSize, expired, sorted and endId control the
     * page and its filtering.
     */
    public void callCreditUserHistory(HashMap<String, String> params, int pageNumber, String pageSize, boolean expired, boolean sorted, String endId) {

        RequestBuilder requestBuilder =
                ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getUserCreditHistory(PreferenceKeeper.getCustomerID(),params,pageNumber,
                pageSize,expired,sorted,endId,PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<CreditHistoryResponse>() {
            @Override
            public void onError(ErrorObject errorObject) {
                super.onError(errorObject);
                // Shares setCreditUsageHistory with callCreditUsageHistory, so subscribers cannot
                // tell from the event which call produced a page.
                EventPublisher.getInstance().setCreditUsageHistory(errorObject,null);

            }

            @Override
            public void onSuccess(CreditHistoryResponse creditHistoryResponse) {
                super.onSuccess(creditHistoryResponse);
                EventPublisher.getInstance().setCreditUsageHistory(null,creditHistoryResponse);

            }
        });
    }


    /**
     * Withdraws from the wallet and publishes the server's PGResponse.
     */
    public void callWalletWithdrawBalance(WithdrawWalletRequest withdrawWalletRequest) {
        RequestBuilder requestBuilder =
                ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.walletWithdrawAPI(PreferenceKeeper.getCustomerID(), withdrawWalletRequest, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<PGResponse>() {
            @Override
            public void onSuccess(PGResponse walletBalanceResponse) {
                EventPublisher.getInstance().setWalletWithdrawEvent(null, walletBalanceResponse);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setWalletWithdrawEvent(errorObject, null);
            }
        });
    }

    /**
     * The reply to adding money is parsed as a WalletVerifyOTPResponse, the same type verifyOTP
     * uses.
     */
    public void callWalletAddMoneyAPI(final AddMoneyRequest addMoneyRequest) {
        RequestBuilder requestBuilder =
                ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.addMoneyAPI(PreferenceKeeper.getCustomerID(), addMoneyRequest, PreferenceKeeper.getAccessToken())
                .enqueue(new NBResponseListener<WalletVerifyOTPResponse>() {
                    @Override
                    public void onSuccess(WalletVerifyOTPResponse response) {
                        EventPublisher.getInstance().setWalletAddMoneyData(null, response);
                    }

                    @Override
                    public void onError(ErrorObject errorObject) {
                        EventPublisher.getInstance().setWalletAddMoneyData(errorObject, null);
                    }
                });
    }



    /**
     * Sends the notify request and publishes a NotifyApiResponse.
     */
    public void callNotifyMeAPI(NotifyRequest notifyRequest) {
        RequestBuilder requestBuilder =
                ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.notifyMeAPI(notifyRequest, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<NotifyApiResponse>() {
            @Override
            public void onSuccess(NotifyApiResponse response) {
                EventPublisher.getInstance().setNotifyMeApiResponse(null, response);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setNotifyMeApiResponse(errorObject, null);
            }
        });
    }



    /**
     * Fetches detail for a deal and deal set with the extra params, and publishes an MLPDetail.
     */
    public void mlpDetailApi(String dealCode, String dealSetCode, HashMap<String, String> params) {
        RequestBuilder requestBuilder =
                ClientGenerator.getInstance().createService(RequestBuilder.class, true);

        requestBuilder.mlpDetailAPI(dealCode, dealSetCode, params, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<MLPDetail>() {
            @Override
            public void onSuccess(MLPDetail mlpDetailResponse) {
                EventPublisher.getInstance().setMLPDetailEvent(null, mlpDetailResponse);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setMLPDetailEvent(errorObject, null);
            }
        });
    }



    /**
     * The fragment reference is kept by the listener until the call completes, and is then passed
     * with the result so the event reaches the fragment that asked.
     */
    public void callOfferPageAPI(String dealCode, String dealSetCode, HashMap<String, String> params, OpActivityFragment opActivityFragment) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getOfferPageResponse(dealCode, dealSetCode, params, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<OPResponse>() {
            @Override
            public void onSuccess(OPResponse opResponse) {
                EventPublisher.getInstance().setOfferPageResponseEvent(null, opResponse,opActivityFragment);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setOfferPageResponseEvent(errorObject, null,opActivityFragment);
            }
        });
    }


    /**
     * Calls the same getOfferPageResponse endpoint as callOfferPageAPI. Only the event differs,
     * which keeps calendar offerings apart from offer-page loads.
     */
    public void callCalendarOfferingAPI(String dealCode, String dealSetCode, HashMap<String, String> params,OpActivityFragment opActivityFragment) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getOfferPageResponse(dealCode, dealSetCode, params, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<OPResponse>() {
            @Override
            public void onSuccess(OPResponse opResponse) {
                EventPublisher.getInstance().setCalendarOfferingResponseEvent(null, opResponse,opActivityFragment);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setCalendarOfferingResponseEvent(errorObject, null,opActivityFragment);
            }
        });
    }


    /**
     * Fetches the purchases for one purchase group and publishes them as a MyPurchaseModel.
     */
    public void callPurchaseGroupAPI(String purchaseGroup) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getPurchaseGroup(purchaseGroup, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<MyPurchaseModel>() {
            @Override
            public void onSuccess(MyPurchaseModel opResponse) {
                EventPublisher.getInstance().setMyPurchaseGroupResponseEvent(null, opResponse);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisher.getInstance().setMyPurchaseGroupResponseEvent(errorObject, null);
            }
        });
    }




    /**
     * From here on, results go through EventPublisherKotlin.INSTANCE instead of EventPublisher.
     * This one uses a notification-specific send method.
     */
    public void callNotificationCenterAPI() {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getNotificationCenterData(PreferenceKeeper.getCustomerID(), PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<NotificationCenterResponse>() {
            @Override
            public void onSuccess(NotificationCenterResponse notificationCenterResponse) {
                EventPublisherKotlin.INSTANCE.sendNotificationResponseEvent(null, notificationCenterResponse);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisherKotlin.INSTANCE.sendNotificationResponseEvent(errorObject, null);
            }
        });
    }



    /**
     * Posts the email capture for a new user and publishes the SuccessModel through
     * EventPublisherKotlin.
     */
    public void callNewUserEmailCaptureAPI(CustomerParam customerParam) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.newUserEmailCaptureAPI(PreferenceKeeper.getCustomerID(), customerParam, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<SuccessModel>() {
            @Override
            public void onSuccess(SuccessModel successModel) {
                EventPublisherKotlin.INSTANCE.sendEmailCaptureResponseEvent(null, successModel);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisherKotlin.INSTANCE.sendEmailCaptureResponseEvent(errorObject, null);
            }
        });
    }


    /**
     * Uses the generic sendResponseEvent, tagged with EMAIL_CAPTURE_RESPONSE. Subscribers pick out
     * their replies by that ResponseTypes value.
     */
    public void callEmailCaptureAPI(String emailVerifyToken, CustomerParam customerParam) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.callEmailCaptureApi(PreferenceKeeper.getCustomerID(), emailVerifyToken, customerParam, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<SuccessModel>() {
            @Override
            public void onSuccess(SuccessModel successModel) {
                EventPublisherKotlin.INSTANCE.sendResponseEvent(null, successModel, ResponseTypes.EMAIL_CAPTURE_RESPONSE);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisherKotlin.INSTANCE.sendResponseEvent(errorObject, null, ResponseTypes.EMAIL_CAPTURE_RESPONSE);
            }
        });
    }




    /**
     * A new empty Object is passed as the body with the params. The result is published as movie
     * products.
     */
    public void callMovieProductListing(HashMap<String, String> params) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getPMovieProductList(params, new Object(), PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<MovieProductListResponse>() {
            @Override
            public void onSuccess(MovieProductListResponse response) {
                EventPublisherKotlin.INSTANCE.sendMovieProductResponseEvent(null, response);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisherKotlin.INSTANCE.sendMovieProductResponseEvent(errorObject, null);
            }
        });
    }


    /**
     * Posts the seat layout request and publishes the seat map it gets back.
     */
    public void callSeatLayoutAPI(SeatLayoutRequest seatLayoutRequest) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getSeatLayoutData(seatLayoutRequest, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<SeatLayoutResponse>() {
            @Override
            public void onSuccess(SeatLayoutResponse response) {
                EventPublisherKotlin.INSTANCE.sendSeatLayoutResponseEvent(null, response);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisherKotlin.INSTANCE.sendSeatLayoutResponseEvent(errorObject, null);
            }
        });
    }


    /**
     * This call takes the token before the customer ID, the reverse of most endpoints in this
     * class.
     */
    public void callSubmitSeatSelectionAPI(BlockSeatsRequestModel blockSeatRequestModel) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.submitSeatSelection(PreferenceKeeper.getAccessToken(), PreferenceKeeper.getCustomerID(), blockSeatRequestModel).enqueue(new NBResponseListener<BlockedSeatsResponseModel>() {
            @Override
            public void onSuccess(BlockedSeatsResponseModel response) {
                EventPublisherKotlin.INSTANCE.sendBlockedSeatsResponseEvent(null, response);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                 EventPublisherKotlin.INSTANCE.sendBlockedSeatsResponseEvent(errorObject, null);
            }
        });
    }


    /**
     * Releases the blocked seats. Both callbacks are empty, so neither success nor failure is
     * reported to anyone.
     */
    public void callReleaseSeatSelectionAPI(BlockSeatsRequestModel blockSeatRequestModel) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.releaseSeatSelection(PreferenceKeeper.getAccessToken(), PreferenceKeeper.getCustomerID(), blockSeatRequestModel).enqueue(new NBResponseListener<Object>() {
            @Override
            public void onSuccess(Object response) {
            }

            @Override
            public void onError(ErrorObject errorObject) {
            }
        });
    }



    /**
     * Fetches movie detail for a deal code and publishes it on the movie-detail event.
     */
    public void callMovieDetailAPI(String dealCode, HashMap<String, String> params) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getMovieDetailData(dealCode, params, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<MovieDetailModel>() {
            @Override
            public void onSuccess(MovieDetailModel response) {
                EventPublisherKotlin.INSTANCE.sendMovieDetailResponseEvent(null, response);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisherKotlin.INSTANCE.sendMovieDetailResponseEvent(errorObject, null);
            }
        });
    }


    /**
     * Publishes on the same movie-detail event as callMovieDetailAPI, so a subscriber handles both
     * the merchant and the plain movie detail the same way.
     */
    public void callMerchantMovieDetailAPI(String dealCode, HashMap<String, String> params) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getMerchantMovieDetailData(dealCode, params, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<MovieDetailModel>() {
            @Override
            public void onSuccess(MovieDetailModel response) {
                EventPublisherKotlin.INSTANCE.sendMovieDetailResponseEvent(null, response);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisherKotlin.INSTANCE.sendMovieDetailResponseEvent(errorObject, null);
            }
        });
    }


    /**
     * Fetches the detail for one voucher code. The success path publishes the reply as it is and
     * does not write anything to the cache here.
     */
    public void callMovieVoucherDetailAPI(String voucherCode) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.callMovieVoucherDetailApi(PreferenceKeeper.getCustomerID(), voucherCode,
                PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<MovieVoucherDetailResponse>() {
            @Override
            public void onSuccess(final MovieVoucherDetailResponse response) {
               EventPublisherKotlin.INSTANCE.sendMovieVoucherDetailResponseEvent(null, response);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                // fall back to a cached voucher detail, preferring the complete one
                MovieVoucherDetailResponse partCache = PreferenceKeeper.getMovieVoucherDetail(voucherCode+"voucher_detail_part_response");
                // Each cache key is the voucher code followed by a fixed suffix. For example, code
                // ABC reads "ABCvoucher_detail_complete_response".
                MovieVoucherDetailResponse completeCache = PreferenceKeeper.getMovieVoucherDetail(voucherCode+"voucher_detail_complete_response");
                // A cached entry is used only if it exists and has a voucher. A cached reply is
                // published with a null error, so subscribers treat it as a success.
                if (completeCache != null && completeCache.getVoucher() != null) {
                    EventPublisherKotlin.INSTANCE.sendMovieVoucherDetailResponseEvent(null, completeCache);
                } else if (partCache != null && partCache.getVoucher() != null)
                    EventPublisherKotlin.INSTANCE.sendMovieVoucherDetailResponseEvent(null, partCache);
                 else
                    EventPublisherKotlin.INSTANCE.sendMovieVoucherDetailResponseEvent(errorObject, null);
            }
        });
    }


    /**
     * Fetches the ticket confirmation for a deal and deal set and publishes the reply.
     */
    public void getTicketConfirmationResponse(String dealCode, String dealSetCode, HashMap<String, String> params) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getTicketConfirmationResponse(dealCode, dealSetCode, params, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<TicketConfirmationResponse>() {
            @Override
            public void onSuccess(TicketConfirmationResponse response) {
                EventPublisherKotlin.INSTANCE.sendTicketConfirmationResponseEvent(null, response);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisherKotlin.INSTANCE.sendTicketConfirmationResponseEvent(errorObject, null);
            }
        });
    }


    /**
     * Publishes through the generic sendResponseEvent, tagged PREPAID_THANK_YOU_RESPONSE, so
     * subscribers filter the reply by that type.
     */
    public void getPrepaidThankYouResponse(String dealCode, String dealSetCode, HashMap<String, String> params) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getPrepaidThankYouResponse(dealCode, dealSetCode, params, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<PrepaidThankYouResponse>() {
            @Override
            public void onSuccess(PrepaidThankYouResponse response) {
                EventPublisherKotlin.INSTANCE.sendResponseEvent(null, response, ResponseTypes.PREPAID_THANK_YOU_RESPONSE);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisherKotlin.INSTANCE.sendResponseEvent(errorObject, null, ResponseTypes.PREPAID_THANK_YOU_RESPONSE);
            }
        });
    }

    /**
     * Sends the scanned deal code with the params. The reply is tagged QR_SCAN_RESPONSE.
     */
    public void getQRScanResponse(String dealCode, HashMap<String, String> params) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getQRScanResponse(dealCode, params, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<QRScanResponse>() {
            @Override
            public void onSuccess(QRScanResponse response) {
                EventPublisherKotlin.INSTANCE.sendResponseEvent(null, response, ResponseTypes.QR_SCAN_RESPONSE);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisherKotlin.INSTANCE.sendResponseEvent(errorObject, null, ResponseTypes.QR_SCAN_RESPONSE);
            }
        });
    }


    /**
     * Searches the rewards listing by keyword. The reply is tagged REWARD_RESPONSE.
     */
    public void callRewardsListingAPI(String keyword){
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getRewardsListing(keyword,PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<RewardsListingModel>() {
            @Override
            public void onSuccess(RewardsListingModel rewardsListingModel) {
                EventPublisherKotlin.INSTANCE.sendResponseEvent(null, rewardsListingModel, ResponseTypes.REWARD_RESPONSE);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisherKotlin.INSTANCE.sendResponseEvent(errorObject, null, ResponseTypes.REWARD_RESPONSE);
            }
        });
    }


    /**
     * Shares NB_LOYALTY_RESPONSE with getNbLoyaltyHowToUseResponse, so subscribers receive both
     * replies on the same type.
     */
    public void getNbLoyaltyResponse(HashMap<String, String> params) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getNbLoyaltyInformationResponse(params, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<NbLoyaltyInformationResponse>() {
            @Override
            public void onSuccess(NbLoyaltyInformationResponse response) {
                EventPublisherKotlin.INSTANCE.sendResponseEvent(null, response, ResponseTypes.NB_LOYALTY_RESPONSE);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisherKotlin.INSTANCE.sendResponseEvent(errorObject, null, ResponseTypes.NB_LOYALTY_RESPONSE);
            }
        });
    }

    /**
     * Fetches how-to-use information for a deal code and tags it with the same loyalty response
     * type as getNbLoyaltyResponse.
     */
    public void getNbLoyaltyHowToUseResponse(String dealCode) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getNbLoyaltyHowToUseResponse(dealCode,PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<NbLoyaltyInformationResponse>() {
            @Override
            public void onSuccess(NbLoyaltyInformationResponse response) {
                EventPublisherKotlin.INSTANCE.sendResponseEvent(null, response, ResponseTypes.NB_LOYALTY_RESPONSE);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisherKotlin.INSTANCE.sendResponseEvent(errorObject, null, ResponseTypes.NB_LOYALTY_RESPONSE);
            }
        });
    }

    /**
     * Posts requestJson to fetch the reservation form for a category. The result is tagged
     * GET_RESERVATION_FORM.
     */
    public void getFormData(String catId,String catType,JsonObject requestJson,HashMap<String, String> params){
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getFormData(catId,catType,requestJson, params,PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<ReservationFormResponse>() {
            @Override
            public void onSuccess(ReservationFormResponse response) {
                EventPublisherKotlin.INSTANCE.sendResponseEvent(null, response, ResponseTypes.GET_RESERVATION_FORM);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisherKotlin.INSTANCE.sendResponseEvent(errorObject, null, ResponseTypes.GET_RESERVATION_FORM);
            }
        });
    }

    /**
     * Sends only the request object, with no access token, and tags the reply DEEPLINK_FINDER.
     */
    public void getDeeplinkFromUrl(DeeplinkFinderRequest deeplinkFinderRequest){
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getDeeplinkFromUrl(deeplinkFinderRequest).enqueue(new NBResponseListener<DeeplinkFinderResponse>() {
            @Override
            public void onSuccess(DeeplinkFinderResponse response) {
                EventPublisherKotlin.INSTANCE.sendResponseEvent(null, response, ResponseTypes.DEEPLINK_FINDER);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisherKotlin.INSTANCE.sendResponseEvent(errorObject, null, ResponseTypes.DEEPLINK_FINDER);
            }
        });
    }

    /**
     * Creates a reservation from requestJson for the given category. The reply is tagged
     * CREATE_RESERVATION_FORM.
     */
    public void createFormApi(String catId,String catType,JsonObject requestJson){
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.createReservation(catId,catType,requestJson,PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<CreateReservationResponse>() {
            @Override
            public void onSuccess(CreateReservationResponse response) {
                EventPublisherKotlin.INSTANCE.sendResponseEvent(null, response, ResponseTypes.CREATE_RESERVATION_FORM);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisherKotlin.INSTANCE.sendResponseEvent(errorObject, null, ResponseTypes.CREATE_RESERVATION_FORM);
            }
        });
    }

    /**
     * Modifies an existing reservation by ID. It is tagged CREATE_RESERVATION_FORM like
     * createFormApi, so a modify reply and a create reply reach the same subscribers.
     */
    public void modifyFormApi(String catId,String reservationId,String catType,JsonObject requestJson){
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.modifyReservation(catId,reservationId,catType,requestJson,PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<CreateReservationResponse>() {
            @Override
            public void onSuccess(CreateReservationResponse response) {
                EventPublisherKotlin.INSTANCE.sendResponseEvent(null, response, ResponseTypes.CREATE_RESERVATION_FORM);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                EventPublisherKotlin.INSTANCE.sendResponseEvent(errorObject, null, ResponseTypes.CREATE_RESERVATION_FORM);
            }
        });
    }


}

/*
 * Declares the app's HTTP API as a Retrofit service interface, where each method ties one
 * endpoint's verb and relative path to its path segments, query parameters, form fields, headers
 * and JSON body, and to a typed result. Retrofit builds the implementation at runtime. Methods
 * returning Call send nothing until the caller runs execute or enqueue. Suspend methods send when
 * awaited and hand back a Response whose status the caller must check. Many routes are declared
 * more than once, as a Call form and a suspend form, or as overloads that differ in nullability,
 * extra query keys or defaults read from PreferenceKeeper at the moment of the call. The access
 * token travels per call in the Authorization header, and a null token leaves that header out.
 */
package com.mellatra.nearbuymobile.client

import com.google.gson.JsonObject
import com.mellatra.nearbuymobile.feature.FBTokenSaveRequest
import com.mellatra.nearbuymobile.feature.discovery.MyPurchaseModel
import com.mellatra.nearbuymobile.feature.discovery.calendar.TicketingCalendarEvent
import com.mellatra.nearbuymobile.feature.discovery.calendar.TravelCalendarEvent
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.BookingValidateResponse
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.BookingValidationRequest
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Description
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.FBSection
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantCall
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDetail
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.OPResponse
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.RecommendationModel
import com.mellatra.nearbuymobile.feature.discovery.filters.FilterBodyRequest
import com.mellatra.nearbuymobile.feature.discovery.merchantlist.MerchantListResponse
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPDetail
import com.mellatra.nearbuymobile.feature.discovery.notificationcenter.NotificationCenterResponse
import com.mellatra.nearbuymobile.feature.discovery.rating.TAReviewResponse
import com.mellatra.nearbuymobile.feature.discovery.storefront.LocationNameResponse
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontRequestModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontResponse
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.Counter
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.LandingPageResponse
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.NotifyApiResponse
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.NotifyRequest
import com.mellatra.nearbuymobile.feature.discovery.workflow.travel.TravelFormSubmitRequest
import com.mellatra.nearbuymobile.feature.discovery.workflow.travel.TravelFormSubmitResponse
import com.mellatra.nearbuymobile.feature.discovery.workflow.travel.TravelGuestDetailResponse
import com.mellatra.nearbuymobile.feature.location.LocationListResponse
import com.mellatra.nearbuymobile.feature.location.LocationSearchResult
import com.mellatra.nearbuymobile.feature.movieBooking.movieDetails.MovieDetailModel
import com.mellatra.nearbuymobile.feature.movieBooking.movieProductListing.MovieProductListResponse
import com.mellatra.nearbuymobile.feature.movieBooking.movieSeatSelection.SeatLayoutRequest
import com.mellatra.nearbuymobile.feature.movieBooking.movieSeatSelection.SeatLayoutResponse
import com.mellatra.nearbuymobile.feature.movieBooking.ticketConfirmation.TicketConfirmationResponse
import com.mellatra.nearbuymobile.feature.nbloyalty.GiftResponse
import com.mellatra.nearbuymobile.feature.nbloyalty.GiftingSuccess
import com.mellatra.nearbuymobile.feature.nbloyalty.RatingRequest
import com.mellatra.nearbuymobile.feature.nbloyalty.RatingResponse
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardDetail
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardInitiateBill
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardsListingModel
import com.mellatra.nearbuymobile.feature.nbloyalty.SendAmountResponse
import com.mellatra.nearbuymobile.feature.nbloyalty.SendRewardModel
import com.mellatra.nearbuymobile.feature.smack.XMPPCredentialsModel
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingCancelModel
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingCreationRequest
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingCreationResponse
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingStatusModel
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.CancelBookingRequest
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.CancelVoucherRequest
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.ReservationSlots
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.InitiatePaymentRequest
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryRequestBody
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryResponse
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.PaymentOffersResponse
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.PromoValidationRequest
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.UserInfoResponse
import com.mellatra.nearbuymobile.feature.transaction.payment.InitPaymentResponse
import com.mellatra.nearbuymobile.feature.transaction.payment.InitiateBillPayResponse
import com.mellatra.nearbuymobile.feature.transaction.payment.InitiateCheckoutResponse
import com.mellatra.nearbuymobile.feature.transaction.payment.NetBankingRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.NetBankingResponse
import com.mellatra.nearbuymobile.feature.transaction.payment.PGResponse
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentModeRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentRetryRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.RemoveCardRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.RemoveCardResponse
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.AddMoneyRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.GenerateOTPRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.GenerateWalletOTPResponse
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.VerifyOTPAndPayResponse
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.VerifyOTPRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletBalanceRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletBalanceResponse
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletDelinkRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletVerifyOTPResponse
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WithdrawWalletRequest
import com.mellatra.nearbuymobile.feature.user.credits.AdditionalSectionResult
import com.mellatra.nearbuymobile.feature.user.credits.CreditHistoryResponse
import com.mellatra.nearbuymobile.feature.user.credits.CreditValidityModel
import com.mellatra.nearbuymobile.feature.user.credits.MyCreditsModel
import com.mellatra.nearbuymobile.feature.user.demographics.DemographicsAnswer
import com.mellatra.nearbuymobile.feature.user.demographics.DemographicsAnswerResponse
import com.mellatra.nearbuymobile.feature.user.login.CreateUserRequest
import com.mellatra.nearbuymobile.feature.user.login.LoginRequest
import com.mellatra.nearbuymobile.feature.user.login.LoginResponse
import com.mellatra.nearbuymobile.feature.user.login.OTPResendRequest
import com.mellatra.nearbuymobile.feature.user.login.ResendOTPResponse
import com.mellatra.nearbuymobile.feature.user.login.SuccessModel
import com.mellatra.nearbuymobile.feature.user.login.VerifyOTPResponse
import com.mellatra.nearbuymobile.feature.user.voucher.VoucherResponse
import com.mellatra.nearbuymobile.feature.voting.CastVoteRequest
import com.mellatra.nearbuymobile.feature.voting.CastVoteResponse
import com.mellatra.nearbuymobile.feature.voting.VotingCategory
import com.mellatra.nearbuymobile.feature.voting.VotingModel
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.AutoSuggestListResponse
import com.mellatra.nearbuymobile.model.BlockSeatsRequestModel
import com.mellatra.nearbuymobile.model.BlockedSeatsResponseModel
import com.mellatra.nearbuymobile.model.ConnectedAppsForLogin
import com.mellatra.nearbuymobile.model.ContactInfo
import com.mellatra.nearbuymobile.model.CreateReservationResponse
import com.mellatra.nearbuymobile.model.CustomerParam
import com.mellatra.nearbuymobile.model.DeeplinkFinderRequest
import com.mellatra.nearbuymobile.model.DeeplinkFinderResponse
import com.mellatra.nearbuymobile.model.DivisionList
import com.mellatra.nearbuymobile.model.EventDetailResponseModel
import com.mellatra.nearbuymobile.model.EventListingResponse
import com.mellatra.nearbuymobile.model.EventUpdateRequest
import com.mellatra.nearbuymobile.model.FavUnFavResult
import com.mellatra.nearbuymobile.model.geofence.GeoFenceHotspotNotifyRequest
import com.mellatra.nearbuymobile.model.HSMerchantListingResponse
import com.mellatra.nearbuymobile.model.HSServiceDetailResponse
import com.mellatra.nearbuymobile.model.HomeServicesListingResponse
import com.mellatra.nearbuymobile.model.LatLngAddressResponse
import com.mellatra.nearbuymobile.model.LoginDetail
import com.mellatra.nearbuymobile.model.MerchantRatingRequest
import com.mellatra.nearbuymobile.model.MovieVoucherDetailResponse
import com.mellatra.nearbuymobile.model.NbLoyaltyInformationResponse
import com.mellatra.nearbuymobile.model.PartnerCreditsResponse
import com.mellatra.nearbuymobile.model.PopularSearchResponse
import com.mellatra.nearbuymobile.model.PrepaidThankYouResponse
import com.mellatra.nearbuymobile.model.ProfileDetail
import com.mellatra.nearbuymobile.model.QRScanResponse
import com.mellatra.nearbuymobile.model.RatingMerchantRequest
import com.mellatra.nearbuymobile.model.ReservationFormResponse
import com.mellatra.nearbuymobile.model.ReservationListResponse
import com.mellatra.nearbuymobile.model.ReservationSummary
import com.mellatra.nearbuymobile.model.SearchLayoutResponse
import com.mellatra.nearbuymobile.model.SideMenuResponse
import com.mellatra.nearbuymobile.model.StoryEventRequestModel
import com.mellatra.nearbuymobile.model.UPIUriRequest
import com.mellatra.nearbuymobile.model.UPIUriResponse
import com.mellatra.nearbuymobile.model.User
import com.mellatra.nearbuymobile.model.apiResponse.AutoSuggestResponse
import com.mellatra.nearbuymobile.model.apiResponse.CouponValidationResponse
import com.mellatra.nearbuymobile.model.apiResponse.CreditResponse
import com.mellatra.nearbuymobile.model.apiResponse.FeedbackResponse
import com.mellatra.nearbuymobile.model.apiResponse.InAppNotificationData
import com.mellatra.nearbuymobile.model.apiResponse.KeyBasedResponse
import com.mellatra.nearbuymobile.model.apiResponse.NewsLetterResponse
import com.mellatra.nearbuymobile.model.apiResponse.PostMerchantRatingResponse
import com.mellatra.nearbuymobile.model.apiResponse.ReferralResponse
import com.mellatra.nearbuymobile.model.apiResponse.VoucherDetailResponse
import com.mellatra.nearbuymobile.model.apiResponse.VoucherListResponse
import com.mellatra.nearbuymobile.model.apiResponse.VoucherRedeemResponse
import com.mellatra.nearbuymobile.modules.buzz.StoryActionResponse
import com.mellatra.nearbuymobile.modules.buzz.StoryResponse
import com.mellatra.nearbuymobile.modules.home_services.AddressResponse
import com.mellatra.nearbuymobile.modules.home_services.AddressesListing
import com.mellatra.nearbuymobile.modules.home_services.HomeServiceAddress
import com.mellatra.nearbuymobile.modules.home_services.LocationResponse
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPResponseModel
import com.mellatra.nearbuymobile.modules.mdp_module.common.ReviewResponse
import com.mellatra.nearbuymobile.modules.smart_filter_module.SmartFilterResponse

import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Every path below lacks a leading slash, so each resolves under the base URL's path rather than
 * replacing it. Retrofit fills path and query parameters by annotation name, not by position, and
 * several methods list their parameters in a different order from the placeholders in the route.
 */
interface RequestBuilder {



    /**
     * The Boolean goes into the query as its text, so true produces ?isDetailReqd=true. The token
     * goes into the Authorization header exactly as passed, so any scheme prefix must already be
     * part of the string.
     */
    @GET("users/{userId}/credits")
    fun callCreditsApi(
            @Path("userId") userId: String, @Header("Authorization") accessToken: String,
            @Query("isDetailReqd") detailReqd: Boolean,
    ): Call<CreditResponse>



    /**
     * A PUT to one order's resendVoucher route that carries the customer details as a JSON body.
     * The result is read as SuccessModel, the same type the other PUTs to users/{userId}/details
     * return.
     */
    @PUT("users/{userId}/vouchers/{orderId}/resendVoucher")
    fun callEmailCaptureApi(@Path("userId") userId: String, @Path("orderId") orderId: String, @Body customer: CustomerParam, @Header("Authorization") accessToken: String): Call<SuccessModel>

    /**
     * The body carries the data needed to send the OTP again. No token parameter is declared, so
     * this call needs no prior login.
     */
    @POST("otp/resend")
    fun callResendOTPAPI(@Body request: OTPResendRequest): Call<ResendOTPResponse>

    /**
     * Verification sends a LoginRequest, the same body type that callLoginAPI posts, so one
     * request object can be built and then sent to either route. Unlike login, this route uses
     * PUT.
     */
    @PUT("otp/verify")
    fun callVerifyOTPAPI(@Body request: LoginRequest): Call<VerifyOTPResponse>

    /**
     * There is no Authorization parameter here, because this is the call that yields a
     * LoginResponse before any token exists.
     */
    @POST("login")
    fun callLoginAPI(@Body loginRequest: LoginRequest): Call<LoginResponse>

    /**
     * The route puts connectedAppId before userId, while the parameters list userId first.
     * Retrofit matches each value to its placeholder by name. The Any result only tells the caller
     * whether the call succeeded; it has no fixed model.
     */
    @DELETE("partners/{connectedAppId}/users/{userId}")
    fun deleteConnectedApps(@Path("userId") userId: String, @Path("connectedAppId") connectedAppId: String, @Header("Authorization") accessToken: String): Call<Any>

    /**
     * Takes only the token; nothing in the path or query narrows which guests are returned.
     */
    @GET("merchants/travel/guests")
    fun callTravelGuestDetailsApi(@Header("Authorization") accessToken: String): Call<TravelGuestDetailResponse>

    /**
     * The deal id fills the path and the travel form goes in the JSON body. The response comes
     * back as TravelFormSubmitResponse.
     */
    @POST("merchants/{dealId}/travelform")
    fun callTravelFormSubmitApi(@Header("Authorization") accessToken: String, @Path("dealId") dealId: String,
                                @Body travelForm: TravelFormSubmitRequest): Call<TravelFormSubmitResponse>


    /**
     * Form-encoded, so every value is sent as name=value text in the body. The Long and Boolean
     * values are converted with toString, so timeStamp 1234 gives timestamp=1234 and isPositiveExp
     * true gives isPositiveExp=true. The field names differ from the parameter names in places:
     * phoneNumber is sent as primaryPhoneNumber, and timeStamp as timestamp.
     */
    @FormUrlEncoded
    @POST("feedback")
    fun callFeedbackApi(@Header("Authorization") accessToken: String,
                      @Field("comments") comments: String,
                      @Field("selectedOption") selectedOption: String,
                        @Field("source") source: String,
                        @Field("primaryPhoneNumber") phoneNumber: String,
                        @Field("osVersion") osVersion: String,
                        @Field("buildNo") buildNo: String,
                        @Field("timestamp") timeStamp: Long,
                        @Field("isPositiveExp") isPositiveExp: Boolean): Call<Any>

    /**
     * Takes no parameters and no token, so the options can be loaded before sign-in.
     */
    @GET("feedback/options")
    fun getFeedBackOptions(): Call<FeedbackResponse>

    /**
     * A null checkInDate or checkOutDate drops its key from the query. For example, a merchant m1
     * with both dates null, optionId o1 and offeringType t requests
     * merchants/m1/calendar?optionId=o1&offeringType=t.
     */
    @GET("merchants/{merchantId}/calendar")
    fun getTravelCalendarDates(@Path("merchantId") merchantId: String, @Query("checkInDate") checkInDate: Long?,
                         @Query("checkOutDate") checkOutDate: Long?, @Query("optionId") optionId: String, @Query("offeringType") offeringType: String): Call<TravelCalendarEvent>

    @POST("users/{userId}/xmpp/account")
    fun jabberAccountCreation(@Path("userId") userId: String, @Header("Authorization") accessToken: String): Call<XMPPCredentialsModel>

    /**
     * The QueryMap entries are appended as query parameters and the request body is built from the
     * object passed as data. A null token leaves the Authorization header out, so the list can
     * also be requested without a login.
     */
    @POST("movies")
    fun getPMovieProductList(@QueryMap payLoad: HashMap<String, String>, @Body data: Any, @Header("Authorization") accessToken: String?): Call<MovieProductListResponse>
    /**
     * The only nullable query here, advId, is dropped from the URL when null. The two nullable
     * Boolean fields are left out of the form body when null. The manufacturer field must not be
     * null. No Authorization parameter is declared.
     */
    @FormUrlEncoded
    @PUT("users/{userId}/profilingdetail")
    fun updateDeviceToken(@Path("userId") userId: String,
                           @Query("advId") advId: String?,
                           @Field("manufacturer") manufacturer: String,
                           @Field("isPushNotificationEnabled") isPushNotificationEnabled: Boolean?,
                           @Query("deviceToken") deviceToken: String,
                           @Field("isUpdatedToken") isUpdatedToken: Boolean?): Call<Any>
    /**
     * The event id fills the path, and the vote itself goes in the JSON body as a CastVoteRequest.
     */
    @POST("voting/{votingEventId}")
    fun castVoteAPI(@Path("votingEventId") votingEventId: String, @Header("Authorization") accessToken: String, @Body castVoteRequest: CastVoteRequest): Call<CastVoteResponse>

    /**
     * A null categoryId drops the key, so the request becomes a plain GET of the event.
     */
    @GET("voting/{votingEventId}")
    fun callVotingAPI(@Path("votingEventId") votingEventId: String, @Query("categoryId") categoryId: Long?): Call<VotingModel>

    /**
     * The Long category id is written into the path as its decimal text. For example, event e1
     * with category 42 requests voting/e1/categories/42.
     */
    @GET("voting/{votingEventId}/categories/{votingCategoryId}")
    fun getVotingCategoryResult(@Path("votingEventId") votingEventId: String, @Path("votingCategoryId") votingCategoryId: Long?): Call<VotingCategory>

    /**
     * Query parameters are added in declaration order: the dynamic map first, then searchTerm,
     * then one dealIds=... pair per list element, so [a, b] gives dealIds=a&dealIds=b and an empty
     * list adds no dealIds key. Each Double corner is written with toString, so 12.5 becomes
     * topLeftLat=12.5. The filters go in the JSON body, as they do for getMerchantList and
     * getFilters.
     */
    @POST("merchants/map")
    fun getMapPins(@QueryMap dynamicQueryParam: HashMap<String, String>, @Query("searchTerm") searchTerm: String,
                           @Query("dealIds") dealIds: MutableList<String>,
                           @Body filters: FilterBodyRequest,
                           @Query("isFav") isFav: Int, @Query("topLeftLat") topLeftLat: Double,
                           @Query("topLeftLng") topLeftLng: Double, @Query("topRightLat") topRightLat: Double,
                           @Query("topRightLng") topRightLng: Double, @Query("bottomLeftLat") bottomLeftLat: Double,
                           @Query("bottomLeftLng") bottomLeftLng: Double, @Query("bottomRightLat") bottomRightLat: Double,
                           @Query("bottomRightLng") bottomRightLng: Double, @Header("Authorization") accessToken: String?): Call<MerchantListResponse>

    /**
     * The default empty map is created afresh on each call that omits it, and an empty map adds no
     * query keys.
     */
    @GET("smartFilter/getForm")
    suspend fun getSmartFilterData(@Header("Authorization") accessToken: String?, @QueryMap queryParams: HashMap<String, String> = HashMap()) : Response<SmartFilterResponse>

    /**
     * Same route and verb as updateUserProfile. This variant sends only a CustomerParam body and
     * reads the answer as SuccessModel; the other sends a full User and reads LoginDetail.
     */
    @PUT("users/{userId}/details")
    fun newUserEmailCaptureAPI(@Path("userId") userId: String, @Body customer: CustomerParam, @Header("Authorization") accessToken: String): Call<SuccessModel>

    /**
     * The overload is chosen by the body type: a User body here, a CustomerParam body in
     * newUserEmailCaptureAPI.
     */
    @PUT("users/{userId}/details")
    fun updateUserProfile(@Path("userId") userId: String, @Header("Authorization") accessToken: String, @Body user: User): Call<LoginDetail>

    /**
     * The GET counterpart of the two PUTs to users/{userId}/details, returning the stored profile.
     */
    @GET("users/{userId}/details")
    fun getProfileApi(@Path("userId") userId: String, @Header("Authorization") accessToken: String): Call<ProfileDetail>


    /**
     * Creates a payment order from a BookingCreationRequest. bookingUpdation posts the same
     * request type to payment/modify and reads the same response type.
     */
    @POST("users/{userId}/payment/orders")
    fun bookingCreation(@Path("userId") userId: String, @Body bookingCreationRequestN: BookingCreationRequest, @Header("Authorization") accessToken: String): Call<BookingCreationResponse>

    /**
     * Paged by nextOffset. A null quickFilters omits that key. dealIds repeats its key once per
     * element. The filter selections travel in the body, unlike the plain query values, so they
     * stay in the same shape as in getMapPins.
     */
    @POST("merchants")
    fun getMerchantList(@QueryMap dynamicQueryParam: HashMap<String, String>,
                   @Query("nextOffset") nextOffset: Int, @Query("searchTerm") searchTerm: String,
                   @Query("dealIds") dealIds: MutableList<String>, @Query("quickFilters") quickFilters: String?,
                   @Body filters: FilterBodyRequest, @Header("Authorization") accessToken: String?): Call<MerchantListResponse>

    /**
     * A null dealId leaves that key out. The suspend getMerchantDetail hits the same
     * merchants/{merchantId} route but reads the body as MDPResponseModel instead of MLPDetail.
     */
    @GET("merchants/{merchantId}")
    fun mlpDetailAPI(@Path("merchantId") merchantId: String, @Query("dealId") dealId: String?,
                     @QueryMap dynamicQueryParams: HashMap<String, String>, @Header("Authorization") accessToken: String?): Call<MLPDetail>

    /**
     * Map values are typed Any and are turned into text with toString before they are added, so an
     * Int 5 becomes "5". The term parameter is added after the map entries.
     */
    @GET("autosuggest/merchants")
    fun callMerchantAutoSuggestApi(@QueryMap payLoad: HashMap<String, Any>, @Query("term") term: String): Call<AutoSuggestResponse>

    /**
     * Same route as the suspend callMerchantRatingSubmitApi, which sends a RatingMerchantRequest
     * instead of a MerchantRatingRequest and returns the same response type.
     */
    @POST("notification/rating")
    fun callSubmitMerchantRatingApi(@Body merchantRatingRequest: MerchantRatingRequest, @Header("Authorization") accessToken: String): Call<PostMerchantRatingResponse>

    /**
     * With encoded = false, Retrofit percent-encodes each key and value. A value containing &
     * therefore stays one value and cannot split into a second parameter.
     */
    @GET("merchants/service")
    suspend fun checkServiceability(@QueryMap(encoded = false) payLoad: HashMap<String, String>?): Response<AddressResponse>

    /**
     * Shares the PaymentModeRequest body type with the payment/mode routes, so the same request
     * object can be sent either to cancel or to set the mode.
     */
    @PUT("users/{userId}/payment/cncl")
    fun callCancelPaymentApi(@Path("userId") userId: String,
                             @Header("Authorization") accessToken: String,
                             @Body uuid: PaymentModeRequest): Call<Any>

    /**
     * A DELETE with no body. A null token leaves the Authorization header out.
     */
    @DELETE("users/{userId}/connectedAccounts/deleteFbToken")
    fun deleteFBTokenAPI(@Path("userId") userId: String,
                         @Header("Authorization") accessToken: String?) : Call<Any>

    /**
     * The same route as the suspend getSearchData; this is the Call form.
     */
    @GET("layout/search")
    fun getSearchLayout(): Call<SearchLayoutResponse>

    /**
     * The body is typed Any, so whatever object the caller passes becomes the JSON body. The
     * result is read as SuccessModel.
     */
    @PUT("users/{userId}/signout")
    fun callSignOutApi(@Path("userId") userId: String,
                             @Body o: Any,
                             @Header("Authorization") accessToken: String): Call<SuccessModel>

    /**
     * The Call form of the payment/mode PUT. The suspend methods callPaymentModeApiKt,
     * savePaymentModeApi, savePaymentMode and the suspend callPaymentModeApi overload all target
     * the same route.
     */
    @PUT("users/{userId}/payment/mode")
    fun callPaymentModeApi(@Path("userId") userId: String,
                             @Header("Authorization") accessToken: String,
                             @Body uuid: PaymentModeRequest): Call<Any>

    /**
     * Takes no parameters. The Any result means callers can only rely on the status, not on a
     * typed body.
     */
    @GET("ping")
    fun getPingRequest(): Call<Any>

    /**
     * The body is a prebuilt JsonObject, so its fields are whatever the caller put in it; no model
     * class fixes its shape. The query map adds extra keys after the path is filled.
     */
    @POST("users/{userId}/reservation/{merchantId}/getReservationForm")
    fun  getFormData(@Path("userId") userId: String,
                               @Path("merchantId") merchantId: String,
                               @Body o: JsonObject,
                               @QueryMap payLoad: HashMap<String, String>,
                               @Header("Authorization") accessToken: String): Call<ReservationFormResponse>

    /**
     * A GET whose filter values all come from the dynamic map; only the merchant and deal ids are
     * fixed in the path.
     */
    @GET("merchants/{merchantId}/deal/{dealId}/getAvailableSlots")
    fun getReservationSlots(@Path("merchantId") merchantId: String, @Path("dealId") dealId: String, @QueryMap dynamicQueryParam: HashMap<String, String>, @Header("Authorization") accessToken: String): Call<ReservationSlots>

    /**
     * Posts a CreateUserRequest and reads a User. No token is declared, so this call can be made
     * before any session exists.
     */
    @POST("createLead")
    fun createUserId(@Body request: CreateUserRequest): Call<User>

    /**
     * The order id is a Long, so 123 fills the path as
     * users/u/payment/orders/123/initiateCheckOut.
     */
    @PUT("users/{userId}/payment/orders/{orderId}/initiateCheckOut")
    fun initiateCheckout(@Path("userId") userId: String, @Path("orderId") orderId: Long?, @Body checkoutRequest: InitiateCheckoutRequest, @Header("Authorization") accessToken: String): Call<InitiateCheckoutResponse>

    /**
     * Sends the same InitiatePaymentRequest body type used by the initiatePayment routes, but to
     * checkoutDetails, and reads the result as UserInfoResponse.
     */
    @POST("users/{userId}/payment/checkoutDetails")
    fun callUserInfoApi(@Path("userId") userId: String, @Header("Authorization") accessToken: String, @Body request: InitiatePaymentRequest): Call<UserInfoResponse>

    /**
     * Returns the same MovieDetailModel as getMovieDetailData. This variant is keyed by merchant,
     * the other by movie.
     */
    @GET("movies/merchants/{merchantId}")
    fun getMerchantMovieDetailData(@Path("merchantId") merchantId: String, @QueryMap queryParams: HashMap<String, String>, @Header("Authorization") accessToken: String): Call<MovieDetailModel>

    /**
     * Keyed by movie id in the path; any further options come from the query map.
     */
    @GET("movies/{movieId}")
    fun getMovieDetailData(@Path("movieId") movieId: String, @QueryMap queryParams: HashMap<String, String>, @Header("Authorization") accessToken: String): Call<MovieDetailModel>

    /**
     * The Call form of card removal. removeSavedCardKt and callRemoveCard target the same PUT
     * route.
     */
    @PUT("users/{userId}/payment/removecard")
    fun removeSavedCard(@Path("userId") userId: String, @Body removeCardRequest: RemoveCardRequest, @Header("Authorization") accessToken: String): Call<RemoveCardResponse>

    /**
     * The type value is sent as a query parameter, and no token is declared.
     */
    @GET("contactInfo")
    fun callContactInfoApi(@Query("type") type: String): Call<ContactInfo>

    /**
     * The key is substituted into the path after dynamic/screen/, so screen definitions are
     * selected by key.
     */
    @GET("dynamic/screen/{key}")
    fun callGenericKeyBasedApi(@Path("key") key: String): Call<KeyBasedResponse>

    @POST("nbrewards")
    fun getNbLoyaltyInformationResponse(@QueryMap dynamicParams: HashMap<String, String>, @Header("Authorization") accessToken: String): Call<NbLoyaltyInformationResponse>

    /**
     * Posts a StoryEventRequestModel and reads a StoryActionResponse. No token is declared.
     */
    @POST("stories/publishEvents")
    fun publishStoryEvents(@Body storyEventRequestModel: StoryEventRequestModel): Call<StoryActionResponse>


    /**
     * Both query values are nullable, and a null drops its key. locationSearch hits the same route
     * but reads LocationSearchResult.
     */
    @GET("locations/search")
    suspend fun autoSuggestLocationSearch(@Query("searchTerm") searchTerm: String?, @Query("searchFrom") searchFrom: String?): Response<AutoSuggestListResponse>
    /**
     * The Call form of the wallet balance fetch. fetchPaymentWalletBalance and
     * getWalletBalanceDetails target the same route as suspend methods.
     */
    @POST("users/{userId}/payment/walletBalance")
    fun fetchWalletBalance(@Path("userId") USER_ID: String, @Body walletBalanceRequest: WalletBalanceRequest, @Header("Authorization") accessToken: String): Call<WalletBalanceResponse>

    /**
     * Identical request to fetchWalletBalance. It suspends and returns the Response directly
     * instead of a Call.
     */
    @POST("users/{userId}/payment/walletBalance")
    suspend fun fetchPaymentWalletBalance(@Path("userId") USER_ID: String, @Body walletBalanceRequest: WalletBalanceRequest, @Header("Authorization") accessToken: String): Response<WalletBalanceResponse>

    /**
     * generateOTP and resendOTP take the same GenerateOTPRequest body and return the same
     * GenerateWalletOTPResponse. Only the last path segment differs.
     */
    @POST("users/{userId}/payment/generateOTP")
    fun generateOTP(@Path("userId") USER_ID: String, @Body generateOTPRequest: GenerateOTPRequest, @Header("Authorization") accessToken: String): Call<GenerateWalletOTPResponse>

    /**
     * Uses the same request object as generateOTP, so a caller can resend without building a new
     * body.
     */
    @POST("users/{userId}/payment/resendOTP")
    fun resendOTP(@Path("userId") userId: String, @Body generateOTPRequest: GenerateOTPRequest, @Header("Authorization") accessToken: String): Call<GenerateWalletOTPResponse>

    /**
     * verifyOTPAndPay posts the same VerifyOTPRequest body to wallet/link instead of verifyOTP and
     * reads a different response type.
     */
    @POST("users/{userId}/payment/verifyOTP")
    fun verifyOTP(@Path("userId") USER_ID: String, @Body verifyOTPRequest: VerifyOTPRequest, @Header("Authorization") accessToken: String): Call<WalletVerifyOTPResponse>
    /**
     * Sends the same BookingCreationRequest type as bookingCreation, but to payment/modify.
     */
    @POST("users/{userId}/payment/modify")
    fun bookingUpdation(@Path("userId") USER_ID: String, @Body bookingCreationRequest: BookingCreationRequest, @Header("Authorization") accessToken: String): Call<BookingCreationResponse>

    /**
     * The route ends in a slash, so the URL sent also ends in one:
     * users/u/payment/wallet/addMoney/.
     */
    @POST("users/{userId}/payment/wallet/addMoney/")
    fun addMoneyAPI(@Path("userId") USER_ID: String, @Body addMoneyRequest: AddMoneyRequest, @Header("Authorization") accessToken: String): Call<WalletVerifyOTPResponse>

    /**
     * The Call form of the withdraw route. The trailing slash is part of the path here too.
     */
    @POST("users/{userId}/payment/wallet/withdraw/")
    fun walletWithdrawAPI(@Path("userId") USER_ID: String, @Body withdrawWalletRequest: WithdrawWalletRequest, @Header("Authorization") accessToken: String): Call<PGResponse>

    /**
     * The suspend twin of walletWithdrawAPI, with the same path, body and PGResponse result.
     */
    @POST("users/{userId}/payment/wallet/withdraw/")
    suspend fun walletWithdrawAPIKt(@Path("userId") USER_ID: String, @Body withdrawWalletRequest: WithdrawWalletRequest, @Header("Authorization") accessToken: String): Response<PGResponse>

    @HTTP(method = "DELETE", path = "users/{userId}/delink", hasBody = true)
    fun delinkWallet(@Path("userId") userId: String, @Body walletDelinkRequest: WalletDelinkRequest, @Header("Authorization") accessToken: String): Call<Any>

    @POST("users/{USER_ID}/payment/banks")
    fun getBankList(@Path("USER_ID") USER_ID: String, @Body netBankingRequest: NetBankingRequest, @Header("Authorization") accessToken: String): Call<NetBankingResponse>
    /**
     * Map values are typed Any and are converted with toString. The category query is added before
     * them.
     */
    @GET("search/popular")
    fun getPopularSearch(@Query("category") category : String, @QueryMap queryParam : HashMap<String, Any>) : Call<PopularSearchResponse>

    /**
     * Posts the same VerifyOTPRequest body as verifyOTP, but to wallet/link, and reads
     * VerifyOTPAndPayResponse.
     */
    @POST("users/{userId}/payment/wallet/link")
    fun verifyOTPAndPay(@Path("userId") USER_ID: String, @Body verifyOTPRequest: VerifyOTPRequest, @Header("Authorization") accessToken: String): Call<VerifyOTPAndPayResponse>
    /**
     * The bill order id fills the orderId segment, and productListName is sent as a query
     * parameter. A null token leaves the Authorization header out.
     */
    @GET("users/{userId}/payment/orders/{orderId}/initiateBillPay")
    fun getPostPayDetails(@Path("userId") USER_ID: String, @Path("orderId") BILL_ORDER_ID: String,
                          @Query("productListName") productListName: String,
                          @QueryMap dynamicQueryParam: HashMap<String, String>,
                          @Header("Authorization") accessToken: String?): Call<InitiateBillPayResponse>

    /**
     * The mode value and the dynamic map are both sent as query parameters on the pal/{orderId}
     * route.
     */
    @GET("users/{userId}/orders/pal/{orderId}")
    fun callVoucherApi(@Path("userId") userId: String, @Path("orderId") orderId: String,
                       @Query("mode") mode: String,
                       @QueryMap dynamicQueryParam: HashMap<String, String>,
                       @Header("Authorization") accessToken: String): Call<VoucherResponse>

    /**
     * The Call form of the review route. The suspend getReviews hits the same path and adds paging
     * and extra query keys.
     */
    @GET("review/merchants/{merchantId}/categories/{categoryId}")
    fun callTAReviewApi(@Path("merchantId") merchantId: String,
                        @Path("categoryId") categoryId: String,
                        @Query("source") source: String): Call<TAReviewResponse>

    /**
     * A null nextOffset omits that key, so the first page is requested without an offset.
     */
    @GET("review/merchants/{merchantId}/categories/{categoryId}")
    suspend fun getReviews(@Path("merchantId") merchantId: String?,
                           @Path("categoryId") categoryId: String?,
                           @Query("nextOffset") nextOffset: Int?,
                           @QueryMap queryParams: HashMap<String, String>?): Response<ReviewResponse>

    /**
     * The parameter named vId fills the {voucherCode} placeholder in
     * users/{userId}/orders/{voucherCode}.
     */
    @GET("users/{userId}/orders/{voucherCode}")
    fun callVoucherDetailApi(@Path("userId") userId: String,
                       @Path("voucherCode") vId: String, @Header("Authorization") accessToken: String): Call<VoucherDetailResponse>

    /**
     * Same placeholder name as callVoucherDetailApi, but under vouchers instead of orders, and the
     * result is read as MovieVoucherDetailResponse.
     */
    @GET("users/{userId}/vouchers/{voucherCode}")
    fun callMovieVoucherDetailApi(@Path("userId") userId: String,
                       @Path("voucherCode") voucherCode: String, @Header("Authorization") accessToken: String): Call<MovieVoucherDetailResponse>

    @FormUrlEncoded
    @PUT("users/{userId}/orders/{voucherCode}/redeem")
    fun callVoucherRedeemApi(@Path("userId") userId: String,
                             @Path("voucherCode") voucherCode: String, @Header("Authorization") accessToken: String,
                             @Field("empty") empty: String): Call<VoucherRedeemResponse>

    /**
     * A null offset omits the key, so the first page needs no offset. tab and workFlowType are
     * sent as query parameters.
     */
    @GET("users/{userId}/vouchers")
    fun callVoucherListApi(@Path("userId") userId: String, @Query("offset") offset: Int?,
                           @Query("tab") tab: String, @Query("workFlowType") workFlow: String,
                           @Header("Authorization") accessToken: String): Call<VoucherListResponse>

    /**
     * The osType value is sent as ?type=... on the initiatePayment POST. The suspend
     * initiatePaymentApiKt repeats this request exactly.
     */
    @POST("users/{userId}/payment/initiatePayment")
    fun initiatePaymentApi(@Path("userId") USER_ID: String, @Header("Authorization") accessToken: String, @Query("type") osType: String, @Body paymentRequest: InitiatePaymentRequest): Call<InitPaymentResponse>

    /**
     * The suspend twin of initiatePaymentApi, with the same path, query, body and result.
     */
    @POST("users/{userId}/payment/initiatePayment")
    suspend fun initiatePaymentApiKt(@Path("userId") USER_ID: String, @Header("Authorization") accessToken: String, @Query("type") osType: String, @Body paymentRequest: InitiatePaymentRequest): Response<InitPaymentResponse>

    /**
     * Same route and body as initiatePaymentApiKt, but it sends no type query at all.
     */
    @POST("users/{userId}/payment/initiatePayment")
    suspend fun kotlinInitiatePaymentApi(@Path("userId") USER_ID: String, @Header("Authorization") accessToken: String, @Body paymentRequest: InitiatePaymentRequest): Response<InitPaymentResponse>

    /**
     * A null body parameter is allowed by the signature here. callUPIUri posts to the same route
     * with a defaulted user id.
     */
    @POST("users/{userId}/payment/UPI")
    suspend fun getUPIUri(@Path("userId") USER_ID: String, @Body upiUriRequest: UPIUriRequest?, @Header("Authorization") accessToken: String): Response<UPIUriResponse>

    /**
     * Map values are typed Any and are sent as their toString text.
     */
    @GET("users/{userId}/orders/cancellationReasons")
    fun getVoucherCancellationReasons(@Path("userId") userId: String, @QueryMap payLoad: HashMap<String, Any>, @Header("Authorization") accessToken: String): Call<BookingCancelModel>

    /**
     * Posts the cancellation details as a CancelVoucherRequest and reads a SuccessModel.
     */
    @POST("users/{userId}/orders/{orderId}/requestCancellation")
    fun cancelVoucherAPI(@Path("userId") userId: String, @Path("orderId") orderId: String, @Body cancelVoucherRequest: CancelVoucherRequest, @Header("Authorization") accessToken: String): Call<SuccessModel>

    /**
     * The parameter named cancelVoucherRequest holds a CancelBookingRequest, the same body type
     * that cancelBookingAPI sends.
     */
    @POST("users/{userId}/bookings/{bookingId}/expired")
    fun expiredBookingFeedbackAPI(@Path("userId") userId: String, @Path("bookingId") bId: String, @Body cancelVoucherRequest: CancelBookingRequest, @Header("Authorization") accessToken: String): Call<SuccessModel>

    /**
     * Same route as the suspend submitBookingCancellation. The payload is the last parameter and
     * has a default, so callers may leave it out.
     */
    @POST("users/{userId}/bookings/{bookingId}/cancel")
    fun cancelBookingAPI(@Path("userId") userId: String, @Path("bookingId") bookingId: String, @Body cancelBookingRequest: CancelBookingRequest, @Header("Authorization") accessToken: String, @QueryMap payLoad: HashMap<String, Any>? = null): Call<SuccessModel>

    /**
     * The validation request goes in the body, and the dynamic map adds query keys after it.
     */
    @POST("users/{userId}/bookings/validate")
    fun validateBookingAPI(@Path("userId") userId: String, @Body bookingValidationRequest: BookingValidationRequest, @QueryMap dynamicQueryParam: HashMap<String, String>, @Header("Authorization") accessToken: String): Call<BookingValidateResponse>

    /**
     * One of three getCalendarOptions overloads, told apart by parameter types. This one is
     * (String, String, Long): merchant, offeringType and dateOfVisit on
     * merchants/{merchantId}/options.
     */
    @GET("merchants/{merchantId}/options")
    fun getCalendarOptions(@Path("merchantId") merchantId: String,@Query("offeringType") offeringType: String,
                           @Query("dateOfVisit") dateOfVisit: Long): Call<MerchantDetail>

    /**
     * The suspend form of getSearchLayout, on the same route.
     */
    @GET("layout/search")
    suspend fun getSearchData() : Response<SearchLayoutResponse>

    /**
     * The token defaults to null, and a null token leaves the Authorization header out. Calls that
     * omit the token therefore go without one.
     */
    @GET("merchants/{merchantId}")
    suspend fun getMerchantDetail(@Path("merchantId") merchantId: String?, @QueryMap(encoded = false) payLoad: HashMap<String, String>?, @Header("Authorization") accessToken: String? = null): Response<MDPResponseModel>

    /**
     * The email is sent as primaryEmailAddress, while updateNewsLetters names its email key
     * emailAddress.
     */
    @GET("users/{userId}/newsletter")
    fun getNewsLetters(@Path("userId") userId: String, @Header("Authorization") accessToken: String, @Query("primaryEmailAddress") emailId: String): Call<NewsLetterResponse>

    /**
     * The suspend form of getPingRequest.
     */
    @GET("ping")
    suspend fun getPingRequestKt() : Response<Any>

    /**
     * Form-encoded. A null status, type or metadata is left out of the body, while statusMessage
     * is required. The message id fills the path.
     */
    @FormUrlEncoded
    @PUT("notification/messages/{messageId}")
    fun updateNotificationStatus(@Path("messageId") msgId: String,
                                 @Field("status") status: Int?,
                                 @Field("type") type: Int?,
                                 @Field("statusMessage") messageStatus: String,
                                 @Field("metadata") metaData: String?): Call<Any>

    /**
     * A GET that sends the email address as a query value and repeats nlIds once per id, so [n1,
     * n2] gives nlIds=n1&nlIds=n2.
     */
    @GET("users/{userId}/newsletter/update")
    fun updateNewsLetters(@Path("userId") userId: String, @Header("Authorization") accessToken: String, @Query("emailAddress") primaryEmail: String, @Query("nlIds") newsletterIds: MutableList<String>) : Call<Any>

    /**
     * Shares the PromoValidationRequest body type with callPromoValidateApi. It adds a dealId
     * query parameter and reads PaymentOffersResponse.
     */
    @POST("users/{userId}/payment/offers")
    fun callPaymentOffersApi(@Path("userId") USER_ID: String,
                             @Header("Authorization") accessToken: String, @Query("dealId") dealId: String, @Body promoCodeRequest: PromoValidationRequest): Call<PaymentOffersResponse>

    /**
     * A POST with no body, so an empty body is sent. requestOffer is declared twice more on the
     * same route: once as a Call and once as a suspend method with a defaulted user id.
     */
    @POST("users/{userId}/preferences/merchants/{merchantId}/requestOffer")
    suspend fun requestNSMOffer(@Path("userId") userId: String, @Path("merchantId") merchantId: String?, @Query("categoryId") categoryId: String?,
                                @Header("Authorization") accessToken: String?) : Response<Description>

    /**
     * The token defaults to null. callOldInAppNotification hits the same route as a Call and
     * requires a token.
     */
    @GET("notification")
    suspend fun callInAppNotification(@Header("Authorization") accessToken: String? = null) : Response<InAppNotificationData>

    /**
     * The promo code travels in the body, and the v2 segment is part of the fixed path.
     */
    @POST("users/{userId}/promocodes/v2/validation")
    fun callPromoValidateApi(@Path("userId") userId: String, @Body promoCodeRequest: PromoValidationRequest,
                             @Header("Authorization") accessToken: String): Call<CouponValidationResponse>

    /**
     * Map values are typed Any and are converted to text. getLocationName hits the same route with
     * no parameters at all.
     */
    @GET("locations/name")
    suspend fun callLocationNameApi(@QueryMap deeplinkParams: HashMap<String, Any>?) : Response<LocationNameResponse>

    /**
     * Takes no parameters and no token.
     */
    @GET("locations")
    fun getLocations() : Call<DivisionList>

    /**
     * The route begins with the user id itself, with no users/ prefix, so the URL is
     * {base}/{userId}/address/locality. A null pincode omits that key.
     */
    @GET("{userId}/address/locality")
    suspend fun getLocation(@Path("userId") userId: String?, @Query("pincode") pincode: String?, @Header("Authorization") accessToken: String?)  : Response<LocationResponse>

    /**
     * Uses the same {userId}/address prefix as the other address calls. The address id fills the
     * second path segment.
     */
    @GET("{userId}/address/{addressId}")
    suspend fun getAddress(@Path("userId") userId: String?, @Path("addressId") addressId: String?, @Header("Authorization") accessToken: String?, @QueryMap(encoded = false) queryparams: HashMap<String, String>?) : Response<HomeServiceAddress>

    /**
     * Posts the new address as a HomeServiceAddress body and reads an AddressResponse.
     */
    @POST("{userId}/address/add")
    suspend fun addAddress(@Path("userId") userId: String?, @Body addAddress: HomeServiceAddress?,
                           @Header("Authorization") accessToken: String?,
                           @QueryMap(encoded = false) queryparams: HashMap<String, String>?): Response<AddressResponse>

    /**
     * The edit route with no address id in the path; the id is expected inside the body. The other
     * updateAddress overload puts the id in the path, and the two differ in parameter nullability.
     */
    @PUT("{userId}/address/edit")
    suspend fun updateAddress(@Path("userId") userId: String, @Body addAddress: HomeServiceAddress,
                              @Header("Authorization") accessToken: String?,
                              @QueryMap(encoded = false) queryparams: HashMap<String, String>): Response<AddressResponse>

    /**
     * The address id is sent as a query parameter rather than in the path. The result is read as
     * AddressesListing, the same type getAddressList returns.
     */
    @DELETE("{userId}/address/delete")
    suspend fun deleteAddress(@Path("userId") userId: String?, @Query("addressId") addressId: String?,
                              @Header("Authorization") accessToken: String?): Response<AddressesListing>

    /**
     * A GET whose only variable query parts come from the map.
     */
    @GET("{userId}/address/get")
    suspend fun getAddressList(@Path("userId") userId: String?,
                              @Header("Authorization") accessToken: String?,
                              @QueryMap(encoded = false) queryparams: HashMap<String, String>?): Response<AddressesListing>

    /**
     * The parameters lat and lng are sent as merchantLat and merchantLng. A null value drops its
     * key.
     */
    @GET("locations/merchantLocality")
    suspend fun getAddressForLocation(@Query("merchantLat") lat: Double?, @Query("merchantLng") lng: Double?, @QueryMap deeplinkParams: HashMap<String, String>?) : Response<LatLngAddressResponse>

    /**
     * Same POST merchants route as getMerchantList, but with no body at all, so an empty body is
     * sent and the result is read as HSMerchantListingResponse.
     */
    @POST("merchants")
    suspend fun getHomeServiceMerchantList(@QueryMap dynamicQueryParam: HashMap<String, String>?): Response<HSMerchantListingResponse>

    /**
     * The token defaults to null, so the listing can be fetched without the Authorization header.
     */
    @GET("merchants/productList")
    suspend fun getHomeServicesListing(@QueryMap(encoded = false) queryparams: HashMap<String, String>?,
                                       @Header("Authorization") accessToken: String? = null): Response<HomeServicesListingResponse>

    /**
     * This non-suspend getMerchantDetail uses the categories sub-route and returns MerchantDetail.
     * Null check-in or check-out dates drop their keys.
     */
    @GET("merchants/{merchantId}/categories/{categoryId}")
    fun getMerchantDetail(@Path("merchantId") merchantId: String, @Path("categoryId") categoryId: String,
                          @Query("dealId") dealId: String, @Query("workflowType") workflowType: String,
                          @Query("checkInDate") checkInDate: Long?,
                          @Query("checkOutDate") checkOutDate: Long?,
                          @QueryMap(encoded = false) dynamicQueryParam: HashMap<String, String>,
                          @Header("Authorization") accessToken: String?): Call<MerchantDetail>

    /**
     * Every detail parameter comes from the dynamic map; nothing is fixed in the path.
     */
    @GET("merchants/productDetail")
    suspend fun getHomeServicesStaticDetail(@QueryMap(encoded = false) dynamicQueryParam: HashMap<String, String>?): Response<HSServiceDetailResponse>

    /**
     * The second parameter, named merchantId, fills the {bookingId} placeholder. A null orderId
     * drops its key, while previousStatus is always sent.
     */
    @GET("users/{userId}/bookings/{bookingId}")
    fun getBookingSummary(@Path("userId") userId: String, @Path("bookingId") merchantId: String,
                          @Query("previousStatus") previousStatus: String, @Query("orderId") orderId: String?,
                          @Header("Authorization") accessToken: String?): Call<BookingStatusModel>

    /**
     * Same route as getPrepaidThankYouResponse. The caller chooses the result model by choosing
     * the method.
     */
    @GET("users/{userId}/payment/{orderId}/orderConfirmation")
    fun getTicketConfirmationResponse(@Path("userId") userId: String, @Path("orderId") orderId: String,
                                      @QueryMap(encoded = false) queryparams: HashMap<String, String>,
                                      @Header("Authorization") accessToken: String): Call<TicketConfirmationResponse>

    /**
     * Identical request to getTicketConfirmationResponse, but the body is read as
     * PrepaidThankYouResponse.
     */
    @GET("users/{userId}/payment/{orderId}/orderConfirmation")
    fun getPrepaidThankYouResponse(@Path("userId") userId: String, @Path("orderId") orderId: String,
                                   @QueryMap(encoded = false) queryparams: HashMap<String, String>,
                                   @Header("Authorization") accessToken: String): Call<PrepaidThankYouResponse>

    /**
     * Each nullable scalar drops its key when null. recentlyViewedDeals repeats its key once per
     * element, so an empty array adds nothing. The path is storefront/composit.
     */
    @POST("storefront/composit")
    suspend fun getCompositeStorefrontData(@Query("vertical") vertical: String?,
                                      @Header("Authorization") accessToken: String?,
                                      @Query("isHeaderRequired") isHeaderRequired: Boolean?,
                                      @Query("isCategoryDataRequired") isCategoryDataRequired: Boolean?,
                                      @Query("lastFetchedSectionId") lastFetchedSectionId: Int?,
                                      @Query("storeFrontId") storeFrontId: Int?,
                                      @Query("recentlyViewedDeals") recentlyViewedDeals: Array<String>?,
                                      @QueryMap(encoded = false) dynamicQueryParam: HashMap<String, Any>?,
                                      @Body token: StoreFrontRequestModel?,
                                      @Query("lastFetchedSectionPosition") lastFetchedSectionPosition: Int?,
                                      @Query("lastFetchedItemPosition") lastFetchedItemPosition: Int?) : Response<StoreFrontResponse>

    /**
     * Like getCompositeStorefrontData, but on storefront and with non-null vertical, flags, array,
     * map and body. Only the ids and positions stay nullable.
     */
    @POST("storefront")
    fun getJeanStoreFront(@Query("vertical") vertical: String,
                      @Header("Authorization") accessToken: String?,
                      @Query("isHeaderRequired") isHeaderRequired: Boolean,
                      @Query("isCategoryDataRequired") isCategoryDataRequired: Boolean,
                      @Query("lastFetchedSectionId") lastFetchedSectionId: Int?,
                      @Query("storeFrontId") storeFrontId: Int?,
                      @Query("recentlyViewedDeals") recentlyViewedDeals: Array<String>,
                      @QueryMap(encoded = false) dynamicQueryParam: HashMap<String, Any>,
                      @Body token: StoreFrontRequestModel,
                      @Query("lastFetchedSectionPosition") lastFetchedSectionPosition: Int?,
                      @Query("lastFetchedItemPosition") lastFetchedItemPosition: Int?) : Call<StoreFrontResponse>


    /**
     * A GET with header and footer flags. The recently viewed ids repeat their key once per
     * element.
     */
    @GET("sectionLandingPages")
    fun getLandingPage(@Query("lastFetchedSectionId") lastFetchedSectionId: Int?,
                       @Query("storeFrontId") storeFrontId: Int?,
                       @Query("isHeaderRequired") isHeaderRequired: Boolean,
                       @Query("isFooterRequired") isFooterRequired: Boolean,
                       @Query("recentlyViewedDeals") recentlyViewedDeals: Array<String>,
                       @QueryMap dynamicQueryParam: HashMap<String, Any>) : Call<LandingPageResponse>

    /**
     * Both values are sent as query parameters; there are no path parameters and no token.
     */
    @GET("sectionLandingPages/counter")
    fun callCounterApi(
            @Query("entityId") entityId: String,
            @Query("entityType") entityType: String) : Call<Counter>

    /**
     * The getCalendarDates overloads differ in parameter count: this one takes merchant, category
     * and deal and uses the categories sub-route.
     */
    @GET("merchants/{merchantId}/categories/{categoryId}/calendar")
    fun getCalendarDates(@Path("merchantId") merchantId: String, @Path("categoryId") categoryId: String, @Query("dealId") dealId: String): Call<TicketingCalendarEvent>

    /**
     * Two-argument overload on merchants/{merchantId}/calendar, carrying only offeringType.
     */
    @GET("merchants/{merchantId}/calendar")
    fun getCalendarDates(@Path("merchantId") merchantId: String, @Query("offeringType") offeringType: String): Call<TicketingCalendarEvent>

    /**
     * Overload (String, String, String, Long): category sub-route with dealId and dateOfVisit.
     */
    @GET("merchants/{merchantId}/categories/{categoryId}/options")
    fun getCalendarOptions(@Path("merchantId") merchantId: String, @Path("categoryId") categoryId: String, @Query("dealId") dealId: String,
                           @Query("dateOfVisit") dateOfVisit: Long): Call<MerchantDetail>

    /**
     * Overload with nullable check-in and check-out dates, on the same path as the first
     * getCalendarOptions. A null date omits its key.
     */
    @GET("merchants/{merchantId}/options")
    fun getCalendarOptions(@Path("merchantId") merchantId: String,
                           @Query("checkInDate") checkInDate: Long?, @Query("checkOutDate") checkOutDate: Long?, @Query("optionId") optionId: String, @Query("offeringType") offeringType: String): Call<MerchantDetail>

    /**
     * The Call form of payment retry. callPaymentRetryKt and callPaymentRetryAPI target the same
     * route.
     */
    @POST("users/{userId}/payment/retry")
    fun callPaymentRetryApi(@Path("userId") userId: String, @Header("Authorization") accessToken: String, @Body paymentRetryRequest: PaymentRetryRequest): Call<InitPaymentResponse>

    /**
     * The suspend twin of callPaymentRetryApi, with the same path, header and body.
     */
    @POST("users/{userId}/payment/retry")
    suspend fun callPaymentRetryKt(@Path("userId") userId: String, @Header("Authorization") accessToken: String, @Body paymentRetryRequest: PaymentRetryRequest): Response<InitPaymentResponse>

    /**
     * A null token leaves the Authorization header out. getSideMenuData is the suspend form of
     * this call.
     */
    @GET("dynamic/sidemenu")
    fun getSideMenu(@Header("Authorization") accessToken: String?): Call<SideMenuResponse>

    /**
     * Posts the request as JSON and reads a DeeplinkFinderResponse. No token is declared.
     */
    @POST("deeplink")
    fun getDeeplinkFromUrl(@Body deeplinkFinderRequest: DeeplinkFinderRequest): Call<DeeplinkFinderResponse>

    /**
     * offeringType is sent as a query parameter ahead of the map entries. A null token omits the
     * header.
     */
    @GET("merchants/{merchantId}/offering")
    fun getOfferPageResponse(@Path("merchantId") merchantId: String,
                             @Query("offeringType") offeringType: String,
                             @QueryMap(encoded = false) dynamicQueryParam: HashMap<String, String>,
                             @Header("Authorization") accessToken: String?): Call<OPResponse>

    /**
     * The referral code is sent as a query parameter. A null token omits the header.
     */
    @GET("users/{userId}/referral")
    fun callReferralApi(@Path("userId") userId: String,
                       @Header("Authorization") accessToken: String?, @Query("referralCode") referralCode: String): Call<ReferralResponse>

    /**
     * getNbLoyaltyHowToUseResponse and getQRScanResponse both send the scanned code as the qrCode
     * query parameter.
     */
    @GET("nbrewards/howToUse")
    fun getNbLoyaltyHowToUseResponse(@Query("qrCode") qrCode: String,
                                             @Header("Authorization") accessToken: String?): Call<NbLoyaltyInformationResponse>

    /**
     * qrCode is added first, then the map entries. A null token omits the header.
     */
    @GET("scan")
    fun getQRScanResponse(@Query("qrCode") qrCode: String,
                          @QueryMap queryParams: HashMap<String, String>,
                          @Header("Authorization") accessToken: String?): Call<QRScanResponse>

    /**
     * The token defaults to null, so callers may omit it and send no Authorization header.
     */
    @GET("dynamic/sidemenu")
    suspend fun getSideMenuData(@Header("Authorization") accessToken: String? = null): Response<SideMenuResponse>

    /**
     * Suspend twin of updateDeviceToken with the same split: two query values in the URL and
     * three form fields in the body, with null flags left out.
     */
    @FormUrlEncoded
    @PUT("users/{userId}/profilingdetail")
    suspend fun updateDeviceTokenKt(@Path("userId") USER_ID: String,
                           @Query("advId") advId: String,
                           @Field("manufacturer") manufacturer: String,
                           @Field("isPushNotificationEnabled") isPushNotificationEnabled: Boolean?,
                           @Query("deviceToken") deviceToken: String,
                           @Field("isUpdatedToken") isUpdatedToken: Boolean?): Response<Any>

    /**
     * Pairs with deleteFBTokenAPI under users/{userId}/connectedAccounts: this call saves the
     * token with a POST, and that one removes it with a DELETE.
     */
    @POST("users/{userId}/connectedAccounts/saveFbToken")
    fun saveFBTokenAPI(@Path("userId") userId: String,
                         @Body request: FBTokenSaveRequest,
                         @Header("Authorization") accessToken: String?) : Call<Any>

    /**
     * Lists partners under partners/users/{userId}. deleteConnectedApps removes one using
     * partners/{connectedAppId}/users/{userId}.
     */
    @GET("partners/users/{userId}")
    fun getConnectedApps(@Path("userId") userId: String,
                   @Header("Authorization") accessToken: String): Call<ConnectedAppsForLogin>

    /**
     * The user and credit ids both fill path segments.
     */
    @GET("users/{userId}/credit/{creditId}/usage")
    fun getCreditUsageHistory(@Path("userId") userId: String,
                              @Path("creditId") creditId: String,
                              @Header("Authorization") accessToken: String): Call<CreditHistoryResponse>

    /**
     * Takes only the user id and the token.
     */
    @GET("users/{userId}/credit/validity")
    fun getCreditValidity(@Path("userId") userId: String,
                              @Header("Authorization") accessToken: String): Call<CreditValidityModel>

    /**
     * The map entries are the only query values.
     */
    @GET("users/{userId}/credit/summary")
    fun getMyCreditSummary(@Path("userId") userId: String,
                           @Header("Authorization") accessToken: String,
                           @QueryMap dynamicQueryParams: HashMap<String, String>): Call<MyCreditsModel>

    /**
     * The route ends in a slash, so the request URL ends with rewardPointList/.
     */
    @GET("nbrewards/{userId}/rewardPointList/")
    fun getRewardsListing(@Path("userId")  userId: String,
                          @Header("Authorization") accessToken: String): Call<RewardsListingModel>

    /**
     * Query order follows the parameters. A map {a: 1} with recordsType 2, lastRetrievedId "x",
     * both flags false and title "t" yields
     * a=1&recordsType=2&lastRetrievedId=x&isAvailableCreditsReq=false&tabDataReq=false&lastHeadingTitle=t.
     */
    @GET("users/{userId}/credit/history")
    fun getUserCreditHistory(@Path("userId") USER_ID: String,
                             @QueryMap(encoded = false) dynamicParams: HashMap<String, String>,
                             @Query("recordsType") recordsType: Int,
                             @Query("lastRetrievedId") lastRetrievedId: String,
                             @Query("isAvailableCreditsReq") isAvailableCreditsReq: Boolean,
                             @Query("tabDataReq") tabDataReq: Boolean,
                             @Query("lastHeadingTitle") lastHeadingTitle: String,
                             @Header("Authorization") accessToken: String): Call<CreditHistoryResponse>

    /**
     * Reads reservations for a user, with the filters taken from the dynamic map.
     */
    @GET("users/{userId}/reservation/getReservations")
    suspend fun getReservationList(@Path("userId") userId: String?,
                                  @QueryMap(encoded = false) dynamicParams: HashMap<String, String>?,
                                  @Header("Authorization") accessToken: String?): Response<ReservationListResponse>

    /**
     * The suspend counterpart of cancelBookingAPI, with every parameter nullable.
     */
    @POST("users/{userId}/bookings/{bookingId}/cancel")
    suspend fun submitBookingCancellation(@Path("userId") userId: String?,
                                          @Path("bookingId") bookingId: String?,
                                          @Body cancelRequest: CancelBookingRequest?,
                                          @QueryMap(encoded = false) dynamicParams: HashMap<String, Any>?,
                                          @Header("Authorization") accessToken: String?): Response<SuccessModel>

    /**
     * getReservationCancellationReasons has the same route and signature under another name.
     * getBookingCancellationReasons is the Call form.
     */
    @GET("users/{userId}/bookings/cancellationReasons")
    suspend fun getBookingCancellationObject(@Path("userId") userId: String?,
                                             @QueryMap(encoded = false) dynamicParams: HashMap<String, Any>?,
                                             @Header("Authorization") accessToken: String?): Response<BookingCancelModel>

    /**
     * Uses the reservation path instead of bookings, but the same CancelBookingRequest body type
     * as the booking cancellations.
     */
    @POST("users/{userId}/reservation/{bookingId}/cancel")
    suspend fun cancelReservation(@Path("userId") userId: String?,
                                  @Path("bookingId") bookingId: String?,
                                  @Body cancelRequest: CancelBookingRequest?,
                                  @QueryMap(encoded = false) dynamicParams: HashMap<String, Any>?,
                                  @Header("Authorization") accessToken: String?): Response<SuccessModel>

    /**
     * Identical request to getBookingCancellationObject.
     */
    @GET("users/{userId}/bookings/cancellationReasons")
    suspend fun getReservationCancellationReasons(@Path("userId") userId: String?,
                                                  @QueryMap(encoded = false) dynamicParams: HashMap<String, Any>?,
                                                  @Header("Authorization") accessToken: String?): Response<BookingCancelModel>

    /**
     * The Call form of the cancellation-reasons GET, with non-null parameters.
     */
    @GET("users/{userId}/bookings/cancellationReasons")
    fun getBookingCancellationReasons(@Path("userId") userId: String,
                                  @QueryMap(encoded = false) dynamicParams: HashMap<String, Any>,
                                  @Header("Authorization") accessToken: String): Call<BookingCancelModel>

    /**
     * The user id is sent as a query parameter here, not in the path.
     */
    @GET("purchaseGroups")
    fun getPurchaseGroup(@Query("userId") userId: String,
                         @Header("Authorization") accessToken: String): Call<MyPurchaseModel>

    /**
     * The body holds the applied offers. The query carries type, then dealId, merchantId and
     * categoryId, then the map. A null token omits the header.
     */
    @POST("users/{userId}/payment/orderSummary")
    fun getOrderSummary(@Path("userId") userId: String,
                        @Body appliedOffersRequest: OrderSummaryRequestBody,
                        @Query("type") osType: String,
                        @Query("dealId") dealId: String,
                        @Query("merchantId") merchantId: String,
                        @Query("categoryId") categoryId: String,
                        @QueryMap(encoded = false) dynamicParams: HashMap<String, String>,
                        @Header("Authorization") accessToken: String?): Call<OrderSummaryResponse>

    /**
     * The merchant id fills the path, and the token may be null. The overload with the same name
     * adds a version query parameter.
     */
    @GET("nbrewards/userRewardDetails/{merchantId}")
    suspend fun getRewardDetail(@Path("merchantId") merchantId: String,
                        @Header("Authorization") accessToken: String?): Response<RewardDetail>

    /**
     * Reads one reservation's summary, with extra keys from the map.
     */
    @GET("users/{userId}/reservation/{bookingId}/getReservationSummary")
    suspend fun getReservationSummary(@Path("userId") userId: String?,
                                     @Path("bookingId") bookingId: String?,
                                     @QueryMap(encoded = false) dynamicParams: HashMap<String, String>?,
                                     @Header("Authorization") accessToken: String?): Response<ReservationSummary>

    /**
     * Sends a prebuilt JsonObject as the body, like createReservation, with the booking id added
     * to the path.
     */
    @POST("users/{userId}/reservation/{merchantId}/modifyReservation/{bookingId}")
    fun modifyReservation(@Path("userId") userId: String, @Path("merchantId") merchantId: String,
                          @Path("bookingId") bookingId: String,
                        @Body o: JsonObject, @Header("Authorization") accessToken: String): Call<CreateReservationResponse>

    /**
     * The body is a JsonObject built by the caller, so its fields are not fixed by any model here.
     */
    @POST("users/{userId}/reservation/{merchantId}/createReservation")
    fun createReservation(@Path("userId") userId: String, @Path("merchantId") merchantId: String,
                          @Body o: JsonObject, @Header("Authorization") accessToken: String): Call<CreateReservationResponse>

    /**
     * Takes no parameters and no token.
     */
    @GET("locations/cities")
    fun getPopularCities(): Call<LocationListResponse>

    /**
     * Same path as callFavApi; the DELETE verb alone makes this the reverse action.
     */
    @DELETE("users/{userId}/preferences/deals/{dealId}")
    fun callUnFavApi(@Path("userId") userId: String,
                     @Path("dealId") dealId: String,
                     @Header("Authorization") accessToken: String) : Call<FavUnFavResult>

    /**
     * A POST with no body, so an empty body is sent. Both the favourite and unfavourite calls read
     * FavUnFavResult.
     */
    @POST("users/{userId}/preferences/deals/{dealId}")
    fun callFavApi(@Path("userId") userId: String,
                   @Path("dealId") dealId: String,
                   @Header("Authorization") accessToken: String) : Call<FavUnFavResult>

    /**
     * The suspend favourite call. A null categoryId omits the key. The DELETE counterpart is
     * callUnFavMerchant.
     */
    @POST("users/{userId}/preferences/merchants/{merchantId}")
    suspend fun callFavMerchant(@Path("userId") userId: String,
                                @Path("merchantId") merchantId: String?,
                                @Query("categoryId") categoryId: String?,
                                @Header("Authorization") accessToken: String) : Response<FavUnFavResult>

    /**
     * The Call form of callFavMerchant, with non-null merchant and category ids.
     */
    @POST("users/{userId}/preferences/merchants/{merchantId}")
    fun callFavMerchantApi(@Path("userId") userId: String,
                           @Path("merchantId") merchantId: String,
                           @Query("categoryId") categoryId: String,
                           @Header("Authorization") accessToken: String) : Call<FavUnFavResult>

    /**
     * The DELETE mirror of callFavMerchant, with the same path and query.
     */
    @DELETE("users/{userId}/preferences/merchants/{merchantId}")
    suspend fun callUnFavMerchant(@Path("userId") userId: String,
                                  @Path("merchantId") merchantId: String?,
                                  @Query("categoryId") categoryId: String?,
                                  @Header("Authorization") accessToken: String) : Response<FavUnFavResult>

    /**
     * The Call form of callUnFavMerchant.
     */
    @DELETE("users/{userId}/preferences/merchants/{merchantId}")
    fun callUnFavMerchantApi(@Path("userId") userId: String,
                             @Path("merchantId") merchantId: String,
                             @Query("categoryId") categoryId: String,
                             @Header("Authorization") accessToken: String) : Call<FavUnFavResult>

    /**
     * The map supplies all query keys. callEventDetailApi hits the same route and also sends a
     * userId query parameter.
     */
    @GET("merchantEvents/{eventId}")
    suspend fun getEventDetail(@Path("eventId") eventId: String,
                               @QueryMap(encoded = false) dynamicParams: HashMap<String, String>) : Response<EventDetailResponseModel>


    /**
     * Same route as autoSuggestLocationSearch, but with a single required term, and the result is
     * read as LocationSearchResult.
     */
    @GET("locations/search")
    fun locationSearch(@Query("searchTerm") searchTerm: String): Call<LocationSearchResult>

    /**
     * Same query and body shape as getMerchantList, minus quickFilters and the token, and on
     * merchants/filters.
     */
    @POST("merchants/filters")
    fun getFilters(@QueryMap dynamicQueryParam: HashMap<String, String>, @Query("nextOffset") nextOffset: Int,
                    @Query("searchTerm") searchTerm: String, @Query("dealIds") dealIds: MutableList<String>,
                    @Body filters: FilterBodyRequest): Call<MerchantListResponse>

    /**
     * The parameter named addMoneyRequest holds a NotifyRequest.
     */
    @POST("users/requestUpdate")
    fun notifyMeAPI(@Body addMoneyRequest: NotifyRequest, @Header("Authorization") accessToken: String): Call<NotifyApiResponse>

    /**
     * A POST with no body. The time stamp is sent as text, and nulls drop their keys.
     */
    @POST("stories")
    suspend fun getStoryData(@QueryMap(encoded = false) dynamicParams: HashMap<String, String>?,
                             @Query("nextOffset") nextOffset: Int?,
                             @Query("timeStamp") timeStamp: String?) : Response<StoryResponse>

    /**
     * No parameters. callLocationNameApi adds query keys on the same route.
     */
    @GET("locations/name")
    fun getLocationName(): Call<LocationNameResponse>

    /**
     * The Call form of the requestOffer route, with a required categoryId and a nullable token.
     */
    @POST("users/{userId}/preferences/merchants/{merchantId}/requestOffer")
    fun requestOffer(@Path("userId") userId: String, @Path("merchantId") merchantId: String,
                                @Query("categoryId") categoryId: String,
                                @Header("Authorization") accessToken: String?): Call<Description>

    /**
     * The map supplies the query, and the token is required.
     */
    @GET("dynamic/additionalSections")
    fun getAdditionSections(@QueryMap payLoad: HashMap<String, String>, @Header("Authorization") accessToken: String): Call<AdditionalSectionResult>

    /**
     * The route places questionId before userId. The parameters are matched by name, so their
     * listed order does not matter.
     */
    @POST("questions/{questionId}/{userId}/answer")
    suspend fun callDemographicsAnswersApiCallKt(@Path("userId") userId: String, @Body demographicsAnswers: DemographicsAnswer?,
                                               @Path("questionId") questionId: String?): Response<DemographicsAnswerResponse>

    /**
     * The Call form of the demographics answer post, with non-null parameters.
     */
    @POST("questions/{questionId}/{userId}/answer")
    fun callDemographicsAnswersApiCall(@Path("userId") userId: String, @Body demographicsAnswers: DemographicsAnswer,
                                        @Path("questionId") questionId: String): Call<DemographicsAnswerResponse>

    @GET
    fun downloadStaticStringFile(@Url fileUrl: String): Call<ResponseBody>

    /**
     * The deal id is sent as a query parameter on the call sub-route. A null token omits the
     * header.
     */
    @GET("merchants/{merchantId}/categories/{categoryId}/call")
    fun getMerchantCallDetail(@Path("merchantId") merchantId: String, @Path("categoryId") categoryId: String,
                              @Query("dealId") dealId: String,
                              @Header("Authorization") accessToken: String?): Call<MerchantCall>

    /**
     * A POST that carries the deal id and phone number as query parameters with no body.
     */
    @POST("merchants/{merchantId}/categories/{categoryId}/callRequest")
    fun merchantCallEventApi(@Path("merchantId") merchantId: String, @Path("categoryId") categoryId: String,
                             @Query("dealId") dealId: String, @Query("phoneNumber") phoneNumber: String,
                             @Header("Authorization") accessToken: String?): Call<Description>

    /**
     * The fbId value fills its own path segment before section.
     */
    @GET("merchants/{merchantId}/categories/{categoryId}/{fbId}/section")
    fun getFBConnectSection(@Path("merchantId") merchantId: String, @Path("categoryId") categoryId: String,
                            @Path("fbId") fbId: String, @Query("dealId") dealId: String,
                            @Header("Authorization") accessToken: String?): Call<FBSection>

    /**
     * The parameter collectionName is sent under the clNme key. Null dates drop their keys.
     */
    @GET("merchants/{merchantId}/categories/{categoryId}/recommendation")
    fun getRecommendations(@Path("merchantId") merchantId: String, @Path("categoryId") categoryId: String,
                           @Query("dealId") dealId: String, @Query("workflowType") workflowType: String,
                           @Query("checkInDate") checkInDate: Long?,
                           @Query("checkOutDate") checkOutDate: Long?, @Query("clNme") collectionName: String): Call<RecommendationModel>

    /**
     * The user id fills the path after userMessagesAndPromos.
     */
    @GET("userMessagesAndPromos/{userId}")
    fun getNotificationCenterData(@Path("userId") userId: String, @Header("Authorization") accessToken: String): Call<NotificationCenterResponse>

    /**
     * Posts the buy event with a required token and reads an untyped result.
     */
    @POST("event/buy")
    fun updateBuyEvent(@Header("Authorization") accessToken: String, @Body eventUpdateRequest: EventUpdateRequest): Call<Any>

    /**
     * The Call form of the notification GET, with a required token.
     */
    @GET("notification")
    fun callOldInAppNotification(@Header("Authorization") accessToken: String): Call<InAppNotificationData>

    /**
     * Both the body and the token may be null; the token defaults to null and is then left out.
     */
    @POST("notification/rating")
    suspend fun callMerchantRatingSubmitApi(@Body merchantRatingRequest: RatingMerchantRequest?, @Header("Authorization") accessToken: String? = null): Response<PostMerchantRatingResponse>

    /**
     * Every filter comes from the map.
     */
    @GET("merchantEvents")
    suspend fun getEventListing(@QueryMap(encoded = false) dynamicParams: HashMap<String, String>?) : Response<EventListingResponse>

    /**
     * Posts to payment/v2/init, a different path from the other initiatePayment routes, with no
     * type query.
     */
    @POST("users/{userId}/payment/v2/init")
    fun callInitiatePaymentApi(@Path("userId") USER_ID: String, @Header("Authorization") accessToken: String, @Body paymentRequest: InitiatePaymentRequest): Call<InitPaymentResponse>

    /* ------- Movie Booking APIs Routes Start ------- */
    @POST("users/{userId}/inventory/blockSeats")
    fun submitSeatSelection(@Header("Authorization") ACCESS_TOKEN: String, @Path("userId") USER_ID: String, @Body blockSeatsModel: BlockSeatsRequestModel): Call<BlockedSeatsResponseModel>

    /**
     * Releases seats using the same BlockSeatsRequestModel that submitSeatSelection sends, and
     * reads an untyped result.
     */
    @POST("users/{userId}/inventory/releaseSeats")
    fun releaseSeatSelection(@Header("Authorization") ACCESS_TOKEN: String, @Path("userId") USER_ID: String, @Body blockSeatsModel: BlockSeatsRequestModel): Call<Any>

    /**
     * The platform segment android is fixed in the path, and the layout request goes in the body.
     */
    @POST("movies/layout/android")
    fun getSeatLayoutData(@Body seatLayoutRequest : SeatLayoutRequest, @Header("Authorization") ACCESS_TOKEN: String) : Call<SeatLayoutResponse>
    /* ------- Movie Booking APIs Routes End ------- */
    /* ------- Stories  ------- */
    @POST("stories/{storyId}/action")
    suspend fun postStoryAction(@Path("storyId") storyId: String?, @Query("type") type: String?,
                        @Query("subStoryId") subStoryId: String?, @Query("reactionType") reactionType: String?
    ) : Response<StoryActionResponse>

    /**
     * The DELETE counterpart of postStoryAction on the same path. It sends no reactionType.
     */
    @DELETE("stories/{storyId}/action")
    suspend fun deleteStoryAction(@Path("storyId") storyId: String?, @Query("type") type: String?,
                                @Query("subStoryId") subStoryId: String?
    ) : Response<StoryActionResponse>

    /**
     * Same route as callPaymentModeApi and savePaymentModeApi.
     */
    @PUT("users/{userId}/payment/mode")
    suspend fun callPaymentModeApiKt(@Path("userId") USER_ID: String, @Header("Authorization") accessToken: String, @Body uuid: PaymentModeRequest): Response<Any>

    /**
     * The suspend form of removeSavedCard.
     */
    @PUT("users/{userId}/payment/removecard")
    suspend fun removeSavedCardKt(@Path("userId") USER_ID: String, @Body removeCardRequest: RemoveCardRequest, @Header("Authorization") accessToken: String): Response<RemoveCardResponse>

    /**
     * The suspend form of callCancelPaymentApi.
     */
    @PUT("users/{userId}/payment/cncl")
    suspend fun callCancelPaymentApiKt(@Path("userId") USER_ID: String, @Header("Authorization") accessToken: String, @Body paymentModeRequest: PaymentModeRequest): Response<Any>

    /**
     * Identical route and signature to callPaymentModeApiKt under another name.
     */
    @PUT("users/{userId}/payment/mode")
    suspend fun savePaymentModeApi(@Path("userId") USER_ID: String, @Header("Authorization") accessToken: String, @Body uuid: PaymentModeRequest): Response<Any>

    /**
     * submitRewardRating and submitRewardReview send the same RatingRequest to the same path; POST
     * here and PUT in the review call.
     */
    @POST("review/rewards/rating")
    suspend fun submitRewardRating(@Body body: RatingRequest, @Header("Authorization") accessToken: String): Response<RatingResponse>

    /**
     * The PUT counterpart of submitRewardRating.
     */
    @PUT("review/rewards/rating")
    suspend fun submitRewardReview(@Body body: RatingRequest, @Header("Authorization") accessToken: String): Response<RatingResponse>

    /**
     * The map supplies query keys, and the token is required.
     */
    @GET("nbrewards/{userId}/giftRewards")
    suspend fun getNbLoyaltyGift(@Path("userId") userId: String, @QueryMap(encoded = false) dynamicParams: HashMap<String, String>, @Header("Authorization") accessToken: String): Response<GiftResponse>

    /**
     * The gift id fills the second path segment directly after the user id.
     */
    @GET("nbrewards/{userId}/{giftId}")
    suspend fun getNbLoyaltyGiftDetail(@Path("userId") userId: String, @Path("giftId") giftId: String?,
                         @Header("Authorization") accessToken: String?): Response<GiftingSuccess>

    /**
     * The merchant id and the reward model select the recipient and the gift.
     */
    @POST("nbrewards/{userId}/giftReward/{merchantId}")
    suspend fun sendRewardGift(@Path("userId") userId: String, @Path("merchantId") merchantId: String,
                         @Body body: SendRewardModel, @Header("Authorization") accessToken: String): Response<SendAmountResponse>

    /**
     * The map the UPI app returned becomes the JSON body, and null values are allowed in it.
     * paymentMode is always sent.
     */
    @POST("users/{userId}/payment/UPIStatus/{transactionId}")
    suspend fun upiPaymentStatus(@Path("userId") USER_ID: String, @Path("transactionId") transactionId: String, @Header("Authorization") accessToken: String?, @Body upiAppResponseMap: Map<String, String?>?, @Query("paymentMode") paymentMode: String): Response<PGResponse>

    /**
     * The literal PAYMENT segment stands where getPostPayDetails has its order id. The deal,
     * merchant and workflow values go in the query.
     */
    @GET("users/{userId}/payment/orders/PAYMENT/initiateBillPay")
    suspend fun initiateRewardBillPayment(@Path("userId") USER_ID: String,
                                  @Query("dealId") DEAL_ID: String,
                                  @Query("merchantId") MerchantId: String,
                                  @Query("workFlowType") WORKFLOW_TYPE: String,
                                  @Header("Authorization") accessToken: String?): Response<RewardInitiateBill>

    /**
     * The suspend form of getNbLoyaltyInformationResponse, with a non-null map and token.
     */
    @POST("nbrewards")
    suspend fun getNbLoyaltyInformationResponseKotlin(
        @QueryMap(encoded = false) dynamicParams: HashMap<String, String>,
        @Header("Authorization") accessToken: String
    ): Response<NbLoyaltyInformationResponse>

    /**
     * The token defaults to null.
     */
    @GET("partnerCredits")
    suspend fun callPartnerCreditAPI(@Header("Authorization") accessToken: String? = null) : Response<PartnerCreditsResponse>

    /* ------- Calls made by NetworkHelperKotlin and the geofence service. Where the caller passes
       no user id, it defaults to the stored one, as the older helpers passed it; the
       Authorization header is added by the ClientGenerator interceptor when absent. ------- */
    @GET("merchantEvents/{eventId}")
    suspend fun callEventDetailApi(@Path("eventId") eventId: String?, @Query("userId") userId: String?,
                                   @QueryMap(encoded = false) dynamicParams: HashMap<String, String>?): Response<EventDetailResponseModel>

    /**
     * recentlyViewedDeals repeats its key for each element; a null list, id or position leaves
     * its key out.
     */
    @POST("storefront")
    suspend fun callStoreFrontApi(@Query("vertical") vertical: String?,
                                  @Query("isHeaderRequired") isHeaderRequired: Boolean,
                                  @Query("isCategoryDataRequired") isCategoryDataRequired: Boolean,
                                  @Query("lastFetchedSectionId") lastFetchedSectionId: Int?,
                                  @Query("storeFrontId") storeFrontId: Int?,
                                  @Query("recentlyViewedDeals") recentlyViewedDeals: ArrayList<String>?,
                                  @QueryMap(encoded = false) dynamicQueryParam: HashMap<String, Any>?,
                                  @Body storeFrontRequestModel: StoreFrontRequestModel?,
                                  @Query("lastFetchedSectionPosition") lastFetchedSectionPosition: Int?,
                                  @Query("lastFetchedItemPosition") lastFetchedItemPosition: Int?): Response<StoreFrontResponse>

    /**
     * Same split as updateDeviceToken: advId and deviceToken in the query, the rest in the form
     * body, with the last known user id in the path.
     */
    @FormUrlEncoded
    @PUT("users/{userId}/profilingdetail")
    suspend fun callDeviceUpdateTokenAPI(@Path("userId") userId: String? = PreferenceKeeper.getLastKnownUserId(),
                                         @Query("advId") deviceId: String?,
                                         @Field("isPushNotificationEnabled") enableNotification: Boolean,
                                         @Query("deviceToken") deviceToken: String?,
                                         @Field("appVersion") appVersion: String?,
                                         @Field("isUpdatedToken") updatedToken: Boolean,
                                         @Field("manufacturer") manufacturer: String = android.os.Build.MANUFACTURER): Response<Any>

    /**
     * The user id default is read from PreferenceKeeper.getCustomerID() at each call that omits
     * it, not when the client is built. The body comes first, so callers can pass only the
     * request.
     */
    @POST("users/{userId}/payment/UPI")
    suspend fun callUPIUri(@Body upiUriRequest: UPIUriRequest?, @Path("userId") userId: String? = PreferenceKeeper.getCustomerID()): Response<UPIUriResponse>

    /**
     * Same route and signature shape as the suspend callPaymentModeApi below. Both default the
     * user id at call time.
     */
    @PUT("users/{userId}/payment/mode")
    suspend fun savePaymentMode(@Body request: PaymentModeRequest?, @Path("userId") userId: String? = PreferenceKeeper.getCustomerID()): Response<Any>

    /**
     * Differs from the Call overload callPaymentModeApi at users/{userId}/payment/mode by
     * parameter types, with a nullable body first and a defaulted user id.
     */
    @PUT("users/{userId}/payment/mode")
    suspend fun callPaymentModeApi(@Body request: PaymentModeRequest?, @Path("userId") userId: String? = PreferenceKeeper.getCustomerID()): Response<Any>

    /**
     * The user id is read from PreferenceKeeper at call time when it is not given.
     */
    @PUT("users/{userId}/payment/cncl")
    suspend fun callCancelPayment(@Body request: PaymentModeRequest?, @Path("userId") userId: String? = PreferenceKeeper.getCustomerID()): Response<Any>

    /**
     * The defaulted counterpart of removeSavedCard and removeSavedCardKt.
     */
    @PUT("users/{userId}/payment/removecard")
    suspend fun callRemoveCard(@Body removeCardRequest: RemoveCardRequest?, @Path("userId") userId: String? = PreferenceKeeper.getCustomerID()): Response<RemoveCardResponse>

    /**
     * The defaulted userId sits between required parameters, so a caller who skips it must pass
     * paymentMode by name. A null paymentMode leaves out the key that upiPaymentStatus always
     * sends.
     */
    @POST("users/{userId}/payment/UPIStatus/{transactionId}")
    suspend fun getUPIPaymentStatus(@Path("transactionId") transactionId: String?, @Body upiAppResponseMap: Map<String, String>?,
                                    @Path("userId") userId: String? = PreferenceKeeper.getCustomerID(),
                                    @Query("paymentMode") paymentMode: String?): Response<PGResponse>

    /**
     * The defaulted counterpart of callPaymentRetryApi.
     */
    @POST("users/{userId}/payment/retry")
    suspend fun callPaymentRetryAPI(@Body paymentRetryRequest: PaymentRetryRequest?, @Path("userId") userId: String? = PreferenceKeeper.getCustomerID()): Response<InitPaymentResponse>

    /**
     * The defaulted counterpart of fetchWalletBalance.
     */
    @POST("users/{userId}/payment/walletBalance")
    suspend fun getWalletBalanceDetails(@Body walletBalanceRequest: WalletBalanceRequest?, @Path("userId") userId: String? = PreferenceKeeper.getCustomerID()): Response<WalletBalanceResponse>

    /**
     * The defaulted counterpart of walletWithdrawAPI; the path keeps its trailing slash.
     */
    @POST("users/{userId}/payment/wallet/withdraw/")
    suspend fun callWithdrawWalletBalance(@Body withdrawWalletRequest: WithdrawWalletRequest?, @Path("userId") userId: String? = PreferenceKeeper.getCustomerID()): Response<PGResponse>

    /**
     * Posts to initiatePayment with no type query, like kotlinInitiatePaymentApi, but with a
     * defaulted user id and no token parameter.
     */
    @POST("users/{userId}/payment/initiatePayment")
    suspend fun payBill(@Body paymentRequest: InitiatePaymentRequest?, @Path("userId") userId: String? = PreferenceKeeper.getCustomerID()): Response<InitPaymentResponse>

    /**
     * Same route as the Call-based callInitiatePaymentApi; a null osType leaves the type key out.
     */
    @POST("users/{userId}/payment/v2/init")
    suspend fun callInitiatePaymentApi(@Path("userId") userId: String? = PreferenceKeeper.getCustomerID(),
                                       @Query("type") osType: String?, @Body paymentRequest: InitiatePaymentRequest?): Response<InitPaymentResponse>

    /**
     * Same route as initiateRewardBillPayment, with no token parameter. A null dealId, merchantId
     * or workFlowType drops its key.
     */
    @GET("users/{userId}/payment/orders/PAYMENT/initiateBillPay")
    suspend fun callInitiateBillApiCall(@Path("userId") userId: String?, @Query("dealId") dealId: String?,
                                        @Query("merchantId") merchantId: String?, @Query("workFlowType") workFlowType: String?): Response<RewardInitiateBill>

    /**
     * questionId defaults to the one the answer carries, and the user id to the customer id, or
     * the last known user id when there is none.
     */
    @POST("questions/{questionId}/{userId}/answer")
    suspend fun callDemographicAnswersApi(@Body demographicsAnswers: DemographicsAnswer?,
                                          @Path("questionId") questionId: String? = demographicsAnswers?.questionId,
                                          @Path("userId") userId: String? = PreferenceKeeper.getCustomerID() ?: PreferenceKeeper.getLastKnownUserId()): Response<DemographicsAnswerResponse>

    /**
     * categoryId follows the defaulted userId and has no default, so callers leave the user id out
     * by naming categoryId.
     */
    @POST("users/{userId}/preferences/merchants/{merchantId}")
    suspend fun makeMerchantFav(@Path("merchantId") merchantId: String?, @Path("userId") userId: String? = PreferenceKeeper.getCustomerID(),
                                @Query("categoryId") categoryId: String?): Response<FavUnFavResult>

    /**
     * The DELETE mirror of makeMerchantFav, with the same parameter order and default.
     */
    @DELETE("users/{userId}/preferences/merchants/{merchantId}")
    suspend fun makeMerchantUnFav(@Path("merchantId") merchantId: String?, @Path("userId") userId: String? = PreferenceKeeper.getCustomerID(),
                                  @Query("categoryId") categoryId: String?): Response<FavUnFavResult>

    /**
     * The suspend requestOffer overload, with the user id defaulted from PreferenceKeeper at call
     * time.
     */
    @POST("users/{userId}/preferences/merchants/{merchantId}/requestOffer")
    suspend fun requestOffer(@Path("merchantId") merchantId: String?, @Path("userId") userId: String? = PreferenceKeeper.getCustomerID(),
                             @Query("categoryId") categoryId: String?): Response<Description>

    /**
     * The address id goes in the path, after edit.
     */
    @PUT("{userId}/address/edit/{addressId}")
    suspend fun updateAddress(@Path("userId") userId: String?, @Path("addressId") addressId: String?,
                              @Body addAddress: HomeServiceAddress?, @Header("Authorization") accessToken: String?,
                              @QueryMap(encoded = false) queryparams: HashMap<String, String>?): Response<AddressResponse>

    /* Loyalty calls that carry the API version as the version query parameter. */
    @POST("nbrewards")
    suspend fun getLoyaltyInfoDetails(@QueryMap(encoded = false) dynamicParams: HashMap<String, String>?,
                                      @Query("version") version: String,
                                      @Header("Authorization") accessToken: String?): Response<NbLoyaltyInformationResponse>

    /**
     * The version value is added before the map entries.
     */
    @GET("nbrewards/{userId}/giftRewards")
    suspend fun getLoyaltyGift(@Path("userId") userId: String, @Query("version") version: String,
                               @QueryMap(encoded = false) dynamicParams: HashMap<String, String>?,
                               @Header("Authorization") accessToken: String?): Response<GiftResponse>

    /**
     * Both path ids may be null in the signature, while version is required.
     */
    @POST("nbrewards/{userId}/giftReward/{merchantId}")
    suspend fun sendLoyaltyGift(@Path("userId") userId: String?, @Path("merchantId") merchantId: String?,
                                @Query("version") version: String, @Body body: SendRewardModel?,
                                @Header("Authorization") accessToken: String?): Response<SendAmountResponse>

    /**
     * The gift id is non-null here, unlike getNbLoyaltyGiftDetail.
     */
    @GET("nbrewards/{userId}/{giftId}")
    suspend fun getGiftDetail(@Path("userId") userId: String?, @Path("giftId") giftId: String,
                              @Query("version") version: String,
                              @Header("Authorization") accessToken: String?): Response<GiftingSuccess>

    /**
     * An overload of getRewardDetail told apart by its extra version String.
     */
    @GET("nbrewards/userRewardDetails/{merchantId}")
    suspend fun getRewardDetail(@Path("merchantId") merchantId: String, @Query("version") version: String,
                                @Header("Authorization") accessToken: String?): Response<RewardDetail>

    /**
     * An overload of submitRewardRating with a nullable body and the version query.
     */
    @POST("review/rewards/rating")
    suspend fun submitRewardRating(@Body body: RatingRequest?, @Query("version") version: String,
                                   @Header("Authorization") accessToken: String?): Response<RatingResponse>

    /**
     * The PUT overload with the version query, mirroring the rating POST.
     */
    @PUT("review/rewards/rating")
    suspend fun submitRewardReview(@Body body: RatingRequest?, @Query("version") version: String,
                                   @Header("Authorization") accessToken: String?): Response<RatingResponse>

    /**
     * Posts the geofence hotspot request with no token parameter and reads an untyped result.
     */
    @POST("hotspots/notify")
    fun notifyHotSpots(@Body request: GeoFenceHotspotNotifyRequest): Call<Any>
}

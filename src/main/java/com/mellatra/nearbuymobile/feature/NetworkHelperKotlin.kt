/*
 * Gathers the app's server calls behind one object. Each suspend function takes a screen's
 * arguments, passes them to one method of the RequestBuilder service and hands that call to
 * commonAPIHandler, which returns a Result of the response type. The service instances come from
 * ClientGenerator with a Gson from getGsonWithCustomSerializer, which registers custom
 * deserializers for TextModel and HSServiceDetailResponse. Both builders are held in vars that
 * resetRequestBuildersBasedOnVersion replaces. Each lambda reads requestBuilder when it runs, so
 * calls started after a reset use the new instance.
 */
package com.mellatra.nearbuymobile.feature

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mellatra.nearbuymobile.MainApplication
import com.mellatra.nearbuymobile.client.ClientGenerator
import com.mellatra.nearbuymobile.client.RequestBuilder
import com.mellatra.nearbuymobile.client.commonAPIHandler
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Description
import com.mellatra.nearbuymobile.feature.discovery.storefront.LocationNameResponse
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontRequestModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontResponse
import com.mellatra.nearbuymobile.feature.nbloyalty.GiftResponse
import com.mellatra.nearbuymobile.feature.nbloyalty.GiftingSuccess
import com.mellatra.nearbuymobile.feature.nbloyalty.RatingRequest
import com.mellatra.nearbuymobile.feature.nbloyalty.RatingResponse
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardDetail
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardInitiateBill
import com.mellatra.nearbuymobile.feature.nbloyalty.SendAmountResponse
import com.mellatra.nearbuymobile.feature.nbloyalty.SendRewardModel
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingCancelModel
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.CancelBookingRequest
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.InitiatePaymentRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.InitPaymentResponse
import com.mellatra.nearbuymobile.feature.transaction.payment.PGResponse
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentModeRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentRetryRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.RemoveCardRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.RemoveCardResponse
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletBalanceRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletBalanceResponse
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WithdrawWalletRequest
import com.mellatra.nearbuymobile.feature.user.demographics.DemographicsAnswer
import com.mellatra.nearbuymobile.feature.user.demographics.DemographicsAnswerResponse
import com.mellatra.nearbuymobile.feature.user.login.SuccessModel
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.AutoSuggestListResponse
import com.mellatra.nearbuymobile.model.Coordinate
import com.mellatra.nearbuymobile.model.EventDetailResponseModel
import com.mellatra.nearbuymobile.model.EventListingResponse
import com.mellatra.nearbuymobile.model.FavUnFavResult
import com.mellatra.nearbuymobile.model.HSMerchantListingResponse
import com.mellatra.nearbuymobile.model.HSServiceDetailResponse
import com.mellatra.nearbuymobile.model.HomeServicesListingResponse
import com.mellatra.nearbuymobile.model.LatLngAddressResponse
import com.mellatra.nearbuymobile.model.NbLoyaltyInformationResponse
import com.mellatra.nearbuymobile.model.PartnerCreditsResponse
import com.mellatra.nearbuymobile.model.RatingMerchantRequest
import com.mellatra.nearbuymobile.model.ReservationListResponse
import com.mellatra.nearbuymobile.model.ReservationSummary
import com.mellatra.nearbuymobile.model.SearchLayoutResponse
import com.mellatra.nearbuymobile.model.SideMenuResponse
import com.mellatra.nearbuymobile.model.UPIUriRequest
import com.mellatra.nearbuymobile.model.UPIUriResponse
import com.mellatra.nearbuymobile.model.apiResponse.InAppNotificationData
import com.mellatra.nearbuymobile.model.apiResponse.PostMerchantRatingResponse
import com.mellatra.nearbuymobile.modules.buzz.StoryActionResponse
import com.mellatra.nearbuymobile.modules.buzz.StoryResponse
import com.mellatra.nearbuymobile.modules.home_services.AddressResponse
import com.mellatra.nearbuymobile.modules.home_services.AddressesListing
import com.mellatra.nearbuymobile.modules.home_services.HomeServiceAddress
import com.mellatra.nearbuymobile.modules.home_services.LocationResponse
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPResponseModel
import com.mellatra.nearbuymobile.modules.mdp_module.common.ReviewResponse
import com.mellatra.nearbuymobile.modules.smart_filter_module.SmartFilterResponse
import com.mellatra.nearbuymobile.util.ProductDetailDeserializer
import com.mellatra.nearbuymobile.util.TextModel
import com.mellatra.nearbuymobile.util.TextModelDeserializer
import retrofit2.Response

/**
 * Because this is a Kotlin object, it is created once, on first access, and that first access
 * builds both services through ClientGenerator before any function runs.
 */
object NetworkHelperKotlin {

    /**
     * This is a var so resetRequestBuildersBasedOnVersion can replace it. It is built with the
     * flag set to true, and every API function below goes through this instance, as do the
     * helper functions in the other files of this package that read NetworkHelperKotlin.requestBuilder.
     */
    internal var requestBuilder: RequestBuilder =
        ClientGenerator.getInstance().createService(RequestBuilder::class.java, true, getGsonWithCustomSerializer())

    /**
     * Built the same way as requestBuilder except that the flag passed to createService is false;
     * resetRequestBuildersBasedOnVersion rebuilds it together with requestBuilder.
     */
    private var requestBuilderUnsecured: RequestBuilder =
        ClientGenerator.getInstance().createService(RequestBuilder::class.java, false, getGsonWithCustomSerializer())


    /**
     * queryParam defaults to a new empty map on each call, but a caller may still pass null
     * explicitly, and that null is forwarded as it is.
     */
    suspend fun callEventListingAPI(queryParam:HashMap<String, String>?=HashMap()): Result<EventListingResponse> =
        commonAPIHandler { requestBuilder.getEventListing(queryParam) }

    /**
     * The user id is the stored customer id, read at call time, not from the caller.
     */
    suspend fun callEventDetailAPI(eventId: String?,queryParam: HashMap<String, String>?=HashMap()): Result<EventDetailResponseModel> =
        commonAPIHandler { requestBuilder.callEventDetailApi(eventId, userId = PreferenceKeeper.getCustomerID(), dynamicParams = queryParam) }

    /**
     * merchantId is accepted but not forwarded. The builder takes the query map before the auth
     * token, the reverse of this function's parameter order.
     */
    suspend fun callReservationSummaryApi(
        userId: String?,
        bookingId: String?,
        merchantId: String?,
        authToken: String?,
        queryHashMap: HashMap<String, String>?
    ): Result<ReservationSummary> =
        commonAPIHandler { requestBuilder.getReservationSummary(userId, bookingId, queryHashMap, authToken) }

    /**
     * The builder takes the query map before the token; queryParam defaults to an empty map.
     */
    suspend fun callReservationListAPI(
        userId: String?,
        authToken: String?,
        queryParam: HashMap<String, String>? = HashMap()
    ): Result<ReservationListResponse> =
        commonAPIHandler { requestBuilder.getReservationList(userId, queryParam, authToken) }

    /**
     * The map's values are typed Any, so non-string values can be passed through to the builder.
     */
    suspend fun callReservationCancellationReasonsApi(
        userId: String?,
        authToken: String?,
        params: HashMap<String, Any>?
    ): Result<BookingCancelModel> =
        commonAPIHandler { requestBuilder.getReservationCancellationReasons(userId, params, authToken) }

    /**
     * Body and query map go before the token in the builder call; the query map defaults to an
     * empty map, unlike submitBookingCancellation, where it defaults to null.
     */
    suspend fun callReservationCancellationApi(
        userId: String?,
        bookingId: String?,
        body: CancelBookingRequest?,
        authToken: String?,
        queryParam: HashMap<String, Any>? = HashMap()
    ): Result<SuccessModel> =
        commonAPIHandler { requestBuilder.cancelReservation(userId, bookingId, body, queryParam, authToken) }

    suspend fun callRatingMerchantSubmitAPI(request: RatingMerchantRequest?): Result<PostMerchantRatingResponse> =
        commonAPIHandler { requestBuilder.callMerchantRatingSubmitApi(request) }

    suspend fun callSearchLayoutApi(): Result<SearchLayoutResponse> =
        commonAPIHandler { requestBuilder.getSearchData() }

    /**
     * callForPagination is not passed on. The other ten arguments go to the builder by position,
     * in the order below, so a change to the builder's parameter list must be mirrored here. Four
     * of them are Int? (section id, storefront id and the two fetched positions), and two are
     * Boolean, so swapping two values of the same type would still compile.
     */
    suspend fun callStoreFrontApi(
        vertical: String?,
        callForPagination: Boolean,
        isHeaderRequired: Boolean,
        isCategoryDataRequired: Boolean,
        lastRetrievedSectionId: Int?,
        storeFrontId: Int?,
        recentlyViewed: ArrayList<String>?,
        deepLinkParam: HashMap<String, Any>?,
        storeFrontRequestModel: StoreFrontRequestModel?,
        lastFetchedSectionPosition: Int?,
        lastFetchedItemPosition: Int?
    ): Result<StoreFrontResponse> = commonAPIHandler {
        requestBuilder.callStoreFrontApi(
            vertical,
            isHeaderRequired,
            isCategoryDataRequired,
            lastRetrievedSectionId,
            storeFrontId,
            recentlyViewed,
            deepLinkParam,
            storeFrontRequestModel,
            lastFetchedSectionPosition,
            lastFetchedItemPosition,
        )
    }

    suspend fun callSideMenuApi(): Result<SideMenuResponse> =
        commonAPIHandler { requestBuilder.getSideMenuData() }

    suspend fun callInAppNotificationApi(): Result<InAppNotificationData> =
        commonAPIHandler { requestBuilder.callInAppNotification() }

    /**
     * advId is the value the server receives as deviceId.
     */
    suspend fun callDeviceTokenUpdateApi(
        advId: String?,
        notificationEnabled: Boolean,
        deviceToken: String?,
        updatedToken: Boolean
    ): Result<Any?> = commonAPIHandler {
        // Named arguments make the order here independent of the builder signature. appVersion is
        // the app's version code, MainApplication.APP_VERSION_CODE.
        requestBuilder.callDeviceUpdateTokenAPI(
            deviceId = advId,
            enableNotification = notificationEnabled,
            deviceToken = deviceToken,
            appVersion = MainApplication.APP_VERSION_CODE,
            updatedToken = updatedToken
        )
    }

    /**
     * Typed Result<Any?>, so callers get no model from the body, only the outcome.
     */
    suspend fun getPingRequest(): Result<Any?> = commonAPIHandler { requestBuilder.getPingRequestKt() }

    suspend fun getUpiUriAPI(request: UPIUriRequest?): Result<UPIUriResponse> =
        commonAPIHandler { requestBuilder.callUPIUri(request) }

    suspend fun savePaymentMode(request: PaymentModeRequest?): Result<Any?> =
        commonAPIHandler { requestBuilder.savePaymentMode(request) }

    /**
     * The builder takes transactionId first and the UPI app's response map second, the reverse of
     * this function's order; paymentMode is passed by name.
     */
    suspend fun getUPIPaymentStatus(
        upiAppResponseMap: Map<String, String>?,
        transactionId: String?,
        paymentMode: String?
    ): Result<PGResponse> =
        commonAPIHandler { requestBuilder.getUPIPaymentStatus(transactionId, upiAppResponseMap, paymentMode = paymentMode) }

    /**
     * Returns the same InitPaymentResponse type as payBill and callInitiatePaymentApi, so all
     * three results can be handled by the same code.
     */
    suspend fun callPaymentRetryAPI(request: PaymentRetryRequest?): Result<InitPaymentResponse> =
        commonAPIHandler { requestBuilder.callPaymentRetryAPI(request) }

    suspend fun callDemographicsAnswersApiCall(demographicsAnswers: DemographicsAnswer?): Result<DemographicsAnswerResponse> =
        commonAPIHandler { requestBuilder.callDemographicAnswersApi(demographicsAnswers) }

    suspend fun callPartnerCreditsAPI(): Result<PartnerCreditsResponse> =
        commonAPIHandler { requestBuilder.callPartnerCreditAPI() }

    /**
     * Query values are typed Any and are forwarded without conversion.
     */
    suspend fun callLocationNameApi(queryHashMap: HashMap<String, Any>?): Result<LocationNameResponse> =
        commonAPIHandler { requestBuilder.callLocationNameApi(queryHashMap) }

    suspend fun getAddressList(
        userId: String?,
        token: String?,
        queryMap: HashMap<String, String>?
    ): Result<AddressesListing> =
        commonAPIHandler { requestBuilder.getAddressList(userId, token, queryMap) }

    /**
     * All four ids go by name, so their order here need not match the builder's.
     */
    suspend fun callInitiateBillApiCall(
        userId: String?,
        dealId: String?,
        merchantId: String?,
        workFlowType: String?
    ): Result<RewardInitiateBill> = commonAPIHandler {
        requestBuilder.callInitiateBillApiCall(
            userId = userId,
            dealId = dealId,
            merchantId = merchantId,
            workFlowType = workFlowType
        )
    }

    /**
     * Takes the same InitiatePaymentRequest as callInitiatePaymentApi but sends no osType.
     */
    suspend fun payBill(req: InitiatePaymentRequest?): Result<InitPaymentResponse> =
        commonAPIHandler { requestBuilder.payBill(req) }

    /**
     * Like the other loyalty calls through submitRewardReview, this fixes the version argument to
     * Constants.API_VERSION_2, so callers cannot pick a version. Here the version sits between the
     * query map and the token.
     */
    suspend fun getLoyaltyInfo(
        queryParams: HashMap<String, String>?,
        token: String?
    ): Result<NbLoyaltyInformationResponse> =
        commonAPIHandler { requestBuilder.getLoyaltyInfoDetails(queryParams,
            Constants.API_VERSION_2,token) }

    /**
     * A null userId is sent as an empty string, so the request is still built. The builder takes
     * the user id, the version, the map and the token, in that order.
     */
    suspend fun getLoyaltyGift(
        map: HashMap<String, String>?,
        userId: String?,
        token: String?
    ): Result<GiftResponse> =
        commonAPIHandler { requestBuilder.getLoyaltyGift(userId ?: "",Constants.API_VERSION_2,
            map,
            token) }

    /**
     * Both ids are forwarded as given, null included, unlike getLoyaltyGift, which replaces a null
     * user id.
     */
    suspend fun sendLoyaltyGift(
        userId: String?,
        merchantId: String?,
        model: SendRewardModel?,
        token: String?
    ): Result<SendAmountResponse> =
        commonAPIHandler {
            requestBuilder.sendLoyaltyGift(
                userId,
                merchantId,
                Constants.API_VERSION_2,
                model,
                token
            )
        }

    /**
     * A null giftId becomes an empty string; userId and token pass through unchanged.
     */
    suspend fun getGiftDetail(
        userId: String?,
        giftId: String?,
        token: String?
    ): Result<GiftingSuccess> =
        commonAPIHandler {
            requestBuilder.getGiftDetail(userId,
                giftId ?: "",
                Constants.API_VERSION_2,
                token)
        }

    /**
     * A null merchantId becomes an empty string before the call.
     */
    suspend fun getRewardDetail(merchantId: String?, token: String?): Result<RewardDetail> =
        commonAPIHandler {
            requestBuilder.getRewardDetail(merchantId ?: "",
                Constants.API_VERSION_2,
                token)
        }

    /**
     * Rating and review share the request and response types and differ only in the builder method
     * called.
     */
    suspend fun submitRewardRating(body: RatingRequest?, token: String?): Result<RatingResponse> =
        commonAPIHandler { requestBuilder.submitRewardRating(body,
            Constants.API_VERSION_2,
            token) }

    suspend fun submitRewardReview(body: RatingRequest?, token: String?): Result<RatingResponse> =
        commonAPIHandler { requestBuilder.submitRewardReview(body,
            Constants.API_VERSION_2,
            token) }

    /**
     * Returns an AddressesListing, the same type as getAddressList, rather than the
     * AddressResponse that add and update return.
     */
    suspend fun deleteAddress(
        userId: String?,
        id: String?,
        token: String?
    ): Result<AddressesListing> =
        commonAPIHandler { requestBuilder.deleteAddress(userId, id, token) }

    /**
     * The query map goes after the token here, the same order used by updateAddress and
     * getAddress.
     */
    suspend fun addAddress(
        userId: String?,
        address: HomeServiceAddress?,
        token: String?,
        queryParams: HashMap<String, String>?
    ): Result<AddressResponse> =
        commonAPIHandler { requestBuilder.addAddress(userId, address, token, queryParams) }

    /**
     * The address id is read from the address itself. A null address throws NullPointerException
     * at the !! when the lambda runs, before the builder method is called.
     */
    suspend fun updateAddress(
        userId: String?,
        address: HomeServiceAddress?,
        token: String?,
        queryParams: HashMap<String, String>?
    ): Result<AddressResponse> =
        commonAPIHandler { requestBuilder.updateAddress(userId, address!!.id, address, token, queryParams) }

    suspend fun getAddress(
        userId: String?,
        addressId: String?,
        token: String?,
        queryParams: HashMap<String, String>?
    ): Result<HomeServiceAddress> =
        commonAPIHandler { requestBuilder.getAddress(userId, addressId, token, queryParams) }

    // lat and lng are accepted but not sent; the lookup goes by pincode only
    suspend fun getLocation(
        userId: String?,
        pincode: String? = null,
        lat: Double? = null,
        lng: Double? = null,
        token: String?
    ): Result<LocationResponse> = commonAPIHandler { requestBuilder.getLocation(userId, pincode, token) }

    /**
     * A null queryParams is replaced by a new empty map, so the builder never receives a null map;
     * the token goes first.
     */
    suspend fun getSmartFilterData(
        token: String?,
        queryParams: HashMap<String, String>?
    ): Result<SmartFilterResponse> =
        commonAPIHandler { requestBuilder.getSmartFilterData(token, queryParams ?: HashMap()) }

    /**
     * queryParam defaults to null here, while the reservation cancellation calls default to an
     * empty map.
     */
    suspend fun getBookingCancellationObject(
        userId: String?,
        queryParam: HashMap<String, Any>? = null,
        token: String?
    ): Result<BookingCancelModel> =
        commonAPIHandler { requestBuilder.getBookingCancellationObject(userId, queryParam, token) }

    /**
     * The builder takes the same argument order as this signature: ids, body, query map, then
     * token.
     */
    suspend fun submitBookingCancellation(
        userId: String?,
        bookingId: String?,
        cancelBookingRequest: CancelBookingRequest?,
        queryParam: HashMap<String, Any>? = null,
        token: String?
    ): Result<SuccessModel> =
        commonAPIHandler { requestBuilder.submitBookingCancellation(userId, bookingId, cancelBookingRequest, queryParam, token) }

    suspend fun getHomeServicesListing(queryParams: HashMap<String, String>?): Result<HomeServicesListingResponse> =
        commonAPIHandler { requestBuilder.getHomeServicesListing(queryParams) }

    /**
     * The request object is forwarded as it is; a null request is passed through unchanged.
     */
    suspend fun fetchWalletBalance(walletBalanceRequest: WalletBalanceRequest?): Result<WalletBalanceResponse> =
        commonAPIHandler { requestBuilder.getWalletBalanceDetails(walletBalanceRequest) }

    suspend fun callPaymentModeApi(paymentModeRequest: PaymentModeRequest?): Result<Any?> =
        commonAPIHandler { requestBuilder.callPaymentModeApi(paymentModeRequest) }

    /**
     * Returns PGResponse, the same type as getUPIPaymentStatus.
     */
    suspend fun callWithdrawBalance(withdrawWalletRequest: WithdrawWalletRequest?): Result<PGResponse> =
        commonAPIHandler { requestBuilder.callWithdrawWalletBalance(withdrawWalletRequest) }

    suspend fun callCancelPayment(paymentModeRequest: PaymentModeRequest?): Result<Any?> =
        commonAPIHandler { requestBuilder.callCancelPayment(paymentModeRequest) }

    suspend fun callRemoveCard(removeCardRequest: RemoveCardRequest?): Result<RemoveCardResponse> =
        commonAPIHandler { requestBuilder.callRemoveCard(removeCardRequest) }

    /**
     * Both strings are forwarded unchanged, null included.
     */
    suspend fun getAddressSearchSuggestions(searchString: String?, searchFrom: String?): Result<AutoSuggestListResponse> =
        commonAPIHandler { requestBuilder.autoSuggestLocationSearch(searchString, searchFrom) }

    suspend fun checkServiceability(queryParams: HashMap<String, String>?): Result<AddressResponse> =
        commonAPIHandler { requestBuilder.checkServiceability(queryParams) }

    /**
     * The coordinate is sent as its lat and lng (a null coordinate sends neither), with the query
     * map as it is; the server does the coordinate-to-address lookup.
     */
    suspend fun getAddressFromCoordinate(coordinate: Coordinate?, queryMap: HashMap<String, String>?): Result<LatLngAddressResponse> =
        commonAPIHandler { requestBuilder.getAddressForLocation(coordinate?.lat, coordinate?.lng, queryMap) }

    /**
     * Named arguments keep osType and the request in the right slots.
     */
    suspend fun callInitiatePaymentApi(osType: String?, initiatePaymentRequest: InitiatePaymentRequest?): Result<InitPaymentResponse> =
        commonAPIHandler { requestBuilder.callInitiatePaymentApi(osType = osType, paymentRequest = initiatePaymentRequest) }

    /**
     * HSServiceDetailResponse is the type that getGsonWithCustomSerializer registers
     * ProductDetailDeserializer for.
     */
    suspend fun getHSServiceDetail(queryParams: HashMap<String, String>?): Result<HSServiceDetailResponse> =
        commonAPIHandler { requestBuilder.getHomeServicesStaticDetail(queryParams) }

    suspend fun getHSMerchantListing(queryParams: HashMap<String, String>?): Result<HSMerchantListingResponse> =
        commonAPIHandler { requestBuilder.getHomeServiceMerchantList(queryParams) }

    /**
     * Paging state is passed as two values, the next offset and a timestamp; both may be null.
     */
    suspend fun getStoryData(queryParams: HashMap<String, String>?, nextOffset: Int?, timeStamp: String?): Result<StoryResponse> =
        commonAPIHandler { requestBuilder.getStoryData(queryParams, nextOffset, timeStamp) }

    /**
     * reactionType defaults to null, so callers that only record a view or open can omit it.
     */
    suspend fun postStoryAction(storyId: String?, type: String?, subStoryId: String?, reactionType: String?=null): Result<StoryActionResponse> =
        commonAPIHandler { requestBuilder.postStoryAction(storyId, type, subStoryId, reactionType) }

    suspend fun getReviews(merchantId: String?, categoryId: String?, nextOffset: Int?, queryParams: HashMap<String, String>?): Result<ReviewResponse> =
        commonAPIHandler { requestBuilder.getReviews(merchantId, categoryId, nextOffset, queryParams) }

    /**
     * Takes the same three ids as postStoryAction, without a reaction type.
     */
    suspend fun deleteStoryAction(storyId: String?, type: String?, subStoryId: String?): Result<StoryActionResponse> =
        commonAPIHandler { requestBuilder.deleteStoryAction(storyId, type, subStoryId) }

    /**
     * The merchant id and query map are forwarded as given.
     */
    suspend fun getMerchantDetail(merchantId: String?, queryMap: HashMap<String, String>?): Result<MDPResponseModel> =
        commonAPIHandler { requestBuilder.getMerchantDetail(merchantId, queryMap) }

    /**
     * categoryId is passed by name here and in makeMerchantUnFav and requestOffer.
     */
    suspend fun makeMerchantFav(merchantId: String?, categoryId: String?): Result<FavUnFavResult> =
        commonAPIHandler { requestBuilder.makeMerchantFav(merchantId, categoryId = categoryId) }

    suspend fun makeMerchantUnFav(merchantId: String?, categoryId: String?): Result<FavUnFavResult> =
        commonAPIHandler { requestBuilder.makeMerchantUnFav(merchantId, categoryId = categoryId) }

    suspend fun requestOffer(merchantId: String?, categoryId: String?): Result<Description> =
        commonAPIHandler { requestBuilder.requestOffer(merchantId, categoryId = categoryId) }

    /**
     * Replaces both service instances with new ones built by ClientGenerator, each with a new
     * Gson. Calls whose lambdas have already read requestBuilder keep the old instance.
     */
    fun resetRequestBuildersBasedOnVersion() {
        requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder::class.java, true, getGsonWithCustomSerializer())
        requestBuilderUnsecured = ClientGenerator.getInstance().createService(RequestBuilder::class.java, false, getGsonWithCustomSerializer())
    }
}

/**
 * Builds a new Gson on each call, so each service gets its own instance. registerTypeAdapter
 * matches only the exact class given, not its subclasses.
 */
fun getGsonWithCustomSerializer(): Gson {
    return GsonBuilder().apply {
        // TextModel values in any response are read by TextModelDeserializer, wherever they are
        // nested.
        registerTypeAdapter(TextModel::class.java, TextModelDeserializer())
        registerTypeAdapter(HSServiceDetailResponse::class.java, ProductDetailDeserializer())
    }.create()
}

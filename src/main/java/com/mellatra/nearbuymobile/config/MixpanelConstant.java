/*
 * Declares compile-time constants in nested interfaces. CustomDimensionConstants holds int slot
 * numbers, and the other groups hold strings for hit and event categories, actions and labels,
 * screen names, message types, payment codes, navigation values, screen labels and prompt types.
 * Nothing here has state or behavior: fields are implicitly public static final and nested
 * interfaces implicitly static, so code reads MixpanelConstant.GAScreenName.SEARCH directly. These
 * are constant expressions, so javac copies each value into the classes that read it, and an
 * edited value reaches a caller only after that caller is recompiled. Strings match only by exact,
 * case-sensitive text.
 */
package com.mellatra.nearbuymobile.config;

/**
 * Declares no fields of its own and serves only as a namespace for the groups below. A class that
 * implements it can name a group without the outer prefix, as in HitEvent.Category.BUY_NOW. A
 * class that implements two groups sharing a field name gets a compile error on the unqualified
 * name, even though both hold "error". GAEventCategory and GAEventAction, which both declare
 * ERROR, are one such pair, so qualify the name in that case.
 */
public interface MixpanelConstant {


    /**
     * Int slot numbers, listed out of numeric order and with gaps. The smallest value is 1 and the
     * largest is 190 (CD_TIME_SPENT). Checked entry by entry, no two names share a number, so all
     * of them could appear as case labels in one switch. Adding a name with a number already
     * present, such as a second 141, would make any such switch fail to compile with a duplicate
     * label. Finding the name for a given number means scanning the whole list.
     */
    interface CustomDimensionConstants {
        int APPSFLYER_CAMPAIGN=6;
        int IS_NOTIFICATION_ENABLED=74;
        int SEARCH_VERTICAL=72;
        /**
         * Not the same slot as CD_SEARCH_TYPE_PRODUCT further down, which is 145. The two names
         * differ only in case and underscores, so choose by the number needed, not by the wording.
         */
        int CD_SearchType_Product =91;
        int MERCHANT_ID_HIT=84;
        int APPSFLYER_MEDIA_SOURCE=1;
        int APPSFLLYER_CAMPAIGN_ID=10;
        int CD_DealListSortOrder_Hit=87;
        int CD_UserCity_Session=120;
        int CD_USERGROUP_TYPE=123;
        int CD_PAL_PURCHASE_ID=124;
        int CD_ERROR=127;
        int CD_DEAL_ID_SOLDOUT=130;
        int CD_OFFER_ID_SOLDOUT=131;
        int CD_START_DATE=132;
        int CD_END_DATE=133;
        int CD_INTERNAL_CAMPAIGN_NAME=129;
        int CD_COUPON_CODE=135;
        int CD_CANCELLATION_POLICY= 139;
        int CD_OFFER_ID=138;
        int CD_TRAVEL_OFFER_ID=140;
        //discovery
        int CD_DISCOVERY=141;
        int CD_STATE=142;

        int CD_PURCHASE_CATEGORY=143;
        int CD_SEARCH_TYPE_PRODUCT=145;
        int CD_LOCATION_PERMISSION=146;
        int CD_STORAGE_PERMISSION=147;
        int CD_LIST_NAME=148;



        int CD_PREVIOUS_SCREEN=149;
        int CD_PREVIOUS_SCREEN_LABEL=150;
        int CD_NAVIGATION=151;

        int CD_SEARCH_RESULT_POSITION=152;
        int CD_SEARCH_TAB=153;
        int CD_FILTER_SCREEN=154;

        int CD_MERCHANT_CITY_PROD=159;
        int CD_MERCHANT_PRIMARY_CATEGORY=158;
        int CD_PAYMENT_TYPE=157;
        int CD_STATUS=160;
        int CD_OFFERING_TAB=161;

        int CD_VOUCHER_CODE=163;
        int CD_SEARCH_KEYWORD_PRODUCT=164;
        int CD_SEARCH_OPTION_SELECTED_PRODUCT=165;
        int CD_SELECTED_RESULT_POSITION_PRODUCT=166;
        int CD_DISCOVERY_HIT=169;
        int CD_NOTIFICATION_VARIANT=170;
        int CD_MERCHANT_NAME=168;

        /**
         * From here most names lack the CD_ prefix and hold low numbers between 7 and 53. The
         * prefix does not mark a range, though: CD_ADDITIONAL_INFO below is 174 while
         * AUTO_SUGGESTION_CAT is 28, so read the number rather than the name when looking for a
         * free slot.
         */
        int HIT_TIME=18;
        int SCREEN_LABEL=22;
        int USER_LATITUDE=23;
        int USER_LONGITUDE=24;
        int DEALS_ON_PAGE=30;
        int USER_ID=7;
        int MESSAGE_TYPE=37;


        int SEARCH_TYPED_KEYWORD=41;
        int SEARCH_TYPE=42;
        int SEARCH_KEYWORD=43;
        int DEVICE_ID=49;
        int CONNECTION_TYPE=53;
        int CD_ADDITIONAL_INFO=174;
        int AUTO_SUGGESTION_CAT =28;
        int MESSAGE_TEXT=38;
        /**
         * CD_SUB_STORY_ID, CD_DEMO_ACTIVITY and CD_TIME_SPENT (189, 181, 190) hold the highest
         * numbers in the group. No name here uses 171 to 173, 175 to 180 or 182 to 188.
         */
        int CD_SUB_STORY_ID = 189;
        int CD_DEMO_ACTIVITY=181;
        int CD_TIME_SPENT=190;
    }

    /**
     * Category, Action and Label strings here are written mostly in title or sentence case, such
     * as "Buy Now" and "Click on Sort", while the GAEvent groups further down are lower case.
     * HitEvent.Category.FEEDBACK equals GAEventCategory.FEEDBACK because both are "feedback".
     * HitEvent.Category.MENU ("Menu") does not equal GAEventAction.MENU ("menu") under equals;
     * only equalsIgnoreCase treats them as the same.
     */
    interface HitEvent {
        interface  Category {
            String UberConnect="Connect with Uber";
            String BUY_NOW="Buy Now";
            /**
             * Uses underscores, so "deal_detail_actions" is a different string from DEAL_DETAIL's
             * "deal detail" and from GAEventCategory.OFFER_DETAIL_ACTION's "offer detail actions".
             */
            String DEAl_DETAIL_ACTIONS="deal_detail_actions";
            String MENU="Menu";
            String TRAVEL_MERCHANT_DETAILS="Travel Merchant Details";
            String ORDER_SUMMARY="order summary";
            String DEAL_DETAIL="deal detail";
            String PERMISSIONS="permissions";
            String CANCELLABLE_OPTIONS="cancellable options";
            String FEEDBACK="feedback";
            String MY_MENU_ACTIONS="my menu actions";
            String CHAT="Chat";
            String ReservationNumber="Reservation Number";
            String  UberStatus="Uber Connect Status";
            String  FILTER_USAGE="Filter Usage";
            String TRANSACTION_STATUS="Transaction Status";
            String ONBOARDING  ="onboarding";
            String CREDIT_SCREEN_ACTIONS="credits screen actions";
            String HOME_SERVICES="home services";
            String DISCOVERY="discovery";
            String SMART_FILTER="smart filter";
            String INFORMATION="information";
            String SORT_BY="Sort by";
            /**
             * WALLET_DEEPLINK, GUEST_DETAIL and SOLD_OUT hold exactly the same text as the
             * like-named fields of GAEventCategory, so either group's field yields an equal
             * string.
             */
            String WALLET_DEEPLINK = "wallet deeplink";
            String GUEST_DETAIL = "guest detail";
            String  SOLD_OUT="sold_out";

        }

        /**
         * Capitalized label values: SUCCESSFUL is "Successful" and FAILED is "Failed", while
         * GA_CD_VALUES holds "successful" and "failed". Under equals each pair differs, so the
         * group chosen decides which spelling a receiver gets.
         */
        interface Label {
            String CATEGORY_NORMAL ="Regular";
            String CATEGORY_EXPANDED_WITH_LABELS ="Expanded with labels";
            String CATEGORY_EXPANDED_WITHOUT_LABELS ="Expanded without labels";
            String SUCCESSFUL="Successful";
            String FAILED="Failed";
            String REDEMPTION_STATUS="Redemption Status";
            /**
             * The three DEMOGRAPHICS_LABEL values all end in "initiated" and differ only in the
             * words before it, so each one stays distinct under equals.
             */
            String DEMOGRAPHICS_LABEL_PROFILE="Profile initiated";
            String DEMOGRAPHICS_LABEL_SF="SF initiated";
            String DEMOGRAPHICS_LABEL_NL="NL subscription initiated";
            String ALREADY_REDEEM ="Already Redeemed";
        }

        /**
         * Actions are spelled out as phrases. BACK ("Back"), OS_BACK ("OS Back") and CLICK_BACK
         * ("Click on Back") are three separate strings, so a check against one does not match the
         * others.
         */
        interface Action {
            String CLICK_ON_DATES="Click on Set Dates";
            String CLICK_ON_CATEGORY="Click on Category";
            String CLICK_SELECT_ROOM="Click on Select a room";
            /**
             * The value starts with "Unsuccessful" and a lower-case s, so a test such as
             * contains("Successful Click") is true only for SUCCESS_BUYNOW below, not for this
             * one.
             */
            String UN_SUCCESS_BUYNOW="Unsuccessful Click on Buy Now";
            String SUCCESS_BUYNOW="Successful Click on Buy Now";
            String CLICK_ON_PHONE_NUMBER_FOR_CALLING="Click on Phone number for Calling";
            String ERROR ="error";
            String CLICK_GOT_COUPON_CODE="Click on Got Coupon Code";
            String CLICK_ON_MAP_TOGGLE="Click on Map Toggle";
            String CLICK ="Click";
            String BACK="Back";
            String CLICK_ON_SORT="Click on Sort";
            String OS_BACK="OS Back";
            String CLICK_BACK="Click on Back";
            String CLICK_ON_BOOK_OFFER="Click on Book Offer";
            String CLICK_ON_CANCEL="Click on Cancel";
            String CLICK_CHECK_AVAILABILITY="Click on Check Availability";
            String CLICK_BOOK_NOW="Click on Book Now";
            String CLICK_ON_SEARCH="Click on Search";
            String CLICK_ON_DISCONNECT_FACEBOOK="Click on Disconnect Facebook";
            String DETAIL_SELECT_CALENDAR_CLICK="Click on Select Date on Calendar";
            String SUCCESSFUL_CLICK_PROCEED="Successful Click on Proceed to Pay";
            String UNSUCCESSFUL_CLICK_PROCEED="Unsuccessful Click on on Proceed to Pay";


            String VIEW_OTHER_OUTLETS="Click on View Other Outlets";
        }
    }

    /**
     * Holds one title-case value, "Payment Result Screen". It does not equal
     * GAScreenName.PAYMENT_RESULT ("payment result") even with equalsIgnoreCase, because of the
     * extra word.
     */
    interface  ScreenNames{
        String paymentResult="Payment Result Screen";
    }

    /**
     * ERROR here is "Error" with a capital letter. HitEvent.Action.ERROR, GAEventCategory.ERROR
     * and GAEventAction.ERROR are all lower-case "error".
     */
    interface  MessageTypes{
        String PROMPT="Prompt";
        String POPUP ="Pop up";
        String ERROR ="Error";
    }

    /**
     * Payment method codes come in mixed forms: two-letter upper-case codes such as CREDIT_CARD's
     * "CC", mixed-case values, and lower-case phrases with spaces such as "partial credit".
     * Matching is exact, so a received "cc" matches none of these unless the caller normalizes
     * case first.
     */
    interface TransactionMethod {
        String ONLINE_PAYMENT = "online";
        String PAY_U = "PAYU_MONEY";
        String CREDIT_CARD = "CC";
        String DEBIT_CARD = "DC";
        String NET_BANKING = "NB";
        String MOBIKWIK = "mobikwik";
        String PAY_TM = "payTM";
        String PARTIAL_CREDIT_PAYMENT = "partial credit";
        String FULL_CREDIT_PAYMENT = "full credit";
    }

    /**
     * A single value, "sign in", the same text as GAEventLabel.SIGN_IN and
     * GANavigationValues.SIGN_IN.
     */
    interface SignIn {
        String EVENT_NAME = "sign in";
    }

    /**
     * The first three values carry an "af_" prefix and underscores, while CATEGORY is the bare
     * word "category". None of the four equals any other value in these groups.
     */
    interface Appsflyer {
        String VIEW_HOME = "af_view_home";
        String PURCHASE_ZERO = "af_purchase_zero";
        String PURCHASE_NON_ZERO = "af_purchase_non_zero";
        String CATEGORY = "category";
    }

    /**
     * Lower-case values. The number in this group's name equals
     * CustomDimensionConstants.CD_DISCOVERY (141). SEARCH, STOREFRONT and OLP here equal
     * GAScreenName.SEARCH, STOREFRONT and OLP exactly, and SEARCH also equals
     * GAEventCategory.SEARCH.
     */
    interface GA_CD_141 {
        String BROWSE = "browse";
        String SEARCH = "search";
        String NOTIFICATION_CENTER = "notification center";
        String STOREFRONT = "storefront";
        String OLP = "olp";
        String IN_STORE = "in store";
        String DIRECT = "direct";
    }

    /**
     * Screen names sit under both upper snake case and camel case field names; only the value
     * matters when comparing. Some text repeats: ORDER_SUMMARY and orderSummary are both "order
     * summary", as are HitEvent.Category.ORDER_SUMMARY and GAEventCategory.ORDER_SUMMARY. A string
     * switch listing two of these as case labels would not compile.
     */
    interface GAScreenName {
        String ZOMATO = "food delivery";
        String FEED_LISTING = "feed listing";
        String NETBANKING = "netbanking";
        String ORDER_SUMMARY = "order summary";
        String LOCATION_SELECTION = "location selection";
        String SKU_SELECTION = "sku selection";
        String HTML = "html";
        String PURCHASE_STATUS = "purchase status";
        String RATING_SCREEN = "rating form";
        String RESERVATION_FORM = "reservation form";
        String PRODUCT_DETAIL = "product detail";
        String PRODUCT_LISTING = "product listing";
        String BOOK_OFFER = "book offer";
        String PROMO_SCREEN = "promo list";
        String MY_PURCHASE_GROUP = "my purchase groups";
        String BOOKING_SUMMARY = "booking summary";
        String PAYMENT_RESULT = "payment result";
        String OFFERINGS = "offerings";
        String ENTER_AMOUNT = "enter amount";
        String RESERVATION_SUMMARY = "reservation summary";
        String BOOKING_STATUS = "booking status";

        String ADDRESS_FORM = "address form";
        String ADDRESS_LISTING = "address listing";

        /**
         * Unlike its neighbours, the value ends in "Screen" with a capital S, so comparing it
         * against lower-cased text needs equalsIgnoreCase.
         */
        String SEARCH_YOUR_BANK_SCREEN = "search for your bank Screen";
        /**
         * "deal detail screen" has one more word than HitEvent.Category.DEAL_DETAIL's "deal
         * detail", so the two are never equal.
         */
        String dealDetail = "deal detail screen";
        String uberconnect = "uber trip experiences screen";

        String uberLogin = "uber login";
        String fiveStar = "rta 5 star experience selection screen";
        String feedbackOptions = "rta Feedback options selection screen";
        String provideFeedback = "rta Provide us feedback screen";
        String feedbackThanks = "rta Thanks for feedback screen";


        /**
         * Same text as ORDER_SUMMARY above; both names yield "order summary".
         */
        String orderSummary = "order summary";
        String CLP = "clp";
        String EVENT_LISTING = "event listing";
        String EVENT_DETAIL = "event detail";
        String HOW_IT_WORKS = "how it works";
        String CHAT = "chat";
        String LOCATION_PERMISSION = "location permission";
        String CARD_INFORMATION = "card information";
        /**
         * The value ends with a space, "story detail screen ", so it equals only a string that has
         * that trailing space. Trimming either side before comparing changes the result.
         */
        String STORIES_DETAIL_SCREEN = "story detail screen ";
        String SEARCH = "search";
        String MY_BOOKINGS = "my bookings";
        String MY_FAVOURITES = "my favourites";
        String MY_CREDITS = "my credits";
        String MY_MENU = "my menu";
        String MY_PURCHASES = "my purchases";
        String MY_ALERTS = "my alerts";
        String MY_PROFILE = "my profile";
        String ENTER_PHONE_NUMBER = "enter phone number";
        String ENTER_OTP = "enter otp";
        String UPI_APPS = "upi apps";
        String UPI_ENTER_VPA = "upi enter vpa";
        /**
         * HOME_SERVICE holds the plural "home services", equal to HitEvent.Category.HOME_SERVICES
         * and GAEventCategory.HOME_SERVICES. HOME_SERVICES_SUMMARY below uses the singular "home
         * service summary".
         */
        String HOME_SERVICE = "home services";
        String STOREFRONT = "storefront";
        String HOME_SERVICES_SUMMARY = "home service summary";
        String HOME_SERVICE_LISTING = "home service listing";
        String HOME_SERVICE_SERVICE_DETAIL = "service detail";
        String CREDITS_GROUP = "credits group";
        String VOUCHER = "voucher";
        String ADD_MONEY = "add money";
        String NO_SEARCH_RESULT = "no search result";
        String MERCHANT = "merchant";
        String REVIEW_ORDER = "review order";
        String VALUE_PROPOSITION = "value proposition";
        String NBREWARD_TRANSFER_RECEIPT = "nbreward transfer receipt";
        String NBREWARD_RECIPIENT = "nbreward recipient";
        String NBREWARD_ENTER_CASHBACK = "nbreward enter cashback";
        String NB_REWARDS_INFO = "nbreward info";
        /**
         * "merchantV2" has no space and an upper-case V. It never equals MERCHANT's "merchant",
         * even ignoring case.
         */
        String MERCHANT_V2 = "merchantV2";
        String REWARDS_LISTING = "nbrewards listing";
        String MERCHANT_CALL_SCREEN = "merchant detail call screen";
        String PAYMENT_MODE = "payment mode";
        String WHAT_WE_OFFER = "what we offer";
        String WALLET_OTP = "wallet otp";
        String NBREWARD_MERCHANT = "nbreward merchant";
        String MERCHANT_LISTING = "merchant listing";

        /**
         * The public static final modifiers here and on homeStoreFront restate what every
         * interface field already is; adding or removing them changes nothing.
         */
        public static final String SMART_FILTER_FORM = "smart filter form";
        String WALLET_LINKING = "wallet linking";
        String travelStoreFront = "travel storefront screen";
        public static final String homeStoreFront = "home storefront screen";
        String SAVED_STORIES_SCREEN = "saved stories screen";
        String GUEST_DETAILS = "guest details";
        String MAP_VIEW = "map view";
        String MY_FOOD_DELIVERY_ORDERS = "my food delivery orders";
        String MY_RESERVATIONS = "my reservations";
        String OLP = "olp";
        /**
         * "qr scan" has a space, which GANavigationValues.QR_SCAN shares but
         * GAEventCategory.QR_SCAN ("qrscan") does not.
         */
        String QR_SCAN = "qr scan";

    }

    /**
     * Event category strings, all lower case but with mixed separators. ADD_TO_CART is
     * "add_to_cart" while GAEventAction.ADD_TO_CART is "add to cart", and SEARCH_BACK is
     * "search_back". Some names do not spell out their value; PURCHASE is "custom_purchase", so
     * read the string rather than inferring it from the field name.
     */
    interface GAEventCategory {
        String NBREWARDS = "nbrewards";
        String FILTER = "filter";
        String WALLET_DEEPLINK = "wallet deeplink";
        String GUEST_DETAIL = "guest detail";
        String ADD_TO_CART = "add_to_cart";
        String ALERTS = "alerts";
        String APP_RATING = "app rating";
        String BOOK_OFFER_FLOW = "book offer flow";
        String CREDITS_SCREEN_ACTIONS = "credits screen actions";
        String CROSS_SELL = "cross sell";
        String DEMOGRAPHIC_CARD = "demographic card";
        String DISCOVER = "discover";
        String DISCOVERY = "discovery";
        String ECOMMORCE = "ecommerce";
        String EMAIL_CAPTURE = "email capture";
        String ENTER_AMOUNT = "enter amount";
        String ERROR = "error";
        String EXPIRED = "expired";
        String FEEDBACK = "feedback";
        String HOME_SERVICES = "home services";
        String HOW_IT_WORKS = "how it works";
        String INACTIVE = "inactive";
        String INFORMATION = "information";
        String LISTING_ACTIONS = "listing actions";
        String MANAGE_SUBSCRIPTIONS = "manage subscriptions";
        String MERCHANT_RATING = "merchant rating";
        String MOVIE = "movie";
        String MY_MENU_ACTIONS = "my menu actions";
        String NBREWARD_TRANSFER = "nbreward transfer";
        String NSM_ACTIONS = "nsm actions";
        String OFFER_DETAIL_ACTION = "offer detail actions";
        String ON_BOARDING = "onboarding";
        String ORDER_SUMMARY = "order summary";
        String PAYMENT = "payment";
        String PERMISSIONS = "permissions";
        String PURCHASE = "custom_purchase";
        String QR_SCAN = "qrscan";
        String RESERVATION_EVENTS = "reservation events";
        String RESERVATION_SUMMARY = "reservation summary";
        String SAVED_STORIES = "saved stories";
        String SEARCH = "search";
        String SEARCH_BACK = "search_back";
        String SELECT_LOCATION = "select location";
        String SELLING_MERCHANT_ACTIONS = "selling merchant actions";
        String SMART_FILTER = "smart filter";
        String SOLD_OUT = "sold_out";
        String SORT = "sort";
        String USER_STATE = "user state";
        String VOUCHER_ACTIONS = "voucher actions";
        String WALLET_LINKING = "wallet linking";
    }

    /**
     * Event action strings, all lower case. A few pairs hold identical text under different names,
     * such as HOW_ITS_WORK and HOW_IT_WORKS. Such a pair can be swapped wherever the string is
     * compared, but a string switch cannot list both as case labels.
     */
    interface GAEventAction {
        String RESERVATION_STATUS_CHANGED = "reservation status changed";
        String PAYMENT_SUCCESSFUL = "payment successful";
        String ADD_MONEY = "add money";
        String HOW_ITS_WORK = "how it works";
        String BOOKING_STATUS_CHANGED = "booking status changed";
        String KNOW_MORE = "know more";
        String CANCELLED = "cancelled";
        String CHAT = "chat";
        String DETAIL = "detail";
        String NOTIFICATION = "notification";
        String REFER_A_FRIEND = "refer a friend";
        String NEW_MERCHANT_SELECTION = "new merchant selection";
        String PURCHASE = "purchase";
        String INFO_VIEW_SEEN_COUNT = "info view seen count";
        String MERCHANT_RATING = "merchant rating";
        String LAUNCH = "launch";
        String ENTER_PHONE_NUMBER = "enter phone number";
        String CLICK = "click";
        String STORAGE = "storage";
        String REQUEST_OFFER = "request an offer";
        String INITIATE = "initiate";
        String SIGN_OUT = "sign out";
        String PROCEED_TO_PAY = "proceed to pay";
        String OPEN_GIFTBOX = "open giftbox";
        String EXPAND = "expand";
        String PAYMENT_FAILED = "payment failed";
        String TIMESLOT_SELECTED = "timeslot selected";
        String ERROR = "error";
        String BOOKING_REQUESTED = "booking requested";
        /**
         * "rating prompt seen" is the same text as RATING_PROMPT_SEEN further down, so both names
         * yield one value.
         */
        String RATING_SHOWN = "rating prompt seen";
        String EXPIRY_REASON = "expiry reason";
        String APP_RATING = "app rating";
        String ADDRESS_SELECTED = "address selected";
        String RESEND_OTP = "resend otp";
        String ALERT_SHOWN = "alert shown";

        String BOOK_NOW = "book now";
        String ADDRESS_SAVED = "address saved";
        String RESULT = "result";
        String MENU = "menu";
        /**
         * FAVORITE and UNFAVORITE hold "favourite" and "unfavourite", the spelling
         * GANavigationValues.FAVOURITE also uses; a string spelled "favorite" would not match.
         */
        String FAVORITE = "favourite";
        String EXTRA_PERSON = "extra person";
        String VIEW_REVIEW = "view reviews";
        String VIEW_HISTORY = "view history";
        String FLASH_TOGGLE = "flash toggle";
        /**
         * "change merchant" uses a space, while GAEventLabel.CHANGE_MERCHANT is "change_merchant"
         * with an underscore, so the two are not equal.
         */
        String CHANGE_MERCHANT ="change merchant";
        String EXPAND_TOTAL_PAYBLE = "expand total payble";
        String FREE_CANCELLATION_TAPPED = "free cancellation tapped";
        String INCLUSIONS_AND_POLICIES = "inclusions and policies";
        String DETAILS = "details";
        String PLAY_TRAILER = "play trailer";
        String SHARE = "share";
        String VIEW_DETAILS = "view details";
        String IMPRESSION = "impression";
        String ICON_CLICK = "icon click";

        String LIST_CLICK="list click";

        /**
         * Repeats HOW_ITS_WORK's "how it works", which is also the value of
         * GAEventCategory.HOW_IT_WORKS.
         */
        String HOW_IT_WORKS = "how it works";

        String SELECT_LOCATION_PROMPT_SEEN = "select location prompt seen";
        String SELECT_LOCATION_PROMPT_ABANDON = "select location prompt abandon";
        String APPLY_COUPON = "apply coupon";

        String ENTRY = "entry";

        String TAP = "tap";

        String CAMERA_PERMISSION = "camera permission";

        String OPEN_PHONEBOOK="open phonebook";

        String FACEBOOK="facebook";
        String LOGIN="login";
        String CALL="call";
        String SUBMIT="submit";

        String VIEW="view";

        String STOREFRONT_CLOSE = "storefront close";


        String CONTACT_NUMBER_CHANGED = "contact number changed";
        String CHECKOUT_STEP_1 = "checkout step 1";
        String CHECKOUT = "checkout";
        String FILTER = "filter";
        String ADD_TO_CART = "add to cart";
        String ADD_VOUCHER = "add voucher";
        String FAQ = "faq";
        /**
         * The value contains an ampersand, so any step that escapes text for a URL or markup
         * changes its characters before comparison.
         */
        String SHARE_AND_RATE = "share & rate";
        String HELP = "help";

        String APPLY = "apply";
        String BANK_OFFER = "bank offer";
        String CHANGE = "change";
        String CLOSE = "close";
        String SET="set";

        String SCAN = "scan";

        String VIEW_MERCHANT = "view merchant";
        String UNFAVORITE = "unfavourite";

        String ABANDON = "abandon";

        String RESET_FILTER = "reset filter";
        String RATING_PROMPT_SEEN = "rating prompt seen";
        String RESET = "reset";
        String RATING_PROMPT_TAPPED = "rating prompt tapped";
        String RATING_PROMPT_DISMISSED = "rating prompt dismissed";

        String ADDRESS_DELETED = "address deleted";

        String ZERO_RESULT_AUTOSUGGEST = "zero result autosuggest";
        String LINK = "link";
        String DELINK = "delink";
        String LOGOUT = "logout";
        String COLLAPSE = "collapse";

        String DROP_OFF = "drop off";

        String HOW_TO_USE = "how to use";

        String PAYMENT_INITIATED="payment initiated";
        String CALL_MERCHANT = "call merchant";
        String CHILDREN = "children";
        String DATE_SELECTED = "date selected";
        String DESELECT = "deselect";
        String INFO_VIEW_SEEN = "info view seen";
        String LOCATION = "location";
        /**
         * "rating prompt tapped" is identical to RATING_PROMPT_TAPPED above, so the two names
         * cannot be told apart by value.
         */
        String RATING_PROCEED = "rating prompt tapped";
        String RATING_SUBMITTED = "rating submitted";
        String SKIP_ON_BOARDING = "skip onboarding";
        String SUBSCRIBE = "subscribe";
        String TIMINGS = "timings";
        String UN_SUBSCRIBE = "unsubscribe";
        String VIEW_MAP = "view map";
        String VIEW_MORE = "view more";
        String VIEW_PHOTOS = "view photos";
    }

    /**
     * Event label strings, listed in alphabetical order of field name. Separators vary: most
     * values use spaces, OKAY_GOT_IT and CHANGE_MERCHANT use underscores, PRE_INITIATE and
     * POST_INITIATE use hyphens, and NB_QR_CODE has none ("nbqrcode"). Each value must therefore
     * be copied exactly.
     */
    interface GAEventLabel {
        String ABANDON = "abandon";
        String ACCEPT = "accept";
        String ADD_ADDRESS = "add address";
        String ALL = "all";
        String AUTOMATIC = "automatic";
        String AUTOSUGGEST = "autosuggest";
        String BACK = "back";
        String BOOKMARK = "bookmark";
        String BUTTON = "button";
        String CANCEL_REQUEST = "cancel request";
        String CANCEL_RESERVATION = "cancel reservation";
        String CHANGE = "change";
        String CHANGED = "changed";
        String CHANGE_LOCALITY = "change locality";
        String CHANGE_MERCHANT = "change_merchant";
        String CHARGEABLE = "chargeable";
        String CLICK = "click";
        String CONTACT_SUPPORT = "contact support";
        String DATE_UNAVAILABLE = "date unavailable";
        String DENY = "deny";
        String DETECT_LOCATION = "detect location";
        String EARNED = "earned";
        String EDIT_BOOKING = "edit booking";
        String EXPIRED = "expired";
        String EXPLORE_NOW = "explore now";
        String FAB_BUTTON = "fab button";
        String FAQ = "faq";
        String FLASH_OFF = "flash off";
        String FLASH_ON = "flash on";
        String FLAT = "flat";
        String FREE = "free";
        String GUEST_LIMITS = "guest limits";
        String HEADER = "header";
        String HISTORY = "history";
        String KNOW_MORE = "know more";
        String LIKE = "like";
        String LOGIN = "login";
        String MERCHANT = "merchant";
        String MERCHANT_CARD = "merchant card";
        String MODIFY_RESERVATION = "modify reservation";
        String NB_QR_CODE = "nbqrcode";
        String NO_CHANGE = "no change";
        String NO_THANKS = "no thanks";
        String NSM = "nsm";
        String OFFER = "offer";
        String OFFERING = "offering";
        String OKAY_GOT_IT = "okay_got_it";
        String POLICY = "policy";
        String POPULAR = "popular";
        String POST_INITIATE = "post-initiate";
        String PREPAID = "prepaid";
        String PRE_INITIATE = "pre-initiate";
        String PROCEED_TO_PAY = "proceed to pay";
        String PROMISE = "promise";
        String RESERVATION_RESPONSE = "reservation response";
        String RESET = "reset";
        String SAVE_ADDRESS = "save address";
        String SCROLL = "scroll";
        String SELECT_ADDRESS = "select address";
        String SELLING = "selling";
        String SHARE = "share";
        String SIGN_IN = "sign in";
        String SIGN_UP = "sign up";
        String SLOT_UNAVAILABLE = "slot unavailable";
        String UNBOOKMARK = "unbookmark";
        String UNKNOWN = "unknown";
        String UNLIKE = "unlike";
        String UNVERIFIED = "unverified";
        String USED = "used";
        String VARIANT_BUZZ_COUNT = "variant buzz count";
        String VARIANT_BUZZ_UNREAD = "variant buzz unread";
        String VARIANT_DOT_COUNT = "variant dot count";
        String VARIANT_DOT_UNREAD = "variant dot unread";
        String VIEW_AGAIN = "view again";
    }

    /**
     * Navigation values where a field name and its value can differ, so go by the string. PURCHASE
     * is the plural "purchases" and ALERT_ICON is "alerts icon". SIGN_OUT is "logout", which
     * equals GAEventAction.LOGOUT, not GAEventAction.SIGN_OUT's "sign out".
     */
    interface GANavigationValues {

        String MERCHANT = "merchant";
        String SKU_SELECTION = "sku selection";
        String CHAIN_MERCHANT = "chain merchant";
        String PRODUCT = "product";
        String ENTER_PHONE_NUMBER = "enter phone number";
        String CALL_RECOMMENDATION = "call recommendation";
        String PAY_WITHOUT_LINKING = "pay without linking";
        String PAY_AND_LINK = "pay and link";
        String ADD_ADDRESS = "add address";
        String REQUEST_OTP = "request otp";
        String SORT = "sort";
        String LOCATION_DROP_DOWN = "location dropdown";
        String PROMO_APPLIED = "promo applied";
        String MUST_TRY = "must try";
        String TABLE_BOOKINGS = "table bookings";
        String HOTEL = "hotel";
        String ON_PREMISE = "on-premise";
        String FILTER = "filter";
        String FEED = "feed";
        String RATING_CARD = "rating card";
        String PROFILE_ICON = "profile icon";
        String QR_SCAN = "qr scan";
        String EVENTS = "events";
        String VIEW_ALL_EVENTS = "view all events";
        String ON_BOARDING = "onboarding";
        String SKIP_ON_BOARDING = "skip onboarding";
        String DEALS = "deals";
        String PRODUCT_DETAIL = "product detail";
        String FAVOURITES = "favourites";
        String EVENT_CARD = "event card";
        String PAY_WITH_CREDIT = "pay with credits";
        String SAVED_CARD = "saved card";
        String WALLET = "wallet";
        /**
         * "cc / dc" has spaces around the slash, as "filter - time" below has around the hyphen;
         * those spaces are part of the match.
         */
        String CC_DC = "cc / dc";
        String UPI = "upi";
        String SIGN_IN = "sign in";
        String PROCEED_TO_PAY = "proceed to pay";
        String PAY = "pay";
        String LOGIN = "login";
        String PURCHASE_STATUS = "purchase status";
        String OPEN_PURCHASES = "open purchases";
        String MERCHANT_RESPONSE = "merchant response";
        String DATE = "date";
        String SERVICE_OPTION = "service option";
        String MERCHANT_LISTING = "merchant listing";
        String PRODUCT_LISTING = "product listing";
        String COLLECTION = "collection";
        String SEARCH = "search";
        String PAY_BILL = "pay bill";
        String BOOK_NOW = "book now";
        String SHOWTIME = "showtime";
        String FORMAT = "format";
        String FEED_BANNER = "feed banner";
        String BANNER = "banner";
        String GRANT_PERMISSION = "grant permission";
        String DENY_PERMISSION = "deny permission";
        String BUY_NOW = "buy now";
        String CONTINUE_SHOPPING = "continue shopping";
        String COMPLETE_YOUR_PURCHASES = "complete your purchase";
        String PAY_NOW = "pay now";
        String CROSS_SELL_BANNER = "cross sell banner";
        String SMART_FILTER = "smart filter";
        String FILTER_TIME = "filter - time";
        String FILTER_DATE = "filter - date";
        String SF_HEADER = "sf header";
        String IN_APP_NOTIFICATION = "in app notification";
        String MY_PURCHASE_GROUPS = "my purchase groups";
        String MAP = "map";
        String SEARCH_BANNER = "search banner";
        String WALLET_LINKED = "wallet - linked";
        String VIEW_CREDIT_HISTORY = "view credit history";
        String BACK = "back";
        String VIEW = "view";
        String PURCHASE = "purchases";
        String HEADER = "header";
        String FAILURE_REDIRECT = "failure redirect";
        /**
         * Ends with a space, "request an offer ", so it does not equal
         * GAEventAction.REQUEST_OFFER, which has no trailing space.
         */
        String REQUEST_AN_OFFER = "request an offer ";
        String NETBANKING = "netbanking";
        String CLOSE = "close";
        String CANCEL = "cancel";


        String INTERRUPT = "interrupt";
        String LOCATION = "location";
        String APPLY_PROMO = "apply promo";
        String NB_LOGO = "nblogo";
        String SIGN_OUT = "logout";


        String MOL = "mol";
        String DONE = "done";
        String CHANGE_ADDRESS = "change address";
        String EDIT_ADDRESS = "edit address";
        String ABANDON = "abandon";
        String ADD_MONEY_AND_PAY = "add money and pay";
        String ALERT_ICON = "alerts icon";
        String BOOK = "book";
        String BOOKING_CARD = "booking card";
        String BOTTOM_NAV = "bottom nav";
        String CALL = "call";
        String CATEGORY_ICON = "category icon";
        String CROSS = "cross";
        String ENTRY = "entry";
        String FAVOURITE = "favourite";
        String FOOTER = "footer";
        String ITEM_CLICK = "item click";
        String LISTING_ICON = "listing icon";
        String MAP_ICON = "map icon";
        String MENU_OPTION = "menu option";
        String PHOTOS = "photos";
        String RATING_POPUP = "rating popup";
        String RECOMMENDATION = "recommendation";
        String TAB = "tab";
        String VOUCHER = "voucher";
    }

    /**
     * Lower-case screen label values. ADDRESS holds the plural "addresses", and the MOVIES_ values
     * use a spaced hyphen, as in "movies - info".
     */
    interface ScreenLabelValue {
        String ADD = "add";
        String EDIT = "edit";
        String ADDRESS = "addresses";
        String LOCAL = "local";
        String TRAVEL = "travel";
        String ZOMATO = "zomato";
        String PERMISSION = "permission";
        String SCAN = "scan";
        String MERCHANT_RATING = "merchant rating";
        String NO_ADDRESS = "no address";
        String MOVIES_INFO ="movies - info";
        String MOVIES_SHOWTIMES ="movies - showtimes";
        String MOVIES ="movies";

    }

    /**
     * PROMPT_MESSAGE separates its words with a space, while PROMPT_ERROR and PROMPT_INFO use
     * underscores. None of them equals MessageTypes.PROMPT, which is "Prompt".
     */
    interface  Prompt{
        String PROMPT_MESSAGE="prompt message";
        String PROMPT_ERROR="prompt_error";
        String PROMPT_INFO="prompt_info";


    }
    /**
     * Values are shorter than the names: SEARCH_RESULT_MERCHANT_DETAIL is "search result merchant"
     * and SEARCH_RESULT_MERCHANT_LISTING is "search result listing", so "merchant" appears in only
     * one of them.
     */
    interface  ProductType{
        String SEARCH_RESULT="search result";
        String SEARCH_RESULT_MERCHANT_DETAIL="search result merchant";
        String SEARCH_RESULT_MERCHANT_LISTING="search result listing";
    }


    /**
     * Lower-case outcome values. Under equals, neither matches HitEvent.Label's capitalized
     * "Successful" and "Failed", nor GAEventAction's "payment failed".
     */
    interface GA_CD_VALUES {
        String SUCCESSFUL = "successful";
        String FAILED = "failed";
    }

}

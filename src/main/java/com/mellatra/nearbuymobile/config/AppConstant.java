/*
 * Gathers the app's shared constants into one class that has no methods and no state. It holds
 * string values that appear in server data, parameter maps, stored keys and extras, plus int
 * view-type tables, request codes and a few numbers. Most groups are nested interfaces, whose
 * fields are implicitly public, static and final, so callers read them as AppConstant.Group.NAME
 * without an instance. Many string tables have an int twin whose member names mirror them, such as
 * StoreFrontItemTypes and StoreFrontItemIds. Nothing in this class links a string to its id, so
 * callers do that mapping themselves.
 */
package com.mellatra.nearbuymobile.config;

/**
 * Holds only constant fields and nested types. String and primitive fields set from constant
 * expressions are compile-time constants, so the compiler copies their values into each class that
 * reads them. A changed value therefore reaches a caller only after that caller is recompiled as
 * well.
 */
public class AppConstant {

    public static final String VERSION_PREFIX = "and_";

    /**
     * The product 1000 * 60 * 60 * 24 is worked out in int arithmetic as 86,400,000, which is
     * below Integer.MAX_VALUE of 2,147,483,647, and only then widened to double. A longer span
     * written the same way would overflow before the widening: 30 days comes to 2,592,000,000.
     */
    public static final double MILLISECONDS_IN_DAY = 1000 * 60 * 60 * 24;
    /**
     * Declared as a boxed Long rather than a primitive long, so unlike its neighbours it is not a
     * compile-time constant and is read at run time instead of being inlined. Arithmetic on it
     * unboxes automatically. 1,800,000 is exactly 1/48 of MILLISECONDS_IN_DAY, since 86,400,000 /
     * 1,800,000 = 48.
     */
    public static final Long TRAVEL_CACHE_EXPIRY_DATE = 1800000L;
    /**
     * Colour strings in six-digit #RRGGBB hexadecimal form with no alpha part. They are kept as
     * strings, so a caller has to parse them before it can use them as a colour int.
     */
    public static final String TAG_RELATED_MOVIES = "#f1f1f1";
    public static final String TAG_BORDER_COLOR = "#979797";
    public static final String TAG_MOVIES_FITLER = "#fafafa";

    /**
     * Fixed English text in code rather than in string resources, so these values stay the same
     * whatever the device language.
     */
    public static final String MY_LOCATION = "Near me";
    public static final String NO_LOCATION = "No Location";

    /**
     * Constant names and values differ here: HOME holds "local". Code that matches incoming text
     * must compare against the value, not the field name.
     */
    public interface Vertical {
        String HOME = "local";
        String TRAVEL = "travel";
    }

    public interface HamburgerMenuActionType {
        String CHAT = "CHAT";
        String SIGN_IN = "SIGN_IN";
        String SWITCH = "SWITCH";
        String UPDATE = "UPDATE";
    }

    /**
     * The two view types are 0 and 1. They must stay distinct for a switch on them to tell list
     * rows from the footer.
     */
    public interface HamburgerMenuItemViewType {
        int LIST_ITEM = 0;
        int FOOTER = 1;
    }

    /**
     * The TYPE_ ids run from 0 to 2, and TEMPLATES_SIZE is 3, one more than the highest id. An
     * array of that length therefore has exactly one slot per id. A new type would take id 3 and
     * move TEMPLATES_SIZE to 4 to keep that true.
     */
    public interface DemographicItemIds {
        int TYPE_INPUT = 0;
        int TYPE_SELECTION_UPTO_3 = 1;
        int TYPE_SELECTION_MORE_THAN_3 = 2;
        int TEMPLATES_SIZE = 3;
    }

    /**
     * Parameter key strings, several of which differ from their member names: CITY_ID holds
     * "locId", ADVERTISING_ID holds "advId" and LOC_LAT holds "localityLat". Keys match by exact,
     * case-sensitive value, so change a value only together with whatever reads or writes it.
     */
    public static interface ParamKeys {
        String SOURCE = "source";
        String DEVICE_ID = "deviceId";
        String DENSITY = "density";
        String DEVICE_HEIGHT = "height";
        String DEVICE_WIDTH = "width";
        String AND_OS_VERSION = "andOsVersion";
        String BUILD_NO = "buildNo";
        String APP_VERSION = "appVersion";
        String OS_ID = "osId";
        String OS_VERSION = "osVersion";
        String TIMESTAMP = "timestamp";
        String LAT = "lat";
        String LNG = "lng";
        String CITY_ID = "locId";
        String VERTICAL = "vertical";
        String PASSWORD = "password";
        String NETWORK_STATUS = "networkStatus";
        String DEVICE_TOKEN = "deviceToken";
        String MODE = "mode";
        String OTP = "otp";
        String USER_ID = "userId";
        String ADVERTISING_ID = "advId";
        String GRPN_DELETE_AC_PREF = "deleteGrpnAc";
        String NAME = "name";
        String PRIMARY_NUMBER = "primaryPhoneNumber";
        String PRIMARY_EMAIL = "primaryEmailAddress";
        String MIGRATION_KEY = "migrationKey";
        String COMMENTS = "comments";
        String METADATA = "metadata";
        String STATUS = "status";
        String TYPE = "type";
        String TERM = "term";
        /**
         * HS_LAT, HS_LNG, LOC_LAT and LOC_LNG are distinct strings from LAT and LNG. Filling one
         * pair of keys leaves the other pairs absent.
         */
        String HS_LAT = "hsLat";
        String HS_LNG = "hsLng";
        String LOC_LAT = "localityLat";
        String LOC_LNG = "localityLng";
        /**
         * Capitalized, unlike the camelCase keys around it. HTTP treats header names
         * case-insensitively, but String.equals does not, so "authorization" would not equal this
         * value.
         */
        String AUTHORIZATION = "Authorization";
        String STATUS_MESSAGE = "statusMessage";
        String SELECTED_OPTION = "selectedOption";
    }

    /**
     * OTP and BROADCAST_API_ERROR_HANDLER hold package-qualified strings, while
     * RESERVATION_SUMMARY holds a bare name. Each is a literal, so renaming the app's package
     * leaves all three values unchanged.
     */
    public static interface BroadCastReceiver {
        String OTP = "com.mellatra.nearbuymobile.OTP";
        String RESERVATION_SUMMARY = "reservation_summary";
        String BROADCAST_API_ERROR_HANDLER = "com.mellatra.nearbuymobile.broadcastapi_error_handler";
    }

    /**
     * The codes are set by hand, and nothing in this class checks them against each other. They
     * range from 1 (REQUEST_CHECK_SETTINGS, written in hex as 0x1) up to 11111
     * (REQUEST_CODE_SEARCH_SCREEN). Before adding one, search this table for the number you pick.
     */
    public interface RequestCodes {
        int REQUEST_CODE_OPEN_PROFILE = 1509;
        int REQUEST_CODE_PROFILE = 1002;
        int REQUEST_CODE_NL_DEMOGRAPHICS = 1003;
        int REQUEST_CODE_SF_DEMOGRAPHICS = 1001;
        int REQUEST_CODE_EDIT_ADDRESS = 2042;
        int REQUEST_CODE_ADD_ADDRESS = 2041;
        int REQUEST_CODE_ADDRESS = 2040;
        int REQUEST_CODE_FOR_LOCATION_PERMISSION = 251;
        int REQUEST_CODE_FOR_CONTACTS_PERMISSION = 251;
        int REQUEST_CODE_FOR_STORAGE_PERMISSION = 252;
        int RESERVATION_SERVICE = 2030;
        int REQUEST_CODE_RESERVATION_FORM = 2029;
        int REQUEST_CODE_LOYALTY_SUMMARY = 2026;
        int REQUEST_CODE_OP_LOGIN = 2024;
        int REQUEST_CODE_REWARDS_LIST_LOGIN = 2024;
        int REQUEST_CODE_SEAT_LAYOUT_LOGIN = 2025;
        int REQUEST_CODE_VERSION_SWITCH = 9000;
        int MERCHANT_RATING = 2031;
        int REQUEST_CODE_MOVIE_DETAIL_SCREEN_DATE = 2021;
        int REQUEST_CODE_FOR_NOTIFICATION_PERMISSION = 222;
        int REQUEST_CODE_NOTIFICATION_LOGIN = 2022;
        int REQUEST_CODE_DETAILS_FORM = 1232;
        int REQUEST_CODE_FAV_UPDATE = 1231;
        int REQUEST_CODE_ORDER_SUMMARY = 1230;
        int REQUEST_CODE_FOR_TICKET_CALENDAR = 1008;
        int REQUEST_CODE_FOR_TRAVEL_CALENDAR = 1010;
        int REQUEST_CODE_FOR_VOTE = 1011;
        int REQUEST_CODE_FOR_MERCHANT_CALL = 1012;
        int REQUEST_CODE_FOR_VOUCHER = 1016;
        int REQUEST_CODE_FOR_OFFER_REQUEST_MERCHANT_CALL = 1013;
        int REQUEST_CODE_FOR_NB_LOGIN_BEFORE_FB_LOGIN = 1014;
        int REQUEST_CODE_PAL_BOOKING_OFFER = 1015;
        int REQUEST_CODE_DEAL_DETAIL_OFFER_REQUEST = 1235;
        int REQUEST_CODE_FOR_CANCELLATION_SET_DATES = 1017;
        int REQUEST_CODE_ORDER_SUMMARY_LOGIN = 1540;
        int REQUEST_CODE_FOOD_DELIVERY_LOGIN = 2000;
        int REQUEST_CODE_FAV_DEAL_LIST = 1507;
        int REQUEST_CODE_BOARDING = 1508;
        int REQUEST_CODE_OP_COACH_MARK = 1018;
        int REQUEST_CODE_REFRESH_STORE_FRONT = 108;
        int REQUEST_CODE_STORY_BOOKMARK_LOGIN = 3011;
        int REQUEST_CODE_STORY_LIKE_LOGIN = 3012;
        int REQUEST_CODE_REWARD_COACHMARK = 2122;
        int REQUEST_CODE_FILTER_REQUEST_NEW = 1335;
        int REQUEST_CODE_SF_NOTIFICATION_CENTER = 1019;
        int REQUEST_CODE_BOOKING_SUMMARY = 1530;
        int REQUEST_CODE_MY_CREDITS = 1531;
        int REQUEST_CODE_CREDITS_HISTORY = 1532;
        int REQUEST_CODE_CREDITS_USAGE_HISTORY = 1533;
        int REQUEST_CODE_CREDITS_EXPIRING_ON = 1534;
        int REQUEST_CODE_PROMO_SCREEN = 1535;
        int REQUEST_CODE_GUEST_DETAILS = 1538;
        int REQUEST_CODE_GUEST_DETAIL_LOGIN = 1541;
        int REQUEST_CODE_ADDRESS_DEEPLINK = 1536;
        int REQUEST_CODE_SEARCH_SCREEN = 11111;
        int REQUEST_CODE_PROMO_LOCKED_PAYMENT = 1537;
        int REQUEST_CHECK_SETTINGS = 0x1;
        int REQUEST_CODE_VOUCHER_DETAIL = 1500;
        int REQUEST_CODE_VOUCHER_CANCELLATION = 1501;
        int REQUEST_CODE_MY_PURCHASES_SCREEN = 2020;
        int REQUEST_CODE_VOUCHER_LIST = 1505;
        int REQUEST_CODE_LOCATION_SCREEN = 2121;
        int REQUEST_CODE_WHAT_IS_FEATURE = 3123;
    }


    /**
     * Kept in a separate table from RequestCodes, so an equal number in both tables carries no
     * link. For example, ADD_ADDRESS is 1002 here and REQUEST_CODE_PROFILE is also 1002.
     */
    public interface ResultCodes {

        int ADD_ADDRESS = 1002;
        int ADD_ADDRESS_BACK = 1001;
    }

    public interface ShareAneRateKeys {
        public static final String LIKE_US_FB = "likeUsOnFB";
        public static final String RATE_THE_APP = "rateTheApp";
    }

    /**
     * Each value is one lower-case or camelCase word except CHAT_WITH_US, which holds the spaced
     * phrase "Chat with us". Matching code needs that exact text, including the capital C and the
     * spaces. MY_REWARDS holds "myNbRewardPoints", not a value spelled like its name.
     */
    public interface SideMenuKeys {

        public static final String HELP = "help";
        public static final String SHARE_AND_RATE = "shareAndRate";
        public static final String CASHBACK = "cashback";
        public static final String REFER_A_FRIEND = "referAFriend";
        public static final String MY_FAVOURITES = "myFavourites";
        public static final String MY_REWARDS = "myNbRewardPoints";
        public static final String MY_PURCHASES = "myPurchases";
        public static final String SIGN_IN = "signin";
        public static final String SIGN_OUT = "signout";
        public static final String CHAT_WITH_US = "Chat with us";
        public static final String MY_PROFILE = "myProfile";
        public static final String MY_CREDIT = "myCredits";

    }

    /**
     * Two job ids, 1000 and 1001. A new job needs an int not already used in this group.
     */
    public interface JobIDs {
        public static final int DELETE_TOKEN_SERVICE_JOB = 1000;
        public static final int CONFIG_FILE_SERVICE_JOB = 1001;
    }

    /**
     * File names including the .ttf extension and their exact capitalization. File lookups on
     * Android are case-sensitive, so "roboto-regular.ttf" would not find the file named by
     * ROBOTO_REGULAR.
     */
    public static interface FontNames {
        String ROBOTO_REGULAR = "Roboto-Regular.ttf";
        String ROBOTO_LIGHT = "Roboto-Light.ttf";
        String ROBOTO_BOLD = "Roboto-Bold.ttf";
        String ROBOTO_MEDIUM = "Roboto-Medium.ttf";
    }

    /**
     * Key values are short and often abbreviated, for example SELECTED_DATE is "sltcd",
     * IS_FAV_LIST is "ifl" and LOCATION_LIST is "ll". When tracing stored data back to a constant,
     * search by the value. Some values equal keys in other groups, such as MODE ("mode") in
     * ParamKeys and REDIRECTION_URL ("redirectionURL") in PreferenceKeeperNames. These are
     * separate constants, so editing one leaves the other unchanged.
     */
    public interface IntentExtras {
        String OTP = "otp";
        String CITY = "city";
        String SOURCE = "source";
        String ERROR_OBJ = "errorCode";
        String EVENT_CATEGORY = "eventCategory";
        String SEARCH_TERM = "search_term";
        String VALUE_TO_SUM_PRICE = "value_to_sum_price";
        String DO_NOT_SHOW_LOGIN_SKIP = "donotshowskip";
        String USE_BROWSER = "useBrowser";
        String MERCHANT_RATING = "merchantRating";
        String IS_FAV = "fav";
        String DEAL_ID = "dealId";
        String CELL_POSITION = "cellPos";
        String SEARCH_TYPE = "search_type";
        String CATEGORY_ID = "catid";
        String HEADER_TITLE = "headerTitle";
        String PRODUCT_LIST_NAME = "productListName";
        String SELECTED_DATE = "sltcd";
        String ZOMATO_FOOD_DELIVERY = "zomato_food_delivery";
        String ALL_BANKS_LIST = "allBanks";
        String INT_PAYMENT_BUNDLE = "intPaymentBundle";
        /**
         * The only value in this group containing a space, so code that splits or trims keys on
         * whitespace would alter it.
         */
        String BAD_LINK = "bad link";
        String PAYMENT_BANNER = "payment_banner";
        String BOOKING_DETAIL_HEADER = "booking_detail_header";
        String MERCHANT_NAME = "merchantName";
        String REDEMPTION_LOC = "redemption_location";
        String MERCHANT_ADDRESS = "merchantAddress";
        String VOUCHER_CODE = "voucherCode";
        String MERCHANT_CONTACTS = "merchant_contacts";
        String TRANSACTION_SCREEN_BUNDLE = "transactionScreenBundle";
        String MERCHANT_PRIMARY_CATEGORY = "merchantprimarycategory";
        String IS_FROM_FAVORITES = "isFrmFav";
        String FROM_PUSH_NOTIFICATION = "from_push_notification";
        String SMS_READ_PERMISSION = "sms_read_permission";
        String HOME_SERVICE_PRODUCT_DETAIL_RESPONSE = "homeServiceProductDetailResponse";
        String WALLET_OTP_RESPONSE = "wallet_otp_response";
        /**
         * Not every member name here follows the upper-case style. GAPayLoad and isBoardingFlow
         * are referenced exactly as spelled, and their values, "gapayload" and "isBoardingFlow",
         * differ again in case from each other.
         */
        String GAPayLoad = "gapayload";
        String IS_FAV_LIST = "ifl";
        String IS_FAV_DEAL = "ifd";
        String POPUP_MOL = "popup_mol";
        String MODE = "mode";
        String INITIATION_TYPE = "initiationType";
        String QUERY_HASH_MAP = "queryHashMap";
        String IS_CALENDER_DATA_AVAILABLE = "is_cal_data_avlbl";
        String CALENDAR_DATES = "cal_dates";
        String CAL_PRIORITY_ORDER = "calPref";
        String MERCHANT_DETAIL = "mrchntDtl";
        String MERCHANT_DETAIL_TRAVEl_GA = "merchantDetailTravelGA";
        String BOOKING_ITEM_VALUES = "bookingitemvalues";
        String MERCHANT_DETAIL_OPTIONS = "merchantDetailOptions";
        String ORDER_SUMMARY_MOVIE_PARAMS = "orderSummaryMovieParams";
        String ORDER_SUMMARY_PARAMS = "orderSummaryParams";
        String RESERVATION_SERVICES_CUSTOM = "reservation_services_custom";
        String RESERVATION_SERVICES_KEY = "reservation_services_key";
        String SHOW_TRANSITION_ANIMATION = "show_transition_animation";
        String SEARCH_PAYLOAD = "searchPayload";
        String UPI_CHECKSUM = "upi_checksum";
        String ADD_UPI_SUBTITLE = "ADD_UPI_SUBTITLE";
        String IMAGE_URL = "imageUrl";
        String WEB_URL = "WEB_URL";
        String IMAGE_LIST = "image_list";
        String ORDER_ID = "orderId";
        String RESERVATION_SERVICES = "reservation_services";
        String IS_SELLING_MERCHANT = "sm";
        String IS_FEED_LIST = "isFeedList";
        String SEARCH_QUERY = "sq";
        String DEEPLINK_PARAMS = "deeplinkParams";
        String REDIRECTION_URL = "redirectionURL";
        String FAV_FROM_PUSH = "fav_from_push";
        String LOGIN_MSG = "login_msg";
        String KNOW_MORE_DESC = "know_more_description";
        String VOUCHER = "voucher";
        String FAV_SRC = "favsrc";
        String IS_OFFER_REQUESTED = "isOfferRequested";
        String FAV_COUNT = "fcnt";
        String LOCATION_LIST = "ll";
        String SHOULD_ACTIVITY_FINISH = "should_activity_finish";
        String MOVIE_VOUCHER_CODE = "movie_voucher_code";
        String BOOKING_ID = "bookingId";
        String IN_APP_DATA = "inAppData";
        String IN_APP_EXPIRY_REASONS_DATA = "inAppExpiryReasonsData";
        String USER_INFO = "USER_INFO";
        String OFFERING_TYPE = "offeringType";
        String PAYMENT_DETAILS_BUNDLE = "paymentDetailBundle";
        String PAYMENT_MODE_REQUEST_BUNDLE = "paymentModeRequestBundle";
        String GUEST_DETAILS_PAYLOAD = "guest_details_payload";
        String ROOM_BUNDLE = "roomBundle";
        String IS_REWARD_INTRO = "isRewardIntro";
        String PAGE_TYPE = "pageType";
        String OPTION_ID = "optionId";
        String PAGE_LABEL = "pageLabel";
        String IS_OFFLINE = "isOffLine";
        String MIN_NIGHTS = "minNight";
        String MAX_NIGHTS = "maxNghts";
        String SHOW_FOOTER_TABS = "showfootertabs";
        String CHECK_IN_DATE = "cIDate";
        String CHECK_OUT_DATE = "cODate";
        String PROMO_CODE = "promoCode";
        String COLLECTION_NAME = "clNme";
        String COLLECTION_TYPE = "clType";
        String MERCHANT_ID = "merchantId";
        String OP_RESPONSE = "opResponse";
        String isBoardingFlow ="isBoardingFlow";
        String SLOT_ID = "slotId";
        String USER_ADDRESS = "userAddress";
        String VARIANT = "variant";
        String VERTICAL = "vertical";
    }

    public interface NotificationCenterTabType {
        public static final String PROMO = "PROMO";
        public static final String ALERT = "ALERT";
    }

    public interface ReservationListTabType {
        public static final String UPCOMING = "UPCOMING";
        public static final String ALL = "ALL";
    }

    /**
     * The codes run from ER001 to ER006 in declaration order with no gap, so the next free code is
     * ER007. Field names use lower camelCase, unlike most constants in this class.
     */
    public interface IErrorCode {
        public static final String defaultErrorCode = "ER001";
        public static final String notInternetConnErrorCode = "ER002";
        public static final String ioExceptionCancelApiErrorCode = "ER003";
        public static final String ioExceptionOtherErrorCode = "ER004";
        public static final String contentNotModifiedErrorCode = "ER005";
        public static final String socketTimeOutError = "ER006";
    }

    /**
     * Each message is a full sentence without a closing full stop. Being literals, not resources,
     * the text is the same under every device language.
     */
    public interface IErrorMessage {
        public static final String defaultErrorMessage = "We are facing technical issues at the moment. Please try again later";
        public static final String notInternetConnectMessage = "Please check internet connection";
    }


    /**
     * Many keys are cut to two or three characters, for example ACCESS_TOKEN is "at", USER_DETAIL
     * is "ud", PRODUCTS is "pr" and IS_USER_LOGGED_IN is "iuLI". Keys match by exact string, so a
     * changed value no longer matches data keyed by the old one.
     */
    public static interface PreferenceKeeperNames {
        String TRAVEL_CACHE_DATE = "travel_cache_date";
        String TRAVEL_SELECTED_DATE = "travel_selected_date";
        String IS_APP_RATED = "is_app_rated";
        String IS_LOCATION_SEEN = "location_seen";
        String IS_LOGIN_SEEN = "login_seen";
        String IS_USER_LOGGED_IN = "iuLI";
        String REDIRECTION_DIALOG_BUNDLE = "reDirectionDialogBundle";
        String IS_BOARDING_SEEN = "ob_seen";
        String FD_COACH_MARK = "fdCoachMark";
        String IS_BOARDING_ONCE_SEEN = "ibos";
        String IS_BOARDING_ANIMATION_SEEN = "ob_anim_seen";
        String ACCESS_TOKEN = "at";
        String LAST_NOTIFICATION_DIALOG_SHOWN = "last_notification_dialog";
        /**
         * Some members repeat public static final and some do not. Inside an interface both forms
         * declare the same kind of constant, so the mix has no effect.
         */
        public static final String LOCATION_LIST_RESPONSE = "location_list_response";
        public static final String LOCATION_LIST_EXPIRY = "location_list_expiry";
        public static final String SEARCH_LAYOUT = "search_layout";
        public static final String IS_UPGRADE_SEEN = "upgrade_seen";
        public static final String IS_VIDEO_SEEN = "video_seen";
        public static final String APP_VER = "appVer";
        String CREDITS = "credit";
        public static final String PRODUCTS = "pr";
        String PRODUCTLISTNAME = "pr_list_name";
        public static final String DIVISION_LIST = "dl";
        public static final String USER_DETAIL = "ud";
        public static final String STORE_FRONT_SESSION = "storefrontsession";
        String CITY = "city";
        String CITYNAME = "cityname";
        /**
         * LOCALITY_LATITUDE and LOCALITY_LONGITUDE use a hyphen in their values, where other keys
         * use underscores or camelCase. LATITUDE holds "lat", the same text as ParamKeys.LAT, but
         * the two are independent constants.
         */
        String LOCALITY_LATITUDE = "lat-locality";
        String LOCALITY_LONGITUDE = "lng-locality";
        String MAX_DISTANCE = "max_distance";
        String LATITUDE = "lat";
        String LONGITUDE = "lng";
        String HS_LATITUDE = "hs_lat";
        String HS_LONGITUDE = "hs_lng";
        String FBCITYNAME = "fbcityname";
        String GACITYNAME = "gacityname";
        String FCM_ID = "fcmId";
        String LASTKNOWN_CUSTOMER_ID = "customer_id";
        String GA_LOCATION_NAME = "galocationname";
        String GA_DEEPLINK_META_DATA = "gadeepLinkmetadata";
        String GA_USER_META_DATA = "gausermetadata";
        String MAX_DISTANCE_DEEPLINK = "max_distance_deeplink";
        String BUILD_VERSIONS_FOR_UPDATE_CHECK = "build_versions_for_update_check";
        String BUILD_VERSIONS_FOR_RATE_MY_APP = "buildVersiosForRateApp";
        String SHORTCUT_ICON_CREATED = "shortcut_icon_created";
        String LOGIN_CONNECTED_APPS_LIST = "login_connected_apps_list";
        String IS_UBER_CONNECTED = "is_uber_connected";
        String FAV_UNFAV_LIST = "ful";
        String MANAGE_SF_ITEM_CANCELLED_STATE = "sfItemCancelledState";
        String SHOULD_SHOW_UPDATE_IN_DRAWER = "should_show_update_in_drawer";
        String MANAGE_ITEM_IMPRESSION = "sfImpression";
        String USER_SOURCE_TYPE = "sourceType";
        String JABBER_CREDENTIALS = "jabber_credentials";
        String REDIRECTION_URL = "redirectionURL";
        String REWARD_INTRO_COUNT = "rewardIntroCount";
        String ACTIVE_NOTIFICATIONS_LIST = "active_notifications_list";
        String FILTER_GA_PAYLOAD = "filterGAPayload";
        String HS_COACH_MARK = "hsCoachMark";

    }


    public static interface OFFLINE_FETCH_KEYS_SUFFIX {
        public static final String PURCHASE_GROUPS_RESPONSE = "purchasegroups";
        public static final String VOUCHER_DETAIL_COMPLETE_RESPONSE = "voucher_detail_complete_response";
        public static final String VOUCHER_DETAIL_PART_RESPONSE = "voucher_detail_part_response";
    }

    public static interface VOUCHER_TYPE {
        public static final String MOVIE = "MOVIE";
    }

    /**
     * The member names spell CALENDER, while the values spell CALENDAR, for example
     * TICKETING_CALENDER holds "TICKETING_CALENDAR". Text matching compares against the values.
     */
    public interface CALENDER_TYPE {
        String TICKETING_CALENDER = "TICKETING_CALENDAR";
        String TRAVEL_CALENDER = "TRAVEL_CALENDAR";
    }

    /**
     * Ids 0 and 1. Of the two, only MOVIE_VOUCHER has a string partner, VOUCHER_TYPE.MOVIE.
     */
    public static interface VOUCHER_TYPE_Ids {
        int MOVIE_VOUCHER = 0;
        int NORMAL_VOUCHER = 1;
    }

    public static interface VOUCHER_WORKFLOW_TYPE {
        public static final String BOOKING_REQUIRED_SHOWS = "BOOKING_REQUIRED_SHOWS";
    }

    /**
     * Each field copies the platform's android.Manifest.permission constant rather than a literal
     * typed here. These are still compile-time String constants and are inlined like the rest of
     * the class.
     */
    public interface Permissions {
        String LOCATION_PERMISSION = android.Manifest.permission.ACCESS_FINE_LOCATION;
        /**
         * CONTACTS_PERMISSION holds the GET_ACCOUNTS permission, while READ_CONTACTS_PERMISSION
         * holds READ_CONTACTS. They are two different permission strings, despite the similar
         * member names.
         */
        String CONTACTS_PERMISSION = android.Manifest.permission.GET_ACCOUNTS;
        String READ_CONTACTS_PERMISSION = android.Manifest.permission.READ_CONTACTS;
        String CAMERA_PERMISSION = android.Manifest.permission.CAMERA;
        String STORAGE_PERMISSION = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
    }
    /**
     * Ids 0 to 4, with NO_ANIMATION as 0. Zero is also the value of an int field that was never
     * assigned, so an unset field reads as NO_ANIMATION.
     */
    public static interface ANIMATION_TYPES {
        public static final int NO_ANIMATION = 0;
        public static final int LEFT_RIGHT = 1;
        public static final int RIGHT_LEFT = 2;
        public static final int BOTTOM_TOP = 3;
        public static final int TOP_BOTTOM = 4;
    }

    /**
     * A URI string with a custom scheme and a host but no path or query. Any parameters must be
     * appended by whoever builds the full link.
     */
    public interface DEEPLINKS {
        String SMART_FILTER_ACTIVITY = "mellatra://smartFilter";
    }

    public interface GaTypes {
        public static final String GA_OS = "GA_OS";
        public static final String GA_OP = "GA_OP";
    }

    public interface CtaType {
        String TEXT = "TEXT";
        String HOLLOW = "HOLLOW";
        String TEXT_V2 = "TEXT_V2";
    }

    /**
     * Most values equal their member names, but GIVE_US_FEEDBACK holds "FEEDBACK", FAQ_CTA holds
     * "FAQ" and POPUP holds "POP_UP". Match incoming values against these strings, not against the
     * field names.
     */
    public interface CtaEnumType {
        String DEEPLINK = "DEEPLINK";
        String CALL = "CALL";
        String CALL_CUSTOMER_CARE = "CALL_CUSTOMER_CARE";
        String MENU = "MENU";
        String NOTIFY = "NOTIFY";
        String CHAT = "CHAT";
        String RATE_YOUR_EXPERIENCE = "RATE_YOUR_EXPERIENCE";
        String DETAILS = "DETAILS";
        String GIVE_US_FEEDBACK = "FEEDBACK";
        String FACEBOOK = "FACEBOOK";
        String CLOSE = "CLOSE";
        String WARNING_DIALOG = "WARNING_DIALOG";
        String MAP = "MAP";
        String LOCATION = "LOCATION";
        String EXPAND = "EXPAND";
        String SHARE = "SHARE";
        String CANCEL_BOOKING = "CANCEL_BOOKING";
        String CHANGE_BOOKING = "CHANGE_BOOKING";
        String FAQ_CTA = "FAQ";
        String HOW_TO_USE = "HOW_TO_USE";
        String READ_MORE = "READ_MORE";
        String TIMINGS_DIALOG = "TIMINGS_DIALOG";
        String DISABLED = "DISABLED";
        String POPUP = "POP_UP";
        String REFRESH_LAYOUT = "REFRESH_LAYOUT";
        String SCROLL = "SCROLL";
    }

    /**
     * TYPE_CREDIT_INFO holds "CREDIT_INFO", the same text as
     * BookingStatusSection.TYPE_CREDIT_INFO. A bare value therefore does not reveal which of the
     * two groups it belongs to.
     */
    public interface EnterPostPayAmountSection {
        String TYPE_BOOKING_INFO = "BOOKING_INFO";
        String TYPE_ENTER_AMOUNT = "ENTER_AMOUNT";
        String TYPE_CREDIT_INFO = "CREDIT_INFO";
    }

    /**
     * BookingStatusSectionIDs declares the same ten member names in the same order and numbers
     * them 0 to 9. A new section needs an entry in both groups to keep them in step.
     * TYPE_OFFER_INO holds "OFFER_INFO".
     */
    public interface BookingStatusSection {
        String TYPE_RIBBON = "RIBBON";
        String TYPE_OFFER_INO = "OFFER_INFO";
        String TYPE_BOOKING_STATUS = "BOOKING_STATUS";
        String TYPE_CREDIT_INFO = "CREDIT_INFO";
        String TYPE_INFO_ACTION = "INFO_ACTION";
        String TYPE_STEPS_INFO = "STEPS_INFO";
        String TYPE_BARCODE = "BARCODE";
        String TYPE_RIBBON_V2 = "RIBBON_V2";
        String TYPE_INFO_ACTION_V2 = "INFO_ACTION_V2";
        String TYPE_OFFER_INFO_V2 = "OFFER_INFO_V2";
    }

    public interface TicketConfirmationSection {
        String TYPE_TICKET_CONFIRMATION = "TICKET_CONFIRMATION";
        String TYPE_EMAIL = "EMAIL";
        String TYPE_INFO_ACTION_V2 = "INFO_ACTION_V2";
        /**
         * TYPE_INFO_ACTION_V2 holds "INFO_ACTION_V2", the same string as
         * BookingStatusSection.TYPE_INFO_ACTION_V2, while each group maps it to its own int id.
         */
        String TYPE_FAQ = "FAQ";
    }

    public interface BookingStatusSectionIDs {
        int TYPE_RIBBON = 0;
        int TYPE_OFFER_INO = 1;
        int TYPE_BOOKING_STATUS = 2;
        int TYPE_CREDIT_INFO = 3;
        int TYPE_INFO_ACTION = 4;
        int TYPE_STEPS_INFO = 5;
        int TYPE_BARCODE = 6;
        int TYPE_RIBBON_V2 = 7;
        int TYPE_INFO_ACTION_V2 = 8;
        int TYPE_OFFER_INFO_V2 = 9;
    }

    /**
     * The four ids cover 0 to 3 but not in declaration order. TYPE_INFO_ACTION_V2, listed last, is
     * 0, so a loop over the declarations cannot assume increasing ids.
     */
    public interface TicketConfirmationIds {
        int TYPE_TICKET_CONFIRMATION = 1;
        int TYPE_EMAIL = 2;
        int TYPE_FAQ = 3;
        int TYPE_INFO_ACTION_V2 = 0;
    }

    public static interface RetrySource {
        public static final String BEFORE_PAYMENT_GATEWAY = "BEFORE_PAYMENT_GATEWAY";
        public static final String AFTER_PAYMENT_GATEWAY = "AFTER_PAYMENT_GATEWAY";
        public static final String AFTER_PAYMENT_METHOD = "AFTER_PAYMENT_METHOD";
        public static final String AFTER_PAYMENT_GATEWAY_RESPONSE = "AFTER_PAYMENT_GATEWAY_RESPONSE";
        public static final String BOOKING_TYPE2_PAYMENT_RETRY = "BOOKING_TYPE2_PAYMENT_RETRY";

    }

    public static interface RedirectionScreen {
        public static final String PaymentMethodScreen = "PaymentMethodScreen";
        public static final String PaymentGatewayScreen = "PaymentGatewayScreen";
        public static final String DealDetailsScreen = "DealDetailsScreen";
        public static final String LastNavigatedScreenInStack = "LastNavigatedScreenInStack";
        public static final String ThankYouScreen = "ThankYouScreen";
    }

    public static interface Omnipresent {
        public static final String ORIENTATION_HORIZONTAL = "HORIZONTAL";
        public static final String ORIENTATION_VERTICAL = "VERTICAL";
    }

    /**
     * MerchantListItemIds declares the same six names with ids 0 to 5, in a different order from
     * this list: TYPE_SF_SECTION is 0 and TYPE_SF_ITEM is 1. The values "SFSECTION" and "SFITEM"
     * carry no underscore, although the member names do.
     */
    public interface MerchantListItemTypes {
        String TYPE_PAL_MERCHANT = "PAL_MERCHANT";
        String TYPE_SF_SECTION = "SFSECTION";
        String TYPE_UNIFIED_MERCHANT = "UNIFIED_MERCHANT";
        String TYPE_UNIFIED_MERCHANT_V2 = "UNIFIED_MERCHANT_V2";
        String TYPE_INFO_ITEM = "INFO_ITEM";
        String TYPE_SF_ITEM = "SFITEM";
    }

    public interface MerchantListItemIds {
        int TYPE_SF_SECTION = 0;
        int TYPE_SF_ITEM = 1;
        int TYPE_PAL_MERCHANT = 2;
        int TYPE_UNIFIED_MERCHANT = 3;
        int TYPE_UNIFIED_MERCHANT_V2 = 4;
        int TYPE_INFO_ITEM = 5;
    }

    public interface MyCreditsListItemTypes {
        String TYPE_AVAILABLE_CREDITS = "AVAILABLE_CREDITS";
        String TYPE_EXPIRING_CREDITS = "EXPIRING_CREDITS";
        String TYPE_FOOTER = "FOOTER";
        String TYPE_REDEEM_CREDITS = "REDEEM_CREDITS";
        String TYPE_SF_ITEM = "SFITEM";
    }

    /**
     * Ids 0 to 4, declared out of numeric order: TYPE_REDEEM_CREDITS, listed third, is 4. The
     * member TYPE_CREDITS_EXPIRING_ON has a different name from TYPE_EXPIRING_CREDITS in
     * MyCreditsListItemTypes.
     */
    public interface MyCreditsListItemIds {
        int TYPE_AVAILABLE_CREDITS = 0;
        int TYPE_CREDITS_EXPIRING_ON = 1;
        int TYPE_REDEEM_CREDITS = 4;
        int TYPE_SF_ITEM = 2;
        int TYPE_FOOTER = 3;
    }

    /**
     * Four distinct states. NEVER_ASKED and NEVER_ASK_AGAIN share the leading text "NEVER_ASK", so
     * startsWith("NEVER_ASK") is true for both, and only equals separates them.
     */
    public interface PERMISSION_STATE {
        String GRANTED = "GRANTED";
        String DENIED = "DENIED";
        String NEVER_ASKED = "NEVER_ASKED";
        String NEVER_ASK_AGAIN = "NEVER_ASK_AGAIN";
    }

    /**
     * Each value has a TXN_ prefix that the member name lacks, and CANCEL holds "TXN_CANCELLED".
     * Comparing a status against "SUCCESS" would not match SUCCESS.
     */
    public interface TRANSACTION_STATUS {
        String SUCCESS = "TXN_SUCCESS";
        String PENDING = "TXN_PENDING";
        String FAILURE = "TXN_FAILURE";
        String CANCEL = "TXN_CANCELLED";

    }


    /**
     * Member names are lower case and identical to their values, the reverse of the upper-case
     * style used elsewhere here. udf1 through udf5 are five separately declared keys, not a
     * generated series.
     */
    public static interface PAYU_KEYS {
        public static final String key = "key";
        public static final String user_credentials = "user_credentials";
        public static final String hash = "hash";
        public static final String txnid = "txnid";
        public static final String amount = "amount";
        public static final String curl = "curl";
        public static final String furl = "furl";
        public static final String surl = "surl";
        public static final String firstname = "firstname";
        public static final String productinfo = "productinfo";
        public static final String email = "email";
        public static final String phone = "phone";
        public static final String udf1 = "udf1";
        public static final String udf2 = "udf2";
        public static final String udf3 = "udf3";
        public static final String udf4 = "udf4";
        public static final String udf5 = "udf5";
        public static final String ccname = "ccname";

    }

    /**
     * Numeric codes held as strings, so they compare with equals, and "8" is not equal to the int
     * 8. Under String ordering, a two-digit code such as "10" would sort before "2".
     */
    public static interface PAYMENT_MODE {
        String PAYU = "1";
        String PAYTM = "2";
        String MOBIKWIK = "3";
        String CITRUS_NB = "4";
        String CITRUS_CARDS = "5";
        String PAYTM_INTEGRATION = "8";
    }

    public interface GENDERS {
        String MALE = "MALE";
        String FEMALE = "FEMALE";
    }

    public static interface PG_HEALTH {
        public static final String EXCELLENT = "EXCELLENT";
        public static final String FAIR = "FAIR";
        public static final String BAD = "BAD";
    }

    /**
     * NETBANKING holds "NET_BANKING", with an underscore that the member name lacks. The other
     * five values match their names exactly.
     */
    public static interface SUPPORTED_TYPE {
        public static final String WALLET = "WALLET";
        public static final String UPI = "UPI";
        public static final String NETBANKING = "NET_BANKING";
        public static final String DEBIT_CARD = "DEBIT_CARD";
        public static final String CREDIT_CARD = "CREDIT_CARD";
        public static final String SAVED_CARD = "SAVED_CARD";
    }


    public static interface COUNTER_TYPES {
        public static final String NO_VOUCHERS_SOLD = "no_vouchers_sold";
        public static final String NO_VOUCHERS_SOLD_LAST_YEAR = "no_vouchers_sold_last_year";
        public static final String MAX_CASHBACK_PROMO = "max_cashback_promo";
        public static final String NO_OF_OFFERS = "no_of_offers";
    }

    /**
     * The values are reverse-domain, package-style strings, not display names. SHARE_TYPES below
     * holds the upper-case names, and no value appears in both groups.
     */
    public static interface SHARE_TYPES_PKG {
        public static final String FACEBOOK = "com.facebook.katana";
        public static final String WHATSAPP = "com.whatsapp";
        public static final String TWITTER = "com.twitter.android";
        public static final String HANGOUT = "com.google.android.talk";
    }


    public static interface SHARE_TYPES {
        String FACEBOOK = "FACEBOOK";
        String TWITTER = "TWITTER";
        String WHATSAPP = "WHATSAPP";
        String INSTAGRAM = "INSTAGRAM";
        String PINTEREST = "PINTEREST";
        String LINKEDIN = "LINKEDIN";
        String YOUTUBE = "YOUTUBE";
        String WEBSITE = "WEBSITE";
    }

    public interface CREDITS_STATE {
        public static final String NO_CREDITS = "NO_CREDITS";
        public static final String UNUSED_CREDITS = "UNUSED_CREDITS";
        public static final String NO_UNUSED_CREDITS = "NO_UNUSED_CREDITS";
    }

    /**
     * ANSWERED is a leading part of ANSWERED_ALL, so startsWith(ANSWERED) holds for both. Only
     * equals distinguishes a single answer from the all-answered state.
     */
    public interface DEMOGRAPHIC_ANSWER_STATE {
        public static final String ANSWERED = "ANSWERED";
        public static final String CANCELLED = "CANCELLED";
        public static final String SKIP = "SKIP";
        public static final String ANSWERED_ALL = "ANSWERED_ALL";
        public static final String DISMISSED = "DISMISSED";
    }

    public static interface QUESTION_TYPE {
        String TEXT = "TEXT";
        String NUMBER = "NUMBER";
        String EMAIL = "EMAIL";
        String DATE = "DATE";
        String RADIOBUTTON = "RADIOBUTTON";
        String CHECKBOX = "CHECKBOX";
    }

    public static interface QUESTION_TYPE_FORMAT {
        String DD_MM_YYYY = "DD/MM/YYYY";
        String DD_MM = "DD/MM";
    }

    /**
     * An enum, not strings, so each constant has an ordinal from 0 (CLEAR_DAY) to 7 (DUSTY) in
     * declaration order. Inserting or reordering constants changes ordinal() and compareTo
     * results. valueOf throws IllegalArgumentException for any name not listed, including
     * lower-case forms such as "rainy".
     */
    public enum WEATHER_TYPES {
        CLEAR_DAY, CLEAR_NIGHT, WINDY, CLOUDY, RAINY, THUNDERSTORM, SNOWY, DUSTY;
    }

    public static interface Ratings {
        public static final String ZOMATO = "ZOMATO";
        public static final String MELLATRA = "MELLATRA";
        public static final String TRIPADVISOR = "TRIPADVISOR";
    }

    public static interface MovieDetailType {
        public static final String MOVIE_DETAIL = "movieDetail";
        public static final String MERCHANT_MOVIE_DETAIL = "merchantMovieDetail";
    }

    public static interface MovieSeatStatus{
        public static final String SELECTED = "SELECTED";
        public static final String VACANT = "VACANT";
        public static final String UNAVAILABLE = "UNAVAILABLE";
        public static final String OCCUPIED = "OCCUPIED";
    }

    public interface TrackingType {
        String PRODUCT = "PRODUCT";
        String PROMOTION = "PROMOTION";
        String EVENT = "EVENT";
    }

    /**
     * Many values differ from their member names: TYPE_DEMOGRAPHICS is "QUESTION",
     * TYPE_NON_PAL_LOCATION is "UNAVAILABILITY_CARD", TYPE_HIW_CARD is "CTAS_BANNER",
     * TYPE_TWO_ITEM_CARD is "TWO_COLUMN" and TYPE_DTR_BANNER is "BANNER". StoreFrontItemIds has an
     * int under the matching member name, except that CLAIM_DEAL's int is TYPE_CLAIM_DEAL.
     */
    public interface StoreFrontItemTypes {
        String TYPE_HEADER = "HEADER";
        String TYPE_HEADER_V2 = "HEADER_V2";
        String TYPE_HEADER_V3 = "HEADER_V3";
        String TYPE_FOOTER_EXPANDABLE = "FOOTER_EXPANDABLE";
        String TYPE_FOOTER_ACTIONABLE = "FOOTER_ACTIONABLE";
        String TYPE_FOOTER = "FOOTER";
        String TYPE_FOOTER_EXPANDABLE_V2 = "FOOTER_EXPANDABLE_V2";
        String TYPE_FOOTER_ACTIONABLE_V2 = "FOOTER_ACTIONABLE_V2";
        String TYPE_BULLET = "BULLET";
        String TYPE_BULLET_V2 = "BULLET_V2";
        String TYPE_REELCARD = "REELCARD";
        String TYPE_CARD = "CARD";
        String TYPE_BUY_NOW_CARD = "BUY_NOW";
        String TYPE_STAT_BASED_CARD = "STATS";
        String TYPE_TIME_BASED_CARD = "TIME_BASED";
        String TYPE_TWO_ITEM_CARD = "TWO_COLUMN";
        String TYPE_THREE_ITEM_CARD = "THREE_COLUMN";
        String HORIZONTAL_SCROLL = "HORIZONTAL_SCROLL";
        String TYPE_PROMO = "PROMO";
        String TYPE_SOCIAL = "SOCIAL";
        String TYPE_PERMISSION = "PERMISSION";
        String TYPE_PROMISE = "PROMISE";
        String TYPE_PROMISE_V2 = "PROMISE_V2";
        /**
         * TYPE_CREDIT_INFO_V2 and TYPE_CREDITS_INFO keep a TYPE_ prefix inside their values, which
         * no other value in this group does. The first member name says CREDIT while its value
         * says CREDITS.
         */
        String TYPE_CREDIT_INFO_V2 = "TYPE_CREDITS_INFO_V2";
        String TYPE_LANDING_TEASER = "LANDING_TEASER";
        String TYPE_LANDING_TEASER_V2 = "LANDING_TEASER_V2";
        String TYPE_CREDITS_INFO = "TYPE_CREDITS_INFO";
        String TYPE_RATING = "RATING";
        String TYPE_EMPTY = "EMPTY";
        String TYPE_NEW_EMPTY_CARD = "NEW_EMPTY_CARD";
        String TYPE_CATEGORIES = "CATEGORIES";
        String TYPE_DEMOGRAPHICS = "QUESTION";
        String TYPE_INFO_CARD = "INFO_CARD";
        String TYPE_PROMO_V2_BIG = "PROMO_V2_BIG";
        String TYPE_PROMO_V2_SMALL = "PROMO_V2_SMALL";
        String TYPE_DTR_BANNER = "BANNER";
        String TYPE_DYNAMIC_BANNER = "DYNAMIC_BANNER";
        String CLAIM_DEAL = "CLAIM_DEAL";
        String TYPE_ANNOUNCEMENT = "ANNOUNCEMENT";
        String TYPE_NAVIGATION = "NAVIGATION";
        String TYPE_MERCHANT = "MERCHANT";
        String TYPE_RIBBON = "RIBBON";
        String TYPE_MULTIPLE_INFO_CARD = "MULTI_INFO";
        String TYPE_PAL_MERCHANT = "PAL_MERCHANT";
        String TYPE_NON_PAL_LOCATION = "UNAVAILABILITY_CARD";
        String TYPE_PAL_BOOKING = "PAL_BOOKING";
        String MOVIE_BOOKING = "MOVIE_BOOKING";
        String RESERVATION_INFO = "RESERVATION_INFO";
        String SMALL_IMAGE_ITEM = "SMALL_IMAGE_ITEM";
        String BIG_IMAGE_ITEM = "BIG_IMAGE_ITEM";
        String TYPE_INFO_ACTION = "INFO_ACTION";
        String TYPE_AUTOSCROLL = "AUTO_SCROLL";
        String TYPE_ANNOUNCEMENT_SCROLL = "ANNOUNCEMENT_SCROLL";
        String TYPE_MERCHANT_SUMMARY_V2 = "MERCHANT_SUMMARY_V2";
        String TYPE_HIW_CARD = "CTAS_BANNER";
        /**
         * Holds "ALERT", the same text as NotificationCenterTabType.ALERT. The two are independent
         * constants.
         */
        String TYPE_NOTIFICATION_ALERT = "ALERT";
        String TYPE_SNAP_SCROLL = "SNAP_SCROLL";
        String TYPE_MULTI_IMAGE_PROMO = "MULTI_IMAGE_PROMO";
        String TYPE_SINGLE_IMAGE_PROMO = "SINGLE_IMAGE_PROMO";
        String TYPE_OMNIPRESENT = "OMNIPRESENT";
    }

    /**
     * The highest id is 60 (TYPE_HEADER_V3), and TEMPLATES_SIZE is 61, one above it, so a table
     * sized by TEMPLATES_SIZE has a slot for every id from 0 to 60. A new type would take 61 and
     * move TEMPLATES_SIZE to 62. The ids do not follow the declaration order of
     * StoreFrontItemTypes, so map by member name, never by position.
     */
    public interface StoreFrontItemIds {
        int TYPE_HEADER = 0;
        int TYPE_FOOTER_EXPANDABLE = 1;
        int TYPE_FOOTER_ACTIONABLE = 2;
        int TYPE_REELCARD = 3;
        int TYPE_BULLET = 4;
        int TYPE_CARD = 5;
        int TYPE_PROMO = 6;
        int TYPE_SOCIAL = 7;
        int TYPE_PERMISSION = 8;
        int TYPE_PROMISE = 9;
        int TYPE_EMPTY = 10;
        int TYPE_CATEGORIES = 11;
        int TYPE_DEMOGRAPHICS = 12;
        int TYPE_LANDING_TEASER = 13;
        int TYPE_CREDITS_INFO = 14;
        int HORIZONTAL_SCROLL = 15;
        int TYPE_ANNOUNCEMENT = 16;
        int TYPE_NAVIGATION = 17;
        int TYPE_MERCHANT = 18;
        int TYPE_RIBBON = 19;
        int TYPE_TIME_BASED_CARD = 20;
        int TYPE_STAT_BASED_CARD = 21;
        int TYPE_MULTIPLE_INFO_CARD = 22;
        int TYPE_PAL_MERCHANT = 23;
        int TYPE_NON_PAL_LOCATION = 24;
        int TYPE_PAL_BOOKING = 25;
        int TYPE_HEADER_V2 = 26;
        int TYPE_INFO_ACTION = 27;
        int TYPE_FOOTER_ACTIONABLE_V2 = 28;
        int TYPE_FOOTER_EXPANDABLE_V2 = 29;
        int TYPE_BULLET_V2 = 30;
        int TYPE_NEW_EMPTY_CARD = 31;
        int TYPE_INFO_CARD = 32;
        int TYPE_TWO_ITEM_CARD = 33;
        int TYPE_THREE_ITEM_CARD = 34;
        int TYPE_LANDING_TEASER_V2 = 35;
        int TYPE_CREDIT_INFO_V2 = 36;
        int TYPE_BUY_NOW_CARD = 37;
        int TYPE_PROMISE_V2 = 38;
        int TYPE_PROMO_V2_BIG = 39;
        int TYPE_PROMO_V2_SMALL = 40;
        int TYPE_DTR_BANNER = 41;
        int TYPE_DYNAMIC_BANNER = 42;
        /**
         * Named TYPE_CLAIM_DEAL here, but the string member is plain CLAIM_DEAL with value
         * "CLAIM_DEAL".
         */
        int TYPE_CLAIM_DEAL = 43;
        int TYPE_SINGLE_IMAGE_PROMO = 45;
        int TYPE_MULTI_IMAGE_PROMO = 46;
        int TYPE_OMNIPRESENT = 47;
        int TYPE_HIW_CARD = 48;
        int TYPE_NOTIFICATION_ALERT = 49;
        int TYPE_AUTOSCROLL = 50;
        int TYPE_ANNOUNCEMENT_SCROLL = 51;
        int TYPE_MERCHANT_SUMMARY_V2 = 52;
        int TYPE_FOOTER = 53;
        int BIG_IMAGE_ITEM = 54;
        int SMALL_IMAGE_ITEM = 55;
        int MOVIE_BOOKING = 56;
        int RESERVATION_INFO = 57;
        int TYPE_SNAP_SCROLL = 58;
        int TYPE_RATING = 59;
        int TYPE_HEADER_V3 = 60;
        int TEMPLATES_SIZE = 61;
    }


    /**
     * Ids 0 to 13 in declaration order, under the same member names as OPItemType. FFCFilterItem
     * keeps its mixed-case spelling in both groups.
     */
    public static interface OPItemIds {

        int DEAL_ITEM = 0;
        int EVENT_ITEM = 1;
        int TRAVEL_ITEM = 2;
        int CALENDER = 3;
        int SF_SECTION = 4;
        int HEADER = 5;
        int MERCHANT_SUMMARY = 6;
        int PROMISE = 7;
        int POSTPAID_CLAIM_ITEM = 8;
        int SF_ITEM = 9;
        int INFORMATION = 10;
        int POSTPAID_PAY_ITEM = 11;
        int BASIC_ITEM = 12;
        int FFCFilterItem = 13;

    }

    /**
     * Values mix styles: DEAL_ITEM is "DealItem", SF_SECTION is "SFSECTION", PROMISE is
     * "Promise_V2" and CALENDER is "Calender". String.equals is case-sensitive, so "dealitem" or
     * "DEALITEM" would not match DEAL_ITEM.
     */
    public static interface OPItemType {
        String DEAL_ITEM = "DealItem";
        String EVENT_ITEM = "EventItem";
        String TRAVEL_ITEM = "TravelItem";
        String CALENDER = "Calender";
        String SF_SECTION = "SFSECTION";
        String HEADER = "Header";
        String MERCHANT_SUMMARY = "MERCHANT_SUMMARY";
        String PROMISE = "Promise_V2";
        String POSTPAID_CLAIM_ITEM = "ClaimItem";
        String SF_ITEM = "SFITEM";
        String INFORMATION = "INFORMATION";
        String POSTPAID_PAY_ITEM = "PayItem";
        String BASIC_ITEM = "BasicItem";
        String FFCFilterItem = "FFCFilterItem";

    }

    /**
     * HIGHLIGHT holds "Highlight" in mixed case, while the other three values are upper case. So
     * "HIGHLIGHT" does not equal it under equals.
     */
    public static interface STATE_TYPE {
        public static final String ACTIVE = "ACTIVE";
        public static final String HIGHLIGHT = "Highlight";
        public static final String INACTIVE = "INACTIVE";
        public static final String EXPIRED = "EXPIRED";
    }

    /**
     * Wire strings for merchant page sections. MERCHANT_EVENT_INFO is "EVENT_INFO_CARD" and
     * EVENT_INFO is "EVENT_INFO", which are two separate sections. MELLATRA_MLP_PROMISE_CARD is
     * "MLP_PROMISE_CARD".
     */
    public static interface MLP_SECTIONS {
        /**
         * Most member names here also appear in MLP_SECTION_IDS, which gives them ints between 1
         * and 22.
         */
        public static final String MERCHANT_IMAGES = "MERCHANT_IMAGES";
        public static final String MERCHANT_PRIMARY_INFO = "MERCHANT_PRIMARY_INFO";
        public static final String NAVIGATION_CARD = "NAVIGATION_CARD";
        public static final String TIMING = "TIMING";
        public static final String MERCHANT_EXTRA_INFO = "MERCHANT_EXTRA_INFO";
        public static final String PARALLEL_BULLETS = "PARALLEL_BULLETS";
        public static final String MERCHANT_SECONDARY_INFO = "MERCHANT_SECONDARY_INFO";
        public static final String SOCIAL_LINKS = "SOCIAL_LINKS";
        public static final String POWEREDBYZOMATO = "POWEREDBYZOMATO";
        public static final String MERCHANT_EVENT_INFO = "EVENT_INFO_CARD";
        public static final String MOL_SUGGESTION = "MOL_SUGGESTION";
        public static final String OMNIPRESENT_MODEL = "OMNIPRESENT_MODEL";
        public static final String REVIEW = "REVIEW";
        public static final String EVENTS = "EVENTS";
        public static final String SFSECTION = "SFSECTION";
        public static final String MOL_CARD = "MOL_CARD";
        public static final String EXPANDABLE_INFO = "EXPANDABLE_INFO";
        public static final String ABOUT_THIS_PLACE = "ABOUT_THIS_PLACE";
        public static final String MELLATRA_MLP_PROMISE_CARD = "MLP_PROMISE_CARD";
        public static final String MERCHANT_RELATED_INFO = "MERCHANT_RELATED_INFO";
        public static final String EVENT_INFO = "EVENT_INFO";
        public static final String FEEL_TO_PLACE = "FEEL_TO_PLACE";
        public static final String RATING = "RATING";
    }

    /**
     * Ids start at 1, not 0, and cover every value from 1 to 22. They are declared out of numeric
     * order: TIMING 5 comes before PARALLEL_BULLETS 6 and MERCHANT_EXTRA_INFO 7, with
     * MERCHANT_SECONDARY_INFO 4 after them. An array indexed directly by these ids needs length
     * 23, with slot 0 never addressed.
     */
    public static interface MLP_SECTION_IDS {

        public static final int MERCHANT_IMAGES = 1;
        public static final int MERCHANT_PRIMARY_INFO = 2;
        public static final int NAVIGATION_CARD = 3;
        public static final int TIMING = 5;
        public static final int MERCHANT_EXTRA_INFO = 7;
        public static final int PARALLEL_BULLETS = 6;
        public static final int MERCHANT_SECONDARY_INFO = 4;

        public static final int SOCIAL_LINKS = 9;
        public static final int POWEREDBYZOMATO = 8;
        public static final int MOL_SUGGESTION = 10;
        public static final int OMNIPRESENT_MODEL = 11;
        public static final int REVIEW = 12;
        public static final int EVENTS = 13;
        public static final int SFSECTION = 14;
        public static final int MOL_CARD = 15;
        public static final int ABOUT_THIS_PLACE = 16;
        public static final int MELLATRA_MLP_PROMISE_CARD = 17;
        public static final int MERCHANT_RELATED_INFO = 18;
        public static final int EXPANDABLE_INFO = 19;
        public static final int MERCHANT_EVENT_INFO = 20;
        public static final int EVENT_INFO = 21;
        public static final int RATING = 22;

    }

    /**
     * Mixes string types and int ids in one group. The ints run from 100 to 104, and each sits
     * beside the string that shares its stem, such as MULTI_ITEM and MULTI_ITEM_ID 100. TYPE_EVENT
     * holds "EVENT_INFO", the same text as MLP_SECTIONS.EVENT_INFO.
     */
    public static interface BookOfferSectionIDs {
        String TYPE_UPGRADE_APP = "UPGRADE_APP";
        int TYPE_UPGRADE_APP_ID = 104;
        String TYPE_INFO = "INFO";
        String TYPE_PROMO = "PROMO";
        int TYPE_PROMO_ID =102;
        String BANNER = "BANNER";
        int BANNER_ID = 101;
        String MULTI_ITEM = "MULTI_ITEM";
        int MULTI_ITEM_ID = 100;
        String TYPE_SINGLE_GUEST_SELECTION = "SINGLE_GUEST_SELECTION";
        String TYPE_MULTI_GUEST_SELECTION = "MULTI_GUEST_SELECTION";
        String TYPE_USER_INFO = "USER_INFO";
        String TYPE_SLOT_TIMINGS = "SLOT_TIMINGS";
        String TYPE_EVENT="EVENT_INFO";
        int TYPE_EVENT_ID= 103;
    }
    public static interface BookOfferSectionConstants {
        int MAX_SLOTS_BEFORE_EXPANTION = 6;
    }

    public static interface OMNIPRESENT_ITEM_TYPE {
        public static final String PROMO = "PROMO";
        String MERCHANT_SUMMARY = "MERCHANT_SUMMARY";
        String TYPE_MULTI_IMAGE_PROMO = "MULTI_IMAGE_PROMO";
        String MERCHANT_SUMMARY_V2 = "MERCHANT_SUMMARY_V2";
    }

    /**
     * Ids 1 to 4, with no 0, under the same four member names as OMNIPRESENT_ITEM_TYPE. An unset
     * int field, which reads 0, therefore matches none of them.
     */
    public static interface OMNIPRESENT_ITEM_ID {
        public static final int PROMO = 1;
        public static final int MERCHANT_SUMMARY = 2;
        int TYPE_MULTI_IMAGE_PROMO = 3;
        int MERCHANT_SUMMARY_V2 = 4;
    }

    public static interface OMNIPRESENT_PROMOVIEWS_ITEMTYPE {
        String MLP_PROMO = "MLP_PROMO";
        String SIMILAR_MERCHANT = "SIMILAR_MERCHANT";
    }

    public static interface TAG_TYPE {

        public static final String PENTAGON = "PENTAGON";
        public static final String RECTANGLE = "RECTANGLE";
        String BOLD = "BOLD";
        String HOLLOW = "HOLLOW";
        public static final String OFFER = "OFFER";
        public static final String TEXT = "TEXT";

    }

    public static interface COACHMARK_TAG_TYPE {
        public static final String MERCHANT_LIST = "merchantList";
        public static final String HS_MERCHANT_LIST = "hsMerchantList";
        public static final String OP_LIST = "opList";
        public static final String MY_CREDITS = "myCredits";
        public static final String NB_REWARDS = "nbRewards";
        public static final String SF_BOTTOM_NAV = "sfBottomNavCoachmark";
        public static final String HS_SERVICE_LISTING = "hsServiceListing";
    }

    /**
     * WEB_URL here and IntentExtras.WEB_URL hold the same text. The two IMAGE_URL constants do
     * not: "IMAGE_URL" here and "imageUrl" there.
     */
    public static interface MENU_TYPES {
        public static final String IMAGE_URL = "IMAGE_URL";
        public static final String WEB_URL = "WEB_URL";
    }

    public static interface SimilarMerchantItemType {
        String MERCHANT_SUMMARY = "MERCHANT_SUMMARY";
    }

    public static interface SimilarMerchantItemIds {

        public static final int MERCHANT_SUMMARY = 0;
    }

    public static interface MovieItemViewType {
        public static final String MOVIE = "MOVIE";
        public static final String SF_SECTION = "SFSECTION";
    }

    public static interface MovieItemViewTypeIds {
        public static final int MOVIE = 0;
        public static final int SF_SECTION = 1;
    }

    public static interface MovieDetailSection {
        public static final String MOVIE_TIMING = "MOVIE_TIMING";
        public static final String INFO = "INFO";
        public static final String RELATED_STORIES = "RELATED_STORIES";
        public static final String MOVIE_CAST = "MOVIE_CAST";
    }

    public static interface MovieDetailSectionIds {
        public static final int MOVIE_TIMING = 0;
        public static final int INFO = 1;
        public static final int RELATED_STORIES = 2;
        public static final int MOVIE_CAST = 3;
    }

    public static interface RewardsListSections {
        public static final String TYPE_SF_ITEM = "SFITEM";
        public static final String TYPE_REWARD_LIST_ITEM = "REWARD_LIST_ITEM";
        public static final String TYPE_RIBBON = "RIBBON";
        public static final String TYPE_REWARD_FAQ = "REWARD_FAQ";
    }

    /**
     * Ids 0 to 3 in the same order as RewardsListSections. The value "SFITEM" of TYPE_SF_SECTION's
     * neighbour TYPE_SF_ITEM also appears in MerchantListItemTypes and MyCreditsListItemTypes,
     * where its ids are 1 and 2, but it is 0 here. The int for "SFITEM" therefore depends on which
     * table is consulted.
     */
    public static interface RewardsListSectionIDs {
        public static final int TYPE_SF_ITEM = 0;
        public static final int TYPE_REWARD_LIST_ITEM = 1;
        public static final int TYPE_RIBBON = 2;
        public static final int TYPE_REWARD_FAQ = 3;
    }

    /**
     * Declared in the order UNSELECTED 1, ALL 2, NONE 0. NONE is the zero value, so a freshly
     * created int field reads as NONE.
     */
    public static interface MaxLimitState {

        public static final int UNSELECTED = 1;
        public static final int ALL = 2;
        public static final int NONE = 0;

    }

    public static interface LoyaltySections {
        public static final String TOTAL = "TOTAL";
        public static final String FOOTER = "FOOTER";
        public static final String REWARD_TOKEN = "REWARD_TOKEN";
        public static final String REWARD_TENT = "REWARD_TENT";
        public static final String PAYABLE = "PAYABLE";
        public static final String CREDITS = "CREDITS";
        public static final String REWARDS = "REWARDS";
    }

    /**
     * OsItemIds numbers the first ten names here from 0 to 9 but in its own order. For example,
     * TYPE_CREDITS, listed seventh here, is 3 there.
     */
    public static interface OsItemTypes {
        String TYPE_MERCHANT_INFO = "MERCHANT_INFO";
        String TYPE_OPTION_HEADER = "OPTION_HEADER";
        String TYPE_OPTION_INFO = "OPTION_INFO";
        String TYPE_PROMO_OFFERS = "PROMO_OFFERS";
        String TYPE_ADDITIONAL_OPTIONS = "ADDITIONAL_OPTIONS";
        String TYPE_BANK_OFFERS = "BANK_OFFERS";
        String TYPE_CREDITS = "CREDITS";
        String TYPE_RADIO_OPTION = "RADIO_OPTION";
        String TYPE_OPTION_EXTRA_INFO = "OPTION_EXTRA_INFO";
        String TYPE_ADDRESS_INFO = "ADDRESS_INFO";
        String TYPE_PAY_NOW = "PAY_NOW";
        String TYPE_PAY_LATER = "PAY_LATER";
        String TYPE_PAY_PARTIAL = "PAY_PARTIAL";


    }

    public static interface OsItemIds {
        int TYPE_MERCHANT_INFO = 0;
        int TYPE_OPTION_HEADER = 1;
        int TYPE_OPTION_INFO = 2;
        int TYPE_CREDITS = 3;
        int TYPE_PROMO_OFFERS = 4;
        int TYPE_ADDITIONAL_OPTIONS = 5;
        int TYPE_BANK_OFFERS = 6;
        int TYPE_RADIO_OPTION = 7;
        int TYPE_OPTION_EXTRA_INFO = 8;
        int TYPE_ADDRESS_INFO = 9;
    }


    /**
     * ReservationFormItemIds gives these twelve names the ids 0 to 11 in this same order.
     * TYPE_SEPERATOR is spelled as shown in both its name and its value. TYPE_HEADER's value,
     * "HEADER", equals StoreFrontItemTypes.TYPE_HEADER.
     */
    public static interface ReservationFormItemTypes {

        String TYPE_HEADER = "HEADER";
        String TYPE_SEPERATOR = "SEPERATOR";
        String TYPE_RESERVATION_COUNT = "RESERVATION_COUNT";
        String TYPE_RESERVATION_DATE = "RESERVATION_DATE";
        String TYPE_RESERVATION_TIME = "RESERVATION_TIME";
        String TYPE_SPECIAL_OCCASION = "SPECIAL_OCCASION";
        String TYPE_RESERVATION_NAME = "RESERVATION_NAME";
        String TYPE_RESERVATION_NUMBER = "RESERVATION_NUMBER";
        String TYPE_SPECIAL_REQUEST = "SPECIAL_REQUEST";
        String TYPE_RESERVATION_NOTE = "RESERVATION_NOTE";
        String TYPE_RESERVATION_SERVICES = "RESERVATION_SERVICES";
        String TYPE_RESERVATION_VOUCHERS = "RESERVATION_VOUCHERS";
    }

    public static interface ReservationFormItemIds {

        int TYPE_HEADER = 0;
        int TYPE_SEPERATOR = 1;
        int TYPE_RESERVATION_COUNT = 2;
        int TYPE_RESERVATION_DATE = 3;
        int TYPE_RESERVATION_TIME = 4;
        int TYPE_SPECIAL_OCCASION = 5;
        int TYPE_RESERVATION_NAME = 6;
        int TYPE_RESERVATION_NUMBER = 7;
        int TYPE_SPECIAL_REQUEST = 8;
        int TYPE_RESERVATION_NOTE = 9;
        int TYPE_RESERVATION_SERVICES = 10;
        int TYPE_RESERVATION_VOUCHERS = 11;
    }


    public static interface ReservationSummaryItemTypes {

        String MOL_CARD = "MOL_CARD";
        String CUSTOMER_CARE = "CUSTOMER_CARE";
        String IMAGE = "IMAGE";
        String MERCHANT_INFO = "MERCHANT_INFO";
    }

    /**
     * Ids 0 to 3 run in the reverse of the ReservationSummaryItemTypes declaration order.
     * MERCHANT_INFO, last there, is 0, and MOL_CARD, first there, is 3.
     */
    public static interface ReservationSummaryItemIds {

        int MERCHANT_INFO = 0;
        int IMAGE = 1;
        int CUSTOMER_CARE = 2;
        int MOL_CARD = 3;
    }

    /**
     * USER_INSTALL_SOURCE_TYPE.FACEBOOK holds a lower-case value, while SHARE_TYPES.FACEBOOK and
     * CtaEnumType.FACEBOOK hold upper-case ones. equals between them returns false.
     */
    public static interface USER_INSTALL_SOURCE_TYPE {
        String FACEBOOK = "facebook";
    }

    public static interface MLP_CALLBACK_TYPE {
        String REQUEST_OFFER = "REQUEST_OFFER";
    }

    public static interface GA_EVENT_TAGS {
        String SOLD_OUT = "SOLD_OUT";
        String DATE_SOLD_OUT = "DATE_SOLD_OUT";
    }

    /**
     * UNCLAIMED ends with the text of CLAIMED, so contains or endsWith on CLAIMED is true for
     * both. Only equals separates the two states.
     */
    public interface CLAIM_STATUS {
        String CLAIMED = "CLAIMED";
        String UNCLAIMED = "UNCLAIMED";
    }

    public interface NOTIFICATION_VARIANT_TYPE {
        String BUZZ = "buzz";
        String DOT = "dot";
    }

    /**
     * Combined values join ENTER, EXIT and DWELL with underscores in a fixed order: ENTER before
     * EXIT, and EXIT before DWELL. A caller building a value from parts must keep that order. For
     * example, ENTER with DWELL gives "ENTER_DWELL", and "DWELL_ENTER" matches nothing here.
     */
    public interface TransitionTypes {
        String ENTER = "ENTER";
        String DWELL = "DWELL";
        String EXIT = "EXIT";
        String ENTER_DWELL = "ENTER_DWELL";
        String EXIT_DWELL = "EXIT_DWELL";
        String ENTER_EXIT = "ENTER_EXIT";
        String ENTER_EXIT_DWELL = "ENTER_EXIT_DWELL";
    }
}

/*
 * Holds text, color, limit and flag values grouped by screen, as public fields with no methods, so
 * callers read and fill the fields directly. The outer class has one field per top-level screen
 * group. Each group is a non-static inner class, so every instance carries a hidden reference to
 * an enclosing StaticStringModel, and building one by hand needs an outer instance, as in
 * outer.new Common(). Some groups nest one level deeper in the same way, such as
 * Common.ErrorMessages and ProfileScreen.EmailCard. Any field left unfilled keeps Java's default:
 * null for objects and boxed Long values, 0 for numbers and false for booleans.
 */
package com.mellatra.nearbuymobile.feature;

import com.mellatra.nearbuymobile.feature.discovery.NbPromiseModel;
import com.mellatra.nearbuymobile.feature.discovery.storefront.PermissionCardModel;
import com.mellatra.nearbuymobile.feature.location.Division;
import com.mellatra.nearbuymobile.feature.user.credits.HowCreditWorksModel;
import com.mellatra.nearbuymobile.model.Icon;
import com.mellatra.nearbuymobile.model.ImageV2;
import com.mellatra.nearbuymobile.model.InAppDialogWithImageModel;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.util.TextModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

/**
 * Because of this annotation, code outside this class that uses the class gets a compiler warning.
 * The fields and inner classes still behave as normal.
 */
@Deprecated
public class StaticStringModel {

    /**
     * Each screen-group field starts as null until it is filled. A reader chaining into a group,
     * such as storeFrontScreen.footerText, throws NullPointerException when that group is absent.
     */
    public StoreFrontScreen storeFrontScreen;
    public InAppDialog inAppDialog;
    public TransactionScreen transactionScreen;
    public Common common;
    public BoardingScreen boardingScreen;
    public SplashScreen splashScreen;
    public LocationScreen locationScreen;
    public LoginScreen loginScreen;
    public TAScreen taScreen;
    public HowItWorkScreen howitworksScreen;

    public MerchantListScreen merchantListScreen;
    public DealDetailScreen dealDetailScreen;
    public MyOrdersScreen myOrdersScreen;
    public PaymentScreen paymentScreen;
    public EnterCardDetailScreen enterCardDetailScreen;
    public OrderSummaryScreen orderSummaryScreen;
    public ProfileScreen profileScreen;
    public DemographicsScreen demographicsScreen;
    public MoreMenuScreen moreMenuScreen;
    public FavouriteScreen favouriteScreen;
    public MerchantRatingScreen merchantRatingScreen;
    public PermissionMessages permissionMessages;
    /**
     * fileVersion and fileUrl are plain strings. This class does no parsing, format checking or
     * version comparison on them.
     */
    public String fileVersion;
    public String fileUrl;
    public DealListScreen dealListScreen;
    public CalendarScreen calendarScreen;
    public ShareAndRateScreen shareAndRateScreen;

    /**
     * optionList is an ArrayList, so entries come back in the order they were added. When the list
     * was never filled it is null, not empty.
     */
    public class ShareAndRateScreen {
        public String headerTitle;
        public ArrayList<ShareAndRate> optionList;
    }

    /**
     * key is a plain string with no uniqueness enforced here, so two entries in
     * ShareAndRateScreen.optionList may share the same key.
     */
    public class ShareAndRate {
        public String title;
        public String shareText;
        public String key;
        public String pageId;
        public String shareSubject;
        public String pageUrl;
    }


    /**
     * subItems holds more CoachMarkScreenModel values, so the data forms a tree of any depth. Code
     * that walks it recursively must stop on a null or empty subItems list.
     */
    public class CoachMarkScreenModel{
        public String imageUrl;
        public Icon iconObj;
        public String infoText;
        public String ctaText;
        public ArrayList<CoachMarkScreenModel> subItems;
    }

    /**
     * showCount is a primitive int, so a missing value reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    public class GenericCoachMarkModel{
        public int showCount;
        public ArrayList<CoachMarkScreenModel> coachMarkScreenList;
    }

    /**
     * The class name is spelled QRScanScreeen. Any reference to it elsewhere must use that exact
     * spelling.
     */
    public class QRScanScreeen {
        public String headerText;
        public String permissionHeading;
        public String permissionButton;
        public String permissionDescription;
        public String qrScanTitle;
        public String qrScanSubtitle;
    }

    /**
     * Night counts have two separate strings, packageInfoOneNight and packageInfoManyNights,
     * rather than a plural rule. No logic here picks between them.
     */
    public class CalendarScreen {
        public String checkIn;
        public String checkOut;
        public String done;
        public String packageInfoOneNight;
        public String packageInfoManyNights;
        public String travelCalHeaderCheckInOnly;
        public String travelCalHeaderRegular;
        public String ticketingCalHeader;
    }

    public class FavouriteScreen {
        public String noFavTitle;
        public String noFavMessage1;
        public String noFavMessage2;
        public String noFavCTATitle;

        public String errorToastMsgDuringMerchantFav;
        public String errorToastMsgDuringMerchantUnFav;
    }

    public class DealListScreen {
        public String noFavTitle;
        public String noFavMessage1;
        public String noFavCTATitle;
        public String noFdMerchantTitle;
        public String noFdMerchantSubtitle;
        public String noFdMerchantCTATitle;
    }

    /**
     * showSeperator keeps this spelling. Like every primitive boolean here, it reads as false when
     * never set.
     */
    public class SmartFilterScreen {
        public String primaryCtaText;
        public String secondaryCtaText;
        public boolean showSeperator;
    }

    /**
     * Used as a nested value by AddressListing.emptyScreenData. Each of the four strings may be
     * null on its own.
     */
    public class EmptyScreenModel {
        public String title;
        public String subtitle;
        public String imageUrl;
        public String ctaText;
    }

    public class AddressListing {
        public EmptyScreenModel emptyScreenData;
    }

    /**
     * Holds a single PermissionCardModel. StoreFrontScreen has a field of the same type and name,
     * so the same kind of card data can sit in both groups.
     */
    public class HomeServices {
        public PermissionCardModel locationPermissionCard;
    }

    public class RewardErrorFooter {
        public String title;
        public String subTitle;
        public String shareMsg;
        public String note;
    }


    public class CoachMarkData {
        public String heading;
        public String description;
        public String cta;
        public String secondaryCta;

    }



    /**
     * Pairs an ordered list of rating reasons with a single response string. Like every group
     * here, it needs an enclosing StaticStringModel when created directly.
     */
    public class AppRatingSectionModel
    {
        /**
         * Entries keep list order, and each NBRatingModel carries its own reasonId. Finding a
         * reason by id means scanning the list, and nothing here prevents duplicate ids.
         */
        public ArrayList<NBRatingModel> reasons;
        public String scoreResponse;
    }

    public class ReviewSectionModel {
        public String headingText;
        public String subheadingText;
        public String reviewTextViewPlaceholderPart1;
        public String reviewTextViewPlaceholderPart2;
        /**
         * charLimit reads as 0 when never set, which cannot be told apart from an explicit limit
         * of 0.
         */
        public int charLimit;
    }

    public class HygieneActionUIDetails {
        public Icon defaultIcon;
        public String selectedBgColor;
        public String selectedTextColor;
        public Icon selectedIcon;
    }

    public class RatingScreen {
        public AppRatingSectionModel appRatingSection;
        /**
         * A TreeMap orders entries by Integer key, so keys inserted as 5, 1, 3 iterate as 1, 3, 5.
         * get on an absent key returns null. Under natural ordering, a null key throws
         * NullPointerException.
         */
        public TreeMap<Integer,HygieneActionUIDetails> hygieneRatingUIData;
        public ReviewSectionModel reviewSection;
    }

    public class UPIPriorityModel {
        public boolean isOptionSelected;
        /**
         * validUpiRegex is stored as raw text. Compiling it with java.util.regex.Pattern throws
         * PatternSyntaxException if it is malformed, and throws NullPointerException if it is
         * null.
         */
        public String validUpiRegex;
        /**
         * A HashMap gives no iteration order, so ranking options by UPIOptionPriority.priority
         * requires sorting by the reader. get returns null for an option name that is not in the
         * map.
         */
        public HashMap<String,UPIOptionPriority> priorityMap;
        public boolean showSaveOption;
        public boolean useModel;
        public ImageV2 otherUpiScreenBanner;
        public String otherUpiTitle;
        public String otherUpiSubTitle;
        public String saveLaterTitle;
        public String saveLaterSubTitle;
    }

    /**
     * Both fields are primitives. An entry with no priority reads as 0 and one with no visibility
     * reads as false, so an unfilled entry looks like a hidden option with top-or-bottom priority
     * depending on sort direction.
     */
    public class UPIOptionPriority{
        public int priority;
        public boolean visibility;
    }


    public class NBRatingModel {
        public Icon icon;
        public int reasonId;
        public String reasonText;
    }


    public class ReservationFormScreen {
        public String callRestaurantCtaText;
        public String extraPersonAlertTitle;
        public String extraPersonAlertSubTitle;
        public String disabledDateTitle;
        public String disabledDateSubTitle;
        public String disabledTimeTitle;
        public String disabledTimeSubTitle;
        public String disabledOccasionTitle;
        public String disabledOccasionSubTitle;
        public String voucherSubtitle;
        public String servicesSubtitle;
        public String mandatoryErrorMsg;
    }


    public class ReservationListScreen {
        public ImageV2 reservationEmptyImage;
        public ImageV2 foodDeliveryEmptyImage;
        public ImageV2 homeServicesEmptyImage;

        public String noReservationText;
        public String noUpcomingText;
        public String foodDeliveryNoOrderText;
        public String foodDeliveryNoUpcomingText;
        public String homeServicesNoReservationText;
        public String homeServicesNoUpcomingText;
    }


    public class UpdateHelper {
        /**
         * code_name_map maps string codes to string names. Keys are unique under HashMap rules, so
         * putting the same code twice keeps only the last name.
         */
        public HashMap<String, String> code_name_map;
    }

    /**
     * Mixes primitive and boxed fields. remindInterval, shouldShow and dismissable default to 0 or
     * false, while showDelay stays null when unset.
     */
    public class RateMyAppModel{
        public String title;
        public String description;
        public String positiveButtonText;
        public String laterButtonText;
        public int remindInterval;
        public boolean shouldShow;
        public boolean dismissable;
        /**
         * showDelay is a boxed Long, so absence stays null. Unboxing it, as in long d = showDelay,
         * throws NullPointerException when it is null.
         */
        public Long showDelay;
    }

    public class CaraousalSettings{
        /**
         * defaultDuration is a primitive int, so it reads as 0 when unset. No unit is recorded in
         * this class.
         */
        public int defaultDuration;
        public boolean shouldAutoScrollAfterSwipe;
    }

    public class ReactNativeConfig{
        public boolean shouldScaleComponents;
        public boolean shouldReplaceGenericReactToGenericRN;
    }
    public class RewardPointsScreen{
        public String pageTitle;
        public String titleEmptyScreen;
        public String subtitleEmptyScreen;
        public String ctaTitleEmptyScreen;
        public String ctaDeeplinkEmptyScreen;
    }

    public class SeatLayoutScreen{
        public String sectionChangeDialogTitle;
        public String sectionChangeDialogMessage;
        public String maxLimitDialogTitle;
        public String maxLimitDialogMessage;
        public String primaryCtaText;
        public String secondaryCtaText;

        public String sessionExpiryDialogTitle;
        public String sessionExpiryDialogMessage;
        public String subTotalText;
    }

    /**
     * Guest text comes in select and selected pairs per gender. footerTextAfterSelection and
     * footerTextAfterSelectionNew are separate fields, and nothing here decides which one applies.
     */
    public class BookOfferScreen{
        public String promoActionApply;
        public String promoActionRemove;
        public String selectGuestMessage;
        public String maleGuestText;
        public String femaleGuestText;
        public String selectMaleText;
        public String selectFemaleText;
        public String selectedMaleText;
        public String selectedFemaleText;
        public String footerTextBeforeSelection;
        public String footerTextAfterSelection;
        public String footerTextAfterSelectionNew;
        public String footerConfirmationText;
        public String backDialogTitle;
        public String backDialogMessage;
        public String backDialogPositiveCTAText;
        public String backDialogNegativeCTAText;
        public String enterNameToastMessage;
        public String selectTimeToastMessage;
        public String maximumGuestLimitToastMessage;
        public String timeSlotDisableError;
        public String headerTitle;
    }

    public class EnterPostpaidAmountScreen{
        public String savingText;
        public boolean openKeyboardAtFirst;
    }

    public class WalletOTPVerifyScreen{
        /**
         * walletMap is looked up by string key. get on an absent key returns null, while calling
         * get on a walletMap that was never filled throws NullPointerException.
         */
        public HashMap<String, WalletData> walletMap;
        public String enterOTPMessage;
        public String ctaMessage;
        public String resendCTAMessage;
        public String resendInfoMessage;
        public String resendTimerMessage;
        public String otpError;
    }

    /**
     * Both limits are primitive ints, so an unfilled limit reads as 0.
     */
    public class InAppDialog {
        public int inAppHeadingLimit;
        public int inAppDescriptionLimit;
    }

    public class DemographicsScreen {
        public String title;
        /**
         * ALL_ANS and NO_ANS are upper-case field names. Any name-based mapping into this class
         * must match them exactly, case included.
         */
        public SubItem ALL_ANS;
        public SubItem NO_ANS;
    }

    public class ZomatoLauncherScreen {
        public String noFDCityErrorTitle;
        public String noFDCityErrorMessage;
        public String noFDCityErrorCTA;

        public String voucherGenericErrorTitle;
        public String voucherGenericErrorBody;
        public String voucherGenericErrorCTAText;

        /**
         * tabs has the same element type as VoucherListScreen.tabs, so the two groups hold tab
         * data of the same shape.
         */
        public ArrayList<VoucherTab> tabs;
    }

    public class TAScreen {
        public String header;
        public String footer;
    }

    public class MoreMenuScreen {
        /**
         * The two booleans read as false when unset, so an unfilled group reports both features as
         * off.
         */
        public boolean isSignoutVisible;
        public boolean showChatHelp;
        public String logOutDialogTitle;
        public String logOutDialogDescription;
        public String logOutDialogPrimaryCTA;
        public String logOutDialogSecondaryCTA;
        public String chatText;
        public String hotlineAppId;
        public String hotlineAppKey;
        public String freshChatAppId;
        public String freshChatAppKey;
    }

    public class HowItWorkScreen {
        /**
         * Each string key owns its own ordered list of Steps. An absent key returns null rather
         * than an empty list, and the lists under different keys share no state.
         */
        public HashMap<String, ArrayList<Steps>> stepsList;
        public String footerText;
    }

    public class HowCreditWorksScreen {
        /**
         * List order is insertion order. The heading and CTA strings sit alongside the list and
         * are not tied to any entry.
         */
        public ArrayList<HowCreditWorksModel> howCreditWorksModelArrayList;
        public String heading;
        public String subHeading;
        public String ctaText;
        public String noteKeyword;
    }

    public class WhatisFeatureScreen {
        /**
         * Each string key maps to a FeatureScreenData. A key not present returns null.
         */
        public HashMap<String, FeatureScreenData> screenData;
    }

    public class DealDetailScreen {

        public String selectOptionsHeaderText;
        public String minimumPurchaseQuantityInfoText;
        public String requestOfferCTAText;
        public String menuCTAText;
        public String aboutUsTextExpandedCTAText;
        public String aboutUsTextCollapsedCTAText;
        public String localFooterCTAText;
        public String requestOfferInfo;
        public String remainingQuantityMessage;
        public String soldOutText;
        public String callCTAText;
        public String offerRequestedCTAText;
        public String offerRequestedSuccessHeading;
        public String offerRequestedSuccessMessage;
        public String offerRequestedSuccessCTAText;
        public String savePriceText;
        public String maximumOffersLimitMessage;
        public String maximumPurchaseLimitMessage;
        public String maximumQuantityLimitMessage;
        /**
         * These two flags sit among the text fields. Both read as false when absent.
         */
        public boolean isSignInFlowRequiredForCallCTA;
        public boolean isSkipOrderSummary;

        // Merchant call related keys
        public String merchantCallScreenHeader;
        public String merchantCallScreenCardTitle;
        public String merchantCallScreenMolTitle;

        // Redemption location related keys
        public String redemptionLocationScreenHeader;
        public String redemptionLocationsListScreenHeader;

        // Inclusions list related keys
        public String inclusionsListScreenHeader;

        // Travel DealDetail keys
        public String travelOptionSelectionFooterText;
        public String travelFooterStartingPriceText;
        public String travelFooterTotalPriceText;
        public String travelFooterCTAText;
        public String travelBookNowText;
        public String travelChangeDateDialogMessage;
        public String travelChangeDateDialogPositiveCTA;
        public String travelChangeDateDialogNegativeCTA;
        public String selectOneOfferToastMessage;
        public String travelCalendarSelectorCTAText;
        public String changeDateCTAText;
        public String maxOptionErrorMessage;
        public String travelSelectDatesHeaderBeforeSelection;
        public String travelSelectDatesHeaderAfterSelection;
        /**
         * travelSelectDatesHeaderAfterSelection and travelSelectDatesHeaderAfterSelections differ
         * only by a final s. They are distinct fields, so editing one does not change the other.
         */
        public String travelSelectDatesHeaderAfterSelections;
        public String setDatesCTAText;
        public String travelSaveDateDialogHeader;
        public String travelSaveDateDialogMessage;
        public String travelSaveDateDialogPositiveCTAText;
        public String travelSaveDateDialogNegativeCTAText;
        public String maxQuantityErrorMessage;
        public String travelFooterTotalPriceTextOnRoomSelection;

    }

    public class MerchantListScreen {

        /**
         * Zoom bounds are floats, and nothing here checks that minZoomLevel is not above
         * maxZoomLevel. When both are unset they read as 0.0, giving a range of a single value.
         */
        public float maxZoomLevel;
        public float minZoomLevel;
        public int numOfTimesShimmerShow;
        public int viewPagerDragAnimCount;
        public String buyTextColor;
        public String nbPayInfoImageUrl;
        public String buyOfferText;
        public boolean isBuyTextVisible;
        public boolean overrideHeaderBack;
        /**
         * Cards are keyed by string, and each CommunicationCard also carries its own id field.
         * Nothing ties the map key to that id, so the two may differ.
         */
        public HashMap<String, CommunicationCard> communicationCard;

    }

    /**
     * Nine color values are stored as separate string fields rather than a list, so a reader picks
     * one by field name. Any of them may be null on its own.
     */
    public class ZomatoRatings {
        public String zomatoColor1;
        public String zomatoColor2;
        public String zomatoColor3;
        public String zomatoColor4;
        public String zomatoColor5;
        public String zomatoColor6;
        public String zomatoColor7;
        public String zomatoColor8;
        public String zomatoColor9;
    }

    public class BookingStatusScreen {
        /**
         * animationScreenTime is a boxed Long: it is null when absent, and unboxing it then throws
         * NullPointerException.
         */
        public Long animationScreenTime;
    }

    public class VoucherListScreen {
        public ArrayList<VoucherTab> tabs;
        /**
         * workflowType is a list of plain strings. Duplicates are allowed and order is kept as
         * added.
         */
        public ArrayList<String> workflowType;
    }

    public class TransactionScreen {

        /**
         * The thirteen message fields of TransactionScreenData are repeated at this level, next to
         * a map of TransactionScreenData by string key. Which copy a screen shows is not decided
         * in this class.
         */
        public HashMap<String, TransactionScreenData> transactionScreenData;
        public String redemptionMsg;
        public String emailCaptureGetYourVoucherText;
        public String emailCaptureSubmitButtonText;
        public String emailCaptureSuccessText;
        public String emailCaptureErrorText;
        public String shareCTAText;
        public String continueCTAText;
        public String openVouchersCTAText;
        public String tryAgainCTAText;
        public String transactionSuccessTitle;
        public String transactionSuccessMessage;
        public String transactionCancelledTitle;
        public String transactionCancelledMessage;
        public String transactionFailedTitle;
        public String transactionFailedMessage;
        public String transactionNBFailTitle;
        public String transactionNBFailMessage;
    }

    /**
     * Carries the same thirteen message fields as TransactionScreen but none of the email-capture
     * fields. It is used as the value type of TransactionScreen.transactionScreenData.
     */
    public class TransactionScreenData {
        public String redemptionMsg;
        public String shareCTAText;
        public String continueCTAText;
        public String openVouchersCTAText;
        public String tryAgainCTAText;
        public String transactionSuccessTitle;
        public String transactionSuccessMessage;
        public String transactionCancelledTitle;
        public String transactionCancelledMessage;
        public String transactionFailedTitle;
        public String transactionFailedMessage;
        public String transactionNBFailTitle;
        public String transactionNBFailMessage;
    }


    public class ProfileScreen {

        public EmailCard emailCard;
        public String nlUpdated;
        public String profileUpdated;
        /**
         * credits maps string keys to SubItem, while subscription is a single SubItem. Both reuse
         * the shared SubItem shape.
         */
        public HashMap<String, SubItem> credits;
        public SubItem subscription;

        /**
         * EmailCard is nested inside ProfileScreen and is itself non-static. Creating one directly
         * needs a ProfileScreen, which in turn needs a StaticStringModel: outer.new
         * ProfileScreen().new EmailCard().
         */
        public class EmailCard {
            public String hintText;
            public String title;
            /**
             * maxChar is a primitive int, so it reads as 0 when never set.
             */
            public int maxChar;
            public String ctaText;
        }
    }


    public class OrderSummaryScreen {
        public String instantDiscountMessage;
        public String saveamountmsg;
        public String proceedToPayTextNormalUser;
        public String proceedToPayTextFacebookUser;
        public String proceedToPayLaterText;
        public String proceedToPayLaterSubtext;
        public String proceedToPayFromCreditsText;
        public String proceedToPayFromCreditsSubtext;
        public String promoAppliedSuccessDialogMessage;
        public String invalidFieldMessage;
        public String mandatoryFieldMessage;
        /**
         * ctaBgColor is stored as text with no format check in this class.
         */
        public String ctaBgColor;
        public String removingEarlierCouponDialogMsg;
        public String removingEarlierCouponDialogPositiveCtaText;
        public String removingEarlierCouponDialogNegativeCtaText;

        public String sameCouponAppliedToast;

        // Promo coupon
        public String primaryTitle;
        public String couponCodeMsgBeforeApplying;
        public String pastePromoText;
        /**
         * promoSummaryTitle is a TextModel rather than a plain string, as are payLaterSummaryTitle
         * and creditsSummaryTitle. Readers must handle that type instead of treating them as text.
         */
        public TextModel promoSummaryTitle;
        public String payableViewTitle;
        public String payableViewSubTitle;
        public String paymentOffersTitleMessage;
        /**
         * Field names such as cashabckCodeMsgAfterApplying and saveamountmsg must be kept exactly
         * as spelled for any name-based mapping to keep matching.
         */
        public String cashabckCodeMsgAfterApplying;
        public String newSavingText;
        public String couponCodeMsgAfterApplying;
        public String saveMoreText;

        public String bookingDetailsTitle;
        public String guestDetailTitle;
        public String recipientDetailTitle;
        public String payCheckInMessage;
        public TextModel payLaterSummaryTitle;

        public String omnipresentCashabckCodeMsgAfterApplying;
        public String omnipresentCouponCodeMsgAfterApplying;
        public String omnipresentCouponCodeMsgBeforeApplying;
        public String creditsTitle;
        public TextModel creditsSummaryTitle;
        public String pageLoadFailTitle;
        public String pageLoadFailMessage;
        public String pageLoadFailPositiveCta;
        public String pageLoadFailNegativeCta;
        public String proceedToPayFromCreditsTextHomeServices;
        /**
         * paymentSummaryOrder is an ArrayList of strings, so iteration returns them in the order
         * they were added. Duplicates are kept.
         */
        public ArrayList<String> paymentSummaryOrder;

    }


    public class MerchantRatingScreen {

        public String rateYourExperience;
        public String reasonHint;
        public String otherOptionInReason;
        public String cancel;
        public String submit;
        public String reasonValidationErrorMsg;
        public String submitApiErrorTitle;
        public String submitApiErrorMsg;
        public String done;
        /**
         * confirmationDismissInMillSecond is a boxed Long, unlike the strings around it. It stays
         * null when unset, and unboxing it then throws NullPointerException.
         */
        public Long confirmationDismissInMillSecond;

    }


    public class PaymentScreen {

        public String savingText;
        public String amountText;
        public String paymentOptionsHeader;
        public String walletOptionsHeader;
        public String savedUpiTitle;
        public String savedListHeader;
        public String paymentFooterText;
        public String netBankingSearchHint;
        public String noBankResults;
        public String noInternetHelpText;
        /**
         * footerImages is an ordered list of strings. When it was never filled it is null, not
         * empty.
         */
        public ArrayList<String> footerImages;
        /**
         * cancelDialog and dialog both reuse SubItem, so each carries an image name, title,
         * subtitle and two CTA texts.
         */
        public SubItem cancelDialog;
        public SubItem dialog;
        public SavedCard savedCard;
    }

    public class SavedCard {
        public String pay;
        public String remove;
        public String removeCardMsg;
        public String yes;
        public String no;
        public String removeErrorMsg;
        public String disableMsg;
        /**
         * Three CVV hint variants sit here. EnterCardDetailScreen has its own set, including
         * cvvHintVisa, and the two sets are independent fields.
         */
        public String cvvHint;
        public String cvvHintAmex;
        public String cvvHintOthers;
    }


    public class EnterCardDetailScreen {

        public String enterCardDetailHeading;
        public String cardNumberText;
        public String cardNumberHint;
        public String validThruText;
        public String validThruMonthHint;
        public String validThruYearHint;
        public String payNowText;
        public String bottomSecurityText;
        public String headerCardImageOne;
        public String headerCardImageTwo;
        public String headerCardImageThree;
        public String headerCardImageFour;
        public String headerCardImageFive;
        public String headerCardImageSix;
        public String securityCodeText;
        public String cvvHintVisa;
        public String cvvHintAmex;
        /**
         * cvvLength is a primitive int, so it reads as 0 when unset and cannot be told apart from
         * an explicit 0.
         */
        public int cvvLength;
        public String slash;
        public String saveCardCheckBoxText;
        public String cvvHint;
    }



    public class Common {

        public String fbErrorMessage;
        public ZomatoRatings zomatoRatings;
        public SubItem lowInternetDialog;
        public boolean showNbLogo;
        public String nbHeaderLogoImage;
        public ErrorMessages errorMessages;
        public String landingPageTimerText;
        public String landingPageShareText;
        /**
         * promoCopyDialogDisplayTime is a boxed Long and stays null when absent, unlike the
         * primitive fields beside it.
         */
        public Long promoCopyDialogDisplayTime;
        public String promoCopyText;
        /**
         * Being a double, clipBoardPromoExpiryDays can hold fractional days, such as 0.5 for half
         * a day. It reads as 0.0 when unset.
         */
        public double clipBoardPromoExpiryDays;

        /**
         * ErrorMessages is nested inside Common and is non-static, so creating it directly needs a
         * Common instance first.
         */
        public class ErrorMessages {
            public String emptyField;
            public String nameField;
            public String sameField;
            public String invalidField;
            public String noOption;
            public String invalidCardNoMsg;
            public String invalidCvvMsg;
            public String invalidExpiryDateMsg;
        }
    }

    public class PermissionMessages {
        public String camera;
        public String storage;
        public String sms;
        public String ctatext;
    }

    public class SplashScreen {
        public String brandText;
    }

    public class BoardingScreen {
        public String skipButton;
        public String onBoardingSkipDialogPrimaryCTA;
        public String onBoardingSkipDialogSecondaryCTA;
        public String onBoardingSkipDialogMessage1;
        public String onBoardingSkipDialogMessage2;

        /**
         * onBoardingImages and imageTitles are separate lists, and nothing here keeps their
         * lengths equal. Pairing image i with title i must check both sizes.
         */
        public ArrayList<Icon> onBoardingImages;
        public ArrayList<String> imageTitles;
        public String imageTitleHeading;
        public ArrayList<InfoListItem> infoList;
        public String ctaTitle;
        public String ctaSubTitle;
    }


    public class InfoListItem {
        public String title;
        public String subTitle;
        public String iconUrl;
        public String imageAlignment;
    }

    public class LocationScreen {
        public String primaryTitle;
        public String secondaryCtaText;
        public String tertiaryCtaText;
        public String infoText;
        public String searchCityHint;
        public String locationNotFetched;
        /**
         * refreshTime is a boxed Long, so an absent value stays null rather than 0.
         */
        public Long refreshTime;
        public String locationSkipDialogPrimaryCTA;
        public String locationSkipDialogSecondaryCTA;
        public String locationSkipDialogHeader;
        public String locationSkipDialogMessage;
        public String locationHeader;
        public String popularCitiesHeader1;
        public String popularCitiesHeader2;
        public String primaryTitleFromMerchantDetail;
        public String infoTextLocationOffFromMerchantDetail;
        public String infoTextAccessOffFromMerchantDetail;
        public String secondaryCtaText2;
        public String zomatoFoodDeliveryTitle;
        public String zomatoFoodDeliverySubitle;
        public String zomatoTertiartCTAText;
        /**
         * popularCities is an ordered list of Division values, kept in the order added.
         */
        public ArrayList<Division> popularCities;
    }


    public class LoginScreen {

        public String reactScreen;
        public String phoneNumberPrefix;
        public String purchaseLoginHeading;
        public String bookOfferLoginHeading;
        public String voteLoginHeading;
        public String offerRequestLoginHeading;
        public String notificationLoginHeading;
        public String merchantCallLoginHeading;

        public String favLoginHeading;
        public String favDealListHeader;
        public String voucherLoginHeading;
        public String zomatoFoodDeliveryLoginHeading;

        public String fbLoginHeading;
        public String onBoardingHeading;
        public String bookStatusLoginHeading;

        public String enterNumberHeading1;
        public String enterNumberHeading2;
        public String enterNumberHint;
        public String calltoVerifyText;
        public String enterNumberHelpText1;
        public String enterNumberHelpText2;
        public String enterNumberErrorMessage;
        public String doneTapMessage1;
        public String doneTapMessage2;

        public String enterOTPHeading;
        public String enterOTPHelpText;
        /**
         * otpCount is a primitive int that reads as 0 when unset.
         */
        public int otpCount;
        public String enterOTPErrorMessage;

        public String enterNumberSkipDialogPrimaryCTA;
        public String enterNumberSkipDialogSecondaryCTA;
        public String enterNumberSkipDialogHeader;
        public String enterNumberSkipDialogMessage;
        public String enterNumberSkipDialogMessage1;
        public String enterNumberSkipDialogMessage2;

        public String enterOTPSkipDialogPrimaryCTA;
        public String enterOTPSkipDialogSecondaryCTA;
        public String enterOTPSkipDialogHeader;
        public String enterOTPSkipDialogMessage1;
        public String enterOTPSkipDialogMessage2;

        public String skipText;
        public ArrayList<String> progressStatusText;
        /**
         * Values are typed Object, so readers must check and cast each one. A wrong cast throws
         * ClassCastException, and an absent key returns null.
         */
        public HashMap<String, Object> reactLoginMessages;


    }


    public class MyOrdersScreen {
        //No Active Vouchers
        public String noActiveVouchersTitle;
        public String noActiveVouchersMessage1;
        public String noActiveVouchersMessage2;
        public String noActiveVouchersCTATitle;
        //No Vouchers
        public String noVouchersTitle;
        public String noVouchersMessage1;
        public String noVouchersMessage2;
        public String noVouchersCTATitle;

        public String noVouchersSavingsByYou;
        public String noVouchersSavingsByYouAmount;
        public String noVouchersSavingsByOther;
        public String noVouchersSavingsByOtherAmount;


        public String moviesNoActiveVouchersTitle;
        public String moviesNoVouchersMessage1;
        public String moviesNoVouchersMessage2;
        public String moviesNoVouchersCTATitle;
    }

    public class NotificationScreen {
        public String noAlertTitle;
        public String noAlertSubTitle;
        public String noPromoTitle;
        public String continueShopping;

        /**
         * itemBgColor is stored as text with no format check here.
         */
        public String itemBgColor;

    }

    public class LandingScreen {
        public NotifyMeDialog notifyMeDialog;

    }

    public class NotifyMeDialog {
        public String notifyDialogTitle;
        public String hintText;
        public String errorText;
        public String notifyPositiveCtaText;
    }


    public class AddMoneyScreen {
        /**
         * screenData maps string keys to ScreenData. errorMessage is a single string shared across
         * all keys.
         */
        public HashMap<String, ScreenData> screenData;
        public String errorMessage;



    }

    /**
     * This class has no fields, so an instance carries nothing beyond its hidden reference to the
     * enclosing StaticStringModel.
     */
    public class VoucherScreen {
    }


    public class StoreFrontScreen {
        /**
         * bookingCard maps string keys to BookingStatus. An absent key returns null.
         */
        public HashMap<String, BookingStatus> bookingCard;
        public String useCode;
        public String more;
        public String less;
        public boolean dockHeader;
        public String footerText;
        public ArrayList<String> footerTabs;
        public String backclickmessage;
        public PermissionCardModel locationPermissionCard;
        public PermissionCardModel notificationPermissionCard;
        /**
         * The two permission-card maps use string keys and hold PermissionCardModel values, the
         * same type as the single card fields beside them.
         */
        public HashMap<String,PermissionCardModel> locationPermissionCardStates;
        public HashMap<String,PermissionCardModel> storagePermissionCardStates;
        public PermissionCardModel locationTurnOnCard;

        /**
         * These three timing values are primitive ints with no unit recorded here. Each reads as 0
         * when unset.
         */
        public int autoScrollDelayTime;
        public int bubbleDelayTime;
        public int hideBubbleTime;

        public String travelHeaderImage;
        public String travelSearchText;

        public String noResultFoundTitle;
        public String noResultFoundMsg;
        public String noInternetTitle;
        public String noInternetMsg;

        /**
         * impressionLimitCount reads as 0 when unset, which cannot be told apart from an explicit
         * limit of 0.
         */
        public int impressionLimitCount;

        public int searchDelay;
        public NbPromiseModel nbPromise;
        public InAppDialogWithImageModel newUserCashbackDialogObject;

    }

    public class CommunicationCard {

        public String id;
        public String iconName;
        public String iconType;
        public String message;
        public String iconUrl;
        public int count;
        /**
         * count is a primitive int that reads as 0 when unset. donotShowMessages is an ordered
         * string list that stays null when absent.
         */
        public ArrayList<String> donotShowMessages;
    }

    public class BookingStatus {
        public String discountText;
        public String status;
        public String cashBackTextColor;
        public String statusTextColor;
        public boolean startTimer;
        /**
         * cta and payCta are separate CTA objects. Either may be null without affecting the other.
         */
        public CTA cta;
        public CTA payCta;
    }

    public class BookingCancelScreen {
        public String cancelCTAText;
        public String doneCTAText;
        public String reasonHint;
        public String reasonValidationErrorMsg;
    }

    public class MLPScreen {
        public String about;
        public String addToFav;
        public String notRatedText;
        public String grantLocationPermission;
        public String turnonLocationPermission;

        public String tapANumberToCall;

        /**
         * Four variants of the favourite text sit side by side, and nothing here chooses between
         * them.
         */
        public String favTextSingle;
        public String favTextWithCount;
        public String favTextWithCountnotme;
        public String favTextWithCountalt;

    }

    public class OfferingScreen {
        //Shared Variables
        public boolean enablePromoStrip;
        public String promoCountMessage;
        public String promoCount;
        public String grantLocationPermission;
        public String turnOnLocationServices;
        public String setDate;
        public String clearCartDialogMessage;
        public String startingFrom;
        public String price1Day;
        public String notRated;
        public String priceForNight;
        public String itemsInCart;
        public String oneDay;

        //Ticket Specific Variables
        public String NoFilterResultText;
        public String NoFilterResultImage;
        public String timings;
        public String knowMore;
        public String notValid;
        public String proceedWithEntryTickets;
        public String proceedingWithEntryTickets;
        public String buyNow;

        //Travel Specific Variables
        public String selectTravelDate;
        public String travelDate;
        public String checkInCheckOut;
        public String changeDate;
        public String changeDateBgColor;
        public String changeDateTextColor;
        public String bookNow;
        public String proceedingWithHotelBooking;
        public String proceedingWithBooking;
        public String proceedWithBooking;
        public String photosHeading;
        public String viewPhotos;
        public String proceedWith;
    }

    public class ReferralScreen {

        public String headerText;
        /**
         * how_it_work_text and terms_condition_text use snake_case while the other fields use
         * camelCase. Both spellings must stay as written for name-based mapping.
         */
        public String how_it_work_text;
        public String terms_condition_text;
        public String moreText;
        public String codeTitleText;
        public String referralCopyText;
        public String inActiveReferralText;
        public String inActiveCtaText;

        public String notloggedInTitle;
        public String notloggedInDescription;
    }


    /**
     * SubItem is the shared shape for DemographicsScreen, ProfileScreen, PaymentScreen and Common.
     * A change to its fields affects every one of those groups.
     */
    public class SubItem {
        public String imageName;
        public String title;
        public String subTitle;
        public String ctaText;
        public String secondaryCtaText;

    }

    /**
     * ScreenData is the value type of AddMoneyScreen.screenData. Every field is a string, and each
     * may be null on its own.
     */
    public class ScreenData {
        public String gaPageLabel;
        public String gaScreenName;
        public String headerText;
        public String helpText;
        public String editTextHeader;
        public String ctaText;
        public String amountPayableText;
        public String totalPayableText;
        public String walletBalanceText;
        public String walletIconName;
        public String walletIconURL;
    }

    public class FeatureScreenData {
        public String gaScreenName;
        public String gaEventCategory;
        /**
         * There are five fixed message slots rather than a list, so a reader reaches each by name.
         * Any unfilled slot is null.
         */
        public MessageText message1;
        public MessageText message2;
        public MessageText message3;
        public MessageText message4;
        public MessageText message5;
        public String logoName;
        public String primaryCTA;
        public String primaryCTAAction;
        public String primaryCTADeeplink;
        public String secondaryCTA;
        public String secondaryCTAAction;
        public String secondaryCTADeeplink;
    }

    public class MessageText {
        public String textValue;
        public String textColor;
        /**
         * textSize is a float that reads as 0.0 when unset. The font fields are plain strings with
         * no validation here.
         */
        public float textSize;
        public String fontStyle;
        public String fontRobotoStyle;

    }

    /**
     * Steps is the element type of the lists in HowItWorkScreen.stepsList. Each step has separate
     * name and URL strings for its left and right icons.
     */
    public class Steps {
        public String heading;
        public String leftIconName;
        public String leftIconUrl;
        public String rightIconName;
        public String rightIconUrl;
    }


    /**
     * Three independent strings, each null when unset, like the other text-only groups.
     */
    public class OPFreeCancellationScreen {
        public String cta;
        public String heading;
        public String description;
    }

}

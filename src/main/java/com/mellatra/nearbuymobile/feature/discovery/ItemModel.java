/*
 * Holds the display data for one item, including nested child items and analytics payloads, as
 * public fields. It moves that data between Android components as a Parcel. The Parcel constructor
 * and writeToParcel handle the fields one by one in a fixed order that must match exactly. The
 * nested GAPayload and GAProduct types follow the same pattern for their own fields. ItemModel
 * also caches a hash of its own Gson JSON form, computed on first request, and bases hashCode on
 * itemType alone. A few fields, such as data, counters and the subscription, are never written to
 * the parcel and come back empty after a round trip.
 */
package com.mellatra.nearbuymobile.feature.discovery;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tag;
import com.mellatra.nearbuymobile.feature.discovery.mlp.FavModel;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection;
import com.mellatra.nearbuymobile.feature.discovery.storefront.Attribute;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.Counter;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.Gradient;
import com.mellatra.nearbuymobile.feature.transaction.SocialShare;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.AppliedPromoModel;
import com.mellatra.nearbuymobile.feature.user.demographics.Demographics;
import com.mellatra.nearbuymobile.model.Footer;
import com.mellatra.nearbuymobile.model.HomeServicesListModel;
import com.mellatra.nearbuymobile.model.Icon;
import com.mellatra.nearbuymobile.model.Image;
import com.mellatra.nearbuymobile.model.ImageV2;
import com.mellatra.nearbuymobile.model.MovieDetails;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.model.apiResponse.InAppData;
import com.mellatra.nearbuymobile.model.apiResponse.Rating;
import com.mellatra.nearbuymobile.modules.buzz.StoryModel;
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPMerchantInfoRating;
import com.mellatra.nearbuymobile.util.TextModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;

public class ItemModel extends BaseModel implements Parcelable {
    public String gaNavigation;
    public Attribute heading;
    public Attribute subHeading;
    public Attribute content;
    public Image image;
    public String merchantId;
    public String merchantName;
    /**
     * Not written by writeToParcel, so an item rebuilt from a Parcel has this map as null.
     */
    public HashMap<String, Object> data;
    public String categoryId;
    public List<MLPSection> offerings;
    /**
     * Not parceled either, so counters are lost when the item crosses a Parcel boundary.
     */
    public ArrayList<Counter> counters;
    public String bgColor;
    public String subTitleTextColor;
    public String timingsText;
    public String text;
    public Footer footerCTA;
    public String reactComponentName;
    public MovieDetails movieDetails;
    public String expiredTimingText;
    public boolean hideExpandArrow;
    public String expiryPopUpText;
    public ImageV2 imageObj;
    public int width;
    public int scrollDuration;
    /**
     * Boxed so that "no position" can be told apart from zero; it is parceled with writeValue,
     * which keeps a null as null.
     */
    public Integer scrollPosition;
    public Gradient bgGradient;
    public TextModel titleObj;
    public TextModel subtitleObj;
    public Attribute attributedCashbackText;
    public String viewType;
    /**
     * Defaults to true for items built with the no-arg constructor. The Parcel constructor
     * overwrites it with the stored byte, so a parceled false stays false.
     */
    public boolean showWhiteBorder = true;
    public boolean showDividerLine;
    public boolean isCircular;
    /**
     * The three cut flags are parceled in the order top, all, corner, which differs from their
     * order here; the read side mirrors that order.
     */
    public boolean cutTopMargin = false;
    public int omniMargin;
    public boolean cutCornerRadius = false;
    public boolean cutAllMargin = false;
    public String status;
    /**
     * Parceled as a plain int between isToAddLayout and categoryName, far from where it is
     * declared; its position in the stream is what matters, not its place in the class.
     */
    public int type;
    public boolean isTallHeader;
    public boolean isFreeFlow;
    public FavModel favourite;
    public TextModel reservationTitle;
    public StoryModel storyData;

    /**
     * Its only constructor reads from a Parcel, so code outside this package and its subclasses
     * gets instances through CREATOR rather than by calling new.
     */
    public static class GAProduct implements Parcelable {
        public String name;
        public String id;
        public String brand;
        public String category;
        public String variant;
        public int position;
        public int quantity;
        public Double price;
        public String coupon;
        /**
         * Integer keys to string values; it is the last thing written, so a reader must consume
         * the price flag and coupon before it.
         */
        public HashMap<Integer, String> cdMap;

        /**
         * Reads id before name, the same order writeToParcel uses rather than the declaration
         * order. Swapping the two reads would silently put each product's name into id and its id
         * into name, because both are strings.
         */
        protected GAProduct(Parcel in) {
            id = in.readString();
            name = in.readString();
            brand = in.readString();
            category = in.readString();
            position = in.readInt();
            variant = in.readString();
            quantity = in.readInt();
            // A flag byte comes before the optional price. A 0 means price was null and no double
            // follows; anything else means an eight-byte double is next.
            if (in.readByte() == 0) {
                price = null;
            } else {
                price = in.readDouble();
            }
            coupon = in.readString();
            // Parcel stores a null map as a length of -1 and reads it back as null, so an absent
            // cdMap survives the round trip unchanged.
            cdMap = in.readHashMap(HashMap.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(brand);
            dest.writeString(category);
            dest.writeInt(position);
            dest.writeString(variant);
            dest.writeInt(quantity);
            // For example, a price of 249.0 is written as byte 1 and then the double 249.0, while
            // a null price is written as byte 0 alone. This keeps the boxed Double nullable across
            // the parcel.
            if (price == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(price);
            }
            dest.writeString(coupon);
            dest.writeMap(cdMap);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        /**
         * Parcel.readParcelable and createTypedArrayList find this static field to rebuild
         * products, both as a single gaProduct and as elements of gaProducts in GAPayload.
         */
        public static final Creator<GAProduct> CREATOR = new Creator<GAProduct>() {
            @Override
            public GAProduct createFromParcel(Parcel in) {
                return new GAProduct(in);
            }

            @Override
            public GAProduct[] newArray(int size) {
                return new GAProduct[size];
            }
        };
    }

    /**
     * Not Parcelable; waitTimeMessage holds these and is itself left out of ItemModel's parcel, so
     * the list does not survive a round trip.
     */
    public static class ColorText {
        public String color;
        public String text;
    }

    /**
     * Also not Parcelable, and subTitleLists is never written to the parcel, so these entries
     * exist only in memory.
     */
    public static class SubTitleListModel {
        public String subTitle;
        public boolean isNewItem;
    }

    /**
     * Analytics data attached to an item, parceled in full. Its readers and writers list id first
     * and then follow their own order, not the declaration order.
     */
    public static class GAPayload implements Parcelable {
        public String name;
        public String category;
        public String secondaryCategory;
        public String brand;
        public String variant;
        public String creativeName;
        public String id;
        public String label;
        public int position;
        public String productListName;
        public String action;
        /**
         * Parceled with writeTypedList and read back through GAProduct.CREATOR, so each element
         * must be a GAProduct.
         */
        public ArrayList<GAProduct> gaProducts;
        public HashMap<String, String> gaCustomParamMap;
        public GAProduct gaProduct;
        public SocialShare socialShare;
        public HashMap<Integer, String> gaCdMap;
        public HashMap<Integer, String> gaHitCdMap;
        public HashMap<Integer, String> gaSearchCdMap;
        public HashMap<Integer, String> gaSearchProductCdMap;
        public HashMap<Integer, String> gaSortFilterCdMap;
        /**
         * The seven maps are written last, in this exact sequence: custom params, cd, hit, search,
         * search product, sort filter and op. The reader consumes them in that same order.
         */
        public HashMap<Integer, String> opCdMap;
        public String dealId;
        public String vertical;
        public String dealUrl;
        public String gaNavigation;
        public String dealPrice;
        public String categoryId;

        /**
         * Lets callers build a payload field by field, unlike GAProduct, whose only constructor
         * reads a Parcel.
         */
        public GAPayload() {

        }

        /**
         * Reads fields in the order writeToParcel writes them. Because strings, nested
         * parcelables, lists and maps share one stream, a single skipped or extra read shifts
         * every later field.
         */
        protected GAPayload(Parcel in) {
            id = in.readString();
            name = in.readString();
            category = in.readString();
            secondaryCategory = in.readString();
            brand = in.readString();
            variant = in.readString();
            position = in.readInt();
            creativeName = in.readString();
            label = in.readString();
            productListName = in.readString();
            action = in.readString();
            gaNavigation = in.readString();
            // writeParcelable stores the class name before the object, so a null gaProduct comes
            // back as null and a present one is rebuilt by GAProduct.CREATOR.
            gaProduct = in.readParcelable(GAProduct.class.getClassLoader());
            dealId = in.readString();
            vertical = in.readString();
            dealUrl = in.readString();
            categoryId = in.readString();
            socialShare = in.readParcelable(SocialShare.class.getClassLoader());
            dealPrice = in.readString();
            // Parcel reads a written length of -1 as a null list, so a null gaProducts stays null
            // rather than becoming empty.
            gaProducts = in.createTypedArrayList(GAProduct.CREATOR);
            // Each map is read with a class loader and holds only strings and integers. The maps
            // are read in the same sequence they are written.
            gaCustomParamMap = in.readHashMap(HashMap.class.getClassLoader());
            gaCdMap = in.readHashMap(HashMap.class.getClassLoader());
            gaHitCdMap = in.readHashMap(HashMap.class.getClassLoader());
            gaSearchCdMap = in.readHashMap(HashMap.class.getClassLoader());
            gaSearchProductCdMap = in.readHashMap(HashMap.class.getClassLoader());
            gaSortFilterCdMap = in.readHashMap(HashMap.class.getClassLoader());
            opCdMap = in.readHashMap(HashMap.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(category);
            dest.writeString(secondaryCategory);
            dest.writeString(brand);
            dest.writeString(variant);
            dest.writeInt(position);
            dest.writeString(creativeName);
            dest.writeString(label);
            dest.writeString(productListName);
            dest.writeString(action);
            dest.writeString(gaNavigation);
            // Writes a null marker when gaProduct is null, so the reader's readParcelable returns
            // null in the same slot.
            dest.writeParcelable(gaProduct, flags);
            dest.writeString(dealId);
            dest.writeString(vertical);
            dest.writeString(dealUrl);
            dest.writeString(categoryId);
            dest.writeParcelable(socialShare, flags);
            dest.writeString(dealPrice);
            // A null list is stored as length -1. A non-null list stores its size followed by each
            // product written by GAProduct.writeToParcel.
            dest.writeTypedList(gaProducts);
            dest.writeMap(gaCustomParamMap);
            dest.writeMap(gaCdMap);
            dest.writeMap(gaHitCdMap);
            dest.writeMap(gaSearchCdMap);
            dest.writeMap(gaSearchProductCdMap);
            dest.writeMap(gaSortFilterCdMap);
            dest.writeMap(opCdMap);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<GAPayload> CREATOR = new Creator<GAPayload>() {
            @Override
            public GAPayload createFromParcel(Parcel in) {
                return new GAPayload(in);
            }

            @Override
            public GAPayload[] newArray(int size) {
                return new GAPayload[size];
            }
        };
    }

    /**
     * Used for direct creation. Unlike the Parcel constructor, it leaves every field at its
     * declared default, such as isDismissable true and isComingSoon false.
     */
    public ItemModel() {
    }

    public String itemType;
    public String bgImageUrl;
    public String title;
    public String distance;
    public String subtitle;
    public String priceText;
    public String iconUrl;
    public String overlayImageUrl;
    public String deepLink;
    public RatingModel rating;
    public MDPMerchantInfoRating mdpRating;
    public String id;
    public Weather weather;
    public String discountType;
    public InAppData dialogData;
    public String promoType;
    public CTA cta;
    /**
     * Parceled with writeStringArray and read with createStringArray, which keep a null array as
     * null.
     */
    public String[] imageUrls;
    public String discount;
    public String validityText;
    public ArrayList<String> promiseIds;
    public String nbPromiseDisclaimer;
    public boolean isVisible;
    public int sectionId;
    public boolean isComingSoon = false;
    public GAPayload gaPayload;
    public ArrayList<Demographics> demographicsList;
    public boolean isHorizontallyScrollable;
    public boolean isAutoScroll;
    public String bgColorCode;
    public String titleTextColor;
    public CTA secondaryCTA;
    public CTA primaryCTA;
    public CTA offersCta;
    public boolean toTrackCount;
    public String uniqueKey;
    public String cuisineText;
    public String locationText;
    public String timeRange;
    public String leftIconUrl;
    public String rightIconUrl;
    public String titleBgColor;
    public String places;
    public boolean isLastItem;
    public String iconName;
    public boolean isDismissable = true;
    public boolean isAvailableNow;
    public boolean isSelected;
    public String discountText;
    public String merchantCashback;
    /**
     * Boxed so "not set" is distinct from zero. It travels with a leading flag byte, the same way
     * as intervalTime and currentSystemTime.
     */
    public Long startTime;
    public String startTimeText;
    public Long intervalTime;
    public String rejectedDeeplink;
    public int promoPosition;
    public String tag;
    public String trackingType;
    public String promoActionText;

    public String mrpPrice;
    public String saveAmountText;
    public String saveAmount;
    public boolean isToAddLayout = true;
    public String categoryName;
    public boolean showThinBorder = true;
    public boolean showThickBorder = true;
    public SocialCardModel social;
    public boolean isExpanded = false;
    public boolean isItemTracked = false;

    public String offerCountText;
    public String priceRangeText;

    public boolean isBubbleClicked = false;
    public boolean showHelp;

    public ArrayList<String> channels;

    /**
     * itemModels, subItems and items each hold nested ItemModels. Parceling them recurses through
     * ItemModel.CREATOR, so the whole tree of children is written and rebuilt.
     */
    public ArrayList<ItemModel> itemModels;

    public ArrayList<ItemModel> subItems;

    public String timeTextColor;
    public ArrayList<SubTitleListModel> subTitleLists;
    public String bookingId;
    public String imageUrl;
    public ArrayList<ItemModel> items;
    public ArrayList<Rating> ratingAndReviews;
    public String strokeColor;
    public String itemBgColor;
    public ArrayList<ColorText> waitTimeMessage;
    public String highlightedText;
    public AppliedPromoModel appliedPromo;
    public GAPayload eventCategoryPayload;
    public int height;
    public int topMargin;
    public String deepLinkAction;
    public String optionId;
    public Integer horizontalPadding;
    public Integer dividerSize;
    public boolean isNew;
    public String useCode;
    public ArrayList<Tag> tags;
    public ArrayList<Tag> outerTags;
    public ArrayList<HomeServicesListModel> subProducts;
    public Long currentSystemTime;
    public String ratingCountText;
    public Icon enabledIcon;
    public Icon disabledIcon;
    public Icon expandIcon;
    public Icon collapseIcon;
    public Icon bottomIcon;
    public Icon icon;
    public String textColor;

    /**
     * Not written to the parcel, so it is null on any item rebuilt from a Parcel.
     */
    public NbPromiseModel staticNbPromises;
    /**
     * A live Rx subscription held only in memory. It is never parceled, so an item rebuilt from a
     * Parcel carries no subscription.
     */
    public Subscription globalTimeSubscription;

    /**
     * Field initializers run before this body, and every parceled field is then overwritten with
     * its stored value. Only the unparceled fields keep their defaults or stay null. The read
     * order here is the wire format shared with writeToParcel.
     */
    protected ItemModel(Parcel in) {
        itemType = in.readString();
        bgImageUrl = in.readString();
        title = in.readString();
        distance = in.readString();
        subtitle = in.readString();
        priceText = in.readString();
        iconUrl = in.readString();
        overlayImageUrl = in.readString();
        deepLink = in.readString();
        // Each nested object is read with its own class's loader so readParcelable can resolve the
        // class name written with it.
        rating = in.readParcelable(RatingModel.class.getClassLoader());
        mdpRating = in.readParcelable(MDPMerchantInfoRating.class.getClassLoader());
        id = in.readString();
        weather = in.readParcelable(Weather.class.getClassLoader());
        discountType = in.readString();
        dialogData = in.readParcelable(InAppData.class.getClassLoader());
        promoType = in.readString();
        cta = in.readParcelable(CTA.class.getClassLoader());
        imageUrls = in.createStringArray();
        discount = in.readString();
        validityText = in.readString();
        promiseIds = in.createStringArrayList();
        nbPromiseDisclaimer = in.readString();
        // Booleans travel as one byte each. Any non-zero byte reads as true, matching the 1 or 0
        // that writeToParcel writes.
        isVisible = in.readByte() != 0;
        sectionId = in.readInt();
        isComingSoon = in.readByte() != 0;
        gaPayload = in.readParcelable(GAPayload.class.getClassLoader());
        demographicsList = in.createTypedArrayList(Demographics.CREATOR);
        isHorizontallyScrollable = in.readByte() != 0;
        isAutoScroll = in.readByte() != 0;
        bgColorCode = in.readString();
        titleTextColor = in.readString();
        subTitleTextColor = in.readString();
        secondaryCTA = in.readParcelable(CTA.class.getClassLoader());
        primaryCTA = in.readParcelable(CTA.class.getClassLoader());
        offersCta = in.readParcelable(CTA.class.getClassLoader());
        toTrackCount = in.readByte() != 0;
        uniqueKey = in.readString();
        cuisineText = in.readString();
        locationText = in.readString();
        timeRange = in.readString();
        leftIconUrl = in.readString();
        rightIconUrl = in.readString();
        showDividerLine = in.readByte() != 0;
        titleBgColor = in.readString();
        places = in.readString();
        isLastItem = in.readByte() != 0;
        iconName = in.readString();
        viewType = in.readString();
        isDismissable = in.readByte() != 0;
        isAvailableNow = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        discountText = in.readString();
        merchantCashback = in.readString();
        // A 0 flag byte means startTime was null and no long follows. Otherwise a long comes next,
        // so the flag and the value must be read together.
        if (in.readByte() == 0) {
            startTime = null;
        } else {
            startTime = in.readLong();
        }
        startTimeText = in.readString();
        if (in.readByte() == 0) {
            intervalTime = null;
        } else {
            intervalTime = in.readLong();
        }
        rejectedDeeplink = in.readString();
        promoPosition = in.readInt();
        tag = in.readString();
        trackingType = in.readString();
        mrpPrice = in.readString();
        saveAmountText = in.readString();
        saveAmount = in.readString();
        isToAddLayout = in.readByte() != 0;
        type = in.readInt();
        categoryName = in.readString();
        showThinBorder = in.readByte() != 0;
        showThickBorder = in.readByte() != 0;
        showWhiteBorder = in.readByte() != 0;
        social = in.readParcelable(SocialCardModel.class.getClassLoader());
        isExpanded = in.readByte() != 0;
        isItemTracked = in.readByte() != 0;
        offerCountText = in.readString();
        priceRangeText = in.readString();
        isBubbleClicked = in.readByte() != 0;
        showHelp = in.readByte() != 0;
        channels = in.createStringArrayList();
        // Rebuilds the child lists recursively. The order is itemModels, then subItems, with items
        // read later after imageUrl, exactly as written.
        itemModels = in.createTypedArrayList(ItemModel.CREATOR);
        subItems = in.createTypedArrayList(ItemModel.CREATOR);
        cutTopMargin = in.readByte() != 0;
        cutAllMargin = in.readByte() != 0;
        cutCornerRadius = in.readByte() != 0;
        timeTextColor = in.readString();
        status = in.readString();
        bookingId = in.readString();
        imageUrl = in.readString();
        items = in.createTypedArrayList(ItemModel.CREATOR);
        ratingAndReviews = in.createTypedArrayList(Rating.CREATOR);
        strokeColor = in.readString();
        itemBgColor = in.readString();
        highlightedText = in.readString();
        promoActionText = in.readString();
        appliedPromo = in.readParcelable(AppliedPromoModel.class.getClassLoader());
        eventCategoryPayload = in.readParcelable(GAPayload.class.getClassLoader());
        height = in.readInt();
        width = in.readInt();
        topMargin = in.readInt();
        heading = in.readParcelable(Attribute.class.getClassLoader());
        subHeading = in.readParcelable(Attribute.class.getClassLoader());
        content = in.readParcelable(Attribute.class.getClassLoader());
        gaNavigation = in.readString();
        merchantId = in.readString();
        merchantName = in.readString();
        image = in.readParcelable(Image.class.getClassLoader());
        categoryId = in.readString();
        offerings = in.createTypedArrayList(MLPSection.CREATOR);
        deepLinkAction = in.readString();
        optionId = in.readString();
        attributedCashbackText = in.readParcelable(Attribute.class.getClassLoader());
        omniMargin = in.readInt();
        // readValue reads a type tag before the value, so a null Integer written by writeValue
        // returns as null rather than 0. The cast is needed because readValue returns Object.
        horizontalPadding = (Integer) in.readValue(Integer.class.getClassLoader());
        dividerSize = (Integer) in.readValue(Integer.class.getClassLoader());
        scrollPosition = (Integer) in.readValue(Integer.class.getClassLoader());
        timingsText = in.readString();
        text = in.readString();
        isNew = in.readByte() != 0;
        useCode = in.readString();
        footerCTA = in.readParcelable(Footer.class.getClassLoader());
        tags = in.createTypedArrayList(Tag.CREATOR);
        outerTags = in.createTypedArrayList(Tag.CREATOR);
        subProducts = in.createTypedArrayList(HomeServicesListModel.CREATOR);
        // Same flag-then-long scheme as startTime; for example, byte 1 followed by the long value
        // restores a set time, while byte 0 alone restores null.
        if (in.readByte() == 0) {
            currentSystemTime = null;
        } else {
            currentSystemTime = in.readLong();
        }
        ratingCountText = in.readString();
        enabledIcon = in.readParcelable(Icon.class.getClassLoader());
        disabledIcon = in.readParcelable(Icon.class.getClassLoader());
        expandIcon = in.readParcelable(Icon.class.getClassLoader());
        collapseIcon = in.readParcelable(Icon.class.getClassLoader());
        bottomIcon = in.readParcelable(Icon.class.getClassLoader());
        icon = in.readParcelable(Icon.class.getClassLoader());
        expiredTimingText = in.readString();
        bgColor = in.readString();
        textColor = in.readString();
        isTallHeader = in.readByte() != 0;
        isFreeFlow = in.readByte() != 0;
        isCircular = in.readByte() != 0;
        hideExpandArrow = in.readByte() != 0;
        expiryPopUpText = in.readString();
        movieDetails = in.readParcelable(MovieDetails.class.getClassLoader());
        reactComponentName = in.readString();
        scrollDuration = in.readInt();
        reservationTitle = in.readParcelable(TextModel.class.getClassLoader());
        titleObj = in.readParcelable(TextModel.class.getClassLoader());
        subtitleObj = in.readParcelable(TextModel.class.getClassLoader());
        imageObj = in.readParcelable(ImageV2.class.getClassLoader());
        bgGradient = in.readParcelable(Gradient.class.getClassLoader());
        favourite = in.readParcelable(FavModel.class.getClassLoader());
        // The last read must match the last write in writeToParcel. Adding a field means appending
        // to both ends in the same position and type.
        storyData = in.readParcelable(StoryModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemType);
        dest.writeString(bgImageUrl);
        dest.writeString(title);
        dest.writeString(distance);
        dest.writeString(subtitle);
        dest.writeString(priceText);
        dest.writeString(iconUrl);
        dest.writeString(overlayImageUrl);
        dest.writeString(deepLink);
        dest.writeParcelable(rating, flags);
        dest.writeParcelable(mdpRating, flags);
        dest.writeString(id);
        dest.writeParcelable(weather, flags);
        dest.writeString(discountType);
        dest.writeParcelable(dialogData, flags);
        dest.writeString(promoType);
        dest.writeParcelable(cta, flags);
        // Stores a length of -1 for a null array, which createStringArray turns back into null.
        dest.writeStringArray(imageUrls);
        dest.writeString(discount);
        dest.writeString(validityText);
        dest.writeStringList(promiseIds);
        dest.writeString(nbPromiseDisclaimer);
        // Encodes each boolean as 1 or 0. The reader treats any non-zero byte as true.
        dest.writeByte((byte) (isVisible ? 1 : 0));
        dest.writeInt(sectionId);
        dest.writeByte((byte) (isComingSoon ? 1 : 0));
        dest.writeParcelable(gaPayload, flags);
        dest.writeTypedList(demographicsList);
        dest.writeByte((byte) (isHorizontallyScrollable ? 1 : 0));
        dest.writeByte((byte) (isAutoScroll ? 1 : 0));
        dest.writeString(bgColorCode);
        dest.writeString(titleTextColor);
        dest.writeString(subTitleTextColor);
        dest.writeParcelable(secondaryCTA, flags);
        dest.writeParcelable(primaryCTA, flags);
        dest.writeParcelable(offersCta, flags);
        dest.writeByte((byte) (toTrackCount ? 1 : 0));
        dest.writeString(uniqueKey);
        dest.writeString(cuisineText);
        dest.writeString(locationText);
        dest.writeString(timeRange);
        dest.writeString(leftIconUrl);
        dest.writeString(rightIconUrl);
        dest.writeByte((byte) (showDividerLine ? 1 : 0));
        dest.writeString(titleBgColor);
        dest.writeString(places);
        dest.writeByte((byte) (isLastItem ? 1 : 0));
        dest.writeString(iconName);
        dest.writeString(viewType);
        dest.writeByte((byte) (isDismissable ? 1 : 0));
        dest.writeByte((byte) (isAvailableNow ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(discountText);
        dest.writeString(merchantCashback);
        // For example, a startTime of 1000 is written as byte 1 followed by the long 1000, and a
        // null startTime as byte 0 alone. The matching read relies on that flag to know whether a
        // long follows.
        if (startTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(startTime);
        }
        dest.writeString(startTimeText);
        if (intervalTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(intervalTime);
        }
        dest.writeString(rejectedDeeplink);
        dest.writeInt(promoPosition);
        dest.writeString(tag);
        dest.writeString(trackingType);
        dest.writeString(mrpPrice);
        dest.writeString(saveAmountText);
        dest.writeString(saveAmount);
        dest.writeByte((byte) (isToAddLayout ? 1 : 0));
        dest.writeInt(type);
        dest.writeString(categoryName);
        dest.writeByte((byte) (showThinBorder ? 1 : 0));
        dest.writeByte((byte) (showThickBorder ? 1 : 0));
        dest.writeByte((byte) (showWhiteBorder ? 1 : 0));
        dest.writeParcelable(social, flags);
        dest.writeByte((byte) (isExpanded ? 1 : 0));
        dest.writeByte((byte) (isItemTracked ? 1 : 0));
        dest.writeString(offerCountText);
        dest.writeString(priceRangeText);
        dest.writeByte((byte) (isBubbleClicked ? 1 : 0));
        dest.writeByte((byte) (showHelp ? 1 : 0));
        dest.writeStringList(channels);
        // Each child is written by its own writeToParcel, so a deep tree of nested items makes the
        // parcel grow with the total number of descendants.
        dest.writeTypedList(itemModels);
        dest.writeTypedList(subItems);
        dest.writeByte((byte) (cutTopMargin ? 1 : 0));
        dest.writeByte((byte) (cutAllMargin ? 1 : 0));
        dest.writeByte((byte) (cutCornerRadius ? 1 : 0));
        dest.writeString(timeTextColor);
        dest.writeString(status);
        dest.writeString(bookingId);
        dest.writeString(imageUrl);
        dest.writeTypedList(items);
        dest.writeTypedList(ratingAndReviews);
        dest.writeString(strokeColor);
        dest.writeString(itemBgColor);
        dest.writeString(highlightedText);
        dest.writeString(promoActionText);
        dest.writeParcelable(appliedPromo, flags);
        dest.writeParcelable(eventCategoryPayload, flags);
        dest.writeInt(height);
        dest.writeInt(width);
        dest.writeInt(topMargin);
        dest.writeParcelable(heading, flags);
        dest.writeParcelable(subHeading, flags);
        dest.writeParcelable(content, flags);
        dest.writeString(gaNavigation);
        dest.writeString(merchantId);
        dest.writeString(merchantName);
        dest.writeParcelable(image, flags);
        dest.writeString(categoryId);
        dest.writeTypedList(offerings);
        dest.writeString(deepLinkAction);
        dest.writeString(optionId);
        dest.writeParcelable(attributedCashbackText, flags);
        dest.writeInt(omniMargin);
        // writeValue tags the value with its type, so the nullable Integer fields keep null
        // distinct from zero after reading.
        dest.writeValue(horizontalPadding);
        dest.writeValue(dividerSize);
        dest.writeValue(scrollPosition);
        dest.writeString(timingsText);
        dest.writeString(text);
        dest.writeByte((byte) (isNew ? 1 : 0));
        dest.writeString(useCode);
        dest.writeParcelable(footerCTA, flags);
        dest.writeTypedList(tags);
        dest.writeTypedList(outerTags);
        dest.writeTypedList(subProducts);
        // Same null flag as startTime and intervalTime: byte 0 for null, or byte 1 followed by the
        // long.
        if (currentSystemTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(currentSystemTime);
        }
        dest.writeString(ratingCountText);
        dest.writeParcelable(enabledIcon, flags);
        dest.writeParcelable(disabledIcon, flags);
        dest.writeParcelable(expandIcon, flags);
        dest.writeParcelable(collapseIcon, flags);
        dest.writeParcelable(bottomIcon, flags);
        dest.writeParcelable(icon, flags);
        dest.writeString(expiredTimingText);
        dest.writeString(bgColor);
        dest.writeString(textColor);
        dest.writeByte((byte) (isTallHeader ? 1 : 0));
        dest.writeByte((byte) (isFreeFlow ? 1 : 0));
        dest.writeByte((byte) (isCircular ? 1 : 0));
        dest.writeByte((byte) (hideExpandArrow ? 1 : 0));
        dest.writeString(expiryPopUpText);
        dest.writeParcelable(movieDetails, flags);
        dest.writeString(reactComponentName);
        dest.writeInt(scrollDuration);
        dest.writeParcelable(reservationTitle, flags);
        dest.writeParcelable(titleObj, flags);
        dest.writeParcelable(subtitleObj, flags);
        dest.writeParcelable(imageObj, flags);
        dest.writeParcelable(bgGradient, flags);
        dest.writeParcelable(favourite, flags);
        // Final write; the constructor's last read of storyData must stay aligned with it.
        dest.writeParcelable(storyData, flags);
    }

    /**
     * Transient, so Gson leaves it out of the JSON that getObjectStringCode hashes, and it is not
     * parceled. A rebuilt item starts at 0 and computes it again when first asked.
     */
    private transient int objectStringCode = 0;

    /**
     * Lazily hashes the item's full Gson JSON and caches the result, with 0 as the "not computed"
     * marker. Later field changes are not reflected until the cache is reset. If the JSON's hash
     * happens to be 0, it is recomputed on every call.
     */
    public int getObjectStringCode() {
        if (objectStringCode == 0) {
            // Serializes the whole object graph, including nested child items, so the first call
            // on a large tree can be costly. Later calls reuse the cached value.
            objectStringCode = new Gson().toJson(this).hashCode();
        }
        return objectStringCode;
    }

    /**
     * Lets a caller store a known hash. Passing 0 clears the cache so the next getObjectStringCode
     * call recomputes it from the current fields.
     */
    public void setObjectStringCode(int hashCode) {
        this.objectStringCode = hashCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Intent extras, Bundles and the nested typed lists here to rebuild ItemModels from a
     * Parcel.
     */
    public static final Creator<ItemModel> CREATOR = new Creator<ItemModel>() {
        @Override
        public ItemModel createFromParcel(Parcel in) {
            return new ItemModel(in);
        }

        @Override
        public ItemModel[] newArray(int size) {
            return new ItemModel[size];
        }
    };

    @Override
    public int hashCode() {
        return itemType.hashCode() * 7;
    }
}

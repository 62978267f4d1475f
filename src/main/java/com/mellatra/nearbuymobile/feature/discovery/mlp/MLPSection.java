/*
 * Holds one section of a listing-style page as a set of public fields and moves it between Android
 * components through a Parcel. The protected constructor, reached through CREATOR, reads values
 * back in exactly the order writeToParcel writes them, with BaseSection's fields first on both
 * sides, so the two methods together define one wire format. Child sections in sections and
 * moreInfoPoints are written and read with this same CREATOR, so a whole tree of sections is
 * carried recursively. Some public fields are not written to the parcel, and they come back null
 * on a recreated instance.
 */
package com.mellatra.nearbuymobile.feature.discovery.mlp;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.RatingModel;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.BaseSection;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MenuCta;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantCall;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantInfo;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MellatraPromise;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.OpeningHours;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tag;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.Gradient;
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromoModel;
import com.mellatra.nearbuymobile.model.BookingDetailsModel;
import com.mellatra.nearbuymobile.model.EventsModel;
import com.mellatra.nearbuymobile.model.Icon;
import com.mellatra.nearbuymobile.model.IconTitleModel;
import com.mellatra.nearbuymobile.model.Image;
import com.mellatra.nearbuymobile.model.OfferDetails;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.model.apiResponse.Rating;
import com.mellatra.nearbuymobile.util.TextModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fields are public and read or set directly by callers. Null lists and null nested objects are
 * allowed: writeTypedList and writeParcelable record a null marker, and the matching read returns
 * null again.
 */
public class MLPSection extends BaseSection implements Parcelable {

    /**
     * Rebuilds an instance from a parcel made by writeToParcel. A Parcel carries no field names,
     * so each read must match its write in type and position. One missing or extra read shifts
     * every later value and misreads the rest. super(in) must come first because writeToParcel
     * calls super.writeToParcel before writing anything of its own.
     */
    protected MLPSection(Parcel in) {
        super(in);
        isAnimate = true;
        // createTypedArrayList returns null if writeTypedList was given a null list. Otherwise it
        // builds a new ArrayList, one element per Image.CREATOR call.
        images = in.createTypedArrayList(Image.CREATOR);
        imageText = in.readString();
        imageUrl = in.readString();
        merchantId = in.readString();
        categoryId = in.readString();
        // Each nested object is read with the class loader of its declared type so the parcel can
        // load the concrete class it recorded. A null written by writeParcelable is read back as
        // null.
        rating = in.readParcelable(RatingModel.class.getClassLoader());
        locationInfo = in.readParcelable(MerchantInfo.class.getClassLoader());
        openInfoText = in.readString();
        // Primitive booleans travel as one byte each: 1 for true, 0 for false. Reading any
        // non-zero byte gives true.
        isClosed = in.readByte() != 0;
        timingsText = in.readString();
        merchantInfo = in.createTypedArrayList(MerchantInfo.CREATOR);
        merchantEventsInfo = in.createTypedArrayList(MerchantInfo.CREATOR);
        favCount = in.readString();
        isFav = in.readByte() != 0;
        favText = in.readString();
        gaPageLabel = in.readString();
        gaProductListName = in.readString();
        gaEventCategory = in.readString();
        isLastItem = in.readByte() != 0;
        title = in.readString();
        subtitle = in.readString();
        bgColorCode = in.readString();
        titleTextColor = in.readString();
        subTitleTextColor = in.readString();
        bgImageUrl = in.readString();
        deepLink = in.readString();
        infoText = in.readString();
        isRequestAnOfferCard = in.readByte() != 0;
        isOfferRequested = in.readByte() != 0;
        offeringType = in.readString();
        readMoreCta = in.readParcelable(CTA.class.getClassLoader());
        merchantAddress = in.readParcelable(MerchantInfo.class.getClassLoader());
        phoneNumberInfo = in.readParcelable(MerchantInfo.class.getClassLoader());
        needToKnow = in.createTypedArrayList(MerchantInfo.CREATOR);
        needToKnowSubText = in.readString();
        awardsText = in.readString();
        needToKnowText = in.readString();
        description = in.readString();
        menuInfo = in.readParcelable(MenuCta.class.getClassLoader());
        iconUrl = in.readString();
        openingHours = in.createTypedArrayList(OpeningHours.CREATOR);
        secondaryInfo = in.readParcelable(MerchantInfo.class.getClassLoader());
        ctaResponseList = in.createTypedArrayList(CTA.CREATOR);
        events = in.createTypedArrayList(EventsModel.CREATOR);
        ratingAndReviews = in.createTypedArrayList(Rating.CREATOR);

        omnipresentPromoModel = in.readParcelable(OmnipresentPromoModel.class.getClassLoader());
        header = in.readString();
        reviewText = in.readString();
        readReviewCta = in.readParcelable(CTA.class.getClassLoader());
        cta = in.readParcelable(CTA.class.getClassLoader());
        ctaV2 = in.readParcelable(CTA.class.getClassLoader());
        nbPromise = in.readParcelable(MellatraPromise.class.getClassLoader());
        itemType = in.readString();
        // 0 = null, 1 = true, anything else = false
        byte isActiveVal = in.readByte();
        isActive = isActiveVal == 0x00 ? null : Boolean.valueOf(isActiveVal == 0x01);
        startingAtText = in.readString();
        startingAtColor = in.readString();
        tag = in.readParcelable(Tag.class.getClassLoader());
        tags = in.createTypedArrayList(Tag.CREATOR);
        extraCashbackTags=in.createTypedArrayList(Tag.CREATOR);
        // Nested sections are rebuilt through this class's own CREATOR, which runs this
        // constructor again. A tree is therefore read depth-first, one constructor call per node.
        sections = in.createTypedArrayList(MLPSection.CREATOR);
        moreInfoPoints = in.createTypedArrayList(MLPSection.CREATOR);
        // Replaces the initial true with the stored flag, so a section written with isAnimate
        // false is read back as false.
        isAnimate = in.readByte() != 0;
        footer = in.readParcelable(FooterMlp.class.getClassLoader());
        // Pairs with writeStringList; a null list is read back as null.
        descriptionList = in.createStringArrayList();
        primaryCTA = in.readParcelable(CTA.class.getClassLoader());
        secondaryCTA = in.readParcelable(CTA.class.getClassLoader());
        reviewSource = in.readString();
        priceDetailTags = in.createTypedArrayList(Tag.CREATOR);
        expireTime = in.readString();
        textColor=in.readString();
        bgColor=in.readString();
        highlightedText = in.readString();
        startingHighlightedText=in.readString();
        disableCta=in.readParcelable(CTA.class.getClassLoader());
        bookingDetails=in.readParcelable(BookingDetailsModel.class.getClassLoader());

        // height and width are raw ints with no null marker, so an unset value is carried as 0.
        height = in.readInt();
        width = in.readInt();
        rightIcon = in.readParcelable(Icon.class.getClassLoader());
        leftIcon = in.readParcelable(Icon.class.getClassLoader());
        bgGradient = in.readParcelable(Gradient.class.getClassLoader());
        showSeparately = in.readByte() != 0x00;
        eventTitle = in.readParcelable(TextModel.class.getClassLoader());
        eventName = in.readParcelable(TextModel.class.getClassLoader());
        eventDetail = in.readParcelable(TextModel.class.getClassLoader());
        offerDetails=in.readParcelable(OfferDetails.class.getClassLoader());
        infoList = in.createTypedArrayList(IconTitleModel.CREATOR);
        gaPayload = in.readParcelable(ItemModel.GAPayload.class.getClassLoader());
        titleObj = in.readParcelable(TextModel.class.getClassLoader());

        deliveryStatusText = in.readParcelable(TextModel.class.getClassLoader());
    }

    /**
     * Writes BaseSection's fields first, then this class's fields in the fixed order that the
     * parcel constructor reads. A new field needs a write here and a read there at the same
     * relative position, or every field after it is read wrongly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(images);
        dest.writeString(imageText);
        dest.writeString(imageUrl);
        dest.writeString(merchantId);
        dest.writeString(categoryId);
        dest.writeParcelable(rating, flags);
        dest.writeParcelable(locationInfo, flags);
        dest.writeString(openInfoText);
        dest.writeByte((byte) (isClosed ? 1 : 0));
        dest.writeString(timingsText);
        dest.writeTypedList(merchantInfo);
        dest.writeTypedList(merchantEventsInfo);
        dest.writeString(favCount);
        dest.writeByte((byte) (isFav ? 1 : 0));
        dest.writeString(favText);
        dest.writeString(gaPageLabel);
        dest.writeString(gaProductListName);
        dest.writeString(gaEventCategory);
        dest.writeByte((byte) (isLastItem ? 1 : 0));
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(bgColorCode);
        dest.writeString(titleTextColor);
        dest.writeString(subTitleTextColor);
        dest.writeString(bgImageUrl);
        dest.writeString(deepLink);
        dest.writeString(infoText);
        dest.writeByte((byte) (isRequestAnOfferCard ? 1 : 0));
        dest.writeByte((byte) (isOfferRequested ? 1 : 0));
        dest.writeString(offeringType);
        dest.writeParcelable(readMoreCta, flags);
        dest.writeParcelable(merchantAddress, flags);
        dest.writeParcelable(phoneNumberInfo, flags);
        dest.writeTypedList(needToKnow);
        dest.writeString(needToKnowSubText);
        dest.writeString(awardsText);
        dest.writeString(needToKnowText);
        dest.writeString(description);
        dest.writeParcelable(menuInfo, flags);
        dest.writeString(iconUrl);
        dest.writeTypedList(openingHours);
        dest.writeParcelable(secondaryInfo, flags);
        dest.writeTypedList(ctaResponseList);
        dest.writeTypedList(events);
        dest.writeTypedList(ratingAndReviews);
        dest.writeParcelable(omnipresentPromoModel, flags);
        dest.writeString(header);
        dest.writeString(reviewText);
        dest.writeParcelable(readReviewCta, flags);
        dest.writeParcelable(cta, flags);
        dest.writeParcelable(ctaV2, flags);
        dest.writeParcelable(nbPromise, flags);
        dest.writeString(itemType);
        // Trace: null writes 0x00 and is read back as null; TRUE writes 0x01 and is read back as
        // TRUE; FALSE writes 0x02, which is not 0x01, so it is read back as FALSE.
        dest.writeByte((byte) (isActive == null ? 0x00 : isActive ? 0x01 : 0x02));
        dest.writeString(startingAtText);
        dest.writeString(startingAtColor);
        dest.writeParcelable(tag, flags);
        dest.writeTypedList(tags);
        dest.writeTypedList(extraCashbackTags);
        // Each child section is written by its own writeToParcel, so the whole subtree goes into
        // this parcel in place.
        dest.writeTypedList(sections);
        dest.writeTypedList(moreInfoPoints);
        dest.writeByte((byte) (isAnimate ? 1 : 0));
        dest.writeParcelable(footer, flags);
        dest.writeStringList(descriptionList);
        dest.writeParcelable(primaryCTA, flags);
        dest.writeParcelable(secondaryCTA, flags);
        dest.writeString(reviewSource);
        dest.writeTypedList(priceDetailTags);
        dest.writeString(expireTime);
        dest.writeString(textColor);
        dest.writeString(bgColor);
        dest.writeString(highlightedText);
        dest.writeString(startingHighlightedText);
        dest.writeParcelable(disableCta,flags);
        dest.writeParcelable(bookingDetails,flags);

        dest.writeInt(height);
        dest.writeInt(width);
        dest.writeParcelable(rightIcon, flags);
        dest.writeParcelable(leftIcon, flags);
        dest.writeParcelable(bgGradient, flags);
        // Written as 0x01 or 0x00, matching the non-zero test on the read side.
        dest.writeByte((byte) (showSeparately ? 0x01 : 0x00));
        dest.writeParcelable(eventTitle, flags);
        dest.writeParcelable(eventName, flags);
        dest.writeParcelable(eventDetail, flags);
        dest.writeParcelable(offerDetails, flags);
        dest.writeTypedList(infoList);
        dest.writeParcelable(gaPayload, flags);
        dest.writeParcelable(titleObj, flags);

        dest.writeParcelable(deliveryStatusText, flags);
    }

    /**
     * Returns 0, so the written contents declare no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel readers use this to rebuild instances, including the createTypedArrayList calls for
     * sections and moreInfoPoints in this class. newArray only allocates an array of the given
     * size, filled with nulls.
     */
    public static final Creator<MLPSection> CREATOR = new Creator<MLPSection>() {
        @Override
        public MLPSection createFromParcel(Parcel in) {
            return new MLPSection(in);
        }

        @Override
        public MLPSection[] newArray(int size) {
            return new MLPSection[size];
        }
    };

    public List<Image> images;
    public String imageText;

    public TextModel eventTitle;
    public TextModel eventName;
    public TextModel eventDetail;




    public String imageUrl;
    public String merchantId;
    public String categoryId;
    public RatingModel rating;
    public MerchantInfo locationInfo;
    public String openInfoText;
    public boolean isClosed;
    public String timingsText;
    public List<MerchantInfo> merchantInfo;
    public List<MerchantInfo> merchantEventsInfo;
    public String favCount;
    public boolean isFav;
    public String favText;
    public String gaPageLabel;
    public String gaProductListName;
    public String gaEventCategory;
    public boolean isLastItem;
    public String title;
    public String subtitle;

    public String bgColorCode;

    public String titleTextColor;

    public String subTitleTextColor;

    public String bgImageUrl;
    public String deepLink;
    public String infoText;
    public boolean isRequestAnOfferCard;
    public boolean isOfferRequested;
    public String offeringType;
    public CTA readMoreCta;
    /**
     * bulletsPoints, awards, bottomTags, event and platforms are not written by writeToParcel.
     * They are null on any instance rebuilt from a parcel.
     */
    public List<Info> bulletsPoints;
    public List<Info> awards;
    public ArrayList<Tag> bottomTags;
    public List<EventInfo> event;
    public List<SocialPlatform> platforms;
    public MerchantInfo merchantAddress;
    public MerchantInfo phoneNumberInfo;
    public List<MerchantInfo> needToKnow;
    public String needToKnowSubText;
    public String awardsText;
    public String needToKnowText;
    public String description;
    public MenuCta menuInfo;
    public String iconUrl;
    public List<OpeningHours> openingHours;
    public MerchantInfo secondaryInfo;
    public List<CTA> ctaResponseList;
    public ArrayList<EventsModel> events;
    public ArrayList<Rating> ratingAndReviews;
    public OmnipresentPromoModel omnipresentPromoModel;
    public String header;
    public String reviewText;
    public CTA readReviewCta;
    public CTA cta;
    public CTA ctaV2;
    public MellatraPromise nbPromise;
    public String itemType;
    /**
     * Boxed so that it can hold three states: unset (null), true and false. The parcel keeps all
     * three apart by using separate byte values.
     */
    public Boolean isActive;
    public String startingAtText;
    public String startingAtColor;
    public Tag tag;
    public ArrayList<Tag> tags;
    public ArrayList<Tag> extraCashbackTags;
    public ArrayList<MLPSection> sections;
    public ArrayList<MLPSection> moreInfoPoints;
    /**
     * Starts true for every construction path; the parcel constructor later overwrites it with the
     * stored value.
     */
    public boolean isAnimate = true;
    public FooterMlp footer;
    public ArrayList<String> descriptionList;

    //respective CTAs
    public  CTA primaryCTA;
    public  CTA secondaryCTA;
    public String reviewSource;
    public ArrayList<Tag> priceDetailTags;
    public String expireTime;
    public String textColor;
    public String bgColor;
    public String highlightedText;
    public String startingHighlightedText;
    public CTA disableCta;
    public BookingDetailsModel bookingDetails;
    public int height;
    public int width;
    public Icon rightIcon;
    public Icon leftIcon;
    public Gradient bgGradient;
    public boolean showSeparately;
    public ArrayList<IconTitleModel> infoList;
    public ItemModel.GAPayload gaPayload;
    /**
     * data, detailGaPayload, phoneNumbers and contacts are not parcelled either. They are null
     * after a round trip.
     */
    public HashMap<String, Object> data;
    public TextModel titleObj;
    public HashMap<Integer,String> detailGaPayload;
    public MerchantCall phoneNumbers;
    public MerchantCall contacts;
    public TextModel deliveryStatusText;
    public OfferDetails offerDetails;


    /**
     * Leaves every other field at its Java default: null references, false flags, and 0 for height
     * and width.
     */
    public MLPSection() {
        this.isAnimate = true;
    }
}

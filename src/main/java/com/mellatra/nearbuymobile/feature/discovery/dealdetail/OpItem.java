/*
 * Holds one deal option entry as public mutable fields and carries it across Android Parcel
 * boundaries. The protected Parcel constructor and writeToParcel work as a pair: each value is
 * read back in exactly the order and encoding it was written. Adding, removing or reordering a
 * field in only one of them shifts every later read. The child entries in items and optionInfo go
 * through the same CREATOR, so a whole tree of options is parcelled recursively. The Rx
 * subscription field is kept only in memory and never enters the parcel.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.feature.discovery.Category;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.RatingModel;
import com.mellatra.nearbuymobile.feature.discovery.storefront.Attribute;
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromoModel;
import com.mellatra.nearbuymobile.model.DialogModel;
import com.mellatra.nearbuymobile.model.FamilyFilterModel;
import com.mellatra.nearbuymobile.model.Footer;
import com.mellatra.nearbuymobile.model.OfferStatusLine;
import com.mellatra.nearbuymobile.model.RedemptionInfoModel;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.util.TextModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class OpItem implements Parcelable {
    public String heading;
    public String subHeading;
    public String itemType;
    public String title;
    public String subtitle;
    public String subTitleTextColor;
    public DealOptionPriceDTO price;
    public DealOptionPriceDTO value;
    /**
     * cta and cta2 share the CTA type while cta1 is a MenuCta; the parcel holds the three in the
     * order cta, cta1, cta2, not in declaration order.
     */
    public CTA cta, cta2;
    public MenuCta cta1;
    public String validFortext;
    /**
     * daysTextColor is declared here but travels much later in the parcel, after isMrpVisible, so
     * parcel order follows writeToParcel rather than this field list.
     */
    public String timingsText, daysText, daysTextColor;
    public TimingDescriptionSection timings;
    public String remainingQtyText;
    public String servingMessage;
    public String soldQuantityMessage;
    public String promoText;
    public MerchantAdditionalInfo details, optionDetails;
    public List<Tag> tags;
    public OPResponse.Image image;
    public String dealId;
    public String offerId;
    public String status;
    /**
     * The default of 4 holds only for items built with the no-arg constructor; the Parcel
     * constructor replaces it with whatever int was written.
     */
    public int addonCap = 4;
    public String amountDescriptionText;
    public String cancellationPolicyShort;
    public boolean isSoldOut;
    public int minNights;
    public int maxNights;
    /**
     * Boxed so that absence can be told apart from zero; when parcelled, a presence byte comes
     * before the int.
     */
    public Integer priorityOptions;
    public int minimumPurchaseQuantity;
    public int maximumPurchaseQuantity;
    /**
     * isPreferred, isCreditAllowed and isPromoAllowed are three-state flags (null, true or false),
     * each packed into a single byte when parcelled.
     */
    public Boolean isPreferred;
    public Boolean isCreditAllowed;
    public Boolean isPromoAllowed;
    public String addonHeaderText;
    public String addonFooterText;
    public String roomOccupancyText;
    public String workflowType;
    /**
     * Nullable like dateOfVisit; a presence byte precedes the long in the parcel, and the long is
     * omitted when this is null.
     */
    public Long remainingQty;
    public String infoText;
    public List<TravelDealAddonsDTO> addons;
    public boolean isMrpVisible;
    public String headerText;
    public String soldOutText;
    public String merchantName;
    public RatingModel rating;
    public String locationText;
    public String distance;
    public String merchantId;
    public String deepLinkAction;
    public String calendarType;
    /**
     * As with addonCap, this starting text is overwritten when an item is rebuilt from a parcel,
     * and it becomes null if null was written.
     */
    public String calendarIconText ="Set Dates";
    public String description;
    /**
     * Child entries of the same type, written and read recursively through CREATOR.
     */
    public List<OpItem> items;
    public List<OPResponse.Image> images;
    public OmnipresentPromoModel omnipresentPromoModel;
    /**
     * buyCount and quantity start at zero for a new item and travel through the parcel as plain
     * ints.
     */
    public int buyCount = 0;
    public int quantity = 0;
    public String priceText;
    public Long dateOfVisit;
    public String categoryId;
    public String paymentType;
    public ItemModel.GAPayload gaPayload;
    public String gaEventCategory;
    public String purchaseType;
    public Attribute discount;
    public String bgColor;
    public MellatraPromise nbPromise;
    public Attribute attributedTitle;
    public String timingText;
    public String claimedStatus;
    public Category icon;
    public ArrayList<String> descriptionList;
    public Tag outerTag;
    public Tag discountTag;
    /**
     * Nested OpItem entries like items; declared as ArrayList, which matches the type that
     * createTypedArrayList returns.
     */
    public ArrayList<OpItem> optionInfo;
    public List<Tag> optionTags;
    public boolean isCancellableByUser;
    public ItemModel sfItem;
    public Footer footerCTA;
    public boolean isIncrementDisabled;
    public boolean isCtaDisabled;
    public String disabledMessage;
    public PostpaidPayItemDetailModel itemDetails;
    public RedemptionInfoModel redemptionInfo;
    public PostpaidPayItemFooterModel footer;
    public OfferStatusLine line;
    public CTA ctaResponse;
    public boolean showIncTaxText;
    /**
     * Neither written by writeToParcel nor read by the Parcel constructor, so an item recreated
     * from a parcel always has this field null.
     */
    public Subscription timeSubscription;
    public FamilyFilterModel familyFilterModel;
    public DialogModel warningDialog;
    public ArrayList<String> supportedFilterValues;
    public TextModel deliversInText;
    public TextModel deliveryChargesText;

    /**
     * Leaves every field at its default; callers fill the public fields directly.
     */
    public OpItem() {
    }

    /**
     * Restores the fields in the exact sequence writeToParcel wrote them. Each readParcelable call
     * is given the class loader of the field's declared type so that the nested object can be
     * instantiated.
     */
    protected OpItem(Parcel in) {
        heading = in.readString();
        subHeading = in.readString();
        itemType = in.readString();
        title = in.readString();
        subtitle = in.readString();
        subTitleTextColor = in.readString();
        price = in.readParcelable(DealOptionPriceDTO.class.getClassLoader());
        value = in.readParcelable(DealOptionPriceDTO.class.getClassLoader());
        cta = in.readParcelable(CTA.class.getClassLoader());
        cta1 = in.readParcelable(MenuCta.class.getClassLoader());
        cta2 = in.readParcelable(CTA.class.getClassLoader());
        validFortext = in.readString();
        timingsText = in.readString();
        timings = in.readParcelable(TimingDescriptionSection.class.getClassLoader());
        daysText = in.readString();
        remainingQtyText = in.readString();
        servingMessage = in.readString();
        soldQuantityMessage = in.readString();
        promoText = in.readString();
        details = in.readParcelable(MerchantAdditionalInfo.class.getClassLoader());
        // createTypedArrayList builds an ArrayList with Tag.CREATOR and pairs with writeTypedList
        // on the write side.
        tags = in.createTypedArrayList(Tag.CREATOR);
        image = in.readParcelable(OPResponse.Image.class.getClassLoader());
        dealId = in.readString();
        offerId = in.readString();
        status = in.readString();
        addonCap = in.readInt();
        amountDescriptionText = in.readString();
        optionDetails = in.readParcelable(MerchantAdditionalInfo.class.getClassLoader());
        cancellationPolicyShort = in.readString();
        // Primitive booleans occupy one byte each, and any nonzero value reads as true.
        isSoldOut = in.readByte() != 0;
        minNights = in.readInt();
        maxNights = in.readInt();
        // A byte of 0 means null was written and no int follows; otherwise the next int is the
        // value. Reading the int unconditionally would misalign every later field.
        if (in.readByte() == 0) {
            priorityOptions = null;
        } else {
            priorityOptions = in.readInt();
        }
        minimumPurchaseQuantity = in.readInt();
        maximumPurchaseQuantity = in.readInt();
        byte tmpIsPreferred = in.readByte();
        // Byte 0 gives null and 1 gives true; any other value, which writeToParcel emits as 2,
        // gives false.
        isPreferred = tmpIsPreferred == 0 ? null : tmpIsPreferred == 1;
        byte tmpIsCreditAllowed = in.readByte();
        isCreditAllowed = tmpIsCreditAllowed == 0 ? null : tmpIsCreditAllowed == 1;
        byte tmpIsPromoAllowed = in.readByte();
        isPromoAllowed = tmpIsPromoAllowed == 0 ? null : tmpIsPromoAllowed == 1;
        addonHeaderText = in.readString();
        addonFooterText = in.readString();
        roomOccupancyText = in.readString();
        workflowType = in.readString();
        if (in.readByte() == 0) {
            remainingQty = null;
        } else {
            remainingQty = in.readLong();
        }
        infoText = in.readString();
        // Each add-on is rebuilt through TravelDealAddonsDTO.CREATOR, in the order writeTypedList
        // wrote them.
        addons = in.createTypedArrayList(TravelDealAddonsDTO.CREATOR);
        isMrpVisible = in.readByte() != 0;
        daysTextColor = in.readString();
        headerText = in.readString();
        soldOutText = in.readString();
        merchantName = in.readString();
        rating = in.readParcelable(RatingModel.class.getClassLoader());
        locationText = in.readString();
        distance = in.readString();
        merchantId = in.readString();
        deepLinkAction = in.readString();
        calendarType = in.readString();
        calendarIconText = in.readString();
        description = in.readString();
        // Recursion point: each child OpItem is rebuilt by this same constructor.
        items = in.createTypedArrayList(OpItem.CREATOR);
        images = in.createTypedArrayList(OPResponse.Image.CREATOR);
        omnipresentPromoModel = in.readParcelable(OmnipresentPromoModel.class.getClassLoader());
        buyCount = in.readInt();
        quantity = in.readInt();
        priceText = in.readString();
        // This uses the same presence-byte scheme as priorityOptions and remainingQty, with a long
        // value.
        if (in.readByte() == 0) {
            dateOfVisit = null;
        } else {
            dateOfVisit = in.readLong();
        }
        categoryId = in.readString();
        paymentType = in.readString();
        gaPayload = in.readParcelable(ItemModel.GAPayload.class.getClassLoader());
        gaEventCategory = in.readString();
        purchaseType = in.readString();
        discount = in.readParcelable(Attribute.class.getClassLoader());
        bgColor = in.readString();
        nbPromise = in.readParcelable(MellatraPromise.class.getClassLoader());
        attributedTitle = in.readParcelable(Attribute.class.getClassLoader());
        timingText = in.readString();
        claimedStatus = in.readString();
        icon = in.readParcelable(Category.class.getClassLoader());
        // Pairs with writeStringList and returns a String ArrayList.
        descriptionList = in.createStringArrayList();
        outerTag = in.readParcelable(Tag.class.getClassLoader());
        discountTag = in.readParcelable(Tag.class.getClassLoader());
        optionInfo = in.createTypedArrayList(OpItem.CREATOR);
        optionTags = in.createTypedArrayList(Tag.CREATOR);
        isCancellableByUser = in.readByte() != 0;
        sfItem = in.readParcelable(ItemModel.class.getClassLoader());
        footerCTA = in.readParcelable(Footer.class.getClassLoader());
        itemDetails = in.readParcelable(PostpaidPayItemDetailModel.class.getClassLoader());
        redemptionInfo = in.readParcelable(RedemptionInfoModel.class.getClassLoader());
        line = in.readParcelable(OfferStatusLine.class.getClassLoader());
        // footer is read after line here and written after line in writeToParcel, although it is
        // declared before line.
        footer= in.readParcelable(PostpaidPayItemFooterModel.class.getClassLoader());
        ctaResponse= in.readParcelable(CTA.class.getClassLoader());
        disabledMessage=in.readString();
        isCtaDisabled=in.readByte() != 0;
        isIncrementDisabled=in.readByte() != 0;
        showIncTaxText = in.readByte() != 0;
        familyFilterModel = in.readParcelable(FamilyFilterModel.class.getClassLoader());
        warningDialog = in.readParcelable(DialogModel.class.getClassLoader());
        supportedFilterValues = in.createStringArrayList();
        deliversInText = in.readParcelable(TextModel.class.getClassLoader());
        // This is the last value in the parcel; a new field must be appended at the same position
        // in both this constructor and writeToParcel.
        deliveryChargesText = in.readParcelable(TextModel.class.getClassLoader());

    }


    @Override
    public int describeContents() {
        // Zero reports that the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence of writes below is the contract that the Parcel constructor reads against,
        // one call per field.
        dest.writeString(heading);
        dest.writeString(subHeading);
        dest.writeString(itemType);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(subTitleTextColor);
        // writeParcelable records the object's class name with its data and passes flags on to the
        // nested object; a null field is accepted and reads back as null.
        dest.writeParcelable(price, flags);
        dest.writeParcelable(value, flags);
        dest.writeParcelable(cta, flags);
        dest.writeParcelable(cta1, flags);
        dest.writeParcelable(cta2,flags);
        dest.writeString(validFortext);
        dest.writeString(timingsText);
        dest.writeParcelable(timings, flags);
        dest.writeString(daysText);
        dest.writeString(remainingQtyText);
        dest.writeString(servingMessage);
        dest.writeString(soldQuantityMessage);
        dest.writeString(promoText);
        dest.writeParcelable(details, flags);
        dest.writeTypedList(tags);
        dest.writeParcelable(image, flags);
        dest.writeString(dealId);
        dest.writeString(offerId);
        dest.writeString(status);
        dest.writeInt(addonCap);
        dest.writeString(amountDescriptionText);
        dest.writeParcelable(optionDetails, flags);
        dest.writeString(cancellationPolicyShort);
        dest.writeByte((byte) (isSoldOut ? 1 : 0));
        dest.writeInt(minNights);
        dest.writeInt(maxNights);
        // The presence flag is written first, and the value is unboxed only when it is non-null;
        // for example, 7 is written as byte 1 followed by int 7.
        if (priorityOptions == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(priorityOptions);
        }
        dest.writeInt(minimumPurchaseQuantity);
        dest.writeInt(maximumPurchaseQuantity);
        // Example: null writes 0, true writes 1 and false writes 2; the reader turns 2 back into
        // false because it is neither 0 nor 1.
        dest.writeByte((byte) (isPreferred == null ? 0 : isPreferred ? 1 : 2));
        dest.writeByte((byte) (isCreditAllowed == null ? 0 : isCreditAllowed ? 1 : 2));
        dest.writeByte((byte) (isPromoAllowed == null ? 0 : isPromoAllowed ? 1 : 2));
        dest.writeString(addonHeaderText);
        dest.writeString(addonFooterText);
        dest.writeString(roomOccupancyText);
        dest.writeString(workflowType);
        // Same scheme for a long: byte 0 alone for null, or byte 1 followed by the value.
        if (remainingQty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(remainingQty);
        }
        dest.writeString(infoText);
        // writeTypedList calls each add-on's own writeToParcel in list order.
        dest.writeTypedList(addons);
        dest.writeByte((byte) (isMrpVisible ? 1 : 0));
        dest.writeString(daysTextColor);
        dest.writeString(headerText);
        dest.writeString(soldOutText);
        dest.writeString(merchantName);
        dest.writeParcelable(rating, flags);
        dest.writeString(locationText);
        dest.writeString(distance);
        dest.writeString(merchantId);
        dest.writeString(deepLinkAction);
        dest.writeString(calendarType);
        dest.writeString(calendarIconText);
        dest.writeString(description);
        // Each child writes itself through its own writeToParcel, so every nested level adds its
        // full field set to the parcel.
        dest.writeTypedList(items);
        dest.writeTypedList(images);
        dest.writeParcelable(omnipresentPromoModel, flags);
        dest.writeInt(buyCount);
        dest.writeInt(quantity);
        dest.writeString(priceText);
        if (dateOfVisit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(dateOfVisit);
        }
        dest.writeString(categoryId);
        dest.writeString(paymentType);
        dest.writeParcelable(gaPayload, flags);
        dest.writeString(gaEventCategory);
        dest.writeString(purchaseType);
        dest.writeParcelable(discount, flags);
        dest.writeString(bgColor);
        dest.writeParcelable(nbPromise, flags);
        dest.writeParcelable(attributedTitle, flags);
        dest.writeString(timingText);
        dest.writeString(claimedStatus);
        dest.writeParcelable(icon, flags);
        dest.writeStringList(descriptionList);
        dest.writeParcelable(outerTag, flags);
        dest.writeParcelable(discountTag, flags);
        dest.writeTypedList(optionInfo);
        dest.writeTypedList(optionTags);
        dest.writeByte((byte) (isCancellableByUser ? 1 : 0));
        dest.writeParcelable(sfItem, flags);
        dest.writeParcelable(footerCTA, flags);
        dest.writeParcelable(itemDetails, flags);
        dest.writeParcelable(redemptionInfo, flags);
        dest.writeParcelable(line, flags);
        dest.writeParcelable(footer, flags);
        dest.writeParcelable(ctaResponse,flags);
        dest.writeString(disabledMessage);
        dest.writeByte((byte) (isCtaDisabled ? 1 : 0));
        dest.writeByte((byte) (isIncrementDisabled ? 1 : 0));
        dest.writeByte((byte) (showIncTaxText ? 1 : 0));
        dest.writeParcelable(familyFilterModel, flags);
        dest.writeParcelable(warningDialog,flags);
        // Pairs with createStringArrayList in the constructor.
        dest.writeStringList(supportedFilterValues);
        dest.writeParcelable(deliversInText,flags);
        dest.writeParcelable(deliveryChargesText,flags);

    }

    /**
     * Required by Parcelable and also used by the constructor for the items and optionInfo lists;
     * newArray only allocates an array of the requested size with null slots.
     */
    public static final Creator<OpItem> CREATOR = new Creator<OpItem>() {
        @Override
        public OpItem createFromParcel(Parcel in) {
            return new OpItem(in);
        }

        @Override
        public OpItem[] newArray(int size) {
            return new OpItem[size];
        }
    };
}

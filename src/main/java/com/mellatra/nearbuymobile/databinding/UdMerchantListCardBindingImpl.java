/*
 * Concrete binding for the merchant list card: it maps the card's views, keeps a bit mask of
 * pending changes, and in executeBindings turns the fields of the current Merchants object into
 * texts and visibilities. setMerchant and invalidateAll mark the mask and request a rebind. The
 * runtime later calls executeBindings, which copies and clears the mask under the lock, then
 * writes the views only if the merchant bit 0x1 or the invalidate-all bit 0x2 was set. No
 * observable fields are registered, so a change inside a merchant object appears only after
 * setMerchant is called again or the binding is invalidated.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantInfo;
import com.mellatra.nearbuymobile.feature.discovery.merchantlist.Merchants;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class UdMerchantListCardBindingImpl extends UdMerchantListCardBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to fixed slots 10 to 16 in the array built by mapBindings; the other slots, 0 to
   * 9, are found by their binding tags, which the constructor then clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvImage, 10);
    sViewsWithIds.put(R.id.ivImage, 11);
    sViewsWithIds.put(R.id.llRating, 12);
    sViewsWithIds.put(R.id.ratingView, 13);
    sViewsWithIds.put(R.id.layoutFav, 14);
    sViewsWithIds.put(R.id.tvAddFav, 15);
    sViewsWithIds.put(R.id.ivFav, 16);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView8;
  /**
   * Starts with every bit set, and the constructor's invalidateAll at once replaces this with 0x2;
   * bit 0x1 marks a new merchant and 0x2 a full invalidation.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public UdMerchantListCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the size of the bindings array, one slot for each index 0 to 16 used in the
    // constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private UdMerchantListCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing observable is tracked; each view is cast from its
    // fixed slot, for example slot 10 is cvImage and slot 1 is tvMerchantName.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[10]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[0]
        , (com.mellatra.nearbuymobile.view.RatingView) bindings[13]
        , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[15]
        , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
        , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
        , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
        , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
        , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
        );
    // Clears the binding tags that mapBindings used to find these views.
    this.llCuisine.setTag(null);
    this.llDistance.setTag(null);
    this.llOfferings.setTag(null);
    // Slot 8 has no field in the parent class, so it is kept here; its visibility depends on
    // favText and soldQuantityMessage.
    this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.merchantCardContainer.setTag(null);
    this.tvBoughtCount.setTag(null);
    this.tvDistance.setTag(null);
    this.tvDistanceText.setTag(null);
    this.tvHypen.setTag(null);
    this.tvMerchantName.setTag(null);
    // Stores this binding on the root view, so later lookups for that view return this instance.
    setRootTag(root);
    // Schedules the first pass, so the views reflect a null merchant even before setMerchant is
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x2, which executeBindings treats like a merchant change and so recomputes every
        // view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work while any bit remains in the mask; executeBindings resets it to 0.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 24 is recognised and passed to setMerchant; the cast throws
    // ClassCastException for a non-Merchants value, and any other id leaves the binding unchanged
    // and returns false.
    if (24 == variableId) {
      setMerchant((Merchants) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMerchant(@Nullable Merchants Merchant) {
    // The field is assigned before the flag, so executeBindings, which reads mMerchant after
    // taking the mask, sees the new merchant.
    this.mMerchant = Merchant;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners for property 24, the same id that setVariable accepts.
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the mask inside the lock, so a setMerchant arriving during this pass
      // sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String merchantDistance = null;
    ArrayList<MerchantInfo> merchantMerchantInfo = null;
    java.lang.String merchantLocationText = null;
    java.lang.String merchantSoldQuantityMessage = null;
    java.lang.String merchantFavText = null;
    java.lang.String merchantMerchantName = null;
    // The merchant is read once, and every later value comes from this local, so one pass never
    // mixes two merchants.
    Merchants merchant = mMerchant;
    ArrayList<MLPSection> merchantOfferings = null;
    boolean merchantSoldQuantityMessageNotEmpty = false;
    boolean merchantDistanceNotEmpty = false;
    boolean merchantMerchantInfoNotNull = false;
    boolean merchantLocationTextNotEmpty = false;
    boolean merchantOfferingsNotNull = false;
    boolean merchantMerchantNameNotEmpty = false;
    boolean merchantFavTextNotEmpty = false;
    int merchantMerchantInfoSize = 0;
    int merchantOfferingsSize = 0;
    java.lang.String merchantLocationTextTrim = null;
    boolean distanceAndLocationPresent = false;
    boolean distanceAndLocationMissing = false;
    boolean favTextAndSoldQuantityMissing = false;
    boolean merchantInfoNotEmpty = false;
    boolean offeringsNotEmpty = false;
    int llCuisineVisibility = 0;
    int llDistanceVisibility = 0;
    int llOfferingsVisibility = 0;
    int mboundView8Visibility = 0;
    int tvBoughtCountVisibility = 0;
    int tvDistanceVisibility = 0;
    int tvDistanceTextVisibility = 0;
    int tvHypenVisibility = 0;
    int tvMerchantNameVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {

            // With a null merchant every field stays null and both list sizes fall back to 0, so
            // the cuisine and offerings rows end up GONE.
            if (merchant != null) {
                // read merchant.soldQuantityMessage
                merchantSoldQuantityMessage = merchant.soldQuantityMessage;
                // read merchant.distance
                merchantDistance = merchant.distance;
                // read merchant.merchantInfo
                merchantMerchantInfo = merchant.merchantInfo;
                // read merchant.locationText
                merchantLocationText = merchant.locationText;
                // read merchant.offerings
                merchantOfferings = merchant.offerings;
                // read merchant.merchantName
                merchantMerchantName = merchant.merchantName;
                // read merchant.favText
                merchantFavText = merchant.favText;
            }

        // Text fields are checked with AppUtil.isNotNullOrEmpty; the two lists are checked here
        // for null and below for size.
        merchantSoldQuantityMessageNotEmpty = AppUtil.isNotNullOrEmpty(merchantSoldQuantityMessage);
        merchantDistanceNotEmpty = AppUtil.isNotNullOrEmpty(merchantDistance);
        merchantMerchantInfoNotNull = (merchantMerchantInfo) != (null);
        merchantLocationTextNotEmpty = AppUtil.isNotNullOrEmpty(merchantLocationText);
        merchantOfferingsNotNull = (merchantOfferings) != (null);
        merchantMerchantNameNotEmpty = AppUtil.isNotNullOrEmpty(merchantMerchantName);
        merchantFavTextNotEmpty = AppUtil.isNotNullOrEmpty(merchantFavText);
        // These blocks record the outcome of each check in the local copy of the mask; the
        // visibilities themselves are computed separately below.
        if((dirtyFlags & 0x3L) != 0) {
            if(merchantSoldQuantityMessageNotEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(merchantDistanceNotEmpty) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(merchantLocationTextNotEmpty) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(merchantMerchantNameNotEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // read merchant.merchantInfo.size()
        merchantMerchantInfoSize = (merchantMerchantInfo != null ? merchantMerchantInfo.size() : 0);
        // read merchant.locationText.trim()
        merchantLocationTextTrim = (merchantLocationText != null ? merchantLocationText.trim() : null);
        // read merchant.offerings.size()
        merchantOfferingsSize = (merchantOfferings != null ? merchantOfferings.size() : 0);
        // Each text view is shown when its own field is non-empty and set to GONE otherwise, so an
        // empty value leaves no gap in the layout.
        tvBoughtCountVisibility = ((merchantSoldQuantityMessageNotEmpty) ? (View.VISIBLE) : (View.GONE));
        tvDistanceVisibility = ((merchantDistanceNotEmpty) ? (View.VISIBLE) : (View.GONE));
        tvDistanceTextVisibility = ((merchantLocationTextNotEmpty) ? (View.VISIBLE) : (View.GONE));
        // Example: distance "1.2 km" and location " Downtown " are both non-empty, so the hyphen
        // shows and the location appears trimmed as "Downtown"; with only the distance set, the
        // hyphen is GONE.
        distanceAndLocationPresent = merchantDistanceNotEmpty & merchantLocationTextNotEmpty;
        tvMerchantNameVisibility = ((merchantMerchantNameNotEmpty) ? (View.VISIBLE) : (View.GONE));
        // A list counts as present only when it is non-null and holds at least one element, so an
        // empty list hides its row just as null does.
        merchantInfoNotEmpty = merchantMerchantInfoNotNull & (merchantMerchantInfoSize > 0);
        offeringsNotEmpty = merchantOfferingsNotNull & (merchantOfferingsSize > 0);
        if((dirtyFlags & 0x3L) != 0) {
            if(distanceAndLocationPresent) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        // the hyphen is shown only between a distance and a location text
        tvHypenVisibility = ((distanceAndLocationPresent) ? (View.VISIBLE) : (View.GONE));
        // The distance row stays visible if either distance or location is present; llDistance
        // becomes GONE only when both are empty.
        distanceAndLocationMissing = !merchantDistanceNotEmpty & !merchantLocationTextNotEmpty;
        // No view here shows favText; together with soldQuantityMessage it keeps mboundView8
        // visible, so that row is GONE only when both are empty.
        favTextAndSoldQuantityMissing = !merchantFavTextNotEmpty & !merchantSoldQuantityMessageNotEmpty;
        if((dirtyFlags & 0x3L) != 0) {
            if(distanceAndLocationMissing) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(favTextAndSoldQuantityMissing) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(merchantInfoNotEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(offeringsNotEmpty) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

        llCuisineVisibility = ((merchantInfoNotEmpty) ? (View.VISIBLE) : (View.GONE));
        llOfferingsVisibility = ((offeringsNotEmpty) ? (View.VISIBLE) : (View.GONE));
        llDistanceVisibility = ((distanceAndLocationMissing) ? (View.GONE) : (View.VISIBLE));
        mboundView8Visibility = ((favTextAndSoldQuantityMissing) ? (View.GONE) : (View.VISIBLE));
    }
    // Views are written only when the merchant bit or the invalidate-all bit was set; without
    // either, the defaults of 0 and null are never applied.
    if ((dirtyFlags & 0x3L) != 0) {

        this.llCuisine.setVisibility(llCuisineVisibility);
        this.llDistance.setVisibility(llDistanceVisibility);
        this.llOfferings.setVisibility(llOfferingsVisibility);
        this.mboundView8.setVisibility(mboundView8Visibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBoughtCount, merchantSoldQuantityMessage);
        this.tvBoughtCount.setVisibility(tvBoughtCountVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, merchantDistance);
        this.tvDistance.setVisibility(tvDistanceVisibility);
        // The view shows the trimmed location, while its visibility comes from the check on the
        // untrimmed text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistanceText, merchantLocationTextTrim);
        this.tvDistanceText.setVisibility(tvDistanceTextVisibility);
        this.tvHypen.setVisibility(tvHypenVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerchantName, merchantMerchantName);
        this.tvMerchantName.setVisibility(tvMerchantNameVisibility);
    }
  }

  /**
   * Returns false for every field, since the constructor registered no observable fields.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}

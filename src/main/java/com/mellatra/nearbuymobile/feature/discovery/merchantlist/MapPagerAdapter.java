/*
 * Builds the swipeable merchant cards shown over a map, one page for each entry of the merchant
 * list. instantiateItem picks one of two card layouts from each merchant's item type and fills the
 * card's rows, hiding any row whose data is null. It adds the page to the pager container and
 * returns the root view itself as the page key, which isViewFromObject and destroyItem rely on.
 * Tapping a card opens a merchant deep link and reports the click through the shared
 * MapTrackingObjects and AppTracker, reading listing and analytics state from fields of the owning
 * MerchantListActivity at the moment of the tap. setMerchants swaps the list and notifies the
 * pager.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ItemMapOtherCardBinding;
import com.mellatra.nearbuymobile.databinding.ItemMapPalCardBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.helper.MapTrackingObjects;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.util.AppTrackerUtils;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

/**
 * Keeps the activity itself rather than copies of its values, so each click handler reads the
 * activity's gaPayload, filters and listing fields as they are when the tap happens, not when the
 * card was built.
 */
public class MapPagerAdapter extends PagerAdapter {

    private final LayoutInflater layoutInflater;
    /**
     * May be null, in which case getCount reports zero pages and instantiateItem builds nothing;
     * setMerchants replaces it as a whole.
     */
    private ArrayList<Merchants> merchants;
    private MerchantListActivity activity;
    /**
     * Shared collector to which every card tap adds one click record, keyed by the merchant's
     * product list name (null when the merchant has no gaPayload).
     */
    private MapTrackingObjects trackingObjects;
    private String gaMapEventCategory;
    private String gaMapPageLabel;
    private String vertical;

    /**
     * Only stores its arguments; no view is inflated until the pager asks for a page.
     */
    public MapPagerAdapter(MerchantListActivity activity, LayoutInflater layoutInflater, ArrayList<Merchants> merchants,
                    MapTrackingObjects trackingObjects, String gaMapEventCategory, String gaMapPageLabel, String vertical) {
        this.merchants = merchants;
        this.layoutInflater = layoutInflater;
        this.activity = activity;
        this.trackingObjects = trackingObjects;
        this.gaMapEventCategory = gaMapEventCategory;
        this.gaMapPageLabel = gaMapPageLabel;
        this.vertical = vertical;
    }

    @Override
    public int getCount() {
        return merchants == null ? 0 : merchants.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own root view, because instantiateItem returns that view, so a
        // plain identity check is enough here.
        return view == object;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        PALMerchantCardViewHolder palMerchantCardViewHolder;
        NormalMerchantCardViewHolder normalMerchantCardViewHolder;
        // Guards against a pager asking for a position after the list was shortened or cleared,
        // which would otherwise throw from get.
        if (merchants != null && position < merchants.size()) {
            final Merchants merchant = merchants.get(position);
            // itemType is an enum, so its constant name is compared; a null type falls through to
            // the ordinary card layout.
            if (merchant.itemType != null && merchant.itemType.name().equalsIgnoreCase("PAL_MERCHANT")) {
                // Inflated with a null parent, so the layout's root layout_* attributes are not
                // applied; the container's addView later gives the page default layout params.
                palMerchantCardViewHolder = new PALMerchantCardViewHolder(layoutInflater.inflate(R.layout.item_map_pal_card, null));
                // Each optional row below follows one rule: shown with its text when the field is
                // non-null, otherwise set to GONE so the card collapses around the missing row.
                if (merchant.merchantName != null) {
                    palMerchantCardViewHolder.itemMapPalCardBinding.tvMerchantName.setVisibility(View.VISIBLE);
                    palMerchantCardViewHolder.itemMapPalCardBinding.tvMerchantName.setText(merchant.merchantName);
                } else {
                    palMerchantCardViewHolder.itemMapPalCardBinding.tvMerchantName.setVisibility(View.GONE);
                }
                if (merchant.cuisineText != null) {
                    palMerchantCardViewHolder.itemMapPalCardBinding.tvCuisine.setVisibility(View.VISIBLE);
                    palMerchantCardViewHolder.itemMapPalCardBinding.tvCuisine.setText(merchant.cuisineText);
                } else {
                    palMerchantCardViewHolder.itemMapPalCardBinding.tvCuisine.setVisibility(View.GONE);
                }
                if (merchant.costText != null) {
                    palMerchantCardViewHolder.itemMapPalCardBinding.tvCost.setVisibility(View.VISIBLE);
                    palMerchantCardViewHolder.itemMapPalCardBinding.tvCost.setText(merchant.costText);
                } else {
                    palMerchantCardViewHolder.itemMapPalCardBinding.tvCost.setVisibility(View.GONE);
                }
                if (merchant.rating != null) {
                    palMerchantCardViewHolder.itemMapPalCardBinding.llRating.setVisibility(View.VISIBLE);
                    palMerchantCardViewHolder.itemMapPalCardBinding.llRating.setRatingData(merchant.rating,false);
                } else {
                    palMerchantCardViewHolder.itemMapPalCardBinding.llRating.setVisibility(View.GONE);
                }
                if (merchant.cashBackText != null) {
                    palMerchantCardViewHolder.itemMapPalCardBinding.tvCashback.setVisibility(View.VISIBLE);
                    palMerchantCardViewHolder.itemMapPalCardBinding.tvCashback.setText(merchant.cashBackText);
                    // The cashback text stays visible either way, but is greyed with the disable
                    // colour when the merchant is not available now.
                    if (merchant.isAvailableNow) {
                        palMerchantCardViewHolder.itemMapPalCardBinding.tvCashback.setTextColor(ContextCompat.getColor(activity, R.color.delight));
                    } else {
                        palMerchantCardViewHolder.itemMapPalCardBinding.tvCashback.setTextColor(ContextCompat.getColor(activity, R.color.disable));
                    }
                } else {
                    palMerchantCardViewHolder.itemMapPalCardBinding.tvCashback.setVisibility(View.GONE);
                }
                // The time row has a fixed priority: timing data first, then cashBackInfoText with
                // no weather icon, and only when both are null are the row and the icon hidden.
                if (merchant.timing != null) {
                    palMerchantCardViewHolder.itemMapPalCardBinding.tvTime.setVisibility(View.VISIBLE);
                    palMerchantCardViewHolder.itemMapPalCardBinding.tvTime.setText(merchant.timing.timingText);
                    if (merchant.timing.isEnabled) {
                        palMerchantCardViewHolder.itemMapPalCardBinding.tvTime.setTextColor(ContextCompat.getColor(activity, R.color.smoke));
                    } else {
                        palMerchantCardViewHolder.itemMapPalCardBinding.tvTime.setTextColor(ContextCompat.getColor(activity, R.color.disable));
                    }
                    // The weather icon is shown only when the timing carries an icon; it is loaded
                    // asynchronously through AppUtil's Glide helper into the freshly inflated
                    // ImageView.
                    if (merchant.timing.timingIcon != null) {
                        palMerchantCardViewHolder.itemMapPalCardBinding.ivWeather.setVisibility(View.VISIBLE);
                        AppUtil.getInstance().loadImageGlide(activity, merchant.timing.timingIcon, palMerchantCardViewHolder.itemMapPalCardBinding.ivWeather, 0);
                    } else {
                        palMerchantCardViewHolder.itemMapPalCardBinding.ivWeather.setVisibility(View.GONE);
                    }
                } else if (merchant.cashBackInfoText != null) {
                    palMerchantCardViewHolder.itemMapPalCardBinding.tvTime.setVisibility(View.VISIBLE);
                    palMerchantCardViewHolder.itemMapPalCardBinding.tvTime.setText(merchant.cashBackInfoText);
                    palMerchantCardViewHolder.itemMapPalCardBinding.ivWeather.setVisibility(View.GONE);
                    if (merchant.isAvailableNow) {
                        palMerchantCardViewHolder.itemMapPalCardBinding.tvTime.setTextColor(ContextCompat.getColor(activity, R.color.disable));
                    } else {
                        palMerchantCardViewHolder.itemMapPalCardBinding.tvTime.setTextColor(ContextCompat.getColor(activity, R.color.disable));
                    }
                } else {
                    palMerchantCardViewHolder.itemMapPalCardBinding.tvTime.setVisibility(View.GONE);
                    palMerchantCardViewHolder.itemMapPalCardBinding.ivWeather.setVisibility(View.GONE);
                }
                if (merchant.cta != null) {
                    palMerchantCardViewHolder.itemMapPalCardBinding.ctaContainer.setVisibility(View.VISIBLE);
                    // Enabled and disabled CTAs share one background shape; SRC_ATOP paints the
                    // tint only over the shape's opaque pixels, so its outline and corners are
                    // kept while the colour switches between theme and disable.
                    if (merchant.cta.isEnabled) {
                        Drawable mDrawable = ContextCompat.getDrawable(activity, R.drawable.background_blue_solid);
                        mDrawable.setColorFilter(ContextCompat.getColor(activity, R.color.theme), PorterDuff.Mode.SRC_ATOP);
                        palMerchantCardViewHolder.itemMapPalCardBinding.ctaContainer.setBackgroundDrawable(mDrawable);
                    } else {
                        Drawable mDrawable = ContextCompat.getDrawable(activity, R.drawable.background_blue_solid);
                        mDrawable.setColorFilter(ContextCompat.getColor(activity, R.color.disable), PorterDuff.Mode.SRC_ATOP);
                        palMerchantCardViewHolder.itemMapPalCardBinding.ctaContainer.setBackgroundDrawable(mDrawable);
                    }
                    if (merchant.cta.ctaText != null) {
                        palMerchantCardViewHolder.itemMapPalCardBinding.tvCtaText.setVisibility(View.VISIBLE);
                        palMerchantCardViewHolder.itemMapPalCardBinding.tvCtaText.setText(merchant.cta.ctaText);
                    } else {
                        palMerchantCardViewHolder.itemMapPalCardBinding.tvCtaText.setVisibility(View.GONE);
                    }
                    if (merchant.cta.ctaSubText != null) {
                        palMerchantCardViewHolder.itemMapPalCardBinding.tvCtaSubtext.setVisibility(View.VISIBLE);
                        palMerchantCardViewHolder.itemMapPalCardBinding.tvCtaSubtext.setText(merchant.cta.ctaSubText);
                    } else {
                        palMerchantCardViewHolder.itemMapPalCardBinding.tvCtaSubtext.setVisibility(View.GONE);
                    }
                } else {
                    palMerchantCardViewHolder.itemMapPalCardBinding.ctaContainer.setVisibility(View.GONE);
                }


                // On tap: set the navigation source, merge the activity's custom-dimension map
                // into its gaPayload, open the merchant detail deep link, then record the click
                // and, if the merchant carries one, its own analytics event.
                palMerchantCardViewHolder.itemMapPalCardBinding.mapCardParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppTracker.getTracker(activity).setNavigation("merchant");
                        // When the activity has no payload yet, a new one is created whose gaCdMap
                        // is the activity's own map object, not a copy, so later merges on a later
                        // tap write back into that same map.
                        if (activity.gaPayload == null) {
                            activity.gaPayload = new ItemModel.GAPayload();
                            activity.gaPayload.gaCdMap = activity.integerStringHashMap;
                        } else {
                            if (activity.gaPayload.gaCdMap == null)
                                activity.gaPayload.gaCdMap = activity.integerStringHashMap;
                            else
                                activity.gaPayload.gaCdMap.putAll(activity.integerStringHashMap);
                        }
                        // The deep link is built from the merchant's list position and product
                        // list name, which default to 0 and null when the merchant has no
                        // gaPayload, plus the activity's current collection, mode, source, sort,
                        // search and listing fields.
                        AppUtil.openDeepLink(activity,
                                AppUtil.getMerchantDetailDeepLink(merchant.gaPayload != null ? merchant.gaPayload.position : 0,
                                        merchant.deepLinkAction,
                                        merchant.gaPayload != null ? merchant.gaPayload.productListName : null, activity.collectionType,
                                        activity.modeSelected, activity.listingSource, activity.sortOrder, activity.searchTerm,
                                        activity.listingType, activity.searchTypeCat),
                                activity.gaPayload);

                        if (activity.gaPayload != null) {
                            trackingObjects.addClickObject(merchant.gaPayload != null ? merchant.gaPayload.productListName : null,
                                    AppTrackerUtils.getGAProduct(activity, merchant.gaPayload, 1, activity.gaPayload, activity.filterGAPayload,
                                            activity.searchTypeCat));
                        } else {
                            trackingObjects.addClickObject(merchant.gaPayload != null ? merchant.gaPayload.productListName : null,
                                    AppTrackerUtils.getGAProduct(activity, merchant.gaPayload, 1, null, activity.filterGAPayload,
                                            activity.searchTypeCat));
                        }
                        // The per-merchant event is sent only when the server supplied an
                        // eventCategoryPayload; its category, action, label and custom dimensions
                        // are passed through unchanged.
                        if (merchant != null && merchant.eventCategoryPayload != null)
                            AppTracker.getTracker(activity).trackEvent(merchant.eventCategoryPayload.category, merchant.eventCategoryPayload.action,
                                    merchant.eventCategoryPayload.label, null, merchant.eventCategoryPayload.gaCdMap, false);
                    }
                });
                container.addView(palMerchantCardViewHolder.itemMapPalCardBinding.getRoot());
                // Padding is chosen so the outer edges of the strip get the small inset and inner
                // edges the large one: a single card gets dp_10 on both sides; with three cards,
                // position 0 gets dp_10 left and dp_30 right, position 1 gets dp_30 on both sides,
                // and position 2 gets dp_30 left and dp_10 right; dimensions are truncated to
                // whole pixels.
                if (getCount() == 1) {
                    palMerchantCardViewHolder.itemMapPalCardBinding.getRoot().setPadding((int) activity.getResources().getDimension(R.dimen.dp_10), 0, (int) activity.getResources().getDimension(R.dimen.dp_10), 0);
                } else if (position == 0) {
                    palMerchantCardViewHolder.itemMapPalCardBinding.getRoot().setPadding((int) activity.getResources().getDimension(R.dimen.dp_10), 0, (int) activity.getResources().getDimension(R.dimen.dp_30), 0);
                } else if (position == getCount() - 1) {
                    palMerchantCardViewHolder.itemMapPalCardBinding.getRoot().setPadding((int) activity.getResources().getDimension(R.dimen.dp_30), 0, (int) activity.getResources().getDimension(R.dimen.dp_10), 0);
                } else {
                    palMerchantCardViewHolder.itemMapPalCardBinding.getRoot().setPadding((int) activity.getResources().getDimension(R.dimen.dp_30), 0, (int) activity.getResources().getDimension(R.dimen.dp_30), 0);
                }
                return palMerchantCardViewHolder.itemMapPalCardBinding.getRoot();
            } else {
                // Every non-PAL merchant, including one with a null itemType, uses this layout;
                // its root background is made transparent.
                normalMerchantCardViewHolder = new NormalMerchantCardViewHolder(layoutInflater.inflate(R.layout.item_map_other_card, null));
                normalMerchantCardViewHolder.itemMapOtherCardBinding.getRoot().setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
                if (merchant.merchantName != null) {
                    normalMerchantCardViewHolder.itemMapOtherCardBinding.tvMerchantName.setVisibility(View.VISIBLE);
                    normalMerchantCardViewHolder.itemMapOtherCardBinding.tvMerchantName.setText(merchant.merchantName);
                } else {
                    normalMerchantCardViewHolder.itemMapOtherCardBinding.tvMerchantName.setVisibility(View.GONE);
                }
                if (merchant.cuisineText != null) {
                    normalMerchantCardViewHolder.itemMapOtherCardBinding.tvCuisine.setVisibility(View.VISIBLE);
                    normalMerchantCardViewHolder.itemMapOtherCardBinding.tvCuisine.setText(merchant.cuisineText);
                } else if (merchant.soldQuantityMessage != null) {
                    normalMerchantCardViewHolder.itemMapOtherCardBinding.tvCuisine.setVisibility(View.VISIBLE);
                    normalMerchantCardViewHolder.itemMapOtherCardBinding.tvCuisine.setText(merchant.soldQuantityMessage);
                } else {
                    normalMerchantCardViewHolder.itemMapOtherCardBinding.tvCuisine.setVisibility(View.GONE);
                }
                // isDealAvailable is a Boolean object, so a null value is treated the same as
                // false and takes the non-deal branch below.
                if (merchant.isDealAvailable != null && merchant.isDealAvailable) {
                    normalMerchantCardViewHolder.itemMapOtherCardBinding.buyOfferContainer.setVisibility(View.VISIBLE);

                    // The buy label needs both the screen-wide flag from StaticStringPrefHelper
                    // and the merchant's own showBuy; it is then hidden again if the merchant has
                    // no buyOfferText.
                    if (StaticStringPrefHelper.getInstance().getMerchantListScreen().isBuyTextVisible && merchant.showBuy) {
                        normalMerchantCardViewHolder.itemMapOtherCardBinding.tvBuyOfferText.setVisibility(View.VISIBLE);

                        if (merchant.buyOfferText != null) {
                            normalMerchantCardViewHolder.itemMapOtherCardBinding.tvBuyOfferText.setText(merchant.buyOfferText);
                        } else {
                            normalMerchantCardViewHolder.itemMapOtherCardBinding.tvBuyOfferText.setVisibility(View.GONE);
                        }
                        // The colour string comes from the merchant list screen settings;
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse, which would stop this page from being built.
                        int color = Color.parseColor(StaticStringPrefHelper.getInstance().getMerchantListScreen().buyTextColor);
                        // mutate() gives this card its own drawable state, so setting the colour
                        // does not recolour other views that load the same resource; the cast
                        // requires background_blue_solid to be a GradientDrawable or a
                        // ClassCastException is thrown.
                        GradientDrawable buyTextDrawable = (GradientDrawable) activity.getResources().getDrawable(R.drawable.background_blue_solid).mutate();
                        buyTextDrawable.setColor(color);
                        normalMerchantCardViewHolder.itemMapOtherCardBinding.tvBuyOfferText.setBackgroundDrawable(buyTextDrawable);
                    } else {
                        normalMerchantCardViewHolder.itemMapOtherCardBinding.tvBuyOfferText.setVisibility(View.GONE);
                    }
                    // The non-selling line is hidden as soon as any deal detail (price, deal title
                    // or timing) is present; this branch never makes it visible.
                    if (merchant.startingPriceText != null || merchant.dealTitle != null || merchant.timing != null) {
                        normalMerchantCardViewHolder.itemMapOtherCardBinding.nonSellingInfo.setVisibility(View.GONE);
                    }
                    if (merchant.startingPriceText != null) {
                        normalMerchantCardViewHolder.itemMapOtherCardBinding.tvPriceAfterDiscount.setVisibility(View.VISIBLE);
                        normalMerchantCardViewHolder.itemMapOtherCardBinding.tvPriceAfterDiscount.setText(merchant.startingPriceText);
                    } else {
                        normalMerchantCardViewHolder.itemMapOtherCardBinding.tvPriceAfterDiscount.setVisibility(View.GONE);
                    }
                    // Unlike the PAL card, this time row is hidden when the timing text is null or
                    // empty, while the colour and weather icon are still applied from the same
                    // timing object.
                    if (merchant.timing != null) {
                        if (!TextUtils.isEmpty(merchant.timing.timingText)) {
                            normalMerchantCardViewHolder.itemMapOtherCardBinding.tvTime.setVisibility(View.VISIBLE);
                            normalMerchantCardViewHolder.itemMapOtherCardBinding.tvTime.setText(merchant.timing.timingText);
                        } else {
                            normalMerchantCardViewHolder.itemMapOtherCardBinding.tvTime.setVisibility(View.GONE);
                        }

                        if (merchant.timing.isEnabled) {
                            normalMerchantCardViewHolder.itemMapOtherCardBinding.tvTime.setTextColor(ContextCompat.getColor(activity, R.color.smoke));
                        } else {
                            normalMerchantCardViewHolder.itemMapOtherCardBinding.tvTime.setTextColor(ContextCompat.getColor(activity, R.color.disable));
                        }
                        if (merchant.timing.timingIcon != null) {
                            normalMerchantCardViewHolder.itemMapOtherCardBinding.ivWeather.setVisibility(View.VISIBLE);
                            AppUtil.getInstance().loadImageGlide(activity, merchant.timing.timingIcon, normalMerchantCardViewHolder.itemMapOtherCardBinding.ivWeather, 0);
                        } else {
                            normalMerchantCardViewHolder.itemMapOtherCardBinding.ivWeather.setVisibility(View.GONE);
                        }
                    }
                    // The deal title colour follows the merchant's own isEnabled flag, not the
                    // timing's, and the title view is left untouched when dealTitle is null.
                    if (merchant.dealTitle != null) {

                        normalMerchantCardViewHolder.itemMapOtherCardBinding.tvDealtitle.setVisibility(View.VISIBLE);
                        normalMerchantCardViewHolder.itemMapOtherCardBinding.tvDealtitle.setText(merchant.dealTitle);
                        if (merchant.isEnabled) {
                            normalMerchantCardViewHolder.itemMapOtherCardBinding.tvDealtitle.setTextColor(ContextCompat.getColor(activity, R.color.delight));
                        } else {
                            normalMerchantCardViewHolder.itemMapOtherCardBinding.tvDealtitle.setTextColor(ContextCompat.getColor(activity, R.color.disable));
                        }
                    }
                } else {
                    // Without a deal, every deal view is hidden and the card shows only the
                    // merchant's salient feature in the non-selling line.
                    normalMerchantCardViewHolder.itemMapOtherCardBinding.buyOfferContainer.setVisibility(View.GONE);
                    normalMerchantCardViewHolder.itemMapOtherCardBinding.tvBuyOfferText.setVisibility(View.GONE);
                    normalMerchantCardViewHolder.itemMapOtherCardBinding.tvPriceAfterDiscount.setVisibility(View.GONE);
                    normalMerchantCardViewHolder.itemMapOtherCardBinding.tvDealtitle.setVisibility(View.GONE);
                    normalMerchantCardViewHolder.itemMapOtherCardBinding.nonSellingInfo.setVisibility(View.VISIBLE);
                    normalMerchantCardViewHolder.itemMapOtherCardBinding.nonSellingInfo.setText(merchant.salientFeature);
                }

                // The rating row is set for both deal and non-deal cards, after the deal-specific
                // rows.
                if (merchant.rating != null) {
                    normalMerchantCardViewHolder.itemMapOtherCardBinding.llRating.setVisibility(View.VISIBLE);
                    normalMerchantCardViewHolder.itemMapOtherCardBinding.llRating.setRatingData(merchant.rating,false);
                } else {
                    normalMerchantCardViewHolder.itemMapOtherCardBinding.llRating.setVisibility(View.GONE);
                }
            }
            // Only reached for non-PAL merchants, because the PAL branch returns before this
            // point; this holder is always assigned here.
            normalMerchantCardViewHolder.itemMapOtherCardBinding.mapCardParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the PAL card, this tap opens the merchant's deepLinkAction directly
                    // and does not touch the activity's gaPayload or the navigation source.
                    AppUtil.openDeepLink(activity, merchant.deepLinkAction);
                    if (activity.gaPayload != null) {
                        trackingObjects.addClickObject(merchant.gaPayload != null ? merchant.gaPayload.productListName : null,
                                AppTrackerUtils.getGAProduct(activity, merchant.gaPayload, 1, activity.gaPayload, activity.filterGAPayload,
                                        activity.searchTypeCat));
                    } else {
                        trackingObjects.addClickObject(merchant.gaPayload != null ? merchant.gaPayload.productListName : null,
                                AppTrackerUtils.getGAProduct(activity, merchant.gaPayload, 1, null, activity.filterGAPayload,
                                        activity.searchTypeCat));
                    }
                    if (merchant != null && merchant.eventCategoryPayload != null)
                        AppTracker.getTracker(activity).trackEvent(merchant.eventCategoryPayload.category, merchant.eventCategoryPayload.action,
                                merchant.eventCategoryPayload.label, null, merchant.eventCategoryPayload.gaCdMap, false);
                }
            });


            // Uses the same edge-based padding rule as the PAL card, so both card types line up in
            // one strip.
            container.addView(normalMerchantCardViewHolder.itemMapOtherCardBinding.getRoot());
            if (getCount() == 1) {
                normalMerchantCardViewHolder.itemMapOtherCardBinding.getRoot().setPadding((int) activity.getResources().getDimension(R.dimen.dp_10), 0, (int) activity.getResources().getDimension(R.dimen.dp_10), 0);
            } else if (position == 0) {
                normalMerchantCardViewHolder.itemMapOtherCardBinding.getRoot().setPadding((int) activity.getResources().getDimension(R.dimen.dp_10), 0, (int) activity.getResources().getDimension(R.dimen.dp_30), 0);
            } else if (position == getCount() - 1) {
                normalMerchantCardViewHolder.itemMapOtherCardBinding.getRoot().setPadding((int) activity.getResources().getDimension(R.dimen.dp_30), 0, (int) activity.getResources().getDimension(R.dimen.dp_10), 0);
            } else {
                normalMerchantCardViewHolder.itemMapOtherCardBinding.getRoot().setPadding((int) activity.getResources().getDimension(R.dimen.dp_30), 0, (int) activity.getResources().getDimension(R.dimen.dp_30), 0);
            }
            return normalMerchantCardViewHolder.itemMapOtherCardBinding.getRoot();
        }
        // Reached only when the list is null or the position is out of range; no view is added to
        // the container in that case.
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object handed back is the root view that instantiateItem returned, so it can be
        // removed straight from the container.
        container.removeView((View) object);
    }

    /**
     * Replaces the list and the analytics labels together before notifying; pages the pager
     * already holds are kept rather than rebuilt, because PagerAdapter's default getItemPosition
     * reports POSITION_UNCHANGED.
     */
    public void setMerchants(ArrayList<Merchants> merchants, String eventCategory, String pageLabel, String vertical) {
        this.merchants = merchants;
        gaMapEventCategory = eventCategory;
        gaMapPageLabel = pageLabel;
        this.vertical = vertical;
        this.notifyDataSetChanged();
    }

    private void updateRatingIcon(String ratingType, ImageView iv, NB_TextView tv, String rating, String customColor) {
        tv.setTextColor(ContextCompat.getColor(activity, R.color.black_n));

        if (ratingType.equalsIgnoreCase("MELLATRA")) {
            iv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.mellatra_rating));

        } else if (ratingType.equalsIgnoreCase("ZOMATO")) {
            // Custom text colour is applied for Zomato ratings only
            if (customColor != null)
                tv.setTextColor(Color.parseColor(customColor));
            iv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.zomato_rating));
        } else if (ratingType.equalsIgnoreCase("TRIPADVISOR")) {
            iv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.tripadvisor));
        }
    }

    /**
     * Wraps the data binding of an inflated item_map_pal_card view so instantiateItem can reach
     * its child views by name.
     */
    private class PALMerchantCardViewHolder {
        ItemMapPalCardBinding itemMapPalCardBinding;

        PALMerchantCardViewHolder(View view) {
            // Binds the view that was just inflated from the matching layout; a view from a
            // different layout would not give this binding type.
            itemMapPalCardBinding = DataBindingUtil.bind(view);
        }
    }

    /**
     * Holds the data binding of an inflated item_map_other_card view.
     */
    private class NormalMerchantCardViewHolder {
        ItemMapOtherCardBinding itemMapOtherCardBinding;

        NormalMerchantCardViewHolder(View view) {
            itemMapOtherCardBinding = DataBindingUtil.bind(view);
        }

    }
}

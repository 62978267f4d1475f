/*
 * Turns one prepared ItemModel into the storefront card that renders it, choosing the card class
 * by the numeric type that SFDataInitialization assigned. Several view types share one card class.
 * Two promotion types get a use-code string from StaticStringPrefHelper injected before
 * construction. The three scroll container types receive the RecycledViewPool given to the
 * constructor. A null model, an empty type string or a type with no case returns null, which
 * SFPagerAdapter treats as no page.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.notificationcenter.NotificationAlertCardItem;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.AutoScrollViewItem;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.LandingTeaserV2;
import com.mellatra.nearbuymobile.feature.movieBooking.movieDetails.LeadCastCard;
import com.mellatra.nearbuymobile.feature.movieBooking.movieDetails.RelatedStoriesCard;
import com.mellatra.nearbuymobile.feature.user.demographics.DemographicsCardItem;
import com.mellatra.nearbuymobile.modules.sf_module.merchant_rating_card.RatingMerchantSFCard;
import com.mellatra.nearbuymobile.modules.sf_module.snap_scroll_card.SnapScrollCardItem;
import com.mellatra.nearbuymobile.util.AppUtil;

/**
 * Keeps no state besides the optional pool, so one factory can build any number of cards.
 */
public class SFItemFactory {

    /**
     * Passed to every snap-scroll, omnipresent and auto-scroll container so their inner lists can
     * reuse each other's recycled views; it is null when the no-argument constructor was used.
     */
    private RecyclerView.RecycledViewPool pool;

    public SFItemFactory(RecyclerView.RecycledViewPool pool) {
        this.pool = pool;
    }

    /**
     * Leaves the pool null, so scroll containers built by this factory get no shared pool;
     * SFPagerAdapter builds its cards this way.
     */
    public SFItemFactory() {
    }

    // Creates the card for the view type resolved by SFDataInitialization.getItemType
    public SFItem createSFItem(ItemModel itemModel, int pos) {
        SFItem sfItem = null;
        // The itemType string is only checked for presence. The card is chosen by the int type, so
        // that type must already be set, for example by getItemType or by the container built in
        // handleHorizontalItems.
        if (itemModel == null || !AppUtil.isNotNullOrEmpty(itemModel.itemType))
            return sfItem;

        switch (itemModel.type) {

            case AppConstant.StoreFrontItemIds.TYPE_HEADER:
                sfItem = new HeaderCardItem(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_FOOTER_EXPANDABLE:
                sfItem = new ExpandableFooterCardItem(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_FOOTER_ACTIONABLE:
                sfItem = new ActionableFooterCardItem(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_BULLET:
                sfItem = new BulletCardItem(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_SOCIAL:
                sfItem = new SocialCardItem(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_CARD:
                sfItem = new MultiUtilityCardItem(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_REELCARD:
                sfItem = new DealCardItem(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_PERMISSION:
                sfItem = new PermissionCardItem(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_EMPTY:
                sfItem = new EmptyCardV2Item(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_PROMO:
                // PROMO and PROMO_V2_BIG both copy the store-front screen's useCode onto the model
                // before the PromotionCardItem is built, so the card receives a model that already
                // carries it.
                itemModel.useCode = StaticStringPrefHelper.getInstance().getStoreFrontScreen().useCode;
                sfItem = new PromotionCardItem(itemModel);
                break;
            // getItemType never returns HORIZONTAL_SCROLL, so this case is reached only when the
            // type was set some other way.
            case AppConstant.StoreFrontItemIds.HORIZONTAL_SCROLL:
                sfItem = new HorizontalScrollCardItem(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_MERCHANT:
                sfItem = new MerchantCardItem(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_NAVIGATION:
                sfItem = new NavigationCardItem(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_DEMOGRAPHICS:
                // The demographics card also receives the store-front demographics request code.
                sfItem = new DemographicsCardItem(itemModel, AppConstant.RequestCodes.REQUEST_CODE_SF_DEMOGRAPHICS);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_RIBBON:
                sfItem = new RibbonCardItem(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_ANNOUNCEMENT:
                sfItem = new AnnouncementCardItem(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_LANDING_TEASER:
                sfItem = new LandingTeaserItem(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_TIME_BASED_CARD:
                sfItem = new TimeBasedCardItem(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_STAT_BASED_CARD:
                sfItem = new StatBasedCard(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_MULTIPLE_INFO_CARD:
                sfItem = new MultipleInfoCard(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_PAL_MERCHANT:
                sfItem = new PalMerchantCardItem(itemModel);
                break;
            // A PAL booking card in AMR status is also what makes validateDataSet start the XMPP
            // connection.
            case AppConstant.StoreFrontItemIds.TYPE_PAL_BOOKING:
                sfItem = new PalBookingCard(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_NON_PAL_LOCATION:
                sfItem = new NonPalLocationCard(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_FOOTER_ACTIONABLE_V2:
                sfItem = new ActionableFooterV2CardItem(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_FOOTER_EXPANDABLE_V2:
                sfItem = new ExpandableFooterV2Card(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_BULLET_V2:
                sfItem = new BulletV2Card(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_HEADER_V2:
                // Only the V2 and V3 headers receive the list position.
                sfItem = new HeaderV2CardItem(itemModel, pos);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_HEADER_V3:
                sfItem = new HeaderV3CardItem(itemModel, pos);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_INFO_ACTION:
                sfItem = new NewInfoActionCard(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_TWO_ITEM_CARD:
                sfItem = new TwoItemCard(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_THREE_ITEM_CARD:
                sfItem = new NewThreeItemCard(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_LANDING_TEASER_V2:
                sfItem = new LandingTeaserV2(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_CREDIT_INFO_V2:
                sfItem = new CreditInfoV2Card(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_BUY_NOW_CARD:
                sfItem = new BuyNowCard(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_PROMISE_V2:
                sfItem = new MellaTraPromiseV2CardItem(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_CREDITS_INFO:
                // CREDITS_INFO builds the same card class as CREDIT_INFO_V2.
                sfItem = new CreditInfoV2Card(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_PROMO_V2_BIG:
                itemModel.useCode = StaticStringPrefHelper.getInstance().getStoreFrontScreen().useCode;
                sfItem = new PromotionCardItem(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_PROMO_V2_SMALL:
                sfItem = new PromotionItemV2SmallCard(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_INFO_CARD:
                sfItem = new InfoItemCard(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_NEW_EMPTY_CARD:
                // Spacers from createNewEmptyCard and server EMPTY items both render as
                // EmptyCardV2Item.
                sfItem = new EmptyCardV2Item(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.MOVIE_BOOKING:
                sfItem = new MovieBookingCardSfItem(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_SNAP_SCROLL:
                // The container models built by handleHorizontalItems carry their child items in
                // items; the pool is shared with the omnipresent and auto-scroll containers below.
                sfItem = new SnapScrollCardItem(itemModel, pool);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_OMNIPRESENT:
                sfItem = new OmnipresentCardItem(itemModel, pool);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_AUTOSCROLL:
                sfItem = new AutoScrollViewItem(itemModel, pool);
                break;
            case AppConstant.StoreFrontItemIds.SMALL_IMAGE_ITEM:
                sfItem = new LeadCastCard(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.BIG_IMAGE_ITEM:
                sfItem = new RelatedStoriesCard(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_MERCHANT_SUMMARY_V2:
                sfItem = new DealOfTheDayItem(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_DYNAMIC_BANNER:
                sfItem = new GoCardItem(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_HIW_CARD:
                sfItem = new HIWCardItem(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_NOTIFICATION_ALERT:
                sfItem = new NotificationAlertCardItem(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_FOOTER:
                sfItem = new FooterCardItem(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_CLAIM_DEAL:
                sfItem = new ClaimOfferCard(itemModel);
                break;
            case AppConstant.StoreFrontItemIds.TYPE_SINGLE_IMAGE_PROMO:
                sfItem = new PromotionSingleImageCardItem(itemModel);
                break;

            case AppConstant.StoreFrontItemIds.TYPE_MULTI_IMAGE_PROMO:
                sfItem = new PromotionMultiImageCardItem(itemModel);
                break;

            // These two types share one card class and are also the two top-margin-only types in
            // SFDataInitialization.
            case AppConstant.StoreFrontItemIds.TYPE_DTR_BANNER:
            case AppConstant.StoreFrontItemIds.TYPE_ANNOUNCEMENT_SCROLL:
                sfItem = new DTRBannerItem(itemModel);
                break;

            case AppConstant.StoreFrontItemIds.TYPE_RATING:
                sfItem = new RatingMerchantSFCard(itemModel);
                break;

            // Any unlisted type, including -1 and a RESERVATION_INFO item that is not wrapped in a
            // snap-scroll container, leaves sfItem null.
            default:
                break;
        }

        return sfItem;
    }
}

package com.mellatra.nearbuymobile.feature.discovery.storefront;

import androidx.recyclerview.widget.RecyclerView;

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
 * Maps a resolved ItemModel.type to its card. The pool is passed only to the horizontal containers
 * (58, 47, 50), so they can share recycled views.
 */
public class SFItemFactory {

    private RecyclerView.RecycledViewPool pool;

    public SFItemFactory(RecyclerView.RecycledViewPool pool) {
        this.pool = pool;
    }

    /**
     * With this constructor the pool stays null, and containers receive a null pool.
     */
    public SFItemFactory() {
    }

    // Creates the card for the view type resolved by SFDataInitialization.getItemType
    public SFItem createSFItem(ItemModel itemModel, int pos) {
        SFItem sfItem = null;
        if (itemModel == null || !AppUtil.isNotNullOrEmpty(itemModel.itemType))
            return sfItem;

        switch (itemModel.type) {

            case 0:
                sfItem = new HeaderCardItem(itemModel);
                break;
            case 1:
                sfItem = new ExpandableFooterCardItem(itemModel);
                break;
            case 2:
                sfItem = new ActionableFooterCardItem(itemModel);
                break;
            case 4:
                sfItem = new BulletCardItem(itemModel);
                break;
            case 7:
                sfItem = new SocialCardItem(itemModel);
                break;
            case 5:
                sfItem = new MultiUtilityCardItem(itemModel);
                break;
            case 3:
                sfItem = new DealCardItem(itemModel);
                break;
            case 8:
                sfItem = new PermissionCardItem(itemModel);
                break;
            case 10:
                sfItem = new EmptyCardV2Item(itemModel);
                break;
            case 6:
                // Promo types 6 and 39 both render PromotionCardItem. Both copy useCode into the
                // model before building it.
                itemModel.useCode = StaticStringPrefHelper.getInstance().getStoreFrontScreen().useCode;
                sfItem = new PromotionCardItem(itemModel);
                break;
            case 15:
                sfItem = new HorizontalScrollCardItem(itemModel);
                break;
            case 18:
                sfItem = new MerchantCardItem(itemModel);
                break;
            case 17:
                sfItem = new NavigationCardItem(itemModel);
                break;
            case 12:
                sfItem = new DemographicsCardItem(itemModel, 1001);
                break;
            case 19:
                sfItem = new RibbonCardItem(itemModel);
                break;
            case 16:
                sfItem = new AnnouncementCardItem(itemModel);
                break;
            case 13:
                sfItem = new LandingTeaserItem(itemModel);
                break;
            case 20:
                sfItem = new TimeBasedCardItem(itemModel);
                break;
            case 21:
                sfItem = new StatBasedCard(itemModel);
                break;
            case 22:
                sfItem = new MultipleInfoCard(itemModel);
                break;
            case 23:
                sfItem = new PalMerchantCardItem(itemModel);
                break;
            case 25:
                sfItem = new PalBookingCard(itemModel);
                break;
            case 24:
                sfItem = new NonPalLocationCard(itemModel);
                break;
            case 28:
                sfItem = new ActionableFooterV2CardItem(itemModel);
                break;
            case 29:
                sfItem = new ExpandableFooterV2Card(itemModel);
                break;
            case 30:
                sfItem = new BulletV2Card(itemModel);
                break;
            case 26:
                // Only the V2 and V3 headers receive the adapter position.
                sfItem = new HeaderV2CardItem(itemModel, pos);
                break;
            case 60:
                sfItem = new HeaderV3CardItem(itemModel, pos);
                break;
            case 27:
                sfItem = new NewInfoActionCard(itemModel);
                break;
            case 33:
                sfItem = new TwoItemCard(itemModel);
                break;
            case 34:
                sfItem = new NewThreeItemCard(itemModel);
                break;
            case 35:
                sfItem = new LandingTeaserV2(itemModel);
                break;
            case 36:
                sfItem = new CreditInfoV2Card(itemModel);
                break;
            case 37:
                sfItem = new BuyNowCard(itemModel);
                break;
            case 38:
                sfItem = new MellaTraPromiseV2CardItem(itemModel);
                break;
            case 14:
                // Types 14 and 36 share the same card.
                sfItem = new CreditInfoV2Card(itemModel);
                break;
            case 39:
                itemModel.useCode = StaticStringPrefHelper.getInstance().getStoreFrontScreen().useCode;
                sfItem = new PromotionCardItem(itemModel);
                break;
            case 40:
                sfItem = new PromotionItemV2SmallCard(itemModel);
                break;
            case 32:
                sfItem = new InfoItemCard(itemModel);
                break;
            // Generated spacers render with the same card as server EMPTY items (10).
            case 31:
                sfItem = new EmptyCardV2Item(itemModel);
                break;
            case 56:
                sfItem = new MovieBookingCardSfItem(itemModel);
                break;
            case 58:
                sfItem = new SnapScrollCardItem(itemModel, pool);
                break;
            case 47:
                sfItem = new OmnipresentCardItem(itemModel, pool);
                break;
            case 50:
                sfItem = new AutoScrollViewItem(itemModel, pool);
                break;
            case 55:
                sfItem = new LeadCastCard(itemModel);
                break;
            case 54:
                sfItem = new RelatedStoriesCard(itemModel);
                break;
            case 52:
                sfItem = new DealOfTheDayItem(itemModel);
                break;
            case 42:
                sfItem = new GoCardItem(itemModel);
                break;
            case 48:
                sfItem = new HIWCardItem(itemModel);
                break;
            case 49:
                sfItem = new NotificationAlertCardItem(itemModel);
                break;
            case 53:
                sfItem = new FooterCardItem(itemModel);
                break;
            case 43:
                sfItem = new ClaimOfferCard(itemModel);
                break;
            case 45:
                sfItem = new PromotionSingleImageCardItem(itemModel);
                break;

            case 46:
                sfItem = new PromotionMultiImageCardItem(itemModel);
                break;

            // Banner and scrolling announcement share a card. They also form the top-margin-only
            // group in SFDataInitialization.
            case 41:
            case 51:
                sfItem = new DTRBannerItem(itemModel);
                break;

            case 59:
                sfItem = new RatingMerchantSFCard(itemModel);
                break;

            default:
                break;
        }

        return sfItem;
    }
}

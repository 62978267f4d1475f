/*
 * Maps each SF body type name to the SFBodyViewCard subclass that draws it, held as a KClass in
 * body. A caller that resolves a name taken from data gets the class through valueOf. For example,
 * SFBodyType.valueOf("CAROUSEL").body yields CarouselCard::class, while an unknown name makes
 * valueOf throw IllegalArgumentException. Several names share one card class, so the mapping only
 * runs one way, from type to class and not back.
 */
package com.mellatra.nearbuymobile.config

import com.mellatra.nearbuymobile.modules.sf_module.sf.SFBodyViewCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.AnnouncementCardView
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.AnnouncementScrollCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.BackToTopCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.CarouselCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.DTRBannerCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.DemographicsCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.ExpandableListWithImageHeaderView
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.GoItemCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.InfoCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.MerchantSummaryV2Card
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.MovieBookingDetailsCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.MellaTraPromiseV2Card
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.NewItemInfoCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.PromotionCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.PromotionV2SmallCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.RatingSFCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.SFCreditInfoV2Card
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.SFGridViewCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.SnapScrollCard

import kotlin.reflect.KClass

/**
 * body is a var, and each enum constant exists once per process, so assigning body on a constant
 * changes that mapping for every reader.
 */
enum class SFBodyType(var body: KClass<out SFBodyViewCard>) {
    HOME_SERVICE(ExpandableListWithImageHeaderView::class),
    CAROUSEL(CarouselCard::class),
    GRID(SFGridViewCard::class),
    ANNOUNCEMENT(AnnouncementCardView::class),
    ANNOUNCEMENT_SCROLL(AnnouncementScrollCard::class),
    MERCHANT_SUMMARY_V2(MerchantSummaryV2Card::class),
    INFO_CARD(InfoCard::class),
    /**
     * PROMO_V2_BIG, PROMO, SINGLE_IMAGE_PROMO and MULTI_IMAGE_PROMO all resolve to PromotionCard.
     */
    PROMO_V2_BIG(PromotionCard::class),
    PROMO(PromotionCard::class),
    SINGLE_IMAGE_PROMO(PromotionCard::class),
    MULTI_IMAGE_PROMO(PromotionCard::class),
    PROMO_V2_SMALL(PromotionV2SmallCard::class),
    RATING(RatingSFCard::class),
    /**
     * The three entries starting here all resolve to SFCreditInfoV2Card.
     */
    TYPE_CREDITS_INFO_V2(SFCreditInfoV2Card::class),
    TYPE_CREDITS_INFO(SFCreditInfoV2Card::class),
    INFO_ACTION(SFCreditInfoV2Card::class),
    MOVIE_BOOKING(MovieBookingDetailsCard::class),
    DYNAMIC_BANNER(GoItemCard::class),
    BANNER(DTRBannerCard::class),
    QUESTION(DemographicsCard::class),
    RESERVATION_INFO(SnapScrollCard::class),
    BACK_TO_TOP(BackToTopCard::class),
    PROMISE_V2(MellaTraPromiseV2Card::class),
    BULLET_V2(NewItemInfoCard::class),
}

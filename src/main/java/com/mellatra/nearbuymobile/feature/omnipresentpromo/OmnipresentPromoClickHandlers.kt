package com.mellatra.nearbuymobile.feature.omnipresentpromo

import android.view.View
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.model.OfferDetails
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import kotlinx.coroutines.CoroutineScope

/*
 * The click handlers that OmnipresentPromosAdapter's holders name. Each one
 * hands the click to the listener class or function of this package that does the work.
 */

internal fun primaryCtaHandler(holder: OmnipresentPromosAdapter.SimilarMerchantViewHolder) =
    SimilarMerchantCtaClickListener(holder)

internal fun primaryCtaHandlerV2(holder: OmnipresentPromosAdapter.SimilarMerchantV2ViewHolder) =
    SimilarMerchantV2CtaClickListener(holder)

internal fun ctaTextClickHandler(data: CTA, clickHandler: SimilarMerchantCtaClickListener): suspend CoroutineScope.(View?) -> Unit =
    { similarMerchantCtaTextClick(clickHandler, data) }

internal fun ctaIconClickHandler(data: CTA, clickHandler: SimilarMerchantCtaClickListener): suspend CoroutineScope.(View?) -> Unit =
    { similarMerchantCtaIconClick(clickHandler, data) }

internal fun ctaTextClickHandlerV2(data: CTA, clickHandler: SimilarMerchantV2CtaClickListener): suspend CoroutineScope.(View?) -> Unit =
    { similarMerchantV2CtaTextClick(clickHandler, data) }

internal fun ctaIconClickHandlerV2(data: CTA, clickHandler: SimilarMerchantV2CtaClickListener): suspend CoroutineScope.(View?) -> Unit =
    { similarMerchantV2CtaIconClick(clickHandler, data) }

internal fun deepLinkClickListener(holder: OmnipresentPromosAdapter.SimilarMerchantViewHolder, itemModel: ItemModel) =
    SimilarMerchantClickListener(holder, itemModel)

internal fun deepLinkClickListener(holder: OmnipresentPromosAdapter.SimilarMerchantV2ViewHolder, itemModel: ItemModel) =
    SimilarMerchantV2ClickListener(holder, itemModel)

/** The adapter passes null as gaPayload; the offer details open with the clicked row's context. */
internal fun offerDetailsClickHandler(details: OfferDetails, gaPayload: ItemModel.GAPayload?, view: View): suspend CoroutineScope.(View?) -> Unit =
    { knowMoreDescription(details, view) }

/*
 * Passes a CTA from a V2 similar-merchant row to the shared ctaClickListener, using the context of
 * the holder's adapter.
 */
package com.mellatra.nearbuymobile.feature.omnipresentpromo

import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.ctaClickListener

class SimilarMerchantV2CtaClickListener internal constructor(private val holder: OmnipresentPromosAdapter.SimilarMerchantV2ViewHolder) : Function1<CTA, Unit> {
    override fun invoke(cta: CTA) {
        ctaClickListener(cta, holder.adapter.context)
    }
}

/*
 * Forwards a CTA text tap straight to the given SimilarMerchantV2CtaClickListener, inlined.
 */
package com.mellatra.nearbuymobile.feature.omnipresentpromo

import com.mellatra.nearbuymobile.model.apiResponse.CTA

internal inline fun similarMerchantV2CtaTextClick(listener: SimilarMerchantV2CtaClickListener,cta: CTA) =
        listener.invoke(cta)

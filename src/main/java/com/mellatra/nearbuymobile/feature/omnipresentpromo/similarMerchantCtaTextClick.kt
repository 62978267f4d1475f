/*
 * Forwards a CTA text tap straight to the given SimilarMerchantCtaClickListener, inlined.
 */
package com.mellatra.nearbuymobile.feature.omnipresentpromo

import com.mellatra.nearbuymobile.model.apiResponse.CTA

internal inline fun similarMerchantCtaTextClick(listener: SimilarMerchantCtaClickListener,cta: CTA) =
listener.invoke(cta)

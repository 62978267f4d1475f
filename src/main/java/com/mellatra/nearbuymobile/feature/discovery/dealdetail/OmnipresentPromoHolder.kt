/*
 * Wraps an OmnipresentPromosView as a list row so the adapter can bind promo data into it.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromosView

internal class OmnipresentPromoHolder(internal var omnipresentPromos: OmnipresentPromosView) : BaseViewHolder(omnipresentPromos)

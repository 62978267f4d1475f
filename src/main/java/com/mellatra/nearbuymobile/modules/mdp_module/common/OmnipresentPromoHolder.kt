/*
 * Wraps an OmnipresentPromosView as a RecyclerView row and also keeps that view in an internal,
 * typed field for binding code in the module.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.common

import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromosView

class OmnipresentPromoHolder(omnipresentPromos: OmnipresentPromosView) : RecyclerView.ViewHolder(omnipresentPromos) {

     internal var omnipresentPromos: OmnipresentPromosView = omnipresentPromos
}

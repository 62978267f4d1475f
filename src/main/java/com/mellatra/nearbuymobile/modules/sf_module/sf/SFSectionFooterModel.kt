/*
 * Holds the immutable data for a section footer: display text, colours, icons, timing values and a
 * CTA. Its footerType string is what getViewCard matches against SFFooterType names to pick the
 * footer card.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf

import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.model.apiResponse.CTA

import rx.Subscription

data class SFSectionFooterModel(
    val footerType: String?,
    val title: String?,
    val deepLink: String?,
    val bgImageUrl: String?,
    val bgColor: String?,
    val expiredTimingText: String?,
    val intervalTime: Long?,
    val textColor: String?,
    val enabledIcon: Icon?,
    val disabledIcon: Icon?,
    val isExpanded: Boolean?,
    val shouldShowShadow: Boolean?,
    val globalTimeSubscription: Subscription? = null,
    val isSepratorShow: Boolean?,
    val cta: CTA?
)

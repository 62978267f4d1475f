/*
 * Kinds of responses that tag a ResponseEvent; DeeplinkFinderPresenter acts only on
 * DEEPLINK_FINDER.
 */
package com.mellatra.nearbuymobile.feature.discovery

enum class ResponseTypes {
    SAMPLE,
    QR_SCAN_RESPONSE,
    REWARD_RESPONSE,
    NB_LOYALTY_RESPONSE,
    PREPAID_THANK_YOU_RESPONSE,
    EMAIL_CAPTURE_RESPONSE,
    DEEPLINK_FINDER,
    GET_RESERVATION_FORM,
    CREATE_RESERVATION_FORM
}

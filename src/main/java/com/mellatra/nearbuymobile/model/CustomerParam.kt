/*
 * Customer details; the email-only constructor leaves onboarding false and name null.
 */
package com.mellatra.nearbuymobile.model

data class CustomerParam(
    val isOnboardingFlow:Boolean=false,
    val name: String?=null,
    val primaryEmailAddress: String?=null
) {
    constructor(email: String?) : this(primaryEmailAddress = email)
}

/*
 * Turns a server-supplied call-to-action into one on-screen action, chosen by matching its type
 * string. A non-empty type first fires a tracking event, then runs the matching branch: dialer,
 * share chooser, map intent, dialog, in-app screen or close callback. When the type is null or
 * empty, or matches no branch, the action falls back to opening the CTA's deep link. Most branches
 * do nothing quietly when the field they need (deep link, prompt, phone numbers, activity) is
 * null.
 */
package com.mellatra.nearbuymobile.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.gson.Gson
import com.mellatra.nearbuymobile.config.GenericObjectType
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.DialogActivity
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDescriptionActivity
import com.mellatra.nearbuymobile.feature.user.voucher.openNumberInDialer
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.DialogHandler
import com.mellatra.nearbuymobile.manager.MessageHandler
import com.mellatra.nearbuymobile.model.OfferDetails
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.modules.reservations_module.reservation_summary.ReservationSummaryActivity
import org.jetbrains.anko.startActivity

/**
 * Java callers can omit host and closeFunc, which then default to null; a null cta does nothing at
 * all.
 */
@JvmOverloads
fun ctaClickListener(cta: CTA?, activity: Activity?, host:String? = null,
                     closeFunc:(() -> Unit)?=null) {
    // A null type skips this block and reaches the elvis fallback at the bottom, which opens the
    // deep link.
    cta?.ctaTypeEnum?.let { ctaTypeEnum ->
        if (ctaTypeEnum.isNotEmpty()) {
            // The event fires for every non-empty type before the branch runs, even when that
            // branch then finds nothing to act on.
            KotlinUtils.fireEvent(cta, activity)

            when (ctaTypeEnum) {

                "CHAT" -> {
                    // The prompt wins over the deep link; the deep-link path is taken when the
                    // prompt is null.
                    cta.prompt?.let {
                        KotlinUtils.show(it, activity)
                    } ?: cta.deepLink?.let {
                        // The lowercased navigation label is recorded before the deep link opens.
                        AppTracker.getTracker(activity).setNavigation(cta.gaNavigation?.toLowerCase())
                        AppUtil.openDeepLink(activity, it)
                    }

                }
                "CALL" -> {
                    cta.phoneNumbers?.let{
                        // One number dials directly, several show a picker, and an empty list does
                        // nothing.
                        if (it.size == 1) {
                            openNumberInDialer(it[0], activity!!)
                        } else if (it.size > 1) {
                            // The picker's click position indexes the same list, so the tapped row
                            // dials that number.
                            MessageHandler.showCallOptionDialog(activity, "Tap a number", it) { _, _, position, _ ->
                                openNumberInDialer(it[position]!!, activity!!)
                            }
                        }
                    }

                }
                "SHARE" -> {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"

                    // Without socialShare no chooser opens at all; the subject comes from
                    // shareSubjectOnPurchase.
                    cta.socialShare?.let {
                        it.shareText?.let { shareText ->
                            intent.putExtra(Intent.EXTRA_TEXT, shareText)
                        }
                        it.shareSubjectOnPurchase?.let { shareSubject ->
                            intent.putExtra(Intent.EXTRA_SUBJECT, shareSubject)
                        }
                        activity?.startActivity(Intent.createChooser(intent, "Share"))
                    }
                }

                "MAP" -> {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The deep link is handed to any app that can view that URI; without one
                    // nothing opens.
                    cta.deepLink?.let {
                        intent.data = Uri.parse(it)
                        activity?.startActivity(intent)
                    }
                }
                "CALL_CUSTOMER_CARE" -> {
                    activity?.startActivity(Intent(Intent.ACTION_DIAL).let {
                        it.data = Uri.parse("tel:" + cta.phoneNumber)
                        it
                    })

                }
                "CLOSE" -> {
                    // Only a caller-supplied closeFunc gives CLOSE any effect.
                    closeFunc?.let {
                        it.invoke()
                    }

                }
                "CHANGE_BOOKING" -> {
                    cta.deepLink?.let { deepLink ->
                        activity?.let {
                            // Needs both a deep link and an activity; bookingId is passed on even
                            // if null.
                            DialogHandler.showChangeBookingDialog(activity, deepLink, cta.bookingId)
                        }
                    }
                }
                "DETAILS" -> {
                    cta.info?.let {
                        val gson = Gson()
                        // Info is converted to a JSON tree so its "type" field can be read before
                        // choosing a model class; Gson's asJsonObject expects info to serialize to
                        // a JSON object.
                        val infoJson = gson.toJsonTree(it).asJsonObject
                        infoJson?.let {
                            // Only "OFFER_DETAILS" (the enum name) is handled: the tree is parsed
                            // again as OfferDetails, and its details text is shown; any other type
                            // does nothing.
                            when (it.get("type")?.asString) {
                                GenericObjectType.OFFER_DETAILS.name ->{
                                    val offerDetails =
                                            gson.fromJson(gson.toJson(it), OfferDetails::class.java)
                                    activity?.startActivity<MerchantDescriptionActivity>(
                                            "know_more_description" to offerDetails.details
                                    )
                                }
                                else -> {}
                            }
                        }
                    }

                }
                "POP_UP" ->{
                    cta.prompt?.let {
                        // The whole prompt is passed to DialogActivity under the "data" extra.
                        activity?.startActivity<DialogActivity>("data" to it)
                    }
                }
                "WARNING_DIALOG" -> {
                    // The direct deep-link fallback runs when warningDialog is null and also when
                    // getThemeAlertDialog returns null, because ?.run { } then yields null.
                    cta.warningDialog?.let {
                        MessageHandler.getThemeAlertDialog(activity, it, View.OnClickListener {

                            // The clicked view's tag carries the deep link, so a button without a
                            // tag does nothing.
                            it.getTag()?.let {
                                AppUtil.openDeepLink(activity, it as String)
                            }

                        }, null)?.run { }
                    } ?: run {
                        // Without a dialog, open the deep link directly
                        cta.deepLink?.let {
                            AppUtil.openDeepLink(activity, it)
                        }
                    }
                }
                "CANCEL_BOOKING" -> {
                    cta.bookingId?.let {
                        activity?.let {
                            // Handled inside the screen only when host is "serviceDetails" and the
                            // activity is a ReservationSummaryActivity; a null host fails the
                            // equals check and takes the deep-link route.
                            if (host.equals("serviceDetails") && activity is ReservationSummaryActivity) {
                                activity.onCancelBookingClick(AppUtil.getCancelReservationDeepLink(cta))
                            } else AppUtil.openDeepLink(activity, AppUtil.getCancelReservationDeepLink(cta))
                        }
                    }
                }
                else -> cta.deepLink?.let { AppUtil.openDeepLink(activity, it) }
            }
        } else cta.deepLink?.let {
            // An empty type skips the tracking event and only opens the deep link.
            AppUtil.openDeepLink(activity, it)
        }
    } ?: cta?.deepLink?.let {
        // Reached when the cta or its type is null; a null cta leaves nothing to open.
        AppUtil.openDeepLink(activity, it)
    }

}

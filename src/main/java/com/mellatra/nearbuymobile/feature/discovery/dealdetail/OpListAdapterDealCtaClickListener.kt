/*
 * Handles taps on a deal card's ADD button for OpListAdapter. If the item's cta has a deep link,
 * it records gaNavigation, runs the cross-sell check, and hands the link to
 * OPActivity.updateFooterData with a count of 0. For an OFFER cta that is not disabled, it adds
 * minimumPurchaseQuantity units when purchaseLimit allows at least that many, and otherwise shows
 * errorMessage. If the item has a warningDialog, that dialog is shown first and the add follows
 * 200 ms later. A disabled CTA shows disabledMessage instead. Hosts other than OPActivity ignore
 * the tap.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.os.Handler
import android.view.View

import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.MessageHandler
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.show

import java.util.HashMap

internal class   OpListAdapterDealCtaClickListener(
        private val adapter: OpListAdapter,
        private val opItem: OpItem,
        private val position: Int,
        private val purchaseLimit: Int,
        private val errorMessage: String?,
        private val gaErrorCdMap: HashMap<Int, String?>)
    : View.OnClickListener {
    override fun onClick(v: View) {
        if (adapter.activity == null || adapter.activity !is OPActivity)
            return
        val cta = opItem.cta
        if (cta != null && AppUtil.isNotNullOrEmpty(cta.deepLink)) {
            if (AppUtil.isNotNullOrEmpty(cta.gaNavigation)) {
                AppTracker.getTracker(adapter.activity).setNavigation(cta.gaNavigation)
            }
            adapter.opActivityFragmentListener?.checkCrossSell()
            (adapter.activity as OPActivity).updateFooterData(
                    position, opItem, 0,
                    adapter.offeringType, false, cta.deepLink, adapter.opResponse, adapter.opActivityFragmentListener)
        } else if (cta != null && "OFFER" == cta.ctaTypeEnum) {
            if (!opItem.isCtaDisabled) {
                val minimumPurchaseQuantity = opItem.minimumPurchaseQuantity
                // With a minimum of 2, a limit of 1 shows the error and a limit of 2 adds 2 units.
                if (purchaseLimit >= minimumPurchaseQuantity) {
                    adapter.opActivityFragmentListener?.checkCrossSell()
                    if (opItem.warningDialog != null) {
                        MessageHandler.getThemeAlertDialog(adapter.activity, opItem.warningDialog, null, null)
                        // Handler() uses the click thread's looper, so the delayed update runs on
                        // that thread after 200 ms.
                        Handler().postDelayed({ (adapter.activity as OPActivity).updateFooterData(
                                position, opItem, minimumPurchaseQuantity,
                                adapter.offeringType, false, "", adapter.opResponse, adapter.opActivityFragmentListener) }, 200)
                    } else {
                        (adapter.activity as OPActivity).updateFooterData(
                                position, opItem, minimumPurchaseQuantity,
                                adapter.offeringType, false, "", adapter.opResponse, adapter.opActivityFragmentListener)
                    }
                } else {
                    (adapter.activity as OPActivity).showToast(errorMessage, "", "add voucher", gaErrorCdMap)
                }
            } else {
                if (AppUtil.isNotNullOrEmpty(opItem.disabledMessage)) {
                    opItem.disabledMessage.show(adapter.activity)
                }
            }
        }
    }
}

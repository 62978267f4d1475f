/*
 * Sends a scanned QR code to the network helper and handles the QR-scan result. On success it
 * stores the payload and deep link in preferences, then hands the response to the view. On error
 * it passes the error on, and other response types are ignored.
 */
package com.mellatra.nearbuymobile.feature.qRScanning

import com.mellatra.nearbuymobile.feature.BasePresenter
import com.mellatra.nearbuymobile.feature.NetworkHelper
import com.mellatra.nearbuymobile.feature.QRScanCallback
import com.mellatra.nearbuymobile.feature.discovery.ResponseTypes
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.QRScanResponse

class QRScanPresenter : BasePresenter<QRScanCallback>() {

    override var callBaseAttach: Boolean = true

    val networkHelper: NetworkHelper by lazy { NetworkHelper.getInstance() }

    init {
        response { responseType ->
            mvpView?.run {
                when (responseType) {
                    ResponseTypes.QR_SCAN_RESPONSE -> {
                        success { response ->
                            savePayloadAndDeeplink(response)
                            // Saving comes first, so preferences already hold the payload and deep
                            // link when the view renders.
                            renderSuccessUI(response as? QRScanResponse)
                        }
                        error {
                            renderErrorUI(it)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun savePayloadAndDeeplink(response: Any?) {
        (response as? QRScanResponse)?.run {
            payload?.also { PreferenceKeeper.saveQRPayload(it) }
            deepLink?.also { PreferenceKeeper.saveReactEntryDeeplink(it) }
        }
    }

    fun callQRScanAPI(qrCode: String?, queryParams: HashMap<String, String>) {
        // A null code sends no request and shows no progress bar.
        qrCode?.let {
            mvpView?.showProgressBar()
            networkHelper.getQRScanResponse(it, queryParams)
        }
    }
}

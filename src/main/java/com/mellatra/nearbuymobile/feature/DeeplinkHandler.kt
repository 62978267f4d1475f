/*
 * Routes an incoming deeplink by its URI host to a merchant detail screen or the storefront, and
 * then closes itself.
 */
package com.mellatra.nearbuymobile.feature

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPActivity
import com.mellatra.nearbuymobile.modules.mdp_module.MDPActivity
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity
import com.mellatra.nearbuymobile.util.getDeepLinkParams
import java.util.HashMap

class DeeplinkHandler : AppCompatActivity() {
    private val TAG = DeeplinkHandler::class.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent()
    }

    private lateinit var queryParams: HashMap<String, String>

    private fun handleIntent() {

        queryParams = intent.getDeepLinkParams()


        // dealDetail and merchantDetail share one route; any other host, or no data, opens
        // SFActivity.
        when (intent.data?.host) {
            "dealDetail", "merchantDetail" -> {
                handleMerchantPage()
            }

            else -> handleDefault()
        }

        // Finishing after the start call removes this activity from the back stack.
        finish()
    }

    private fun handleMerchantPage() {
        // Only a shouldOpenOldMDP value equal to "true" picks MLPActivity; otherwise MDPActivity.
        val merchantDetailIntent  = if (queryParams.containsKey("shouldOpenOldMDP") && queryParams["shouldOpenOldMDP"]=="true"){
            Intent(this, MLPActivity::class.java)
        }else{
            Intent(this, MDPActivity::class.java)
        }
        // The original URI is forwarded so the target screen gets the same link.
        merchantDetailIntent.data = intent.data
        startActivity(merchantDetailIntent)
    }

    private fun handleDefault() {
       startActivity(Intent(this, SFActivity::class.java))
    }
}

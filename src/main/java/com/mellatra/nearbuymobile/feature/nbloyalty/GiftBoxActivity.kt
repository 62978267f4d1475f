/*
 * Shows a received gift from the GiftDetail passed in the launching intent under "gift", and
 * closes at once if it is absent. The image comes from giftDescription's logo, while title,
 * subtitle, code, description and button label come from giftInfo. The button opens the CTA deep
 * link and then finishes the task, and the close icon uses normal back handling.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.feature.user.voucher.safeAssign
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.loadImageFromUrl
import com.mellatra.nearbuymobile.view.NB_TextView

class GiftBoxActivity : AppBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gift_box)
        initUi()
    }

    private fun initUi() {
        val giftDetail: GiftDetail? = intent.getParcelableExtra<GiftDetail>("gift")
        // Without a gift there is nothing to show, and the return stops the setup below from
        // running on null.
        if (giftDetail == null) {
            finish()
            return
        }
        giftDetail.giftDescription?.let {
            it.logo?.let {
                var iv_gift_received: ImageView = findViewById(R.id.iv_gift_received)
                iv_gift_received.loadImageFromUrl(
                    this,
                    it
                )
            }
        }
        var tv_title: NB_TextView = findViewById(R.id.tv_title)
        tv_title.text = giftDetail.giftInfo?.title
        var tv_sub_title: NB_TextView = findViewById(R.id.tv_sub_title)
        tv_sub_title.text = giftDetail.giftInfo?.subTitle

        giftDetail.giftInfo?.let {
            // The code row is only filled when a code exists, and the text is prefixed with "USE
            // CODE: ".
            it.code?.let {
                "USE CODE: $it".safeAssign(findViewById(R.id.tv_code))
            }

        }
        giftDetail.giftInfo?.let {
            it.description?.let {
                it.safeAssign(findViewById(R.id.tv_gift_desc))
            }

        }
        giftDetail.giftInfo?.let {
            it.cta?.let {
                it.title?.let {
                    it.safeAssign(findViewById(R.id.tv_cta))
                }

            }

        }
        var tv_cta: NB_TextView = findViewById(R.id.tv_cta)
        tv_cta.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The deep link is null when the gift has no CTA, and it is passed on as it is.
                AppUtil.openDeepLink(
                    this@GiftBoxActivity,
                    giftDetail.giftInfo?.cta?.deepLink
                )
                // finishAffinity closes this screen and the activities below it in the task that
                // share its affinity, so back does not return here.
                finishAffinity()

            }

        })
        var iv_close: ImageView = findViewById(R.id.iv_close)
        iv_close.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }

        })
    }

}

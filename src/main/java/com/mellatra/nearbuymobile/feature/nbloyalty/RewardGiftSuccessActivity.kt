/*
 * Shows the receipt for a sent reward gift: the giftId query parameter of the launching URI is
 * requested through RewardGiftSuccessViewModel, whose LiveData drive the screen. A detail response
 * fills the views and stores the share URL and GiftDetail in view tags, which the click listeners
 * read back. An API error shows its message and finishes the activity, and back presses are
 * ignored.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.appDi.ViewModelFactory
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.AppProgressBar
import com.mellatra.nearbuymobile.view.NB_TextView

import java.util.HashMap

import javax.inject.Inject

class RewardGiftSuccessActivity : AppBaseActivity(), Injectable {

	@Inject
	lateinit var viewModelFactory: ViewModelFactory

	private lateinit var viewModel: RewardGiftSuccessViewModel
	private var merchantName: String? = null
	/**
	 * Assigned from the detail response just before setData. The open-gift click only acts after
	 * setData, so it sees this value.
	 */
	private var gaCdMap: HashMap<Int, String>? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_gift_reward_success)
		viewModel = ViewModelProviders.of(this, viewModelFactory).get(RewardGiftSuccessViewModel::class.java)
		initObserving()
		initUi()
		// Runs last so the observers above are already attached. Without a giftId no request is
		// made and the content group stays invisible.
		callApi()
	}

	private fun initUi() {
		findViewById<Group>(R.id.root_group).visibility = View.INVISIBLE
		findViewById<NB_TextView>(R.id.tv_open_gift_cta).setOnClickListener {
			// The tag is only set by setData. Before that, or when the response has no gift
			// detail, the tap does nothing.
			val giftDetail = it.tag as GiftDetail? ?: return@setOnClickListener
			val intent = Intent(this, GiftBoxActivity::class.java)
			intent.putExtra("gift", giftDetail)
			this.startActivity(intent)
			AppTracker.getTracker(this).trackEvent("nbreward transfer", "open giftbox", giftDetail.giftInfo?.title,null, gaCdMap,false)
		}
		animateGiftBox()
		findViewById<ImageView>(R.id.iv_gift_box).setOnClickListener {
			findViewById<NB_TextView>(R.id.tv_open_gift_cta).performClick()
		}
		findViewById<View>(R.id.share_bg).setOnClickListener {
			// The share URL is stored as the view's tag in setData
			val shareUrl = it.tag as String? ?: return@setOnClickListener
			// Sharing goes only to WhatsApp; when it is not installed, the tap does nothing.
			if (AppUtil.getInstance().checkIsAppInstalled("com.whatsapp", this)) {
				val whatsappIntent = Intent()
				whatsappIntent.action = Intent.ACTION_SEND
				var shareMsg = StaticStringPrefHelper.getInstance().rewardFooterError.shareMsg
				// The pattern gets four arguments in order: the shown price text, the merchant
				// name twice, then the share URL.
				shareMsg = String.format(shareMsg, findViewById<NB_TextView>(R.id.priceText).text, merchantName, merchantName, shareUrl)
				whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareMsg)
				whatsappIntent.type = "text/plain"
				whatsappIntent.setPackage("com.whatsapp")
				this.startActivity(whatsappIntent)
			}
		}
	}

	private fun animateGiftBox() {
		val ivSonar = findViewById<ImageView>(R.id.iv_gift_box)
		val ty = ivSonar.y
		// Bounces between 0 and the view's current y plus 20. With y at 0, the box moves from 0 to
		// 20 and back in each 300 ms cycle, restarting forever.
		val animation: ObjectAnimator = ObjectAnimator.ofFloat(ivSonar, "translationY", 0f, ty + 20, 0f)
		animation.duration = 300
		animation.repeatMode = ObjectAnimator.RESTART
		animation.repeatCount = ObjectAnimator.INFINITE
		animation.interpolator = LinearInterpolator()
		animation.start()
	}

	private fun initObserving() {
		viewModel.showProgressBar().observe(this, Observer {
			// Comparing with true treats a null value as hidden.
			if (it == true) showProgressBar() else hideProgressBar()
		})
		viewModel.detailResponse.observe(this, Observer {
			if (it == null) return@Observer
			merchantName = it.merchantName
			gaCdMap = it.gaPayload?.gaCdMap
			setData(it)
			trackScreenView(gaCdMap)
		})
		viewModel.apiErrors().observe(this, Observer {
			// Every error closes the screen after showing its message, which may be null.
			KotlinUtils.show(it?.errorMessage, this)
			finish()
		})
	}

	private fun setData(model: GiftingSuccess) {
		KotlinUtils.show(findViewById<Group>(R.id.root_group))
		findViewById<NB_TextView>(R.id.priceText).text = model.amountText
		findViewById<NB_TextView>(R.id.name).text = model.sentText
		findViewById<NB_TextView>(R.id.tv_to).text = model.receiverDetail
		findViewById<NB_TextView>(R.id.timeText).text = model.time
		findViewById<NB_TextView>(R.id.share_desc).text = model.useText
		findViewById<NB_TextView>(R.id.tv_share_whatsapp).text = model.share?.text
		// Read back by the share click listener; a null URL makes the share tap a no-op.
		findViewById<View>(R.id.share_bg).tag = model.share?.shareUrl
		findViewById<NB_TextView>(R.id.tv_gift_box_title).text = model.giftBoxContent?.title
		findViewById<NB_TextView>(R.id.tv_gift_box_sub_title).text = model.giftBoxContent?.description
		findViewById<NB_TextView>(R.id.tv_open_gift_cta).text = model.giftBoxContent?.cta?.title
		findViewById<NB_TextView>(R.id.tv_open_gift_cta).tag = model.giftBoxContent?.giftDetail
	}

	private fun callApi() {
		// Expects a URI such as one ending in ?giftId=42. A missing intent, data or parameter
		// means no call is made.
		var giftId = this.intent?.data?.getQueryParameter("giftId")
		if (giftId != null){
			viewModel.callGetGiftDetail(giftId)
		}
	}


	override fun showProgressBar() {
		KotlinUtils.show(findViewById<AppProgressBar>(R.id.progressBar))
	}

	override fun hideProgressBar() {
		KotlinUtils.hide(findViewById<AppProgressBar>(R.id.progressBar))
	}

	// Back navigation is disabled on this screen
	override fun onBackPressed() {
	}

	private fun trackScreenView(gaCdMap: HashMap<Int, String>?) {
		AppTracker.getTracker(this).setNavigation("send")
		// The map is copied into a mutable map for the tracker, and a null map passes null.
		AppTracker.getTracker(this).trackScreen("nbreward transfer receipt", null, gaCdMap?.toMutableMap(), this)
	}
}

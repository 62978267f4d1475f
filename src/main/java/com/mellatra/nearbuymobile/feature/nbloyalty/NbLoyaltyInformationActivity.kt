/*
 * Shows loyalty reward information that a presenter fetches, or a "how to use" view for a QR code.
 * onCreate reads the launching intent into mode, qrCode and queryHashMap and asks for login if
 * needed. callApi then picks one of two presenter calls, and the presenter answers through
 * renderSuccessUI or renderErrorUI. The presenter is attached in onStart and callApi, and detached
 * in onStop and before this screen launches another copy of itself. renderSuccessUI reshapes the
 * response sections for the REWARD_TOKEN and REWARD_TENT types before binding the list, then wires
 * the footer CTA and the rating bar.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import com.mellatra.nearbuymobile.config.AppConstant
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.config.MerchantRatingIntentExtraKey
import com.mellatra.nearbuymobile.feature.NbLoyaltyInfoCallBack
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.HeaderManager
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.InformationSection
import com.mellatra.nearbuymobile.model.NbLoyaltyInformationResponse
import com.mellatra.nearbuymobile.modules.rating_module.RatingMerchantActivity
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.util.TextModel
import com.mellatra.nearbuymobile.view.NB_TextView

class NbLoyaltyInformationActivity : AppBaseActivity(), NbLoyaltyInfoCallBack {
    /**
     * Holds the "mode" extra, or null when it is absent; callApi and trackScreen compare it with
     * "HOW_TO_USE".
     */
    private var mode: String? = null
    private var qrCode: String? = null
    /**
     * Holds the query parameters of the intent's data URI and is rebuilt by every handleIntent. It
     * is sent to the presenter, forwarded to RewardBillPaymentActivity and read for the rating
     * extras.
     */
    val queryHashMap: HashMap<String, String> by lazy { HashMap<String, String>() }
    /**
     * Created on first use and kept for the life of this activity, so every attach and detach acts
     * on the same presenter.
     */
    private val presenter by lazy { NbLoyaltyInfoPresenter() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addContentToHeaderLayout(R.layout.header,R.layout.activity_nb_loyalty_info)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayout.VERTICAL
        // The RecyclerView needs this layout manager before it can show anything; its adapter is
        // only set later, in renderSuccessUI.
        findViewById<RecyclerView>(R.id.loyaltyRecylerView).layoutManager = layoutManager
        // Must run before callApi, because callApi reads mode, qrCode and queryHashMap.
        handleIntent(intent)
        // When the user is logged out, the fetch waits for the login result handled in
        // onActivityResult.
        if (!PreferenceKeeper.isUserLogedIn()) {
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("requestCode", AppConstant.RequestCodes.REQUEST_CODE_LOYALTY_SUMMARY)
            intent.putExtra("donotshowskip", true)
            intent.putExtra("showfootertabs", false)
            startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_LOYALTY_SUMMARY)
        } else {
            callApi()
        }
    }

    override fun onStart() {
        super.onStart()
        // onCreate's callApi may already have attached the presenter; the guard in attachPresenter
        // stops a second attach.
        attachPresenter()
    }

    private fun handleIntent(intent: Intent?) {
        // Cleared first so that keys from an earlier intent do not survive when onNewIntent reuses
        // this instance.
        queryHashMap.clear()
        if (intent != null) {
            mode = intent.getStringExtra("mode")
            qrCode = intent.getStringExtra("qrCode")
            val uri = intent.data
            uri?.let {
                // Only keys with a non-null value are stored. A repeated key keeps its first
                // value, so ?qrCode=A&qrCode=B stores A.
                uri.queryParameterNames.forEach { key ->
                    val data = uri.getQueryParameter(key)
                    data?.let {
                        queryHashMap[key] = data
                    }
                }
            }
        }
    }

    /**
     * Parses the new intent and fetches again. Unlike onCreate, it does not check login first.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
        callApi()
    }

    private fun callApi() {
        attachPresenter()
        // The how-to-use call needs all three conditions: KotlinUtils.isAvailable passes for mode,
        // mode equals "HOW_TO_USE" exactly, and isAvailable passes for qrCode. Any other case
        // sends every query parameter to the general info call.
        if (KotlinUtils.isAvailable(mode) && mode.equals("HOW_TO_USE") && KotlinUtils.isAvailable(qrCode)) {
            presenter.callHowToUseApi(qrCode)
        } else {
            presenter.callNbLoyaltyInfo(queryHashMap)
        }
    }

    /**
     * Detaches first so this instance stops getting presenter callbacks while the new copy loads.
     * The QR code comes from the URI query map, not from the qrCode field.
     */
    fun onHowToUseClick() {
        detachPresenter()
        val intent=Intent(this, NbLoyaltyInformationActivity::class.java)
        intent.putExtra("mode","HOW_TO_USE")
        intent.putExtra("qrCode",queryHashMap["qrCode"])
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_up,R.anim.same_place)
    }

    private fun attachPresenter() {
        // Attaches only when needed, because onStart and callApi can both reach this in the same
        // start-up.
        if (!presenter.isViewAttached) {
            presenter.attachView(this)
        }
    }

    fun detachPresenter() {
        presenter.detachView()
    }

    override fun onStop() {
        super.onStop()
        detachPresenter()
    }

    /**
     * A cancelled login, or a finished login that still leaves the user logged out, closes the
     * screen. A rating result that carries GIVENRATING hides the rating footer.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_LOYALTY_SUMMARY) {
            if (resultCode == Activity.RESULT_CANCELED) {
                onBackPressed()
            } else {
                if (PreferenceKeeper.isUserLogedIn()) {
                    callApi()
                } else {
                    onBackPressed()
                }
            }
        } else if (requestCode == AppConstant.RequestCodes.MERCHANT_RATING) {
            if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra(MerchantRatingIntentExtraKey.GIVENRATING.name)) {
                KotlinUtils.hide(findViewById(R.id.include_rating_footer))
            }
        }
    }

    /**
     * A non-null header shows that title with a close icon on the right that slides down on exit.
     * Null shows the app name with a back button on the left.
     */
    private fun setUpHeader(header: String?) {
        val manager = HeaderManager(this)
        header?.let {
            manager.parentView?.let { KotlinUtils.show(it) }
            manager.parentView?.let { KotlinUtils.show(it) }
            manager.showCenterHeading(header)
            manager.showRHSPanel()
            manager.setRightIcon1(R.drawable.cross_black_bold)
            manager.setRightIcon1ClickListener {
                onBackPressed()
                overridePendingTransition(0, R.anim.slide_down)
            }
        } ?: run {
            manager.parentView?.let { KotlinUtils.show(it) }
            manager.parentView?.let { KotlinUtils.show(it) }
            manager.showCenterHeading(getString(R.string.app_name_header))
            manager.showLHSPanel()
            manager.showLeftButton()
            manager.setLeftIconClickListener {
                onBackPressed()
                overridePendingTransition(R.anim.anim_left_to_right,R.anim.anim_right_to_left)
            }
        }
    }

    /**
     * A null response does nothing. The screen is tracked before the error check, so error
     * responses are tracked too.
     */
    override fun renderSuccessUI(response: NbLoyaltyInformationResponse?) {
        response?.let {
            trackScreen(response.gaPayload, response.gaPageLabel)
            // On an error response, only the header, the error view and the static error footer
            // are updated. The list, footer CTA and rating footer keep their earlier state.
            if (response.errorResponse != null) {
                setUpHeader(null)
                KotlinUtils.show(findViewById<View>(R.id.error_view))
                KotlinUtils.show(findViewById<LinearLayout>(R.id.ll_error_footer))
                findViewById<View>(R.id.error_view)?.findViewById<NB_TextView>(R.id.tv_main_error)?.text = response.errorResponse?.msg
                findViewById<View>(R.id.error_view)?.findViewById<NB_TextView>(R.id.tv_error_desc)?.text = response.errorResponse?.desc
                val errorFooter = StaticStringPrefHelper.getInstance().rewardFooterError
                findViewById<NB_TextView>(R.id.tv_error_footer_title).text = errorFooter.title
                findViewById<NB_TextView>(R.id.tv_error_footer_desc).text = errorFooter.subTitle
                findViewById<NB_TextView>(R.id.tv_error_footer_sub_title).text = errorFooter.note
            } else {
                KotlinUtils.hide(findViewById<View>(R.id.error_view))
                KotlinUtils.hide(findViewById<LinearLayout?>(R.id.ll_error_footer))
                response.screenTitle?.let {
                    setUpHeader(response.screenTitle)
                }?: kotlin.run {
                    setUpHeader(null)
                }
                if (response.type == "REWARD_TOKEN"){
                    // Only the first section is retyped, so the adapter can show it as a reward
                    // token.
                    response.sections?.get(0)?.type = "REWARD_TOKEN"
                    // The footer CTA is shown as the last list section instead of the footer bar
                    response.sections?.let { list ->
                        list.add(InformationSection(type = "FOOTER", title = TextModel(response.footerCta?.title), deepLink = response.footerCta?.deepLink, gaNavigation = response.footerCta?.gaNavigation))
                    }
                    // Cleared so the footerCta check below hides footerCTALayout, and the CTA
                    // appears only once, as a list row.
                    response.footerCta = null
                }
                // When both lists are present, sections wins, both for the changes below and for
                // the adapter.
                if (response.sections != null || response.sectionList != null) {
                    // The first REWARD_LIST section, if any, takes headerTitle as its title.
                    val rewardListSection = response.sections?.find { it.type == SectionTypes.REWARD_LIST.name }
                    rewardListSection?.title = TextModel(response.headerTitle)
                    // The first CASHBACK section becomes the last item of the reward list, and its
                    // items list is created when it is null. With no REWARD_LIST section, the
                    // cashback section stays where it is.
                    if (response.type == "REWARD_TENT") {
                        // Move the cashback section into the reward list's items
                        response.sections?.let { list ->
                            list.find { it.type == SectionTypes.CASHBACK.name }?.let { cashbackSection ->
                                rewardListSection?.items?.let { items ->
                                    items.add(cashbackSection)
                                    list.remove(cashbackSection)
                                } ?: rewardListSection?.let { target ->
                                    target.items = arrayListOf()
                                    target.items!!.add(cashbackSection)
                                    list.remove(cashbackSection)
                                }
                            }
                        }
                    }
                    // A new adapter is built on each success and replaces any earlier one.
                    findViewById<RecyclerView>(R.id.loyaltyRecylerView).adapter = NbLoyaltyInformationAdapter(response.sections ?: response.sectionList, this)
                }
                response.footerCta?.let {
                    findViewById<LinearLayout>(R.id.footerCTALayout).visibility = View.VISIBLE
                    KotlinUtils.safeAssign(findViewById<NB_TextView>(R.id.footerTitle), it.title, it.textColor)
                    KotlinUtils.safeAssign(findViewById<NB_TextView>(R.id.footerSubTitle), it.subTitle, it.subtitleTextColor)
                    // Opens bill payment with the whole query map, then records the navigation and
                    // the click event.
                    findViewById<LinearLayout>(R.id.footerCTALayout).setOnClickListener {
                        val intent = Intent(this, RewardBillPaymentActivity::class.java)
                        intent.putExtra("queryHashMap", queryHashMap)
                        startActivity(intent)
                        AppTracker.getTracker(this).setNavigation("pay bill")
                        AppTracker.getTracker(this).trackEvent("nbrewards", "click", "proceed to pay", null, response.gaPayload?.gaCdMap, false)
                    }
                } ?: kotlin.run {
                    findViewById<LinearLayout>(R.id.footerCTALayout).visibility = View.GONE
                }
                // Only the first rating entry is used, for the title and for the rating screen.
                if (response.ratings != null && !response.ratings?.isEmpty()!!) {
                    KotlinUtils.show(findViewById(R.id.include_rating_footer))
                findViewById<NB_TextView>(R.id.tv_rating_title)?.setText(response.ratings!!.get(0).ratingText)
                    // b is the fromUser flag, so only a rating set by the user opens the rating
                    // screen. The cast requires the rating model to be Parcelable.
                    findViewById<RatingBar>(R.id.rating_Bar).setOnRatingBarChangeListener { ratingBar, rating, b ->
                        if (b) {
                            val intent = Intent(this, RatingMerchantActivity::class.java)
                            intent.putExtra(MerchantRatingIntentExtraKey.RATINGMODEL.name, response.ratings!!.get(0) as Parcelable)
                            intent.putExtra(MerchantRatingIntentExtraKey.GIVENRATING.name, rating)
                            intent.putExtra(MerchantRatingIntentExtraKey.TYPE.name, RatingMerchantActivity.TYPE)
                            // These IDs come from the launching URI; a missing key puts a null
                            // extra.
                            intent.putExtra(MerchantRatingIntentExtraKey.MERCHANT_ID.name, queryHashMap["merchantId"])
                            intent.putExtra(MerchantRatingIntentExtraKey.ORDER_ID.name, queryHashMap["orderId"])
                            intent.putExtra(MerchantRatingIntentExtraKey.MERCHANT_NAME.name, queryHashMap["merchantName"])
                            intent.putExtra(MerchantRatingIntentExtraKey.CATEGORY_ID.name, response.categoryId)
                            intent.putExtra(MerchantRatingIntentExtraKey.DEAL_ID.name, queryHashMap["dealId"])
                            intent.putExtra(MerchantRatingIntentExtraKey.QR_CODE.name, queryHashMap["qrCode"])
                            startActivityForResult(intent, AppConstant.RequestCodes.MERCHANT_RATING)
                        }
                    }
                } else {
                    KotlinUtils.hide(findViewById(R.id.include_rating_footer))
                }

            }
        }
    }

    /**
     * Uses the same condition as callApi's how-to-use branch to choose "how it works", and
     * otherwise "nbreward info".
     */
    private fun trackScreen(gaPayload: ItemModel.GAPayload?, gaPageLabel: String?) {
        var gaLabel = "nbreward info"
        if (KotlinUtils.isAvailable(mode) && mode.equals("HOW_TO_USE") && KotlinUtils.isAvailable(qrCode)) {
            gaLabel = "how it works"
        }
        AppTracker.getTracker(this).trackScreen(gaLabel, gaPageLabel, gaPayload?.gaCdMap, this)
    }

    /**
     * Also called from onActivityResult to leave after a failed login.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // When isLastActivity reports this screen as the last one, the task is cleared and
        // SFActivity is started before finishing.
        if (isLastActivity(this)) {
            ActivityCompat.finishAffinity(this)
            this.startActivity(Intent(this, SFActivity::class.java))
        }
        finish()
        overridePendingTransition(0, R.anim.slide_down)
    }

    /**
     * Shows a toast only when errorMessage is non-null; the rest of the screen is not changed.
     */
    override fun renderErrorUI(error: ErrorObject) {
        error.errorMessage?.let {
            showToast(it, null)
        }
    }
}

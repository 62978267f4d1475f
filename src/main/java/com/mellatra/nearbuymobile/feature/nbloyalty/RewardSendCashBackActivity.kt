/*
 * Runs two steps of a cashback transfer in one screen, chosen by the "screenName" query parameter
 * of the launching deep link: entering a recipient's mobile number, then entering an amount.
 * onCreate copies the link's query parameters into queryHashMap, subscribes to the view model's
 * LiveData, wires the views, then asks the view model for that step's content. The response
 * observers reshape the shared input field, title and call-to-action for the chosen step. The
 * phone step builds a deep link that carries the number as phoneNumber with the amount step as
 * screenName. The amount step checks the entry against the available cashback, posts the transfer
 * and opens the deep link it returns.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.appDi.ViewModelFactory
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.feature.user.voucher.safeAssign
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.HeaderManager
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.DecimalDigitsInputFilter
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.util.reObserve
import com.mellatra.nearbuymobile.util.Validator
import com.mellatra.nearbuymobile.view.NB_EditText
import com.mellatra.nearbuymobile.view.NB_TextView

import javax.inject.Inject

class RewardSendCashBackActivity : AppBaseActivity(), Injectable {
    /**
     * Holds the "screenName" query value; if it matches neither constant, the text watcher, the
     * call-to-action and callApi all do nothing.
     */
    private var screenIntent: String? = null
    private val ENTER_MOBILE_SCREEN_INTENT = "nbGiftRewards"
    private val ENTER_AMOUNT_SCREEN_INTENT = "nbEnterRewards"
    /**
     * Stays null until the amount response arrives, and while it is null the amount call-to-action
     * rejects every entry.
     */
    private var availableCB: Double? = null
    /**
     * Taken from the latest response's gaPayload and attached to the phonebook tracking event; it
     * is null before any response.
     */
    private var gaCdMap: HashMap<Int, String>? = null

    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    private lateinit var viewModel: RewardSendCashBackViewModel

    /**
     * handleIntent must fill queryHashMap before screenIntent is read from it and before callApi
     * passes it to the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addContentToHeaderLayout(R.layout.header, R.layout.activity_enter_mobile_send_reward, false)
        viewModel = ViewModelProviders.of(this, viewModeFactory).get(RewardSendCashBackViewModel::class.java)
        handleIntent()
        screenIntent = queryHashMap["screenName"]
        initObserving()
        initUi()
        initHeader()
        callApi()
    }

    private fun initHeader() {
        val headerManager = HeaderManager(this)
        val parentView = headerManager.parentView
        if (parentView != null)
            KotlinUtils.show(parentView)
        headerManager.showCenterHeading(getString(R.string.app_name_header))
        headerManager.showLHSPanel()
        headerManager.showLeftButton()
        headerManager.setLeftIconClickListener {
            onBackPressed()
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
        }
    }

    private fun initUi() {
        // Request code 104 is the one onActivityResult matches to read the picked number.
        findViewById<ImageView>(R.id.contacts_icon).setOnClickListener {
            AppTracker.getTracker(this).trackEvent("nbreward transfer", "open phonebook", null, null, gaCdMap, false)
            val pickContactIntent = Intent(Intent.ACTION_PICK)
            // Set MIME type for contacts
            pickContactIntent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            startActivityForResult(pickContactIntent, 104)
        }

        // Only toggles the call-to-action's selected state as the user types; the click handler
        // checks the input again on its own.
        findViewById<NB_EditText>(R.id.amountText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (screenIntent == ENTER_MOBILE_SCREEN_INTENT) {
                    val ll_cta_root = findViewById<LinearLayout>(R.id.ll_cta_root)
                    ll_cta_root.setSelected(KotlinUtils.isAvailable(s?.toString())
                            && Validator.isValidPhone(s.toString()))
                } else if (screenIntent == ENTER_AMOUNT_SCREEN_INTENT) {
                    val ll_cta_root = findViewById<LinearLayout>(R.id.ll_cta_root)
                    ll_cta_root.setSelected(KotlinUtils.isAvailable(s?.toString())
                            && s.toString().startsWith(".").not() && (s.toString().toDouble() > 0))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Both branches read the same field, which the observers set up as either a phone or an
        // amount input.
        findViewById<LinearLayout>(R.id.ll_cta_root).setOnClickListener {
            AppTracker.getTracker(this).setNavigation("continue")
            AppUtil.hideKeyBoard(this);
            if (screenIntent == ENTER_MOBILE_SCREEN_INTENT) {
                findViewById<NB_EditText>(R.id.amountText).let {
                    // Invalid or empty numbers return without any message, unlike the amount
                    // branch.
                    if(!KotlinUtils.isAvailable(it.text.toString()) || !Validator.isValidPhone(it.text.toString()))
                        return@setOnClickListener
                    val merchantId = queryHashMap["merchantId"]
                    val merchantName = queryHashMap["merchantName"]
                    val screenName = ENTER_AMOUNT_SCREEN_INTENT
                    // Each query value is URI-encoded; the host is the phone step but screenName
                    // is the amount step, so a screen that reads this link the way handleIntent
                    // does takes the amount branch with phoneNumber set.
                    val backScreenDeeplink = "mellatra://$ENTER_MOBILE_SCREEN_INTENT?merchantId=${Uri.encode(merchantId)}&merchantName=${Uri.encode(merchantName)}&screenName=${screenName}&phoneNumber=${Uri.encode(findViewById<NB_EditText>(R.id.amountText).text.toString())}"
                    AppTracker.getTracker(this).setNavigation("continue")
                    AppUtil.openDeepLink(this, backScreenDeeplink)
                }
            } else if (screenIntent == ENTER_AMOUNT_SCREEN_INTENT) {
                findViewById<NB_EditText>(R.id.amountText).let {
                    if(!KotlinUtils.isAvailable(it.text.toString()) || it.text.toString().startsWith(".") || (it.text.toString().toDouble() <= 0)
                            || availableCB == null || (it.text.toString().toDouble() > availableCB!!))
                    {
                        KotlinUtils.show("Invalid amount", this)
                        return@setOnClickListener
                    }
                    // merchantId and phoneNumber must be present in the launching link, since both
                    // are read with !!; the phone step's link supplies phoneNumber. The amount
                    // goes out as the raw field text.
                    viewModel.sendAmountApi(queryHashMap["merchantId"]!!, SendRewardModel(arrayListOf(
                            SendAmount(
                                    phone = queryHashMap["phoneNumber"]!!,
                                    amount = findViewById<NB_EditText>(R.id.amountText).text.toString()
                            )
                    )))
                }
            }
        }
    }


    /**
     * Each step fetches its own content, and the matching observer below lays out the screen.
     */
    private fun callApi() {
        if (screenIntent == ENTER_MOBILE_SCREEN_INTENT) {
            viewModel.callGetGiftApi(queryHashMap)
        } else if (screenIntent == ENTER_AMOUNT_SCREEN_INTENT) {
            viewModel.callGetAmountApi(queryHashMap)
        }
    }

    /**
     * Each LiveData gets its own observer; the three content observers drive all of the layout
     * changes.
     */
    private fun initObserving() {
        viewModel.showProgressBar().reObserve(this, progressBarObserver)
        viewModel.apiErrors().reObserve(this, errorObserver)
        viewModel.giftResponse.reObserve(this, giftResponseObserver)
        viewModel.amountResponse.reObserve(this, amountResponseObserver)
        viewModel.sendAmountResponse.reObserve(this, sendAmountResponseObserver)
    }

    /**
     * A null value counts as false and hides the progress bar.
     */
    private val progressBarObserver = Observer<Boolean> {
        if (it == true)
            showProgressBar()
        else
            hideProgressBar()
    }

    /**
     * Shows the error message from the view model as a message to the user.
     */
    private val errorObserver = Observer<ErrorObject> {
        KotlinUtils.show(it?.errorMessage, this)
    }

    /**
     * Sets the shared field up for phone entry: number-only input and the contacts icon shown,
     * with the rupee icon, subtitle and available-cashback line hidden.
     */
    private val giftResponseObserver = Observer<GiftResponse> {
        gaCdMap = it?.gaPayload?.gaCdMap
        findViewById<NB_TextView>(R.id.tv_title).text = it?.title
        KotlinUtils.hide(findViewById<ImageView>(R.id.rupee_icon))
        KotlinUtils.hide(findViewById<NB_TextView>(R.id.subtitle))
        findViewById<NB_EditText>(R.id.amountText).apply {
            hint = getString(R.string.enter_mobile_number)
            inputType = InputType.TYPE_CLASS_NUMBER
            KotlinUtils.show(this@RewardSendCashBackActivity.findViewById<ImageView>(R.id.contacts_icon))
        }
        KotlinUtils.hide(findViewById<NB_TextView>(R.id.tv_available_cb))
        findViewById<NB_TextView>(R.id.tv_pay).apply {
            text = it?.cta?.title
        }
        it?.cta?.subTitle?.safeAssign(findViewById<NB_TextView>(R.id.tv_pay_subtitle))
        AppUtil.showKBD(this, findViewById<NB_EditText>(R.id.amountText));
        trackScreenView("nbreward recipient", it?.gaPayload?.gaCdMap)
    }

    /**
     * Sets the shared field up for decimal amount entry and stores availableCB, which the
     * call-to-action checks against.
     */
    private val amountResponseObserver = Observer<GiftResponse> {
        gaCdMap = it?.gaPayload?.gaCdMap
        availableCB = it?.availableCB
        findViewById<NB_TextView>(R.id.tv_title).text = it?.title
        KotlinUtils.show(findViewById<NB_TextView>(R.id.subtitle))
        findViewById<NB_TextView>(R.id.subtitle).text = it?.subTitle
        KotlinUtils.show(findViewById<ImageView>(R.id.rupee_icon))
        findViewById<NB_EditText>(R.id.amountText).apply {
            hint = getString(R.string.enter_amount)
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            // Replaces any earlier input filters with a single DecimalDigitsInputFilter built with
            // 2.
            filters = arrayOf(DecimalDigitsInputFilter(2))
            KotlinUtils.hide(this@RewardSendCashBackActivity.findViewById<ImageView>(R.id.contacts_icon))
        }
        KotlinUtils.show(findViewById<NB_TextView>(R.id.tv_available_cb))
        findViewById<NB_TextView>(R.id.tv_available_cb).apply {
            text = it?.availableCBText?.text
        }
        findViewById<NB_TextView>(R.id.tv_pay).apply {
            text = it?.cta?.title
        }
        // Applies 15dp padding on all four sides, converted to pixels.
        findViewById<NB_TextView>(R.id.tv_pay).setPadding(AppUtil.convertDpToPixel(this, 15f), AppUtil.convertDpToPixel(this, 15f), AppUtil.convertDpToPixel(this, 15f), AppUtil.convertDpToPixel(this, 15f))
        it?.cta?.subTitle?.safeAssign(findViewById<NB_TextView>(R.id.tv_pay_subtitle))
        AppUtil.showKBD(this, findViewById<NB_EditText>(R.id.amountText));
        trackScreenView("nbreward enter cashback", it?.gaPayload?.gaCdMap)
    }

    /**
     * A null response is ignored; otherwise navigation follows the deep link the server returned.
     */
    private val sendAmountResponseObserver = Observer<SendAmountResponse> {
        if (it == null) return@Observer
        AppUtil.openDeepLink(this, it.deeplink)
    }

    /**
     * Clears the map first, then copies each query parameter that has a non-null value; a repeated
     * name keeps the first value getQueryParameter returns.
     */
    private fun handleIntent() {
        queryHashMap.clear()
        intent?.data?.let { uri ->
            for (name in uri.queryParameterNames) {
                val value: String? = uri.getQueryParameter(name)
                if (value != null) {
                    queryHashMap[name] = value
                }
            }
        }
    }

    /**
     * Reads the NUMBER column of the first row the picked contact URI yields, puts it in the field
     * and moves the caret to the end; setText also fires the text watcher, so the call-to-action
     * state updates.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 104 && resultCode == Activity.RESULT_OK) {
            AppTracker.getTracker(this).setNavigation("phonebook")
            var cursor: Cursor? = null;
            val uri = data?.data;
            val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
            if (uri != null) {
                try {
                    var phoneNo: String;
                    cursor = contentResolver.query(uri, projection, null, null, null)
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            var phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                            phoneNo = cursor.getString(phoneIndex);
                            findViewById<NB_EditText>(R.id.amountText).setText(phoneNo)
                            findViewById<NB_EditText>(R.id.amountText).setSelection(phoneNo.length)
                        }
                        cursor.close();
                    }
                } catch (_e: Exception) {
                    cursor?.close();
                }
            }
        }
    }

    /**
     * The back navigation is tracked after super has handled the press.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        AppTracker.getTracker(this).setNavigation("back")
    }

    /**
     * Passes a mutable copy of the map to the tracker, or null when there is none.
     */
    private fun trackScreenView(screenName: String, gaCdMap: HashMap<Int, String>?) {
        AppTracker.getTracker(this).trackScreen(screenName, null, gaCdMap?.toMutableMap(), this)
    }

    /**
     * Filled by handleIntent and then read by the call-to-action, callApi and the deep link
     * builder.
     */
    private val queryHashMap : HashMap<String, String> by lazy {
        HashMap<String, String>()
    }
}

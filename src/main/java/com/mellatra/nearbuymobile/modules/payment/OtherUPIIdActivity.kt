/*
 * Collects a UPI address from the user, checks its format and allowed domain, and passes it to the
 * view model, which reports the outcome through LiveData. onCreate creates the view model, copies
 * intent extras into fields and into the view model, records the screen view, and then builds the
 * header and the UI. initUI lets the stored UPI priority config set the banner, the save-for-later
 * labels and checkbox, and the validation pattern. A click stores the accepted address in
 * currentUPIID and calls saveUPIId. A true result from paymentModeSuccess then writes the address
 * into the payment payload and opens the payment web view.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.appDi.ViewModelFactory
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.config.MixpanelConstant
import com.mellatra.nearbuymobile.feature.StaticStringModel
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentWebViewActivity
import com.mellatra.nearbuymobile.feature.transaction.payment.TransactionScreenBundle
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.HeaderManager
import com.mellatra.nearbuymobile.model.PaymentMethodItem
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromUrl
import com.mellatra.nearbuymobile.util.show
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_other_upiid.*
import org.jetbrains.anko.startActivity

@SuppressLint("UseSparseArrays")
class OtherUPIIdActivity : AppBaseActivity(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: OtherUPIIdViewModel

    var headerManager: HeaderManager? = null
    private var paymentMethodDetail: PaymentMethodItem? = null
    private var transactionScreenBundle: TransactionScreenBundle? = null
    private var checkSum: String? = null
    private var paymentBanners: PaymentBanner? = null

    /**
     * Default pattern. The matches call needs the whole input to fit: 3 to 256 letters, digits,
     * dots, hyphens or underscores, then "@", then 3 to 65 letters. So "abc@okbank" passes, while
     * "ab@okbank" and "abc@ok1" fail. initUI may replace this pattern with one from config.
     */
    private var upiValidRegex = Regex("[a-zA-Z0-9.\\-_]{3,256}@[a-zA-Z][a-zA-Z]{2,64}")
    /**
     * Custom dimensions sent with the screen view and later with the payment-initiated event.
     * trackscreen rebuilds the map, and the success observer can add an extra entry before
     * startWebViewFlow sends it.
     */
    private var gaCDMap = HashMap<Int, String>()

    /**
     * Set only after the input passes both checks. The success observer does nothing while this is
     * still empty.
     */
    var currentUPIID = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addContentToHeaderLayout(R.layout.header, R.layout.activity_other_upiid, false)
        viewModel =
            ViewModelProviders.of(this, viewModelFactory)[OtherUPIIdViewModel::class.java]


        // Runs after the view model exists, because it copies the payment details and the checksum
        // into the view model.
        getDataFromIntent()
        paymentMethodDetail?.subText?.let {
            enterUPIIdSubtitle.applyTo(it)
        }
        trackscreen()
        setupHeader()
        initUI()
    }

    // The banner passed with the intent wins; the configured banner is the fallback
    private fun initBanner(upiConfigModel: StaticStringModel.UPIPriorityModel?) {
        // Becomes true only when a banner exists and ivBanner is non-null. If it is still false
        // after both sources are tried, the image view is hidden.
        var setbanner = false
        paymentBanners?.otherUpiScreenBanner?.let { banner ->
            ivBanner?.visibility = View.VISIBLE
            ivBanner?.let {
                it.loadImageFromUrl(this, banner.imageUrl, heightAr = banner.height, widthAr = banner.width)
                setbanner = true
            }
        }

        if (!setbanner) {
            upiConfigModel?.otherUpiScreenBanner?.let { banner ->
                ivBanner?.visibility = View.VISIBLE
                ivBanner?.let {
                    it.loadImageFromUrl(this, banner.imageUrl, heightAr = banner.height, widthAr = banner.width)
                    setbanner = true
                }
            }
        }

        if (!setbanner) ivBanner?.visibility = View.GONE

    }

    private fun trackscreen() {
        // Starts from an empty map each time. The hit map is merged after the base map, so its
        // values win on shared keys, and the merchant name overwrites any existing entry for its
        // key.
        gaCDMap = HashMap()
        transactionScreenBundle?.gaPayload?.gaCdMap?.let {
            gaCDMap.putAll(it)
        }
        transactionScreenBundle?.gaPayload?.gaHitCdMap?.let {
            gaCDMap.putAll(it)
        }
        transactionScreenBundle?.gaPayload?.name?.let {
            gaCDMap[MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_NAME] = it
        }
        AppTracker.getTracker(this).trackScreen(
            "upi enter vpa",
            transactionScreenBundle?.screenLabel,
            gaCDMap.toMutableMap(),
            this
        )
    }

    fun initUI() {
        val upiConfigModel = StaticStringPrefHelper.getInstance().getUPIPriorityModel()
        initBanner(upiConfigModel)
        upiConfigModel?.saveLaterTitle?.let {
            saveLaterText?.text = it
        }
        upiConfigModel?.saveLaterSubTitle?.let {
            saveLaterSubText?.text = it
        }
        // When the config holds a pattern, it replaces the default for every later click.
        upiValidRegex = upiConfigModel?.validUpiRegex?.toRegex() ?: upiValidRegex
        upiConfigModel?.let { configModel ->
            if (configModel.showSaveOption) {
                saveIdGroup.show()
            } else {
                saveIdGroup.hide()
            }
            saveLatercheckbox.isChecked = configModel.isOptionSelected
        }
        // Any edit clears and hides an error left by the last click.
        upiIDInput.onTextCountChange {
            invalidUPIIDError.text = ""
            invalidUPIIDError.hide()
        }
        pay_now_button.setOnClickListener(View.OnClickListener {
            val input = upiIDInput.text.toString()
            val isUpiIDValid = !input.isNullOrEmpty() && input.matches(upiValidRegex)
            // Takes the text after the first "@", or "none" if there is no "@". For example,
            // "a.b@xyz" looks up "xyz". The check passes when there are no restrictions or no
            // domain list.
            val isUPIDomainValid =
                paymentMethodDetail?.restrictions?.validUPIDomains?.contains(input.substringAfter('@', "none")) ?: true
            if (isUpiIDValid && isUPIDomainValid) {
                currentUPIID = input
                viewModel.saveUPIId(input, saveLatercheckbox.isChecked)
            } else {
                // A format error takes precedence. The restriction's own error text shows only
                // when the format is fine but the domain is not listed.
                invalidUPIIDError.text =
                    if (isUpiIDValid.not()) "Please Enter Valid UPI Id" else paymentMethodDetail?.restrictions?.errorText
                invalidUPIIDError.show()
            }
        })
        // A null value is ignored. For true, the web view opens only if an address was accepted.
        // For false, a generic error message is shown.
        viewModel.paymentModeSuccess.observe(this, Observer {
            it?.let {
                if (it && currentUPIID.isNotEmpty()) {
                    if (saveLatercheckbox.isChecked) {
                        // Puts a "save vpa" marker in the map that startWebViewFlow sends with the
                        // payment-initiated event.
                        gaCDMap[MixpanelConstant.CustomDimensionConstants.CD_ADDITIONAL_INFO] = "save vpa"
                    }
                    startWebViewFlow(currentUPIID)
                } else {
                    if (!it) {
                        "Something Went wrong, please Try again".show(this@OtherUPIIdActivity)
                    }
                }
            }
        })
        viewModel.paymentModeError.observe(this, Observer {
            it?.let {
                it.errorMessage?.let {
                    it.show(this@OtherUPIIdActivity)
                }
            }
        })
    }

    private fun setupHeader() {
        headerManager = HeaderManager(this)
        headerManager?.showCenterHeading("Enter UPI")
        headerManager?.showLHSPanel()
        headerManager?.showLeftButton()
        headerManager?.setLeftIconClickListener(View.OnClickListener {
            onBackPressed()
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the slide-back animation after the activity is finished.
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
    }

    fun getDataFromIntent() {
        val intent = getIntent()
        val bundle = intent.getExtras()
        if (bundle != null) {
            // Each extra is read only when its key is present. Missing keys leave the field null
            // and leave the view model's matching property unset.
            if (bundle.containsKey("paymentDetailBundle")) {
                paymentMethodDetail = bundle.getSerializable("paymentDetailBundle") as PaymentMethodItem
                paymentMethodDetail?.let {
                    viewModel.paymentMethodDetails = it
                }
            }
            if (bundle.containsKey("transactionScreenBundle")) {
                transactionScreenBundle =
                    bundle.getParcelable<Parcelable>("transactionScreenBundle") as TransactionScreenBundle?
            }
            if (bundle.containsKey("upi_checksum")) {
                checkSum = bundle.getString("upi_checksum")
                checkSum?.let {
                    viewModel.checkSum = it
                }
            }
            if (bundle.containsKey("payment_banner")) {
                paymentBanners = bundle.getParcelable<Parcelable>("payment_banner") as PaymentBanner?
            }
        }
    }

    private fun startWebViewFlow(upiId: String) {
        // Stores the address in the payload under the key named by dynamicKeys.vpa, so the payload
        // handed to PaymentWebViewActivity carries it. This step is skipped when dynamicKeys or
        // payload is null.
        paymentMethodDetail?.dynamicKeys?.let {
            paymentMethodDetail?.payload?.put(it.vpa, upiId)
        }
        AppTracker.getTracker(this)
            .trackEvent("payment", "payment initiated", "upi - vpa", null, gaCDMap, false)
        // The web view receives the payment detail, the transaction bundle, the UPI-flow flag set
        // to true, and the address itself.
        startActivity<PaymentWebViewActivity>(
            "paymentDetailBundle" to paymentMethodDetail,
            "transactionScreenBundle" to transactionScreenBundle, PaymentWebViewActivity.isUPIFLOW to true,
            PaymentWebViewActivity.UPIID to upiId
        )
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
    }
}

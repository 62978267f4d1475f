/*
 * Runs an in-store scanning screen that shows either a camera-permission prompt or a live scanner
 * that reads only QR codes. onCreate builds both screens and assigns permissionGranted, whose
 * observer decides which one is visible. Each decode is one-shot: barcodeCallback swaps the
 * scanner for the API-state group and hands the decoded text, plus the query parameters captured
 * from the launching URI, to the presenter. The presenter answers through renderSuccessUI, which
 * opens a deep link and finishes, or renderErrorUI; most other outcomes restore the scanner and
 * call triggerScan again. The activity is attached to the presenter between onStart and onStop.
 */
package com.mellatra.nearbuymobile.feature.qRScanning

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.google.zxing.client.android.BeepManager
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.MixpanelConstant
import com.mellatra.nearbuymobile.feature.QRScanCallback
import com.mellatra.nearbuymobile.feature.RuntimePermissionsActivity
import com.mellatra.nearbuymobile.feature.StaticStringModel
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.HeaderManager
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.model.QRScanResponse
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.CommonUtils
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.ScanViewFinder
import kotlinx.android.synthetic.main.activity_qrscan.*
import java.util.Arrays
import java.util.HashMap
import kotlin.properties.Delegates

class QRScanActivity : RuntimePermissionsActivity(), DecoratedBarcodeView.TorchListener, QRScanCallback {

    /**
     * Created lazily on first access, which is normally attachPresenter in onStart.
     */
    val presenter: QRScanPresenter by lazy {
        QRScanPresenter()
    }

    /**
     * Stays null until permissionGranted is first assigned in onCreate; trackScreen runs after
     * that assignment, so the screen hit carries "scan" or "permission".
     */
    private var pageLabel: String? = null
    private val beepManager: BeepManager by lazy { BeepManager(this) }
    /**
     * Filled by getIntentData from the intent's data URI and sent with every scan request, so the
     * same parameters go with every scan made on this screen.
     */
    private val queryHashMap: HashMap<String, String> by lazy {
        HashMap<String, String>()
    }
    /**
     * Read lazily from the shared string helper; initHeader triggers the first read.
     */
    private val qrScanScreen: StaticStringModel.QRScanScreeen by lazy {
        StaticStringPrefHelper.getInstance().qrScanScreeen
    }

    // Switches between the scanner and the camera permission screen
    private var permissionGranted: Boolean by Delegates.observable(false) { prop, old, new ->
        if (new) {
            // Delegates.observable runs this on every assignment, even when the value is
            // unchanged, so it must only be assigned after the layout has inflated scanGroup and
            // cameraPermissionGroup.
            pageLabel = "scan"
            scanGroup.show()
            cameraPermissionGroup.hide()
        } else {
            pageLabel = "permission"
            scanGroup.hide()
            cameraPermissionGroup.show()
        }
    }

    /**
     * The setter only tracks the event and drives the torch; the icon changes later, when the
     * scanner view calls onTorchOn or onTorchOff.
     */
    private var flashOn: Boolean = false
    set(value) {
        field = value
        if (field){
            trackEvent("qrscan", "flash toggle", "flash on", null)
            barcodeScannerView.setTorchOn()
        } else{
            trackEvent("qrscan", "flash toggle", "flash off", null)
            barcodeScannerView.setTorchOff()
        }
    }

    /**
     * Primary action of the shared error screen: brings the scanner back and arms a new single
     * decode.
     */
    private var primaryListener :  View.OnClickListener = object : View.OnClickListener{
        override fun onClick(v: View) {
            qrScanGroup.show()
            apiCallStateGroup.hide()
            triggerScan()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithoutHeader(R.layout.activity_qrscan)
        // Runs after the layout is set, but it touches only queryHashMap, so its place relative to
        // the setup calls does not matter.
        getIntentData(intent)

        initHeader()
        setupScanScreen()
        setupPermissionScreen()

        setErrorPrimaryListener(primaryListener)
        setErrorSecondaryListener(secondaryListener)

        // With the camera already allowed the scanner shows at once; otherwise the permission
        // screen shows and the system request is made immediately.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            permissionGranted = true
        } else{
            permissionGranted = false
            checkCameraPermission()
        }
        trackScreen()
    }

    /**
     * Clears queryHashMap and copies each query parameter of the intent URI into it, skipping null
     * values; with no intent or no data the map is left as it is. Example: "?store=5&table=2"
     * gives {store=5, table=2}; for a repeated name getQueryParameter keeps only its first value.
     */
    private fun getIntentData(intent: Intent?) {
        if (intent != null) {
            val qrData = intent.data

            if (qrData != null) {
                val queryParameterNames = qrData.queryParameterNames

                if (queryParameterNames != null) {
                    queryHashMap.clear()

                    for (parameterName in queryParameterNames) {
                        val data = intent.data

                        if (data != null) {
                            val queryValue = data.getQueryParameter(parameterName)

                            if (queryValue != null) {
                                queryHashMap[parameterName] = queryValue
                            }
                        }
                    }
                }
            }
        }
    }

    private fun checkCameraPermission() {
        // Request code 103 is handed back to onPermissionsGranted and onPermissionNotGranted,
        // which both ignore it.
        requestAppPermissions(arrayOf(Manifest.permission.CAMERA), StaticStringPrefHelper.getInstance().permissionMessages.camera, 103, true)
    }

    private fun setupPermissionScreen() {
        cameraPermissionHeading.safeAssign(qrScanScreen.permissionHeading)
        cameraPermissionDescription.safeAssign(qrScanScreen.permissionDescription)
        cameraPermissionButton.safeAssign(qrScanScreen.permissionButton)

        cameraPermissionButton.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                checkCameraPermission()
            }

        })

    }

    /**
     * Called from onCreate and again from onPermissionsGranted; each call adds another draw
     * listener, and animCalled keeps createAnimation from building a second animator once one has
     * started.
     */
    private fun setupScanScreen() {

        scanHeading.safeAssign(qrScanScreen.qrScanTitle)
        scanHelpText.safeAssign(qrScanScreen.qrScanSubtitle)
        if (!hasFlash()) {
            flash_icon.visibility = View.GONE
        }
        barcodeScannerView.setTorchListener(this)
        // Limiting the decoder to QR_CODE means any other barcode format is never reported to
        // barcodeCallback.
        val formats = Arrays.asList(BarcodeFormat.QR_CODE)
        barcodeScannerView.barcodeView.setDecoderFactory(DefaultDecoderFactory(formats))
        barcodeScannerView.initializeFromIntent(intent)

        // The framing rect exists only after the viewfinder has laid out, so the animation is
        // retried on every draw until createAnimation finds a rect; below Lollipop it is never
        // started.
        barcodeScannerView.findViewById<ScanViewFinder>(R.id.zxing_viewfinder_view).viewTreeObserver.addOnDrawListener(object : ViewTreeObserver.OnDrawListener{
            override fun onDraw() {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !animCalled){
                    createAnimation()
                }
            }
        })

        flash_icon.setOnClickListener {
            flashOn = !flashOn
        }
    }

    private var animCalled = false

    private fun initHeader() {
        val helper = HeaderManager(this)
        helper.showCenterHeading(qrScanScreen.headerText)
        helper.setContextSpecificHeader(null, R.drawable.ic_arrow, null, 0, 0, 0)
        helper.setLeftIconClickListener(object : View.OnClickListener{
            override fun onClick(view: View){
                onBackPressed()
            }
        })
    }

    lateinit var anim : ObjectAnimator
    /**
     * Moves the laser relative to its laid-out position from minus to plus half the framing
     * height, taking 1500 ms each way and reversing forever. Example: a 400 px rect gives
     * translationY from -200 to 200. A null rect leaves animCalled false, so the next draw tries
     * again.
     */
    fun createAnimation(){
        val rect = barcodeScannerView.findViewById<ScanViewFinder>(R.id.zxing_viewfinder_view).getFramingRect()

        if(rect!=null) {
            laser.y = rect.top.toFloat()
            laser.show()
            animCalled = true
            val animator = ObjectAnimator.ofFloat(laser, "translationY", -(rect.height()/2).toFloat(), (rect.height()/2).toFloat())
            animator.duration = 1500
            animator.repeatMode = ValueAnimator.REVERSE
            animator.repeatCount = ValueAnimator.INFINITE
            animator.start()
            anim = animator
        }
    }

    /**
     * Sends the decoded text together with the parameters taken from the launching intent.
     */
    fun callQRScanAPI(qrCode: String?) {
        presenter.callQRScanAPI(qrCode, queryHashMap)
    }

    override fun onResume() {
        super.onResume()
        // The camera is resumed only when allowed; otherwise the permission screen stays up and
        // nothing is decoded.
        if (permissionGranted) {
            barcodeScannerView.resume()
            triggerScan()
        }

    }

    /**
     * The camera is paused before super.onPause.
     */
    override fun onPause() {
        if (permissionGranted) {
            barcodeScannerView.pause()
        }
        super.onPause()
    }

    /**
     * decodeSingle delivers at most one result and then stops, so every path that should keep
     * scanning has to call this again.
     */
    private fun triggerScan() {
        barcodeScannerView.decodeSingle(barcodeCallback)
    }

    /**
     * Hiding the scanner group before the request leaves no armed decode until the presenter
     * answers; the beep plays after the request has started.
     */
    private val barcodeCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult?) {

            if (result != null) {
                AppUtil.isProduction()
                qrScanGroup.hide()
                apiCallStateGroup.show()
                callQRScanAPI(result.text)
                beepManager.playBeepSoundAndVibrate()
            }
        }

        override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {

        }
    }

    /**
     * The scanner view gets the key first; the default activity handling runs only if the view
     * does not consume it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return  barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    private fun hasFlash(): Boolean {
        return applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

    override fun onTorchOn(){
        // Keeps the icon in step with the real torch state reported by the scanner view.
        flash_icon.loadImageFromObject(Icon("flash_on_icon"))
    }

    override fun onTorchOff(){
        flash_icon.loadImageFromObject(Icon("flash_off_icon"))
    }

    /**
     * Setting permissionGranted swaps the permission screen for the scanner before the scan setup
     * runs again and a decode is armed.
     */
    override fun onPermissionsGranted(requestCode: Int, isAlreadyGranted: Boolean){
        permissionGranted = true
        trackEvent("qrscan", "camera permission", "accept", null)
        setupScanScreen()
        triggerScan()
    }

    override fun onPermissionNotGranted(requestCode: Int, isNeverAskedAgainChecked: Boolean){
        // Only tracked; the permission screen stays visible, and its button can request again.
        trackEvent("qrscan", "camera permission", "deny", null)
    }


    override fun renderSuccessUI(response: QRScanResponse?) {

        // A null response or a null deep link brings the scanner back and starts a new decode.
        if(response==null) {
            qrScanGroup.show()
            apiCallStateGroup.hide()
            triggerScan()
            return
        }

        val deepLink = response.deepLink

        if (deepLink != null) {

            AppUtil.isProduction()

            // A missing variant is tracked under the default label "nbqrcode".
            val qrVariant = response.qrVariant ?: "nbqrcode"

            var cdMap : HashMap<Int, String>? = null

            // Puts the deep link's merchantId into a custom dimension; if parsing throws, the map
            // is set to null and the event is sent without dimensions. Example:
            // "...?merchantId=42" gives {MERCHANT_ID_HIT: "42"}.
            try{
                cdMap = HashMap<Int, String>()
                val merchantId = Uri.parse(deepLink).getQueryParameter("merchantId")
                merchantId?.let{
                    cdMap?.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, it)
                }
            }
            catch (ex: Exception){
                ex.printStackTrace()
                cdMap = null
            }

            trackEvent("qrscan", "scan", qrVariant, cdMap)
            AppTracker.getTracker(this).setNavigation("qr scan")
            AppUtil.openDeepLink(this, deepLink)
            // Finishing after opening the deep link keeps back navigation from returning to this
            // scanner.
            finish()
        } else {
            qrScanGroup.show()
            apiCallStateGroup.hide()
            triggerScan()
        }
    }

    /**
     * Shows the error message and restores the scanner, but re-arms decoding only while
     * CommonUtils reports a network connection.
     */
    override fun renderErrorUI(error: ErrorObject?) {
        error?.errorMessage.show(this)
        qrScanGroup.show()
        apiCallStateGroup.hide()
        if(CommonUtils.networkConnected){
            triggerScan()
        }
    }

    /**
     * Secondary action of the error screen, which leaves the screen through the same back
     * handling.
     */
    val secondaryListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            onBackPressed()
        }
    }

    /**
     * When isLastActivity reports true, back opens SFActivity and finishes instead of closing the
     * task.
     */
    override fun onBackPressed() {
        if (isLastActivity(this)) {
            startActivity(Intent(this, SFActivity::class.java))
            finish()
        } else
            super.onBackPressed()
    }


    /**
     * The guard stops the activity from being attached twice across repeated onStart calls.
     */
    private fun attachPresenter() {
        if (!presenter.isViewAttached) {
            presenter.attachView(this)
        }
    }

    private fun detachPresenter() {
        presenter.detachView()
    }

    override fun onStart() {
        super.onStart()
        attachPresenter()
    }

    override fun onStop() {
        super.onStop()
        detachPresenter()
    }

    override fun onDestroy() {
        super.onDestroy()
        detachPresenter()
        // The lateinit check is needed because the animator is never created when no framing rect
        // was found or below Lollipop.
        if (::anim.isInitialized) {
            anim.cancel()
        }
    }

    /**
     * The discovery dimension is set before the screen hit so it is in place when the hit is sent.
     */
    fun trackScreen(){
        AppTracker.getTracker(this).cdDiscovery = "in store"
        AppTracker.getTracker(this).trackScreen("qr scan", pageLabel, null, this)
    }

    /**
     * All events go through here with null and false for the tracker's remaining parameters.
     */
    fun trackEvent(category: String?, action: String?, label: String?, cdMap: HashMap<Int, String>?){
        AppTracker.getTracker(this).trackEvent(category, action, label, null, cdMap, false)
    }
}

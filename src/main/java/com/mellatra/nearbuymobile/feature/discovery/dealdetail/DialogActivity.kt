/*
 * Shows one full-screen popup per launch, picked by the runtime type of the Parcelable passed
 * under the "data" extra, or a version switch when the "versionSwitch" extra is true. onCreate
 * hides the optional sections, then dispatches to one set… method, which reveals its own section,
 * fills it from the model and wires its buttons. The email-capture popup is the only one that
 * calls the presenter; the presenter is attached between onStart and onStop and answers through
 * showEmailCaptureSuccessUI or showEmailCaptureErrorUI. Most ways out go through callFinish, which
 * closes without an animation.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.google.android.flexbox.FlexboxLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.config.MerchantRatingIntentExtraKey
import com.mellatra.nearbuymobile.databinding.ActivityDialogBinding
import com.mellatra.nearbuymobile.feature.discovery.storefront.safeAssign
import com.mellatra.nearbuymobile.feature.movieBooking.movieDetails.ModelShowTimingPopups
import com.mellatra.nearbuymobile.feature.movieBooking.movieProductListing.PopUpFormat
import com.mellatra.nearbuymobile.feature.movieBooking.movieProductListing.addInnerTag
import com.mellatra.nearbuymobile.feature.movieBooking.movieSeatSelection.SeatLayoutRequest
import com.mellatra.nearbuymobile.feature.movieBooking.movieSeatSelection.SeatSelectionActivity
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.PreferenceKeeperKotlin
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.model.InAppDialogWithImageModel
import com.mellatra.nearbuymobile.model.KeyValueDialog
import com.mellatra.nearbuymobile.model.Prompt
import com.mellatra.nearbuymobile.model.apiResponse.Rating
import com.mellatra.nearbuymobile.modules.rating_module.RatingMerchantActivity
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.ctaClickListener
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.isValidEmail
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.loadImageFromUrl
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.util.setVisible
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_EditText
import com.mellatra.nearbuymobile.view.NB_TextView

import java.text.MessageFormat

import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Acts as the view for DialogPresenter through DialogCallback, so the email-capture result comes
 * back into this activity instead of to the caller.
 */
class DialogActivity:AppBaseActivity(),DialogCallback
{
    // Assigned in onCreate before anything else reads it; the set… methods receive it as a
    // parameter but it is the same instance.
    lateinit var activityDialogBinding : ActivityDialogBinding
    // Created on first use, which is the first onStart, so a presenter exists only once the
    // activity has been started.
    private val dialogPresenter: DialogPresenter by lazy { DialogPresenter() }
    // Kept after onCreate because showEmailCaptureSuccessUI reads it again later to decide whether
    // to draw the success screen.
    private var dataModel: Any? = null
    // Read by the tap handler on llNbPromise; the prompt and merchant-rating popups set it to
    // false so a tap there no longer closes them.
    private var finishOnOutside: Boolean = true
    // Written only when a submitted address passes isValidEmail, just before the API call, and
    // read by the success UI to format and bold the confirmation text.
    private lateinit var capturedEmail: String

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Zero enter and exit animations make the popup appear instantly; callFinish does the same
        // on the way out.
        overridePendingTransition(0,0)
        activityDialogBinding = DataBindingUtil.setContentView(this,R.layout.activity_dialog)
        findViewById<ImageView>(R.id.crossButton).setOnClickListener { callFinish() }
        // These sections start hidden so that only the one chosen below becomes visible; each set…
        // method shows its own section.
        activityDialogBinding.cvTagDescription.visibility = View.GONE
        activityDialogBinding.cvNbMlpPromise.visibility = View.GONE
        findViewById<View>(R.id.new_user_cashback_popup).visibility = View.GONE
        // Stretches the window to fill the screen so the dialog layout can draw its own dimmed
        // background and centred card.
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        // Read as a plain Parcelable and branched on by type below; a missing extra leaves
        // dataModel null, which closes the activity at once.
        dataModel = intent.getParcelableExtra<Parcelable>("data")
        val isFromDetail = intent.getBooleanExtra("isFromDetail",false)
        val isVersionSwitch =
            intent.getBooleanExtra("versionSwitch", false)

        // The version switch takes priority, and when it is set the "data" extra is ignored
        // entirely.
        if (isVersionSwitch) {
            setVersionSwitchDialog()
        } else {
            // The elvis only fires when dataModel is null, because the let block returns Unit
            // rather than null; an unrecognised model type is closed by the else branch instead.
            dataModel?.let { model ->
                when (model) {
                    is MellatraPromise -> {
                        setNbPromiseData(model, activityDialogBinding)
                    }
                    is MerchantDescriptions -> {
                        setTagDescriptionData(model, activityDialogBinding)
                    }
                    is InAppDialogWithImageModel -> setInAppDialogWithImageData(model)
                    is PopUpFormat -> setMovieFormatPopup(model,activityDialogBinding,isFromDetail)
                    is ModelShowTimingPopups -> {
                        // The order of these checks matters: a model that carries both
                        // descriptionList and movieInfo is shown as the terms popup, and one with
                        // neither closes the activity.
                        when {
                            model.descriptionList != null -> setMovieTncData(model, activityDialogBinding)
                            model.movieInfo != null -> setMovieTagData(model, activityDialogBinding)
                            else -> callFinish()
                        }
                    }
                    is Rating -> setMerchantRatingDialogData(model)
                    is Prompt -> setCTAPromptDialog(model)
                    is KeyValueDialog -> setKeyValueDialog(model, activityDialogBinding)

                    else -> callFinish()
                }
            } ?: callFinish()
        }
        // Tapping this layout closes the popup unless the chosen popup has turned finishOnOutside
        // off.
        activityDialogBinding.llNbPromise.setOnClickListener {
            if(finishOnOutside){
                callFinish()
            }
        }
    }

    // Attaching here and detaching in onStop ties the presenter's view reference to the visible
    // lifetime of the activity.
    override fun onStart() {
        super.onStart()
        attachPresenter()
    }

    override fun onStop() {
        super.onStop()
        detachPresenter()
    }

    private fun attachPresenter() {
        // The guard stops the same view from being attached a second time if the presenter still
        // reports it as attached.
        if (!dialogPresenter.isViewAttached())
            dialogPresenter.attachView(this)
    }

    private fun detachPresenter() {
        dialogPresenter.detachView()
    }

    // Shows the environment picker and pre-selects the button that matches the stored environment
    // string; an unknown value leaves no button checked.
    private fun setVersionSwitchDialog() {
        findViewById<ImageView>(R.id.crossButton).show()
        findViewById<View>(R.id.version_switch_dalog).show()
        when(PreferenceKeeperKotlin.currentActiveAPIEnvironment){
            "dev" -> findViewById<RadioButton>(R.id.dev).isChecked = true
            "disc" -> findViewById<RadioButton>(R.id.disc).isChecked = true
            "stag" -> findViewById<RadioButton>(R.id.stag).isChecked = true
            "prod" -> findViewById<RadioButton>(R.id.prod).isChecked = true
        }
        // The listener is added only after the initial isChecked call, so pre-selecting the
        // current environment does not save it or close the dialog. Any later choice stores the
        // new string, returns RESULT_OK to the caller and closes.
        findViewById<RadioGroup>(R.id.versionSwitchGroup).setOnCheckedChangeListener { radioGroup, i ->
            when(i){
                R.id.dev -> PreferenceKeeperKotlin.currentActiveAPIEnvironment = "dev"
                R.id.disc -> PreferenceKeeperKotlin.currentActiveAPIEnvironment = "disc"
                R.id.stag -> PreferenceKeeperKotlin.currentActiveAPIEnvironment = "stag"
                R.id.prod -> PreferenceKeeperKotlin.currentActiveAPIEnvironment = "prod"
            }
            setResult(Activity.RESULT_OK)
            callFinish()
        }
    }

    // A null prompt leaves every section hidden and the activity open on an empty full-screen
    // view.
    private fun setCTAPromptDialog(dialog : Prompt?) {
        dialog?.apply {
            // Tapping outside must not dismiss this prompt, so the only ways out are the cross
            // button or a CTA.
            finishOnOutside=false
            findViewById<CardView>(R.id.call_popup_card).show()
            findViewById<NB_TextView>(R.id.popupTitle).safeAssign(this.title)
            findViewById<NB_TextView>(R.id.popupSubtitle).safeAssign(this.subTitle)
            findViewById<NB_TextView>(R.id.orText).safeAssign(this.orText)
            findViewById<NB_TextView>(R.id.popupInfoText).safeAssign(this.infoText)
            // apply returns the CTA itself, so the hide branch runs only when primaryCTA is null.
            // A tap hands the CTA to ctaClickListener with no completion callback, while the
            // secondary CTA passes callFinish as its callback.
            primaryCTA?.apply {
                findViewById<ConstraintLayout>(R.id.popupCTALayout).show()
                findViewById<NB_TextView>(R.id.ctaTitle).safeAssign(this.title)
                findViewById<ImageView>(R.id.ctaIcon).loadImageFromObject(this.icon)
                findViewById<ConstraintLayout>(R.id.popupCTALayout).onClick {
                    ctaClickListener(this@apply,this@DialogActivity)
                }
            } ?: findViewById<ConstraintLayout>(R.id.popupCTALayout).hide()
            // With no secondary CTA its text view keeps its layout defaults and gets no click
            // handler.
            secondaryCTA?.apply {
                findViewById<NB_TextView>(R.id.secondaryCTA).safeAssign(this.title)
                findViewById<NB_TextView>(R.id.secondaryCTA).onClick {
                    ctaClickListener(this@apply,this@DialogActivity){callFinish()}
                }
            }
        }
    }


    // findViewById calls inside this apply run on blankDialog, so they search only that view's
    // subtree.
    private fun setKeyValueDialog(dialog : KeyValueDialog, activityDialogBinding: ActivityDialogBinding) {
        activityDialogBinding.blankDialog.apply {
            setVisible(true)
            findViewById<NB_TextView>(R.id.popupTitle)?.applyTo(dialog.title)
            findViewById<NB_TextView>(R.id.closeButton)?.setOnClickListener {
                callFinish()
            }
            val inflater = LayoutInflater.from(this@DialogActivity)
            // Clearing the body first keeps rows from piling up if the dialog is filled more than
            // once; an empty mappings list leaves a visible but empty body.
            findViewById<LinearLayout>(R.id.popupBody)?.removeAllViews()
            if (dialog.mappings != null) {
                findViewById<LinearLayout>(R.id.popupBody)?.show()
                dialog.mappings.forEach {
                    // Each row is inflated without a parent, so its root layout attributes are
                    // dropped and the LinearLayout applies default params when the row is added.
                    val itemView = inflater.inflate(R.layout.item_key_value, null)
                    itemView.findViewById<NB_TextView>(R.id.tvKey)?.applyTo(it.key)
                    itemView.findViewById<NB_TextView>(R.id.tvValue)?.applyTo(it.value)
                    findViewById<LinearLayout>(R.id.popupBody)?.addView(itemView)
                }
            } else {
                findViewById<LinearLayout>(R.id.popupBody)?.hide()
            }
        }
    }

    // A null popUpFormat or null formats list closes the activity directly with finish(), skipping
    // callFinish and its no-animation step; an empty formats list shows only the title and image.
    private fun setMovieFormatPopup(popUpFormat: PopUpFormat?, activityDialogBinding: ActivityDialogBinding, isFromDetail : Boolean)
    {
        popUpFormat?.apply {
            val inflater= LayoutInflater.from(this@DialogActivity)
            findViewById<ImageView>(R.id.crossButton).visibility = View.VISIBLE
            findViewById<View>(R.id.movie_popup_format).visibility = View.VISIBLE
            // Registering even a null listener marks the card clickable on Android, so taps inside
            // the card are consumed there and do not reach the views behind it.
            findViewById<ConstraintLayout>(R.id.clFormatPopup).setOnClickListener(null)
            // The image is requested at a fixed width of 300dp, converted to pixels for the
            // current screen density.
            findViewById<ImageView>(R.id.movieImage).loadImageFromUrl(this@DialogActivity,this.imageUrl,fixedWidth = AppUtil.dpToPx(300f,resources))
            title?.let { it.safeAssign(findViewById<NB_TextView>(R.id.TvTitle))}
            formats?.let {
                // Any format rows already present are removed before one row per format is
                // inflated and appended, in list order.
                findViewById<LinearLayout>(R.id.movieFromatLayout).removeAllViews()
                it.forEach {
                    val itemView= inflater.inflate(R.layout.item_movie_format_popup,null)
                    it.title?.let { it.safeAssign(itemView.findViewById<NB_TextView>(R.id.formatTitle)) }
                    it.tags?.let { addInnerTag(inflater,it,itemView.findViewById<FlexboxLayout>(R.id.movieTagsLayout),false,this@DialogActivity,12f,6f,"#979797",isFromDetail)}
                    findViewById<LinearLayout>(R.id.movieFromatLayout).addView(itemView)
                }
            } ?: finish()
        } ?: finish()
    }

    // Builds the email-capture popup. Every optional text is applied only when present, and each
    // button is shown only when its label is non-null.
    private fun setInAppDialogWithImageData(dialogData : InAppDialogWithImageModel){

        // The empty listener makes the popup card consume taps so they do not reach the views
        // behind it.
        findViewById<View>(R.id.new_user_cashback_popup).setOnClickListener { }
        if(dialogData.isDialogTopCrossVisible){
            findViewById<ImageView>(R.id.crossButton).visibility = View.VISIBLE
        }else {
            findViewById<ImageView>(R.id.crossButton).visibility = View.GONE
        }

        findViewById<View>(R.id.new_user_cashback_popup).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.new_user_cashback_image).loadImageFromObject(
            dialogData.icon
        )
        dialogData.title?.let {title->
            title.safeAssign(findViewById<NB_TextView>(R.id.new_user_cashback_title))
        }
        dialogData.subtitle?.let {title->
            title.safeAssign(findViewById<NB_TextView>(R.id.new_user_cashback_subtitle))
        }
        dialogData.inputHint?.let {inputHint ->
            findViewById<NB_EditText>(R.id.new_user_cashback_email_input).hint = inputHint
        }

        findViewById<NB_TextView>(R.id.new_user_cashback_email_error_text).visibility = View.GONE

        dialogData.positiveBtnText?.let {text ->
            findViewById<NB_TextView>(R.id.new_user_cashback_email_capture_positive_btn).visibility = View.VISIBLE
            findViewById<NB_TextView>(R.id.new_user_cashback_email_capture_positive_btn).text = text
        }?: run {
            findViewById<NB_TextView>(R.id.new_user_cashback_email_capture_positive_btn).visibility =
                View.GONE
        }

        // Submitting a valid address stores it, hides the keyboard and starts the API call, and
        // the result later comes back through the DialogCallback methods. An invalid one shows the
        // model's error text if it has one and swaps in the error background, and makes no network
        // call.
        findViewById<NB_TextView>(R.id.new_user_cashback_email_capture_positive_btn)?.setOnClickListener {
            if (findViewById<NB_EditText>(R.id.new_user_cashback_email_input).text.toString().isValidEmail()) {
                capturedEmail = findViewById<NB_EditText>(R.id.new_user_cashback_email_input).text.toString()
                AppUtil.hideKeyBoard(this)
                dialogPresenter.callEmailCaptureAPI(capturedEmail)
            } else {
                dialogData.inputErrorText?.let { errorText->
                    errorText.safeAssign(findViewById<NB_TextView>(R.id.new_user_cashback_email_error_text))
                }

                 findViewById<NB_EditText>(R.id.new_user_cashback_email_input).background = resources.getDrawable(
                    R.drawable.new_user_email_input_error_background
                )
            }
        }

        dialogData.negativeBtnText?.let {btnText ->
            findViewById<NB_TextView>(R.id.new_user_cashback_email_capture_negative_btn).visibility = View.VISIBLE
            findViewById<NB_TextView>(R.id.new_user_cashback_email_capture_negative_btn).text = btnText
        }?: run {
            findViewById<NB_TextView>(R.id.new_user_cashback_email_capture_negative_btn).visibility =
                View.GONE
        }

        // The normal background is set before any input, so the error background appears only
        // after a failed submit.
        findViewById<NB_EditText>(R.id.new_user_cashback_email_input).background = resources.getDrawable(
            R.drawable.new_user_email_input_background
        )

        // Any edit clears the error state, hiding the error text and restoring the normal
        // background, so the error shows only until the user starts typing again.
        findViewById<NB_EditText>(R.id.new_user_cashback_email_input).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                findViewById<NB_TextView>(R.id.new_user_cashback_email_error_text).visibility = View.GONE
                findViewById<NB_EditText>(R.id.new_user_cashback_email_input).background = resources.getDrawable(
                    R.drawable.new_user_email_input_background
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })


        // Only a tap on the input field records the "initiate" event; typing after focus arrives
        // some other way is not tracked.
        findViewById<NB_EditText>(R.id.new_user_cashback_email_input).setOnClickListener {
            AppTracker.getTracker(this).trackEvent("email capture", "initiate", null, null, null, false)
        }

    }

    // Every part of the tag description is shown only when its data is non-empty. A null model
    // closes the activity, and a CTA with a title gets text but no click handler here.
    private fun setTagDescriptionData(tagData : MerchantDescriptions?, activityDialogBinding: ActivityDialogBinding){
        tagData?.let {
            activityDialogBinding.cvTagDescription.visibility = View.VISIBLE
            if(it.isDialogTopCrossVisible){
                findViewById<ImageView>(R.id.crossButton).visibility = View.VISIBLE
            }else {
                findViewById<ImageView>(R.id.crossButton).visibility = View.GONE
            }
            if(AppUtil.isNotNullOrEmpty(it.heading)){
                activityDialogBinding.tvHeading.visibility = View.VISIBLE
                activityDialogBinding.tvHeading.text = it.heading
            } else {
                activityDialogBinding.tvHeading.visibility = View.GONE
            }
            if(AppUtil.isNotNullOrEmpty(it.description)){
                activityDialogBinding.tvDescription.visibility = View.VISIBLE
                activityDialogBinding.tvDescription.text = it.description
            } else {
                activityDialogBinding.tvDescription.visibility = View.GONE
            }
            if(it.cta!=null && AppUtil.isNotNullOrEmpty(it.cta.title)){
                activityDialogBinding.tvCta.visibility = View.VISIBLE
                activityDialogBinding.tvCta.text = it.cta.title
            } else {
                activityDialogBinding.tvCta.visibility = View.GONE
            }

            // The steps list appears only when there is at least one step, with each step rendered
            // through item_string_array.
            if(it.descriptionSteps!=null && it.descriptionSteps.size > 0){
                activityDialogBinding.lvDetailDescription.visibility = View.VISIBLE
                val adapter = StringArrayAdapter(this@DialogActivity, R.layout.item_string_array, it.descriptionSteps)
                activityDialogBinding.lvDetailDescription.adapter = adapter
            } else {
                activityDialogBinding.lvDetailDescription.visibility = View.GONE
            }
        } ?: run{
            callFinish()
        }
    }

    // The "submit" event is tracked before the type check, so it is recorded even if dataModel is
    // not the email-capture model.
    override fun showEmailCaptureSuccessUI() {
        AppTracker.getTracker(this).trackEvent("email capture", "submit", null, null, null, false)

        dataModel?.apply {
            // This return exits the whole method, not just the apply block, so no success screen
            // is drawn for any other model type.
            if (this !is InAppDialogWithImageModel) return

            // The capture card is replaced by the success card, whose empty click listener again
            // keeps taps from reaching the views behind it.
            findViewById<View>(R.id.new_user_cashback_popup).visibility = View.GONE
            findViewById<View>(R.id.theme_success_dialog).visibility = View.VISIBLE
            findViewById<View>(R.id.theme_success_dialog).setOnClickListener { }

            findViewById<ImageView>(R.id.success_image).loadImageFromObject(
                onSuccessImage
            )
            onSuccessTitle?.let {title->
                title.safeAssign(findViewById<NB_TextView>(R.id.title))
            }

            onSuccessContentText?.let {content ->
                findViewById<NB_TextView>(R.id.contentText).visibility = View.VISIBLE
                val contentText = MessageFormat.format(content, capturedEmail)
                findViewById<NB_TextView>(R.id.contentText).text = AppUtil.makeSectionOfTextBold(contentText, capturedEmail, this@DialogActivity)
            }?: run {
                findViewById<NB_TextView>(R.id.contentText).visibility = View.GONE
            }

            onSuccessBtnText?.let {btnText ->
                btnText.safeAssign(findViewById<NB_TextView>(R.id.okBtn))
            }

            findViewById<NB_TextView>(R.id.okBtn).setOnClickListener {
                callFinish()
            }
        }
    }

    // Only the error text is updated; the input keeps its current background and value, so the
    // user can correct the address and submit again.
    override fun showEmailCaptureErrorUI(error: ErrorObject) {
        error.errorMessage?.let {errorMsg ->
            errorMsg.safeAssign(findViewById<NB_TextView>(R.id.new_user_cashback_email_error_text))
        }
    }

    // Title, subtitle and footer are replaced only when non-empty; otherwise those views keep
    // whatever text the layout gives them, because none of them are hidden here.
    private fun setNbPromiseData(promise : MellatraPromise?, activityDialogBinding: ActivityDialogBinding){
        promise?.let {
            activityDialogBinding.cvNbMlpPromise.visibility = View.VISIBLE
            if(it.isDialogTopCrossVisible){
                findViewById<ImageView>(R.id.crossButton).visibility = View.VISIBLE
            }else {
                findViewById<ImageView>(R.id.crossButton).visibility = View.GONE
            }
            if(AppUtil.isNotNullOrEmpty(it.title)){
                activityDialogBinding.tvTitle.text = it.title
            }
            if(AppUtil.isNotNullOrEmpty(it.subtitle)){
                activityDialogBinding.tvSubtitle.text = it.subtitle
            }
            if(AppUtil.isNotNullOrEmpty(it.footerText)){
                activityDialogBinding.tvFooterText.text = it.footerText
            }
        } ?: run {
            callFinish()
        }
    }

    // The seat-layout request from the launching intent is captured up front and handed to the
    // seat-selection screen unchanged when the CTA is tapped.
    private fun setMovieTncData(dataModel : ModelShowTimingPopups?, activityDialogBinding: ActivityDialogBinding){
        dataModel?.let {
            val seatLayoutRequest = intent.getParcelableExtra<SeatLayoutRequest>("seatLayoutRequest")
            activityDialogBinding.cvMovieTnc.visibility = View.VISIBLE
            // The null listener makes the card clickable, so taps inside it are consumed there and
            // do not reach the views behind it.
            activityDialogBinding.cvMovieTnc.setOnClickListener(null)
            activityDialogBinding.crossTncMovie.setOnClickListener {
                callFinish()
            }
            activityDialogBinding.tvTncTitle.safeAssign(text = it.title)
            if(it.cta!=null){
                activityDialogBinding.tvTncCta.safeAssign(it.cta!!.title, it.cta!!.textColor)
                if(!it.cta!!.bgColor.isNullOrEmpty()){
                    // mutate() gives this view its own drawable state, so recolouring does not
                    // change other views that share the same background. The cast requires the CTA
                    // background to be a GradientDrawable, and parseColor throws on a colour
                    // string it cannot read.
                    val shape = activityDialogBinding.tvTncCta.background.mutate() as GradientDrawable
                    shape.setColor(Color.parseColor(it.cta!!.bgColor))
                }
                // The CTA opens seat selection with a custom transition and then closes this
                // popup, so pressing back from seat selection does not show it again.
                activityDialogBinding.tvTncCta.setOnClickListener {
                    val intent = Intent(this@DialogActivity,SeatSelectionActivity::class.java)
                    intent.putExtra("seatLayoutRequest",seatLayoutRequest)
                    startActivity(intent)
                    overridePendingTransition(R.anim.anim_enter,R.anim.anim_exit)
                    callFinish()
                }
            } else {
                activityDialogBinding.tvTncCta.visibility = View.GONE
            }
            // The list is shown only for a non-empty descriptionList, with each entry rendered
            // through item_movie_tnc.
            if(it.descriptionList!=null){
                if(it.descriptionList!!.size > 0){
                    activityDialogBinding.lvTncDescription.visibility = View.VISIBLE
                    val adapter = StringArrayAdapter(this@DialogActivity, R.layout.item_movie_tnc, it.descriptionList)
                    activityDialogBinding.lvTncDescription.adapter = adapter
                } else {
                    activityDialogBinding.lvTncDescription.visibility = View.GONE
                }
            } else {
                activityDialogBinding.lvTncDescription.visibility = View.GONE
            }

        } ?: run{
            callFinish()
        }
    }

    // Mirrors the terms popup but fills the tag card, using DialogArrayAdapter for the movieInfo
    // entries; a null or empty list hides the list view.
    private fun setMovieTagData(dataModel : ModelShowTimingPopups?, activityDialogBinding: ActivityDialogBinding){
        dataModel?.let {
            activityDialogBinding.cvMovieTag.visibility = View.VISIBLE
            activityDialogBinding.cvMovieTag.setOnClickListener(null)
            activityDialogBinding.crossTagMovie.setOnClickListener {
                callFinish()
            }
            activityDialogBinding.tvTagTitle.safeAssign(text = it.title)
            activityDialogBinding.tvTagSubtitle.safeAssign(text = it.subTitle)
            if(it.movieInfo!=null){
                if(it.movieInfo!!.size > 0){
                    activityDialogBinding.lvTagMovieInfo.visibility = View.VISIBLE
                    val adapter = DialogArrayAdapter(this@DialogActivity, it.movieInfo)
                    activityDialogBinding.lvTagMovieInfo.adapter = adapter
                } else {
                    activityDialogBinding.lvTagMovieInfo.visibility = View.GONE
                }
            } else {
                activityDialogBinding.lvTagMovieInfo.visibility = View.GONE
            }

        } ?: run{
            callFinish()
        }
    }

    // A null rating leaves every section hidden and the activity open. Otherwise the popup
    // disables tap-outside closing, fills the merchant details and records a "rating prompt seen"
    // event once setup is done.
    private fun setMerchantRatingDialogData(ratingModel : Rating?) {
        ratingModel?.let { rating ->
            findViewById<ImageView>(R.id.crossButton).show()
            finishOnOutside = false
            findViewById<View>(R.id.merchant_rating_dialog).show()
            findViewById<ImageView>(R.id.merchantImage).loadImageFromObject(Icon(iconUrl = rating.imageUrl))
            findViewById<NB_TextView>(R.id.ratingTitle).safeAssign(text = rating.title)
            findViewById<NB_TextView>(R.id.merchantTitle).safeAssign(text = rating.ratingText)
            findViewById<NB_TextView>(R.id.merchantAddress).safeAssign(text = rating.address)
            findViewById<NB_TextView>(R.id.merchantVisitedOn).applyTo(rating.visitedOn)
            // The star count comes from the model's scoreSystem, so a value of 5 shows five stars.
            findViewById<RatingBar>(R.id.merchant_rating_bar).numStars = rating.scoreSystem
            // Layers 1 and 2 of a RatingBar's LayerDrawable are its secondary and primary
            // progress, so both get the same fixed tint while the empty stars (layer 0) keep
            // theirs.
            val progress: LayerDrawable = findViewById<RatingBar>(R.id.merchant_rating_bar).progressDrawable as LayerDrawable
            progress.getDrawable(1).setColorFilter(
                Color.parseColor("#FAB000"),
                PorterDuff.Mode.SRC_ATOP
            )
            progress.getDrawable(2).setColorFilter(
                Color.parseColor("#FAB000"),
                PorterDuff.Mode.SRC_ATOP
            )
            // Any rating change tracks the tap, records the navigation source, opens
            // RatingMerchantActivity with the model and the chosen value, and then closes this
            // popup. A first tap of three stars, for example, sends 3.0 as the given rating.
            findViewById<RatingBar>(R.id.merchant_rating_bar).setOnRatingBarChangeListener { ratingBar: RatingBar, givenRating: Float, fromUser: Boolean ->
                AppTracker.getTracker(this).trackEvent(
                    "merchant rating", "rating prompt tapped", null, null, rating.gaPayload?.gaCdMap, false
                )
                AppTracker.getTracker(this).setNavigation("rating popup")
                startActivity(Intent(this, RatingMerchantActivity::class.java).apply {
                    putExtra(MerchantRatingIntentExtraKey.RATINGMODEL.name,rating)
                    putExtra(MerchantRatingIntentExtraKey.GIVENRATING.name,givenRating)
                })
                callFinish()
            }
            // This replaces the cross handler set in onCreate so that a dismissal is tracked
            // before the popup closes.
            findViewById<ImageView>(R.id.crossButton).setOnClickListener {
                AppTracker.getTracker(this).trackEvent(
                    "merchant rating", "rating prompt dismissed", null, null, rating.gaPayload?.gaCdMap, false
                )
                callFinish()
            }

            AppTracker.getTracker(this).trackEvent("merchant rating", "rating prompt seen", null, null, rating.gaPayload?.gaCdMap, false)
        }
    }

    // The transition override comes right after finish() so that the exit animation is replaced
    // with none, matching the instant entry in onCreate.
    private fun callFinish(){
        finish()
        overridePendingTransition(0,0)
    }
}

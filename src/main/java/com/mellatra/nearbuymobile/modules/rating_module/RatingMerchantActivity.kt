/*
 * Shows a form for rating a merchant, built from a Rating object passed in the launching intent.
 * The form has a star bar, reason tags, a review box, single-choice app-rating tags and an
 * optional hygiene section. onCreate reads the intent, builds the UI and then observes the view
 * model. On a success message it returns RESULT_OK with the chosen star value; on an API error it
 * returns RESULT_CANCELED. The hygiene buttons, the hygiene reason taps and both submit methods
 * share selectedHygieneAction and selectedHygieneReasonIds, so the values chosen on screen reach
 * the request only through those fields and the visible views.
 */
package com.mellatra.nearbuymobile.modules.rating_module

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Log

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.appDi.ViewModelFactory
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.config.MerchantRatingIntentExtraKey
import com.mellatra.nearbuymobile.feature.StaticStringModel
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.feature.nbloyalty.RatingRequest
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.HygieneRatingModel
import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.model.RatingMerchantRequest
import com.mellatra.nearbuymobile.model.apiResponse.Rating
import com.mellatra.nearbuymobile.model.apiResponse.Reasons
import com.mellatra.nearbuymobile.model.apiResponse.Score
import com.mellatra.nearbuymobile.util.CustomTypefaceSpan
import com.mellatra.nearbuymobile.util.NBGlideOptions
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.isVisible
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.util.show

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_rating_merchant.*

import org.jetbrains.anko.sdk27.coroutines.onClick

class RatingMerchantActivity : AppBaseActivity(), Injectable {


    /**
     * Read in onCreate to build the view model, so it must be injected before that call; being
     * lateinit, reading it unset throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Filled from the RATINGMODEL intent extra; when it stays null, setupRatingUI builds no form
     * and finishes the activity.
     */
    var rating: Rating? = null
    /**
     * Comes from the GIVENRATING extra with a default of 0f, so it is null only when the intent
     * itself is null; the star bar then falls back to 0.
     */
    var initialRating: Float? = null
    /**
     * Remote string configuration for this screen; every read goes through safe calls, so missing
     * config leaves texts empty and icons unloaded instead of failing.
     */
    private var configData: StaticStringModel.RatingScreen? = null
    internal var pageType: String? = null
    /**
     * Key of the chosen hygiene score: 1 is the positive button, 0 the negative, 2 the neutral,
     * null none; it picks the branch in updateHygieneActionUI and becomes the hygiene rating sent
     * on submit.
     */
    internal var selectedHygieneAction: Int? = null

    companion object {
        val TYPE = "REWARDS"
    }

    private lateinit var viewModel: RatingMerchantViewModel
    /**
     * Created on first access by the top-level initializer lambda, then cleared and refilled by
     * getDeepLinkQueryParams.
     */
    private val queryHashMap: HashMap<String, String> by lazy(QueryHashMapInitializer)
    internal val selectedReasonsList = ArrayList<Reasons>()
    /**
     * One instance reused by every submitMerchantRating call, which reassigns its fields before
     * each submit.
     */
    private val ratingRequestModel = RatingMerchantRequest()
    /**
     * Ids of ticked hygiene reasons, stored as Long; the list survives switching between hygiene
     * buttons, so setHygieneReasons can preselect them in the newly loaded list.
     */
    private var selectedHygieneReasonIds = ArrayList<Long>()


    /**
     * The order matters: the layout must be set before the synthetic view references are touched,
     * the view model and configData must exist before setupRatingUI uses them, handleIntent must
     * fill rating first, and trackScreen runs last so the rating's tracking payload is available.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rating_merchant)
        viewModel = ViewModelProviders.of(this, viewModelFactory)[RatingMerchantViewModel::class.java]
        configData = StaticStringPrefHelper.getInstance().ratingScreen
        handleIntent(intent)
        setupRatingUI()
        trackScreen()
    }

    /**
     * All form setup sits inside rating?.let, so a null rating skips it entirely; the view model
     * observers below are registered in either case.
     */
    private fun setupRatingUI() {

        rating?.let {
            merchantTitle.safeAssign(it.ratingText)
            merchantAddress.safeAssign(it.address)
            merchantVisitedOn.applyTo(it.visitedOn)
            // The star count comes from the rating's score system, and a step of 1 allows only
            // whole values, e.g. a scoreSystem of 5 allows 0 to 5.
            merchant_rating_bar.numStars = it.scoreSystem
            merchant_rating_bar.stepSize = 1f
            // The progress drawable of a RatingBar is a LayerDrawable; layers 1 and 2 (secondary
            // and primary progress) get the same tint while layer 0, the empty-star background,
            // keeps its look.
            val stars = merchant_rating_bar.progressDrawable as LayerDrawable
            stars.getDrawable(1).setColorFilter(Color.parseColor("#FAB000"), PorterDuff.Mode.SRC_ATOP)
            stars.getDrawable(2).setColorFilter(Color.parseColor("#FAB000"), PorterDuff.Mode.SRC_ATOP)
            // The listener receives both the Rating and this activity; the reason tag section is
            // hidden just below, and showHashtagViewSection and hideHashtagViewSection switch it
            // on and off later.
            merchant_rating_bar.onRatingBarChangeListener = RatingChangeListener(it, this)

            multitagview.hide()
            reasonsTitle.hide()
            // Builds or hides the hygiene block depending on whether the rating carries a hygiene
            // section.
            initHygieneRatingSection(it.hygieneSection)

            merchant_rating_bar.rating = initialRating ?: 0f
            // The hint joins two configured parts and gives only the second the body_3_r style.
            // For "Tell us more" + " (optional)" the span covers indices 12 to 23. An empty second
            // part gives a zero-length span at 0, and if the second part also occurs inside the
            // first, the span lands on that first occurrence.
            val spannable = "${configData?.reviewSection?.reviewTextViewPlaceholderPart1
                    ?: ""}${configData?.reviewSection?.reviewTextViewPlaceholderPart2
                    ?: ""}"
            val substring = configData?.reviewSection?.reviewTextViewPlaceholderPart2
                    ?: ""
            val editText = SpannableString(spannable)
            editText.setSpan(CustomTypefaceSpan(context = this, typefaceResId = R.style.body_3_r),
                    editText.indexOf(substring), editText.indexOf(substring) + substring.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            reviewCommentTextBox.hint = editText

            reviewTitle.safeAssign(configData?.reviewSection?.headingText)
            reviewSubtitle.safeAssign(configData?.reviewSection?.subheadingText)
            // Shows "0/300 characters" at start; the text-count callback below keeps it current as
            // the user types.
            updateCharacterCount(0)

            reviewCommentTextBox.onTextCountChange {
                updateCharacterCount(it)
            }
            val appRatingSection = configData?.appRatingSection
            nbRatingTitle.safeAssign(appRatingSection?.scoreResponse)
            // Each app-rating reason becomes a Triple of text, icon and id; TripleToPairMapper
            // adapts it for the tag view, and submitMerchantRating later reads the id back from
            // the third element.
            val reasonsList = ArrayList<Triple<String, Icon?, Int?>>()
            appRatingSection?.reasons?.forEach {
                reasonsList.add(Triple(it.reasonText, it.icon, it.reasonId))
            }
            // Single-select mode lets only one app-rating reason be chosen, which is what
            // selectedItemInSingleMode returns on submit.
            nbRatingTagView.singleSelectMode = true
            nbRatingTagView.setData(reasonsList, null, TripleToPairMapper)

            ratingSubmitBtn.setOnClickListener(RatingClickListener(rating = it, activity = this))

        }
        // finish() does not return from this method, so the observers below are still attached
        // when the rating is missing.
        if (rating == null) {
            finish()
        }


        // On a success message the current star value is sent back under GIVENRATING with
        // RESULT_OK, the message is shown, and the activity closes.
        viewModel.response.observe(this, object : Observer<String> {
            override fun onChanged(message: String) {
                val intent_result = Intent()
                intent_result.putExtra(MerchantRatingIntentExtraKey.GIVENRATING.name, merchant_rating_bar.rating)
                this@RatingMerchantActivity.setResult(RESULT_OK, intent_result)
                message?.let {
                    it.show(this@RatingMerchantActivity)
                }
                this@RatingMerchantActivity.finish()
            }

        })
        // A null or false value hides the progress bar; only true shows it.
        viewModel.showProgressBar().observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                if (t != null && t) {
                    this@RatingMerchantActivity.showProgressBar()
                } else {
                    this@RatingMerchantActivity.hideProgressBar()
                }
            }

        })
        // Any API error cancels the result and leaves through the base class's back handling,
        // skipping this class's override; that override would set the same cancelled result
        // anyway.
        viewModel.apiErrors().observe(this, object : Observer<ErrorObject> {
            override fun onChanged(t: ErrorObject) {
                this@RatingMerchantActivity.setResult(RESULT_CANCELED)
                super@RatingMerchantActivity.onBackPressed()
            }

        })
    }

    /**
     * The hygiene block appears only for a non-null model. Keys 1, 0 and 2 of scoreDetails drive
     * the positive, negative and neutral buttons, and a missing or null entry hides its button.
     * Color.parseColor throws IllegalArgumentException on a malformed bgColor.
     */
    private fun initHygieneRatingSection(hygieneSection: HygieneRatingModel?) {
        if (hygieneSection != null) {
            clHygieneSection?.show()
            separator4?.show()

            // init bg color
            hygieneSection.bgColor?.let {
                clHygieneSection?.setBackgroundColor(Color.parseColor(it))
            }

            // init top tag
            hrTag?.loadImageFromObject(hygieneSection.tagIcon)
            // init title
            hrTitle?.applyTo(hygieneSection.title)

            // init actions
            val scoreMap = hygieneSection.scoreDetails
            scoreMap?.let { it ->
                if (it.containsKey(1) && it[1] != null) {
                    val posAction = it[1]!!
                    llPositiveAction?.show()
                    posAction.ctaText?.let { text -> tvPositiveAction?.text = text }
                    ivPositiveAction?.loadImageFromObject(configData?.hygieneRatingUIData?.get(1)?.defaultIcon)
                    llPositiveAction?.onClick {
                        selectedHygieneAction = 1
                        updateHygieneActionUI()
                        setHygieneReasons(posAction)
                    }
                } else {
                    llPositiveAction?.hide()
                }

                if (it.containsKey(0) && it[0] != null) {
                    val negAction = it[0]!!
                    llNegativeAction?.show()
                    negAction.ctaText?.let { text -> tvNegativeAction?.text = text }
                    ivNegativeAction?.loadImageFromObject(configData?.hygieneRatingUIData?.get(0)?.defaultIcon)
                    llNegativeAction?.onClick {
                        selectedHygieneAction = 0
                        updateHygieneActionUI()
                        setHygieneReasons(negAction)
                    }
                } else {
                    llNegativeAction?.hide()
                }

                if (it.containsKey(2) && it[2] != null) {
                    val nuetralAction = it[2]!!
                    llNeutralAction?.show()
                    nuetralAction.ctaText?.let { text -> tvNeutralAction?.text = text }
                    ivNeutralAction?.loadImageFromObject(configData?.hygieneRatingUIData?.get(2)?.defaultIcon)
                    llNeutralAction?.onClick {
                        selectedHygieneAction = 2
                        updateHygieneActionUI()
                        setHygieneReasons(nuetralAction)
                    }
                } else {
                    llNeutralAction?.hide()
                }
            }

            // init reasons
            hrReasonsView?.setOnItemClick { view, isSelected ->
                val reason = view as? Reasons
                // Items that are not Reasons, or that have no id, are ignored. Ticking adds the id
                // only if absent, so repeated taps never duplicate it, and unticking removes it.
                reason?.reasonId?.also {
                    if (isSelected) {
                        if (!selectedHygieneReasonIds.contains(it.toLong())) {
                            selectedHygieneReasonIds.add(it.toLong())
                        }
                    } else {
                        selectedHygieneReasonIds.remove(it.toLong())
                    }
                }
                Log.d("yureka", "yureka")
            }


        }
        // Runs only when hygieneSection is null, hiding the whole block and its separator.
        hygieneSection ?: let {
            separator4?.hide()
            clHygieneSection?.hide()
        }
    }

    /**
     * The selected button gets a mutated copy of bg_rating_action filled with the configured
     * selected colour (or a fallback) with no stroke, white text and the selected icon. The other
     * two get a fresh plain background, black_n text and their default icon. mutate() keeps the
     * colour change from reaching other users of the same drawable.
     */
    internal fun updateHygieneActionUI() {
        when (selectedHygieneAction) {
            0 -> {
                val negDrawable = ContextCompat.getDrawable(this, R.drawable.bg_rating_action)?.mutate() as? GradientDrawable
                var selectedBgColor = configData?.hygieneRatingUIData?.get(0)?.selectedBgColor ?: "#ff2757"
                negDrawable?.setColor(Color.parseColor(selectedBgColor))
                negDrawable?.setStroke(0, 0)
                llNegativeAction?.background = negDrawable
                ivNegativeAction?.loadImageFromObject(configData?.hygieneRatingUIData?.get(0)?.selectedIcon, forceLoad = true, options = NBGlideOptions(ignoreMemoryCache = false))
                tvNegativeAction?.setTextColor(Color.parseColor("#ffffff"))
                llPositiveAction?.background = ContextCompat.getDrawable(this, R.drawable.bg_rating_action)
                tvPositiveAction?.setTextColor(resources.getColor(R.color.black_n))
                ivPositiveAction?.loadImageFromObject(configData?.hygieneRatingUIData?.get(1)?.defaultIcon, forceLoad = true, options = NBGlideOptions(ignoreMemoryCache = false))
                llNeutralAction?.background = ContextCompat.getDrawable(this, R.drawable.bg_rating_action)
                tvNeutralAction?.setTextColor(resources.getColor(R.color.black_n))
                ivNeutralAction?.loadImageFromObject(configData?.hygieneRatingUIData?.get(2)?.defaultIcon, forceLoad = true, options = NBGlideOptions(ignoreMemoryCache = false))
            }
            1 -> {
                val posDrawable = ContextCompat.getDrawable(this, R.drawable.bg_rating_action)?.mutate() as? GradientDrawable
                var selectedBgColor = configData?.hygieneRatingUIData?.get(1)?.selectedBgColor ?: "#15e982"
                posDrawable?.setColor(Color.parseColor(selectedBgColor))
                posDrawable?.setStroke(0, 0)
                llPositiveAction?.background = posDrawable
                ivPositiveAction?.loadImageFromObject(configData?.hygieneRatingUIData?.get(1)?.selectedIcon, forceLoad = true, options = NBGlideOptions(ignoreMemoryCache = false))
                tvPositiveAction?.setTextColor(Color.parseColor("#ffffff"))
                llNegativeAction?.background = ContextCompat.getDrawable(this, R.drawable.bg_rating_action)
                tvNegativeAction?.setTextColor(resources.getColor(R.color.black_n))
                ivNegativeAction?.loadImageFromObject(configData?.hygieneRatingUIData?.get(0)?.defaultIcon, forceLoad = true, options = NBGlideOptions(ignoreMemoryCache = false))
                llNeutralAction?.background = ContextCompat.getDrawable(this, R.drawable.bg_rating_action)
                tvNeutralAction?.setTextColor(resources.getColor(R.color.black_n))
                ivNeutralAction?.loadImageFromObject(configData?.hygieneRatingUIData?.get(2)?.defaultIcon, forceLoad = true, options = NBGlideOptions(ignoreMemoryCache = false))
            }
            2 -> {
                val neuDrawable = ContextCompat.getDrawable(this, R.drawable.bg_rating_action)?.mutate() as? GradientDrawable
                var selectedBgColor = configData?.hygieneRatingUIData?.get(2)?.selectedBgColor ?: "#ff2757"
                neuDrawable?.setColor(Color.parseColor(selectedBgColor))
                neuDrawable?.setStroke(0, 0)
                llNeutralAction?.background = neuDrawable
                ivNeutralAction?.loadImageFromObject(configData?.hygieneRatingUIData?.get(2)?.selectedIcon, forceLoad = true, options = NBGlideOptions(ignoreMemoryCache = false))
                tvNeutralAction?.setTextColor(Color.parseColor("#ffffff"))
                llPositiveAction?.background = ContextCompat.getDrawable(this, R.drawable.bg_rating_action)
                tvPositiveAction?.setTextColor(resources.getColor(R.color.black_n))
                ivPositiveAction?.loadImageFromObject(configData?.hygieneRatingUIData?.get(1)?.defaultIcon, forceLoad = true, options = NBGlideOptions(ignoreMemoryCache = false))
                llNegativeAction?.background = ContextCompat.getDrawable(this, R.drawable.bg_rating_action)
                tvNegativeAction?.setTextColor(resources.getColor(R.color.black_n))
                ivNegativeAction?.loadImageFromObject(configData?.hygieneRatingUIData?.get(0)?.defaultIcon, forceLoad = true, options = NBGlideOptions(ignoreMemoryCache = false))
            }
            else -> {
                llPositiveAction?.background = ContextCompat.getDrawable(this, R.drawable.bg_rating_action)
                tvPositiveAction?.setTextColor(resources.getColor(R.color.black_n))
                ivPositiveAction?.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.thumb_down_grey))
                llNegativeAction?.background = ContextCompat.getDrawable(this, R.drawable.bg_rating_action)
                tvNegativeAction?.setTextColor(resources.getColor(R.color.black_n))
                ivNegativeAction?.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.thumb_down_grey))
                llNeutralAction?.background = ContextCompat.getDrawable(this, R.drawable.bg_rating_action)
                tvNeutralAction?.setTextColor(resources.getColor(R.color.black_n))
                ivNeutralAction?.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.thumb_down_grey))
            }
        }
    }

    /**
     * A score with a reasons list shows the title and the list, clears and refills it, then
     * re-marks the stored ids. A score without reasons hides all of these, which in turn keeps the
     * hygiene rating out of both submit requests.
     */
    internal fun setHygieneReasons(action: Score?) {

        action?.reasons?.let {
            divider4?.show()
            hrReasonsTitle?.applyTo(action.reasonTitle)
            hrReasonsView?.show()
            hrReasonsView?.clear()
            hrReasonsView?.setDataWithId(it, null, HygieneReasonTripleMapper)
            hrReasonsView?.preSelectWithId(selectedHygieneReasonIds, disableView = true)
        } ?: let {
            divider4?.hide()
            hrReasonsTitle?.hide()
            hrReasonsView?.hide()
        }
    }

    /**
     * Builds a RatingRequest from the intent extras plus the stored customer id. The star value is
     * truncated by toInt, e.g. 4.0 becomes 4. Reason ids come from the merchant tag view, and the
     * review text is passed to the view model separately.
     */
    internal fun submitRewardRating(it: Rating) {

        val merchantID = intent?.getStringExtra(MerchantRatingIntentExtraKey.MERCHANT_ID.name)
        val orderID = intent?.getStringExtra(MerchantRatingIntentExtraKey.ORDER_ID.name)
        val merchantName = intent?.getStringExtra(MerchantRatingIntentExtraKey.MERCHANT_NAME.name)
        val categoryID = intent?.getStringExtra(MerchantRatingIntentExtraKey.CATEGORY_ID.name)
        val dealID = intent?.getStringExtra(MerchantRatingIntentExtraKey.DEAL_ID.name)
        val qrCode = intent?.getStringExtra(MerchantRatingIntentExtraKey.QR_CODE.name)
        // Extras missing from the intent are sent as null. Tag items that are not Reasons are
        // left out of the list.
        val reason = RatingRequest(customerId = PreferenceKeeper.getCustomerID(), merchantId = merchantID, categoryId = categoryID, orderId = orderID, dealId = dealID, qrCode = qrCode, merchantName = merchantName, rating = merchant_rating_bar.rating.toInt(), lookUpReasonIds = ArrayList(multitagview.selectedItems.mapNotNull { (it as? Reasons)?.reasonId }))
        // add hygiene rating
        if (hrReasonsView?.isVisible == true && selectedHygieneAction != null) {
            // Added only when the reasons view is visible and a button is chosen. For example,
            // choosing a score with no reasons hides the view, so no hygiene rating is sent even
            // though selectedHygieneAction is set.
            reason.hygieneRating = RatingMerchantRequest().also {
                it.rating = selectedHygieneAction
                // These ids come from the view's current selection, not from
                // selectedHygieneReasonIds.
                it.lookUpReasonIds = ArrayList(hrReasonsView.selectedItems.mapNotNull { (it as? Reasons)?.reasonId })
            }
        }

        viewModel.submitRewardRating(reason, reviewCommentTextBox.text?.toString())
    }

    /**
     * Fills the shared request model from the screen. nbRating is the id in the third slot of the
     * single selected app-rating Triple, and it is null when nothing is selected or the item is
     * not an Int-bearing Triple.
     */
    internal fun submitMerchantRating(it: Rating) {
        ratingRequestModel.ratingId = it.ratingId
        ratingRequestModel.rating = merchant_rating_bar.rating.toInt()
        ratingRequestModel.lookUpReasonIds = ArrayList(multitagview.selectedItems.mapNotNull { (it as? Reasons)?.reasonId })
        ratingRequestModel.review = reviewCommentTextBox.text.toString()
        ratingRequestModel.nbRating = (nbRatingTagView.selectedItemInSingleMode as? Triple<*, *, *>)?.third as? Int

        // add hygiene rating
        if (hrReasonsView?.isVisible == true && selectedHygieneAction != null) {
            ratingRequestModel.hygieneRating = RatingMerchantRequest().also {
                it.rating = selectedHygieneAction
                it.lookUpReasonIds = ArrayList(hrReasonsView.selectedItems.mapNotNull { (it as? Reasons)?.reasonId })
            }
        }

        viewModel.submitRating(ratingRequestModel)
        // The event label is "stars|nbRating", e.g. 4 stars with reason id 2 gives "4|2"; with no
        // reason chosen it gives "4|0". The star count is also sent as the event value.
        AppTracker.getTracker(this).trackEvent("merchant rating", "rating submitted", "${ratingRequestModel.rating}|${ratingRequestModel.nbRating ?: 0}", ratingRequestModel.rating?.toLong(), rating?.gaPayload?.gaCdMap, false)
    }

    private fun trackScreen() {
        // Passes the rating's custom tracking map, or null when there is no rating.
        AppTracker.getTracker(this).trackScreen("rating form", "merchant rating", rating?.gaPayload?.gaCdMap, this)
    }

    /**
     * Builds the counter text and bolds only the count prefix, e.g. 42 gives "42/300 characters"
     * with indices 0 to 3 bold; the 300 here is text only and limits nothing.
     */
    private fun updateCharacterCount(it: Int) {
        val countString = "$it/"
        val spannable = "${countString}300 characters"
        val editText = SpannableString(spannable)
        editText.setSpan(StyleSpan(Typeface.BOLD), editText.indexOf(countString), editText.indexOf(countString) + countString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        reviewCharCount.setText(editText)
    }


    /**
     * Leaving by back always reports RESULT_CANCELED to the caller.
     */
    override fun onBackPressed() {
        this@RatingMerchantActivity.setResult(RESULT_CANCELED)
        super.onBackPressed()
    }

    /**
     * Shows the reason title, its divider and the tag view together; hideHashtagViewSection below
     * hides the same three.
     */
    internal fun showHashtagViewSection() {
        reasonsTitle.show()
        divider3.show()
        multitagview.show()
    }

    internal fun hideHashtagViewSection() {
        reasonsTitle.hide()
        divider3.hide()
        multitagview.hide()
    }

    /**
     * Deep-link query parameters are read first, then the extras; any missing extra leaves its
     * field null, except the star value, which defaults to 0f.
     */
    private fun handleIntent(intent: Intent?) {
        getDeepLinkQueryParams(intent)
        rating = intent?.getParcelableExtra(MerchantRatingIntentExtraKey.RATINGMODEL.name)
        initialRating = intent?.getFloatExtra(MerchantRatingIntentExtraKey.GIVENRATING.name, 0f)
        pageType = intent?.getStringExtra(MerchantRatingIntentExtraKey.TYPE.name)
    }

    /**
     * Clears the map on every call, then copies each query parameter. For a repeated key,
     * getQueryParameter gives its first value, and keys without a value are skipped.
     */
    private fun getDeepLinkQueryParams(intent: Intent?) {
        queryHashMap.clear()
        intent?.data?.let { intentData ->
            intentData.queryParameterNames?.let {
                for (key in it) {
                    intentData.getQueryParameter(key)?.let {
                        queryHashMap[key] = it
                    }
                }
            }
        }
    }

    /**
     * Overrides the base hooks so the progress observer toggles this layout's own progressBar.
     */
    override fun showProgressBar() {
        progressBar.show()
    }

    override fun hideProgressBar() {
        progressBar.hide()
    }
}


/**
 * Supplier given to lazy; it runs once and yields the empty map that queryHashMap then holds.
 */
private val QueryHashMapInitializer: () -> HashMap<String, String> = { HashMap<String, String>() }

/*
 * Builds one promotional card for a storefront list from an ItemModel and keeps its countdown
 * running. getView inflates the layout. setDataInUI(binding, model) instead receives a binding
 * that was inflated elsewhere. Both entry points size the card from the device width and then fill
 * it through setDataInUI(ItemModel). Each bind first resets every view in initLayoutState, then
 * turns on only the sections the model provides. A footer with an interval starts an RxJava
 * countdown; when it runs out, setPromoExpiredState greys the card and sets the expired flag that
 * ClickHandler checks. A lifecycle observer cancels the countdown on pause and rebuilds it on
 * resume.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront

import android.app.Activity
import android.app.DialogFragment
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.AppConstant
import com.mellatra.nearbuymobile.databinding.ItemPromotionCardBinding
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tag
import com.mellatra.nearbuymobile.fragment.NB_DialogFragment
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.GAEntity
import com.mellatra.nearbuymobile.model.Footer
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.DeviceInfo
import com.mellatra.nearbuymobile.view.NB_TextView

import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PromotionCardItem : SFItem {

    /**
     * Usable width after margins are subtracted. Both entry points recompute it from the device
     * width, so the value set in the constructor is always overwritten before use.
     */
    private var screenWidth = 0
    /**
     * Content height, derived from screenWidth by factor. The card view itself is made 41dp taller
     * than this.
     */
    private var  height: Int = 0
    /**
     * Set by getView or by setDataInUI(binding, model). While it is null, setDataInUI(ItemModel)
     * falls through to getView to inflate one.
     */
    private var itemPromotionCardBinding: ItemPromotionCardBinding? = null
    private var layoutInflater: LayoutInflater? = null
    /**
     * Every resource lookup goes through this with !!, so any bind requires a non-null activity.
     */
    private var activity: Activity? = null
    private var mainItemModel: ItemModel? = null
    // Card height as a fraction of the available width
    private val factor = 3f / 7f
    /**
     * The running countdown. It is cancelled before a new one starts, on pause, and on every reset
     * in initLayoutState.
     */
    private var timeSubscription: Subscription? = null
    /**
     * Set to true only by setPromoExpiredState and back to false only by initLayoutState.
     * onParentClick does nothing while it is true.
     */
    private var expired: Boolean = false
    /**
     * The last dialog opened by onKnowMoreClick, kept so that a second tap does not open another
     * while it is showing.
     */
    private var dialogFragment: DialogFragment? = null
    /**
     * Compared by identity in setupLifeCycleCallback so the observer is registered once per
     * activity.
     */
    private var observedActivity: Activity? = null

    constructor(mainItemModel: ItemModel) {
        this.mainItemModel = mainItemModel
        // On this path activity has not been assigned yet (the secondary constructor sets it only
        // after delegating here), so DeviceInfo.get receives null.
        val deviceInfo = DeviceInfo.get(activity)
        screenWidth = deviceInfo.width
    }

    constructor(activity: Activity, itemModel: ItemModel) : this(itemModel) {
        this.activity = activity
    }

    /**
     * The caller inflated the binding. This stores it, registers the lifecycle observer and
     * computes height before binding. The scroll and omniMargin check reads the previously stored
     * mainItemModel, not the itemModel argument, which is stored only inside the delegated call.
     */
    fun setDataInUI(itemPromotionCardBinding: ItemPromotionCardBinding, itemModel: ItemModel) {
        this.itemPromotionCardBinding = itemPromotionCardBinding
        setupLifeCycleCallback()
        // The width loses 20dp, plus omniMargin in a horizontally scrollable row, before the
        // height is taken as 3/7 of it. For example, 1080px at density 3, minus 60px and an
        // omniMargin of 30, gives 990, so the height is 424. Each run starts again from the
        // device width.
        screenWidth = DeviceInfo.get(activity).width
        // Only a horizontally scrollable row with a positive omniMargin loses the extra margin. A
        // zero or negative omniMargin takes the plain 20dp path.
        if (mainItemModel!!.isHorizontallyScrollable && mainItemModel!!.omniMargin > 0) {
            screenWidth -= AppUtil.dpToPx(20f, activity!!.resources)
            screenWidth -= mainItemModel!!.omniMargin
            height = (factor * screenWidth).toInt()
        } else {
            screenWidth -= AppUtil.dpToPx(20f, activity!!.resources)
            height = (factor * screenWidth).toInt()
        }
        setDataInUI(itemModel)
    }

    /**
     * Fills every view from the model. When both the binding and the model are present, the return
     * at the end of the block ends the call. Otherwise control reaches getView, which inflates a
     * binding and calls back here with the stored model.
     */
    override fun setDataInUI(itemModel: ItemModel?) {
        this.mainItemModel = itemModel
        itemPromotionCardBinding?.let {
            // Resetting first means each section below only has to switch on what this model has.
            // Without it, a reused binding would keep views and colours from the previous
            // promotion.
            initLayoutState(it)
            mainItemModel?.let { itemModel ->

                if (AppUtil.isNotNullOrEmpty(itemModel.bgColorCode)) {
                    // Color.parseColor throws IllegalArgumentException on a malformed colour
                    // string. The same applies to every other colour string parsed in this file.
                    it.parentLayout?.setBackgroundColor(Color.parseColor(itemModel.bgColorCode))
                } else {
                    it.parentLayout?.setBackgroundColor(
                        activity!!.resources.getColor(
                            R.color.white
                        )
                    )
                }

                // An edge-to-edge card: no corner radius, no rlParent padding or border, and
                // parentLayout keeps only a 10dp bottom padding in place of the 15dp sides and top
                // set by the reset.
                if (itemModel.cutAllMargin) {
                    itemPromotionCardBinding?.cardView?.radius = 0f

                    itemPromotionCardBinding?.rlParent?.background = null
                    itemPromotionCardBinding?.rlParent?.setPadding(0, 0, 0, 0)
                    itemPromotionCardBinding?.rlParent?.setBackgroundColor(activity!!.resources.getColor(R.color.white))
                    itemPromotionCardBinding?.parentLayout?.setPadding(
                        AppUtil.dpToPx(0F, activity?.resources),
                        0,
                        AppUtil.dpToPx(0F, activity?.resources),
                        AppUtil.dpToPx(10F, activity?.resources)
                    )
                }

                // The two layouts exclude each other. With a background image, outer tags are
                // drawn and bgImageView is shown. Without one, inner tags and llMainLayout are
                // used. A model's other tag list is ignored.
                if (AppUtil.isNotNullOrEmpty(itemModel.bgImageUrl)) {
                    itemModel.outerTags?.let { tags ->
                        drawOuterTags(it, tags)
                    }
                    it.bgImageView?.visibility = View.VISIBLE

                    AppUtil.getInstance().loadImageGlide(
                        it.bgImageView?.context,
                        itemModel.bgImageUrl,
                        it.bgImageView,
                        R.drawable.placeholder_banner
                    )
                } else {
                    itemModel.tags?.let { tags ->
                        drawInnerTags(it, tags)
                    }
                    it.llMainLayout?.visibility = View.VISIBLE
                }

                if (itemModel.offersCta != null && AppUtil.isNotNullOrEmpty(itemModel.offersCta?.title)) {
                    it.viewAllOffers?.visibility = View.VISIBLE
                    it.viewAllOffers?.text = itemModel.offersCta?.title
                }

                if (AppUtil.isNotNullOrEmpty(itemModel.discountText)) {
                    it.tvDiscountText?.text = itemModel.discountText
                    it.tvDiscountText?.visibility = View.VISIBLE
                }

                if (AppUtil.isNotNullOrEmpty(itemModel.subtitle)) {
                    it.tvInfotext?.visibility = View.VISIBLE
                    it.tvInfotext?.text = itemModel.subtitle
                }

                if (AppUtil.isNotNullOrEmpty(itemModel.title)) {
                    it.title?.visibility = View.VISIBLE
                    it.title?.text = itemModel.title
                }

                // A footer CTA shows the expiry line, its enabled icon and a tinted footer, then
                // starts the countdown. Without a footer, the validity line is shown instead.
                itemModel.footerCTA?.let { footer ->
                    it.tvExpiryText.visibility = View.VISIBLE
                    footer.enabledIcon?.let { icon ->
                        it.imageView4.visibility = View.VISIBLE
                        setImageUrl(it.imageView4, icon.iconUrl, icon.iconName)
                    }

                    // The rounded-bottom drawable is mutated before tinting so the SRC_IN filter
                    // recolours only this card's copy and keeps the rounded shape. Cut-margin
                    // cards get a plain colour fill instead.
                    if (!itemModel.cutAllMargin) {
                        footer.bgColor?.let { bgColor ->
                            var drawable =
                                activity!!.resources.getDrawable(R.drawable.bg_grey_bottom_rounded)
                                    .mutate()
                            var shape = drawable as GradientDrawable
                            shape.setColorFilter(
                                Color.parseColor(bgColor),
                                PorterDuff.Mode.SRC_IN
                            )
                            it.promoFooter.background = shape
                        }
                    } else {
                        footer.bgColor?.let { bgColor -> it.promoFooter.setBackgroundColor(Color.parseColor(bgColor)) }
                    }

                    // Runs after the binding and model are stored, because setupPromoTimer reads
                    // both from the fields.
                    setupPromoTimer()
                } ?: run {
                    it.tvValidityText?.visibility = View.VISIBLE
                    if (AppUtil.isNotNullOrEmpty(itemModel?.validityText)) {
                        it.tvValidityText?.visibility = View.VISIBLE
                        it.tvValidityText?.text = itemModel?.validityText
                    }
                }

                // Know More appears only with dialogData and a title, the same dialogData that
                // onKnowMoreClick needs to open its dialog.
                if (itemModel.cta != null && itemModel.cta?.dialogData != null && AppUtil.isNotNullOrEmpty(
                        itemModel.cta?.title
                    )
                ) {
                    it.tvKnowMore?.text = itemModel.cta?.title
                    it.tvKnowMore?.visibility = View.VISIBLE
                    if (itemModel.cta != null && itemModel.cta?.textColor != null)
                        it.tvKnowMore?.setTextColor(Color.parseColor(itemModel.cta?.textColor))
                }
                // Cleared to an empty string when absent so that a reused binding does not show
                // the previous code.
                it.tvUseCode?.text =
                    if (AppUtil.isNotNullOrEmpty(itemModel.useCode)) itemModel.useCode else ""

                setImageUrl(it.icon, itemModel.iconUrl, itemModel.iconName)
                // For example, a height of 424 at density 3 gives a card of 424 + 123 = 547px. The
                // content and background image stay at 424.
                it.cardView?.layoutParams?.height =
                    height + AppUtil.dpToPx(41f, activity!!.resources)
                it.llMainLayout?.layoutParams?.height = height
                it.bgImageView?.layoutParams?.height = height

                return
            }
        }
        // Reached when there is no binding yet or no model.
        getView(layoutInflater, activity)
    }

    /**
     * Moves the view vertically from 5dp down to 1dp over 500ms, then reverses, forever, giving a
     * continuous bob. The view argument is not read.
     */
    fun getBounceAnimation(view: View): Animation {
        return TranslateAnimation(
            0f,
            0f,
            AppUtil.dpToPx(5f, activity?.resources).toFloat(),
            AppUtil.dpToPx(1f, activity?.resources).toFloat()
        ).apply {
            duration = 500L
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
            interpolator = LinearInterpolator()
        }
    }

    /**
     * Stores the activity and registers the observer, then inflates with the given inflater or the
     * activity's. The layout is inflated with no parent, so the list attaches it later. The height
     * calculation matches the other entry point. mainItemModel must already be set.
     */
    override fun getView(layoutInflater: LayoutInflater?, activity: Activity?): View {
        this.activity = activity
        setupLifeCycleCallback()
        this.layoutInflater = layoutInflater ?: activity!!.layoutInflater
        itemPromotionCardBinding = DataBindingUtil.inflate(
            this.layoutInflater!!,
            R.layout.item_promotion_card,
            null,
            false
        )

        screenWidth = DeviceInfo.get(activity).width
        if (mainItemModel!!.isHorizontallyScrollable && mainItemModel!!.omniMargin > 0) {
            screenWidth -= AppUtil.dpToPx(20f, activity!!.resources)
            screenWidth -= mainItemModel!!.omniMargin
            height = (factor * screenWidth).toInt()
        } else {
            screenWidth -= AppUtil.dpToPx(20f, activity!!.resources)
            height = (factor * screenWidth).toInt()
        }
        setDataInUI(mainItemModel)
        return itemPromotionCardBinding!!.root
    }

    /**
     * A trackingType of "PRODUCT", in any letter case, is tracked as a product. Anything else,
     * including null, is tracked as a promotion.
     */
    override fun trackGAData(): GAEntity? {
        return if (!mainItemModel?.trackingType.isNullOrEmpty() && mainItemModel?.trackingType.equals(
                "PRODUCT",
                true
            )
        )
            AppTracker.getTracker(activity).trackSFProduct(mainItemModel)
        else
            AppTracker.getTracker(activity).trackSFPromotion(mainItemModel)
    }

    override fun trackGAListData(): java.util.ArrayList<GAEntity>? = null

    override fun trackHorizontalScrollGAData(gaEntities: ArrayList<GAEntity>?) = Unit

    override fun trackGaEntity(impressionTrackListener: ImpressionTrackListener) = Unit

    override fun getItemType(): Int = AppConstant.StoreFrontItemIds.TYPE_PROMO

    /**
     * For a non-empty list, gives the card the model's colour and square corners, then adds one
     * inflated tag view per tag above the image. An empty list only restores the 5dp radius.
     */
    fun drawOuterTags(binding: ItemPromotionCardBinding, tags: ArrayList<Tag>) {
        if (tags.size > 0) {
            if (AppUtil.isNotNullOrEmpty(mainItemModel!!.bgColorCode)) {
                binding.cardView?.setCardBackgroundColor(
                    Color.parseColor(
                        mainItemModel!!.bgColorCode
                    )
                )
            }
            binding.cardView?.radius = 0f
            // Cleared first so that rebinding does not stack tags from earlier binds.
            binding.imageTagLayout.removeAllViews()
            for (tag in tags) {

                var view: View? =
                    LayoutInflater.from(activity).inflate(R.layout.layout_promotag, null)
                tag.title?.let {
                    view?.findViewById<ConstraintLayout>(R.id.tagMainLayout)?.visibility =
                        View.VISIBLE
                    view?.findViewById<ImageView>(R.id.giftag)?.visibility = View.GONE
                    // Exact, case-sensitive match. Only this title swaps the text layout for an
                    // animated raw resource loaded with Glide and cached on disk.
                    if (it == "GREAT VALUE") {

                        view?.findViewById<ConstraintLayout>(R.id.tagMainLayout)?.visibility =
                            View.GONE
                        view?.findViewById<ImageView>(R.id.giftag)?.visibility = View.VISIBLE
                        Glide.with(activity?.applicationContext).load(R.raw.greatvalue)
                            .diskCacheStrategy(
                                DiskCacheStrategy.ALL
                            ).into(
                                view?.findViewById<ImageView>(R.id.giftag)!!
                            )
                    } else {
                        view?.findViewById<ConstraintLayout>(R.id.tagMainLayout)?.visibility =
                            View.VISIBLE
                        view?.findViewById<ImageView>(R.id.giftag)?.visibility = View.GONE
                    }
                }

                // A mutated copy is set so that the setColor call below changes only this tag. The
                // cast there relies on the drawable being a GradientDrawable shape.
                view?.findViewById<ConstraintLayout>(R.id.tagMainLayout)?.background =
                    activity!!.resources.getDrawable(R.drawable.promotag_upper_rounded_corner_colored_background).mutate()
                setImageUrl(view?.findViewById<ImageView>(R.id.tagIcon), tag.iconUrl, tag.iconName)
                tag.title?.let {
                    view?.findViewById<NB_TextView>(R.id.tagText)?.text = it
                }
                tag.textColor?.let {
                    view?.findViewById<NB_TextView>(R.id.tagText)?.setTextColor(
                        Color.parseColor(
                            it
                        )
                    )
                }
                tag.bgColor?.let {
                    val shape =
                        view?.findViewById<ConstraintLayout>(R.id.tagMainLayout)?.background as GradientDrawable
                    shape.setColor(Color.parseColor(it))
                }

                // Moves rlParent up 1dp. This repeats for every tag with the same value.
                val layoutParams = binding.rlParent.layoutParams as RelativeLayout.LayoutParams
                layoutParams.topMargin = -AppUtil.dpToPx(1f, activity!!.resources)
                binding.rlParent.layoutParams = layoutParams

                binding.imageTagLayout?.addView(view)
                binding.imageTagLayout.visibility = View.VISIBLE
            }
        } else {
            binding.cardView?.let {
                it.radius = AppUtil.dpToPx(5f, activity!!.resources).toFloat()
            }
        }
    }

    /**
     * Pausing cancels the countdown. Resuming calls setupPromoTimer, which recomputes the
     * remaining time from the clock, so time spent paused is still deducted. The observer is
     * added only once for each activity.
     */
    fun setupLifeCycleCallback() {
        if (observedActivity === activity) return
        // Recorded even when the cast below fails. Only an AppCompatActivity has a lifecycle, so
        // for any other activity no observer is added and pausing does not stop the countdown.
        observedActivity = activity
        (activity as? AppCompatActivity)?.lifecycle?.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                timeSubscription?.let {
                    if (!it.isUnsubscribed)
                        it.unsubscribe()
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                setupPromoTimer()
            }
        })
    }

    // Counts down the time left on the promotion once per second and marks it expired at the end
    private fun setupPromoTimer() {
        // Remaining time is intervalTime minus the milliseconds since the model's
        // currentSystemTime, which must be non-null. For example, an interval of 3,600,000 stamped
        // 600,000ms ago leaves 3,000,000, so the text starts at 00:50:00.
        itemPromotionCardBinding?.let { binding ->
            mainItemModel?.let { model ->
                model.footerCTA?.let { footer ->
                    footer.intervalTime?.toLong()?.let { expiryTime ->
                        val expiryTimeLeft =
                            expiryTime - (Calendar.getInstance().timeInMillis - model.currentSystemTime!!)
                        // More than one second must remain to start counting. Anything less goes
                        // straight to the expired state.
                        if (expiryTimeLeft > 1 * 1000) {
                            timeSubscription?.unsubscribe()
                            // startWith gives tick 0 at once, then the shifted interval gives 1, 2
                            // and so on each second. Each tick becomes the remaining milliseconds.
                            // takeWhile completes the stream once at most one second is left. For
                            // example, 3,500 shows 3, 2 and 1 seconds, then the tick reaching 500
                            // completes it. Updates arrive on the main thread.
                            timeSubscription =
                                Observable.interval(1000, TimeUnit.MILLISECONDS).map { it + 1 }.startWith(0L)
                                    .subscribeOn(Schedulers.io())
                                    .map { elapsed -> expiryTimeLeft - (elapsed * 1000) }
                                    .takeWhile { timeLeft -> timeLeft > 1 * 1000 }
                                    .subscribeOn(Schedulers.computation())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                        { timeLeft ->
                                            binding.tvExpiryText?.text =
                                                getFormattedTimeText(timeLeft, footer.timingText)
                                        },
                                        {},
                                        {
                                            // Zeroing the interval makes every later
                                            // setupPromoTimer call, on resume or rebind, compute a
                                            // negative remainder and go straight to the expired
                                            // state.
                                            footer.intervalTime = 0L
                                            setPromoExpiredState(footer)
                                        })
                        } else {
                            setPromoExpiredState(footer)
                        }
                    }
                }
            }
        }
    }

    /**
     * Like drawOuterTags, but adds the tags into nonImageTagLayout and leaves the card colour and
     * radius alone. A tag's hintText shows the bouncing promoHint and moves rlParent up 10dp, and
     * a tag without one resets that margin to 0. For tags [A with a hint, B without], the hint
     * shows A's text but the margin ends at 0.
     */
    fun drawInnerTags(binding: ItemPromotionCardBinding, tags: ArrayList<Tag>) {
        if (tags.size > 0) {
            binding.nonImageTagLayout?.removeAllViews()
            for (tag in tags) {

                var view: View? =
                    LayoutInflater.from(activity).inflate(R.layout.layout_promotag, null)
                tag.title?.let {
                    view?.findViewById<ConstraintLayout>(R.id.tagMainLayout)?.visibility =
                        View.VISIBLE
                    view?.findViewById<ImageView>(R.id.giftag)?.visibility = View.GONE
                    if (it == "GREAT VALUE") {

                        view?.findViewById<ConstraintLayout>(R.id.tagMainLayout)?.visibility =
                            View.GONE
                        view?.findViewById<ImageView>(R.id.giftag)?.visibility = View.VISIBLE
                        Glide.with(activity?.applicationContext).load(R.raw.greatvalue)
                            .diskCacheStrategy(
                                DiskCacheStrategy.ALL
                            ).into(
                                view?.findViewById<ImageView>(R.id.giftag)!!
                            )
                    } else {
                        view?.findViewById<ConstraintLayout>(R.id.tagMainLayout)?.visibility =
                            View.VISIBLE
                        view?.findViewById<ImageView>(R.id.giftag)?.visibility = View.GONE
                    }
                }

                setImageUrl(view?.findViewById<ImageView>(R.id.tagIcon), tag.iconUrl, tag.iconName)
                tag.title?.let {
                    view?.findViewById<NB_TextView>(R.id.tagText)?.text = it
                }
                tag.textColor?.let {
                    view?.findViewById<NB_TextView>(R.id.tagText)?.setTextColor(
                        Color.parseColor(
                            it
                        )
                    )
                }
                tag.bgColor?.let {
                    val shape =
                        view?.findViewById<ConstraintLayout>(R.id.tagMainLayout)?.background as GradientDrawable
                    shape.setColor(Color.parseColor(it))
                }

                tag.hintText?.let {
                    binding.promoHint?.visibility = View.VISIBLE
                    binding.promoHint?.text = it

                    val layoutParams = binding.rlParent.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.topMargin = -AppUtil.dpToPx(10f, activity!!.resources)
                    binding.rlParent.layoutParams = layoutParams

                    // Brought to front so the hint draws over its siblings while it bounces.
                    binding.promoHint.bringToFront()
                    binding.promoHint?.animation = getBounceAnimation(binding.promoHint!!)
                } ?: run {
                    val layoutParams = binding.rlParent.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.topMargin = 0
                    binding.rlParent.layoutParams = layoutParams
                }

                binding.nonImageTagLayout?.addView(view)
                binding.nonImageTagLayout?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Greys Know More, removes the click listeners from three views, swaps in the disabled icon
     * and expired text, and shows the overlay and pop-up text. Setting expired makes onParentClick
     * ignore taps until the next reset.
     */
    fun setPromoExpiredState(footer: Footer) {
        itemPromotionCardBinding?.let { binding ->
            binding.tvKnowMore?.setTextColor(activity?.resources?.getColor(R.color.disabled_color)!!)
            binding.tvKnowMore?.setOnClickListener(null)
            binding.bgImageView?.setOnClickListener(null)
            binding.llMainLayout?.setOnClickListener(null)
            footer.disabledIcon?.let {
                setImageUrl(binding.imageView4, it.iconUrl, it.iconName)
            }

            binding.tvExpiryText?.text = footer.expiredTimingText
            binding.expiredOverlay?.visibility = View.VISIBLE
            mainItemModel?.let { model ->
                model.expiryPopUpText?.let { popUpText ->
                    popUpText.safeAssign(itemPromotionCardBinding?.expiryText)
                }
            }
            itemPromotionCardBinding?.expiryText?.bringToFront()
            expired = true
        }
    }

    /**
     * Hours are not wrapped, while minutes and seconds are taken modulo 60. For example,
     * 3,723,000ms gives "01:02:03", and 93,600,000ms gives "26:00:00". The prefix is followed by a
     * space.
     */
    fun getFormattedTimeText(timeLeft: Long, preText: String?): String = "$preText " + String.format(
        "%02d:%02d:%02d",
        TimeUnit.MILLISECONDS.toHours(timeLeft),
        TimeUnit.MILLISECONDS.toMinutes(timeLeft) % TimeUnit.HOURS.toMinutes(1),
        TimeUnit.MILLISECONDS.toSeconds(timeLeft) % TimeUnit.MINUTES.toSeconds(1)
    )

    /**
     * Returns every view that binding may change to one baseline: paddings, visibilities, card
     * colour, radius, text colour and rlParent margin. It also cancels any countdown and clears
     * expired, so each bind starts clean.
     */
    fun initLayoutState(binding: ItemPromotionCardBinding) {
        binding.parentLayout?.setPadding(
            AppUtil.dpToPx(15f, activity?.resources),
            AppUtil.dpToPx(15f, activity?.resources),
            AppUtil.dpToPx(15f, activity?.resources),
            0
        )
        binding.rlParent?.setPadding(
            AppUtil.dpToPx(1f, activity?.resources),
            AppUtil.dpToPx(1f, activity?.resources),
            AppUtil.dpToPx(1f, activity?.resources),
            AppUtil.dpToPx(1f, activity?.resources)
        )

        binding.expiredOverlay?.visibility = View.GONE
        binding.imageTagLayout?.visibility = View.GONE
        binding.promoHint?.visibility = View.GONE
        binding.bgImageView?.visibility = View.GONE
        binding.llMainLayout?.visibility = View.GONE
        binding.nonImageTagLayout?.visibility = View.GONE
        binding.promoFooter?.background =
            activity!!.resources.getDrawable(R.drawable.bg_grey_bottom_rounded)
        binding.imageView4?.visibility = View.GONE
        binding.tvValidityText?.visibility = View.GONE
        binding.bgImageView?.visibility = View.GONE
        binding.viewAllOffers.visibility = View.GONE
        binding.tvDiscountText.visibility = View.GONE
        binding.tvInfotext.visibility = View.GONE
        binding.title.visibility = View.GONE
        binding.tvValidityText?.visibility = View.GONE
        binding.tvExpiryText?.visibility = View.GONE
        binding.tvKnowMore?.visibility = View.GONE
        binding.expiryText?.visibility = View.GONE
        binding.cardView?.setCardBackgroundColor(activity!!.resources.getColor(R.color.transparent))
        binding.cardView?.radius = AppUtil.dpToPx(5f, activity!!.resources).toFloat()
        binding.tvKnowMore?.setTextColor(activity!!.resources.getColor(R.color.button))
        // A new handler is assigned on every bind. It reads mainItemModel and expired from this
        // item at click time.
        binding.clickHandler = ClickHandler()
        timeSubscription?.let {
            if (!it.isUnsubscribed)
                it.unsubscribe()
        }
        val layoutParams = binding.rlParent.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = 0
        binding.rlParent.layoutParams = layoutParams
        // Brought to front so that outer tags draw over the card.
        binding.imageTagLayout.bringToFront()
        expired = false
    }

    companion object {
        fun setImageUrl(imageView: ImageView?, iconUrl: String?, iconName: String?) {
            if (iconUrl != null)
                AppUtil.getInstance().loadImageGlide(imageView?.context, iconUrl, imageView, 0)
            else if (iconName != null)
                AppUtil.getInstance().loadImageGlide(
                    imageView?.context,
                    "android.resource://${imageView?.context?.packageName}/drawable/$iconName",
                    imageView,
                    0
                )
            else imageView!!.setImageResource(0)
        }
    }

    /**
     * An inner class, so its handlers see the item's current model, activity and expired flag.
     */
    inner class ClickHandler {
        /**
         * When not expired, performs the copy and click tracking first. Then, if there is a deep
         * link, it sets the navigation label (gaNavigation, or "promo codes") and opens the link
         * built with the "Collection" source.
         */
        fun onParentClick(view: View) {
            if (!expired) {
                onCopyCodeClick(view)
                mainItemModel?.let {
                    AppTracker.getTracker(activity).setScreenName(it.categoryName)
                    if (AppUtil.isNotNullOrEmpty(it.deepLink)) {
                        if (AppUtil.isNotNullOrEmpty(it.gaNavigation)) {
                            AppTracker.getTracker(activity).setNavigation(it.gaNavigation)
                        } else {
                            AppTracker.getTracker(activity).setNavigation("promo codes")
                        }

                        val deeplink = AppUtil.getDeepLink(
                            it.deepLink,
                            null,
                            null,
                            null,
                            "Collection",
                            null,
                            null
                        )
                        AppUtil.openDeepLink(activity, deeplink)
                    }
                }
            }
        }

        /**
         * Copies the model's title, not useCode, to the clipboard and tracks the click by the same
         * PRODUCT rule as trackGAData. When the toast has no message TextView, the centring step
         * is skipped.
         */
        fun onCopyCodeClick(view: View) {
            AppTracker.getTracker(activity).setScreenName(mainItemModel!!.categoryName)
            AppUtil.copyTextToClipBoard(view, activity, mainItemModel!!.title)
            if (!mainItemModel?.trackingType.isNullOrEmpty() && mainItemModel?.trackingType.equals(
                    "PRODUCT",
                    true
                )
            )
                AppTracker.getTracker(activity).trackSFProductClick(mainItemModel)
            else
                AppTracker.getTracker(activity).trackSFPromotionClick(mainItemModel)
            val toastMessage = Toast.makeText(
                activity,
                AppUtil.formatMessage(
                    StaticStringPrefHelper.getInstance().commonScreen!!.promoCopyText,
                    mainItemModel!!.title
                ),
                Toast.LENGTH_SHORT
            )
            (toastMessage.view?.findViewById(android.R.id.message) as? TextView)?.gravity =
                Gravity.CENTER
            toastMessage.show()
        }

        /**
         * Needs dialogData, and returns while an earlier dialog is still showing, so a double tap
         * opens only one. The dialog uses the framework fragmentManager because it is an
         * android.app DialogFragment. The event is tracked only when a payload exists.
         */
        fun onKnowMoreClick(view: View) {
            if (mainItemModel != null && mainItemModel?.cta != null && mainItemModel?.cta?.dialogData != null) {

                if (dialogFragment != null && dialogFragment!!.dialog != null && dialogFragment!!.dialog!!.isShowing)
                    return

                dialogFragment =
                    NB_DialogFragment.newInstance(
                        mainItemModel!!.cta!!.dialogData,
                        activity,
                        "",
                        "",
                        false
                    )
                dialogFragment!!.setStyle(
                    DialogFragment.STYLE_NO_FRAME,
                    R.style.InAppNotificationDialogThemeWithoutAnimation
                )
                dialogFragment!!.show(activity!!.fragmentManager, "InAppNotification")

                if (mainItemModel!!.eventCategoryPayload != null) {
                    AppTracker.getTracker(activity).trackEvent(
                        mainItemModel!!.eventCategoryPayload!!.category, mainItemModel!!.eventCategoryPayload!!.action,
                        mainItemModel!!.eventCategoryPayload!!.label, null,
                        mainItemModel!!.eventCategoryPayload!!.gaCdMap, false
                    )
                }
            }
        }
    }
}

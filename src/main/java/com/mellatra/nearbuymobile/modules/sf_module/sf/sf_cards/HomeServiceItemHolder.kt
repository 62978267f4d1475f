/*
 * Renders one row of a home services list and routes its two gestures: a tap on the content and a
 * swipe that reveals a side panel. The listeners are wired once in init and call the onClick and
 * onSwiped lambdas, which bind replaces for each model. A tap opens the item's deep link or a
 * nested listing one level deeper. A swipe opens the item's webUrl, and swiping is locked when
 * there is none. The first row with a coach mark flag plays a one-time hint animation, which is
 * undone when the listing's view model reports the coach mark's request code.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.HomeServicesListModel
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.TextModel
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.invisible
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.util.showCoachMarkAround
import com.mellatra.nearbuymobile.util.toPx
import com.mellatra.nearbuymobile.view.CustomTagView
import com.mellatra.nearbuymobile.view.NB_TextView
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk27.coroutines.onClick
import timber.log.Timber

/**
 * level is the nesting depth passed on to child listings; a null level stays null for them.
 */
class HomeServiceItemHolder(mainView: View, val activity: Activity, val level: Int?) : RecyclerView.ViewHolder(mainView) {
    /**
     * Set by bind only when the model has a webUrl; without one, drag is locked, so the lambda is
     * not reached by swiping.
     */
    var onSwiped: (() -> Unit)? = null
    var onClick: ((Activity) -> Unit)? = null
    var swipeListenr : SwipeRevealLayout.SwipeListener
    init {
        swipeListenr = object : SwipeRevealLayout.SwipeListener {
            override fun onClosed(view: SwipeRevealLayout?) {
                Timber.d("Closed")
            }

            override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {}

            override fun onOpened(view: SwipeRevealLayout?) {
                itemView.apply {
                    // The lambda runs only if the layout is still open when the callback fires.
                    if (!findViewById<SwipeRevealLayout>(R.id.swipeLayout).isClosed) {
                        onSwiped?.invoke()
                        Timber.d("Opened")
                    }
                }
            }
        }

        itemView.apply {
            // The listener reads onClick at tap time, so it calls whichever lambda the latest bind
            // installed; before any bind it does nothing.
            findViewById<ConstraintLayout>(R.id.contentLayout).onClick {
                onClick?.invoke(activity)
            }
            findViewById<SwipeRevealLayout>(R.id.swipeLayout).setSwipeListener(swipeListenr)
        }
    }

    /**
     * A null model leaves every view as it was.
     */
    fun bind(model: HomeServicesListModel?, isLastItem: Boolean = false) {
        model?.apply {
            itemView.apply {
                findViewById<NB_TextView>(R.id.title).applyTo(titleObj)
                findViewById<NB_TextView>(R.id.subtitle).applyTo(subTitleObj)
                findViewById<NB_TextView>(R.id.description).applyTo(descriptionObj)
                findViewById<CustomTagView>(R.id.tagsLayout).setData(tags)
                // The card is shown first so a recycled row that hid it for an earlier model shows
                // it again; the callback passed to the image loader hides it.
                findViewById<CardView>(R.id.merchantImageCard).show()
                findViewById<ImageView>(R.id.merchantImage).loadImageFromObject(merchantImage) {
                    findViewById<CardView>(R.id.merchantImageCard).hide()
                }

                if (isLastItem) {
                    findViewById<View>(R.id.bottomDivider).invisible()
                } else {
                    findViewById<View>(R.id.bottomDivider).show()
                }
                onClick = { activity ->
                    AppTracker.getTracker(activity).apply {
                        trackEvent("home services", "click", titleObj?.text, null, null, false)
                        setNavigation("service option")
                    }
                    when {
                        deeplink != null -> {
                            AppUtil.openDeepLinkWithServiceDetail(activity, deeplink, productDetail)
                        }
                        subProducts != null -> {
                            AnkoInternals.internalStartActivity(activity, HomeServicesListingActivity::class.java, arrayOf(
                                    "serviceList" to subProducts,
                                    "header" to (((activity as? HomeServicesListingActivity)?.getHeader?.invoke()).apply {
                                        this?.title = TextModel(titleObj?.text)
                                    }),
                                    "level" to (this@HomeServiceItemHolder.level?.plus(1)),
                                    "selectedService" to titleObj?.text
                            ))
                            activity.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
                        }
                    }


                }
                webUrl?.let { url ->
                    findViewById<ImageView>(R.id.swipeInfoIcon).loadImageFromObject(icon)
                    iconBgColor?.let {
                        findViewById<FrameLayout>(R.id.panelLayout).apply {
                            backgroundColor = Color.parseColor(it)
                        }
                    }

                    // Opens the URL with request code 5001, then closes the row without animation
                    // so it is back in place.
                    onSwiped = {
                        AppUtil.openDeepLinkWithRequestCode(
                            this@HomeServiceItemHolder.activity,
                            url,
                            null, 5001, true
                        )
                        findViewById<SwipeRevealLayout>(R.id.swipeLayout).close(false)
                    }
                    // The hint is tried only when showCoachMark is exactly true; a null value
                    // skips it.
                    if(showCoachMark == true) {
                        startCoachMark()
                    }
                }
                // Each bind sets the lock explicitly, because holders are reused for rows with and
                // without a webUrl.
                if(webUrl == null){
                    findViewById<SwipeRevealLayout>(R.id.swipeLayout).setLockDrag(true)
                } else {
                    findViewById<SwipeRevealLayout>(R.id.swipeLayout).setLockDrag(false)
                }

            }
        }
    }

    private fun startCoachMark() {
        if (PreferenceKeeper.isCoachMarkShownAt("HomeServicesListingSwipeCoachMark")) {
            return
        }

        // The flag is saved before the animation starts, so later binds return early even if this
        // hint is never finished.
        PreferenceKeeper.shownCoachMarkAt("HomeServicesListingSwipeCoachMark")

        // Slides the content 80dp to the right, converted to pixels for this activity, so the
        // swipe panel behind it shows.
        val startAnim = ObjectAnimator.ofFloat(itemView.findViewById<ConstraintLayout>(R.id.contentLayout), "translationX", 0.0f, 80f.toPx(activity))
        startAnim.interpolator = FastOutSlowInInterpolator()
        startAnim.duration = COACHMARK_ANIM_DURATION
        startAnim.startDelay = COACHMARK_STAR_DELAY

        // Posting defers the start until the row is attached and laid out, so the coach mark is
        // placed around its real bounds.
        itemView.post {
            startAnim.start()
            itemView.findViewById<ConstraintLayout>(R.id.contentLayout).showCoachMarkAround("hsServiceListing", COACHMARK_REQUEST_CODE, activity)
        }

        // The view model is scoped to the activity, so the observer sees results reported for the
        // whole screen. Only COACHMARK_REQUEST_CODE stops the slide and animates the content back
        // to translationX 0.
        ViewModelProviders.of(activity as FragmentActivity).get(HomeServicesListingViewModel::class.java)
                .onActivityResult.observe(activity as LifecycleOwner, Observer {
            if (it == COACHMARK_REQUEST_CODE) {
                startAnim.cancel()
                val animator = ObjectAnimator.ofFloat(itemView.findViewById<ConstraintLayout>(R.id.contentLayout), "translationX", 0.0f)
                animator.duration = COACHMARK_ANIM_DURATION
                animator.start()
            }
        })
    }
}

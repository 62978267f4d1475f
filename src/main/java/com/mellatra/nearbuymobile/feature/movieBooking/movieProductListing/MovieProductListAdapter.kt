/*
 * Renders a RecyclerView list of movie cards and promo sections, and provides top-level helpers
 * that inflate styled tag chips into a FlexboxLayout. The adapter maps each item's itemType to
 * view type 1 (promo) or 0 (movie card). onCreateViewHolder builds the matching holder and
 * onBindViewHolder fills it. For each tag, addInnerTag calls setInnerTagView for margins,
 * setInnerTagTitle for text and colour, and setInnerTagDrawable for text style and background.
 * Clicks on cards, call-to-action buttons and tags either open a DialogActivity or follow a deep
 * link.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieProductListing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.DialogActivity
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tag
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromosView
import com.mellatra.nearbuymobile.feature.user.voucher.safeAssign
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.DeviceInfo
import com.mellatra.nearbuymobile.view.NB_TextView
import kotlinx.android.synthetic.main.item_movies_list.view.*

fun addInnerTag(layoutInflater: LayoutInflater,
                tags: List<Tag>?,
                llTags: FlexboxLayout,
                isOptionTags: Boolean,
                activity: Context?,
                tagMargin: Float?,
                tagPadding: Float?,
                borderColor: String?,
                isFromDetail: Boolean) {

    // A null or empty list leaves llTags untouched, including chips from an earlier call.
    // Otherwise the layout is cleared first, so rebinding does not duplicate chips.
    if (tags != null && tags.isNotEmpty()) {
        llTags.removeAllViews()
        for (i in tags.indices) {
            val tag: Tag = tags[i]
            // Tags without a title are skipped, but index i still counts them when it is passed on
            // as the chip's position in the list.
            if (AppUtil.isNotNullOrEmpty(tag.title)) {
                // This writes onto the caller's Tag object; the HOLLOW branch of
                // setInnerTagDrawable reads borderColor and padding back from it.
                tag.borderColor = borderColor
                tag.padding = tagPadding
                val tagView: View = layoutInflater.inflate(R.layout.ud_op_tag, null)
                val ll_inner_tag: LinearLayout = tagView.findViewById(R.id.ll_inner_tag)
                val view_right_margin: View = tagView.findViewById(R.id.view_right_margin)
                val tagtext: NB_TextView = tagView.findViewById(R.id.tv_tag)

                // setInnerTagView
                setInnerTagView(view_right_margin, ll_inner_tag, i, tags.size, isOptionTags, activity, tagMargin)
                // setInnerTagTitle
                setInnerTagTitle(tagtext, tag)
                // setInnerTagDrawable
                val drawable: GradientDrawable? = setInnerTagDrawable(tagtext, tag, isOptionTags, activity)
                // A background is set only for PENTAGON tags with a bgColor, and for HOLLOW and
                // RECTANGLE tags. TEXT and unknown types keep the layout's own background.
                if (drawable != null)
                    ll_inner_tag.setBackgroundDrawable(drawable)
                // The click does nothing unless the tag has a deep link. Outside a detail screen,
                // it records "product" navigation and opens the link. From a detail screen, the
                // link goes back as result data instead, which requires activity to be a
                // DialogActivity.
                tagView.setOnClickListener {
                    if (AppUtil.isNotNullOrEmpty(tag.deeplink)) {
                        if (!isFromDetail) {
                            AppTracker.getTracker(activity).setNavigation("product")
                            AppUtil.openDeepLink(activity, tag.deeplink)
                        } else {
                            val intent = Intent()
                            intent.data = Uri.parse(tag.deeplink)
                            (activity as DialogActivity).setResult(Activity.RESULT_OK, intent)

                        }
                        // The host is finished in both branches, so a result set above is returned
                        // to whoever started the dialog.
                        when (activity) {
                            is Activity -> activity.finish()
                        }

                    }

                }
                llTags.addView(tagView)
            }
        }
    }
}


 /**
  * Gives every chip except the last a right margin: 2dp for option tags, otherwise tagMargin dp
  * (10dp if null). For example, with three tags and tagMargin 4f, indexes 0 and 1 get 4dp and
  * index 2 gets 0.
  */
 fun setInnerTagView(viewRightMargin: View, linearLayout: LinearLayout, index: Int, tagsSize: Int, isOptionTags: Boolean, activity: Context?, tagMargin: Float?) {
    val params = linearLayout.layoutParams as LinearLayout.LayoutParams
    if (params != null) {
        if (index == tagsSize - 1) {
            params.setMargins(0, 0, 0, 0)
        } else {
            if (isOptionTags) {
                params.setMargins(0, 0, AppUtil.dpToPx(2f, activity?.resources), 0)
            } else {
                params.setMargins(0, 0, AppUtil.dpToPx(tagMargin ?: 10f, activity?.resources), 0)
            }

        }
        linearLayout.layoutParams = params
    }
    // The spacer view is always hidden, so the margin set above is the only spacing between chips.
    viewRightMargin.visibility = View.GONE

}

/**
 * The text colour goes through Color.parseColor, which throws IllegalArgumentException on a string
 * it cannot parse. A null or empty textColor leaves the colour unchanged.
 */
fun setInnerTagTitle(nb_textView: NB_TextView, tag: Tag) {
    nb_textView.text = tag.title
    if (AppUtil.isNotNullOrEmpty(tag.textColor)) {
        nb_textView.setTextColor(Color.parseColor(tag.textColor))
    }
}

/**
 * Styles the tag text according to the tag type and returns the background to use, if any.
 */
fun setInnerTagDrawable(nb_textView: NB_TextView, tag: Tag, isOptionTags: Boolean, activity: Context?): GradientDrawable? {
    // Types are matched exactly, with case. A missing or unrecognised type clears the padding and
    // returns null.
    if (AppUtil.isNotNullOrEmpty(tag.type)) {
        when (tag.type) {
            "TEXT" -> {
                // Option tags use the larger medium style; other TEXT tags use the small regular
                // style. Both have no padding and no background.
                if (isOptionTags) {
                    nb_textView.setTextAppearance(activity, R.style.large_m)
                    nb_textView.setTypeFace("Roboto-Medium.ttf")
                } else {
                    nb_textView.setTextAppearance(activity, R.style.body_4_r)
                    nb_textView.setTypeFace("Roboto-Regular.ttf")
                }
                nb_textView.setPadding(0, 0, 0, 0)
                return null
            }
            "PENTAGON" -> {
                var drawable: GradientDrawable? = null
                // For PENTAGON, bgColor only decides whether a background is returned. Its value
                // is not applied, and the tag drawable is used as loaded.
                if (AppUtil.isNotNullOrEmpty(tag.bgColor)) {
                    drawable = activity?.resources?.getDrawable(R.drawable.tag) as GradientDrawable
                    nb_textView.setPadding(AppUtil.dpToPx(2f, activity?.resources), 0, AppUtil.dpToPx(2f, activity?.resources), 0)
                    nb_textView.setTextAppearance(activity, R.style.body_4_r)
                    nb_textView.setTypeFace("Roboto-Regular.ttf")
                }
                return drawable
            }
            "HOLLOW" -> {
                // Horizontal padding is 1.5 times the vertical padding. The adapter's tagPadding
                // of 2f gives 3dp left and right and 2dp top and bottom. A null padding gives 5dp
                // and 2dp.
                if (tag.padding != null) {
                    nb_textView.setPadding(AppUtil.dpToPx(tag.padding!! * 1.5f, activity?.resources), AppUtil.dpToPx(tag.padding!!, activity?.resources), AppUtil.dpToPx(tag.padding!!*1.5f, activity?.resources), AppUtil.dpToPx(tag.padding!!, activity?.resources))
                } else {
                    nb_textView.setPadding(AppUtil.dpToPx(5f, activity?.resources), AppUtil.dpToPx(2f, activity?.resources), AppUtil.dpToPx(5f, activity?.resources), AppUtil.dpToPx(2f, activity?.resources))

                }
                nb_textView.setTextAppearance(activity, R.style.xs_r)
                nb_textView.setTypeFace("Roboto-Bold.ttf")
                // mutate() gives this chip its own drawable state, so setColor and setStroke below
                // do not change other users of the same resource.
                val drawable = activity?.resources?.getDrawable(R.drawable.background_tag_solid)?.mutate() as GradientDrawable
                drawable.setCornerRadius(AppUtil.dpToPx(2f, activity?.resources).toFloat())
                // The fill uses bgColor only when it starts with "#"; any other value gives a
                // white fill.
                if (AppUtil.isNotNullOrEmpty(tag.bgColor) && tag.bgColor!!.startsWith("#")) {
                    drawable.setColor(Color.parseColor(tag.bgColor))
                } else {
                    drawable.setColor(activity?.resources!!.getColor(R.color.white))
                }
                val borderColor: String? = tag.borderColor
                // The 1dp border uses tag.borderColor first, which is set from addInnerTag's
                // argument, then textColor. With neither, no stroke is drawn.
                if (AppUtil.isNotNullOrEmpty(borderColor)) {
                    drawable.setStroke(AppUtil.dpToPx(1f, activity?.resources), Color.parseColor(borderColor))
                } else if (AppUtil.isNotNullOrEmpty(tag.textColor)) {
                    drawable.setStroke(AppUtil.dpToPx(1f, activity?.resources), Color.parseColor(tag.textColor))
                }
                return drawable
            }
            "RECTANGLE" -> {
                var drawable: GradientDrawable? = null
                nb_textView.setPadding(AppUtil.dpToPx(5f, activity?.resources), AppUtil.dpToPx(2f, activity?.resources), AppUtil.dpToPx(5f, activity?.resources), AppUtil.dpToPx(2f, activity?.resources))
                nb_textView.setTextAppearance(activity, R.style.body_4_r)
                nb_textView.setTypeFace("Roboto-Regular.ttf")
                drawable = activity?.resources?.getDrawable(R.drawable.background_tag_solid)?.mutate() as GradientDrawable
                // Unlike HOLLOW, bgColor is parsed here without the "#" check.
                if (AppUtil.isNotNullOrEmpty(tag.bgColor)) {
                    drawable.setColor(Color.parseColor(tag.bgColor))
                } else {
                    drawable.setColor(activity?.resources!!.getColor(R.color.white))
                }
                return drawable
            }
            else -> nb_textView.setPadding(0, 0, 0, 0)
        }
    } else {
        nb_textView.setPadding(0, 0, 0, 0)
    }
    return null
}

/**
 * Holds the list items and the host activity. Each item is bound as either a promo section or a
 * movie card.
 */
class MovieProductListAdapter(
    val movieProductListResponse: MovieProductListResponse,
    val movies: ArrayList<Movie>,
    val activity: Activity?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(activity) }
    val screenWidth: Int

    init {
        val di = DeviceInfo.get(activity)
        // The screen width is read once at construction; bindView uses it to size every poster.
        screenWidth = di.width
    }

    /**
     * itemType is compared ignoring case. Only "SFSECTION" maps to 1; "MOVIE", any other value and
     * null all map to 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            "SFSECTION".equals(movies[position].itemType, true) -> 1
            "MOVIE".equals(movies[position].itemType, true) -> 0
            else -> 0
        }
    }

    /**
     * Type 1 builds an OmnipresentPromosView in code instead of inflating a layout. Any unexpected
     * type falls back to a movie card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val itemView = layoutInflater.inflate(R.layout.item_movies_list, parent, false)
                return MoviesViewHolder(itemView, activity)
            }
            1 -> {
                val omnipresentPromosView = OmnipresentPromosView(activity)
                omnipresentPromosView.initView(parent)
                omnipresentPromosView.setRoundedVisibility(View.VISIBLE)
                return OmnipresentPromoHolder(omnipresentPromosView)
            }
            else -> {
                val itemView = layoutInflater.inflate(R.layout.item_movies_list, parent, false)
                return MoviesViewHolder(itemView, activity)
            }
        }
    }

    override fun getItemCount(): Int {
        return movies.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the position. The cast below holds only if the item at this
        // position has the same type as when the holder was created.
        val itemViewType = getItemViewType(position)
        when {
            itemViewType == 0 -> {
                (holder as MoviesViewHolder).bindView(movies[position])
            }
            itemViewType == 1 -> {
                val omnipresentPromoHolder = holder as OmnipresentPromoHolder
                // Gives the promo a bottom margin of the dp_10 dimension and no other margins.
                omnipresentPromoHolder.omnipresentPromos.setMargin(
                    0, 0, 0, activity?.getResources()
                        ?.getDimension(R.dimen.dp_10)!!.toInt()
                )
                // Changes the model stored in movies before handing it to the promo view.
                movies[position].omnipresentPromoModel?.noSideMargin = true
                omnipresentPromoHolder.omnipresentPromos.setData(
                    activity!!,
                    movies[position].omnipresentPromoModel, layoutInflater, null, {}, null
                )
            }
        }
    }

    inner class OmnipresentPromoHolder(
        internal var omnipresentPromos: OmnipresentPromosView
    ) : RecyclerView.ViewHolder(omnipresentPromos)

    /**
     * An inner class, so it can use the adapter's screenWidth and layoutInflater.
     */
    inner class MoviesViewHolder(val mainView: View, val activity: Activity?) :
        RecyclerView.ViewHolder(mainView) {
        /**
         * A null movie leaves the holder as it was, including earlier content and click listeners.
         */
        fun bindView(movie: Movie?) {
            movie?.let {
            // Every optional part is hidden first, so a recycled holder shows nothing left over
            // from another movie before this movie's fields are applied.
            mainView.movieTitle.visibility = View.GONE
            mainView.subTitle.visibility = View.GONE
            mainView.info.visibility = View.GONE
            mainView.bookNow.visibility = View.GONE
            mainView.tagsLayout.visibility = View.GONE
            mainView.imageTag.visibility = View.GONE

            // The poster fills the screen width at 40% of that height; for example, a width of
            // 1080px gives a height of 432px.
            val posterImageHeight: Int = (screenWidth * .4f).toInt()
            mainView.movieImage.layoutParams?.width = screenWidth
            mainView.movieImage.layoutParams?.height = posterImageHeight
            AppUtil.getInstance().loadImageGlide(
                    activity, movie.imageUrl,
                    mainView.movieImage, R.drawable.placeholder
                )

            movie.title?.let {
                it.safeAssign(mainView.movieTitle)
            }

            movie.subTitle?.let {
                it.safeAssign(mainView.subTitle)
            }

            movie.info?.let {
                it.safeAssign(mainView.info)
            }

            // The image tag is shown only when it has a non-empty title.
            movie.imageTag?.let {
                if (AppUtil.isNotNullOrEmpty(it.title)) {
                    mainView.imageTag.visibility = View.VISIBLE
                    mainView.imageTag.text = it.title
                    // When bgColor is null, the background falls back to green_promo.
                    movie.imageTag?.bgColor?.let { bgColor ->
                        bgColor.safeAssign(performTask = {
                            mainView.imageTag.setBackgroundColor(Color.parseColor(it))
                        })
                    } ?: run {
                        mainView.imageTag.setBackgroundColor(
                            activity?.resources!!.getColor(
                                R.color.green_promo
                            )
                        )
                    }

                    // When textColor is null, the text falls back to white.
                    movie.imageTag?.textColor?.let { textColor ->
                        textColor.safeAssign(performTask = {
                            mainView.imageTag.setTextColor(Color.parseColor(it))
                        })
                    } ?: run {
                        mainView.imageTag.setTextColor(
                            activity?.resources!!.getColor(
                                R.color.white
                            )
                        )
                    }
                }
            }

            // Tags use a fixed style here: not option tags, 4dp spacing, 2dp padding, a grey
            // border and no detail-screen handling.
            movie.tags?.let {
                if (it.size > 0) {
                    mainView.tagsLayout.visibility = View.VISIBLE
                    addInnerTag(
                        layoutInflater, it, mainView.tagsLayout,
                        false, activity, 4f, 2f, "#979797",
                        false
                    )
                }
            }

            // The call-to-action button is shown only when it has a non-empty title. A null
            // bgColor falls back to the button colour, and a null textColor falls back to white.
            movie.cta?.let { cta ->
                if (AppUtil.isNotNullOrEmpty(cta.title)) {
                    mainView.bookNow.visibility = View.VISIBLE
                    mainView.tv_ctaTitle.text = cta.title
                    cta.bgColor?.let { bgColor ->
                        bgColor.safeAssign(performTask = {
                            mainView.bookNow.setCardBackgroundColor(Color.parseColor(it))
                        })
                    } ?: run {
                        mainView.bookNow.setCardBackgroundColor(
                            activity?.resources!!.getColor(
                                R.color.button
                            )
                        )
                    }

                    cta.textColor?.let { textColor ->
                        textColor.safeAssign(performTask = {
                            mainView.tv_ctaTitle.setTextColor(Color.parseColor(it))
                        })
                    } ?: run {
                        mainView.tv_ctaTitle.setTextColor(
                            activity?.resources!!.getColor(
                                R.color.white
                            )
                        )
                    }

                    // The button prefers its own deepLink and falls back to the movie's deeplink.
                    // Either way, a popup format on the movie still takes priority in
                    // handleItemClick.
                    mainView.bookNow?.setOnClickListener { _ ->
                        if (AppUtil.isNotNullOrEmpty(cta.deepLink)) {
                            handleItemClick(activity, movie, cta.deepLink)
                        } else {
                            handleItemClick(activity, movie, movie.deeplink)
                        }
                    }
                }
            }

            // A click anywhere else on the card uses the movie's own deeplink.
            mainView.setOnClickListener { _ ->
                handleItemClick(activity, movie, movie.deeplink)
            }
        }}

        /**
         * With a null activity, nothing happens. Otherwise formatPopUp takes priority: it opens a
         * DialogActivity with the popup as the "data" extra and no transition animation. Failing
         * that, a non-empty deep link is opened after recording "product" navigation.
         */
        private fun handleItemClick(activity: Activity?, movie: Movie?, deeplink: String?) {
            activity?.let {
                if (movie?.formatPopUp != null) {
                    val intent = Intent(activity, DialogActivity::class.java)
                    intent.putExtra("data", movie.formatPopUp)
                    activity.startActivity(intent)
                    activity.overridePendingTransition(0, 0)
                } else if (AppUtil.isNotNullOrEmpty(deeplink)) {
                    AppTracker.getTracker(activity).setNavigation("product")
                    AppUtil.openDeepLink(activity, deeplink)
                }
            }
        }
    }
}

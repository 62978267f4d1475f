package com.mellatra.nearbuymobile.feature.movieBooking.movieProductListing

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.DialogActivity
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromosView
import com.mellatra.nearbuymobile.feature.user.voucher.safeAssign
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.DeviceInfo
import kotlinx.android.synthetic.main.item_movies_list.view.*

class MovieProductListAdapter(
    val movieProductListResponse: MovieProductListResponse,
    val movies: ArrayList<Movie>,
    val activity: Activity?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(activity) }
    val screenWidth: Int

    init {
        // Screen width is read once here, so every poster is sized for the device width at the
        // time the adapter was built.
        val di = DeviceInfo[activity]
        screenWidth = di.width
    }

    // Only "SFSECTION" (case-insensitive) gets the promo type 1. "MOVIE" and any unknown or null
    // itemType fall back to the movie row type 0.
    override fun getItemViewType(position: Int): Int {
        return when {
            "SFSECTION".equals(movies[position].itemType, true) -> 1
            "MOVIE".equals(movies[position].itemType, true) -> 0
            else -> 0
        }
    }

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
        // The type is derived from the position again, so each cast below matches the holder that
        // onCreateViewHolder built for that type.
        val itemViewType = getItemViewType(position)
        when {
            itemViewType == 0 -> {
                (holder as MoviesViewHolder).bindView(movies[position])
            }
            itemViewType == 1 -> {
                val omnipresentPromoHolder = holder as OmnipresentPromoHolder
                // The promo gets only a bottom margin of dp_10, which spaces it from the next row.
                omnipresentPromoHolder.omnipresentPromos.setMargin(
                    0, 0, 0, activity?.getResources()
                        ?.getDimension(R.dimen.dp_10)!!.toInt()
                )
                // This flag is set on the model before setData so the promo is drawn without side
                // margins. It changes the shared model on every bind.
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

    inner class MoviesViewHolder(val mainView: View, val activity: Activity?) :
        RecyclerView.ViewHolder(mainView) {
        fun bindView(movie: Movie?) {
            movie?.let {
            // Holders are recycled, so every optional view is hidden first. Otherwise a view shown
            // for an earlier movie would stay visible on this one.
            mainView.movieTitle.visibility = View.GONE
            mainView.subTitle.visibility = View.GONE
            mainView.info.visibility = View.GONE
            mainView.bookNow.visibility = View.GONE
            mainView.tagsLayout.visibility = View.GONE
            mainView.imageTag.visibility = View.GONE

            // The poster is full width with a height of 40% of the width. For example, a width of
            // 1080 gives a height of 432.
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

            movie.imageTag?.let {
                // The image tag is shown only when its title is non-empty.
                if (AppUtil.isNotNullOrEmpty(it.title)) {
                    mainView.imageTag.visibility = View.VISIBLE
                    mainView.imageTag.text = it.title
                    movie.imageTag?.bgColor?.let { bgColor ->
                        bgColor.safeAssign {
                            mainView.imageTag.setBackgroundColor(Color.parseColor(it))
                        }
                    } ?: run {
                        mainView.bookNow.setCardBackgroundColor(
                            activity?.resources!!.getColor(
                                R.color.green_promo
                            )
                        )
                    }

                    movie.imageTag?.textColor?.let { textColor ->
                        textColor.safeAssign {
                            mainView.imageTag.setTextColor(Color.parseColor(it))
                        }
                    } ?: run {
                        mainView.tv_ctaTitle.setTextColor(
                            activity?.resources!!.getColor(
                                R.color.white
                            )
                        )
                    }
                }
            }

            movie.tags?.let {
                // An empty tag list leaves tagsLayout hidden.
                if (it.size > 0) {
                    mainView.tagsLayout.visibility = View.VISIBLE
                    addInnerTag(
                        layoutInflater, it, mainView.tagsLayout,
                        false, activity, 4f, 2f, "#979797",
                        false
                    )
                }
            }

            movie.cta?.let { cta ->
                if (AppUtil.isNotNullOrEmpty(cta.title)) {
                    mainView.bookNow.visibility = View.VISIBLE
                    mainView.tv_ctaTitle.text = cta.title
                    cta.bgColor?.let { bgColor ->
                        bgColor.safeAssign {
                            mainView.bookNow.setCardBackgroundColor(Color.parseColor(it))
                        }
                    } ?: run {
                        mainView.bookNow.setCardBackgroundColor(
                            activity?.resources!!.getColor(
                                R.color.button
                            )
                        )
                    }

                    cta.textColor?.let { textColor ->
                        textColor.safeAssign {
                            mainView.tv_ctaTitle.setTextColor(Color.parseColor(it))
                        }
                    } ?: run {
                        mainView.tv_ctaTitle.setTextColor(
                            activity?.resources!!.getColor(
                                R.color.white
                            )
                        )
                    }

                    // The button prefers the CTA's own deep link and falls back to the movie's
                    // deep link.
                    mainView.bookNow?.setOnClickListener { _ ->
                        if (AppUtil.isNotNullOrEmpty(cta.deepLink)) {
                            handleItemClick(activity, movie, cta.deepLink)
                        } else {
                            handleItemClick(activity, movie, movie.deeplink)
                        }
                    }
                }
            }

            // A tap anywhere on the row always uses the movie's deep link, never the CTA's.
            mainView.setOnClickListener { _ ->
                handleItemClick(activity, movie, movie.deeplink)
            }
        }}

        /**
         * A format pop-up takes precedence over any deep link. With no activity, or with neither a
         * pop-up nor a deep link, a tap does nothing.
         */
        private fun handleItemClick(activity: Activity?, movie: Movie?, deeplink: String?) {
            activity?.let {
                if (movie?.formatPopUp != null) {
                    val intent = Intent(activity, DialogActivity::class.java)
                    intent.putExtra("data", movie.formatPopUp)
                    activity.startActivity(intent)
                    // Zero animations make the dialog appear without a transition.
                    activity.overridePendingTransition(0, 0)
                } else if (AppUtil.isNotNullOrEmpty(deeplink)) {
                    // The navigation source is recorded before the deep link is opened.
                    AppTracker.getTracker(activity).setNavigation("product")
                    AppUtil.openDeepLink(activity, deeplink)
                }
            }
        }
    }
}

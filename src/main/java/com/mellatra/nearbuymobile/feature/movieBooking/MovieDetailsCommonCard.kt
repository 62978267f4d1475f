/*
 * Builds and fills a card view that shows a movie's details, its ticket details and an optional
 * bottom call-to-action button. getMovieDetailsCommonCard inflates the layout, passes padding and
 * optional elevation to the divider and sections, then hands off to setMovieDetailsCommonCardData
 * when a MovieInfo is given. The setter can also be called later on a view that is already
 * inflated. Both functions share the top-level layoutInflater: the builder assigns it and the
 * setter reads it for format tags, so the builder must run at least once before the setter is used
 * on its own.
 */
@file:JvmName("MovieDetailsCommonCardKt")

package com.mellatra.nearbuymobile.feature.movieBooking

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.FlexboxLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tag
import com.mellatra.nearbuymobile.feature.movieBooking.movieProductListing.addInnerTag
import com.mellatra.nearbuymobile.feature.movieBooking.ticketConfirmation.onCTAClick
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.model.MovieInfo
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.util.KotlinUtils.toPx
import com.mellatra.nearbuymobile.view.NB_TextView
import com.mellatra.nearbuymobile.view.movie.TicketPurporatedView

/**
 * This is shared mutable state, reassigned from the latest context on every build. Reading it
 * before the first getMovieDetailsCommonCard call throws UninitializedPropertyAccessException.
 */
lateinit var layoutInflater: LayoutInflater

@JvmOverloads
fun getMovieDetailsCommonCard(
    movieInfo: MovieInfo? = null,
    context: Context,
    type: MovieDetailsCommonCardViewType = MovieDetailsCommonCardViewType.PURPORATED_VIEW,
    showBottomDivider: Boolean = false,
    elevation: Float = 0f,
    isEndToEnd: Boolean = true,
    parentRightPadding: Int = 0,
    parentLeftPadding: Int = 0,
    showTopSectionBottomPadding : Boolean = true,
    showBottomSectionBottomPadding : Boolean = true,
    parent : ViewGroup? = null
): View {
    layoutInflater = LayoutInflater.from(context)
    // attachToRoot is false, so parent only supplies layout params and the caller must add the
    // returned view itself.
    val view = layoutInflater.inflate(R.layout.movie_details_common_card_layout,parent, false)
    // Both paddings are copied onto the divider whether or not any data is bound afterwards.
    view.findViewById<TicketPurporatedView>(R.id.moviePurporatedDivider).parentRightPadding =parentRightPadding
    view.findViewById<TicketPurporatedView>(R.id.moviePurporatedDivider).parentLeftPadding =parentLeftPadding
    // Elevation needs API 21 or higher. The value is treated as dp and converted with toPx; for
    // example, 2f sets toPx(2f) on all three views. Zero or a negative value leaves the layout's
    // own elevation.
    if (Build.VERSION.SDK_INT >= 21) {
        if(elevation>0){
            view.findViewById<TicketPurporatedView>(R.id.moviePurporatedDivider).elevation=toPx(elevation,context)
            view.findViewById<ConstraintLayout>(R.id.movieDetailsSection).elevation=toPx(elevation,context)
            view.findViewById<ConstraintLayout>(R.id.ticketDetailsSection).elevation=toPx(elevation,context)
        }
    }
   // With a null movieInfo the card is returned showing only layout defaults, and the caller can
   // bind data later through the setter.
   if(movieInfo!=null) setMovieDetailsCommonCardData(view, movieInfo, context, type,showBottomDivider, elevation, isEndToEnd, parentRightPadding,parentLeftPadding,showTopSectionBottomPadding,showBottomSectionBottomPadding)
    return view
}

@JvmOverloads
fun setMovieDetailsCommonCardData(
    view: View?,
    movieInfo: MovieInfo?,
    context: Context,
    type : MovieDetailsCommonCardViewType =MovieDetailsCommonCardViewType.PURPORATED_VIEW,
    showBottomDivider : Boolean =false,
    elevation: Float =0f,
    isEndToEnd: Boolean = true,
    parentRightPadding : Int =0,
    parentLeftPadding :Int=0,
    showTopSectionBottomPadding: Boolean = true,
    showBottomSectionBottomPadding : Boolean=true
) {
    // If either view or movieInfo is null, nothing is changed.
    view?.let {
        movieInfo?.let {

                // The divider style only applies when both the movie and ticket sections are present
                if(movieInfo.movieDetails!=null&& movieInfo.ticketDetails!=null){
                    // This is skipped when only one section is present. A card with no ticket has
                    // both dividers hidden further down. A card with tickets but no movie details
                    // keeps whatever divider visibility the view already had.
                    when(type){
                        MovieDetailsCommonCardViewType.NORMAL_VIEW->{
                            view.findViewById<TicketPurporatedView>(R.id.moviePurporatedDivider).visibility= View.GONE
                            view.findViewById<View>(R.id.movieNormalDivider).visibility= View.VISIBLE
                        }
                        MovieDetailsCommonCardViewType.PURPORATED_VIEW->{
                            view.findViewById<TicketPurporatedView>(R.id.moviePurporatedDivider).visibility= View.VISIBLE
                            view.findViewById<View>(R.id.movieNormalDivider).visibility= View.GONE
                        }
                    }
                }

            // When isEndToEnd is false, the top section gets rounded top corners; otherwise it
            // gets a plain white background.
            movieInfo.movieDetails?.let { movieDetails->
                if(!isEndToEnd)  view.findViewById<ConstraintLayout>(R.id.movieDetailsSection).background =view.resources.getDrawable(R.drawable.rounded_corner_top_only)
                else view.findViewById<ConstraintLayout>(R.id.movieDetailsSection).setBackgroundColor(view.resources.getColor(R.color.white))
                view.findViewById<NB_TextView>(R.id.movieTitle)?.safeAssign(text = movieDetails.heading)
                view.findViewById<NB_TextView>(R.id.movieSubtitle)?.safeAssign(text = movieDetails.subHeading)
                // The single format tag is wrapped in a list because addInnerTag takes a list, and
                // it is inflated with the shared layoutInflater.
                movieDetails?.format?.let { format ->
                    var tags = ArrayList<Tag>()
                    tags.add(format)

                    var movieTagsLayout = view.findViewById<FlexboxLayout>(R.id.movieTagsLayout)
                    addInnerTag(layoutInflater, tags, movieTagsLayout, false, context, 4f, 3f, "#979797", false)
                }
                view.findViewById<NB_TextView>(R.id.movieLocation).safeAssign(text = movieDetails.location)
                view.findViewById<NB_TextView>(R.id.movieTimings).safeAssign(text = movieDetails.timings)
                // A missing imageUrl is passed on as the literal "placeholder" instead of null.
                view.findViewById<ImageView>(R.id.movieimage).loadImageFromObject(Icon(iconUrl = movieDetails.imageUrl?:"placeholder"))

                view.findViewById<NB_TextView>(R.id.directionCTA).safeAssign(text = movieDetails.cta?.title)
                // The click only acts when context is an Activity; with any other context it does
                // nothing.
                view.findViewById<NB_TextView>(R.id.directionCTA).setOnClickListener {
                    if(context is Activity){
                        onCTAClick(movieDetails.cta, context)
                    }
                }
                if(showTopSectionBottomPadding) view.findViewById<Space>(R.id.space).visibility = View.VISIBLE
                else  view.findViewById<Space>(R.id.space).visibility = View.GONE
            }

                movieInfo.ticketDetails?.let { ticketDetails->
                    view.findViewById<NB_TextView>(R.id.pendingStatusText).visibility = View.GONE
                    view.findViewById<ImageView>(R.id.pendingStatusIcon).visibility = View.GONE
                    // The section is shown again explicitly because an earlier binding of the same
                    // view without tickets may have hidden it.
                    view.findViewById<ConstraintLayout>(R.id.ticketDetailsSection). visibility = View.VISIBLE
                    view.findViewById<NB_TextView>(R.id.ticketDetailHeading).safeAssign(text = ticketDetails.heading)
                    view.findViewById<NB_TextView>(R.id.ticketDetailSubheading).safeAssign(text = ticketDetails.subHeading)
                    if(showBottomDivider) view.findViewById<View>(R.id.ticketDetailsBottomdivider).visibility = View.VISIBLE
                    else view.findViewById<View>(R.id.ticketDetailsBottomdivider).visibility = View.GONE
                    view.findViewById<ImageView>(R.id.pendingStatusIcon).loadImageFromObject(ticketDetails.pendingIcon)
                    view.findViewById<NB_TextView>(R.id.pendingStatusText).safeAssign(text = ticketDetails.pendingText, textColor = ticketDetails.pendingColor)
                    if(showBottomSectionBottomPadding) view.findViewById<Space>(R.id.ticketDetailsBottomSpace).visibility = View.VISIBLE
                    else  view.findViewById<Space>(R.id.ticketDetailsBottomSpace).visibility = View.GONE
                }?: run{
                    view.findViewById<ConstraintLayout>(R.id.ticketDetailsSection). visibility = View.GONE
                    view.findViewById<TicketPurporatedView>(R.id.moviePurporatedDivider).visibility= View.GONE
                    view.findViewById<View>(R.id.movieNormalDivider).visibility= View.GONE
                }

            // This is the card-level button, separate from the directions button inside the movie
            // section.
            movieInfo.cta?.let { detailCta ->
                view.findViewById<NB_TextView>(R.id.cta).visibility =View.VISIBLE
                view.findViewById<NB_TextView>(R.id.cta).safeAssign(text = detailCta.title)
                view.findViewById<NB_TextView>(R.id.cta).setOnClickListener {
                    // The navigation is recorded before the Activity check, so tracking happens
                    // even when the click cannot open anything.
                    detailCta.gaNavigation?.let { navigation -> AppTracker.getTracker(context).setNavigation(navigation) }
                    if(context is Activity){
                        onCTAClick(detailCta, context)
                    }
                }
            }?: run{
                // Hiding the button explicitly keeps a reused view from showing a previous card's
                // button.
                view.findViewById<NB_TextView>(R.id.cta).visibility =View.GONE
            }


        }
    }
}

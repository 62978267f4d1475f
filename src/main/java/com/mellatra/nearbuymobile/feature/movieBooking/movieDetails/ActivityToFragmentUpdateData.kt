/*
 * Callback an activity uses to push a refreshed movie-detail tab model, possibly null, into a
 * fragment.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieDetails

interface ActivityToFragmentUpdateData {
    fun setUpdatedData(data: MovieDetailTabModel?)
}

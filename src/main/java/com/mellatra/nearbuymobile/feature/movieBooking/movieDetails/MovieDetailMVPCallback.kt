/*
 * Interface through which the view receives a possibly null MovieDetailModel to set up its UI.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieDetails

import com.mellatra.nearbuymobile.feature.MVPCallBack

interface MovieDetailMVPCallback : MVPCallBack {
    fun setUpUI(response: MovieDetailModel?)

}

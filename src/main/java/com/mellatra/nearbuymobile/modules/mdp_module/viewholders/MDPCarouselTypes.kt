/*
 * Maps each info carousel card type to the layout resource it inflates.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.viewholders

import com.mellatra.nearbuymobile.R

enum class MDPCarouselTypes(val layoutId: Int) {
    EVENT_CARD(R.layout.mdp_info_carousel_event_card),
    RATING_CARD(R.layout.mdp_info_carousel_rating_card),
    HYGIENE_RATING(R.layout.mdp_info_hygiene_rating_card),
    HYGINE_BUCKET(R.layout.mdp_info_hygiene_bucket_card)
}

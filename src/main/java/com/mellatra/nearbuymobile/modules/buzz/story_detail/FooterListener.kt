/*
 * Receives taps from the story footer: the call-to-action header, or one reaction item.
 */
package com.mellatra.nearbuymobile.modules.buzz.story_detail

import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.modules.buzz.Reaction

interface FooterListener {

    fun onHeaderClick(cta: CTA?)
    fun onItemClick(reaction: Reaction)
}

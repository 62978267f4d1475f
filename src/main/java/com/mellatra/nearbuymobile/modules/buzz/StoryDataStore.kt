/*
 * Process-wide holder for one StoryResponse, null until some caller sets it.
 */
package com.mellatra.nearbuymobile.modules.buzz

object StoryDataStore {
    var storyData : StoryResponse? = null
}

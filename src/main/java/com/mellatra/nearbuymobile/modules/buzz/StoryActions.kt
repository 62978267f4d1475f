/*
 * Kinds of action a user can take on a story.
 */
package com.mellatra.nearbuymobile.modules.buzz

enum class StoryActions {
    LIKE,VIEW,BOOKMARK
}

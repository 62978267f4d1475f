/*
 * Wraps one nullable viewAgainText string, with data-class equality and copy.
 */
package com.mellatra.nearbuymobile.feature

data class StoryListConfigModel (val viewAgainText: String?)

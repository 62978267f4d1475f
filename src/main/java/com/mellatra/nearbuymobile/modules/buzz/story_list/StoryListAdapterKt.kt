/*
 * Log tag for this package, taken from the adapter's simple class name.
 */
@file:JvmName("StoryListAdapterKt")

package com.mellatra.nearbuymobile.modules.buzz.story_list

internal val TAG = StoryListAdapter::class.java.simpleName

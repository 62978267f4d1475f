package com.mellatra.nearbuymobile.modules.buzz.story_detail

/**
 * Bundle keys for this fragment's arguments; reads must use the same names.
 */
private const val ARG_PARAM_SUBSTORY = "subStory"
private const val ARG_PARAM_POSITION = "position"
private const val TAG = "StoryDetail:SubStory"

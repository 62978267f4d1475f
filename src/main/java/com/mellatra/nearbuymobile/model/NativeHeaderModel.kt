/*
 * Describes a native screen header with a title, subtitle, type, back button, right buttons and a
 * separator flag. Every field is nullable and defaults to null.
 */
package com.mellatra.nearbuymobile.model

import com.mellatra.nearbuymobile.config.NativeHeaderType

/**
 * Because hideSeparator is a nullable Boolean, null is a third state distinct from true and false.
 */
data class NativeHeaderModel(val title: String? = null,
                             val subtitle: String? = null,
                             val type: NativeHeaderType? = null,
                             val backButton: NativeHeaderBackButton? = null,
                             val rightButtons: ArrayList<NativeHeaderRightButton>? = null,
                             val hideSeparator: Boolean? = null
                             )

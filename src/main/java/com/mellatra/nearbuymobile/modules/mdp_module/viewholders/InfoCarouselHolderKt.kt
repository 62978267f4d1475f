/*
 * Width ratios for rating and event cards: 1 for a lone card, otherwise 0.82.
 */
@file:JvmName("InfoCarouselHolderKt")

package com.mellatra.nearbuymobile.modules.mdp_module.viewholders

const val SINGLE_ITEM_WIDTH_RATIO = 1f
const val MULTIPLE_CARD_WIDTH_RATIO = 0.82f

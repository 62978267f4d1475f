package com.mellatra.nearbuymobile.view

/**
 * The older name of [ArrowPopUpDialog], kept for the code that still uses it.
 */
typealias EasyDialog = ArrowPopUpDialog

/*
 * Holds the constant that sets the carousel's auto-scroll speed per inch.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

const val MILLISECONDS_PER_INCH = 115f

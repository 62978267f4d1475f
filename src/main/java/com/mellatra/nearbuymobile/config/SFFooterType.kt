/*
 * Pairs footer kinds with SFFooterViewCard classes, though it declares no constants.
 */
package com.mellatra.nearbuymobile.config

import com.mellatra.nearbuymobile.modules.sf_module.sf.SFFooterViewCard

import kotlin.reflect.KClass

enum class SFFooterType (val footer : KClass<out SFFooterViewCard>) {
    ;
}

/*
 * Each invocation returns a new, empty HashMap from String keys to String values.
 */
package com.mellatra.nearbuymobile.util

internal object DeepLinkParamsStringMapProvider : () -> HashMap<String, String> {
    override fun invoke(): HashMap<String, String> {
        return hashMapOf()
    }

}

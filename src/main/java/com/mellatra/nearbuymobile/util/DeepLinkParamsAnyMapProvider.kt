/*
 * Each invocation returns a new, empty HashMap from String keys to Any values.
 */
package com.mellatra.nearbuymobile.util

internal object DeepLinkParamsAnyMapProvider : () -> HashMap<String, Any> {
    override fun invoke(): HashMap<String, Any> {
        return hashMapOf()
    }

}

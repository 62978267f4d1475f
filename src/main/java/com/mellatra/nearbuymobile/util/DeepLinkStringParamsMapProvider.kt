/*
 * Each invocation returns a new, empty String-to-String HashMap, so callers never share one.
 */
package com.mellatra.nearbuymobile.util

internal object DeepLinkStringParamsMapProvider : () -> HashMap<String, String> {
    override fun invoke(): HashMap<String, String> {
        return hashMapOf()
    }

}

/*
 * Hands back a new, empty string-to-string HashMap on every call.
 */
package com.mellatra.nearbuymobile.modules.rating_module

object QueryHashMapFactory: () -> HashMap<String, String> {
    override fun invoke(): HashMap<String, String> {
        return HashMap()
    }
}

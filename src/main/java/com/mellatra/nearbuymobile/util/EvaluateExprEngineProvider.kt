/*
 * Looks up the script engine registered under the name "js" on each call, and returns null when no
 * such engine is available.
 */
package com.mellatra.nearbuymobile.util

import javax.script.ScriptEngine
import javax.script.ScriptEngineManager

internal object EvaluateExprEngineProvider : () -> ScriptEngine? {
    override fun invoke(): ScriptEngine? {
        return ScriptEngineManager().getEngineByName("js")
    }
}

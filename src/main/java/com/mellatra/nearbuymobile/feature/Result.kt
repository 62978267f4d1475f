/*
 * Holds either a value or an ErrorObject. Error uses Nothing so it fits any Result type.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.model.ErrorObject

sealed class Result<out T> {
    class Success<out T>(val data: T): Result<T>()
    class Error(val error: ErrorObject): Result<Nothing>()
}

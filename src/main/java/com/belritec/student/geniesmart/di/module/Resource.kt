/*
 * Sealed wrapper for a result state. Only Error carries a message, and data stays mutable in every
 * state.
 */
package com.belritec.student.geniesmart.di.module

sealed class Resource<T>(var data: T? = null, val message: String? = null) {
    class Success<T>(data: T?) : Resource<T>(data)
    class Loading<T>(data: T? = null) : Resource<T>(data)
    class Error<T>(message: String, data: T? = null) : Resource<T>(data, message)
}

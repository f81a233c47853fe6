/*
 * The base for the app's tracked exceptions. Every constructor tries to attach an ErrorTrackerUtil
 * backed by Crashlytics. Subclasses call sendAnalytic from their own init, which runs after this
 * setup, so analytic is already set by then.
 */
package com.belritec.student.core.exception

import com.belritec.student.core.tracker.ErrorTrackerUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics

abstract class ExceptionGB : Exception {

    var analytic: ErrorTrackerUtil? = null

    constructor(): super() {
        // Any Throwable while getting Crashlytics leaves analytic null, which makes sendAnalytic a
        // no-op instead of failing construction.
        analytic = try {
            ErrorTrackerUtil(FirebaseCrashlytics.getInstance())
        } catch (e: Throwable) {
            null
        }
    }

    constructor(message: String) : super(message) {
        analytic = try {
            ErrorTrackerUtil(FirebaseCrashlytics.getInstance())
        } catch (e: Throwable) {
            null
        }
    }

    constructor(message: String, cause: Throwable) : super(message, cause) {
        analytic = try {
            ErrorTrackerUtil(FirebaseCrashlytics.getInstance())
        } catch (e: Throwable) {
            null
        }
    }

    constructor(cause: Throwable) : super(cause) {
        analytic = try {
            ErrorTrackerUtil(FirebaseCrashlytics.getInstance())
        } catch (e: Throwable) {
            null
        }
    }

    open fun sendAnalytic() {
        analytic?.sendGeneralError(this)
    }

}

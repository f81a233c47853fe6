/*
 * Declares the remote call that assigns a trial subscription to a subject.
 */
package com.belritec.student.geniesmart.data.store.remote

interface TrialSubscriptionRemote {
    suspend fun assignTrial(subjectId: String, effectiveDate: String, expiryDate: String): Boolean
}

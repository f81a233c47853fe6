/*
 * Lets one class serve as several one-argument callbacks: the index fixed at construction picks
 * the handler that gets the stored receiver and the incoming value. Indexes 0 and 1 have their own
 * cases, and every other index falls through to the time handler.
 */
package com.belritec.android.activity

/** Calls the handler chosen by [caseIndex] with the stored receiver and the given value. */
class SwitchingFunction(
    private val receiver: Any,
    private val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        // Here value is cast to a non-nullable RealmSubject, and the fallback casts it to Long, so
        // a null value throws in both; case 1 accepts null.
        0 -> com.belritec.android.activity.GenerateWorksheetAvailabilityCapture.captureWorksheetAvailability(
            receiver as kotlin.jvm.internal.Ref.BooleanRef,
            value as com.belritec.student.core.database.realm.subject.RealmSubject
        )
        1 -> com.belritec.android.activity.SubscriptionSubjectsActivity.handleUiState(
            receiver as com.belritec.android.activity.SubscriptionSubjectsActivity,
            value as com.belritec.android.viewmodel.subject.SubscriptionSubjectsViewModel.UiState?
        )
        else -> com.belritec.android.activity.ZoomActivity.onCurrentTimeChanged(
            receiver as com.belritec.android.activity.ZoomActivity,
            value as Long
        )
    }
}

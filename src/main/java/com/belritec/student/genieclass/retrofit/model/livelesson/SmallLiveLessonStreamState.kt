/*
 * Pairs each live lesson stream state with the raw string carried in status fields.
 */
package com.belritec.student.genieclass.retrofit.model.livelesson

enum class SmallLiveLessonStreamState(val value: String) {
    ConnectingToWaitingRoom(""),
    NotStarted("NOT_STARTED"),
    Ended("ENDED"),
    OnGoing("STARTED"),
    Admitted("admitted"),
}

package com.belritec.android.config

import com.belritec.android.model.examresult.ExamResultGrade

object Constant {

    /** How a subscription was paid; the code is the record's subscription type. */
    enum class SubscriptionPayment(val code: String) {
        ANDROID("android")
    }

    /** Grades a student can pick for an exam result: PSLE achievement levels, then O-level grades. */
    val examResultGrades = listOf(
        "AL1", "AL2", "AL3", "AL4", "AL5", "AL6", "AL7", "AL8",
        "A1", "A2", "B3", "B4", "C5", "C6", "D7", "E8", "F9"
    ).mapIndexed { index, name -> ExamResultGrade(index + 1, name) }
}

/*
 * Quiz states: inactive, or active or ended in a pre or post phase.
 */
package com.belritec.student.genieclass.retrofit.model

enum class QuizStatus {
    OL_QUIZ_INACTIVE,
    OL_QUIZ_PRE_ACTIVE,
    OL_QUIZ_PRE_ENDED,
    OL_QUIZ_POST_ACTIVE,
    OL_QUIZ_POST_ENDED
}

/*
 * Mutable state for one answer submission: the question, the user's answer, and flags for
 * worksheet completion, submitting and syncing.
 */
package com.belritec.android.model.geniesmart.ui

import com.belritec.android.model.geniesmart.QuestionLite

class QuestionSubmitAnswer {
    /**
     * true表明做完了问题集
     * */
    var isWorksheetComplete: Boolean = false
    var question: QuestionLite? = null
    var userAnswer: String? = null
    var isSubmitAnswer: Boolean = false
    var isSyncAnswer: Boolean = false
}

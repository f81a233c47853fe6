/*
 * Holds timing and question fields for one in-class quiz.
 */
package com.belritec.student.genieclass.ui.model.inclassquiz

class InClassQuiz : InClassQuizModel() {
    var remainingTime: Int = 0
    var startTime: Long = 0L
    var duration: String = ""
    var questionId: String = ""
    var mcqType: Int = 0
}

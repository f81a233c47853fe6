/*
 * Plain holder for in-class quiz state; remainingTime can be read outside but set only inside this
 * class.
 */
package com.belritec.android.model.genieclass

class InClassQuizZoom {
    var mcqType = 0
    var remainingTime = 0
        private set
    var duration = ""
    var startTime: Long = 0
    var questionId = ""
    var correctOption = ""
}

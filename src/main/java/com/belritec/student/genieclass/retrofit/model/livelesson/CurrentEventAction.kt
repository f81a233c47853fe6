/*
 * Live-lesson event actions, each holding the string form used in CurrentEvent.action; they come
 * in start and end pairs.
 */
package com.belritec.student.genieclass.retrofit.model.livelesson

enum class CurrentEventAction(val value: String) {
    StartQuiz("start-quiz"),
    EndQuiz("end-quiz"),
    StartTrafficLight("start-traffic-light"),
    EndTrafficLight("end-traffic-light"),
    StartSpotlight("start-spotlight"),
    EndSpotlight("end-spotlight")
}

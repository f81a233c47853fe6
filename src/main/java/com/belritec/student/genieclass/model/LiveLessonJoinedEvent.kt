/*
 * Event payload carrying the identifier of a joined online lesson.
 */
package com.belritec.student.genieclass.model

data class LiveLessonJoinedEvent(val onlineLessonID: String)

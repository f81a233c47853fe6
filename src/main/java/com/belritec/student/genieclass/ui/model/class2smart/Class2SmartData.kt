/*
 * Immutable bundle of ids, names and settings that is Serializable, so it can be passed whole
 * through Java serialization.
 */
package com.belritec.student.genieclass.ui.model.class2smart

import java.io.Serializable

data class Class2SmartData(
    val subjectIds: String = "",
    val lessonTopicIds: String = "",
    val lessonKnowledgeIds: String = "",
    val worksheetName: String = "",
    val generateMode: Int = 1,
    val onlineLessonId: String = "",
    val timeLimit: String = "",
    val generatedWsId: String? = "",
    val topicsName: String = "",
) : Serializable

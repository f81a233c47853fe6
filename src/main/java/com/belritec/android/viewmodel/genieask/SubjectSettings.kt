package com.belritec.android.viewmodel.genieask

/** A subject's chat settings as the channel list reads them: who teaches it (and parents' contact). */
data class SubjectSettings(val teacher_and_parent: TeacherAndParent? = null) {
    data class TeacherAndParent(val teacherName: String? = null)
}

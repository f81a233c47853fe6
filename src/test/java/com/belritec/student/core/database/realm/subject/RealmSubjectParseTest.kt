/*
 * Checks that RealmSubject.parse turns the access list of an MCSSubjectData into the subject's
 * feature flags. When a component appears twice, only its first entry counts, and a component with
 * no entry gives false.
 */
package com.belritec.student.core.database.realm.subject

import com.belritec.student.core.retrofit.model.subject.MCSSubjectData
import com.belritec.student.core.retrofit.model.subject.SubjectAccessData
import com.belritec.student.core.util.DateTimeUtil
import org.junit.Assert.assertEquals
import org.junit.Test

class RealmSubjectParseTest {
    @Test
    fun accessComesFromTheFirstMatchingComponentsPolicies() {
        val data = MCSSubjectData(
            subjectId = "7",
            access = arrayListOf(
                SubjectAccessData("badge", mapOf("view_badge" to true)),
                SubjectAccessData("badge", mapOf("view_badge" to false)),
                SubjectAccessData("genie_smart", mapOf("attempt_question" to true)),
                SubjectAccessData("streak", mapOf("access_streak" to false)),
            ),
        )
        val subject = RealmSubject.parse("st", data, dateTimeUtil = DateTimeUtil())

        // Each expected value pairs with the flag at the same index. Badges are true from the
        // first badge entry, even though the second says false. Genie smart is true for attempt
        // and access alike, though only attempt_question is given. Streak is false from its
        // policy. The progress menu and worksheet flags are false because no entry names them.
        assertEquals(
            listOf(true, true, false, false, true, true, false),
            listOf(
                subject.isHaveBadges, subject.isHaveGenieSmart, subject.isHaveStreak, subject.isHaveProgressMenu,
                subject.gsmAccess!!.isCanAttempt, subject.gsmAccess!!.isCanAccess, subject.isCanGenerateWorksheet,
            ),
        )
    }
}

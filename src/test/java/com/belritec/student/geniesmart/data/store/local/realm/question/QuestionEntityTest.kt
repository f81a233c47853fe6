package com.belritec.student.geniesmart.data.store.local.realm.question

import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.remote.model.question.FullQuestion
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionLite
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.UpdatePolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

// Needs Realm's JVM native library (Linux x86-64 only).
class QuestionEntityTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun storesAQuestionWithItsAnswerAndReadsTheMarkedStateBack() {
        val realm = Realm.open(
            RealmConfiguration.Builder(
                setOf(
                    QuestionEntity::class, QuestionAnswerEntity::class, QuestionImageAnswerEntity::class,
                    QuestionTopicEntity::class, StructureEntity::class, SolutionEntity::class,
                    CommentEntity::class, VideoExplainerEntity::class, CorrectnessStatisticEntity::class,
                )
            ).directory(folder.root.absolutePath).build()
        )
        val question = QuestionLite(
            partId = "p1", type = Constant.QuestionType.MCQ.index, answer = "2", marked = "1",
            fullQuestions = arrayListOf(FullQuestion(partId = "p2")),
        )
        realm.writeBlocking {
            copyToRealm(QuestionEntity.parse(this, "s1", "w1", question), UpdatePolicy.ALL)
        }

        val stored = realm.query(QuestionEntity::class, "worksheetId == $0 AND partId == $1", "w1", "p1").find().single()
        assertEquals("2", stored.answer?.answer)
        assertEquals(1, stored.answer?.marked)
        assertTrue(stored.isHavingAnswer())
        assertFalse(stored.isMarking())
        assertEquals(listOf("p2"), stored.fullPartIds.toList())
        realm.close()
    }
}

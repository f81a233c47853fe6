/*
 * Checks QuestionDao against a real Realm in a per-test folder. A worksheet's questions are stored
 * from the server's lite models, then read back in numbering order, marked by a submitted answer,
 * given a temporary answer, and resynced per worksheet. Each test runs the DAO's suspending writes
 * inside runBlocking and reads the results afterwards, so the writes have finished before any
 * assertion.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.remote.model.question.FullQuestion
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionLite
import com.belritec.student.geniesmart.data.store.remote.model.question.SaveAnswerStatus
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

// Needs Realm's JVM native library (Linux x86-64 only).
class QuestionDaoTest {
    /**
     * JUnit gives each test a fresh folder, so every Realm file starts empty and no test sees
     * another's questions.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun storesAWorksheetsQuestionsAndReadsASubmittedAnswersMarkBack() {
        val realm = Realm.open(
            RealmConfiguration.Builder(
                setOf(
                    QuestionEntity::class, QuestionAnswerEntity::class, QuestionImageAnswerEntity::class,
                    QuestionTopicEntity::class, StructureEntity::class, SolutionEntity::class,
                    CommentEntity::class, VideoExplainerEntity::class, CorrectnessStatisticEntity::class,
                )
            ).directory(folder.root.absolutePath).build()
        )
        val dao = QuestionDao(realm)
        val mcq = Constant.QuestionType.MCQ.index
        runBlocking {
            // p2 is inserted before p1, yet the read below expects p1 first, so the stored order
            // comes from the numbering, not from insertion.
            dao.insertOrUpdateQuestion(
                "s1", "w1", arrayListOf(
                    QuestionLite(partId = "p2", type = mcq, numbering = "Q2"),
                    QuestionLite(partId = "p1", type = mcq, numbering = "Q1", answer = "1", fullQuestions = arrayListOf(FullQuestion(partId = "p3"))),
                )
            )
            val question = dao.byPartId(studentId = "s1", worksheetId = "w1", partId = "p1")!!
            // The test expects a question that carries an answer but was never submitted to count
            // as marking.
            assertTrue(question.isMarking())
            // The answer status arrives as strings. The asserts below expect them stored as
            // numbers: marked 1, answer id 7 and correct answer 2, with correctness "1" read as
            // Correct.
            dao.saveAnswer(
                "s1", "w1", question, isSubmit = true, answer = "2",
                answerStatus = SaveAnswerStatus(markAwarded = "1", correctness = "1", correctAnswer = "2", answerId = "7"), answerTime = 5L,
            )
        }

        val stored = dao.all(studentId = "s1", worksheetId = "w1")
        // Numbering "Q1" and "Q2" become the numbers 1 and 2.
        assertEquals(listOf("p1" to 1, "p2" to 2), stored.map { it.partId to it.number })
        // Only the part ids of the nested full questions are kept on the parent.
        assertEquals(listOf("p3"), stored[0].fullPartIds.toList())
        val answer = stored[0].answer!!
        assertEquals("2" to 1, answer.answer to answer.marked)
        assertEquals(Constant.QuestionCorrectStatus.Correct.index, answer.correctStatus)
        assertEquals(7, answer.answerId)
        // Submitting moves the question from marking to submitted.
        assertTrue(stored[0].isSubmitted())
        assertFalse(stored[0].isMarking())
        assertEquals(2, stored[0].correctAnswer)
        realm.close()
    }

    /**
     * Opens a Realm with the full question schema in this test's temporary folder.
     */
    private fun openRealm() = Realm.open(
        RealmConfiguration.Builder(
            setOf(
                QuestionEntity::class, QuestionAnswerEntity::class, QuestionImageAnswerEntity::class,
                QuestionTopicEntity::class, StructureEntity::class, SolutionEntity::class,
                CommentEntity::class, VideoExplainerEntity::class, CorrectnessStatisticEntity::class,
            )
        ).directory(folder.root.absolutePath).build()
    )

    @Test
    fun keepsTheFirstAnswerTypedIntoAQuestionWithoutOne() {
        val realm = openRealm()
        val dao = QuestionDao(realm)
        runBlocking {
            dao.insertOrUpdateQuestion("s1", "w1", arrayListOf(QuestionLite(partId = "p1", numbering = "Q1")))
            val question = dao.byPartId(studentId = "s1", worksheetId = "w1", partId = "p1")!!
            // The question was stored with no answer, so this temporary answer is the first one
            // and is expected to be kept.
            dao.saveTemporaryAnswer("s1", "w1", question, answerTimeLocal = 3L, answer = "12")
        }
        assertEquals("12", dao.byPartId(studentId = "s1", worksheetId = "w1", partId = "p1")!!.answer?.answer)
        realm.close()
    }

    @Test
    fun aSyncOfOneWorksheetLeavesTheSamePartsOfAnotherWorksheet() {
        val realm = openRealm()
        val dao = QuestionDao(realm)
        runBlocking {
            dao.insertOrUpdateQuestion("s1", "w1", arrayListOf(QuestionLite(partId = "p1", numbering = "Q1")))
            // w2 holds its own p1, so one part id now lives in two worksheets.
            dao.insertOrUpdateQuestion("s1", "w2", arrayListOf(QuestionLite(partId = "p1", numbering = "Q1"), QuestionLite(partId = "p2", numbering = "Q2")))
            // p1 leaves w2 only.
            dao.insertOrUpdateQuestion("s1", "w2", arrayListOf(QuestionLite(partId = "p2", numbering = "Q1")))
        }
        // The resync of w2 removes p1 from w2 only; w1's p1 survives.
        assertEquals(listOf("p1"), dao.all(studentId = "s1", worksheetId = "w1").map { it.partId })
        assertEquals(listOf("p2"), dao.all(studentId = "s1", worksheetId = "w2").map { it.partId })
        realm.close()
    }
}

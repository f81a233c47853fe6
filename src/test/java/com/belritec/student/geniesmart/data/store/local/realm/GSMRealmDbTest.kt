/*
 * Checks the worksheet store's Realm in two tests. The first opens it through GSMRealmDb and
 * compares its schema with every Realm model in the local store package. The second opens a fresh
 * Realm with that schema in a temporary folder and runs the DAOs against it. The Application hands
 * out an in-memory preferences context, the same one that backs DateUtil and SyncSession, so
 * preference state stays within the test. The second test goes in order: store a worksheet and
 * replace its topics, store a question twice, then clear everything with GSMMasterDao and check
 * the sync flag.
 */
package com.belritec.student.geniesmart.data.store.local.realm

import android.app.Application
import android.content.Context
import com.belritec.student.core.database.realm.MemoryPrefsContext
import com.belritec.student.core.database.realm.realmModelsIn
import com.belritec.student.core.database.sharedpreferences.SyncSession
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionDao
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetDao
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionLite
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionSolutionStructureItem
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionStructure
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionStructureItem
import com.belritec.student.geniesmart.data.store.remote.model.worksheet.LessonTopic
import com.belritec.student.geniesmart.data.store.remote.model.worksheet.WorksheetData
import com.belritec.student.geniesmart.data.store.remote.model.worksheet.WorksheetDetailData
import com.belritec.student.geniesmart.data.store.remote.model.worksheet.WorksheetTopicData
import com.belritec.student.geniesmart.util.DateUtil
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.types.TypedRealmObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import kotlin.reflect.KClass

// Needs Realm's JVM native library (Linux x86-64 only).
class GSMRealmDbTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val prefs = MemoryPrefsContext()
    private val app = object : Application() {
        override fun getApplicationContext(): Context = prefs
    }

    @Test
    fun opensWithEveryModelOfTheWorksheetStore() {
        // As BelritecApplication opens it (the file goes to the working directory).
        GSMRealmDb.openRealmDB(app)
        // Compared as sets of class names, so order does not matter, but a model absent from
        // either side fails.
        val stored = GSMRealmDb.getRealmDB(app).schema().classes.map { it.name }.toSet()
        assertEquals(realmModelsIn("com.belritec.student.geniesmart.data.store.local"), stored)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun storesAWorksheetsTopicsAndAQuestionsBlocksThenTheMasterDaoClearsThem() {
        // Only the schema is taken from GSMRealmDb's configuration, cast for
        // RealmConfiguration.Builder; the temporary directory keeps this Realm apart from the one
        // the first test opens.
        val schema = GSMRealmDb.getRealmDB(app).configuration.schema.map { it as KClass<TypedRealmObject> }.toSet()
        val realm = Realm.open(
            RealmConfiguration.Builder(schema)
                .directory(folder.root.absolutePath).build()
        )
        val worksheets = WorksheetDao(DateUtil(prefs), realm)
        assertTrue(worksheets.insertUpdate("s1", "7", arrayListOf(WorksheetData(worksheetId = "w1", status = 1, lessonPlanTopics = listOf(LessonTopic(3, "Fractions"))))))
        // The stored topic is keyed to its worksheet w1.
        assertEquals(listOf("w1" to "Fractions"), worksheets.byId("s1", "7", "w1")!!.lessonPlanTopics.map { it.worksheetId to it.topicName })
        // The worksheet's detail replaces its topics.
        worksheets.updateWorksheetDetail("s1", "7", "w1", WorksheetDetailData(topicList = listOf(WorksheetTopicData(id = "4", topic = "Ratio"))))
        assertEquals(listOf("4" to "Ratio"), worksheets.byId("s1", "7", "w1")!!.lessonPlanTopics.map { it.topicId to it.topicName })

        val questions = QuestionDao(realm)
        // The two downloads of one question differ only in the solution's explanation.
        fun question(explanation: String) = QuestionLite(
            partId = "p1",
            questionStructure = QuestionStructure(items = arrayListOf(QuestionStructureItem(qOrder = "1", value = "Find x.", type = "text"))),
            solutionStructure = arrayListOf(QuestionSolutionStructureItem(value = "x = 2", explanation = explanation, sOrder = "1")),
        )
        // A second download of the same question replaces its blocks in place.
        runBlocking {
            questions.insertOrUpdateQuestion("s1", "w1", arrayListOf(question("Halve 4.")))
            questions.insertOrUpdateQuestion("s1", "w1", arrayListOf(question("4 / 2 = 2.")))
        }
        val stored = questions.byPartId(studentId = "s1", worksheetId = "w1", partId = "p1")!!
        // Still one block and one solution after two inserts, carrying the second explanation.
        assertEquals(listOf("p1" to "Find x."), stored.structures.map { it.partId to it.value })
        assertEquals(listOf("x = 2" to "4 / 2 = 2."), stored.solutions.map { it.value to it.explanation })

        // Marked as synced first, so the check below shows that clearAll reset it.
        SyncSession(prefs).setSyncSession("worksheet")
        GSMMasterDao(realm, SyncSession(prefs)).clearAll()
        // Counts every schema class, so any model left with rows fails the assert and is named in
        // it.
        assertEquals(emptyList<String>(), schema.filter { realm.query(it).count().find() > 0 }.map { it.simpleName })
        // The sync state goes with the data, so the next screen fetches again.
        assertTrue(SyncSession(prefs).isNeedSync("worksheet"))
        realm.close()
    }
}

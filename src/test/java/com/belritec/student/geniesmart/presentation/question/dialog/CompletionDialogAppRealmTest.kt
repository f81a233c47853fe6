/*
 * Builds the completion dialog directly on a bare Robolectric activity, without the screen that
 * normally hosts it. It hands the dialog a WorksheetEntity that is never stored, together with the
 * questions of a freshly opened temporary Realm, and checks that the description view is visible.
 * The Realm lives in the rule's folder and is opened with only question-side classes. setup runs
 * before the assertion, and the Realm is closed last.
 */
package com.belritec.student.geniesmart.presentation.question.dialog

import android.app.Activity
import android.view.View
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.data.store.local.realm.question.CommentEntity
import com.belritec.student.geniesmart.data.store.local.realm.question.CorrectnessStatisticEntity
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionAnswerEntity
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionImageAnswerEntity
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionTopicEntity
import com.belritec.student.geniesmart.data.store.local.realm.question.SolutionEntity
import com.belritec.student.geniesmart.data.store.local.realm.question.StructureEntity
import com.belritec.student.geniesmart.data.store.local.realm.question.VideoExplainerEntity
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetTopicEntity
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The summary after an untimed worksheet: its lesson plan topics come with their description
 * (DateUtil reads the server clock through TimeManager, whose graph opens the app's Realm: app-realm JVM).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CompletionDialogAppRealmTest {
    /**
     * TemporaryFolder makes a new directory before each test and deletes it afterwards, so the
     * Realm below starts empty on every run.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun showsTheDescriptionWhenTheWorksheetHasTopicsOnFirstSetup() {
        // The core module's AppTheme is set on the activity before any dialog is created from it.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            .apply { setTheme(com.belritec.student.core.R.style.AppTheme) }
        // The schema holds nine question-side classes. WorksheetEntity is not among them, so the
        // worksheet below stays a plain unmanaged object.
        val realm = Realm.open(
            RealmConfiguration.Builder(
                setOf(
                    QuestionEntity::class, QuestionAnswerEntity::class, QuestionImageAnswerEntity::class,
                    QuestionTopicEntity::class, StructureEntity::class, SolutionEntity::class,
                    CommentEntity::class, VideoExplainerEntity::class, CorrectnessStatisticEntity::class,
                )
            ).directory(folder.root.absolutePath).build()
        )
        val worksheet = WorksheetEntity().apply {
            // The single lesson plan topic, t1 "Fractions", is the condition under test, and the
            // description must show because of it.
            lessonPlanTopics.add(WorksheetTopicEntity().also { it.topicId = "t1"; it.topicName = "Fractions" })
        }
        // The trailing lambda is an empty callback that this test never triggers.
        val dialog = CompletionDialog(activity) {}

        // A query on the new Realm finds no questions, so setup gets an empty list, and only the
        // worksheet's topics decide the check.
        dialog.setup(worksheet, realm.query<QuestionEntity>().find())

        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tv_description).visibility)
        realm.close()
    }
}

/*
 * Checks RealmSubjectDao and RealmSubscriptionDao against a real Realm opened per test in a
 * temporary folder with the full core schema. Rows are kept per student id, and each subject
 * insert replaces that student's list. The first test links the stored subject to the subscription
 * with the same subject id. The second shows that a subject still listed keeps its row id while
 * unlisted subjects are dropped. Both DAOs get the same constructor arguments throughout.
 */
package com.belritec.student.core.database.realm.subject

import com.belritec.student.core.database.realm.account.RealmUserProfile
import com.belritec.student.core.database.realm.fixedschedule.RealmFixedSchedule
import com.belritec.student.core.database.realm.subscription.RealmSubscription
import com.belritec.student.core.database.realm.subscription.RealmSubscriptionDao
import com.belritec.student.core.retrofit.model.FixedScheduleData
import com.belritec.student.core.retrofit.model.SubscriptionSubject
import com.belritec.student.core.retrofit.model.subject.SubjectData
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

// Needs Realm's JVM native library (Linux x86-64 only).
class RealmSubjectDaoTest {
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var realm: Realm

    @Before
    fun open() {
        // The schema CoreRealmDB opens.
        realm = Realm.open(
            RealmConfiguration.Builder(
                setOf(
                    RealmSubject::class, RealmSubscription::class, RealmUserProfile::class, RealmFixedSchedule::class,
                    BadgeAccessEntity::class, BubbleAccessEntity::class, ExamResultAccessEntity::class, GenieAskAccessEntity::class,
                    GenieClassAccessEntity::class, GenieSmartAccessEntity::class, ProgressAccessEntity::class, StreakAccessEntity::class,
                ),
            ).directory(folder.root.absolutePath).name("Core.realm").build()
        )
    }

    @After
    fun close() = realm.close()

    @Test
    fun storesSubscriptionsThenSubjectsLinkedToThem() {
        val subscriptions = RealmSubscriptionDao(realm, "11", "+65")
        val subjects = RealmSubjectDao(realm, "11", "+65")
        // A subscription for subject 7 on a trial plan, with credits given as text and a fixed
        // schedule for day "2".
        val sub = SubscriptionSubject(
            subjectId = "7", subscriptionId = "s1", subject = "Maths", isTrialPlan = true, masterGenieCredit = "12",
            solutionExplanation = 0, fixedSchedule = FixedScheduleData(subjectId = "7", dayId = "2"),
        )
        // The copy under subject 8 has the non-numeric genieCredit "x".
        assertEquals(true, subscriptions.insert("st", listOf(sub, sub.copy(subjectId = "8", genieCredit = "x"))))
        // A second list replaces the student's rows.
        assertEquals(true, subjects.insert("st", listOf(SubjectData(subjectId = "9"))))
        // Replaces the list holding subject 9, so only subject 7 remains.
        assertEquals(true, subjects.insert("st", listOf(SubjectData(subjectId = "7", subjectDisplayName = "Maths"))))

        val stored = subjects.all("st").single()
        // The subject, inserted without a trial flag, reads isTrial true and links to subscription
        // s1, whose masterGenieCredit "12" is stored as the number 12.
        assertEquals(listOf("7", "Maths", true, true, "s1", 12, "2"), listOf(
            stored.subjectId, stored.subjectName, stored.isTrial, stored.isImplementJCUI, stored.subscription?.subscriptionId,
            stored.subscription?.masterGenieCredit, stored.subscription?.fixedSchedule?.dayId,
        ))
        // Explanations show only where solutionExplanation is 0.
        assertEquals(true, stored.gsmAccess?.isCanShowExplanation)
        // Both credits are stored as 0: the copy's "x" and the first entry's default.
        assertEquals(listOf(0, 0), subscriptions.all("st").map { it.genieCredit })
    }

    @Test
    fun updatesSubjectsStillListedInPlaceAndDropsTheRest() {
        val subjects = RealmSubjectDao(realm, "11", "+65")
        assertEquals(true, subjects.insert("st", listOf(SubjectData(subjectId = "7"), SubjectData(subjectId = "9"))))
        // The row id of subject 7 before the second insert.
        val id = subjects.byId(subjectId = "7", studentId = "st")?.id
        assertEquals(true, subjects.insert("st", listOf(SubjectData(subjectId = "7", subjectDisplayName = "Maths"))))

        val stored = subjects.all("st").single()
        // The same id with the new name shows an in-place update, and single shows that subject
        // 9's row is gone.
        assertEquals(listOf(id, "Maths"), listOf(stored.id, stored.subjectName))
    }
}

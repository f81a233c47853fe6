/*
 * Opens the core Realm store under plain JUnit and checks its schema and one DAO round trip. The
 * first test compares the class names the opened store lists with the model classes that
 * realmModelsIn finds under the core database package. The second test opens its own Realm with
 * the same schema in a temporary folder, stores a subject with two menus and two features, and
 * reads the access entries back. It then fills sessions in a MemoryPrefsContext and checks that
 * CoreMasterDao.clearAll leaves no key in any preferences file.
 */
package com.belritec.student.core.database.realm

import android.app.Application
import android.content.Context
import com.belritec.student.core.config.Constant.FeatureType
import com.belritec.student.core.config.Constant.MenuType
import com.belritec.student.core.database.realm.subject.RealmSubjectDao
import com.belritec.student.core.database.sharedpreferences.ContentSession
import com.belritec.student.core.database.sharedpreferences.NotificationSession
import com.belritec.student.core.database.sharedpreferences.SyncSession
import com.belritec.student.core.retrofit.model.subject.SubjectData
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.types.TypedRealmObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import kotlin.reflect.KClass

// Needs Realm's JVM native library (Linux x86-64 only).
class CoreRealmDBTest {
    /**
     * A fresh folder per test, deleted afterwards, so this Realm file is kept apart from the
     * working-directory one.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun opensWithEveryModelOfTheCoreStore() {
        // As BelritecApplication opens it (the file goes to the working directory).
        CoreRealmDB.openRealmDB()
        val stored = CoreRealmDB.getRealmDB().schema().classes.map { it.name }.toSet()
        // A model under the package that the store does not list, or a listed class that is not
        // found there, breaks the equality.
        assertEquals(realmModelsIn("com.belritec.student.core.database"), stored)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun storesASubjectWithItsAccessLinksThenTheMasterDaoClearsTheSessions() {
        // Reuses the shared store's schema so the DAO sees every linked entity. The unchecked cast
        // only retypes the classes for the builder.
        val realm = Realm.open(
            RealmConfiguration.Builder(CoreRealmDB.getRealmDB().configuration.schema.map { it as KClass<TypedRealmObject> }.toSet())
                .directory(folder.root.absolutePath).build()
        )
        val subjects = RealmSubjectDao(realm, "11", "+65")
        val menus = arrayListOf(MenuType.GenieClass.id, MenuType.Progress.id)
        val features = arrayListOf(FeatureType.Badges.id, FeatureType.Streak.id)
        // insert reports success with true.
        assertTrue(subjects.insert("st", listOf(SubjectData(subjectId = "7", menus = menus, features = features))))

        // single also fails if more than one row was kept for the student.
        val s = subjects.all("st").single()
        // GenieClass, GenieAsk, Progress, Badges, ExamResult, Streak, Bubble.
        assertEquals(
            listOf(true, false, true, true, false, true, false),
            listOf(
                s.gcAccess?.isCanAccess, s.gaAccess?.isCanAccess, s.progressAccess?.isCanAccess, s.badgeAccess?.isCanAccess,
                s.examAccess?.isCanAccess, s.streakAccess?.isCanAccess, s.bubbleAccess?.isCanAccess,
            ),
        )
        // Closed before the sessions part, which needs no Realm.
        realm.close()

        // Logging out clears the sync, content and notification sessions.
        val prefs = MemoryPrefsContext()
        SyncSession(prefs).setSyncSession("subject")
        ContentSession(prefs).subjectId = "7"
        // NotificationSession takes an Application. This one returns the memory context as its
        // application context, so its preferences land in the same map.
        val app = object : Application() {
            override fun getApplicationContext(): Context = prefs
        }
        CoreMasterDao(SyncSession(prefs), ContentSession(prefs), NotificationSession(app)).clearAll()
        // Flattening the keys of every file checks all files at once, including any that the
        // notification session opened.
        assertEquals(listOf<Any?>(), prefs.files.values.flatMap { it.keys })
    }
}

package com.belritec.student.geniesmart.data.store.local.realm

import android.app.Application

import com.belritec.student.core.config.CoreApp
import com.belritec.student.core.database.sharedpreferences.SyncSession
import com.belritec.student.core.util.AppType
import com.belritec.student.geniesmart.data.store.local.realm.badge.BadgeEntity
import com.belritec.student.geniesmart.data.store.local.realm.badge.BadgeLevelEntity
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
import io.realm.kotlin.migration.AutomaticSchemaMigration
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass

/**
 * Process-wide holder of one Realm. It is opened once and then reused by every getRealmDB call
 * until it is closed.
 */
object GSMRealmDb {
    private lateinit var realmDB: Realm

    fun closeRealmDB() {
        // Closing leaves realmDB initialized but closed, so a later getRealmDB or openRealmDB
        // reopens it.
        if (::realmDB.isInitialized) realmDB.close()
    }

    fun getRealmDB(app: Application): Realm {
        if (!::realmDB.isInitialized || realmDB.isClosed())
            openRealmDB(app)

        return realmDB
    }

    fun openRealmDB(app: Application) {
        // A call while it is open does nothing, so a changed app type only takes effect once it is
        // closed or in a new process.
        if (::realmDB.isInitialized && !realmDB.isClosed()) return

        // The student and parent apps keep separate database files.
        val fileName =  when (CoreApp.type) {
            AppType.Student -> "GenieSmart.realm"
            AppType.Parent -> "ParentGenieSmart.realm"
        }
        val config = RealmConfiguration.Builder(
            allEntities()
        )
        config.apply {
            name(fileName)
            // Raise this whenever an entity in allEntities changes shape.
            schemaVersion(8L)
            // a schema migration drops the sync state so data is fetched again
            migration(AutomaticSchemaMigration { SyncSession(app).clear() })
            // a newly created file, including one recreated after a wipe, also starts without sync state
            initialData { SyncSession(app).clear() }
            // With this set, a schema change can wipe the local file, so stored data must be
            // refetchable.
            deleteRealmIfMigrationNeeded()
        }

        realmDB = Realm.open(config.build())
    }

    /**
     * Every persisted class must be listed here, or it cannot be used with this Realm.
     */
    private fun allEntities(): Set<KClass<out TypedRealmObject>> =
        setOf(
            BadgeLevelEntity::class,
            BadgeEntity::class,
            CommentEntity::class,
            CorrectnessStatisticEntity::class,
            QuestionEntity::class,
            QuestionAnswerEntity::class,
            QuestionImageAnswerEntity::class,
            SolutionEntity::class,
            StructureEntity::class,
            VideoExplainerEntity::class,
            WorksheetEntity::class,
            WorksheetTopicEntity::class,
            QuestionTopicEntity::class
        )
}

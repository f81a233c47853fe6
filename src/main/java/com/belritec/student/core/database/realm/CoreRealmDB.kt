/*
 * Holds one process-wide Realm for the listed schema classes, stored in a file whose name depends
 * on the app type. getRealmDB opens it on demand, openRealmDB reuses an instance that is still
 * open, and closeRealmDB closes it without clearing the field, so the next access reopens it.
 * deleteRealmDB closes the instance and removes its files through Realm's internal native interop,
 * which is why invisible-member checks are suppressed for this file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm

import com.belritec.student.core.config.CoreApp
import com.belritec.student.core.database.realm.account.RealmUserProfile
import com.belritec.student.core.database.realm.fixedschedule.RealmFixedSchedule
import com.belritec.student.core.database.realm.subject.BadgeAccessEntity
import com.belritec.student.core.database.realm.subject.BubbleAccessEntity
import com.belritec.student.core.database.realm.subject.ExamResultAccessEntity
import com.belritec.student.core.database.realm.subject.GenieAskAccessEntity
import com.belritec.student.core.database.realm.subject.GenieClassAccessEntity
import com.belritec.student.core.database.realm.subject.GenieSmartAccessEntity
import com.belritec.student.core.database.realm.subject.ProgressAccessEntity
import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.database.realm.subject.StreakAccessEntity
import com.belritec.student.core.database.realm.subscription.RealmSubscription
import com.belritec.student.core.util.AppType

import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.platform.fileExists

object CoreRealmDB {

    private lateinit var realmDB: Realm

    private fun getConfiguration(): RealmConfiguration {

        return RealmConfiguration.Builder(
            setOf(
                RealmSubject::class,
                RealmSubscription::class,
                RealmUserProfile::class,
                RealmFixedSchedule::class,
                BadgeAccessEntity::class,
                BubbleAccessEntity::class,
                ExamResultAccessEntity::class,
                GenieAskAccessEntity::class,
                GenieClassAccessEntity::class,
                GenieSmartAccessEntity::class,
                ProgressAccessEntity::class,
                StreakAccessEntity::class
            ),
        ).apply {
            name(getRealmName())
            // With deleteRealmIfMigrationNeeded, a schema change that needs migration deletes the
            // stored file and its data instead of migrating it.
            schemaVersion(5L)
            deleteRealmIfMigrationNeeded()
        }.build()
    }

    /**
     * This when is exhaustive without an else, so any new AppType value needs its own branch here;
     * Student and Parent keep their data in separate files.
     */
    private fun getRealmName() = when (CoreApp.type) {
        AppType.Student -> "Core.realm"
        AppType.Parent -> "CoreParent.realm"
    }

    fun openRealmDB() {
        // Repeat calls keep the current instance while it is open.
        if (::realmDB.isInitialized && !realmDB.isClosed()) return
        realmDB = Realm.open(getConfiguration())
    }

    fun closeRealmDB() {
        // Calling this before any open does nothing, and calling it twice just closes the same
        // instance again.
        if (::realmDB.isInitialized) {
            realmDB.close()
        }
    }

    /**
     * Requires a prior open; otherwise reading realmDB throws
     * UninitializedPropertyAccessException. realmDB stays initialized but closed afterwards, so
     * openRealmDB will reopen it.
     */
    fun deleteRealmDB() {
        realmDB.close()
        // A fresh configuration gives the same name and therefore the same path as the instance
        // just closed.
        val path = getConfiguration().path
        if (fileExists(path)) {
            // The native call reports in this array whether the files could be deleted
            val deleted = booleanArrayOf(false)
            RealmInterop
            realmcJNI.realm_delete_files(path, deleted)
            if (!deleted[0]) {
                throw IllegalStateException(
                    "It's not allowed to delete the file associated with an open Realm. Remember to call 'close()' on the instances of the realm before deleting its file: $path"
                )
            }
        }
    }

    /**
     * Callers get an open instance whether or not openRealmDB was called earlier, including after
     * closeRealmDB or deleteRealmDB.
     */
    fun getRealmDB(): Realm {
        if (!::realmDB.isInitialized || realmDB.isClosed()) {
            openRealmDB()
        }
        return realmDB
    }

}

/*
 * Defines a Realm-stored record for one fixed schedule entry, with a UUID primary key and string
 * fields that default to empty. The companion gives the Realm model helper the class, its key
 * property and the list of stored properties. Its parse function copies an API schedule object
 * onto either an existing record or a fresh one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.fixedschedule

import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import com.belritec.student.core.database.realm.RealmModelCompanion
import com.belritec.student.core.database.realm.persisted
import com.belritec.student.core.retrofit.model.FixedScheduleData
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.PrimaryKey

open class RealmFixedSchedule : RealmObject, RealmObjectInternal {
    /**
     * Starts as null for an object created in memory.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null


    /**
     * Each new object gets a random key when it is constructed. parse never sets this, so updating
     * an existing record keeps its key.
     */
    @delegate:PrimaryKey
    var id: RealmUUID by persisted(RealmUUID.random())

    var subjectId: String by persisted("")

    var classId: String by persisted("")

    var dayId: String by persisted("")

    /**
     * Times and dates are stored as strings exactly as received, with no format check.
     */
    var startTime: String by persisted("")

    var endTime: String by persisted("")

    var dateStart: String by persisted("")

    var dateEnd: String by persisted("")

    var levelId: String by persisted("")

    companion object : RealmModelCompanion(RealmFixedSchedule::class, RealmFixedSchedule::id, listOf(RealmFixedSchedule::id, RealmFixedSchedule::subjectId, RealmFixedSchedule::classId, RealmFixedSchedule::dayId, RealmFixedSchedule::startTime, RealmFixedSchedule::endTime, RealmFixedSchedule::dateStart, RealmFixedSchedule::dateEnd, RealmFixedSchedule::levelId)) {
        // Copies the schedule data into the given object, or into a new one when none is given.
        fun parse(fixedSchedule: FixedScheduleData, realmFixedSchedule: RealmFixedSchedule? = null): RealmFixedSchedule {
            // With no target given, the new object draws a new random id.
            val schedule = realmFixedSchedule ?: RealmFixedSchedule()
            return schedule.apply {
                subjectId = fixedSchedule.subjectId.toString()
                // Null source values become empty strings, the same as the field defaults.
                classId = fixedSchedule.classId.orEmpty()
                dayId = fixedSchedule.dayId.orEmpty()
                startTime = fixedSchedule.startTime.orEmpty()
                endTime = fixedSchedule.endTime.orEmpty()
                dateStart = fixedSchedule.dateStart.orEmpty()
                dateEnd = fixedSchedule.dateEnd.orEmpty()
                levelId = fixedSchedule.levelId.orEmpty()
            }
        }
    }
}

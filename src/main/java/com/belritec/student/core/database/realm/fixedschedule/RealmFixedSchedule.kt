package com.belritec.student.core.database.realm.fixedschedule

import com.belritec.student.core.retrofit.model.FixedScheduleData
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.PrimaryKey

open class RealmFixedSchedule : RealmObject {

    @PrimaryKey
    var id: RealmUUID = RealmUUID.random()

    var subjectId: String = ""

    var classId: String = ""

    var dayId: String = ""

    var startTime: String = ""

    var endTime: String = ""

    var dateStart: String = ""

    var dateEnd: String = ""

    var levelId: String = ""

    companion object {
        // Copies the schedule data into the given object, or into a new one when none is given.
        fun parse(fixedSchedule: FixedScheduleData, realmFixedSchedule: RealmFixedSchedule? = null): RealmFixedSchedule {
            // Passing an existing object keeps its id, so that record is updated in place. Without
            // one, a new random id is made, and parsing the same data twice gives two records.
            val schedule = realmFixedSchedule ?: RealmFixedSchedule()
            return schedule.apply {
                subjectId = fixedSchedule.subjectId.toString()
                // Null fields are stored as empty strings because these properties are non-null.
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

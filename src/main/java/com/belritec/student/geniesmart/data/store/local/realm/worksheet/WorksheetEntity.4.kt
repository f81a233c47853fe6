/*
 * Realm-stored worksheet record holding its name, book link, completion flags and mock-exam
 * timing, marks and type.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import com.belritec.student.geniesmart.config.Constant

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID

class WorksheetEntity () : RealmObject {
    /**
     * Each new instance gets its own random UUID.
     */
    var id: RealmUUID = RealmUUID.random()

    var name: String = ""

    /**
     * Nullable, yet new instances start at 0 rather than null.
     */
    var parent: Int? = 0

    var bookId: String? = null

    var isFinished: Boolean = false

    var isUpToDate: Boolean = false

    var type: String = ""

    var mockExamId: String? = null

    var mockExamDuration: Long? = null

    var mockExamEndDate: Long? = null

    var markAwarded: Int? = null

    var markTotalCount: String? = null

    var isTeacherNotesOpen: Boolean = false

    /**
     * Stored as the index of a WaitingRoomVideoType value; new instances start at the NO_VIDEO
     * index.
     */
    var mockExamType: Int = Constant.WaitingRoomVideoType.NO_VIDEO.getIndex()
}

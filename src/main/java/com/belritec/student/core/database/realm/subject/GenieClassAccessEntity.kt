/*
 * Stores, as one record keyed by a random UUID, whether GenieClass is open for a subject and
 * whether its online lessons, recorded lessons and small classes may be opened. The two companion
 * parse functions each build a new, unsaved instance, one from the subject data and one from a map
 * of named policy flags. Both set isCanAccess first and then copy it into the three lesson flags,
 * so a freshly parsed record has all four flags equal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.subject

import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import com.belritec.student.core.database.realm.RealmModelCompanion
import com.belritec.student.core.database.realm.persisted
import com.belritec.student.core.config.Constant
import com.belritec.student.core.retrofit.model.subject.SubjectData
import com.belritec.student.core.database.realm.subscription.RealmSubscription
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.PrimaryKey

// What the subject's plan allows in GenieClass.
open class GenieClassAccessEntity : RealmObject, RealmObjectInternal {
    /**
     * Stays null on the instances that parse builds, since neither parse function sets it.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * The default is evaluated for each new instance, so two parses of the same subject give two
     * records with different keys.
     */
    @delegate:PrimaryKey
    var id: RealmUUID by persisted(RealmUUID.random())
    /**
     * Every flag defaults to false, so an instance built without parse grants nothing.
     */
    var isCanAccess: Boolean by persisted(false)
    var isCanOpenOnlineLesson: Boolean by persisted(false)
    var isCanOpenRecorded: Boolean by persisted(false)
    var isCanOpenSmallClass: Boolean by persisted(false)

    /**
     * The companion is handed the class, its key property and every persisted property, listed in
     * the same order as they are declared above.
     */
    companion object : RealmModelCompanion(GenieClassAccessEntity::class, GenieClassAccessEntity::id, listOf(GenieClassAccessEntity::id, GenieClassAccessEntity::isCanAccess, GenieClassAccessEntity::isCanOpenOnlineLesson, GenieClassAccessEntity::isCanOpenRecorded, GenieClassAccessEntity::isCanOpenSmallClass)) {
        // Access when the subject's menus list GenieClass; its lessons open with that access.
        fun parse(subject: SubjectData, subscription: RealmSubscription?) = GenieClassAccessEntity().also {
            // contains is an exact match on the list, so an empty menus list, or one without the
            // GenieClass id, gives false.
            it.isCanAccess = subject.menus.contains(Constant.MenuType.GenieClass.id)
            // These copies must stay below the isCanAccess line; placed above it, they would copy
            // the default false.
            it.isCanOpenOnlineLesson = it.isCanAccess
            it.isCanOpenRecorded = it.isCanAccess
            it.isCanOpenSmallClass = it.isCanAccess
        }

        // The keys of this component's policies are not in the code: any granted policy opens all.
        fun parse(response: Map<String, Boolean>?) = GenieClassAccessEntity().also {
            // A null map, an empty map or a map with only false values gives false; for example,
            // two policies set to false and true give true.
            it.isCanAccess = response?.containsValue(true) ?: false
            it.isCanOpenOnlineLesson = it.isCanAccess
            it.isCanOpenRecorded = it.isCanAccess
            it.isCanOpenSmallClass = it.isCanAccess
        }
    }

}

/*
 * Stores one set of access flags for the GenieSmart menu as a Realm object keyed by a UUID. The
 * flags are built in one of two ways: from a subject's menu and feature lists plus an optional
 * subscription, or from a server map of named booleans. Both builders return a new, unsaved
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.subject

import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import com.belritec.student.core.database.realm.RealmModelCompanion
import com.belritec.student.core.database.realm.persisted
import com.belritec.student.core.config.Constant
import com.belritec.student.core.database.realm.subscription.RealmSubscription
import com.belritec.student.core.retrofit.model.subject.SubjectData
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.PrimaryKey

class GenieSmartAccessEntity : RealmObject, RealmObjectInternal {
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    @delegate:PrimaryKey
    var id: RealmUUID by persisted(RealmUUID.random())

    /**
     * Every flag starts false, so any flag a builder leaves unset stays denied.
     */
    var isCanAccess: Boolean by persisted(false)
    var isCanAttempt: Boolean by persisted(false)
    var isCanCreateRevision: Boolean by persisted(false)
    var isCanCreateStarter: Boolean by persisted(false)
    var isCanCreateCustomised: Boolean by persisted(false)
    var isCanShowExplanation: Boolean by persisted(false)
    var isCanReopen: Boolean by persisted(false)

    /**
     * The companion is given the class, the key property and the list of persisted properties, so
     * a new field should be added to this list as well.
     */
    companion object : RealmModelCompanion(GenieSmartAccessEntity::class, GenieSmartAccessEntity::id, listOf(GenieSmartAccessEntity::id, GenieSmartAccessEntity::isCanAccess, GenieSmartAccessEntity::isCanAttempt, GenieSmartAccessEntity::isCanCreateRevision, GenieSmartAccessEntity::isCanCreateStarter, GenieSmartAccessEntity::isCanCreateCustomised, GenieSmartAccessEntity::isCanShowExplanation, GenieSmartAccessEntity::isCanReopen)) {
        fun parse(
            subject: SubjectData,
            subscription: RealmSubscription?,
        ): GenieSmartAccessEntity {
            return GenieSmartAccessEntity().apply {
                isCanAccess = subject.menus.contains(Constant.MenuType.GenieSmart.id)
                isCanAttempt = true
                // Customised, revision, starter and reopen rights all come from the same
                // GenerateWorksheet feature, so they are always equal on this path.
                isCanCreateCustomised = subject.features.contains(Constant.FeatureType.GenerateWorksheet.id)
                isCanCreateRevision = subject.features.contains(Constant.FeatureType.GenerateWorksheet.id)
                isCanCreateStarter = subject.features.contains(Constant.FeatureType.GenerateWorksheet.id)
                isCanReopen = subject.features.contains(Constant.FeatureType.GenerateWorksheet.id)
                // A null subscription makes this false, because null == 0 is false; explanations
                // show only when solutionExplanation is exactly 0.
                isCanShowExplanation = (subscription?.solutionExplanation == 0)
            }
        }

        // Access is always granted here, and each other flag is true only when its key maps to
        // true. For example, {"attempt_question": true} enables only attempts, and a null map
        // leaves all the other flags false.
        fun parse(response: Map<String, Boolean>?): GenieSmartAccessEntity {
            return GenieSmartAccessEntity().apply {
                isCanAccess = true
                isCanAttempt = response?.get("attempt_question") ?: false
                isCanCreateCustomised = response?.get("create_customised_worksheet") ?: false
                isCanCreateRevision = response?.get("create_revision_worksheet") ?: false
                isCanCreateStarter = response?.get("create_starter_worksheet") ?: false
                isCanReopen = response?.get("reopen_expired_worksheet") ?: false
                isCanShowExplanation = response?.get("view_question_explanation") ?: false
            }
        }
    }
}

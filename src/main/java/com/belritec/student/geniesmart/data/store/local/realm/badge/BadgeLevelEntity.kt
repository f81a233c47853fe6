/*
 * Stores one badge's level progress as a Realm object, built from remote BadgeLevelData by the
 * companion's parse, which takes the key as a separate argument. Each stored field is a persisted
 * delegate with a default. The companion registers the class, its id key and the seven stored
 * properties. originalLevel is computed from progress and level whenever it is read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.badge

import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import com.belritec.student.core.database.realm.RealmModelCompanion
import com.belritec.student.core.database.realm.persisted
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgeLevelData
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class BadgeLevelEntity : RealmObject, RealmObjectInternal {
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * Defaults to -1 until parse or a caller assigns the real key.
     */
    @delegate:PrimaryKey
    var id: Int by persisted(-1)

    var badgeName: String? by persisted(null)

    var progress: Int by persisted(0)

    var iconUrl: String? by persisted(null)

    /**
     * With level 2, progress 3 and maxProgress 5, originalLevel is 1; at progress 5 it becomes 2.
     */
    var level: Int by persisted(0)

    var maxProgress: Int by persisted(0)

    var unlockDate: String? by persisted(null)

    // The current level counts only once its progress is full; until then the previous one applies
    val originalLevel: Int
        get() = if (progress < maxProgress) level - 1 else level

    /**
     * originalLevel is left out of this list because it has no stored value of its own.
     */
    companion object : RealmModelCompanion(BadgeLevelEntity::class, BadgeLevelEntity::id, listOf(BadgeLevelEntity::id, BadgeLevelEntity::badgeName, BadgeLevelEntity::progress, BadgeLevelEntity::iconUrl, BadgeLevelEntity::level, BadgeLevelEntity::maxProgress, BadgeLevelEntity::unlockDate)) {

        /**
         * The id comes from the caller, not from badgeLevelData; the other fields are copied
         * across from differently named properties.
         */
        fun parse(id: Int, badgeLevelData: BadgeLevelData): BadgeLevelEntity = BadgeLevelEntity().apply {
            this.id = id
            this.badgeName = badgeLevelData.badgesName
            this.progress = badgeLevelData.currentProgress
            this.iconUrl = badgeLevelData.icon
            this.level = badgeLevelData.level
            this.maxProgress = badgeLevelData.maxProgress
            this.unlockDate = badgeLevelData.unlockedDate
        }
    }
}

/*
 * A Realm-persisted badge for one student holds an ordered list of levels and derives display data
 * from their progress. getLevel picks the current level, and getImage, getNewDescription and
 * getPrevLevel all build on it. isMaxLevel instead checks the highest-numbered level. The
 * companion's parse builds an entity and its levels from remote badge data.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.badge

import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import com.belritec.student.core.database.realm.RealmModelCompanion
import com.belritec.student.core.database.realm.persisted
import com.belritec.student.geniesmart.data.store.local.realm.IdGeneratorRealm
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgeData
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class BadgeEntity : RealmObject, RealmObjectInternal {
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    @delegate:PrimaryKey
    var id: Int by persisted(0)
    var badgeId: Int by persisted(0)
    var description: String by persisted("")
    var studentId: String by persisted("")
    var lockedIconUrl: String? by persisted(null)
    var levels: RealmList<BadgeLevelEntity> by persisted(realmListOf())

    fun getImage(): String {
        // Elvis binds tighter than `<`, so this compares (progress ?: 0) with (maxProgress ?: 0).
        // For example, 3 of 5 gives lockedIconUrl. With no levels, 0 < 0 is false and the null
        // icon becomes the string "null" through toString.
        return if (getLevel()?.progress ?: 0 < getLevel()?.maxProgress ?: 0) lockedIconUrl
        else {
            getLevel()?.iconUrl
        }.toString()
    }

    // First level not yet completed; if every level is completed, the last one.
    fun getLevel(): BadgeLevelEntity? {
        // With levels at 5/5 then 2/5, the second level is returned. An empty list makes
        // getOrNull(0) return null.
        var lastCompleteIndex = 0
        levels.forEachIndexed { index, badgeLevelEntity ->
            if (badgeLevelEntity.progress != badgeLevelEntity.maxProgress) {
                return levels.getOrNull(index)
            }
            lastCompleteIndex = index
        }
        return levels.getOrNull(lastCompleteIndex)
    }

    fun getNewDescription(): String {
        return if (isMaxLevel()) {
            "You've climbed to the max level, you're fantastic!"
        } else {
            "$description to reach level ${getLevel()?.level}"
        }
    }

    fun getPrevLevel(): BadgeLevelEntity? {
        return getLevel()?.let {
            // A higher level with zero progress falls back to the level numbered one lower, or
            // null if no such level exists.
            if (it.level > 1 && it.progress == 0) {
                levels.find { e ->
                    e.level == it.level - 1
                }
            } else {
                it
            }
        }
    }

    fun isMaxLevel(): Boolean {
        // The fold keeps the entry with the largest level number, and on ties the earlier one
        // wins.
        val levelEntity = levels.fold(levels.firstOrNull()) { acc, item ->
            if (acc != null && acc.level < item.level) item else acc
        }
        // Reads as (progress ?: 0) == maxProgress, so an empty list compares 0 with null and gives
        // false.
        return levelEntity?.progress ?: 0 == levelEntity?.maxProgress
    }

    companion object : RealmModelCompanion(BadgeEntity::class, BadgeEntity::id, listOf(BadgeEntity::id, BadgeEntity::badgeId, BadgeEntity::description, BadgeEntity::studentId, BadgeEntity::lockedIconUrl, BadgeEntity::levels)) {
        fun parse(id: Int, studentId: String, badgeData: BadgeData) : BadgeEntity {
            val listLevelEntities = realmListOf<BadgeLevelEntity>()
            val idGeneratorRealm = IdGeneratorRealm()
            // map is used only for its side effect, so levels keep the source order.
            badgeData.badgeLevelData.map {
                listLevelEntities.add(BadgeLevelEntity.parse(idGeneratorRealm.generateId(), it))
            }
            return BadgeEntity().apply {
                this.id = id
                this.badgeId = badgeData.badgesId
                // A missing description is stored as an empty string.
                this.description = badgeData.description ?: ""
                this.studentId = studentId
                this.levels = listLevelEntities
                this.lockedIconUrl = badgeData.lockedIcon
            }
        }
    }
}

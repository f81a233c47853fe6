package com.belritec.student.geniesmart.data.store.local.realm.badge

import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgeLevelData
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class BadgeLevelEntity : RealmObject {
    @PrimaryKey
    var id: Int = -1

    var badgeName: String? = null

    /**
     * With level 3 and maxProgress 10, progress 4 gives originalLevel 2, and progress 10 gives 3.
     */
    var progress: Int = 0

    var iconUrl: String? = null

    var level: Int = 0

    var maxProgress: Int = 0

    var unlockDate: String? = null

    // The current level counts only once its progress is full; until then the previous one applies
    val originalLevel: Int
        get() = if (progress < maxProgress) level - 1 else level

    companion object {

        /**
         * The id comes from the caller, not from badgeLevelData, and becomes this entity's primary
         * key.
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

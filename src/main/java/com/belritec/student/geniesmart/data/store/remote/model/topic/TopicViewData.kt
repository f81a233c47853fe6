/*
 * Holds view data for one item, such as its worksheet id, score and expiry date, with topic, part
 * and level lists; one levels entry may pack several levels separated by commas.
 */
package com.belritec.student.geniesmart.data.store.remote.model.topic

import com.belritec.student.geniesmart.util.TextUtil

data class TopicViewData(
    var id: String = "",
    var worksheetId: String = "",
    var name: String = "",
    var score: Int = 0,
    var expiryDate: String = "",
    var isNonMastery: Boolean = true,
    var topics: ArrayList<Topic> = ArrayList(),
    var partIds: ArrayList<String> = ArrayList(),
    var levels: ArrayList<String> = ArrayList(),
) {
    /**
     * Flattens levels by splitting comma-packed entries, so ["1", "2,3"] gives ["1", "2", "3"];
     * empty and duplicate parts are kept.
     */
    fun getAllLevels(): ArrayList<String> {
        val result = ArrayList<String>()
        for (level in levels) {
            when {
                level.contains(",").not() -> result.add(level)
                else -> {
                    val splits = level.split(",")
                    for (split in splits) {
                        result.add(split)
                    }
                }
            }
        }
        return result
    }

    fun getLevelName(): String {
        var name = ""
        for ((index, level) in levels.withIndex()) {
            val subLevels = level.split(",")
            for ((subIndex, item) in subLevels.withIndex()) {
                name += TextUtil.run { item.longLevelName }
                // Adds a separator after every sub-level except the last one overall, so ["1",
                // "2,3"] gives three long names joined by ", " with none trailing.
                if (subIndex != subLevels.lastIndex || index != levels.lastIndex) {
                    name += ", "
                }
            }
        }
        return name
    }
}

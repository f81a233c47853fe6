/*
 * Maps a badge id and level to a drawable resource id, starting from either a stored BadgeEntity
 * or a popup BadgeItemPopup. Both public overloads reduce their input to an id and a level, then
 * delegate to the private parseDrawable that holds the id table.
 */
package com.belritec.student.geniesmart.data.store.remote.model.badge

import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.data.store.local.realm.badge.BadgeEntity

class BadgeIcon {
    companion object {
        /**
         * Ids 9 to 18 are matched against badgeId in parseDrawable; any other id yields no
         * drawable.
         */
        private const val EagerBeaverId = 9
        private const val CompletionId = 10
        private const val PerfectPupilId = 11
        private const val QuizProId = 12
        private const val BubbleId = 13
        private const val KeenLearnerId = 14
        private const val ChatBosId = 15
        private const val ShopperId = 16
        private const val GenerousId = 17
        private const val GoingDigitalId = 18

        /**
         * Level 0 selects the _0 drawable and any other level selects the _1 drawable, so id 13
         * with level 2 gives ic_badge_bubble_1.
         */
        private fun parseDrawable(
            badgeId: Int?,
            level: Int,
            currProgress: Int,
            maxProgress: Int
        ) =
            when (badgeId) {
                EagerBeaverId -> if (level!=0) R.drawable.ic_badge_eager_1 else R.drawable.ic_badge_eager_0
                CompletionId -> if (level!=0) R.drawable.ic_badge_completion_1 else R.drawable.ic_badge_completion_0
                PerfectPupilId -> if (level!=0) R.drawable.ic_badge_perfect_pupil_1 else R.drawable.ic_badge_perfect_pupil_0
                KeenLearnerId -> if (level!=0) R.drawable.ic_badge_keen_learn_1 else R.drawable.ic_badge_keen_learn_0
                QuizProId -> if (level!=0) R.drawable.ic_badge_quiz_pro_1 else R.drawable.ic_badge_quiz_pro_0
                ChatBosId -> if (level!=0) R.drawable.ic_badge_chat_boss_1 else R.drawable.ic_badge_chat_boss_0
                ShopperId -> if (level!=0) R.drawable.ic_badge_shopper_1 else R.drawable.ic_badge_shopper_0
                GenerousId -> if (level!=0) R.drawable.ic_badge_generous_1 else R.drawable.ic_badge_generous_0
                BubbleId -> if (level!=0) R.drawable.ic_badge_bubble_1 else R.drawable.ic_badge_bubble_0
                GoingDigitalId -> if (level!=0) R.drawable.ic_badge_going_1 else R.drawable.ic_badge_going_0
                else -> null // Return null for unknown badge ids
            }

        /**
         * A null badge gives a null id and therefore null; a badge whose getLevel() is null falls
         * back to level 0 and gets its _0 drawable.
         */
        fun parseDrawable(badge: BadgeEntity? = null): Int? {
            return parseDrawable(
                badge?.badgeId,
                badge?.getLevel()?.originalLevel ?: 0,
                badge?.getLevel()?.progress ?: 0,
                badge?.getLevel()?.maxProgress ?: 1
            )
        }

        /**
         * A null popup level is treated as 0, so the badge shows its _0 drawable.
         */
        fun parseDrawable(badge: BadgeItemPopup): Int? {
            return parseDrawable(
                badge.badgesId,
                badge.level ?: 0,
                1,
                1
            )
        }
    }
}

/*
 * Opens a Realm holding only the two badge entity classes and writes badge lists for two students
 * through BadgeDao. It then reads them back, checking that a repeat insert replaces one student's
 * badges only and that the stored levels feed the level and description readers.
 */
package com.belritec.student.geniesmart.data.store.local.realm.badge

import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgeData
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgeLevelData
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

// Needs Realm's JVM native library (Linux x86-64 only).
class BadgeDaoTest {
    /**
     * JUnit makes a fresh folder for each test, so the Realm file starts empty.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Builds one badge with one level per progress value, numbered from 1, each out of 5; badge(3,
     * 5, 2) has level 1 at 5 of 5 and level 2 at 2 of 5.
     */
    private fun badge(id: Int, vararg progress: Int) = BadgeData().apply {
        badgesId = id
        description = "Solve worksheets"
        progress.forEachIndexed { i, p ->
            badgeLevelData.add(BadgeLevelData().apply { level = i + 1; currentProgress = p; maxProgress = 5 })
        }
    }

    @Test
    fun replacesAStudentsBadgesAndReadsTheirLevelsBack() {
        val realm = Realm.open(
            RealmConfiguration.Builder(setOf(BadgeEntity::class, BadgeLevelEntity::class))
                .directory(folder.root.absolutePath)
                .build()
        )
        val dao = BadgeDao(realm)
        assertTrue(dao.insertUpdate("s1", arrayListOf(badge(1, 5, 0))))
        assertTrue(dao.insertUpdate("s2", arrayListOf(badge(2, 1))))
        // The second insert for s1 is expected to drop badge 1 rather than add badge 3 beside it.
        assertTrue(dao.insertUpdate("s1", arrayListOf(badge(3, 5, 2))))

        val stored = dao.all("s1")
        assertEquals(listOf(3), stored.map { it.badgeId })
        // Level 1 of badge 3 is full, so the test expects level 2, the one still in progress.
        assertEquals(2, stored[0].getLevel()?.level)
        assertEquals("Solve worksheets to reach level 2", stored[0].getNewDescription())
        assertEquals(listOf(2), dao.all("s2").map { it.badgeId })
        realm.close()
    }
}

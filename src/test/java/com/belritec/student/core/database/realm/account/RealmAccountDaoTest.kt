/*
 * Checks RealmAccountDao against a real Realm file named Core.realm that holds only
 * RealmUserProfile, opened in a fresh temporary folder per test and closed afterwards. Two
 * profiles are saved and then an access token is set. Only the second profile may remain, carrying
 * the token and none of the first profile's values.
 */
package com.belritec.student.core.database.realm.account

import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

// Needs Realm's JVM native library (Linux x86-64 only).
class RealmAccountDaoTest {
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var realm: Realm

    @Before
    fun open() {
        realm = Realm.open(
            RealmConfiguration.Builder(setOf(RealmUserProfile::class))
                .directory(folder.root.absolutePath)
                .name("Core.realm")
                .build()
        )
    }

    @After
    fun close() = realm.close()

    @Test
    fun keepsOnlyTheLastSavedProfileAndUpdatesItsToken() {
        val dao = RealmAccountDao(realm)
        // userBubble 3 is set on the first profile only, so reading 0 later shows that the first
        // was replaced, not merged.
        dao.insertUpdateUserProfile(RealmUserProfile().apply { userId = "1"; firstName = "Ann"; userBubble = 3 })
        // mcsTokenExpired 99 is checked to survive setAccessToken.
        dao.insertUpdateUserProfile(RealmUserProfile().apply { userId = "2"; firstName = "Bo"; mcsTokenExpired = 99L })
        dao.setAccessToken("token")

        // One row means the second save replaced the first.
        assertEquals(1L, realm.query(RealmUserProfile::class).count().find())
        val stored = dao.getUserProfile()!!
        // The token set after the saves lands on the remaining profile.
        assertEquals(listOf("2", "Bo", "token", 99L, 0), listOf(stored.userId, stored.firstName, stored.mcsToken, stored.mcsTokenExpired, stored.userBubble))
    }
}

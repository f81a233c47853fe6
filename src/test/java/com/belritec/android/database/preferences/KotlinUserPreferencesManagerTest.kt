/*
 * Checks the login and token state that KotlinUserPreferencesManager keeps for the Robolectric
 * application. One test walks a login, token save and logout cycle and checks what reads back. The
 * other saves a token expiry in epoch seconds and checks when the token counts as expired.
 */
package com.belritec.android.database.preferences

import android.app.Application
import com.belritec.android.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KotlinUserPreferencesManagerTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun loginKeepsTheUserUntilLogout() {
        // Both tests start from no saved user and no saved expiry, as their first asserts require.
        assertFalse(KotlinUserPreferencesManager.isUserLogin(context))

        KotlinUserPreferencesManager.loginUser(context, User(userId = "42", forceChangePassword = 1))
        KotlinUserPreferencesManager.updateAccessToken(context, "token")

        assertEquals("42", KotlinUserPreferencesManager.getSavedUserData(context)?.userId)
        // The forceChangePassword value given with the User reads back through its own getter, so
        // it is stored along with the login.
        assertEquals(1, KotlinUserPreferencesManager.getForceChangePassword(context))

        KotlinUserPreferencesManager.logoutUser(context)

        assertNull(KotlinUserPreferencesManager.getSavedUserData(context))
        // After logout the token reads as an empty string, not null.
        assertEquals("", KotlinUserPreferencesManager.getAccessToken(context))
    }

    @Test
    fun accessTokenIsExpiredUntilAFutureExpiryIsSaved() {
        assertTrue(KotlinUserPreferencesManager.isUserAccessTokenExpired(context))

        // The expiry is in seconds, one hour ahead. For example, a clock at 1,700,000,000 s saves
        // 1,700,003,600.
        KotlinUserPreferencesManager.updateAccessTokenExpiredAt(context, System.currentTimeMillis() / 1000 + 3600)

        assertFalse(KotlinUserPreferencesManager.isUserAccessTokenExpired(context))
        // With the extra argument 1L, the same saved expiry is reported as expired, so the
        // argument changes the comparison.
        assertTrue(KotlinUserPreferencesManager.isUserAccessTokenExpired(context, 1L))
    }
}

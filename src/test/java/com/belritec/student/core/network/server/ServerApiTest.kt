/*
 * Checks how MainServerApi.getBaseUrl picks its host from its second argument and from settings
 * written through GbFirebaseEnvHelper and ServerBranchHelper. With true it follows the stored
 * environment and prefixes the branch code on the dev host. With false it returns the production
 * host even when staging is stored.
 */
package com.belritec.student.core.network.server

import android.app.Application
import com.belritec.student.core.firebase.FirebaseEnvDev
import com.belritec.student.core.firebase.FirebaseEnvStaging
import com.belritec.student.core.firebase.GbFirebaseEnvHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerApiTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val api = MainServerApi()

    @Test
    fun debugBuildsFollowTheStoredEnvironmentAndBranch() {
        // The environment is stored through a helper and then read back by getBaseUrl, so each
        // assert depends on the write just before it.
        GbFirebaseEnvHelper(context, true).firebaseEnv = FirebaseEnvStaging()
        assertEquals("https://" + api.STAGING_URL, api.getBaseUrl(context, true))

        GbFirebaseEnvHelper(context, true).firebaseEnv = FirebaseEnvDev()
        ServerBranchHelper(context).code = "qa7"
        assertEquals("https://qa7-" + api.DEV_URL, api.getBaseUrl(context, true))
    }

    @Test
    fun releaseBuildsAlwaysUseProduction() {
        // Staging is stored first, so the release case shows the stored environment is ignored.
        GbFirebaseEnvHelper(context, true).firebaseEnv = FirebaseEnvStaging()

        assertEquals("https://" + api.PROD_URL, api.getBaseUrl(context, false))
    }
}

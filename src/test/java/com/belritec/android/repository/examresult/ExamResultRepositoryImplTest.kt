/*
 * Builds ExamResultRepositoryImpl on a real local store and a remote that throws AssertionError on
 * any call, so every test also checks that the server is never asked. getGradeList is checked per
 * levelId. getExamScore with no active network must throw NoInternetException.
 */
package com.belritec.android.repository.examresult

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import com.belritec.android.datastore.examresult.ExamResultDao
import com.belritec.android.datastore.examresult.ExamResultLocalDataStoreImpl
import com.belritec.android.datastore.examresult.ExamResultRemoteDataStore
import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.core.util.ConnectionUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExamResultRepositoryImplTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /** A remote store that fails the test if the repository asks it anything. */
    private val unreachableRemote = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(ExamResultRemoteDataStore::class.java)
    ) { _, method, _ -> throw AssertionError("remote called: ${method.name}") } as ExamResultRemoteDataStore

    /**
     * Only the level varies between tests; it selects the grade scheme and the student id stays
     * fixed.
     */
    private fun repository(levelId: String) =
        ExamResultRepositoryImpl(ExamResultLocalDataStoreImpl(ExamResultDao()), unreachableRemote, "student-1", levelId, ConnectionUtil(app))

    @Test
    fun secondaryAndJuniorCollegeGetGradesAndOthersGetAchievementLevels() = runBlocking {
        // Level 9 gives nine grades, A1 to F9, in order.
        assertEquals(listOf("A1", "A2", "B3", "B4", "C5", "C6", "D7", "E8", "F9"), repository("9").getGradeList().map { it.gradeName })
        // Level 11 also gets the nine-grade scheme.
        assertEquals(9, repository("11").getGradeList().size)
        // Level 5 gives eight achievement levels, AL1 to AL8.
        assertEquals((1..8).map { "AL$it" }, repository("5").getGradeList().map { it.gradeName })
    }

    @Test
    fun offlineScoreRequestFailsWithoutAskingTheServer() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes ConnectionUtil treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // Only Exception is caught. The remote's AssertionError is an Error, so a remote call
        // would still fail the test rather than be taken as the result.
        val error = try { runBlocking { repository("9").getExamScore() }; null } catch (e: Exception) { e }
        assertTrue(error is NoInternetException)
    }
}

/*
 * Checks that LoginViewModelImpl logs in and then syncs the subscription and subject repositories
 * for the returned user before it reports success. The three repositories are reflection proxies
 * built by fake, and all of them write to one shared calls log in the order they are invoked. The
 * login helper wires the fakes, runs a login, idles the main looper and returns the view model so
 * each test can read uiState.
 */
package com.belritec.student.core.viewmodel.account

import android.os.Looper
import com.belritec.student.core.repository.account.AccountRepository
import com.belritec.student.core.repository.subject.SubjectRepository
import com.belritec.student.core.repository.subscription.SubscriptionRepository
import com.belritec.student.core.retrofit.model.login.LoginData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginViewModelImplTest {

    /**
     * One log shared by all three fakes. Each entry is "method(args)" with the last argument
     * dropped, so the order across repositories can be checked.
     */
    private val calls = mutableListOf<String>()

    // A fake of the given repository: each call is recorded as "name(args)" and answered by the block.
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java),
    ) { _, method, args ->
        calls += "${method.name}(${args.dropLast(1).joinToString()})"
        // The block receives only the method name, so every method of one fake gets the same
        // answer.
        answer(method.name)
    } as T

    /**
     * The account fake answers with LoginData holding userUid "uid-7". The subscription fake
     * throws syncFailure when one is given and otherwise returns null. The subject fake always
     * returns null.
     */
    private fun login(syncFailure: Exception? = null): LoginViewModelImpl {
        val viewModel = LoginViewModelImpl(
            fake<AccountRepository> { LoginData(userUid = "uid-7") },
            fake<SubscriptionRepository> { syncFailure?.let { throw it } },
            fake<SubjectRepository> { null },
        )
        viewModel.login("student1", "secret")
        // Idling the main looper lets the login and both syncs finish before the state is read.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    @Test
    fun aLoginSyncsSubscriptionsAndSubjectsOfTheUserThenSucceeds() {
        val state = login().uiState.value!!

        // Both repositories name their sync getAndSync, so the two identical entries show that
        // each one was called once with true and the uid "uid-7" taken from the login result.
        assertEquals(listOf("login(student1, secret)", "getAndSync(true, uid-7)", "getAndSync(true, uid-7)"), calls)
        assertFalse(state.isLoading)
        assertTrue(state.success)
    }

    @Test
    fun aFailedSyncReportsTheLoginAsFailed() {
        val failure = IllegalStateException("sync failed")
        // The subscription sync throws here, so the login itself succeeds but the view model must
        // still report failure.
        val state = login(failure).uiState.value!!

        assertFalse(state.isLoading)
        assertFalse(state.success)
        assertSame(failure, state.error)
    }
}

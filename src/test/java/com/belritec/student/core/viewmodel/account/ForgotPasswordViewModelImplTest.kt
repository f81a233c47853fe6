/*
 * Checks how ForgotPasswordViewModelImpl turns a forgotPassword call on the repository into its UI
 * state. Each test builds the repository as a reflection proxy whose only allowed method is
 * forgotPassword, answered by a block that either returns a message or throws. The view model is
 * asked for a reset, the main looper is idled so the posted state lands, and then loading, the
 * finish flag, the message and the error are read from uiState.
 */
package com.belritec.student.core.viewmodel.account

import android.os.Looper
import com.belritec.student.core.repository.account.AccountRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
class ForgotPasswordViewModelImplTest {

    // A repository whose forgotPassword answers with the given block; it is the only member the job calls.
    private fun repo(answer: (String) -> String) = Proxy.newProxyInstance(
        AccountRepository::class.java.classLoader, arrayOf(AccountRepository::class.java),
    ) { _, method, args ->
        check(method.name == "forgotPassword")
        // The first argument is the user name given to forgotPassword. The block's return value
        // becomes the proxy's answer, and anything the block throws leaves the proxy.
        answer(args[0] as String)
    } as AccountRepository

    @Test
    fun theServerMessageFinishesTheForgotPasswordJob() {
        // For "student1" the block answers "Reset link sent to student1", the exact message
        // asserted below.
        val viewModel = ForgotPasswordViewModelImpl(repo { "Reset link sent to $it" })

        viewModel.forgotPassword("student1")
        // Lets the queued main-looper work publish the final state.
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.uiState.value!!
        assertFalse(state.isLoading)
        assertTrue(state.finishForgotPassword)
        assertEquals("Reset link sent to student1", state.serverSuccessMessage)
        assertNull(state.error)
    }

    @Test
    fun aFailureEndsLoadingAndKeepsTheErrorUntilDismissed() {
        val failure = IllegalStateException("unknown user")
        // IllegalStateException is unchecked, so the proxy rethrows it unchanged and the view
        // model receives this very object.
        val viewModel = ForgotPasswordViewModelImpl(repo { throw failure })

        viewModel.forgotPassword("nobody")
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.uiState.value!!
        assertFalse(state.isLoading)
        assertFalse(state.finishForgotPassword)
        // assertSame checks that the stored error is the thrown object itself, not a copy or a
        // wrapper.
        assertSame(failure, state.error)

        // No looper idle follows, so the error must be cleared as soon as dismissError returns.
        viewModel.dismissError()
        assertNull(viewModel.uiState.value!!.error)
    }
}

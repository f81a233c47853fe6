/*
 * Checks that ChangePasswordViewModelImpl rejects a too-short new password on its own and calls
 * the repository only for a valid one. A reflection proxy implements AccountRepository and appends
 * the arguments of each changePassword call to the shared sent list. After every view model action
 * the Robolectric main looper is idled, so the state posted by the view model is in uiState before
 * the assertions read it.
 */
package com.belritec.student.core.viewmodel.account

import android.app.Application
import android.os.Looper
import com.belritec.student.core.repository.account.AccountRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangePasswordViewModelImplTest {

    /**
     * One entry per repository call, holding that call's arguments without the last one, in call
     * order.
     */
    private val sent = mutableListOf<List<Any?>>()

    // A repository whose changePassword records its arguments and succeeds.
    private val repo = Proxy.newProxyInstance(
        AccountRepository::class.java.classLoader, arrayOf(AccountRepository::class.java)
    ) { _, method, args ->
        check(method.name == "changePassword") { method.name }
        // The trailing argument is dropped so each entry holds only the old password, the new
        // password and the flag that the test passes, which is what the final comparison expects.
        sent += args.toList().dropLast(1)
        // Every call answers true, and the second case expects isSucceed after it.
        true
    } as AccountRepository

    @Test
    fun invalidNewPasswordIsRejectedBeforeTheRepositoryAndAValidOneSucceeds() {
        val vm = ChangePasswordViewModelImpl(repo)

        // Shorter than 5 characters.
        vm.changeNewPassword("old-pass", "abcd", "abcd", false)
        // Runs the work queued on the main looper so uiState holds the result of the call above.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.uiState.value!!.isInvalidPassword)
        // The empty list shows the short password was refused before any repository call.
        assertTrue(sent.isEmpty())

        vm.changeNewPassword("old-pass", "new-pass", "new-pass", true)
        shadowOf(Looper.getMainLooper()).idle()
        val state = vm.uiState.value!!
        assertEquals(false, state.isInvalidPassword)
        assertEquals(true, state.isSucceed)
        // Only the valid attempt was recorded, so the list has exactly one entry.
        assertEquals(listOf(listOf<Any?>("old-pass", "new-pass", true)), sent)
    }
}

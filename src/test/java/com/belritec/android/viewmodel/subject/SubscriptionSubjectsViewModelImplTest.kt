/*
 * Checks the subscription subjects view model against two stub repositories made by fake, which
 * passes each call's method name and arguments to a lambda. The subscription stub logs every call
 * and throws the current failure when one is set. The account stub answers every call with a
 * profile whose country code is 84. The main looper is idled after construction and after each
 * request, so posted work has run before the state is read.
 */
package com.belritec.android.viewmodel.subject

import android.os.Looper
import com.belritec.student.core.database.realm.account.RealmUserProfile
import com.belritec.student.core.repository.account.AccountRepository
import com.belritec.student.core.repository.subscription.SubscriptionRepository
import com.belritec.android.testutil.fake
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The subscription subjects list; its repositories keep the list in Realm, so they are answered here. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubscriptionSubjectsViewModelImplTest {

    /**
     * Each subscription repository call, recorded as "name(first argument)" in call order.
     */
    private val calls = ArrayList<String>()
    /**
     * Read at every call, so setting it later changes only the calls that follow.
     */
    private var failure: Exception? = null
    /**
     * Declared after calls and failure, so both already exist when the stubs first run.
     */
    private val viewModel = SubscriptionSubjectsViewModelImpl(
        fake<SubscriptionRepository> { name, args -> calls += "$name(${args[0]})"; failure?.let { throw it } },
        fake<AccountRepository> { _, _ -> RealmUserProfile().apply { countryCode = "84" } })

    @Test
    fun aRefreshSyncsTheListAndAFailureReportsItWithoutRefreshing() {
        shadowOf(Looper.getMainLooper()).idle()
        // Follows from the account stub's country code of 84.
        assertTrue(viewModel.config.isVietnamStudent)

        viewModel.requestSubjects(true)
        shadowOf(Looper.getMainLooper()).idle()
        // A refresh makes exactly one repository call, getAndSync with true.
        assertEquals(listOf("getAndSync(true)"), calls)
        // The refreshing flag stays raised after the sync until it is reset.
        assertTrue(viewModel.uiState.value!!.isRefreshingPage)

        // Clears the flag left by the refresh, so the check below shows that the failing request
        // does not raise it again.
        viewModel.resetRefreshingSubjectsStatus()
        failure = IllegalStateException("offline")
        viewModel.requestSubjects(false)
        shadowOf(Looper.getMainLooper()).idle()
        val state = viewModel.uiState.value!!
        // The same exception instance reaches the state.
        assertSame(failure, state.error)
        assertFalse(state.isLoading || state.isRefreshingPage)
    }
}

/*
 * Checks ChangeLanguageViewModelImpl over the real repository and local data store on the
 * application context. It first loads the language list with nothing stored and expects the device
 * language to be marked. It then chooses another language, applies it, and checks both the marked
 * entry and the value persisted in the preferences. The main looper is idled after each stage so
 * uiState holds the posted list.
 */
package com.belritec.student.core.viewmodel.changelanguage

import android.app.Application
import android.os.Looper
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.student.core.datastore.changelanguage.ChangeLanguageLocalDataStoreImpl
import com.belritec.student.core.repository.changelanguage.ChangeLanguageRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Changing the app's language: the view model over the real repository and preferences store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangeLanguageViewModelImplTest {

    @Test
    fun theChosenLanguageIsMarkedAndStoredWhereTheAppReadsItAtStart() {
        val app: Application = RuntimeEnvironment.getApplication()
        // The whole chain runs on the Robolectric application, so the choice is written to that
        // application's preferences.
        val vm = ChangeLanguageViewModelImpl(ChangeLanguageRepositoryImpl(ChangeLanguageLocalDataStoreImpl(app)))
        vm.initLanguageData()
        // Lets the posted language list reach uiState.
        shadowOf(Looper.getMainLooper()).idle()
        // Nothing stored yet: the device's language (English) is marked.
        assertEquals(listOf("en"), vm.uiState.value!!.languages.filter { it.isSelected }.map { it.code })

        // Choosing only records "vi". The following update is what marks it in the list and stores
        // it.
        vm.setUserChosenLanguage("vi")
        vm.updateSelectedLanguage()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("vi"), vm.uiState.value!!.languages.filter { it.isSelected }.map { it.code })
        // Reads the stored value back through the same preference helper, showing the choice
        // persisted and did not only change the list.
        assertEquals("vi", KotlinUserPreferencesManager.getLanguage(app))
    }
}

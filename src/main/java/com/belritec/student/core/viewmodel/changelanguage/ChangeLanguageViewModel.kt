/*
 * Contract for a language picker: it loads the available languages, records the user's pick, then
 * persists it, publishing the list, the pick and any error through one observable state.
 */
package com.belritec.student.core.viewmodel.changelanguage

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import java.util.ArrayList

abstract class ChangeLanguageViewModel : ViewModel() {

    abstract val uiState: LiveData<UiState>

    abstract fun initLanguageData()
    abstract fun setUserChosenLanguage(language: String)
    abstract fun updateSelectedLanguage()
    abstract fun resetError()

    /**
     * isSelected marks the language currently stored, not the pending pick.
     */
    data class Language(
        val name: String = "",
        val code: String = "",
        val isSelected: Boolean = false
    )

    data class UiState(
        var languages: ArrayList<Language> = arrayListOf(),
        var chosenLang: Language? = null,
        var error: Exception? = null
    )
}

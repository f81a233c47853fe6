/*
 * Backs the language picker with a repository: the stored code marks one entry of a fixed list,
 * the user's pick is looked up in that list, and saving stores its code and rebuilds the list.
 * Every change replaces the state with a copy, and a save error stays in state until resetError
 * clears it.
 */
package com.belritec.student.core.viewmodel.changelanguage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belritec.student.core.repository.changelanguage.ChangeLanguageRepository

import java.util.ArrayList

import kotlinx.coroutines.launch

import timber.log.Timber

class ChangeLanguageViewModelImpl(private val repo: ChangeLanguageRepository) :
    ChangeLanguageViewModel() {

    private val mUiState: MutableLiveData<UiState> = MutableLiveData(UiState())
    override val uiState: LiveData<UiState> = mUiState

    /************************************************************************************************
     * private functions
     ************************************************************************************************/
    private fun getListLanguage(activeLang: String?): ArrayList<Language> {
        // Only an exact code match sets isSelected, so a null or unlisted code leaves all three
        // unselected, while "vi" marks just the second entry.
        val list = arrayListOf<Language>()
        list.add(Language("English", "en", activeLang == "en"))
        list.add(Language("Tiếng Việt", "vi", activeLang == "vi"))
        list.add(Language("Bahasa Indonesia", "in", activeLang == "in"))
        return list
    }

    /**
     * Find the language with the given code in the current ui state
     */
    private fun mapSelectedLanguage(languageCode: String): Language? {
        // Gives null when the list has not loaded yet or no entry has this code.
        val language =
            mUiState.value?.languages?.find { language ->
                language.code == languageCode
            }
        return language
    }

    /************************************************************************************************
     * override functions
     ************************************************************************************************/
    override fun initLanguageData() {
        viewModelScope.launch {
            val lang = repo.getLanguage()
            mUiState.value = mUiState.value?.copy(
                languages = getListLanguage(lang)
            )
        }
    }

    override fun resetError() {
        viewModelScope.launch {
            mUiState.value = mUiState.value?.copy(error = null)
        }
    }

    override fun setUserChosenLanguage(language: String) {
        // Sets the value directly, so call it on the main thread; an unmatched code clears any
        // earlier pick.
        val lang = mapSelectedLanguage(language)
        mUiState.value = mUiState.value?.copy(chosenLang = lang)
    }

    override fun updateSelectedLanguage() {
        viewModelScope.launch {
            try {
                // With no pick, saving is skipped silently.
                val selectedLang = mUiState.value?.chosenLang ?: return@launch
                repo.setLanguage(selectedLang.code)
                // Reached only after setLanguage returns, so a failed save leaves the old
                // selection marked.
                mUiState.value = mUiState.value?.copy(
                    languages = getListLanguage(selectedLang.code)
                )
            } catch (e: Exception) {
                Timber.e(e)
                // The pick stays set, so the save can be retried after resetError.
                mUiState.value = mUiState.value?.copy(error = e)
            }
        }
    }
}

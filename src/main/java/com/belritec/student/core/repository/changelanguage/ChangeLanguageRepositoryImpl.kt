/*
 * Implements the language repository by passing each call straight to
 * ChangeLanguageLocalDataStore, with no caching, dispatcher switch or validation.
 */
package com.belritec.student.core.repository.changelanguage

import com.belritec.student.core.datastore.changelanguage.ChangeLanguageLocalDataStore

class ChangeLanguageRepositoryImpl(
    private val localDataStore: ChangeLanguageLocalDataStore
) : ChangeLanguageRepository {

    override suspend fun getLanguage(): String? {
        return localDataStore.getLanguage()
    }

    override suspend fun setLanguage(lang: String?) {
        // A null lang is passed through unchanged.
        return localDataStore.setLanguage(lang)
    }
}

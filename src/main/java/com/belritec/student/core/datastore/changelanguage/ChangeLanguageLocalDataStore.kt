/*
 * Contract for reading and storing the app's chosen language code.
 */
package com.belritec.student.core.datastore.changelanguage

interface ChangeLanguageLocalDataStore {
    suspend fun getLanguage(): String
    suspend fun setLanguage(lang: String?)
}

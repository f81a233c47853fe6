/*
 * Declares suspending read and write of a nullable language value.
 */
package com.belritec.student.core.repository.changelanguage

interface ChangeLanguageRepository {

    suspend fun getLanguage(): String?

    suspend fun setLanguage(lang: String?)
}

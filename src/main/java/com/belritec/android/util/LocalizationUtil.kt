/*
 * Sets the app's locale from a given or stored language code, and builds a Chinese-locale Context
 * when the selected subject counts as Chinese.
 */
package com.belritec.android.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources

import com.belritec.student.geniesmart.config.Constant
import com.belritec.android.database.preferences.KotlinContentPreferencesManager
import com.belritec.android.database.preferences.KotlinUserPreferencesManager

import java.util.Locale

object LocalizationUtil {

    fun changeCurrentLanguage(context: Context, mLangCode: String?) {
        // A null code falls back to the stored user language; both the default locale and the
        // shared resources' configuration are changed in place.
        val langCode = mLangCode ?: KotlinUserPreferencesManager.getLanguage(context)
        val locale = Locale(langCode)
        Locale.setDefault(locale)
        val resources: Resources = context.resources
        val configuration: Configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    fun getChineseSubjectContext(context: Context): Context {
        val selectedSubjectId = KotlinContentPreferencesManager.getSelectedSubjectId(context).toString()
        // Only subjects that Constant.isChineseSubject accepts get a new zh-locale context built
        // from a copy of the configuration, so the original context is left as it is.
        if (Constant.isChineseSubject(selectedSubjectId)) {
            val config = Configuration(context.resources.configuration)
            config.setLocale(Locale("zh"))
            return context.createConfigurationContext(config)
        }
        return context
    }
}

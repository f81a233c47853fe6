/*
 * Supplies a Resources whose configuration carries the locale read from
 * LanguageLocalizationSession. Every getResources call reads the stored locale again. It then
 * builds a new Resources from the base assets and display metrics, so a changed stored language is
 * seen on the next call without recreating the wrapper.
 */
package com.belritec.student.core.config

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList

import com.belritec.student.core.database.sharedpreferences.LanguageLocalizationSession

class LocalizationContextWrapper(base: Context) : ContextWrapper(base) {
    override fun getResources(): Resources {
        val localeUtils = LanguageLocalizationSession

        val locale = localeUtils.getLanguageWithDefault(this, localeUtils.getDefaultLanguage(this))
        val configuration: Configuration = super.getResources().configuration

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val localeList = LocaleList(locale)
            configuration.setLocales(localeList)
        } else {
            configuration.setLocale(locale)
        }
        return Resources(assets, super.getResources().displayMetrics, configuration)
    }
}

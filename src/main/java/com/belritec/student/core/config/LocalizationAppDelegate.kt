/*
 * Applies the locale held by LanguageLocalizationSession to Android contexts. The three lifecycle
 * entry points all lead into one routine. That routine compares the locale now in effect with the
 * stored one and acts only when they differ. The setDefaultLanguage overloads only hand a locale
 * to the session and apply nothing themselves, so a new choice shows up on a later pass through an
 * entry point.
 */
package com.belritec.student.core.config

import android.app.LocaleManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList

import com.belritec.student.core.database.sharedpreferences.LanguageLocalizationSession

import java.util.Locale

class LocalizationAppDelegate {
    /**
     * Each of these three returns either the given context or a new localized one, so callers must
     * use the returned value.
     */
    fun attachBaseContext(context: Context) = applyLocalizationContext(context)
    fun getApplicationContext(applicationContext: Context) = applyLocalizationContext(applicationContext)
    fun onConfigurationChanged(context: Context) = applyLocalizationContext(context)

    /**
     * Builds a locale with no country, so "fr" gives a locale whose string form is "fr".
     */
    fun setDefaultLanguage(context: Context, language: String) {
        setDefaultLanguage(context, Locale(language))
    }

    fun setDefaultLanguage(context: Context, language: String, country: String) {
        setDefaultLanguage(context, Locale(language, country))
    }

    fun setDefaultLanguage(context: Context, locale: Locale) {
        val localeUtils = LanguageLocalizationSession
        localeUtils.setDefaultLanguage(context, locale)
    }

    private fun applyLocalizationContext(context: Context): Context {
        val localeUtils = LanguageLocalizationSession

        val resources = context.resources
        val configuration = resources.configuration
        val deviceLocale = getLocaleFromConfiguration(context, configuration)
        // Reads the locale from the session, passing the session's own default language as the
        // fallback argument.
        val mLocale = localeUtils.getLanguageWithDefault(context, localeUtils.getDefaultLanguage(context))

        // If locale is different to enabled locale
        // make updated context with enabled locale
        // but we don't have to recreate context if locale is not changed
        if (!deviceLocale.toString().equals(mLocale.toString(), ignoreCase = true)) {
            // The whole locale, country included, is passed on. The given context is returned
            // unchanged.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the platform keeps per-app locales, so setting them on LocaleManager
                // takes the place of building a configuration context. Locale.setDefault also
                // updates the JVM default.
                Locale.setDefault(mLocale)
                val localeList = LocaleList(mLocale)
                context.getSystemService(LocaleManager::class.java)!!.applicationLocales = localeList
                context
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The wrapper's getResources already puts the stored locale into the configuration
                // read below.
                val localizationContext = LocalizationContextWrapper(context)
                val localizationResources = localizationContext.resources
                val localizationConfiguration = localizationResources.configuration
                localizationConfiguration.setLocale(mLocale)
                val localeList = LocaleList(mLocale)
                // Changes the process-wide default list returned by LocaleList.getDefault.
                LocaleList.setDefault(localeList)
                localizationConfiguration.setLocales(localeList)
                localizationContext.createConfigurationContext(localizationConfiguration)
            } else {
                // Below API 26 only a single locale can be set on the configuration.
                val localizationContext = LocalizationContextWrapper(context)
                val localizationResources = localizationContext.resources
                val localizationConfiguration = localizationResources.configuration
                localizationConfiguration.setLocale(mLocale)
                localizationContext.createConfigurationContext(localizationConfiguration)
            }
        }
        // Reached when the strings match ignoring case, such as en_US against en_us. By contrast,
        // en against en_US differs and is applied above.
        return context
    }

    private fun getLocaleFromConfiguration(context: Context, configuration: Configuration): Locale {
        var locale: Locale
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                // An empty app locale list, which means the app follows the system, makes get(0)
                // return null, so English is used. A stored non-English locale is then applied.
                locale = context.getSystemService(LocaleManager::class.java)!!.applicationLocales
                    .get(0) ?: Locale.ENGLISH
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                locale = configuration.locales.get(0)
            }
            else -> {
                // This is the single-locale field used before API 26.
                locale = configuration.locale
            }
        }
        return locale
    }


}

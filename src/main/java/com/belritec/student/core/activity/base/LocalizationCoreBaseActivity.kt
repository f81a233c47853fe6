package com.belritec.student.core.activity.base

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.belritec.student.core.config.LocalizationAppDelegate
import com.belritec.student.core.database.sharedpreferences.LanguageLocalizationSession
import java.util.Locale

/**
 * Base activity that shows its screen in the stored app language.
 */
open class LocalizationCoreBaseActivity : AppCompatActivity() {
    private val localizationDelegate: LocalizationAppDelegate by lazy {
        LocalizationActivityProvider(this, 0).invoke() as LocalizationAppDelegate
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(localizationDelegate.attachBaseContext(newBase))
    }

    // Stores the app language and rebuilds the screen in it.
    fun setLanguage(language: String) {
        LanguageLocalizationSession.setLanguage(this, Locale.forLanguageTag(language))
        recreate()
    }

    companion object {
        @JvmStatic
        fun setLocalizationCoreContextLambda(activity: LocalizationCoreBaseActivity): Any = LocalizationAppDelegate()
    }
}

/*
 * Opens SharedPreferences using the manager's name and mode; the default variant opens the same
 * preferences by delegating.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import com.belritec.android.database.preferences.IPreferencesManager

internal fun IPreferencesManager.openPreferences(context: Context) : SharedPreferences {
    return context.getSharedPreferences(name, mode)
}

internal fun IPreferencesManager.openDefaultPreferences(context: Context): SharedPreferences {
    return openPreferences(context)
}

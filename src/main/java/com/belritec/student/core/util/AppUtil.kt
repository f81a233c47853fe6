/*
 * Stateless helpers for device and app info: a device identifier string, a display name for a
 * school level code, the installed version name and a push-messaging token. No state is shared, so
 * they can be called in any order, but the token call blocks its thread.
 */
package com.belritec.student.core.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings

import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import timber.log.Timber

class AppUtil {
    /**
     * Joins the secure Android ID and the device model, with spaces removed, using '#': an ID
     * abc123 on model "Pixel 7" gives "abc123#Pixel7". A null ID is appended as the text "null".
     */
    fun getUniqueDeviceId(context:Context?): String{
        val builder = StringBuilder()
        builder.append(Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID))
        builder.append("#")
        builder.append(android.os.Build.MODEL.replace(" ", "").trim())
        return builder.toString()
    }

    /**
     * With shorted set, "8" gives "S2", otherwise "Secondary 2". "-1" and "0" are kindergarten 1
     * and 2, and "14" is secondary 5. "13" or any other code gives "Unknown Level".
     */
    fun getLevelName(levelId: String, shorted: Boolean): String {
        return when (levelId) {
            "small_class" -> "1v4"
            "-1" -> (if (shorted) "K" else "Kindergarten ") + "1"
            "0" -> (if (shorted) "K" else "Kindergarten ") + "2"
            "1" -> (if (shorted) "P" else "Primary ") + "1"
            "2" -> (if (shorted) "P" else "Primary ") + "2"
            "3" -> (if (shorted) "P" else "Primary ") + "3"
            "4" -> (if (shorted) "P" else "Primary ") + "4"
            "5" -> (if (shorted) "P" else "Primary ") + "5"
            "6" -> (if (shorted) "P" else "Primary ") + "6"
            "7" -> (if (shorted) "S" else "Secondary ") + "1"
            "8" -> (if (shorted) "S" else "Secondary ") + "2"
            "9" -> (if (shorted) "S" else "Secondary ") + "3"
            "10" -> (if (shorted) "S" else "Secondary ") + "4"
            "11" -> (if (shorted) "JC" else "Junior College ") + "1"
            "12" -> (if (shorted) "JC" else "Junior College ") + "2"
            "14" -> (if (shorted) "S" else "Secondary ") + "5"
            else -> "Unknown Level"
        }
    }

    fun getVersionName(context: Context): String {
        return try {
            // Android 13 and above use the flags overload, older versions the int overload. Any
            // exception, such as a missing package, is logged and yields "".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0)).versionName.orEmpty()
            } else {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
            }
        } catch (e: Exception) {
            Timber.e(e)
            ""
        }
    }
    fun getFcmTokenKey(): String? {
        // Tasks.await blocks until the token task finishes and throws if called on the main
        // thread, so call it from a background thread. A failed task surfaces as an exception from
        // await.
        return Tasks.await(FirebaseMessaging.getInstance().token)
    }
}

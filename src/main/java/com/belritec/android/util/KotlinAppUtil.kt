/*
 * Gathers app-wide helpers in a companion object: conversions between numeric level IDs, short
 * level codes and a display order, level-name formatting, date extensions, device description,
 * Crashlytics setup and a notification check. The three level maps must agree with each other:
 * levelIdMap gives each ID its code, levelOrderMap ranks the codes, and levelIdOrderMap gives each
 * ID that same rank directly. The sorting and filtering helpers depend on that agreement. Display
 * names come from repeated when blocks rather than from the maps, so a new level must be added to
 * each block and each map. deviceDimension is shared static state that stays null until
 * setDeviceDimension runs.
 */
package com.belritec.android.util

import android.app.Activity
import android.app.NotificationManager
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import androidx.core.app.NotificationManagerCompat
import com.belritec.android.R
import com.belritec.android.component.DialogManager
import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.preferences.KotlinContentPreferencesManager
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone

/**
 * The instance keeps the application only so that setupInitCrashlytics can pass it as the Context
 * to the same private routine that the static setupCrashlytics uses.
 */
class KotlinAppUtil(private val app: BelritecApplication) {
    fun setupInitCrashlytics() {
        enableCrashlytics(app)
    }

    companion object {

        /**
         * Screen width (x) and height (y) in density-independent pixels. Only setDeviceDimension
         * writes it, and readers see null before that call.
         */
        @JvmStatic
        var deviceDimension: Point? = null
            private set

        /**
         * Keys are numeric level IDs held as strings. "14" maps to S5, and there is no "13".
         * getLevelId searches this map by value.
         */
        @JvmStatic
        val levelIdMap: Map<String, String> = mapOf(
            "-1" to "K1",
            "0" to "K2",
            "1" to "P1",
            "2" to "P2",
            "3" to "P3",
            "4" to "P4",
            "5" to "P5",
            "6" to "P6",
            "7" to "S1",
            "8" to "S2",
            "9" to "S3",
            "10" to "S4",
            "11" to "JC1",
            "12" to "JC2",
            "14" to "S5"
        )

        /**
         * Ranks levels from 1 upward. S5 sits at 13, which pushes JC1 and JC2 to 14 and 15, so IDs
         * and ranks differ from S5 onward.
         */
        @JvmStatic
        val levelOrderMap: Map<Int, String> = mapOf(
            1 to "K1",
            2 to "K2",
            3 to "P1",
            4 to "P2",
            5 to "P3",
            6 to "P4",
            7 to "P5",
            8 to "P6",
            9 to "S1",
            10 to "S2",
            11 to "S3",
            12 to "S4",
            13 to "S5",
            14 to "JC1",
            15 to "JC2"
        )

        /**
         * Must equal levelIdMap followed by a reverse lookup in levelOrderMap. For example, "14"
         * gives S5, which gives 13, and "11" gives JC1, which gives 14. Changing one of the three
         * maps means changing the others.
         */
        @JvmStatic
        val levelIdOrderMap: Map<String, Int> = mapOf(
            "-1" to 1,
            "0" to 2,
            "1" to 3,
            "2" to 4,
            "3" to 5,
            "4" to 6,
            "5" to 7,
            "6" to 8,
            "7" to 9,
            "8" to 10,
            "9" to 11,
            "10" to 12,
            "11" to 14,
            "12" to 15,
            "14" to 13
        )

        @JvmStatic
        fun setDeviceDimension(app: Activity) {
            val displayMetrics = app.resources.displayMetrics
            // Dividing pixels by density converts them to dp. For example, 1080x2400 px at density
            // 2.75 becomes 392.7x872.7 dp, which toInt truncates to 392x872.
            val dpHeight = displayMetrics.heightPixels / displayMetrics.density
            val dpWidth = displayMetrics.widthPixels / displayMetrics.density

            deviceDimension = Point(dpWidth.toInt(), dpHeight.toInt())
        }

        /**
         * Builds a new SimpleDateFormat on each call in the device locale. The zone defaults to
         * the device zone, while toDate defaults to UTC, so a round trip that relies on both
         * defaults shifts the time by the device offset.
         */
        fun Date.formatTo(dateFormat: String, timeZone: TimeZone = TimeZone.getDefault()): String {
            val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
            formatter.timeZone = timeZone
            return formatter.format(this)
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun String.toDate(
            dateFormat: String = "yyyy-MM-dd HH:mm:ss",
            timeZone: TimeZone = TimeZone.getTimeZone("UTC")
        ): Date {
            // Throws ParseException when the start of the text does not match the pattern. With
            // the defaults, "2024-01-31 08:00:00" is read as 08:00 UTC.
            val parser = SimpleDateFormat(dateFormat, Locale.getDefault())
            parser.timeZone = timeZone
            return parser.parse(this)
        }

        // Allows destructuring the sixth element of an ArrayList
        operator fun <T> ArrayList<T>.component6(): T {
            // The standard library gives lists component1 to component5; this adds a sixth for
            // ArrayList. A list with fewer than six elements throws IndexOutOfBoundsException
            // here.
            return this[5]
        }

        @JvmStatic
        fun ClipData.convertToList(): List<Uri> {
            // Reads the items in index order from 0 to itemCount - 1 and keeps each item's URI.
            return (0 until itemCount).map { i -> this.getItemAt(i).uri }
        }

        @JvmStatic
        fun getLevelName(levelId: String, shorted: Boolean, context: Context): String {
            // shorted selects a code with no space, for example "7" becomes "S1" rather than
            // "Secondary 1". "small_class" gives the fixed text "1v4", and any other unlisted ID
            // gives "Unknown Level".
            return when (levelId) {
                "-1" -> "${if (shorted) "K" else "Kindergarten "}1"
                "0" -> "${if (shorted) "K" else "Kindergarten "}2"
                "1" -> "${if (shorted) "P" else "Primary "}1"
                "2" -> "${if (shorted) "P" else "Primary "}2"
                "3" -> "${if (shorted) "P" else "Primary "}3"
                "4" -> "${if (shorted) "P" else "Primary "}4"
                "5" -> "${if (shorted) "P" else "Primary "}5"
                "6" -> "${if (shorted) "P" else "Primary "}6"
                "7" -> "${if (shorted) "S" else "Secondary "}1"
                "8" -> "${if (shorted) "S" else "Secondary "}2"
                "9" -> "${if (shorted) "S" else "Secondary "}3"
                "10" -> "${if (shorted) "S" else "Secondary "}4"
                "11" -> "${if (shorted) "JC" else "Junior College "}1"
                "12" -> "${if (shorted) "JC" else "Junior College "}2"
                "14" -> "${if (shorted) "S" else "Secondary "}5"
                "small_class" -> "1v4"
                else -> {
                    "Unknown Level"
                }
            }
        }

        @JvmStatic
        fun getLevelId(levelName: String): String {
            // Linear reverse lookup over levelIdMap. "S5" returns "14", and an unknown code such
            // as "K3" returns an empty string.
            for ((levelId, level) in levelIdMap) {
                if (level == levelName) return levelId
            }
            return ""
        }

        @JvmStatic
        fun getSchoolProgramId(levelId: String): String {
            // toInt throws NumberFormatException for a non-numeric ID such as "small_class".
            // Numeric IDs outside every listed range, such as 13 or 20, return "4".
            return when (levelId.toInt()) {
                in -1..0 -> "0"
                in 1..6 -> "1"
                in 7..10 -> "2"
                // 14 needs its own branch because it falls outside 7..10, yet it still belongs
                // with the secondary levels.
                14 -> "2"
                in 11..12 -> "3"
                else -> "4"
            }
        }

        @JvmStatic
        fun getLevelOrder(levelName: String?): Int {
            // Returns -1 when levelName is null or is not a code in levelOrderMap. For example,
            // "JC1" returns 14.
            for ((levelOrder, level) in levelOrderMap) {
                if (level == levelName) return levelOrder
            }
            return -1
        }

        @JvmStatic
        fun getLevelsName(levelsId: String, shorted: Boolean): String {
            var levelsName = ""
            // Splits on bare commas without trimming, so an entry with a space, such as " 2",
            // falls to the else branch and adds an empty name.
            val levelsIdSplit = levelsId.split(",")
            for (i in levelsIdSplit.indices) {
                val levelId = levelsIdSplit[i]
                val name = when (levelId) {
                    "-1" -> "${if (shorted) "K" else "Kindergarten "}1"
                    "0" -> "${if (shorted) "K" else "Kindergarten "}2"
                    "1" -> "${if (shorted) "P" else "Primary "}1"
                    "2" -> "${if (shorted) "P" else "Primary "}2"
                    "3" -> "${if (shorted) "P" else "Primary "}3"
                    "4" -> "${if (shorted) "P" else "Primary "}4"
                    "5" -> "${if (shorted) "P" else "Primary "}5"
                    "6" -> "${if (shorted) "P" else "Primary "}6"
                    "7" -> "${if (shorted) "S" else "Secondary "}1"
                    "8" -> "${if (shorted) "S" else "Secondary "}2"
                    "9" -> "${if (shorted) "S" else "Secondary "}3"
                    "10" -> "${if (shorted) "S" else "Secondary "}4"
                    "11" -> "${if (shorted) "JC" else "Junior College "}1"
                    "12" -> "${if (shorted) "JC" else "Junior College "}2"
                    "14" -> "${if (shorted) "S" else "Secondary "}5"
                    else -> ""
                }
                // Every entry, even an unknown one, appends ", ". For example, "-1,7" with shorted
                // builds "K1, S1, ".
                levelsName += "$name, "
            }

            // split always yields at least one element, so the string is non-empty here and the
            // trailing ", " is cut. An empty input becomes ", " and then an empty string.
            if (levelsName.isNotEmpty()) levelsName = levelsName.substring(0, levelsName.length - 2)
            return levelsName
        }

        @JvmStatic
        fun getLevelsNameByStudentLevel(
            levelsId: String,
            studentLevel: String,
            shorted: Boolean
        ): String {
            var levelsName = ""
            val levelsIdSplit = ArrayList(levelsId.split(","))
            val comparator = TopicLevelDescComparator()
            // Sorts IDs from highest rank to lowest. For example, "1,11,7" has ranks 3, 14 and 9
            // and becomes "11", "7", "1".
            levelsIdSplit.sortWith(comparator)

            for (i in levelsIdSplit.indices) {
                val levelId = levelsIdSplit[i]
                val topicLevelOrder = levelIdOrderMap[levelId] ?: 999
                // An unknown student level gets 999, so every listed topic level passes the check
                // below. An unknown topic ID gets 999 and is dropped for any known student level.
                val studentLevelOrder = levelIdOrderMap[studentLevel] ?: 999

                // Keeps topic levels at or below the student's rank. For a student at "8" (rank
                // 10), "1,11,7" drops "11" (rank 14) and returns "S1, P1" when shorted.
                if (topicLevelOrder <= studentLevelOrder) {
                    val name = when (levelId) {
                        "-1" -> "${if (shorted) "K" else "Kindergarten "}1"
                        "0" -> "${if (shorted) "K" else "Kindergarten "}2"
                        "1" -> "${if (shorted) "P" else "Primary "}1"
                        "2" -> "${if (shorted) "P" else "Primary "}2"
                        "3" -> "${if (shorted) "P" else "Primary "}3"
                        "4" -> "${if (shorted) "P" else "Primary "}4"
                        "5" -> "${if (shorted) "P" else "Primary "}5"
                        "6" -> "${if (shorted) "P" else "Primary "}6"
                        "7" -> "${if (shorted) "S" else "Secondary "}1"
                        "8" -> "${if (shorted) "S" else "Secondary "}2"
                        "9" -> "${if (shorted) "S" else "Secondary "}3"
                        "10" -> "${if (shorted) "S" else "Secondary "}4"
                        "11" -> "${if (shorted) "JC" else "Junior College "}1"
                        "12" -> "${if (shorted) "JC" else "Junior College "}2"
                        "14" -> "${if (shorted) "S" else "Secondary "}5"
                        else -> ""
                    }
                    levelsName += "$name, "
                }
            }

            if (levelsName.isNotEmpty()) levelsName = levelsName.substring(0, levelsName.length - 2)
            return levelsName
        }

        @JvmStatic
        fun getDeviceInfo(context: Context?): String {
            // The sizes stay at -1 when context is null. A non-null context must be an Activity,
            // otherwise the cast below throws ClassCastException. The reported sizes are raw
            // pixels, not dp.
            val out = DisplayMetrics()
            var windowWidth = -1
            var windowHeight = -1

            if (context != null) {
                (context as Activity).windowManager.defaultDisplay.getMetrics(out)
                windowWidth = out.widthPixels
                windowHeight = out.heightPixels
            }

            return "Brand: ${Build.MANUFACTURER}\n" +
                    "Model: ${Build.MODEL}\n" +
                    "OS Version: ${Build.VERSION.RELEASE}\n" +
                    "Display: w $windowWidth - h $windowHeight"
        }

        @JvmStatic
        fun getUniqueDeviceId(context: Context?): String {
            // Joins ANDROID_ID and the model name with "#", after removing spaces from the model
            // and trimming characters at or below space. For example, model "Pixel 7" produces
            // "<id>#Pixel7".
            val androidId = Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)
            val deviceModel = Build.MODEL
            return "$androidId#" + deviceModel.replace(" ", "").trim { it <= ' ' }
        }

        @JvmStatic
        fun setupCrashlytics(context: Context) {
            enableCrashlytics(context)
        }

        @JvmStatic
        private fun enableCrashlytics(context: Context) {
            Timber.d("enableCrashlytics")
            val crashlytics: FirebaseCrashlytics
            // With no saved user, the method returns at the else branch before touching
            // Crashlytics, so this path never enables collection.
            val user = KotlinUserPreferencesManager.getSavedUserData(context)
            if (user != null) {
                val savedUserId = user.userId
                // Skip crash reporting for internal test accounts
                if (savedUserId == "802" || savedUserId == "4406") {
                    Timber.e("enableCrashlytics")
                    return
                }

                crashlytics = FirebaseCrashlytics.getInstance()
                // Collection is switched on before the ID checks below, so it stays enabled even
                // when no user ID is set.
                crashlytics.setCrashlyticsCollectionEnabled(true)

                // random 3 digits number (100-998)
                val random = Random()
                // The saved ID gets a three-digit prefix, for example 457 and "1234" give
                // "4571234". A new prefix is drawn on every call, so the same user can appear
                // under different IDs.
                val appendUserIdWithRandomNumber =
                    (random.nextInt(899) + 100).toString() + savedUserId

                val userId = appendUserIdWithRandomNumber
                val subjectId = KotlinContentPreferencesManager.getSelectedSubjectId(context).toString()

                // The Crashlytics user ID is set only when both the saved user ID and the selected
                // subject ID are non-empty according to TextUtil.
                if (!TextUtil.isEmpty(savedUserId) && !TextUtil.isEmpty(subjectId)) {
                    val randomDigits = random.nextInt(899) + 100
                    val appendSubjectIdWithRandomNumber = "SUB$randomDigits" + subjectId
                    crashlytics.setUserId(userId)

                    Timber.e("enableCrashlytics")
                } else {
                    Timber.e("enableCrashlytics")
                }
            } else {
                Timber.e("enableCrashlytics")
                return
            }
        }

        @JvmStatic
        fun isAppSystemNotificationEnable(context: Context): Boolean {
            val notificationManagerCompat = NotificationManagerCompat.from(context)
            val isAppSystemNotificationEnable = notificationManagerCompat.areNotificationsEnabled()

            // Returns true only when notifications are enabled for the app and, on Android 8.0 and
            // above, the channel whose ID is the package name either does not exist or is not at
            // IMPORTANCE_NONE. Every other case falls through to the dialog and returns false.
            if (isAppSystemNotificationEnable) {
                // for Android 8.0 and above
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    val notificationChannel =
                        notificationManager.getNotificationChannel(context.packageName)
                    if (notificationChannel == null
                        || notificationChannel.importance != NotificationManager.IMPORTANCE_NONE
                    ) {
                        return true
                    }
                } else {
                    return true
                }
            }

            // The dialog is a side effect of every false result, so callers that only want the
            // status still prompt the user. The context must be able to host a dialog.
            DialogManager.showConfirmationDialog(
                context,
                context.getString(R.string.pn_disabled_title),
                context.getString(R.string.pn_disabled_message),
                context.getString(R.string.action_yes),
                { _, _ ->
                    val intent = Intent()
                    // This string is the value of Settings.ACTION_APP_NOTIFICATION_SETTINGS. The
                    // package and uid extras cover older releases, and the extra below covers 8.0
                    // and above.
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("app_package", context.packageName)
                    intent.putExtra("app_uid", context.applicationInfo.uid)
                    // for Android 8.0
                    intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                    context.startActivity(intent)
                },
                context.getString(R.string.action_no),
                { dialog, _ -> dialog.dismiss() }
            )
            return false
        }

        fun getFilterLevelOnlineLesson(
            studentLvlID: String,
            studentSubjectID: Int,
            shorted: Boolean,
            context: Context
        ): ArrayList<Pair<Int, String>> {
            // Copies the level group for the student's level, which throws for a non-numeric ID,
            // and then adjusts the copy by subject. Subjects not listed keep the full group.
            val levelListGroup = ArrayList(getListLevelGroup(studentLvlID))

            when (studentSubjectID) {
                1, 2, 3 -> {
                    // A secondary student with subject 1 gets 6 and 5 appended after the secondary
                    // levels. For example, "8" produces [7, 8, 9, 10, 6, 5].
                    if (getSchoolProgramId(studentLvlID) == "2" && studentSubjectID == 1) {
                        levelListGroup.add(6)
                        levelListGroup.add(5)
                    } else {
                        when (studentLvlID) {
                            "1", "2" -> {
                                // On an ArrayList<Int>, Kotlin resolves remove(5) as removing the
                                // value 5, not the element at index 5. Removing a value that is
                                // absent does nothing.
                                levelListGroup.remove(5)
                                levelListGroup.remove(6)
                            }

                            "3" -> {
                                levelListGroup.remove(6)
                                if (studentSubjectID == 3) {
                                    // For "3" with subject 3, the primary list [1..6] loses 6, 1
                                    // and 2 and becomes [3, 4, 5].
                                    levelListGroup.remove(1)
                                    levelListGroup.remove(2)
                                }
                            }

                            "4" -> {
                                levelListGroup.remove(1)
                                if (studentSubjectID == 3) {
                                    levelListGroup.remove(2)
                                }
                            }

                            "5", "6" -> {
                                levelListGroup.remove(1)
                                levelListGroup.remove(2)
                            }

                            "7", "8" -> {
                                if (studentSubjectID == 3) {
                                    levelListGroup.remove(9)
                                    levelListGroup.remove(10)
                                }
                            }
                        }
                    }
                }

                9, 10, 11 -> {
                    // For subjects 9 to 11, students at "9" or "10" lose 7 and 8, leaving [9, 10].
                    // Other levels keep their group unchanged.
                    if (studentLvlID == "9" || studentLvlID == "10") {
                        levelListGroup.remove(7)
                        levelListGroup.remove(8)
                    }
                }
            }

            val levelNameList = arrayListOf<Pair<Int, String>>()
            for (level in levelListGroup) {
                // Names each remaining level through getLevelName using its string form. For
                // example, 14 becomes "S5", or "Secondary 5" when not shorted.
                levelNameList.add(Pair(level, getLevelName(level.toString(), shorted, context)))
            }

            return levelNameList
        }

        @JvmStatic
        fun getListLevelGroup(levelId: String): ArrayList<Int> {
            // toInt throws NumberFormatException on a non-numeric ID such as "small_class". IDs
            // not matched below, including "14", get the secondary list with S5.
            return when (levelId.toInt()) {
                in -1..0 -> {
                    // Both kindergarten IDs share a one-element list holding 0, so -1 never
                    // appears in the result.
                    arrayListOf(0) // Kindergarten Level
                }

                in 1..6 -> {
                    arrayListOf(1, 2, 3, 4, 5, 6) // Primary Level
                }

                in 7..10 -> {
                    arrayListOf(7, 8, 9, 10) // Secondary Level
                }

                in 11..12 -> {
                    arrayListOf(11, 12) // JC Level
                }

                else -> {
                    arrayListOf(
                        7,
                        8,
                        9,
                        10,
                        14
                    ) // Levels that do not match above will include Secondary levels

                }
            }

        }

        @JvmStatic
        fun getUnicodeIndex(context: Context, unicode: String): Int {
            val subjects = arrayListOf<String>()
            return subjects.indexOf(unicode)
        }

        class TopicLevelDescComparator : Comparator<String> {
            override fun compare(o1: String, o2: String): Int {
                // IDs missing from levelIdOrderMap get rank 999 and therefore sort first.
                val topicLevelOrder = levelIdOrderMap[o1] ?: 999
                val studentLevelOrder = levelIdOrderMap[o2] ?: 999
                // The comparison is deliberately reversed to give descending order. For example,
                // comparing "7" (rank 9) with "1" (rank 3) computes 3.compareTo(9), which is
                // negative, so "7" sorts before "1".
                return studentLevelOrder.compareTo(topicLevelOrder)
            }
        }
    }
}

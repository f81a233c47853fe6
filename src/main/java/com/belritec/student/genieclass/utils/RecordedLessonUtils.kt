/*
 * Helpers for recorded lessons. They group a schedule's lesson-plan subtopics under topic names,
 * open a link in a Custom Tab, and convert sp to pixels. openUrlWithCustomTabs pins the intent to
 * Chrome when Chrome is among the handlers, and it launches only if some activity resolves the
 * intent. Each failure path shows a popup when a context is available.
 */
package com.belritec.student.genieclass.utils

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import androidx.browser.customtabs.CustomTabsIntent
import com.belritec.student.core.view.GBPopUp
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.retrofit.model.ClassSchedule
import timber.log.Timber
import java.util.HashMap

object RecordedLessonUtils {
    /**
     * Returns null only when the schedule has no topics. Subtopics are matched by lessonTopicId
     * equal to the topic's lessonPlanId. For example, topics A (id 1) and B (id 2) with knowledges
     * x and y under topic 1 give {A: [x, y], B: []}. Keys are names, so topics sharing a name, or
     * both with null names, keep only the last one's list.
     */
    fun createTopicsSubtopicsMap(schedule: ClassSchedule): HashMap<String, List<String>>? {
        val topics = schedule.lessonPlanTopics ?: return null
        val subtopics = schedule.lessonPlanKnowledges
        val map = HashMap<String, List<String>>()
        for (topic in topics) {
            val subs = if (subtopics != null) {
                val filtered = subtopics.filter { it.lessonTopicId == topic.lessonPlanId }
                filtered.map { it.lessonPlanName.orEmpty() }
            } else {
                emptyList()
            }
            map[topic.lessonPlanName.orEmpty()] = subs
        }
        return map
    }

    fun openUrlWithCustomTabs(context: Context?, url: String?) {
        // A null URL shows the invalid-URL popup, if there is a context, and returns before any
        // intent is built.
        if (url == null) {
            Timber.d("openUrlWithCustomTabs")
            context?.let { it ->
                GBPopUp(
                    it,
                    null,
                    it.getString(R.string.gc_title_genie_class),
                    it.getString(R.string.gc_invalid_url),
                    it.getString(R.string.gc_action_okay),
                    null
                ).show()
            }
            return
        }

        val builder = CustomTabsIntent.Builder()

        val customTabsIntent: CustomTabsIntent = builder.build()
        customTabsIntent.intent.data = Uri.parse(url)
        val packageManager: PackageManager? = context?.packageManager

        // Prefer Chrome when it is among the activities that can handle the intent
        packageManager?.let {
            val activities = it.queryIntentActivities(customTabsIntent.intent,
                PackageManager.MATCH_DEFAULT_ONLY)
            for (info in activities) {
                if (TextUtils.equals(info.activityInfo.packageName, "com.android.chrome")) {
                    customTabsIntent.intent.setPackage("com.android.chrome")
                }
            }
        }

        // Launching needs a context, a package manager and at least one activity that resolves the
        // intent. Once Chrome has been pinned, only Chrome is considered.
        if (context != null && packageManager != null && customTabsIntent.intent.resolveActivity(packageManager) != null) {
            customTabsIntent.intent.data?.let { data ->
                try {
                    customTabsIntent.launchUrl(context, data)
                } catch (e: SecurityException) {
                    Timber.e(e)
                    val popup = GBPopUp(
                        context,
                        null,
                        context.getString(R.string.gc_title_genie_class),
                        context.getString(R.string.gc_message_open_url),
                        context.getString(R.string.gc_action_okay),
                        null
                    )
                    popup.show()
                }
            }
        } else {
            Timber.d("openUrlWithCustomTabs")
            context?.let {
                val popup = GBPopUp(it,
                    null,
                    it.getString(R.string.gc_title_genie_class),
                    it.getString(R.string.gc_dialog_message_can_not_open_url),
                    it.getString(R.string.gc_action_okay),
                    null
                )
                popup.show()
            } ?: Timber.d("openUrlWithCustomTabs")
        }
    }

    /**
     * Returns 0f for a null context. Otherwise it scales by the display metrics, so 14 sp with a
     * font scale factor of 2.0 gives 28f.
     */
    fun spFloat(value: Int, context: Context?): Float {
        context?.let {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), it.resources.displayMetrics)
        } ?: kotlin.run{
            return 0f
        }
    }
}

package com.belritec.student.geniesmart.presentation.worksheet.adapter

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.FrameLayout
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import com.belritec.student.geniesmart.data.store.remote.model.worksheet.WorksheetData
import com.belritec.student.geniesmart.util.DateUtil
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The worksheet tab's rows: the rename icon follows the worksheet's type as the list answer gives it
 * (a worksheet of topics the student picked is CUSTOMISED_ANOTHER; a starter is NORMAL and preset). WorksheetEntity's
 * companion builds its Realm schema, which loads Realm's native library: it runs in the app-realm JVM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorksheetAdapterAppRealmTest {

    private fun row(type: Int, preset: Int) = WorksheetEntity.parse(DateUtil(RuntimeEnvironment.getApplication()), Gson().fromJson(
        """{"worksheet_id":"1002","worksheet_name":"Fractions","status":1,"due_date":"2099-01-01 10:00:00","worksheet_type":$type,
            "is_worksheet_preset":$preset}""", WorksheetData::class.java), "1001", "2")

    @Test
    fun aCustomisedWorksheetsRowOffersRenameAndAStartersDoesNot() {
        val adapter = WorksheetAdapter().apply { items = arrayListOf(row(10, 0), row(1, 1)) }
        val parent = FrameLayout(Robolectric.buildActivity(Activity::class.java).setup().get()
            .apply { setTheme(com.belritec.student.core.R.style.AppTheme) })

        val rename = (0..1).map { i ->
            adapter.onCreateViewHolder(parent, adapter.getItemViewType(i)).also { adapter.onBindViewHolder(it, i) }
                .itemView.findViewById<View>(R.id.iv_rename_worksheet).visibility
        }

        assertEquals(listOf(View.VISIBLE, View.GONE), rename)
    }
}

/*
 * Builds a MainToolbar in a Robolectric Activity and checks its subject picker and its loading
 * state. The picker test writes two subjects for a fresh student into the core Realm, reads them
 * back and sets them as content. It then opens the sheet by clicking the title frame, taps the
 * Science row and checks the listener, the title and that the sheet closes. The other two tests
 * call startLoading and then setContent or setSubjects with nulls, checking the title shows again.
 */
package com.belritec.student.core.view.toolbar

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.belritec.student.core.R
import com.belritec.student.core.database.realm.CoreRealmDB
import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.database.realm.subject.RealmSubjectDao
import com.belritec.student.core.listener.OnMainToolbarListener
import com.belritec.student.core.retrofit.model.subject.SubjectData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The subject picker in the main toolbar, with the student's subjects from the core Realm
 * (needs Realm's native library; runs in the app-start JVM).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainToolbarAppRealmTest {

    @Test
    fun pickingASubjectInTheSheetSelectsItAndNamesItInTheTitle() {
        // A student id unique per run, so rows written to the same Realm by other tests or runs
        // are not read back by all.
        val student = "st-" + System.nanoTime()
        val dao = RealmSubjectDao(CoreRealmDB.getRealmDB(), "3", "+65")
        dao.insert(student, listOf(SubjectData(subjectId = "7", subjectDisplayName = "Maths"), SubjectData(subjectId = "8", subjectDisplayName = "Science")))
        val subjects = dao.all(student)
        // The theme is applied before MainToolbar is built on this activity.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }
        val toolbar = MainToolbar(activity)
        val picked = mutableListOf<String>()
        toolbar.setListener(object : OnMainToolbarListener {
            override fun selectSubject(realmSubject: RealmSubject) {
                picked += realmSubject.subjectId
            }
        })
        // The selected subject is taken from the list read from Realm, here id 7, so the title
        // starts as Maths.
        toolbar.setContent(subjects.first { it.subjectId == "7" }, subjects)
        assertEquals("Maths", toolbar.findViewById<TextView>(R.id.tv_title).text)

        toolbar.findViewById<View>(R.id.cl_text_frame).performClick()
        // Idling lets the click's posted work show the sheet before the latest dialog is fetched.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        val list = sheet.findViewById<RecyclerView>(R.id.recyclerview)
        // The list may not have laid out its rows yet. Measuring it at exactly 1080 wide and at
        // most 1920 high, then laying it out, creates the row views the next line searches.
        if (list.childCount == 0) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        }
        // Rows are matched by their visible name, not by position, so the sheet's ordering does
        // not matter.
        list.children.first { it.findViewById<TextView>(R.id.tv_subject_name).text.toString() == "Science" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Only id 8 is reported, so setContent did not call selectSubject for Maths even though
        // the listener was already set.
        assertEquals(listOf("8"), picked)
        assertEquals("Science", toolbar.findViewById<TextView>(R.id.tv_title).text)
        assertFalse(sheet.isShowing)
    }

    @Test
    fun setContentAfterStartLoadingRemovesTheShimmer() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }
        val toolbar = MainToolbar(activity)
        toolbar.startLoading()

        // Nulls for both the selected subject and the list still end loading: the shimmer goes and
        // the title returns.
        toolbar.setContent(null, null)

        assertEquals(View.GONE, toolbar.findViewById<View>(R.id.shimmer_layout).visibility)
        assertEquals(View.VISIBLE, toolbar.findViewById<View>(R.id.tv_title).visibility)
    }

    @Test
    fun setSubjectsAfterStartLoadingShowsTheTitle() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }
        val toolbar = MainToolbar(activity)
        toolbar.startLoading()

        // A null list still brings the title back; only its visibility is checked here.
        toolbar.setSubjects(null)

        assertEquals(View.VISIBLE, toolbar.findViewById<View>(R.id.tv_title).visibility)
    }
}

/*
 * Builds ExamResultAdapter with a header followed by two content results. It binds each content
 * row and checks that txt_score reads "score/total" with exactly one CustomTypefaceSpan over it.
 */
package com.belritec.android.adapter

import android.text.Spanned
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.belritec.android.R
import com.belritec.android.component.CustomTypefaceSpan
import com.belritec.android.model.examresult.ExamResultData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The exam results list: each stored result's row shows its score in the bold font from the app's assets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExamResultAdapterTest {

    @Test
    fun bothStoredResultsShowTheirScoresInTheBoldFont() {
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // Position 0 is the header (id "-1", TYPE_HEADER), so the scores sit at positions 1 and 2.
        val adapter = ExamResultAdapter(arrayListOf(ExamResultData("-1", ExamResultAdapter.TYPE_HEADER),
            ExamResultData("1", ExamResultAdapter.TYPE_CONTENT, "Math", "Mid-Year Exam", "45", "50"),
            ExamResultData("2", ExamResultAdapter.TYPE_CONTENT, "Science", "Weighted Assessment", "7", "10")))

        val scores = (1..2).map { position ->
            val row = adapter.onCreateViewHolder(parent, ExamResultAdapter.TYPE_CONTENT).also { adapter.onBindViewHolder(it, position) }
            // The cast fails if the score text is plain rather than Spanned.
            val score = row.itemView.findViewById<TextView>(R.id.txt_score).text as Spanned
            assertEquals(1, score.getSpans(0, score.length, CustomTypefaceSpan::class.java).size)
            score.toString()
        }

        // Each score joins the last two constructor values, for example "45" and "50" give
        // "45/50".
        assertEquals(listOf("45/50", "7/10"), scores)
    }
}

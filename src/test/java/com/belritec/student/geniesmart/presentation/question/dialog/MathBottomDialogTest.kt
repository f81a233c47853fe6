/*
 * Opens the fraction sheet and finds its Insert label and EditText boxes by walking the window's
 * view tree. It checks that Insert does nothing while the boxes are empty. Once the boxes are
 * filled, Insert must pass the LaTeX fraction to the callback and close the sheet.
 */
package com.belritec.student.geniesmart.presentation.question.dialog

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.config.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The math answer sheet: a fraction's two boxes go into the answer as LaTeX on Insert. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MathBottomDialogTest {
    /**
     * Returns a view and all its descendants, parent before children, so the EditTexts come out in
     * layout order.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theFractionSheetInsertsItsTwoBoxesAndCloses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            .apply { setTheme(com.belritec.student.core.R.style.AppTheme) }
        var inserted: String? = null
        val sheet = MathBottomDialog(activity, Constant.AnswerInput.FRACTION) { inserted = it }
        sheet.show()
        val all = views(sheet.window!!.decorView)
        // EditText is itself a TextView, so it is excluded, and Insert is matched by its label
        // text.
        val insert = all.first { it is TextView && it !is EditText && it.text == activity.getString(R.string.gsm_worksheet_insert) }

        insert.performClick()
        // With both boxes empty, Insert leaves the callback uncalled.
        assertEquals(null, inserted)
        // zip pairs the first box with 3 and the second with 8. The expected \frac{3}{8} means the
        // numerator box comes first in the tree.
        all.filterIsInstance<EditText>().zip(listOf("3", "8")).forEach { (box, value) -> box.setText(value) }
        insert.performClick()

        // The fraction is wrapped in \( \) with a trailing space.
        assertEquals("\\(\\frac{3}{8}\\) ", inserted)
        assertFalse(sheet.isShowing)
    }
}

/*
 * Shows an answer string in the preview sheet and reads back the HTML that Robolectric's shadow
 * recorded from the web view's last loadDataWithBaseURL call. The checks cover the body text, the
 * page's scripts around it, and that the dialog is showing.
 */
package com.belritec.student.geniesmart.presentation.question.dialog

import android.app.Activity
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.presentation.template.view.MathWebView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The preview-answer sheet: the answer goes into the app's math page (the asset
 * content/main.chtml), in place of its [content] mark, with the page's functions around it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreviewAnswerDialogTest {
    @Test
    fun theAnswerIsShownInTheMathPage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            .apply { setTheme(com.belritec.student.core.R.style.AppTheme) }
        val dialog = PreviewAnswerDialog(activity)

        // The answer includes a dollar sign so that the check below can see how the page writes
        // it.
        dialog.show("x = 3/4 costs $5")

        val page = shadowOf(dialog.findViewById<MathWebView>(R.id.math_web_view)).lastLoadDataWithBaseURL.data
        // "$5" appears as "\$5" inside the body, so the dollar sign is written with a backslash
        // before it.
        assertTrue(page, page.contains("<body>x = 3/4 costs \\$5</body>"))
        assertTrue(page, listOf("MathJax", "onFinishMathjax", "function onClickDropDown", "function onSelectImage").all { page.contains(it) })
        assertTrue(dialog.isShowing)
    }
}

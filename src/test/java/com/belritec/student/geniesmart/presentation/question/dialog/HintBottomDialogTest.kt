/*
 * Checks the hint sheet's states in one pass on one dialog. These are the page load done by
 * showDialog, the script sent by setContent with a Success hint, and the switch to the error view
 * on an Error. Robolectric's web view shadow records the last loaded data and the last evaluated
 * script, and the assertions read those records. Each check must therefore directly follow the
 * call it tests.
 */
package com.belritec.student.geniesmart.presentation.question.dialog

import android.app.Activity
import android.view.View
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.di.module.Resource
import com.belritec.student.geniesmart.domain.model.Hint
import com.belritec.student.geniesmart.presentation.template.view.MathWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The hint sheet: it opens on the app's math page, writes a hint it gets into that page
 * (then asks the page to typeset), offers the vote, and shows an error in its place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HintBottomDialogTest {
    @Test
    fun aHintGoesIntoThePageWithItsVoteAndAnErrorReplacesIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            .apply { setTheme(com.belritec.student.core.R.style.AppTheme) }
        val dialog = HintBottomDialog(activity)
        val page = dialog.findViewById<MathWebView>(R.id.math_web_view)!!

        dialog.showDialog()
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains("var MathJax"))
        // isAllowVoting true is what makes the rate-up button visible in the check below.
        dialog.setContent(Resource.Success(Hint(isAllowVoting = true, result = "Add the parts eaten.")))

        // The hint reaches the page by evaluated JavaScript rather than by loading the page again.
        val script = shadowOf(page).lastEvaluatedJavascript
        // The script must end with the typeset call, so MathJax runs only after the hint text is
        // in the page.
        assertTrue(script, script.contains("Add the parts eaten.") && script.endsWith("MathJax.typeset();"))
        assertEquals(View.VISIBLE, page.visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.btn_hint_rate_up)!!.visibility)

        dialog.setContent(Resource.Error("offline"))
        assertEquals(View.GONE, page.visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tv_error)!!.visibility)
    }
}

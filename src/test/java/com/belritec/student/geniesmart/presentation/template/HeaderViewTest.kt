/*
 * Builds a HeaderView from a Robolectric attribute set and checks what those attributes set on its
 * binding. headerText becomes the title text, and isOldStyle true gives the black_text colour.
 * With no icon attribute, the right button is GONE.
 */
package com.belritec.student.geniesmart.presentation.template

import android.view.View
import androidx.core.content.ContextCompat
import com.belritec.student.core.R as CoreR
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.presentation.template.view.HeaderView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HeaderViewTest {

    @Test
    fun attributesGiveTitleAndOldStyleAndNoIconHidesRightButton() {
        val context = RuntimeEnvironment.getApplication()
        // Only headerText and isOldStyle are set, and no icon attribute is given, which is what
        // leaves btnRight hidden.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.headerText, "Algebra")
            .addAttribute(R.attr.isOldStyle, "true")
            .build()
        val view = HeaderView(context, attrs)

        assertEquals("Algebra", view.binding.tvHeader.text.toString())
        // The colour is resolved through ContextCompat from the core module's resources, the same
        // way the view is expected to set it.
        assertEquals(ContextCompat.getColor(context, CoreR.color.black_text), view.binding.tvHeader.currentTextColor)
        assertEquals(View.GONE, view.binding.btnRight.visibility)
    }
}

/*
 * Instantiates every page of the onboarding adapter into one container and reads each page's
 * title. Each page is expected to be a FrameLayout holding a tv_title view. The checks pin five
 * pages, the first and last titles including their line breaks, and that each instantiateItem call
 * added its page to the container.
 */
package com.belritec.student.core.adapter.onboarding

import android.app.Application
import android.widget.FrameLayout
import android.widget.TextView
import com.belritec.student.core.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnBoardingAdapterTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun theCarouselShowsFivePagesEachWithItsOwnTitle() {
        val adapter = OnBoardingAdapter(context)
        val container = FrameLayout(context)

        val titles = (0 until adapter.count).map { position ->
            val page = adapter.instantiateItem(container, position) as FrameLayout
            page.findViewById<TextView>(R.id.tv_title)!!.text.toString()
        }

        assertEquals(5, titles.size)
        assertEquals("Ask a teacher\n on live chat", titles.first())
        assertEquals("Redeem bubbles\n for rewards", titles.last())
        // Five children shows that every page was added to the container, not only returned.
        assertEquals(5, container.childCount)
    }
}

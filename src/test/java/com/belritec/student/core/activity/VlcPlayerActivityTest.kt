package com.belritec.student.core.activity

import android.content.Intent
import android.widget.TextView
import com.belritec.student.core.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The video player screen: it opens (its layout holds the root it sizes the video by) and shows the video's title. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VlcPlayerActivityTest {

    @Test
    fun thePlayerOpensWithTheVideosTitle() {
        val intent = Intent(RuntimeEnvironment.getApplication(), VlcPlayerActivity::class.java)
            .putExtra(VlcPlayerActivity.PARAM_VIDEO_LINK, "https://video.example/lesson.mp4")
            .putExtra(VlcPlayerActivity.PARAM_VIDEO_TITLE, "Fractions")

        val activity = Robolectric.buildActivity(VlcPlayerActivity::class.java, intent).setup().get()

        assertEquals("Fractions", activity.findViewById<TextView>(R.id.txt_title).text.toString())
    }

    @Test
    fun theTotalTimeShowsZeroWhileTheVideosLengthIsUnknown() {
        val intent = Intent(RuntimeEnvironment.getApplication(), VlcPlayerActivity::class.java)
            .putExtra(VlcPlayerActivity.PARAM_VIDEO_LINK, "https://video.example/lesson.mp4")

        // The video has not loaded yet, so the player knows no length.
        val activity = Robolectric.buildActivity(VlcPlayerActivity::class.java, intent).setup().get()

        assertEquals("00:00", activity.findViewById<TextView>(R.id.txt_total_duration).text.toString())
    }
}

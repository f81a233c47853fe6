/*
 * Builds CameraPreviewSmallLiveLessonActivity with a class name extra and no camera or microphone
 * permission granted. It checks that the title shows the class name, that the description begins
 * with the enable-camera text, and that the preview view is INVISIBLE.
 */
package com.belritec.student.genieclass.activity

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.belritec.student.genieclass.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The camera and microphone check before a small class: it names the lesson and, without the
 * permissions, asks for camera access instead of previewing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraPreviewSmallLiveLessonActivityTest {

    @Test
    fun withoutPermissionTheCheckNamesTheLessonAndAsksForTheCamera() {
        val app: Application = RuntimeEnvironment.getApplication()
        // The lesson name travels in the "class_name" extra.
        val intent = Intent(app, CameraPreviewSmallLiveLessonActivity::class.java).putExtra("class_name", "P4 Fractions 1v4")
        // setup() takes the activity through create, start and resume, so the view state is final
        // when it is read.
        val screen = Robolectric.buildActivity(CameraPreviewSmallLiveLessonActivity::class.java, intent).setup().get()

        assertEquals("P4 Fractions 1v4", screen.findViewById<TextView>(R.id.txt_title_lesson).text.toString())
        // startsWith allows further text after the enable-camera string.
        assertTrue(screen.findViewById<TextView>(R.id.tv_description).text.startsWith(app.getString(R.string.gc_enable_camera)))
        // INVISIBLE rather than GONE is what the screen sets when the camera is not allowed.
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.preview_view).visibility)
    }
}

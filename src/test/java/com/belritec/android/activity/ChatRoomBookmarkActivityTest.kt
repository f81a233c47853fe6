/*
 * Builds the bookmarks activity under the plain framework Application instead of the manifest's
 * and compares its toolbar title with the literal "My Bookmarks", so changing that string's
 * default text breaks this test.
 */
package com.belritec.android.activity

import android.widget.TextView
import com.belritec.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The bookmarks screen opens under its toolbar's title. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatRoomBookmarkActivityTest {

    @Test
    fun theBookmarksScreenOpensWithItsTitle() {
        val screen = Robolectric.buildActivity(ChatRoomBookmarkActivity::class.java).setup().get()

        assertEquals("My Bookmarks", screen.findViewById<TextView>(R.id.toolbar_title).text)
    }
}

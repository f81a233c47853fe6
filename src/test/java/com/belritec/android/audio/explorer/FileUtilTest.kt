package com.belritec.android.audio.explorer

import android.app.Application
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The voice-note folder listing that the chat merges and sends: filtered, newest first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileUtilTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun listsFilteredRecordingsNewestFirst() {
        val dir = folder.newFolder("recordings")
        listOf("old.m4a" to 1_000L, "new.m4a" to 3_000L, "notes.txt" to 2_000L).forEach { (name, time) ->
            File(dir, name).apply { writeBytes(ByteArray(10)) }.setLastModified(time)
        }

        val recordings = FileUtil.getAllFilesFromDirectory(
            RuntimeEnvironment.getApplication(), dir.path
        ) { _, name -> name.endsWith(".m4a") }

        assertEquals(listOf("new", "old"), recordings.map { it.name })
        assertEquals(10L, recordings[0].size)
    }
}

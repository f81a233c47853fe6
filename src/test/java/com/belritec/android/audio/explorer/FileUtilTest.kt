/*
 * Exercises FileUtil on files in a TemporaryFolder. It checks the directory listing's filter, its
 * order and the sizes it reports. It also checks that a merge whose output folder is missing
 * leaves both inputs, and that saveFile copies a recording's bytes under getRecordingStoragePath.
 */
package com.belritec.android.audio.explorer

import android.app.Application
import java.io.File
import java.io.FileOutputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.mp4parser.muxer.Movie
import org.mp4parser.muxer.builder.DefaultMp4Builder
import org.mp4parser.muxer.tracks.TextTrackImpl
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
        // Modification times are in milliseconds. notes.txt at 2000 falls between the two
        // recordings but must be filtered out.
        listOf("old.m4a" to 1_000L, "new.m4a" to 3_000L, "notes.txt" to 2_000L).forEach { (name, time) ->
            File(dir, name).apply { writeBytes(ByteArray(10)) }.setLastModified(time)
        }

        val recordings = FileUtil.getAllFilesFromDirectory(
            RuntimeEnvironment.getApplication(), dir.path
        ) { _, name -> name.endsWith(".m4a") }

        // Names come back without extension, ordered by time: new (3000) before old (1000).
        assertEquals(listOf("new", "old"), recordings.map { it.name })
        assertEquals(10L, recordings[0].size)
    }

    @Test
    fun aMergeWhoseOutputCannotBeOpenedKeepsTheRecordings() {
        val dir = folder.newFolder("recordings")
        // Two short MP4 recordings (one timed-text track each)
        val recordings = listOf("a.m4a", "b.m4a").map { name ->
            File(dir, name).apply {
                val movie = Movie().apply { addTrack(TextTrackImpl().apply { subs.add(TextTrackImpl.Line(0, 1000, name)) }) }
                // Each file is written as a real MP4 container, so the merge gets parseable input.
                FileOutputStream(this).use { DefaultMp4Builder().build(movie).writeContainer(it.channel) }
            }
        }

        // The output's folder is gone, e.g. storage was removed
        FileUtil.merge2Files(RuntimeEnvironment.getApplication(), File(dir, "gone/merged.m4a"), ArrayList(recordings.map { it.path }))

        // Both input recordings must still exist after the merge could not write its output.
        assertTrue(recordings.all { it.exists() })
    }

    @Test
    fun aSavedRecordingKeepsItsSound() {
        val app = RuntimeEnvironment.getApplication()
        val recording = File(folder.newFolder("recorder"), "voice.mp3").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        FileUtil.saveFile(app, recording)

        // single() fails unless the saved location, a directory named after the recording, holds
        // exactly one file.
        val saved = File(FileUtil.getRecordingStoragePath(app), "voice.mp3").listFiles()!!.single()
        assertArrayEquals(byteArrayOf(1, 2, 3), saved.readBytes())
    }
}

/*
 * Helpers for the app's recordings folder under the external files directory. They list audio
 * files as Recording objects with size, date and duration, format sizes and dates, build
 * millisecond-stamped names, delete single files or the whole folder, join several files into one
 * with mp4parser, and copy a file into a subfolder. deleteAllFile and saveFile both resolve their
 * location through getRecordingStoragePath. Merging deletes its inputs only after the output has
 * been written and its channel closed.
 */
package com.belritec.android.audio.explorer

import android.content.Context
import android.media.MediaMetadataRetriever
import android.util.Log

import com.belritec.android.audio.explorer.model.Recording

import java.io.File
import java.io.FileNotFoundException
import java.io.FilenameFilter
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Date
import java.util.LinkedList
import java.util.Locale

import kotlin.math.ln
import kotlin.math.pow

import org.apache.commons.io.FileUtils
import org.mp4parser.muxer.Movie
import org.mp4parser.muxer.Track
import org.mp4parser.muxer.builder.DefaultMp4Builder
import org.mp4parser.muxer.container.mp4.MovieCreator
import org.mp4parser.muxer.tracks.AppendTrack

class FileUtil private constructor() {
    /**
     * Any instance creation, even through reflection, fails here, so the class is only used
     * through its companion.
     */
    init {
        throw IllegalStateException("Utility class")
    }

    companion object {
        private val TAG: String = FileUtil::class.java.name
        const val DEFAULT_REC_FILENAME_EXTENSION: String = ".mp3"

        /**
         * The regex removes the final dot and the non-dot characters after it: "a.b.mp3" becomes
         * "a.b", a name without a dot is unchanged, and ".hidden" becomes empty.
         */
        private fun getFilenameWithoutExt(filename: String): String {
            // strip the last extension
            return filename.replaceFirst(
                "[.][^.]+$".toRegex(), ""
            )
        }


        fun deleteAllFile(context: Context, isForceDelete: Boolean = false) {
            // The default of false makes a call with only a context do nothing; deletion needs an
            // explicit true.
            if (!isForceDelete) return
            val folderName = getRecordingStoragePath(context)
            val directory = File(folderName)
            if (directory.exists()) {
                try {
                    // This removes the folder itself along with everything in it, and an
                    // IOException is printed, not rethrown.
                    FileUtils.deleteDirectory(directory)
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun deleteFile(filePath: String?) {
            try {
                // A missing file only yields false here, while a null path makes the File
                // constructor throw, which the catch below logs.
                val wasDeleted = File(filePath).delete()
                Log.d(TAG, "File deleted: $wasDeleted")
            } catch (e: Exception) {
                Log.e(TAG, "Error deleting file: " + e.message)
            }
        }


        /**
         * The three name builders differ only by prefix, so two calls of the same one within one
         * millisecond give the same name.
         */
        fun generateAudioFileName(): String =
            "audio_recording_" + System.currentTimeMillis() + DEFAULT_REC_FILENAME_EXTENSION

        fun generateConvertedAudioFileName(): String = "audio" + System.currentTimeMillis() + DEFAULT_REC_FILENAME_EXTENSION
        @JvmStatic
        fun generateFileName(): String = "audio_recording_temp_" + System.currentTimeMillis() + DEFAULT_REC_FILENAME_EXTENSION

        fun getAllFilesFromDirectory(
            context: Context?,
            path: String,
            filenameFilter: FilenameFilter?
        ): MutableList<Recording> {
            val recordings: MutableList<Recording> = ArrayList()
            val f = File(path)
            if (!f.exists()){
                // A missing folder is created first, so a first run lists an empty folder instead
                // of failing.
                val created = f.mkdirs()
                Log.d(TAG, "Directory created: $created")
            }
            // listFiles returns null when the path is not a readable directory, and the method
            // then gives back an empty list; a null filter accepts every entry.
            val files = f.listFiles(filenameFilter) ?: run {
                Log.e(TAG, "Problem accessing path: $path")
                return recordings
            }
            // newest first
            Arrays.sort(files) { f1, f2 ->
                java.lang.Long.compare(
                    f2.lastModified(),
                    f1.lastModified()
                )
            }

            for (file in files) {
                // Each file gets its own retriever, and the finally releases it on success and on
                // failure alike.
                val mmr = MediaMetadataRetriever()
                try {
                    val recording = Recording()
                    recording.name = getFilenameWithoutExt(file.name)
                    recording.path = file.path
                    recording.size = file.length()
                    recording.sizeInString = humanReadableByteCount(file.length(), true)
                    recording.modifiedDateMilliSec = file.lastModified()
                    recording.modifiedDateInString = humanReadableDate(file.lastModified())
                    // If reading the source fails, or the duration below isn't a number, the add
                    // is skipped and that file is left out of the result.
                    mmr.setDataSource(file.absolutePath)
                    val durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    val duration = durationStr?.toLong()
                    // Without a duration key the recording keeps its default duration.
                    if (duration != null) {
                        recording.duration = duration
                    }
                    recordings.add(recording)
                }catch (e: Exception) {
                    Log.e(TAG, "Error scanning file: " + e.message)
                } finally {
                    mmr.release()
                }
            }
            return recordings
        }



        @JvmStatic
        fun getRecordingStoragePath(context: Context): String {
            // If there's no external files directory, the !! turns the null into a
            // NullPointerException for the caller.
            return context.getExternalFilesDir(null)!!.absolutePath
        }


        fun humanReadableByteCount(bytes: Long, si: Boolean): String {
            val unit = if (si) 1000 else 1024
            if (bytes < unit) return "$bytes B"
            // exp is the integer power of the unit. For 1500 with si, exp is 1, giving "1.5 kB".
            // For 2048 binary it gives "2.0 KiB", and below the unit, for example 999, it returns
            // "999 B".
            val exp = (ln(bytes.toDouble()) / ln(unit.toDouble())).toInt()
            val pre = (if (si) "kMGTPE" else "KMGTPE")[exp - 1].toString() + if (si) "" else "i"
            return String.format(Locale.getDefault(), "%.1f %sB", bytes / unit.toDouble().pow(exp.toDouble()), pre)
        }

        fun humanReadableDate(timestamp: Long): String {
            val date = Date(timestamp)
            // This uses a 12-hour clock with an AM/PM marker, the default locale and time zone,
            // and a new formatter on each call.
            val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy, hh:mm aa", Locale.getDefault())
            return simpleDateFormat.format(date)
        }

        //function merge mp3 files
        fun merge2Files(context: Context?, mergedFile: File, mp3Files: ArrayList<String>) {
            val mp4Files: MutableList<Movie> = ArrayList()

            // Walking the list from its end means the files are joined in reverse list order, and
            // a file that fails to parse is printed and skipped.
            var i = mp3Files.size - 1
            while (i >= 0) {
                try {
                    mp4Files.add(MovieCreator.build(mp3Files[i]))
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                i--
            }
            val videoTracks = LinkedList<Track>()

            for (m in mp4Files) {
                for (t in m.tracks) {
                    videoTracks.add(t)
                }
            }
            val result = Movie()
            // When nothing could be read, an empty Movie is still built and written, and the
            // inputs are then deleted.
            if (!videoTracks.isEmpty()) {
                try {
                    result.addTrack(AppendTrack(*videoTracks.toTypedArray()))
                } catch (e: IOException) {
                    e.printStackTrace()
                    // A failure to append the tracks returns before anything is written or
                    // deleted.
                    return
                }
            }
            val out =
                DefaultMp4Builder().build(result)
            var fileChannel: FileChannel? = null
            try {
                fileChannel = RandomAccessFile(String.format(mergedFile.path), "rw").channel
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                return
            }
            try {
                out.writeContainer(fileChannel)
            } catch (e: IOException) {
                e.printStackTrace()
                // On a write failure the channel is closed and the input files are kept.
                runCatching { fileChannel?.close() }
                return
            }
            try {
                fileChannel!!.close()
                // Inputs are deleted only after a successful close, and deleteFile logs rather
                // than throws.
                for (audioPath in mp3Files) {
                    deleteFile(audioPath)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        /**
         * Creates a folder named after the given file in the recording directory, copies the given
         * file there under a temp name, then deletes the given file.
         */
        @JvmStatic
        fun saveFile(context: Context, file:File){
            val output: File?
            val f = File(getRecordingStoragePath(context), file.name)
            if (!f.exists()) {
                f.mkdir()
            }
            try {
                output = File(f, generateFileName())
                // The recording's bytes go into the copy before the original is deleted
                file.copyTo(output)

                deleteFile(file.absolutePath)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }




    }
}

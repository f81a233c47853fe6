/*
 * Writes a 40x30 blue PNG to the cache directory to stand for the cropped photo and passes its
 * file Uri to ImageUtil.moveToExternalAndCompressAsync. The test then waits on the main looper for
 * the callback's Uri, decodes the stored file and checks that the size is unchanged.
 */
package com.belritec.android.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import com.belritec.android.testutil.awaitMain
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** An exam photo after its crop: read through Glide and stored as the JPEG the form uploads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageUtilTest {

    @Test
    fun aCroppedExamPhotoIsReadThroughGlideAndStoredForTheUpload() {
        val app = RuntimeEnvironment.getApplication()
        val cropped = File(app.cacheDir, "cropped.png")
        // NATIVE graphics mode makes Bitmap compress and decode real, so the file holds actual PNG
        // data that can be read back.
        cropped.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        var stored: Uri? = null

        ImageUtil.moveToExternalAndCompressAsync(app, Uri.fromFile(cropped), 4) { stored = it }
        // The callback arrives asynchronously. awaitMain idles the main looper until stored is
        // set, or fails after its retries.
        awaitMain { stored != null }

        val photo = BitmapFactory.decodeFile(stored!!.path)
        assertEquals(listOf(40, 30), listOf(photo.width, photo.height))
    }
}

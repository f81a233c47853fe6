/*
 * Compresses a video URI that points at no file. The view model runs over an application attached
 * to Robolectric's context, with a real activity, and the test observes its outputs before the
 * call. It waits for a result list, then expects compression stopped, a single entry with no file,
 * and a FileNotFoundException published as the error.
 */
package com.belritec.android.viewmodel.genieask

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.belritec.android.config.BelritecApplication
import com.belritec.android.testutil.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.io.FileNotFoundException

/** The video preview's compression: the view model under Robolectric. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GACompressingViewModelImplTest {

    @Test
    fun aVideoThatIsGoneEndsCompressingWithAnEmptyItemAndTheError() {
        // The application object is attached to Robolectric's application as its base context, so
        // calls such as cacheDir resolve.
        val app = BelritecApplication().apply { attachBaseContext(RuntimeEnvironment.getApplication()) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val viewModel = GACompressingViewModelImpl(app)
        viewModel.resultVideoFiles.observeForever { }
        viewModel.errorException.observeForever { }

        // Nothing ever creates gone.mp4 in the cache directory, so reading it fails.
        viewModel.compressingVideos(arrayListOf(Uri.fromFile(File(app.cacheDir, "gone.mp4"))), activity)
        awaitMain { viewModel.resultVideoFiles.value != null }

        assertFalse(viewModel.isCompressing.value!!)
        assertEquals(1, viewModel.resultVideoFiles.value!!.size)
        // The failed video still yields one result entry, with a null file.
        assertNull(viewModel.resultVideoFiles.value!![0].file)
        assertTrue(viewModel.errorException.value is FileNotFoundException)
    }
}

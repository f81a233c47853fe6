/*
 * Converts each video Uri with doConvertAudioFromVideo in parallel on the IO dispatcher and waits
 * for all of them. It then clears mIsCompressing on the main dispatcher and publishes the items in
 * input order. An empty list returns before the flag is touched.
 */
package com.belritec.android.viewmodel.genieask

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.belritec.android.model.genieask.MediaItem
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

suspend fun GACompressingViewModelImpl.extractAudioFromVideoCoroutine(
    videoPaths: ArrayList<Uri>, activity: AppCompatActivity
) {
    if (videoPaths.isEmpty())
        return

    mIsCompressing.value = true
    withContext(Dispatchers.IO) {
        val responses =
            videoPaths.map { videoPath ->
                async {
                    doConvertAudioFromVideo(
                        videoPath,
                        activity
                    )
                }
            }
                .awaitAll()

        // Reached only after every conversion has returned; if one throws, awaitAll rethrows and
        // this block does not run.
        withContext(Dispatchers.Main) {
            mIsCompressing.value = false
            mResultAudioFileFromVideo.value = responses as ArrayList<MediaItem>
        }
    }
}

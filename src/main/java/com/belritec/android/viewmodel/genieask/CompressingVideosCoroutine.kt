/*
 * Compresses all given videos at once through the view model, then publishes the results. The
 * compressing flag is raised before the work starts and is lowered on the main thread once every
 * video is done.
 */
package com.belritec.android.viewmodel.genieask

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.belritec.android.model.genieask.MediaItem
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class CompressingVideosCoroutine(
    private val videoPaths: ArrayList<Uri>,
    private val viewModel: GACompressingViewModelImpl,
    private val activity: AppCompatActivity
) {
    suspend operator fun CoroutineScope.invoke() {
        // With no videos it returns before the compressing flag is touched.
        if (videoPaths.isEmpty()) {
            return
        }

        viewModel.mIsCompressing.value = true

        withContext(Dispatchers.IO) {
            //map还在原coroutine context执行,因此可以触发async开始执行子coroutine
            val video = videoPaths.mapIndexed { index, uri ->
                async {
                    // Each child passes its list index with its URI; awaitAll returns the results
                    // in input order.
                    viewModel.doCompressVideo(index, uri, activity).await()
                }
            }.awaitAll()

            Timber.d(Gson().toJson(video))

            //回到主线程之后，更新状态
            withContext(Dispatchers.Main) {
                viewModel.mIsCompressing.value = false
                viewModel.mResultVideoFiles.value = video as ArrayList<MediaItem>
            }
        }
    }
}

/*
 * Builds a MediaItem for the given file at position i, choosing a branch from the type string
 * KotlinFileUtils reports. Audio and video are first compressed through the view model when
 * doesMediaFileNeedConverted says so; other files are described as they are, and images also get
 * width and height. A missing file is posted to impl.exception on the main thread and yields null.
 */
package com.belritec.android.viewmodel.genieask

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.belritec.android.model.genieask.MediaItem
import com.belritec.android.util.KotlinFileUtils
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun checkingTask(
	uri: Uri,
	activity: AppCompatActivity,
	impl: GACompressingViewModelImpl,
	i: Int
): MediaItem? {

	// A pathless Uri gives a default MediaItem, not null, and no exception is reported.
	if (uri.path == null) {
		return MediaItem()
	}

	// The path comes from KotlinFileUtils first, then from the Uri's own path.
	val path = KotlinFileUtils.getPath(activity, uri) ?: uri.path ?: ""
	val file = File(path)

	if (!file.exists()) {
		withContext(Dispatchers.Main) { impl.exception.value = FileNotFoundException() }
		return null
	}

	// Later lookups go through a path-only Uri built from the resolved path.
	val javaFile = Uri.Builder().path(path).build()

	val fileType = KotlinFileUtils.getFileTypeForLoading(activity, javaFile)

	val duration = when (fileType) {
		"AUDIO", "VIDEO" -> {
			KotlinFileUtils.getDurationMediaFile(activity, javaFile)
		}
		else -> {
			0
		}
	}

	val isAudio = fileType == "AUDIO"
	val isVideo = fileType == "VIDEO"
	val mimeType = KotlinFileUtils.getMimeType(impl.app, javaFile)

	if (isAudio) {
		// Without conversion, the item points at the resolved file itself.
		val compressedAudio = if (KotlinFileUtils.doesMediaFileNeedConverted(file)) {
			impl.doCompressAudio(i, javaFile, activity)
		} else null
		val itemOut = MediaItem().apply {
			this.index = i
			this.thumbnailFile = null
			this.file = if (compressedAudio != null) compressedAudio.file else File(javaFile.path ?: "")
			this.extension = "." + (this.file?.extension ?: "")
			this.fileType = fileType
			this.duration = duration
			this.mimeType = mimeType ?: ""
			this.fileSize = this.file?.length() ?: 0f.toLong()
			this.name = this.file?.name ?: ""
		}
		return itemOut
	} else if (!isVideo) {
		val mediaItemOut = MediaItem().apply {
			index = i
			this.file = file
			this.fileType = fileType
			thumbnailFile = null
			this.duration = 0
			this.mimeType = mimeType ?: ""
			this.fileSize = file.length()
			this.extension = "." + file.extension
			this.name = file.name
		}

		// Dimensions are set only for IMAGE and only when at least two values come back.
		if (fileType == "IMAGE") {
			val wh = KotlinFileUtils.getWidthHeight(impl.app, Uri.fromFile(file))
			if (wh != null) {
				if (wh.size > 1) {
					mediaItemOut.width = wh[0].toLong()
					mediaItemOut.height = wh[1].toLong()
				}
			}
		}
		return mediaItemOut
	}

	var thumbnail: File? = null

	var mimeTypeThumbnail = ""

	val compressedVideo: MediaItem? = if (KotlinFileUtils.doesMediaFileNeedConverted(file)) {
		// Suspends until the compression job finishes.
		impl.doCompressVideo(i, javaFile, activity).await()
	} else {
		null
	}

	// A thumbnail is taken from the source only when there is no complete compressed result.
	if (compressedVideo?.file == null || compressedVideo.thumbnailFile == null) {
		thumbnail = impl.getThumbnailVideo(i, javaFile)
		mimeTypeThumbnail =
			KotlinFileUtils.getMimeType(impl.app, Uri.fromFile(thumbnail)) ?: ""
	}

	val videoMediaItem = MediaItem().apply {
		index = i
		this.fileType = fileType
		this.duration = duration
		// The compressed output is used only as a pair; if its file or its thumbnail is missing,
		// the source file and the thumbnail taken from it are used instead.
		this.file = if (compressedVideo?.file != null && compressedVideo.thumbnailFile != null) {
			compressedVideo.file!!
		} else {
			File(path)
		}
		this.thumbnailFile =
			if (compressedVideo?.file != null && compressedVideo.thumbnailFile != null) {
				compressedVideo.thumbnailFile
			} else thumbnail

		this.fileSize = this.file?.length() ?: 0L
		// If no thumbnail file is set, the size reported by the compression result is used, else
		// 0.
		this.thumbnailFileSize = this.thumbnailFile?.length() ?: compressedVideo?.thumbnailFileSize ?: 0L
		this.mimeType = mimeType ?: ""
		this.mimeTypeThumbnail = compressedVideo?.mimeTypeThumbnail ?: mimeTypeThumbnail
		this.extension = "." + this.file!!.extension
		this.thumbnailExtension = "." + (thumbnail?.extension ?: compressedVideo?.thumbnailExtension)
		// Width and height are read from the thumbnail image, not from the video.
		val wh = KotlinFileUtils.getWidthHeight(impl.app, Uri.fromFile(this.thumbnailFile))
		if (wh != null) {
			if (wh.size > 1) {
				width = wh[0].toLong()
				height = wh[1].toLong()
			}
		}
		this.name = this.file!!.name
	}

	return videoMediaItem
}

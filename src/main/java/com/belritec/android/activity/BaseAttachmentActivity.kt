/*
 * Opens and fetches chat attachments for activities built on this class. downloadFile asks the
 * downloader, which onCreate creates, for a local uri of the message's file. If one exists,
 * openFileMsg hands it to a viewer app; otherwise ChatDocsFragment is asked to download it. A
 * dialog shown when no app can open the file is kept so that onDestroy can dismiss it.
 */
package com.belritec.android.activity

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.FileProvider
import com.belritec.android.R
import com.belritec.android.component.DialogNewThemeManager
import com.belritec.android.config.BelritecApplication
import com.belritec.android.fragment.ChatDocsFragment
import com.belritec.android.model.microservices.base.BaseAttachmentView
import com.belritec.android.model.microservices.base.FileAttachmentView
import com.belritec.android.repository.genieask.GenieAskFileDownloader
import com.belritec.android.util.KotlinFileUtils
import com.belritec.android.util.KotlinViewUtil
import com.belritec.student.core.activity.base.CoreBaseActivity

open class BaseAttachmentActivity : CoreBaseActivity() {
    /**
     * This is lateinit and set in onCreate, so downloadFile called before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var downloader: GenieAskFileDownloader
    private var errorDialog: Dialog? = null

    companion object {
        /** Opens the saved file in an app that views its type; when none can, says so in a dialog, which it returns. */
        fun openFileMsg(activity: Activity, uri: Uri, mimeType: String): Dialog? = with(activity) {
            val file = KotlinFileUtils.getFileFromUri(this, uri) ?: return null
            // The authority must match the FileProvider authority the app declares, and the file
            // must lie under that provider's configured paths.
            val fileUri = FileProvider.getUriForFile(this, "${applicationContext.packageName}.provider", file)
            try {
                val target = Intent()
                target.action = Intent.ACTION_VIEW
                target.setDataAndType(fileUri, mimeType)
                // The read grant lets the chosen viewer read the content uri without any storage
                // permission of its own.
                target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(target)
                // Null tells the caller that no error dialog is showing.
                null
            } catch (e: ActivityNotFoundException) {
                DialogNewThemeManager.showSimpleDialog(
                    this,
                    getString(R.string.title_genie_ask),
                    getString(R.string.error_msg_no_apps_open_file),
                    getString(R.string.action_ok)
                )
            }
        }
    }

    fun downloadFile(item: BaseAttachmentView) {
        // Missing message id, name or extension are passed as empty strings; a null result means
        // no local copy was found.
        val uri = downloader
            .getUriForMessage(item.msgId ?: "", item.fileName ?: "", item.fileExtension ?: "")
        if (uri != null) {
            // Only a returned dialog replaces the stored one.
            openFileMsg(this, uri, item.fileMimeType)?.let { errorDialog = it }
        } else {
            var ext = item.fileExtension.takeIf { it.length > 0 } ?: ""
            if (ext.isEmpty()) {
                // Fall back to the file name's suffix from its last dot, dot included; a name
                // without a dot gets "." alone, as the download service refuses an empty extension
                val dotIndex = item.fileName.lastIndexOf('.').takeIf { it >= 0 } ?: item.fileName.length
                // For example, "report.final.pdf" gives ".pdf", and "README" gives dotIndex 6, an
                // empty substring and so ".".
                ext = item.fileName.substring(dotIndex, item.fileName.length).ifEmpty { "." }
            }
            ChatDocsFragment.requestDownloadFile(this, item.msgId, item.fileName, item.fileUrl, ext)
        }
    }

    fun onAttachmentFileClicked(item: BaseAttachmentView) {
        // Other attachment kinds, and files with a null or empty url, are ignored.
        if (item is FileAttachmentView && !item.fileUrl.isNullOrEmpty()) {
            KotlinViewUtil.handleViewPdf(this, item.fileUrl)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        downloader = GenieAskFileDownloader(application as BelritecApplication)
    }

    override fun onDestroy() {
        // Dismissing here, before the window goes away, keeps a still-showing dialog from leaking
        // it.
        errorDialog?.dismiss()
        super.onDestroy()
    }
}

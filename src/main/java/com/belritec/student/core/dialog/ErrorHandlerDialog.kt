/*
 * Shows a SimpleDialog for each error category of BaseErrorHandlerUtil and keeps the newest one in
 * errorDialog, so button callbacks can dismiss it. Server-down, network and multipart errors offer
 * a retry button that dismisses the dialog first and then runs the optional retry lambda.
 * No-internet and API errors only let the user close the dialog. titleError heads every dialog
 * except the server-down one, and actionName is passed to ErrorUtil for API errors.
 */
package com.belritec.student.core.dialog

import android.app.Dialog
import android.content.Context

import com.belritec.student.core.R
import com.belritec.student.core.dialog.SimpleDialog.OnDialogAction
import com.belritec.student.core.exception.ApiException
import com.belritec.student.core.exception.FileMultipartError
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.core.exception.ServerDownException
import com.belritec.student.core.util.BaseErrorHandlerUtil
import com.belritec.student.core.util.ErrorUtil

@Deprecated("Every activity should handle their own error dialog. The analytic will send automatically when using ExceptionGB. So no use to create a class to handle error")
open class ErrorHandlerDialog(var actionName: String, var titleError: String): BaseErrorHandlerUtil {

  /**
   * Each handler replaces this reference, and every button callback dismisses through it rather
   * than through a local variable.
   */
  var errorDialog: Dialog? = null

  override fun handleNoInternet(context: Context, exception: NoInternetException, retry: (() -> Unit)?) {
    // Both button labels are passed empty and the retry lambda goes unused, so the only actions
    // are the positive and close callbacks, which dismiss.
    errorDialog = SimpleDialog(context, false, titleError,
        context.getString(R.string.core_error_no_connection), "", "",
        object : OnDialogAction {
          override fun onPositiveButtonClick() {
            errorDialog?.dismiss()
          }

          override fun onNegativeButtonClick() {
            // no-op
          }

          override fun onCloseButtonClick() {
            errorDialog?.dismiss()
          }

          override fun onDismiss() {
            // no-op
          }
        })
    errorDialog?.show()
  }

  override fun handleServerDown(context: Context, exception: ServerDownException, retry: (() -> Unit)?) {
    errorDialog = SimpleDialog(context, false,
        context.getString(R.string.core_error_server_down_title),
        context.getString(R.string.core_error_server_down),
        context.getString(R.string.core_action_retry),
        context.getString(R.string.core_action_okay),
        object : OnDialogAction {
          // Dismissing before invoking retry means that any dialog the retry itself shows is not
          // the one closed here.
          override fun onPositiveButtonClick() {
            errorDialog?.dismiss()
            retry?.invoke()
          }

          override fun onNegativeButtonClick() {
            errorDialog?.dismiss()
          }

          override fun onCloseButtonClick() {
            errorDialog?.dismiss()
          }

          override fun onDismiss() {
            // noop
          }
        })
    errorDialog?.show()
  }

  override fun handleNetworkError(context: Context, exception: NetworkErrorException, retry: (() -> Unit)?) {
    errorDialog = SimpleDialog(context, false, titleError,
        context.getString(R.string.core_error_failed_connection), context.getString(R.string.core_action_retry),
        context.getString(R.string.core_action_okay),
        object : OnDialogAction {
          override fun onPositiveButtonClick() {
            errorDialog?.dismiss()
            retry?.invoke()
          }

          override fun onNegativeButtonClick() {
            errorDialog?.dismiss()
          }

          override fun onCloseButtonClick() {
            errorDialog?.dismiss()
          }

          override fun onDismiss() {
            //noop
          }
        })
    errorDialog?.show()
  }

  override fun handleApiError(context: Context, exception: ApiException, retry: (() -> Unit)?) {
    // For error code "300-06" the response is only handed to ErrorUtil and no dialog appears.
    // Every other code makes the same ErrorUtil call and then shows a dialog.
    if (exception.apiResponseBody.errorCode == "300-06") {
      ErrorUtil.handleApiResponse(context, actionName,
          exception.apiResponse, exception.apiResponseBody, false)
    } else {
      ErrorUtil.handleApiResponse(context, actionName,
          exception.apiResponse, exception.apiResponseBody, false)
      // The message comes from ErrorUtil.getErrorMessage, using the server's error code and
      // message; only an OK label is given, so the negative callback stays a no-op.
      errorDialog = SimpleDialog(context, false, titleError,
          ErrorUtil.getErrorMessage(exception.apiResponseBody.errorCode, exception.apiResponseBody.errorMessage),
          context.getString(R.string.core_action_okay), "",
          object : OnDialogAction {
            override fun onPositiveButtonClick() {
              errorDialog?.dismiss()
            }

            override fun onNegativeButtonClick() {
              // no-op
            }

            override fun onCloseButtonClick() {
              errorDialog?.dismiss()
            }

            override fun onDismiss() {
              // no-op
            }
          })
      errorDialog?.show()
    }
  }

  override fun handleFileMultipartError(context: Context, exception: FileMultipartError, retry: (() -> Unit)?) {
    // A failed multipart upload shows the profile-picture error text with retry and okay buttons,
    // following the same dismiss-then-retry order as the network handlers.
    errorDialog = SimpleDialog(context, false, titleError,
        context.getString(R.string.core_error_change_profile_picture),
        context.getString(R.string.core_action_retry), context.getString(R.string.core_action_okay),
        object : OnDialogAction {
          override fun onPositiveButtonClick() {
            errorDialog?.dismiss()
            retry?.invoke()
          }

          override fun onNegativeButtonClick() {
            errorDialog?.dismiss()
          }

          override fun onCloseButtonClick() {
            errorDialog?.dismiss()
          }

          override fun onDismiss() {
            // no-op
          }
        })
    errorDialog?.show()
  }
}

/*
 * Decides, for one runtime permission, whether to run the granted action, ask the system, or show
 * a dialog that sends the user to the app's settings page. checkPermission requests through
 * ActivityCompat with a request code and uses a stored preference flag to tell a first request
 * from a repeat, while checkPermissionV2 goes through an ActivityResultLauncher and treats storage
 * as granted from API 30. Dialogs are built before their dismiss target exists, so each button
 * gets a Ref.ObjectRef that is filled with the dialog once it is created.
 */
package com.belritec.android.util

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.belritec.android.R
import com.belritec.android.adapter.microservices.BaseViewHolder
import com.belritec.android.component.DialogNewThemeManager
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.databinding.LayoutGenieaskPopUpBinding
import kotlin.jvm.internal.Ref
import timber.log.Timber

object PermissionUtil {
    /**
     * Does nothing when the reference is still empty.
     */
    fun dismissPermissionDialog(ref: Ref.ObjectRef<Dialog?>, view: View) {
        ref.element?.dismiss()
    }

    /**
     * Opens this app's system details page, where permissions can be changed, then dismisses the
     * dialog in the reference.
     */
    fun openSettingsAndDismiss(context: Context, ref: Ref.ObjectRef<Dialog?>, view: View) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        context.startActivity(intent)
        ref.element?.dismiss()
    }

    /**
     * Same settings page as openSettingsAndDismiss, but dismisses no dialog itself.
     */
    fun openAppSettings(activity: Activity, view: View) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        activity.startActivity(intent)
    }

    fun dismissInfoDialog(ref: Ref.ObjectRef<Dialog?>, view: View) {
        ref.element?.dismiss()
    }

    /**
     * Fallback request codes for checkPermission when the caller passes none; permissions not
     * listed get 0.
     */
    private fun permissionRequestCodeConstant(permission: String): Int = when (permission) {
        android.Manifest.permission.CAMERA -> 51
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE -> 52
        android.Manifest.permission.RECORD_AUDIO -> 52
        else -> 0
    }

    /**
     * Returns the shown dialog only on the settings-dialog path; on every other path ref is never
     * filled and null is returned. The granted action runs only when the permission is already
     * granted at call time, not after a later grant.
     */
    fun checkPermission(
        activity: Activity,
        permission: String,
        requestCode: Int? = null,
        doFunctionWhenGranted: () -> Unit,
    ): Dialog? {
        val ref: Ref.ObjectRef<Dialog?> = Ref.ObjectRef()

        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED) {
            // Rationale true means an earlier request was denied, so the system is asked again
            // directly.
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode ?: permissionRequestCodeConstant(permission))
            } else {
                // Rationale false with the flag already set is read as a permanent denial, so only
                // the settings route is offered; the flag is set on the first request below.
                if (KotlinAppPreferencesManager.isUserAskStoragePermissionBefore(activity)) {
                    val contentLock = String.format(activity.getString(R.string.permission_android), permissionName(activity, permission))
                    val dialog =
                        DialogNewThemeManager.showTwoOptionDialog(
                            activity,
                            "GenieAsk",
                            contentLock,
                            activity.getString(R.string.my_settings),
                            View.OnClickListener { view -> openAppSettings(activity, view) },
                            activity.getString(R.string.action_no),
                            PermissionClickListener(PermissionClickListener.ACTION_LATER, ref),
                            true,
                        )
                    // Filled after construction so the No button's listener, already holding ref,
                    // can dismiss this dialog.
                    ref.element = dialog
                    return dialog
                } else {
                    ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode ?: permissionRequestCodeConstant(permission))
                    KotlinAppPreferencesManager.setUserAskStoragePermissionBefore(activity)
                }
            }
        } else {
            // Clearing the flag on grant means a later revocation is handled as a first request
            // again.
            KotlinAppPreferencesManager.removeUserAskStoragePermissionBefore(activity)
            Timber.d("checkPermission")
            doFunctionWhenGranted()
        }
        return ref.element
    }

    /**
     * CheckPermission using new API provided
     */
    fun checkPermissionV2(
        activity: AppCompatActivity,
        permission: String,
        resultLauncher: ActivityResultLauncher<String>,
        doFunctionWhenGranted: () -> Unit,
    ): Dialog? {
        // From Android 30 and above we do not need to request for permission for storage
        if ((permission == android.Manifest.permission.WRITE_EXTERNAL_STORAGE || permission == android.Manifest.permission.READ_EXTERNAL_STORAGE) && isDeviceFromAndroid30AndAbove()) {
            KotlinAppPreferencesManager.removeUserAskStoragePermissionBefore(activity)
            doFunctionWhenGranted()
        } else if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            KotlinAppPreferencesManager.removeUserAskStoragePermissionBefore(activity)
            doFunctionWhenGranted()
        } else {
            // should show rationale is true if permission has been requested before but has been denied
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                val contentLock = String.format(activity.getString(R.string.permission_android), PermissionUtil.permissionName(activity, permission))
                // The returned dialog is already shown; callers receive it so they can keep or
                // dismiss it.
                return getDialogPermissionSettingsInfo(activity, contentLock)
            } else {
                // this part of code will be executed if:
                // 1) this is the first time asking for permission
                // OR
                // 2) if user denied the permission before and checked don't ask again
                resultLauncher.launch(permission)
            }
        }
        // Reached after running the action or launching the request; the outcome of the request
        // arrives through resultLauncher's callback, not here.
        return null
    }

    /**
     * Show Dialog to inform user to go to settings to change the permission
     * @param context - context
     * @param permission - text shown as the dialog content
     * @return [Dialog]
     */
    fun getDialogPermissionSettingsInfo(context: Context, permission: String): Dialog {
        // Lets the button listeners, created before the dialog, dismiss it once ref.element is set
        // below.
        val ref: Ref.ObjectRef<Dialog?> = Ref.ObjectRef()
        val layoutBinding = LayoutGenieaskPopUpBinding.inflate(LayoutInflater.from(context), null, false)
        val tvTitle = layoutBinding.tvTitle
        tvTitle.text = context.getString(R.string.title_genie_ask)
        tvTitle.typeface = BaseViewHolder.tfExtraBoldOpenSans
        val tvContent = layoutBinding.tvContent
        tvContent.text = permission
        tvContent.typeface = BaseViewHolder.tfRegOpenSans

        val btnLeft = layoutBinding.btnPrimary
        btnLeft.setLabel(context.getString(R.string.my_settings))
        // The label text view is found by its tag; if none matches, the typeface is simply not
        // set.
        btnLeft.findViewWithTag<TextView?>("label")?.typeface = BaseViewHolder.tfSemiBoldOpenSans
        btnLeft.setOnClickListener { view ->
            openSettingsAndDismiss(context, ref, view)
        }

        val btnRight = layoutBinding.btnSecondary
        btnRight.setLabel(context.getString(R.string.action_no))
        btnRight.setTypeface(BaseViewHolder.tfSemiBoldOpenSans)
        // ACTION_USE_LOCKED routes this button to dismissPermissionDialog.
        btnRight.setOnClickListener(PermissionClickListener(PermissionClickListener.ACTION_USE_LOCKED, ref))

        val builder = AlertDialog.Builder(context)
        builder.setView(layoutBinding.root)
        // Not cancelable, so a back press or outside touch cannot close it; only a button does.
        builder.setCancelable(false)
        ref.element = builder.create()

        val window = ref.element?.window
        // Transparent window background so only the inflated layout is drawn.
        window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent))
        ref.element?.show()
        return ref.element!!
    }

    /**
     * Readable name inserted into the permission_android message.
     */
    fun permissionName(context: Context, permission: String): String = when (permission) {
        android.Manifest.permission.CAMERA -> context.getString(R.string.label_camera)
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE -> context.getString(R.string.storage)
        android.Manifest.permission.RECORD_AUDIO -> "Microphone"
        else -> ""
    }
    /**
     * API 30 is Android 11 (R); checkPermissionV2 uses this to skip storage requests.
     */
    fun isDeviceFromAndroid30AndAbove(): Boolean {
           return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R
    }

    /**
     * API 33 is Android 13 (TIRAMISU).
     */
    fun isDeviceFromAndroid33AndAbove(): Boolean {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU
    }
}

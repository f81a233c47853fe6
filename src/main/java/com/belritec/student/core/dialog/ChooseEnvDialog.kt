/*
 * A dialog that cannot be cancelled and lets the user pick a Dev, Staging or Production backend,
 * plus a server code for Dev. The spinner position (0, 1 or 2) is the shared key. It picks which
 * uiSelect method refreshes the preview URL and labels, which FirebaseEnv is stored on confirm,
 * and the number handed to GrowthBookHelper. The constructor finds every view before wiring
 * listeners and restoring the saved environment. Pressing OK saves the environment and code,
 * closes the dialog and reports both to the listener.
 */
package com.belritec.student.core.dialog

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import android.graphics.drawable.ColorDrawable

import com.belritec.student.core.R
import com.belritec.student.core.config.GrowthBookHelper
import com.belritec.student.core.firebase.FirebaseEnv
import com.belritec.student.core.firebase.FirebaseEnvDev
import com.belritec.student.core.firebase.FirebaseEnvProduction
import com.belritec.student.core.firebase.FirebaseEnvStaging
import com.belritec.student.core.firebase.GbFirebaseEnvHelper
import com.belritec.student.core.network.server.MainServerApi
import com.belritec.student.core.network.server.ServerBranchHelper
import com.belritec.student.core.util.isVisible

class ChooseEnvDialog : Dialog {

  private val branchHelper = ServerBranchHelper(this.context)
  private val firebaseHelper = GbFirebaseEnvHelper(this.context, true)

  private val txtUrl: TextView
  private val txtCode: EditText
  private val txtCodeTitle: TextView
  private val txtFirebase: EditText
  private val spinnerEnv: Spinner
  private val btnOK: TextView
  private val txtWarning: TextView

  var listener: OnDialogAction? = null

  constructor(context: Context, listener: OnDialogAction? = null) : super(context) {
    this.setContentView(R.layout.dialog_choose_env)
    window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
    window?.setBackgroundDrawable(ColorDrawable(0))
    setCancelable(false)
    setCanceledOnTouchOutside(false)

    this.txtUrl = this.findViewById(R.id.txt_api_url)
    this.txtCode = this.findViewById(R.id.txt_api_server_code)
    this.txtCodeTitle = this.findViewById(R.id.txt_server_code_title)
    this.txtFirebase = this.findViewById(R.id.txt_firebase)
    // Removing the key listener makes the field read-only while setText can still show the
    // environment label.
    this.txtFirebase.keyListener = null
    this.spinnerEnv = this.findViewById(R.id.spinner_env)
    this.btnOK = this.findViewById(R.id.btn_positive)
    txtWarning = this.findViewById(R.id.txt_warning)

    this.listener = listener

    // Prefills the saved server code so the first URL preview is built with it; this runs before
    // the TextWatcher is attached, so it does not trigger a refresh.
    this.txtCode.setText(this.branchHelper.code)

    val arrayList = arrayListOf("Dev", "Staging", "Production")
    val envAdapter = ArrayAdapter<String>(
      context,
      androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,
      arrayList
    )

    this.spinnerEnv.adapter = envAdapter
    // OK is shown only while a position is selected, so proceedEnvironment always has a valid
    // spinner position.
    this.spinnerEnv.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        btnOK.visibility = View.VISIBLE
        when (position) {
          0 -> {
            // dev
            uiSelectDevEnv()
          }
          1 -> {
            // staging
            uiSelectStagingEnv()
          }
          2 -> {
            // prod
            uiSelectProdEnv()
          }
        }
      }

      override fun onNothingSelected(parent: AdapterView<*>?) {
        btnOK.visibility = View.GONE
      }
    }

    this.txtCode.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // nothing
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // nothing
      }

      override fun afterTextChanged(s: Editable?) {
        // The code field is visible only for Dev, so every edit rebuilds the Dev URL from the new
        // text, e.g. typing a different code updates txtUrl at once.
        uiSelectDevEnv()
      }
    })

    // Restores the saved environment; its env number is used as the spinner position, so 1 selects
    // Staging. A value other than 0, 1 or 2 skips both the selection and the UI refresh.
    when (firebaseHelper.firebaseEnv.env) {
      0 -> {
        this.spinnerEnv.setSelection(0)
        uiSelectDevEnv()
      }
      1 -> {
        this.spinnerEnv.setSelection(1)
        uiSelectStagingEnv()
      }
      2 -> {
        this.spinnerEnv.setSelection(2)
        uiSelectProdEnv()
      }
    }

    btnOK.setOnClickListener {
      // proceed environment
      proceedEnvironment()
    }
  }

  /**
   * Maps the confirmed spinner position to a new FirebaseEnv instance and assigns it through the
   * helper.
   */
  private fun proceedEnvironment() {
    when (spinnerEnv.selectedItemPosition) {
      0 -> {
        // DEV
        firebaseHelper.firebaseEnv = FirebaseEnvDev()
      }
      1 -> {
        // Staging
        firebaseHelper.firebaseEnv = FirebaseEnvStaging()
      }
      2 -> {
        // PROD
        firebaseHelper.firebaseEnv = FirebaseEnvProduction()
      }
    }

    // The same position doubles as the GrowthBookHelper key, e.g. Production passes 2.
    val key = spinnerEnv.selectedItemPosition
    GrowthBookHelper.getInstance(key)
    // save server code
    branchHelper.code = txtCode.text.toString()

    // The listener receives the code and environment read back from the helpers after they were
    // assigned.
    dismiss()
    listener?.onEnvSelected(branchHelper.code, firebaseHelper.firebaseEnv)
  }

  private fun uiSelectDevEnv() {
    txtCode.isVisible(true)
    txtCodeTitle.isVisible(true)
    // The URL comes from the env number of a fresh FirebaseEnvDev combined with the typed code.
    txtUrl.text = MainServerApi().getUrl(FirebaseEnvDev().env, txtCode.text.toString())
    txtFirebase.setText("Dev Firebase")
    txtWarning.visibility = View.GONE
  }

  private fun uiSelectStagingEnv() {
    txtCode.isVisible(false)
    txtCodeTitle.isVisible(false)
    txtUrl.text = MainServerApi().getUrl(FirebaseEnvStaging().env, txtCode.text.toString())
    txtFirebase.setText("Staging Firebase")
    txtWarning.visibility = View.GONE
  }

  private fun uiSelectProdEnv() {
    txtCode.isVisible(false)
    txtCodeTitle.isVisible(false)
    // Production is the only choice that also shows the warning text.
    txtUrl.text = MainServerApi().getUrl(FirebaseEnvProduction().env, txtCode.text.toString())
    txtFirebase.setText("Production Firebase")
    txtWarning.visibility = View.VISIBLE
  }

  /**
   * Dialog button action
   */

  interface OnDialogAction {
    /**
     * Called after the dialog is dismissed, with the saved server code and the chosen Firebase
     * environment.
     */
    fun onEnvSelected(code: String, firebaseEnv: FirebaseEnv)
  }
}

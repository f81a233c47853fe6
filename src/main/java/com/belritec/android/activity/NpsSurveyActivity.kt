/*
 * Hosts a survey web fragment under an action bar, loading the URL passed as the EXTRA_SURVEY_URL
 * intent extra. Back presses, from the system or the home button, open a confirmation dialog
 * instead of leaving; its first button dismisses the dialog and its second finishes the activity.
 * The dialog reference is kept so onDestroy can hide it, and the base context is wrapped for
 * localization before anything else runs.
 */
package com.belritec.android.activity

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.belritec.student.core.config.LocalizationContextWrapper
import com.belritec.android.R
import com.belritec.android.component.DialogManager
import com.belritec.android.component.NPSSurveyComponent
import com.belritec.android.fragment.NpsSurveyFragment
import com.belritec.android.util.KotlinViewUtil

class NpsSurveyActivity : AppCompatActivity(), NpsSurveyFragment.InteractionListener {

    /**
     * Holds the most recent confirmation dialog; each back press overwrites it, and onDestroy
     * hides whichever one it holds.
     */
    var quitDialog: Dialog? = null

    private fun initActionBar() {
        KotlinViewUtil.setupActionBar(
            this
        ,   this.getString(R.string.title_nps_survey)
        ,   true
        ,   false
        ,   ""
        )
    }

    private fun updateContent(url: String) {
        supportFragmentManager.beginTransaction().also { transaction ->
            transaction.replace(R.id.web_container, NpsSurveyFragment.newInstance(url))
            // Replace swaps out any fragment already in the container rather than stacking a new
            // one.
            transaction.commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nps_survey)

        val url = intent.getStringExtra(EXTRA_SURVEY_URL)
        initActionBar()
        // A missing extra becomes an empty string rather than null.
        updateContent(url ?: "")
    }

    override fun onDestroy() {
        DialogManager.hideDialog(quitDialog)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        // Returns true for every item, so items other than home are also reported as handled.
        return true
    }

    override fun attachBaseContext(newBase: Context?) {
        // With a null context, super.attachBaseContext is skipped entirely.
        if(newBase != null) {
            super.attachBaseContext(LocalizationContextWrapper(newBase))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Leaving happens only through the dialog's second listener, which calls finish.
        quitDialog = NPSSurveyComponent.showConfirmQuitSurveyDialog(
            this,
            DialogInterface.OnClickListener { dialog, _ -> dismissDialog(dialog) },
            DialogInterface.OnClickListener { dialog, _ -> finishActivity(this, dialog) })
    }

    companion object {

      const val EXTRA_SURVEY_URL    = "SURVEY_URL"

        private fun dismissDialog(dialog: DialogInterface) {
           dialog.dismiss()
       }

        private fun finishActivity(activity: NpsSurveyActivity, dialog: DialogInterface) {
            activity.finish()
        }
    }
}

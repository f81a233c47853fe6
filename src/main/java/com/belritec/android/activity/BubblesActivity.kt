/*
 * Hosts a KotlinRedemptionFragment under an action bar titled from R.string.title_bubbles, and
 * exposes a FirebaseAnalytics instance through ProvideFirebaseAnalytics. onCreate sets the layout,
 * fetches the analytics instance, then builds the action bar and places the fragment. Back presses
 * go to the fragment first, and it can consume them.
 */
package com.belritec.android.activity

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.belritec.student.core.config.LocalizationContextWrapper
import com.belritec.android.R
import com.belritec.android.fragment.KotlinRedemptionFragment
import com.belritec.android.listener.ProvideFirebaseAnalytics
import com.belritec.android.util.KotlinViewUtil
import com.google.firebase.analytics.FirebaseAnalytics

class BubblesActivity : AppCompatActivity(),
    ProvideFirebaseAnalytics {

    /**
     * Assigned in onCreate, so reading it before that throws UninitializedPropertyAccessException.
     */
    override lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Kept so onBackPressed can ask the fragment first; it stays null until updateContent runs.
     */
    private var contentFragment: KotlinRedemptionFragment? = null

    private fun initActionBar() {
        val title = getString(R.string.title_bubbles)
        KotlinViewUtil.setupActionBar(this, title, true, false, "")
    }

    private fun updateContent() {
        val fragment = KotlinRedemptionFragment.newInstance()
        // Each onCreate call, including after recreation, replaces fl_content with a new fragment
        // instance.
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, fragment)
            .commit()
        contentFragment = fragment
    }

    public override fun attachBaseContext(newBase: Context?) {
        if (newBase != null) {
            super.attachBaseContext(LocalizationContextWrapper(newBase))
        }
    }

    override fun onBackPressed() {
        // The fragment consumes the press only when triggerGoBack returns true; false, or a null
        // fragment, falls through to default back handling.
        if (contentFragment?.triggerGoBack() == true) {
            return
        }
        super.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bubbles)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        initActionBar()
        updateContent()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        // Returns true for every item, including ones that are not home.
        return true
    }

}

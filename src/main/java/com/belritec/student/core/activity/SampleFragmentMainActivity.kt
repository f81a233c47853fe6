package com.belritec.student.core.activity

import android.os.Bundle
import com.belritec.student.core.R
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.fragment.AccountFragment

class SampleFragmentMainActivity : CoreBaseActivity() {

    /**
     * Each creation puts a new AccountFragment into R.id.frame in place of any existing one;
     * commit schedules this rather than running it immediately.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sample_fragment_main)
        // Begin the transaction
        supportFragmentManager.beginTransaction()
                // Replace the contents of the container with the new fragment
                .replace(R.id.frame, AccountFragment())
        // Complete the changes added above
        .commit()
    }
}

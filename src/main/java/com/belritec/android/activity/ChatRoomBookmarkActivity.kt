/*
 * Lists bookmarked chat messages in a vertical RecyclerView backed by a PinnedChatMsgAdapter that
 * is built without arguments. The screen sits under an action bar and uses a localization-wrapped
 * base context, and the home item goes back.
 */
package com.belritec.android.activity

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.belritec.student.core.config.LocalizationContextWrapper
import com.belritec.android.adapter.PinnedChatMsgAdapter
import com.belritec.android.databinding.ActivityChatRoomBookmarkBinding
import com.belritec.android.util.KotlinViewUtil

class ChatRoomBookmarkActivity : AppCompatActivity() {
    private lateinit var binding: ActivityChatRoomBookmarkBinding
    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocalizationContextWrapper(newBase))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatRoomBookmarkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    private fun initView() {
        // The title is a fixed literal, unlike the other screens, which read their titles from
        // string resources.
        KotlinViewUtil.setupActionBar(this, "My Bookmarks", true, false, "")

        binding.apply {
            // LinearLayoutManager defaults to a vertical orientation.
            rvBookmarkMsg.layoutManager = LinearLayoutManager(this@ChatRoomBookmarkActivity)
            rvBookmarkMsg.adapter = PinnedChatMsgAdapter()
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home acts as back; true is returned for every item, so no item falls through to
            // default handling.
            onBackPressed()
        }
        return true
    }

}

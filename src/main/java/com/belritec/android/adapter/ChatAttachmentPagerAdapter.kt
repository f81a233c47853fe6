/*
 * Supplies a two-tab pager for a channel's attachments, with media at position 0 and docs after
 * it, and both fragments are built from the same channelID and channelClassType. Only the current
 * page's fragment reaches the resumed state.
 */
package com.belritec.android.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.belritec.android.R
import com.belritec.android.fragment.ChatDocsFragment
import com.belritec.android.fragment.ChatMediaFragment

class ChatAttachmentPagerAdapter constructor(fm: FragmentManager, val channelID: String, private val channelClassType: String, val context: Context) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            // Any position other than 0 yields the docs fragment, which matches the count of 2 and
            // the titles in getPageTitle.
            0 -> ChatMediaFragment.newInstance(channelID, channelClassType)
            else -> ChatDocsFragment.newInstance(channelID, channelClassType)
        }
    }

    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> context.getString(R.string.media)
            else -> context.getString(R.string.docs)
        }
    }
}

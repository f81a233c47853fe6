/*
 * Shows a channel's attachments in a two-tab pager (media and docs) with custom label views whose
 * typeface and color follow the selection. It also shows a waiting-for-network banner while
 * connectivity is lost. onCreate inflates the binding, then initView reads the channel extras,
 * builds the pager adapter, links the tab layout and installs the labels. After that, initEvent
 * attaches the selection listener. initView must run first, because the listener reads the
 * lateinit label fields it assigns.
 */
package com.belritec.android.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.belritec.student.core.config.LocalizationContextWrapper
import com.belritec.android.R
import com.belritec.android.adapter.ChatAttachmentPagerAdapter
import com.belritec.android.databinding.ActivityChatRoomAttachmentBinding
import com.belritec.android.enum_.EnumTypeface
import com.belritec.android.util.KotlinViewUtil
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.google.android.material.tabs.TabLayout

class ChatRoomAttachmentActivity : CoreBaseActivity() {

    /**
     * Both labels are assigned in initView; the tab listener restyles them, so reading them
     * earlier throws.
     */
    lateinit var txtTabDocs: TextView
    lateinit var txtTabMedia: TextView
    companion object {
        /**
         * Intent extra keys; in this class initView reads only the channel id and class type keys.
         */
        const val PARAM_CHANNEL_ID = "channel_id"
        const val PARAM_CHANNEL_CLASS_TYPE = "channel_class_type"
        const val PARAM_SUBS_STATUS = "subs_status"
        const val PARAM_CHANNEL_STATUS = "channel_status"
        const val PARAM_REMOVED_DATE = "removed_date"
    }

    private lateinit var binding: ActivityChatRoomAttachmentBinding

    /**
     * Empty when the intent carries no channel id extra.
     */
    private var channelId: String = ""

    private fun initEvent() {
        binding.tabLayoutAttachment.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Booleans split the tabs: position 0 styles the media label, and any other
                // position, or a null tab, styles the docs label.
                when (tab?.position == 0) {
                    true -> {
                        txtTabMedia.apply {
                            typeface = EnumTypeface.BOLD.getTypeface()
                            setTextColor(ContextCompat.getColor(this@ChatRoomAttachmentActivity,
                                R.color.new_theme_orange_2))
                        }

                    }
                    false -> {
                        txtTabDocs.apply {
                            typeface = EnumTypeface.BOLD.getTypeface()
                            setTextColor(ContextCompat.getColor(this@ChatRoomAttachmentActivity,
                                R.color.new_theme_orange_2))
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Mirrors onTabSelected, restoring the regular typeface and gray color on the
                // label that lost selection.
                when (tab?.position == 0) {
                    true -> {
                        txtTabMedia.apply {
                            typeface = EnumTypeface.REGULAR.getTypeface()
                            setTextColor(ContextCompat.getColor(this@ChatRoomAttachmentActivity,
                                R.color.new_theme_gray_light))
                        }

                    }
                    false -> {
                        txtTabDocs.apply {
                            typeface = EnumTypeface.REGULAR.getTypeface()
                            setTextColor(ContextCompat.getColor(this@ChatRoomAttachmentActivity,
                                R.color.new_theme_gray_light))
                        }
                    }
                }
            }

            // Reselecting a tab leaves its styling unchanged.
            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
    }

    private fun initView() {

        val title = getString(R.string.attachment)
        KotlinViewUtil.setupActionBar(this, title, true, false, "")

        channelId = intent.getStringExtra(PARAM_CHANNEL_ID) ?: ""
        // With no class type extra, the adapter receives "CHANNEL_CLASS_TYPE_NORMAL".
        val channelClassType = intent.getStringExtra(PARAM_CHANNEL_CLASS_TYPE)
            ?: "CHANNEL_CLASS_TYPE_NORMAL"

        binding.viewpagerAttachment.adapter = ChatAttachmentPagerAdapter(
            supportFragmentManager,
            channelId,
            channelClassType,
            this
        )

        // The tabs are created here from the adapter's pages, so getTabAt below must come after
        // this call; if a tab is missing, the ?. skips setting its view.
        binding.tabLayoutAttachment.setupWithViewPager(binding.viewpagerAttachment)

        // Inflated with no parent, and the cast assumes the layout's root is a TextView, otherwise
        // a ClassCastException is thrown.
        val tabMedia = LayoutInflater.from(this).inflate(R.layout.tab_attachment, null)
        txtTabMedia = tabMedia as TextView
        val tabDocs = LayoutInflater.from(this).inflate(R.layout.tab_attachment, null)
        txtTabDocs = tabDocs as TextView
        // Initial styles match tab 0 being selected: media orange and bold, docs gray and regular.
        txtTabMedia.apply {
            text = getString(R.string.media)
            setTextColor(ContextCompat.getColor(this@ChatRoomAttachmentActivity,
                R.color.new_theme_orange_2))
            typeface = EnumTypeface.BOLD.getTypeface()
        }
        txtTabDocs.apply {
            text = getString(R.string.docs)
            setTextColor(ContextCompat.getColor(this@ChatRoomAttachmentActivity,
                R.color.new_theme_gray_light))
            typeface = EnumTypeface.REGULAR.getTypeface()
        }
        binding.tabLayoutAttachment.getTabAt(0)?.customView = tabMedia
        binding.tabLayoutAttachment.getTabAt(1)?.customView = tabDocs
    }

    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocalizationContextWrapper(newBase))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatRoomAttachmentBinding.inflate(layoutInflater)
        setContentView(binding.root)


        initView()
        initEvent()

        initData()


    }

    fun initData() {

    }

    /**
     * Shows the waiting-for-network banner after the base class handles the loss.
     */
    override fun onNetworkLost() {
        super.onNetworkLost()
        binding.clWaitingForNetwork.root.visibility = View.VISIBLE
    }

    /**
     * Hides the banner again; allowRefreshData is only passed on to the base class.
     */
    override fun onNetworkConnected(allowRefreshData: Boolean) {
        super.onNetworkConnected(allowRefreshData)
        binding.clWaitingForNetwork.root.visibility = View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home acts as the back button; true is returned for every item.
            onBackPressed()
        }
        return true
    }

}

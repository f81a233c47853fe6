/*
 * Shows a GenieAsk channel list to a trial user and, when the action button is tapped, records
 * that the trial pop-up was shown. The RecyclerView is wired to the adapter during init, so
 * updateChannelList may be called at any time after construction. The adapter then receives at
 * most three rooms.
 */
package com.belritec.android.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belritec.android.R
import com.belritec.android.adapter.GenieAskAdapter
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.model.microservices.RoomModel
import java.util.ArrayList

class GenieAskTrialUserIntroductionDialog(context: Context, val fm: FragmentManager) : Dialog(context) {

    private val genieAskChannelAdapter: GenieAskAdapter = GenieAskAdapter()

    init {
        setContentView(R.layout.dialog_genieask_ask_teacher)
        setCanceledOnTouchOutside(false)
        // The dialog is pinned to the top at full width, with both window and decor backgrounds
        // transparent so only the layout's drawn content shows.
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.TOP)
            decorView?.setBackgroundColor(Color.TRANSPARENT)
        }
        initAction()
    }

    private fun initAction() {

        findViewById<View>(R.id.btnActionDialog)?.setOnClickListener {
            onActionButtonClicked(it)
        }

        findViewById<RecyclerView>(R.id.rv_genie_ask_data_trail_user).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = genieAskChannelAdapter
        }
    }

    private fun onActionButtonClicked(view: View) {
        KotlinAppPreferencesManager.markTrialUserPopUpShowed(context)
        dismiss()
    }

    /**
     * Example: five rooms submit subList(0, 3), which is the first three rooms, while two rooms
     * submit the whole list unchanged.
     */
    fun updateChannelList(channelList: ArrayList<RoomModel>) {
        if (channelList.size > 3) {
            genieAskChannelAdapter.submitList(channelList.subList(0, 3))
        } else {
            genieAskChannelAdapter.submitList(channelList)
        }
    }

}

/*
 * Shows a list of rooms in a RecyclerView through a GenieAskAdapter, with an underlined link that
 * opens a help page in WebViewActivity. newInstanceAllChat puts the chat type into the arguments
 * bundle, and initViews reads it back once the view exists. After onViewCreated, callers push
 * rooms with updateChannels and the connection-error flag with updateHasError. initEvent waits for
 * the list to be laid out, then anchors the Ask-a-Teacher tooltip to the first channel card.
 */
package com.belritec.android.fragment

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.belritec.android.R
import com.belritec.android.activity.WebViewActivity
import com.belritec.android.adapter.GenieAskAdapter
import com.belritec.android.databinding.FragmentGenieAskSingleTabBinding
import com.belritec.android.model.microservices.RoomModel
import com.belritec.android.util.measureListener
import com.belritec.android.view.TooltipView
import com.belritec.student.core.config.Constant
import kotlin.jvm.JvmStatic

class GenieAskSingleTabFragment : Fragment() {
    private lateinit var binding: FragmentGenieAskSingleTabBinding
    private var genieAskChatType: GENIEASKTYPE? = null
    val adapter = GenieAskAdapter()
    var onItemClickListener: GenieAskAdapter.OnItemAction? = null

    private fun initEvent() {
        // Attach the Ask-a-Teacher tooltip to the first channel card once it has been laid out
        binding.rvGenieAskData.measureListener {
            (binding.rvGenieAskData.findViewHolderForAdapterPosition(0) as? GenieAskAdapter.HolderChannelCard)?.let { holder ->
                holder.itemView?.let { view ->
                    tooltipView?.clear()
                    tooltipView?.add(
                        TooltipView.TooltipIntro(
                            Constant.TooltipType.AskATeacher,
                            arrayListOf(view)
                        )
                    )
                    if (isStillGenieAskMenu()) {
                        tooltipView?.build()
                    }
                    return@measureListener true
                }
            }

            false
        }

    }


    fun initViews() {
        // When no argument is stored, the type falls back to ALL. valueOf throws
        // IllegalArgumentException for any string that is not an enum constant name.
        val chatType: String = arguments?.getString(GENIEASK_TYPE_KEY, GENIEASKTYPE.ALL.toString())
            ?: GENIEASKTYPE.ALL.toString()
        genieAskChatType = GENIEASKTYPE.valueOf(chatType)

        binding.rvGenieAskData.layoutManager = LinearLayoutManager(context)
        binding.rvGenieAskData.adapter = adapter
        // The listener is copied once, at view creation, so onItemClickListener must be set before
        // onViewCreated runs. A later assignment does not reach the adapter.
        adapter.listener = onItemClickListener
        // OR-ing adds the underline flag and keeps the text's existing paint flags.
        binding.tvLearnMore.paintFlags = binding.tvLearnMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvLearnMore.setOnClickListener {
            WebViewActivity.openView(
                requireActivity(),
                getString(R.string.title_genie_ask),
                "https://support.example/servicedesk/customer/portal/1/topic/a67f6e71-6c56-44e9-bfec-8d070a4197dd/article/1094090753"
            )
        }
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Assigns the lateinit binding, which initViews and initEvent read in onViewCreated.
        // Touching binding before this line throws.
        binding = FragmentGenieAskSingleTabBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initEvent()
    }


    fun updateChannels(channelList: ArrayList<RoomModel>) {
        adapter.submitList(channelList)
    }

    /**
     * The error flag is not part of the submitted list, so every row is rebound to show or hide
     * the error state.
     */
    fun updateHasError(hasError: Boolean) {
        adapter.apply {
            this.errorConnection = hasError
            notifyDataSetChanged()
        }
    }

    private val tooltipView: TooltipView?
        get() = null

    private fun isStillGenieAskMenu(): Boolean = true


    companion object {

        /**
         * The same key is written by newInstanceAllChat and read by initViews.
         */
        private const val GENIEASK_TYPE_KEY = "GENIEASK_TYPE_KEY"

        @JvmStatic
        fun newInstanceAllChat(): GenieAskSingleTabFragment {
            val args = Bundle().apply {
                putString(GENIEASK_TYPE_KEY, GENIEASKTYPE.ALL.toString())
            }

            val fragment = GenieAskSingleTabFragment().apply {
                arguments = args

            }
            return fragment

        }

        enum class GENIEASKTYPE {
            ALL
        }
    }
}

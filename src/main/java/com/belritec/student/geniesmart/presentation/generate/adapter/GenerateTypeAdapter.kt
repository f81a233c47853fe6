/*
 * Shows the worksheet generation choices as a list, one row per GenerateType, and reports which
 * choice was tapped. setup() stores the model and the ordered type list taken from it, then
 * redraws. getItemViewType turns each position into the ordinal of the type at that position, and
 * onCreateViewHolder uses that ordinal to pick the matching holder. Each holder reads the shared
 * _model when it binds, so the topic counts it shows follow the latest setup() call. Each holder
 * also reports its own fixed type on click.
 */
package com.belritec.student.geniesmart.presentation.generate.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.belritec.student.core.adapter.BindableHolder
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.config.Constant.GenerateType
import com.belritec.student.geniesmart.data.store.remote.model.topic.GenerateModel
import com.belritec.student.geniesmart.databinding.ItemGsmWorksheetStarterBinding
import com.belritec.student.geniesmart.databinding.ItemGsmWorksheetTypeBinding

class GenerateTypeAdapter(
    private val _onClickedItem: (type: GenerateType) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var _model: GenerateModel? = null
    private var _types = arrayListOf<GenerateType>()
    private var _tabCount: Int = 1

    override fun getItemViewType(position: Int): Int {
        // An index outside _types gives -1, which falls through to EmptyHolder. For example, with
        // types [STARTER, REVISION], position 2 maps to -1.
        return _types.getOrNull(position)?.ordinal ?: -1
    }

    /**
     * EmptyHolder is not a BindableHolder, so the cast yields null and that row is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BindableHolder)?.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The view type is an enum ordinal, so each branch must match the ordinal that
            // getItemViewType returned.
            GenerateType.STARTER.ordinal -> {
                StarterTypeHolder(
                    ItemGsmWorksheetStarterBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            GenerateType.CUSTOMIZE.ordinal -> {
                CustomizedTypeHolder(
                    ItemGsmWorksheetTypeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            GenerateType.REVISION.ordinal -> {
                RevisionTypeHolder(
                    ItemGsmWorksheetTypeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else ->
                EmptyHolder(View(parent.context))
        }
    }

    fun setup(model: GenerateModel?) {
        _model = model
        // A null model gives an empty list, so every row maps to -1 and renders as a blank view.
        _types = model?.getTypes() ?: arrayListOf()
        // The model and the whole type list are replaced at once, so every row is redrawn rather
        // than diffed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The row count is fixed at 3 whatever _types holds. Rows past the end of the list become
        // blank views, and any types beyond the third are never shown.
        return 3
    }

    inner class StarterTypeHolder(
        private val _binding: ItemGsmWorksheetStarterBinding
    ): RecyclerView.ViewHolder(_binding.root), BindableHolder {
        private val _context = _binding.root.context

        init {
            // The listener is set once, when the holder is created. The type is fixed per holder
            // class, so a click needs no position lookup.
            _binding.root.setOnClickListener {
                _onClickedItem.invoke(GenerateType.STARTER)
            }
        }

        override fun bind(pos: Int) {
            // The count comes from the model at bind time. A missing model or a missing topic list
            // makes the nullable size print as the text "null".
            _binding.tvStarterCredit.text = _context.getString(
                R.string.gsm_generate_topic_credit,
                _model?.starterTopics?.size.toString()
            )
        }
    }

    inner class CustomizedTypeHolder(
        private val _binding: ItemGsmWorksheetTypeBinding
    ): RecyclerView.ViewHolder(_binding.root), BindableHolder {

        private val _context = _binding.root.context

        init {
            _binding.root.setOnClickListener {
                _onClickedItem.invoke(GenerateType.CUSTOMIZE)
            }
        }

        override fun bind(pos: Int) {
            _binding.tvTitle.text = _context.getString(R.string.gsm_generate_customised_title)
            _binding.tvDescription.text = _context.getString(R.string.gsm_generate_customised_desc)
            _binding.tvIcon.setImageResource(R.drawable.ic_worksheet_customised)
            // Customize and revision share one layout, and only the revision row shows a credit
            // count. Holders are pooled by view type, so this hidden view never reaches a revision
            // row.
            _binding.tvRevisionCredit.isVisible = false
        }
    }

    inner class RevisionTypeHolder(
        private val _binding: ItemGsmWorksheetTypeBinding
    ): RecyclerView.ViewHolder(_binding.root), BindableHolder {
        private val _context = _binding.root.context

        init {
            _binding.root.setOnClickListener {
                _onClickedItem.invoke(GenerateType.REVISION)
            }
        }

        override fun bind(pos: Int) {
            _binding.tvTitle.text = _context.getString(R.string.gsm_generate_revision_title)
            _binding.tvDescription.text = _context.getString(R.string.gsm_generate_revision_desc)
            _binding.tvIcon.setImageResource(R.drawable.ic_workhseet_revision)
            // The same credit string is used as on the starter row, here filled with the revision
            // topic count.
            _binding.tvRevisionCredit.text = _context.getString(
                R.string.gsm_generate_topic_credit,
                _model?.revisionTopics?.size.toString()
            )
        }
    }

    /**
     * A plain, empty View for view types that have no layout of their own.
     */
    inner class EmptyHolder(_view: View): RecyclerView.ViewHolder(_view)
}

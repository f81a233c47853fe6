/*
 * Drives a RecyclerView list of topic filter rows: a level section and a sort section, each under
 * a header, with the filter type deciding whether one or both sections appear. Positions are
 * turned into row kinds and list indexes by subtracting header offsets, so getItemCount,
 * getItemViewType and the holders' bind and click handlers must all agree on one layout. The
 * selected level and sort live in the adapter. A tap updates one of them, redraws every row, then
 * passes both current selections to the callback. setType triggers no redraw, so a type change
 * shows only after the next full refresh, such as setLevel.
 */
package com.belritec.student.geniesmart.presentation.template.adapter

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.belritec.student.core.R as CoreR
import com.belritec.student.core.adapter.BindableHolder
import com.belritec.student.core.util.dp
import com.belritec.student.core.view.template.GroupParam
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.databinding.ItemLevelTopicBinding
import com.belritec.student.geniesmart.presentation.topic.dialog.TopicFilterBottomDialog
import com.belritec.student.geniesmart.util.TextUtil

class TopicLevelAdapter(@SuppressLint("NotifyDataSetChanged") private val mOnFilterClicked: (Constant.SortingType, String) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ordinals serve as the integer view types. onCreateViewHolder maps both header kinds to
     * HeaderHolder, whose bind picks the title from the position and the filter type.
     */
    enum class ViewType {
        HeaderLevel, Level, HeaderSort, Sort
    }

    /**
     * Holds the "All" id first, then the levels passed to setLevel. Until setLevel runs it is
     * empty, so the level section shows only its header.
     */
    private var mLevelList = ArrayList<String>()
    /**
     * Fixed order of the sort rows; a sort row's index is its position minus adjustSort.
     */
    private val mSortingList = Constant.SortingType.values()
    /**
     * Selections start at the All level and alphabetical sort; bind compares rows to them by
     * equality to highlight or tick a row.
     */
    private var mSelectedLevel = Constant.Levels.All.id
    private var mSelectedSort = Constant.SortingType.ALPHABETICAL
    private var mFilterType = TopicFilterBottomDialog.FilterType.ALL

    // Level rows start right after the level header
    private val adjustLevel get() = 1

    // Sort rows start after the sort header, which follows the level section unless only sorting is shown
    private val adjustSort get() = if (mFilterType == TopicFilterBottomDialog.FilterType.SORT_ONLY) 1 else mLevelList.size + 2

    override fun getItemCount(): Int {
        return when (mFilterType) {
            // Two headers plus both lists. Example: four level entries and three sort types give 9
            // rows: the level header at 0, levels at 1–4, the sort header at 5 and sorts at 6–8.
            TopicFilterBottomDialog.FilterType.ALL -> mLevelList.size + mSortingList.size + 2
            // Any type other than ALL or LEVEL_ONLY is laid out as sort rows under one header.
            TopicFilterBottomDialog.FilterType.LEVEL_ONLY -> mLevelList.size + 1
            else -> mSortingList.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when(mFilterType) {
            TopicFilterBottomDialog.FilterType.ALL ->{
                when {
                    position == 0 -> ViewType.HeaderLevel.ordinal
                    // In the example above, positions 1–4 are levels and position 5 is the sort
                    // header.
                    position < (mLevelList.size + 1) -> ViewType.Level.ordinal
                    position == (mLevelList.size + 1) -> ViewType.HeaderSort.ordinal
                    else -> ViewType.Sort.ordinal
                }
            }
            TopicFilterBottomDialog.FilterType.LEVEL_ONLY -> {
                if (position == 0) ViewType.HeaderLevel.ordinal else ViewType.Level.ordinal
            }
            else -> {
                if (position == 0) ViewType.HeaderSort.ordinal else ViewType.Sort.ordinal
            }
        }
    }

    /**
     * Each holder here implements BindableHolder and works out its own list index from the raw
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BindableHolder)?.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row kind inflates the same item layout. bind restyles text size, colour,
        // background and the check area each time, so a recycled view keeps no styling from its
        // last row.
        val binding = ItemLevelTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return when (viewType) {
            ViewType.Level.ordinal -> {
                LevelHolder(binding)
            }
            ViewType.Sort.ordinal -> {
                SortHolder(binding)
            }
            else -> {
                HeaderHolder(binding)
            }
        }
    }

    /**
     * Because "All" is inserted first, real levels are shifted by one position. The selected level
     * is not reset, so it stays marked only if the new list still holds it.
     */
    fun setLevel(levels: ArrayList<String>) {
        mLevelList.clear()
        mLevelList.add(Constant.Levels.All.id)
        mLevelList.addAll(levels)
        notifyDataSetChanged()
    }

    fun setType(type: TopicFilterBottomDialog.FilterType) {
        mFilterType = type
    }

    inner class SortHolder(private val binding: ItemLevelTopicBinding) : RecyclerView.ViewHolder(binding.root), BindableHolder {
        private val context = binding.root.context

        init {
            binding.root.setOnClickListener {
                // Example in ALL mode with four level entries: adjustSort is 6, so position 6 maps
                // to sort index 0. A position of -1 during a layout change makes getOrNull return
                // null, and the tap is ignored.
                val pos = bindingAdapterPosition - adjustSort
                val selectedSorting = mSortingList.getOrNull(pos) ?: return@setOnClickListener
                mSelectedSort = selectedSorting
                // A full refresh is needed because the previously selected row, possibly elsewhere
                // in the list, must lose its mark.
                notifyDataSetChanged()

                mOnFilterClicked(mSelectedSort, mSelectedLevel)
            }
        }

        override fun bind(pos: Int) {
            val selectedSorting = mSortingList.getOrNull(pos - adjustSort) ?: return
            binding.run {
                tvName.run {
                    text = context.getString(selectedSorting.id)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    setTextColor(ContextCompat.getColor(context, CoreR.color.navy_blue))
                }

                val backgroundColorId = if (selectedSorting == mSelectedSort) CoreR.color.neutral_sketchbook else CoreR.color.neutral_chalk
                
                // When only sorting is shown, the selection is shown by background colour with the
                // check area hidden. In the combined view, a tick marks it on a plain background.
                if (mFilterType == TopicFilterBottomDialog.FilterType.SORT_ONLY) {
                    root.setBackgroundColor(ContextCompat.getColor(context, backgroundColorId))
                    flCheck.isVisible = false
                } else {
                    root.setBackgroundColor(ContextCompat.getColor(context, CoreR.color.neutral_chalk))
                    flCheck.isVisible = true
                    ivCheck.isVisible = selectedSorting == mSelectedSort
                }
            }
        }
    }

    inner class LevelHolder(private val binding: ItemLevelTopicBinding) : RecyclerView.ViewHolder(binding.root), BindableHolder {
        private val context = binding.root.context

        init {
            binding.root.setOnClickListener {
                val pos = bindingAdapterPosition - adjustLevel
                // getOrNull turns a missing or stale adapter position into an ignored tap instead
                // of an index error.
                val value = mLevelList.getOrNull(pos) ?: return@setOnClickListener
                mSelectedLevel = value
                notifyDataSetChanged()

                mOnFilterClicked(mSelectedSort, mSelectedLevel)
            }
        }

        override fun bind(pos: Int) {
            val value = mLevelList.getOrNull(pos - adjustLevel)?: return

            binding.run {
                tvName.run {
                    // The displayed text comes from TextUtil's longLevelName on the stored id,
                    // while selection checks compare the raw id.
                    text = TextUtil.run { value.longLevelName }
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    setTextColor(ContextCompat.getColor(context, CoreR.color.navy_blue))
                }

                val backgroundColorId = if (value == mSelectedLevel) CoreR.color.neutral_sketchbook else CoreR.color.neutral_chalk

                if (mFilterType == TopicFilterBottomDialog.FilterType.LEVEL_ONLY) {
                    root.setBackgroundColor(ContextCompat.getColor(context, backgroundColorId))
                    flCheck.isVisible = false
                } else {
                    root.setBackgroundColor(ContextCompat.getColor(context, CoreR.color.neutral_chalk))
                    flCheck.isVisible = true
                    ivCheck.isVisible = value == mSelectedLevel
                }
            }
        }
    }

    inner class HeaderHolder(private val binding: ItemLevelTopicBinding) : RecyclerView.ViewHolder(binding.root), BindableHolder {
        private val context = binding.root.context

        override fun bind(pos: Int) {
            // In SORT_ONLY the only header sits at position 0 and gets the sort title. Otherwise
            // position 0 is the level header, and any other header position, such as 5 in the
            // example, gets the sort title.
            val textRes = if (mFilterType != TopicFilterBottomDialog.FilterType.SORT_ONLY && pos == 0) {
                R.string.gsm_level
            } else {
                R.string.gsm_sort_by
            }
            binding.run {
                tvName.run {
                    text = binding.root.context.getString(textRes)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    setTextColor(ContextCompat.getColor(context, CoreR.color.neutral_graphite))
                }
                root.run {
                    setBackgroundColor(ContextCompat.getColor(context, CoreR.color.neutral_chalk))
                    // Header rows get a fixed 30 dp height, converted with the dp helper, while
                    // item rows keep the layout params from inflation.
                    layoutParams = GroupParam(-1, 30.dp(context))
                }
                flCheck.isVisible = false
            }
        }
    }
}

/*
 * Lists topics in a RecyclerView, drawing each row either as a selectable topic-level row or as a
 * revision row with an expiry notice and joined topic names. The host supplies data through
 * setContent, which stores the lists and flags and rebinds everything. It picks the row kind with
 * setTopicType, which onCreateViewHolder reads. Selection lives in the caller's selected list:
 * rows only show whether a topic's id is in it, and they report taps through onClickItem, so the
 * adapter itself never changes the selection.
 */
package com.belritec.student.geniesmart.presentation.template.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belritec.student.core.adapter.BindableHolder
import com.belritec.student.core.util.isVisible
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.config.Constant.GenerateType
import com.belritec.student.geniesmart.data.store.remote.model.topic.TopicViewData
import com.belritec.student.geniesmart.databinding.ItemRevisionTopicBinding
import com.belritec.student.geniesmart.databinding.ItemTopicLevelBinding
import com.belritec.student.geniesmart.util.DateUtil

/**
 * onClickItem receives the tapped topic and the text shown in its name view, which for revision
 * rows is the joined and possibly shortened list of topic names rather than topic.name.
 */
class TopicAdapter constructor(
    private val onClickItem: (TopicViewData, String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both lists are kept by reference from setContent, so changes the caller makes to them appear
     * on the next bind.
     */
    private var mTopics: ArrayList<TopicViewData> = arrayListOf()
    private var mSelectedTopics: ArrayList<TopicViewData> = arrayListOf()
    /**
     * Stores a GenerateType ordinal: CUSTOMIZE gives square checkboxes and ratings, REVISION gives
     * the revision layout, and any other value gives topic-level rows with circle icons.
     */
    private var mGenerateType: Int = GenerateType.CUSTOMIZE.ordinal
    private var mIsShowRating: Boolean = true
    /**
     * False when setContent got isJCSubscription true; topic-level rows then hide their check area
     * and ignore taps, while revision rows never read it.
     */
    private var mISelected: Boolean = true

    override fun getItemCount(): Int = mTopics.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BindableHolder) {
            holder.bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The layout is chosen from mGenerateType, not from viewType, so every row uses the same
        // kind of holder for a given type setting.
        if (mGenerateType == GenerateType.REVISION.ordinal)
            return RevisionHolder(
                ItemRevisionTopicBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        return Holder(
            ItemTopicLevelBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    fun setContent(
        items: ArrayList<TopicViewData>,
        selectedItems: ArrayList<TopicViewData>,
        isShowRating: Boolean,
        isJCSubscription: Boolean
    ) {
        this.mSelectedTopics = selectedItems
        this.mTopics = items
        this.mIsShowRating = isShowRating
        this.mISelected = !isJCSubscription
        // A full rebind is needed because a change in the selected count can change the unselected
        // icon colour of every row.
        notifyDataSetChanged()
    }

    /**
     * Nothing is notified here, so holders that already exist keep their layout; set the type
     * before the list is first shown.
     */
    fun setTopicType(topicType: Int) {
        mGenerateType = topicType
    }

    /**
     * Limit of 3 for CUSTOMIZE and 1 otherwise; it only affects the icon colour, and the adapter
     * caps no taps.
     */
    private val maxSelected: Int get() = if (mGenerateType == GenerateType.CUSTOMIZE.ordinal) 3 else 1

    /**
     * Matches by id, so a different object carrying the same id still counts as selected.
     */
    private fun TopicViewData.isSelected(): Boolean = mSelectedTopics.any { it.id == id }

    inner class Holder constructor(
        private val binding: ItemTopicLevelBinding
    ) : RecyclerView.ViewHolder(binding.root), BindableHolder {

        private val context: Context = binding.root.context

        init {
            binding.root.setOnClickListener {
                if (!mISelected) {
                    return@setOnClickListener
                }
                // absoluteAdapterPosition can be -1 while the layout changes, and getOrNull turns
                // that case into an ignored tap instead of a crash.
                val topic = mTopics.getOrNull(absoluteAdapterPosition) ?: return@setOnClickListener
                onClickItem.invoke(topic, binding.tvName.text.toString())
            }
        }

        override fun bind(pos: Int) {
            val topic = mTopics[pos]
            val isTopicSelected = topic.isSelected()

            binding.tvName.text = topic.name
            binding.tvDescription.text = topic.getLevelName()
            // A score of 0 shows a dash and a score of 4 shows "4"; for non-mastery topics in
            // CUSTOMIZE rows this text is replaced below with a percentage, so 0 becomes "0%".
            binding.tvRating.text = if (topic.score == 0) "-" else topic.score.toString()
            binding.flCheck.visibility = if (mISelected) View.VISIBLE else View.GONE

            // Only an exact match dims unselected rows; with a limit of 3, three selected topics
            // dim the rest, while two or four leave the normal colour.
            val isMaxSelected = maxSelected == mSelectedTopics.size
            val unSelectIconColor = if (isMaxSelected) {
                R.color.gsm_unselected
            } else {
                com.belritec.student.core.R.color.neutral_chalk
            }

            if (mGenerateType == GenerateType.CUSTOMIZE.ordinal) {
                if (mIsShowRating) {
                    binding.llRating.visibility = View.VISIBLE
                } else {
                    binding.llRating.visibility = View.GONE
                }

                if (topic.isNonMastery) {
                    binding.tvRating.text = "${topic.score}%"
                    binding.ivStar.visibility = View.GONE
                } else {
                    binding.ivStar.visibility = View.VISIBLE
                }

                if (isTopicSelected) {
                    binding.ivCheck.apply {
                        setImageResource(R.drawable.ic_gsm_square_check)
                        setColorFilter(ContextCompat.getColor(context, com.belritec.student.core.R.color.apricot_orange))
                    }
                } else {
                    binding.ivCheck.apply {
                        setImageResource(R.drawable.ic_gsm_square)
                        setColorFilter(ContextCompat.getColor(context, unSelectIconColor))
                    }
                }
            } else {
                // Non-CUSTOMIZE rows always hide the rating and use circle icons to show a single
                // choice.
                binding.llRating.visibility = View.GONE

                if (isTopicSelected) {
                    binding.ivCheck.apply {
                        setImageResource(R.drawable.ic_gsm_circle_dot)
                        setColorFilter(ContextCompat.getColor(context, com.belritec.student.core.R.color.apricot_orange))
                    }
                } else {
                    binding.ivCheck.apply {
                        setImageResource(R.drawable.ic_gsm_circle)
                        setColorFilter(ContextCompat.getColor(context, unSelectIconColor))
                    }
                }
            }
        }
    }

    inner class RevisionHolder constructor(
        private val binding: ItemRevisionTopicBinding
    ) : RecyclerView.ViewHolder(binding.root), BindableHolder {

        init {
            binding.root.setOnClickListener {
                // Unlike topic-level rows, revision rows report taps whether or not mISelected is
                // set.
                val topic = mTopics.getOrNull(absoluteAdapterPosition) ?: return@setOnClickListener
                onClickItem.invoke(topic, binding.tvName.text.toString())
            }
        }

        private val context: Context = binding.root.context
        private val util: DateUtil = DateUtil(context)
        /**
         * Character budget for the joined topic names: 100 on tablets and 50 otherwise.
         */
        private val maxLimit =
            if (context.resources.getBoolean(com.belritec.student.core.R.bool.isTablet)) 100 else 50

        override fun bind(pos: Int) {
            val topic = mTopics.getOrNull(pos) ?: return

            val expiredDateRemaining = util.getTimeStampsRemaining(
                topic.expiryDate,
                DateUtil.DATE_FORMAT_2
            )
            when {
                // One day or fewer shows the one-day message with a fixed "1"; 2 days shows the
                // three-day message with "2"; 3 or more hides the icon and shows the formatted
                // expiry date in the error colour.
                expiredDateRemaining.days <= 1 -> {
                    binding.ivExpiryDate.isVisible(true)
                    binding.tvExpiredDate.setTextColor(
                        ContextCompat.getColor(context, com.belritec.student.core.R.color.apricot_orange)
                    )
                    binding.tvExpiredDate.text = context.getString(
                        R.string.gsm_expired_before_1_day, "1"
                    )
                }
                expiredDateRemaining.days < 3 -> {
                    binding.ivExpiryDate.isVisible(true)
                    binding.tvExpiredDate.setTextColor(
                        ContextCompat.getColor(context, com.belritec.student.core.R.color.apricot_orange)
                    )
                    binding.tvExpiredDate.text = context.getString(
                        R.string.gsm_expired_before_3_days, expiredDateRemaining.days.toString()
                    )
                }
                else -> {
                    binding.ivExpiryDate.isVisible(false)
                    binding.tvExpiredDate.setTextColor(
                        ContextCompat.getColor(context, com.belritec.student.core.R.color.alert_error_chili)
                    )
                    binding.tvExpiredDate.text = context.getString(
                        R.string.gsm_expired_on
                    ) + " " + util.convertDateString(
                        topic.expiryDate,
                        DateUtil.DATE_FORMAT_2,
                        DateUtil.DATE_FORMAT_6
                    )
                }
            }

            // Join topic names until the text limit, then summarise the rest
            var result = ""
            var othersCount = 0
            for ((i, it) in topic.topics.withIndex()) {
                val name = result
                val needSeperator = i != 0

                // The +2 reserves room for the separator; with a limit of 50, 40 characters
                // already joined and a 9-character name, 51 exceeds 50, so joining stops.
                val isReachedMaxText = (name.length + it.name.length + 2) > maxLimit

                if (needSeperator && !isReachedMaxText) {
                    result += ", "
                }

                if (isReachedMaxText) {
                    // The count covers the current name and all names after it, so 5 topics
                    // stopping at index 2 shows +3; if the first name alone exceeds the limit,
                    // only the summary is shown.
                    othersCount = topic.topics.size - i
                    result += context.getString(R.string.gsm_and) + " (+$othersCount ${context.getString(R.string.gsm_topic)})"
                    break
                } else {
                    result += it.name
                }
            }
            binding.tvName.text = result
            // The count is the size of the full list, no matter how many names fitted in the text.
            binding.tvTopics.text = "${topic.topics.size} " + context.getString(R.string.gsm_topics)
        }
    }
}

/*
 * Lists the questions from a Realm result and can insert two section headers: an MCQ header at
 * position 0 when any MCQ question exists, and a Structure header just before the first structure
 * question. update stores the items and the first index of each type. getItemCount,
 * getItemViewType and getOriginalPosition all work out the header layout from those two indices
 * and convert adapter positions to item indices. The position math assumes every MCQ question
 * comes before the first structure question. Question rows highlight the item whose index equals
 * mSelectedPosition, show a marking-status icon for submitted answers, and report taps to the
 * listener as item indices.
 */
package com.belritec.student.geniesmart.presentation.question.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belritec.student.core.adapter.BindableHolder
import com.belritec.student.core.util.dp
import com.belritec.student.core.view.template.GroupParam
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.databinding.ItemQuestionMarkingStatusBinding
import com.belritec.student.geniesmart.presentation.question.listener.OnQuestionListener
import io.realm.kotlin.query.RealmResults
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity

class QuestionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mItems: RealmResults<QuestionEntity>? = null

    private var mListener: OnQuestionListener? = null

    /**
     * Holds an item index, not an adapter position. bind compares it against getOriginalPosition.
     */
    private var mSelectedPosition: Int = -1

    private var mShouldForceMarking = false

    private var firstPositionMCQ = -1

    private var firstPositionStructure = -1

    /**
     * Expects an item index, the same kind of value the listener receives.
     */
    fun setSelectedPosition(position: Int) {
        mSelectedPosition = position
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BindableHolder)?.bind(position)
    }

    enum class ViewType {
        MCQ, Structure, Content
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Both header kinds share HeaderHolder. The view type is passed in so the holder can
        // choose its title.
        if (viewType == ViewType.MCQ.ordinal || viewType == ViewType.Structure.ordinal) {
            val binding = ItemQuestionMarkingStatusBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return HeaderHolder(viewType, binding)
        } else {
            val binding = ItemQuestionMarkingStatusBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return QuestionHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // When there are no MCQ questions, position 0 becomes the Structure header if any
        // structure question exists.
        if (position == 0) {
            if (isHaveMCQ()) {
                return ViewType.MCQ.ordinal
            }
            if (isHaveStructure()) {
                return ViewType.Structure.ordinal
            }
            return ViewType.Content.ordinal
        } else if (position == getStructureHeaderPosition()) {
            return ViewType.Structure.ordinal
        } else {
            return ViewType.Content.ordinal
        }
    }

    /**
     * Example: for items [MCQ, MCQ, STRUCT, STRUCT], firstPositionMCQ is 0 and
     * firstPositionStructure is 2. That gives 6 rows with the Structure header at 3. Positions 1
     * and 2 map to items 0 and 1, and positions 4 and 5 map to items 2 and 3. For header positions
     * the result is not a real item index.
     */
    fun getOriginalPosition(position: Int): Int {
        val offset = if (isHaveMCQ()) 1 else 0
        // If there are no structure questions, getStructureHeaderPosition is -1 plus the offset.
        // Only the MCQ header row (or nothing) falls into this branch, and every other row
        // subtracts the single offset.
        if (position >= 0 && position <= getStructureHeaderPosition()) { // mcq
            return position - offset
        } else {
            return position - (if (isHaveStructure()) offset + 1 else offset)
        }
    }

    /**
     * Counts one extra row for each header that is present.
     */
    override fun getItemCount() = (mItems?.size ?: 0) +
        (if (isHaveStructure()) 1 else 0) +
        (if (isHaveMCQ()) 1 else 0)

    fun update(items: RealmResults<QuestionEntity>?, shouldForceMarking: Boolean = false) {
        mItems = items
        mShouldForceMarking = shouldForceMarking

        // indexOfFirst gives -1 when no item matches, which the isHave checks below read as "no
        // header".
        firstPositionMCQ =
            items?.indexOfFirst { it.type == Constant.QuestionType.MCQ.index } ?: -1

        firstPositionStructure =
            mItems?.indexOfFirst { it.type == Constant.QuestionType.STRUCTURE.index } ?: -1

        notifyDataSetChanged()
    }

    private fun isHaveStructure() = firstPositionStructure != -1

    private fun isHaveMCQ() = firstPositionMCQ != -1

    private fun getStructureHeaderPosition(): Int {
        // Shifts the structure header down by one when the MCQ header sits above it.
        return firstPositionStructure + (if (isHaveMCQ()) 1 else 0)
    }

    fun setListener(listener: OnQuestionListener) {
        mListener = listener
    }

    inner class QuestionHolder(private val binding: ItemQuestionMarkingStatusBinding) :
        RecyclerView.ViewHolder(binding.root), BindableHolder {

        private val context = binding.root.context

        init {
            binding.root.setOnClickListener {
                // The adapter position is converted to an item index before it reaches the
                // listener.
                mListener?.onSelectedQuestion(getOriginalPosition(absoluteAdapterPosition))
            }
        }

        override fun bind(pos: Int) {
            // Returns early when the converted index has no item.
            val question = mItems?.getOrNull(getOriginalPosition(pos)) ?: return

            binding.tvName.run {
                text =
                    "${context.getString(R.string.gsm_question)} ${question.number}"
            }

            if (getOriginalPosition(pos) == mSelectedPosition) {
                binding.root.setBackgroundColor(ContextCompat.getColor(context, com.belritec.student.core.R.color.neutral_sketchbook))
                binding.tvName.run {
                    setTextAppearance(com.belritec.student.core.R.style.GeneralText_Title1)
                    // The text size is set after the text appearance because setTextAppearance can
                    // apply the style's own size.
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                }
            } else {
                binding.root.setBackgroundColor(ContextCompat.getColor(context, com.belritec.student.core.R.color.transparent))
                binding.tvName.run {
                    setTextAppearance(com.belritec.student.core.R.style.GeneralText_Body1)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                }
            }

            val answer = question.answer
            // The status icon appears only once the answer has been submitted.
            val isSubmittedQuestion =
                answer?.submitStatus == Constant.QuestionSubmitStatus.Submitted.index
            if (!isSubmittedQuestion) {
                binding.icCheckStatus.visibility = View.GONE
                return
            }

            binding.icCheckStatus.visibility = View.VISIBLE
            // While marking is in progress, or when update was called with shouldForceMarking, a
            // clock icon is shown instead of a result.
            if (question.isMarking() || mShouldForceMarking) {
                binding.icCheckStatus.run {
                    setImageResource(R.drawable.ic_gsm_clock_fill)
                    setColorFilter(ContextCompat.getColor(context, com.belritec.student.core.R.color.neutral_eraser))
                }
            } else {
                // Full marks show a check. When both marks and marked are null, they compare equal
                // here and also show a check.
                if (question.marks == answer?.marked) {
                    binding.icCheckStatus.run {
                        setImageResource(R.drawable.ic_gsm_circle_check_solid)
                        setColorFilter(ContextCompat.getColor(context, R.color.gsm_marked))
                    }
                } else if ((question.marks ?: 0) > (answer?.marked ?: 0)) {
                    binding.icCheckStatus.run {
                        setImageResource(R.drawable.ic_gsm_circle_x)
                        setColorFilter(ContextCompat.getColor(context, R.color.gsm_marked_false))
                    }
                } else {
                    binding.icCheckStatus.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Reuses the question-row layout and restyles it as a caption. The header type is fixed for
     * the life of the holder, taken from the view type.
     */
    inner class HeaderHolder(
        private val type: Int,
        private val binding: ItemQuestionMarkingStatusBinding
    ) : RecyclerView.ViewHolder(binding.root), BindableHolder {

        private val context = binding.root.context

        override fun bind(pos: Int) {
            binding.tvName.run {
                setTextAppearance(com.belritec.student.core.R.style.GeneralText_Caption2)
                setTextColor(ContextCompat.getColor(context, com.belritec.student.core.R.color.neutral_graphite))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
            }
            // The shared layout's status icon is not used by headers.
            binding.icCheckStatus.visibility = View.GONE
            // Overrides the layout parameters so the header is full width and 32dp tall.
            binding.root.layoutParams = GroupParam(
                ViewGroup.LayoutParams.MATCH_PARENT,
                32.dp(context)
            )
            binding.tvName.text =
                if (type == ViewType.MCQ.ordinal) {
                    context.getString(R.string.gsm_question_mcq)
                } else {
                    context.getString(R.string.gsm_question_structure)
                }
        }
    }
}

/*
 * Shows a list of worksheet entities in a RecyclerView, with one of three row layouts per item: a
 * completed layout for finished or expired worksheets, a banner layout for certain worksheet
 * types, and an active layout for the rest. A fourth create-button layout is inflated for any
 * other view type value. The caller sets items and listener. Every holder reads items by adapter
 * position, both in bind and when a click arrives, so the list must match what the adapter was
 * last notified about. onBindViewHolder hands each row to its holder's BindHolder.bind, and the
 * three item holders share getWorksheetType to pick a label and icon. Clicks go to the listener,
 * and banner rows choose the callback from the worksheet type.
 */
package com.belritec.student.geniesmart.presentation.worksheet.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belritec.student.core.util.dpFloat
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.config.Constant.WorksheetType
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import com.belritec.student.geniesmart.data.store.remote.model.question.preview.PreviewType
import com.belritec.student.geniesmart.databinding.ItemWorksheetActiveBinding
import com.belritec.student.geniesmart.databinding.ItemWorksheetBannerBinding
import com.belritec.student.geniesmart.databinding.ItemWorksheetCompletedBinding
import com.belritec.student.geniesmart.presentation.worksheet.view.callback.OnWorksheetListener
import com.belritec.student.geniesmart.util.BindHolder
import com.belritec.student.geniesmart.util.DateUtil

class WorksheetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list counts as empty. Holders look items up with getOrNull, so a position outside the
     * list binds nothing and sends no callback.
     */
    var items: ArrayList<WorksheetEntity>? = null
    /**
     * When null, every row click and rename tap does nothing.
     */
    var listener: OnWorksheetListener? = null
    var levelId = ""
    /**
     * Falls back to 0 while items is null, so an adapter with no list shows no rows.
     */
    val itemSize: Int
        get() = items?.size ?: 0

    override fun getItemCount(): Int {
        return itemSize
    }

    /**
     * Order matters here: the completed/expired test runs before any type test. A HOMEWORK
     * worksheet with isCompletedOrExpired true gets TYPE_COMPLETE_WS, not a banner.
     * SUMMATIVE_ASSESSMENT is a banner only with a timer and otherwise falls to active. A position
     * with no item has a null type and also falls to active.
     */
    override fun getItemViewType(position: Int): Int {
        val item: WorksheetEntity? = items?.getOrNull(position)
        val type = item?.type

        return when {
            item?.isCompletedOrExpired == true -> {
                ViewType.TYPE_COMPLETE_WS.ordinal
            }
            type == WorksheetType.RECOMMENDED.index
                    || type == WorksheetType.HOMEWORK.index
                    || type == WorksheetType.TUTORIAL.index
                    || type == WorksheetType.PRACTICE.index
                    || type == WorksheetType.MOCK_EXAM.index
                    || (
                            type == WorksheetType.SUMMATIVE_ASSESSMENT.index
                                    && (item?.isHasTimer == true)
                            ) -> {
                ViewType.TYPE_BANNER_WS.ordinal
            }
            else -> {
                ViewType.TYPE_ACTIVE_WS.ordinal
            }
        }
    }

    /**
     * Holders that do not implement BindHolder are left unbound. All four holder classes in this
     * adapter implement it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BindHolder) {
            holder.bind(position)
        }
    }

    /**
     * The viewType values are enum ordinals, which matches how getItemViewType encodes them.
     * Renaming or reordering ViewType keeps both sides consistent because both use ordinal.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            ViewType.TYPE_ACTIVE_WS.ordinal -> {
                val bdActive = ItemWorksheetActiveBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = ActiveHolder(bdActive)
            }
            ViewType.TYPE_BANNER_WS.ordinal -> {
                val bdBanner = ItemWorksheetBannerBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = BannerHolder(bdBanner)
            }
            ViewType.TYPE_COMPLETE_WS.ordinal -> {
                val bdCompleted = ItemWorksheetCompletedBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = CompleteHolder(bdCompleted)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_worksheet_create_btn, parent, false)
                viewHolder = GenerateWorksheetHolder(view)
            }
        }
        return viewHolder
    }

    /**
     * Only the ordinal of each entry is used, as the integer view type that RecyclerView passes
     * around.
     */
    enum class ViewType {
        TYPE_ACTIVE_WS,
        TYPE_BANNER_WS,
        TYPE_COMPLETE_WS,
        TYPE_GENERATE_WORKSHEET,
    }

    /**
     * Returns (string resource for the label, drawable resource for the icon). Some types share
     * entries: RECOMMENDED uses the homework label with the recommended icon, SUMMATIVE_ASSESSMENT
     * reuses the mock exam icon, and GENIE or any unlisted type falls back to the customised pair.
     */
    private fun getWorksheetType(item: WorksheetEntity): Pair<Int, Int> {
        return when (item.type) {
            WorksheetType.HOMEWORK.index -> {
                Pair(R.string.gsm_worksheet_type_homework, R.drawable.ic_worksheet_homework)
            }
            WorksheetType.CUSTOMISED.index -> {
                Pair(R.string.gsm_worksheet_type_customised, R.drawable.ic_worksheet_customised)
            }
            WorksheetType.RECOMMENDED.index -> {
                Pair(R.string.gsm_worksheet_type_homework, R.drawable.ic_worksheet_recommended)
            }
            WorksheetType.DIAGNOSTIC_ASSESMENT.index -> {
                Pair(R.string.gsm_worksheet_type_assessment, R.drawable.ic_worksheet_recommended)
            }
            WorksheetType.GENIE.index -> {
                Pair(R.string.gsm_worksheet_type_customised, R.drawable.ic_worksheet_customised)
            }
            WorksheetType.MASTER.index -> {
                Pair(R.string.gsm_worksheet_type_starter, R.drawable.ic_worksheet_starter)
            }
            WorksheetType.REVISION.index -> {
                Pair(R.string.gsm_worksheet_type_revision, R.drawable.ic_workhseet_revision)
            }
            WorksheetType.CHALLENGE.index -> {
                Pair(R.string.gsm_worksheet_type_challenge, R.drawable.ic_worksheet_challange)
            }
            WorksheetType.MOCK_EXAM.index -> {
                Pair(R.string.gsm_worksheet_type_mock_exam, R.drawable.ic_worksheet_mock_exam)
            }
            WorksheetType.SUMMATIVE_ASSESSMENT.index -> {
                Pair(R.string.gsm_worksheet_type_sa, R.drawable.ic_worksheet_mock_exam)
            }
            WorksheetType.TUTORIAL.index -> {
                Pair(R.string.gsm_worksheet_tutorial, R.drawable.ic_worksheet_jc)
            }
            WorksheetType.PRACTICE.index -> {
                Pair(R.string.gsm_worksheet_practice, R.drawable.ic_worksheet_jc)
            }
            else -> {
                Pair(R.string.gsm_worksheet_type_customised, R.drawable.ic_worksheet_customised)
            }
        }
    }

    /**
     * Row for an open worksheet that is neither banner-typed nor completed. It shows name, type,
     * due date, progress and an optional rename button.
     */
    inner class ActiveHolder(private val binding: ItemWorksheetActiveBinding) :
        RecyclerView.ViewHolder(binding.root), BindHolder {
        private val context = itemView.context
        private val dateUtil = DateUtil(context)

        init {
            // The item is looked up at click time through bindingAdapterPosition rather than
            // captured in bind, so a moved row reports its current item. A holder no longer bound
            // gives NO_POSITION (-1), getOrNull returns null, and no callback fires.
            binding.root.setOnClickListener {
                items?.getOrNull(bindingAdapterPosition)?.let {
                    listener?.onActiveWorksheetClicked(it)
                }
            }
            binding.ivRenameWorksheet.setOnClickListener {
                items?.getOrNull(bindingAdapterPosition)?.let {
                    listener?.onRenameWorksheet(it)
                }
            }
        }

        override fun bind(pos: Int) {
            items?.getOrNull(pos)?.let { item ->
                binding.tvName.text = item.name
                binding.tvBubble.text = item.bubbleComparison

                // The plain type label and icon are set first. The timed block below may then
                // overwrite both for timed worksheets.
                val wsType = getWorksheetType(item)
                binding.ivType.setImageResource(wsType.second)
                // The same drawable goes into the background view, but only ivType is tinted
                // below.
                binding.ivTypeBackground.setImageResource(wsType.second)
                binding.tvType.text = context.getString(wsType.first)

                // Border and shadow are reset on every bind because recycled views may keep
                // styling from an earlier row.
                binding.root.apply {
                    setRoundBorderWidth(0)
                    setShadowPadding(3.dpFloat(context))
                    setRoundShadowColor(com.belritec.student.core.R.color.neutral_periwinkle)
                    setRoundBorderColor(com.belritec.student.core.R.color.transparent)
                }

                val primaryColor = ContextCompat.getColor(
                    context, com.belritec.student.core.R.color.sky_blue
                )
                binding.ivType.setColorFilter(primaryColor)
                binding.tvType.setTextColor(primaryColor)

                // Timed non-SA worksheets get a "<timed> - <type>" label and the timed icon. Timed
                // SA worksheets keep their plain type label and icon.
                if (item.isHasTimer && !item.isSAWorksheet) {
                    binding.tvType.text = context.getString(R.string.gsm_worksheet_type_timed)
                        .plus(" - ")
                        .plus(context.getString(wsType.first))
                    binding.ivType.setImageResource(R.drawable.ic_worksheet_timed)
                }

                // first picks the styling (clock icon shown and orange text when true), and second
                // is the date text shown.
                val pairDueDate = dateUtil.convertActiveWorksheetDate(item.dueDate)
                if (pairDueDate.first) {
                    binding.ivExpiredClock.visibility = View.VISIBLE
                    binding.tvExpiredDate.setTextColor(
                        ContextCompat.getColor(context, R.color.gsm_orange_clock)
                    )
                } else {
                    binding.ivExpiredClock.visibility = View.GONE
                    binding.tvExpiredDate.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.gsm_worksheet_long_due_date
                        )
                    )
                }
                binding.tvExpiredDate.text = pairDueDate.second
                var progressVal = 0
                // The total question number may be zero
                try {
                    // Integer percentage, truncated: 3 of 7 answered gives 300 / 7 = 42. A total
                    // of 0 throws ArithmeticException, which is swallowed, so progress stays 0.
                    progressVal = item.answerQuestionNumber * 100 / item.totalQuestionNumber
                } catch (ignored: Exception) {
                }
                binding.progressBar.apply {
                    visibility = View.VISIBLE
                    progress = progressVal
                }
                // Set on every bind, so a recycled row never keeps the rename button from a
                // renamable worksheet.
                binding.ivRenameWorksheet.visibility =
                    if (item.isCanRename) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Row for the banner-typed worksheets chosen in getItemViewType. Border colours, date source,
     * date alignment and remaining-time text all vary by type.
     */
    inner class BannerHolder(private val binding: ItemWorksheetBannerBinding) :
        RecyclerView.ViewHolder(binding.root), BindHolder {
        private val context = itemView.context
        private val dateUtil = DateUtil(context)

        init {
            // RECOMMENDED is checked first and opens generation. Mock exams get their own
            // callback, and every other banner type, including timed SA, opens as an active
            // worksheet.
            binding.root.setOnClickListener {
                items?.getOrNull(bindingAdapterPosition)?.let {
                    if (it.type == WorksheetType.RECOMMENDED.index) {
                        listener?.onGenerateClicked(it)
                    } else if (it.isMockExam) {
                        listener?.onMockExamWorkSheetClicked(it)
                    } else {
                        listener?.onActiveWorksheetClicked(it)
                    }
                }
            }
            binding.ivRenameWorksheet.setOnClickListener {
                items?.getOrNull(bindingAdapterPosition)?.let {
                    listener?.onRenameWorksheet(it)
                }
            }
        }

        override fun bind(pos: Int) {
            items?.getOrNull(pos)?.let { item ->
                binding.tvName.text = item.name

                val wsType = getWorksheetType(item)
                binding.ivType.setImageResource(wsType.second)
                binding.ivTypeBackground.setImageResource(wsType.second)

                // Unlike the active row, the timed prefix applies here to SA worksheets too, and
                // the icon is not swapped for the timed one.
                binding.tvType.text = if (item.isHasTimer) {
                    context.getString(R.string.gsm_worksheet_type_timed)
                        .plus(" - ")
                        .plus(context.getString(wsType.first))
                } else {
                    context.getString(wsType.first)
                }

                binding.tvBubble.text = item.bubbleComparison
                // The bubble comparison is hidden only for recommended worksheets.
                binding.tvBubble.visibility =
                    if (item.type != WorksheetType.RECOMMENDED.index) View.VISIBLE else View.GONE

                val pairDueDate: Pair<Boolean, String>
                // Mock exams take their date from accessStartDate through a dedicated converter,
                // while SA worksheets use dueDate. Both get a navy border, the date block aligned
                // to the end, and the remaining-time text shown.
                if (item.isMockExam || item.isSAWorksheet) {
                    pairDueDate = if (item.isMockExam)
                        dateUtil.convertMockExamWorksheetDate(item.accessStartDate)
                    else
                        dateUtil.convertActiveWorksheetDate(item.dueDate)
                    binding.root.apply {
                        roundBorderColor = com.belritec.student.core.R.color.navy_bright
                        roundBorderColor2 = com.belritec.student.core.R.color.navy_bright
                    }
                    (binding.llExpireDate.layoutParams as? FrameLayout.LayoutParams)
                        ?.apply { gravity = Gravity.END }
                    binding.tvRemainingTime.visibility = View.VISIBLE
                    // The remaining time is computed by the entity itself with dateUtil, then
                    // formatted for display.
                    val remainingTime = item.realTimeRemaining(dateUtil)
                    binding.tvRemainingTime.text = dateUtil.getTimeStampsRemaining(remainingTime)
                } else when (item.type) {
                    WorksheetType.RECOMMENDED.index -> {
                        pairDueDate = dateUtil.convertRecommendedDate(item.dueDate)
                        binding.root.apply {
                            // Recommended rows use two different app colours for the two border
                            // colour properties, where the other branches repeat one colour.
                            roundBorderColor = R.color.gsm_recommended_1
                            roundBorderColor2 = R.color.gsm_recommended_2
                        }
                        (binding.llExpireDate.layoutParams as? FrameLayout.LayoutParams)
                            ?.apply { gravity = Gravity.BOTTOM }
                        binding.tvRemainingTime.visibility = View.GONE
                    }
                    WorksheetType.TUTORIAL.index -> {
                        pairDueDate = dateUtil.convertActiveWorksheetDate(item.dueDate)
                        binding.root.apply {
                            roundBorderColor = com.belritec.student.core.R.color.navy_bright
                            roundBorderColor2 = com.belritec.student.core.R.color.navy_bright
                        }
                        (binding.llExpireDate.layoutParams as? FrameLayout.LayoutParams)
                            ?.apply { gravity = Gravity.BOTTOM }
                        binding.tvRemainingTime.visibility = View.GONE
                    }
                    else -> {
                        pairDueDate = dateUtil.convertActiveWorksheetDate(item.dueDate)
                        binding.root.apply {
                            roundBorderColor = com.belritec.student.core.R.color.GBBlue
                            roundBorderColor2 = com.belritec.student.core.R.color.GBBlue
                        }
                        (binding.llExpireDate.layoutParams as? FrameLayout.LayoutParams)
                            ?.apply { gravity = Gravity.BOTTOM }
                        binding.tvRemainingTime.visibility = View.GONE
                    }
                }

                // Same due-date styling rule as the active row, driven by the flag from whichever
                // converter ran above.
                if (pairDueDate.first) {
                    binding.ivExpiredClock.visibility = View.VISIBLE
                    binding.tvExpiredDate.setTextColor(
                        ContextCompat.getColor(context, R.color.gsm_orange_clock)
                    )
                } else {
                    binding.ivExpiredClock.visibility = View.GONE
                    binding.tvExpiredDate.setTextColor(
                        ContextCompat.getColor(context, R.color.gsm_worksheet_long_due_date)
                    )
                }
                // The same truncating percentage as the active row. A zero total leaves progress
                // at 0.
                var progressVal = 0
                // The total question number may be zero
                try {
                    progressVal = item.answerQuestionNumber * 100 / item.totalQuestionNumber
                } catch (ignored: Exception) {
                }
                binding.progressBar.apply {
                    // Progress is hidden for MOCK_EXAM and SUMMATIVE_ASSESSMENT types and shown
                    // for the other banner types.
                    visibility = if (
                        item.type != WorksheetType.MOCK_EXAM.index &&
                                item.type != WorksheetType.SUMMATIVE_ASSESSMENT.index
                    ) View.VISIBLE else View.GONE
                    progress = progressVal
                }
                binding.ivRenameWorksheet.visibility =
                    if (item.isCanRename) View.VISIBLE else View.GONE

                // The date text is applied after the branches, since pairDueDate is only known
                // once one of them has run.
                binding.tvExpiredDate.text = pairDueDate.second
            }
        }
    }

    /**
     * Row for completed or expired worksheets, showing marks and a status from catalogueType. The
     * holder is its own click listener.
     */
    inner class CompleteHolder(private val binding: ItemWorksheetCompletedBinding) :
        View.OnClickListener, RecyclerView.ViewHolder(binding.root), BindHolder {
        private val context = itemView.context

        init {
            binding.root.setOnClickListener(this)
        }

        override fun bind(pos: Int) {
            items?.getOrNull(pos)?.let { item ->
                binding.tvName.text = item.name
                binding.tvBubble.text = item.bubbleComparison
                // The marks go into the format string as "awarded/total", for example "7/10".
                binding.tvMarks.text = context.getString(
                    R.string.gsm_worksheet_marks,
                    "${item.markAwarded}/${item.totalMaxMark}"
                )
                val wsType = getWorksheetType(item)
                binding.ivTypeBackground.setImageResource(wsType.second)
                // The timed form uses a formatted resource wrapping the type label. Mock exams and
                // SA worksheets are excluded. The null from the else branch makes the elvis fall
                // back to the plain type label.
                binding.tvType.text = (if (item.isHasTimer && !item.isMockExam && !item.isSAWorksheet) {
                    context.getString(
                        R.string.gsm_worksheet_type_timed_with_type,
                        context.getString(wsType.first)
                    )
                } else {
                    null
                }) ?: context.getString(wsType.first)

                // EXPIRED hides the status icon, marks and bubble. MARKING shows a tinted clock
                // icon and hides marks and bubble. Any other value is shown as marked, with marks
                // and bubble visible. Every branch sets all three visibilities so recycled rows
                // are fully reset.
                when (item.catalogueType) {
                    PreviewType.EXPIRED -> {
                        binding.tvStatus.text = context.getString(R.string.gsm_worksheet_expired)
                        binding.tvStatus.setTextColor(
                            ContextCompat.getColor(context, R.color.gsm_orange_clock)
                        )
                        binding.ivStatus.visibility = View.GONE
                        binding.tvMarks.visibility = View.GONE
                        binding.flBubble.visibility = View.GONE
                    }
                    PreviewType.MARKING -> {
                        binding.tvStatus.text = context.getString(R.string.gsm_worksheet_marking)
                        binding.tvStatus.setTextColor(
                            ContextCompat.getColor(context, R.color.gsm_worksheet_marking)
                        )
                        binding.ivStatus.apply {
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.ic_gsm_clock)
                            setColorFilter(
                                ContextCompat.getColor(context, R.color.gsm_worksheet_marking)
                            )
                        }
                        binding.tvMarks.visibility = View.GONE
                        binding.flBubble.visibility = View.GONE
                    }
                    else -> {
                        binding.tvStatus.text = context.getString(R.string.gsm_worksheet_marked)
                        binding.tvStatus.setTextColor(
                            ContextCompat.getColor(context, R.color.gsm_streak_default)
                        )
                        binding.ivStatus.apply {
                            setColorFilter(
                                ContextCompat.getColor(context, R.color.gsm_streak_default)
                            )
                            visibility = View.VISIBLE
                        }
                        binding.tvMarks.visibility = View.VISIBLE
                        binding.flBubble.visibility = View.VISIBLE
                    }
                }
            }
        }

        /**
         * The position is resolved at click time, and a -1 position gives no item, so no callback
         * fires.
         */
        override fun onClick(view: View) {
            items?.getOrNull(adapterPosition)?.let {
                listener?.onCompleteWorksheetClicked(it)
            }
        }
    }

    /**
     * Create-worksheet button row. It has no data to bind, and its click does not depend on any
     * item.
     */
    inner class GenerateWorksheetHolder(itemView: View) :
        BindHolder, RecyclerView.ViewHolder(itemView), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        override fun bind(pos: Int) {}

        override fun onClick(v: View?) {
            // No item is passed, because this row represents no worksheet.
            listener?.onCreateWorksheetClick()
        }
    }
}

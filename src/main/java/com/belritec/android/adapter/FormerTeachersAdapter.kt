/*
 * Shows former teachers as RecyclerView rows, each with a subject label in the subject's color,
 * the teacher's name, an online/offline dot and a circular avatar loaded with Glide. The
 * ListAdapter diffs submitted lists with FormerTeacherDiffCallBack, and every row gets a
 * FormerTeacherHolder. onBindViewHolder passes only the position, which the holder looks up in
 * currentList, and taps are sent with that item to the optional listener. The holder keeps the
 * last applied status and avatar in view tags, so rebinding a recycled row changes an image only
 * when its value differs.
 */
package com.belritec.android.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belritec.android.R
import com.belritec.android.adapter.microservices.BaseViewHolder
import com.belritec.android.component.CircleTransform
import com.belritec.android.databinding.ItemFormerTeacherBinding
import com.belritec.android.model.microservices.ChatPMOptionsView

class FormerTeachersAdapter : ListAdapter<ChatPMOptionsView, FormerTeachersAdapter.BaseHolder>(FormerTeacherDiffCallBack()) {
    lateinit var type: AdapterType
    var listener: OnItemAction? = null

    /**
     * The subject id is used as the row id, so two rows with the same subject_id share an id.
     */
    override fun getItemId(position: Int): Long {
        return currentList[position].pmOptionView.subject_id.toLong()
    }

    /**
     * Every row reports the same view type, ordinal 0, and onCreateViewHolder ignores viewType
     * anyway.
     */
    override fun getItemViewType(position: Int): Int {
        return AdapterType.ChannelType.ordinal
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val viewBinding = ItemFormerTeacherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FormerTeacherHolder(viewBinding)
    }

    enum class AdapterType {
        ChannelType;
    }

    interface OnItemAction {
        fun onFormerTeacherClicked(optionView: ChatPMOptionsView)
    }

    /**
     * Base holder whose bind does nothing; FormerTeacherHolder overrides it with the real row
     * setup.
     */
    open inner class BaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView), BindableHolder {
        override fun bind(pos: Int) {

        }
    }

    inner class FormerTeacherHolder(private var viewBinding: ItemFormerTeacherBinding) : BaseHolder(viewBinding.root) {

        init {
            // The listener is attached once per holder and reads the position at tap time; while
            // the row is detached or being removed, bindingAdapterPosition is NO_POSITION (-1),
            // getOrNull returns null and the tap is ignored.
            viewBinding.root.setOnClickListener {
                val item = currentList.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener
                listener?.onFormerTeacherClicked(item)
            }
        }

        override fun bind(pos: Int) {
            val item = currentList.getOrNull(pos) ?: return
            // A null or malformed subject color makes parseColor throw, so the theme's dark blue
            // is used instead; for example "#FF5722" parses, while "not-a-color" or null falls
            // back.
            val bgColor: Int = try {
                Color.parseColor(item.subject?.color)
            } catch (e: Exception) {
                ContextCompat.getColor(itemView.context, R.color.new_theme_dark_blue)
            }
            val tintColorSt = ColorStateList.valueOf(bgColor)
            val subjectName = item.getSubjectName()
            viewBinding.labelAsk.apply {
                setTextColor(bgColor)
                setBackgroundTintList(tintColorSt)
                setText(subjectName)
                // The label is removed from layout (GONE) when the item has no subject name.
                visibility = if (subjectName.isNotEmpty()) View.VISIBLE else View.GONE
            }
            viewBinding.tvFormerTeacherName.apply {
                text = item.teacherInfo?.getAliasWithName(itemView.context, true) ?: ""
                typeface = BaseViewHolder.tfSemiBoldOpenSans
            }
            viewBinding.labelAsk.typeface = BaseViewHolder.tfBoldOpenSans
            val imvStatusTag = viewBinding.imvStatus.tag
            // The tag holds the last applied online state, so the drawable is set only when the
            // tag is unset or disagrees with the item.
            if (imvStatusTag == null || imvStatusTag != item.isPMOnline()) {
                viewBinding.imvStatus.setImageResource(
                    if (item.isPMOnline()) R.drawable.circle_status_online_background
                    else R.drawable.circle_status_offline_background
                )
                viewBinding.imvStatus.tag = item.isPMOnline()
            }
            // The tag holds the last loaded avatar so the same image is not loaded again
            val avatarSubjectFormerTeacherTag = viewBinding.avatarSubjectFormerTeacher.tag
            // A tag equal to the current avatar means it is already queued; a null or empty avatar
            // with a null tag still enters here and takes the clearing branch.
            if (avatarSubjectFormerTeacherTag == null || avatarSubjectFormerTeacherTag.toString() != item.teacherInfo?.avatar) {
                item.teacherInfo?.avatar?.takeIf {
                    it.isNotEmpty()
                }?.let {
                    Glide.with(viewBinding.root.context)
                        .load(item.teacherInfo?.avatar)
                        .error(com.belritec.student.genieclass.R.drawable.gc_ic_belritec_clearspace)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(true)
                        .centerCrop()
                        .transform(CircleTransform(viewBinding.root.context))
                        .into(viewBinding.avatarSubjectFormerTeacher)
                    // The tag only holds an avatar after a non-empty one is queued for loading.
                    viewBinding.avatarSubjectFormerTeacher.tag = item.teacherInfo?.avatar
                } ?: run {
                    // Cancelling the Glide request and dropping the drawable keeps a recycled row
                    // from showing the previous teacher's avatar.
                    Glide.with(viewBinding.root.context).clear(viewBinding.avatarSubjectFormerTeacher)
                    viewBinding.avatarSubjectFormerTeacher.setImageDrawable(null)
                    viewBinding.avatarSubjectFormerTeacher.tag = null
                }
            }
            // White is chosen only when avatar is an empty string; a null avatar makes the
            // comparison false, so the subject color tints the background.
            viewBinding.avatarSubjectFormerTeacher.backgroundTintList = ColorStateList.valueOf(
                if (item.teacherInfo?.avatar?.isEmpty() == true) ContextCompat.getColor(viewBinding.root.context, R.color.white)
                else bgColor
            )
        }
    }
}

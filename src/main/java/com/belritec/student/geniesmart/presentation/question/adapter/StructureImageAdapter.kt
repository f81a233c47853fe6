/*
 * Lists the answer images of one question in a RecyclerView, each row loading its image from a URL
 * and optionally showing a remove button. setup takes the image list from the question's answer
 * along with the delete flag, then redraws every row. Row taps and remove taps hand the image at
 * that row to the optional callbacks.
 */
package com.belritec.student.geniesmart.presentation.question.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belritec.student.core.adapter.BindableHolder
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionImageAnswerEntity
import com.belritec.student.geniesmart.databinding.ItemQuestionImageBinding

import io.realm.kotlin.types.RealmList

/**
 * Both callbacks are optional; when one is null its tap does nothing.
 */
class StructureImageAdapter(
    private val onSelectedImage: ((QuestionImageAnswerEntity) -> Unit)? = null,
    private val onRemoveImage: ((QuestionImageAnswerEntity) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Zero when setup has not run or the question has no answer.
     */
    override fun getItemCount(): Int = mImages?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BindableHolder)?.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageHolder(
            ItemQuestionImageBinding.inflate(LayoutInflater.from(parent.context),
                parent, false))
    }

    fun setup(question: QuestionEntity,isShowDelete: Boolean = false) {
        // Null when the question's answer is null, which leaves the list empty.
        mImages = question.answer?.answerImages
        mIsShowDelete = isShowDelete
        notifyDataSetChanged()
    }

    private var mImages: RealmList<QuestionImageAnswerEntity>? = null
    private var mIsShowDelete = false

    /**
     * ViewHolder for image question.
     */
    inner class ImageHolder(
        private val binding: ItemQuestionImageBinding
    ) : RecyclerView.ViewHolder(binding.root), BindableHolder {
        private val context = binding.root.context

        init {
            binding.root.setOnClickListener {
                // getOrNull ignores taps while the holder has no adapter position (-1), such as
                // during removal.
                mImages?.getOrNull(absoluteAdapterPosition)?.apply {
                    onSelectedImage?.invoke(this)
                }
            }

            binding.ivRemoveImage.setOnClickListener {
                mImages?.getOrNull(absoluteAdapterPosition)?.apply {
                    onRemoveImage?.invoke(this)
                }
            }
        }
        override fun bind(pos: Int) {
            // Binds nothing when the position is past the end of the list.
            val image = (mImages?.getOrNull(pos)) ?: return
            // Memory and disk caching are both skipped, so each bind fetches the image from
            // imageUrl again.
            Glide.with(context)
                .load(image.imageUrl)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.ivAnswer)

            // Visibility is set on every bind since holders are recycled between rows.
            binding.ivRemoveImage.visibility = if (mIsShowDelete) View.VISIBLE else View.GONE
        }
    }
}

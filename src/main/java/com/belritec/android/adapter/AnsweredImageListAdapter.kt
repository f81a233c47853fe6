package com.belritec.android.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.belritec.android.databinding.ItemStructuredQaImageBinding
import com.belritec.android.model.geniesmart.ImageAnswerStructure

/**
 * getItemCount reads mImagePaths on every call, so a replaced list shows once the adapter is
 * notified.
 */
class AnsweredImageListAdapter(var mImagePaths: ArrayList<ImageAnswerStructure>, val listener: OnAnsweredImageListener) : RecyclerView.Adapter<AnsweredImageListAdapter.ViewHolderAnswerImage>() {

    inner class ViewHolderAnswerImage(val binding: ItemStructuredQaImageBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // getOrNull makes an out-of-range position bind nothing instead of throwing.
            mImagePaths.getOrNull(position)?.let {
                val imageUrl = it.imageUrl

                // Entries with a null imageUrl leave the ImageView and its click listener as they
                // were.
                if(imageUrl != null) {
                    Glide
                        .with(binding.imgAnswer.context)
                        .asBitmap()
                        .load(imageUrl)
                        .into(object : CustomTarget<Bitmap>() {
                            // Nothing is removed from the view when Glide clears the request.
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                binding.imgAnswer.setImageBitmap(resource)
                                binding.imgAnswer.setOnClickListener {
                                    // Reports the position given to bind, not one read again at
                                    // click time.
                                    listener.onImageClicked(position)
                                }
                            }
                        })
                }
            }
        }
    }

    interface OnAnsweredImageListener {
        fun onImageClicked(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderAnswerImage {
        val itemBinding = ItemStructuredQaImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderAnswerImage(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolderAnswerImage, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() = mImagePaths.size

}

/*
 * Shows a list of answer images, loading each entry's URL as a bitmap with Glide into the row's
 * ImageView and reporting taps by adapter position through OnAnsweredImageListener. Each view
 * holder keeps its current Glide target, so the next bind first cancels the earlier load.
 */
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
 * The adapter never calls notify methods itself, so whoever replaces or changes mImagePaths must
 * do that.
 */
class AnsweredImageListAdapter(var mImagePaths: ArrayList<ImageAnswerStructure>, val listener: OnAnsweredImageListener) : RecyclerView.Adapter<AnsweredImageListAdapter.ViewHolderAnswerImage>() {

    inner class ViewHolderAnswerImage(val binding: ItemStructuredQaImageBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds this row's in-flight load so a rebind can cancel it, which stops a late bitmap
         * meant for an older item from landing in a recycled row.
         */
        private var imageTarget: CustomTarget<Bitmap>? = null

        fun bind(position: Int) {
            // Clearing the old request and resetting the image and click listener before anything
            // else means a recycled row shows nothing left over from its previous item.
            Glide.with(binding.imgAnswer.context).clear(imageTarget)
            imageTarget = null
            binding.imgAnswer.setImageDrawable(null)
            binding.imgAnswer.setOnClickListener(null)
            // A position outside the list leaves the row blank instead of throwing.
            mImagePaths.getOrNull(position)?.let {
                val imageUrl = it.imageUrl

                // Entries with a null imageUrl leave the ImageView empty and without a click
                // listener.
                if(imageUrl != null) {
                    imageTarget = Glide
                        .with(binding.imgAnswer.context)
                        .asBitmap()
                        .load(imageUrl)
                        .into(object : CustomTarget<Bitmap>() {
                            // The bitmap is removed from the view when Glide clears the request.
                            override fun onLoadCleared(placeholder: Drawable?) {
                                binding.imgAnswer.setImageDrawable(placeholder)
                            }

                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                binding.imgAnswer.setImageBitmap(resource)
                                // The click listener is attached only after the bitmap arrives, so
                                // a row that is still loading or whose load failed cannot be
                                // tapped.
                                binding.imgAnswer.setOnClickListener {
                                    // Reports the position read again at click time.
                                    val clickedPosition = adapterPosition
                                    if (clickedPosition != RecyclerView.NO_POSITION) {
                                        listener.onImageClicked(clickedPosition)
                                    }
                                }
                            }
                        })
                }
            }
        }
    }

    /**
     * Receives the row position at the time of the tap, never NO_POSITION.
     */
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

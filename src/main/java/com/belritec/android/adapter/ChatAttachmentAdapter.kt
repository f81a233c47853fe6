/*
 * Shows a chat's attachments as a RecyclerView list of date headers and image, video, audio and
 * document cells, and DiffUtil matches items by msgId. getItemViewType maps each model subclass to
 * an AttachmentViewType ordinal, and onCreateViewHolder inflates the matching binding and sizes
 * the cell as a grid square. Each holder's bind first runs MyViewHolder.bind to correct the cell's
 * size, then fills its own views. Taps on cells other than headers go to the shared listener
 * field, which is read when the tap happens. HolderMedia offers one combined layout for audio,
 * video and image models.
 */
package com.belritec.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import timber.log.Timber
import com.bumptech.glide.Glide
import com.belritec.android.R
import com.belritec.android.adapter.microservices.BaseViewHolder
import com.belritec.android.databinding.ItemAttachmentAudioBinding
import com.belritec.android.databinding.ItemAttachmentDateBinding
import com.belritec.android.databinding.ItemAttachmentDocsBinding
import com.belritec.android.databinding.ItemAttachmentImageBinding
import com.belritec.android.databinding.ItemAttachmentMediaBinding
import com.belritec.android.databinding.ItemAttachmentVideoBinding
import com.belritec.android.model.microservices.base.AudioAttachmentView
import com.belritec.android.model.microservices.base.BaseAttachmentView
import com.belritec.android.model.microservices.base.DateHeaderAttachmentView
import com.belritec.android.model.microservices.base.FileAttachmentView
import com.belritec.android.model.microservices.base.ImageAttachmentView
import com.belritec.android.model.microservices.base.VideoAttachmentView
import com.belritec.android.util.KotlinDateUtil
import com.belritec.android.util.KotlinViewUtil

class ChatAttachmentAdapter : ListAdapter<BaseAttachmentView, ChatAttachmentAdapter.MyViewHolder>(MessageDiffCallBack()) {
    /**
     * Read when a cell is tapped, not when it is bound, so setting or clearing it later affects
     * cells already on screen; while it is null, taps do nothing.
     */
    var listener : OnItemAction? = null
    var channelClassType = "CHANNEL_CLASS_TYPE_NORMAL"

    /**
     * The id comes from the hash of msgId, so two messages whose ids hash alike share an item id.
     */
    override fun getItemId(position: Int) = getItem(position).msgId.hashCode().toLong()

    override fun getItemViewType(position: Int): Int {
        // A negative position is treated as a date header and is never passed to getItem.
        if (position < 0) return AttachmentViewType.DATE_HEADER.ordinal
        val attachmentView = getItem(position)
        // Any model that is not one of the four attachment subclasses, DateHeaderAttachmentView
        // included, falls through to DATE_HEADER.
        return when (attachmentView) {
            is ImageAttachmentView -> AttachmentViewType.IMAGE.ordinal
            is AudioAttachmentView -> AttachmentViewType.AUDIO.ordinal
            is VideoAttachmentView -> AttachmentViewType.VIDEO.ordinal
            is FileAttachmentView -> AttachmentViewType.DOCS.ordinal
            else -> AttachmentViewType.DATE_HEADER.ordinal
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each view type from getItemViewType picks its binding here, and an unknown value falls
        // back to the date header layout.
        val holder: MyViewHolder = when (viewType) {
            AttachmentViewType.DOCS.ordinal -> {
                val viewBinding = ItemAttachmentDocsBinding.inflate(inflater, parent, false)
                HolderDocs(viewBinding)
            }
            AttachmentViewType.AUDIO.ordinal -> {
                val viewBinding = ItemAttachmentAudioBinding.inflate(inflater, parent, false)
                HolderAudio(viewBinding)
            }
            AttachmentViewType.IMAGE.ordinal -> {
                val viewBinding = ItemAttachmentImageBinding.inflate(inflater, parent, false)
                HolderImage(viewBinding)
            }
            AttachmentViewType.VIDEO.ordinal -> {
                val viewBinding = ItemAttachmentVideoBinding.inflate(inflater, parent, false)
                HolderVideo(viewBinding)
            }
            else -> {
                val viewBinding = ItemAttachmentDateBinding.inflate(inflater, parent, false)
                HolderDateHeader(viewBinding)
            }
        }

        // set the square size
        val columnNum = holder.itemView.context.resources.getInteger(R.integer.attachment_grid_view_column)
        val gridViewSpacing = holder.itemView.context.resources.getInteger(R.integer.attachment_grid_view_spacing)
        // Example: a parent 1080 px wide with 3 columns and spacing 4 gives 1080 / 3 - 4 * 2 =
        // 352. The column resource must be nonzero, or the integer division throws.
        val itemWidth = (parent.measuredWidth / columnNum) - (gridViewSpacing * (columnNum - 1))
        val params = holder.itemView.rootView.layoutParams
        // Only the height is set, and the width stays as the inflated layout declares it. Date
        // headers get this height too, but MyViewHolder.bind replaces their params with a
        // wrap-content height.
        params.height = itemWidth
        holder.itemView.rootView.layoutParams = params

        return holder
    }

    /**
     * The ordinals serve as the RecyclerView view type integers, so getItemViewType and
     * onCreateViewHolder must use the same constants.
     */
    enum class AttachmentViewType {
        DATE_HEADER,
        IMAGE,
        DOCS,
        AUDIO,
        VIDEO,
    }

    open class MyViewHolder(private val viewBinding: ViewBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        open fun bind(data: BaseAttachmentView) {
            // Date headers span the full width at their natural height, which undoes the square
            // height set in onCreateViewHolder.
            if (viewBinding is ItemAttachmentDateBinding) {
                viewBinding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                // check the measured width, if its height is larger than width, fixed its height with its measure
                val desiredViewWidth = viewBinding.root.measuredWidth
                // Measured sizes come from the last layout pass, so a fresh view reads 0 by 0 and
                // is left alone. Example: a recycled cell measured 352 wide and 400 tall is reset
                // to 352 by 352.
                if (desiredViewWidth < viewBinding.root.measuredHeight) {
                    viewBinding.root.layoutParams = ViewGroup.LayoutParams(desiredViewWidth, desiredViewWidth)
                    viewBinding.root.invalidate()
                }
            }
        }
    }

    inner class HolderDateHeader(private val viewBinding: ItemAttachmentDateBinding) :
            MyViewHolder(viewBinding) {
        override fun bind(data: BaseAttachmentView) {
            super.bind(data)
            // super.bind has already sized the row before this check, so a model that is not a
            // header still gets sized but gets no text.
            if (data !is DateHeaderAttachmentView) return

            with(viewBinding) {
                txtDate.text = KotlinDateUtil.capitalize(data.dateString)
                txtDate.typeface = BaseViewHolder.tfBoldOpenSans

                // The first row gets 16 dp of top padding and every later header gets 24 dp. Both
                // branches set it because a recycled holder keeps the padding from its previous
                // position.
                if (bindingAdapterPosition == 0) {
                    itemView.rootView.setPadding(itemView.rootView.paddingLeft, KotlinViewUtil.convertDpToPixel(itemView.context, 16), itemView.rootView.paddingRight, itemView.rootView.paddingBottom)
                } else {
                    itemView.rootView.setPadding(itemView.rootView.paddingLeft, KotlinViewUtil.convertDpToPixel(itemView.context, 24), itemView.rootView.paddingRight, itemView.rootView.paddingBottom)
                }
            }
        }
    }

    inner class HolderDocs(private val viewBinding: ItemAttachmentDocsBinding) :
            MyViewHolder(viewBinding) {
        override fun bind(data: BaseAttachmentView) {
            super.bind(data)
            // The listener is attached again on each bind so that the lambda captures the item
            // shown now rather than one from an earlier position.
            itemView.setOnClickListener { listener?.onItemClick(data) }
            with(viewBinding) {
                txtFilename.text = data.fileName
                txtFilename.typeface = BaseViewHolder.tfRegOpenSans
            }
        }
    }

    inner class HolderAudio(private val viewBinding: ItemAttachmentAudioBinding) :
            MyViewHolder(viewBinding) {
        override fun bind(data: BaseAttachmentView) {
            super.bind(data)
            itemView.setOnClickListener { listener?.onItemClick(data) }
            with(viewBinding) {
                // The duration is cut to an Int and passed as its decimal string to the formatter.
                val durationString = KotlinDateUtil.formatSecondsToMinutesAndSecond(data.fileDuration.toInt().toString())
                tvDuration.text = durationString
                tvDuration.typeface = BaseViewHolder.tfMediumOpenSans
            }
        }
    }

    inner class HolderImage(private val viewBinding: ItemAttachmentImageBinding) :
            MyViewHolder(viewBinding) {
        override fun bind(data: BaseAttachmentView) {
            super.bind(data)
            itemView.setOnClickListener { listener?.onItemClick(data) }
            with(viewBinding) {
                val imageView = this.imvImageThumbnail
                // The cast throws for any other type; getItemViewType only sends
                // ImageAttachmentView to this holder.
                with(data as ImageAttachmentView) {
                    // A null or empty thumbnail URL falls back to the full file URL; for example,
                    // "" loads fileUrl instead.
                    val url = this.fileThumbnailUrl?.takeIf { it.isNotEmpty() }
                    Glide.with(imageView)
                            .load(url ?: this.fileUrl)
                            .error(R.drawable.ic_image_not_found_480)
                            .centerInside()
                            .into(imageView)

                }
            }
        }
    }

    inner class HolderVideo(private val viewBinding: ItemAttachmentVideoBinding) :
            MyViewHolder(viewBinding) {
        override fun bind(data: BaseAttachmentView) {
            super.bind(data)
            itemView.setOnClickListener { listener?.onItemClick(data) }
            with(viewBinding) {
                val durationString = KotlinDateUtil.formatSecondsToMinutesAndSecond(data.fileDuration.toInt().toString())
                val imageView = this.imvVideoThumbnail
                // Unlike the image cell, there is no fallback to fileUrl, and a failed load shows
                // the error drawable.
                Glide.with(imageView)
                        .load(data.fileThumbnailUrl)
                        .error(R.drawable.ic_image_not_found_480)
                        .into(imageView)
                tvDuration.text = durationString
            }
        }
    }

    inner class HolderMedia(private val viewBinding: ItemAttachmentMediaBinding) :
            MyViewHolder(viewBinding) {
        /**
         * Unlike the other holders it does not call super.bind, so no square correction happens
         * here.
         */
        override fun bind(data: BaseAttachmentView) {
            itemView.setOnClickListener { listener?.onItemClick(data) }

            with(viewBinding) {
                // Both overlays start hidden because a recycled view may still show them from an
                // earlier audio or video item; only those two branches make them visible again.
                icBottomLeft.visibility = View.GONE
                tvTimer.visibility = View.GONE

                if (data is AudioAttachmentView) {
                    try {
                        // Clears any picture left from an earlier item before the sound icon is
                        // set.
                        imgFileThumbnail.setImageResource(R.color.transparent)

                        icBottomLeft.apply {
                            visibility = View.VISIBLE
                            setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_microphone_fill_full))
                            setColorFilter(itemView.context.getColor(R.color.new_theme_gray_light))
                        }
                        icBottomLeft.visibility = View.VISIBLE

                        imgFileThumbnail.apply {
                            setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_attachment_sound))
                            scaleType = ImageView.ScaleType.CENTER_INSIDE
                        }

                        tvTimer.apply {
                            visibility = View.VISIBLE
                            text = KotlinDateUtil.formatSecondsToMinutesAndSecond(data.fileDuration.toInt().toString())
                        }
                    } catch (e: Exception) {
                        // Any failure while setting up the cell is logged, and the cell may stay
                        // partly filled instead of the bind crashing.
                        Timber.e(e)
                    }
                } else if (data is VideoAttachmentView) {
                    try {
                        icBottomLeft.apply {
                            visibility = View.VISIBLE
                            setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_video_attachment))
                            // The video icon and timer are tinted white, while the audio branch
                            // tints its icon light gray.
                            setColorFilter(itemView.context.getColor(R.color.white))
                        }
                        icBottomLeft.visibility = View.VISIBLE

                        Glide.with(itemView.context)
                                .load(data.fileThumbnailUrl)
                                .into(imgFileThumbnail)
                        tvTimer.visibility = View.VISIBLE
                        tvTimer.text = KotlinDateUtil.formatSecondsToMinutesAndSecond(data.fileDuration.toInt().toString())
                        tvTimer.setTextColor(itemView.context.getColor(R.color.white))
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                } else if (data is ImageAttachmentView) {
                    val url = data.fileThumbnailUrl?.takeIf { it.isNotEmpty() }
                    Glide.with(imgFileThumbnail)
                            .load(url ?: data.fileUrl)
                            .error(R.color.transparent)
                            .centerCrop()
                            .into(imgFileThumbnail)
                }
            }
        }
    }

    class MessageDiffCallBack : DiffUtil.ItemCallback<BaseAttachmentView>() {
        /**
         * Items are the same when msgId matches. Contents are compared by the model's own
         * areContentsTheSame, which decides whether an existing row is bound again.
         */
        override fun areItemsTheSame(oldItem: BaseAttachmentView, newItem: BaseAttachmentView) = oldItem.msgId == newItem.msgId

        override fun areContentsTheSame(oldItem: BaseAttachmentView, newItem: BaseAttachmentView) = oldItem.areContentsTheSame(newItem)
    }

    interface OnItemAction {
        /**
         * Receives the tapped model, which may be any attachment subclass, so the caller must
         * check its type.
         */
        fun onItemClick(item: BaseAttachmentView)
    }
}

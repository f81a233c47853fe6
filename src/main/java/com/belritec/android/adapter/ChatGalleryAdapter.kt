/*
 * Shows a chat's attachments in a RecyclerView, picking one of four holders by the attachment's
 * runtime type. Images load through Glide, audio and video bind a PlayerView through the shared
 * MediaHelper, and other files show a name, a thumbnail and an open button. onCreateViewHolder and
 * getItemViewType share the ViewType ordinals, and every holder implements BindableHolder so
 * onBindViewHolder can bind by position alone. Audio and video players are released when their
 * holder leaves the window, and taps on a file go out through listener.
 */
package com.belritec.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belritec.android.R
import com.belritec.android.audio.player.MediaHelper
import com.belritec.android.databinding.ItemChatGalleryFileBinding
import com.belritec.android.model.microservices.base.AudioAttachmentView
import com.belritec.android.model.microservices.base.BaseAttachmentView
import com.belritec.android.model.microservices.base.FileAttachmentView
import com.belritec.android.model.microservices.base.ImageAttachmentView
import com.belritec.android.util.GlideUtil
import com.google.android.exoplayer2.ui.PlayerView
import java.util.UUID

/**
 * Every holder's bind reads listData live by position, so the list and the adapter's notified
 * positions have to stay in step.
 */
class ChatGalleryAdapter(var listData: ArrayList<BaseAttachmentView>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives taps on the open button of file items; while it is null those taps do nothing.
     */
    var listener: OnItemAction? = null
    /**
     * Shared by the audio and video holders, which pass it their PlayerView and the item's URL on
     * each bind.
     */
    val mediaHelper: MediaHelper = MediaHelper.instance

    /**
     * The ordinals of these entries are the view type ints: IMAGE 0, AUDIO 1, VIDEO 2, FILE 3.
     */
    enum class ViewType {
        IMAGE, AUDIO, VIDEO, FILE
    }

    interface OnItemAction {
        fun onItemClick(item: BaseAttachmentView)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * Hashes the msgId bytes into a name-based UUID and keeps its upper 64 bits, so the same msgId
     * always yields the same id; an out-of-range position or a null msgId gives 0.
     */
    override fun getItemId(position: Int): Long {
        return listData.getOrNull(position)?.msgId?.toByteArray()?.let {
            UUID.nameUUIDFromBytes(it)
        }?.mostSignificantBits ?: 0
    }

    /**
     * Any attachment that is not an image, audio or file is treated as video, so other attachment
     * subclasses also land in the video holder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (listData[position]) {
            is ImageAttachmentView -> {
                ViewType.IMAGE.ordinal
            }
            is AudioAttachmentView -> {
                ViewType.AUDIO.ordinal
            }
            is FileAttachmentView -> {
                ViewType.FILE.ordinal
            }
            else -> {
                ViewType.VIDEO.ordinal
            }
        }
    }

    /**
     * The cast holds because every holder built in onCreateViewHolder implements BindableHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindableHolder).bind(position)
    }

    /**
     * viewType is one of the ordinals returned by getItemViewType; video reuses the audio layout,
     * and its holder hides the artwork view that the audio holder shows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.IMAGE.ordinal -> HolderGalleryImage(
                LayoutInflater.from(parent.context).inflate(R.layout.item_chat_gallery, parent, false)
            )
            ViewType.AUDIO.ordinal -> HolderGalleryAudio(
                LayoutInflater.from(parent.context).inflate(R.layout.item_chat_audio_gallery, parent, false)
            )
            ViewType.FILE.ordinal -> {
                val binding = ItemChatGalleryFileBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HolderGalleryFile(binding)
            }
            else -> HolderGalleryVideo(
                LayoutInflater.from(parent.context).inflate(R.layout.item_chat_audio_gallery, parent, false)
            )
        }
    }

    /**
     * Releases the player of audio and video holders once their view leaves the window;
     * initializePlayer is called again when the holder is next bound.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is HolderGalleryVideo) holder.onRelease();
        if (holder is HolderGalleryAudio) holder.onRelease();
    }

    inner class HolderGalleryImage(itemView: View) : RecyclerView.ViewHolder(itemView), BindableHolder {
        private val imgGallery: ImageView = itemView.findViewById(R.id.img_gallery)
        private val pbImage: ProgressBar = itemView.findViewById(R.id.pb_image)
        override fun bind(pos: Int) {
            // A position outside listData leaves the views as they were.
            val item = listData.getOrNull(pos) ?: return
            // Matches any extension that contains gif, in any case, so both GIF and gifv take the
            // GIF path.
            val typeExt = item.fileExtension.lowercase()
            // The GIF path hides the progress bar through the loadGif callback; other images hide
            // it at once.
            if (typeExt.contains("gif")) {
                GlideUtil.loadGif(itemView.context, item.fileUrl, { pbImage.visibility = View.GONE }).into(imgGallery)
            } else {
                pbImage.visibility = View.GONE
                Glide.with(itemView.context).load(item.fileUrl).into(imgGallery)
            }
        }

    }

    inner class HolderGalleryAudio(itemView: View) : RecyclerView.ViewHolder(itemView), BindableHolder {
        private val artworkAudio: ImageView = itemView.findViewById(R.id.iv_artwork_audio)
        private val player: PlayerView = itemView.findViewById(R.id.media_player_view)
        override fun bind(pos: Int) {
            val item = listData.getOrNull(pos) ?: return
            artworkAudio.visibility = View.VISIBLE

            // Keeps the audio controller on screen: taps do not hide it, and a timeout of 0 turns
            // off auto-hide.
            player.controllerHideOnTouch = false
            player.controllerShowTimeoutMs = 0

            mediaHelper.initializePlayer(player, item.fileUrl)
        }

        fun onRelease() {
            player.player?.release()
        }
    }

    inner class HolderGalleryVideo(itemView: View) : RecyclerView.ViewHolder(itemView), BindableHolder {
        private val artworkAudio: ImageView = itemView.findViewById(R.id.iv_artwork_audio)
        private val player: PlayerView = itemView.findViewById(R.id.media_player_view)
        override fun bind(pos: Int) {
            // These two steps run before the bounds check, so even an out-of-range position hides
            // the artwork and turns on hide-on-touch.
            artworkAudio.setVisibility(View.GONE)
            player.controllerHideOnTouch = true
            val item = listData.getOrNull(pos)
                ?: return

            mediaHelper.initializePlayer(player, item.fileUrl)
        }

        fun onRelease() {
            player.player?.release()
        }
    }

    inner class HolderGalleryFile(private val viewBinding: ItemChatGalleryFileBinding) :
        RecyclerView.ViewHolder(viewBinding.root), BindableHolder {
        override fun bind(pos: Int) {
            val item = listData.getOrNull(pos)
                ?: return
            viewBinding.tvFileName.text = item.fileName
            // With no thumbnail URL the item shows the cannot-preview label and the PDF icon;
            // otherwise the label is hidden and the PDF icon appears only if the thumbnail fails
            // to load. Both branches set the label, so a recycled view does not keep the previous
            // item's state.
            if (item.fileThumbnailUrl.isEmpty()) {
                viewBinding.tvAliasCanNotPreviewed.visibility = View.VISIBLE
                viewBinding.imvFileThumbnail.apply {
                    Glide.with(this).load(R.drawable.uiux_ic_pdf).centerInside().into(this)
                }
            } else viewBinding.apply {
                tvAliasCanNotPreviewed.visibility = View.GONE
                imvFileThumbnail.apply {
                    Glide.with(this).load(item.fileThumbnailUrl).error(R.drawable.uiux_ic_pdf).centerInside()
                        .into(this)
                }
            }
            // The listener gets the item captured at bind time, not one looked up by position when
            // the tap happens.
            viewBinding.btnOpenFile.setOnClickListener { listener?.onItemClick(item) }
        }
    }
}

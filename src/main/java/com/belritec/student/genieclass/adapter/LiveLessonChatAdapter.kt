/*
 * Renders a live-lesson chat list in a RecyclerView with four layouts (text, sticker, audio and
 * info) and picks one per message subtype. getItemViewType maps each message to a ChatType
 * ordinal, and onCreateViewHolder maps that ordinal back to a holder. Each holder's bind reads
 * listData by position. Text messages get clickable link spans, stickers load a Lottie animation
 * from the message content, and audio rows show a waveform, duration and play state. URL clicks
 * and audio play or seek requests go to the shared callback, and the host pushes playback updates
 * back through resetAudioChatUi and updateAudioProgress.
 */
package com.belritec.student.genieclass.adapter

import timber.log.Timber
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.MediaPlayer
import android.net.Uri
import android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.belritec.student.genieclass.R
import com.belritec.student.core.R as GBR
import com.belritec.student.genieclass.databinding.ItemChatGcAudioBinding
import com.belritec.student.genieclass.databinding.ItemChatGcInfoBinding
import com.belritec.student.genieclass.databinding.ItemChatGcStickerBinding
import com.belritec.student.genieclass.databinding.ItemChatGcTextBinding
import com.belritec.student.genieclass.ui.model.chat.AudioMessage
import com.belritec.student.genieclass.ui.model.chat.ChatMessage
import com.belritec.student.genieclass.ui.model.chat.InfoMessage
import com.belritec.student.genieclass.ui.model.chat.StickerMessage
import com.belritec.student.genieclass.ui.model.chat.TextMessage
import com.airbnb.lottie.LottieCompositionFactory
import com.masoudss.lib.SeekBarOnProgressChanged
import com.masoudss.lib.WaveformSeekBar
import java.util.regex.Matcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * listData is read at bind time by position, so a change to it only shows once RecyclerView is
 * notified. usingDarkFont is applied only when holders are created, so changing it later does not
 * restyle existing rows.
 */
class LiveLessonChatAdapter(
  var listData: ArrayList<ChatMessage>,
  val usingDarkFont: Boolean = false
) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Ordinals double as view type ints, so reordering these constants changes the ints that
   * getItemViewType and onCreateViewHolder exchange; both sides use the same enum, so they stay in
   * step.
   */
  enum class ChatType {
    INFO,
    TEXT,
    STICKER,
    AUDIO
  }

  /**
   * Every use goes through a safe call, so with no listener set, URL and play clicks send nothing;
   * the play icon is still redrawn.
   */
  var callback: LiveLessonChatActionListener ?= null

  override fun getItemCount(): Int = listData.size

  /**
   * Any ChatMessage that is not text, sticker or audio, InfoMessage included, falls to INFO; for
   * example, an AudioMessage gives 3.
   */
  override fun getItemViewType(position: Int): Int {
    return when(listData[position]) {
      is TextMessage -> ChatType.TEXT.ordinal
      is StickerMessage -> ChatType.STICKER.ordinal
      is AudioMessage -> ChatType.AUDIO.ordinal
      else -> ChatType.INFO.ordinal
    }
  }

  /**
   * All four holders created below implement BindableHolder, so this cast holds for every view
   * type this adapter produces.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as BindableHolder).bind(position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when(viewType) {
      ChatType.TEXT.ordinal -> {
        HolderText(ItemChatGcTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      }
      ChatType.STICKER.ordinal -> {
        HolderSticker(ItemChatGcStickerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      }
      ChatType.AUDIO.ordinal -> {
        HolderAudio(ItemChatGcAudioBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      }
      else -> {
        HolderInfo(ItemChatGcInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      }
    }
  }

  /**
   * Tokens come from splitting on single spaces only, so a URL next to a newline or punctuation
   * stays part of a larger token and is judged whole. A repeated URL is added once per occurrence.
   */
  private fun detectListUrl(content: String): ArrayList<String> {
    val listContent = arrayListOf<String>()
    content.split(" ").takeIf { it.isNotEmpty() }?.forEach {
      if (isValidUrl(it)) {
        listContent.add(it)
      }
    } ?: return listContent
    return listContent
  }

  /**
   * Returns null when no token is a URL, so the caller can fall back to the plain string.
   */
  private fun setContainsUrlText(
    content: String,
    context: Context,
    onClickUrl: (String) -> Unit = {}
  ): SpannableString? {
    val listUrl: ArrayList<String> = detectListUrl(content)
    if (listUrl.isEmpty()) return null
    val spannableString: SpannableString = SpannableString(content)
    try {
      for (url in listUrl) {
        object : ClickableSpan() {
          override fun onClick(widget: View) {
            onClickUrl(url)
          }

          override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
          }
        }.let {
          val index = content.indexOf(url)
          if (index != -1) {
            spannableString.setSpan(it, index, index + url.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(
              ForegroundColorSpan(ContextCompat.getColor(context, R.color.gc_mcq_switch_border_selected)),
              index,
              index + url.length,
              SPAN_EXCLUSIVE_EXCLUSIVE
            )
          }
        }
      }
    } catch (e: Exception) {
      // Any failure while adding spans is logged without detail, and the string is returned with
      // whatever spans were set before it.
      Timber.e("")
    }
    return spannableString
  }

  private fun isValidUrl(string: String): Boolean {
    val matcher: Matcher = Patterns.WEB_URL.matcher(string)
    if (!matcher.find()) return false
    else {
      val emailMatcher: Matcher = Patterns.EMAIL_ADDRESS.matcher(string)
      if (emailMatcher.matches()) return false
    }

    return ((URLUtil.isValidUrl(string)) || string.contains("www"))
  }

  /**
   * Turns seconds into zero-padded mm:ss and drops fractions; 125.7 gives "02:05". Minutes are not
   * capped, so 6000 gives "100:00".
   */
  private fun getTimeString(duration: Float): String {
    val minutes = (duration / 60).toInt()
    val seconds = (duration % 60).toInt()

    val formattedTime = StringBuilder().apply {
      append(if (minutes < 10) "0$minutes" else "$minutes")
      append(':')
      append(if (seconds < 10) "0$seconds" else "$seconds")
    }

    return formattedTime.toString()
  }

  inner class HolderText(private val binding: ItemChatGcTextBinding) : BindableHolder, RecyclerView.ViewHolder(binding.root) {
    /**
     * Holders are recycled, so dark-font colours set once here apply to every message this holder
     * later shows.
     */
    init {
      if (usingDarkFont) {
        binding.txtSender.setTextColor(ContextCompat.getColor(binding.root.context, GBR.color.neutral_marker))
        binding.txtTime.setTextColor(ContextCompat.getColor(binding.root.context, GBR.color.neutral_eraser))
        binding.txtContent.setTextColor(ContextCompat.getColor(binding.root.context, GBR.color.neutral_marker))
      }
    }

    private fun onUrlClick(url: String) {
      callback?.onClickUrl(url)
    }

    override fun bind(position: Int) {
      val model = listData.getOrNull(position)
      if (model is TextMessage) {
        val spannableString = setContainsUrlText(model.content, binding.root.context, ::onUrlClick)
        binding.txtContent.apply {
          text = spannableString ?: model.content
          // LinkMovementMethod is what makes ClickableSpan.onClick fire on tap; the transparent
          // highlight hides the pressed-link background. It is set even when the text has no
          // links.
          movementMethod = LinkMovementMethod.getInstance()
          highlightColor = Color.TRANSPARENT
        }

        binding.txtSender.text =  model.senderName

        binding.txtTime.text = model.timeMarker
      }
    }
  }

  /**
   * The font weight marks the kind of notice: semi-bold when isDisabledChatInfo is set, regular
   * otherwise.
   */
  inner class HolderInfo(private val binding: ItemChatGcInfoBinding) : BindableHolder, RecyclerView.ViewHolder(binding.root) {
    init {
      if (usingDarkFont) {
        binding.root.background = ContextCompat.getDrawable(binding.root.context, R.drawable.gc_bg_rounded_white_8)
        binding.root.backgroundTintList = ContextCompat.getColorStateList(binding.root.context, GBR.color.neutral_sketchbook)
        binding.txtContent.setTextColor(ContextCompat.getColor(binding.root.context, GBR.color.neutral_marker))
      }
    }

    override fun bind(position: Int) {
      listData.getOrNull(position)?.let { model: ChatMessage ->
        if (model !is InfoMessage) return@let
        binding.txtContent.apply {
          text = model.content

          typeface = ResourcesCompat.getFont(itemView.context, if (model.isDisabledChatInfo) GBR.font.opensans_semi_bold else GBR.font.opensans_regular)
        }

      }
    }
  }

  inner class HolderSticker(private val binding: ItemChatGcStickerBinding) : BindableHolder, RecyclerView.ViewHolder(binding.root) {
    /**
     * Id of the message most recently bound, checked when an async sticker load finishes.
     */
    private var boundId: String? = null

    init {
      // Tapping replays whatever composition is currently set.
      binding.lottieSticker.setOnClickListener(::onStickerClick)

      if (usingDarkFont) {
        binding.txtSender.setTextColor(ContextCompat.getColor(binding.root.context, GBR.color.neutral_marker))
        binding.txtTime.setTextColor(ContextCompat.getColor(binding.root.context, GBR.color.neutral_eraser))
      }
    }

    private fun onStickerClick(view: View) {
      binding.lottieSticker.playAnimation()
    }

    private fun onLoadError(exception: Throwable) {
      Timber.e(exception)
    }

    override fun bind(position: Int) {
      listData.getOrNull(position)?.let { model: ChatMessage ->
        if (model !is StickerMessage) return@let
        binding.txtSender.text = model.senderName
        binding.txtTime.text = model.timeMarker

        val url = model.content
        // The id is captured now so the async result can be checked against the message this
        // holder shows when loading ends.
        val id = model.id
        boundId = id
        // Clearing the old animation and drawable keeps a recycled holder from showing the
        // previous message's sticker while the new one loads.
        binding.lottieSticker.cancelAnimation()
        binding.lottieSticker.setImageDrawable(null)

        val loadStickerTask = LottieCompositionFactory.fromUrl(itemView.context, url)
        // A failed load is only logged, so the sticker view stays empty.
        loadStickerTask.addFailureListener { exception -> onLoadError(exception) }
        loadStickerTask.addListener { composition ->
          boundId.let lambda@ {
            // The holder may have been rebound to another message while the sticker was loading
            if (it != id) {
              return@lambda
            }

            binding.lottieSticker.setComposition(composition)
            binding.lottieSticker.playAnimation()
          }
        }

      }
    }

  }

  inner class HolderAudio(val binding: ItemChatGcAudioBinding) : BindableHolder, RecyclerView.ViewHolder(binding.root) {
    private var waveJob: Job? = null
    private val waveMutex = Mutex()

    override fun bind(position: Int) {
      listData.getOrNull(position)?.let lambda@ { model: ChatMessage ->
        if (model !is AudioMessage) return@lambda

        // Waveform sampling is kept off the main thread. A rebind cancels a sampling not yet
        // started, and the lock runs this holder's samplings in bind order, so the last bound
        // message's waveform is the one left shown.
        waveJob?.cancel()
        waveJob = CoroutineScope(Dispatchers.IO).launch {
          waveMutex.withLock { binding.waveSeekBar.setSampleFrom(model.content) }
        }

        binding.apply {
          txtSender.text = model.senderName
          txtTime.text = model.timeMarker

          // The listener captures this bind's model and position, so a row that moves without
          // being rebound reports its old position.
          ivPlayAudio.setOnClickListener { view -> handlePlayClick(model, position, this@HolderAudio, view) }
        }

        // Runs on the calling thread and prepares a MediaPlayer just to read the duration.
        setInitialWaveUi(model, position)
      }
    }

    /**
     * The icon is chosen from data.isPlaying as it stands after the callback returns: the play
     * icon when not playing, the pause icon when playing. audio is always the holder that set the
     * listener.
     */
    private fun handlePlayClick(data: AudioMessage, position: Int, audio: HolderAudio, view: View) {
      callback?.requestPlayStopAudioMessage(data.content, position)
      val resId = if (!data.isPlaying) R.drawable.gc_ic_play else R.drawable.gc_ic_pause
      audio.binding.ivPlayAudio.apply {
        setImageResource(resId)
        setColorFilter(ContextCompat.getColor(audio.itemView.context, GBR.color.GBOrange), PorterDuff.Mode.SRC_IN)
      }
    }

    /**
     * duration is in milliseconds and is turned into seconds for both the seek bar maximum and the
     * label; 65000 gives a maximum of 65.0 and "01:05". Progress restarts at zero.
     */
    fun resetAudioChatUi(isPlaying: Boolean, duration: Int) {
      binding.apply {
        waveSeekBar.setMaxProgress(duration / 1000F)
        waveSeekBar.setProgress(0F)
        txtAudioTime.text = getTimeString(duration / 1000.toFloat())

        ivPlayAudio.apply {
          setImageResource(if (!isPlaying) R.drawable.gc_ic_play else R.drawable.gc_ic_pause)
          setColorFilter(ContextCompat.getColor(itemView.context, GBR.color.GBOrange), PorterDuff.Mode.SRC_IN)
        }
      }

    }

    fun setInitialWaveUi(data: AudioMessage, position: Int) {
      // MediaPlayer.create returns null when the source cannot be prepared; duration then becomes
      // 0, showing "00:00" with a zero maximum.
      val player: MediaPlayer? = MediaPlayer.create(itemView.context, Uri.parse(data.content))
      val duration = player?.duration ?: 0
      resetAudioChatUi(data.isPlaying, duration)
      player?.release()
      // A user drag is forwarded as a seek only while the message is playing; otherwise the bar
      // snaps back to zero.
      binding.waveSeekBar.setOnProgressChanged(object : SeekBarOnProgressChanged {
        override fun onProgressChanged(waveformSeekBar: WaveformSeekBar, progress: Float, fromUser: Boolean) {
          if (fromUser) {
            if (data.isPlaying) {
              callback?.requestSeekToPlayAudioMessage(progress, position)
            } else {
              binding.waveSeekBar.setProgress(0F)
            }
          }
        }
      })
    }

    /**
     * progress uses the same seconds scale as the maximum set in resetAudioChatUi, and the label
     * shows whatever seconds value is passed as duration.
     */
    fun updateAudioProgress(progress: Float, duration: Float) {
      binding.txtAudioTime.text = getTimeString(duration)
      binding.waveSeekBar.setProgress(progress)
    }

  }

  /**
   * Implemented by the host, which owns playback and reports state back to audio holders through
   * their public methods.
   */
  interface LiveLessonChatActionListener {
    fun onClickUrl(url: String)
    fun requestPlayStopAudioMessage(audioUri: String, position: Int)
    fun requestSeekToPlayAudioMessage(seekTo: Float, position: Int)
  }
}

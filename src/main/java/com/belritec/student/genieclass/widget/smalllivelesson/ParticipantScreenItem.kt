/*
 * Shows one LiveKit participant as a tile with camera video, a name label and mute and speaking
 * indicators, sized to a 16:9 frame. bind makes a fresh main-thread coroutine scope and starts
 * collectors on the participant's observable properties. Audio publications drive the mute icon,
 * isSpeaking drives the speaking highlight, and the camera publication's track and muted flag
 * choose between the renderer and the placeholder. The track attached to the renderer is kept in
 * boundVideoTrack. unbind cancels the scope, detaches that track and releases the renderer.
 */
package com.belritec.student.genieclass.widget.smalllivelesson

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.belritec.student.core.R
import com.belritec.student.core.util.dp
import com.belritec.student.genieclass.databinding.ParticipantScreenItemBinding
import com.belritec.student.genieclass.ui.model.livekit.metadata
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.VideoTrack
import io.livekit.android.util.flow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import timber.log.Timber

class ParticipantScreenItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the bound views become children of this LinearLayout.
     */
    internal val binding = ParticipantScreenItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Compared in setupVideoIfNeeded to skip re-attaching the same track, and used to detach the
     * track in unbind.
     */
    private var boundVideoTrack: VideoTrack? = null

    init {
        // Weight 1 splits the parent's main axis evenly among sibling tiles; the margins are 16dp
        // at the top and the end.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            weight = 1F
            setMargins(0, 16.dp(context), 16.dp(context), 0)
        }

        setOnClickListener {
            participantClickListener?.showActions()
        }
    }

    fun bind(participant: Participant, isLocalParticipant: Boolean = false) {
        // Cancels any earlier scope first, so collectors left from a previous bind stop before new
        // ones start.
        ensureCoroutineScope()
        binding.renderer.setMirror(isLocalParticipant)
        // The teacher check comes first, so a participant flagged as both teacher and moderator is
        // labeled as a teacher.
        binding.identityText.text = when {
            participant.metadata().isTeacher -> {
                "Teacher ${participant.identity?.value}"
            }

            participant.metadata().isModerator -> {
                "Moderator"
            }

            else -> participant.identity?.value
        }

        coroutineScope?.launch {
            // Follows the muted flag of the first audio publication and emits true when there is
            // none. When muted, the speaking highlight is hidden; when unmuted, only the mute icon
            // is hidden and the highlight is left to the isSpeaking collector.
            participant::audioTrackPublications
                .flow
                .flatMapLatest { it.firstOrNull()?.first?.let { publication -> publication::muted.flow } ?: flowOf(true) }
                .collect {
                    when (it) {
                        true -> {
                            binding.speakingIndicator.visibility = View.INVISIBLE
                            binding.muteIndicator.visibility = View.VISIBLE
                        }

                        false -> {
                            binding.muteIndicator.visibility = View.GONE
                        }
                    }
                }
        }

        coroutineScope?.launch {
            // Speaking shows the highlight and also hides the mute icon.
            participant::isSpeaking.flow.collect {
                if (it) {
                    showFocus(binding)
                } else {
                    hideFocus(binding)
                }
            }
        }

        // On each change to the video publication list, emits the camera publication, looked up
        // with getTrackPublication first and then by searching the list, or null if neither finds
        // one.
        val videoTrackPubFlow = participant::videoTrackPublications
            .flow
            .map { participant to it }
            .flatMapLatest { pair ->
                pair.first.getTrackPublication(Track.Source.CAMERA)
                    ?.let { flowOf(it) }
                    ?: flowOf(pair.second.firstOrNull { it.first.source == Track.Source.CAMERA }?.first)
            }

        coroutineScope?.launch {
            // A null publication becomes a null track, which setupVideoIfNeeded uses to detach the
            // old track.
            val videoTrackFlow = videoTrackPubFlow.flatMapLatestOrNull { publication ->
                publication::track.flow
            }
            launch {
                videoTrackFlow.collectLatest { videoTrack ->
                    setupVideoIfNeeded(videoTrack as? VideoTrack, binding)
                }
            }
        }

        coroutineScope?.launch {
            videoTrackPubFlow.flatMapLatestOrNull { publication ->
                publication::muted.flow
            }.collectLatest {
                // A null value means there is no camera publication and is treated as muted: the
                // renderer is hidden and the placeholder is shown.
                binding.renderer.visibleOrInvisible(!(it ?: true))
                binding.placeholder.visibleOrInvisible(it ?: true)
            }
        }
    }

    private fun isTablet() = resources.getBoolean(R.bool.isTablet)

    internal fun hideFocus(binding: ParticipantScreenItemBinding) {
        binding.speakingIndicator.visibility = View.INVISIBLE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        // Keep a 16:9 frame: phones fit the height to the width, tablets fit the width to the height
        val (finalWidth, finalHeight) = if (!isTablet()) {
            val referenceWidth = width
            // Phone example: width 1080 and height 900 give 607, so the tile is 1080x607; with
            // height 500 the height is capped, giving 1080x500.
            val calculationHeight = ((width*9)/16)
            val reference = if (calculationHeight > height) height else calculationHeight
            referenceWidth to reference
        } else {
            val referenceHeight = height
            // Tablet example: height 720 and width 2000 give 1280, so the tile is 1280x720.
            val calculationWidth = ((height*16)/9)
            val reference = if (calculationWidth > width) width else calculationWidth
            reference to referenceHeight
        }


        // Children are measured at exactly the final size, so the renderer fills the frame.
        measureChildren(MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY))
        setMeasuredDimension(finalWidth, finalHeight)
    }

    fun unbind() {
        binding.renderer.visibleOrInvisible(false)
        binding.placeholder.visibleOrInvisible(true)
        // Cancelling stops the collectors, so no later emission can re-attach a track after the
        // renderer is released.
        coroutineScope?.cancel()
        coroutineScope = null
        boundVideoTrack?.removeRenderer(binding.renderer)

        boundVideoTrack = null

        binding.renderer.release()
    }

    internal fun showFocus(binding: ParticipantScreenItemBinding) {
        binding.speakingIndicator.visibility = View.VISIBLE
        binding.muteIndicator.visibility = View.GONE
    }

    var participantClickListener: ParticipantClickListener? = null

    fun interface ParticipantClickListener {
        /**
         * Invoked when this participant item is clicked.
         */
        fun showActions()
    }

    private fun View.visibleOrInvisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun getScreen() = binding.renderer

    private fun setupVideoIfNeeded(
        videoTrack: VideoTrack?,
        binding: ParticipantScreenItemBinding,
    ) {
        // A null or cancelled scope means the item is unbound, so no track is attached.
        if (coroutineScope?.isActive == true) {
            // When the same track is emitted again, the method returns early so the renderer is
            // not added twice.
            if (boundVideoTrack == videoTrack) {
                return
            }

            try {
                // The previous track is detached before the new one is attached, so the renderer
                // is fed by one track at a time.
                boundVideoTrack?.removeRenderer(binding.renderer)
                boundVideoTrack = videoTrack

                videoTrack?.addRenderer(binding.renderer)
            } catch (e: Exception) {
                Timber.e("")
            }
        }
    }

    private fun ensureCoroutineScope() {
        coroutineScope?.cancel()
        coroutineScope = null

        // SupervisorJob keeps one failing collector from cancelling the others, and
        // Dispatchers.Main lets the collectors update views.
        coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    /**
     * Maps a null upstream value to a single null. Any other value goes through transform, and
     * each new upstream value cancels the previous inner flow.
     */
    private inline fun <T, R> Flow<T?>.flatMapLatestOrNull(
        crossinline transform: suspend (value: T) -> Flow<R>
    ): Flow<R?> = flatMapLatest { latestItem ->
        if (latestItem == null) {
            flowOf(null)
        } else {
            transform(latestItem)
        }
    }

    /**
     * Null before the first bind and after unbind; bind launches with ?. so nothing starts while
     * it is null.
     */
    private var coroutineScope: CoroutineScope? = null
}

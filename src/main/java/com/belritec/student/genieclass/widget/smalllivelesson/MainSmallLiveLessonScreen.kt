/*
 * Shows one participant's video inside a live-lesson layout and switches the surrounding views
 * among four display modes. Call initMainScreen with a Room to prepare the renderer, then call
 * updateTrackState with a participant. bind then starts two main-thread coroutines that watch the
 * participant's chosen video publication. One coroutine follows the publication's track and moves
 * the renderer there through boundVideoTrack. The other follows the muted state and sets mode,
 * whose setter redraws the views. resetMainScreen and destroy cancel those coroutines and detach
 * the renderer.
 */
package com.belritec.student.genieclass.widget.smalllivelesson

import io.livekit.android.room.track.TrackPublication
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.VideoTrack
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import io.livekit.android.util.flow
import com.belritec.student.core.R
import com.belritec.student.core.view.ZoomableViewGroup
import com.belritec.student.genieclass.databinding.LayoutMainSmallClassScreenBinding
import io.livekit.android.room.Room
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber
import io.livekit.android.room.participant.Participant

class MainSmallLiveLessonScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding: LayoutMainSmallClassScreenBinding
    private lateinit var room: Room
    /**
     * Holds the bound participant's identity value, or "" when the participant has none or after a
     * reset or destroy.
     */
    var teacherIdentity = ""
    /**
     * Null while no participant is bound; a new scope replaces it on every bind.
     */
    private var coroutineScope: CoroutineScope? = null

    /**
     * A property initializer writes the backing field directly, so the setter, and with it
     * setMode, does not run at construction. That matters because binding is not assigned until
     * init.
     */
    private var mode = MainScreenMode.Initialized
        set(value) {
            field = value
            setMode()
        }

    /**
     * Only NoTrack shows the no-video message and makes the backgrounds transparent. On shows the
     * video and Muted shows the placeholder. INVISIBLE rather than GONE keeps the hidden views'
     * layout space.
     */
    private fun setMode() {
        when (mode) {
            MainScreenMode.Initialized -> {
                binding.llNoVideo.visibility = View.GONE
                binding.layoutMainVideo.background = ContextCompat.getDrawable(context, R.color.black)
                binding.rootCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.black))
                binding.mainScreen.visibleOrInvisible(false)
                binding.placeholder.visibleOrInvisible(false)
            }

            MainScreenMode.On -> {
                binding.llNoVideo.visibility = View.GONE
                binding.layoutMainVideo.background = ContextCompat.getDrawable(context, R.color.black)
                binding.rootCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.black))
                binding.mainScreen.visibleOrInvisible(true)
                binding.placeholder.visibleOrInvisible(false)
            }

            MainScreenMode.Muted -> {
                binding.llNoVideo.visibility = View.GONE
                binding.layoutMainVideo.background = ContextCompat.getDrawable(context, R.color.black)
                binding.rootCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.black))
                binding.mainScreen.visibleOrInvisible(false)
                binding.placeholder.visibleOrInvisible(true)
            }

            MainScreenMode.NoTrack -> {
                binding.llNoVideo.visibility = View.VISIBLE
                binding.layoutMainVideo.background = ContextCompat.getDrawable(context, R.color.transparent)
                binding.rootCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
                binding.mainScreen.visibleOrInvisible(false)
                binding.placeholder.visibleOrInvisible(false)
            }
        }
    }

    /**
     * True for Initialized, On and Muted, so only a reset reports nothing to display.
     */
    val hasVideoToDisplay
        get() = mode != MainScreenMode.NoTrack

    init {
        binding =
            LayoutMainSmallClassScreenBinding.inflate(LayoutInflater.from(context), this, true)

        if (isTablet()) {
            binding.tvNoVideo1.setTextAppearance(R.style.GeneralText_LargeTitle2_Heavy)
            binding.tvNoVideo2.setTextAppearance(R.style.GeneralText_Body1)
        }
        // Zoom starts disabled; a tap on the zoom group still asks the listener to show the footer
        // actions.
        with(binding.zoomMainVideo) {
            isZoomable = false
            onZoomLayoutActionListener = object : ZoomableViewGroup.OnZoomLayoutAction {
                override fun onClick() {
                    listener?.showFooterActions()
                }

                override fun onLogZoomScreen() {}
            }
            resetZoom()
        }
        setShareScreenListener()
    }

    fun interface MainScreenAction {
        fun showFooterActions()
    }

    enum class MainScreenMode {
        Initialized,
        On,
        Muted,
        NoTrack,
    }

    var listener: MainScreenAction? = null

    /**
     * Unlike resetMainScreen, this returns to Initialized rather than NoTrack and also releases
     * the renderer.
     */
    fun destroy() {
        mode = MainScreenMode.Initialized
        teacherIdentity = ""
        coroutineScope?.cancel()
        coroutineScope = null
        // The renderer must be detached before the reference is dropped, or the old track would
        // keep drawing into the view.
        boundVideoTrack?.removeRenderer(binding.mainScreen)
        boundVideoTrack = null
        binding.mainScreen.release()
    }

    /**
     * While zoom is enabled, the outer click listener is removed so taps reach the zoom group.
     * Disabling zoom restores the listener and resets any zoom.
     */
    fun enableShareScreenZoomable(enabled: Boolean) {
        binding.zoomMainVideo.isZoomable = enabled
        if (enabled) {
            unsetShareScreenListener()
        } else {
            setShareScreenListener()
            binding.zoomMainVideo.resetZoom()
        }
    }

    private fun setShareScreenListener() {
        binding.mainScreenLayout.setOnClickListener {
            listener?.showFooterActions()
        }
    }

    private fun unsetShareScreenListener() {
        binding.mainScreenLayout.setOnClickListener(null)
    }

    /**
     * Leaves hasVideoToDisplay false and shows the no-video message. The renderer itself is kept
     * for the next bind.
     */
    fun resetMainScreen() {
        mode = MainScreenMode.NoTrack
        teacherIdentity = ""
        coroutineScope?.cancel()
        coroutineScope = null
        boundVideoTrack?.removeRenderer(binding.mainScreen)
        boundVideoTrack = null
    }

    /**
     * Cancels the previous participant's collectors first, so their late emissions cannot change
     * this view.
     */
    fun updateTrackState(participant: Participant) {
        coroutineScope?.cancel()
        coroutineScope = null
        teacherIdentity = participant.identity?.value ?: ""
        bind(participant)
    }

    /**
     * The track the renderer is currently attached to; setupVideoIfNeeded compares against it.
     */
    private var boundVideoTrack: VideoTrack? = null

    /**
     * Example: with both a camera and a screen share published, the screen share is chosen. When
     * the share is unpublished, videoTrackPublications emits again and the choice falls back to
     * the camera. With no video publications at all, the flow emits null.
     */
    private fun bind(teacher: Participant) {
        ensureCoroutineScope()
        // Prefer the screen share, then the camera, then the first video publication.
        val teacherParticipant = teacher::videoTrackPublications.flow
            .map { teacher to it }.flatMapLatest { (teacher, videoTracks) ->
                val screenTrack = teacher.getTrackPublication(Track.Source.SCREEN_SHARE)
                // Each list entry is a pair whose first element is the publication.
                flowOf(
                    screenTrack
                        ?: teacher.getTrackPublication(Track.Source.CAMERA)
                        ?: videoTracks.firstOrNull()?.first
                )
            }

        coroutineScope?.launch {
            // A null publication becomes a null track, so setupVideoIfNeeded(null) detaches the
            // renderer.
            val videoTrack = teacherParticipant.flatMapLatestOrNull { it::track.flow }
            launch {
                videoTrack.collectLatest { value ->
                    setupVideoIfNeeded(value as? VideoTrack)
                }
            }
        }

        coroutineScope?.launch {
            // A null publication yields a null muted value, which is not false, so mode becomes
            // Muted rather than NoTrack. bind never sets NoTrack.
            val muted = teacherParticipant.flatMapLatestOrNull { it::muted.flow }
            muted.collectLatest { value ->
                mode = if (value == false) {
                    MainScreenMode.On
                } else {
                    MainScreenMode.Muted
                }
            }
        }
    }

    private fun isTablet(): Boolean {
        return resources.getBoolean(R.bool.isTablet)
    }

    /**
     * SupervisorJob keeps a failure in one collector from cancelling its sibling. Dispatchers.Main
     * is used because both collectors touch views.
     */
    private fun ensureCoroutineScope() {
        coroutineScope?.cancel()
        coroutineScope = null
        coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    /**
     * Like [flatMapLatest], but maps a null value to a flow of null instead of calling [transform].
     */
    private inline fun <T, R> Flow<T?>.flatMapLatestOrNull(
        crossinline transform: suspend (value: T) -> Flow<R?>
    ): Flow<R?> {
        return flatMapLatest {
            if (it == null) flowOf(null) else transform(it)
        }
    }

    /**
     * Prepares mainScreen for rendering with this room before any track is attached to it.
     */
    fun initMainScreen(room: Room) {
        this.room = room
        room.initVideoRenderer(binding.mainScreen)
    }

    /**
     * Moves the main screen renderer from the previously bound track to [videoTrack].
     * Does nothing if the scope is inactive or the track is already bound.
     */
    private fun setupVideoIfNeeded(videoTrack: VideoTrack?) {
        // Emissions that arrive after the scope was cancelled or cleared are dropped, so they
        // cannot reattach a stale track.
        val coroutineScopeInstance = coroutineScope ?: return
        if (!coroutineScopeInstance.isActive) {
            return
        }

        // When the track flow re-emits the same track, this check avoids detaching and reattaching
        // the renderer.
        if (boundVideoTrack == videoTrack) {
            return
        }

        // The old track is detached before the new one is attached, so the view has at most one
        // renderer source. Exceptions are logged so the collector keeps running.
        try {
            boundVideoTrack?.removeRenderer(binding.mainScreen)
            boundVideoTrack = videoTrack
            videoTrack?.addRenderer(binding.mainScreen)
        } catch (e: Exception) {
            Timber.e("")
        }
    }

    /**
     * Hidden views keep their size in the layout.
     */
    private fun View.visibleOrInvisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
}

/*
 * Keeps one ParticipantScreenItem per call participant inside the llParticipants container and
 * tracks them in participantsMap. addNewParticipant skips identities already present and orders
 * teachers ahead of other participants using totalTeacherParticipants; removeParticipant undoes
 * both the view and the count. After each add or remove, visibilityMode is recomputed from whether
 * the map is empty, and the listener hears only real changes. Taps on the container or any item
 * ask the listener to show the footer actions.
 */
package com.belritec.student.genieclass.widget.smalllivelesson

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import com.belritec.student.genieclass.databinding.LayoutParticipantsViewBinding
import com.belritec.student.genieclass.ui.model.livekit.isLocalParticipant
import com.belritec.student.genieclass.ui.model.livekit.metadata
import io.livekit.android.room.Room
import kotlin.properties.Delegates.observable
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.participant.RemoteParticipant

class ParticipantsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private lateinit var binding : LayoutParticipantsViewBinding

    /**
     * When true, onInterceptTouchEvent claims every touch so no child item receives it.
     */
    var isFreezeInteraction = false

    interface OnParticipantsListener{
        fun showFooterActions()

        fun updateVisibilityMode(visibilityMode: VisibilityMode)
    }

    var onParticipantsViewListener : OnParticipantsListener? = null

    enum class VisibilityMode {
        ALWAYS_HIDDEN,
        TOGGLE_VISIBILITY
    }

    /**
     * Reassigning the same mode is ignored, so updateLayoutVisibility can set it on every add or
     * remove without repeated listener calls.
     */
    var visibilityMode : VisibilityMode by observable(VisibilityMode.ALWAYS_HIDDEN){ _, oldValue, newValue ->
        if(oldValue == newValue) return@observable
        onParticipantsViewListener?.updateVisibilityMode(newValue)
    }

    init {
        binding = LayoutParticipantsViewBinding.inflate(LayoutInflater.from(context), this, true)

        binding.llParticipants.setOnClickListener {
            notifyFooterActionsShown()
        }
    }

    fun addNewParticipant(room: Room, participant: Participant, isPrimaryTeacher : Boolean = false){
        // Avoid adding already added participants
        if(participantsMap.containsParticipant(participant)) return

        val participantView = createParticipantItem(room, participant)

        val childCount = binding.llParticipants.childCount

        // A primary teacher goes to index 1 once any view exists; other teachers go right after
        // the teachers already counted, e.g. with 2 teachers and 4 children the new one lands at
        // index 3; everyone else is appended.
        if (isPrimaryTeacher && childCount >= 1){
            binding.llParticipants.addView(participantView, 1)
        }else if(participant.metadata().isTeacher){
            if(childCount >= totalTeacherParticipants + 1){
                binding.llParticipants.addView(participantView, totalTeacherParticipants + 1)
            }else{
                binding.llParticipants.addView(participantView)
            }
        }else{
            binding.llParticipants.addView(participantView)
        }


        // Counted after insertion so the index above used the number of teachers before this one.
        if(participant.metadata().isTeacher){
            totalTeacherParticipants++
        }

        updateLayoutVisibility()
    }


    private fun notifyFooterActionsShown(){
        onParticipantsViewListener?.showFooterActions()
    }

    fun updateAllVisibility(visible : Boolean){
        if(participantsMap.isEmpty()) return

        // isInvisible keeps each item's space in the layout while hidden.
        participantsMap.forEach { (_, participantScreenItem) ->
            participantScreenItem?.isInvisible = !visible
        }
    }

    private fun updateLayoutVisibility(){
        visibilityMode = if(participantsMap.isEmpty()){
            VisibilityMode.ALWAYS_HIDDEN
        }else{
            VisibilityMode.TOGGLE_VISIBILITY
        }
    }

    fun removeParticipant(participant: RemoteParticipant){
        if(!participantsMap.containsParticipant(participant)) return

        // Presence is checked by identity, but this lookup uses the participant object as key;
        // with no entry the method returns with nothing changed.
        val view = participantsMap[participant] ?: return

        // Unbinding happens before the view leaves the container.
        view.unbind()

        binding.llParticipants.removeView(view)

        participantsMap.remove(participant)

        if(participant.metadata().isTeacher){
            totalTeacherParticipants--
        }

        updateLayoutVisibility()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if(isFreezeInteraction){
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    private var totalTeacherParticipants = 0
    /**
     * Registers the item in participantsMap before returning, which later duplicate checks and
     * removals depend on.
     */
    private fun createParticipantItem(room: Room, participant: Participant) : ParticipantScreenItem{
        val participantItem = ParticipantScreenItem(context).apply {
            participantClickListener = ParticipantScreenItem.ParticipantClickListener { notifyFooterActionsShown() }
            room.initVideoRenderer(binding.renderer)
            bind(participant, room.isLocalParticipant(participant))
        }

        participantsMap[participant] = participantItem

        return participantItem
    }

    fun HashMap<Participant, ParticipantScreenItem?>.containsParticipant(participant: Participant) : Boolean{
        // Matches on identity, so a different Participant object with the same identity counts as
        // present.
        return this.entries.any { it.key.identity == participant.identity }
    }

    private var participantsMap = hashMapOf<Participant, ParticipantScreenItem?>()


    /**
     * Clears items, map and teacher count so the view can be filled again from empty.
     */
    fun destroy(){
        participantsMap.forEach {
            it.value?.unbind()
        }

        binding.llParticipants.removeAllViews()
        participantsMap = hashMapOf()

        totalTeacherParticipants = 0
    }
}

/*
 * Forwards user drags on an audio message's seek bar to the adapter's listener as a play request
 * at the new position.
 */
package com.belritec.android.adapter

import android.widget.SeekBar
import com.belritec.android.model.genieask.view.AudioFileChatMessage
import com.belritec.android.model.genieask.view.BaseChatMessage

class AudioSeekBarListener(private val adapter: GenieAskChatAdapter, private val holder: GenieAskChatAdapter.AudioFileHolder): SeekBar.OnSeekBarChangeListener{
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            // getOrNull returns early when the holder has no valid position, such as -1 or past
            // the end of listData.
            val model: BaseChatMessage = adapter.listData.getOrNull(holder.bindingAdapterPosition) ?: return
            // Progress is read from the seek bar itself; if the listener is null, nothing happens.
            adapter.listener?.onAudioPlay(true, holder.itemView, seekBar.progress, holder.bindingAdapterPosition, model as AudioFileChatMessage)
        }
    }

    /**
     * Only onProgressChanged acts; touch start and stop are ignored.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}

}

/*
 * Wraps a room action string, defaulting to the NotStarted room state's value.
 */
package com.belritec.student.genieclass.ui.model.livekit

import com.belritec.student.genieclass.viewmodel.livelessonlivekit.LiveLessonLiveKitViewModel

data class LiveKitBigClassState(val action: String = LiveLessonLiveKitViewModel.LiveLessonRoomState.NotStarted.value)

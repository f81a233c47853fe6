/*
 * Contract for a lesson's traffic-light rating: fetching data and the latest rating, sending a
 * chosen or unanswered rating, and receiving new data through a listener.
 */
package com.belritec.student.genieclass.repository.trafficlight

import com.belritec.student.genieclass.retrofit.model.trafficlight.FetchTrafficLightResponse
import com.belritec.student.genieclass.retrofit.model.trafficlight.TrafficLightDataResponse
import com.belritec.student.genieclass.widget.livelesson.TrafficLightWidget

interface TrafficLightRepository {

    /**
     * Receives errors and newly added data from the live connection opened by
     * connectTrafficLightListener.
     */
    var onTrafficLightRepoListener: OnTrafficLightRepoListener?

    suspend fun fetchDataAndLatestRating(onlineLessonId: String, sessionId: String): FetchTrafficLightResponse?

    suspend fun setRating(onlineLessonId: String, roomId: String, sessionId: String,
                          selectedLight: TrafficLightWidget.TrafficLightButtonState,
                          setToFirebase: Boolean = true)

    /**
     * Sends a rating for the session with no light selected.
     */
    suspend fun setUnansweredRating(onlineLessonId: String, roomId: String, sessionId: String)

    /**
     * Connection to room online lesson
     */
    suspend fun connectTrafficLightListener(onlineLessonId: String)

    interface OnTrafficLightRepoListener {

        fun onErrorTrafficLightListener(exception: Exception)
        fun onNewTrafficLightDataAdded(newData: TrafficLightDataResponse)

    }
}

/*
 * Declares the traffic-light contract: a one-shot fetch of data and the latest rating, a live
 * subscription to a lesson's traffic-light data, and two ways to record a rating, through
 * setRating and through setRatingToFirebase. Pushed updates and errors go to the single listener
 * held through the setter and getter.
 */
package com.belritec.student.genieclass.datastore.trafficlight

import com.belritec.student.genieclass.retrofit.model.trafficlight.FetchTrafficLightResponse
import com.belritec.student.genieclass.retrofit.model.trafficlight.TrafficLightDataResponse
import com.belritec.student.genieclass.widget.livelesson.TrafficLightWidget

interface TrafficLightRemoteDataStore {
    suspend fun fetchDataAndLatestRating(onlineLessonId: String, sessionId: String): FetchTrafficLightResponse
    fun listenTrafficLightData(onlineLessonId: String)
    /**
     * selectedLight may be omitted; the implementation then sends 0 as the rating value.
     */
    suspend fun setRating(onlineLessonId:String,roomId:String,sessionId: String, selectedLight: TrafficLightWidget.TrafficLightButtonState? = null)
    suspend fun setRatingToFirebase(onlineLessonId:String,trafficLightDataId: String,selectedLight: TrafficLightWidget.TrafficLightButtonState)
    fun setOnTrafficLightDataListener(listener: OnTrafficLightDataListener?)
    fun getOnTrafficLightDataListener(): OnTrafficLightDataListener?
    interface OnTrafficLightDataListener {
        // Gets each new snapshot of the watched data; onErrorListener gets cancellations and parse
        // failures instead.
        fun onNewTrafficLightDataAdded(newData: TrafficLightDataResponse)

        fun onErrorListener(exception: Exception)
    }
}

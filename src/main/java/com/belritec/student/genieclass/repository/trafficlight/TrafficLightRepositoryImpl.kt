/*
 * Bridges the traffic-light remote data store to the rest of the app. Each suspend call moves to
 * the IO dispatcher, throws NoInternetException before touching the data store when there is no
 * connection, then delegates to it. Live updates flow the other way: from the data store, through
 * a private listener registered at construction, to onTrafficLightRepoListener.
 * connectTrafficLightListener asks the data store to start listening for a lesson.
 */
package com.belritec.student.genieclass.repository.trafficlight

import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.core.util.ConnectionUtil
import com.belritec.student.genieclass.datastore.trafficlight.TrafficLightRemoteDataStore
import com.belritec.student.genieclass.retrofit.model.trafficlight.FetchTrafficLightResponse
import com.belritec.student.genieclass.retrofit.model.trafficlight.TrafficLightDataResponse
import com.belritec.student.genieclass.widget.livelesson.TrafficLightWidget

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrafficLightRepositoryImpl(
        private val trafficLightRemoteDataStore: TrafficLightRemoteDataStore,
        private val connectionUtil: ConnectionUtil
) : TrafficLightRepository {

    override var onTrafficLightRepoListener: TrafficLightRepository.OnTrafficLightRepoListener? = null

    /**
     * Reads onTrafficLightRepoListener only when a callback fires, so the outer listener can be
     * set or swapped after construction; events that arrive while it is null are dropped.
     */
    private val listener = object : TrafficLightRemoteDataStore.OnTrafficLightDataListener {
        override fun onErrorListener(exception: Exception) {
            onTrafficLightRepoListener?.onErrorTrafficLightListener(exception)
        }

        override fun onNewTrafficLightDataAdded(newData: TrafficLightDataResponse) {
            onTrafficLightRepoListener?.onNewTrafficLightDataAdded(newData)
        }

    }

    /**
     * Registered once at construction; no method here changes or removes it.
     */
    init {
        trafficLightRemoteDataStore.setOnTrafficLightDataListener(listener)
    }

    override suspend fun fetchDataAndLatestRating(onlineLessonId: String, sessionId: String): FetchTrafficLightResponse? {
        return withContext(Dispatchers.IO) {
            // check for internet connection
            if (!connectionUtil.isInternetConnected()) {
                throw NoInternetException()
            }

            // May be null; it is returned to the caller unchanged.
            val result = trafficLightRemoteDataStore.fetchDataAndLatestRating(onlineLessonId, sessionId)

            result
        }
    }

    override suspend fun setRating(onlineLessonId: String, roomId: String, sessionId: String, selectedLight: TrafficLightWidget.TrafficLightButtonState, setToFirebase: Boolean) {
        withContext(Dispatchers.IO) {
            // check for internet connection
            if (!connectionUtil.isInternetConnected()) {
                throw NoInternetException()
            }

            // With setToFirebase false, only the remote setRating runs; when true, the Firebase
            // write runs first, and a throw there skips setRating.
            if (setToFirebase)
                trafficLightRemoteDataStore.setRatingToFirebase(onlineLessonId, sessionId, selectedLight)

            trafficLightRemoteDataStore.setRating(onlineLessonId, roomId, sessionId, selectedLight)
        }
    }

    override suspend fun setUnansweredRating(onlineLessonId: String, roomId: String, sessionId: String) {
        withContext(Dispatchers.IO) {

            // check for internet connection
            if (!connectionUtil.isInternetConnected()) {
                throw NoInternetException()
            }

            // Omits the light, unlike setRating, and never calls setRatingToFirebase.
            trafficLightRemoteDataStore.setRating(onlineLessonId, roomId, sessionId)
        }
    }

    override suspend fun connectTrafficLightListener(onlineLessonId: String) {
        withContext(Dispatchers.IO) {
            // check for internet connection
            if (!connectionUtil.isInternetConnected()) {
                throw NoInternetException()
            }

            trafficLightRemoteDataStore.listenTrafficLightData(onlineLessonId)
        }
    }
}

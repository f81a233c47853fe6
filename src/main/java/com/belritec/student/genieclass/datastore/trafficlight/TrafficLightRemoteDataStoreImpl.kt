/*
 * Connects one student's traffic-light ratings to both StreamAPI and Firebase Realtime Database.
 * The fetch and the API rating run through NetworkHandler wrappers around StreamAPI calls.
 * listenTrafficLightData keeps at most one live ValueEventListener on a lesson's traffic-light
 * node and forwards each snapshot or failure to the listener stored through
 * setOnTrafficLightDataListener. Register that listener before data arrives, because callbacks
 * that find no listener are dropped. setRatingToFirebase adds one to a per-colour counter under
 * the lesson's traffic-light-record node.
 */
package com.belritec.student.genieclass.datastore.trafficlight

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.belritec.student.genieclass.retrofit.api.StreamAPI
import com.belritec.student.genieclass.retrofit.model.trafficlight.FetchTrafficLightResponse
import com.belritec.student.genieclass.retrofit.model.trafficlight.TrafficLightDataResponse
import com.belritec.student.genieclass.utils.NetworkHandler
import com.belritec.student.genieclass.widget.livelesson.TrafficLightWidget
import com.google.android.gms.tasks.Tasks
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.Query
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import retrofit2.Call

class TrafficLightRemoteDataStoreImpl(private val streamAPI: StreamAPI,
                                      private val fDatabase: FirebaseDatabase,
                                      private val studentId: String
):TrafficLightRemoteDataStore {
    /**
     * Looked up on every callback rather than captured, so replacing or clearing it takes effect
     * from the next snapshot.
     */
    private var onTrafficLightDataListener: TrafficLightRemoteDataStore.OnTrafficLightDataListener? = null
    /**
     * Kept together with its listener so that a later subscribe call can detach the old one first.
     */
    private var trafficLightQuery: Query? = null
    private var trafficLightValueListener: ValueEventListener? = null
    override suspend fun fetchDataAndLatestRating(onlineLessonId: String, sessionId: String): FetchTrafficLightResponse
    {
        // The object's execute result is returned directly as the parsed response.
        return object : NetworkHandler<FetchTrafficLightResponse>() {
            override fun call(): Call<FetchTrafficLightResponse> {
                return streamAPI.fetchTrafficLightAttempt(onlineLessonId,sessionId)
            }
        }.execute
    }

    override fun listenTrafficLightData(onlineLessonId: String) {
        val ref: DatabaseReference =
            fDatabase.getReference("online-lesson")
        // The path is online-lesson/<onlineLessonId>/info/traffic-light, and the whole node is
        // read as one value.
        val query: Query = ref.child(onlineLessonId).child("info").child("traffic-light")

        // Detaching the earlier subscription first means repeated calls, even for another lesson,
        // leave one active listener rather than stacking duplicates.
        trafficLightValueListener?.let { trafficLightQuery?.removeEventListener(it) }
        trafficLightQuery = query
        // addValueEventListener returns the listener it was given, and that listener is stored for
        // later removal. Firebase calls onDataChange once with the current value and again after
        // every change.
        trafficLightValueListener = query.addValueEventListener(object : ValueEventListener {

            override fun onCancelled(error: DatabaseError) {
                getOnTrafficLightDataListener()?.onErrorListener(error.toException())
            }

            override fun onDataChange(snapshot: DataSnapshot) {
                try {
                    // A missing node yields null, which is replaced by a default
                    // TrafficLightDataResponse so the listener always gets an object. A shape
                    // mismatch throws and goes to onErrorListener instead.
                    val data = snapshot.getValue(object : GenericTypeIndicator<TrafficLightDataResponse>() {})
                    getOnTrafficLightDataListener()?.
                    onNewTrafficLightDataAdded(data ?: TrafficLightDataResponse())
                }catch (e: Exception){
                    getOnTrafficLightDataListener()?.onErrorListener(e)
                }

            }


        })
    }

    override suspend fun setRating(onlineLessonId:String,roomId:String,sessionId: String, selectedLight: TrafficLightWidget.TrafficLightButtonState?) {
        object : NetworkHandler<GeneralApiResponse>() {
            override fun call(): Call<GeneralApiResponse> {
                // A null selectedLight is sent as 0, and studentId comes from the constructor. The
                // response is not returned to the caller.
                return streamAPI.setTrafficLightAttempt(onlineLessonId,roomId,studentId,null,sessionId,selectedLight?.value ?: 0,null)
            }
        }.execute

    }

    override suspend fun setRatingToFirebase(
        onlineLessonId:String,
        trafficLightDataId: String,
        selectedLight: TrafficLightWidget.TrafficLightButtonState
    ) {
        // With the child calls below, the final path is
        // online-lesson/<onlineLessonId>/info/traffic-light-record/<trafficLightDataId>/<colour>.
        val databaseReference =
            fDatabase.getReference("online-lesson" +"/" +
                    onlineLessonId +"/"+ "info"+ "/"+"traffic-light-record" +"/")

        // Used as an expression without else, so all three states must be listed. YELLOW is stored
        // under the key amber.
        val childRef = when(selectedLight){
            TrafficLightWidget.TrafficLightButtonState.RED ->"red"
            TrafficLightWidget.TrafficLightButtonState.YELLOW ->  "amber"
            TrafficLightWidget.TrafficLightButtonState.GREEN -> "green"
        }
        // ServerValue.increment adds on the server, so votes that race don't overwrite each other:
        // two writes on a count of 4 end at 6. Tasks.await blocks this thread until the write
        // finishes and rethrows its failure; it throws if called on the main thread.
        Tasks.await(databaseReference.child(trafficLightDataId)
            .child(childRef).setValue(ServerValue.increment(1L)))
    }

    override fun setOnTrafficLightDataListener(listener: TrafficLightRemoteDataStore.OnTrafficLightDataListener?){
        this.onTrafficLightDataListener = listener
    }

    override fun getOnTrafficLightDataListener(): TrafficLightRemoteDataStore.OnTrafficLightDataListener? {
        return this.onTrafficLightDataListener
    }


}

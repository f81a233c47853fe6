/*
 * Casts three traffic-light votes for one lesson and light, then reads the Firebase record to
 * check that the counts add up under each colour's key. The votes run on Dispatchers.IO because
 * the store blocks on Firebase tasks, and the result is read back with a single-value listener
 * that fires on the main looper.
 */
package com.belritec.student.genieclass.datastore.trafficlight

import android.app.Application
import android.os.Looper
import com.belritec.student.genieclass.retrofit.api.StreamAPI
import com.belritec.student.genieclass.widget.livelesson.TrafficLightWidget.TrafficLightButtonState
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrafficLightRemoteDataStoreImplTest {

    @Test
    fun votesAddUpUnderTheLightsName() {
        val db = FirebaseDatabase.getInstance()
        // The store takes the stream API in its constructor, so one is built here over a local
        // base URL with no converter.
        val api = Retrofit.Builder().baseUrl("http://localhost/").build().create(StreamAPI::class.java)
        val store = TrafficLightRemoteDataStoreImpl(api, db, "s1")
        // Tasks.await refuses the main thread, as on a device.
        runBlocking(Dispatchers.IO) {
            // Two YELLOW votes and one RED; the record stores YELLOW under the key amber, so the
            // expected map is amber 2 and red 1.
            store.setRatingToFirebase("L1", "t1", TrafficLightButtonState.YELLOW)
            store.setRatingToFirebase("L1", "t1", TrafficLightButtonState.YELLOW)
            store.setRatingToFirebase("L1", "t1", TrafficLightButtonState.RED)
        }

        var votes: Any? = null
        // Reads the same node the votes wrote to, lesson L1 and light t1.
        db.getReference("online-lesson/L1/info/traffic-light-record/t1").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { votes = snapshot.value }
            override fun onCancelled(error: DatabaseError) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        // Firebase returns whole numbers as Long, so the expected counts are 2L and 1L.
        assertEquals(mapOf("amber" to 2L, "red" to 1L), votes)
    }
}

package com.belritec.student.genieclass.datastore.class2smart

import android.app.Application
import android.os.Looper
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Class2SmartRemoteDataStoreImplTest {

    @Test
    fun statusChangesReachTheListenerUntilItIsRemoved() {
        // Watches the status node of a class-to-smart lesson through a listener, and checks that
        // the listener stops hearing changes once it is removed. The test writes to the same
        // database path that the store watches, then idles the main looper so the callbacks arrive
        // in order.
        val database = FirebaseDatabase.getInstance()
        val status = database.getReference("online-lesson/ol-c2s/info/c2s_status")
        val seen = mutableListOf<Boolean>()
        val store = Class2SmartRemoteDataStoreImpl(database)
        store.onLiveLessonClass2SmartStatusListener =
            object : Class2SmartRemoteDataStore.OnLiveLessonClass2SmartStatusListener {
                override fun onStatusChanged(isOn: Boolean) { seen.add(isOn) }
                // Rethrowing makes any error reported by the store fail the test.
                override fun onError(e: Exception) = throw e
            }

        // The store builds its path from this id, which is why the reference above ends in
        // ol-c2s/info/c2s_status.
        store.listenC2SPopUpVisibility("ol-c2s")
        status.setValue(true)
        status.setValue("not a boolean")
        shadowOf(Looper.getMainLooper()).idle()
        // Removed before the last write, so that write's true must not add a fourth entry.
        store.removeListener()
        status.setValue(true)
        shadowOf(Looper.getMainLooper()).idle()

        // The missing node reads as false, then true, then the unconvertible value as false.
        assertEquals(listOf(false, true, false), seen)
    }
}

/*
 * Watches a lesson's spotlight node in Firebase Realtime Database and forwards each value to the
 * settable listener. A present node triggers onNewSpotlight, an absent one triggers
 * onClearSpotlight, and a cancelled listen triggers onError.
 */
package com.belritec.student.genieclass.datastore.spotlight

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import timber.log.Timber

class SpotlightRemoteDataStoreImpl(
  private val fDatabase: FirebaseDatabase
) : SpotlightRemoteDataStore {
  /**
   * Read at each callback, so it can be set or swapped after listening starts; while it is null,
   * events are dropped.
   */
  override var listener: SpotlightRemoteDataStore.SpotlightRemoteAction? = null

  /**
   * Kept so the next listenSpotlightMessage call can detach the old listener from the node it was
   * attached to.
   */
  private var spotlightRef: DatabaseReference? = null
  private var spotlightListener: ValueEventListener? = null

  override fun listenSpotlightMessage(lessonId: String) {
    // Fires with the current value, then on each change. Each call replaces the previous listener.
    spotlightListener?.let { spotlightRef?.removeEventListener(it) }
    val ref = fDatabase.getReference("online-lesson/$lessonId/info/spotlight")
    spotlightRef = ref
    spotlightListener = ref
      .addValueEventListener(object : ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
          listener?.onError()
          error.message
          Timber.d(error.message)
        }

        override fun onDataChange(snapshot: DataSnapshot) {
          // Any exception while reading is only logged, so no callback fires for that change.
          try {
            if (snapshot.exists()) {
              val sender =
                snapshot.child("sender").getValue(object : GenericTypeIndicator<String>() {})
              val content =
                snapshot.child("content").getValue(object : GenericTypeIndicator<String>() {})
              val contentType =
                snapshot.child("contentType").getValue(object : GenericTypeIndicator<String>() {})

              // Missing children fall back to an empty sender and content and a contentType of
              // text.
              listener?.onNewSpotlight(
                sender ?: "", content ?: "", contentType ?: "text"
              )

            } else {
              listener?.onClearSpotlight()
            }

          } catch (e: Exception) {
            Timber.e(e)
          }
        }
      })

  }

}

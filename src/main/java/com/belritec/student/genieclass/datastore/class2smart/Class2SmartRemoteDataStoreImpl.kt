/*
 * Watches the c2s_status flag under online-lesson/<id>/info in Firebase Realtime Database and
 * forwards each value to the listener property. Every subscription is stored as a
 * reference-listener pair, so removeListener can detach them all at once. Calling
 * listenC2SPopUpVisibility twice adds two listeners. The listener property is read at callback
 * time, so it can be set or replaced after subscribing.
 */
package com.belritec.student.genieclass.datastore.class2smart

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener

class Class2SmartRemoteDataStoreImpl(private val fDatabase: FirebaseDatabase) :
  Class2SmartRemoteDataStore {

  override var onLiveLessonClass2SmartStatusListener: Class2SmartRemoteDataStore.OnLiveLessonClass2SmartStatusListener? =
    null

  /**
   * Holds each subscribed reference with its listener. It is typed as Any so that removeListener
   * can handle value and child listeners on references or queries.
   */
  private var listListenerPair: ArrayList<Pair<Any, Any>> = arrayListOf()

  override fun listenC2SPopUpVisibility(onlineLessonID: String) {
    val fDatabaseParent = fDatabase.getReference("online-lesson")
    // This local shadows the fDatabase property, so from here on the name means the status node,
    // not the database.
    val fDatabase = fDatabaseParent.child(onlineLessonID).child("info").child("c2s_status")
    val valueEventListener = object : ValueEventListener {
      override fun onCancelled(error: DatabaseError) {
        onLiveLessonClass2SmartStatusListener?.onError(error.toException())
      }

      override fun onDataChange(snapshot: DataSnapshot) {
        try {
          // A missing node gives null, which becomes false. A non-Boolean value makes getValue
          // throw, and the catch also reports that as false rather than as an error.
          val status = snapshot.getValue(Boolean::class.java)
          onLiveLessonClass2SmartStatusListener?.onStatusChanged(status ?: false)
        } catch (e: Exception) {
          e.printStackTrace()
          onLiveLessonClass2SmartStatusListener?.onStatusChanged(false)
        }
      }
    }
    fDatabase.addValueEventListener(valueEventListener)
    listListenerPair.add(Pair(fDatabase, valueEventListener))
  }

  override fun removeListener() {
    listListenerPair.forEach {
      val first = it.first
      val second = it.second
      // DatabaseReference extends Query, so references always match this first branch. Pairs of
      // any other type are skipped without notice.
      if (first is DatabaseReference) {
        if (second is ValueEventListener) {
          first.removeEventListener(second)
        } else {
          if (second is ChildEventListener) first.removeEventListener(second)
        }
      } else if (first is Query) {
        if (second is ValueEventListener) {
          first.removeEventListener(second)
        } else {
          if (second is ChildEventListener) first.removeEventListener(second)
        }
      }
    }
    // Clearing after detaching means a second call does nothing until a new subscription is added.
    listListenerPair.clear()
  }
}

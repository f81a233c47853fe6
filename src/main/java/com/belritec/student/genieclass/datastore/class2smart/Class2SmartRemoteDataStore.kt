/*
 * Contract for watching a live lesson's Class2Smart on/off status, which pushes changes and errors
 * to the listener property until removeListener is called.
 */
package com.belritec.student.genieclass.datastore.class2smart

interface Class2SmartRemoteDataStore {

    var onLiveLessonClass2SmartStatusListener : OnLiveLessonClass2SmartStatusListener?


    interface OnLiveLessonClass2SmartStatusListener{
        fun onStatusChanged(isOn : Boolean)
        fun onError(e : Exception)
    }

    fun listenC2SPopUpVisibility(onlineLessonID : String)
    fun removeListener()
}

/*
 * Declares a repository contract that starts remote listening for a lesson's popup status and
 * reports each status change or error to one settable listener.
 */
package com.belritec.student.genieclass.repository.class2smart

interface Class2SmartRepository {
    var onLiveLessonClass2SmartStatusListener: OnLiveLessonClass2SmartStatusListener?
    suspend fun listenC2SPopUpVisibility(onlineLessonId: String)
    fun removeListener()


    interface OnLiveLessonClass2SmartStatusListener {
        fun onStatusChanged(isOn: Boolean)
        fun onError(e: Exception)
    }
}

/*
 * Defines spotlight listening for a lesson, with callbacks for a new message, a cleared spotlight,
 * and errors.
 */
package com.belritec.student.genieclass.datastore.spotlight

interface SpotlightRemoteDataStore {
  interface SpotlightRemoteAction {
    fun onNewSpotlight(name: String, content: String, contentType: String)
    fun onClearSpotlight()
    fun onError()
  }

  var listener: SpotlightRemoteAction?
  fun listenSpotlightMessage(lessonId: String)

}

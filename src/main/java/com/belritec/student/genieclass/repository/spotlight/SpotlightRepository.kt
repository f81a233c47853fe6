/*
 * Contract for watching a lesson's spotlight messages: callers set a listener, then start
 * listening by lesson id.
 */
package com.belritec.student.genieclass.repository.spotlight

interface SpotlightRepository {

    var listener: SpotlightRepoAction?

    fun listenSpotlightMessage(lessonId: String)

    interface SpotlightRepoAction {
        fun onError()
        fun onNewSpotlight(name: String, content: String, contentType: String)
        fun onClearSpotlight()
    }

}

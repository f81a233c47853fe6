/*
 * Relays spotlight events for a lesson from the remote data store to this repository's listener,
 * adding no logic of its own.
 */
package com.belritec.student.genieclass.repository.spotlight

import com.belritec.student.genieclass.datastore.spotlight.SpotlightRemoteDataStore

class SpotlightRepositoryImpl(
    private val remote: SpotlightRemoteDataStore
) : SpotlightRepository {

    override var listener: SpotlightRepository.SpotlightRepoAction? = null

    override fun listenSpotlightMessage(lessonId: String) {
        // Each call replaces any earlier remote listener; the adapter reads listener when an event
        // arrives, so events are dropped while it is null.
        remote.listener = object: SpotlightRemoteDataStore.SpotlightRemoteAction{
            override fun onNewSpotlight(name: String, content: String, contentType: String) {
                listener?.onNewSpotlight(name, content, contentType)
            }

            override fun onClearSpotlight() {
                listener?.onClearSpotlight()
            }

            override fun onError() {
                listener?.onError()
            }
        }
        remote.listenSpotlightMessage(lessonId)
    }


}

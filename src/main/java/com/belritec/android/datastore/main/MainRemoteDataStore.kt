/*
 * Contract for blocking remote calls made from the main screen.
 */
package com.belritec.android.datastore.main

import com.belritec.android.model.response.api.UpdateStatusNpsResponse

interface MainRemoteDataStore {
    fun sendCalculateMasteryLevel(): Boolean
    fun updateNpsSurveyStatus(actionType: Int): UpdateStatusNpsResponse
}

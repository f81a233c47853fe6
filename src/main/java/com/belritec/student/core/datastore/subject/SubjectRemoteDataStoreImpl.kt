/*
 * Fetches the subject list through an anonymous NetworkHandler whose call() builds the Retrofit
 * request, and returns the items of its response.
 */
package com.belritec.student.core.datastore.subject

import com.belritec.student.core.network.handler.NetworkHandler
import com.belritec.student.core.retrofit.api.CoreAPI
import com.belritec.student.core.retrofit.model.subject.SubjectData
import com.belritec.student.core.retrofit.model.subject.SubjectDataResponse
import retrofit2.Call

class SubjectRemoteDataStoreImpl(
        private val coreAPI: CoreAPI,
        private val apiKey: String,
        private val uid: String
) : SubjectRemoteDataStore {

    override suspend fun getSubjects(parseUid: String?): List<SubjectData> {

        return object: NetworkHandler<SubjectDataResponse>() {
            override fun call(): Call<SubjectDataResponse> {
                // A null parseUid falls back to the uid given at construction. The qualified this
                // names the outer store rather than the anonymous handler.
                return coreAPI.getSubjectMenuList(apiKey, parseUid ?: this@SubjectRemoteDataStoreImpl.uid)
            }
        }.execute.items
    }
}

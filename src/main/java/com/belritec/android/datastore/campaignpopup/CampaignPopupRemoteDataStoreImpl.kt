/*
 * Fetches campaign pop-up banner data and sends banner-action tracking through synchronous
 * Retrofit calls that block the calling thread. Failures are mapped to the core exception types:
 * malformed JSON and unreadable bodies become processing errors, and other I/O failures become
 * network errors.
 */
package com.belritec.android.datastore.campaignpopup

import com.belritec.android.api.ApiInterfaceSync
import com.belritec.android.model.campaignpopup.BannerData
import com.belritec.android.model.campaignpopup.BannerDataResponse
import com.belritec.student.core.exception.ApiException
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import retrofit2.Response

class CampaignPopupRemoteDataStoreImpl(
    private val api: ApiInterfaceSync,
    private val apiKey: String,
    private val uid: String
) : CampaignPopupRemoteDataStore {
    override fun getContentCampaignPopup(studentId: String?): BannerData? {
        try {
            val response: Response<*> = api.requestCampaignPopupData(studentId).execute()

            try {
                // A null body fails the `!!` and a body of another type fails the cast, so both
                // become processing errors in the inner catch.
                val responseContent: BannerDataResponse = response.body()!! as BannerDataResponse
                // A response flagged as an error yields null, so the caller gets no banner rather
                // than an exception.
                return if (responseContent.isError)
                    null
                else
                    responseContent.data
            } catch (e: Exception) {
                // An ApiException passes through as is rather than being wrapped.
                if (e is ApiException)
                    throw e

                throw ProcessApiResponseException(e)
            }
        } catch (e: MalformedJsonException) {
            // This catch must come before the IOException one, because MalformedJsonException is
            // an IOException subclass and would otherwise be reported as a network error.
            throw ProcessApiResponseException(e)
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        }
    }

    override fun trackingGenieAskBannerAction(bannerId: String, bannerAction: String) {
        try {
            // The response is never read, so only transport or parse failures surface from this
            // call.
            api.requestTrackingGenieAskBannerAction(apiKey, uid, bannerId, bannerAction).execute()
        } catch (e: MalformedJsonException) {
            throw ProcessApiResponseException(e)
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        }
    }

}

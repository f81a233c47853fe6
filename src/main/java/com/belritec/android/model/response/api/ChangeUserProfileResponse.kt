/*
 * Adds the profile picture value, read from the pp key, to the general API response fields.
 */
package com.belritec.android.model.response.api

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

class ChangeUserProfileResponse(@SerializedName("pp")
                                var profilePicture: String? = null) : GeneralApiResponse()

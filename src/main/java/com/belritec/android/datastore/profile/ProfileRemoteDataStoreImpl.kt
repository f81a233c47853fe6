/*
 * Runs the profile calls on ApiInterfaceSync: changing the picture, requesting a password reset,
 * reading the profile, changing the password and saving profile fields. Each call sends the same
 * apiKey, and all but forgotPassword also send the constructor's uid. Every method takes one path:
 * execute the call, log the response through apiPrinter, cast the body to its expected type, then
 * return data or throw ApiException when isError is set. Server-flagged errors become
 * ApiException, unusable bodies become ProcessApiResponseException, and I/O failures become
 * NetworkErrorException.
 */
package com.belritec.android.datastore.profile

import okhttp3.MultipartBody

import com.belritec.android.api.ApiInterfaceSync
import com.belritec.android.model.KotlinForgotPasswordResponse
import com.belritec.android.model.response.api.ChangeUserProfileResponse
import com.belritec.android.model.response.api.ProfileData
import com.belritec.android.model.response.api.ProfileResponse
import com.belritec.android.util.ApiResponsePrinter
import com.belritec.student.core.exception.ApiException
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.stream.MalformedJsonException

import java.io.IOException

/**
 * apiKey and uid are fixed at construction, so one instance always acts for the same user.
 */
class ProfileRemoteDataStoreImpl(
    private val api: ApiInterfaceSync,
    private val apiPrinter: ApiResponsePrinter,
    private val apiKey: String,
    private val uid: String
) : ProfileRemoteDataStore {

    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    override suspend fun changeProfilePicture(imagePartData: MultipartBody.Part?): String {
        try {
            // execute() sends the request on the calling thread and returns once the response
            // arrives; a network failure is thrown here as IOException.
            val apiResponse = api.changeProfilePicture(apiKey, uid, imagePartData).execute()
            try {
                apiPrinter.print(apiResponse)
                // b holds the parsed response body
                val body = (apiResponse.body() as ChangeUserProfileResponse)
                // isError is the server's own failure flag; ApiException carries both the raw
                // response and the parsed body.
                if (body.isError) {
                    throw ApiException(apiResponse, body)
                } else {
                    // A missing picture becomes "", so this never returns null.
                    return body.profilePicture ?: ""
                }
            } catch (e: Exception) {
                // This catch also receives the ApiException thrown just above, so it is rethrown
                // unchanged; any other failure from logging, casting or reading fields is wrapped
                // as ProcessApiResponseException.
                if (e is ApiException) {
                    throw e
                } else {
                    throw ProcessApiResponseException(e)
                }
            }
        } catch (e: MalformedJsonException) {
            throw ProcessApiResponseException(e)
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        }
    }

    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    override suspend fun forgotPassword(username: String): String? {
        try {
            val apiResponse = api.forgotPassword(apiKey, username).execute()
            try {
                apiPrinter.print(apiResponse)
                // b holds the parsed response body
                val body = (apiResponse.body() as KotlinForgotPasswordResponse)
                if (body.isError) {
                    throw ApiException(apiResponse, body)
                } else {
                    return body.message
                }
            } catch (e: Exception) {
                if (e is ApiException) {
                    throw e
                } else {
                    throw ProcessApiResponseException(e)
                }
            }
        } catch (e: MalformedJsonException) {
            throw ProcessApiResponseException(e)
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        }
    }

    override suspend fun getProfileData(): ProfileData? {
        try {
            val apiResponse = api.getUserProfile(apiKey, uid).execute()
            try {
                apiPrinter.print(apiResponse)
                // b holds the parsed response body
                val body = (apiResponse.body() as ProfileResponse)
                if (body.isError) {
                    throw ApiException(apiResponse, body)
                } else {
                    return body.data
                }
            } catch (e: Exception) {
                if (e is ApiException) {
                    throw e
                } else {
                    throw ProcessApiResponseException(e)
                }
            }
        } catch (e: MalformedJsonException) {
            throw ProcessApiResponseException(e)
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        }
    }

    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    override suspend fun savePasswordRequest(oldPass: String, newPass: String): Boolean {
        try {
            val apiResponse = api.changePassword(apiKey, uid, oldPass, newPass).execute()
            try {
                apiPrinter.print(apiResponse)
                // b holds the parsed response body
                val body = (apiResponse.body() as GeneralApiResponse)
                if (body.isError) {
                    throw ApiException(apiResponse, body)
                } else {
                    return true
                }
            } catch (e: Exception) {
                if (e is ApiException) {
                    throw e
                } else {
                    throw ProcessApiResponseException(e)
                }
            }
        } catch (e: MalformedJsonException) {
            throw ProcessApiResponseException(e)
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        }
    }

    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    override suspend fun saveProfileData(profile: ProfileData): Boolean {
        try {
            val apiResponse = api.changeProfileData(
                apiKey,
                uid,
                profile.firstName,
                profile.lastName,
                profile.phone,
                profile.email,
                profile.userLogin,
                profile.dob,
                profile.gender
            ).execute()
            try {
                apiPrinter.print(apiResponse)
                // b holds the parsed response body
                val body = (apiResponse.body() as GeneralApiResponse)
                if (body.isError) {
                    throw ApiException(apiResponse, body)
                } else {
                    return true
                }
            } catch (e: Exception) {
                if (e is ApiException) {
                    throw e
                } else {
                    throw ProcessApiResponseException(e)
                }
            }
        } catch (e: MalformedJsonException) {
            throw ProcessApiResponseException(e)
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        }
    }

}

/*
 * Implements the remote config calls with synchronous Retrofit requests run through execute(),
 * plus one Firebase Realtime Database read. Each REST method follows the same path: execute, print
 * the response, throw ApiException when the body reports an error, otherwise return the body or
 * true. Exceptions are sorted in two layers. The inner catch lets ApiException through, and
 * ServerDownException too in getVersion, and wraps anything else from response handling as
 * ProcessApiResponseException. The outer catch turns malformed JSON into
 * ProcessApiResponseException and other I/O failures, such as those from execute(), into
 * NetworkErrorException. The server time is not returned but delivered through listener.
 */
package com.belritec.android.datastore.appsconfig

import com.belritec.android.api.ApiInterfaceSync
import com.belritec.android.exception.ServerDownException
import com.belritec.android.model.KotlinVersionResponse
import com.belritec.android.util.ApiResponsePrinter
import com.belritec.student.core.exception.ApiException
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import com.google.gson.stream.MalformedJsonException
import timber.log.Timber
import java.io.IOException

class AppsConfigRemoteDataStoreImpl(
    private val api: ApiInterfaceSync,
    private val firebaseDatabase: FirebaseDatabase,
    private val apiPrinter: ApiResponsePrinter,
    private val apiKey: String,
    private val uid: String,
    private val uniqueDeviceId: String,
    private val appVersion: String,
    private val serverKey: String,
    private val osVersion: String
) :
    AppsConfigRemoteDataStore {
    /**
     * Both timestamp outcomes of getGMTTime are reported only through this field. If it is null
     * when the event fires, the result is dropped.
     */
    override var listener: AppsConfigRemoteDataStore.OnFirebaseServerTimeCallback? = null

    override suspend fun getVersion(): KotlinVersionResponse {
        // execute() blocks the calling thread until the response arrives. This suspend function
        // does not switch threads itself.
        return try {
            val apiResponse = api.getVersion(
                apiKey,
                appVersion,
                AppsConfigRemoteDataStore.STUDENT_APP_ID
            ).execute()

            // Any exception raised while handling the response lands in the catch below. That
            // includes a NullPointerException from data!! when the body is null.
            try {
                apiPrinter.print(apiResponse!!)
                // 404 and 502 are treated as the server being down
                if (listOf(404, 502).contains(apiResponse.code())) throw ServerDownException()
                // If the body is null and the code is not 404 or 502, the error check is skipped
                // and data!! fails. That failure surfaces as ProcessApiResponseException.
                val data = apiResponse.body()
                if (data != null && data.isError) {
                    throw  ApiException(apiResponse, data)
                }
                data!!
            } catch (e: Exception) {
                // ApiException and ServerDownException pass through unchanged, so callers can tell
                // a reported error or a down server from a processing problem. For example, code
                // 502 throws ServerDownException above and is rethrown as is.
                if (e is ApiException) {
                    throw e
                }
                if (e is ServerDownException) {
                    throw e
                }
                throw  ProcessApiResponseException(e)
            }
        } catch (e: MalformedJsonException) {
            throw ProcessApiResponseException(e)
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        }
    }
    override suspend fun logOSVersion(): Boolean {
        return try {
            val apiResponse = api.logOSVersion(apiKey, uid, uniqueDeviceId, appVersion, osVersion).execute()

            try {
                apiPrinter.print(apiResponse!!)

                // Unlike getVersion, no status code is checked. A body that is null or not flagged
                // as an error counts as success.
                val data = apiResponse.body()
                if (data != null && data.isError) {
                    throw  ApiException(apiResponse, data)
                }
                // Nothing in the body is used beyond its error flag, so the result is either true
                // or an exception.
                true
            } catch (e: Exception) {
                if (e is ApiException) {
                    throw e
                }
                throw ProcessApiResponseException(e)
            }
        } catch (e: MalformedJsonException) {
            throw ProcessApiResponseException(e)
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        }
    }
    /**
     * Returns right after registering the read listener; the timestamp arrives later through
     * listener. Each call writes to and reads from the info node of the given lesson.
     */
    override suspend fun getGMTTime(onlineLessonId: String) {
        val firebaseReference = firebaseDatabase.getReference("online-lesson").child(onlineLessonId).child("info")
        val timestamp = HashMap<String, Any>()
        // ServerValue.TIMESTAMP is a placeholder that the database server replaces with its own
        // clock in milliseconds since the epoch. This gives a time that does not depend on the
        // device clock.
        timestamp["timestamp"] = ServerValue.TIMESTAMP
        // setValue stores this map as the whole value of info, replacing any other children there.
        // The write is not awaited before the read below is registered.
        firebaseReference.setValue(timestamp)
        // A single-value listener fires once and then removes itself, so repeated calls leave no
        // lasting listeners.
        firebaseReference.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                try {
                    if (dataSnapshot.exists()) {
                        val dataSnapshotRef = dataSnapshot.child("timestamp")
                        val timestamp = dataSnapshotRef.value
                        // The database returns whole numbers as Long. Any other type, or a missing
                        // timestamp child that reads as null, is reported as a failure.
                        if (timestamp is Long) {
                            Timber.d("server timestamp %d", timestamp)
                            listener?.onServerTimestampData(timestamp)
                        } else {
                            listener?.onFailedServerTimestamp()
                        }
                    } else {
                        listener?.onFailedServerTimestamp()
                    }
                } catch (e: Exception) {
                    listener?.onFailedServerTimestamp()
                }
            }

            // Called when the database cancels the read, for example when its rules deny access.
            override fun onCancelled(databaseError: DatabaseError) {
                listener?.onFailedServerTimestamp()
            }
        })
    }
    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    override suspend fun requestDeleteDeviceId(oldToken: String): Boolean{
        return try {
            // The old token is sent together with uid, the device id and serverKey. Success is
            // judged only from the body's error flag.
            val apiResponse = api.deleteDeviceId(
                apiKey,
                uid,
                oldToken,
                uniqueDeviceId,
                serverKey
            ).execute()

            try {
                apiPrinter.print(apiResponse!!)
                val data = apiResponse.body()
                if (data != null && data.isError) {
                    throw ApiException(apiResponse, data)
                }
                true
            } catch (e: Exception) {
                if (e is ApiException) {
                    throw e
                }
                throw ProcessApiResponseException(e)
            }
        } catch (e: MalformedJsonException) {
            throw ProcessApiResponseException(e)
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        }
    }

    override suspend fun requestRegisterDeviceId(newToken: String): Boolean {
        return try {
            // Built like the delete request, except that the new token and appVersion are sent.
            val apiResponse = api.registerDeviceId(
                apiKey,
                uid,
                newToken,
                uniqueDeviceId,
                serverKey,
                appVersion
            ).execute()

            try {
                apiPrinter.print(apiResponse!!)
                val data = apiResponse.body()
                if (data != null && data.isError) {
                    throw ApiException(apiResponse, data)
                }
                true
            } catch (e: Exception) {
                if (e is ApiException) {
                    throw e
                }
                throw ProcessApiResponseException(e)
            }
        } catch (e: MalformedJsonException) {
            throw ProcessApiResponseException(e)
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        }
    }

    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    override suspend fun setClearCache(): Boolean{
        return try {
            // Only apiKey and uid are sent. The error mapping matches the other calls that return
            // a boolean.
            val apiResponse = api.setClearCache(
                apiKey,
                uid
            ).execute()

            try {
                apiPrinter.print(apiResponse!!)
                val data = apiResponse.body()
                if (data != null && data.isError) {
                    throw ApiException(apiResponse, data)
                }
                true
            } catch (e: Exception) {
                if (e is ApiException) {
                    throw e
                }
                throw ProcessApiResponseException(e)
            }
        } catch (e: MalformedJsonException) {
            throw ProcessApiResponseException(e)
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        }
    }
}

package com.belritec.android.datastore.genieask

import bd.n0_2
import com.belritec.android.api.microservices.ApiInterfaceGenieAskService
import com.belritec.android.api.microservices.ApiInterfaceGenieAskStickerService
import com.belritec.android.api.microservices.ApiInterfaceGenieAskUserService
import com.belritec.android.api.microservices.CommonService
import com.belritec.android.config.AppSocket
import com.belritec.android.exception.genieask.SocketConnectException
import com.belritec.android.model.microservices.GetLatestPinResponse
import com.belritec.android.model.microservices.MessageSocket
import com.belritec.android.model.microservices.ResponseAuthService
import com.belritec.android.model.microservices.ResponseStickerService
import com.belritec.android.model.microservices.ResponseSubjectsList
import com.belritec.android.model.microservices.ResponseSuggestionMesssages
import com.belritec.android.model.microservices.ResponseUserService
import com.belritec.android.model.microservices.Session
import com.belritec.android.util.ConvertArgToResponseUtil
import com.belritec.android.util.ConvertResponseErrorToResponseUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.logging.a

class GenieAskRemoteDataStoreImpl(
    private val apiMicroservices: ApiInterfaceGenieAskService,
    private val dispatchIO: CoroutineDispatcher,
    private val userService: ApiInterfaceGenieAskUserService,
    private val commonService: CommonService,
    private val stickerService: ApiInterfaceGenieAskStickerService
) : GenieAskRemoteDataStore, AppSocket.CommonListener {

    private var onOldRemoteDataChangeListener: GenieAskRemoteDataStore.OldRemoteDataChangeListener? =
        null

    internal lateinit var appSocketInstance: AppSocket

    override suspend fun getRecommendsMessage(channelID: String): ResponseSuggestionMesssages {
        return withContext(dispatchIO) {
            try {
                val data = JSONObject()
                // If appSocketInstance is still unset, this access throws. The catch then returns
                // an empty ResponseSuggestionMesssages.
                val instanceSocket = appSocketInstance.getInstance().value.requestDataSync(
                    "fetch-reply-suggestion",
                    data
                )

                val response = ConvertArgToResponseUtil.convertDataResponse(
                    instanceSocket,
                    ResponseSuggestionMesssages::class.java
                )
                // Callers never get null here. A failed conversion becomes an empty default.
                response ?: ResponseSuggestionMesssages()
            } catch (ex: Exception) {
                // Only a SocketConnectException reaches the listener. Any other failure just
                // yields an empty response, and nothing is notified when no listener is set.
                if (ex is SocketConnectException) {
                    // Tell the listener on the main thread that the socket is gone
                    withContext(Dispatchers.Main) {
                        onOldRemoteDataChangeListener?.onSocketDisconnect()
                    }
                }
                a.c()
                ResponseSuggestionMesssages()
            }
        }
    }

    override suspend fun getSingleMessageDownAsync(
        roomId: String,
        cursor: String?
    ): Deferred<ArrayList<MessageSocket>?> {
        // withContext waits for its async child to finish before returning, so the Deferred handed
        // back is already complete when the caller gets it.
        return withContext(dispatchIO) {
            async {
                fetchSingleMessageDown(roomId, cursor)
            }
        }
    }

    override suspend fun getSingleMessageUpAsync(
        roomId: String,
        cursor: String?
    ): Deferred<ArrayList<MessageSocket>?> {
        return withContext(dispatchIO) {
            async { fetchSingleMessageUp(roomId, cursor) }
        }
    }

    override suspend fun getStickerList(bearerAccessToken: String): ResponseStickerService {
        // There is no withContext(dispatchIO) here, so the blocking execute() calls run on the
        // caller's dispatcher.
        return try {
            var accumulateStickers = ResponseStickerService().apply { items = arrayListOf() }
            var page = 0
            var blankResponseCount = 0
            // Fetch pages of 100 until a page brings no items or the request fails
            do {
                if (blankResponseCount == 3) {
                    break
                }
                // Pages are 100 items each, starting at 0, and the page number only advances after
                // a page that has items. Example: with 250 stickers, pages 0, 1 and 2 return 100,
                // 100 and 50, and page 3 comes back empty and ends the loop after four requests.
                val response = stickerService.getStickers(bearerAccessToken, page, 100).execute()
                if (response.a.e()) {
                    // A missing response.b makes the !! throw, and the outer catch then drops
                    // every page gathered so far.
                    val body = response.b!!
                    val itemsOfResponse = body.items
                    if (itemsOfResponse != null) {
                        accumulateStickers.items?.addAll(itemsOfResponse)
                        page += 1
                        blankResponseCount = 0
                    } else {
                        blankResponseCount += 1
                    }
                    if (body.items.isNullOrEmpty()) {
                        break
                    }
                } else {
                    // When response.a.e() is false, any items in the parsed error body are still
                    // appended. The loop then stops, and earlier pages are kept.
                    val response = response.c?.a()?.let {
                        ConvertResponseErrorToResponseUtil.convertDataResponse(
                            input = it,
                            ResponseStickerService::class.java
                        )
                    }
                    response?.let {
                        it.items?.let { itemOfResponse ->
                            accumulateStickers.items?.addAll(itemOfResponse)
                        }
                    }
                    break
                }
            } while (true)
            accumulateStickers
        } catch (ex: Exception) {
            ResponseStickerService().apply {
                message = ex.message
            }
        }
    }

    override suspend fun getSubjectLists(ids: ArrayList<String>): ResponseSubjectsList {
        return withContext(dispatchIO) {
            try {
                // A null response.b becomes an empty ResponseSubjectsList.
                commonService.getSubjects(ids).execute().b ?: ResponseSubjectsList()
            } catch (ex: Exception) {
                a.c()
                ResponseSubjectsList()
            }
        }
    }

    override suspend fun getTheLatestPinnedMsg(roomId: String): MessageSocket? {
        // Like getStickerList, this runs on the caller's dispatcher. Only the listener call
        // switches to Main.
        return try {
            val dataRequest = JSONObject().apply {
                put("channel_id", roomId)
            }
            val rawData = appSocketInstance.getInstance().value.requestDataSync(
                "get-latest-pinned-message",
                dataRequest
            )

            ConvertArgToResponseUtil.convertDataResponse(
                rawData,
                GetLatestPinResponse::class.java
            )?.message
        } catch (ex: Exception) {
            if (ex is SocketConnectException) {
                withContext(Dispatchers.Main) {
                    onOldRemoteDataChangeListener?.onSocketDisconnect()
                }
            }
            a.c()
            null
        }
    }

    override suspend fun getTokenForServices(requestBody: n0_2): ResponseAuthService {
        return try {
            val responseDeviceBuddy = apiMicroservices.initAuthFlow().execute()
            val responseTokenToMicroService = apiMicroservices.loginToMicroservices(
                responseDeviceBuddy.b?.id ?: "",
                requestBody
            )
                .execute()
            // A null response.b throws here, and the catch returns a ResponseAuthService holding
            // an empty Session.
            responseTokenToMicroService.b!!
        } catch (ex: Exception) {
            a.c()
            ex.printStackTrace()
            ResponseAuthService(session = Session())
        }
    }

    override suspend fun getUserInfos(
        bearerAccessToken: String,
        userIdList: List<String>
    ): ResponseUserService {
        return try {
            val response = userService.getUserInfo(bearerAccessToken, userIdList).execute()
            if (response.a.e()) {
                response.b!!
            } else {
                val convertErrorResponse = response.c?.a()?.let {
                    ConvertResponseErrorToResponseUtil.convertDataResponse(
                        input = it,
                        ResponseUserService::class.java
                    )
                }
                // A null error body or a failed conversion makes this cast throw. The catch below
                // turns that into a ResponseUserService carrying only the exception's message.
                convertErrorResponse as ResponseUserService
            }

        } catch (ex: Exception) {
            ResponseUserService().apply {
                message = ex.message
            }
        }
    }
}

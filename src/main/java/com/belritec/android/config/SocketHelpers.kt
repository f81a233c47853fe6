/*
 * Builds the parameter objects for loading a room's messages in pages of 20 by default. There is a
 * first load with no direction and no cursor, and loads that go up or down from a cursor. All
 * three return a FetchMessageParam typed as Any.
 */
package com.belritec.android.config

class SocketHelpers {
    companion object {
        const val LIST_MESSAGE_LIMIT: Int = 20

        const val LIST_MESSAGE_DIRECTION_EMPTY = ""
        const val LIST_MESSAGE_DIRECTION_UP = "UP"
        const val LIST_MESSAGE_DIRECTION_DOWN = "DOWN"

        /**
         * An empty direction together with an empty cursor marks a load from scratch instead of a
         * load from a position.
         */
        fun buildFetchMessageFromScratch(roomId: String, limit: Int = LIST_MESSAGE_LIMIT): Any {
            return FetchMessageParam(
                roomId = roomId,
                direction = LIST_MESSAGE_DIRECTION_EMPTY,
                limit = limit,
                cursor = ""
            )
        }

        /**
         * The cursor defaults to empty, which gives the same cursor as a fresh load but with
         * direction UP.
         */
        fun buildFetchMessageUp(roomId: String, cursor: String = "", limit: Int = LIST_MESSAGE_LIMIT): Any {
            return FetchMessageParam(
                roomId = roomId,
                direction = LIST_MESSAGE_DIRECTION_UP,
                limit = limit,
                cursor = cursor
            )
        }

        fun buildFetchMessageDown(roomId: String, cursor: String = "", limit: Int = LIST_MESSAGE_LIMIT): Any {
            return FetchMessageParam(
                roomId = roomId,
                direction = LIST_MESSAGE_DIRECTION_DOWN,
                limit = limit,
                cursor = cursor
            )
        }
    }
}

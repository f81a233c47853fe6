/*
 * Fixed set of states a room can be in.
 */
package com.belritec.android.model.response.api.microservices

enum class RoomStatus{
    OUT_OF_DATE,
    GOOD,
    EXPIRED,
    REMOVED
}

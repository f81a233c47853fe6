/*
 * Wraps a list of StatusChannel entries, which starts empty, in a BaseResponse.
 */
package com.belritec.android.model.response.api

import java.util.ArrayList

class StatusChannelResponse: BaseResponse() {
    var channels: List<StatusChannel> = ArrayList()
}

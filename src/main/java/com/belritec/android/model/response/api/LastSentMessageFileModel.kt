/*
 * Plain holder for an attachment's type, name and url, each defaulting to empty.
 */
package com.belritec.android.model.response.api

class LastSentMessageFileModel {
    var type: String = ""
    var name: String = ""
    var url: String = ""
}

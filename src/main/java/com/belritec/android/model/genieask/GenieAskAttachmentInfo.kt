/*
 * Plain holder pairing a message id with its message date.
 */
package com.belritec.android.model.genieask

class GenieAskAttachmentInfo {
    var messageId : String = ""
    var msgDate : Long = 0
}

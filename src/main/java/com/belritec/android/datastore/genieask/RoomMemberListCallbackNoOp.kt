/*
 * Has an empty body, so calling it has no effect at all.
 */
package com.belritec.android.datastore.genieask

internal fun roomMemberListCallbackNoOp() {
}

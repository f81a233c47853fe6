/*
 * Suspending GenieAskRepositoryImpl extension with an empty body; calling it has no effect.
 */
package com.belritec.android.repository.genieask

suspend fun GenieAskRepositoryImpl.onGetSubjectInfo() {

}

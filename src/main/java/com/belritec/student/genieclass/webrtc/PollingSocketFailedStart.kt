/*
 * Asks the polling object to start share-screen polling; the shown retry path calls it on the main
 * dispatcher.
 */
package com.belritec.student.genieclass.webrtc

internal fun LiveLessonWowzaController.startPollingShareScreenOnMain() {
    polling.startPollingShareScreen()
}

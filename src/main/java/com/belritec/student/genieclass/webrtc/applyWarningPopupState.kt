/*
 * Decides whether to show or hide the weak-connection snackbar. The first WEAK state shows it;
 * otherwise ten or more seconds of better network, with a nonzero start time, hides it.
 */
package com.belritec.student.genieclass.webrtc

internal fun applyWarningPopupState(
    currState: NetworkConnectionPing.NetworkConnectionState,
    isFirstTimeWeak: Boolean,
    controller: LiveLessonWowzaController,
    timeDiffInBetterNetwork: Long
) {
    when {
        currState == NetworkConnectionPing.NetworkConnectionState.WEAK && isFirstTimeWeak -> {
            controller.onWowzaControllerActionListener?.onShowWeakConnectionSnackbar()
        }

        timeDiffInBetterNetwork >= 10_000L &&
                controller.betterNetworkStartTime != 0L -> {
            controller.onWowzaControllerActionListener?.onHideWeakConnectionSnackbar()
        }
    }
}

/*
 * Runs one action chosen by an integer variant, casting a single payload to the type that variant
 * needs. Each variant matches exactly one branch of run. Variant 1 writes a joined string deque
 * into SharedPreferences, and variant 3 starts a text selection after a press that has not moved.
 * Most other variants pass the payload to one static or companion call. Any variant not listed,
 * including 4, falls into the else branch. A payload of the wrong type throws ClassCastException
 * at the cast.
 */
package concurrency

import android.content.SharedPreferences
import android.util.Log
import android.widget.CheckBox
import com.android.billingclient.api.h_2
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.e0_2
import com.lorlalin.jlatexmath.view.SelectableTextView
import com.belrozo.videobox.conference.ui.fragment.presentmode.proctoring.view.ProctoringPanelView
import com.belrozo.videobox.fragment.tablet.settings.PhoneSettingEmergencyCallingFragment
import com.belrozo.videobox.signin.BiometricActivity
import com.belrozo.videobox.sip.server.CmmSIPVoiceMailItem
import com.belrozo.videobox.view.sip.coverview.PBXVoicemailListCoverView
import com.belrozo.videobox.view.sip.coverview.PhonePBXListCoverTranscriptionView
import com.belrozo.videobox.view.sip.efax.newfax.PBXFaxNewFaxFragment
import com.belrozo.videobox.view.sip.emergencycall.EmergencyCallNewLocFragment
import com.belrozo.videobox.view.sip.m_2
import com.belrozo.videobox.view.sip.q_2
import com.belrozo.videobox.view.sip.r_2
import deferred.DeferredAction
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import kotlin.math.abs
import textselection.DelegatingTextSelectionListener
import textselection.SelectionTouchHandler
import us.zoom.apm.stats.ZMStats
import us.zoom.feature.videoeffects.ui.avatar.ZmPreview3DAvatarView
import us.zoom.zapp.fragment.ZappAppFragment
import us.zoom.zapp.fragment.ZappFragment
import us.zoom.zapp.fragment.ZappLauncherFragment
import us.zoom.zimmsg.chats.MMBookmarkFragment
import us.zoom.zimmsg.draft.MMDraftsTabViewPagerFragment
import us.zoom.zimmsg.draft.sentmessage.MMRecentSentMessagesFragment
import us.zoom.zimmsg.filecontent.SwipeLoadRecyclerView
import android.content.Context

/**
 * Runnable that casts [payload] to the type chosen by [variant] and runs
 * the matching action on it.
 */
class DialogButtonClickListener(
    val payload: Any,
    val variant: Int,
) : Runnable
{
    companion object
    {
        // Log tag used only by variant 2's timeout warning.
        private const val TAG = "FirebaseMessaging"
    }

    override fun run()
    {
        when (variant)
        {
            0 -> FirebaseInstallations.b(payload as FirebaseInstallations)
            1 -> {
                val store = payload as h_2
                // Holds the deque's monitor while joining, so code that locks the same deque
                // cannot change it during the snapshot.
                synchronized(store.d as ArrayDeque<*>)
                {
                    val editor = (store.c as SharedPreferences).edit()
                    val deque = store.d as ArrayDeque<*>
                    // Each element is followed by the separator store.b, so the result always ends
                    // with one. For example, ["x","y"] with "," gives "x,y,", and an empty deque
                    // gives "".
                    val joined = buildString {
                        for (s in deque)
                        {
                            append(s)
                            append(store.b)
                        }
                    }
                    // commit writes synchronously, and its boolean success result is ignored here.
                    editor
                        .putString(store.a, joined)
                        .commit()
                }
            }
            2 -> {
                val svc = payload as e0_2
                Log.w(TAG, "Service took too long to process intent: " + svc.a.action + " finishing.")
                // Completes store b with a null result after the warning is logged.
                svc.b.trySetResult(null)
            }
            3 -> {
                val handler = payload as SelectionTouchHandler
                // Pressed without moving past the touch slop: start a selection at the touch point.
                val downX = handler.downX
                // Returns when no press was recorded (-1), when a long press has already fired, or
                // when the pointer moved at least touchSlop on either axis. With slop 8 and down
                // (100,50), last (105,52) proceeds, but last (110,50) returns.
                if (downX == -1f || handler.longPressed
                    || !(abs(handler.lastX - downX) < handler.touchSlop
                        && abs(handler.lastY - handler.downY) < handler.touchSlop))
                    return
                // Marking the press as handled makes any later run on the same handler return at
                // the guard.
                handler.longPressed = true
                val view: SelectableTextView = handler.textView
                val listener = view.onTextSelectionListener
                // A listener of any other type throws ClassCastException at this cast.
                if (listener != null)
                {
                    (listener as DelegatingTextSelectionListener).delegate.onDismissKeyboard()
                }
                val x = handler.lastX
                val y = handler.lastY
                // Maps the last touch y to a layout line, then x to a character offset within that
                // line.
                val line = view.layout.getLineForVertical(y.toInt())
                val progression = view.c(view.layout.getOffsetForHorizontal(line, x))
                // A first value of -1 leaves the current selection untouched.
                if (progression.first != -1)
                {
                    view.c0 = true
                    val selections = view.d0
                    // Clears any earlier selections so that only the new one remains.
                    selections.clear()
                    selections.addFirst(progression)
                    view.e()
                    view.invalidate()
                }
            }
            5 -> ProctoringPanelView.g(payload as ProctoringPanelView)
            6 -> PhoneSettingEmergencyCallingFragment.d.c(payload as PhoneSettingEmergencyCallingFragment)
            7 -> BiometricActivity.n(payload as BiometricActivity)
            // performClick toggles the box and notifies its click listeners as a user tap would.
            8 -> (payload as CheckBox).performClick()
            9 -> PBXVoicemailListCoverView.t(payload as CmmSIPVoiceMailItem)
            10 -> PhonePBXListCoverTranscriptionView.g(payload as PhonePBXListCoverTranscriptionView)
            11 -> PBXFaxNewFaxFragment.g(payload as PBXFaxNewFaxFragment)
            12 -> EmergencyCallNewLocFragment.g(payload as EmergencyCallNewLocFragment)
            13 -> com.belrozo.videobox.view.sip.feedback.a.e(payload as com.belrozo.videobox.view.sip.feedback.a)
            14 -> m_2.a.b(payload as m_2.a)
            15 -> q_2.a.b(payload as q_2.a)
            16 -> r_2.a.a(payload as r_2.a)
            // Decrements the latch and releases any waiting threads when the count reaches zero.
            17 -> (payload as CountDownLatch).countDown()
            18 -> (payload as DeferredAction).execute()
            19 -> ZMStats.f(payload as Context)
            20 -> ZmPreview3DAvatarView.b(payload as ZmPreview3DAvatarView)
            21 -> ZappAppFragment.e(payload as ZappAppFragment)
            22 -> ZappFragment.e(payload as ZappFragment)
            23 -> ZappLauncherFragment.e(payload as ZappLauncherFragment)
            24 -> us.zoom.zimmsg.chatlist.a.V(payload as us.zoom.zimmsg.chatlist.a)
            25 -> MMBookmarkFragment.m(payload as MMBookmarkFragment)
            26 -> us.zoom.zimmsg.chats.session.b_2.f(payload as ArrayList<*>)
            27 -> MMDraftsTabViewPagerFragment.g(payload as MMDraftsTabViewPagerFragment)
            28 -> MMRecentSentMessagesFragment.l(payload as MMRecentSentMessagesFragment)
            else -> SwipeLoadRecyclerView.b(payload as SwipeLoadRecyclerView)
        }
    }
}

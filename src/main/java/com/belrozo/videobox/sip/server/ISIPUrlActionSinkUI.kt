/*
 * Singleton sink that turns URL actions and SMS payloads into screens opened through
 * IntegrationActivity, then passes each one on to every registered listener. HandleUrlAction and
 * OnNewSMS are the public entry points. Each runs its Impl method and sends any Throwable to the
 * thread's default uncaught-exception handler instead of throwing it to the caller. nativeInit and
 * nativeUninit create and release the native handle held in mNativeHandler.
 */
package com.belrozo.videobox.sip.server

import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.IntegrationActivity
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.ptapp.PhoneProtos
import kotlin.LazyThreadSafetyMode
import us.zoom.proguard.CollectionUtils
import us.zoom.proguard.IListener
import us.zoom.proguard.Logger
import us.zoom.proguard.PbxUtils
import us.zoom.proguard.SipSmsUtils
import us.zoom.proguard.StringUtils

@StabilityInferred(parameters = 0)
class ISIPUrlActionSinkUI private constructor() : NativeSinkBase() {

    interface ISIPUrlActionSinkUIListener : IListener {
        fun onUrlAction(action: Int, url: String?)
        fun onNewSMS(proto: PhoneProtos.CmmPBXUrlActionSMSParamProto)
    }

    /**
     * Both methods do nothing, so a subclass overrides only the callback it needs.
     */
    open class EmptyListener : ISIPUrlActionSinkUIListener {
        override fun onUrlAction(action: Int, url: String?) {
        }

        override fun onNewSMS(proto: PhoneProtos.CmmPBXUrlActionSMSParamProto) {
        }
    }

    private fun HandleUrlActionImpl(action: Int, url: String?) {
        // A null or empty URL returns here, so neither the SIP screen nor any listener sees it.
        if (TextUtils.isEmpty(url)) return

        Logger.info("ISIPUrlActionSinkUI", "HandleUrlActionImpl begin, %d, %s", action, url)
        
        // The call screen opens only when SIP calling is enabled, but listeners below are notified
        // in either case.
        if (CmmSIPCallManager.getInstance().isSipCallEnabled()) {
            IntegrationActivity.showSIPCallFromSchema(VideoBoxApplication.getNonNullSelfInstance(), url, action)
        }

        for (listener in mListenerList.all) {
            (listener as ISIPUrlActionSinkUIListener).onUrlAction(action, url)
        }

        Logger.info("ISIPUrlActionSinkUI", "HandleUrlActionImpl end")
    }

    private fun OnNewSMSImpl(smsData: ByteArray?) {
        Logger.info("ISIPUrlActionSinkUI", "OnNewSMSImpl start")
        val data = smsData ?: return
        // A null or zero-length payload ends quietly, with no error logged and no listener called.
        if (data.isEmpty()) return

        var sms: PhoneProtos.CmmPBXUrlActionSMSParamProto? = null
        try {
            sms = PhoneProtos.CmmPBXUrlActionSMSParamProto.parseFrom(data)
        } catch (ignored: Exception) {
        }
        val s = sms
        // A payload that fails to parse is logged and dropped, and listeners are not notified.
        if (s == null) {
            Logger.error("ISIPUrlActionSinkUI", "OnNewSMSImpl: parse failed")
            return
        }

        if (SipSmsUtils.isSmsEnabled() && !SipSmsUtils.isSmsBlocked()) {
            // A message with an empty toNumber, or any message while the call list is empty, opens
            // the SMS history; otherwise the new-SMS screen opens with the parsed proto.
            if (StringUtils.isEmptyOrNull(s.toNumber) || CollectionUtils.isEmpty(CmmSIPCallManager.getInstance().getCallList())) {
                IntegrationActivity.showPBXSMSHistoryFromSchema(VideoBoxApplication.getNonNullSelfInstance())
            } else {
                IntegrationActivity.showPBXNewSMSFromSchema(VideoBoxApplication.getNonNullSelfInstance(), s)
            }
        } else if (PbxUtils.isPbxEnabled()) {
            IntegrationActivity.showPBXHistoryFromSchema(VideoBoxApplication.getNonNullSelfInstance())
        }
        
        for (listener in mListenerList.all) {
            (listener as ISIPUrlActionSinkUIListener).onNewSMS(s)
        }

        Logger.info("ISIPUrlActionSinkUI", "OnNewSMSImpl end")
    }

    fun HandleUrlAction(action: Int, url: String?) {
        try {
            HandleUrlActionImpl(action, url)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler =
                Thread.getDefaultUncaughtExceptionHandler()
            // If no default handler is set, the error is dropped without a trace.
            uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnNewSMS(smsData: ByteArray?) {
        try {
            OnNewSMSImpl(smsData)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler =
                Thread.getDefaultUncaughtExceptionHandler()
            uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            // The handle is zeroed after release, so the sink does not keep the old handle.
            mNativeHandler = 0
        }
    }

    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(handle: Long)

    companion object {
        @JvmStatic
        val instance: ISIPUrlActionSinkUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ISIPUrlActionSinkUI()
        }

        const val TAG = "ISIPUrlActionSinkUI"
    }
}

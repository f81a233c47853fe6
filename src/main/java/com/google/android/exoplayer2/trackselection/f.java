/*
 * Single callback object that implements many unrelated listener and continuation interfaces, each
 * forwarding its arguments together with the stored target A to a static helper. The code z
 * matters only in the methods that switch on it: handle, onItemClick, onRefresh, run, onUiEvent
 * and then(Task). The other methods ignore it and cast A to one fixed type. The caller must pair
 * each code with a target of the matching type, because a wrong pairing fails only when the
 * callback runs, with ClassCastException. The only inline logic is case 11 of then(Task), which
 * turns a messaging-service response Bundle into a registration token or an IOException.
 */
package com.google.android.exoplayer2.trackselection;

import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.belrozo.annotate.popup.toolbarpopup.MenuListPopup;
import com.belrozo.videobox.conference.ui.view.viewpager.PagerEventHandler;
import com.belrozo.videobox.confapp.proctoring.ZmMainProctoringGalleryFragment;
import com.belrozo.videobox.confapp.proctoring.ZmProctoringGalleryFragment;
import com.belrozo.videobox.fragment.schedule.DialogButtonClickListener;
import com.belrozo.videobox.fragment.schedule.ScheduleEventHandler;
import com.belrozo.videobox.fragment.settings.SIPCallSettingHelper;
import com.belrozo.videobox.fragment.tablet.settings.RequestCallback;
import com.belrozo.videobox.login.ZmAllowDeviceActivity;
import com.belrozo.videobox.login.ZmAllowDeviceFragment;
import com.belrozo.videobox.login.ZmOTPLoginActivity;
import com.belrozo.videobox.login.ZmOTPLoginFragment;
import com.belrozo.videobox.login.ZmSmsLoginActivity;
import com.belrozo.videobox.login.ZmSmsLoginFragment;
import com.belrozo.videobox.share.ColorAndLineWidthView;
import com.belrozo.videobox.view.sip.PhonePBXHistoryListView;
import com.belrozo.videobox.view.sip.PhonePBXVoiceMailListView;
import com.belrozo.videobox.view.sip.SipCallIndicatorStatusView;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import us.zoom.proguard.AccessibilityUtils;
import us.zoom.proguard.ListenerGroup;
import us.zoom.proguard.ListenerRegistry;
import us.zoom.proguard.StatusUpdate;
import us.zoom.proguard.UiEvent;
import us.zoom.uicommon.widget.recyclerview.ZMBaseRecyclerViewAdapter;

public final class f implements TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper.DisplayHelper.Listener, AccessibilityViewCommand, CanvasCompat.CanvasOperation, Deferred.DeferredHandler, Continuation, SuccessContinuation, Transformer, ZMBaseRecyclerViewAdapter.OnItemClickListener, ListenerRegistry.Callback, FragmentResultListener, AccessibilityUtils.ViewAttributeSetter, SwipeRefreshLayout.OnRefreshListener, ListenerGroup.Callback {
    // Selects which callback the multi-purpose methods forward to.
    public final int z;
    /**
     * Target passed to every forwarding method; its runtime type must match the interface method
     * that is invoked.
     */
    public final Object A;

    /**
     * Neither argument is checked here, so a target of the wrong type fails only later, when a
     * callback casts it.
     */
    public f(Object target, int type) {
        this.z = type;
        this.A = target;
    }

    @Override // us.zoom.proguard.AccessibilityUtils.ViewAttributeSetter
    public final void setAttribute(View view, String key, String value) {
        // Ignores the code and always treats A as a RequestCallback.
        RequestCallback.applyAttribute((RequestCallback) this.A, view, key, value);
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object event) {
        // Converts a SessionEvent by passing it and the EventGDTLogger target to EventGDTLogger.a,
        // and returns whatever that helper produces.
        return EventGDTLogger.a((EventGDTLogger) this.A, (SessionEvent) event);
    }

    @Override // com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // A must be a RandomTrackSelection.Factory whatever the code is.
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.A, definition);
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        int type = this.z;
        Object target = this.A;
        // Codes 5, 6 and 9 pick a specific proxy; every other code treats A as an
        // AndroidAuthTokenProvider.
        switch (type) {
            case 5:
                CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) target, provider);
                return;
            case 6:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) target, provider);
                return;
            case 9:
                AndroidAppCheckTokenProvider.d((AndroidAppCheckTokenProvider) target, provider);
                return;
            default:
                AndroidAuthTokenProvider.a((AndroidAuthTokenProvider) target, provider);
                return;
        }
    }

    @Override // com.google.android.exoplayer2.video.VideoFrameReleaseHelper.DisplayHelper.Listener
    public final void onDefaultDisplayChanged(Display display) {
        // Forwards the new default display, unchanged, together with the VideoFrameReleaseHelper
        // target.
        VideoFrameReleaseHelper.a((VideoFrameReleaseHelper) this.A, display);
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        // The request key and the result bundle go straight to SIPCallSettingHelper, with A as the
        // helper instance.
        SIPCallSettingHelper.handleFragmentResult((SIPCallSettingHelper) this.A, requestKey, bundle);
    }

    @Override
    public final void onItemClick(ZMBaseRecyclerViewAdapter adapter, View view, int position) {
        int type = this.z;
        Object target = this.A;
        // Code 16 routes to MenuListPopup; any other code expects a ColorAndLineWidthView target.
        switch (type) {
            case 16:
                MenuListPopup.handleItemClick((MenuListPopup) target, adapter, view, position);
                return;
            default:
                ColorAndLineWidthView.handleItemClick((ColorAndLineWidthView) target, adapter, view, position);
                return;
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        int type = this.z;
        Object target = this.A;
        // Code 27 refreshes the history list; any other code expects a voicemail list target.
        switch (type) {
            case 27:
                PhonePBXHistoryListView.handleRefresh((PhonePBXHistoryListView) target);
                return;
            default:
                PhonePBXVoiceMailListView.handleRefresh((PhonePBXVoiceMailListView) target);
                return;
        }
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // The boolean from BottomSheetDragHandleView.a is returned as the result reporting whether
        // the accessibility command was handled.
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.A, view, commandArguments);
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public final void run(Canvas canvas) {
        int type = this.z;
        Object target = this.A;
        // Code 3 draws through MaskableFrameLayout; every other code draws through NavigationView.
        switch (type) {
            case 3:
                MaskableFrameLayout.a((MaskableFrameLayout) target, canvas);
                return;
            default:
                NavigationView.a((NavigationView) target, canvas);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object result) {
        // A is a FetchResponse captured in advance, and result is the ConfigContainer from the
        // previous task; both go to ConfigFetchHandler.b.
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) this.A, (ConfigContainer) result);
    }

    @Override
    public final void onUiEvent(UiEvent event) {
        int type = this.z;
        Object target = this.A;
        // Any code not listed here, including 21 and 22, goes to the SMS login handler.
        switch (type) {
            case 17:
                ZmMainProctoringGalleryFragment.handleUiEvent((ZmProctoringGalleryFragment) target, event);
                return;
            case 18:
                PagerEventHandler.handleUiEvent((PagerEventHandler) target, event);
                return;
            case 19:
                ScheduleEventHandler.handleUiEvent((ScheduleEventHandler) target, event);
                return;
            case 20:
                DialogButtonClickListener.handleUiEvent((DialogButtonClickListener) target, event);
                return;
            case 23:
                // For codes 23 and 24, and for the default, the target is a fragment while the
                // static handler is on the matching activity class.
                ZmAllowDeviceActivity.handleUiEvent((ZmAllowDeviceFragment) target, event);
                return;
            case 24:
                ZmOTPLoginActivity.handleUiEvent((ZmOTPLoginFragment) target, event);
                return;
            default:
                ZmSmsLoginActivity.handleUiEvent((ZmSmsLoginFragment) target, event);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Any throwable from a branch, including the IOExceptions built in case 11, is caught and
        // rethrown unchanged through rethrow, so callers see the original exception type.
        try {
            int type = this.z;
            Object target = this.A;
            switch (type) {
                case 7:
                    return SessionReportingCoordinator.a((SessionReportingCoordinator) target, task);
                case 8:
                    // Code 8 expects A to be a CountDownLatch.
                    return Utils.c((CountDownLatch) target, task);
                // Code 10 and every code not listed share this branch, which expects A to be an
                // earlier Task.
                case 10:
                default:
                    return FirebaseRemoteConfig.h((Task) target, task);
                case 11:
                    {
                        // Extracts the registration token from the messaging service response.
                        Bundle result = (Bundle) task.getResult(IOException.class);
                        // getResult(IOException.class) rethrows a task that failed with
                        // IOException as is; a null bundle means the service gave no answer and is
                        // reported as SERVICE_NOT_AVAILABLE.
                        if (result == null) {
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                        // The keys are checked in this order: registration_id, then unregistered,
                        // then error. The first non-null value among the first two is returned as
                        // the token.
                        String token = result.getString("registration_id");
                        if (token == null) {
                            token = result.getString("unregistered");
                            if (token == null) {
                                String error = result.getString("error");
                                // The error code RST is mapped to INSTANCE_ID_RESET instead of
                                // being passed through.
                                if ("RST".equals(error)) {
                                    throw new IOException("INSTANCE_ID_RESET");
                                }
                                // Any other error string becomes the exception message word for
                                // word; for example, error "X" gives IOException("X").
                                if (error != null) {
                                    throw new IOException(error);
                                }
                                // None of the known keys is present, so the whole bundle is logged
                                // with a stack trace and then treated as service unavailable.
                                Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
                                throw new IOException("SERVICE_NOT_AVAILABLE");
                            }
                        }
                        return token;
                    }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void onStatusUpdate(StatusUpdate update) {
        // Ignores the code; A must be a SipCallIndicatorStatusView.
        SipCallIndicatorStatusView.handleStatusUpdate((SipCallIndicatorStatusView) this.A, update);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no throws clause is needed there,
        // while the real exception, checked or not, propagates as is. The RuntimeException return
        // value is never produced; it only lets callers write throw rethrow(th), so the compiler
        // treats that branch as ending.
        throw (T) thrown;
    }
}

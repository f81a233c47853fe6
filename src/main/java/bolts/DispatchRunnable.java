/*
 * Runs one of many unrelated deferred actions, chosen by kind, each casting the three untyped
 * Object slots to the types that branch expects. Kind 0 runs a Callable and settles a
 * SimpleTaskSource with its result, cancellation or error, kind 2 sends a crash report and then
 * sleeps a backoff delay, kinds 4 and 6 to 9 repost requests, queue or send socket traffic, or
 * detach listeners, and any other kind rebuilds a StateHolder's state. The two general
 * constructors take the same slots in different orders, so callers must pass arguments in the
 * order of the constructor they use. A slot whose contents don't match the kind only fails with a
 * ClassCastException when run executes.
 */
package bolts;

import socketio.Ack;
import socketio.SocketIoSocket;

import com.android.billingclient.api.m_2;
import com.android.billingclient.api.o0_2;
import com.android.billingclient.api.q0_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;

import app.report.upload.ReportRateLimiter;

import emitter.Emitter;

import engine.EngineSocket;

import engineparser.EnginePacket;

import eventthread.EventThread;

import listener.Listener;

import network.ConnectionStatus;
import network.NetworkState;
import network.NetworkStateListener;

import reactive.Worker;

import requests.PendingRequest;
import requests.RequestDispatcher;
import requests.RequestRunnable;

import java.util.Collection;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

import state.StateFactory;
import state.StateHolder;
import state.StateInput;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; unlike the slots it is not final.
     */
    public int kind;
    public final Object target;
    public final Object argument;
    public final Object secondArgument;

    public DispatchRunnable(int kind, Object argument, Object secondArgument, Object target) {
        this.kind = kind;
        this.argument = argument;
        this.secondArgument = secondArgument;
        this.target = target;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            // Callable in target, SimpleTaskSource in secondArgument. A CancellationException
            // cancels the task, any other exception becomes its error, and each path throws
            // IllegalStateException if the task was already settled.
            case 0: {
                org.mp4parser.boxes.a.m(this.argument);
                try {
                    SimpleTaskSource task = (SimpleTaskSource)this.secondArgument;
                    Object result = ((Callable)this.target).call();
                    if(!task.task.trySetResult(result)) {
                        throw new IllegalStateException("Cannot set the result of a completed task.");
                    }
                }
                catch(CancellationException cancellation) {
                    SimpleTaskSource task = (SimpleTaskSource)this.secondArgument;
                    if(!task.task.trySetCancelled()) {
                        throw new IllegalStateException("Cannot cancel a completed task.");
                    }
                }
                catch(Exception failure) {
                    ((SimpleTaskSource)this.secondArgument).trySetError(failure);
                }
                return;
            }
            // The fixed result from q0_2.m is first passed to billing.n through o0_2.a with 24 and
            // 4, then handed to callback.c together with params.A.
            case 1: {
                com.android.billingclient.api.e_2 billing = (com.android.billingclient.api.e_2)this.argument;
                com.android.billingclient.api.f callback = (com.android.billingclient.api.f)this.secondArgument;
                com.android.billingclient.api.a params = (com.android.billingclient.api.a)this.target;
                billing.getClass();
                m_2 billingResult = q0_2.m;
                billing.n(o0_2.a(24, 4, billingResult));
                callback.c(billingResult, params.A);
                return;
            }
            case 2: {
                ReportRateLimiter limiter = (ReportRateLimiter)this.target;
                CrashlyticsReportWithSessionId report = (CrashlyticsReportWithSessionId)this.argument;
                limiter.sendReport(report, (TaskCompletionSource)this.secondArgument);
                limiter.onDemandCounter.resetDroppedOnDemandExceptions();
                // Spacing between reports in milliseconds, scaled by base^exponent and capped at
                // 3.6E06 ms. Example: ratePerMinute 10 gives 6000 ms, and with base 2 and exponent
                // 3 the delay is 48000 ms, logged as "48.00 s".
                double interval = 60000.0 / limiter.ratePerMinute;
                double exponent = limiter.exponent();
                double delay = Math.min(3.6E06, Math.pow(limiter.base, exponent) * interval);
                Logger.getLogger()
                        .d("Delay for: " + String.format(Locale.US, "%.2f", Double.valueOf(delay / 1000.0))
                        + " s for report: " + report.getSessionId());
                // The cast drops fractional milliseconds, so 48000.7 sleeps 48000 ms.
                long delayMillis = (long) delay;
                try {
                    Thread.sleep(delayMillis);
                }
                catch(InterruptedException interrupted) {}
                return;
            }
            // Rethrows on the running thread as an unchecked exception, with the message from
            // argument and the cause from secondArgument.
            case 3:
                throw new RuntimeException((String)this.argument, (Throwable)this.secondArgument);
            case 4: {
                NetworkStateListener stateListener = (NetworkStateListener)this.argument;
                NetworkState networkState = (NetworkState)this.secondArgument;
                // The listener must really be a RequestDispatcher, or this cast fails.
                RequestDispatcher dispatcher = (RequestDispatcher)stateListener;
                dispatcher.getClass();
                // Only a CONNECTED state does anything: each pending request is posted again as a
                // fresh RequestRunnable on the dispatcher's scheduler, and other states return
                // without action.
                if(networkState.status == ConnectionStatus.CONNECTED) {
                    for(PendingRequest request : (Collection<PendingRequest>)dispatcher.pendingRequests.values()) {
                        RequestRunnable runnable = new RequestRunnable(dispatcher, request, 0);
                        dispatcher.scheduler.post(runnable);
                    }
                }
                return;
            }
            // The Worker is disposed in finally, so it is released even when the runnable throws.
            case 5:
                try {
                    ((Runnable)this.argument).run();
                }
                finally {
                    ((Worker)this.secondArgument).dispose();
                }
                return;
            case 6: {
                Object[] args = (Object[])this.argument;
                int lastIndex = args.length - 1;
                Ack ack;
                Object[] emitArgs;
                // A trailing Ack is split off from the emitted arguments.
                if(args.length > 0 && args[lastIndex] instanceof Ack) {
                    emitArgs = new Object[lastIndex];
                    for(int i = 0; i < lastIndex; i++) {
                        emitArgs[i] = args[i];
                    }
                    ack = (Ack)args[lastIndex];
                }
                else {
                    ack = null;
                    emitArgs = args;
                }
                SocketIoSocket socket = (SocketIoSocket)this.target;
                String event = (String)this.secondArgument;
                socket.getClass();
                // Packet building is deferred to EventThread through TaskRunnable's default
                // branch, which finds the event in argument, emitArgs in state and the ack in
                // listener.
                EventThread.exec(new TaskRunnable(2, socket, event, emitArgs, ack));
                return;
            }
            // Wraps the string as a "message" packet and sends it with the callback; case 8 does
            // the same for a byte array.
            case 7: {
                EngineSocket socket = (EngineSocket)this.target;
                String message = (String)this.argument;
                Runnable callback = (Runnable)this.secondArgument;
                java.util.logging.Logger logger = EngineSocket.logger;
                socket.getClass();
                socket.sendPacket(new EnginePacket("message", message), callback);
                return;
            }
            case 8: {
                EngineSocket socket = (EngineSocket)this.target;
                byte[] data = (byte[])this.argument;
                Runnable callback = (Runnable)this.secondArgument;
                java.util.logging.Logger logger = EngineSocket.logger;
                socket.getClass();
                socket.sendPacket(new EnginePacket("message", data), callback);
                return;
            }
            // Only listeners[0] is removed, from both "upgrade" and "upgradeError"; other entries
            // in the array are left registered if they were.
            case 9: {
                Emitter emitter = (EngineSocket)this.argument;
                Listener[] listeners = (Listener[])this.secondArgument;
                emitter.off("upgrade", listeners[0]);
                emitter.off("upgradeError", listeners[0]);
                return;
            }
            // Any kind not handled above lands here, so the holder's state is replaced with
            // StateFactory.create(input, secondArgument as int[]) whether input is null or not.
            default: {
                StateInput input = (StateInput)this.argument;
                if(input == null) {
                    StateHolder holder = (StateHolder)this.target;
                    holder.getClass();
                    holder.state = StateFactory.create(input, (int[])this.secondArgument);
                }
                else {
                    StateHolder holder = (StateHolder)this.target;
                    holder.getClass();
                    holder.state = StateFactory.create(input, (int[])this.secondArgument);
                }
                return;
            }
        }
    }

    /**
     * Same slots as the first constructor, but with target first and kind last.
     */
    public DispatchRunnable(Object target, Object argument, Object secondArgument, int n) {
        this.kind = n;
        this.target = target;
        this.argument = argument;
        this.secondArgument = secondArgument;
    }

    /**
     * Shortcut for the report-sending case, kind 2.
     */
    public DispatchRunnable(ReportRateLimiter limiter, CrashlyticsReportWithSessionId report, TaskCompletionSource source) {
        this(limiter, report, source, 2);
    }
}

/*
 * Runs one of three deferred jobs, chosen by kind, over untyped slots. Kind 0 runs a continuation
 * and settles a SimpleTaskSource, kind 1 answers a Firebase Realtime Database get from memory,
 * cache or server, and any other kind builds a Socket.IO event packet and sends or buffers it. The
 * SimpleTask constructor fixes kind 0 and maps source to state, continuation to listener and task
 * to target; the five-argument constructor stores its slots as given.
 */
package bolts;

import socketio.Ack;
import socketio.SocketIoSocket;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.InternalHelpers;
import com.google.firebase.database.Query;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.SyncTree;
import com.google.firebase.database.core.d0_2;
import com.google.firebase.database.core.utilities.DefaultRunLoop;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.Node;

import com.belritec.student.genieclass.widget.cards.DispatchTask;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;

import protocol.Packet;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object state;
    public final Object listener;

    public TaskRunnable(int kind, Object target, Object argument, Object state, Object listener) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.state = state;
        this.listener = listener;
    }

    public TaskRunnable(SimpleTaskSource completionSource, TaskContinuation continuation, SimpleTask task) {
        this.kind = 0;
        this.argument = null;
        this.state = completionSource;
        this.listener = continuation;
        this.target = task;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // The continuation returns nothing: a normal return settles source with null, a
            // CancellationException cancels it, and any other exception becomes its error.
            case 0: {
                SimpleTaskSource completionSource = (SimpleTaskSource)this.state;
                org.mp4parser.boxes.a.m(this.argument);
                try {
                    TaskContinuation continuation = (TaskContinuation)this.listener;
                    SimpleTask completedTask = (SimpleTask)this.target;
                    continuation.onComplete(completedTask);
                    if(!completionSource.task.trySetResult(null)) {
                        throw new IllegalStateException("Cannot set the result of a completed task.");
                    }
                }
                catch(CancellationException cancellation) {
                    if(!completionSource.task.trySetCancelled()) {
                        throw new IllegalStateException("Cannot cancel a completed task.");
                    }
                }
                catch(Exception failure) {
                    completionSource.trySetError(failure);
                }
                return;
            }
            case 1: {
                Repo repo = (Repo)this.target;
                SyncTree syncTree = repo.serverSyncTree;
                Query query = (Query)this.argument;
                // A value already held in the server sync tree answers the get at once, with no
                // network call.
                Node asResult = syncTree.getServerValue(query.getSpec());

                if(asResult != null) {
                    ((TaskCompletionSource)this.state).setResult(
                        InternalHelpers.createDataSnapshot(
                            query.getRef(), 
                            IndexedNode.from(asResult)));
                }
                else {
                    // Otherwise the query is activated. If the persisted cache holds data,
                    // DispatchTask kind 21 with the source and that snapshot is scheduled to run
                    // after 3000 ms; then the connection is asked for fresh data.
                    repo.serverSyncTree.setQueryActive(query.getSpec());
                    DataSnapshot dataSnapshot = repo.serverSyncTree.persistenceServerCache(query);
                    if(dataSnapshot.exists()) {
                        TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.state;
                        repo.scheduleDelayed(new DispatchTask(21, taskCompletionSource, dataSnapshot), 3000L);
                    }

                    Task task = repo.connection.get(query.getPath().asList(), query.getSpec().getParams().getWireProtocolParams());
                    ScheduledExecutorService executorService = ((DefaultRunLoop)repo.ctx.getRunLoop()).getExecutorService();
                    TaskCompletionSource taskCompletionSource1 = (TaskCompletionSource)this.state;
                    Repo repo1 = (Repo)this.listener;
                    // d0_2 is registered as the completion listener and runs on the run loop's
                    // executor; it gets this runnable, the source, the cached snapshot, the query
                    // and the repo from listener.
                    task.addOnCompleteListener(
                        executorService, 
                        new d0_2(this, taskCompletionSource1, dataSnapshot, query, repo1));
                }
                return;
            }
            default: {
                // Packet data is the event name followed by each extra argument, and a null state
                // gives just the name. Example: event "chat" with args {"hi", 3} gives
                // ["chat","hi",3].
                JSONArray packetData = new JSONArray();
                packetData.put((String)this.argument);
                Object[] extraArgs = (Object[])this.state;
                if(extraArgs != null) {
                    for (Object extraArg : extraArgs) {
                        packetData.put(extraArg);
                    }
                }

                Packet packet = new Packet(2, packetData);
                // With an ack, the current nextAckId is logged, keys the ack in acks and becomes
                // the packet id, and is then incremented. Example: nextAckId 5 stores the ack
                // under 5, sets id 5 and leaves 6 for the next emit.
                if((Ack)this.listener != null) {
                    SocketIoSocket.logger.fine(String.format("emitting packet with ack id %d", Integer.valueOf(((SocketIoSocket)this.target).nextAckId)));
                    SocketIoSocket socket = (SocketIoSocket)this.target;
                    socket.acks.put(socket.nextAckId, (Ack)this.listener);
                    packet.id = ((SocketIoSocket)this.target).nextAckId++;
                }

                // While the socket is not connected, the packet waits in sendBuffer instead of
                // being sent.
                if(((SocketIoSocket)this.target).connected) {
                    ((SocketIoSocket)this.target).sendPacket(packet);
                }
                else {
                    ((SocketIoSocket)this.target).sendBuffer.add(packet);
                }
                return;
            }
        }
    }
}

/*
 * Background thread that, under AsyncTimeout's shared lock, waits for the next expired
 * AsyncTimeout, then calls timedOut on it once the lock is released. It exits when the awaited
 * node is the list head, clearing head first. An interrupt is swallowed and the loop waits again.
 */
package okio;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

import streamutil.StreamUtils;

public final class TimeoutWatchdog extends Thread {
    public TimeoutWatchdog(String threadName) {
        super(threadName);
    }

    @Override
    public final void run() {
        while (true) {
            try {
                ReentrantLock lock = AsyncTimeout.lock;
                lock.lock();
                AsyncTimeout waitingNode;
                try {
                    waitingNode = StreamUtils.awaitTimeout();
                    if (waitingNode == AsyncTimeout.head) {
                        AsyncTimeout.head = (AsyncTimeout)null;
                        return;
                    } else {
                        Unit unit = Unit.INSTANCE;
                    }
                } finally {
                    lock.unlock();
                }
                // A null result means nothing has expired yet. timedOut runs after unlock, so its
                // work never holds the shared lock.
                if (waitingNode != null) {
                    waitingNode.timedOut();
                }
            } catch (InterruptedException ignored) {
                ;
            }
        }
    }
}

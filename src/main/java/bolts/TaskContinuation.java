/*
 * Callback run with a task once SimpleTask's continuation machinery sees it complete.
 */
package bolts;

public interface TaskContinuation {
    void onComplete(SimpleTask task);
}

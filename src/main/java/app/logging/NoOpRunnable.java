/*
 * A Runnable whose run does nothing, for callers that require a task but need no action.
 */
package app.logging;

public final class NoOpRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
    }
}

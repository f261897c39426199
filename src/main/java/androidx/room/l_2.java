/*
 * Runs the wrapped task, then, in a finally block, asks the TransactionExecutor to schedule the
 * next task, so a task that throws still lets the queue advance.
 */
package androidx.room;

public final class l_2 implements Runnable {
    public final Runnable a;
    public final TransactionExecutor b;

    public l_2(Runnable runnable, TransactionExecutor transactionExecutor) {
        this.a = runnable;
        this.b = transactionExecutor;
    }

    @Override
    public final void run() {
        Runnable runnable = this.a;
        TransactionExecutor transactionExecutor = this.b;
        try {
            runnable.run();
        } finally {
            transactionExecutor.scheduleNext();
        }
    }
}

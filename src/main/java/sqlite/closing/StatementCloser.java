package sqlite.closing;

import androidx.sqlite.SQLiteStatement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

/**
 * Closes a {@link SQLiteStatement}.
 * <p>
 * The {@link SQLiteStatement} will be closed if it implements {@link AutoCloseable}, or shut down if the statement is a
 * {@link java.util.concurrent.ExecutorService}; anything else is rejected with an {@link IllegalArgumentException}.
 *
 * @param statement The {@link SQLiteStatement} instance to close.
 */
public abstract class StatementCloser {
    public static void closeStatement(SQLiteStatement statement) throws Exception {
        // Checked before ExecutorService, so an object that is both is closed rather than shut
        // down.
        if (statement instanceof AutoCloseable) {
            statement.close();
            return;
        }
        if (statement instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) statement;
            // The shared common pool is left running and never shut down here.
            boolean isCommonPool = executorService == ForkJoinPool.commonPool();
            if (isCommonPool) {
                return;
            }
            if (executorService.isTerminated()) {
                return;
            }
            boolean terminated = false;
            executorService.shutdown();
            boolean interrupted = false;
            while (!terminated) {
                try {
                    // Waits in one-day slices. The loop ends only when awaitTermination reports
                    // true.
                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    // Only the first interrupt escalates to shutdownNow. Later interrupts are
                    // absorbed, and the wait continues.
                    if (!interrupted) {
                        executorService.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                // Re-sets the interrupt flag that the caught exception cleared, so callers still
                // see it.
                Thread.currentThread().interrupt();
                return;
            }
            return;
        }
        // Reached when the statement is neither AutoCloseable nor an ExecutorService.
        throw new IllegalArgumentException();
    }
}

/*
 * Closes a resource given as an AutoCloseable. A non-null argument has close() called, and any
 * exception from close() propagates to the caller. A null argument reaches the final branch and
 * causes IllegalArgumentException.
 */
package v2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class CloseableUtils {

    public static void closeResource(final AutoCloseable closeable) throws Exception {
        if (closeable instanceof AutoCloseable) {
            closeable.close();
        }
        else if (closeable instanceof ExecutorService) {
            ExecutorService service = (ExecutorService) closeable;

            // The common pool is excluded because it cannot be shut down.
            if (service != ForkJoinPool.commonPool()) {
                boolean completed = service.isTerminated();

                if (!completed) {
                    service.shutdown();

                    boolean interrupted = false;

                    while (!completed) {
                        try {
                            // The wait repeats in one-day slices until the service terminates, so
                            // an interrupt does not end the wait early.
                            completed = service.awaitTermination(1, TimeUnit.DAYS);
                        } catch (InterruptedException exception) {
                            // Only the first interrupt calls shutdownNow; later interrupts are
                            // absorbed while the wait continues.
                            if (!interrupted) {
                                service.shutdownNow();

                                interrupted = true;
                            }
                        }
                    }

                    if (interrupted) {
                        // The thread's interrupt status is restored after termination, so callers
                        // can still see that an interrupt happened.
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }
        else {
            throw new IllegalArgumentException();
        }
    }

}

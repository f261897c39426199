/*
 * Builds the body of a timed future: the completer mirrors the source future, and if the source is
 * still pending, a TimeoutCallable scheduled after timeoutMillis fails it. A listener on the
 * source then cancels that timer once the source completes. The returned string is only the
 * adapter's debug tag.
 */
package futures;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TimeoutFutureResolver implements CallbackToFutureAdapter.Resolver {
    public final ListenableFuture future;
    public final ScheduledExecutorService executor;
    public final long timeoutMillis;

    public TimeoutFutureResolver(ListenableFuture future, ScheduledExecutorService executor, long timeoutMillis) {
        this.future = future;
        this.executor = executor;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ListenableFuture listenableFuture = this.future;
        // Propagation is attached before the isDone check, so an already finished source completes
        // the completer at once and no timer is scheduled.
        Futures.propagate(listenableFuture, completer);
        if (!listenableFuture.isDone()) {
            TimeoutCallable timeoutCallable = new TimeoutCallable(completer, listenableFuture, this.timeoutMillis);
            ScheduledExecutorService scheduledExecutorService = this.executor;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // With timeoutMillis 500, a source still pending after 500 ms fails the completer;
            // whichever completes it first wins.
            ScheduledFuture scheduledFuture = scheduledExecutorService.schedule(timeoutCallable, this.timeoutMillis, timeUnit);
            CancelFutureRunnable cancelTimeout = new CancelFutureRunnable(scheduledFuture);
            Executor directExecutor = CameraXExecutors.directExecutor();
            // The direct executor runs the cancel on the thread that completes the source.
            listenableFuture.addListener(cancelTimeout, directExecutor);
        }
        return "TimeoutFuture[" + listenableFuture + "]";
    }
}

/*
 * Runs as a scheduled task that fails a completer with a TimeoutException naming the future and
 * the limit, and returns whether that failure was applied.
 */
package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

public final class TimeoutCallable implements Callable {
    public final CallbackToFutureAdapter.Completer completer;
    public final long timeoutMillis;
    public final ListenableFuture future;

    public TimeoutCallable(CallbackToFutureAdapter.Completer completer, ListenableFuture future, long timeoutMillis) {
        this.completer = completer;
        this.future = future;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object call() {
        // For a 500 ms limit the message reads "Future[" plus the future's toString plus "] is not
        // done within 500 ms.".
        TimeoutException timeoutException = new TimeoutException("Future[" + this.future + "] is not done within " + this.timeoutMillis + " ms.");
        // setException returns false when the completer was already set, for example when the
        // future finished just before this task ran.
        return Boolean.valueOf(this.completer.setException(timeoutException));
    }
}

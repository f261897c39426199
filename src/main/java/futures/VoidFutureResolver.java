/*
 * Turns a ListenableFuture into one that completes with null once the source finishes, dropping
 * the source's value and any failure.
 */
package futures;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class VoidFutureResolver implements CallbackToFutureAdapter.Resolver {
    public final ListenableFuture future;

    public VoidFutureResolver(ListenableFuture future) {
        this.future = future;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        SetNullCompleterRunnable setNullCompleterRunnable = new SetNullCompleterRunnable(completer);
        Executor directExecutor = CameraXExecutors.directExecutor();
        ListenableFuture listenableFuture = this.future;
        // The direct executor runs the listener on the completing thread; if the source is already
        // done, addListener runs it right away.
        listenableFuture.addListener(setNullCompleterRunnable, directExecutor);
        // The returned text is only the adapter's debug tag, built from the source future's
        // toString.
        return "transformVoidFuture [" + listenableFuture + "]";
    }
}

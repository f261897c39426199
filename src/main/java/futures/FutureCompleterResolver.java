/*
 * Acts as a CallbackToFutureAdapter resolver that passes the adapter's completer and the stored
 * ListenableFuture to Futures.a, whose return value becomes the adapter's debug tag.
 */
package futures;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureCompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final ListenableFuture future;

    public FutureCompleterResolver(ListenableFuture future) {
        this.future = future;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Futures.a(completer, this.future);
    }
}

/*
 * Resolver for CallbackToFutureAdapter that places the adapter's completer in a shared
 * AtomicReference for later completion or cancellation.
 */
package camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceResolver implements CallbackToFutureAdapter.Resolver {
    public final AtomicReference cancelCompleterRef;
    public final String tag;

    public SurfaceResolver(AtomicReference atomicReference, String str) {
        this.cancelCompleterRef = atomicReference;
        this.tag = str;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        this.cancelCompleterRef.set(completer);
        // With tag "request" the future is labelled "request-Surface".
        return this.tag + "-Surface";
    }
}

/*
 * Resolver for CallbackToFutureAdapter that hands the adapter's completer out through a shared
 * AtomicReference, so code holding the reference can later complete or cancel the future.
 */
package camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class CancellationResolver implements CallbackToFutureAdapter.Resolver {
    public final AtomicReference cancelCompleterRef;
    public final String tag;

    public CancellationResolver(AtomicReference atomicReference, String str) {
        this.cancelCompleterRef = atomicReference;
        this.tag = str;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        this.cancelCompleterRef.set(completer);
        // With tag "camera" the future is labelled "camera-cancellation".
        return this.tag + "-cancellation";
    }
}

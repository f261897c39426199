/*
 * Resolver for CallbackToFutureAdapter that publishes the adapter's completer through a shared
 * AtomicReference, letting other code finish the future later.
 */
package camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class StatusResolver implements CallbackToFutureAdapter.Resolver {
    public final AtomicReference cancelCompleterRef;
    public final String tag;

    public StatusResolver(AtomicReference atomicReference, String str) {
        this.cancelCompleterRef = atomicReference;
        this.tag = str;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        this.cancelCompleterRef.set(completer);
        // With tag "preview" the future is labelled "preview-status".
        return this.tag + "-status";
    }
}

/*
 * Resolver for CallbackToFutureAdapter that stores the adapter's completer in a shared
 * AtomicReference and labels the future after the SurfaceRequest it belongs to.
 */
package camera;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceRecreationResolver implements CallbackToFutureAdapter.Resolver {
    public final SurfaceRequest request;
    public final AtomicReference recreateCompleterRef;

    public SurfaceRecreationResolver(SurfaceRequest surfaceRequest, AtomicReference atomicReference) {
        this.request = surfaceRequest;
        this.recreateCompleterRef = atomicReference;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        this.recreateCompleterRef.set(completer);
        // The label includes the request's hashCode, so futures from different SurfaceRequest
        // objects usually get distinct labels.
        return "SurfaceRequest-surface-recreation(" + this.request.hashCode() + ")";
    }
}

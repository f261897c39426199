/*
 * A CallbackToFutureAdapter resolver that stores the future's completer in field d of a
 * DeferrableSurface and returns a debug label for the future.
 */
package app.support;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;

public final class DeferrableSurfaceResolver implements CallbackToFutureAdapter.Resolver {
    public final DeferrableSurface surface;

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        DeferrableSurface deferrableSurface = this.surface;
        // The write is made under the surface's lock object a, so it is ordered against any other
        // access made while holding that same lock.
        synchronized (deferrableSurface.a) {
            deferrableSurface.d = completer;
        }
        // The return value is only the future's descriptive tag, built from the surface's
        // toString.
        return "DeferrableSurface-termination(" + deferrableSurface + ")";
    }

    public DeferrableSurfaceResolver(DeferrableSurface deferrableSurface) {
        this.surface = deferrableSurface;
    }
}

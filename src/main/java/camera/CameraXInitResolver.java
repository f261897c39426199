/*
 * Starts CameraX initialization inside CallbackToFutureAdapter: when the adapter attaches its
 * completer, a first task is posted to the executor held by the CameraX instance, and a label for
 * the future is returned.
 */
package camera;

import android.content.Context;
import android.os.SystemClock;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class CameraXInitResolver implements CallbackToFutureAdapter.Resolver<Void> {
    public final CameraX camera;
    public final Context context;

    public CameraXInitResolver(CameraX cameraX, Context context) {
        this.camera = cameraX;
        this.context = context;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer<Void> completer) {
        CameraX cameraX = this.camera;
        Executor executor = cameraX.d;
        // The start time is read once here and passed with attempt number 1; CameraXInitTask later
        // passes its stored start time on unchanged.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        executor.execute(new androidx.camera.core.c_2(1, elapsedRealtime, this.context, cameraX, completer, executor));
        // This string only labels the future for debugging output.
        return "CameraX initInternal";
    }
}

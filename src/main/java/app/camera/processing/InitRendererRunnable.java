/*
 * Runs a one-shot initialization of the processor's DualOpenGlRenderer field a with the captured
 * dynamic range. It reports the outcome through a CallbackToFutureAdapter completer, so whoever
 * waits on the matching future learns whether init succeeded.
 */
package app.camera.processing;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.concurrent.DualOpenGlRenderer;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Collections;
import java.util.Map;

// Initializes the renderer for the dynamic range and completes the
// future with the outcome.
public final class InitRendererRunnable implements Runnable {
    public final DualSurfaceProcessor processor;
    public final DynamicRange dynamicRange;
    public final CallbackToFutureAdapter.Completer completer;

    public InitRendererRunnable(
            DualSurfaceProcessor processor,
            DynamicRange dynamicRange,
            CallbackToFutureAdapter.Completer completer) {
        Map values = Collections.EMPTY_MAP;
        this.processor = processor;
        this.dynamicRange = dynamicRange;
        this.completer = completer;
    }

    @Override
    public void run() {
        DualSurfaceProcessor p = processor;
        DynamicRange rangeArg = dynamicRange;
        Map values = Collections.EMPTY_MAP;
        CallbackToFutureAdapter.Completer localCompleter = completer;
        try {
            DualOpenGlRenderer rendererImpl = p.a;
            rendererImpl.init(rangeArg);
            // Success completes the future with a null value.
            localCompleter.set(null);
        } catch (RuntimeException e) {
            localCompleter.setException(e);
        }
    }
}

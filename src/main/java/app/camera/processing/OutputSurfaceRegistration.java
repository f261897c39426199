/*
 * Wires one output into the processor and arranges its later teardown by handing getSurface an
 * OutputSurfaceCloseConsumer bound to the same processor and output.
 */
package app.camera.processing;

import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;

// Registers the output's surface with the renderer and remembers it
// in the processor's map.
public final class OutputSurfaceRegistration implements Runnable {
    public final DualSurfaceProcessor processor;
    public final SurfaceOutput outputSurfaceObj;

    public OutputSurfaceRegistration(DualSurfaceProcessor processor, SurfaceOutput outputSurfaceObj) {
        this.processor = processor;
        this.outputSurfaceObj = outputSurfaceObj;
    }

    @Override
    public void run() {
        DualSurfaceProcessor p = processor;
        SurfaceOutput outputSurfaceObj = this.outputSurfaceObj;
        Surface surface = outputSurfaceObj
                .getSurface(p.c, new OutputSurfaceCloseConsumer(p, outputSurfaceObj));
        p.a.registerOutputSurface(surface);
        // The entry is keyed by the output object, the same key OutputSurfaceCloseConsumer removes
        // to find which surface to take off the renderer.
        p.h.put(outputSurfaceObj, surface);
    }
}

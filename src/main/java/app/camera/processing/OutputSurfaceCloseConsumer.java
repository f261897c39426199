/*
 * Ignores the event's content, so any event triggers the teardown. OutputSurfaceRegistration
 * creates this consumer and puts the entry it later takes out of field h, keyed by the same output
 * object.
 */
package app.camera.processing;

import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.processing.OpenGlRenderer;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.core.processing.util.GLUtils;
import androidx.core.util.Consumer;

// Closes the output when its event arrives, drops its surface from the
// processor's map and removes that surface from the renderer.
public final class OutputSurfaceCloseConsumer implements Consumer<SurfaceOutput.Event> {
    public final DualSurfaceProcessor processor;
    public final SurfaceOutput outputSurfaceObj;

    public OutputSurfaceCloseConsumer(DualSurfaceProcessor processor, SurfaceOutput outputSurfaceObj) {
        this.processor = processor;
        this.outputSurfaceObj = outputSurfaceObj;
    }

    @Override
    public void accept(SurfaceOutput.Event event) {
        SurfaceOutput outputSurfaceObj = this.outputSurfaceObj;
        // Closing comes before the lookup, so the output is closed even when h holds no entry for
        // it.
        outputSurfaceObj.close();
        DualSurfaceProcessor p = processor;
        Surface surface = (Surface) p.h.remove(outputSurfaceObj);
        // A null result means no surface was recorded for this output, for example on a second
        // event after the entry is gone, and the renderer is left alone.
        if (surface != null) {
            OpenGlRenderer rendererImpl = p.a;
            GLUtils.checkInitializedOrThrow(rendererImpl.a, true);
            GLUtils.checkGlThreadOrThrow(rendererImpl.c);
            rendererImpl.removeOutputSurfaceInternal(surface, true);
        }
    }
}

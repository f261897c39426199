/*
 * Bridges a SurfaceRequest result to DualSurfaceProcessor.a, supplying the texture and surface
 * that SurfaceProvideRunnable created together.
 */
package app.camera.processing;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.core.util.Consumer;

// Hands the texture and surface back to the processor once the
// request result arrives.
public final class SurfaceRequestConsumer implements Consumer<SurfaceRequest.Result> {
    public final DualSurfaceProcessor processor;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceRequestConsumer(DualSurfaceProcessor processor, SurfaceTexture texture, Surface surface) {
        this.processor = processor;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void accept(SurfaceRequest.Result result) {
        // The result value is never read, so every outcome takes the same path with the same
        // captured processor, texture and surface.
        DualSurfaceProcessor.a(processor, texture, surface);
    }
}

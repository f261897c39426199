/*
 * Builds one input surface for a SurfaceRequest. The request's flag e picks texture name n or o,
 * and a SurfaceTexture on that name is sized to the request's b. That texture is wrapped in a
 * Surface and provided along with a SurfaceRequestConsumer, which later passes both back to the
 * processor.
 */
package app.camera.processing;

import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.concurrent.DualOpenGlRenderer;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.core.processing.util.GLUtils;

// Creates an input surface backed by one of the renderer's two textures
// and provides it to the request; only the secondary texture gets the
// frame-available listener.
public final class SurfaceProvideRunnable implements Runnable {
    public final DualSurfaceProcessor processor;
    public final SurfaceRequest request;

    public SurfaceProvideRunnable(DualSurfaceProcessor processor, SurfaceRequest request) {
        this.processor = processor;
        this.request = request;
    }

    @Override
    public void run() {
        DualSurfaceProcessor p = processor;
        SurfaceRequest sr = request;
        // The counter e is raised before any check, so it rises even when a check below throws.
        p.e++;
        DualOpenGlRenderer rendererImpl = p.a;
        boolean isPrimary = sr.e;
        Size size = sr.b;
        // Both checks run before the texture exists, so a failed check creates no SurfaceTexture
        // or Surface.
        GLUtils.checkInitializedOrThrow(rendererImpl.a, true);
        GLUtils.checkGlThreadOrThrow(rendererImpl.c);
        int textureSlot = isPrimary ? rendererImpl.n : rendererImpl.o;
        SurfaceTexture t = new SurfaceTexture(textureSlot);
        t.setDefaultBufferSize(size.getWidth(), size.getHeight());
        Surface s = new Surface(t);
        sr.provideSurface(s, p.c, new SurfaceRequestConsumer(p, t, s));
        if (isPrimary) {
            p.i = t;
        } else {
            p.j = t;
            t.setOnFrameAvailableListener(p, p.d);
        }
    }
}

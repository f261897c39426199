/*
 * Reacts to a session configuration error by calling Preview.a on the Preview given at
 * construction, ignoring the SessionConfig passed in.
 */
package camera;

import androidx.camera.core.Preview;
import androidx.camera.core.impl.SessionConfig;

public final class PreviewErrorListener implements SessionConfig.ErrorListener {
    public final Preview preview;

    public PreviewErrorListener(Preview preview) {
        this.preview = preview;
    }

    @Override // androidx.camera.core.impl.SessionConfig.ErrorListener
    public final void onError(SessionConfig sessionConfig) {
        Preview.a(this.preview);
    }
}

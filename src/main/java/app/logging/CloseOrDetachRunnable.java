/*
 * Runs one of two cleanup actions chosen by kind. Kind 0 calls safeClose on a
 * SafeCloseImageReaderProxy; any other kind passes an AndroidContentCaptureManager to that class's
 * static a.
 */
package app.logging;

import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;

public final class CloseOrDetachRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CloseOrDetachRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // The target is cast according to kind, so a mismatched pairing throws ClassCastException
        // when run is called.
        switch (kind) {
            case 0:
                ((SafeCloseImageReaderProxy) target).safeClose();
                return;
            default:
                AndroidContentCaptureManager.a((AndroidContentCaptureManager) target);
                return;
        }
    }
}

/*
 * Runnable that calls safeClose on one SafeCloseImageReaderProxy and then on an optional second
 * one.
 */
package camera;

import androidx.camera.core.SafeCloseImageReaderProxy;

public final class SafeCloseRunnable implements Runnable {
    public final SafeCloseImageReaderProxy proxy1;
    public final SafeCloseImageReaderProxy proxy2;

    public SafeCloseRunnable(SafeCloseImageReaderProxy safeCloseImageReaderProxy, SafeCloseImageReaderProxy safeCloseImageReaderProxy2) {
        this.proxy1 = safeCloseImageReaderProxy;
        this.proxy2 = safeCloseImageReaderProxy2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The first proxy must be non-null; the second may be null and is then skipped, so one
        // task can shut down either one or two readers.
        this.proxy1.safeClose();
        SafeCloseImageReaderProxy safeCloseImageReaderProxy = this.proxy2;
        if (safeCloseImageReaderProxy != null) {
            safeCloseImageReaderProxy.safeClose();
        }
    }
}

/*
 * Wraps an image-available callback as a Runnable so it can be handed to an executor; when run, it
 * calls the stored listener with the stored MetadataImageReader as the source.
 */
package camera;

import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.impl.ImageReaderProxy;

public final class MetadataReaderDispatchTask implements Runnable {
    public final MetadataImageReader imageReader;
    public final ImageReaderProxy.OnImageAvailableListener listener;

    public MetadataReaderDispatchTask(MetadataImageReader metadataImageReader, ImageReaderProxy.OnImageAvailableListener onImageAvailableListener) {
        this.imageReader = metadataImageReader;
        this.listener = onImageAvailableListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The listener receives the MetadataImageReader itself rather than any reader underneath
        // it.
        this.listener.onImageAvailable(this.imageReader);
    }
}

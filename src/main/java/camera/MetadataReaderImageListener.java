/*
 * Listens on an image reader and, for each available image, increments field c of the given
 * MetadataImageReader under its lock a, then passes the reader on to imageIncoming.
 */
package camera;

import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.impl.ImageReaderProxy;

public final class MetadataReaderImageListener implements ImageReaderProxy.OnImageAvailableListener {
    public final MetadataImageReader reader;

    public MetadataReaderImageListener(MetadataImageReader metadataImageReader) {
        this.reader = metadataImageReader;
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public final void onImageAvailable(ImageReaderProxy imageReader) {
        // The increment runs inside the lock so two callbacks holding this lock cannot lose an
        // update; imageIncoming is called only after the lock is released.
        synchronized (this.reader.a) {
            MetadataImageReader metadataImageReader = this.reader;
            metadataImageReader.c = metadataImageReader.c + 1;
        }
        this.reader.imageIncoming(imageReader);
    }
}

/*
 * Recorder file operations that discard every save request, writing nothing to any file.
 */
package com.caltano.platform.net.client.recordreplay;

/**
 * No-op recorder file operations.
 */
public final class NoOpRecorderFileOperations implements RecorderFileOperations {
    @Override
    public void saveToFile(String content, String fileName) {
    }
}

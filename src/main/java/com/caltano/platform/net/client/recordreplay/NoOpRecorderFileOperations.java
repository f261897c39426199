package com.caltano.platform.net.client.recordreplay;

/**
 * No-op recorder file operations.
 */
public final class NoOpRecorderFileOperations {
}

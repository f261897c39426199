package com.caltano.platform.net.client;

/**
 * Interface for the common HTTP client of the app.
 */
public interface SwiftlyHttpClient {
}

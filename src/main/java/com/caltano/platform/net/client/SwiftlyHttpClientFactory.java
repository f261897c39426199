package com.caltano.platform.net.client;

import org.koin.java.KoinJavaComponent;

/**
 * Holds the HTTP client injected lazily via Koin.
 */
public abstract class SwiftlyHttpClientFactory {
    /**
     * Created during class initialization; typed Object, so callers must cast it.
     */
    public static final Object swiftlyHttpClient = KoinJavaComponent.inject$default();
}

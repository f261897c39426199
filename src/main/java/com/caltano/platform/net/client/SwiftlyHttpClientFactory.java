package com.caltano.platform.net.client;

import io.ktor.client.engine.HttpClientEngine;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * Holds the HTTP engine injected lazily via Koin.
 */
public abstract class SwiftlyHttpClientFactory {
    /**
     * Created during class initialization; resolved from Koin on first read of its value.
     */
    public static final Lazy<HttpClientEngine> swiftlyHttpClient = KoinJavaComponent.inject(HttpClientEngine.class);
}

package com.caltano.platform.net.client.observer;

/**
 * Provides functionality to observe network state.
 */
public interface NetworkMonitor {
}

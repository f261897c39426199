package com.caltano.platform.framework.config

/**
 * A remote config source that fetches its values asynchronously; awaitReady returns once they
 * can be read.
 */
public interface RemoteConfigLifecycle {
    public suspend fun awaitReady()
}

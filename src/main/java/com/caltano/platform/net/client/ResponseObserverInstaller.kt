package com.caltano.platform.net.client

import io.ktor.client.plugins.observer.ResponseObserver

// Installs the client's response hook into Ktor's ResponseObserver plugin config.
class ResponseObserverInstaller(
    val client: KtorHttpClient
) : (ResponseObserver.Config) -> Unit {
    override fun invoke(config: ResponseObserver.Config) {
        // Each call registers a new OnResponseObserver bound to this client.
        config.onResponse(OnResponseObserver(client))
    }
}

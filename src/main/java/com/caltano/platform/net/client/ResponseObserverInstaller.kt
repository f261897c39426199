package com.caltano.platform.net.client

import io.ktor.client.plugins.observer.ResponseObserverConfig

// Installs the client's response hook into Ktor's ResponseObserver plugin config.
class ResponseObserverInstaller(
    val client: KtorHttpClient
) : (ResponseObserverConfig) -> Unit {
    override fun invoke(config: ResponseObserverConfig) {
        // Each call registers a new ResponseRecordingHandler bound to this client.
        config.onResponse(ResponseRecordingHandler(client)::invoke)
    }
}

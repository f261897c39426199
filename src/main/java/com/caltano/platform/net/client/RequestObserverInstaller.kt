package com.caltano.platform.net.client

import com.caltano.platform.net.client.observer.RequestObserver

// Installs the client's request hook into the RequestObserver plugin config.
class RequestObserverInstaller(
    val client: KtorHttpClient,
    val observer: () -> Unit
) :
    (RequestObserver.Config) -> Unit {
    /**
     * Each call replaces any earlier onRequestHandler, so the last installer applied wins.
     */
    override fun invoke(config: RequestObserver.Config) {
        config.requestHandler = RequestStartHandler(client, observer)::invoke
    }
}

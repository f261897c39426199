package com.caltano.platform.net.client

import com.caltano.platform.net.client.observer.RequestDetails

/**
 * Class for handling the start of an HTTP request.
 *
 * This handler is responsible for triggering the `requestMonitor` callback
 * upon the first HTTP request to indicate that the initial request process has started.
 * Subsequent requests will not trigger the callback.
 *
 * @param client The [KtorHttpClient] instance managing this request.
 * @param onRequestStart The callback initiated at the start of the first request.
 */
class RequestStartHandler(
    private val client: KtorHttpClient,
    private val onRequestStart: () -> Unit,
) {
    /**
     * Invoked when an HTTP request starts.
     *
     * @param details The details of the HTTP request.
     */
    operator fun invoke(details: RequestDetails) {
        // The flag is set only after the callback returns, so if onRequestStart throws, the next
        // request calls it again.
        if (!client.loggedFirstRequest) {
            onRequestStart()
            client.loggedFirstRequest = true
        }
    }
}

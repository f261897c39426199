/*
 * Pairs a list of web message parsers with handler names.
 */
package com.caltano.platform.feature.webview.presentation

data class JSMessageHandlerConfig(
    val parsers: List<WebMessageParser>,
    val handlers: List<String>,
)

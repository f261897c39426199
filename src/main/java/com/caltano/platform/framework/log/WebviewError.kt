/*
 * Analytics event for a webview failure, carrying the reason text.
 */
package com.caltano.platform.framework.log

data class WebviewError(val errorReason: String) : AnalyticsEvent("webview_error", mapOf("errorReason" to errorReason))

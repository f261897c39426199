/*
 * Implements ErrorHandler and exposes the connectivity monitor that handleDataError reads to tell
 * server failures from network failures.
 */
package com.caltano.platform.framework.data.network

import com.caltano.platform.net.AndroidNetworkConnectivityMonitor

internal class DefaultErrorHandler(
    networkErrorChecker: AndroidNetworkErrorChecker,
    val networkConnectivityMonitor: AndroidNetworkConnectivityMonitor
) : ErrorHandler

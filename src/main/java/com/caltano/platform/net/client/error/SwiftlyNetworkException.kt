package com.caltano.platform.net.client.error

/**
 * Wraps a network-level failure as its cause.
 */
public class SwiftlyNetworkException(override val cause: Throwable?) : Exception()

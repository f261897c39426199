package com.caltano.platform.util

/**
 * How long [retry] waits before each new attempt.
 */
internal enum class RetryStrategy {
    FIXED_DELAY,
    LINEAR_BACKOFF,
    EXPONENTIAL_BACKOFF,
}

package com.caltano.platform.util

import com.caltano.platform.framework.outcome.Outcome
import kotlin.math.pow
import kotlinx.coroutines.delay

internal class RetryOperation<T : Outcome<*, *>?>(
    private val maxAttempts: Int,
    private val baseDelay: Long,
    private val strategy: RetryStrategy,
    private val operation: suspend RetryOperation<T>.() -> T
) {
    private var failureCount = 0
    /**
     * Called by the operation after a failure; once maxAttempts failures are counted, returns the
     * given success cast to T instead of retrying.
     */
    suspend fun operationFailed(success: Outcome.Success<*>?): T? {
        failureCount++
        return if (failureCount >= maxAttempts) {
            success as T?
        } else {
            val delayDuration: Long = when (strategy) {
                RetryStrategy.FIXED_DELAY -> baseDelay
                // With baseDelay 100 this waits 100, 200, 300 ms.
                RetryStrategy.LINEAR_BACKOFF -> baseDelay * failureCount
                // With baseDelay 100 this waits 200, 400, 800 ms for failure counts 1, 2, 3.
                RetryStrategy.EXPONENTIAL_BACKOFF -> baseDelay * (2.0.pow(failureCount.toDouble())).toLong()
            }
            delay(delayDuration)
            // Reruns on this same instance, so failureCount keeps growing across retries.
            operation()
        }
    }
}

/**
 * retry function with configurable max attempts, delay, and strategy.
 *
 * @param maxAttempts The maximum number of retry attempts.
 * @param baseDelay The base delay between retries in milliseconds.
 * @param strategy The retry strategy (FIXED, LINEAR, or EXPONENTIAL).
 * @param operation The suspension function to retry.
 * @return The result of the operation.
 */
internal suspend fun <T : Outcome<*, *>> retry(
    maxAttempts: Int,
    baseDelay: Long,
    strategy: RetryStrategy,
    operation: suspend RetryOperation<T>.() -> T
): T? {
    val retryOperation = RetryOperation(maxAttempts, baseDelay, strategy, operation)
    delay(0L)
    return operation(retryOperation)
}

package com.caltano.platform.framework.batcher

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Represents various sharing strategies, each identified by a key.
 */
@Serializable
sealed class ShareStrategy {
    public companion object {
        @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()
    }
    /**
     * Each subclass takes key as a constructor property, so it is serialized with the strategy and
     * counts in data class equality: two strategies that differ only in key are not equal.
     * Matching TimeoutShareStrategy covers both Timeout and RefCountWithTimeout.
     */
    abstract val key: String

    /**
     * Represents a sharing strategy based on a reference count.
     *
     * @property key A string identifier for the strategy.
     * @property count The reference count.
     */
    @Suppress("unused")
    @Serializable
    data class RefCount(
        override val key: String,
        val count: Int,
    ) : ShareStrategy()

    /**
     * Represents a timeout-based sharing strategy.
     *
     * @property key A string identifier for the strategy.
     * @property timeoutInMs The timeout duration in milliseconds.
     */
    @Suppress("unused")
    @Serializable
    data class Timeout(
        override val key: String,
        override val timeoutInMs: Int,
    ) : ShareStrategy(), TimeoutShareStrategy

    /**
     * Represents a reference count with timeout sharing strategy.
     *
     * This strategy combines both reference count and timeout-based sharing strategies.
     *
     * @property key A string identifier for the strategy.
     * @property count The reference count.
     * @property timeoutInMs The timeout duration in milliseconds.
     */
    @Suppress("unused")
    @Serializable
    data class RefCountWithTimeout(
        override val key: String,
        val count: Int,
        override val timeoutInMs: Int,
    ) : ShareStrategy(), TimeoutShareStrategy
}

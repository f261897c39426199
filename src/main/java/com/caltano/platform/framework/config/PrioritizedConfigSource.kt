package com.caltano.platform.framework.config

/**
 * A [RemoteConfigSource] paired with a numeric [priority].
 *
 * @property source The underlying [RemoteConfigSource] to query.
 * @property priority Numeric priority of the source.
 */
data class PrioritizedConfigSource(
    val source: RemoteConfigSource,
    val priority: Int
)

package com.caltano.platform.framework.config

/**
 * A source of remote config values by key. Each getter returns null when the source has no value
 * for the key, so callers fall through to the next source or their default.
 */
public interface RemoteConfigSource {
    public fun getStringOrNull(key: String): String?

    public fun getIntOrNull(key: String): Int?

    public fun getLongOrNull(key: String): Long?

    public fun getDoubleOrNull(key: String): Double?

    public fun getBooleanOrNull(key: String): Boolean?
}

/*
 * Holds serializable settings: an integer key, content pre-caching flags and video control
 * visibility flags.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * Each property has a default, so decoding fills absent fields with these values.
 */
@Serializable
data class XandrSdkConfig(
    val key: Int = 0,
    val preCacheContent: Boolean = true,
    val preCacheMraidSupports: Boolean = false,
    val showVideoClickThroughControl: Boolean = false,
    val showVideoTopBar: Boolean = false,
    val showVideoAdText: Boolean = false,
    val showVideoVolumeControl: Boolean = false,
    val showVideoSkipButton: Boolean = false,
    val showVideoFullScreenButton: Boolean = false
)

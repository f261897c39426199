package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * The most receipt images one scan may capture; remote values match the entry name exactly.
 */
@Serializable
public enum class MaxScanNumber {
    Ten,
}

/*
 * Serializable SDK settings: credentials, endpoint and app group are required, while both push
 * resource IDs default to null.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

@Serializable
data class BloomreachSdkConfig(
    val authorization: String,
    val projectToken: String,
    val baseUrl: String,
    val appGroup: String,
    val pushIconResId: Int? = null,
    val pushAccentColorResId: Int? = null
)

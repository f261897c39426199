/*
 * Serializable Didomi SDK settings; only apiKey lacks a default.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

@Serializable
data class DidomiSdkConfig(
    val apiKey: String,
    val noticeId: String? = null,
    val isEnabled: Boolean = true,
)

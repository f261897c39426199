/*
 * Serializable Airship SDK credentials; neither field has a default, so decoding requires both.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

@Serializable
public data class AirshipSdkConfig(
    val appKey: String,
    val appSecret: String,
)

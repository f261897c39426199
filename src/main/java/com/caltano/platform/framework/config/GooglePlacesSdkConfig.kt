/*
 * Carries the Places SDK API key as a kotlinx-serializable value.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

@Serializable
public data class GooglePlacesSdkConfig(
    public val apiKey: String,
)

/*
 * Serializable holder for ad placement fields, each nullable and null by default.
 */
package com.caltano.platform.swiftlyservice.homepage.model

import kotlinx.serialization.Serializable

@Serializable
public data class Ad(
    val placementId: String? = null,
    val screenName: String? = null,
    val categoryId: String? = null
)

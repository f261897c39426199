/*
 * Serializable image record holding per-density URLs, an action, alt text and an optional
 * revision.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

/**
 * Input may omit revision because it defaults to null.
 */
@Serializable
data class ImageAsset(
    val id: String,
    val densities: List<SwiftlyImageDensityUrl>,
    val action: AdAction,
    val altText: String,
    val revision: Int? = null,
)

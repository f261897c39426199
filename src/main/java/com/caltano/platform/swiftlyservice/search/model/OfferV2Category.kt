/*
 * Serializable offer category whose id, display name and image all default to null.
 */
package com.caltano.platform.swiftlyservice.search.model

import kotlinx.serialization.Serializable

@Serializable
public data class OfferV2Category(
    public val id: String? = null,
    public val displayName: String? = null,
    public val image: String? = null,
)

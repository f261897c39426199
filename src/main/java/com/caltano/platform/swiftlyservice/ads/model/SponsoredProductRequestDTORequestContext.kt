/*
 * Holds the context of a sponsored product request as a serializable record: one required user
 * agent string plus optional identifiers and location fields.
 */
package com.caltano.platform.swiftlyservice.ads.model

import kotlinx.serialization.Serializable

/**
 * Only ua must be present when decoding; every other field defaults to null, so input that omits
 * them still decodes.
 */
@Serializable
public data class SponsoredProductRequestDTORequestContext(
    public val ua: String,
    public val userId: String? = null,
    public val appInstallId: String? = null,
    public val tenantId: String? = null,
    public val storeId: String? = null,
    public val state: String? = null,
    public val country: String? = null,
    public val city: String? = null,
    public val requestId: String? = null,
    public val sessionId: String? = null,
    public val chainId: String? = null,
    public val retailShopperId: String? = null,
    public val userIpAddress: String? = null,
    public val anonUser: String? = null
)

/*
 * Pairs a bannerId with an optional auth0OrgId, null when absent.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

@Serializable
data class BannerOrgAuth0(
    val bannerId: String,
    val auth0OrgId: String? = null,
)

/*
 * Serializable account points payload: only accountId is required, while points and the contact
 * fields default to null when absent.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
public data class RewardsPointsResponse(
    public val accountId: String,
    public val points: Int? = null,
    public val email: String? = null,
    public val firstName: String? = null,
    public val lastName: String? = null,
    public val phone: String? = null
)

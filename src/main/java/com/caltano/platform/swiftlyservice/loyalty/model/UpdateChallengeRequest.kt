/*
 * Carries the data for updating one challenge, selected by id, as a kotlinx.serialization type
 * whose other fields are all optional.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Only id lacks a default, so decoding fails without it, while any other absent key decodes to
 * null.
 */
@Serializable
data class UpdateChallengeRequest(
    val id: String,
    val internalName: String? = null,
    val bannerId: String? = null,
    val internalDescription: String? = null,
    val status: ChallengeStatus? = null,
    val startDate: Instant? = null,
    val endDate: Instant? = null,
    val requiresActivation: Boolean? = null,
    val displayFields: CreateChallengeRequestDisplayFields? = null,
    val images: CreateChallengeRequestImages? = null,
    val goal: ChallengeGoal? = null,
    val prize: String? = null,
)

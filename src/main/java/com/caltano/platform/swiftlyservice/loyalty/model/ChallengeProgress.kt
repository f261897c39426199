package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * A customer's progress on an activated loyalty challenge.
 */
@Serializable
public data class ChallengeProgress(
  val tenant: String,
  val challengeId: String,
  val customer: String,
  val loyaltyId: String,
  val activationDate: Instant,
  val metric: String,
  val createdAt: Instant,
  val status: ActivatedChallengeStatus,
  val id: String? = null,
  val expirationDate: Instant? = null,
  val goal: Int? = null,
  val progress: Int? = null,
  val updatedAt: Instant? = null,
)

/*
 * Holds one challenge as a serializable value, with its tenant, status, schedule, display text,
 * images, goal, prize, timestamps and progress.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Only tenant and status must be supplied. Every other property defaults to null, so
 * kotlinx.serialization treats them as optional when decoding, and a missing key yields null
 * rather than an error.
 */
@Serializable
data class Challenge(
  val tenant: String,
  val status: ChallengeStatus,
  val id: String? = null,
  val internalName: String? = null,
  val bannerId: String? = null,
  val internalDescription: String? = null,
  val startDate: Instant? = null,
  val endDate: Instant? = null,
  val requiresActivation: Boolean? = null,
  val displayName: String? = null,
  val displaySubtitle: String? = null,
  val displayTermsAndConditions: String? = null,
  val imagesPrimary: String? = null,
  val imagesActive: String? = null,
  val imagesDetail: String? = null,
  val goal: ChallengeGoal? = null,
  val prize: String? = null,
  val createdAt: Instant? = null,
  val updatedAt: Instant? = null,
  val progress: ChallengeProgress? = null,
)

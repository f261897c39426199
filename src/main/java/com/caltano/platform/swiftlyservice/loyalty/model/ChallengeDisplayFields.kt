/*
 * Serializable challenge text fields; a field left out of the input decodes as null.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
data class ChallengeDisplayFields(
  val name: String? = null,
  val subtitle: String? = null,
  val termsAndConditions: String? = null
)

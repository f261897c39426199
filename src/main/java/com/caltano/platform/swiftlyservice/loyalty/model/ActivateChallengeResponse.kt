/*
 * Serializable activation result whose activatedId defaults to null, so decoding still succeeds
 * when that field is missing.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
data class ActivateChallengeResponse(val activatedId: String? = null)

/*
 * Serializable camera-screen arguments implementing Arguments; offerData is nullable, so the
 * screen can open without an offer.
 */
package com.caltano.platform.feature.bralevo.presentation.camera

import com.caltano.platform.domain.loyalty.models.OfferData
import com.caltano.platform.framework.mvi.Arguments
import kotlinx.serialization.Serializable

@Serializable
internal data class CameraArguments(
    val offerData: OfferData?,
) : Arguments

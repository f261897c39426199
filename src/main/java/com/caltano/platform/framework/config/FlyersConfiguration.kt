/*
 * Serializable flyer settings whose defaults apply to any field absent from decoded input.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

@Serializable
class FlyersConfiguration(
    val flyerType: FlyerType = FlyerType.Image,
    val flippMerchantId: String? = null,
    val isSwiftlyFlyersEnabled: Boolean = true
)

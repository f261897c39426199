/*
 * Serializable ad action of name, type and target; @Required means input must supply the type
 * despite its NONE default.
 */
package com.caltano.platform.swiftlyservice.ads.model

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
public data class AdAction(
    val name: String,
    @Required val action: AdActionType = AdActionType.NONE,
    val target: String,
)

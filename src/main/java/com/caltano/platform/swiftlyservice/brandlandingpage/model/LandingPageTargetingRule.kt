/*
 * A serializable landing page targeting rule whose single required field is its type string.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

@Serializable
public data class LandingPageTargetingRule(
    val type: String,
)

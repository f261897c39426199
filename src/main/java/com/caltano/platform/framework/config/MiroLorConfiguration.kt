package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so keys missing from the serialized config decode to null or false.
 */
@Serializable
data class MiroLorConfiguration(

    // External URL with information about loyalty
    val aboutLoyaltyExternalUrl: String? = null,

    // Feature flag to enable the link loyalty account success page
    val linkLoyaltyAccountSuccessPageEnabled: Boolean = false,

    // URL for the link loyalty account success page
    val linkLoyaltyAccountSuccessPageUrl: String? = null,

    )

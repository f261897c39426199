package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * Both flags default to false, so a config missing either key decodes with it off.
 */
@Serializable
public data class DealsConfiguration(
    val showAndEditPhoneNumber: Boolean = false,
    val cpgOffersShowAndEditPhoneNumber: Boolean = false,
)

package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * Every flag defaults to false, so a config missing a key decodes with it off.
 */
@Serializable
public data class DealsConfiguration(
    val showAndEditPhoneNumber: Boolean = false,
    val cpgOffersShowAndEditPhoneNumber: Boolean = false,
    val dealsTabDealsEnabled: Boolean = false,
    val dealsTabPersonalisedOffersEnabled: Boolean = false,
    val dealsTabStampsEnabled: Boolean = false,
    val dealsTabRecentlyViewedEnabled: Boolean = false,
)

/*
 * Holds store locator settings that kotlinx.serialization can decode; every property has a
 * default, so keys missing from the input fall back to it.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * Zoom and initial map coordinates default to null rather than a number.
 */
@Serializable
data class StoreLocatorConfiguration(
    val showStoreNameInSearchResults: Boolean = false,
    val defaultZoom: Int? = null,
    val defaultMapInitLatitude: Double? = null,
    val defaultMapInitialLongitude: Double? = null,
    val requiredBeforeSignIn: Boolean = false,
    val storeAutoCompleteEnabled: Boolean = false,
    val storeAutoCompleteMinimumCharacter: Int = 2,
) {
    companion object {
        /**
         * Repeats the constructor defaults, so it equals StoreLocatorConfiguration(); a default
         * changed in only one place makes them differ.
         */
        fun default() = StoreLocatorConfiguration(
            showStoreNameInSearchResults = false,
            defaultZoom = null,
            defaultMapInitLatitude = null,
            defaultMapInitialLongitude = null,
            requiredBeforeSignIn = false,
            storeAutoCompleteEnabled = false,
            storeAutoCompleteMinimumCharacter = 2,
        )
    }
}

package com.caltano.platform.ui.priretix.presentation.api.model

/**
 * Enum represents the various fulfillment methods available in the app.
 */
enum class FulfillmentMethod {

    /**
     * Represents shopping in the store.
     */
    INSTORE,

    /**
     * Represents home delivery.
     */
    DELIVERY,

    /**
     * Represents pickup, either in the store or at the curbside.
     */
    PICKUP,
    ;

    companion object {
        /**
         * Returns the [FulfillmentMethod] corresponding to the provided [name] (case-insensitive),
         * or `null` if no match is found.
         *
         * @param name The name of the fulfillment method (e.g., "INSTORE", "DELIVERY", "PICKUP").
         */
        fun fromName(name: String): FulfillmentMethod? {
            // Matches entry names ignoring case, so "delivery" yields DELIVERY and any string
            // matching no entry yields null. Renaming an entry changes which strings parse.
            return FulfillmentMethod.entries.find { it.name.equals(name, ignoreCase = true) }
        }
    }
}

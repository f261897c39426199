/*
 * Builds a cart_view analytics event whose parameter map always carries bannerStatus,
 * addressSaved, cartCount and fulfillmentMethod as strings.
 */
package com.caltano.platform.framework.log

data class CartView(
    val bannerStatus: String = "",
    val addressSaved: String = "",
    val cartCount: String,
    val fulfillmentMethod: String,
    val ecomEnabled: String? = null
) : AnalyticsEvent(
    "cart_view",
    mutableMapOf<String, String>(
        "bannerStatus" to bannerStatus,
        "addressSaved" to addressSaved,
        "cartCount" to cartCount,
        "fulfillmentMethod" to fulfillmentMethod
    ).apply {
        /**
         * ecomEnabled is the only optional key, and a null value leaves it out of the map
         * entirely.
         */
        if (ecomEnabled != null) put("ecomEnabled", ecomEnabled)
    })

/*
 * Builds the "checkout_tap" event, copying the four cart and fulfillment strings unchanged into a
 * new mutable map under their property names.
 */
package com.caltano.platform.framework.log

public data class CheckoutTap(
    val cartCount: String,
    val cartSubtotal: String,
    val cartSavings: String,
    val fulfillmentMethod: String,
) : AnalyticsEvent(
    "checkout_tap",
    mutableMapOf<String, String>().let { mutableMap ->
        mutableMap["cartCount"] = cartCount
        mutableMap["cartSubtotal"] = cartSubtotal
        mutableMap["cartSavings"] = cartSavings
        mutableMap["fulfillmentMethod"] = fulfillmentMethod
        mutableMap
    }
)

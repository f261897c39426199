/*
 * Serializable holder for an item's selected quantity, unit text, step size and allowed bounds.
 */
package com.caltano.platform.swiftlyservice.shoppingcart.model

import kotlinx.serialization.Serializable

/**
 * Every value is a String, so parse it before doing any numeric comparison or arithmetic.
 */
@Serializable
data class ItemQuantityResponse(
    val selected: String,
    val unitOfMeasureText: String,
    val incrementBy: String,
    val minimumAllowed: String,
    val maximumAllowed: String,
)

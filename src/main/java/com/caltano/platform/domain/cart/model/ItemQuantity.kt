/*
 * Quantity, step and limits as strings; the interactor parses them to doubles, treating unreadable
 * values as 0.0.
 */
package com.caltano.platform.domain.cart.model

data class ItemQuantity(
    val selected: String,
    val unitOfMeasureText: String,
    val incrementBy: String,
    val minimumAllowed: String,
    val maximumAllowed: String,
)

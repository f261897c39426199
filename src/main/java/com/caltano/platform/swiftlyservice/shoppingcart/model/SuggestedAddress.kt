/*
 * Holds one street line, city, state and postal code, all required, as a serializable record.
 */
package com.caltano.platform.swiftlyservice.shoppingcart.model

import kotlinx.serialization.Serializable

@Serializable
data class SuggestedAddress(

    val firstLine: kotlin.String,


    val city: kotlin.String,


    val state: kotlin.String,


    val postalCode: kotlin.String,

    ) {

}

/*
 * Serializable request body carrying a quantity as text, which is "1" when not given.
 */
package com.caltano.platform.swiftlyservice.shoppingcart.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateItemQuantityRequest(

    val selected: kotlin.String = "1",

    ) {

}

/*
 * Records a successful addition of an offer to the list as the event offer_add_to_list_success,
 * with flyer, page and item values.
 */
package com.caltano.platform.framework.log

data class OfferAddToListSuccess(
    val flyerId: String,
    val flyerPage: String,
    val itemId: String
) : AnalyticsEvent(
    "offer_add_to_list_success",
    parameters(flyerId, flyerPage, itemId)
) {

    companion object {

        /**
         * All three values are non-null, so flyerId, flyerPage and itemId are always present in
         * the new map.
         */
        private fun parameters(
            flyerId: String,
            flyerPage: String,
            itemId: String
        ) = mutableMapOf<String, String>().apply {
            put("flyerId", flyerId)
            put("flyerPage", flyerPage)
            put("itemId", itemId)
        }
    }
}

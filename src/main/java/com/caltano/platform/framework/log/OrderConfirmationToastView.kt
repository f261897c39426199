/*
 * Records a view of the order confirmation toast as an analytics event carrying the fulfillment
 * method and the order id.
 */
package com.caltano.platform.framework.log

data class OrderConfirmationToastView(
    val fulfillmentMethod: String,
    val orderId: String
) : AnalyticsEvent(
    "order_confirmation_toast_view",
    parameters(fulfillmentMethod, orderId)
) {

    companion object {

        /**
         * Both values are non-null, so the map always holds exactly these two keys.
         */
        private fun parameters(
            fulfillmentMethod: String,
            orderId: String
        ) = mutableMapOf<String, String>().apply {
            put("fulfillmentMethod", fulfillmentMethod)
            put("orderId", orderId)
        }
    }
}
